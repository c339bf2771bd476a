/*
 * Collects the settings for generating a Java bean wrapper around a selected COBOL program: class
 * name, package, output directory, mapping XML file name and an optional JSP template file. Each
 * time the page becomes active it builds a fresh JavaService from the customizing panel's mapping,
 * and it fills the form only on the first successful activation. Leaving the page in either
 * direction first validates the input, then writes the class, package and program names into that
 * service. execute then writes the mapping file, runs a code generator and can write a JSP
 * template, each step only if the one before it succeeded. The generator is either a class loaded
 * by reflection, when its classes are on the classpath, or RemoteFileGenerator.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.gen.DataDictionaryException;
import com.norberen.imtk.gen.DataLinker;
import com.norberen.imtk.gen.IllegalDirectoryException;
import com.norberen.imtk.gen.JavaFileGenerationException;
import com.norberen.imtk.gen.javabeanglue.JavaBeanCodeGenerator;
import com.norberen.imtk.gen.jspglue.JspFileGenerator;
import com.norberen.imtk.gen.remoteglue.RemoteFileGenerator;
import com.norberen.imtk.wizard.MappingResources;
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
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.DefaultJavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

/**
 * Wizard page driven through the hooks onSetActive, onWizardBack, onWizardNext and execute.
 * getComponent hands the panel itself to the wizard.
 */
public class DefaultJavaBeanParametersPanel 
    extends WizardPanelTemplate 
    implements JavaBeanParametersPanel {

    /**
     * Runtime class needed when using the RIM generator.
     */
    private static final String RIM_RUNTIME_JAVA_CLASS = "com.norberen.cobol.lang.rim.RimCobolRecord";


    /**
     * This class name for the RIM-based code generator will be dynamically loaded using <CODE>Class.forName()</CODE>
     * method. It has to be present on the classpath only if the Rim support is used (therefore installed).
     * @see #RIM_RUNTIME_JAVA_CLASS
     */
    private static final String RIM_CODE_GENERATOR_JAVA_CLASS = "com.norberen.imtk.gen.rimglue.JavaBeanRimCodeGenerator";


    /**
     * This variable indicates whether the availability of the Rim support has already been checked.
     * @see #getRimGeneratorUsageState()
     */
    private static boolean isRimGeneratorUsageStateInitialized;


    /**
     * This variable indicates whether java classes related to the Rim support are available or not.
     * @see #getRimGeneratorUsageState()
     */
    private static boolean rimGeneratorUsageState;



    /**
     * Used only in the constructor, to obtain the nameMapper.
     */
    private JavaBeanMappingFlavor javaBeanMappingFlavor;
    /**
     * Supplies default names and the identifier check, which is applied both to the wrapper class
     * name and to every package segment.
     */
    private NameMapper nameMapper;
    /**
     * Source of the COBOL file name, the selected program and a preset mapping file name. These
     * are read on each call, so they follow the current selection.
     */
    private ProgramSelectionPanel selectProgramPanel;
    private CustomizingPanel customizingPanel;
    /**
     * May be null. onSetActive then turns JSP generation off and uses a default JSP file name.
     */
    private JavaBeanMappingEntry javaBeanMappingEntry;

    /**
     * Null until the first onSetActive. It is rebuilt from the customizing panel's mapping on
     * every activation, so back and next write into the latest copy.
     */
    private JavaService service;

    // GUI elements
    private JPanel topPanel;
    private JLabel programNameLabel;
    private JTextField javaWrapperClassField = new JTextField(20);
    private JTextField javaPackageField = new JTextField(20);
    private JTextField outputDirectoryField = new JTextField(20);
    private JTextField mappingFilenameField = new JTextField(20);

    // JSP template related panel
    JCheckBox generateJspTemplateFileCheckBox;
    /**
     * Package-private, like the checkbox above, so that JspTemplateFilePanel can place it. The
     * checkbox itself is created inside that panel's constructor.
     */
    JTextField jspTemplateFilenameField = new JTextField(20);


    // Private variables
    private String javaWrapperClassName;
    /**
     * These fields hold the last accepted values and are written only when isWizardValid passes.
     * The getters therefore report the state at the last successful back or next, not the live
     * text.
     */
    private String javaPackageName;
    private String outputDirectory;
    private String defaultOutputDirectory;
    private String mappingFilename;
    private boolean generateJspTemplateFile;
    private String jspTemplateFilename;

    /**
     * Set only after a complete first fill. Later activations refresh only the program label and
     * the service, so the user's edits survive back and forth navigation.
     */
    private boolean isInitialized;



    /**
     * Indicates whether java classes related to the Rim support are available or not.
     * The result is cached after the first check.
     * @return Returns <code>true</code> if java classes related to the RIM support are available, <code>false</code>
     *         otherwise.
     */
    public static boolean getRimGeneratorUsageState() {
        // The result is kept in two static fields, so the class lookup runs once for all
        // instances. Both classes must load, and if either is missing the answer is false.
        if(!isRimGeneratorUsageStateInitialized) {
            try {
                Class.forName(RIM_RUNTIME_JAVA_CLASS);
                Class.forName(RIM_CODE_GENERATOR_JAVA_CLASS);
                rimGeneratorUsageState = true;
            }
            catch(ClassNotFoundException exception) {
                rimGeneratorUsageState = false;
            }
            isRimGeneratorUsageStateInitialized = true;
        }

        return rimGeneratorUsageState;
    }


    public DefaultJavaBeanParametersPanel(JavaBeanMappingFlavor javaBeanMappingFlavor, ProgramSelectionPanel selectProgramPanel, CustomizingPanel customizingPanel, JavaBeanMappingEntry javaBeanMappingEntry) {
        super(getString("imtk.wizard.parametersPanel.title"));
        this.javaBeanMappingFlavor = javaBeanMappingFlavor;
        this.nameMapper = javaBeanMappingFlavor.getNameMapper();
        this.selectProgramPanel = selectProgramPanel;
        this.customizingPanel = customizingPanel;
        this.javaBeanMappingEntry = javaBeanMappingEntry;


        // Enable the extraction of OCCURS fields only if using the RIM code generator
        customizingPanel.setCobolOccursMappingFeatureEnabled(getRimGeneratorUsageState());

        FlowLayout fl = new FlowLayout(FlowLayout.LEFT);
        fl.setHgap(0);
        fl.setVgap(0);
        setLayout(fl);

        topPanel = new JPanel(new VerticalLayout());
        int rowCount = 5;
        int colCount = 3;
        // Grid of 5 rows and 3 columns with 5 pixel gaps. Each Point below is (column, row):
        // labels sit in column 0, inputs in column 1, and browse buttons in column 2 of rows 3 and
        // 4.
        FreeGridLayout fgl = new FreeGridLayout(rowCount, colCount, 5, 5);
        JPanel controls = new JPanel(fgl);
        controls.add(new JLabel(getString("imtk.wizard.javaParametersPanel.cobolProgram")),
                     new Point(0, 0));
        controls.add(programNameLabel = new JLabel(""), new Point(1, 0));
        controls.add(new JLabel(getString("imtk.wizard.javaParametersPanel.javaWrapperClass")),
                     new Point(0, 1));
        controls.add(new JLabel(getString("imtk.wizard.javaParametersPanel.packageName")),
                     new Point(0, 2));
        controls.add(new JLabel(getString("imtk.wizard.parametersPanel.outputDirectory")),
                     new Point(0, 3));
        controls.add(new JLabel(getString("imtk.wizard.parametersPanel.mappingFilename")),
                     new Point(0, 4));
        controls.add(javaWrapperClassField, new Point(1, 1));
        controls.add(javaPackageField, new Point(1, 2));
        controls.add(outputDirectoryField, new Point(1, 3));
        // Bound to the output directory field.
        controls.add(new BrowseDirectoryButton(outputDirectoryField), new Point(2, 3));
        controls.add(mappingFilenameField, new Point(1, 4));
        // Receives both the output directory field and the mapping file field, with a filter
        // limited to directories and .xml files.
        controls.add(new BrowseFileButton(outputDirectoryField, mappingFilenameField,
                                          new XmlFileFilter(this), null), new Point(2, 4));

        topPanel.add(controls);
        // JspTemplateFilePanel assigns generateJspTemplateFileCheckBox on this panel. It must
        // therefore be built here, before onSetActive calls setSelected on the checkbox.
        topPanel.add(new JspTemplateFilePanel(this));

        add(topPanel, BorderLayout.NORTH);
    }


    public Component getComponent() {
        return this;
    }



    public String getCobolFilename() {
        return selectProgramPanel.getCobolFilename();
    }



    public String getProgramName() {
        // The selected program's name feeds the label, the default class, package and JSP names,
        // and the service's program name.
        return selectProgramPanel.getSelectedCobolProgram().getName();
    }


    public void onSetActive() {
        try {
            // A new service on every activation, so changes made on the customizing page are
            // picked up when returning here.
            service = new DefaultJavaService(customizingPanel.getMapping());

            // Retrieve the working cobol program name
            String programName = getProgramName();
            programNameLabel.setText(programName);

            if(!isInitialized) {
                // A name already stored in the mapping takes precedence. Otherwise nameMapper
                // derives a group name from the program name.
                javaWrapperClassName = service.getName();
                if(javaWrapperClassName == null)
                    javaWrapperClassName = nameMapper.getDefaultFieldGroupName(programName);
                javaWrapperClassField.setText(javaWrapperClassName);

                javaPackageName = service.getPackageName();
                // The default package comes from the lowercased program name, passed through the
                // leaf-field naming rule.
                if(javaPackageName == null)
                    javaPackageName = nameMapper.getDefaultLeafFieldName(programName.toLowerCase());
                javaPackageField.setText(javaPackageName);

                // A value set earlier through setOutputDirectory is kept. Only null falls back to
                // the default directory.
                if(outputDirectory == null)
                    outputDirectory = getDefaultOutputDirectory();
                outputDirectoryField.setText(outputDirectory);

                // Must follow the output directory step: getDefaultMappingFilename probes files
                // inside outputDirectory, and trimFilename strips that directory. For example,
                // "/out/PAY_mapping1.xml" with "/out" is shown as "PAY_mapping1.xml".
                if(mappingFilename == null)
                    mappingFilename = getDefaultMappingFilename();
                mappingFilename = trimFilename(mappingFilename, outputDirectory);
                mappingFilenameField.setText(mappingFilename);

                if(javaBeanMappingEntry == null) {
                    generateJspTemplateFile = false;
                    jspTemplateFilename = getDefaultJspTemplateFilename();
                }
                else {
                    generateJspTemplateFile = javaBeanMappingEntry.generateJspTemplateFile();
                    jspTemplateFilename = javaBeanMappingEntry.getJspTemplateFilename();
                    // A stored JSP name is made relative to the output directory. The default name
                    // is already short and needs no trimming.
                    if(jspTemplateFilename == null)
                        jspTemplateFilename = getDefaultJspTemplateFilename();
                    else
                        jspTemplateFilename = trimFilename(jspTemplateFilename, outputDirectory);
                }
                // If this changes the checkbox state, its item listener also enables or disables
                // the JSP name field and its browse button.
                generateJspTemplateFileCheckBox.setSelected(generateJspTemplateFile);
                jspTemplateFilenameField.setText(jspTemplateFilename);

                // All variables are initialized
                isInitialized = true;
            }
        }
        catch(Exception e) {
            // On any failure isInitialized stays false, so the next activation retries the full
            // fill.
            MappingWizardController.showUnexpectedErrorDialog(this, e);
        }
    }

    public boolean onWizardBack() {
        return onWizardBackOrNext();
    }

    public boolean onWizardNext() {
        return onWizardBackOrNext();
    }

    /**
     * Back and next share this path, so the page cannot be left in either direction with invalid
     * input. On failure the service keeps its earlier settings.
     */
    private boolean onWizardBackOrNext() {
        boolean isValid = true;
        isValid = isValid && isWizardValid();

        // Update the change in the mapping if wizard is valid
        if(isValid) {
            service.setImplementation(Implementation.JAVA);
            // Reads the fields again, trimmed, which gives the same values isWizardValid has just
            // accepted.
            service.setName(javaWrapperClassField.getText().trim());
            service.setProgramName(getProgramName());
            service.setPackageName(javaPackageField.getText().trim());
        }
        return isValid;
    }

    /**
     * Indicates whether wizard is valid (validate fields).
     * @return Returns <B>true</B> if this panel is valid (validate fields), <B>false</B> otherwise.
     */
    private boolean isWizardValid() {
        // These locals shadow the fields, so a failed validation leaves the stored values
        // untouched.
        String outputDirectory = outputDirectoryField.getText().trim();
        String javaWrapperClassName = javaWrapperClassField.getText().trim();
        String javaPackageName = javaPackageField.getText().trim();
        String mappingFilename = mappingFilenameField.getText().trim();
        boolean generateJspTemplateFile = generateJspTemplateFileCheckBox.isSelected();
        String jspTemplateFilename = jspTemplateFilenameField.getText().trim();

        // An empty entry means ".", the working directory. That "." is also what gets stored on
        // success.
        if(outputDirectory.length() == 0)
            outputDirectory = ".";

        // List containing messages (errors and warnings). Initially empty.
        // It will be filled only if inconsistencies are observed.
        ArrayList messages = new ArrayList();


        // Check output directory
        File directory = new File(outputDirectory);
        // A path that exists but is not a directory also reaches createDirectory. There mkdirs
        // returns false and an error message results.
        if(!directory.isDirectory()) {
            // The directory may be created here even if a later check fails and the page is not
            // accepted.
            if(!createDirectory(directory)) {
                ArrayList args = new ArrayList(1);
                args.add(outputDirectory);

                ValidationMessage message = 
                    new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                                          getString("imtk.wizard.parametersPanel.errorMessages.notAValidDirectory",
                                                    args));
                messages.add(message);
            }
        }


        // Check Java package name
        if(javaPackageName.length() == 0) {
            ValidationMessage message = 
                new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                                      getString("imtk.wizard.javaParametersPanel.errorMessages." +
                                                "javaPackageNameIsNotDefined"));
            messages.add(message);
        }

        // Example: "pay..app" contains ".." at index 3, so it is rejected. " pay" never reaches
        // here with its space, since the text was trimmed.
        if(!isValidJavaPackageName(javaPackageName)) {
            ArrayList args = new ArrayList(1);
            args.add(javaPackageName);

            ValidationMessage message = 
                new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                                      getString("imtk.wizard.javaParametersPanel.errorMessages." +
                                                "notAValidJavaPackageName",
                                                args));
            messages.add(message);
        }

        
        // Check java wrapper class name: verify that a java fieldgroup with the same name is not already defined
        if(!nameMapper.isValidFieldName(javaWrapperClassName)) {
            ArrayList args = new ArrayList(1);
            args.add(javaWrapperClassName);

            ValidationMessage message = 
                new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                                      getString("imtk.wizard.javaParametersPanel.errorMessages." +
                                                "notAValidJavaClassName",
                                                args));
            messages.add(message);
        }

        // Compares against every field group in the service, using case-sensitive equals. One
        // message is added per matching group.
        Field[] types = DataLinker.getAllFieldGroups(service);
        for(int i = 0, typeCount = types.length; i < typeCount; i++) {
            String typeName = types[i].getName();
            if(typeName.equals(javaWrapperClassName)) {
                ArrayList args = new ArrayList(1);
                args.add(javaWrapperClassName);

                ValidationMessage message = 
                    new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                                          getString("imtk.wizard.javaParametersPanel.errorMessages." +
                                                    "javaWrapperClassNameAlreadyUsed",
                                                    args));
                messages.add(message);
            }
        }


        // Open dialog box with all error and warning messages.
        // If there are no error, accept this panel.
        boolean noError = ValidationMessagePane.showDialog(this, messages);
        if(noError) {
            // Variable assignment
            this.outputDirectory = outputDirectory;
            this.javaWrapperClassName = javaWrapperClassName;
            this.javaPackageName = javaPackageName;
            this.mappingFilename = mappingFilename;
            this.generateJspTemplateFile = generateJspTemplateFile;
            this.jspTemplateFilename = jspTemplateFilename;
        }

        return noError;
    }



    /**
     * Creates the specified directory.
     * If directory is not existing, ask the user whether the directory must be created now or not.
     * Creates the directory if requested by the user.
     * @param notExistingDirectory A directory that does not exist.
     * @return Returns <CODE>true</CODE> if the directory has been successfully created,
     *         <CODE>false</CODE> otherwise.
     */
    private boolean createDirectory(File notExistingDirectory) {
        ArrayList args = new ArrayList(1);
        args.add(notExistingDirectory.toString());

        // Only a YES answer creates the directory. Any other answer, including closing the dialog,
        // counts as failure.
        int result = ExtendedOptionPane
            .showQuestionDialog(this, 
                                getString("imtk.wizard.parametersPanel.questions.createDirectoryNow"),
                                args);
        if(result == JOptionPane.YES_OPTION) {
            // mkdirs also creates missing parent directories. It returns false if the directory
            // could not be made.
            boolean directoryMade = notExistingDirectory.mkdirs();
            return directoryMade;
        }
        else
            return false;
    }


    /**
     * Null until onSetActive has run once.
     */
    public Service getMapping() {
        return service;
    }


    public void setExistingServiceNames(String[] serviceNames) {
    }


    public String getOutputDirectory() {
        return outputDirectory;
    }

    public void setOutputDirectory(String outputDirectory) {
        this.outputDirectory = outputDirectory;
    }

    public String getDefaultOutputDirectory() {
        // Computed lazily from the user.dir system property. For example, "/work" gives
        // "/work/projects".
        if(defaultOutputDirectory == null) {
            defaultOutputDirectory = new StringBuffer()
                .append(System.getProperty("user.dir"))
                .append(File.separator)
                .append("projects")
                .toString();
        }
        return defaultOutputDirectory;
    }

    public void setDefaultOutputDirectory(String defaultOutputDirectory) {
        this.defaultOutputDirectory = defaultOutputDirectory;
    }

    public String getJavaWrapperClassName() {
        return javaWrapperClassName;
    }

    /**
     * Joins package and class with a dot: "pay.app" and "PayBean" give "pay.app.PayBean".
     */
    public String getFullyQualifiedJavaWrapperClassName() {
        return new StringBuffer()
            .append(javaPackageName)
            .append(".")
            .append(javaWrapperClassName)
            .toString();
    }

    public String getJavaPackageName() {
        return javaPackageName;
    }


    public String getMappingFilename() {
        // A name containing the platform separator is used as is. A short name is resolved against
        // the output directory, e.g. "map.xml" with "/out" gives "/out/map.xml". Null stays null.
        String shortName = mappingFilename;
        if(shortName == null) return null;
        String name = null;
        if(shortName.indexOf(File.separatorChar) >= 0)
            name = shortName;
        else
            name = new StringBuffer()
                .append(getOutputDirectory())
                .append(File.separator)
                .append(shortName)
                .toString();
        return name;
    }

    public void setMappingFilename(String mappingFilename) {
        this.mappingFilename = mappingFilename;
    }

    private String getDefaultMappingFilename() {
        // A non-empty preset name from the program selection page wins. Otherwise a fresh numbered
        // name is derived from the COBOL file name.
        String defaultName = selectProgramPanel.getMappingFilename();

        if(defaultName.equals("")) {
            File cobolFile = new File(getCobolFilename());
            String shortCobolFilename = cobolFile.getName();

            String baseName = null;
            // The extension is cut at the last dot: "PAY.cbl" gives "PAY_mapping", while a name
            // without a dot is kept whole before "_mapping" is appended.
            int index = shortCobolFilename.lastIndexOf(".");
            if(index >= 0)
                baseName = new StringBuffer()
                    .append(shortCobolFilename.substring(0, index))
                    .append("_mapping")
                    .toString();
            else
                baseName = new StringBuffer()
                    .append(shortCobolFilename)
                    .append("_mapping")
                    .toString();

            String currentName = null;
            int tailNumber = 1;
            // Probes "PAY_mapping1.xml", "PAY_mapping2.xml" and so on inside outputDirectory until
            // a file does not exist. It returns only that short name, without the directory.
            while(true) {
                currentName = new StringBuffer()
                    .append(outputDirectory)
                    .append(File.separator)
                    .append(baseName)
                    .append(tailNumber)
                    .append(".xml")
                    .toString();
                File file = new File(currentName);
                if(!file.exists()) {
                    defaultName = new StringBuffer()
                        .append(baseName)
                        .append(tailNumber)
                        .append(".xml")
                        .toString();
                    break;
                }
                tailNumber++;
            }
        }

        return defaultName;
    }

    /**
     * Removes a leading outputDirectory plus separator, so "/out/sub/a.xml" with "/out" becomes
     * "sub/a.xml". Any other name is returned unchanged.
     */
    private String trimFilename(String filename, String outputDirectory) {
        if(filename == null) return null;
        String prefix = new StringBuffer()
            .append(outputDirectory)
            .append(File.separator)
            .toString();

        int prefixLength = prefix.length();
        String trimmedFilename = filename;
        // Must be strictly longer than the prefix, so that something remains after stripping it.
        if(filename.length() > prefixLength) {
            // filenameStart is exactly as long as outputDirectory, and the character after it must
            // be a separator. This stops "/outer/a.xml" from matching "/out".
            String filenameStart = filename.substring(0, prefixLength - 1);
            char separator = filename.charAt(prefixLength - 1);
            // Either the platform separator or '/' is accepted at the boundary. The directory part
            // is compared as File paths rather than as raw strings.
            if((separator == File.separatorChar || separator == '/')
               && new File(filenameStart).equals(new File(prefix)))
                trimmedFilename = filename.substring(prefixLength);
        }
        return trimmedFilename;
    }


    /**
     * Checkbox state as of the last accepted back or next.
     */
    public boolean generateJspTemplateFile() {
        return generateJspTemplateFile;
    }


    /**
     * Resolved the same way as getMappingFilename: a name with a separator is kept, and a short
     * name is placed under the output directory.
     */
    public String getJspTemplateFilename() {
        String shortName = jspTemplateFilename;
        String name = null;
        if(shortName.indexOf(File.separatorChar) >= 0)
            name = shortName;
        else
            name = new StringBuffer()
                .append(getOutputDirectory())
                .append(File.separator)
                .append(shortName)
                .toString();
        return name;
    }
    

    /**
     * Lowercased program name passed through the leaf-field rule, plus ".jsp". This is a short
     * name that is later resolved against the output directory.
     */
    private String getDefaultJspTemplateFilename() {
        return new StringBuffer()
            .append(nameMapper.getDefaultLeafFieldName(getProgramName().toLowerCase()))
            .append(".jsp")
            .toString();
    }
    

    /**
     * Rejects a leading or trailing dot and empty segments, and requires every dot-separated
     * segment to pass nameMapper's identifier check. The empty string passes here and is caught
     * separately in isWizardValid.
     */
    public boolean isValidJavaPackageName(String name) {
        int length = name.length();

        if((length > 0) && (name.charAt(0) == '.'))
            return false;

        if((length > 0) && (name.charAt(length - 1) == '.'))
            return false;

        // "> 0" is enough because a dot at index 0 was already rejected above.
        if(name.indexOf("..") > 0)
            return false;

        StringTokenizer st = new StringTokenizer(name, ".");
        while(st.hasMoreElements()) {
            String token = st.nextToken();
            if(!nameMapper.isValidFieldName(token))
                return false;
        }

        return true;
    }



    /**
     * Runs three steps in order: mapping file, Java sources, then the optional JSP. Each step runs
     * only if the previous one succeeded, and failures are reported to the user where they occur.
     * It uses the values stored by the last valid back or next.
     */
    public boolean execute(MappingWizardController controller) {
        boolean succeed = true;

        // Generate mapping file
        String mappingFilename = getMappingFilename();
        // The mapping XML is written to the full path, so a short name lands in the output
        // directory.
        JavaMappingFileGenerator generator = new JavaMappingFileGenerator(mappingFilename, this.service);
        succeed = generator.generate();
        if(!succeed) {
            ArrayList args = new ArrayList(1);
            args.add(mappingFilename);
            ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.cannotGenerateMappingFile"), args);
        }


        // Generate java wrapper classes
        if(succeed) {
            // The program comes from the controller, and the sources go into the stored output
            // directory.
            succeed = generateCode(controller.getSelectedCobolProgram(), 
                                   this.service, 
                                   this.outputDirectory);
        }
        if(succeed) {
            // Shown before the JSP step, so this message appears even when the JSP generation
            // later fails.
            ExtendedOptionPane.showOKDialog(this, 
                                            getString("imtk.wizard.javaParametersPanel.messages." +
                                                      "javaBeanFilesGenerated"));
        }


        // Generate JSP template file
        if(succeed && generateJspTemplateFile) {
            String jspTemplateFilename = getJspTemplateFilename();
            JspFileGenerator jspFileGenerator = new JspFileGenerator();
            try {
                // A false return from the JSP generator is passed on without an error message.
                // Only an exception produces the cannot-generate message.
                succeed = jspFileGenerator.generate(jspTemplateFilename, this.service);
            }
            catch(Exception e) {
                ArrayList args = new ArrayList(1);
                args.add(jspTemplateFilename);
                ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.cannotGenerateJspFile"), args);
                succeed = false;
            }
            if(succeed) {
                ArrayList args = new ArrayList(1);
                args.add(jspTemplateFilename);
                ExtendedOptionPane.showOKDialog(this, 
                                                getString("imtk.wizard.javaParametersPanel.messages." +
                                                          "jspFileGenerated"), 
                                                args);
            }
        }

        return succeed;
    }



    /**
     * Generates the source code from the specified parameters.
     * @param program The cobol program selected by the user to base the customization of the mapping file.
     * @param service The current service declaration, supposed to be already valid (not checked here).
     * @param sourceDirectory The directory where the source code must be generated.
     * @return Returns <CODE>true</CODE> if generation was successful, <CODE>false</CODE> otherwise.
     */
    private boolean generateCode(CobolProgram program, JavaService service, String sourceDirectory) {
        boolean succeed = true;
        File sourceDirectoryFile = new File(sourceDirectory);
        // Covers a directory given through setOutputDirectory, or one removed since validation.
        // Validation itself may already have created it.
        if(!sourceDirectoryFile.exists()) {
            succeed = sourceDirectoryFile.mkdirs();
            if(!succeed) {
                ArrayList args = new ArrayList(1);
                args.add(sourceDirectory);
                ErrorHandler.execute(this, 
                                     MappingResources
                                     .getString("imtk.wizard.errorMessages.cannotCreateDirectory"),
                                     args);
            }
        }
        if(succeed) {
            try {
                // Each of the four declared exception types maps to its own message. Other
                // exceptions are not caught here.
                succeed = callCodeGenerator(service, program, sourceDirectory);
            }
            catch(IllegalDirectoryException e1) {
                ErrorHandler.execute(this, 
                                     getString("imtk.wizard.errorMessages.illegalDirectory"), 
                                     e1);
                succeed = false;
            }
            catch(JavaFileGenerationException e2) {
                ErrorHandler.execute(this, 
                                     getString("imtk.wizard.errorMessages.cannotGenerateJavaFiles"), 
                                     e2);
                succeed = false;
            }
            catch(DataDictionaryException e3) {
                ErrorHandler.execute(this, 
                                     getString("imtk.wizard.errorMessages.invalidCobolDataDictionary"), 
                                     e3);
                succeed = false;
            }
            catch(ServiceException e4) {
                ErrorHandler.execute(this, 
                                     getString("imtk.wizard.errorMessages.invalidService"), 
                                     e4);
                succeed = false;
            }
        }
        return succeed;
    }


    /**
     * Selects and calls the code generator.
     * When the RIM support is available, the <CODE>JavaBeanRimCodeGenerator</CODE> is loaded through java
     * reflection; otherwise the <CODE>RemoteFileGenerator</CODE> is used.
     * @return Returns <CODE>true</CODE> if a code generator was found and called, <CODE>false</CODE> otherwise.
     */
    private boolean callCodeGenerator(JavaService service, CobolProgram program, String outputDirectory) 
        throws IllegalDirectoryException, 
               JavaFileGenerationException, 
               DataDictionaryException, 
               ServiceException {
        // Stays false when the reflective path yields no generator. That false reaches the caller
        // without any exception.
        boolean succeed = false;
        JavaBeanCodeGenerator generator = null;

        // The cached flag chooses the path. RemoteFileGenerator is used only when the reflectively
        // loaded classes are absent.
        if(getRimGeneratorUsageState()) {
            boolean classFound = false;

            Class javaBeanCodeGeneratorClass = null;
            try {
                // Loaded again to obtain the Class object, even though the cached check already
                // found it.
                javaBeanCodeGeneratorClass = Class.forName(RIM_CODE_GENERATOR_JAVA_CLASS);
                classFound = true;
            }
            catch(ClassNotFoundException exception) {
                classFound = false;
            }


            if(classFound) {
                Class[] parameterTypes = new Class[0];
                Object[] initArgs = new Object[0];
                try {
                    // Needs a public no-argument constructor. If reflection fails or the instance
                    // is not a JavaBeanCodeGenerator, generator stays null and there is no
                    // fallback to RemoteFileGenerator.
                    Constructor constructor = javaBeanCodeGeneratorClass.getConstructor(parameterTypes);
                    Object instance = constructor.newInstance(initArgs);
                    if(instance instanceof JavaBeanCodeGenerator)
                        generator = (JavaBeanCodeGenerator)instance;
                }
                catch(Exception exception) {
                    // The RIM code generator could not be instantiated: no generator is used.
                }
            }
        }
        else {
            generator = new RemoteFileGenerator();
        }


        if(generator != null) {
            // A valid code generator have been found. It can generate the source code.
            // This will raise exceptions when errors occur.
            generator.generate(service, program, outputDirectory);
            succeed = true;
        }
        return succeed;
    }



    /**
     * File filter for the mapping XML file selector [browse button].
     */
    private static class XmlFileFilter extends FileFilter {

        private final DefaultJavaBeanParametersPanel parentPanel;


        public XmlFileFilter(DefaultJavaBeanParametersPanel parentPanel) {
            this.parentPanel = parentPanel;
        }


        /**
         * Checks whether the given file is accepted or not by this filter.
         * It accepts directories and filename with ".xml" extension.
         * @see javax.swing.filechooser.FileFilter#accept(File)
         */
        public boolean accept(File f) {
            // Directories are accepted so the user can navigate. The extension test ignores case,
            // so "MAP.XML" also passes.
            return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
        }


        /**
         * Returns a human readable description of the file filter.
         * Used by the UI.
         * @see javax.swing.filechooser.FileFilter#getDescription()
         */
        public String getDescription() {
            return getString("imtk.wizard.parametersPanel.xmlFiles");
        }
    }


    /**
     * File filter for the JSP file selector [browse button].
     */
    private static class JspFileFilter extends FileFilter {

        private final DefaultJavaBeanParametersPanel parentPanel;


        public JspFileFilter(DefaultJavaBeanParametersPanel parentPanel) {
            this.parentPanel = parentPanel;
        }


        /**
         * Checks whether the given file is accepted or not by this filter.
         * It accepts directories and filename with ".jsp" extension.
         * @see javax.swing.filechooser.FileFilter#accept(File)
         */
        public boolean accept(File f) {
            // Same rule as the XML filter, for ".jsp" names in any letter case.
            return f.isDirectory() || f.getName().toLowerCase().endsWith(".jsp");
        }


        /**
         * Returns a human readable description of the file filter.
         * Used by the UI.
         * @see javax.swing.filechooser.FileFilter#getDescription()
         */
        public String getDescription() {
            return getString("imtk.wizard.javaParametersPanel.jspFiles");
        }
    }


    // AWT component for the panel related to the JSP template file
    static class JspTemplateFilePanel extends JPanel {
        BrowseFileButton browseJspFileButton;
        final DefaultJavaBeanParametersPanel parentPanel;


        public JspTemplateFilePanel(DefaultJavaBeanParametersPanel parentPanel) {
            super(new BorderLayout());
            this.parentPanel = parentPanel;
            setBorder(new TitledBorder(getString("imtk.wizard.javaParametersPanel.jspTemplateFile")));

            JPanel mainPanel = new JPanel(new BorderLayout());
            mainPanel.setBorder(new EmptyBorder(0, 5, 5, 5));
            // Creates the parent's checkbox inside the add call. The parent reads and sets it
            // later in onSetActive and isWizardValid.
            mainPanel.add((parentPanel.generateJspTemplateFileCheckBox = 
                           new JCheckBox(getString("imtk.wizard.javaParametersPanel.generateTemplateFile"))), 
                          BorderLayout.NORTH);

            JPanel filenamePanel = new JPanel(new BorderLayout());
            filenamePanel.add(new JLabel(new StringBuffer().append(getString
                                                                   ("imtk.wizard.javaParametersPanel.filename"))
                                         .append("  ").toString()),
                              BorderLayout.WEST);
            filenamePanel.add(parentPanel.jspTemplateFilenameField, BorderLayout.CENTER);


            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            buttonPanel.add(Box.createHorizontalStrut(5));
            // Shares the parent's output directory field with the mapping file browser, and takes
            // a filter limited to directories and .jsp files.
            buttonPanel.add(browseJspFileButton = 
                            new BrowseFileButton(parentPanel.outputDirectoryField, 
                                                 parentPanel.jspTemplateFilenameField,
                                                 new JspFileFilter(parentPanel), null));
            filenamePanel.add(buttonPanel, BorderLayout.EAST);

            mainPanel.add(filenamePanel, BorderLayout.CENTER);
            add(mainPanel, BorderLayout.CENTER);

            // A new checkbox starts unchecked, so the field and button start disabled until
            // onSetActive or the user selects it.
            boolean generateJspTemplateFile = parentPanel.generateJspTemplateFileCheckBox.isSelected();
            parentPanel.jspTemplateFilenameField.setEnabled(generateJspTemplateFile);
            browseJspFileButton.setEnabled(generateJspTemplateFile);

            parentPanel.generateJspTemplateFileCheckBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // Reads the checkbox itself rather than the event. Any change of selection,
                    // from the user or from setSelected, updates both controls.
                    boolean selected = parentPanel.generateJspTemplateFileCheckBox.isSelected();
                    parentPanel.jspTemplateFilenameField.setEnabled(selected);
                    browseJspFileButton.setEnabled(selected);
                }
            });
        }
    }
}
