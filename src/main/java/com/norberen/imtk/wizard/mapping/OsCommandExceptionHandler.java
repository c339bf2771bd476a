package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.ErrorPane;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Error handler for systems commands that have thrown an exception.  The
 * error messages from <code>stderr</code> will be displayed in JScrollPane.
 */
public class OsCommandExceptionHandler
{
  private OsCommandException osCommandException;

  /**
   * Construct this command exception handler.
   *
   * @param osCommandException the OsCommandException to process
   */
  public OsCommandExceptionHandler(OsCommandException osCommandException)
  {
    this.osCommandException = osCommandException;
  } // End of public OsCommandExceptionHandler(...

  /**
   * Show this exception with an dialog.
   *
   * @param parentComponent the parent component of this dialog
   * @return the value returned by the ErrorPane dialog
   * @see <code>ErrorPane</code>
   */
  public int showDialog(Component parentComponent)
  {
    // With no stderr lines the dialog body is the plain exception message. Otherwise it is a panel
    // with the message above a scrollable list of the lines.
    Object mainPanelObject = null;
    String[] errorMessages =
        osCommandException.getOsCommanderrorMessages();
    // A null message array and an empty one are treated alike.
    int count = errorMessages == null ? 0 : errorMessages.length;

    if (count == 0)
    {
      mainPanelObject = osCommandException.getMessage();
    } // End of if (count == 0)
    else
    {
      JPanel mainPanel = new JPanel(new BorderLayout(5, 5));
      mainPanel.add(new JLabel(osCommandException.getMessage()), BorderLayout.NORTH);
      String lineSeparator = System.getProperty("line.separator");

      // Use a TextArea that can display a few lines at a time.
      JTextArea textArea = new JTextArea(10, 80);
      // Disallow the user to change the contents.
      textArea.setEditable(false);

      // Now, finally fill the TextArea with the error messages.
      for (int i = 0; i < count; i++)
      {
        textArea.append(errorMessages[i]);
        textArea.append(lineSeparator);
      } // End of for (int i = 0; i < count; i++)

      // Forcibly, position the caret at the top, otherwise, if the text exceeds the
      // display size, the bottom line of text is always displayed.  We would
      // rather have the user scroll up to the top and read down. 
      textArea.setCaretPosition(0);
      JScrollPane scrollPane = new JScrollPane(textArea);

      // Finally, add the scroll pane to the mainPanel.  
      mainPanel.add(scrollPane, BorderLayout.CENTER);
      // The stderr lines, any parent exception and the exception itself are all passed to
      // ErrorHandler before the dialog is shown.
      ErrorHandler.execute(errorMessages);
      mainPanelObject = mainPanel;
    } // End of else

    Exception parentException = osCommandException.getParentException();
    if (parentException != null)
    {
      ErrorHandler.execute(parentException);
    } // End of if (parentException != null)
    
    ErrorHandler.execute(osCommandException);
    // The return value is whatever ErrorPane.showDialog returns.
    return ErrorPane.showDialog(parentComponent, mainPanelObject);
  } // End of public int showDialog(Component parentComponent)
} // End of public class OsCommandExceptionHandler
