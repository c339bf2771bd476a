/*
 * Builds the mapping editor's menu bar and tool bar and keeps their labels and enabled state in
 * step with whichever of five titled panels is selected. The constructor builds the menus and
 * buttons, puts the panels in one TitledPanelGroup, and registers a single TitledPanelListener on
 * every panel and on three panels' table selection models. Both panel selection and row selection
 * lead to setupOperationMenu and setupFieldMenu. All menu items and buttons share one
 * EditorActionListener, which dispatches by event source and, for the shared field commands, by
 * the panel currently selected.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.ide.IdeFrame;
import com.norberen.imtk.wizard.mapping.TitledPanel;
import com.norberen.imtk.wizard.mapping.TitledPanelGroup;
import com.norberen.imtk.wizard.util.help.HelpMenuItem;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class manages the menu bar, the tool bar, and the method of selecting a navigation item.
 */
public class MenuToolBarControls
{
	/**
	 * Set on several menu items right after they are created, which replaces any icon the resource
	 * lookup in addMenuItem gave them.
	 */
	public static final Icon BLANK_ICON = IdeFrame.BLANK_ICON;

	/**
	 * Zero margin applied to every tool bar button, so each button is sized to its image.
	 */
	private static final Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);

	/**
	 * Static labels resolved once when the class loads; setupFieldMenu swaps them into the shared
	 * new-field items depending on the selected panel.
	 */
	private static final String NEW_INTERFACE_FIELD_MENU_ITEM_LABEL =
			getString("imtk.ide.editorMenu.newInterfaceField");
	private static final String NEW_REUSABLE_FIELD_MENU_ITEM_LABEL =
			getString("imtk.ide.editorMenu.newReusableMapping");
	private static final String NEW_PRESET_COBOL_VALUE_MENU_ITEM_LABEL =
			getString("imtk.ide.editorMenu.newPresetCobolValue");
	private static final String NEW_INTERFACE_FIELD_GROUP_MENU_ITEM_LABEL =
			getString("imtk.ide.editorMenu.newInterfaceFieldGroup");
	private static final String NEW_REUSABLE_FIELD_GROUP_MENU_ITEM_LABEL =
			getString("imtk.ide.editorMenu.newReusableMappingGroup");


	/**
	 * Static so it can serve the static label initialisers above and the static addMenuItem.
	 */
	private static String getString(String keyInResourceFile)
	{
		return ImtkResources.getString(keyInResourceFile);
	}

	private JFrame frame;
	private DefaultMappingEditor dialog;// provides access to save and exit

	private CobolStructurePanel cobolStructurePanel;
	private OperationSelectionPanel operationSelectionPanel;
	private InterfaceFieldsPanel interfaceFieldsPanel;
	private ReusableMappingsPanel reusableMappingsPanel;
	private PresetCobolValuesPanel presetCobolValuesPanel;

	/**
	 * Holds all five panels; getSelectedTitledPanel answers from it.
	 */
	private TitledPanelGroup group;
	private JMenuBar menuBar;

	private JMenuItem newOperationMenuItem;
	private JMenuItem removeOperationMenuItem;
	private JMenuItem showOperationPropertiesMenuItem;

	private JMenuItem saveMenuItem;
	private JMenuItem exitMenuItem;

	/**
	 * These field items and the two new-field buttons are shared by the interface, reusable and
	 * preset panels; their text and enabled state are rewritten by setupFieldMenu on each
	 * selection change.
	 */
	private JMenuItem newFieldMenuItem;
	private JMenuItem newFieldGroupMenuItem;
	private JMenuItem cutFieldMenuItem;
	private JMenuItem pasteFieldMenuItem;
	private JMenuItem removeFieldMenuItem;
	private JMenuItem groupFieldMenuItem;
	private JMenuItem ungroupFieldsMenuItem;
	private JMenuItem showFieldMappingsMenuItem;
	private JMenuItem showFieldPropertiesMenuItem;


	private JToolBar toolBar;

	private JButton saveButton;
	private JButton newOperationButton;

	private JButton newFieldGroupButton;
	private JButton newFieldButton;

	private EditorActionListener editorActionListener;
	private HelpWindowLauncher helpWindowLauncher;


	public MenuToolBarControls(
		JFrame frame,
		DefaultMappingEditor dialog,
		CobolStructurePanel cobolStructurePanel,
		OperationSelectionPanel operationSelectionPanel,
		InterfaceFieldsPanel interfaceFieldsPanel,
		ReusableMappingsPanel reusableMappingsPanel,
		PresetCobolValuesPanel presetCobolValuesPanel)
	{
		this.frame = frame;
		this.dialog = dialog;
		this.cobolStructurePanel = cobolStructurePanel;
		this.operationSelectionPanel = operationSelectionPanel;
		this.interfaceFieldsPanel = interfaceFieldsPanel;
		this.reusableMappingsPanel = reusableMappingsPanel;
		this.presetCobolValuesPanel = presetCobolValuesPanel;
		this.helpWindowLauncher = new HelpWindowLauncher(frame, dialog);

		// Must exist before createMenuBar and createToolBar, which attach it to every item and
		// button; helpWindowLauncher must likewise be set first because addMenuItemInternal hands
		// it to each HelpMenuItem.
		editorActionListener = new EditorActionListener();

		// Menus and buttons are built before any listener is registered, because
		// setupOperationMenu and setupFieldMenu dereference these fields.
		menuBar = createMenuBar();
		toolBar = createToolBar();

		group = new TitledPanelGroup();
		group.add(cobolStructurePanel);
		group.add(operationSelectionPanel);
		group.add(interfaceFieldsPanel);
		group.add(reusableMappingsPanel);
		group.add(presetCobolValuesPanel);

		// One instance receives both panel action events and table row selection events.
		TitledPanelListener titledPanelListener = new TitledPanelListener();
		cobolStructurePanel.addActionListener(titledPanelListener);
		operationSelectionPanel.addActionListener(titledPanelListener);
		interfaceFieldsPanel.addActionListener(titledPanelListener);
		reusableMappingsPanel.addActionListener(titledPanelListener);
		presetCobolValuesPanel.addActionListener(titledPanelListener);

		// Only the three table-based panels report row changes, so delete, properties and similar
		// items follow the selected rows.
		interfaceFieldsPanel.getTable().getSelectionModel().addListSelectionListener(titledPanelListener);
		reusableMappingsPanel.getTable().getSelectionModel().addListSelectionListener(titledPanelListener);
		presetCobolValuesPanel.getTable().getSelectionModel().addListSelectionListener(titledPanelListener);

		// Initialize the TitledPanelGroup
		cobolStructurePanel.setSelected(true);
	}

	public JMenuBar getMenuBar()
	{
		return menuBar;
	}

	public JToolBar getToolBar()
	{
		return toolBar;
	}

	public TitledPanel getSelectedTitledPanel()
	{
		return group.getSelectedPanel();
	}

	/**
	 * Selection is made on the panel itself, not through the group.
	 */
	public void setSelectedTitledPanel(TitledPanel titledPanel)
	{
		titledPanel.setSelected(true);
	}


	public void setUndoEnabled(boolean state)
	{
	}

	public void setRedoEnabled(boolean state)
	{
	}


	//TODO with current modell its possible to insert a new operation while a field is selected
	public void setupOperationMenu()
	{
		// Only remove and properties depend on an operation being selected; the new-operation item
		// and button are never disabled here.
		boolean isOperationSelected = operationSelectionPanel.isOperationSelected();

		removeOperationMenuItem.setEnabled(isOperationSelected);
		showOperationPropertiesMenuItem.setEnabled(isOperationSelected);
	}

	/**
	 * Reuses one set of field items and two tool bar buttons for three panels, relabelling and
	 * enabling them per panel; null or any other panel disables them all. Example: preset values
	 * selected with no row chosen leaves new enabled, the group item hidden and disabled, and
	 * delete and properties disabled.
	 */
	public void setupFieldMenu(TitledPanel selectedPanel)
	{
		if(selectedPanel == interfaceFieldsPanel)
		{
			if(!newFieldMenuItem.getText().equals(NEW_INTERFACE_FIELD_MENU_ITEM_LABEL))
				newFieldMenuItem.setText(NEW_INTERFACE_FIELD_MENU_ITEM_LABEL);
			if(!newFieldGroupMenuItem.getText().equals(NEW_INTERFACE_FIELD_GROUP_MENU_ITEM_LABEL))
				newFieldGroupMenuItem.setText(NEW_INTERFACE_FIELD_GROUP_MENU_ITEM_LABEL);
			// The group item is hidden for preset values, so it has to be made visible again when
			// switching back.
			newFieldGroupMenuItem.setVisible(true);

			// The tool bar buttons mirror the two new-item menu entries, so each flag is read once
			// and used for both.
			boolean isNewFieldEnabled = interfaceFieldsPanel.isNewFieldEnabled();
			boolean isNewGroupEnabled = interfaceFieldsPanel.isNewGroupEnabled();

			newFieldMenuItem.setEnabled(isNewFieldEnabled);
			newFieldGroupMenuItem.setEnabled(isNewGroupEnabled);
			cutFieldMenuItem.setEnabled(interfaceFieldsPanel.isCutEnabled());
			pasteFieldMenuItem.setEnabled(interfaceFieldsPanel.isPasteEnabled());
			removeFieldMenuItem.setEnabled(interfaceFieldsPanel.isDeleteEnabled());
			groupFieldMenuItem.setEnabled(interfaceFieldsPanel.isGroupEnabled());
			ungroupFieldsMenuItem.setEnabled(interfaceFieldsPanel.isUngroupEnabled());
			showFieldMappingsMenuItem.setEnabled(interfaceFieldsPanel.isMappingDialogEnabled());
			showFieldPropertiesMenuItem.setEnabled(interfaceFieldsPanel.isPropertiesDialogEnabled());

			newFieldButton.setEnabled(isNewFieldEnabled);
			newFieldGroupButton.setEnabled(isNewGroupEnabled);
		}
		else if(selectedPanel == reusableMappingsPanel)
		{
			if(!newFieldMenuItem.getText().equals(NEW_REUSABLE_FIELD_MENU_ITEM_LABEL))
				newFieldMenuItem.setText(NEW_REUSABLE_FIELD_MENU_ITEM_LABEL);
			if(!newFieldGroupMenuItem.getText().equals(NEW_REUSABLE_FIELD_GROUP_MENU_ITEM_LABEL))
				newFieldGroupMenuItem.setText(NEW_REUSABLE_FIELD_GROUP_MENU_ITEM_LABEL);
			newFieldGroupMenuItem.setVisible(true);

			// For reusable mappings, creating a field or group never depends on the panel's state,
			// unlike the interface panel.
			newFieldMenuItem.setEnabled(true);
			newFieldGroupMenuItem.setEnabled(true);

			cutFieldMenuItem.setEnabled(reusableMappingsPanel.isCutEnabled());
			pasteFieldMenuItem.setEnabled(reusableMappingsPanel.isPasteEnabled());
			removeFieldMenuItem.setEnabled(reusableMappingsPanel.isDeleteEnabled());
			groupFieldMenuItem.setEnabled(reusableMappingsPanel.isGroupEnabled());
			ungroupFieldsMenuItem.setEnabled(reusableMappingsPanel.isUngroupEnabled());
			showFieldMappingsMenuItem.setEnabled(reusableMappingsPanel.isMappingDialogEnabled());
			showFieldPropertiesMenuItem.setEnabled(reusableMappingsPanel.isPropertiesDialogEnabled());

			newFieldButton.setEnabled(true);
			newFieldGroupButton.setEnabled(true);
		}
		else if(selectedPanel == presetCobolValuesPanel)
		{
			// Preset values support only new, delete and properties; delete and properties need a
			// selected row and every other field item is forced off.
			boolean isPresetCobolValueSelected = presetCobolValuesPanel.isPresetCobolValueSelected();

			if(!newFieldMenuItem.getText().equals(NEW_PRESET_COBOL_VALUE_MENU_ITEM_LABEL))
				newFieldMenuItem.setText(NEW_PRESET_COBOL_VALUE_MENU_ITEM_LABEL);
			// Hiding the group item is paired with disabling it and the matching tool bar button
			// below.
			newFieldGroupMenuItem.setVisible(false);

			newFieldMenuItem.setEnabled(true);
			newFieldGroupMenuItem.setEnabled(false);

			cutFieldMenuItem.setEnabled(false);
			pasteFieldMenuItem.setEnabled(false);
			removeFieldMenuItem.setEnabled(isPresetCobolValueSelected);
			groupFieldMenuItem.setEnabled(false);
			ungroupFieldsMenuItem.setEnabled(false);
			showFieldMappingsMenuItem.setEnabled(false);
			showFieldPropertiesMenuItem.setEnabled(isPresetCobolValueSelected);

			newFieldButton.setEnabled(true);
			newFieldGroupButton.setEnabled(false);
		}
		else
		{
			// Reached with null, which TitledPanelListener passes for the COBOL structure and
			// operation panels.
			newFieldMenuItem.setEnabled(false);
			newFieldGroupMenuItem.setEnabled(false);
			cutFieldMenuItem.setEnabled(false);
			pasteFieldMenuItem.setEnabled(false);
			removeFieldMenuItem.setEnabled(false);
			groupFieldMenuItem.setEnabled(false);
			ungroupFieldsMenuItem.setEnabled(false);
			showFieldMappingsMenuItem.setEnabled(false);
			showFieldPropertiesMenuItem.setEnabled(false);

			newFieldButton.setEnabled(false);
			newFieldGroupButton.setEnabled(false);
		}
	}


	/**
	 * Builds File, Operation and Field menus in that order; field items start with the
	 * interface-field labels until setupFieldMenu relabels them. File items pass a null help key.
	 */
	private JMenuBar createMenuBar()
	{
		JMenuBar menuBar = new JMenuBar();

		JMenu fileMenu = addMenu(menuBar, "imtk.ide.mainMenu.file", "FileMenu");
		saveMenuItem = addMenuItemInternal(fileMenu, "imtk.ide.mainMenu.save", null, "SaveMenuItem");
		fileMenu.addSeparator();
		exitMenuItem = addMenuItemInternal(fileMenu, "imtk.ide.mainMenu.exit", null, "ExitMenuItem");
		exitMenuItem.setIcon(BLANK_ICON);

		JMenu operationMenu = addMenu(menuBar, "imtk.ide.editorMenu.operation", "OperationMenu");
		newOperationMenuItem = addMenuItemInternal(operationMenu, "imtk.ide.editorMenu.newOperation", "imtk.popup.operation.new", "NewOperationMenuItem");
		removeOperationMenuItem = addMenuItemInternal(operationMenu, "imtk.ide.editorMenu.delete", "imtk.popup.operation.delete", "DeleteOperationMenuItem");
		removeOperationMenuItem.setIcon(BLANK_ICON);
		operationMenu.addSeparator();
		showOperationPropertiesMenuItem = addMenuItemInternal(operationMenu, "imtk.ide.editorMenu.properties", "imtk.popup.operation.properties", "OperationPropertiesMenuItem");
		showOperationPropertiesMenuItem.setIcon(BLANK_ICON);

		JMenu fieldMenu = addMenu(menuBar, "imtk.ide.editorMenu.field", "FieldMenu");
		newFieldMenuItem = addMenuItemInternal(fieldMenu, "imtk.ide.editorMenu.newInterfaceField", "imtk.popup.field.new", "NewInterfaceFieldMenuItem");
		newFieldGroupMenuItem = addMenuItemInternal(fieldMenu, "imtk.ide.editorMenu.newInterfaceFieldGroup", "imtk.popup.field.newGroup", "NewInterfaceFieldGroupMenuItem");
		fieldMenu.addSeparator();
		cutFieldMenuItem = addMenuItemInternal(fieldMenu, "imtk.ide.editorMenu.cut", "imtk.popup.field.cut", "CutFieldMenuItem");
		pasteFieldMenuItem = addMenuItemInternal(fieldMenu, "imtk.ide.editorMenu.paste", "imtk.popup.field.paste", "PasteFieldMenuItem");
		removeFieldMenuItem = addMenuItemInternal(fieldMenu, "imtk.ide.editorMenu.delete", "imtk.popup.field.delete", "DeleteFieldMenuItem");
		removeFieldMenuItem.setIcon(BLANK_ICON);
		fieldMenu.addSeparator();
		groupFieldMenuItem = addMenuItemInternal(fieldMenu, "imtk.ide.editorMenu.group", "imtk.popup.field.group", "GroupFieldMenuItem");
		groupFieldMenuItem.setIcon(BLANK_ICON);
		ungroupFieldsMenuItem = addMenuItemInternal(fieldMenu, "imtk.ide.editorMenu.unGroup", "imtk.popup.field.ungroup", "UngroupFieldMenuItem");
		ungroupFieldsMenuItem.setIcon(BLANK_ICON);
		fieldMenu.addSeparator();
		showFieldMappingsMenuItem = addMenuItemInternal(fieldMenu, "imtk.ide.editorMenu.mappings", "imtk.popup.field.mappings", "FieldMappingsMenuItem");
		showFieldMappingsMenuItem.setIcon(BLANK_ICON);
		fieldMenu.addSeparator();
		showFieldPropertiesMenuItem = addMenuItemInternal(fieldMenu, "imtk.ide.editorMenu.properties", "imtk.popup.field.properties", "FieldPropertiesMenuItem");
		showFieldPropertiesMenuItem.setIcon(BLANK_ICON);

		return menuBar;
	}


	/**
	 * Save, then a separator, then new operation, new group and new field, each wired to the
	 * shared EditorActionListener.
	 */
	private JToolBar createToolBar()
	{
		JToolBar toolBar = new JToolBar();

		saveButton = addIconButtonToToolBar(toolBar, "imtk.ide.toolBar.save", "SaveButton");
		
		toolBar.addSeparator();

		newOperationButton = addIconButtonToToolBar(toolBar, "imtk.ide.editorToolBar.newOperation", "NewOperationButton");
		newFieldGroupButton = addIconButtonToToolBar(toolBar, "imtk.ide.editorToolBar.newFieldGroup", "NewFieldGroupButton");
		newFieldButton = addIconButtonToToolBar(toolBar, "imtk.ide.editorToolBar.newField", "NewFieldButton");

		return toolBar;
	}


	/**
	 * The mnemonic is the first character of the value under key plus ".mnemonic"; any exception
	 * from that lookup or from charAt on an empty value is swallowed, leaving '\0' so no mnemonic
	 * is set. Example: "imtk.ide.mainMenu.file" reads "imtk.ide.mainMenu.file.mnemonic".
	 */
	private JMenu addMenu(JComponent target, String keyInResourceFile, String componentName)
	{
		String menuLabel = getString(keyInResourceFile);
		char mnemonic = '\0';
		try
		{
			String mnemonicKeyInResourceFile = keyInResourceFile + ".mnemonic";
			mnemonic = getString(mnemonicKeyInResourceFile).charAt(0);
		}
		catch(Exception ex)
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
		if (componentName != null)
		{
			item.setName(componentName);
		}
		if (mnemonic != '\0')
		{
			item.setMnemonic(mnemonic);
		}
		target.add(item);
		return item;
	}

	/**
	 * Instance wrapper that builds the item with this editor's help launcher and attaches the
	 * shared EditorActionListener.
	 */
	public JMenuItem addMenuItemInternal(
		JComponent target,
		String keyInResourceFile,
		String helpKeyInResourceFile,
		String componentName)
	{
		JMenuItem item = addMenuItem(target, keyInResourceFile, helpWindowLauncher, helpKeyInResourceFile, componentName);
		item.addActionListener(editorActionListener);
		return item;
	}

	/**
	 * Static builder: the label key is required, while ".mnemonic", ".accelerator" and ".icon"
	 * variants are optional, each lookup failure being swallowed. It attaches no action listener,
	 * so callers wire behaviour themselves. The accelerator text is parsed with
	 * KeyStroke.getKeyStroke(String).
	 */
	public static JMenuItem addMenuItem(
		JComponent target,
		String keyInResourceFile,
		HelpWindowLauncher helpWindowLauncher,
		String helpKeyInResourceFile,
		String componentName)

	{
		String menuLabel = getString(keyInResourceFile);
		char mnemonic = '\0';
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
			// Two-step lookup: the ".icon" value is itself a resource key whose value is the file
			// name, e.g. "imtk.ide.mainMenu.save.icon" gives a key, and that key gives the file.
			String iconFilename = getString(getString(iconKeyInResourceFile));
			// The name is resolved through the class loader of ImtkResources.
			menuIcon = new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(iconFilename), null);
		}
		catch (Exception ex)
		{
		}
		// A HelpMenuItem carries the help key and launcher; null label, mnemonic, accelerator and
		// icon results are simply skipped below.
		JMenuItem item = new HelpMenuItem(menuLabel, helpWindowLauncher, helpKeyInResourceFile);
		if (componentName != null)
		{
			item.setName(componentName);
		}
		if (mnemonic != '\0')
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
		target.add(item);
		return item;
	}

	/**
	 * Tooltip comes from key plus ".label", and the image from a two-step lookup through key plus
	 * ".image"; unlike addMenuItem, nothing here is wrapped in try/catch, so any exception
	 * propagates to the constructor.
	 */
	private JButton addIconButtonToToolBar(JToolBar toolBar, String keyInResourceFile, String componentName)
	{
		String labelKey = keyInResourceFile + ".label";
		String toolTip = getString(labelKey);
		String imageKey = getString(keyInResourceFile + ".image");
		String imageFilename = getString(imageKey);
		JButton button = new JButton(new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(imageFilename), null));
		button.setName(componentName);
		button.setMargin(EMPTY_INSETS);
		button.setToolTipText(toolTip);
		// Keeps a mouse click from pulling keyboard focus onto the button.
		button.setRequestFocusEnabled(false);
		button.addActionListener(editorActionListener);
		toolBar.add(button);
		return button;
	}

	
	/**
	 * Rebuilds both menus whenever a panel is selected or a table row selection changes.
	 */
	private class TitledPanelListener implements ActionListener, ListSelectionListener
	{
		/**
		 * Only the "selected" command is handled; a source that is none of the five panels throws
		 * IllegalArgumentException. The COBOL structure and operation panels pass null, which
		 * disables all field items.
		 */
		public void actionPerformed(ActionEvent e)
		{
			// TitledPanel listener
			if (e.getActionCommand() == "selected")
			{
				Object source = e.getSource();

				if (source == cobolStructurePanel)
				{
					setupOperationMenu();
					setupFieldMenu(null);
				}
				else if (source == operationSelectionPanel)
				{
					setupOperationMenu();
					setupFieldMenu(null);
				}
				else if (source == interfaceFieldsPanel)
				{
					setupOperationMenu();
					setupFieldMenu(interfaceFieldsPanel);
				}
				else if (source == reusableMappingsPanel)
				{
					setupOperationMenu();
					setupFieldMenu(reusableMappingsPanel);
				}
				else if (source == presetCobolValuesPanel)
				{
					setupOperationMenu();
					setupFieldMenu(presetCobolValuesPanel);
				}
				else
				{
					throw new IllegalArgumentException("Internal Error");
				}
			}
		}

		/**
		 * Acts on whichever of the three table panels is currently selected rather than on the
		 * event's source table; if none of them is selected, nothing is updated.
		 */
		public void valueChanged(ListSelectionEvent e)
		{
			// JTable listener
			if(interfaceFieldsPanel.isSelected())
			{
				setupOperationMenu();
				setupFieldMenu(interfaceFieldsPanel);
			}
			else if(reusableMappingsPanel.isSelected())
			{
				setupOperationMenu();
				setupFieldMenu(reusableMappingsPanel);
			}
			else if(presetCobolValuesPanel.isSelected())
			{
				setupOperationMenu();
				setupFieldMenu(presetCobolValuesPanel);
			}
		}

	}


	/**
	 * File and operation commands are matched by source first; the shared field items and buttons
	 * are then resolved by the selected panel. Example: newFieldButton while reusable mappings is
	 * selected calls createNewReusableMappingField. With no field panel selected, field events are
	 * ignored.
	 */
	private class EditorActionListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			Object source = e.getSource();

			if(source == saveMenuItem || source == saveButton)
			{
				dialog.saveToFile();
			}
			else if(source == exitMenuItem)
			{
				dialog.exitEditor();
			}
			else if(source == newOperationMenuItem || source == newOperationButton)
			{
				operationSelectionPanel.createNewOperation();
			}
			else if(source == removeOperationMenuItem)
			{
				operationSelectionPanel.removeSelectedOperation();
			}
			else if(source == showOperationPropertiesMenuItem)
			{
				operationSelectionPanel.showPropertiesDialog();
			}
			else if(interfaceFieldsPanel.isSelected())
			{
				if(source == newFieldMenuItem || source == newFieldButton)
				{
					interfaceFieldsPanel.createNewInterfaceField();
				}
				else if(source == newFieldGroupMenuItem || source == newFieldGroupButton)
				{
					interfaceFieldsPanel.createNewInterfaceFieldGroup();
				}
				else if(source == cutFieldMenuItem)
				{
					interfaceFieldsPanel.cutFields();
				}
				else if(source == pasteFieldMenuItem)
				{
					interfaceFieldsPanel.pasteFields();
				}
				else if(source == removeFieldMenuItem)
				{
					interfaceFieldsPanel.deleteFields();
				}
				else if(source == groupFieldMenuItem)
				{
					interfaceFieldsPanel.groupSelectedFields();
				}
				else if(source == ungroupFieldsMenuItem)
				{
					interfaceFieldsPanel.ungroupSelectedFields();
				}
				else if(source == showFieldMappingsMenuItem)
				{
					interfaceFieldsPanel.showMappingDialog();
				}
				else if(source == showFieldPropertiesMenuItem)
				{
					interfaceFieldsPanel.showPropertiesDialog();
				}
			}
			else if(reusableMappingsPanel.isSelected())
			{
				if(source == newFieldMenuItem || source == newFieldButton)
				{
					reusableMappingsPanel.createNewReusableMappingField();
				}
				else if(source == newFieldGroupMenuItem || source == newFieldGroupButton)
				{
					reusableMappingsPanel.createNewReusableMappingFieldGroup();
				}
				else if(source == cutFieldMenuItem)
				{
					reusableMappingsPanel.cutFields();
				}
				else if(source == pasteFieldMenuItem)
				{
					reusableMappingsPanel.pasteFields();
				}
				else if(source == removeFieldMenuItem)
				{
					reusableMappingsPanel.deleteFields();
				}
				else if(source == groupFieldMenuItem)
				{
					reusableMappingsPanel.groupSelectedFields();
				}
				else if(source == ungroupFieldsMenuItem)
				{
					reusableMappingsPanel.ungroupSelectedFields();
				}
				else if(source == showFieldMappingsMenuItem)
				{
					reusableMappingsPanel.showMappingDialog();
				}
				else if(source == showFieldPropertiesMenuItem)
				{
					reusableMappingsPanel.showPropertiesDialog();
				}
			}
			else if(presetCobolValuesPanel.isSelected())
			{
				// Preset values react only to new, delete and properties; other field events fall
				// through with no effect.
				if(source == newFieldMenuItem || source == newFieldButton)
				{
					presetCobolValuesPanel.createNewPresetCobolValue();
				}
				else if(source == removeFieldMenuItem)
				{
					presetCobolValuesPanel.removeSelectedPresetCobolValue();
				}
				else if(source == showFieldPropertiesMenuItem)
				{
					presetCobolValuesPanel.showProperties();
				}
			}
		}
	}
	
	
}
