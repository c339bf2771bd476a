/*
 * Builds a wizard page that collects the settings for generating an Enterprise JavaBean mapping:
 * bean name, stateless or stateful session type, Java package, EJB name, JAR display name, output
 * directory and mapping file name. Each activation rebuilds a JavaService from the customizing
 * panel's mapping, but the input fields are filled only on the first activation, from that
 * service, an optional EjbMappingEntry, or derived defaults. Both back and next run one validation
 * pass that collects every error into a single dialog. Only when that pass succeeds are the
 * trimmed values committed to the panel's fields and the bean name, program name and package name
 * written into the service. execute later writes that service to the mapping XML file, whose path
 * is resolved against the output directory; typing in the bean name field keeps the package's last
 * segment, the EJB name and the JAR name in step.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.gen.DataLinker;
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
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.DefaultJavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

/**
 * Implements a panel to get parameters for Enterprise JavaBeans.
 *
 *
 */
public class DefaultEjbParametersPanel extends WizardPanelTemplate implements EjbParametersPanel
{
	private EjbMappingFlavor    ejbMappingFlavor;
	/**
	 * Taken from the flavor; checks the bean name and each package segment, and derives the
	 * default bean name from the selected program's name.
	 */
	private NameMapper          nameMapper;
	private ProgramSelectionPanel selectProgramPanel;
	private CustomizingPanel    customizingPanel;
	/**
	 * May be null; onSetActive then takes the session type, EJB name and JAR display name from
	 * defaults instead of from this entry.
	 */
	private EjbMappingEntry     ejbMappingEntry;
	/**
	 * Names the bean name must not equal; a null array counts as empty during validation.
	 */
	private String[]            existingServiceNames;
	/**
	 * Replaced on every activation, so edits made on the customizing page are picked up; it stays
	 * null until onSetActive first runs, and validation and execute both use it.
	 */
	private JavaService         service;
	private JTextField          beanNameField = new JTextField(20);
	private JRadioButton        statelessButton;
	private JRadioButton        statefulButton;
	private JTextField          javaPackageField = new JTextField(20);
	private JTextField          ejbNameField = new JTextField(20);
	private JTextField          jarDisplayNameField = new JTextField(20);
	private JTextField          outputDirectoryField = new JTextField(20);
	private JTextField          mappingFilenameField = new JTextField(20);
	/**
	 * Committed values: set on the first activation and overwritten by isWizardValid only when
	 * validation passes, so the getters report the last accepted input rather than what is
	 * currently typed.
	 */
	private String              outputDirectory;
	private String              defaultOutputDirectory;
	private String              beanName;
	private String              ejbName;
	private String              jarDisplayName;
	/**
	 * -1 means no session type has been chosen yet; otherwise it holds SESSION_TYPE_STATELESS or
	 * SESSION_TYPE_STATEFUL.
	 */
	private int                 sessionType = -1;
	private String              javaPackageName;
	private String              mappingFilename;
	/**
	 * Makes the fill in onSetActive happen once, so returning to this page keeps the user's edits;
	 * it is set only after every field has been filled.
	 */
	private boolean             isInitialized;

	/**
	 * Constructs the panel.
	 */
	public DefaultEjbParametersPanel
	(
		EjbMappingFlavor ejbMappingFlavor,
		ProgramSelectionPanel selectProgramPanel,
		CustomizingPanel customizingPanel,
		EjbMappingEntry ejbMappingEntry
	)
	{
		super(getString("imtk.wizard.parametersPanel.title"));
		this.ejbMappingFlavor = ejbMappingFlavor;
		this.nameMapper = ejbMappingFlavor.getNameMapper();

		this.selectProgramPanel = selectProgramPanel;
		this.customizingPanel = customizingPanel;
		this.ejbMappingEntry = ejbMappingEntry;
		// Enables the OCCURS mapping option on the customizing panel, whose mapping this page
		// later reads.
		customizingPanel.setCobolOccursMappingFeatureEnabled(true);

		// create the main panel
		JPanel mainPanel = new JPanel(new VerticalLayout());

		// EJB attribute panel
		JLabel packageNameLabel = null;

		JPanel ejbAttributeTitledPanel = new JPanel(new BorderLayout());
		ejbAttributeTitledPanel.setBorder(new TitledBorder(getString("imtk.wizard.javaParametersPanel.ejbAttributes")));

		// Cells are addressed as Point(column, row): labels go in column 0 and inputs in column 1.
		FreeGridLayout fgl2 = new FreeGridLayout(3, 2, 5, 5);
		JPanel ejbAttributePanel = new JPanel(fgl2);
		ejbAttributePanel.setBorder(new EmptyBorder(0, 5, 5, 5));
		ejbAttributePanel.add(new JLabel(getString("imtk.wizard.javaParametersPanel.beanName")), new Point(0, 0));
		ejbAttributePanel.add(beanNameField, new Point(1, 0));

		ejbAttributePanel.add(new JLabel(getString("imtk.wizard.javaParametersPanel.sessionType")), new Point(0, 1));
		FlowLayout flowLayout = new FlowLayout(FlowLayout.CENTER);
		flowLayout.setHgap(0);
		flowLayout.setVgap(0);
		JPanel sessionTypePanel = new JPanel(flowLayout);
		sessionTypePanel.add(statelessButton = new JRadioButton(getString("imtk.wizard.javaParametersPanel.stateless")));
		sessionTypePanel.add(Box.createHorizontalStrut(5));
		sessionTypePanel.add(statefulButton = new JRadioButton(getString("imtk.wizard.javaParametersPanel.stateful")));
		// Gives the radio-button row the preferred width of a 20-column text field, so it is as
		// wide as the other inputs in the same grid column.
		int w = (int)outputDirectoryField.getPreferredSize().getWidth();
		Dimension d = sessionTypePanel.getPreferredSize();
		d.width = w;
		sessionTypePanel.setPreferredSize(d);
		// The group allows only one selected button, and stateless is selected up front, so one
		// session type is selected from the start.
		ButtonGroup bg = new ButtonGroup();
		bg.add(statelessButton);
		bg.add(statefulButton);
		statelessButton.setSelected(true);
		ejbAttributePanel.add(sessionTypePanel, new Point(1, 1));

		ejbAttributePanel.add(packageNameLabel = new JLabel(getString("imtk.wizard.javaParametersPanel.packageName")), new Point(0, 2));
		ejbAttributePanel.add(javaPackageField, new Point(1, 2));

		ejbAttributeTitledPanel.add(ejbAttributePanel, BorderLayout.CENTER);
		mainPanel.add(ejbAttributeTitledPanel);

		// deployment descriptor attribute panel
		JLabel jarNameLabel = null;

		JPanel deploymentDescriptorAttributeTitledPanel = new JPanel(new BorderLayout());
		deploymentDescriptorAttributeTitledPanel.setBorder(new TitledBorder(getString("imtk.wizard.javaParametersPanel.deploymentDescriptorAttributes")));

		FreeGridLayout fgl3 = new FreeGridLayout(2, 2, 5, 5);
		JPanel deploymentDescriptorAttributePanel = new JPanel(fgl3);
		deploymentDescriptorAttributePanel.setBorder(new EmptyBorder(0, 5, 5, 5));
		deploymentDescriptorAttributePanel.add(new JLabel(getString("imtk.wizard.javaParametersPanel.ejbName")), new Point(0, 0));
		deploymentDescriptorAttributePanel.add(ejbNameField, new Point(1, 0));

		deploymentDescriptorAttributePanel.add(jarNameLabel = new JLabel(getString("imtk.wizard.javaParametersPanel.jarDisplayName")), new Point(0, 1));
		deploymentDescriptorAttributePanel.add(jarDisplayNameField, new Point(1, 1));

		deploymentDescriptorAttributeTitledPanel.add(deploymentDescriptorAttributePanel, BorderLayout.CENTER);
		mainPanel.add(deploymentDescriptorAttributeTitledPanel);

		// other attribute panel
		JLabel mappingFilenameLabel = null;
		FreeGridLayout fgl4 = new FreeGridLayout(2, 3, 5, 5);
		JPanel otherAttributePanel = new JPanel(fgl4);
		otherAttributePanel.setBorder(new EmptyBorder(0, 7, 0, 7));
		otherAttributePanel.add(new JLabel(getString("imtk.wizard.parametersPanel.outputDirectory")), new Point(0, 0));
		otherAttributePanel.add(outputDirectoryField, new Point(1, 0));
		otherAttributePanel.add(new BrowseDirectoryButton(outputDirectoryField), new Point(2, 0));
		otherAttributePanel.add(mappingFilenameLabel = new JLabel(getString("imtk.wizard.parametersPanel.mappingFilename")), new Point(0, 1));
		otherAttributePanel.add(mappingFilenameField, new Point(1, 1));
		// Offers only directories and .xml files, starting from the directory in the output
		// directory field.
		otherAttributePanel.add(new BrowseFileButton(outputDirectoryField, mappingFilenameField, new XmlFileFilter(this), null), new Point(2, 1));

		mainPanel.add(otherAttributePanel);

		// The three labels sit in separate grids; giving them one preferred width makes the input
		// columns of those panels start at the same horizontal position.
		Dimension labelPreferredSize = mappingFilenameLabel.getPreferredSize();
		packageNameLabel.setPreferredSize(labelPreferredSize);
		jarNameLabel.setPreferredSize(labelPreferredSize);
		// A left-aligned flow layout with no gaps keeps the main panel at its preferred size in
		// the top-left corner instead of stretching it.
		FlowLayout fl = new FlowLayout(FlowLayout.LEFT);
		fl.setVgap(0);
		fl.setHgap(0);
		setLayout(fl);
		add(mainPanel);

		beanNameField.addKeyListener(new BeanNameFieldListener());
	}

	/**
	 * Returns the panel for the wizard.
	 */
	public Component getComponent()
	{
		return this;
	}

	public String getCobolFilename()
	{
		return selectProgramPanel.getCobolFilename();
	}

	public String getProgramName()
	{
		return selectProgramPanel.getSelectedCobolProgram().getName();
	}

	/**
	 * Initializes the fields when the panel becomes active.
	 */
	public void onSetActive()
	{
		try
		{
			// A new service is built on every activation, including those that skip the field fill
			// below.
			service = new DefaultJavaService(customizingPanel.getMapping());
			getProgramName();
			if (!isInitialized)
			{
				beanName = service.getName();
				if (beanName == null)
					beanName = getDefaultBeanName();
				beanNameField.setText(beanName);

				// The default package name reads the bean name field, so it must come after that
				// field is set; for the bean name "Payroll" it gives "com.mypackage.Payroll".
				javaPackageName = service.getPackageName();
				if (javaPackageName == null)
					javaPackageName = getDefaultJavaPackageName();
				javaPackageField.setText(javaPackageName);

				if (ejbMappingEntry == null)
				{
					sessionType = getDefaultSessionType();
					ejbName = getDefaultEjbName();
					jarDisplayName = getDefaultJarDisplayName();
				}
				else
				{
					sessionType = ejbMappingEntry.getSessionType();
					ejbName = ejbMappingEntry.getEjbName();
					jarDisplayName = ejbMappingEntry.getJarDisplayName();
				}

				// 0 is stateless, 1 is stateful
				if (sessionType == SESSION_TYPE_STATELESS)
				{
					statelessButton.setSelected(true);
				}
				else if (sessionType == SESSION_TYPE_STATEFUL)
				{
					statefulButton.setSelected(true);
				}
				else
				{
					// A session type other than the two constants, such as -1 or an unexpected
					// value from the entry, is reported through the catch below; isInitialized
					// stays false, so the next activation tries the fill again.
					throw new IllegalArgumentException("Internal Error");
				}

				ejbNameField.setText(ejbName);
				jarDisplayNameField.setText(jarDisplayName);

				// A directory set earlier through setOutputDirectory is kept; only a null value
				// falls back to the default.
				if (outputDirectory == null)
					outputDirectory = getDefaultOutputDirectory();
				outputDirectoryField.setText(outputDirectory);

				// The default file name depends on outputDirectory, so it must be computed after
				// the directory is known. The name is then shown relative to that directory, for
				// example "/work/projects/a_mapping1.xml" becomes "a_mapping1.xml" when the
				// directory is "/work/projects".
				if (mappingFilename == null)
					mappingFilename = getDefaultMappingFilename();
				mappingFilename = trimFilename(mappingFilename, outputDirectory);
				mappingFilenameField.setText(mappingFilename);

				isInitialized = true;
			}
		}
		catch (Exception TheException)
		{
			MappingWizardController.showUnexpectedErrorDialog(this, TheException);
		}
	}

	/**
	 * Performs the back action in the controller.
	 */
	public boolean onWizardBack()
	{
		// Going back runs the same validation as going forward, so invalid input blocks both
		// directions.
		return onWizardBackOrNext();
	}

	/**
	 * Performs the next action in the controller.
	 */
	public boolean onWizardNext()
	{
		return onWizardBackOrNext();
	}

	/**
	 * Performs the back or next action.
	 */
	private boolean onWizardBackOrNext()
	{
		boolean isValid = true;

		// check the wizard's consistency
		isValid = isValid && isWizardValid();
		if (isValid)
		{
			// The service is changed only after validation succeeds; session type, EJB name and
			// JAR display name are kept in this panel's fields, not in the service.
			service.setImplementation(Implementation.JAVA);
			service.setName(beanNameField.getText().trim());
			service.setProgramName(getProgramName());
			service.setPackageName(javaPackageField.getText().trim());
		}

		// return
		return isValid;
	}

	/**
	 * Checks the consistency of the parameters.
	 */
	private boolean isWizardValid()
	{
		String outputDirectory = outputDirectoryField.getText().trim();
		String beanName = beanNameField.getText().trim();
		String javaPackageName = javaPackageField.getText().trim();
		String mappingFilename = mappingFilenameField.getText().trim();
		// An empty output directory means the current working directory.
		if (outputDirectory.length() == 0)
			outputDirectory = ".";
		// Errors are gathered rather than returned on the first failure, so the dialog shows every
		// problem at once.
		ArrayList messages = new ArrayList();

		// check duplicate bean name
		int existingServiceNameCount = existingServiceNames == null ? 0 : existingServiceNames.length;
		for (int i = 0; i < existingServiceNameCount; i++)
		{
			// The comparison is exact and case-sensitive; each matching name adds its own message.
			if (existingServiceNames[i].equals(beanName))
			{
				ValidationMessage message = new ValidationMessage
					(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.javaParametersPanel.errorMessages.duplicateBeanName"));
				messages.add(message);
			}
		}

		File directory = new File(outputDirectory);
		// Because of the short-circuit, the user is asked to create the directory only when it
		// does not exist as a directory. If the user declines, or mkdirs fails (for example
		// because a file already has that path), an error is added.
		if (!directory.isDirectory() && !createDirectory(directory))
		{
			ArrayList args = new ArrayList(1);
			args.add(outputDirectory);
			ValidationMessage message = new ValidationMessage
				(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.parametersPanel.errorMessages.notAValidDirectory", args));
			messages.add(message);
		}
		// An empty package name yields only this message, because isValidJavaPackageName("") finds
		// no dot problems and no tokens and so returns true.
		if (javaPackageName.length() == 0)
		{
			ValidationMessage message = new ValidationMessage
				(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.javaParametersPanel.errorMessages.javaPackageNameIsNotDefined"));
			messages.add(message);
		}

		if (!isValidJavaPackageName(javaPackageName))
		{
			ArrayList args = new ArrayList(1);
			args.add(javaPackageName);
			ValidationMessage message = new ValidationMessage
				(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.javaParametersPanel.errorMessages.notAValidJavaPackageName", args));
			messages.add(message);
		}

		if (!nameMapper.isValidFieldName(beanName))
		{
			ArrayList args = new ArrayList(1);
			args.add(beanName);
			ValidationMessage message = new ValidationMessage
				(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.javaParametersPanel.errorMessages.notAValidJavaClassName", args));
			messages.add(message);
		}

		// check that no type of the service already uses the bean name
		Field[] types = DataLinker.getAllFieldGroups(service);
		int typeCount = types.length;
		for (int i = 0; i < typeCount; i++)
		{
			String typeName = types[i].getName();
			if (typeName.equals(beanName))
			{
				ArrayList args = new ArrayList(1);
				args.add(beanName);
				ValidationMessage message = new ValidationMessage
					(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.parametersPanel.errorMessages.serviceNameAlreadyUsed", args));
				messages.add(message);
			}
		}

		// The dialog's result decides the outcome; only when it is true are the trimmed values
		// below committed.
		boolean noError = ValidationMessagePane.showDialog(this, messages);
		if (noError)
		{
			// The committed mapping file name may be relative; getMappingFilename resolves it
			// against the committed output directory.
			this.outputDirectory = outputDirectory;
			this.beanName = beanName;
			this.javaPackageName = javaPackageName;
			this.mappingFilename = mappingFilename;

			sessionType = -1;
			// With the group and the initial selection, one of the buttons is expected to be
			// selected, so the throw covers only a state where neither is.
			if (statelessButton.isSelected())
				sessionType = SESSION_TYPE_STATELESS;
			else if (statefulButton.isSelected())
				sessionType = SESSION_TYPE_STATEFUL;
			else
				throw new IllegalArgumentException("Internal Error");

			ejbName = ejbNameField.getText();
			jarDisplayName = jarDisplayNameField.getText();
		}
		return noError;
	}

	/**
	 * Asks the user if he may want to create the given directory.
	 */
	private boolean createDirectory(File notExistingDirectory)
	{
		ArrayList args = new ArrayList(1);
		args.add(notExistingDirectory.toString());
		int result = ExtendedOptionPane.showQuestionDialog(this, getString("imtk.wizard.parametersPanel.questions.createDirectoryNow"), args);
		if (result == JOptionPane.OK_OPTION)
		{
			// mkdirs also creates missing parent directories; a false result turns into the
			// not-a-valid-directory error in the caller.
			boolean directoryMade = notExistingDirectory.mkdirs();
			return directoryMade;
		}
		return false;
	}

	/**
	 * Returns the data of the mapping.
	 */
	public Service getMapping()
	{
		return service;
	}

	/**
	 * Sets the list of names of the existing services.
	 */
	public void setExistingServiceNames(String[] serviceNames)
	{
		this.existingServiceNames = serviceNames;
	}

	/**
	 * Returns the bean name.
	 */
	public String getBeanName()
	{
		return beanName;
	}

	/**
	 * Returns the default bean name.
	 */
	public String getDefaultBeanName()
	{
		return nameMapper.getDefaultServiceName(getProgramName());
	}

	/**
	 * Returns 0 for stateless or 1 for stateful.
	 */
	public int getSessionType()
	{
		return sessionType;
	}

	/**
	 * Returns the default session type, 0 for stateless.
	 */
	public int getDefaultSessionType()
	{
		return SESSION_TYPE_STATELESS;
	}

	/**
	 * Returns the Java package name.
	 */
	public String getJavaPackageName()
	{
		return javaPackageName;
	}

	/**
	 * Returns the default Java package name.
	 */
	public String getDefaultJavaPackageName()
	{
		return "com.mypackage." + beanNameField.getText();
	}

	/**
	 * Returns the EJB name.
	 */
	public String getEjbName()
	{
		return ejbName;
	}

	/**
	 * Returns the default EJB name.
	 */
	public String getDefaultEjbName()
	{
		return getDefaultBeanName() + "EJB";
	}

	/**
	 * Returns the JAR display name.
	 */
	public String getJarDisplayName()
	{
		return jarDisplayName;
	}

	/**
	 * Returns the default JAR display name.
	 */
	public String getDefaultJarDisplayName()
	{
		return getDefaultBeanName() + "JAR";
	}

	/**
	 * Returns the mapping filename.
	 */
	public String getMappingFilename()
	{
		// Null until a name has been set. A name that contains the platform separator is used as
		// given; otherwise it is joined to the output directory, so "a_mapping1.xml" with
		// "/work/projects" gives "/work/projects/a_mapping1.xml".
		String shortName = mappingFilename;
		if (shortName == null)
			return null;
		String name = null;
		if (shortName.indexOf(File.separatorChar) >= 0)
			name = shortName;
		else
			name = getOutputDirectory() + File.separator + shortName;
		return name;
	}

	/**
	 * Sets the mapping filename.
	 */
	public void setMappingFilename(String mappingFilename)
	{
		this.mappingFilename = mappingFilename;
	}

	/**
	 * Returns the default mapping filename.
	 */
	private String getDefaultMappingFilename()
	{
		String defaultName = selectProgramPanel.getMappingFilename();
		// When the selection panel supplies an empty name, one is made from the COBOL file name:
		// for "PAYROLL.cbl" the base is "PAYROLL_mapping", and "PAYROLL_mapping1.xml",
		// "PAYROLL_mapping2.xml" and so on are tried in the output directory until one does not
		// exist. The result has no directory part.
		if (defaultName.equals(""))
		{
			File cobolFile = new File(getCobolFilename());
			String shortCobolFilename = cobolFile.getName();
			String baseName = null;
			int index = shortCobolFilename.lastIndexOf(".");
			if (index >= 0)
				baseName = shortCobolFilename.substring(0, index) + "_mapping";
			else
				baseName = shortCobolFilename + "_mapping";
			String currentName = null;
			int tailNumber = 1;
			// The loop stops at the first number with no existing file; nothing reserves that
			// name, so the check is valid only at the moment it is made.
			for (;;)
			{
				currentName = outputDirectory + File.separator + baseName + tailNumber + ".xml";
				File file = new File(currentName);
				if (!file.exists())
				{
					defaultName = baseName + tailNumber + ".xml";
					break;
				}
				else
					tailNumber++;
			}
		}
		return defaultName;
	}

	/**
	 * Returns the output directory.
	 */
	public String getOutputDirectory()
	{
		return outputDirectory;
	}

	/**
	 * Sets the output directory.
	 */
	public void setOutputDirectory(String outputDirectory)
	{
		this.outputDirectory = outputDirectory;
	}

	/**
	 * Returns the default output directory.
	 */
	public String getDefaultOutputDirectory()
	{
		// Computed once and cached unless setDefaultOutputDirectory supplies a value; with a
		// working directory of "/work" it gives "/work/projects".
		if (defaultOutputDirectory == null)
			defaultOutputDirectory = System.getProperty("user.dir") + File.separator + "projects";
		return defaultOutputDirectory;
	}

	/**
	 * Sets the default output directory.
	 */
	public void setDefaultOutputDirectory(String defaultOutputDirectory)
	{
		this.defaultOutputDirectory = defaultOutputDirectory;
	}

	/**
	 * Removes the leading output directory path from the filename.
	 */
	private String trimFilename(String filename, String outputDirectory)
	{
		if (filename == null)
			return null;
		// Example: directory "/work/projects" gives the prefix "/work/projects/" of length 15. For
		// "/work/projects/a.xml", the first 14 characters are compared as Files (which applies the
		// platform's path comparison), and the character at index 14 must be a separator; both
		// hold, so "a.xml" is returned. Names no longer than the prefix, or with another start,
		// come back unchanged.
		String prefix = outputDirectory + File.separator;
		int prefixLength = prefix.length();
		String trimmedFilename = filename;
		if (filename.length() > prefixLength)
		{
			String filenameStart = filename.substring(0, prefixLength - 1);
			if (filename.charAt(prefixLength - 1) == File.separatorChar
				&& new File(filenameStart).equals(new File(prefix)))
				trimmedFilename = filename.substring(prefixLength);
		}
		return trimmedFilename;
	}

	/**
	 * Returns true if the given String is a valid Java package name.
	 */
	public boolean isValidJavaPackageName(String name)
	{
		// A leading or trailing dot fails at once. Since a leading ".." is already caught by the
		// leading-dot check, testing indexOf("..") > 0 covers any inner pair such as "a..b". After
		// that, each dot-separated segment must pass the name mapper's field-name rule, and an
		// empty string passes.
		int length = name.length();
		if (length > 0 && name.charAt(0) == '.')
			return false;
		if (length > 0 && name.charAt(length - 1) == '.')
			return false;
		if (name.indexOf("..") > 0)
			return false;
		StringTokenizer st = new StringTokenizer(name, ".");
		while (st.hasMoreElements())
		{
			String token = st.nextToken();
			if (!nameMapper.isValidFieldName(token))
				return false;
		}
		return true;
	}

	/**
	 * Executes the generation task.
	 */
	public boolean execute(MappingWizardController controller)
	{
		// The file name is resolved against the output directory, and the service written is the
		// one updated by the last successful back or next.
		String mappingFilename = getMappingFilename();
		JavaMappingFileGenerator generator = new JavaMappingFileGenerator(mappingFilename, service);
		boolean succeed = generator.generate();
		// Exactly one dialog is shown: an error dialog when generation fails, or a confirmation
		// naming the file when it succeeds.
		if (!succeed)
		{
			ArrayList args = new ArrayList(1);
			args.add(mappingFilename);
			ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.cannotGenerateMappingFile"), args);
		}
		if (succeed)
		{
			ArrayList args = new ArrayList(1);
			args.add(mappingFilename);
			ExtendedOptionPane.showOKDialog(this, getString("imtk.wizard.parametersPanel.messages.mappingFileGenerated"), args);
		}
		return succeed;
	}

	/**
	 * Implements a file filter for the XML mapping files.
	 */
	private static class XmlFileFilter extends FileFilter
	{
		private final DefaultEjbParametersPanel panel;

		public XmlFileFilter(DefaultEjbParametersPanel panel)
		{
			this.panel = panel;
		}

		public boolean accept(File f)
		{
			// Directories are accepted so the user can move through folders in the chooser; the
			// .xml check ignores case.
			return
				f.isDirectory() ||
				f.getName().toLowerCase().endsWith(".xml");
		}

		public String getDescription()
		{
			return getString("imtk.wizard.parametersPanel.xmlFiles");
		}
	}

	/**
	 * Implements a key listener for the bean name field.
	 */
	private class BeanNameFieldListener implements KeyListener
	{
		public void keyPressed(KeyEvent e)
		{}

		public void keyReleased(KeyEvent e)
		{}

		public void keyTyped(KeyEvent e)
		{
			// A key-typed event arrives before the typed character reaches the field, so reading
			// the text is deferred until after the field has been updated.
			SwingUtilities.invokeLater
			(
				new Runnable()
				{
					public void run()
					{
						updateFields();
					}
				}
			);
		}

		/**
		 * The package's last segment is replaced with the trimmed bean name, so "com.acme.Old"
		 * with the bean "Payroll" becomes "com.acme.Payroll". With no dot, or only a leading dot,
		 * the package falls back to the "com.mypackage." default. The EJB and JAR names are always
		 * rebuilt as "PayrollEJB" and "PayrollJAR", replacing any manual edits to them.
		 */
		private void updateFields()
		{
			String beanName = beanNameField.getText().trim();
			String oldPackageName = javaPackageField.getText();
			String newPackageName = null;
			int dotIndex = oldPackageName.lastIndexOf('.');
			if (dotIndex <= 0)
				newPackageName = getDefaultJavaPackageName();
			else
				newPackageName = oldPackageName.substring(0, dotIndex) + "." +  beanName;
			javaPackageField.setText(newPackageName);
			ejbNameField.setText(beanName + "EJB");
			jarDisplayNameField.setText(beanName + "JAR");
		}
	}
}
