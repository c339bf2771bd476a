/*
 * Shows a list of ValidationMessage objects in a modal option dialog and reports whether the user
 * chose to go on. The static showDialog builds the pane. The pane's constructor gets a scrollable
 * list from createMessagePane, then uses containsWarningOnly to pick the dialog form: a yes/no
 * question when every message is a warning, or a plain information dialog when any error is
 * present. After the dialog closes, showDialog runs the same warning-only check again to decide
 * whether a Yes answer counts. Any message type other than the two constants makes
 * createMessagePane throw MappingException.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JViewport;
import javax.swing.border.EmptyBorder;

/**
 * Pane used to display validation messages.
 */
public class ValidationMessagePane extends JOptionPane {

   /**
    * The list must hold only ValidationMessage objects. createMessagePane runs first, so an
    * unknown type throws before any message or option type is set on the pane.
    */
   public ValidationMessagePane(ArrayList messages) {

      JScrollPane scrollPane = createMessagePane(messages);

      if (containsWarningOnly(messages)) {

         // We will pass a panel as the message so we can put some text below with the scrollpane.
         JPanel main = new JPanel(new BorderLayout());
         main.add(scrollPane, BorderLayout.CENTER);

         JPanel bottom = new JPanel(new FlowLayout(FlowLayout.LEFT));
         // The label below the list states the question that the Yes and No buttons set below
         // answer.
         bottom.add(new JLabel(MappingResources.getString("imtk.wizard.validationMessagePane.continueAnyway")));
         main.add(bottom, BorderLayout.SOUTH);

         setMessage(main);
         setMessageType(JOptionPane.QUESTION_MESSAGE);
         setOptionType(JOptionPane.YES_NO_OPTION);

      } else {

         // With errors present, the option type stays as the implicit no-argument JOptionPane
         // constructor left it, so the user can only acknowledge the messages, not choose to
         // continue.
         setMessage(scrollPane);
         setMessageType(JOptionPane.INFORMATION_MESSAGE);

      }

   }


   /**
    * Indicates whether this list of messages consists of warning messages only and no errors.
    */
   private boolean containsWarningOnly(ArrayList messages) {

      int count = messages.size();

      for (int i=0; i<count; i++) {

         ValidationMessage message = (ValidationMessage) messages.get(i);
         int messageType = message.getMessageType();

         switch (messageType) {

            case ValidationMessage.MESSAGE_TYPE_WARNING:
               continue;

            case ValidationMessage.MESSAGE_TYPE_ERROR:
               return false;

            // Any unknown type counts as not warning-only and returns false here rather than
            // throwing.
            default:
               return false;

         }

      }

      // Reached only when every message is a warning, which includes an empty list because the
      // loop never runs.
      return true;

   }


   /**
    * Builds one titled panel per message, with errors before warnings, each numbered within its
    * own type. For example, input [warning, error, error] gives titles from errorOf with args
    * "1","2", then "2","2", then from warningOf with "1","1".
    */
   private static JScrollPane createMessagePane(ArrayList messages) {

      // The first pass splits by type and keeps the original relative order within each type.
      ArrayList warningList = new ArrayList();
      ArrayList errorList = new ArrayList();

      int count = messages.size();

      for (int i=0; i<count; i++) {

         ValidationMessage message = (ValidationMessage) messages.get(i);
         int messageType = message.getMessageType();

         switch (messageType) {

            case ValidationMessage.MESSAGE_TYPE_WARNING:
               warningList.add(message);
               break;

            case ValidationMessage.MESSAGE_TYPE_ERROR:
               errorList.add(message);
               break;

            default:
               throw new MappingException("Invalid validation message type: " + messageType);

         }

      }

      ArrayList combinedList = new ArrayList(count);

      int warningCount = warningList.size();
      int errorCount = errorList.size();

      // Add errors first, then warnings.

      for (int i=0; i<errorCount; i++) {
         combinedList.add(errorList.get(i));
      }

      for (int i=0; i<warningCount; i++) {
         combinedList.add(warningList.get(i));
      }

      // Each index is incremented before use, so numbering starts at 1 and restarts for each type,
      // while the totals are per type as well.
      int warningIndex = 0;
      int errorIndex = 0;

      JPanel main = new JPanel(new VerticalLayout());

      for (int i=0; i<count; i++) {

         JPanel panel = new JPanel(new VerticalLayout());
         panel.setBorder(new EmptyBorder(5, 5, 5, 5));

         // The two string arguments are the position within the type and that type's total, and
         // MappingResources substitutes them into the title.
         ArrayList args = new ArrayList(2);

         String title = null;

         ValidationMessage message = (ValidationMessage) combinedList.get(i);
         int messageType = message.getMessageType();

         switch (messageType) {

            case ValidationMessage.MESSAGE_TYPE_WARNING:
               warningIndex++;
               args.add(warningIndex + "");
               args.add(warningCount + "");
               title = MappingResources.getString("imtk.wizard.validationMessagePane.warningOf", args);
               break;

            case ValidationMessage.MESSAGE_TYPE_ERROR:
               errorIndex++;
               args.add(errorIndex + "");
               args.add(errorCount + "");
               title = MappingResources.getString("imtk.wizard.validationMessagePane.errorOf", args);
               break;

            default:
               throw new MappingException("Invalid validation message type: " + messageType);

         }

         JLabel titleLabel = new JLabel(title);
         titleLabel.setForeground(Color.black);

         panel.add(titleLabel);
         panel.add(new JLabel(message.getMessage()));
         main.add(panel);
         // Separators go only between panels, never after the last one.
         if (i != (count - 1)) {
            main.add(new JSeparator());
         }

      }

      JScrollPane scrollPane = new JScrollPane(main);
      // With more than three messages, the viewport height is fixed at 200 pixels and its
      // preferred width is kept, so the list scrolls instead of growing. Three or fewer show at
      // their natural height.
      if (count > 3) {
         JViewport vp = scrollPane.getViewport();
         Dimension preferredSize = new Dimension(vp.getPreferredSize().width, 200);
         vp.setPreferredSize(preferredSize);
      }

      return scrollPane;

   }


   /**
    * Indicates whether the user selected to 'Continue' when this dialog was shown.
    * This will always return false when errors are present.
    */
   public static boolean showDialog(Component parentComponent, ArrayList messages) {

      // With nothing to report, no dialog is shown and the caller is told to proceed.
      if (messages.size() == 0) {
         return true;
      }

      ValidationMessagePane pane = new ValidationMessagePane(messages);

      JDialog dialog = pane.createDialog(parentComponent, MappingResources.getString("imtk.wizard.validationMessagePane.title"));
      parentComponent.getToolkit().beep();
      // show blocks until the user closes the modal dialog from createDialog. dispose then
      // releases the window, while the pane still holds the chosen value read below.
      dialog.show();
      dialog.dispose();

      if (pane.containsWarningOnly(messages)) {

         Object value = pane.getValue();

         // A value that is not an Integer, such as when no button was pressed, yields false.
         if (value instanceof Integer) {
            return (((Integer) value).intValue() == JOptionPane.YES_OPTION);
         }

         return false;

      } else {
         // When any error is present the answer is false, whatever the user clicked.
         return false;
      }

   }

}
