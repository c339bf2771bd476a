/*
 * Runs a modal Swing wizard that collects a COBOL source file, a copy-file location and compiler
 * directives, lets the user choose a program and a service name, and then writes a mapping XML
 * file and a runtime configuration file into the IDE repository directory. The pages are added in
 * a fixed order: an optional service-type page, then program information, mapping name,
 * default-mapping choice and completion. Each page's onWizardNext validates its input and stores
 * the result in its own fields. Later pages read those results through their shared dialog
 * reference, so they depend on the earlier pages having accepted Next. The mapping comes either
 * from an external OS command (default mapping) or from an in-process web service or EJB
 * generator, and any failure is shown in a dialog and leaves the mapping file null.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.javamapping.JavaMappingFileGenerator;
import com.norberen.imtk.wizard.mapping.BrowseFileButton;
import com.norberen.imtk.wizard.mapping.CobolFileReader;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandException;
import com.norberen.imtk.wizard.mapping.OsCommandExceptionHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.wizard.util.wizard.DefaultWizard;
import com.norberen.imtk.wizard.util.wizard.DefaultWizardPanel;
import com.norberen.imtk.wizard.util.wizard.Wizard;
import com.norberen.imtk.wizard.util.wizard.WizardDialog;
import com.norberen.imtk.wizard.wsmapping.WsMappingFileGenerator;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.DefaultService;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.DefaultJavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsService;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Wizard dialog responsible for wizarding user through all the steps involved in creating new service.
 */
public class NewServiceWizardDialog extends WizardDialog {
  /**
   * Represents a Web Service.
   */
  public final static int SERVICE_TYPE_WEB_SERVICE = 0;

  /**
   * Represents an EJB.
   */
  public final static int SERVICE_TYPE_EJB = 1;

  /**
   * Owning IDE window, which supplies the repository directory, the default browse directory, the
   * existing COBOL program names and the duplicate-mapping-name check.
   */
  private IdeFrame ideFrame;
  /**
   * Read once in the constructor; used as the output directory for the .xml and .rtc files and
   * handed to the OS command launcher and the COBOL reader.
   */
  private File repositoryDirectory;
  /**
   * Assigned only when the constructor receives a valid type; otherwise it stays 0 and is never
   * read, because getServiceType consults selectMappingPanel instead.
   */
  private int initialServiceType;
  /**
   * Null exactly when the constructor was given a valid service type; getServiceType uses that
   * null as its signal.
   */
  private SelectMappingPanel selectMappingPanel;
  /**
   * Page references are kept so that later pages and the public getters can reach the results that
   * earlier pages stored.
   */
  private SupplyProgramInformationPanel supplyProgramInformationPanel;
  private ServiceMappingNamePanel serviceMappingNamePanel;
  private DefaultMappingPanel defaultMappingPanel;
  private MappingWizardCompletePanel mappingWizardCompletePanel;
  /**
   * Both icons are created lazily on first request and then shared by every page that shows them.
   */
  private Icon customizationWizardIcon;
  private Icon finishedWizardIcon;
  /**
   * Output lines from the default-mapping command; reset to null at the start of each run and
   * copied into the error report when the command fails.
   */
  private ArrayList defaultMappingGenerationLog;

  /**
   * Create this wizard dialog.
   * @param ideFrame IDE main window.
   */
  public NewServiceWizardDialog(IdeFrame ideFrame) {
    // -1 matches neither service-type constant, so the wizard starts with the service-type
    // selection page.
    this(ideFrame, -1);
  }

  public NewServiceWizardDialog(IdeFrame ideFrame, int initialServiceType) {
    // getString must be static because it is called in the super call, before the instance exists;
    // each page's onSetActive replaces this title anyway.
    super(ideFrame, getString("imtk.ide.dialogs.newServiceWizardDialog.selectMapping.title"), true);
    this.ideFrame = ideFrame;
    repositoryDirectory = ideFrame.getRepositoryDirectory();

    // True for any value other than 0 or 1, for example -1 or 7, which makes the user pick the
    // type.
    boolean needToAddSelectMappingPanel = (initialServiceType == SERVICE_TYPE_WEB_SERVICE || initialServiceType == SERVICE_TYPE_EJB) == false;

    Wizard wizard = new DefaultWizard(ideFrame, this);
    if (needToAddSelectMappingPanel) {
      wizard.addPage(selectMappingPanel = new SelectMappingPanel(this));
    } else {
      this.initialServiceType = initialServiceType;
    }

    setName("NewServiceWizardDialog");
    // Page order matters: ServiceMappingNamePanel reads the parsed programs from
    // supplyProgramInformationPanel when it becomes active, and MappingWizardCompletePanel reads
    // defaultMappingPanel and serviceMappingNamePanel, so reordering these calls would break those
    // reads.
    wizard.addPage(supplyProgramInformationPanel = new SupplyProgramInformationPanel(this));
    wizard.addPage(serviceMappingNamePanel = new ServiceMappingNamePanel(this));
    wizard.addPage(defaultMappingPanel = new DefaultMappingPanel(this));
    wizard.addPage(mappingWizardCompletePanel = new MappingWizardCompletePanel(this));
    setWizard(wizard);
  }

  /**
   * Indicates that whether user has finished the wizard by chosing "finish" button. If it returns false, then it
   * means that user has canceled the wizard, or wizard was still running when it's checked.
   * @return true if user has finished the wizard by chosing "finish" button, otherwise, false.
   */
  public boolean isFinished() {
    return getWizard().isFinished();
  }

  /**
   * Center this dialog.
   */
  @Override
  protected void centerDialog() {
    // Resizing is turned off after the superclass positions the dialog, so the size it centered on
    // stays fixed.
    super.centerDialog();
    setResizable(false);
  }

  /**
   * Get service type this dialog has constructed. The return value is either SERVICE_TYPE_WEB_SERVICE or
   * SERVICE_TYPE_EJB.
   * @return Service type this dialog has constructed.
   */
  public int getServiceType() {
    // A null panel means the type was fixed at construction and no selection page exists.
    if (selectMappingPanel == null) {
      return initialServiceType;
    } else {
      // Before the selection page accepts Next this returns 0, which is the web service constant.
      return selectMappingPanel.getSelectedServiceType();
    }
  }

  /**
   * Get service mapping name this dialog has constructed.
   * @return Service mapping name this dialog has constructed.
   */
  public String getServiceMappingName() {
    // Null until ServiceMappingNamePanel.onWizardNext accepts a name.
    return serviceMappingNamePanel.getServiceMappingName();
  }

  /**
   * Get COBOL source file has selected by user to create the service.
   * @return COBOL source file has selected by user to create the service.
   */
  public File getCobolSourceFile() {
    // Null until the program information page accepts a file that exists and parses into at least
    // one program.
    return supplyProgramInformationPanel.getCobolSourceFile();
  }

  /**
   * Get "copy files location" has entered by user to create the service.
   * @return "copy files location" has entered by user to create the service.
   */
  public String getCobcpy() {
    // Unlike the panel's onWizardNext, this can return an empty string rather than null when no
    // location was entered.
    return supplyProgramInformationPanel.getCobcpy();
  }

  /**
   * Get directives has entered by user to create the service.
   * @return Directives has entered by user to create the service.
   */
  public String getDirectives() {
    // Returns the directives with all whitespace runs collapsed to single spaces.
    return supplyProgramInformationPanel.getDirectives();
  }

  /**
   * Get data dictionary file has selected by user to create the service.
   * @return Data dictionary file has selected by user to create the service.
   */
  public File getDataDictionaryFile() {
    // Needs the mapping-name page to have accepted Next; before that the stored filename is null
    // and the File constructor throws NullPointerException.
    return new File(serviceMappingNamePanel.getXmlFilename());
  }

  /**
   * Get mapping file has constructed by this dialog.
   * @return Mapping file has constructed by this dialog.
   */
  public File getMappingFile() {
    // Null when mapping generation failed or the final page has not accepted Next.
    return mappingWizardCompletePanel.getMappingFile();
  }

  /**
   * Get runtime configuration file has created by this dialog.
   * @return Runtime configuration file has created by this wizard dialog.
   */
  public File getRuntimConfigurationFile() {
    // Null when writing the runtime configuration file raised FileNotFoundException, or before the
    // final page ran.
    return mappingWizardCompletePanel.getRuntimConfigurationFile();
  }

  /**
   * Get COBOL program has selected by user to create the service.
   * @return COBOL program has selected by user to create the service.
   */
  public CobolProgram getCobolProgram() {
    return serviceMappingNamePanel.getCobolProgram();
  }

  private Icon getCustomizationWizardIcon() {
    if (customizationWizardIcon == null) {
      // The resource path comes from IdeResources under the given key and is resolved relative to
      // the ImtkResources class.
      customizationWizardIcon = new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(getString("imtk.ide.images.customizationWizardIcon")), null);
    }
    return customizationWizardIcon;
  }

  private Icon getFinishedWizardIcon() {
    if (finishedWizardIcon == null) {
      finishedWizardIcon = new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(getString("imtk.ide.images.finishedWizardIcon")), null);
    }
    return finishedWizardIcon;
  }

  /**
   * Set a new title.
   * @param title The new title to be set.
   */
  private void setWizardTitle(String title) {
    setTitle(title);
  }

  /**
   * Get the String for the resource key from this object's resource file.
   * @param keyInResourceFile Key in the resource file.
   * @return The string mapped to this resource key.
   */
  private static String getString(String keyInResourceFile) {
    // Static so that the constructor's super call and the static nested panels can use it without
    // a dialog instance.
    return IdeResources.getString(keyInResourceFile);
  }

  /**
   * Runs the configured command under the key imtk.ide.defaultMappingGeneration and returns true
   * only when it exits with 0; any other outcome shows an error dialog and returns false. Example:
   * type "EJB", ddname "PAY.xml" and service "/repo/Svc.xml" replace %type%, %ddname% and
   * %service% in that command.
   */
  private boolean generateDefaultMappingFile(String type, String ddname, String service) {
    // The two arrays are parallel: the placeholder at index i is replaced by the value at index i.
    String[] commandArgs = new String[3];
    commandArgs[0] = "%type%";
    commandArgs[1] = "%ddname%";
    commandArgs[2] = "%service%";

    String[] commandValues = new String[3];
    commandValues[0] = type;
    commandValues[1] = ddname;
    commandValues[2] = service;

    boolean succeed = false;
    // Clearing the log first keeps output from an earlier run out of this run's error report.
    defaultMappingGenerationLog = null;
    OsCommandLauncher osCommandLauncher = OsCommandLauncher.getInstance();
    try {
      Process process = osCommandLauncher.execute("imtk.ide.defaultMappingGeneration", commandArgs, commandValues, null, repositoryDirectory);
      // The anonymous reader forwards each output line to addToLog, which is how the log gets
      // filled.
      ProcessStreamReader reader = new ProcessStreamReader(this, process) {
        public void lineRead(String line) {
          NewServiceWizardDialog.this.addToLog(line);
        }
      };
      // Output is consumed before waitFor; a process whose output pipe fills up and is never
      // drained can block, so waitFor would never return.
      reader.readStreams();
      int result = process.waitFor();
      // Only exit code 0 counts as success; for any other code, for example 2, the message gets
      // the command text and "2" as its two substitution arguments.
      if (result == 0) {
        succeed = true;
      } else {
        String osCommand = osCommandLauncher.getCommand();
        String[] log = getLog();
        ArrayList args = new ArrayList(2);
        args.add(osCommand);
        // Concatenating with an empty string turns the int exit code into a String for
        // substitution.
        args.add(result + "");
        String exceptionMessage = ImtkResources.subsituteStrings(getString("imtk.wizard.programSelectionPanel.errorMessages.commandReturningErrorCode"), args);
        // The captured output lines are carried in the exception so the handler's dialog can show
        // what the command printed.
        OsCommandException exception = new OsCommandException(osCommand, log, exceptionMessage, null);
        OsCommandExceptionHandler handler = new OsCommandExceptionHandler(exception);
        handler.showDialog(this);
      }
    } catch (Exception e) {
      String osCommand = osCommandLauncher.getCommand();
      ArrayList args = new ArrayList(1);
      args.add(osCommand);
      String exceptionMessage = ImtkResources.subsituteStrings(getString("imtk.wizard.programSelectionPanel.errorMessages.cannotRunCommand"), args);
      OsCommandException exception = new OsCommandException(osCommand, exceptionMessage, e);
      OsCommandExceptionHandler handler = new OsCommandExceptionHandler(exception);
      handler.showDialog(this);
    }
    return succeed;
  }

  private void addToLog(String message) {
    // The list is created only when the first line arrives, so a run without output leaves it
    // null.
    if (defaultMappingGenerationLog == null) {
      defaultMappingGenerationLog = new ArrayList();
    }
    defaultMappingGenerationLog.add(message);
  }

  private String[] getLog() {
    // The log stays null when the command produced no output
    int size = defaultMappingGenerationLog == null ? 0 : defaultMappingGenerationLog.size();
    // With no output the size is 0 and an empty array is returned, never null.
    String[] result = new String[size];
    for (int i = 0; i < size; i++) {
      result[i] = (String) defaultMappingGenerationLog.get(i);
    }
    return result;
  }

  /**
   * Builds the web service description from the accepted mapping name, the selected program's name
   * and its data dictionary filename; it needs ServiceMappingNamePanel to have accepted Next, or
   * getCobolProgram returns null.
   */
  private WsService createWebService(String serviceMappingName) {
    WsService result = new DefaultWsService(new DefaultService());
    result.setName(serviceMappingName);

    result.setProgramName(getCobolProgram().getName());
    result.setImplementation(Implementation.WS);
    result.setDataDictFilename(serviceMappingNamePanel.getXmlFilename());
    return result;
  }

  /**
   * Same as createWebService but marks the implementation as JAVA; the same precondition on the
   * mapping-name page applies.
   */
  private JavaService createJavaService(String serviceMappingName) {
    JavaService result = new DefaultJavaService(new DefaultService());
    result.setName(serviceMappingName);

    result.setProgramName(getCobolProgram().getName());
    result.setImplementation(Implementation.JAVA);
    result.setDataDictFilename(serviceMappingNamePanel.getXmlFilename());
    return result;
  }

  /**
   * Final page; its Next produces the mapping and runtime configuration files that the dialog's
   * getters return afterwards.
   */
  private static class MappingWizardCompletePanel extends DefaultWizardPanel {
    private File mappingFile;
    private File rtcFile;
    private final NewServiceWizardDialog dialog;

    public MappingWizardCompletePanel(NewServiceWizardDialog dialog) {
      this.dialog = dialog;
      setLayout(new VerticalLayout(0));
      add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.mappingWizardComplete.description1")));
      add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.mappingWizardComplete.description2")));
    }

    @Override
    public void onSetActive() {
      dialog.setWizardTitle(getString("imtk.ide.dialogs.newServiceWizardDialog.mappingWizardComplete.title"));
      getWizard().getButtonPanel().setHelpContextKey("imtk.ide.newServiceWizard.mappingWizardComplete.help");
    }

    @Override
    public boolean onWizardNext() {
      // The runtime configuration file is written on every Next, whatever the mapping outcome;
      // only the mapping result decides whether the wizard moves on.
      mappingFile = generateMappingFile();
      rtcFile = generateRuntimConfigurationFile();
      // Returning false keeps the wizard on this page, so a failed generation can be retried with
      // Next.
      boolean result = (mappingFile != null);
      return result;
    }

    @Override
    public Icon getIcon() {
      return dialog.getFinishedWizardIcon();
    }

    /**
     * Get mappling file has generated by this panel.
     * @return Mapping file has generated by this panel. If the mapping file has not generated successfully, then null
     * is returned.
     */
    public File getMappingFile() {
      return mappingFile;
    }

    public File getRuntimConfigurationFile() {
      return rtcFile;
    }

    /**
     * Generate mapping file.
     * @return File object representing mapping file just generated.
     */
    private File generateMappingFile() {
      String serviceMappingName = dialog.getServiceMappingName();
      // For example, repository /work/repo and name Payroll give /work/repo/Payroll.xml.
      String mappingFilename = getDefaultMappingFilename();
      boolean succeed = false;
      int serviceType = dialog.getServiceType();

      // The default mapping choice hands generation to the external command; otherwise one of the
      // in-process generators writes the file.
      boolean generateDefaultMapping = dialog.defaultMappingPanel.isDefaultMappingSelected();
      if (generateDefaultMapping) {
        String type = null;
        // The service type is turned into the command's type token, "WebService" or "EJB".
        if (serviceType == NewServiceWizardDialog.SERVICE_TYPE_WEB_SERVICE) {
          type = "WebService";
        } else if (serviceType == NewServiceWizardDialog.SERVICE_TYPE_EJB) {
          type = "EJB";
        } else {
          // getServiceType yields only 0 or 1, since both sources are limited to those values, so
          // this branch is reached only if that changes.
          throw new IllegalArgumentException("Internal Error");
        }

        // Only the file name, not its directory, is passed as %ddname%, while the service argument
        // is the full mapping path.
        String ddname = dialog.getDataDictionaryFile().getName();
        succeed = dialog.generateDefaultMappingFile(type, ddname, mappingFilename);
      } else {
        if (serviceType == NewServiceWizardDialog.SERVICE_TYPE_WEB_SERVICE) {
          WsService service = dialog.createWebService(serviceMappingName);
          WsMappingFileGenerator generator = new WsMappingFileGenerator(mappingFilename, service);
          succeed = generator.generate();
        } else if (serviceType == NewServiceWizardDialog.SERVICE_TYPE_EJB) {
          JavaService service = dialog.createJavaService(serviceMappingName);
          JavaMappingFileGenerator generator = new JavaMappingFileGenerator(mappingFilename, service);
          succeed = generator.generate();
        } else {
          throw new IllegalArgumentException("Internal Error");
        }
      }

      // After a successful generation, a warning naming the selected program is shown when the IDE
      // already knows a program of that name, compared case-insensitively, for example "payroll"
      // against "PAYROLL".
      if (succeed) {
        String cobolProgramName = dialog.getCobolProgram().getName();
        boolean found = false;
        String[] existingPrograms = dialog.ideFrame.getCobolProgramNames();
        int count = existingPrograms.length;
        for (int i = 0; i < count; i++) {
          if (existingPrograms[i].equalsIgnoreCase(cobolProgramName)) {
            found = true;
            break;
          }
        }
        if (found) {
          ArrayList args = new ArrayList(1);
          args.add(cobolProgramName);
          ExtendedOptionPane.showWarningDialog(this, getString("imtk.ide.warningMessages.cobolProgramChangedInWizard"), args);
        }
      }

      // Null signals failure both to onWizardNext and to the dialog's getMappingFile.
      File result = null;
      if (succeed) {
        result = new File(mappingFilename);
      }
      return result;
    }

    private String getDefaultMappingFilename() {
      String defaultName = dialog.repositoryDirectory.getAbsolutePath() + File.separator + dialog.getServiceMappingName() + ".xml";
      return defaultName;
    }

    /**
     * Writes a newly constructed SimpleRuntimeConfiguration to <repository>/<name>.rtc;
     * FileNotFoundException is reported through ErrorHandler and yields null, while any other
     * exception propagates.
     */
    private File generateRuntimConfigurationFile() {
      String rtcFilename = getDefaultRuntimeConfigurationFilename();
      SimpleRuntimeConfiguration config = new SimpleRuntimeConfiguration();
      File result = null;
      File temp = new File(rtcFilename);
      RuntimeConfigurationFileWriter writer = new RuntimeConfigurationFileWriter();
      try {
        writer.generate(temp, config);
        result = temp;
      } catch (FileNotFoundException e) {
        ErrorHandler.execute(this, e);
      }
      return result;
    }

    private String getDefaultRuntimeConfigurationFilename() {
      String outputDirectory =  dialog.repositoryDirectory.getAbsolutePath();
      String filename = outputDirectory + File.separator + dialog.getServiceMappingName() + ".rtc";
      return filename;
    }
  }

  /**
   * Page offering a choice between default mapping by the external command and no default mapping.
   */
  private static class DefaultMappingPanel extends DefaultWizardPanel {
    private JRadioButton defaultMappingRadioButton;
    private JRadioButton noneRadioButton;
    private final NewServiceWizardDialog dialog;

    public DefaultMappingPanel(NewServiceWizardDialog dialog) {
      this.dialog = dialog;
      setLayout(new VerticalLayout(0));
      add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.defaultMapping.description1")));
      add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.defaultMapping.description2")));
      add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.defaultMapping.description3")));
      add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.defaultMapping.description4")));
      add(Box.createVerticalStrut(15));
      add(defaultMappingRadioButton = new JRadioButton(getString("imtk.ide.dialogs.newServiceWizardDialog.defaultMapping.defaultMapping")));
      registerHelpControlComponent(defaultMappingRadioButton, "imtk.ide.newServiceWizard.performDefaultMapping.defaultMapping", null, "DefaultMappingRadioButton");
      add(noneRadioButton = new JRadioButton(getString("imtk.ide.dialogs.newServiceWizardDialog.defaultMapping.none")));
      registerHelpControlComponent(noneRadioButton, "imtk.ide.newServiceWizard.performDefaultMapping.noDefaultMapping", null, "NoDefaultMappingRadioButton");

      // The button group makes the two radio buttons mutually exclusive.
      ButtonGroup group = new ButtonGroup();
      group.add(defaultMappingRadioButton);
      group.add(noneRadioButton);

      // Default mapping is preselected, so isDefaultMappingSelected returns true unless the user
      // picks none.
      defaultMappingRadioButton.setSelected(true);
    }

    /**
     * Indicates that whether default mapping has been choosed by user.
     * @return True if default mapping has been selected, otherwise false.
     */
    public boolean isDefaultMappingSelected() {
      return defaultMappingRadioButton.isSelected();
    }

    @Override
    public void onSetActive() {
      dialog.setWizardTitle(getString("imtk.ide.dialogs.newServiceWizardDialog.defaultMapping.title"));
      getWizard().getButtonPanel().setHelpContextKey("imtk.ide.newServiceWizard.performDefaultMapping.help");
    }

    @Override
    public boolean onWizardNext() {
      // No validation is needed because the preselection means a choice always exists.
      return true;
    }

    @Override
    public Icon getIcon() {
      return dialog.getCustomizationWizardIcon();
    }
  }

  /**
   * Page where the user names the service and, when the source holds several programs, picks one
   * of them; its results are committed only when Next succeeds.
   */
  static class ServiceMappingNamePanel extends DefaultWizardPanel {
    /**
     * Reference to the last array taken from the program information page, compared by identity to
     * decide whether the list must be rebuilt.
     */
    private CobolProgram[] programs;
    /**
     * Parallel to programs: index i holds the data dictionary filename for program i.
     */
    private String[] xmlFilenames;
    private CobolProgram selectedProgram;
    private String selectedXmlFilename;
    JTextField serviceMappingNameField;
    /**
     * Created only the first time more than one program has to be shown, then reused and hidden or
     * shown as needed.
     */
    private JPanel programSelectionPanel;
    private String serviceMappingName;
    private JList programList;
    private final NewServiceWizardDialog dialog;

    public ServiceMappingNamePanel(NewServiceWizardDialog dialog) {
      this.dialog = dialog;
      setLayout(new BorderLayout(0, 0));

      JPanel topPanel = new JPanel(new VerticalLayout(0));
      topPanel.add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.serviceMappingName.description1")));
      topPanel.add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.serviceMappingName.description2")));
      topPanel.add(Box.createVerticalStrut(15));

      String enterServiceNameLabelText = getString("imtk.ide.dialogs.newServiceWizardDialog.serviceMappingName.enterServiceName");
      JLabel enterServiceNameLabel = new JLabel(enterServiceNameLabelText);
      topPanel.add(enterServiceNameLabel);
      topPanel.add(Box.createVerticalStrut(2));

      JPanel serviceMappingNamePanel = new JPanel(new BorderLayout(0, 0));
      serviceMappingNamePanel.add(serviceMappingNameField = new JTextField());
      registerHelpControlComponent(serviceMappingNameField, "imtk.ide.newServiceWizard.serviceMappingName.enterTheNameForTheService", enterServiceNameLabelText, "ServiceMappingNameTextField");
      setLabelRelationship(enterServiceNameLabel, serviceMappingNameField);
      topPanel.add(serviceMappingNamePanel);
      add(topPanel, BorderLayout.NORTH);
    }

    @Override
    public void onSetActive() {
      dialog.setWizardTitle(getString("imtk.ide.dialogs.newServiceWizardDialog.serviceMappingName.title"));
      getWizard().getButtonPanel().setHelpContextKey("imtk.ide.newServiceWizard.serviceMappingName.help");

      CobolProgram[] tempPrograms = dialog.supplyProgramInformationPanel.getCobolPrograms();
      // The list is rebuilt only when the information page hands back a different array reference,
      // so going Back and Next again without a new parse keeps the list as it was.
      if (programs != tempPrograms) {
        programs = tempPrograms;
        xmlFilenames = dialog.supplyProgramInformationPanel.getXmlFilenames();

        int count = programs.length;
        // With one program the list is hidden and onWizardNext picks index 0 automatically.
        if (count == 1) {
          if (programSelectionPanel != null && programSelectionPanel.isVisible()) {
            programSelectionPanel.setVisible(false);
          }
        } else if (count > 1) {
          if (programSelectionPanel == null) {
            // createProgramSelectionPanel also assigns programList, which the list-model code
            // below relies on.
            programSelectionPanel = createProgramSelectionPanel();
            add(programSelectionPanel, BorderLayout.CENTER);
          }
          if (!programSelectionPanel.isVisible()) {
            programSelectionPanel.setVisible(true);
          }

          // The cast holds because createProgramSelectionPanel builds the list around a
          // DefaultListModel.
          DefaultListModel listModel = (DefaultListModel) programList.getModel();
          listModel.removeAllElements();
          for (int i = 0; i < count; i++) {
            listModel.addElement(programs[i].getName());
          }
        } else {
          // The information page never stores an empty program array, so zero programs do not
          // occur through normal navigation.
          throw new IllegalArgumentException("Internal Error");
        }
      }

      // invokeLater defers the focus request until the page is actually showing, where it can take
      // effect.
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          serviceMappingNameField.requestFocus();
        }
      });
    }

    @Override
    public boolean onWizardNext() {
      // The checks run in order, and the first one that fails shows its error and keeps the wizard
      // on this page.
      String temp = serviceMappingNameField.getText();
      if (temp.length() == 0) {
        ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.specifyServiceName"));
        return false;
      }

      // For example, "My Service" is rejected because it contains a space.
      if (containsInvalidChars(temp)) {
        ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.serviceNameContainsInvalidCharacters"));
        return false;
      }

      if (dialog.ideFrame.isDuplicateMappingName(temp)) {
        ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.serviceNameAlreadyBeingUsed"));
        return false;
      }

      // A null program array counts as zero and is treated as an internal error.
      int programCount = (programs == null ? 0 : programs.length);
      if (programCount == 0) {
        throw new IllegalArgumentException("Internal Error");
      }

      // With several programs, the user must select one; getSelectedIndex returns -1 when nothing
      // is selected.
      if (programCount > 1 && programList.getSelectedIndex() < 0) {
        ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.cobolProgramNotSelected"));
        return false;
      }

      int programIndex = -1;
      if (programCount == 1) {
        programIndex = 0;
      } else if (programCount > 1) {
        programIndex = programList.getSelectedIndex();
      }

      // The service name must differ from the chosen program's name, ignoring case: "PAYROLL" is
      // rejected for program "payroll".
      if (temp.equalsIgnoreCase(programs[programIndex].getName())) {
        ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.serviceNameConflictsWithApplicationName"));
        return false;
      }

      // The name must also differ from every program name the IDE already holds.
      if (conflictsAnotherApplicationName(temp)) {
        ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.serviceNameConflictsWithApplicationNameOfAnotherService"));
        return false;
      }

      // The three results are committed together and only after every check has passed, so a
      // rejected Next leaves earlier accepted values untouched.
      serviceMappingName = temp;
      selectedProgram = programs[programIndex];
      selectedXmlFilename = xmlFilenames[programIndex];
      return true;
    }

    @Override
    public Icon getIcon() {
      return dialog.getCustomizationWizardIcon();
    }

    /**
     * Get service mapping name has entered by user.
     * @return Service mapping name has entered by user.
     */
    public String getServiceMappingName() {
      return serviceMappingName;
    }

    /**
     * Get COBOL program has selected by user to create the service mapping.
     * @return COBOL program has selected by user to create the service mapping.
     */
    public CobolProgram getCobolProgram() {
      return selectedProgram;
    }

    public String getXmlFilename() {
      return selectedXmlFilename;
    }

    /**
     * Besides returning the panel, this sets the programList field as a side effect.
     */
    private JPanel createProgramSelectionPanel() {
      JPanel result = new JPanel(new BorderLayout(0, 0));
      JPanel topPanel = new JPanel(new VerticalLayout(0));
      topPanel.add(Box.createVerticalStrut(5));
      String selectProgramLabelText = getString("imtk.ide.dialogs.newServiceWizardDialog.serviceMappingName.selectProgram");
      topPanel.add(new JLabel(selectProgramLabelText));
      topPanel.add(Box.createVerticalStrut(2));
      result.add(topPanel, BorderLayout.NORTH);

      JScrollPane scrollPane = new JScrollPane(programList = new JList(new DefaultListModel()));
      registerHelpControlComponent(programList, "imtk.ide.newServiceWizard.serviceMappingName.selectProgram", selectProgramLabelText, "SelectProgramList");
      programList.setBorder(new EmptyBorder(0, 2, 0, 2));
      result.add(scrollPane, BorderLayout.CENTER);
      return result;
    }

    /**
     * Rejects names containing backslash, slash, colon, asterisk, apostrophe, question mark,
     * double quote, less-than, greater-than, semicolon, pipe or space; one occurrence is enough.
     */
    private boolean containsInvalidChars(String serviceName) {
      String characterList = "\\/:*'?\"<>;| ";
      int count = characterList.length();
      for (int i = 0; i < count; i++) {
        if (serviceName.indexOf(characterList.charAt(i)) >= 0) {
          return true;
        }
      }
      return false;
    }

    /**
     * Linear, case-insensitive scan of the IDE's existing program names.
     */
    private boolean conflictsAnotherApplicationName(String serviceName) {
      boolean found = false;
      String[] existingPrograms = dialog.ideFrame.getCobolProgramNames();
      int existingProgramCount = existingPrograms.length;

      for (int i = 0; i < existingProgramCount; i++) {
        if (existingPrograms[i].equalsIgnoreCase(serviceName)) {
          found = true;
          break;
        }
      }
      return found;
    }
  }

  /**
   * First data-entry page: it takes the COBOL source path, the copy-file location and the compiler
   * directives, and parses the source when Next is pressed.
   */
  static class SupplyProgramInformationPanel extends DefaultWizardPanel {
    JTextField programNameField;
    private JTextField copyFilesLocationField;
    private JTextArea directivesTextArea;
    private File cobolSourceFile;
    /**
     * Set together with cobolSourceFile and xmlFilenames only when onWizardNext succeeds; the
     * mapping-name page reads both arrays.
     */
    private CobolProgram[] cobolPrograms;
    private String[] xmlFilenames;
    private final NewServiceWizardDialog dialog;

    public SupplyProgramInformationPanel(NewServiceWizardDialog dialog) {
      this.dialog = dialog;
      setLayout(new BorderLayout(0, 0));
      JPanel mainPanel = new JPanel(new GridBagLayout());
      // Grid rows: 0 to 2 hold descriptions spanning two columns, 3 to 4 the program label and
      // field with its browse button in column 1, 5 to 6 the copy location, and 7 to 8 the
      // directives area, which gets all extra height through weighty 1.
      GridBagConstraints description1Constraints = new GridBagConstraints();
      description1Constraints.gridx = 0;
      description1Constraints.gridy = 0;
      description1Constraints.gridwidth = 2;
      description1Constraints.anchor = GridBagConstraints.WEST;
      mainPanel.add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.supplyProgramInformation.description1")), description1Constraints);

      GridBagConstraints description2Constraints = new GridBagConstraints();
      description2Constraints.gridx = 0;
      description2Constraints.gridy = 1;
      description2Constraints.gridwidth = 2;
      description2Constraints.anchor = GridBagConstraints.WEST;
      mainPanel.add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.supplyProgramInformation.description2")), description2Constraints);

      GridBagConstraints description3Constraints = new GridBagConstraints();
      description3Constraints.gridx = 0;
      description3Constraints.gridy = 2;
      description3Constraints.gridwidth = 2;
      description3Constraints.anchor = GridBagConstraints.WEST;
      mainPanel.add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.supplyProgramInformation.description3")), description3Constraints);

      GridBagConstraints enterProgramNameLabelConstraints = new GridBagConstraints();
      enterProgramNameLabelConstraints.gridx = 0;
      enterProgramNameLabelConstraints.gridy = 3;
      enterProgramNameLabelConstraints.anchor = GridBagConstraints.WEST;
      enterProgramNameLabelConstraints.weighty = 0;
      enterProgramNameLabelConstraints.insets = new Insets(15, 0, 0, 0);
      String enterCobolProgramNameLabelText = getString("imtk.ide.dialogs.newServiceWizardDialog.supplyProgramInformation.enterCobolProgramName");
      JLabel enterCobolProgramNameLabel = new JLabel(enterCobolProgramNameLabelText);
      mainPanel.add(enterCobolProgramNameLabel, enterProgramNameLabelConstraints);

      GridBagConstraints programNameFieldConstraints = new GridBagConstraints();
      programNameFieldConstraints.gridx = 0;
      programNameFieldConstraints.gridy = 4;
      programNameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
      programNameFieldConstraints.weightx = 1;
      programNameFieldConstraints.weighty = 0;
      programNameFieldConstraints.insets = new Insets(0, 0, 0, 5);

      mainPanel.add(programNameField = new JTextField(), programNameFieldConstraints);
      registerHelpControlComponent(programNameField, "imtk.ide.newServiceWizard.supplyProgramInformation.enterTheNameOfTheProgramName", enterCobolProgramNameLabelText, "ProgramNameTextField");
      setLabelRelationship(enterCobolProgramNameLabel, programNameField);

      GridBagConstraints browseProgramButtonConstraints = new GridBagConstraints();
      browseProgramButtonConstraints.gridx = 1;
      browseProgramButtonConstraints.gridy = 4;
      browseProgramButtonConstraints.weightx = 0;
      browseProgramButtonConstraints.weighty = 0;
      // The button is kept in a local because its preferred height is needed for the inset
      // computation below.
      JButton button = null;
      mainPanel.add(button = new BrowseProgramButton(this), browseProgramButtonConstraints);

      GridBagConstraints copyFilesLocationLabelConstraints = new GridBagConstraints();
      copyFilesLocationLabelConstraints.gridx = 0;
      copyFilesLocationLabelConstraints.gridy = 5;
      copyFilesLocationLabelConstraints.anchor = GridBagConstraints.WEST;
      copyFilesLocationLabelConstraints.weighty = 0;
      copyFilesLocationLabelConstraints.insets = new Insets(10, 0, 0, 0);
      String enterCopyFilesLocationLabelText = getString("imtk.ide.dialogs.newServiceWizardDialog.supplyProgramInformation.enterCopyFilesLocation");
      JLabel enterCopyFilesLocationLabel = new JLabel(enterCopyFilesLocationLabelText);
      mainPanel.add(enterCopyFilesLocationLabel, copyFilesLocationLabelConstraints);

      GridBagConstraints copyFilesLocationFieldConstraints = new GridBagConstraints();
      copyFilesLocationFieldConstraints.gridx = 0;
      copyFilesLocationFieldConstraints.gridy = 6;
      copyFilesLocationFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
      copyFilesLocationFieldConstraints.weightx = 1;
      copyFilesLocationFieldConstraints.weighty = 0;
      copyFilesLocationFieldConstraints.insets = new Insets(0, 0, 0, 5);
      mainPanel.add(copyFilesLocationField = new JTextField(), copyFilesLocationFieldConstraints);
      registerHelpControlComponent(copyFilesLocationField, "imtk.ide.newServiceWizard.supplyProgramInformation.enterTheLocationOfCopyFiles", enterCopyFilesLocationLabelText, "CopyFilesLocationTextField");
      setLabelRelationship(enterCopyFilesLocationLabel, copyFilesLocationField);

      GridBagConstraints browseCobcpyButtonConstraints = new GridBagConstraints();
      browseCobcpyButtonConstraints.gridx = 1;
      browseCobcpyButtonConstraints.gridy = 6;
      browseCobcpyButtonConstraints.weightx = 0;
      browseCobcpyButtonConstraints.weighty = 0;
      mainPanel.add(new BrowseCobcpyButton(this), browseCobcpyButtonConstraints);

      GridBagConstraints directivesLabelConstraints = new GridBagConstraints();
      directivesLabelConstraints.gridx = 0;
      directivesLabelConstraints.gridy = 7;
      directivesLabelConstraints.anchor = GridBagConstraints.WEST;
      directivesLabelConstraints.weighty = 0;
      // Half the height difference between the browse button and the text field; for example, a 26
      // px button and a 20 px field give a 3 px bottom inset.
      int bottomInsets = (button.getPreferredSize().height - programNameField.getPreferredSize().height) / 2;
      directivesLabelConstraints.insets = new Insets(10, 0, bottomInsets, 0);
      String enterCompilerDirectivesLabelText = getString("imtk.ide.dialogs.newServiceWizardDialog.supplyProgramInformation.enterCompilerDirectives");
      JLabel enterCompilerDirectivesLabel = new JLabel(enterCompilerDirectivesLabelText);
      mainPanel.add(enterCompilerDirectivesLabel, directivesLabelConstraints);

      GridBagConstraints directivesScrollConstraints = new GridBagConstraints();
      directivesScrollConstraints.gridx = 0;
      directivesScrollConstraints.gridy = 8;
      directivesScrollConstraints.gridwidth = 2;
      directivesScrollConstraints.fill = GridBagConstraints.BOTH;
      directivesScrollConstraints.weighty = 1;

      // The initial directives text is loaded from the command configuration under the key
      // imtk.wizard.mapping.xmlgen.defaultDirectives.
      String defaultDirectives = OsCommandLauncher.getInstance().loadCommand("imtk.wizard.mapping.xmlgen.defaultDirectives", null, null);
      JScrollPane scrollPane = new JScrollPane(directivesTextArea = new JTextArea(defaultDirectives));
      registerHelpControlComponent(directivesTextArea, "imtk.ide.newServiceWizard.supplyProgramInformation.enterTheCompilerDirectives", enterCompilerDirectivesLabelText, "CompilerDirectivesTextField");
      setLabelRelationship(enterCompilerDirectivesLabel, directivesTextArea);

      directivesTextArea.setLineWrap(true);
      mainPanel.add(scrollPane, directivesScrollConstraints);

      add(mainPanel, BorderLayout.CENTER);
    }

    @Override
    public void onSetActive() {
      dialog.setWizardTitle(getString("imtk.ide.dialogs.newServiceWizardDialog.supplyProgramInformation.title"));
      getWizard().getButtonPanel().setHelpContextKey("imtk.ide.newServiceWizard.supplyProgramInformation.help");

      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          programNameField.requestFocus();
        }
      });
    }

    @Override
    public boolean onWizardNext() {
      // The trimmed text passes through DefaultEnvReader.parseString before it is used as a path.
      String programFileName = DefaultEnvReader.parseString(programNameField.getText().trim());
      File tempFile = new File(programFileName);
      if (!tempFile.exists()) {
        ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.fileNotExists"));
        return false;
      }

      String cobcpy = getCobcpy();
      // An empty copy-file location is passed to the reader as null.
      if (cobcpy.length() == 0) {
        cobcpy = null;
      }
      // Reaches this panel's own getDirectives through the dialog reference, which gives the same
      // whitespace-normalized result.
      String directives = dialog.supplyProgramInformationPanel.getDirectives();
      CobolFileReader reader = new CobolFileReader(this, tempFile, dialog.repositoryDirectory, cobcpy, directives);
      // The reader parses the source with the repository directory, copy location and directives,
      // and yields the programs with their data dictionary filenames.
      CobolProgram[] tempPrograms = reader.getCobolPrograms();
      if (tempPrograms == null || tempPrograms.length == 0) {
        // Not a valid cobol program, return false
        ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.notValidCobolProgram"));
        return false;
      } else {
        // The results are replaced only on success, so a failed retry keeps the previously
        // accepted file and programs.
        cobolSourceFile = tempFile;
        cobolPrograms = tempPrograms;
        xmlFilenames = reader.getXmlFilenames();
        return true;
      }
    }

    @Override
    public Icon getIcon() {
      return dialog.getCustomizationWizardIcon();
    }

    /**
     * Get COBOL source file has entered by user.
     * @return COBOL source file has entered by user.
     */
    public File getCobolSourceFile() {
      return cobolSourceFile;
    }

    public CobolProgram[] getCobolPrograms() {
      return cobolPrograms;
    }

    public String[] getXmlFilenames() {
      return xmlFilenames;
    }

    private String getCobcpy() {
      return DefaultEnvReader.parseString(copyFilesLocationField.getText().trim());
    }

    /**
     * Collapses every run of whitespace, including newlines, to one space; for example, "  ANS85\n
     * NOLIST  " becomes "ANS85 NOLIST".
     */
    public String getDirectives() {
      String text = directivesTextArea.getText().trim();
      StringBuffer buffer = new StringBuffer();
      StringTokenizer st = new StringTokenizer(text);
      while (st.hasMoreTokens()) {
        buffer.append(st.nextToken());
        buffer.append(" ");
      }
      String directives = buffer.toString().trim();
      return directives;
    }

    /**
     * Browse button that keeps its start directory in step with the IDE's default directory in
     * both directions.
     */
    private static class BrowseProgramButton extends BrowseFileButton {
      private final SupplyProgramInformationPanel panel;

      public BrowseProgramButton(SupplyProgramInformationPanel panel) {
        super(panel.programNameField, new CobolSourceFileFilter(), panel.dialog.ideFrame.getDefaultDirectory());
        this.panel = panel;
      }

      @Override
      protected void setFieldText(File file) {
        super.setFieldText(file);
        // The chosen file is handed to ideFrame.setDefaultDirectory, so the next browse in the IDE
        // starts from there.
        panel.dialog.ideFrame.setDefaultDirectory(file);
      }

      @Override
      protected void showDialog() {
        // Refreshes the start directory before each dialog so changes made elsewhere in the IDE
        // are picked up.
        setDefaultDirectory(panel.dialog.ideFrame.getDefaultDirectory());
        super.showDialog();
      }
    }

    /**
     * Browse button for the copy-file location; the chooser allows files, but only a directory
     * ends up in the field.
     */
    public static class BrowseCobcpyButton extends JButton {
      private final SupplyProgramInformationPanel panel;

      public BrowseCobcpyButton(SupplyProgramInformationPanel panel) {
        super(getString("imtk.wizard.common.browse"));
        this.panel = panel;
        addActionListener(new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            showDialog();
          }
        });
      }

      protected void showDialog() {
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        File fileToSelect = getFileToSelect();
        // Within an existing start directory, the first entry whose name ends in .CPY in any case
        // is preselected; if there is none, the first listed entry is preselected instead.
        if (fileToSelect != null && fileToSelect.exists() && fileToSelect.isDirectory()) {
          fileChooser.setCurrentDirectory(fileToSelect);
          File[] files = fileToSelect.listFiles();
          if (files != null && files.length > 0) {
            File copyFile = null;
            int count = files.length;
            for (int i = 0; i < count; i++) {
              File current = files[i];
              if (current.getName().toUpperCase().endsWith(".CPY")) {
                copyFile = current;
                break;
              }
            }

            if (copyFile == null) {
              copyFile = files[0];
            }
            fileChooser.setSelectedFile(copyFile);
          }
        }

        if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
          File selectedFile = fileChooser.getSelectedFile();
          if (selectedFile != null) {
            if (selectedFile.isFile()) {
              // Don't select a file, instead go back to its directory
              selectedFile = selectedFile.getParentFile();
            }
            // Walks up to the nearest existing ancestor; if none exists the result is null and the
            // field is cleared.
            while (selectedFile != null && !selectedFile.exists()) {
              selectedFile = selectedFile.getParentFile();
            }
            setFieldText(selectedFile);
          }
        }
      }

      /**
       * The canonical path is preferred, with the absolute path used when canonicalization throws.
       */
      private void setFieldText(File file) {
        String text = null;
        if (file == null) {
          text = "";
        } else {
          try {
            text = file.getCanonicalPath();
          } catch (Exception e) {
            text = file.getAbsolutePath();
          }
        }
        panel.copyFilesLocationField.setText(text);
      }

      /**
       * Picks the chooser's start location: the typed copy location, else the parent of the
       * program path, else the IDE default directory; a null or nonexistent result falls back to
       * the default. For example, an empty copy field and program "src/PAY.cbl" give "src".
       */
      private File getFileToSelect() {
        File fileToSelect = null;
        String text = panel.copyFilesLocationField.getText().trim();
        if (text.length() == 0) {
          String cobolProgramText = panel.programNameField.getText();
          if (cobolProgramText.trim().length() == 0) {
            fileToSelect = panel.dialog.ideFrame.getDefaultDirectory();
          } else {
            // A bare file name such as "PAY.cbl" has no parent, and the resulting null falls back
            // to the default directory.
            File tempFile = new File(cobolProgramText);
            fileToSelect = tempFile.getParentFile();
          }
        } else {
          fileToSelect = new File(text);
        }

        if (fileToSelect == null || !fileToSelect.exists()) {
          fileToSelect = panel.dialog.ideFrame.getDefaultDirectory();
        }
        return fileToSelect;
      }
    }
  }

  /**
   * Optional first page, added only when the dialog is built without a valid type, where the user
   * chooses a web service or an EJB mapping.
   */
  private static class SelectMappingPanel extends DefaultWizardPanel {
    private JList selectionList;
    /**
     * Holds 0, the web service value, until onWizardNext runs.
     */
    private int selectedServiceType;
    private final NewServiceWizardDialog dialog;

    public SelectMappingPanel(NewServiceWizardDialog dialog) {
      this.dialog = dialog;
      setLayout(new BorderLayout(0, 0));

      JPanel messagePanel = new JPanel(new VerticalLayout(0));
      messagePanel.add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.selectMapping.description1")));
      messagePanel.add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.selectMapping.description2")));
      messagePanel.add(new JLabel(getString("imtk.ide.dialogs.newServiceWizardDialog.selectMapping.description3")));
      messagePanel.add(Box.createVerticalStrut(15));

      String selectTypeLabelText = getString("imtk.ide.dialogs.newServiceWizardDialog.selectMapping.selectType");
      JLabel selectTypeLabel = new JLabel(selectTypeLabelText);
      messagePanel.add(selectTypeLabel);
      messagePanel.add(Box.createVerticalStrut(2));
      add(messagePanel, BorderLayout.NORTH);

      // List index 0 is the web service choice and index 1 the EJB choice, matching the order
      // tested in onWizardNext.
      String[] choices = new String[2];
      choices[0] = getString("imtk.ide.dialogs.newServiceWizardDialog.selectMapping.mapAsWebService");
      choices[1] = getString("imtk.ide.dialogs.newServiceWizardDialog.selectMapping.mapAsEjb");
      selectionList = new JList(choices);
      selectionList.setBorder(new EmptyBorder(0, 2, 0, 2));
      selectionList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      // The first entry is preselected so that Next normally finds a selection.
      selectionList.getSelectionModel().addSelectionInterval(0, 0);
      JScrollPane scrollPane = new JScrollPane(selectionList);
      registerHelpControlComponent(selectionList, "imtk.ide.newServiceWizard.selectMapping.list", selectTypeLabelText, "SelectServiceTypeList");
      setLabelRelationship(selectTypeLabel, selectionList);
      add(scrollPane, BorderLayout.CENTER);
    }

    @Override
    public void onSetActive() {
      dialog.setWizardTitle(getString("imtk.ide.dialogs.newServiceWizardDialog.selectMapping.title"));
      getWizard().getButtonPanel().setHelpContextKey("imtk.ide.newServiceWizard.selectMapping.help");
    }

    @Override
    public boolean onWizardNext() {
      // Any index other than 0 or 1, including -1 for no selection, throws instead of returning
      // false.
      int index = selectionList.getSelectedIndex();
      if (index == 0) {
        selectedServiceType = NewServiceWizardDialog.SERVICE_TYPE_WEB_SERVICE;
      } else if (index == 1) {
        selectedServiceType = NewServiceWizardDialog.SERVICE_TYPE_EJB;
      } else {
        throw new IllegalArgumentException("Internal Error");
      }
      return true;
    }

    @Override
    public Icon getIcon() {
      return dialog.getCustomizationWizardIcon();
    }

    public int getSelectedServiceType() {
      return selectedServiceType;
    }
  }
}
