/*
 * Runs an external client-generation command for one mapping service and shows its output live in
 * a modal dialog. Calling setVisible(true) first checks preconditions: a known generation flavor,
 * and a compiler classpath whose entries exist and can be read. If a check fails, an error is
 * shown and the dialog is not opened. Otherwise a GenerationThread calls generateClient, which
 * starts the flavor's process, streams its output lines into the log area and waits for it to
 * exit; then, back on the event thread, MessagePanel switches to a success or failure pane. The
 * Cancel button and closing the window both set isCancelled and destroy currentProcess; these
 * volatile fields are the only state the background thread and the Swing thread share. The flavor
 * is picked in the constructor from the generation type and supplies the command key, the
 * placeholder values and the success message.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessInputStreamReader;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.ArrayList;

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
 * Modal dialog that must be opened with setVisible(true), since that override is what checks the
 * settings and starts generation.
 */
public class EjbClientGenerationUsingMappingDialog extends JDialog {

    // System's line separator
    private static final String LINE_SEPARATOR = System.getProperty("line.separator");

    private IdeFrame ideFrame;
    /**
     * MessagePanel names its button by adding "MessagePanelButton" to this value, so the button
     * can be found by name.
     */
    private String dialogName;           // This is also used by MessagePanel

    private String mappingServiceName;
    private EjbInterfaceProperties properties;
    private File repositoryDirectory;
    /**
     * Written by the generation thread and cleared on the Swing thread by cancel, close, success
     * and failure; null means there is nothing to destroy.
     */
    private volatile Process currentProcess;

    private JLabel statusLabel;
    private JScrollPane scrollPane;
    private JTextArea textArea;      // meant for the log
    private MessagePanel messagePanel;

    private GenerationFlavor generationFlavor;
    /**
     * Set to true on cancel or window close and never reset; the generation thread reads it to
     * suppress error reports and the result pane.
     */
    private volatile boolean isCancelled;
    
   
    /** Construct a dialog
      */
    public EjbClientGenerationUsingMappingDialog(IdeFrame ideFrame, String mappingServiceName,
      EjbInterfaceProperties properties)
    {
        // The true argument makes the dialog modal, so super.setVisible(true) blocks the caller
        // until the dialog is hidden or disposed.
        super(ideFrame, getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.title"), true);       
        this.ideFrame = ideFrame;
        this.dialogName = "EjbClientGenerationUsingMappingDialog";
        this.mappingServiceName = mappingServiceName;
        this.properties = properties;
        this.repositoryDirectory = ideFrame.getRepositoryDirectory();
        setName(dialogName);

        // Add main container
        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout(0, 0));
        // Padding of 10 pixels on the top, left and right, and none at the bottom, where the
        // message panel sits.
        contentPane.setBorder(new EmptyBorder(10, 10, 0, 10));
        JPanel mainPanel  = new JPanel(new BorderLayout());

        mainPanel.add(new JLabel(getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.generationLog.title")), BorderLayout.NORTH);

        // add text area
        textArea = new JTextArea(15, 80);
        textArea.setEditable(false);      // to make it read-only.

        // The scroll pane is kept in a field so that addToLog can revalidate it after each append.
        mainPanel.add(scrollPane = new JScrollPane(textArea), BorderLayout.CENTER);
        contentPane.add(mainPanel, BorderLayout.CENTER);

        contentPane.add(messagePanel = new MessagePanel(this), BorderLayout.SOUTH);

        // Add listener to window
        addWindowListener(new DialogListener(this));

        // set the generation flavor for the dialog
        String generationType = properties.getGenerationType();
        // The type must match one of the two modes exactly. For any other value generationFlavor
        // stays null and an error is shown, and isReadyToGenerate later refuses to start.
        if ( generationType.equals(EjbInterfacePropertiesDialog.GENERATION_MODE_EJB) ) {
            generationFlavor = new EJBGenerationFlavor();
        }
        else if ( generationType.equals(EjbInterfacePropertiesDialog.GENERATION_MODE_JAVA_BEAN_J2EE) ) {
            generationFlavor = new JavaBeanJ2EEGenerationFlavor();
        }
        else {
            // unrecongized generation style.
            ErrorPane.showDialog(this, "Unrecongized generation style: \"" +
              generationType + "\"");
        }   
    }

    /**
     * Returns false as soon as a check fails, after showing at most one error dialog; true means
     * generation can start.
     */
    private boolean isReadyToGenerate() {
        // check all precondition
        // | 0. An unrecognised generation style was reported when the dialog was built
        if ( generationFlavor == null ) {
            // No message here, because the constructor already reported the unrecognised style.
            return false;
        }

        // | 1. Check for compiler classpath

        String compilerClasspath = properties.getCompilerClasspath();
        // A classpath that is empty or only whitespace counts as unset.
        if ( compilerClasspath == null || compilerClasspath.trim().equals("") ) {
            // compiler classpath is empty
            ErrorPane.showDialog(this,
              getString("imtk.ide.errorMessages.j2eeClasspathNotSet"));
            return false;
        }
        else {
            if ( compilerClasspath != null ) {
                // Environment references are expanded before the string is split into files;
                // createProcess expands the same property the same way, so the paths checked here
                // are the ones passed to the command.
                compilerClasspath = DefaultEnvReader.parseString(compilerClasspath);
                File[] jarFiles = J2EEClasspathPanel.parsePathsToFileArray(compilerClasspath);
                // Stops at the first bad entry and reports only that path; with two entries where
                // the first is missing, the second is never checked.
                for (File jarFile: jarFiles) {
                    if ( !jarFile.exists() ) {
                        // not exist 
                        ArrayList args = new ArrayList();
                        args.add(jarFile.getAbsolutePath());
                        ErrorPane.showDialog(this,
                          getString("imtk.ide.errorMessages.j2eeJarFileNotExist"), args);
                    	return false;
                    }
                    else if ( !jarFile.canRead() ) {
                        // cannot read
                        ArrayList args = new ArrayList();
                        args.add(jarFile.getAbsolutePath());
                        ErrorPane.showDialog(this,
                          getString("imtk.ide.errorMessages.j2eeJarFileNotReadable"), args);
                        return false;
                    }
                }
            }
        	return true;
            
        }        
    }

    // return true if generation is successfully done. else, return false.
    private boolean generateClient() {
        Process process;

        boolean succeed = false;

        try {
            // Throws if the session type is unknown or the launch fails; the catch below handles
            // both.
            process = generationFlavor.createProcess();
            setCurrentProcess(process);
            // Checking after the process is registered covers a cancel that came before
            // setCurrentProcess, when the close handler had no process to destroy.
            if ( isCancelled() ) {
                process.destroy();
            }

            // Start the thread that will listen to the process's I/O and redirect
            // the output to the log panel.
            ProcessStreamReader reader = new ProcessStreamReader(this, process) {
                public void lineRead(String line) {
                    addToLog(line);
                }
            };
            // Starts reading the process output; each line goes through lineRead into the log,
            // where empty lines are skipped.
            reader.readStreams();

            // wait until process completed (or destroyed from another thread)
            int result = process.waitFor();  

            // Only exit code 0 counts as success; an exception leaves succeed false.
            succeed = (result == 0);
        }
        catch(Exception e) {
            // Once the user has cancelled, errors caused by destroying the process are dropped
            // without a message.
            if ( !isCancelled() ) {
                ErrorHandler.execute(this, e);
            }
        }
        return succeed;
    }

    public void setVisible(boolean state) {
        // setVisible(false) skips the checks and goes straight to the superclass.
        if ( state == true ) {
            //  open the dialog. Start the generation thread.
            if ( !isReadyToGenerate() ) {
                // cannot yet generate. we have to give user a chance to fix the problem
                return;
            }

            // a. start the client generation thread
            startGenerationThread();

        }

        // b. display the dialog
        super.setVisible(state);
    }

    /**
     * Packs, then centres with the preferred size; for example, an 800x400 dialog on a 1920x1080
     * screen lands at (560, 340).
     */
    public void centerDialog() {
        pack();

        // Get the size of the screen
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        Dimension preferredSize = getPreferredSize();
        setSize(preferredSize);

        // Center the window
        int x = (screenSize.width - preferredSize.width) / 2;
        int y = (screenSize.height - preferredSize.height) / 2;
        setLocation(x,y);
    }

    protected boolean isCancelled() {
        return isCancelled;
    }

    protected void setCurrentProcess(Process process) {
        currentProcess = process;
    }

    private void startGenerationThread() {
        GenerationThread thread = new GenerationThread(this);
        thread.start();
    }

    protected void addToLog(String message) {
        // Only zero-length strings are skipped here, so whitespace-only lines are still logged,
        // unlike in the array variant.
        if (message.length() == 0) {
            return;  // ignore empty line
        }

        textArea.append(message);
        // add our own line separator
        textArea.append(LINE_SEPARATOR);

        // To always keep the latest added text visible, set the caret to the end of the text.
        textArea.setCaretPosition(textArea.getText().length());
        // Revalidating makes the scroll pane take in the larger text area.
        scrollPane.revalidate();
    }

    /**
     * A null array appends nothing, blank or whitespace-only lines are dropped, and the rest are
     * joined and appended in a single call.
     */
    protected void addToLog(String[] messages) {
        StringBuffer buffer = new StringBuffer();

        int count = (messages == null ? 0 : messages.length);
        for (int i = 0; i < count; i++) {
            String line = messages[i];
            if ( !line.trim().equals("") ) {
                buffer.append(line);
                buffer.append(LINE_SEPARATOR);
            }
        }

        textArea.append(buffer.toString());
        textArea.setCaretPosition(textArea.getText().length());
        scrollPane.revalidate();
    }

    /**
     * Resource lookup helpers; the second one fills a single argument into the message.
     */
    private static String getString(String keyInResourceFile) {
        return IdeResources.getString(keyInResourceFile);
    }
    private static String getString(String keyInResourceFile, String arg) {
        return IdeResources.getString(keyInResourceFile, arg);
    }


    /**
     * Handles closing the window from its title bar; the dialog itself is hidden by JDialog's
     * default close operation.
     */
    static private class DialogListener extends WindowAdapter {
        private final EjbClientGenerationUsingMappingDialog dialog;

        public DialogListener(EjbClientGenerationUsingMappingDialog dialog) {
            this.dialog = dialog;
        }

        public void windowClosing(WindowEvent e) {
            // Destroy the process. If they are still running
            // The flag is set before destroy, so any exception caused by the destroy is
            // already seen as a cancellation.
            dialog.isCancelled = true;
            if ( dialog.currentProcess != null) {
                dialog.currentProcess.destroy();
                dialog.currentProcess = null;
            }
        }

    }


    // ----------------------------------------------------------- //

    // This panel can change its button, allowing the user
    // to (a) cancel the generation or (b) just say okay and get out.
    //
    static class MessagePanel extends JOptionPane implements PropertyChangeListener {
        /**
         * The panel starts in Cancel mode; after a cancel, success or failure it is in OK mode,
         * where the button disposes the dialog.
         */
        private boolean isCancelGenerationButton;
        private boolean isOkButton;

        private final EjbClientGenerationUsingMappingDialog dialog;

        public MessagePanel(EjbClientGenerationUsingMappingDialog dialog) {
            // Information message with the default option type and no icon; its options are
            // replaced right after this call.
            super(getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.generating"),
              JOptionPane.INFORMATION_MESSAGE, JOptionPane.DEFAULT_OPTION, null, null);
            this.dialog = dialog;

            Object[] data = { getString("imtk.ide.dialogs.common.cancel") };
            setOptions(data);
            // The panel listens to itself, because pressing a button sets JOptionPane's value
            // property, which propertyChange reacts to.
            addPropertyChangeListener(this);

            isCancelGenerationButton = true;

            // Names the first button found so that it can be looked up by component name.
            setButtonName();

            // Determine the default button later on the event queue, after the
            // button has been created, and set the focus on it.
            setDefaultButton();
        }


        private void setButtonName ()
        {
            JButton button = findButton (this);
            if (button != null) {
                button.setName (dialog.dialogName + "MessagePanelButton");
            }
        }


        public void propertyChange (PropertyChangeEvent evt) 
        {
            if (evt.getPropertyName().equals(VALUE_PROPERTY)) {
                // As in DialogListener, the flag is set before destroy, so the generation thread
                // treats any resulting error as a cancellation and leaves this pane unchanged.
                if (isCancelGenerationButton) {
                    // cancel the client generation (if its process is running yet)
                    dialog.isCancelled = true;
                    if (dialog.currentProcess != null) {
                        dialog.currentProcess.destroy();
                        dialog.currentProcess = null;
                    }

                    // change to ok button, make its operation hides the dialog
                    setMessage(getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.generationCancelled"));
                    Object[] data = { getString("imtk.ide.dialogs.common.ok") };
                    setOptions(data);
                    isCancelGenerationButton = false;
                    isOkButton = true;

                    // A new default button is needed because setOptions replaces the buttons.
                    setDefaultButton();
                }

                else if (isOkButton) {
                    // just hide the dialog.
                    dialog.dispose();
                }

            }
        }


        /**
         * Clearing the process means a later window close destroys nothing.
         */
        public void changeToSuccessPane() {
            // Reached only on the event thread, and only after generation ended with exit code 0
            // and was not cancelled.
            isCancelGenerationButton = false;
            setMessage(dialog.generationFlavor.getSuccessMessage());

            Object[] data = { getString("imtk.ide.dialogs.common.ok") };
            setOptions(data);
            isOkButton = true;

            // The generation has finished, so there is no process left to destroy.
            dialog.currentProcess = null;

            setButtonName();
            setDefaultButton();
        }

        public void changeToFailurePane() {
            isCancelGenerationButton = false;
            // Switches the pane to the error icon, as well as changing the text.
            setMessageType(JOptionPane.ERROR_MESSAGE);
            setMessage(getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.generationFailed"));

            Object[] data = { getString("imtk.ide.dialogs.common.ok") };
            setOptions(data);
            isOkButton = true;

            // See comment in changeToSuccessPane().
            dialog.currentProcess = null;

            setButtonName();
            setDefaultButton();
        }

        // Find the first button recursively (this is done using an oversimplified tree
        // walking algorithm).
        //
        final JButton findButton (Container container)
        {
            // Depth-first search in component order that returns the first JButton found, or null
            // if the tree holds none.
            final Component[] children = container.getComponents ();
            final int count = children.length;
            for (int i = 0; i < count; i++) {
                final Component component = children[i];
                if (component instanceof JButton) {
                    return (JButton) component;
                }
                else if (component instanceof Container) {
                    final JButton button = findButton ((Container) component);
                    if (button != null) {
                        return button;
                    }
                }
            }
            return null;
        }

        private void setDefaultButton()
        {
            // Deferred to the event queue so that the buttons installed by setOptions exist and
            // the panel sits in a root pane.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Set the default button
                    JButton button = findButton(MessagePanel.this);
                    if ( button != null ) {
                        button.requestFocus();
                        getRootPane ().setDefaultButton(button);
                    }
                }
            });
        }
    }

    // ----------------------------------------------------------- //

    // Client generation thread.
    private static class GenerationThread extends Thread {
        private final EjbClientGenerationUsingMappingDialog dialog;

        public GenerationThread(EjbClientGenerationUsingMappingDialog dialog) {
            this.dialog = dialog;
        }

        public void run() {
            // These two messages are logged from the generation thread before the process starts.
            dialog.addToLog(getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.performingEjbClientGeneration"));

            dialog.addToLog(getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.compilingClientCode"));
            final boolean succeed = dialog.generateClient();

            // The result is applied on the event thread. A cancelled run keeps its "cancelled"
            // pane, even though succeed is false.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if ( dialog.isCancelled() ) {
                        return;
                    }
                    if ( succeed ) {
                        dialog.messagePanel.changeToSuccessPane();
                    }
                    else {
                        dialog.messagePanel.changeToFailurePane();
                    }
                }
            });

        }
    }


    //--------------------------------------------------------------------------------------------

    private class LoggableProcessInputStreamReader extends ProcessInputStreamReader {
        /**
         * True only while logMessages runs getInputMessages, so lines read at any other time, and
         * all blank lines, are dropped.
         */
        boolean isLoggingEnabled;

        public LoggableProcessInputStreamReader(Process process) {
            super(process);
        }

        public void logMessages() {
            isLoggingEnabled = true;
            getInputMessages();
            isLoggingEnabled = false;
        }

        // method inherited from ProcessInputStreamReader
        public void lineRead(String line) {
            if ( isLoggingEnabled && !line.trim().equals("") ) {
                addToLog(line);
            }
        }
    }



    //--------------------------------------------------------------------------------------------

    private interface GenerationFlavor {
        /**
         * createProcess returns the launched process; getSuccessMessage is used only after that
         * process has exited with code 0.
         */
        public Process createProcess() throws Exception;
        public String getSuccessMessage();
    }

    // an inner class to help create appropriate process and get the success message.
    public class EJBGenerationFlavor implements GenerationFlavor {
        public Process createProcess() throws Exception{
            Process process = null;

            // The service argument is the absolute repository path plus the service name, e.g.
            // /work/repo and Orders give /work/repo/Orders.
            String repositoryDirectory = ideFrame.getRepositoryDirectory().getAbsolutePath();
            String serviceArg = repositoryDirectory + File.separator + mappingServiceName;
            String beanArg = properties.getBeanName();
            String packageArg = properties.getPackageName();

            String sessionArg = null;
            SessionTypeEnum sessionType = properties.getSessionType();
            // Only STATELESS and STATEFUL are mapped. Any other value throws, and generateClient
            // reports the exception through ErrorHandler.
            if ( sessionType == SessionTypeEnum.STATELESS ) {
                sessionArg = "stateless";
            }
            else if ( sessionType == SessionTypeEnum.STATEFUL ) {
                sessionArg = "stateful";
            }
            else {
                throw new IllegalArgumentException("Internal Error");
            }

            String ejbnameArg = properties.getEjbName();
            String jarnameArg = properties.getJarName();
            String classpathArg = DefaultEnvReader.parseString(properties.getCompilerClasspath());
            String appServerArg = properties.getApplicationServer();

            // keys and values are parallel arrays: the placeholder at each index goes with the
            // value at the same index, so both must change together.
            final int argumentCount = 8;
            String[] keys = new String[argumentCount];
            keys[0] = "%service%";
            keys[1] = "%bean%";
            keys[2] = "%package%";
            keys[3] = "%session%";
            keys[4] = "%ejbname%";
            keys[5] = "%jarname%";
            keys[6] = "%classpath%";
            keys[7] = "%appServer%";

            String[] values = new String[argumentCount];
            values[0] = serviceArg;
            values[1] = beanArg;
            values[2] = packageArg;
            values[3] = sessionArg;
            values[4] = ejbnameArg;
            values[5] = jarnameArg;
            values[6] = classpathArg;
            values[7] = appServerArg;

            final String commandKeyInResourceFile = "imtk.ide.ejbClientGenerationUsingMapping";
            // The command is looked up by resource key and run in the repository directory.
            process = OsCommandLauncher.getInstance().execute(commandKeyInResourceFile, keys, values, null,
                ideFrame.getRepositoryDirectory());
            return process;

        }

        public String getSuccessMessage() {
            // For repository /work/repo and service Orders this gives
            // /work/repo/Orders.deploy/Orders.war.
            File warFile = new File(ideFrame.getRepositoryDirectory().getAbsolutePath()
                + File.separator + mappingServiceName+ ".deploy" + File.separator + mappingServiceName + ".war");
            String filename = warFile.getAbsolutePath();
            return getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.generationSucceed", filename);
        }
    }


    // an inner class to help create appropriate process and get the success message.
    private class JavaBeanJ2EEGenerationFlavor implements GenerationFlavor {

        /**
         * Uses six placeholders: server host and port replace the session, EJB name, jar name and
         * application server of the EJB flavor.
         */
        public Process createProcess() throws Exception{
            Process process = null;

            String repositoryDirectory = ideFrame.getRepositoryDirectory().getAbsolutePath();
            String serviceArg = repositoryDirectory + File.separator + mappingServiceName;
            String beanArg = properties.getBeanName();
            String packageArg = properties.getPackageName();

            String serverHostArg = properties.getServerHost();
            String serverPortArg = properties.getServerPort();

            String classpathArg = DefaultEnvReader.parseString(properties.getCompilerClasspath());

            final int argumentCount = 6;
            String[] keys = new String[argumentCount];
            keys[0] = "%service%";
            keys[1] = "%bean%";
            keys[2] = "%package%";
            keys[3] = "%serverHost%";
            keys[4] = "%serverPort%";
            keys[5] = "%classpath%";

            String[] values = new String[argumentCount];
            values[0] = serviceArg;
            values[1] = beanArg;
            values[2] = packageArg;
            values[3] = serverHostArg;
            values[4] = serverPortArg;
            values[5] = classpathArg;

            final String commandKeyInResourceFile = "imtk.ide.j2eeBeanClientGenerationUsingMapping";
            process = OsCommandLauncher.getInstance().execute(commandKeyInResourceFile, keys,
              values, null, ideFrame.getRepositoryDirectory());
            return process;

        }

        public String getSuccessMessage() {
            // Reports only the deploy directory, e.g. /work/repo/Orders.deploy, not a single
            // archive.
            File directoryFile = new File(ideFrame.getRepositoryDirectory().getAbsolutePath()
                + File.separator + mappingServiceName+ ".deploy");
            String directoryPath = directoryFile.getAbsolutePath();
            return getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.generationSucceedInDirectory", directoryPath);
        }
    }

}
