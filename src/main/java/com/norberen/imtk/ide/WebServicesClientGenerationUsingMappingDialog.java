package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.BrowseDirectoryButton;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandException;
import com.norberen.imtk.wizard.mapping.OsCommandExceptionHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;

import java.awt.FlowLayout;
import java.awt.Point;
import java.io.File;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * WebServicesClientGenerationUsingMappingDialog is a dialog class to generate Web Services Client file.
 */
public class WebServicesClientGenerationUsingMappingDialog extends WebServicesClientGenerationDialog
{
    private IdeFrame ideFrame;
    private String namespace;
    private String url;
    private String mappingFilename;
    /**
     * Set by canGenerate from the output field. generate must follow a successful canGenerate,
     * otherwise this value is still null.
     */
    private String clientdir;
    private JTextField outputDirectoryField;
    private File mappingFile;
    /**
     * Collects every line the generation process writes. It is shown in the failure dialog when
     * the command exits with a non-zero code.
     */
    private ArrayList processLog;
    private boolean isGenerationSuccess;
    /**
     * Set only when launching or waiting throws. In that case isGenerationSuccess stays false.
     */
    private Exception generationException;

    /**
     * Creates a new WebServicesClientGenerationUsingMappingDialog object.
     *
     * @param ideFrame The IDE frame that instantiates this dialog.
     * @param namespace The namespace.
     * @param url The url.
     * @param mappingFilename The filename of the mapping use to generate the client definition.
     * @param cobolDataDictionaryFilename The COBOL data dictionary filename.
     */
    public WebServicesClientGenerationUsingMappingDialog(IdeFrame ideFrame, 
        final String namespace,
        final String url,
        final String mappingFilename,
        final String cobolDataDictionaryFilename)
    {
        super(ideFrame, getString("imtk.ide.dialogs.webServicesClientUsingMappingGenerationDialog.title"), "WebServicesClientGenerationUsingMappingDialog");

        this.ideFrame = ideFrame;
        this.namespace = namespace;
        this.url = url;
        this.mappingFilename = mappingFilename;
        
        mappingFile = new File(mappingFilename);

        processLog = new ArrayList();

        // The default output is the "client" subdirectory of the repository directory.
        File outputDirectory = new File(ideFrame.getRepositoryDirectory().getAbsolutePath() + File.separator + "client");

        // Output directory
        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        String outputDirectoryLabelText = getString("imtk.ide.dialogs.generationDialog.outputDirectory");
        contentPane.add(new JLabel(outputDirectoryLabelText));
        contentPane.add(Box.createHorizontalStrut(5));
        contentPane.add(outputDirectoryField = new JTextField(outputDirectory.getAbsolutePath(), 40));
        registerHelpControlComponent(outputDirectoryField, "imtk.ide.webServicesClientGenerationUsingMapping.outputDirectory", outputDirectoryLabelText,
                "OutputDirectoryTextField");
        contentPane.add(Box.createHorizontalStrut(5));
        contentPane.add(new BrowseDirectoryButton(outputDirectoryField, outputDirectory), new Point(2, 1));
    }

    /**
     * Checks if the definition can be generated.
     * 
     * @return boolena True if the definition can be generated.
     */
    public boolean canGenerate()
    {
        // Check directory
        File outputDirectory = new File(getOutputDirectoryPath());
        // A missing directory is created together with its parents. Any path that already exists
        // is accepted without further checks.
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
        // An exception is checked before the exit code, because isGenerationSuccess is never set
        // when the command did not complete.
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

    /**
     * Executes the client definition generation command.
     */
    private void executeCommand()
    {
        try
        {
            // Execute command for the client generation
            
            String[] keys = new String[4];
            keys[0] = "%service%";
            keys[1] = "%namespace%";
            keys[2] = "%url%";
            keys[3] = "%clientdir%";

            String[] values = new String[4];
            values[0] = mappingFilename;
            values[1] = namespace;
            values[2] = url;
            values[3] = clientdir;

            OsCommandLauncher osCommandLauncher = OsCommandLauncher.getInstance();
            Process clientGenerationProcess = osCommandLauncher.execute("imtk.ide.webServicesClientGenerationUsingMapping", keys, values, null, ideFrame.getRepositoryDirectory());

            ProcessStreamReader reader = new ProcessStreamReader(this, clientGenerationProcess)
            {
                public void lineRead(String line)
                {
                    addToLog(line);
                }
            };

            // The process output is read before waitFor, so the process does not stall on a full
            // output pipe.
            reader.readStreams();
            int clientGenertionReturnValue = clientGenerationProcess.waitFor();
            // Exit code 0 is the only success. Any other value leads to the dialog showing the
            // process log.
            isGenerationSuccess = clientGenertionReturnValue == 0;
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
     * Gets the output directory where the generated client files will be saved.
     * 
     * @return The output directory of the generated client file(s).
     */
    public String getOutputDirectoryPath()
    {
        // Trimmed, so surrounding spaces in the field never reach the directory path.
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
}
