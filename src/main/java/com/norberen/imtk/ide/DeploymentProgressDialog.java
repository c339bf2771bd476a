package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.ProcessInputStreamReader;
import com.norberen.imtk.xml.mfimtksi.DeploymentServer;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Provides the abstract class for deployment dialogs. Contains the log (in the 
 * form of a text area) and communication handling with the user. Also handles 
 * starting the deployment thread and running the deployment.  
 */
public abstract class DeploymentProgressDialog extends JDialog
{
    //
    // The system line separator (to be used for new lines)
    //
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    //
    // The parent IDE frame
    //
    private IdeFrame ideFrame;

    //
    // The name of this dialog, based upon the simple class name of the 
    // specific instance (e.g., SoapDeploymentDialog).
    //
    private String dialogName;

    //
    // The mapping service's name
    //
    private String mappingServiceName;

    //
    // The current service properties object
    // 
    private ServicePropertiesType properties;

    // 
    // The IDE projects repository directory
    //
    private File repositoryDirectory;

    //
    // The process for current command executing
    //
    private volatile Process currentProcess;

    //
    // A text file with a list of the files created for the application
    //
    private File applicationListFile;

    //
    // A status message area
    //
    private JLabel statusLabel;

    //
    // The scroller panel for the text area
    //
    private JScrollPane scrollPane;

    //
    // The text area containing deployment status messages
    //
    private JTextArea textArea;

    //
    // The message panel at the bottom of the dialog
    //
    private MessagePanel messagePanel;

    //
    // The boolean flag indication if the deployment was cancelled
    //
    private volatile boolean isCancelled;

    /**
     * Constructor.
     * 
     * @param ideFrame the parent IDE frame
     * @param dialogName the simple class name of the specific dialog 
     * 				(e.g., JmsDeploymentDialog).
     * @param mappingServiceName the name of the mapping service      
     * @param properties the service properties object
     */
    public DeploymentProgressDialog(
    			IdeFrame ideFrame, 
                String dialogName, 
                String mappingServiceName, 
                ServicePropertiesType properties)
    {
        //
        // Create a modal dialog owned by the IDE frame
        //
        super(ideFrame, getString("imtk.ide.dialogs.deploymentProgressDialog.title"), true);

        //
        // Cache the IDE frame and the parameters
        //
        this.ideFrame = ideFrame;
        // MessagePanel's constructor names its button from dialogName, so this must be assigned
        // before the panel is created.
        this.dialogName = dialogName;
        this.mappingServiceName = mappingServiceName;
        this.properties = properties;

        //
        // Cache the IDE project's repository directory
        //
        repositoryDirectory = ideFrame.getRepositoryDirectory();

        //
        // Set the dialog name
        //
        setName(dialogName);

        //
        // Initialize the dialog
        //
        final int TEXT_ROWS = 15;
        final int TEXT_COLUMNS = 80;
        final int PADDING = 10;
        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout(0, 0));
        // Padding is 10 pixels on the top, left and right only. The message panel at the bottom
        // supplies its own spacing.
        contentPane.setBorder(new EmptyBorder(PADDING, PADDING, 0, PADDING));

        // 
        // Create the main panel
        //
        JPanel mainPanel = new JPanel(new BorderLayout());

        //
        // The center of the main panel is the log panel
        //
        JLabel label = new JLabel(getString("imtk.ide.dialogs.deploymentProgressDialog.deploymentLog.title"));
        mainPanel.add(label, BorderLayout.NORTH);
        textArea = new JTextArea(TEXT_ROWS, TEXT_COLUMNS);
        textArea.setEditable(false);
        scrollPane = new JScrollPane(textArea);
        mainPanel.add(scrollPane, BorderLayout.CENTER);
        contentPane.add(mainPanel, BorderLayout.CENTER);

        //
        // Display the message pane
        //
        messagePanel = new MessagePanel(this);
        contentPane.add(messagePanel, BorderLayout.SOUTH);

        //
        // Add a listener to the dialog
        //
        addWindowListener(new DialogListener(this));
    }

    /**
     * Returns whether or not there is sufficient data in order to 
     * deploy. Specific instances of the base class will implement 
     * their own validation logic.
     * 
     * @return true if there is enough data to do the deployment,
     * otherwise false.
     */
    public abstract boolean isReadyToDeploy();

    /**
     * Deploys the service.
     * 
     * @return true if deployment was successful.
     */
    public abstract boolean deployService();

    //---------------------------------------------------------------------------
    // Public methods
    //---------------------------------------------------------------------------

    /**
     * Sets the dialog's visibility.
     * 
     * @param state true if the dialog should be visible.
     */
    public void setVisible(boolean state)
    {
        // The dialog is modal, so super.setVisible(true) blocks until it is disposed. The
        // deployment thread must therefore be started before the dialog is shown, or it would run
        // only after the dialog closed.
        if (state)
        {
            //
            // Make sure that the dialog is in a valid state before deploying
            //
            if (!isReadyToDeploy())
            {
                // If the subclass reports missing data, the dialog is never shown and no
                // deployment thread starts.
                return;
            }
            //
            // Start the deployment
            //
            startDeploymentThread();
        }

        // 
        // Display the dialog
        //
        super.setVisible(state);
    }

    /**
     * Centers the dialog on the screen.
     */
    public void centerDialog()
    {
        //
        // Size the dialog
        //
        pack();

        //
        // Get the screen and the dialog sizes
        //
        Toolkit toolkit = Toolkit.getDefaultToolkit();
        Dimension screenDimension = toolkit.getScreenSize();
        // The preferred size after pack() is used as the dialog size. Example: screen 1920x1080
        // and dialog 800x400 give x = 560 and y = 340. A dialog larger than the screen gets a
        // negative origin.
        Dimension frameDimension = getPreferredSize();
        setSize(frameDimension);

        //
        // Center the dialog
        //
        int x = ((screenDimension.width - frameDimension.width) / 2);
        int y = ((screenDimension.height - frameDimension.height) / 2);
        setLocation(x, y);
    }

    //---------------------------------------------------------------------------
    // Protected methods  
    //---------------------------------------------------------------------------

    /**
     * Returns whether or not the current deployment process was cancelled.
     * 
     * @return true if cancelled.
     */
    protected boolean isCancelled()
    {
        // This is set by the Cancel button and by closing the window while a process is running.
        // It is never reset, so once set it stays set for this dialog.
        return isCancelled;
    }

    /**
     * Sets the current deployment process.
     * 
     * @param process the current deployment process.
     */
    protected void setCurrentProcess(Process process)
    {
        // Pass null when no command is running. Cancel and window-close destroy only a non-null
        // process.
        currentProcess = process;
    }

    /**
     * Returns the File object that representing the application file list file.
     * The file exists within the repository of the IDE projects directory. 
     * 
     * @return the File object that representing the application file list file.
     */
    protected File getApplicationListFile()
    {
        // This is null until the deployment thread has run, and stays null if writing the list
        // failed.
        return applicationListFile;
    }

    /**
     * Starts the separate deployment by first creating a new thread and 
     * then starting it.
     */
    private void startDeploymentThread()
    {
        //
        // Create a new thread
        //
        DeploymentThread thread = new DeploymentThread(this);

        //
        // Start the thread
        //
        thread.start();
    }

    /**
     * Adds a message to the textarea to represent the commands that are executed for deployment.
     * The message should appear on it's own line.  Newlines are added automatically.
     * @param message The text to display.
     */
    protected synchronized void addToLog(String message)
    {
        // An empty message is skipped entirely, so no blank line is logged. A null message throws.
        if (message.length() != 0)
        {
            // The stdout and stderr readers call this from two threads, one at a time.
            textArea.append(message);
            textArea.append(LINE_SEPARATOR);
            // Moving the caret to the end scrolls the log to the newest line.
            textArea.setCaretPosition(textArea.getText().length());
            scrollPane.revalidate();
        }
    }

    /**
     * Adds messages to the textarea, one per line.
     * The message should appear on it's own line.  Newlines are added automatically.
     * @param messages The third party output messages to display.
     */
    protected void addToLog(String[] messages)
    {
        StringBuffer buffer = new StringBuffer();
        // A null array is treated as empty. A null element inside the array would throw on trim().
        int count = (messages == null) ? 0 : messages.length;
        for (int i = 0; i < count; i++)
        {
            String line = messages[i];
            // Lines that are empty or whitespace-only are dropped. The kept lines are joined so
            // the text area is appended once.
            if (line.trim().equals(""))
            {
                // empty line do nothing
            }
            else
            {
                buffer.append(line);
                buffer.append(LINE_SEPARATOR);
            }
        }
        textArea.append(buffer.toString());
        textArea.setCaretPosition(textArea.getText().length());
        scrollPane.revalidate();
    }

    /**
     * Creates a file that contains all the files required for the application.  
     * 
     * @return the text file that contains all the files required for the application.  
     */
    private File createApplicationFileListFile()
    {
        // The result is <repository>/<mappingServiceName>_fileList.txt. An existing file of that
        // name is overwritten.
        File file = new File(repositoryDirectory.getAbsolutePath()
            + File.separator + mappingServiceName + "_fileList.txt");
        DataOutputStream dos = null;
        try
        {
            // Create the file and then create a stream for writing to it.
            dos = new DataOutputStream(new FileOutputStream(file));

            // Now write the application list (one item per line).
            String lineSeparator = System.getProperty("line.separator");
            // Every entry, including the last, is followed by the platform line separator. The
            // names are encoded with the platform default charset.
            String[] applicationFiles = properties.getApplicationFiles().getApplicationFile();
            int count = applicationFiles.length;
            for (int i = 0; i < count; i++)
            {
                String applicationFile = applicationFiles[i];
                dos.write(applicationFile.getBytes());
                dos.writeBytes(lineSeparator);
            }
        }
        catch (Exception e)
        {
            // Any failure is reported to the user and turns into a null result. The caller still
            // goes on to deployService().
            ErrorHandler.execute(this, e);
            return null;
        }
        finally
        {
            if (dos != null)
            {
                //
                // Free up the stream
                //
                try
                {
                    dos.flush();
                    dos.close();
                }
                catch (Exception e)
                {
                    ErrorHandler.execute(this, e);
                    // A failure while flushing or closing also yields null, even though the list
                    // was written, because this return replaces the normal one.
                    return null;
                }
            }
        }

        return file;
    }

    /**
     * Returns the value for the server directive declaration.  
     * 
     * @return the value for the server directive declaration.  
     */
    protected String getServerDirectiveValue()
    {
        DeploymentServer deploymentServer = properties.getDeploymentServer();
        // The format is server name, comma, deployer name. Example: "ESDEMO" and "deployer1" give
        // "ESDEMO,deployer1". A null part appears as "null".
        return deploymentServer.getServerName() + "," + deploymentServer.getDeployerName();
    }

    //---------------------------------------------------------------------------
    // Static methods
    //---------------------------------------------------------------------------

    /**
     * A convenience method to retrieve a string by its key from the resource
     * file.
     * 
     * @param keyInResourceFile the key within the resource file.
     * @return the string itself.
     */
    public static String getString(String keyInResourceFile)
    {
        return IdeResources.getString(keyInResourceFile);
    }

    //---------------------------------------------------------------------------
    // Inner classes
    //---------------------------------------------------------------------------

    /**
     * Provides a class to read messages from the input stream of the 
     * process that is running the deployment command.
     * It extends ProcessInputStreamReader by only logging messages if set 
     * to do so.
     */
    private class LoggableProcessInputStreamReader extends ProcessInputStreamReader
    {
        //
        // The flag that indicates if the messages should be logged.
        //
        boolean isLoggingEnabled;

        /**
         * Constructor.
         * @param process the process that is running the deployment command.
         */
        public LoggableProcessInputStreamReader(Process process)
        {
            super(process);
        }

        /**
         * Displays the messages.
         */
        public void logMessages()
        {
            // Logging is on only while getInputMessages() runs. lineRead calls outside that window
            // are discarded.
            isLoggingEnabled = true;
            getInputMessages();
            isLoggingEnabled = false;

        }

        /**
         * Logs the message if there is one and enabled.
         * 
         * @param line the input message to log.
         */
        public void lineRead(String line)
        {
            if (isLoggingEnabled)
            {
                // Blank and whitespace-only lines are not logged. Non-blank lines go through
                // addToLog(String), which appends the line separator.
                if (line.trim().equals(""))
                {
                    // empty line.
                }
                else
                {
                    addToLog(line);
                }
            }
        }
    }

    /** 
     * Represents the message pane portion of the dialog. This class has 
     * two possible states. The "cancel" state is the default and displays
     * a single 'Cancel' button. Once the deployment completes, succeeds or
     * fails, the button changes to "OK", which closes the dialog.  
     */
    private static class MessagePanel extends JOptionPane
        implements PropertyChangeListener
    {
        //
        // The flag that indicates if the default button is the cancel button
        //
        private boolean isCancelDeploymentButton;

        //
        // The flag that indicates if the default button is the ok button
        //
        private boolean isOkButton;

        //
        // The current dialog instance
        //
        private final DeploymentProgressDialog dialog;

        /**
         * Constructor.
         */
        public MessagePanel(DeploymentProgressDialog dialog)
        {
            // The options start as null and are replaced just below by the single Cancel option.
            // DEFAULT_OPTION therefore has no effect on the buttons shown.
            super(
            	getString("imtk.ide.dialogs.deploymentProgressDialog.deploying"),
                INFORMATION_MESSAGE, 
                DEFAULT_OPTION, 
                null,
                null);

            //
            // Cache the dialog; we need the dialog in order to handle the button 
            // getting pressed. Basically, the current process has to be destroyed.
            //
            this.dialog = dialog;

            //
            // Set the initial button to the "Cancel" button.
            //
            Object[] cancelOptions =
            {
                getString("imtk.ide.dialogs.common.cancel")
            };
            setOptions(cancelOptions);

            //
            // Add a listener
            //
            addPropertyChangeListener(this);

            //
            // Set the button flags
            //
            isCancelDeploymentButton = true;
            // The button name must be applied after setOptions, because setting options rebuilds
            // the buttons.
            setButtonName();

            //
            // Make the cancel button the default button
            //
            setDefaultButton();
        }

        /**
         * Sets the name of the panel's button to <DialogName>MessagePanelButton.
         */
        private void setButtonName()
        {
            JButton button = findButton(this);
            if (button != null)
            {
                button.setName(
                	new StringBuffer()
                	.append(dialog.dialogName)
                	.append("MessagePanelButton").toString());
            }
        }

        /**
         * Responds to any property changes - basically the value property 
         * (there should only be one property change from the JOptionPane 
         * itself
         */
        public void propertyChange(PropertyChangeEvent evt)
        {
            // setOptions and setMessage also fire property changes on this pane. Only
            // VALUE_PROPERTY, fired by a button press, is acted on.
            if (evt.getPropertyName().equals(VALUE_PROPERTY))
            {
                // Pressing the button in the Cancel state does not close the dialog. It kills the
                // running command and switches to the OK state, and the next press disposes the
                // dialog.
                if (isCancelDeploymentButton)
                {
                    //
                    // We are still deploying at this point. This means the
                    // dialog has to destroy the current process, if any.
                    //
                    Process process = dialog.currentProcess;
                    if (process != null)
                    {
                        process.destroy();
                        dialog.currentProcess = null;
                    }

                    //
                    // Change the button to the 'OK" button, and show the cancelled message.
                    //
                    setMessage(getString("imtk.ide.dialogs.deploymentProgressDialog.deploymentCancelled"));
                    Object[] okOptions =
                    {
                        getString("imtk.ide.dialogs.common.ok")
                    };
                    setOptions(okOptions);
                    setButtonName();
                    isCancelDeploymentButton = false;
                    isOkButton = true;
                    // The deployment thread keeps running after this. Subclasses check
                    // isCancelled() to stop issuing further commands.
                    dialog.isCancelled = true;
                    setDefaultButton();
                }
                else if (isOkButton)
                {
                    //
                    // We are not still deploying; dispose of the dialog.
                    //
                    dialog.dispose();
                }
            }
        }

        /**
         * Replaces the "Cancel" button with the "OK" button. Also adds the
         * success message.
         */
        public void changeToSuccessPane()
        {
            //
            // Add the success message.
            //
            isCancelDeploymentButton = false;
            setMessage(getString("imtk.ide.dialogs.deploymentProgressDialog.deploymentCompletedSucessfully"));

            //
            // Change the button to the 'OK" button.
            //            
            Object[] okOptions =
            {
                getString("imtk.ide.dialogs.common.ok")
            };
            setOptions(okOptions);
            isOkButton = true;
            // The process is cleared so a later window close does not destroy it or mark the
            // deployment cancelled.
            dialog.currentProcess = null;

            //
            // Reset the button name 
            //
            setButtonName();

            //
            // Make the OK button the default button
            //
            setDefaultButton();
        }

        /**
         * Replaces the "Cancel" button with the "OK" button. The message
         * type becomes the "error" type and the 'deployment failed' message
         * is displayed.
         */
        public void changeToFailurePane()
        {
            //
            // Change the button to the 'OK" button, and run the failure logic.
            //
            isCancelDeploymentButton = false;
            // The icon switches to the error type. The success path keeps the information icon set
            // in the constructor.
            setMessageType(ERROR_MESSAGE);
            setMessage(getString("imtk.ide.dialogs.deploymentProgressDialog.deploymentFailed"));
            Object[] okOptions =
            {
                getString("imtk.ide.dialogs.common.ok")
            };
            setOptions(okOptions);
            isOkButton = true;
            // As on success, the process is cleared so closing the window afterwards is not
            // recorded as a cancel.
            dialog.currentProcess = null;

            //
            // Reset the button name 
            //
            setButtonName();

            //
            // Make the OK button the default button
            //
            setDefaultButton();
        }

        /**
         * Returns the first button found within the given container, or null.
         */
        final JButton findButton(Container container)
        {
            Component[] components = container.getComponents();
            // The search is depth-first in component order and returns the first JButton found, or
            // null if there is none. The pane has only one option, so this is that button.
            for (int i = 0, count = components.length; i < count; i++)
            {
                Component component = components[i];
                if (component instanceof JButton)
                {
                    return (JButton) component;
                }
                else if (component instanceof Container)
                {
                    JButton button = findButton((Container) component);
                    if (button != null)
                    {
                        return button;
                    }
                }
            }

            return null;
        }

        /**
         * Sets the default button.
         */
        private void setDefaultButton()
        {
            final MessagePanel panel = this;
            // This is deferred to the event thread so it runs after the rebuilt buttons exist. In
            // the constructor it also runs after the panel has been added to the dialog, so that a
            // root pane is available.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    JButton button = panel.findButton(panel);
                    if (button != null)
                    {
                        button.requestFocus();
                        panel.getRootPane().setDefaultButton(button);
                    }
                }
            });
        }
    }
    
    /**
     * Provides the thread that is used to deploy the service while the UI
     * interacts with the running deployment process (but also maintains 
     * a UI response).
      */
    private static class DeploymentThread extends Thread
    {
    	//
        // The current HTTP line received.
        //
        private String httpLine;
        
        //
        // The current dialog instance
        //
        private final DeploymentProgressDialog dialog;

        /**
         * Constructor setting the deployment dialog.
         * 
         * @param dialog the deployment dialog that invokes the thread.
         */
        public DeploymentThread(DeploymentProgressDialog dialog)
        {
        	this.dialog = dialog;
        }

        /** 
         * Deploys the service.
         */
        public void run()
        {
        	//
        	// Set a local variable for the dialog in case of errors
        	//
        	Component component = dialog;
        	
        	//
            // Make sure a deployer has been provided
            //            
            String deployerName = dialog.properties.getDeploymentServer().getDeployerName();
            // A whitespace-only deployer name counts as none. The failure pane is shown without
            // any log entry, and deployService() is not called.
            if (deployerName.trim().equals(""))
            {
            	//
                // No deployer was selected for the current service
                //
                ErrorHandler.execute(component, getString("imtk.ide.errorMessages.enterpriseServerNotSelected"));

                //
                // Change the message panel
                //
                SwingUtilities.invokeLater(new Runnable()
                {
                    public void run()
                    {
                        dialog.messagePanel.changeToFailurePane();
                    }
                });
                return;
            }

            //
            // Display the first message.
            //
            dialog.addToLog(getString("imtk.ide.dialogs.deploymentProgressDialog.deploymentLog.startingDeployment"));
            
            //
            // Create a file that describes the list of applications files
            //
            dialog.applicationListFile = dialog.createApplicationFileListFile();

            //
            // Deploy the service
            //
            boolean succeed = false;
            try
            {
                succeed = dialog.deployService();
            }
            catch (IllegalArgumentException e)
            {
                // An unknown transaction, session type or file status stops the deployment; it
                // is reported and the dialog shows the failure.
                ErrorHandler.execute(component, e);
            }
            final boolean succeeded = succeed;
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    if (succeeded)
                    {
                        dialog.messagePanel.changeToSuccessPane();
                    }
                    else
                    {
                        dialog.messagePanel.changeToFailurePane();
                    }
                }
            });
        }
    }

    /**  
     * Provides a dialog listener for this specific dialog.
     */
    private static class DialogListener extends WindowAdapter
    {
    	//
        // The current dialog
        //
        private final DeploymentProgressDialog dialog;

        /**
         * Constructor setting the deployment progress dialog.
         * 
         * @param dialog the current dialog
         */
        public DialogListener(DeploymentProgressDialog dialog)
        {
        	this.dialog = dialog;
        }

        /** 
         * Processes an window closing event.
         */
        public void windowClosing(WindowEvent e)
        {
            //
            // If the deployment process is still running, then destroy it.
            //
            Process process = dialog.currentProcess;
            if (process != null)
            {
                // Closing the window counts as a cancel only while a command is running. Closing
                // before a process is set, or after completion, leaves isCancelled unchanged.
                dialog.isCancelled = true;
                process.destroy();
                dialog.currentProcess = null;
            }
        }
    }
}
