package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.BrowseDirectoryButton;
import com.norberen.imtk.wizard.mapping.BrowseFileButton;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandException;
import com.norberen.imtk.wizard.mapping.OsCommandExceptionHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.FreeGridLayout;

import java.awt.Point;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/**
 * WebServicesClientGenerationUsingWsdlDialog is a dialog class to generate Web Services Client file.
 */
public class WebServicesClientGenerationUsingWsdlDialog extends WebServicesClientGenerationDialog
{
    private IdeFrame ideFrame;
    private JTextField wsdlFileField;
    private JTextField outputDirectoryField;
    /**
     * Absolute paths fixed by canGenerate. executeCommand uses these values, not the live field
     * text, so edits made after validation do not reach the command.
     */
    private String clientwsdl;
    private String clientdir;
    /**
     * Collects every line written by the generation process. It is shown in the failure dialog on
     * a non-zero exit code.
     */
    private ArrayList processLog = new ArrayList();
    private boolean isGenerationSuccess;
    /**
     * Set only when launching or waiting throws. It takes precedence over isGenerationSuccess in
     * displayStatusDialog.
     */
    private Exception generationException;

    /**
     * Creates a new WebServicesClientGenerationUsingWsdlDialog object.
     *
     * @param ideFrame The IDE frame that instantiates this dialog.
     */
    public WebServicesClientGenerationUsingWsdlDialog(IdeFrame ideFrame)
    {
        super(ideFrame, getString("imtk.ide.dialogs.webServicesClientUsingWsdlGenerationDialog.title"), "WebServicesClientGenerationUsingWsdlDialog");

        // The default output is the "client" subdirectory of the repository directory.
        File outputDirectory = new File(ideFrame.getRepositoryDirectory().getAbsolutePath() + File.separator + "client");

        // WSDL filename
        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new FreeGridLayout(2, 3, 5, 5));

        String wsdlFileNameLabelText = getString("imtk.ide.dialogs.webServicesClientUsingWsdlGenerationDialog.wsdlFileName");
        contentPane.add(new JLabel(wsdlFileNameLabelText), new Point(0, 0));
        contentPane.add(wsdlFileField = new JTextField(40), new Point(1, 0));
        registerHelpControlComponent(wsdlFileField, "imtk.ide.webServicesClientGenerationUsingWsdl.wsdlFileName", wsdlFileNameLabelText, "WsdlFielNameTextField");
        // Browsing starts in the IDE's default directory and lists only folders and files ending
        // in .wsdl.
        contentPane.add(new BrowseFileButton(wsdlFileField, new WsdlFileFilter(this), ideFrame.getDefaultDirectory()), new Point(2, 0));

        // Output directory
        String outputDirectoryLabelText = getString("imtk.ide.dialogs.generationDialog.outputDirectory");
        contentPane.add(new JLabel(outputDirectoryLabelText), new Point(0, 1));
        contentPane.add(outputDirectoryField = new JTextField(outputDirectory.getAbsolutePath(), 40), new Point(1, 1));
        registerHelpControlComponent(outputDirectoryField, "imtk.ide.webServicesClientGenerationUsingWsdl.outputDirectory", outputDirectoryLabelText,
                "OutputDirectoryTextField");
        contentPane.add(new BrowseDirectoryButton(outputDirectoryField, outputDirectory), new Point(2, 1));
    }

    /**
     * Checks if the definition can be generated.
     * 
     * @return boolena True if the definition can be generated.
     */
    public boolean canGenerate()
    {
        // Check WSDL file
        String filename = getWsdlFilename();
        // Checked after trimming, so a name made only of spaces counts as empty.
        if (filename.equals(""))
        {
            ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.emptyWsdlFileName"));
            return false;
        }

        File wsdlFile = new File(filename);
        // Only existence is checked here. Content and extension are not checked.
        if (!wsdlFile.exists())
        {
            ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.cannotOpenFile"), wsdlFile.getAbsolutePath());
            return false;
        }

        // Check output directory
        File outputDirectory = new File(getOutputDirectory());
        // A missing directory is created together with its parents. An existing path is accepted
        // as it is.
        if (!outputDirectory.exists())
        {
            boolean created = false;

            created = outputDirectory.mkdirs();

            if (!created)
            {
                ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.cannotCreateDirectory"), outputDirectory.getAbsolutePath());
                return false;
            }
        }

        // Both paths are stored only when every check passes. A failed check leaves the values
        // from any earlier successful call.
        clientwsdl = wsdlFile.getAbsolutePath();
        clientdir = outputDirectory.getAbsolutePath();

        return true;
    }

    /**
     * Generates the client definition.
     */
    public void generate()
    {
        executeCommand();
    }

    /**
     * Displays a dialog indicating the status of the generation (succeed or failed).
     */
    public void displayStatusDialog()
    {
        // An exception is checked first, because isGenerationSuccess is never set when the command
        // did not complete.
        if (generationException == null)
        {
            if (isGenerationSuccess)
            {
                ExtendedOptionPane.showOKDialog(this, getString("imtk.ide.messages.webServicesClientGenerated"));
            }
            else
            {
                // Command execution failed: get details of the failure
                String osCommand = OsCommandLauncher.getInstance().getCommand();
                String exceptionMessage = getString("imtk.ide.errorMessages.cannotGenerateWebServicesClientFiles");
                OsCommandException exception = new OsCommandException(osCommand, processLog, exceptionMessage, null);
                OsCommandExceptionHandler exceptionHandler = new OsCommandExceptionHandler(exception);
                exceptionHandler.showDialog(this);
            }
        }
        else
        {
            // An exception occured: the executeCommand() method failed
            ErrorHandler.execute(this, generationException);
        }
    }

    //--- Protected methods ---

    /**
     * Executes the client definition generation command.
     */
    protected void executeCommand()
    {
        try
        {
            // Execute command for the client generation
            String[] keys = new String[2];
            // Placeholders and values are paired by index, so both arrays must keep the same
            // length and order.
            keys[0] = "%clientwsdl%";
            keys[1] = "%clientdir%";

            String[] values = new String[2];
            values[0] = clientwsdl;
            values[1] = clientdir;

            OsCommandLauncher osCommandLauncher = OsCommandLauncher.getInstance();
            Process process = osCommandLauncher.execute("imtk.ide.webServicesClientGenerationUsingWsdl", keys, values);

            ProcessStreamReader reader = new ProcessStreamReader(this, process)
            {
                public void lineRead(String line)
                {
                    addToLog(line);
                }
            };

            // The process output is read before waitFor, so the process does not stall on a full
            // output pipe.
            reader.readStreams();
            int returnValue = process.waitFor();
            // Exit code 0 is the only success. Any other value shows the collected process log.
            isGenerationSuccess = returnValue == 0;
        }
        catch (Exception e)
        {
            // An exception occured: the definition generation failed
            generationException = e;
            // The finally block still runs after this return, so temporary files are removed on
            // failure as well.
            return;
        }
        finally
        {
            deleteTemporaryFiles();
        }
    }

    /**
     * Gets the input WSDL filename to generate the client definition.
     * 
     * @return The input WSDL filename.
     */
    private String getWsdlFilename()
    {
        return wsdlFileField.getText().trim();
    }

    /**
     * Gets the output directory where the generated client files will be saved.
     * 
     * @return The output directory of the generated client file(s).
     */
    private String getOutputDirectory()
    {
        return outputDirectoryField.getText().trim();
    }

    /**
     * Adds a message to the log.
     * 
     * @param line The message to add to the log
     */
    private void addToLog(String line)
    {
        processLog.add(line);
    }

    /**
     * WsdlFileFilter is a file filter for the JFileChooser to display only WSDL files.
     */
    private static class WsdlFileFilter extends FileFilter
    {
        private final WebServicesClientGenerationUsingWsdlDialog dialog;

        private WsdlFileFilter(WebServicesClientGenerationUsingWsdlDialog dialog)
        {
            this.dialog = dialog;
        }

        /**
         * Verifies if a file is acceptable to filter.
         */
        public boolean accept(File f)
        {
            // Directories are always accepted so that the user can move through folders in the
            // chooser.
            if (f.isDirectory())
            {
                return true;
            }

            // The extension match ignores case. For example, "Service.WSDL" is listed but
            // "service.wsdl.bak" is not.
            return f.toString().toLowerCase().endsWith(".wsdl");
        }

        /**
         * Returns textual description for this file filter.
         */
        public String getDescription()
        {
            // Uses the static lookup because this nested class has no dialog instance method to
            // call.
            return StandardDialog.getString("imtk.ide.dialogs.webServicesClientUsingWsdlGenerationDialog.wsdlFiles");
        }
    }
}
