/*
 * Builds and runs the main window of a desktop editor that works on one service interface file at
 * a time. The constructor shows a splash window, creates the File, Service and Help menus and a
 * toolbar from resource keys, restores the window bounds from a config file in the user's home
 * directory, and reopens either the given file or the last one recorded there. Menu and toolbar
 * clicks reach two inner listeners that dispatch on the event source to action methods, which read
 * and write the file and keep the tree panel, title and enabled states in step. The open
 * ServiceInterfaceEntry, its dirty flag and a list of deleted service names are shared state;
 * deleted names are held until a successful save removes their repository files. showIde must be
 * called after construction to make the frame visible once the splash window has gone, and
 * saveIdeConfig writes the bounds and directories back to the config file.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.ide.sie.ExportInterfaceMappingsDialog;
import com.norberen.imtk.ide.sie.ImportInterfaceMappingsDialog;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.wizard.util.help.HelpMenuItem;
import com.norberen.imtk.wizard.util.help.HelpResources;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;
import com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Main frame; holds at most one open service interface entry and routes every menu, toolbar and F1
 * action through the methods below.
 */
public class IdeFrame extends JFrame
{
	/**
	 * Shared 16x16 icon that paints nothing, set on File menu items that have no image of their
	 * own so they keep an icon-sized space before the label.
	 */
	public static Icon BLANK_ICON = new BlankIcon();

	/**
	 * Joined to the user's home directory, or the working directory if that property is missing,
	 * by getConfigFile.
	 */
	private static final String DEFAULT_CONFIGURATION_FILENAME = "MfImtkIde.cfg";
    private static final Insets EMPTY_INSETS = new Insets(0,0,0,0);
    private static final String WINDOWS_CLASS_NAME = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";

	/**
	 * Loaded or generated in initFrameBounds, so it is non-null once the constructor has run; it
	 * holds the window bounds, the default directory and the last opened file, and saveIdeConfig
	 * writes it back.
	 */
	private ImtkIdeConfig config;
	/**
	 * Shared launcher from OsCommandLauncher.getInstance, with two loaders appended in
	 * createOsCommandLauncher.
	 */
	private OsCommandLauncher osCommandLauncher;

	//Splash Window
    private Timer checkSplashWindowVisibleTimer;
    /**
     * Non-null only while the splash is showing; the one-shot timer in showSplashScreen sets it to
     * null, and showIde polls for that.
     */
    private SplashWindow splashWindow;

    //Listeners
    private ToolBarListener toolBarListener;
    /**
     * Created lazily by the first addMenuItem call; one instance serves every main menu item.
     */
    private MainMenuListener mainMenuListener;
	/**
	 * Must exist before any addMenuItem call and before initMainPanel, because both pass it on;
	 * this is why initMainMenu creates it first.
	 */
	private HelpWindowLauncher helpWindowLauncher;

	//Menu Bar
	private JMenuBar menuBar;

    private JMenu fileMenu;
    private JMenuItem newSiMenuItem;
    private JMenuItem openSiMenuItem;
    /**
     * Enabled only while a file is open, always together with saveButton.
     */
    private JMenuItem saveMenuItem;
    /**
     * Its enabled state also drives the export and import items through the property listener
     * added in initMainMenu.
     */
    private JMenuItem closeSiMenuItem;
    private JMenuItem exitMenuItem;

	private JMenuItem deployMenuItem;
	private JMenuItem editMenuItem;
	private JMenuItem deleteMenuItem;
	private JMenuItem settingsMenuItem;
	private JMenuItem generateClientUsingMappingMenuItem;
	private JMenuItem generateWebServicesClientUsingWsdlMenuItem;
	
	private JMenuItem exportInterfaceMappingsMenuItem;
	private JMenuItem importInterfaceMappingsMenuItem;

	private JMenuItem helpTopicsMenuItem;
	private JMenuItem aboutServerExpressMenuItem;

	/**
	 * Enabled while a file is open; the Using Mapping item inside it has its own enabled flag, set
	 * through setUsingMappingMenuItemEnabled.
	 */
	private JMenu generateClientMenu;
    
    //Tool Bar
    private JButton newButton;
	private JButton openButton;
	private JButton saveButton;

	//File Entry
	private ServiceInterfaceEntry serviceInterfaceEntry;
	private ServiceInterfacePanel serviceInterfacePanel;
	
	private JDesktopPane desktopPane;
	private StatusBar statusBar;
	
	//Deleted service information used for cleaning up the repos directory
	private ArrayList deletedService;
	
	/**
	 * Plain lookup of a resource string by key, delegated to IdeResources.
	 */
	private static String getString(String keyInResourceFile)
	{
		return IdeResources.getString(keyInResourceFile);
	}

	/**
	 * Wraps the single substitution in a one-element list, the form IdeResources.getString takes;
	 * setDefaultTitle uses it to put the file name into the title.
	 */
	private static String getString(String keyInResourceFile, String subsitution)
	{
		ArrayList subsitutions = new ArrayList(1);
		subsitutions.add(subsitution);
		return IdeResources.getString(keyInResourceFile, subsitutions);
	}

	/**
	 * The order of the init calls matters: initMainMenu creates helpWindowLauncher that
	 * initMainPanel passes on, initMainPanel gives the content pane the BorderLayout that
	 * initToolBar adds into, and initFrameBounds loads the config that loadLastOpenedFile reads.
	 * The frame is not made visible here; that is left to showIde.
	 */
	public IdeFrame(String initialSiFileName)
	{
		super(getString("imtk.ide.general.title"));

		// Shown first, so the splash is on screen while the rest of construction runs.
		showSplashScreen();

		setName("IdeFrame");
		
	    initFrameIcon();
	    initMainMenu();
        initMainPanel();
        initToolBar();
		initFrameBounds();
        addWindowListener(new IdeFrameListener(this));
		// The hook is given this frame, so it runs with the frame's state on System.exit,
		// including the call in exitAction.
		Runtime.getRuntime().addShutdownHook(new IdeShutDownHook(this));
        // The close button does not hide or dispose the frame by itself; the window listener added
        // above decides what happens.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        createOsCommandLauncher();

		// Needs config, which initFrameBounds has already loaded.
		loadLastOpenedFile(initialSiFileName);

		registerF1Key();
	}

    /**
     * A single-shot Swing timer disposes the splash after 3000 ms on the event thread and sets the
     * field to null, which is the signal showIde waits for.
     */
    private void showSplashScreen()
    {
        splashWindow = new SplashWindow(this);
        splashWindow.setVisible(true);

        Timer timer = new Timer(3000, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                   splashWindow.dispose();
                   splashWindow = null;
            }
        });

        // Without this the timer would fire again every 3 seconds and call dispose on the field
        // after it had been set to null.
        timer.setRepeats(false);
        timer.start();
    }

    /**
     * Polls every 500 ms and shows the frame at the first tick after the splash has closed, then
     * stops its own timer. If it is called right after construction, the frame appears about 3 to
     * 3.5 seconds after the splash first showed.
     */
    public void showIde()
    {
        //Show the ide frame only after the Splash window has been closed
		checkSplashWindowVisibleTimer = new Timer(500, new ActionListener()
		{
           public void actionPerformed(ActionEvent e)
           {
				if (splashWindow == null)
				{
					IdeFrame.this.setVisible(true);
					checkSplashWindowVisibleTimer.stop();
				}
           }
		});
		checkSplashWindowVisibleTimer.start();
    }

	/**
	 * Reads the icon resource name from the IDE resources and loads it relative to the
	 * ImtkResources class, which is loaded once and cached in objectClass.
	 */
	private void initFrameIcon()
	{
    	// Image names are resolved the way Class.getResource does for ImtkResources. A relative
    	// name is looked up under com/norberen/imtk, and a name starting with "/" is looked up from the
    	// class path root.
    	Image frameIconImage = new ImageIcon(
    				(objectClass == null ? (objectClass = loadClass("com.norberen.imtk.ImtkResources")) : objectClass).
    					getResource(getString("imtk.ide.images.applicationIcon")),
    				null).getImage();
		setIconImage(frameIconImage);
	}

	/**
	 * Builds the File, Service and Help menus. Every item that needs an open file starts disabled,
	 * and the new, open and close actions switch them on and off.
	 */
	private void initMainMenu()
    {
		helpWindowLauncher = new HelpWindowLauncher(this, null);
        menuBar = new JMenuBar();

        //File menu
        fileMenu = addMenu(menuBar,
                           "imtk.ide.mainMenu.file",
						   "FileMenu");
        newSiMenuItem = addMenuItem(fileMenu,
                                 "imtk.ide.mainMenu.newServiceInterface",
				 				 "imtk.popup.file.newServiceInterface",
                                 "NewServiceInterfaceMenuItem");
        openSiMenuItem = addMenuItem(fileMenu,
                                 "imtk.ide.mainMenu.open",
				 				 "imtk.popup.file.open",
                                 "OpenMenuItem");

		fileMenu.addSeparator();

        saveMenuItem = addMenuItem(fileMenu,
                                 "imtk.ide.mainMenu.save",
				 				 "imtk.popup.file.save",
                                 "SaveMenuItem");
		// Nothing to save until a file is created or opened.
		saveMenuItem.setEnabled(false);

		fileMenu.addSeparator();

		exportInterfaceMappingsMenuItem = addMenuItem(fileMenu,
                                 "imtk.ide.mainMenu.exportServiceInterfaces",
				 				 "imtk.popup.file.exportServiceInterfaces",
                                 "ExportServiceInterfacesMenuItem");
        exportInterfaceMappingsMenuItem.setIcon(BLANK_ICON);
        exportInterfaceMappingsMenuItem.setEnabled(false);
		importInterfaceMappingsMenuItem = addMenuItem(fileMenu,
                                 "imtk.ide.mainMenu.importServiceInterfaces",
				 				 "imtk.popup.file.importServiceInterfaces",
                                 "ImportServiceInterfacesMenuItem");
        importInterfaceMappingsMenuItem.setIcon(BLANK_ICON);
        importInterfaceMappingsMenuItem.setEnabled(false);

		fileMenu.addSeparator();

		closeSiMenuItem = addMenuItem(fileMenu,
                                 "imtk.ide.mainMenu.close",
				 				 "imtk.popup.file.close",
                                 "CloseMenuItem");
        closeSiMenuItem.setIcon(BLANK_ICON);
		closeSiMenuItem.setEnabled(false);
		// Export and import follow Close, so code that enables or disables Close does not also
		// have to touch them.
		closeSiMenuItem.addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent e)
			{
				// Only changes to the enabled property are passed on; other property changes on
				// the item are ignored.
				if (e.getPropertyName().equals("enabled"))
				{
					boolean toBeEnabled = closeSiMenuItem.isEnabled();
					exportInterfaceMappingsMenuItem.setEnabled(toBeEnabled);
					importInterfaceMappingsMenuItem.setEnabled(toBeEnabled);
				}
			}
		});

		fileMenu.addSeparator();

        exitMenuItem = addMenuItem(fileMenu,
                                 "imtk.ide.mainMenu.exit",
				 				 "imtk.popup.file.exit",
                                 "ExitMenuItem");
        exitMenuItem.setIcon(BLANK_ICON);

        menuBar.add(fileMenu);

		//Service menu
		JMenu serviceMenu = addMenu(menuBar,
							"imtk.ide.mainMenu.service",
							"ServiceMenu");
        deployMenuItem = addMenuItem(serviceMenu,
                                 "imtk.ide.mainMenu.deploy",
				 				 "imtk.popup.service.deploy",
                                 "DeployMenuItem");
		deployMenuItem.setEnabled(false);
        editMenuItem = addMenuItem(serviceMenu,
                                 "imtk.ide.mainMenu.editInterface",
				 				 "imtk.popup.service.editInterface",
                                 "EditInterfaceMenuItem");
		editMenuItem.setEnabled(false);
		deleteMenuItem = addMenuItem(serviceMenu,
                                 "imtk.ide.mainMenu.delete",
				 				 "imtk.popup.service.delete",
                                 "DeleteMenuItem");
		deleteMenuItem.setEnabled(false);
		settingsMenuItem = addMenuItem(serviceMenu,
                                 "imtk.ide.mainMenu.settings",
				 				 "imtk.popup.service.settings",
                                 "SettingsMenuItem");
		settingsMenuItem.setEnabled(false);
		
		serviceMenu.addSeparator();
		
		// addMenu with a JMenu target nests this submenu inside the Service menu.
		generateClientMenu = addMenu(serviceMenu,
							"imtk.ide.mainMenu.generateClient",
							"GenerateClientMenu");
		generateClientMenu.setEnabled(false);
		generateClientUsingMappingMenuItem = addMenuItem(generateClientMenu,
                                 "imtk.ide.mainMenu.usingMapping",
				 				 "imtk.popup.service.generateClientUsingMapping",
                                 "GenerateClientUsingMappingMenuItem");
		generateClientUsingMappingMenuItem.setEnabled(false);
		// Left enabled; it can only be reached while the parent generateClientMenu is enabled.
		generateWebServicesClientUsingWsdlMenuItem = addMenuItem(generateClientMenu,
                                 "imtk.ide.mainMenu.usingWsdl",
				 				 "imtk.popup.service.generateClientUsingWsdl",
                                 "GenerateClientUsingWsdlMenuItem");

		//Help menu
		JMenu helpMenu = addMenu(menuBar,
							"imtk.ide.mainMenu.help",
							"HelpMenu");
		helpTopicsMenuItem = addMenuItem(helpMenu,
								"imtk.ide.mainMenu.helpTopics",
								"imtk.popup.help.helpTopics",
								"HelpTopicsMenuItem");
		aboutServerExpressMenuItem = addMenuItem(helpMenu,
								"imtk.ide.mainMenu.aboutServerExpress",
								"imtk.popup.help.aboutServerExpress",
								"AboutMenuItem");
       
		setJMenuBar(menuBar);
    }

	/**
	 * Label from the key; the mnemonic is the first character of the value at key plus
	 * ".mnemonic". A missing key or an empty value throws inside the try and leaves the mnemonic
	 * at 0, which means none is set. A null target returns a detached menu.
	 */
	private JMenu addMenu(JComponent target,
						  String keyInResourceFile,
						  String componentName)
	{
        String menuLabel = getString(keyInResourceFile);

        char mnemonic = 0;
        try
        {
            String mnemonicKeyInResourceFile = keyInResourceFile + ".mnemonic";
            mnemonic = getString(mnemonicKeyInResourceFile).charAt(0);
        }
        catch (Exception ex)
        {
        }

        String accelerator = null;
        try
        {
            String acceleratorKeyInResourceFile = keyInResourceFile + ".accelerator";
            accelerator = getString(acceleratorKeyInResourceFile);
        }
        catch (Exception ex)
        {
        }

        JMenu item = new JMenu(menuLabel);
		item.setName(componentName);
        if (mnemonic != 0)
        {
            item.setMnemonic(mnemonic);
        }

        if (target != null)
		{
   	        target.add(item);
		}

		return item;
	}

    /**
     * Builds a HelpMenuItem from resource keys. The optional key plus ".mnemonic" gives the first
     * character, key plus ".accelerator" is parsed by KeyStroke.getKeyStroke (for example "control
     * S"), and key plus ".icon" names a second key whose value is the image path, resolved against
     * the ImtkResources class. Any lookup that fails is skipped, so the item is built without that
     * feature.
     */
    private JMenuItem addMenuItem(JMenu menu,
                          String keyInResourceFile,
                          String helpKeyInResourceFile,
						  String componentName)
    {
        String menuLabel = getString(keyInResourceFile);

        char mnemonic = 0;
        try
        {
            String mnemonicKeyInResourceFile = keyInResourceFile + ".mnemonic";
            mnemonic = getString(mnemonicKeyInResourceFile).charAt(0);
        }
        catch (Exception ex)
        {
        }

        String accelerator = null;
        try
        {
            String acceleratorKeyInResourceFile = keyInResourceFile + ".accelerator";
            accelerator = getString(acceleratorKeyInResourceFile);
        }
        catch (Exception ex)
        {
        }

        Icon menuIcon = null;
        try
        {
            String iconKeyInResourceFile = keyInResourceFile + ".icon";
            String iconFilename = getString(getString(iconKeyInResourceFile));
            menuIcon = new ImageIcon(
                (objectClass == null ? (objectClass = loadClass("com.norberen.imtk.ImtkResources")) : objectClass).getResource(iconFilename), null);
        }
        catch (Exception ex)
        {
        }

        // The help key is stored on the item together with the shared launcher, separate from the
        // label key.
        JMenuItem item = new HelpMenuItem(menuLabel, helpWindowLauncher, helpKeyInResourceFile);
		item.setName(componentName);
        if (mnemonic != 0)
        {
            item.setMnemonic(mnemonic);
        }
        if (accelerator != null)
        {
            item.setAccelerator(KeyStroke.getKeyStroke(accelerator));
        }
        if (menuIcon != null)
        {
            item.setIcon(menuIcon);
        }

		// The same listener is attached to every item; it tells them apart by comparing the event
		// source with the fields.
		if (mainMenuListener == null)
		{
			mainMenuListener = new MainMenuListener();
		}
        item.addActionListener(mainMenuListener);
        menu.add(item);

   		return item;
    }

    /**
     * Puts the service interface tree panel in the centre and the status bar at the bottom; the
     * BorderLayout set here is what initToolBar relies on for NORTH.
     */
    private void initMainPanel()
    {
		JComponent contentPane = (JComponent)getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(serviceInterfacePanel = new ServiceInterfacePanel(this, helpWindowLauncher), BorderLayout.CENTER);
		serviceInterfacePanel.requestFocus();
		contentPane.add(statusBar = new StatusBar(), BorderLayout.SOUTH);
    }

    /**
     * Adds the new, open and save buttons in a padded panel above the tree; save starts disabled,
     * like its menu item.
     */
    private void initToolBar()
	{
		JToolBar toolBar = new JToolBar();
			
		toolBar.setBorder(null);
            
        newButton = addIconButtonToToolBar(toolBar,
                                          "imtk.ide.toolBar.newServiceInterface",
                                          "NewButton");
		openButton = addIconButtonToToolBar(toolBar,
                                          "imtk.ide.toolBar.open",
                                          "OpenButton");
		saveButton = addIconButtonToToolBar(toolBar,
                                          "imtk.ide.toolBar.save",
                                          "SaveButton");
		saveButton.setEnabled(false);

		JPanel toolBarPanel = new JPanel(new BorderLayout());
        toolBarPanel.setBorder(new EmptyBorder(5, 5, 0, 5));
		toolBarPanel.add(toolBar, BorderLayout.CENTER);
		getContentPane().add(toolBarPanel, BorderLayout.NORTH);
    }

 	/**
 	 * The tooltip comes from key plus ".label"; key plus ".image" names a second key whose value
 	 * is the image path, resolved against the ImtkResources class. Unlike addMenuItem, these
 	 * lookups are not inside a try.
 	 */
 	private JButton addIconButtonToToolBar(JToolBar toolBar,
                                           String keyInResourceFile,
                                           String componentName)
   	{
		String toolTip = getString(keyInResourceFile + ".label");
		String imageKey = getString(keyInResourceFile + ".image");
        String imageFilename = getString(imageKey);
        JButton button = new JButton(new ImageIcon(
            (objectClass == null ? (objectClass = loadClass("com.norberen.imtk.ImtkResources")) : objectClass).getResource(imageFilename), null));
		button.setName(componentName);
	    button.setMargin(EMPTY_INSETS);
	    button.setToolTipText(toolTip);
	    // Clicking the button does not take keyboard focus away from the component that has it.
	    button.setRequestFocusEnabled(false);

        // One listener is shared by all three buttons and tells them apart by source.
        if (toolBarListener == null)
        {
            toolBarListener = new ToolBarListener();
        }
		button.addActionListener(toolBarListener);
		toolBar.add(button);

		return button;
    }
	
	/**
	 * Resolves the config file under user.home, or under user.dir when user.home is not set; the
	 * file may not exist yet.
	 */
	private File getConfigFile()
	{
		String baseDirectory = System.getProperty("user.home");
		if (baseDirectory == null)
		{
			baseDirectory = System.getProperty("user.dir");
		}
		File configFile = new File(baseDirectory, DEFAULT_CONFIGURATION_FILENAME);

		return configFile;
	}
	
	/**
	 * Appends the custom loader first and the IDE loader second to the shared launcher.
	 */
	private void createOsCommandLauncher()
	{
		osCommandLauncher = OsCommandLauncher.getInstance();
		osCommandLauncher.appendOsCommandLoader(new CustomOsCommandLoader());
		osCommandLauncher.appendOsCommandLoader(new IdeOsCommandLoader());
	}
    
    /**
     * A missing file, or one that fails to read (the error is reported), falls back to a generated
     * default, so config is never null afterwards; the window bounds are then taken from it.
     */
    private void initFrameBounds()
    {
		config = null;

		File configFile = getConfigFile();

		if (configFile.exists())
		{
			try
			{
				ConfigFileReader configFileReader = new ConfigFileReader();
				config = configFileReader.readConfigFile(configFile);
			}
			catch (Exception e)
			{
				ErrorHandler.execute(this, e);
				config = null;
			}
		}
		
		if (config == null)
		{
			DefaultConfigGenerator defaultConfigGenerator = new DefaultConfigGenerator();
			config = defaultConfigGenerator.generateDefaultConfig();
		}

		setBounds
		(
			config.getXCoordinate(),
			config.getYCoordinate(),
			config.getWidth(),
			config.getHeight()
		);
    }
	
	/**
	 * Copies the current frame bounds and default directory into config and writes it out. The
	 * directory comes from getDefaultDirectoryPath, so a path that no longer exists is stored as
	 * null. Only FileNotFoundException is caught here.
	 */
	public void saveIdeConfig()
	{
		Rectangle bounds = getBounds();
		config.setXCoordinate(bounds.x);
		config.setYCoordinate(bounds.y);
		config.setWidth(bounds.width);
		config.setHeight(bounds.height);
		config.setDefaultDirectory(getDefaultDirectoryPath());
		try
		{
			File configFile = getConfigFile();
			ConfigFileWriter configWriter = new ConfigFileWriter();
			configWriter.generate(configFile, config);
		}
		catch (FileNotFoundException e)
		{
			ErrorHandler.execute(this, e);
		}
	}

	/**
	 * An explicit file name takes priority over the one recorded in config; when both are null
	 * nothing is opened and the frame starts empty.
	 */
	private void loadLastOpenedFile(String initialSiFileName)
	{
		String lastOpenedFileName = initialSiFileName;
		if (lastOpenedFileName == null)
		{
			lastOpenedFileName = getLastOpenedFileName();
		}
		
		if (lastOpenedFileName != null)
		{
			openSiAction(lastOpenedFileName);
		}
	}

	/**
	 * F1 anywhere in the focused window opens the general service interfaces help, but does
	 * nothing while any menu path is selected.
	 */
	private void registerF1Key()
	{
		getRootPane().registerKeyboardAction(new ActionListener()
            {
                public void actionPerformed(ActionEvent ae)
				{
     			    MenuElement menuPath[] = MenuSelectionManager.defaultManager().getSelectedPath();
                    boolean isMenuSelected = (menuPath != null) && (menuPath.length > 0);
            		if (!isMenuSelected)
					{
						helpWindowLauncher.displayHelpWindow("imtk.ide.serviceInterfaces");
					}
                }
            },
            KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
            JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	/**
	 * With a file already open this starts the new-service wizard with no preset type (-1)
	 * instead. Otherwise it asks for a new file and builds a default ImtkSi in memory; nothing is
	 * written to disk until saveAction runs.
	 */
	private void newSiAction()
	{
		if (isFileOpened())
		{
			createNewService(-1);
		}
		else
		{
			NewServiceInterfacesDialog dialog = new NewServiceInterfacesDialog(this);
			dialog.centerDialog();
			dialog.setVisible(true);

			// A cancelled dialog leaves the current state and menus unchanged.
			if (!dialog.isOkActionPerformed())
			{
				return;
			}
			
			File siFile = dialog.getServiceInterfacesFile();
			if (siFile != null)
			{
				// The default directory follows the chosen location, so the next file chooser
				// starts there.
				setDefaultDirectory(siFile.getParentFile());
			}
			
			DefaultServiceInterfaceGenerator defaultSiGenerator = new DefaultServiceInterfaceGenerator();
			String siFileName = dialog.getServiceInterfaceFilePath();
			ImtkSi imtkSi = defaultSiGenerator.generate();

			//Show it on the panel
			serviceInterfaceEntry = new ServiceInterfaceEntry(siFileName, imtkSi);
			repaintRepositoryTree();

			//Update button states, menu states and frame title
			generateClientMenu.setEnabled(true);
			closeSiMenuItem.setEnabled(true);
			saveMenuItem.setEnabled(true);
			saveButton.setEnabled(true);
			setDefaultTitle();
		}
	}
	
	/**
	 * Runs the wizard and, if it finished, converts the wizard's type constant to the panel's
	 * constant before adding the service; any type other than web service or EJB throws
	 * IllegalArgumentException. A cancelled wizard changes nothing.
	 */
	public void createNewService(int serviceType)
	{
		NewServiceWizardDialog wizardDialog = new NewServiceWizardDialog(this, serviceType);
		wizardDialog.showWizard();
		if (wizardDialog.isFinished())
		{
			int dialogServiceType = wizardDialog.getServiceType();
			int panelServiceType = -1;
			//Map the wizard's service type onto the panel's service type
			if (dialogServiceType == NewServiceWizardDialog.SERVICE_TYPE_WEB_SERVICE)
			{
				panelServiceType = ServiceInterfacePanel.SERVICE_TYPE_WEB_SERVICE;
			}
			else if (dialogServiceType == NewServiceWizardDialog.SERVICE_TYPE_EJB)
			{
				panelServiceType = ServiceInterfacePanel.SERVICE_TYPE_EJB;
			}
			else
			{
				throw new IllegalArgumentException("Internal Error");
			}

			String servceMappingName = wizardDialog.getServiceMappingName();
			CobolProgram cobolProgram = wizardDialog.getCobolProgram();
			serviceInterfacePanel.createNewService(panelServiceType, servceMappingName, cobolProgram);
		}
	}

    private void openSiAction()
    {
        openSiAction(null);
    }

    /**
     * A null name opens a file chooser, and cancelling it leaves the name null, so nothing
     * happens. Unsaved changes are handled first: closing the prompt cancels, Yes cancels if the
     * save fails, and No discards the changes. The name is expanded by
     * DefaultEnvReader.parseString to find the file, but the entry and config keep the unexpanded
     * name.
     */
    private void openSiAction(String fileNameToOpen)
    {
		if (fileNameToOpen == null)
		{
			JFileChooser fileChooser = new JFileChooser(getDefaultDirectory());
			fileChooser.setFileFilter(new ServiceInterfaceFileFilter());
			if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
			{
				File selectedFile = fileChooser.getSelectedFile();
				if (selectedFile != null)
				{
					fileNameToOpen = selectedFile.getAbsolutePath();
				}
			}
		}

		if (fileNameToOpen != null)
		{
			if (isDirty())
			{
				int answer = ExtendedOptionPane.showQuestionDialog(this,
												IdeResources.getString("imtk.ide.questions.saveChanges"));
				if (answer == JOptionPane.CLOSED_OPTION)
				{
					return;
				}
				if ((answer == JOptionPane.YES_OPTION) && !saveAction())
				{
					return;
				}
			}
			File fileToOpen = new File(DefaultEnvReader.parseString(fileNameToOpen));
			// Updated before the read, so the default directory moves even when the read then
			// fails.
			setDefaultDirectory(fileToOpen.getParentFile());
			try
			{
				ServiceInterfaceFileReader reader = new ServiceInterfaceFileReader();
				ImtkSi imtkSi = reader.readServiceInterfaceFile(fileToOpen);

				//Show it on the panel
				serviceInterfaceEntry = new ServiceInterfaceEntry(fileNameToOpen, imtkSi);
				// Names deleted from the previous file are dropped, so a later save cannot remove
				// repository files for the newly opened one.
				deletedService = null;
				repaintRepositoryTree();
				
				setLastOpenedFile(fileNameToOpen);
			}
			catch(ServiceInterfaceException e)
			{
				ErrorHandler.execute(this,
									 getString("imtk.ide.errorMessages.invalidFile"),
									 fileToOpen.getAbsolutePath(),
									 e);
				return;
			}
			catch (FileNotFoundException e)
			{
				ErrorHandler.execute(this,
									 getString("imtk.ide.errorMessages.cannotOpenFile"),
									 fileToOpen.getAbsolutePath(),
									 e);
				return;
			}
            catch (IOException e)
            {
                ErrorHandler.execute(this,
                                     getString("imtk.ide.errorMessages.cannotOpenFile"),
                                     fileToOpen.getAbsolutePath(),
                                     e);
                return;
            }

			//Update button states, menu states and frame title
			generateClientMenu.setEnabled(true);
			closeSiMenuItem.setEnabled(true);
			saveMenuItem.setEnabled(true);
			saveButton.setEnabled(true);
			setDefaultTitle();
		}
    }

	/**
	 * Returns true only when the file was written. An entry without a file asks for one and
	 * appends the default extension when the path does not already end with it; for example, a
	 * chosen name "orders" becomes "orders" followed by the extension. The content is taken from
	 * the panel, so it includes unsaved edits. On success it reports the path, clears the dirty
	 * flag and removes the files of deleted services; the title is refreshed either way.
	 */
	public boolean saveAction()
	{
		File serviceInterfaceFile = serviceInterfaceEntry.getFile();
		String serviceInterfaceFileName = serviceInterfaceEntry.getFileName();
		if (serviceInterfaceFile == null)
		{
			JFileChooser fileChooser = new JFileChooser(getDefaultDirectory());
			fileChooser.setFileFilter(new ServiceInterfaceFileFilter());
			if (fileChooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION)
			{
				return false;
			}
	
			File selectedFile = fileChooser.getSelectedFile();
			if (selectedFile != null)
			{
				String defaultFileExtension =  getString("imtk.ide.file.defaultServiceInterfaces.extension");
				String path = selectedFile.getAbsolutePath();
				if (!path.endsWith(defaultFileExtension))
				{
					path = path + defaultFileExtension;
					selectedFile = new File(path);
				}
				serviceInterfaceFile = selectedFile;
				serviceInterfaceFileName = selectedFile.getAbsolutePath();
			}
		}
		
		boolean succeed = false;
		// The default directory is updated before writing, so it changes even when the write fails.
		setDefaultDirectory(serviceInterfaceFile.getParentFile());
		ImtkSi imtkSi = serviceInterfacePanel.getImtkSi();
		try
		{
			ServiceInterfaceFileWriter serviceInterfaceFileWriter = new ServiceInterfaceFileWriter();		
			serviceInterfaceFileWriter.generate(serviceInterfaceFile, imtkSi);
			// Only now does a new file exist, which setLastOpenedFile requires. The entry takes the
			// file, so later saves write to a file picked here and the title shows its name.
			serviceInterfaceEntry.setFileName(serviceInterfaceFileName);
			setLastOpenedFile(serviceInterfaceFileName);
			
			ArrayList args = new ArrayList(1);
			args.add(serviceInterfaceFile.getAbsolutePath());
			String message = IdeResources.subsituteStrings(
								getString("imtk.ide.messages.fileSaved"),
								args);
			ExtendedOptionPane.showOKDialog(this, message);
			setDirty(false);
			// Runs only after a successful write, so repository files are removed only once the
			// saved file no longer refers to those services.
			cleanUpRepositoryDirectory();
			
			succeed = true;
		}
		catch (FileNotFoundException e)
		{
			ErrorHandler.execute(this,
								 getString("imtk.ide.errorMessages.cannotSaveFile"),
								 serviceInterfaceFile.getAbsolutePath(),
								 e);
		}

		setDefaultTitle();

		return succeed;
	}

	/**
	 * Uses the same save prompt as opening a file, then drops the entry and the deleted-name list,
	 * clears the recorded last file, empties the tree and disables the file-dependent menu items
	 * and the save button.
	 */
	private void closeSiAction()
	{
		if (isDirty())
		{
			int answer = ExtendedOptionPane.showQuestionDialog(this,
											IdeResources.getString("imtk.ide.questions.saveChanges"));
			if (answer == JOptionPane.CLOSED_OPTION)
			{
				return;
			}
			if (answer == JOptionPane.YES_OPTION)
			{
				if (!saveAction())
				{
					return;
				}
			}
		}
		
		serviceInterfaceEntry = null;
		deletedService = null;
		setLastOpenedFile(null);
		repaintRepositoryTree();
			
		//Update button states, menu states and frame title
		generateClientMenu.setEnabled(false);
        closeSiMenuItem.setEnabled(false);
		saveMenuItem.setEnabled(false);
		saveButton.setEnabled(false);
		setDefaultTitle();
	}
	
	public ServiceInterfaceEntry getServiceInterfaceEntry()
	{
		return serviceInterfaceEntry;
	}
	
	/**
	 * Reloads the panel from the current entry, which may be null when no file is open.
	 */
	public void repaintRepositoryTree()
	{
		serviceInterfacePanel.reload(serviceInterfaceEntry);
	}
	
	/**
	 * The application exits only when nothing is unsaved, when the user answers No, or when a Yes
	 * save succeeds; closing the prompt or a failed save keeps it running. System.exit also runs
	 * the shutdown hook registered in the constructor.
	 */
	public void exitAction()
	{
		boolean doSystemExit = false;
		if (isDirty())
		{
			int answer = ExtendedOptionPane.showQuestionDialog(this,
											IdeResources.getString("imtk.ide.questions.saveChanges"));
			if (answer == JOptionPane.YES_OPTION)
			{
				doSystemExit = saveAction();
			}
			else
			if (answer == JOptionPane.NO_OPTION)
			{
				doSystemExit = true;
			}
		}
		else
		{
			doSystemExit = true;
		}

		if (doSystemExit)
		{
			System.exit(0);
		}
	}
	
	/**
	 * These public setters and actions let other code switch single menu items on or off; the
	 * actions forward to serviceInterfacePanel, which acts on its current selection.
	 */
	public void setDeployMenuItemEnabled(boolean state)
	{
		deployMenuItem.setEnabled(state);
	}

	public void deployAction()
	{
		serviceInterfacePanel.deploySelectedObject(); 
	}
	
	public void setEditMenuItemEnabled(boolean state)
	{
		editMenuItem.setEnabled(state);
	}
	
	public void editAction()
	{
		serviceInterfacePanel.editSelectedObject(); 
	}
	
	public void setDeleteMenuItemEnabled(boolean state)
	{
		deleteMenuItem.setEnabled(state);
	}
	
	public void deleteAction()
	{
		serviceInterfacePanel.deleteSelectedObject();
	}
	
	public void setSettingsMenuItemEnabled(boolean state)
	{
		settingsMenuItem.setEnabled(state);
	}
	
	public void settingsAction()
	{
		serviceInterfacePanel.showServicePropertiesDialog(); 
	}
	
	public void setGenerateMenuItemEnabled(boolean state)
	{
		generateClientMenu.setEnabled(state);
	}
	
	public void setUsingMappingMenuItemEnabled(boolean state)
	{
		generateClientUsingMappingMenuItem.setEnabled(state);
	}
	
	public void generateClientUsingMappingAction()
	{
		serviceInterfacePanel.generateClientUsingMapping(); 
	}

    public void generateWebServicesClientUsingWsdlAction()
    {
        serviceInterfacePanel.generateWebServicesClientUsingWsdl();
    }

    /**
     * Deferred with invokeLater so the dialog opens after the menu event has finished; the dialog
     * gets the panel's current data, including unsaved edits.
     */
    private void exportInterfaceMappingsAction()
    {
		SwingUtilities.invokeLater(new Runnable()
        {
        	public void run()
            {
        		ImtkSi imtkSi = serviceInterfacePanel.getImtkSi();
				ExportInterfaceMappingsDialog dialog =
                		new ExportInterfaceMappingsDialog(IdeFrame.this, imtkSi);
				dialog.showExportDialog();
            }
        });
     }

    /**
     * Deferred like export; the panel's current data is copied into the entry first, because the
     * import dialog is given only this frame.
     */
    private void importInterfaceMappingsAction()
    {
		SwingUtilities.invokeLater(new Runnable()
        {
        	public void run()
            {
				//Get the current ImtkSi data
        		ImtkSi imtkSi = serviceInterfacePanel.getImtkSi();
				//Reflect the current data to the Service Interface Entry
				serviceInterfaceEntry.setImtkSi(imtkSi);
				//Show the import dialog
				ImportInterfaceMappingsDialog dialog = new ImportInterfaceMappingsDialog(IdeFrame.this);
				dialog.showImportDialog();
            }
        });
    }

	/**
	 * Shows the help-topics text as a help label with the panel background colour in a message
	 * dialog.
	 */
	public void helpTopicsAction()
	{
		String message = HelpResources.getHelpContext("imtk.general.helpTopicsMessage");
		HelpWindowLauncher.HelpLabel helpLabel = HelpWindowLauncher.createHelpLabel(message);
		helpLabel.setBackground(UIManager.getColor("Panel.background"));
		ExtendedOptionPane.showMessageDialog(this, helpLabel); 	
	}
	
    public void aboutServerExpressAction()
    {
    	AboutDialog aboutDialog = new AboutDialog(this);
		aboutDialog.show();
    }

	/**
	 * Null when no file is open; otherwise the entry's own name.
	 */
	public String getProjectName()
	{
		if (serviceInterfaceEntry == null)
		{
			return null;
		}
		return serviceInterfaceEntry.getName();
	}
	
	/**
	 * The folder of the entry's file, or the user's home directory when no file is open or the
	 * entry has no file yet, as after a new file has been created but not saved.
	 */
	public File getProjectDirectory()
	{
		File result = null;
		
		if (serviceInterfaceEntry != null)
		{
			File file = serviceInterfaceEntry.getFile();
			if (file != null)
			{
				result = file.getParentFile();
			}
		}
		
		if (result == null)
		{
			result = new File(System.getProperty("user.home"));
		}
		
		return result;
	}

	/**
	 * Returns a "repos" folder under the project directory, creating it if needed; for example a
	 * file in /work gives /work/repos. If the folder cannot be created the error is reported and
	 * the project directory itself is returned.
	 */
	public File getRepositoryDirectory()
	{
		File projectDirectory = getProjectDirectory();
		File repositoryDirectory = new File(projectDirectory.getAbsolutePath(), "repos");
		if (!repositoryDirectory.exists())
		{
			boolean created = repositoryDirectory.mkdirs();
			if (!created)
			{
                ErrorHandler.execute(this, 
                    IdeFrame.getString("imtk.ide.errorMessages.cannotCreateDirectory"),
                    repositoryDirectory.getAbsolutePath());
				return projectDirectory;
			}
		}
		
		return repositoryDirectory;
	}
	
	/**
	 * Null when no default is set, or when it does not exist or is not a directory; JFileChooser
	 * then starts in its own default folder. Unlike getDefaultDirectoryPath, the stored value is
	 * used without DefaultEnvReader expansion.
	 */
	public File getDefaultDirectory()
	{
		File file = null;

		String defaultDirecotry = config.getDefaultDirectory();
		if (defaultDirecotry != null)
		{
			File temp = new File(defaultDirecotry);
			if (temp.exists())
			{
				if (temp.isDirectory())
				{
					file = temp;
				}
			}
		}
		
		return file;
	}
	
	/**
	 * Expands the stored path with DefaultEnvReader and returns null when the expanded path does
	 * not exist; saveIdeConfig stores this result.
	 */
	public String getDefaultDirectoryPath()
	{
		String defaultDirecotryPath = config.getDefaultDirectory();
		if (defaultDirecotryPath != null)
		{
			defaultDirecotryPath = DefaultEnvReader.parseString(defaultDirecotryPath);
			if (!new File(defaultDirecotryPath).exists())
			{
				defaultDirecotryPath = null;
			}
		}
		
		return defaultDirecotryPath;
	}
	
	/**
	 * Null clears the setting; an existing file sets its parent folder, and an existing directory
	 * sets itself. A path that does not exist leaves the previous value. For example, after saving
	 * /work/a.x the default becomes /work.
	 */
	public void setDefaultDirectory(File file)
	{
		if (file == null)
		{
			config.setDefaultDirectory(null);
		}
		else
		{
			if (file.exists())
			{
				File directory = null;
				if (file.isFile())
				{
					directory = file.getParentFile();
				}
				else
				if (file.isDirectory())
				{
					directory = file;
				}
				
				config.setDefaultDirectory(directory.getAbsolutePath());
			}
		}
	}

	/**
	 * Null when no file is open; otherwise the absolute parent folder of the entry's file.
	 */
	public File getAbsoluteWorkingDirectory()
	{
		File result = null;
		if (serviceInterfaceEntry != null)
		{
			result = new File(serviceInterfaceEntry.getFile().getParentFile().getAbsolutePath());
		}
		
		return result;
	}
	
	public String getAbsoluteWorkingDirectoryPath()
	{
		String result = null;
		File absoluteWorkingDirectory = getAbsoluteWorkingDirectory();
		if (absoluteWorkingDirectory != null)
		{
			result = absoluteWorkingDirectory.getAbsolutePath();
		}
		
		return result;
	}
	
	/**
	 * Returns the stored name unexpanded, but only if its expanded path still exists, so a file
	 * deleted since the last run is not reopened.
	 */
	private String getLastOpenedFileName()
	{
		String fileName = null;
		
		String tempPath = config.getLastOpenedFile();
		if (tempPath != null)
		{
			File tempFile = new File(DefaultEnvReader.parseString(tempPath));
			if (tempFile.exists())
			{
				fileName = tempPath;
			}
		}
		
		return fileName;
	}
	
	/**
	 * Null records an empty value; a name whose expanded path does not exist is ignored, which
	 * keeps the previous value. This is why saveAction records the file only after it has been
	 * written.
	 */
	private void setLastOpenedFile(String fileName)
	{
		if (fileName == null)
		{
			config.setLastOpenedFile("");
		}
		else
		{
			File file = new File(DefaultEnvReader.parseString(fileName));
			if (file.exists())
			{
				config.setLastOpenedFile(fileName);
			}
		}
	}
	
	private boolean isFileOpened()
	{
		return (serviceInterfaceEntry != null);
	}
	
	/**
	 * False when no file is open.
	 */
	public boolean isDirty()
	{
		return ((serviceInterfaceEntry != null) && (serviceInterfaceEntry.isDirty()));
	}

	/**
	 * Does nothing without an open file; otherwise it also refreshes the title so the "*" marker
	 * follows the flag.
	 */
	public void setDirty(boolean state)
	{
		if (serviceInterfaceEntry != null)
		{
			serviceInterfaceEntry.setDirty(state);
			setDefaultTitle();
		}
	}
	
	/**
	 * Without an open file, or with one that has not been saved yet, the plain title is used.
	 * Otherwise the file name up to its last dot fills the titleWithName text: "orders.x" gives
	 * "orders" and "a.b.c" gives "a.b". A "*" is appended while the entry is dirty, and the title
	 * is only set when it changed.
	 */
	public void setDefaultTitle()
	{
		String title = null;
		
		if (serviceInterfaceEntry == null)
		{
			title = getString("imtk.ide.general.title");
		}
		else
		{
			File file = serviceInterfaceEntry.getFile();
			if (file == null)
			{
				title = getString("imtk.ide.general.title");
			}
			else
			{
				String displayName = null;
				String filename = file.getName();
				int dotIndex = filename.lastIndexOf(".");
				if (dotIndex >= 0)
				{
					displayName = filename.substring(0, dotIndex);
				}
				else
				{
					displayName = filename;
				}
				title = getString("imtk.ide.general.titleWithName", displayName);
				
				if (isDirty())
				{
					title = title + "*";
				}
			}
		}
		
		if (!getTitle().equals(title))
		{
			setTitle(title);
		}
	}
	
	/**
	 * Checks the panel first, then the deleted names, ignoring case. A deleted name stays reserved
	 * until the next save, because cleanUpRepositoryDirectory deletes repository files by name and
	 * would remove a new service's files if the name had been reused.
	 */
	public boolean isDuplicateMappingName(String mappingName)
	{
		boolean isDuplicate = serviceInterfacePanel.isDuplicateMappingName(mappingName);
		if (!isDuplicate)
		{
			int deletedServiceCount = (deletedService == null ? 0 : deletedService.size());
			for (int i = 0;i < deletedServiceCount;i++)
			{
				String serviceName = (String)deletedService.get(i);
				if (mappingName.equalsIgnoreCase(serviceName))
				{
					isDuplicate = true;
					break;
				}
			}
		}

		return isDuplicate;
	}

	/**
	 * The panel's mapping names followed by any deleted names that have not been cleaned up yet.
	 */
	public ArrayList getUsedMappingNames()
	{
		ArrayList result = new ArrayList();

		result.addAll(serviceInterfacePanel.getMappingNames());

		int deletedServiceCount = (deletedService == null ? 0 : deletedService.size());
		if (deletedServiceCount > 0)
		{
			result.addAll(deletedService);
		}

		return result;
	}
	
	public String[] getCobolProgramNames()
	{
		return serviceInterfacePanel.getCobolProgramNames();
	}
	
	public File[] getAllDataDictionaryFiles()
	{
		return serviceInterfacePanel.getAllDataDictionaryFiles();
	}
	
	/**
	 * Records the name until the next successful save, when cleanUpRepositoryDirectory removes its
	 * files and clears the list, or until the file is closed or another file is opened.
	 */
	public void serviceDeleted(String serviceName)
	{
		// The list is created on first use; it is null again after cleanup, close or open.
		if (deletedService == null)
		{
			deletedService = new ArrayList(); 
		}
		deletedService.add(serviceName);
	}
	
	/**
	 * For each deleted name, for example "Orders", removes Orders.xml, Orders.properties,
	 * Orders.rtc, Orders_fileList.txt and the Orders.deploy folder from the repository directory
	 * if they exist, ignoring the delete results, then clears the list. getRepositoryDirectory may
	 * create the repos folder along the way.
	 */
	private void cleanUpRepositoryDirectory()
	{
		int deletedServiceCount = (deletedService == null ? 0 : deletedService.size());
		if (deletedServiceCount > 0)
		{
			for (int i = 0;i < deletedServiceCount;i++)
			{
				String serviceName = (String)deletedService.get(i);
				File reposDirectory = getRepositoryDirectory();
				File mappingFile = new File(reposDirectory, serviceName + ".xml");
				if (mappingFile.exists())
				{
					mappingFile.delete();
				}
				File propertiesFile = new File(reposDirectory, serviceName + ".properties");
				if (propertiesFile.exists())
				{
					propertiesFile.delete();
				}
				File rtcFile = new File(reposDirectory, serviceName + ".rtc");
				if (rtcFile.exists())
				{
					rtcFile.delete();
				}
				File fileListFile = new File(reposDirectory, serviceName + "_fileList.txt");
				if (fileListFile.exists())
				{
					fileListFile.delete();
				}
				File deployDirectory = new File(reposDirectory, serviceName + ".deploy");
				if (deployDirectory.exists())
				{
					FileUtilities.deleteFolder(deployDirectory);
				}
			}
			deletedService = null;
		}
	}
	
	/**
	 * Fixed 16x16 size with an empty paint method, so it takes up space without drawing anything.
	 */
	private static class BlankIcon implements Icon
	{
		public BlankIcon()
		{
		}
		
		public int getIconHeight()
		{
			return 16;
		}

		public int getIconWidth()
		{
			return 16;
		}
		
		public void paintIcon(Component c, Graphics g, int x, int y)
		{
		}
	}

    /**
     * Compares the event source by identity with each item field and runs the matching action; a
     * source that matches no field is ignored.
     */
    private class MainMenuListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            Object source = e.getSource();
            if (source == newSiMenuItem)
            {
                newSiAction();
            }
            else
            if (source == openSiMenuItem)
            {
                openSiAction();
            }
            else
            if (source == saveMenuItem)
            {
                saveAction();
            }
            else
            if (source == closeSiMenuItem)
            {
                closeSiAction();
            }
            else
            if (source == exitMenuItem)
            {
                exitAction();
            }
            else
			if (source == deployMenuItem)
			{
				deployAction();
			}
			else
			if (source == editMenuItem)
			{
				editAction();
			}
			else
			if (source == deleteMenuItem)
			{
				deleteAction();
			}
			else
			if (source == settingsMenuItem)
			{
				settingsAction();
			}
			else
			if (source == generateClientUsingMappingMenuItem)
			{
				generateClientUsingMappingAction();
			}
			else
			if (source == generateWebServicesClientUsingWsdlMenuItem)
			{
				generateWebServicesClientUsingWsdlAction();
			}
			else
			if (source == exportInterfaceMappingsMenuItem)
			{
				exportInterfaceMappingsAction();
			}
			else
			if (source == importInterfaceMappingsMenuItem)
			{
				importInterfaceMappingsAction();
			}
			else
			if (source == helpTopicsMenuItem)
			{
				helpTopicsAction();
			}
			else
			if (source == aboutServerExpressMenuItem)
			{
				aboutServerExpressAction();
			}
        }
    }

    /**
     * Same dispatch for the three toolbar buttons, reusing the menu actions, so a button and its
     * menu item behave the same.
     */
    private class ToolBarListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            Object source = e.getSource();
            if (source == newButton)
            {
                newSiAction();
            }
            else
            if (source == openButton)
            {
                openSiAction();
            }
            else
            if (source == saveButton)
            {
                saveAction();
            }
        }
    }

	//Code-generator added
	static Class objectClass;

	/**
	 * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError; the
	 * result for ImtkResources is cached in objectClass by the resource lookups above.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
