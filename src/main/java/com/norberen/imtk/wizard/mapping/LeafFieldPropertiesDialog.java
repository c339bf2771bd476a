package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Edit dialog for one leaf field node: its name, data type, occurrence count and data item
 * mappings. The node is changed only when OK passes every check, and the undo manager is notified
 * once, before the first change.
 */
public class LeafFieldPropertiesDialog extends MappingPropertiesDialog {
    /**
     * Field name is selected.
     */
    public static final int INITIAL_FOCUS_COMPONENT_ENUM_NAME = 0;
    /**
     * Field type is selected.
     */
    public static final int INITIAL_FOCUS_COMPONENT_ENUM_TYPE = 1;
    /**
     * Occurrence count is selected.
     */
    public static final int INITIAL_FOCUS_COMPONENT_ENUM_OCCURS = 2;

    private MappingFlavor mappingFlavor;
    private ILeafFieldNode leafFieldNode;
    private IFieldNode[] siblings;
    private CobolProgram cobolProgram;
    private boolean isOccursSupported;
    private AbstractUndoManager undoManager;
    private LeafFieldMappingValidator fieldMappingValidator;

    private JTextField nameField;
    private JComboBox typeBox;
    private OccursTextField occursField;
    private DataItemMappingPanel dataItemMappingPanel;

    private String oldName;
    private String oldDataType;
    private int oldOccurs;
    private FieldMapping[] oldFieldMappings;
    private boolean isModified;

    /**
     * Returns one description for a scalar field. When dimensions are present it returns two, the
     * second being the dimension label. Null and an empty array both count as scalar.
     */
    public static String[] getEditorDescriptions(String fieldName,
            int[] occursDimensions) {
        String[] result = null;
        String editorDescription = ImtkResources.getString(
                "imtk.wizard.fieldPropertiesDialog.reusableMappingMappingEditorDescription",
                fieldName);

        if ((occursDimensions == null) || (occursDimensions.length == 0)) {
            result = new String[1];
            result[0] = editorDescription;
        } else {
            result = new String[2];
            result[0] = editorDescription;
            result[1] = DataItemMappingEditor
                    .getDimensionLabel(occursDimensions);
        }

        return result;
    }

    /**
     * Keys line up one-to-one with getEditorDescriptions for the same dimensions, so both arrays
     * must keep the same length and order.
     */
    public static String[] getEditorDescriptionHelpKeys(int[] occursDimensions) {
        String[] result = null;

        if ((occursDimensions == null) || (occursDimensions.length == 0)) {
            result = new String[1];
            result[0] = "imtk.editor.mappings.reusableMappingFieldName";
        } else {
            result = new String[2];
            result[0] = "imtk.editor.mappings.reusableMappingFieldName";
            result[1] = "imtk.editor.mappings.dimensions";
        }

        return result;
    }

    /**
     * The constructor.
     * 
     * @param owner
     * @param mappingFlavor
     * @param leafFieldNode
     *            the field node to be edited.
     * @param siblings
     *            an array of all the direct children of the parent of
     *            fieldNode. It will be used to guarantee the uniqueness of
     *            field names. For the root field nodes, this parameter can be
     *            null.
     * @param cobolProgram
     * @param isOccursSupported
     *            whether occurs is supported in the data item mappings.
     * @param undoManager
     *            The undo manager that must be notified if the user edits the
     *            field name, type, occurrence count, or data item mapping.
     * @param initialFocusComponentEnum
     *            which component gets the initial focus.
     */
    public LeafFieldPropertiesDialog(JFrame owner,
            MappingFlavor mappingFlavor, ILeafFieldNode leafFieldNode,
            IFieldNode[] siblings, CobolProgram cobolProgram,
            boolean isOccursSupported, AbstractUndoManager undoManager,
            int initialFocusComponentEnum) {
        // Same as the JDialog-owned constructor; only the owner type differs.
        super(owner, getString("imtk.wizard.fieldPropertiesDialog.title"),
                "LeafFieldPropertiesDialog");
        this.initUI(mappingFlavor, leafFieldNode, siblings, cobolProgram,
                isOccursSupported, undoManager, initialFocusComponentEnum);
    }

    /**
     * The constructor.
     * 
     * @param owner
     * @param mappingFlavor
     * @param leafFieldNode
     *            the field node to be edited.
     * @param siblings
     *            an array of all the direct children of the parent of
     *            fieldNode. It will be used to guarantee the uniqueness of
     *            field names. For the root field nodes, this parameter can be
     *            null.
     * @param cobolProgram
     * @param isOccursSupported
     *            whether occurs is supported in the data item mappings.
     * @param undoManager
     *            The undo manager that must be notified if the user edits the
     *            field name, type, occurrence count, or data item mapping.
     * @param initialFocusComponentEnum
     *            which component gets the initial focus.
     */
    public LeafFieldPropertiesDialog(JDialog owner,
            MappingFlavor mappingFlavor, ILeafFieldNode leafFieldNode,
            IFieldNode[] siblings, CobolProgram cobolProgram,
            boolean isOccursSupported, AbstractUndoManager undoManager,
            int initialFocusComponentEnum) {
        super(owner, getString("imtk.wizard.fieldPropertiesDialog.title"),
                "LeafFieldPropertiesDialog");
        this.initUI(mappingFlavor, leafFieldNode, siblings, cobolProgram,
                isOccursSupported, undoManager, initialFocusComponentEnum);
    }

    private void initUI(MappingFlavor mappingFlavor,
            ILeafFieldNode leafFieldNode, IFieldNode[] siblings,
            CobolProgram cobolProgram, boolean isOccursSupported,
            AbstractUndoManager undoManager, int initialFocusComponentEnum) {
        this.mappingFlavor = mappingFlavor;
        this.leafFieldNode = leafFieldNode;
        this.siblings = siblings;
        this.cobolProgram = cobolProgram;
        this.isOccursSupported = isOccursSupported;
        this.undoManager = undoManager;

        // Save the old values of the mutatable fields of the field node. Later,
        // these will be compared against the new values.

        oldName = leafFieldNode.getName();
        // Also the fallback in getDataType when the selected label matches no data type.
        oldDataType = leafFieldNode.getDataType();

        JPanel panel = (JPanel) getContentPane();
        JPanel contentPanel = null;

        panel.setLayout(new BorderLayout(0, 0));

        // Add the name textfield, the type combo box, and the occurs textfield
        // at the top of the panel.
        JPanel titlePanel = new JPanel(new VerticalLayout());
        JPanel subpanel = null;
        JLabel nameLabel;
        JLabel typeLabel;
        JLabel occursLabel;
        String labelText = null;
        String[] typeChoices = null;

        subpanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        labelText = getString("imtk.wizard.fieldPropertiesDialog.name");
        subpanel.add(nameLabel = new JLabel(labelText));
        subpanel.add(Box.createHorizontalStrut(5));
        subpanel.add(nameField = new JTextField(oldName));
        registerHelpControlComponent(nameField,
                "imtk.editor.serviceMapping.fieldProperties.name",
                labelText, "LeafFieldNameTextField");
        setLabelRelationship(nameLabel, nameField);

        titlePanel.add(subpanel);

        subpanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        labelText = getString("imtk.wizard.fieldPropertiesDialog.type");
        subpanel.add(typeLabel = new JLabel(labelText));
        subpanel.add(Box.createHorizontalStrut(5));

        typeChoices = getTypeChoices();
        typeBox = new JComboBox(typeChoices);
        // The combo box holds labels, not data types, so the stored type is converted before
        // selecting it.
        typeBox.setSelectedItem(getBoxLabel(oldDataType));
        registerHelpControlComponent(typeBox,
                "imtk.editor.serviceMapping.fieldProperties.type",
                labelText, "TypeComboBox");
        setLabelRelationship(typeLabel, typeBox);

        subpanel.add(typeBox);
        subpanel.add(Box.createHorizontalStrut(10));
        subpanel.add(occursLabel = new JLabel(
                getString("imtk.wizard.customizingPanel.occursWithColon")));
        subpanel.add(Box.createHorizontalStrut(5));

        // Read before the validator is built below, because getArrayDimensions reads occursField.
        oldOccurs = leafFieldNode.getOccurs();
        occursField = new OccursTextField(oldOccurs);
        subpanel.add(occursField);
        registerHelpControlComponent(occursField,
                "imtk.editor.serviceMapping.fieldProperties.occurs",
                getString("imtk.wizard.customizingPanel.occurs"),
                "OccursTextField");
        setLabelRelationship(occursLabel, occursField);

        titlePanel.add(subpanel);

        titlePanel.add(Box.createVerticalStrut(5));

        // Set up the fieldMappingValidator that catches the errors and
        // warnings in the user's mapping.

        fieldMappingValidator = new LeafFieldMappingValidator(cobolProgram,
                getArrayDimensions(), true);

        panel.add(titlePanel, BorderLayout.NORTH);

        // Add the data item mapping controls at the center of the panel.

        oldFieldMappings = leafFieldNode.getFieldMappings();

        // Must come after the validator and mappingFlavor are assigned, because the panel's
        // constructor reads both from this dialog. The dialog is passed both as the containing
        // dialog and as the editor owner.
        dataItemMappingPanel = new ExtendedDataItemMappingPanel(this, this,
            oldFieldMappings, cobolProgram, isOccursSupported);
        
        // The cast holds because ExtendedDataItemMappingPanel extends DefaultDataItemMappingPanel.
        contentPanel = (DefaultDataItemMappingPanel) dataItemMappingPanel;
        panel.add(contentPanel, BorderLayout.CENTER);

        // Make the labels the same widths, and make the name textfield as wide
        // as the type combo box, the occurs label and the occurs textfield
        // together.

        Dimension nameLabelDimension = nameLabel.getPreferredSize();
        Dimension typeLabelDimension = typeLabel.getPreferredSize();

        // Only the narrower label is widened; equal widths need no change.
        if (nameLabelDimension.width > typeLabelDimension.width) {
            typeLabelDimension.width = nameLabelDimension.width;
            typeLabel.setPreferredSize(typeLabelDimension);
        } else if (typeLabelDimension.width > nameLabelDimension.width) {
            nameLabelDimension.width = typeLabelDimension.width;
            nameLabel.setPreferredSize(nameLabelDimension);
        }

        Dimension textFieldDimension = nameField.getPreferredSize();
        int typeBoxWidth = typeBox.getPreferredSize().width;
        int occursFieldWidth = occursField.getPreferredSize().width;

        // The 10 and 5 match the struts between type box, occurs label and occurs field. For
        // example, 120 + 10 + 50 + 5 + 40 gives a 225-pixel name field.
        textFieldDimension.width = typeBoxWidth + 10
                + occursLabel.getPreferredSize().width + 5 + occursFieldWidth;
        nameField.setPreferredSize(textFieldDimension);

        // Called after all preferred sizes are final, so centring uses the real dialog size.
        centerDialog();
        setInitialFocusComponent(initialFocusComponentEnum);
    }

    /**
     * Places the focus on the specified component, to give the initial focus
     * to one of the three top components of this dialog.
     * 
     * @param componentEnum
     *            an enumeration that specifies whether to give the initial
     *            focus to the field name edit box, the field type edit box, or
     *            the field occurs edit box.
     */
    private void setInitialFocusComponent(int componentEnum) {
        // Unknown enum values fall to the default branch, which behaves like the name case.
        Component focusComponent = nameField;
 
        switch (componentEnum) {
        case INITIAL_FOCUS_COMPONENT_ENUM_NAME:
            nameField.selectAll();
            focusComponent = nameField;
            break;
        case INITIAL_FOCUS_COMPONENT_ENUM_TYPE:
            focusComponent = typeBox;
            break;
        case INITIAL_FOCUS_COMPONENT_ENUM_OCCURS:
            occursField.selectAll();
            focusComponent = occursField;
            break;
        default:
            nameField.selectAll();
            focusComponent = nameField;
        }
        
        // Copied to a final local so the anonymous Runnable can capture it.
        final Component delayedFocusedComponent = focusComponent;

        // Defer the focus request twice so that it runs after the dialog
        // is displayed.
        
        SwingUtilities.invokeLater(
            new Runnable() {
                @Override
                public void run() {
                    SwingUtilities.invokeLater(
                        new Runnable() {
                            @Override
                            public void run() {
                                delayedFocusedComponent.requestFocus();
                            }
                        }
                    );
                }
            }
        );
    }

    /**
     * Returning false keeps the dialog open with the node untouched. Checks run in this order:
     * array size, mapping messages, empty name, duplicate name, flavor name rules. Nothing is
     * written to the node until all of them pass.
     */
    @Override
    public boolean okButtonAction() {
        // Verify that the array size is valid, and then get the array
        // dimensions based on that array size.  If the validation
        // fails, display a message, and leave this dialog up.

        if (!isArraySizeValid()) {
            return false;
        }

        FieldMapping[] newFieldMappings = dataItemMappingPanel.getFieldMappings();

        // Scan all the mappings to report errors and warnings.

        int[] dimensions = getArrayDimensions();
        // Refreshed because the occurrence count may have changed since the validator was built.
        fieldMappingValidator.setDimensions(dimensions);

        ArrayList messages = new ArrayList();

        fieldMappingValidator.buildMessagesForFieldMappings(messages,
                newFieldMappings);

        // A false result stops OK here, leaving the node unchanged.
        if (!ValidationMessagePane.showDialog(this, messages)) {
            return false;
        }

        // Validate the new field name.

        String newName = nameField.getText().trim();

        // The name was trimmed, so a name of only spaces is rejected as empty.
        if (newName.equals("")) {
            ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.emptyName"));
            return false;
        } else if (!isUniqueFieldName(newName)) {
            ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.fieldNameAlreadyExists"));
            return false;
        } 
        
        // Name syntax rules differ per flavor, so the flavor's name mapper decides.
        boolean isValidFieldName = mappingFlavor.getNameMapper().isValidFieldName(newName);
        
        if (isValidFieldName) {
            String newDataType = getDataType();
            int newOccurs = occursField.getOccurs();
            boolean isNameChanged = false;
            boolean isDataTypeChanged = false;
            boolean isOccursChanged = false;
            boolean areNewFieldMappingsChanged = false;

            if (!newName.equals(oldName)) {
                isNameChanged = true;
            }

            if (!newDataType.equals(oldDataType)) {
                isDataTypeChanged = true;
            }

            if (newOccurs != oldOccurs) {
                isOccursChanged = true;
            }

            // Compares the arrays as a whole, so reordering mappings also counts as a change.
            if (!FieldMapping.equals(oldFieldMappings, newFieldMappings)) {
                areNewFieldMappingsChanged = true;
            }

            isModified = isNameChanged || isDataTypeChanged || isOccursChanged
                    || areNewFieldMappingsChanged;

            // Called once, before any setter, so the undo manager sees the node's state before the
            // edit. Nothing is called when no property changed.
            if (isModified) {
                undoManager.editWillBePerformed();
            }

            // Only changed properties are written back, so unchanged ones are never passed to the
            // setters.
            if (isNameChanged) {
                leafFieldNode.setName(newName);
            }

            if (isDataTypeChanged) {
                leafFieldNode.setDataType(newDataType);
            }

            if (isOccursChanged) {
                leafFieldNode.setOccurs(newOccurs);
            }

            if (areNewFieldMappingsChanged) {
                leafFieldNode.setFieldMappings(newFieldMappings);
            }

            return true;
        } else {
            ArrayList args = new ArrayList(1);
            args.add(newName);
            ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.invalidName"), args);
            return false;
        }
    }

    /**
     * Returns whether the model edited by this dialog was changed.
     */
    public boolean isModified() {
        // Meaningful only after OK succeeded. It stays false until then and after a failed OK.
        return isModified;
    }

    /**
     * Converts from data type to the strings displayed in the combo box.
     */
    private String[] getTypeChoices() {
        // Labels follow the order of getAllDataTypes. getDataType relies on label-to-type lookup,
        // so labels should be unique.
        TypeMapper typeMapper = mappingFlavor.getTypeMapper();
        String[] allDataTypes = typeMapper.getAllDataTypes();
        int count = allDataTypes.length;
        String[] choices = new String[count];

        for (int i = 0; i < count; i++) {
            choices[i] = typeMapper.getDataTypeLabel(allDataTypes[i]);
        }

        return choices;
    }

    /**
     * Converts from the string displayed in the Field Type combo box to the
     * data type.
     */
    public String getDataType() {
        // The first data type whose label matches wins. If none matches, the original type is
        // kept.
        String result = oldDataType;
        String label = typeBox.getSelectedItem().toString();
        TypeMapper typeMapper = mappingFlavor.getTypeMapper();
        String[] allDataTypes = typeMapper.getAllDataTypes();
        int count = allDataTypes.length;

        for (int i = 0; i < count; i++) {
            String current = allDataTypes[i];

            if (typeMapper.getDataTypeLabel(current).equals(label)) {
                result = current;
                break;
            }
        }

        return result;
    }

    /**
     * Gets the string to display in the Field Type combo box for a given data
     * type.
     */
    private String getBoxLabel(String dataType) {
        TypeMapper typeMapper = mappingFlavor.getTypeMapper();
        String label = typeMapper.getDataTypeLabel(dataType);

        // With no label for the type, the type mapper's default data type is selected instead.
        if (label == null) {
            label = typeMapper.getDataTypeLabel(typeMapper.getDefaultDataType());
        }

        return label;
    }

    /**
     * Only negative counts are rejected. Zero is valid and means the field is not an array. The
     * message shows the raw text the user typed.
     */
    private boolean isArraySizeValid() {
        int occurs = occursField.getOccurs();

        if (occurs < 0) {
            ArrayList args = new ArrayList(1);
            args.add(occursField.getText());
            ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.invalidArraySize"), args);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns the array dimensions of the field node for which properties are
     * being edited. If the occurrence count in the occurs edit box is 0, these
     * are the parent's occurs dimensions; otherwise the occurrence count is
     * appended to the parent's dimensions as the last dimension.
     * 
     * Assumes that the occursField input has been verified to be valid.
     */
    private int[] getArrayDimensions() {
        // Get the array dimensions of the parent, if any.
        int[] parentDimensions = leafFieldNode.getParentOccursDimensions();
        int[] dimensions = null;
        int occurs = occursField.getOccurs();

        // With no occurrence count, the parent's array itself is returned, which may be null. For
        // example, parent {3, 4} with occurs 0 gives {3, 4}.
        if (occurs == 0) {
            // There is no occurrence count to add to the parent's dimensions.
            dimensions = parentDimensions;
        } else {
            // Add one to the length of the parent's dimensions.

            int parentDimensionCount = (parentDimensions == null) ? 0
                    : parentDimensions.length;
            int dimensionCount = parentDimensionCount + 1;

            // Get a new array with all the old dimensions, and add on the new
            // dimension in the last array element.

            dimensions = new int[dimensionCount];

            // For example, parent {3, 4} with occurs 5 gives {3, 4, 5}; a null parent with occurs
            // 2 gives {2}.
            for (int i = 0; i < parentDimensionCount; i++) {
                dimensions[i] = parentDimensions[i];
            }

            dimensions[dimensionCount - 1] = occurs;
        }

        return dimensions;
    }

    /**
     * Ensures that a newly provided field name is unique. This method compares
     * newName with all the direct children of the parent of fieldNode. Allow
     * newName to be the same as the name of the leaf field node being edited.
     * (That node is an element of siblings.)
     * 
     * @param newName
     *            the new name of the field from the content of nameField.
     * 
     * @return true if newName is unique relative to the siblings.
     */
    private boolean isUniqueFieldName(String newName) {
        IFieldNode sibling;
        // Null siblings, as for root nodes, means any name is unique.
        int count = (siblings == null) ? 0 : siblings.length;

        for (int i = 0; i < count; i++) {
            sibling = siblings[i];

            // An identity check skips the edited node itself, so keeping the current name passes.
            // The name comparison is case-sensitive.
            if ((sibling != leafFieldNode)
                    && sibling.getName().equals(newName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A data item mapping panel that, before the data item editor is
     * launched, updates the editor descriptions, dimensions and special
     * mapping items from the state of the containing dialog.
     */
    private static class ExtendedDataItemMappingPanel extends
            DefaultDataItemMappingPanel {
        private final LeafFieldPropertiesDialog dialog;

        /**
         * Constructs a panel for the given field mappings.
         * 
         * @param dialog
         *            the containing dialog.
         * @param owner
         *            the dialog that owns the data item mapping editor.
         * @param fieldMappings
         *            the array of field mappings.
         * @param cobolProgram
         *            the program whose fields and records can be mapped.
         * @param isOccursSupported
         *            whether occurs is supported in the mappings.
         */
        public ExtendedDataItemMappingPanel(LeafFieldPropertiesDialog dialog,
                JDialog owner, FieldMapping[] fieldMappings,
                CobolProgram cobolProgram, boolean isOccursSupported) {
            super(owner, dialog, dialog.mappingFlavor, fieldMappings,
                    cobolProgram, true, isOccursSupported,
                    DictionaryUtil.getSupportedRecords(null, cobolProgram),
                    dialog.fieldMappingValidator);
            this.dialog = dialog;
        }

        @Override
        public boolean dataItemEditorWillBeLaunched() {
            boolean isArraySizeValid = dialog.isArraySizeValid();

            if (isArraySizeValid) {
                int[] dimensions = dialog.getArrayDimensions();
                String[] descriptions = LeafFieldPropertiesDialog
                        .getEditorDescriptions(dialog.nameField.getText(),
                                dimensions);
                String[] descriptionHelpKeys = LeafFieldPropertiesDialog
                        .getEditorDescriptionHelpKeys(dimensions);

                dialog.dataItemMappingPanel.setEditorDescriptions(descriptions,
                        descriptionHelpKeys);
                dialog.dataItemMappingPanel.setDimensions(dimensions);
                // Kept in step with the panel so the editor and the later OK validation use the
                // same dimensions.
                dialog.fieldMappingValidator.setDimensions(dimensions);

                String[] allSpecialMappingItemLabels =
                    DataItemMappingEditor.getAllSpecialMappingItemLabels();
                String[] allSpecialMappingItemValues =
                    DataItemMappingEditor.getAllSpecialMappingItemValues();

                setSpecialMappingItems(allSpecialMappingItemLabels,
                    allSpecialMappingItemValues);
            }

            return isArraySizeValid;
        }
    }
}
