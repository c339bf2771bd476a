package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.FreeGridLayout;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * This dialog displays the properties associated with an {@link IPresetCobolValue}.
 * The user can change the mapping, which links the preset value to a COBOL variable, or the value
 * itself.
 *
 */
public class PresetCobolValuePropertiesDialog extends MappingPropertiesDialog {
	// Initial focus component enums
	/** Initial focus should be in the value component */
	public static final int INITIAL_FOCUS_COMPONENT_ENUM_VALUE = 0;
	/** Initial focus should be in the data item component */
	public static final int INITIAL_FOCUS_COMPONENT_ENUM_DATA_ITEM = 1;

	private MappingFlavor mappingFlavor;
	private IPresetCobolValue presetCobolValue;
	private IPresetCobolValue[] existingValues;
	private CobolProgram cobolProgram;
	private boolean isOccursSupported;
	private CobolDataItem[] supportedRecords;
	private AbstractUndoManager undoManager;
	private PresetCobolValueMappingValidator validator;
	private DataItemMappingPanel dataItemMappingPanel;

	private JTextField nameField;
	private JTextField valueField;
	private JButton editButton;

	private String oldFullyQualifiedDataItemName;
	private String oldValue;
	private boolean isModified;

	/**
	 * Constructs the dialog.
	 *
	 * @param owner the parent {@link JFrame} for the dialog
	 * @param mappingFlavor the mapping flavor
	 * @param presetCobolValue the preset value associated with the dialog
	 * @param existingValues all of the existing preset values for existing mappings
	 * @param cobolProgram the COBOL program
	 * @param isOccursSupported true if the {@code OCCURS} clause is supported
	 * @param supportedRecords the list of supported input records. If {@code null} then all records are
	 *            supported.
	 * @param undoManager the undo manager
	 * @param initialFocusComponentEnum the enum(starting with {@code INITIAL_FOCUS_COMPONENT_ENUM_}) of
	 *            the initial component to gain focus
	 */
	public PresetCobolValuePropertiesDialog(JFrame owner, MappingFlavor mappingFlavor,
			IPresetCobolValue presetCobolValue, IPresetCobolValue[] existingValues,
			CobolProgram cobolProgram, boolean isOccursSupported, CobolDataItem[] supportedRecords,
			AbstractUndoManager undoManager, int initialFocusComponentEnum) {
		this(owner, mappingFlavor, presetCobolValue, existingValues, cobolProgram, isOccursSupported,
				supportedRecords, undoManager, null, initialFocusComponentEnum);
	}

	/**
	 * Constructs the dialog.
	 *
	 * @param owner the parent {@link JDialog} for the dialog
	 * @param mappingFlavor the mapping flavor
	 * @param presetCobolValue the preset value associated with the dialog
	 * @param existingValues all of the existing preset values for existing mappings
	 * @param cobolProgram the COBOL program
	 * @param isOccursSupported true if the {@code OCCURS} clause is supported
	 * @param supportedRecords the list of supported input records. If {@code null} then all records are
	 *            supported.
	 * @param undoManager the undo manager
	 * @param initialFocusComponentEnum the enum (starting with {@code INITIAL_FOCUS_COMPONENT_ENUM_})
	 *            of the initial component to gain focus
	 */
	public PresetCobolValuePropertiesDialog(JDialog owner, MappingFlavor mappingFlavor,
			IPresetCobolValue presetCobolValue, IPresetCobolValue[] existingValues,
			CobolProgram cobolProgram, boolean isOccursSupported, CobolDataItem[] supportedRecords,
			AbstractUndoManager undoManager, int initialFocusComponentEnum) {
		this(owner, mappingFlavor, presetCobolValue, existingValues, cobolProgram, isOccursSupported,
				supportedRecords, undoManager, null, initialFocusComponentEnum);
	}

	/**
	 * Constructs the dialog.
	 *
	 * @param owner the parent {@link JFrame} for the dialog
	 * @param mappingFlavor the mapping flavor
	 * @param presetCobolValue the preset value associated with the dialog
	 * @param existingValues all of the existing preset values for existing mappings
	 * @param cobolProgram the COBOL program
	 * @param isOccursSupported true if the {@code OCCURS} clause is supported
	 * @param supportedRecords the list of supported input records. If {@code null} then all records are
	 *            supported.
	 * @param undoManager the undo manager
	 * @param initialFullyQualifiedDataItem the fully qualified name of the data item to set in the
	 *            mapping editor
	 * @param initialFocusComponentEnum the enum (starting with
	 *            {@code INITIAL_FOCUS_COMPONENT_ENUM_}) of the initial component to gain focus
	 */
	public PresetCobolValuePropertiesDialog(JFrame owner, MappingFlavor mappingFlavor,
			IPresetCobolValue presetCobolValue, IPresetCobolValue[] existingValues,
			CobolProgram cobolProgram, boolean isOccursSupported, CobolDataItem[] supportedRecords,
			AbstractUndoManager undoManager, String initialFullyQualifiedDataItem,
			int initialFocusComponentEnum) {
		super(owner,
				getString("imtk.wizard.presetCobolValuePropertiesDialog.title"), //$NON-NLS-1$
				"PresetCobolValuePropertiesDialog");
		initDialog(mappingFlavor, presetCobolValue, existingValues, cobolProgram, isOccursSupported,
				supportedRecords, undoManager, initialFullyQualifiedDataItem,
				initialFocusComponentEnum);
	}

	/**
	 * Constructs the dialog.
	 *
	 * @param owner the parent {@link JDialog} for the dialog
	 * @param mappingFlavor the mapping flavor
	 * @param presetCobolValue the preset value associated with the dialog
	 * @param existingValues all of the existing preset values for existing mappings
	 * @param cobolProgram the COBOL program
	 * @param isOccursSupported true if the {@code OCCURS} clause is supported
	 * @param supportedRecords the list of supported input records. If {@code null} then all records are
	 *            supported.
	 * @param undoManager the undo manager
	 * @param initialFullyQualifiedDataItem the fully qualified name of the data item to set in the
	 *            mapping editor
	 * @param initialFocusComponentEnum the enum (starting with
	 *            {@code INITIAL_FOCUS_COMPONENT_ENUM_}) of the initial component to gain focus
	 */
	public PresetCobolValuePropertiesDialog(JDialog owner, MappingFlavor mappingFlavor,
			IPresetCobolValue presetCobolValue, IPresetCobolValue[] existingValues,
			CobolProgram cobolProgram, boolean isOccursSupported, CobolDataItem[] supportedRecords,
			AbstractUndoManager undoManager, String initialFullyQualifiedDataItem,
			int initialFocusComponentEnum) {
		super(owner,
				getString("imtk.wizard.presetCobolValuePropertiesDialog.title"), //$NON-NLS-1$
				"PresetCobolValuePropertiesDialog");
		initDialog(mappingFlavor, presetCobolValue, existingValues, cobolProgram, isOccursSupported,
				supportedRecords, undoManager, initialFullyQualifiedDataItem,
				initialFocusComponentEnum);
	}

	/**
	 * Shared by both constructors that set the title, so both owner types get the same layout and
	 * behaviour.
	 */
	private void initDialog(MappingFlavor mappingFlavor, IPresetCobolValue presetCobolValue,
			IPresetCobolValue[] existingValues, CobolProgram cobolProgram, boolean isOccursSupported,
			CobolDataItem[] supportedRecords, AbstractUndoManager undoManager,
			String initialFullyQualifiedDataItem, int initialFocusComponentEnum) {

		// Save data
		this.mappingFlavor = mappingFlavor;
		this.presetCobolValue = presetCobolValue;
		this.existingValues = existingValues;
		this.cobolProgram = cobolProgram;
		this.isOccursSupported = isOccursSupported;
		this.supportedRecords = supportedRecords;
		this.undoManager = undoManager;

		StandardDialog standardDialog = this;

		JPanel panel = (JPanel) getContentPane();
		panel.setLayout(new FreeGridLayout(2, 3, 5, 5));

		String presetCoblValueDataItem = presetCobolValue.getFullyQualifiedDataItemName();
		// A supplied initial data item replaces the preset's own name in the editor, but not in
		// the baseline used to detect a change.
		boolean isInitialDataItemProvided = initialFullyQualifiedDataItem != null;
		FieldMapping[] fieldMappings = null;
		String fullyQualifiedDataItemName = isInitialDataItemProvided ?
				initialFullyQualifiedDataItem : presetCoblValueDataItem;

		// With an initial item, the baseline is the preset's current name, so OK sees a change.
		// For example, preset "A" opened with "B" gives old "A" and shown "B", and OK sets the
		// name to "B". Without one, both are the preset's name.
		oldFullyQualifiedDataItemName = isInitialDataItemProvided ?
				presetCoblValueDataItem : fullyQualifiedDataItemName;

		// A null name leaves fieldMappings null, so the panel shows the "not associated" text and
		// OK refuses to close.
		if (fullyQualifiedDataItemName != null) {
			fieldMappings = new FieldMapping[1];
			fieldMappings[0] = new FieldMapping(fullyQualifiedDataItemName);
		}

		// Name

		String nameLabelText = getString("imtk.wizard.presetCobolValuePropertiesDialog.name");
		JLabel nameLabel = new JLabel(nameLabelText);
		panel.add(nameLabel, new Point(0, 0));
		panel.add(nameField = new JTextField(20), new Point(1, 0));
		standardDialog.registerHelpControlComponent(nameField,
				"imtk.editor.serviceMapping.presetCobolValueProperties.name", nameLabelText,
				"PresetCobolValueNameTextField");
		standardDialog.setLabelRelationship(nameLabel, nameField);

		// Edit

		panel.add(
				editButton = new JButton(getString("imtk.wizard.presetCobolValuePropertiesDialog.edit")), //$NON-NLS-1$
				new Point(2, 0));
		standardDialog.registerHelpControlComponent(editButton,
				"imtk.editor.serviceMapping.presetCobolValueProperties.edit", null, //$NON-NLS-1$
				"EditButton");

		// Value

		String valueLabelText = getString("imtk.wizard.presetCobolValuePropertiesDialog.value");
		JLabel valueLabel = new JLabel(valueLabelText);
		panel.add(valueLabel, new Point(0, 1));
		// The starting value is kept as the baseline for the change check in okButtonAction.
		panel.add(
				valueField = new JTextField(oldValue = presetCobolValue.getValue(), 20),
				new Point(1, 1));
		standardDialog.registerHelpControlComponent(valueField,
				"imtk.editor.serviceMapping.presetCobolValueProperties.value", valueLabelText, //$NON-NLS-1$
				"ValueTextField");
		standardDialog.setLabelRelationship(valueLabel, valueField);

		// Initialize
		nameField.setEditable(false);

		editButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showMappingEditor();
			}
		});

		validator = new PresetCobolValueMappingValidator(cobolProgram);

		// Must follow the creation of nameField, because the panel's constructor writes into it
		// right away.
		dataItemMappingPanel = new PresetCobolValueDataItemMappingPanel(fieldMappings);
		centerDialog();

		// Must come after every field exists, since the chosen component is selected and later
		// focused.
		setInitialFocusComponent(initialFocusComponentEnum);
	}

	/**
	 * Sets the component that initially has focus.
	 * <p>
	 * This method should be called near the end of the constructor.
	 * <p>
	 * This method will use the given constant to lookup which component gets focus.
	 * 
	 * @param componentEnum the enum (starting with {@code INITIAL_FOCUS_COMPONENT_ENUM_}) of the
	 *            component to get focus.
	 */
	private void setInitialFocusComponent(int componentEnum) {
		Component focusComponent = nameField;
		// Any value other than INITIAL_FOCUS_COMPONENT_ENUM_VALUE, including
		// INITIAL_FOCUS_COMPONENT_ENUM_DATA_ITEM, focuses the Edit button.
		switch (componentEnum) {
			case INITIAL_FOCUS_COMPONENT_ENUM_VALUE:
				// Selecting the whole text lets the first keystroke replace the value.
				valueField.selectAll();
				focusComponent = valueField;
				break;

			default:
				focusComponent = editButton;
				break;
		}

		// Focus is requested later, after the pending event queue work has run.
		final Component delayedFocusedComponent = focusComponent;
		// Nested posting puts the request behind events that were queued while the outer runnable
		// ran, not only behind those already pending.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						delayedFocusedComponent.requestFocus();
					}
				});
			}
		});
	}

	/*----------------------------------------------------------
	 * Superclass Methods
	---------------------------------------------------------- */

	public boolean okButtonAction() {
		String newFullyQualifiedDataItemName = null;
		String newValue = null;

		boolean isFullyQualifiedDataItemNameModified = false;
		boolean isValueModified = false;

		FieldMapping[] fieldMappings = dataItemMappingPanel.getFieldMappings();
		// Only the first mapping is used; the panel reports that multiple mappings are not
		// supported.
		int count = fieldMappings == null ? 0 : fieldMappings.length;
		if (count == 0) {
			newFullyQualifiedDataItemName = null;
		} else {
			newFullyQualifiedDataItemName = fieldMappings[0].getFullyQualifiedDataItemName();
		}

		// A missing or all-blank name is rejected and false is returned before the preset is
		// touched.
		if (newFullyQualifiedDataItemName == null || newFullyQualifiedDataItemName.trim().equals("")) {
			ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.fieldNameNotSelected"));
			return false;
		} else if (isDuplicatePresetCobolValue(newFullyQualifiedDataItemName)) {
			ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.fieldNameAlreadyExists"));
			return false;
		} else {
			newValue = valueField.getText();

			// The name counts as changed by exact, case-sensitive comparison, so a change of case
			// only is still saved.
			if ((oldFullyQualifiedDataItemName != null && newFullyQualifiedDataItemName == null)
					|| (newFullyQualifiedDataItemName != null
							&& !newFullyQualifiedDataItemName.equals(oldFullyQualifiedDataItemName))) {
				isFullyQualifiedDataItemNameModified = true;
			}

			if ((oldValue != null && newValue == null)
					|| (newValue != null && !newValue.equals(oldValue))) {
				isValueModified = true;
			}

			// Called at most once, before either setter, and never when nothing changed.
			if (isFullyQualifiedDataItemNameModified || isValueModified) {
				undoManager.editWillBePerformed();
			}

			if (isFullyQualifiedDataItemNameModified) {
				isModified = true;
				presetCobolValue.setFullyQualifiedDataItemName(newFullyQualifiedDataItemName);
			}

			if (isValueModified) {
				isModified = true;
				presetCobolValue.setValue(newValue);
			}

			// Returns true even with no change, in which case isModified stays false.
			return true;
		}
	}

	/**
	 * Returns true if the dialog contents were modified by the user.
	 *
	 * @return true if the dialog contents were modified by the user; false otherwise
	 */
	public boolean isModified() {
		return isModified;
	}

	/*----------------------------------------------------------
	 * Private Methods
	---------------------------------------------------------- */

	/*
	 * Returns true if the new preset COBOL value causes duplication.
	 */
	private boolean isDuplicatePresetCobolValue(String newFullyQualifiedDataItemName) {
		// A null array means there are no duplicates. The edited preset is skipped by identity, so
		// keeping its own name is allowed. For example, an existing "WS-A" blocks "ws-a".
		boolean isDuplicate = false;
		int existingValueCount = existingValues == null ? 0 : existingValues.length;
		for (int i = 0; i < existingValueCount; i++) {
			IPresetCobolValue current = existingValues[i];
			if (current != presetCobolValue && current.getFullyQualifiedDataItemName()
					.equalsIgnoreCase(newFullyQualifiedDataItemName)) {
				isDuplicate = true;
				break;
			}
		}

		return isDuplicate;
	}

	/*
	 * Shows the mapping editor for the preset COBOL value.
	 */
	private void showMappingEditor() {
		// The editor starts from the panel's current mappings, not the preset, so reopening it
		// shows the last confirmed choice.
		DataItemMappingEditor editor = new DataItemMappingEditor(
				this, null, null, "imtk.editor.mappings.presetCobolValue.linkageSectionItems",
				"imtk.editor.mappings.presetCobolValue.mappings",
				"imtk.editor.mappings.presetCobolValue.linkageSectionItem",
				"imtk.editor.mappings.presetCobolValue.add",
				"imtk.editor.mappings.presetCobolValue.subscripts",
				dataItemMappingPanel.getFieldMappings(), dataItemMappingPanel.getDimensions(),
				mappingFlavor.getTypeMapper(), cobolProgram, isOccursSupported,
				dataItemMappingPanel.isMultipleMappingSupported(), supportedRecords, validator, "*",
				true, null, null);

		editor.setVisible(true);
		// Only OK copies the editor's mappings back. Cancel keeps the earlier choice and only
		// moves focus.
		if (editor.isOkActionPerformed()) {
			dataItemMappingPanel.setFieldMappings(editor.getFieldMappings());
			requestOkButtonFocus();
		} else {
			requestCancelButtonFocus();
		}
	}

	/**
	 * Holds the chosen mapping without a component of its own, and mirrors it into nameField.
	 * Dimensions are always null and multiple mappings are never supported.
	 */
	private class PresetCobolValueDataItemMappingPanel implements DataItemMappingPanel {
		private FieldMapping[] fieldMappings;

		/*----------------------------------------------------------
		 * Constructors and Finalizers
		---------------------------------------------------------- */

		public PresetCobolValueDataItemMappingPanel(FieldMapping[] fieldMappings) {
			this.fieldMappings = fieldMappings;
			updateStates();
		}

		/*----------------------------------------------------------
		 * Public Methods
		---------------------------------------------------------- */

		public MappingFlavor getMappingFlavor() {
			return mappingFlavor;
		}

		public boolean isMultipleMappingSupported() {
			return false;
		}

		public void setMappingFeatureEnabled(boolean state) {
			// Ignore
		}

		public void setEditorDescriptions(String[] editorDescriptions,
				String[] editorDescriptionHelpKeys) {
			// Ignore
		}

		public int[] getDimensions() {
			return null;
		}

		public void setDimensions(int[] dimensions) {
			// Ignore
		}

		public FieldMapping[] getFieldMappings() {
			return fieldMappings;
		}

		public void setFieldMappings(FieldMapping[] fieldMappings) {
			this.fieldMappings = fieldMappings;
			updateStates();
		}

		private void updateStates() {
			int count = fieldMappings == null ? 0 : fieldMappings.length;
			if (count == 0) {
				nameField.setText(StandardDialog.getString("imtk.wizard.presetCobolValuePropertiesDialog.notAssociated"));
			} else {
				// Only the first mapping is shown, as its toString text.
				nameField.setText(fieldMappings[0].toString());
			}
		}
	}
}
