/*
 * Lets the user build the list of COBOL mappings for one field and hands back a validated copy of
 * it. The constructor stores its settings and fills the mappings list model with copies of the
 * given mappings, then builds the items tree, the mappings list and the property panel. Tree
 * selection drives the Add button, and list selection drives what the property panel shows. Typing
 * in the property panel writes straight into the selected mapping object. When OK is pressed,
 * okButtonAction validates the listed mappings and, if they pass, stores clones of them for
 * getFieldMappings.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItemGroup;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Direction;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Edits the COBOL mappings of one field: the items of the supported records (and the special
 * mapping items offered) are listed on the left, Add appends the selected one to the mappings on
 * the right, and the property panel below edits the selected mapping's item name and, for an
 * array field, its subscript. OK validates the mappings; getFieldMappings then returns them.
 */
public class DataItemMappingEditor extends StandardDialog {

    private static final String DIALOG_NAME = "DataItemMappingEditor";

    /**
     * Labels and values are paired by index, both here and in buildItemsTree. Entries 0 and 1 are
     * the input items and entries 2 and 3 are the output items, so both tables must keep this
     * order.
     */
    private static final String[] ALL_SPECIAL_MAPPING_ITEM_LABELS = {
        FieldMapping.SPECIAL_MAPPING_ITEM_COMMAND_LINE_LABEL,
        FieldMapping.SPECIAL_MAPPING_ITEM_STDIN_LABEL,
        FieldMapping.SPECIAL_MAPPING_ITEM_RETURN_CODE_LABEL,
        FieldMapping.SPECIAL_MAPPING_ITEM_STDOUT_LABEL
    };

    private static final String[] ALL_SPECIAL_MAPPING_ITEM_VALUES = {
        FieldMapping.SPECIAL_MAPPING_ITEM_COMMAND_LINE,
        FieldMapping.SPECIAL_MAPPING_ITEM_STDIN,
        FieldMapping.SPECIAL_MAPPING_ITEM_RETURN_CODE,
        FieldMapping.SPECIAL_MAPPING_ITEM_STDOUT
    };

    /**
     * The special items an input field can take: the command line and ANSI ACCEPT. An output
     * field can take RETURN-CODE and ANSI DISPLAY; an input-output field all four; no direction
     * none.
     */
    public static String[] getSpecialMappingItemLabels(Direction direction) {
        // Returns a new array in every case, so callers may change it without touching the shared
        // tables.
        return pickSpecialMappingItems(ALL_SPECIAL_MAPPING_ITEM_LABELS, direction);
    }

    public static String[] getSpecialMappingItemValues(Direction direction) {
        return pickSpecialMappingItems(ALL_SPECIAL_MAPPING_ITEM_VALUES, direction);
    }

    public static String[] getAllSpecialMappingItemLabels() {
        // Returns a clone so that callers cannot alter the shared static table.
        return ALL_SPECIAL_MAPPING_ITEM_LABELS.clone();
    }

    public static String[] getAllSpecialMappingItemValues() {
        return ALL_SPECIAL_MAPPING_ITEM_VALUES.clone();
    }

    /**
     * Chooses entries by position only; any direction other than IN, OUT or IO, including null,
     * yields an empty array.
     */
    private static String[] pickSpecialMappingItems(String[] all, Direction direction) {
        if (direction == Direction.IN) {
            return new String[] {all[0], all[1]};
        }
        if (direction == Direction.OUT) {
            return new String[] {all[2], all[3]};
        }
        if (direction == Direction.IO) {
            return all.clone();
        }
        return new String[0];
    }

    /**
     * The label describing a field's array dimensions, e.g. {4, 3} gives the dimension text
     * "4 x 3" in the resource's sentence.
     */
    public static String getDimensionLabel(int[] dimensions) {
        StringBuffer sb = new StringBuffer();
        // A null array counts as zero dimensions, so it yields an empty dimension text, just as an
        // empty array does.
        int count = dimensions == null ? 0 : dimensions.length;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(" x ");
            }
            sb.append(dimensions[i]);
        }
        return getString("imtk.editor.mappings.dimensionLabel", sb.toString());
    }

    private String[] editorDescriptions;
    private String[] editorDescriptionHelpKeys;
    private String linkageSectionItemsKey;
    private String mappingsKey;
    private String linkageSectionItemKey;
    private String addKey;
    private String subscriptsKey;
    private int[] dimensions;
    private TypeMapper typeMapper;
    private CobolProgram cobolProgram;
    private boolean isOccursSupported;
    private boolean isMultipleMappingsEnabled;
    private CobolDataItem[] supportedRecords;
    private FieldMappingValidator validator;
    private String dataItemFilter;
    private boolean isFiltered;
    private String[] specialMappingItemLabels;
    private String[] specialMappingItemValues;

    private FieldMapping[] fieldMappings;

    private JTree itemsTree;
    private JButton addButton;
    private JButton removeButton;
    private DefaultListModel mappingsListModel;
    private JList mappingsList;
    private MappingPropertyPanel mappingPropertyPanel;

    public DataItemMappingEditor(JDialog owner, String[] editorDescriptions,
            String[] editorDescriptionHelpKeys, String linkageSectionItemsKey, String mappingsKey,
            String linkageSectionItemKey, String addKey, String subscriptsKey,
            FieldMapping[] fieldMappings, int[] dimensions, TypeMapper typeMapper,
            CobolProgram cobolProgram, boolean isOccursSupported,
            boolean isMultipleMappingsEnabled, CobolDataItem[] supportedRecords,
            FieldMappingValidator validator, String dataItemFilter, boolean isFiltered,
            String[] specialMappingItemLabels, String[] specialMappingItemValues) {
        // Both constructors differ only in the owner window type; all setup is in init.
        super(owner, getString("imtk.wizard.dataItemMappingPanel.title"), DIALOG_NAME);
        init(editorDescriptions, editorDescriptionHelpKeys, linkageSectionItemsKey, mappingsKey,
             linkageSectionItemKey, addKey, subscriptsKey, fieldMappings, dimensions, typeMapper,
             cobolProgram, isOccursSupported, isMultipleMappingsEnabled, supportedRecords,
             validator, dataItemFilter, isFiltered, specialMappingItemLabels,
             specialMappingItemValues);
    }

    public DataItemMappingEditor(JFrame owner, String[] editorDescriptions,
            String[] editorDescriptionHelpKeys, String linkageSectionItemsKey, String mappingsKey,
            String linkageSectionItemKey, String addKey, String subscriptsKey,
            FieldMapping[] fieldMappings, int[] dimensions, TypeMapper typeMapper,
            CobolProgram cobolProgram, boolean isOccursSupported,
            boolean isMultipleMappingsEnabled, CobolDataItem[] supportedRecords,
            FieldMappingValidator validator, String dataItemFilter, boolean isFiltered,
            String[] specialMappingItemLabels, String[] specialMappingItemValues) {
        super(owner, getString("imtk.wizard.dataItemMappingPanel.title"), DIALOG_NAME);
        init(editorDescriptions, editorDescriptionHelpKeys, linkageSectionItemsKey, mappingsKey,
             linkageSectionItemKey, addKey, subscriptsKey, fieldMappings, dimensions, typeMapper,
             cobolProgram, isOccursSupported, isMultipleMappingsEnabled, supportedRecords,
             validator, dataItemFilter, isFiltered, specialMappingItemLabels,
             specialMappingItemValues);
    }

    private void init(String[] editorDescriptions, String[] editorDescriptionHelpKeys,
            String linkageSectionItemsKey, String mappingsKey, String linkageSectionItemKey,
            String addKey, String subscriptsKey, FieldMapping[] fieldMappings, int[] dimensions,
            TypeMapper typeMapper, CobolProgram cobolProgram, boolean isOccursSupported,
            boolean isMultipleMappingsEnabled, CobolDataItem[] supportedRecords,
            FieldMappingValidator validator, String dataItemFilter, boolean isFiltered,
            String[] specialMappingItemLabels, String[] specialMappingItemValues) {
        this.editorDescriptions = editorDescriptions;
        this.editorDescriptionHelpKeys = editorDescriptionHelpKeys;
        this.linkageSectionItemsKey = linkageSectionItemsKey;
        this.mappingsKey = mappingsKey;
        this.linkageSectionItemKey = linkageSectionItemKey;
        this.addKey = addKey;
        this.subscriptsKey = subscriptsKey;
        // Normalises an empty dimensions array to null, so isSubscriptSupported and the replace
        // rule in addSelectedItem treat it as a single, non-array field.
        this.dimensions = (dimensions != null && dimensions.length == 0) ? null : dimensions;
        this.typeMapper = typeMapper;
        this.cobolProgram = cobolProgram;
        this.isOccursSupported = isOccursSupported;
        this.isMultipleMappingsEnabled = isMultipleMappingsEnabled;
        this.supportedRecords = supportedRecords;
        this.validator = validator;
        this.dataItemFilter = dataItemFilter;
        this.isFiltered = isFiltered;
        this.specialMappingItemLabels = specialMappingItemLabels;
        this.specialMappingItemValues = specialMappingItemValues;

        // The editor works on copies, so Cancel leaves the caller's mappings untouched.
        int count = fieldMappings == null ? 0 : fieldMappings.length;
        // The model must exist before buildContent, because the mappings JList is created over it.
        mappingsListModel = new DefaultListModel();
        for (int i = 0; i < count; i++) {
            mappingsListModel.addElement(fieldMappings[i].cloneMapping());
        }

        // Must run after the fields above are set, because MappingPropertyPanel's constructor asks
        // isSubscriptSupported, which reads isOccursSupported and dimensions.
        buildContent();
        updateStates();
        // Packing before centring makes centerDialog work with the dialog's final size.
        pack();
        centerDialog();
    }

    private void buildContent() {
        JPanel content = (JPanel)getContentPane();
        content.setLayout(new BorderLayout(0, 5));

        // descriptions of the field being mapped
        int descriptionCount = editorDescriptions == null ? 0 : editorDescriptions.length;
        // When there are no descriptions, no north panel is added.
        if (descriptionCount > 0) {
            JPanel descriptionPanel = new JPanel(new GridLayout(descriptionCount, 1));
            for (int i = 0; i < descriptionCount; i++) {
                JLabel label = new JLabel(editorDescriptions[i]);
                // If there are fewer help keys than descriptions, the remaining labels get only a
                // component name.
                String helpKey = (editorDescriptionHelpKeys != null && i < editorDescriptionHelpKeys.length)
                    ? editorDescriptionHelpKeys[i] : null;
                if (helpKey != null) {
                    registerHelpControlComponent(label, helpKey, editorDescriptions[i],
                                                 DIALOG_NAME + "Description" + i);
                }
                else {
                    label.setName(DIALOG_NAME + "Description" + i);
                }
                descriptionPanel.add(label);
            }
            content.add(descriptionPanel, BorderLayout.NORTH);
        }

        // the items that can be mapped
        itemsTree = new JTree(new DefaultTreeModel(buildItemsTree()));
        itemsTree.setName(DIALOG_NAME + "ItemsTree");
        itemsTree.setRootVisible(false);
        itemsTree.setShowsRootHandles(true);
        // Single selection lets getSelectedItem rely on one selection path.
        itemsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        itemsTree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                // Re-evaluates whether Add is enabled for the newly selected tree node.
                updateStates();
            }
        });
        JPanel itemsPanel = new JPanel(new BorderLayout(0, 2));
        itemsPanel.add(new JLabel(getString(linkageSectionItemsKey)), BorderLayout.NORTH);
        JScrollPane itemsScrollPane = new JScrollPane(itemsTree);
        itemsScrollPane.setPreferredSize(new Dimension(250, 250));
        itemsPanel.add(itemsScrollPane, BorderLayout.CENTER);
        addButton = new JButton(getString(addKey));
        addButton.setName(DIALOG_NAME + "AddButton");
        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addSelectedItem();
            }
        });
        JPanel addPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        addPanel.add(addButton);
        itemsPanel.add(addPanel, BorderLayout.SOUTH);

        // the mappings
        mappingsList = new JList(mappingsListModel);
        mappingsList.setName(DIALOG_NAME + "MappingsList");
        mappingsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mappingsList.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Ignoring adjusting events updates the property panel once per settled selection,
                // not on every step of a mouse drag.
                if (!e.getValueIsAdjusting()) {
                    // mappingPropertyPanel is assigned only at the end of buildContent, so this
                    // listener depends on no list selection change happening before then.
                    mappingPropertyPanel.showMapping(getSelectedMapping());
                    updateStates();
                }
            }
        });
        JPanel mappingsPanel = new JPanel(new BorderLayout(0, 2));
        mappingsPanel.add(new JLabel(getString(mappingsKey)), BorderLayout.NORTH);
        JScrollPane mappingsScrollPane = new JScrollPane(mappingsList);
        mappingsScrollPane.setPreferredSize(new Dimension(250, 250));
        mappingsPanel.add(mappingsScrollPane, BorderLayout.CENTER);
        removeButton = new JButton(getString("imtk.editor.mappings.remove"));
        removeButton.setName(DIALOG_NAME + "RemoveButton");
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                removeSelectedMapping();
            }
        });
        JPanel removePanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        removePanel.add(removeButton);
        mappingsPanel.add(removePanel, BorderLayout.SOUTH);

        // Items sit on the left and mappings on the right; the empty border keeps the split pane
        // from drawing a frame of its own.
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, itemsPanel, mappingsPanel);
        splitPane.setBorder(BorderFactory.createEmptyBorder());
        content.add(splitPane, BorderLayout.CENTER);

        mappingPropertyPanel = new MappingPropertyPanel(this);
        // The property panel sits below the split pane and spans the dialog's full width.
        content.add(mappingPropertyPanel, BorderLayout.SOUTH);
    }

    /**
     * The special items first, then each supported record with its items.
     */
    private DefaultMutableTreeNode buildItemsTree() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode();
        // specialMappingItemValues must be at least as long as the labels array, because each
        // label is paired with the value at the same index.
        int specialCount = specialMappingItemLabels == null ? 0 : specialMappingItemLabels.length;
        for (int i = 0; i < specialCount; i++) {
            root.add(new DefaultMutableTreeNode(
                new ItemEntry(specialMappingItemLabels[i], specialMappingItemValues[i], null)));
        }
        int recordCount = supportedRecords == null ? 0 : supportedRecords.length;
        for (int i = 0; i < recordCount; i++) {
            // Null records are skipped instead of producing empty nodes.
            if (supportedRecords[i] != null) {
                root.add(buildItemNode(supportedRecords[i], null));
            }
        }
        return root;
    }

    private DefaultMutableTreeNode buildItemNode(CobolDataItem dataItem, String parentName) {
        // The value is qualified with dots through every ancestor. For example, ITEM inside group
        // GRP inside record REC gets the value "REC.GRP.ITEM" but keeps the label "ITEM".
        String name = parentName == null ? dataItem.getName() : parentName + "." + dataItem.getName();
        DefaultMutableTreeNode node = new DefaultMutableTreeNode(
            new ItemEntry(dataItem.getName(), name, dataItem));
        if (dataItem instanceof CobolDataItemGroup) {
            CobolDataItem[] children = ((CobolDataItemGroup)dataItem).getChildren();
            // A group with null children is treated as having none.
            int count = children == null ? 0 : children.length;
            for (int i = 0; i < count; i++) {
                // Recursing with this node's qualified name is what builds the dotted path for
                // every descendant.
                node.add(buildItemNode(children[i], name));
            }
        }
        return node;
    }

    private ItemEntry getSelectedItem() {
        TreePath path = itemsTree.getSelectionPath();
        if (path == null) {
            return null;
        }
        Object userObject = ((DefaultMutableTreeNode)path.getLastPathComponent()).getUserObject();
        // The hidden root is the only node without an ItemEntry, and it cannot be selected while
        // it is invisible.
        return (ItemEntry)userObject;
    }

    /**
     * With filtering on, only elementary items can be added.
     */
    private boolean isAddable(ItemEntry entry) {
        if (entry == null) {
            return false;
        }
        if (entry.dataItem == null) {
            // Special items carry no data item and are always addable.
            return true; // a special item
        }
        // With filtering off, groups can be added as well as elementary items.
        return !(isFiltered && entry.dataItem instanceof CobolDataItemGroup);
    }

    /**
     * The index an added item gets in each of its OCCURS dimensions: the given one ("*" takes
     * every element), else "*" for an array field and "1" for a single field.
     */
    private String getDefaultIndex() {
        if (dataItemFilter != null) {
            // A given filter wins even for a single field, and it is repeated once for every COBOL
            // dimension.
            return dataItemFilter;
        }
        return isSubscriptSupported() ? "*" : "1";
    }

    /**
     * Appends a mapping to the selected item: an item inside an OCCURS gets the default index for
     * each COBOL dimension, and an array field gets the same subscript when subscripts are shown.
     * Without multiple mappings a single field's new mapping replaces the existing ones.
     */
    void addSelectedItem() {
        ItemEntry entry = getSelectedItem();
        if (!isAddable(entry)) {
            return;
        }
        FieldMapping mapping;
        if (entry.dataItem == null) {
            // A special item becomes a mapping built from its value alone, with no subscript.
            mapping = new FieldMapping(entry.value);
        }
        else {
            String name = entry.value;
            String subscript = null;
            int[] cobolDimensions = DataItemNodeUtilities.getDimensions(entry.dataItem);
            // A null result is treated as having no dimensions, so the name stays unsubscripted.
            int dimensionCount = cobolDimensions == null ? 0 : cobolDimensions.length;
            if (dimensionCount > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < dimensionCount; i++) {
                    if (i > 0) {
                        sb.append(",");
                    }
                    // Example: with no filter, an array field with OCCURS support, and an item
                    // with two COBOL dimensions, "REC.ITEM" becomes "REC.ITEM(*,*)" with subscript
                    // "*,*". For a single field it becomes "REC.ITEM(1,1)" with no subscript.
                    sb.append(getDefaultIndex());
                }
                name = name + "(" + sb + ")";
                if (isSubscriptSupported()) {
                    subscript = sb.toString();
                }
            }
            mapping = new FieldMapping(name, subscript);
        }
        if (!isMultipleMappingsEnabled && dimensions == null) {
            // Clearing happens only for a single field; an array field always appends, even when
            // multiple mappings are disabled.
            mappingsListModel.clear();
        }
        mappingsListModel.addElement(mapping);
        // Selecting the new row fires the list listener, which shows the mapping in the property
        // panel.
        mappingsList.setSelectedIndex(mappingsListModel.size() - 1);
        updateStates();
    }

    void removeSelectedMapping() {
        int index = mappingsList.getSelectedIndex();
        if (index >= 0) {
            mappingsListModel.remove(index);
            if (mappingsListModel.size() > 0) {
                // Keeps the selection at the same position, or moves it to the new last row.
                // Example: removing row 2 of 3 leaves 2 rows and selects min(2, 1) = 1.
                mappingsList.setSelectedIndex(Math.min(index, mappingsListModel.size() - 1));
            }
            else {
                // When nothing is left to select, the property panel is cleared explicitly.
                mappingPropertyPanel.showMapping(null);
            }
        }
        updateStates();
    }

    private FieldMapping getSelectedMapping() {
        return (FieldMapping)mappingsList.getSelectedValue();
    }

    /**
     * Subscripts are shown only for an array field when OCCURS mapping is supported.
     */
    boolean isSubscriptSupported() {
        // A field counts as an array only when its dimensions array is non-null, and init has
        // already turned an empty array into null.
        return isOccursSupported && dimensions != null;
    }

    private void updateStates() {
        // Does nothing until buildContent has created the buttons.
        if (addButton != null) {
            addButton.setEnabled(isAddable(getSelectedItem()));
            removeButton.setEnabled(mappingsList.getSelectedIndex() >= 0);
        }
    }

    private FieldMapping[] getListedMappings() {
        // Copies out the references only; the mapping objects are still the ones the dialog edits,
        // and okButtonAction clones them.
        int count = mappingsListModel.size();
        FieldMapping[] result = new FieldMapping[count];
        for (int i = 0; i < count; i++) {
            result[i] = (FieldMapping)mappingsListModel.get(i);
        }
        return result;
    }

    /**
     * The mappings accepted by OK, or null before OK.
     */
    public FieldMapping[] getFieldMappings() {
        // Returns the stored array itself, so a caller changing its elements changes what later
        // calls return.
        return fieldMappings;
    }

    /**
     * Validates the listed mappings; errors are shown and keep the dialog open, warnings may be
     * accepted.
     */
    public boolean okButtonAction() {
        FieldMapping[] mappings = getListedMappings();
        boolean isValid = true;
        // Without a validator every list is accepted, including an empty one, which gives a
        // zero-length array instead of null.
        if (validator != null) {
            ArrayList messages = new ArrayList();
            validator.buildMessagesForFieldMappings(messages, mappings);
            isValid = ValidationMessagePane.showDialog(this, messages);
        }
        if (isValid) {
            // Copies, so later edits in the dialog do not change the accepted mappings.
            fieldMappings = new FieldMapping[mappings.length];
            for (int i = 0; i < mappings.length; i++) {
                fieldMappings[i] = mappings[i].cloneMapping();
            }
        }
        return isValid;
    }

    /**
     * An entry of the items tree: its label, the value a mapping takes (the fully qualified name,
     * or a special item's value) and its data item (null for a special item).
     */
    private static class ItemEntry {
        /**
         * value is what goes into a new FieldMapping, while label is only shown in the tree.
         */
        final String label;
        final String value;
        final CobolDataItem dataItem;

        ItemEntry(String label, String value, CobolDataItem dataItem) {
            this.label = label;
            this.value = value;
            this.dataItem = dataItem;
        }

        /**
         * JTree displays a DefaultMutableTreeNode through its user object's toString, so the tree
         * shows the short label rather than the qualified value.
         */
        public String toString() {
            return label;
        }
    }

    /**
     * Edits the selected mapping: the COBOL item (with its COBOL subscript, e.g. "REC.ITEM(2)")
     * and, for an array field, the field's subscript, each written to the mapping as typed.
     */
    static class MappingPropertyPanel extends JPanel {

        /**
         * Package-visible so that SubscriptsButtonListener can use the editor as its dialog parent
         * and read its resource key.
         */
        final DataItemMappingEditor dataItemMappingEditor;
        private JTextField nameField;
        private JTextField subscriptField;
        private JButton subscriptsButton;
        private FieldMapping mapping;
        /**
         * Set while showMapping fills the fields. setText fires document events, and without this
         * flag applyFields would write the displayed text back into the mapping, or into the
         * previous one.
         */
        private boolean isUpdating;

        MappingPropertyPanel(DataItemMappingEditor dataItemMappingEditor) {
            // One column with as many rows as panels are added, which is one or two rows.
            super(new GridLayout(0, 1, 0, 2));
            this.dataItemMappingEditor = dataItemMappingEditor;

            JPanel namePanel = new JPanel(new BorderLayout(5, 0));
            namePanel.add(new JLabel(getString(dataItemMappingEditor.linkageSectionItemKey)), BorderLayout.WEST);
            nameField = new JTextField(30);
            nameField.setName(DIALOG_NAME + "NameField");
            namePanel.add(nameField, BorderLayout.CENTER);
            add(namePanel);

            // subscriptField and subscriptsButton stay null without subscript support, which is
            // why showMapping and applyFields check for null.
            if (dataItemMappingEditor.isSubscriptSupported()) {
                JPanel subscriptPanel = new JPanel(new BorderLayout(5, 0));
                subscriptsButton = new JButton(getString(dataItemMappingEditor.subscriptsKey));
                subscriptsButton.setName(DIALOG_NAME + "SubscriptsButton");
                subscriptsButton.addActionListener(new SubscriptsButtonListener(this));
                subscriptPanel.add(subscriptsButton, BorderLayout.WEST);
                subscriptField = new JTextField(10);
                subscriptField.setName(DIALOG_NAME + "SubscriptField");
                subscriptPanel.add(subscriptField, BorderLayout.CENTER);
                add(subscriptPanel);
                subscriptField.getDocument().addDocumentListener(new FieldListener());
            }
            nameField.getDocument().addDocumentListener(new FieldListener());
            // Starts with empty, disabled fields until a mapping is selected.
            showMapping(null);
        }

        void showMapping(FieldMapping mapping) {
            this.mapping = mapping;
            isUpdating = true;
            try {
                boolean isSpecial = mapping != null && mapping.isSpecialMappingItem();
                // A special mapping shows its toString text in a disabled field. Any other mapping
                // shows its fully qualified data item name instead.
                nameField.setText(mapping == null ? "" : mapping.toString());
                if (mapping != null && !isSpecial) {
                    nameField.setText(mapping.getFullyQualifiedDataItemName());
                }
                nameField.setEnabled(mapping != null && !isSpecial);
                if (subscriptField != null) {
                    String subscript = mapping == null ? null : mapping.getSubscript();
                    // A null subscript is shown as an empty field; applyFields maps an empty field
                    // back to null, so the round trip keeps null.
                    subscriptField.setText(subscript == null ? "" : subscript);
                    subscriptField.setEnabled(mapping != null && !isSpecial);
                    subscriptsButton.setEnabled(mapping != null && !isSpecial);
                }
            }
            finally {
                isUpdating = false;
            }
        }

        void setSubscript(String subscript) {
            // Changing the text fires the field listener, so the new subscript reaches the mapping
            // through applyFields rather than being set directly.
            subscriptField.setText(subscript == null ? "" : subscript);
        }

        String getSubscript() {
            // Reads the subscript from the mapping. applyFields keeps it in step with the text
            // field after every edit.
            return mapping == null ? null : mapping.getSubscript();
        }

        private void applyFields() {
            // Special mappings are never changed here, which matches their disabled fields.
            if (isUpdating || mapping == null || mapping.isSpecialMappingItem()) {
                return;
            }
            // The name is stored trimmed, on every keystroke, directly into the list's mapping
            // object.
            mapping.setFullyQualifiedDataItemName(nameField.getText().trim());
            if (subscriptField != null) {
                String subscript = subscriptField.getText().trim();
                mapping.setSubscript(subscript.length() == 0 ? null : subscript);
            }
            // The mapping was changed in place without a model event, so the list is repainted to
            // show its new text.
            dataItemMappingEditor.mappingsList.repaint();
        }

        private class FieldListener implements DocumentListener {
            /**
             * All three kinds of document change go through the same applyFields call.
             */
            public void insertUpdate(DocumentEvent e) {
                applyFields();
            }

            public void removeUpdate(DocumentEvent e) {
                applyFields();
            }

            public void changedUpdate(DocumentEvent e) {
                applyFields();
            }
        }

        /**
         * Asks for the field subscript of the selected mapping (e.g. "1,*"); afterwards the
         * focus goes to OK when a subscript was entered, to Cancel otherwise.
         */
        static class SubscriptsButtonListener implements ActionListener {

            final MappingPropertyPanel mappingPropertyPanel;

            SubscriptsButtonListener(MappingPropertyPanel mappingPropertyPanel) {
                this.mappingPropertyPanel = mappingPropertyPanel;
            }

            public void actionPerformed(ActionEvent e) {
                // An absent subscript is offered to the user as empty text.
                String current = mappingPropertyPanel.getSubscript();
                Object answer = JOptionPane.showInputDialog(
                    mappingPropertyPanel.dataItemMappingEditor,
                    getString(mappingPropertyPanel.dataItemMappingEditor.subscriptsKey),
                    getString("imtk.wizard.dataItemMappingPanel.title"),
                    JOptionPane.PLAIN_MESSAGE, null, null, current == null ? "" : current);
                // JOptionPane returns null when the input dialog is cancelled, and then the
                // subscript is left unchanged.
                if (answer != null) {
                    mappingPropertyPanel.setSubscript(answer.toString().trim());
                    // invokeLater defers the focus change until the input dialog has closed and
                    // the event in progress has finished.
                    SwingUtilities.invokeLater(new OkButtonFocusRunnable(this));
                }
                else {
                    SwingUtilities.invokeLater(new CancelButtonFocusRunnable(this));
                }
            }
        }
    }
}
