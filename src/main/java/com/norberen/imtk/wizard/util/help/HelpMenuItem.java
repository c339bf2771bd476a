package com.norberen.imtk.wizard.util.help;

import java.awt.event.KeyEvent;

import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuKeyEvent;
import javax.swing.event.MenuKeyListener;

/**
 * A MenuItem that is used to display online help.  The class listens to
 * the F1 key and displays the help window associated with this MenuItem
 * when the MenuItem has the focus in the PopupMenu.
 */
public class HelpMenuItem extends JMenuItem {

   private HelpWindowLauncher helpWindowLauncher;
   private String helpKeyInResourceFile;

   /**
    * Creates a MenuItem with the specified label and attaches the HelpMenuKeyListener
    * to allow the MenuItem to display its associated help window.
    *
    * @param label The label to use in the MenuItem.
    * @param helpWindowLauncher The object which is used to launch the help window.
    *                           This may be null, in which case no help is displayed.
    * @param helpKeyInResourceFile The key in a helpResourceFile, or null if no
    *                              help is to be displayed.
    */
   public HelpMenuItem(String label, HelpWindowLauncher helpWindowLauncher,
                       String helpKeyInResourceFile) {

      super(label);
      // Add the listener only if it is needed.
      if (helpWindowLauncher != null && helpKeyInResourceFile != null) {
         this.helpWindowLauncher = helpWindowLauncher;
         this.helpKeyInResourceFile = helpKeyInResourceFile;
         addMenuKeyListener(new HelpMenuKeyListener());
      }
   }

   /**
    * Causes the current popup menu to be hidden and displays the help window
    * associated with this MenuItem.
    */
   private void displayHelpWindow() {

      if (helpWindowLauncher != null) {
         hidePopupMenu();
         helpWindowLauncher.displayHelpWindow(helpKeyInResourceFile);
      }
   }

   /**
    * Hides the current PopupMenu.  This must use MenuSelectionManager to
    * ensure that all subsequent SubMenu items get closed.
    */
   private void hidePopupMenu() {
      // Clearing the whole selected path also closes any open submenus, not just this item's
      // popup.
      MenuSelectionManager.defaultManager().clearSelectedPath();
   }

   private class HelpMenuKeyListener implements MenuKeyListener {

      public void menuKeyPressed(MenuKeyEvent e) {

         // Only the armed, highlighted item acts on F1.
         if (!isArmed()) {
            return;
         }

         if (e.getKeyCode() == KeyEvent.VK_F1) {

            // Deferred to the event queue, so the popup is cleared and help is shown after the
            // current key event has been processed.
            SwingUtilities.invokeLater(new Runnable() {
               public void run() {
                  displayHelpWindow();
               }
            });
         }
      }

      public void menuKeyReleased(MenuKeyEvent e) {
      }

      public void menuKeyTyped(MenuKeyEvent e) {
      }
   }
}
