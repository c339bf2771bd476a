/*
 * Shows a single HTML help popup centered on the screen over a frame or dialog, and removes it
 * when any of several triggers fires. displayHelpWindow looks up text for a key through
 * HelpResources, turns on the owner's glass pane and opens a HelpWindow. The activeHelpWindow
 * field is the shared state that blocks a second popup and tells disposeHelpWindow what to close.
 * Closing always goes through disposeHelpWindow, called from a press on the glass pane, a press on
 * the label, activation or closing of the owning window, and a 30-second timer thread. HelpLabel
 * works out its size by laying out its HTML at a few candidate widths.
 */
package com.norberen.imtk.wizard.util.help;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JWindow;
import javax.swing.border.LineBorder;
import javax.swing.text.BadLocationException;

/**
 * Launches a help window.
 */
public class HelpWindowLauncher {
   /**
    * Candidate text widths in pixels. The regular width is used for texts of up to 1000
    * characters; the large one is used above that, or when the regular width gives a label taller
    * than 40% of the screen.
    */
   private static final int MAX_PIXELS_IN_LINE_FOR_REGULAR_HELP_WINDOWS = 300;
   private static final int MAX_PIXELS_IN_LINE_FOR_LARGE_HELP_WINDOWS = 500;
   private static final Color HELP_LABEL_BACKGROUND_COLOR = new Color(255, 255, 238);

   private JFrame owner;
   private JDialog dialog;
   /**
    * Holds whichever of dialog or owner is in use; it owns the popup and receives the window
    * listener.
    */
   private Window windowListenerOwner;
   private String helpKeyInResourceFile;
   private Component glassPane;
   /**
    * Non-null exactly while a popup is shown; showHelpWindow refuses to open another until
    * disposeHelpWindow resets it to null.
    */
   private HelpWindow activeHelpWindow;

   public static HelpLabel createHelpLabel(String text) {
      return new HelpLabel(text);
   }

   public HelpWindowLauncher(JFrame owner, JDialog dialog) {
      this.owner = owner;
      this.dialog = dialog;
      // A non-null dialog takes precedence over the frame for both the glass pane and the window
      // listener, so owner may be null only when a dialog is given.
      if (dialog == null)
         glassPane = owner.getGlassPane();
      else
         glassPane = this.dialog.getGlassPane();

      // The glass pane is made visible while a popup is open, so a press anywhere on the owner's
      // content lands here and closes the popup.
      glassPane.addMouseListener(new GlassPaneListener(this));

      if (dialog == null) {
         windowListenerOwner = owner;
      } else {
         windowListenerOwner = dialog;
      }

      windowListenerOwner.addWindowListener(new WindowAdapter() {
         public void windowActivated(WindowEvent e) {
            disposeHelpWindow();
         }

         public void windowClosing(WindowEvent e) {
            disposeHelpWindow();
         }
      });
   }

   public void displayHelpWindow(String helpKeyInResourceFile) {
      // The key is stored even when the call is then ignored because a popup is already open.
      this.helpKeyInResourceFile = helpKeyInResourceFile;
      showHelpWindow();
   }

   private void showHelpWindow() {
      // if help key is missing or if another help window is already visible, do nothing
      if ((helpKeyInResourceFile == null) || (activeHelpWindow != null))
         return;

      // A null context from the lookup leaves everything unchanged, including the glass pane.
      String context = HelpResources.getHelpContext(helpKeyInResourceFile);
      if (context == null)
         return;

      glassPane.setVisible(true);

      HelpWindow helpWindow = new HelpWindow(this, context);
      // Bounds come straight from getPreferredSize; for example, a 320x200 popup on a 1920x1080
      // screen is placed at (800, 440).
      helpWindow.centerWindow();
      helpWindow.setVisible(true);

      activeHelpWindow = helpWindow;
   }

   /**
    * Does nothing when no popup is open, so the several triggers may fire in any combination.
    * Hiding the glass pane stops it from catching further presses on the owner, and clearing the
    * field lets the next displayHelpWindow open a popup.
    */
   final void disposeHelpWindow() {
      if (activeHelpWindow != null) {
         activeHelpWindow.setVisible(false);
         glassPane.setVisible(false);
         activeHelpWindow.dispose();
         activeHelpWindow = null;
      }
   }

   /**
    * The help window.
    */
   static class HelpWindow extends JWindow {
      private HelpLabel helpLabel;
      final HelpWindowLauncher launcher;

      public HelpWindow(HelpWindowLauncher launcher, String text) {
         // Owned by the frame or dialog chosen in the launcher's constructor.
         super(launcher.windowListenerOwner);
         this.launcher = launcher;

         JPanel contentPane = (JPanel) getContentPane();
         contentPane.setLayout(new BorderLayout());
         contentPane.setBorder(new LineBorder(Color.black));
         contentPane.add(helpLabel = new HelpLabel(text));

         // hides the help window on timeout
         HideThread hideThread = new HideThread(this);
         // The 30-second countdown starts here, before the launcher centers and shows the window.
         hideThread.start();

         // if clicked on the help label, hide the whole thing.
         helpLabel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
               launcher.disposeHelpWindow();
            }
         });
      }

      private void centerWindow() {
         Dimension size = this.getPreferredSize();
         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
         int x = (screenSize.width - size.width) / 2;
         int y = (screenSize.height - size.height) / 2;
         this.setBounds(x, y, size.width, size.height);
      }

      /**
       * This thread sleeps for 30 seconds and then checks if the HelpWindow is still visible. If so, it will hide the
       * window.
       */
      private static class HideThread extends Thread {
         private final HelpWindow helpWindow;

         public HideThread(HelpWindow helpWindow) {
            this.helpWindow = helpWindow;
         }

         public void run() {
            try {
               // Any exception, including interruption, ends the wait early and falls through to
               // the visibility check.
               sleep(30000);
            } catch (Exception e) {
            }

            // Checks this particular window, so once it has been disposed by another trigger the
            // timer does nothing.
            if (helpWindow.isVisible())
               helpWindow.launcher.disposeHelpWindow();
         }
      }
   }

   /**
    * GlassPaneListener is used to hide the help window when the mouse is clicked on the glass pane.
    */
   private static class GlassPaneListener extends MouseAdapter {
      private final HelpWindowLauncher launcher;

      private GlassPaneListener(HelpWindowLauncher launcher) {
         this.launcher = launcher;
      }

      public void mousePressed(MouseEvent e) {
         launcher.disposeHelpWindow();
      }
   }

   public static class HelpLabel extends JEditorPane {
      private Dimension textAreaSize;

      public HelpLabel(String text) {
         // Renders the text as HTML in a read-only pane with 10-pixel side margins.
         super("text/html", text);
         setMargin(new Insets(0, 10, 0, 10));
         setBackground(HELP_LABEL_BACKGROUND_COLOR);
         setEditable(false);

         // Find a reasonable size for the help label. First try with the width chosen from the text length
         int minWidth = getPreferredWidth(text);
         int maxHeight = getPreferredHeight(minWidth);

         Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

         // Now check if the help label might be too big. If it's too big, try with a larger max width to make it smaller
         if (maxHeight > screenSize.height * 0.4 && minWidth != MAX_PIXELS_IN_LINE_FOR_LARGE_HELP_WINDOWS) {
            // Example on a 1920x1080 screen, where the limit is 432 px: a label 400 px tall at 300
            // px width is kept, while one 600 px tall is laid out again at 500 px. The width check
            // skips the retry when the label is already at 500.
            minWidth = MAX_PIXELS_IN_LINE_FOR_LARGE_HELP_WINDOWS;
            maxHeight = getPreferredHeight(minWidth);
         }

         // now check again and if it is still too big, try with 80% of the screen width
         if (maxHeight > (int) (screenSize.height * 0.8)) {
            // Last resort when the height still exceeds 80% of the screen height (864 px on a
            // 1080-high screen): use 80% of the screen width, e.g. 1536 px. The result is kept
            // even if it remains taller.
            minWidth = (int) (screenSize.width * 0.8);
            maxHeight = getPreferredHeight(minWidth);
         }

         textAreaSize = new Dimension(minWidth, maxHeight);
      }

      /**
       * Returns the size cached by the constructor plus the current insets, so the trial layouts
       * are not repeated on each call.
       */
      public Dimension getPreferredSize() {
         Insets insets = getInsets();
         int width = textAreaSize.width + insets.left + insets.right;
         int height = textAreaSize.height + insets.top + insets.bottom;

         return new Dimension(width, height);
      }

      private int getPreferredWidth(String text) {
         // Only the character count of the raw string, markup included, chooses the width: over
         // 1000 characters gives 500 px, otherwise 300 px.
         int minWidth = (text.length() > 1000) ? MAX_PIXELS_IN_LINE_FOR_LARGE_HELP_WINDOWS : MAX_PIXELS_IN_LINE_FOR_REGULAR_HELP_WINDOWS;

         return minWidth;
      }

      private int getPreferredHeight(int width) {
         Insets insets = getInsets();
         // Sets the width at which the text wraps before the text is measured.
         setSize(width + insets.left + insets.right, 1);
         int documentLength = getDocument().getLength();
         int height = 0;
         try {
            // The bottom edge of the last character's box gives the height of the wrapped text,
            // and one font line height is added on top. If the position is rejected, the height is
            // just that one line.
            Rectangle rect = modelToView(documentLength - 1);
            height = rect.y + rect.height;
         } catch (BadLocationException e) {
         }
         height += getFontMetrics(getFont()).getHeight();

         return height;
      }

   }
}
