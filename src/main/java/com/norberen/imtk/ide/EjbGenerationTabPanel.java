package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandException;
import com.norberen.imtk.wizard.mapping.OsCommandExceptionHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.JavaInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * This class implements the panel that appears when the Mapping Properties
 * dialog is showing the Java Interface Properties for a Java Bean interface.
 * The list of application servers offered depends on the selected J2EE
 * version; when the version changes, the application server combo box is
 * reloaded with the servers for that version.
 * <p>
 * The GUI for the panel is in two parts. The top part shows the chosen
 * application server and J2EE version. The bottom part shows the selected
 * EJB Properties and J2EE Classpath.
 */

public class EjbGenerationTabPanel extends MappingPropertiesTabPanel {
	//*************************************************************************
	//*************************************************************************
	//*************************************************************************
	// Static variables
	//*************************************************************************
	//*************************************************************************
	//*************************************************************************
	private static String[] J2SEE_VERSIONS = new String[] {"J2EE 1.3","J2EE 1.4"};
	/**
	 * These are keys for OsCommandLauncher, not literal command lines.
	 */
	private static String QUERY_J2EE13_APP_SERVER_LIST_OS_COMMAND =
		"imtk.ide.queryJ2EE13AppServerList";
	private static String QUERY_J2EE14_APP_SERVER_LIST_OS_COMMAND =
			"imtk.ide.queryJ2EE14AppServerList";
	/**
	 * The caches hold the parsed command output per J2EE version. Null means not loaded yet, or
	 * the last load failed.
	 */
	private static String[] j2EE13ApplicationServersCache;
	private static String[] j2EE14ApplicationServersCache;

	//*************************************************************************
	//*************************************************************************
	//*************************************************************************
	// Instance variables
	//*************************************************************************
	//*************************************************************************
	//*************************************************************************
	/**
	 * The containing dialog.
	 */
	private StandardDialog standardDialog;

	/**
	 * The main IDE frame.
	 */
	private IdeFrame ideFrame;

	/**
	 * The properties for edit.
	 */
	private JavaInterfaceProperties properties;

	/**
	 * This combo box shows/sets the J2EE version.
	 */
	private JComboBox j2eeVersionComboBox;

	/**
	 * This panel manages the editing of the EJB interface properties.
	 */
	private EjbInterfacePropertiesPanel ejbInterfacePropertiesPanel;

	/**
	 * This panel internally manages the editing of a classpath.
	 */
	private J2EEClasspathPanel j2eeClasspathPanel;

	/**
	 * This variable specifies the current list of application servers. If the
	 * J2EE version is changed, then the application servers combo box is
	 * reloaded from the corresponding version and that list is stored in this
	 * variable.<br>
	 * <b>Important</b>:
	 * <ul>
	 * <li>The members of this variable are in a read-only state and are never
	 *     edited.</li>
	 * <li>This variable gets changed.</li>
	 * <li>The contents of the combo box are edited.</li>
	 * </ul>
	 */
	private String[] currentServerList;

	/**
	 * This combo box shows/sets the application server.
	 */
	private JComboBox applicationServerComboBox;

	/**
	 * This contains the old J2EE version, which is used to determine whether
	 * or not the version has been modified by the user.
	 */
	private String oldJ2eeVersion;

	/**
	 * This contains the old compiler classpath, which is used to determine
	 * whether or not the classpath has been modified by the user.
	 */
	private String oldCompilerClasspath;

	/**
	 * This contains the old application server identifier, which is used to
	 * determine whether or not the application server has been modified by
	 * the user.
	 */
	private String oldApplicationServer;

	//*************************************************************************
	//*************************************************************************
	//*************************************************************************
	// Constructors
	//*************************************************************************
	//*************************************************************************
	//*************************************************************************
	public EjbGenerationTabPanel(StandardDialog standardDialog) {
		// The dialog must be stored before createApplicationServerPanel runs, because that method
		// reads its name and registers help with it.
		this.standardDialog = standardDialog;
		setLayout(new FlowLayout(FlowLayout.LEFT,0,0));

		// Create the main panel
		JPanel mainPanel = new JPanel(new VerticalLayout());

		// The server panel is built first. This creates both combo boxes and runs the J2EE 1.3
		// server query during construction, before initialize can be called.
		mainPanel.add(createApplicationServerPanel());
		mainPanel.add(ejbInterfacePropertiesPanel = new EjbInterfacePropertiesPanel(standardDialog));
		mainPanel.add(j2eeClasspathPanel = new J2EEClasspathPanel(standardDialog));

		// Add the main panel to this
		add(mainPanel);
	}

	//*************************************************************************
	//*************************************************************************
	//*************************************************************************
	// Public methods
	//*************************************************************************
	//*************************************************************************
	//*************************************************************************
	/**
	 * This method returns the title. The title is the text that appears on the
	 * tab.
	 */
	@Override
	public String getTitle() {
		return(getString("imtk.ide.dialogs.mappingPropertiesDialog.javaInterfacePropertiesPanel.title"));
	}

	/**
	 * This method sets the contents of this panel's GUI objects from the
	 * specified properties.
	 *
	 * @param ideFrame The ideFrame in which this panel is running.
	 * @param properties This contains the interface properties in effect.
	 * @param runtimeConfigurationFilename This contains the filename of the
	 * 	runtime configuration.
	 * @param service This contains the service for this configuration.
	 */
	@Override
	public void initialize(IdeFrame ideFrame,
			ServicePropertiesType properties,
			String runtimeConfigurationFilename,
			Service service) {
		this.ideFrame = ideFrame;

		// Set the properties
		this.properties = (JavaInterfaceProperties) properties;

		ejbInterfacePropertiesPanel.initialize(ideFrame,
			(JavaInterfaceProperties)properties,
			(JavaService)service);
		
		j2eeClasspathPanel.setIdeFrame(ideFrame);

		// Get the old items for further reference
		oldJ2eeVersion = this.properties.getJ2eeVersion();
		oldCompilerClasspath = this.properties.getCompilerClasspath();
		oldApplicationServer = this.properties.getApplicationServer();

		// Set the GUI fields.
		
		// Set the J2EE version
		if (oldJ2eeVersion.equals("1.3")){
			// Setting the version may fire the listener, which replaces currentServerList. So the
			// version must be set before the server is looked up below. Any version other than
			// "1.3" is shown as 1.4.
			j2eeVersionComboBox.setSelectedIndex(0);
		}
		else {
			j2eeVersionComboBox.setSelectedIndex(1);
		}

		// Set the classpath
		j2eeClasspathPanel.setClasspath(oldCompilerClasspath);

		// Select the chosen application server
		for (int i = 0; i < currentServerList.length; i++) {
			// If the stored server is not in the list, the combo box keeps its current selection.
			// okAction will then save whatever server is shown as a change.
			if (currentServerList[i].equals(oldApplicationServer)) {
				applicationServerComboBox.setSelectedIndex(i);
				break;
			}
		}
	}

	
	/**
	 * This method is called when the contents of the panel needs to be checked.
	 * If there is something wrong, it returns <code>false</code>.
	 */
	@Override
	public boolean arePropertiesValid() {
		// Only current instance properties need checking
		if (!ejbInterfacePropertiesPanel.arePropertiesValid()) {
			// Only the EJB properties are checked; the classpath and the server selection are
			// always accepted.
			return(false);
		}

		return(true);
	}

	/**
	 * This method performs the action of changing the properties from the
	 * contents of the fields.
	 */
	@Override
	public void okAction() {
		// Compare the current properties of the panel and copy the ones that
		// changed into the properties set

		// If there is no parent, just ignore
		if (getParent() == null) {
			// With no parent, nothing is written back, not even the EJB interface properties.
			return;
		}

		// Update the current properties
		ejbInterfacePropertiesPanel.okAction();

		// Assume that no properties of this panel change
		boolean isModified = false;

		// Retrieve the properties
		String newJ2eeVersion;
		// Index 0 must stay "J2EE 1.3" in J2SEE_VERSIONS. The saved version string is derived from
		// the position in that array, not from the item text.
		if (j2eeVersionComboBox.getSelectedIndex()==0) newJ2eeVersion = "1.3";
		else newJ2eeVersion = "1.4";
		// Each field is written only if it differs from the value captured in initialize. The IDE
		// is marked dirty only if at least one field was written.
		if (!oldJ2eeVersion.equals(newJ2eeVersion)) {
			properties.setJ2eeVersion(newJ2eeVersion);
			isModified = true;
		}

		// Retrieve the classpath
		String newCompilerClasspath = j2eeClasspathPanel.getClasspath();
		// The comparison is against the value read in initialize, not the current property. So a
		// value set elsewhere in the meantime can be overwritten.
		if (!newCompilerClasspath.equals(oldCompilerClasspath)) {
			properties.setCompilerClasspath(newCompilerClasspath);
			isModified = true;
		}

		// Retrieve the chosen application server
		int selectedApplicationServerIndex =
			applicationServerComboBox.getSelectedIndex();
		// The index is -1 when the combo box is empty, and an empty server string is then saved.
		String newApplicationServer = (selectedApplicationServerIndex >= 0)?
			currentServerList[selectedApplicationServerIndex]: "";
		if (!newApplicationServer.equals(oldApplicationServer)) {
			properties.setApplicationServer(newApplicationServer);
			isModified = true;
		}

		// Set the file to be dirty if this was modified
		if (isModified) ideFrame.setDirty(true);
	}

	/**
	 * This method returns the localized string corresponding to the specified
	 * key in the resource file.
	 *
	 * @param keyInResourceFile The key in the resource file whose localized
	 * 	value is to be returned.
	 * @return This is the localized string.
	 */
	private String getString(String keyInResourceFile) {
		return(IdeResources.getString(keyInResourceFile));
	}

	/**
	 * This method returns the bean name.
	 *
	 * @return This contains the bean name.
	 */
	public String getBeanName() {
		return(ejbInterfacePropertiesPanel.getBeanName());
	}

	/**
	 * This method sets the bean name.
	 *
	 * @param beanName This contains the bean name.
	 */
	public void setBeanName(String beanName) {
		ejbInterfacePropertiesPanel.setBeanName(beanName);
	}

	/**
	 * This method returns the package name.
	 *
	 * @return This contains the package name.
	 */
	public String getPackageName() {
		return(ejbInterfacePropertiesPanel.getPackageName());
	}

	/**
	 * This method sets the package name.
	 *
	 * @param packageName This contains the package name.
	 */
	public void setPackageName(String packageName) {
		ejbInterfacePropertiesPanel.setPackageName(packageName);
	}

	/**
	 * This method returns the classpath.
	 *
	 * @return This contains the classpath.
	 */
	public String getClasspath() {
		return(j2eeClasspathPanel.getClasspath());
	}

	/**
	 * This method sets the classpath.
	 *
	 * @param classpath This contains the classpath.
	 */
	public void setClasspath(String classpath) {
		j2eeClasspathPanel.setClasspath(classpath);
	}
	
	/**
	 * This method creates a panel to support editing of the application server
	 * for the platform.
	 *
	 * @return This is the panel that has been created.
	 */
	private JPanel createApplicationServerPanel() {
		// Determine the name of the dialog
		String dialogName = standardDialog.getName();

		// Create the label panel
		JPanel leftPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));

		// Create the application server label and add it to this
		String applicationServerLabelText = getString("imtk.ide.dialogs.mappingPropertiesDialog.javaInterfacePropertiesPanel.applicationServer");
		JLabel applicationServerLabel = new JLabel(applicationServerLabelText);
		leftPanel.add(applicationServerLabel);
		leftPanel.add(Box.createHorizontalStrut(5));
		
		// Add the selection combo
		String[] j2eeVersions = J2SEE_VERSIONS;
		// The order of these items determines the index mapping used in initialize, okAction and
		// j2eeVersionChanged.
		j2eeVersionComboBox = new JComboBox(j2eeVersions);
		standardDialog.registerHelpControlComponent(j2eeVersionComboBox,
				"imtk.ide.mappingProperties.ejbGeneration.j2eeVersion",
				"J2EE_Version",
				new StringBuffer().
				append(dialogName).
				append("J2EE_VersionComboBox").
				toString());
		j2eeVersionComboBox.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// The item listener fires on both deselection and selection. The second call
				// receives the same cached array, so the reference check in j2eeVersionChanged
				// skips a second reload.
				j2eeVersionChanged();
			}
		});
		leftPanel.add(j2eeVersionComboBox);

		// Create the main panel
		JPanel panel = new JPanel(new BorderLayout(5,5));
		// The version selector and label sit at the west edge; the server combo box fills the
		// remaining width.
		panel.add(leftPanel,BorderLayout.WEST);

		// Populate the server list
		currentServerList = GetJ2EE13ApplicationServers();
		if (currentServerList == null) currentServerList = new String[0];

		// Add the servers
		applicationServerComboBox = new JComboBox(currentServerList);
		panel.add(applicationServerComboBox,BorderLayout.CENTER);

		// Register the combo box with the help controller
		standardDialog.registerHelpControlComponent(applicationServerComboBox,
			"imtk.ide.mappingProperties.ejbGeneration.applicationServer",
			applicationServerLabelText,
			new StringBuffer().
				append(dialogName).
				append("ApplicationServerComboBox").
				toString());

		// Associate the label with the combo box for the manager
		standardDialog.setLabelRelationship(applicationServerLabel,
			applicationServerComboBox);

		// Return the main panel
		return(panel);
	}

	/**
	 * This method responds to changes in the J2EE version selection. It
	 * checks to make sure that the server list is different and if it is, it
	 * reloads the application server combo box.
	 */
	private void j2eeVersionChanged() {
		// Pick the server list for the selected version
		String[] newServerList = (j2eeVersionComboBox.getSelectedIndex()==0)?
				GetJ2EE13ApplicationServers(): GetJ2EE14ApplicationServers();
		if (newServerList == null) newServerList = new String[0];

		// Only edit the list if the list is new
		if (newServerList != currentServerList) {
			// Remove all items from the combo box
			applicationServerComboBox.removeAllItems();

			// Add the new items to the combo box
			int count = newServerList.length;
			// The list is copied item by item into the existing combo box, so the component and
			// its help and label registrations stay the same.
			for (int i = 0; i < count; i++) {
				applicationServerComboBox.addItem(newServerList[i]);
			}

			// Store the new list
			currentServerList = newServerList;
		}
	}

	/**
	 * This method returns the cached array of J2EE 1.3 application server
	 * identifiers, loading it on first use, or <code>null</code> if they
	 * could not be loaded.
	 *
	 * @return This contains the application server identifiers on success or
	 * 	<code>null</code> if they could not be loaded.
	 */
	private String[] GetJ2EE13ApplicationServers() {
		// The caches are static, so every panel in the process shares one query result. A failed
		// load stays null, and the command runs again on the next call.
		if (j2EE13ApplicationServersCache == null) {
			j2EE13ApplicationServersCache =
				GetJ2EEApplicationServers(QUERY_J2EE13_APP_SERVER_LIST_OS_COMMAND);
		}
		return(j2EE13ApplicationServersCache);
	}

	/**
	 * This method returns the cached array of J2EE 1.4 application server
	 * identifiers, loading it on first use, or <code>null</code> if they
	 * could not be loaded.
	 *
	 * @return This contains the application server identifiers on success or
	 * 	<code>null</code> if they could not be loaded.
	 */
	private String[] GetJ2EE14ApplicationServers() {
		if (j2EE14ApplicationServersCache == null) {
			j2EE14ApplicationServersCache =
				GetJ2EEApplicationServers(QUERY_J2EE14_APP_SERVER_LIST_OS_COMMAND);
		}
		return(j2EE14ApplicationServersCache);
	}

	/**
	 * This method returns an array of application server identifiers on
	 * success or <code>null</code> on failure.
	 *
	 * @param osCommand This contains the key of the OS command to run.
	 * @return This contains the application server identifiers on success or
	 * 	<code>null</code> if they could not be loaded.
	 */
	private String[] GetJ2EEApplicationServers(String osCommand) {
		Process process = null;
		ArrayList messages = null;
		boolean succeed = false;

		try {
			OsCommandLauncher osCommandLauncher =
				OsCommandLauncher.getInstance();
			process = osCommandLauncher.execute(osCommand);
			ProcessStreamReader reader =
				new ProcessStreamReader(this,
					process,
					true);
			reader.readStreams();
			// The streams are read before waiting, because waiting first can block if the child
			// process fills its output pipe. The messages are kept whatever the exit code, so a
			// failure report can include them.
			int returnCode = process.waitFor();
			messages = reader.getLoggedMessages();
			if (returnCode == 0) {
				succeed = true;
			}
			else {
				// Create an OsCommandException representing the error
				final OsCommandException osCommandException =
					new OsCommandException(osCommandLauncher.getCommand(),
						messages,
						getString(
							"imtk.ide.errorMessages.cannotLoadEnterpriseServerStatus"),
						null);
				// The error dialog is queued on the event dispatch thread rather than shown here,
				// so this method still returns null at once. It may be running while the panel is
				// being built.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						OsCommandExceptionHandler handler =
							new OsCommandExceptionHandler(osCommandException);
						handler.showDialog(EjbGenerationTabPanel.this);
					}
				});
			}
		}
		catch (Exception e) {
			// Any exception leaves succeed false, so the caller gets null, just as for a nonzero
			// exit code.
			ErrorHandler.execute(this,e);
		}

		String[] result = null;
		if (succeed) {
			// The first 2 lines are not desired
			int headerLineCount = 2;
			int count;
			if (messages == null) count = 0;
			else count = messages.size()- headerLineCount;
			// If there are fewer than two lines, the result is an empty array, not null, so a
			// successful query with no servers is still cached.
			if (count < 0) count = 0;
			result = new String[count];
			for (int i = 0; i < count; i++) {
				result[i] = messages.get(i + headerLineCount).toString().trim();
			}
		}
		return(result);
	}

}
