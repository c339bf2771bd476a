/*
 * Shows error dialogs with an error icon and a title from MappingResources. The message can be
 * plain, a message with substitutions, or a Throwable's stack trace. Every path ends in
 * showDialog(Component, Object), which displays the pane through ExtendedOptionPane's createDialog
 * and returns the chosen option as an int.
 */
package com.norberen.imtk.wizard.util;

import com.norberen.imtk.wizard.MappingResources;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ErrorPane extends ExtendedOptionPane {


  public static int showDialog(Component parentComponent,  
                               Object message) {   
    
    ErrorPane pane = new ErrorPane(message);  
    
    JDialog dialog = pane.createDialog(parentComponent, MappingResources.getString("imtk.util.dialogs.title.error"));  
    
    // The beep is skipped when no parent is given.
    if (parentComponent != null) {
      parentComponent.getToolkit().beep();
    }
    
    dialog.show();
    
    Object selectedValue = pane.getValue();  
    
    // A null value means the dialog closed without a choice. Otherwise the value is cast as the
    // Integer that the default option buttons set.
    if (selectedValue == null) {
      return JOptionPane.CLOSED_OPTION;
    }
    
    return ((Integer) selectedValue).intValue();    
  
  }
  
  
  public static int showDialog(Component parentComponent,
                               String message,
                               String subsitution) {
    
    // Wraps the single substitution in a one-element list so the list overload can do the work.
    ArrayList<String> subsitutions = new ArrayList<String>(1);
    subsitutions.add(subsitution);

    return showDialog(parentComponent, message, subsitutions);
    
  }

  
  public static int showDialog(Component parentComponent,
                               String message,
                               ArrayList subsitutions) {
    
    message = MappingResources.subsituteStrings(message, subsitutions);
    return showDialog(parentComponent, message);
    
  }

  
  public static int showDialog(Component parentComponent,
                               Throwable t) {
    
    // The stack trace is printed into an in-memory buffer. The flush is needed before reading the
    // buffer because PrintWriter holds output back.
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PrintWriter pw = new PrintWriter(out);

    t.printStackTrace(pw);
    pw.flush();

    JTextArea textArea = new JTextArea(out.toString(), 20, 80);
    JScrollPane scrollPane = new JScrollPane(textArea);

    return showDialog(parentComponent, scrollPane);

  }
  
  
  public ErrorPane(Object message) {
    // DEFAULT_OPTION gives a single acknowledgement button.
    super(message, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
  }  

}
