package com.norberen.imtk.wizard.wsmapping;

import com.norberen.imtk.wizard.mapping.BrowseDirectoryButton;
import com.norberen.imtk.wizard.mapping.BrowseFileButton;
import com.norberen.imtk.wizard.mapping.CustomizingPanel;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.MappingWizardController;
import com.norberen.imtk.wizard.mapping.NameMapper;
import com.norberen.imtk.wizard.mapping.ProgramSelectionPanel;
import com.norberen.imtk.wizard.mapping.ValidationMessage;
import com.norberen.imtk.wizard.mapping.ValidationMessagePane;
import com.norberen.imtk.wizard.mapping.WizardPanelTemplate;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.wizard.util.layout.FreeGridLayout;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsService;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;

/**
 * Wizard panel that gathers web service mapping parameters. The panel fills its fields once,
 * validates them on Back and Next, and writes the mapping file in execute.
 */
public class DefaultWsParametersPanel extends WizardPanelTemplate implements WsParametersPanel
{
    // default values
    private final static String DEFAULT_NAMESPACE = "http://tempuri.org/";
    private final static String DEFAULT_ENDPOINT_URL = "http://localhost:9003";

    // mapping independent objects
    private WsMappingFlavor wsMappingFlavor;
    private NameMapper nameMapper;

    // panel used to get parameters
    private ProgramSelectionPanel selectProgramPanel;
    private CustomizingPanel customizingPanel;

    // mapping object
    private WsMappingEntry wsMappingEntry;

    // mapping dependent objects
    private String[] existingServiceNames;

    // mapping object to edit
    private WsService service;

    // mapping dependent gui components
    private JTextField mappingNameField = new JTextField(20);
    private JTextField serviceNamespaceField = new JTextField(20);
    private JTextField endpointUrlField = new JTextField(20);
    private JTextField serviceNameField = new JTextField(20);
    private JTextField exitPointHandlerProgramNameField = new JTextField(20);
    private JTextField outputDirectoryField = new JTextField(20);
    private JTextField mappingFilenameField = new JTextField(20);

    // gui component states
    private String mappingName;
    private String serviceNamespace;
    private String endpointUrl;
    private String serviceName;
    private String exitPointHandlerProgramName;
    private String outputDirectory;
    private String defaultOutputDirectory;
    private String mappingFilename;

    private boolean isInitialized;

    public DefaultWsParametersPanel(WsMappingFlavor wsMappingFlavor,
            ProgramSelectionPanel selectProgramPanel, CustomizingPanel customizingPanel,
            WsMappingEntry wsMappingEntry)
    {
        super(getString("imtk.wizard.webServiceParametersPanel.title"));

        //
        // default object initialization
        //

        this.wsMappingFlavor = wsMappingFlavor;
        this.nameMapper = wsMappingFlavor.getNameMapper();
        this.selectProgramPanel = selectProgramPanel;
        this.customizingPanel = customizingPanel;
        this.wsMappingEntry = wsMappingEntry;

        //
        // layout
        //

        JPanel mainPanel = new JPanel(new VerticalLayout());

        // Points below are (column, row). Rows 0-6 hold the labels and fields, and column 2 holds
        // the browse buttons.
        FreeGridLayout gridLayout = new FreeGridLayout(7, 3, 5, 5);
        JPanel otherAttributePanel = new JPanel(gridLayout);
        otherAttributePanel.add(new JLabel(getString("imtk.wizard.webServiceParametersPanel.mappingName")),
                new Point(0, 0));
        otherAttributePanel.add(mappingNameField, new Point(1, 0));
        otherAttributePanel.add(
                new JLabel(getString("imtk.wizard.webServiceParametersPanel.serviceNamespace")),
                new Point(0, 1));
        otherAttributePanel.add(serviceNamespaceField, new Point(1, 1));
        otherAttributePanel.add(new JLabel(getString("imtk.wizard.webServiceParametersPanel.endpointUrl")),
                new Point(0, 2));
        otherAttributePanel.add(endpointUrlField, new Point(1, 2));
        otherAttributePanel.add(new JLabel(getString("imtk.wizard.webServiceParametersPanel.serviceName")),
                new Point(0, 3));
        otherAttributePanel.add(serviceNameField, new Point(1, 3));
        otherAttributePanel.add(
                new JLabel(getString("imtk.wizard.webServiceParametersPanel.exitPointHandlerProgramName")),
                new Point(0, 4));
        otherAttributePanel.add(exitPointHandlerProgramNameField, new Point(1, 4));
        otherAttributePanel.add(
                new JLabel(getString("imtk.wizard.parametersPanel.outputDirectory")),
                new Point(0, 5));
        otherAttributePanel.add(outputDirectoryField, new Point(1, 5));
        otherAttributePanel.add(new BrowseDirectoryButton(outputDirectoryField), new Point(2, 5));
        otherAttributePanel.add(
                new JLabel(getString("imtk.wizard.parametersPanel.mappingFilename")),
                new Point(0, 6));
        otherAttributePanel.add(mappingFilenameField, new Point(1, 6));
        otherAttributePanel.add(new BrowseFileButton(outputDirectoryField, mappingFilenameField,
                new XmlFileFilter(this), null),
                new Point(2, 6));

        mainPanel.add(otherAttributePanel);

        //
        // listeners
        //

        ServiceNameFieldListener serviceNameFieldListener = new ServiceNameFieldListener();
        // Only the mapping name and namespace fields drive the generated service name.
        mappingNameField.addKeyListener(serviceNameFieldListener);
        serviceNamespaceField.addKeyListener(serviceNameFieldListener);

        //
        // start new panel
        //

        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
        flowLayout.setVgap(0);
        flowLayout.setHgap(0);
        setLayout(flowLayout);

        add(mainPanel);
    }

    public Component getComponent()
    {
        return this;
    }

    /**
     * Gets the cobol name specified by the user.
     *
     * @return the cobol name specified by the user.
     */
    public String getCobolFilename()
    {
        return selectProgramPanel.getCobolFilename();
    }

    /**
     * Gets the program name specified by the user.
     *
     * @return the program name specified by the user.
     */
    public String getProgramName()
    {
        return selectProgramPanel.getSelectedCobolProgram().getName();
    }

    /**
     * This method is invoked when the panel becomes active.
     *
     * @see WizardPanelTemplate#onSetActive
     */
    public void onSetActive()
    {
        try
        {
            // The service is rebuilt from the customizing panel on every activation, so edits made
            // there are picked up.
            service = new DefaultWsService(customizingPanel.getMapping());
            // The result is unused. Any exception raised here goes to the error dialog before any
            // field is filled.
            getProgramName();

            // Fields are filled only on the first activation, so later visits keep the user's
            // edits.
            if (!isInitialized)
            {
                // get mapping name
                mappingName = service.getName();
                // The mapping name comes from the service each time. The other fields fall back to
                // defaults only while still null.
                if (mappingName == null)
                {
                    mappingName = getDefaultMappingName();
                }
                mappingNameField.setText(mappingName);

                // get service namespace
                if (serviceNamespace == null)
                {
                    serviceNamespace = getDefaultServiceNamesapce();
                }
                serviceNamespaceField.setText(serviceNamespace);

                // get endpoint url
                if (endpointUrl == null)
                {
                    endpointUrl = getDefaultEndpointUrl();
                }
                endpointUrlField.setText(endpointUrl);

                // get service name
                if (serviceName == null)
                {
                    // Must run after the mapping name and namespace fields are set, because the
                    // default is built from their text.
                    serviceName = getDefaultServiceName();
                }
                serviceNameField.setText(serviceName);

                // get output directory
                if (outputDirectory == null)
                {
                    // Must come before the mapping filename default, which probes for existing
                    // files in this directory.
                    outputDirectory = getDefaultOutputDirectory();
                }
                outputDirectoryField.setText(outputDirectory);

                // get mapping filename
                if (mappingFilename == null)
                {
                    mappingFilename = getDefaultMappingFilename();
                }
                // Shortens a path inside the output directory to a bare name for display.
                mappingFilename = trimFilename(mappingFilename, outputDirectory);
                mappingFilenameField.setText(mappingFilename);

                isInitialized = true;
            }
        }
        catch (Exception e)
        {
            MappingWizardController.showUnexpectedErrorDialog(this, e);
        }
    }

    /**
     * This method is invoked when the back button is pressed.
     *
     * @see WizardPanelTemplate#onWizardBack
     */
    public boolean onWizardBack()
    {
        return onWizardBackOrNext();
    }

    /**
     * This method is invoked when the next button is pressed.
     *
     * @return <i>true</i> to switch to the next panel, false to stay on this panel.
     * @see WizardPanelTemplate#onWizardNext
     */
    public boolean onWizardNext()
    {
        return onWizardBackOrNext();
    }

    /**
     * Gets the gui component state before either displaying the previous panel(back) or the next
     * panel(next).
     *
     * @return <i>true</i> if all components value are valid, false otherwise.
     */
    private boolean onWizardBackOrNext()
    {
        boolean isValid = true;

        // Validation also runs on Back, so the user cannot leave the panel with invalid values in
        // either direction.
        isValid = isValid && isWizardValid();

        if (isValid)
        {
            service.setImplementation(Implementation.WS);
            // Only the name, program and implementation go into the service. The namespace,
            // endpoint URL, service name and exit point handler program are kept in fields for the
            // getters.
            service.setName(mappingNameField.getText().trim());
            service.setProgramName(getProgramName());
            serviceNamespace = serviceNamespaceField.getText().trim();
            endpointUrl = endpointUrlField.getText().trim();
            serviceName = serviceNameField.getText().trim();
            exitPointHandlerProgramName = exitPointHandlerProgramNameField.getText().trim();
        }

        return isValid;
    }

    /**
     * Validates current gui component state.
     *
     * @return <i>true</i> if all components value are valid, false otherwise.
     */
    private boolean isWizardValid()
    {
        String outputDirectory = outputDirectoryField.getText().trim();
        String mappingName = mappingNameField.getText().trim();
        String mappingFilename = mappingFilenameField.getText().trim();

        if (outputDirectory.length() == 0)
        {
            // An empty output directory means the current working directory.
            outputDirectory = ".";
        }

        ArrayList messages = new ArrayList();

        // mapping name

        int existingServiceNameCount = (existingServiceNames == null ? 0 : existingServiceNames.length);
        for (int i = 0; i < existingServiceNameCount; i++)
        {
            if (existingServiceNames[i].equals(mappingName))
            {
                ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                        getString("imtk.wizard.webServiceParametersPanel.errorMessages.duplicateMappingName"));
                messages.add(message);
            }
        }

        // output directory

        File directory = new File(outputDirectory);
        if (!directory.isDirectory())
        {
            // The user may be asked to create the directory during validation. It can be created
            // even if another check then fails.
            if (!createDirectory(directory))
            {
                ArrayList args = new ArrayList(1);
                args.add(outputDirectory);
                ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                        getString("imtk.wizard.parametersPanel.errorMessages.notAValidDirectory",
                                args));
                messages.add(message);
            }
        }

        // validate mapping name

        if (!nameMapper.isValidFieldName(mappingName))
        {
            ArrayList args = new ArrayList(1);
            args.add(mappingName);
            ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                    getString("imtk.wizard.webServiceOperationPropertiesDialog.errorMessages.notValidMappingName",
                            args));
            messages.add(message);
        }

        // The panel state is updated only when no errors are reported.
        boolean noError = ValidationMessagePane.showDialog(this, messages);

        // ignore messages, just check if there is an error

        if (noError)
        {
            this.outputDirectory = outputDirectory;
            this.mappingName = mappingName;
            this.mappingFilename = mappingFilename;
        }

        return noError;
    }

    /**
     * Asks the user if we should create the specified directory.
     *
     * @param notExistingDirectory the directory to be created by the user.
     * @return <i>true</i> if the directory is created, false otherwise.
     */
    private boolean createDirectory(File notExistingDirectory)
    {
        ArrayList args = new ArrayList(1);
        args.add(notExistingDirectory.toString());

        int result = ExtendedOptionPane.showQuestionDialog(this,
                getString("imtk.wizard.parametersPanel.questions.createDirectoryNow"), args);

        // Any answer other than Yes, including closing the dialog, leaves the directory absent.
        if (result == JOptionPane.YES_OPTION)
        {
            // mkdirs also creates missing parents. It returns false if the directory could not be
            // created.
            boolean directoryMade = notExistingDirectory.mkdirs();
            return directoryMade;
        }

        return false;
    }

    /**
     * Gets the mapping object.
     *
     * @return the mapping object.
     */
    public Service getMapping()
    {
        return service;
    }

    /**
     * Sets the existing service names in the output directory specified by the user.
     *
     * @param serviceNames the existing service names in the output directory specified by the user.
     */
    public void setExistingServiceNames(String[] serviceNames)
    {
        existingServiceNames = serviceNames;
    }

    /**
     * Gets the service namespace specified by the user.
     *
     * @return the service namesapce specified by the user.
     */
    public String getServiceNamespace()
    {
        return serviceNamespace;
    }

    /**
     * Gets the endpoint url specified by the user.
     *
     * @return the endpoint url specified by the user.
     */
    public String getEndpointUrl()
    {
        return endpointUrl;
    }

    /**
     * Gets the service name specified by the user.
     *
     * @return the service name specified by the user.
     */
    public String getServiceName()
    {
        return serviceName;
    }

    /**
     * Gets the exit point handler program name specified by the user.
     *
     * @return the exit point handler program name specified by the user.
     */
    public String getExitPointHandlerProgramName()
    {
        return exitPointHandlerProgramName;
    }

    /**
     * Generates a default mapping name from the program name.
     *
     * @return the generated mapping name.
     */
    private String getDefaultMappingName()
    {
        return nameMapper.getDefaultServiceName(getProgramName());
    }

    /**
     * Generates a default service namespace.
     *
     * @return the default service namespace.
     */
    private String getDefaultServiceNamesapce()
    {
        return DEFAULT_NAMESPACE;
    }

    /**
     * Generates a default endpoint url.
     *
     * @return the default endpoint url.
     */
    private String getDefaultEndpointUrl()
    {
        return DEFAULT_ENDPOINT_URL;
    }

    /**
     * Generates a default service name.
     *
     * @return the generated default service name.
     */
    private String getDefaultServiceName()
    {
        return new StringBuffer().append(serviceNamespaceField.getText().trim())
                .append(mappingNameField.getText().trim()).toString();
    }

    /**
     * Returns null until a mapping filename is known.
     */
    public String getMappingFilename()
    {
        String shortName = mappingFilename;
        if (shortName == null)
        {
            return null;
        }

        String name = null;
        // Any separator marks the name as a path and it is used unchanged. A bare name is placed
        // under the output directory, e.g. "a.xml" with "/out" gives "/out/a.xml".
        if (shortName.indexOf(File.separatorChar) >= 0)
        {
            // file name is absolute
            name = shortName;
        }
        else
        {
            // file name is relative to output directory
            name = new StringBuffer().append(getOutputDirectory()).append(File.separator)
                    .append(shortName).toString();
        }

        return name;
    }

    /**
     * Sets the mapping file name.
     *
     * @param mappingFilename the mapping file name.
     */
    public void setMappingFilename(String mappingFilename)
    {
        this.mappingFilename = mappingFilename;
    }

    /**
     * Generates a default mapping filename to be overriden by the user.
     *
     * @return the default mapping filename.
     */
    private String getDefaultMappingFilename()
    {
        // if a parameter file is already specified
        String defaultName = selectProgramPanel.getMappingFilename();

        // An empty name from the program selection panel means no mapping file was chosen, so one
        // is derived.
        if (defaultName.equals(""))
        {
            // derive an xml file name from the cobol file name
            File cobolFile = new File(getCobolFilename());
            String shortCobolFilename = cobolFile.getName();

            String baseName = null;
            // The last dot marks the extension, e.g. "PAY.V2.cbl" gives the base "PAY.V2_mapping".
            int index = shortCobolFilename.lastIndexOf(".");
            if (index >= 0)
            {
                baseName = new StringBuffer().append(shortCobolFilename.substring(0, index))
                        .append("_mapping").toString();
            }
            else
            {
                baseName = new StringBuffer().append(shortCobolFilename).append("_mapping")
                        .toString();
            }

            String currentName = null;
            int tailNumber = 1;

            // Probes numbered names from 1 upward until one does not exist in the output
            // directory. It returns only the short name, e.g. "PAY_mapping3.xml" when 1 and 2
            // exist.
            while (true)
            {
                currentName = new StringBuffer().append(outputDirectory).append(File.separator)
                        .append(baseName).append(tailNumber).append(".xml").toString();
                File file = new File(currentName);

                if (!file.exists())
                {
                    defaultName = new StringBuffer().append(baseName).append(tailNumber)
                            .append(".xml").toString();
                    return defaultName;
                }

                tailNumber++;
            }
        }

        return defaultName;
    }

    /**
     * Gets the output directory.
     *
     * @return the output directory.
     */
    public String getOutputDirectory()
    {
        return outputDirectory;
    }

    /**
     * Sets the output directory.
     *
     * @param outputDirectory the output directory.
     */
    public void setOutputDirectory(String outputDirectory)
    {
        this.outputDirectory = outputDirectory;
    }

    /**
     * Gets the default output directory.
     *
     * @return the default output directory.
     */
    public String getDefaultOutputDirectory()
    {
        // Computed once as "<user.dir>/projects" and cached. setDefaultOutputDirectory replaces
        // it.
        if (defaultOutputDirectory == null)
        {
            defaultOutputDirectory =
                    new StringBuffer().append(System.getProperty("user.dir")).append(File.separator)
                            .append("projects").toString();
        }

        return defaultOutputDirectory;
    }

    /**
     * Sets the default output directory.
     *
     * @param defaultOutputDirectory the default output directory.
     */
    public void setDefaultOutputDirectory(String defaultOutputDirectory)
    {
        this.defaultOutputDirectory = defaultOutputDirectory;
    }

    private String trimFilename(String filename, String outputDirectory)
    {
        if (filename == null)
        {
            return null;
        }

        String prefix = new StringBuffer().append(outputDirectory).append(File.separator).toString();
        int prefixLength = prefix.length();
        String trimmedFilename = filename;

        // Trims only names longer than the prefix, so a name equal to the directory is left whole.
        if (filename.length() > prefixLength)
        {
            // Drops the trailing separator before comparing, and File compares normalized paths.
            // For example, with "/out" the prefix is "/out/" (length 5), and "/out/a.xml" becomes
            // "a.xml".
            String filenameStart = filename.substring(0, prefixLength - 1);
            if (filename.charAt(prefixLength - 1) == File.separatorChar
                    && new File(filenameStart).equals(new File(prefix)))
            {
                trimmedFilename = filename.substring(prefixLength);
            }
        }

        return trimmedFilename;
    }

    /**
     * Tests if the specified java package name is a valid java package name. A valid package name
     * cannot start or end with a dot, cannot contain consecutive dots and each token between dots
     * must be a valid field name according to the name mapper.
     *
     * @param name the java package name to validate.
     * @return <i>true</i> if the specified java package name is valid, false otherwise.
     */
    public boolean isValidJavaPackageName(String name)
    {
        int length = name.length();

        // An empty name passes these checks and yields no tokens, so it is accepted.
        if (length > 0 && name.charAt(0) == '.')
        {
            return false;
        }

        if (length > 0 && name.charAt(length - 1) == '.')
        {
            return false;
        }

        // A ".." at index 0 is already rejected by the leading-dot check.
        if (name.indexOf("..") > 0)
        {
            return false;
        }

        // StringTokenizer skips empty tokens, so only the non-empty segments are checked.
        StringTokenizer tokenizer = new StringTokenizer(name, ".");
        while (tokenizer.hasMoreElements())
        {
            String token = tokenizer.nextToken();
            if (!nameMapper.isValidFieldName(token))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Writes the mapping file to the full path from getMappingFilename. The return value tells
     * whether generation succeeded.
     */
    public boolean execute(MappingWizardController controller)
    {
        String mappingFilename = getMappingFilename();
        WsMappingFileGenerator generator = new WsMappingFileGenerator(mappingFilename, service);

        boolean succeed = generator.generate();

        if (!succeed)
        {
            ArrayList args = new ArrayList(1);
            args.add(mappingFilename);
            ErrorHandler.execute(this,
                    getString("imtk.wizard.errorMessages.cannotGenerateMappingFile"), args);
        }

        // The confirmation is shown only after a successful write. Failures are reported through
        // ErrorHandler above.
        if (succeed)
        {
            ArrayList args = new ArrayList(1);
            args.add(mappingFilename);
            ExtendedOptionPane.showOKDialog(this,
                    getString("imtk.wizard.parametersPanel.messages.mappingFileGenerated"), args);
        }

        return succeed;
    }

    private static class XmlFileFilter extends FileFilter
    {
        private final DefaultWsParametersPanel panel;

        public XmlFileFilter(DefaultWsParametersPanel panel)
        {
            this.panel = panel;
        }

        /**
         * Directories are accepted so the chooser can navigate. The .xml match ignores case.
         */
        public boolean accept(File f)
        {
            return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
        }

        public String getDescription()
        {
            return WizardPanelTemplate.getString("imtk.wizard.parametersPanel.xmlFiles");
        }
    }

    /**
     * Listener that modifies the service name value whenever the mapping name or the service
     * namespace value changes.
     */
    private class ServiceNameFieldListener implements KeyListener
    {

        public void keyPressed(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
        }

        /**
         * keyTyped fires before the field inserts the character. Deferring the update lets the
         * service name include the latest keystroke.
         */
        public void keyTyped(KeyEvent e)
        {
            // execute the event after other already scheduled event is processed
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    updateField();
                }
            });
        }

        /**
         * Updates the service name field.
         */
        private void updateField()
        {
            // default service name
            String serviceName = getDefaultServiceName();
            serviceNameField.setText(serviceName);
        }
    }
}
