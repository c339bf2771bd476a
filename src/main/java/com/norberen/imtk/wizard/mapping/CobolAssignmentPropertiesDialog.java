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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The <code>CobolAssignmentPropertiesDialog</code> class is used to edit COBOL assignments.
 *
 */
public class CobolAssignmentPropertiesDialog
    extends MappingPropertiesDialog
{
    /**
     * Values for initialFocusComponentEnum. Only VALUE gets special handling: DATA_ITEM and every
     * other value focus the Edit button.
     */
    public static final int INITIAL_FOCUS_COMPONENT_ENUM_VALUE          = 0;
    public static final int INITIAL_FOCUS_COMPONENT_ENUM_DATA_ITEM      = 1;

    private JFrame                          owner;
    private MappingFlavor                   mappingFlavor;
    private ICobolAssignment                cobolAssignment;
    private ICobolAssignment[]              existingValues;
    private CobolProgram                    cobolProgram;
    private boolean                         isOccursSupported;
    private CobolDataItem[]                 supportedRecords;
    /**
     * Called once before any change is written to the assignment. It must be non-null whenever OK
     * applies a change.
     */
    private AbstractUndoManager undoManager;

    private CobolAssignmentMappingValidator validator;
    private DataItemMappingPanel            dataItemMappingPanel;
    private JTextField                      nameField;
    private JTextField                      valueField;
    private JButton                         editButton;

    /**
     * These are the baselines okButtonAction compares against. The assignment is only written when
     * a value differs from them.
     */
    private String  oldFullyQualifiedDataItemName;
    private String  oldValue;
    /**
     * Once set, this stays true for the life of the dialog.
     */
    private boolean isModified;

    /**
     * This method is used to construct a dialog instance, initialize it and return it.
     *
     * @param mappingFlavor This provides the following information: (*) The names of the data types that are supported
     * by the target system. (*) The names of the data types that are supported by the COBOL program source file. (*)
     * The class that provides rules to map between the above two data type systems.
     * @param cobolAssignment Information about the value being assigned is stored in this instance. It is only
     * modified if the user clicks the Ok button and has changed a value; otherwise the method <code>isModified</code>
     * will return <code>false</code>. Return values are programmatically provided by calling the
     * <code>ICobolAssignment.set&lt;param name here&gt;</code>methods.
     * @param existingValues This is an array of information about <dl> <dt>all</dt> <dd>other
     * <code>ICobolAssignment</code> instances associated with the operation.</dd> </dl> It is used to determine if
     * the field name was modified to cause a duplication.
     * @param cobolProgram This is the root node of the COBOL data item tree.
     * @param isOccursSupported If true, the user is allowed to use <code>OCCURS</code> constructs. If false, the user
     * must manually specify all subscripts. This is applicable for target systems/products that do not support the
     * <code>OCCURS</code> construct.
     * @param supportedRecords If null, all records and references to data items in those records can be used.
     * Otherwise, only record items and references contained in these record specifications are permissible. For
     * example, one could restrict the user to selecting one output record for an SQL stored procedure operation.
     * @param undoManager This is notified before the user's changes are applied to the
     * <code>ICobolAssignment</code> instance.
     * @param initialFocusComponentEnum This is used to determine the initial focus component. Use 0 to focus the
     * Value field. Any other value focuses the Edit button.
     *
     * @see ICobolAssignment
     */
    public CobolAssignmentPropertiesDialog(
        JFrame                      owner,
        MappingFlavor               mappingFlavor,
        ICobolAssignment            cobolAssignment,
        ICobolAssignment[]          existingValues,
        CobolProgram                cobolProgram,
        boolean                     isOccursSupported,
        CobolDataItem[]             supportedRecords,
        AbstractUndoManager undoManager,
        int                         initialFocusComponentEnum)
    {
        this(
            owner,
            mappingFlavor,
            cobolAssignment,
            existingValues,
            cobolProgram,
            isOccursSupported,
            supportedRecords,
            undoManager,
            null,
            initialFocusComponentEnum);
    }

    /**
     * This method is used to construct a dialog instance, initialize it and return it.
     *
     * @param initialFullyQualifiedDataItem This allows the user to specify the data item name within the data item
     * mapping dialog.
     */
    public CobolAssignmentPropertiesDialog(
        JFrame                      owner,
        MappingFlavor               mappingFlavor,
        ICobolAssignment            cobolAssignment,
        ICobolAssignment[]          existingValues,
        CobolProgram                cobolProgram,
        boolean                     isOccursSupported,
        CobolDataItem[]             supportedRecords,
        AbstractUndoManager undoManager,
        String                      initialFullyQualifiedDataItem,
        int                         initialFocusComponentEnum)
    {
        super(owner, getString("imtk.wizard.cobolAssignmentPropertiesDialog.title"),
            "CobolAssignmentPropertiesDialog");

        initDialog(
            owner,
            mappingFlavor,
            cobolAssignment,
            existingValues,
            cobolProgram,
            isOccursSupported,
            supportedRecords,
            undoManager,
            initialFullyQualifiedDataItem,
            initialFocusComponentEnum);
    }

    private void initDialog(
        JFrame                      owner,
        MappingFlavor               mappingFlavor,
        ICobolAssignment            cobolAssignment,
        ICobolAssignment[]          existingValues,
        CobolProgram                cobolProgram,
        boolean                     isOccursSupported,
        CobolDataItem[]             supportedRecords,
        AbstractUndoManager undoManager,
        String                      initialFullyQualifiedDataItem,
        int                         initialFocusComponentEnum)
    {
        this.owner              = owner;
        this.mappingFlavor      = mappingFlavor;
        this.cobolAssignment    = cobolAssignment;
        this.existingValues     = existingValues;
        this.cobolProgram       = cobolProgram;
        this.isOccursSupported  = isOccursSupported;
        this.supportedRecords   = supportedRecords;
        this.undoManager        = undoManager;

        StandardDialog  standardDialog  = this;
        JPanel          panel           = (JPanel)getContentPane();
        panel.setLayout(new FreeGridLayout(2, 3, 5, 5));

        // cobolAssignment must be non-null; its name and value are read directly.
        String  cobolAssignmentDataItem = cobolAssignment.getFullyQualifiedDataItemName();

        // Initialize build field mapping. Initially, get the name from the
        // cobolAssignment parameter. If another data item is to be shown as
        // initially selected, change the build mapping to this new item
        // name.
        boolean         isInitialDataItemProvided   = initialFullyQualifiedDataItem != null;
        FieldMapping[]  fieldMappings               = null;
        // The initial item is what the panel shows, but the baseline stays the assignment's own
        // name. For example, with assignment name "A" and initial item "B", the panel shows B.
        // Pressing OK without editing then sets the name to B and marks the dialog modified.
        String          fullyQualifiedDataItemName  = isInitialDataItemProvided
                                                      ? initialFullyQualifiedDataItem : cobolAssignmentDataItem;
        oldFullyQualifiedDataItemName               = isInitialDataItemProvided
                                                      ? cobolAssignmentDataItem : fullyQualifiedDataItemName;
        // A null name leaves the mappings null, and the name field then shows the "not associated"
        // text.
        if (fullyQualifiedDataItemName != null) {
            fieldMappings       = new FieldMapping[1];
            fieldMappings[0]    = new FieldMapping(fullyQualifiedDataItemName);
        }

        String  nameLabelText   = getString("imtk.wizard.cobolAssignmentPropertiesDialog.name");
        JLabel  nameLabel       = new JLabel(nameLabelText);
        panel.add(nameLabel, new Point(0, 0));
        panel.add(nameField = new JTextField(20), new Point(1, 0));
        standardDialog.registerHelpControlComponent(nameField,
            "imtk.editor.serviceMapping.cobolAssignmentProperties.name", nameLabelText, "CobolAssignmentNameTextField");
        standardDialog.setLabelRelationship(nameLabel, nameField);
        panel.add(editButton = new JButton(getString("imtk.wizard.cobolAssignmentPropertiesDialog.edit")),
            new Point(2, 0));
        standardDialog.registerHelpControlComponent(editButton,
            "imtk.editor.serviceMapping.cobolAssignmentProperties.edit", null, "CobolAssignmentEditButton");

        String  valueLabelText  = getString("imtk.wizard.cobolAssignmentPropertiesDialog.value");
        JLabel  valueLabel      = new JLabel(valueLabelText);
        panel.add(valueLabel, new Point(0, 1));
        // The value baseline is captured here, at the moment the field is built from the
        // assignment.
        panel.add(valueField = new JTextField(oldValue = cobolAssignment.getValue(), 20), new Point(1, 1));
        standardDialog.registerHelpControlComponent(valueField,
            "imtk.editor.serviceMapping.cobolAssignmentProperties.value", valueLabelText, "CobolAssignmentValueTextField");
        standardDialog.setLabelRelationship(valueLabel, valueField);

        // The name can only change through the Edit button's mapping editor.
        nameField.setEditable(false);
        editButton.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    showMappingEditor();
                }
            });

        validator            = new CobolAssignmentMappingValidator(cobolProgram);
        // This must run after nameField exists, because the panel constructor calls updateStates,
        // which writes nameField.
        dataItemMappingPanel = new CobolAssignmentDataItemMappingPanel(fieldMappings);

        centerDialog();

        setInitialFocusComponent(initialFocusComponentEnum);
    }

    private void setInitialFocusComponent(int componentEnum)
    {
        // The switch always replaces this initial value.
        Component   focusedComponent = nameField;
        switch (componentEnum) {
            case INITIAL_FOCUS_COMPONENT_ENUM_VALUE:
                // Selecting all lets the first keystroke replace the current value.
                valueField.selectAll();
                focusedComponent = valueField;
                break;
            default:
                focusedComponent = editButton;
        }
        // Request the focus through a double invokeLater.
        final Component delayedFocusedComponent = focusedComponent;
        // The focus request runs after the events already queued, and after those queued while
        // they run, so it happens only once construction is finished.
        SwingUtilities.invokeLater(
            new Runnable()
            {
                public void run()
                {
                    SwingUtilities.invokeLater(
                        new Runnable()
                        {
                            public void run()
                            {
                                delayedFocusedComponent.requestFocus();
                            }
                        });
                }
            });
    }

    /**
     * This method does not dismiss the dialog. But it does check the validity of the field values and display a message
     * if a value is invalid. When it returns <code>true</code>, a subsequent call to <code>isModified</code> will return
     * true if the user actually changed one or more field values.
     */
    public boolean okButtonAction()
    {
        String  newFullyQualifiedDataItemName   = null;
        String  newValue                        = null;

        boolean isFullyQualifiedDataItemNameModified    = false;
        boolean isValueModified                         = false;

        // Only the first mapping is used. The panel does not support more than one.
        FieldMapping[]  fieldMappings   = dataItemMappingPanel.getFieldMappings();
        int             count           = fieldMappings == null ? 0 : fieldMappings.length;
        if (count == 0)
            newFullyQualifiedDataItemName = null;
        else {
            FieldMapping fieldMapping       = fieldMappings[0];
            newFullyQualifiedDataItemName   = fieldMapping.getFullyQualifiedDataItemName();
        }

        // A null, empty or whitespace-only name is rejected, and the assignment is left unchanged.
        if (newFullyQualifiedDataItemName == null || newFullyQualifiedDataItemName.trim().equals("")) {
            ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.fieldNameNotSelected"));
            return false;
        }

        // The duplicate test ignores case. For example, "A-ITEM" clashes with an existing
        // "a-item".
        if (isDuplicateCobolAssignment(newFullyQualifiedDataItemName)) {
            ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.fieldNameAlreadyExists"));
            return false;
        }

        // Checks happen before any change is detected or applied, so a false return never touches
        // the assignment or isModified.
        newValue = valueField.getText();

        // Name changes are compared case-sensitively, unlike the duplicate test, so renaming "a"
        // to "A" counts as a change.
        if (   oldFullyQualifiedDataItemName != null && newFullyQualifiedDataItemName == null
            || newFullyQualifiedDataItemName != null
               && ! newFullyQualifiedDataItemName.equals(oldFullyQualifiedDataItemName))
        {
            isFullyQualifiedDataItemNameModified    = true;
        }
        // A null old value against any field text counts as a change. For example, null old and ""
        // new updates the value to "".
        if (oldValue != null && newValue == null || newValue != null && ! newValue.equals(oldValue))
            isValueModified = true;

        // Notifying once before both setters lets a single undo step cover a name and value change
        // together.
        if (isFullyQualifiedDataItemNameModified || isValueModified)
            undoManager.editWillBePerformed();
        if (isFullyQualifiedDataItemNameModified) {
            isModified = true;
            cobolAssignment.setFullyQualifiedDataItemName(newFullyQualifiedDataItemName);
        }
        if (isValueModified) {
            isModified = true;
            cobolAssignment.setValue(newValue);
        }
        return true;
    }

    /**
     * Returns true if the user modified at least one field value and went through the OK button validation.
     */
    public boolean isModified()
    {
        return isModified;
    }

    /**
     * Every other existing assignment must have a non-null name. The assignment being edited is
     * skipped by identity, not by name.
     */
    private boolean isDuplicateCobolAssignment(String newFullyQualifiedDataItemName)
    {
        boolean isDuplicate         = false;
        int     existingValueCount  = existingValues == null ? 0 : existingValues.length;
        for (int i = 0; i < existingValueCount; i ++) {
            ICobolAssignment    current = existingValues[i];
            if (current != cobolAssignment   // Don't include the one being edited.
                && current.getFullyQualifiedDataItemName().equalsIgnoreCase(newFullyQualifiedDataItemName))
            {
                isDuplicate = true;
                break;
            }
        }
        return isDuplicate;
    }

    /**
     * Holds the mappings chosen in the editor and keeps nameField in step with them. Dimensions
     * are not kept, and the mapping feature and editor descriptions are ignored.
     */
    private class CobolAssignmentDataItemMappingPanel
        implements DataItemMappingPanel
    {
        private FieldMapping[] fieldMappings;

        public CobolAssignmentDataItemMappingPanel(FieldMapping[] fieldMappings)
        {
            this.fieldMappings = fieldMappings;
            updateStates();
        }

        public MappingFlavor getMappingFlavor()
        {
            return mappingFlavor;
        }

        public boolean isMultipleMappingSupported()
        {
            return false;
        }

        public void setMappingFeatureEnabled(boolean state)
        {
        }

        public void setEditorDescriptions(String[] editorDescriptions, String[] editorDescriptionHelpKeys)
        {
        }

        public int[] getDimensions()
        {
            return null;
        }

        public void setDimensions(int[] dimensions)
        {
        }

        public FieldMapping[] getFieldMappings()
        {
            return fieldMappings;
        }

        public void setFieldMappings(FieldMapping[] fieldMappings)
        {
            this.fieldMappings = fieldMappings;
            updateStates();
        }

        private void updateStates()
        {
            // Only the first mapping is shown; any others are ignored.
            int count = fieldMappings == null ? 0 : fieldMappings.length;
            if (count == 0)
                nameField.setText(StandardDialog.getString("imtk.wizard.cobolAssignmentPropertiesDialog.notAssociated"));
            else
                nameField.setText(fieldMappings[0].toString());
        }
    }

    /**
     * Opens the mapping editor with the current mappings. Only one mapping is allowed, the
     * subscript dimensions are always null, and cobolProgram and supportedRecords limit what can
     * be chosen.
     */
    private void showMappingEditor()
    {
        DataItemMappingEditor   editor  = new DataItemMappingEditor(
            owner,
            null,
            null,
            "imtk.editor.mappings.cobolAssignment.linkageSectionItems",
            "imtk.editor.mappings.cobolAssignment.mappings",
            "imtk.editor.mappings.cobolAssignment.linkageSectionItem",
            "imtk.editor.mappings.cobolAssignment.add",
            "imtk.editor.mappings.cobolAssignment.subscripts",
            dataItemMappingPanel.getFieldMappings(),
            dataItemMappingPanel.getDimensions(),
            mappingFlavor.getTypeMapper(),
            cobolProgram,
            isOccursSupported,
            dataItemMappingPanel.isMultipleMappingSupported(),
            supportedRecords,
            validator,
            "*",
            true,
            null,
            null);
        editor.setVisible(true);
        if (editor.isOkActionPerformed()) {
            // Changes only the panel and the name field. The assignment is written later, in
            // okButtonAction, and only if OK passes its checks.
            dataItemMappingPanel.setFieldMappings(editor.getFieldMappings());
            requestOkButtonFocus();
        }
        else
            requestCancelButtonFocus();
    }
}
