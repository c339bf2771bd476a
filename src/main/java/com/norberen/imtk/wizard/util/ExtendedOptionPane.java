/*
 * Static helpers for question, warning, message and input dialogs built on JOptionPane. Each
 * helper creates an ExtendedOptionPane, whose createDialog override names the dialog and its
 * buttons and then packs and centres the dialog on the screen. The helper shows the dialog modally
 * and reads the pane's value afterwards. Overloads that take a list first pass the message through
 * MappingResources.subsituteStrings. Overloads that take a String array put the lines into a
 * read-only scrolling text area.
 */
package com.norberen.imtk.wizard.util;

import com.norberen.imtk.wizard.MappingResources;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.AbstractList;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class ExtendedOptionPane extends JOptionPane {


  public static int showQuestionDialog(Component parentComponent,
                                       Object message) {

    // The title comes from the look-and-feel default "OptionPane.titleText", not from
    // MappingResources.
    return showDialog(parentComponent,
                      JOptionPane.QUESTION_MESSAGE,
                      JOptionPane.YES_NO_OPTION,
                      message,
                      UIManager.getString("OptionPane.titleText"));

  }
  
  
  public static int showQuestionDialog(Component parentComponent,
                                       String message,
                                       AbstractList subsitutions) {
    
    message = MappingResources.subsituteStrings(message, subsitutions);
    return showQuestionDialog(parentComponent, message);
    
  }
    

  public static int showWarningDialog(Component parentComponent,
                                      Object messages) {

    // Warning dialogs pair an INFORMATION_MESSAGE icon with the warning title from resources.
    return showDialog(parentComponent,
                      JOptionPane.INFORMATION_MESSAGE,
                      JOptionPane.DEFAULT_OPTION,
                      messages,
                      MappingResources.getString("imtk.util.dialogs.title.warning"));

  }
  
  
  public static int showWarningDialog(Component parentComponent,
                                      String message,
                                      AbstractList subsitutions) {
    
    message = MappingResources.subsituteStrings(message, subsitutions);
    return showWarningDialog(parentComponent, message);
    
  }
    

  public static int showWarningDialog(Component parentComponent,
                                      String[] messages) {

    // A null array is treated as empty, which leaves the text area blank.
    int count = (messages == null) ? 0 : messages.length;

    JPanel mainPanel = new JPanel(new BorderLayout(5, 5));

    String lineSeparator = System.getProperty("line.separator");

    JTextArea textArea = new JTextArea(10, 80);
    textArea.setEditable(false);

    for (int i=0; i<count; i++) {
      textArea.append(messages[i]);
      // Every message is followed by the platform line separator, including the last one.
      textArea.append(lineSeparator);
    }

    // Setting the caret to 0 keeps the view at the first line after the appends.
    textArea.setCaretPosition(0);

    JScrollPane scrollPane = new JScrollPane(textArea);
    mainPanel.add(scrollPane, BorderLayout.CENTER);

    return showDialog(parentComponent,
                      JOptionPane.INFORMATION_MESSAGE,
                      JOptionPane.DEFAULT_OPTION,
                      mainPanel,
                      MappingResources.getString("imtk.util.dialogs.title.warning"));

  }

  
  public static void showOKDialog(Component parentComponent,
                                  Object message) {

    showDialog(parentComponent,
               JOptionPane.INFORMATION_MESSAGE,
               JOptionPane.DEFAULT_OPTION,
               message,
               MappingResources.getString("imtk.util.dialogs.title.message"));

  }


  public static void showOKDialog(Component parentComponent,
                                  String message,
                                  AbstractList subsitutions) {
    
    message = MappingResources.subsituteStrings(message, subsitutions);
    showOKDialog(parentComponent, message);
    
  }
  
  
  public static void showOKDialog(Component parentComponent,
                                  String messageLabel,
                                  String[] messages) {

    Object mainPanelObject = null;

    int count = (messages == null) ? 0 : messages.length;

    // With no lines, the label string alone is the message, and no panel or text area is built.
    if (count == 0) {

      mainPanelObject = messageLabel;

    } else {

      JPanel mainPanel = new JPanel(new BorderLayout(5, 5));

      mainPanel.add(new JLabel(messageLabel), BorderLayout.NORTH);

      String lineSeparator = System.getProperty("line.separator");

      JTextArea textArea = new JTextArea(10, 80);
      textArea.setEditable(false);

      for (int i=0; i<count; i++) {
        textArea.append(messages[i]);
        textArea.append(lineSeparator);
      }

      textArea.setCaretPosition(0);

      JScrollPane scrollPane = new JScrollPane(textArea);
      mainPanel.add(scrollPane, BorderLayout.CENTER);

      mainPanelObject = mainPanel;

    }

    showOKDialog(parentComponent, mainPanelObject);

  }


  /**
   * Maps the outcome to an int: CLOSED_OPTION for a null value; the Integer the button set when
   * the pane has no custom options (for example YES_OPTION or NO_OPTION); otherwise the index of
   * the matching option, or CLOSED_OPTION if none matches.
   */
  public static int showDialog(Component parentComponent,
                               int messageType,
                               int optionType,
                               Object message,
                               String title) {

    ExtendedOptionPane pane = new ExtendedOptionPane(message, messageType, optionType);

    JDialog dialog = pane.createDialog(parentComponent, title);
    parentComponent.getToolkit().beep();
    dialog.show();

    // The value is read only after show returns, because the modal dialog blocks until it closes.
    Object selectedValue = pane.getValue();

    if (selectedValue == null) {
      return JOptionPane.CLOSED_OPTION;
    }

    // The constructor passes null options, so panes built here take the first branch unless
    // options are set later.
    Object[] options = pane.getOptions();

    if (options == null) {

      if (selectedValue instanceof Integer) {
        return ((Integer) selectedValue).intValue();
      }

      return JOptionPane.CLOSED_OPTION;

    } else {

      int maxCounter = options.length;

      for (int counter = 0; counter < maxCounter; counter++) {
        // Uses equals against each custom option and returns the index of the first match.
        if (options[counter].equals(selectedValue)) {
          return counter;
        }
      }

      return JOptionPane.CLOSED_OPTION;

    }

  }


  /**
   * Method used to prompt the user to input a string.  The
   * initial value will be selected in the text field when the
   * box is displayed.
   *
   * @return	The entered value.  If the cancel button
   *		 		was pressed, <code>null</code> is returned.
   */
  public static String showInputDialog(Component parentComponent,
                                       String message,
                                       String initialValue) {

    ExtendedOptionPane pane = new ExtendedOptionPane(message,
                                                     JOptionPane.QUESTION_MESSAGE,
                                                     JOptionPane.OK_CANCEL_OPTION);

    // Asking for input with null selection values gives a text field rather than a list. All of
    // this is set before createDialog, which packs the dialog around the current content.
    pane.setWantsInput(true);
    pane.setSelectionValues(null);
    pane.setInitialSelectionValue(initialValue);

    JDialog dialog = pane.createDialog(parentComponent, MappingResources.getString("imtk.util.dialogs.title.input"));

    pane.selectInitialValue();
    parentComponent.getToolkit().beep();
    dialog.show();

    Object value = pane.getInputValue();

    // UNINITIALIZED_VALUE is compared by identity, as JOptionPane uses that shared sentinel
    // object.
    if (value == UNINITIALIZED_VALUE) {
      return null;
    }

    return (String) value;

  }


  public ExtendedOptionPane(Object message, int messageType, int optionType) {
    // Null icon, options and initial value let the look-and-feel supply default buttons for
    // optionType. showDialog relies on these buttons setting Integer values.
    super(message, messageType, optionType, null, null, null);
  }


  public JDialog createDialog(Component parentComponent, String title) {

    JDialog dialog = super.createDialog(parentComponent, title);

    // Gives the dialog a fixed component name. setButtonNames then derives each button's name from
    // the same prefix.
    dialog.setName("ExtendedOptionPaneDialog");

    // Also set the name of buttons.

    setButtonNames();
    centerDialog(dialog);

    return dialog;

  }


  private void setButtonNames() {

    ArrayList buttons = findButtons();

    int count = buttons.size();

    for (int i=0; i<count; i++) {

      JButton button = (JButton) buttons.get(i);

      // The letter follows the button's position in the search. For example, with two buttons
      // found, the first is ...ButtonA and the second ...ButtonB.
      String name = "ExtendedOptionPaneDialogButton" + ((char) ('A' + i));

      button.setName(name);

    }

  }


  private ArrayList findButtons() {

    ArrayList result = new ArrayList();
    findButtons(this, result);
    return result;

  }


  /**
   * Searches depth-first in child order. JButton is tested first, so a button is collected and not
   * searched further even though it is also a Container.
   */
  private void findButtons(Container container, ArrayList buttons) {

    Component[] children = container.getComponents();

    int count = children.length;

    for (int i=0; i<count; i++) {

      Component current = children[i];

      if (current instanceof JButton) {
        buttons.add(current);
      } else if (current instanceof Container) {
        findButtons((Container) current, buttons);
      }

    }

  }


  private void centerDialog(Dialog dialog) {

    // pack must come first so getSize returns the laid-out size. For example, a 400 by 200 dialog
    // on a 1920 by 1080 screen is placed at (760, 440).
    dialog.pack();

    Dimension size = dialog.getSize();
    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

    dialog.setLocation(new Point((dim.width - size.width) / 2,
                                 (dim.height - size.height) / 2));

  }

}
