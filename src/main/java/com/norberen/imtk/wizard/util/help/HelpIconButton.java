package com.norberen.imtk.wizard.util.help;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.util.StandardDialog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JWindow;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

/**
 * A help button for a Frame or Dialog.  Clicking it switches to a help cursor;
 * the next click on a registered component, or pressing F1, shows that
 * component's help context in a small window.
 */
public class HelpIconButton extends JButton {

   /**
    * Shared by all buttons and created on the first call to getHelpCursor.
    */
   private static Cursor helpCursor = null;
   /**
    * Read once on the first call to getScreenSize and never refreshed.
    */
   private static Dimension screenSize = null;

   private JFrame owner;
   private JDialog dialog;
   private Window windowListenerOwner;
   private Component glassPane;
   /**
    * Maps a registered component to its key in the help resource file. AWT components do not
    * override equals, so lookups match by identity.
    */
   private HashMap componentToKeyMap;
   /**
    * The help window currently tracked, or null. Only one is tracked; code that clears it first
    * checks that it still points at the window being closed.
    */
   HelpWindow activeHelpWindow;
   /**
    * Put back on the glass pane whenever a help window is disposed or a glass pane click ends help
    * mode.
    */
   private Cursor oldCursor;

   private boolean ownerIsStandardDialog;
   private boolean oldEscapeKeyAutoCloseState;

   /**
    * When both are given, the dialog is used for the glass pane, root pane, content pane and
    * window listener. If both are null, an IllegalArgumentException is thrown.
    */
   public HelpIconButton(JFrame owner, JDialog dialog) {

      this.owner = owner;
      this.dialog = dialog;
      componentToKeyMap = new HashMap();

      setRequestFocusEnabled(false);
      setFocusPainted(false);

      setIcon(new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(
         getString("imtk.wizard.images.helpIcon"))));

      setMargin(new Insets(0, 0, 0, 0));

      // At least one must be non-null
      if (owner == null && dialog == null) {
         throw new IllegalArgumentException("Internal Error");
      } else {

         // Is the owner an instance of StandardDialog?
         ownerIsStandardDialog = dialog instanceof StandardDialog;

         // Install the GlassPaneListener in the GlassPane of the
         // current component.
         if (dialog == null) {
            // The listener goes on the glass pane so that, once the pane is visible, clicks reach
            // it instead of the components below.
            glassPane = owner.getGlassPane();
         } else {
            glassPane = dialog.getGlassPane();
         }
         glassPane.addMouseListener(new GlassPaneListener());


         // Define the action which occurs when the user clicks the
         // Help button.
         addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {

               // Give the focus to the default button on the current screen,
               // if it exists.
               defaultButtonRequestsFocus();

               // Save the old cursor and set it to the help cursor
               oldCursor = getCursor();
               // The visible glass pane covers the whole window, so the help cursor shows
               // everywhere and the next click goes to GlassPaneListener. oldCursor is taken from
               // this button, and disposeHelpWindow later puts that cursor on the glass pane.
               glassPane.setCursor(getHelpCursor());
               glassPane.setVisible(true);

            }
         });

         // Listener to automatically hide the current HelpWindow when the
         // owner is activated or closing.
         if (dialog == null) {
            windowListenerOwner = owner;
         } else {
            windowListenerOwner = dialog;
         }
         // Any activation of the owner, including a click back into it, dismisses the current help
         // window.
         windowListenerOwner.addWindowListener(new WindowAdapter() {
            public void windowActivated(WindowEvent e) {
               hideHelpWindow();
            }
            public void windowClosing(WindowEvent e) {
               hideHelpWindow();
            }
         });

         JComponent root;
         if (dialog == null) {
            root = owner.getRootPane();
         } else {
            root = dialog.getRootPane();
         }

         // Global handler for the F1 key.  It is registered on the root pane
         // with WHEN_IN_FOCUSED_WINDOW so it receives F1 wherever the focus
         // is within the owner.
         root.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
               displayHelpWindowWithF1();
            }
         } ,
            KeyStroke.getKeyStroke(KeyEvent.VK_F1,0),
            JComponent.WHEN_IN_FOCUSED_WINDOW);

      }
   }

   public boolean isHelpWindowDisplayed() {
      return activeHelpWindow != null;
   }

   /**
    * Does nothing when no help window is tracked.
    */
   public void hideHelpWindow() {
      if (activeHelpWindow != null) {
         disposeHelpWindow(activeHelpWindow);
         activeHelpWindow = null;
      }
   }

   /**
    * A convenience method that delegates to the owner.
    *
    * @see javax.swing.JDialog#getContentPane
    */
   private Container getContentPane() {

      if (dialog == null) {
         return owner.getContentPane();
      } else {
         return dialog.getContentPane();
      }
   }

   /**
    * Gives the focus to the default button in the current screen, if
    * there is one.
    */
   private void defaultButtonRequestsFocus() {

      // Requires this button to be inside a root pane when it is called, because the result is
      // dereferenced without a check.
      JRootPane rootPane = getRootPane();
      JButton defaultButton = rootPane.getDefaultButton();
      if (defaultButton != null) {
         defaultButton.requestFocus();
      }
   }

   private HelpWindow getHelpWindow(String text) {
      return new HelpWindow(text);
   }

   /**
    * Return a "question mark" help cursor.
    */
   private static Cursor getHelpCursor() {

      // The image point (1,1) is the hotspot. The cursor name comes from the look and feel's help
      // button text.
      if (helpCursor == null) {
         Toolkit toolkit = Toolkit.getDefaultToolkit();
         helpCursor = toolkit.createCustomCursor(toolkit.getImage(com.norberen.imtk.ImtkResources.class.getResource(
            getString("imtk.wizard.images.helpCursor"))), new Point(1,1),
            UIManager.getString("FileChooser.helpButtonText"));
      }
      return helpCursor;
   }

   /**
    * Returns the dimensions of the screen.
    */
   private static Dimension getScreenSize() {

      if (screenSize == null) {
         screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      }
      return screenSize;
   }

   /**
    * Records the relationship between the Component and the Component help
    * context.  This will be used by if the user presses the F1 key while
    * while this Component has the focus.
    *
    * @param component The Component to be registered.
    * @param keyInResourceFile The a key in the help resource file.
    */
   public void registerHelpControlComponent(Component component, String keyInResourceFile) {
      // Registering the same component again replaces its key. A null key means no help is shown,
      // because HelpResources returns null for a null key.
      componentToKeyMap.put(component, keyInResourceFile);
   }

   /**
    * Gets the registered help context for the specified Component.
    *
    * @param component The Component for which the help context is requested.
    * @return The help context.
    */
   private String getHelpContext(Component component) {
      // An unregistered component gives a null key. The result is then null, and callers treat
      // that as no help.
      String key = (String) componentToKeyMap.get(component);
      return HelpResources.getHelpContext(key);
   }

   /**
    * Creates a help context for the registered help control component that
    * currently has the focus.  Displays the help window associated with
    * help context.
    */
   private void displayHelpWindowWithF1() {

      // Give the focus to the default button on the current screen,
      // if it exists.
      defaultButtonRequestsFocus();

      Component contentPane = getContentPane();
      Component focusOwner = SwingUtilities.findFocusOwner(contentPane);
      if (focusOwner != null) {

         String context = getHelpContext(focusOwner);
         if (context != null) {

            // The glass pane is shown without the help cursor, so the next click in the window
            // goes to GlassPaneListener, which closes this help window.
            glassPane.setVisible(true);

            // Put it below the component that has the focus.
            Dimension focusOwnerSize = focusOwner.getSize();
            // Example: a focus owner 20 px tall at screen (100,300) gives a window top-left of
            // (100,322), after the 2 px gap below.
            Point pointOnScreen = new Point(0, focusOwnerSize.height);
            SwingUtilities.convertPointToScreen(pointOnScreen, focusOwner);
            pointOnScreen.y += 2;
            displayHelpWindow(context, pointOnScreen, false);
         }
      }
   }

   /**
    * Returns the String identified by the specified key from the local resource file.
    * @param keyInResourceFile A key to a String in the local resource file.
    * @return The String identified by the specified key.
    */
   private static String getString(String keyInResourceFile) {
      return MappingResources.getString(keyInResourceFile);
   }

   /**
    * Display the HelpWindow associated with key in the help context resource file.
    *
    * @param context The label to display in the HelpWindow.
    * @param mouselocationOnScreen The coordinates of the point on the screen that is used to
    *                              determine the location of the HelpWindow.
    * @param shiftDisplayLocation If this is true, the location of the HelpWindow is adjusted
    *                             so that the entire HelpWindow is displayed on the screen and
    *                             so that the point is the center of the top of the HelpWindow.
    *                             If this is false, the location of the HelpWindow is the point.
    */
   private void displayHelpWindow(String context, Point mouselocationOnScreen,
                                  boolean shiftDisplayLocation) {

      HelpWindow helpWindow = getHelpWindow(context);
      // Tracked before it is positioned and shown, so hideHelpWindow and the window listener can
      // find it.
      activeHelpWindow = helpWindow;
      int x = -1;
      int y = -1;

      // Set the location after setting the label because the width
      // and height are used to compute the location.
      Dimension preferredWindowSize = helpWindow.getPreferredSize();

      if (shiftDisplayLocation) {

         // Try to position the upper left corner of the HelpWindow below the
         // mouse.
         x = mouselocationOnScreen.x - (preferredWindowSize.width / 2);
         // Example: a click at x=500 with a 200 px wide window gives x=400, so the window is
         // centred under the pointer and 22 px below it.
         y = mouselocationOnScreen.y + 22;

         // Move the HelpWindow so it is completely displayed.
         Dimension screenSize = getScreenSize();

         // If the x position is off the screen, move it to the left edge
         // of the screen.
         if (x < 0) {
            x = 0;
         }

         // If the right is out of visible region, adjust window location to the left
         if (x + preferredWindowSize.width  > screenSize.width) {
            // This runs after the left-edge clamp, so a window wider than the screen ends at a
            // negative x.
            x = screenSize.width - preferredWindowSize.width;
         }

         // If the HelpWindow is overlapping past 80% of the screen height,
         // shift it up so the bottom of the HelpWindow is at 80% of the
         // screen height.
         if (y + preferredWindowSize.height > screenSize.height * .8) {
            // Example: with a 1000 px screen height and a 150 px window, the bottom limit is 800,
            // so y is at most 650.
            y = (int) (screenSize.height * .8 - preferredWindowSize.height);
         }
      } else {

         // Place the upper left corner of the HelpWindow at the
         // specified location.
         x = mouselocationOnScreen.x;
         y = mouselocationOnScreen.y;
      }
      helpWindow.setBounds(x, y, preferredWindowSize.width, preferredWindowSize.height);
      helpWindow.setVisible(true);
   }

   /**
    * Does not clear activeHelpWindow; callers do that after checking it still refers to this
    * window. A null window is ignored.
    */
   final void disposeHelpWindow(HelpWindow helpWindow) {

      if (helpWindow != null) {
         helpWindow.setVisible(false);
         glassPane.setCursor(oldCursor);
         glassPane.setVisible(false);
         helpWindow.dispose();
      }
   }

   /**
    * This class fakes a Tooltip by using a Window with a Thread that hides
    * it after 30 seconds.  A Tooltip cannot listen to F1 key events.
    */
   class HelpWindow extends JWindow {

      private HelpWindowLauncher.HelpLabel helpLabel;

      public HelpWindow(String text) {

         // Owned by the window chosen in the constructor.
         super(windowListenerOwner);

         // Add the label
         JPanel contentPane = (JPanel) getContentPane();
         contentPane.setLayout(new BorderLayout());
         contentPane.setBorder(new LineBorder(Color.black));
         contentPane.add(helpLabel = HelpWindowLauncher.createHelpLabel(text));

         // Tell the helpThread to start.  It will wake up
         // after 30 seconds.
         HideThread hideThread = new HideThread(this);
         // One thread per help window. It runs the full 30 seconds even if the window is closed
         // earlier.
         hideThread.start();

         // Listen to the clicks in the label and hide this window and
         // clear the active help window reference.
         helpLabel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
               disposeHelpWindow(HelpWindow.this);
               // The reference is cleared only if it still points here, so a newer help window
               // opened in the meantime stays tracked.
               if (activeHelpWindow == HelpWindow.this) {
                  activeHelpWindow = null;
               }
            }
         });
      }
      /**
       * While help is shown, an owning StandardDialog has Escape turned off, so the key does not
       * close the dialog.
       */
      public void setVisible(boolean state) {

         super.setVisible(state);

         if (ownerIsStandardDialog) {

            StandardDialog standardDialog = (StandardDialog) dialog;

            if (state) {

               // Disable the escape key to prevent the standard dialog
               // from closing when the HelpWindow is displayed.
               oldEscapeKeyAutoCloseState = standardDialog.isEscapeKeyEnabled();
               if (oldEscapeKeyAutoCloseState) {
                  standardDialog.setEscapeKeyEnabled(false);
               }
            } else {

               // Re-enable the escape key which was disabled when the
               // HelpWindow was displayed.
              if (oldEscapeKeyAutoCloseState) {
                   standardDialog.setEscapeKeyEnabled(true);
                }
            }
         }
      }

      private class HideThread extends Thread {

         private final HelpWindow helpWindow;

         public HideThread(HelpWindow helpWindow) {
            this.helpWindow = helpWindow;
         }

         public void run() {

            try {
               // 30000 ms is 30 seconds. An interrupt or other exception ends the wait early and
               // goes straight to the visibility check.
               sleep(30000);
            } catch (Exception e) {}
            // A window already hidden by a click or by hideHelpWindow is left alone.
            if (helpWindow.isVisible()) {
               disposeHelpWindow(helpWindow);
               if (activeHelpWindow == helpWindow) {
                  activeHelpWindow = null;
               }
            }
         }
      }
   }

   /**
    * The MouseListener that is used in the GlassPane.  When the mouse
    * click event is received, this listener looks for the deepest
    * component.
    */
   private class GlassPaneListener extends MouseAdapter {

      /**
       * A click while a help window is shown only closes it. The glass pane is hidden, so showing
       * help again needs another press of the help button.
       */
      public void mousePressed(MouseEvent e) {

         if (activeHelpWindow != null) {

            // Disable the help window
            activeHelpWindow.setVisible(false);
            activeHelpWindow.dispose();
            activeHelpWindow = null;

            glassPane.setCursor(oldCursor);
            glassPane.setVisible(false);

            return;
         }
         // Get the location of the Point.
         Point glassPanePoint = e.getPoint();

         // Get the content pane
         Component container = getContentPane();

         // Get the location of the Point relative to the container which
         // has the components that we want to listen to.
         Point containerPoint = SwingUtilities.convertPoint(glassPane,
            glassPanePoint, container);

         // This may be null if the user clicked on a non-component
         // area, such as a border on a JLabel
         Component component = SwingUtilities.getDeepestComponentAt(
            container, containerPoint.x, containerPoint.y);

         // Hide this HelpWindow if it is displayed
         if (activeHelpWindow != null) {
            activeHelpWindow.dispose();
         }

         // true once a help window has been displayed
         boolean helpWindowDisplayed = false;
         if (component != null) {

            // Walk up the components in the hierarchy, looking for one that
            // has a HelpContext.
            do {

               // Get the help context
               String context = getHelpContext(component);
               if (context != null) {

                  // Create another Point that is used for convertPointToScreen.
                  // This must always be done in case mouselocationOnScreen is used
                  // to place the HelpWindow.
                  Point pointOnScreen = new Point(containerPoint);
                  SwingUtilities.convertPointToScreen(pointOnScreen, container);
                  // The click point is passed with shifting on, so the window is centred under the
                  // pointer and kept on screen.
                  displayHelpWindow(context, pointOnScreen, true);
                  helpWindowDisplayed = true;
                  break;
               }
               component = component.getParent();
            } while (component != null && component != container);
         }

         // Restore the old cursor
         glassPane.setCursor(oldCursor);

         // If no help window was found, make the GlassPane invisible.
         if (!helpWindowDisplayed) {
            glassPane.setVisible(false);
         }
      }
   }
}
