/*
 * Shows and edits a tree of reusable field mappings for a service: field groups nest other fields,
 * and leaf fields carry a data type, an occurs count and mappings to COBOL data items. The panel
 * forwards every command to a private tree. The tree builds its nodes from the service's parameter
 * definitions, accepts drops from the COBOL program panel, runs cut, copy and paste through its
 * own clipboard, opens property dialogs, and builds validation messages. Changes reach other
 * panels as top-level and leaf field node events sent through the panel's listener list. Before
 * each model change the tree calls the customizing panel's undo manager. A node counts as
 * top-level exactly when its parent is the tree's current root, so the identity of that root is
 * state shared by every node class here.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.Mapping;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Thin facade over ReusableMappingsTree. Public commands and queries pass straight to the tree.
 * The panel keeps the collaborators the tree reads through its panel reference, and it owns the
 * event firing for top-level and leaf field node listeners.
 */
public class ReusableMappingsPanel extends TitledTreePanel implements IReusableMappingsPanel
{
    /**
     * Owner frame for the field group and leaf field property dialogs the tree opens.
     */
    private JFrame owner;
    /**
     * Supplies the type and name mappers, and is passed on to the property dialogs.
     */
    private MappingFlavor mappingFlavor;
    /**
     * Read once from the mapping flavor at construction. Used to derive default data types and
     * data type labels for tooltips.
     */
    private TypeMapper typeMapper;
    /**
     * Read once from the mapping flavor. Supplies default field and group names derived from COBOL
     * item names, and the field name validity check used in buildMessages.
     */
    private NameMapper nameMapper;
    /**
     * Receives the enabled states of the new, cut, copy, paste, delete, rename and properties
     * actions, and provides the undo manager that every tree edit reports to.
     */
    private CustomizingPanel customizingPanel;
    /**
     * Source of the current COBOL program, its entry points and its data item nodes. Used to
     * resolve field mappings back to tree nodes in the COBOL view.
     */
    private ICobolProgramPanel cobolProgramPanel;
    /**
     * The single tree this panel wraps. It is created in the constructor and every delegating
     * method below uses it.
     */
    private ReusableMappingsTree tree;
    /**
     * Lazily resolved class whose getResource call locates the tree icons. It is static, so it is
     * resolved once and shared by every renderer.
     */
    static Class objectClass;

    /**
     * Looks up a localized string in the mapping resource bundle.
     */
    private static String getString(String keyInResourceFile)
    {
        return MappingResources.getString(keyInResourceFile);
    }

    /**
     * Looks up a localized message and fills its placeholders from args. buildMessages uses it to
     * put the offending field name into each message.
     */
    private static String getString(String keyInResourceFile, ArrayList args)
    {
        return MappingResources.getString(keyInResourceFile, args);
    }

    /**
     * The title comes from the resources. The tree is created last, after every field is assigned,
     * because the tree reads these fields through its panel reference.
     */
    public ReusableMappingsPanel(JFrame owner,
                                 MappingFlavor mappingFlavor,
                                 CustomizingPanel customizingPanel,
                                 ICobolProgramPanel cobolProgramPanel)
    {
        super(getString("imtk.wizard.customizingPanel.resuableMappings"));
        this.owner = owner;
        this.mappingFlavor = mappingFlavor;
        typeMapper = mappingFlavor.getTypeMapper();
        this.nameMapper = mappingFlavor.getNameMapper();
        this.customizingPanel = customizingPanel;
        this.cobolProgramPanel = cobolProgramPanel;
        setTree(tree = new ReusableMappingsTree(this));
    }

    /**
     * Recomputes the action states only on the change from unselected to selected, and before the
     * superclass records the new state. Staying selected, or becoming unselected, leaves the
     * action states alone.
     */
    public void setSelected(boolean selected)
    {
        if (!isSelected() && selected) {
            tree.setupActionStates();
        }
        super.setSelected(selected);
    }

    /**
     * Rebuilds the tree only when the program or the service object differs from the last call.
     * Passing the same pair again keeps the current nodes, their expansion state and their
     * selection.
     */
    public void setProgram(CobolProgram program, Service service)
    {
        tree.setProgram(program, service);
    }

    /**
     * Adds this tree's errors and warnings to the caller's list.
     */
    public void buildMessages(ArrayList messages)
    {
        tree.buildMessages(messages);
    }

    /**
     * Lets selection in the COBOL data item view select the leaf fields that map to that item.
     */
    public void dataItemNodeChanged(DataItemNodeEvent e)
    {
        tree.dataItemNodeChanged(e);
    }

    /**
     * Lets selection of an operation parameter select the top-level field that the parameter
     * refers to.
     */
    public void operationParameterNodeChanged(OperationLeafParameterNodeEvent e)
    {
        tree.operationParameterNodeChanged(e);
    }

    /**
     * Cached class object used as the key for top-level field listeners in the listener list. Each
     * add, remove and fire resolves it lazily on first use.
     */
    static Class topLevelFieldNodeListenerClass;

    /**
     * Registers under the listener interface's class as key. The method is synchronized on the
     * panel, as is its remove counterpart.
     */
    public synchronized void addTopLevelFieldNodeistener(TopLevelFieldNodeListener l)
    {
        listenerList.add(topLevelFieldNodeListenerClass == null ?
                (topLevelFieldNodeListenerClass = loadClass("com.norberen.imtk.wizard.mapping.TopLevelFieldNodeListener")) :
                topLevelFieldNodeListenerClass, l);
    }

    /**
     * Removes a listener that was registered under the same class key.
     */
    public synchronized void removeTopLevelFieldNodeListener(TopLevelFieldNodeListener l)
    {
        listenerList.remove(topLevelFieldNodeListenerClass == null ?
                (topLevelFieldNodeListenerClass = loadClass("com.norberen.imtk.wizard.mapping.TopLevelFieldNodeListener")) :
                topLevelFieldNodeListenerClass, l);
    }

    /**
     * Builds one event and hands it to every registered top-level field listener. Listeners of
     * other types in the shared list are skipped by the key comparison.
     */
    private void fireTopLevelFieldNodeChanged(IFieldNode topLevelFieldNode, int type)
    {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        TopLevelFieldNodeEvent e = new TopLevelFieldNodeEvent(topLevelFieldNode, type);
        // The array holds (class, listener) pairs, so even slots are keys and odd slots are
        // listeners. With two listeners the array has length 4, so i visits 2 and then 0, which
        // means the most recently added pair is notified first.
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (topLevelFieldNodeListenerClass == null ?
                    (topLevelFieldNodeListenerClass = loadClass("com.norberen.imtk.wizard.mapping.TopLevelFieldNodeListener")) :
                    topLevelFieldNodeListenerClass)) {
                ((TopLevelFieldNodeListener)listeners[i+1]).topLevelFieldNodeChanged(e);
            }
        }
    }

    /**
     * Same loop as fireTopLevelFieldNodeChanged, but the event also carries the previous name.
     * Delivery still goes through topLevelFieldNodeChanged, so listeners tell a rename apart from
     * other changes by the event type.
     */
    private void fireTopLevelFieldNodeRenamed(IFieldNode topLevelFieldNode, int type, String oldName)
    {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        TopLevelFieldNodeEvent e = new TopLevelFieldNodeEvent(topLevelFieldNode, type);
        // The old name must be set before dispatch, because listeners need it to find the entries
        // they keyed under the previous name.
        e.setOldName(oldName);
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (topLevelFieldNodeListenerClass == null ?
                    (topLevelFieldNodeListenerClass = loadClass("com.norberen.imtk.wizard.mapping.TopLevelFieldNodeListener")) :
                    topLevelFieldNodeListenerClass)) {
                ((TopLevelFieldNodeListener)listeners[i+1]).topLevelFieldNodeChanged(e);
            }
        }
    }

    /**
     * Cached class key for leaf field listeners in the shared listener list.
     */
    static Class leafFieldNodeListenerClass;

    /**
     * Registers a listener for leaf field selection events.
     */
    public synchronized void addLeafFieldNodeListener(LeafFieldNodeListener l)
    {
        listenerList.add(leafFieldNodeListenerClass == null ?
                (leafFieldNodeListenerClass = loadClass("com.norberen.imtk.wizard.mapping.LeafFieldNodeListener")) :
                leafFieldNodeListenerClass, l);
    }

    public synchronized void removeLeafFieldNodeListener(LeafFieldNodeListener l)
    {
        listenerList.remove(leafFieldNodeListenerClass == null ?
                (leafFieldNodeListenerClass = loadClass("com.norberen.imtk.wizard.mapping.LeafFieldNodeListener")) :
                leafFieldNodeListenerClass, l);
    }

    /**
     * Notifies leaf field listeners last to first. A null node is passed on as is, and the mouse
     * handler uses that to signal that no leaf is selected.
     */
    private void fireLeafFieldNodeChanged(ILeafFieldNode leafFieldNode, int type)
    {
        // Guaranteed to return a non-null array
        Object[] listeners = listenerList.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        LeafFieldNodeEvent e = new LeafFieldNodeEvent(leafFieldNode, type);
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == (leafFieldNodeListenerClass == null ?
                    (leafFieldNodeListenerClass = loadClass("com.norberen.imtk.wizard.mapping.LeafFieldNodeListener")) :
                    leafFieldNodeListenerClass)) {
                ((LeafFieldNodeListener)listeners[i+1]).leafFieldNodeChanged(e);
            }
        }
    }

    /**
     * Opens the new-field dialog and, on OK, inserts the field next to or inside the current
     * selection.
     */
    public void createNewLeafField()
    {
        tree.createNewLeafField();
    }

    /**
     * Adds a leaf for the given COBOL item at the top level, but only if the item can become a
     * leaf field.
     */
    public void createNewLeafField(IDataItemNode dataItemNode)
    {
        tree.createNewLeafField(dataItemNode);
    }

    /**
     * Opens the new-group dialog and, on OK, inserts the group at the current selection.
     */
    public void createNewFieldGroup()
    {
        tree.createNewFieldGroup();
    }

    /**
     * Builds a top-level field or group tree that mirrors the record's structure.
     */
    public void createNewFieldGroup(IRecordNode recordNode)
    {
        tree.createNewFieldGroup(recordNode);
    }

    /**
     * Cut is copy followed by delete. The clipboard keeps the removed node objects themselves.
     */
    public void cut()
    {
        tree.cut();
    }

    public void copy()
    {
        tree.copy();
    }

    /**
     * Pastes fresh copies of the clipboard contents under the selected group, or under the root
     * when nothing is selected.
     */
    public void paste()
    {
        tree.paste();
    }

    public void delete()
    {
        tree.delete();
    }

    /**
     * Starts in-place editing of the selected node's label.
     */
    public void rename()
    {
        tree.rename();
    }

    public void showProperties()
    {
        tree.showProperties();
    }

    /**
     * Returns null when the record has no children and cannot itself become a leaf field, in which
     * case nothing is inserted.
     */
    public IFieldNode createNewTopLevelFieldNode(IRecordNode recordNode, boolean selectNewNode)
    {
        return tree.createNewTopLevelFieldNode(recordNode, selectNewNode);
    }

    /**
     * Selects the first top-level node whose name matches. A null name clears the selection.
     */
    public void selectTopLevelFieldNode(String fieldName)
    {
        tree.selectTopLevelFieldNode(fieldName);
    }

    /**
     * Snapshot array of the root's children in display order.
     */
    public IFieldNode[] getTopLevelFieldNodes()
    {
        return tree.getTopLevelFieldNodes();
    }

    public String[] getTopLevelFieldNames()
    {
        return tree.getTopLevelFieldNames();
    }

    /**
     * Collects the given node if it is a leaf, otherwise every leaf beneath it, depth first.
     */
    public ILeafFieldNode[] getLeafFieldNodes(IFieldNode fieldNode)
    {
        return tree.getLeafFieldNodes(fieldNode);
    }

    /**
     * Resolves a class by name. A missing class turns into NoClassDefFoundError, so callers never
     * deal with a checked exception.
     */
    static Class loadClass(String className)
    {
        try {
            // Class.forName initialises the class as well as loading it.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /************************************************************************************
     * ReusableMappingsTree
     ************************************************************************************/
    private static class ReusableMappingsTree
        extends DNDTree
    {
        /**
         * Program and service last passed to setProgram. They are compared by identity to decide
         * whether a rebuild is needed.
         */
        private CobolProgram program;
        private Service service;
        /**
         * Invisible root of the current model. setProgram replaces it, and isTopLevelNode compares
         * parents against it, so every node's top-level status is tied to this reference.
         */
        private DefaultMutableTreeNode root;
        /**
         * Created on first use. It holds the node objects captured by copy or cut until the next
         * copy.
         */
        private ObjectClipboard clipboard;
        /**
         * Built on the first right click and reused afterwards. getPopupMenu refreshes its item
         * states each time it is shown.
         */
        private ReusableMappingsTreePopupMenu popupMenu;
        private final ReusableMappingsPanel panel;

        public ReusableMappingsTree(ReusableMappingsPanel panel)
        {
            // The two flags are passed to the DNDTree superclass unchanged.
            super(true, true);
            this.panel = panel;
            // The root is hidden, so the top-level fields appear as the outermost rows.
            setRootVisible(false);
            ReusableMappingsTreeCellRenderer treeCellRenderer = new ReusableMappingsTreeCellRenderer(this);
            // The editor gets the same renderer instance so it can reuse the field icons when it
            // works out where the text field sits.
            ReusableMappingsTreeCellEditor treeCellEditor = new ReusableMappingsTreeCellEditor(this, this, treeCellRenderer);
            setCellRenderer(treeCellRenderer);
            setCellEditor(treeCellEditor);
            setToolTipText(""); // Register the tree with the tooltip manager
            // Editing is enabled so labels can be renamed in place. Renames are applied through
            // ReusableMappingsTreeModel.valueForPathChanged.
            setEditable(true);
            addMouseListener(new ReusableMappingsTreeMouseListener(this));
            addKeyListener(new ReusableMappingsTreeKeyListener(this));
            addTreeSelectionListener(new ReusableMappingsTreeSelectionListener());
        }

        /**
         * On a change of program or service, installs a fresh model and root. All earlier nodes,
         * the selection and the expansion state are dropped.
         */
        public void setProgram(CobolProgram program, Service service)
        {
            if (this.program != program || this.service != service) {
                this.program = program;
                this.service = service;
                // The root's label is the panel title. It stays hidden, but getAllFieldNames still
                // collects it, so a field cannot take that name either.
                root = new DefaultMutableTreeNode(getString("imtk.wizard.customizingPanel.resuableMappings"));
                DefaultTreeModel model = new ReusableMappingsTreeModel(this, root);
                // A null service leaves only the empty root, so the tree shows nothing.
                if(service != null) {
                    Parameter[] parameterDefs = service.getParameterDefs();
                    for (int i=0, defCount=parameterDefs.length; i<defCount; i++) {
                        // The parameter index becomes the insert position, so the top-level fields
                        // keep the order of the parameter definitions.
                        buildNode(model, root, parameterDefs[i], i);
                    }
                }
                // The model has to be installed before the loop below, because expandPath resolves
                // paths against the tree's current model.
                setModel(model);
                if (service != null) {
                    // Expands each top-level node one level so its direct children are visible.
                    for (int i=0, count=root.getChildCount(); i<count; i++) {
                        DefaultMutableTreeNode node = (DefaultMutableTreeNode)root.getChildAt(i);
                        TreePath path = new TreePath(node.getPath());
                        expandPath(path);
                    }
                }
            }
        }

        /**
         * Recursively turns a service field definition into a tree node. A field with no data type
         * becomes a group, and any other field becomes a leaf whose mappings are copied from the
         * definition.
         */
        private void buildNode(DefaultTreeModel model,
                               DefaultMutableTreeNode parent,
                               Field field,
                               int order)
        {
            String fieldName = field.getName();
            String dataType = field.getDataType();
            int occurs = field.getOccurs();
            // A null data type is the only thing that marks a definition as a group.
            if (dataType == null) {
                FieldGroupNode fieldGroupNode = new FieldGroupNode(this,
                                                                   fieldName,
                                                                   occurs);
                // Add all of the child nodes
                Field[] children = field.getFields();
                for (int i=0, childCount=children.length; i<childCount; i++) {
                    // Children are inserted into the group before the group joins its parent. Each
                    // child index matches its position, so the children keep the definition's
                    // order.
                    buildNode(model, fieldGroupNode, children[i], i);
                }
                // Because order is the running loop index, inserting at order puts the node at the
                // end of the parent's existing children.
                model.insertNodeInto(fieldGroupNode, parent, order);
            }
            else {
                // It's a leaf field node
                Mapping[] mappings = field.getMappings();
                // Each service mapping becomes a FieldMapping with the item's fully qualified name
                // and its subscript. The leaf node owns the resulting array.
                FieldMapping[] fieldMappings = new FieldMapping[mappings.length];
                for (int i=0, mappingCount=mappings.length; i<mappingCount; i++) {
                    Mapping currentMapping = mappings[i];
                    String fullyQualifiedDataItemName = currentMapping.getItem();
                    String subscript = currentMapping.getSubscript();
                    fieldMappings[i] = new FieldMapping(fullyQualifiedDataItemName, subscript);
                }
                LeafFieldNode leafFieldNode = new LeafFieldNode(this,
                                                                fieldName,
                                                                dataType,
                                                                occurs,
                                                                fieldMappings);
                model.insertNodeInto(leafFieldNode, parent, order);
            }
        }

        /**
         * Resolves the item by fully qualified name in the COBOL panel's current program. Returns
         * null when the item is not found, which leaves a leaf with no data type and therefore no
         * tooltip.
         */
        private String getDefaultDataType(String fullyQualifiedDataItemName)
        {
            CobolDataItem dataItem = panel.cobolProgramPanel.getCobolProgram().getDataItem(fullyQualifiedDataItemName);
            if (dataItem == null) {
                return null;
            }
            return DictionaryUtil.getDefaultDataType(panel.typeMapper, dataItem);
        }

        /**
         * Delegates to DataItemNodeUtilities and passes the flag through as given.
         */
        private FieldMapping getDefaultFieldMapping(IDataItemNode dataItemNode)
        {
            return DataItemNodeUtilities.getDefaultFieldMapping(dataItemNode, true);
        }

        /**
         * Appends validation messages in this order: duplicate top-level leaf names, then checks
         * on each group (valid name, duplicate group name, empty group, duplicate leaf names among
         * its direct children), then checks on each leaf (valid name, at least one resolvable
         * COBOL item, mapping validation).
         */
        public void buildMessages(ArrayList messages)
        {
            // Group names share one set for the whole tree, so two groups with the same name clash
            // even under different parents. Leaf names are only compared within one parent.
            HashSet fieldGroupNames = new HashSet();
            HashSet leafFieldNames = new HashSet();
            // Top-level leaves go into the same name set as groups. A top-level leaf named like
            // any group, or like another top-level leaf, is reported with the duplicate-group-name
            // message.
            for (int i=0, childCount = root.getChildCount(); i<childCount; i++) {
                TreeNode child = root.getChildAt(i);
                if (child instanceof LeafFieldNode) {
                    String fieldGroupName = ((LeafFieldNode) child).getName();
                    if (fieldGroupNames.contains(fieldGroupName)) {
                        ArrayList args = new ArrayList(1);
                        args.add(fieldGroupName);
                        ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                                getString("imtk.wizard.customizingPanel.errorMessages.duplicateFieldGroupName", args));
                        messages.add(message);
                    } else {
                        fieldGroupNames.add(fieldGroupName);
                    }
                }
            }

            ArrayList fieldGroupNodes = new ArrayList();
            // Collects every group at any depth in pre-order: a parent comes before its
            // descendants, and siblings keep their tree order.
            getAllFieldGroupNodes(fieldGroupNodes, root);
            for (int i=0, fieldGroupNodeCount=fieldGroupNodes.size(); i<fieldGroupNodeCount; i++) {
                FieldGroupNode fieldGroupNode = (FieldGroupNode)fieldGroupNodes.get(i);
                String fieldGroupName = fieldGroupNode.getName();

                if(!panel.nameMapper.isValidFieldName(fieldGroupName)){
                    ArrayList args = new ArrayList(1);
                    args.add(fieldGroupName);
                    ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                            getString("imtk.wizard.customizingPanel.errorMessages.notAValidFieldGroupName", args));
                    messages.add(message);
                }

                // The first holder of a name is accepted. Each later holder gets its own error, so
                // three groups named X produce two messages.
                if (fieldGroupNames.contains(fieldGroupName)) {
                    ArrayList args = new ArrayList(1);
                    args.add(fieldGroupName);
                    ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                            getString("imtk.wizard.customizingPanel.errorMessages.duplicateFieldGroupName", args));
                    messages.add(message);
                }
                else {
                    fieldGroupNames.add(fieldGroupName);
                }

                // A group with no children only produces a warning, unlike the other group checks,
                // which produce errors.
                if (fieldGroupNode.getChildCount() == 0) {
                    ArrayList args = new ArrayList(1);
                    args.add(fieldGroupName);
                    ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_WARNING,
                            getString("imtk.wizard.customizingPanel.warningMessages.noFields", args));
                    messages.add(message);
                }

                leafFieldNames.clear(); // New scope
                // Only direct leaf children are compared here. Leaves in nested groups are checked
                // when that nested group's own turn comes.
                for (int j=0, leafFieldCount=fieldGroupNode.getChildCount(); j<leafFieldCount; j++) {
                    Object child = fieldGroupNode.getChildAt(j);
                    if (child instanceof LeafFieldNode) {
                        LeafFieldNode leafFieldNode = ((LeafFieldNode)child);
                        String leafFieldName = leafFieldNode.getName();
                        if (leafFieldNames.contains(leafFieldName)) {
                            ArrayList args = new ArrayList(1);
                            args.add(leafFieldName);
                            ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                                    getString("imtk.wizard.customizingPanel.errorMessages.duplicateFieldName", args));
                            messages.add(message);
                        }
                        else {
                            leafFieldNames.add(leafFieldName);
                        }
                    }
                }
            }

            ArrayList leafFieldNodes = new ArrayList();
            // Every leaf at every depth, including the top-level leaves already checked for
            // duplicates above.
            getAllLeafFieldNodes(leafFieldNodes, root);
            for (int i=0, leafFieldNodeCount=leafFieldNodes.size(); i<leafFieldNodeCount; i++)  {
                LeafFieldNode leafFieldNode = (LeafFieldNode) leafFieldNodes.get(i);
                String leafFieldName = leafFieldNode.getName();

                if(!panel.nameMapper.isValidFieldName(leafFieldName)){
                    ArrayList args = new ArrayList(1);
                    args.add(leafFieldName);
                    ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                            getString("imtk.wizard.customizingPanel.errorMessages.notAValidFieldName", args));
                    messages.add(message);
                }

                // Counts the mapped items that resolve to nodes in the COBOL view. Mappings that
                // resolve to nothing count as zero, so a leaf whose every mapping is stale also
                // gets the no-association error.
                IDataItemNode[] dataItemNodes = leafFieldNode.getDataItemNodes();
                int dataItemNodeCount = dataItemNodes == null ? 0 : dataItemNodes.length;
                if (dataItemNodeCount == 0) {
                    ArrayList args = new ArrayList(1);
                    args.add(leafFieldName);
                    ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                            getString("imtk.wizard.customizingPanel.errorMessages.noCOBOLDataItemAssociation", args));
                    messages.add(message);
                }

                // Validate the field mappings
                int oldMessageCount = messages.size();
                // The validator receives the leaf's combined occurs dimensions, built from its
                // enclosing groups and its own occurs, so the mapped subscripts can be checked
                // against them.
                FieldMappingValidator fieldMappingValidator = new LeafFieldMappingValidator(panel.cobolProgramPanel.getCobolProgram(),
                                                                                            leafFieldNode.getOccursDimensions(),
                                                                                            true);
                fieldMappingValidator.buildMessagesForFieldMappings(messages,
                                                                    leafFieldNode.getFieldMappings());
                int newMessageCount = messages.size();
                // Remembering the size before validation shows whether the validator added
                // anything for this leaf.
                if (newMessageCount > oldMessageCount) {
                    ArrayList args = new ArrayList(1);
                    args.add(leafFieldName);
                    ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
                            getString("imtk.wizard.customizingPanel.errorMessages.fieldContainsInvaildCobolDataItemMappings", args));
                    // The summary is inserted at the old size so it comes before that leaf's
                    // detailed messages. For example, with 4 messages before and 2 added, the
                    // summary goes in at index 4 and the details move to 5 and 6.
                    messages.add(oldMessageCount, message);
                }
            }
        }

        /**
         * Matches names with equals on the top-level nodes only. When no node matches, the current
         * selection is left as it is. A null name clears the selection.
         */
        public void selectTopLevelFieldNode(String fieldName)
        {
            if (fieldName != null) {
                IFieldNode[] topLevelFieldNodes = getTopLevelFieldNodes();
                for (int i=0, count=topLevelFieldNodes.length; i<count; i++) {
                    IFieldNode fieldNode = topLevelFieldNodes[i];
                    if (fieldNode.getName().equals(fieldName)) {
                        TreePath path = new TreePath(((DefaultMutableTreeNode)fieldNode).getPath());
                        expandPath(path);
                        setSelectionPath(path);
                        scrollPathToVisible(path);
                        return;
                    }
                }
            }
            else {
                setSelectionPath(null);
            }
        }

        /**
         * Collects the user object of the given node and of every descendant, root label included.
         * Names are stored as user objects, so the result is every label in the tree.
         */
        private void getAllFieldNames(ArrayList buffer, DefaultMutableTreeNode node)
        {
            buffer.add(node.getUserObject());
            for (int i=0, count=node.getChildCount(); i<count; i++) {
                getAllFieldNames(buffer, (DefaultMutableTreeNode)node.getChildAt(i));
            }
        }

        /**
         * Depth-first collection of group nodes, with each parent ahead of its descendants.
         */
        private void getAllFieldGroupNodes(ArrayList buffer, DefaultMutableTreeNode node)
        {
            if (node instanceof FieldGroupNode) {
                buffer.add(node);
            }
            for (int i=0, count=node.getChildCount(); i<count; i++) {
                getAllFieldGroupNodes(buffer, (DefaultMutableTreeNode)node.getChildAt(i));
            }
        }

        /**
         * Same traversal as getAllFieldGroupNodes, but it collects the group names.
         */
        private void getAllFieldGroupNames(ArrayList buffer, DefaultMutableTreeNode node)
        {
            if (node instanceof FieldGroupNode) {
                FieldGroupNode fieldGroupNode = (FieldGroupNode) node;
                buffer.add(fieldGroupNode.getName());
            }
            for (int i=0, count=node.getChildCount(); i<count; i++) {
                getAllFieldGroupNames(buffer, (DefaultMutableTreeNode)node.getChildAt(i));
            }
        }

        /**
         * Depth-first collection of every leaf under the given node, including the node itself
         * when it is a leaf.
         */
        public void getAllLeafFieldNodes(ArrayList buffer, DefaultMutableTreeNode node)
        {
            if (node instanceof LeafFieldNode) {
                buffer.add(node);
            }
            for (int i=0, count=node.getChildCount(); i<count; i++) {
                getAllLeafFieldNodes(buffer, (DefaultMutableTreeNode)node.getChildAt(i));
            }
        }

        /**
         * The cast assumes every child of the root is a field node, which holds for nodes built
         * and inserted by this class.
         */
        public IFieldNode[] getTopLevelFieldNodes()
        {
            int count = root.getChildCount();
            IFieldNode[] result = new IFieldNode[count];
            for (int i=0; i<count; i++) {
                IFieldNode current = (IFieldNode)root.getChildAt(i);
                result[i] = current;
            }
            return result;
        }

        public String[] getTopLevelFieldNames()
        {
            int count = root.getChildCount();
            String[] result = new String[count];
            for (int i=0; i<count; i++) {
                IFieldNode current = (IFieldNode)root.getChildAt(i);
                result[i] = current.getName();
            }
            return result;
        }

        /**
         * Lazily creates the clipboard. It lives as long as the tree, so copied contents survive
         * setProgram.
         */
        public ObjectClipboard getClipBoard()
        {
            if (clipboard == null) {
                clipboard = new ObjectClipboard();
            }
            return clipboard;
        }

        /**
         * Refreshes the item states for the node under the pointer each time the menu is
         * requested, so a reused menu never shows stale states.
         */
        public ReusableMappingsTreePopupMenu getPopupMenu(DefaultMutableTreeNode node)
        {
            if (popupMenu == null) {
                popupMenu = new ReusableMappingsTreePopupMenu(this);
            }
            popupMenu.setStates(node);
            return popupMenu;
        }

        /**
         * False until the menu has been built. getToolTipText uses it to suppress tooltips while
         * the menu is open.
         */
        public boolean isPopupMenuVisible()
        {
            return popupMenu != null && popupMenu.isVisible();
        }

        /**
         * Opens the matching properties dialog. The dialog receives the node's siblings, including
         * the node itself, so it can check names within the same parent.
         */
        public void showProperties(DefaultMutableTreeNode node)
        {
            if (node instanceof FieldGroupNode) {
                FieldGroupNode groupNode = (FieldGroupNode)node;
                FieldGroupPropertiesDialog propertiesDialog = new FieldGroupPropertiesDialog(panel.owner,
                                                                                             panel.mappingFlavor,
                                                                                             groupNode,
                                                                                             groupNode.getSiblingFieldNodes(),
                                                                                             getUndoManager(),
                                                                                             FieldGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);
                propertiesDialog.setVisible(true);
            }
            else if (node instanceof LeafFieldNode) {
                LeafFieldNode leafNode = (LeafFieldNode)node;
                LeafFieldPropertiesDialog propertiesDialog = new LeafFieldPropertiesDialog(panel.owner,
                                                                                           panel.mappingFlavor,
                                                                                           leafNode,
                                                                                           leafNode.getSiblingFieldNodes(),
                                                                                           panel.cobolProgramPanel.getCobolProgram(),
                                                                                           panel.cobolProgramPanel.isCobolOccursMappingFeatureEnabled(),
                                                                                           getUndoManager(),
                                                                                           LeafFieldPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);
                propertiesDialog.setVisible(true);
                // After the leaf dialog has been shown, the leaf is announced as selected again so
                // that listeners pick up its current state.
                panel.fireLeafFieldNodeChanged((LeafFieldNode)node,
                                               LeafFieldNodeEvent.SELECTED);
            }
        }

        /**
         * Handles only SELECTED events from the COBOL view. Every leaf mapped to that item gets
         * selected, and its path is expanded so the selection is visible.
         */
        public void dataItemNodeChanged(DataItemNodeEvent e)
        {
            int type = e.getType();
            if (type == DataItemNodeEvent.SELECTED) {
                IDataItemNode dataItemNode = e.getNode();
                if (dataItemNode == null) {
                    setSelectionPath(null);
                }
                else {
                    // Nodes are matched by identity against the leaves' resolved data item nodes,
                    // so the event must carry the same node instance that the COBOL panel hands
                    // out.
                    ILeafFieldNode[] leafFieldNodes = getLeafFieldNodes(dataItemNode);
                    int count = leafFieldNodes.length;
                    TreePath[] paths = new TreePath[count];
                    for (int i=0; i<count; i++) {
                        TreePath path = new TreePath(((DefaultMutableTreeNode)leafFieldNodes[i]).getPath());
                        paths[i] = path;
                        expandPath(path);
                    }
                    // If no leaf maps to the item, an empty array is passed, which leaves nothing
                    // selected.
                    setSelectionPaths(paths);
                    if (count > 1) {
                        // If it's multiple selection we must scroll the
                        // the first node in
                        scrollPathToVisible(paths[0]);
                    }
                }
            }
        }

        /**
         * The parameter's ref holds the name of a top-level field. A null node clears the
         * selection.
         */
        public void operationParameterNodeChanged(OperationLeafParameterNodeEvent e)
        {
            int type = e.getType();
            if (type == OperationLeafParameterNodeEvent.SELECTED) {
                IOperationLeafParameterNode operationParameterNode = e.getNode();
                if (operationParameterNode == null) {
                    selectTopLevelFieldNode(null);
                }
                else {
                    selectTopLevelFieldNode(operationParameterNode.getRef());
                }
            }
        }

        /**
         * Searches the root's children and nested groups for leaves whose resolved data item nodes
         * include the given node, matched by identity. A leaf is added once even if several of its
         * mappings match.
         */
        private ILeafFieldNode[] getLeafFieldNodes(IDataItemNode dataItemNode)
        {
            ArrayList buffer = new ArrayList();
            for (int i=0, fieldGroupCount=root.getChildCount(); i<fieldGroupCount; i++) {
                TreeNode current = root.getChildAt(i);
                if (current instanceof ILeafFieldNode) {
                    ILeafFieldNode leafFieldNode = (ILeafFieldNode)current;
                    IDataItemNode[] dataItemNodes = leafFieldNode.getDataItemNodes();
                    int dataItemNodeCount = dataItemNodes == null ? 0 : dataItemNodes.length;
                    for (int j=0; j<dataItemNodeCount; j++) {
                        if (dataItemNodes[j] == dataItemNode) {
                            buffer.add(current);
                            // Breaking after the first match keeps a leaf from being added once
                            // per matching mapping.
                            break;
                        }
                    }
                }
                else if (current instanceof IFieldGroupNode) {
                    IFieldGroupNode fieldGroupNode = (IFieldGroupNode)current;
                    getLeafFieldNodes(buffer, fieldGroupNode, dataItemNode);
                }
                else {
                    // The root may only hold leaves and groups. Any other child type stops the
                    // search with an exception.
                    throw new IllegalArgumentException("Internal Error");
                }
            }
            int size = buffer.size();
            ILeafFieldNode[] result = new ILeafFieldNode[size];
            for (int i=0; i<size; i++) {
                result[i] = (ILeafFieldNode)buffer.get(i);
            }
            return result;
        }

        /**
         * Recursive step for groups. Children that are neither leaves nor groups are skipped here,
         * whereas the top-level loop throws for them.
         */
        private void getLeafFieldNodes(ArrayList buffer,
                                       IFieldGroupNode fieldGroupNode,
                                       IDataItemNode dataItemNode)
        {
            IFieldNode[] fieldNodes = fieldGroupNode.getFieldNodes();
            for (int i=0, fieldCount=fieldNodes.length; i<fieldCount; i++) {
                IFieldNode fieldNode = fieldNodes[i];
                if (fieldNode instanceof ILeafFieldNode) {
                    ILeafFieldNode leafFieldNode = (ILeafFieldNode)fieldNode;
                    IDataItemNode[] dataItemNodes = leafFieldNode.getDataItemNodes();
                    int dataItemNodeCount = dataItemNodes == null ? 0 : dataItemNodes.length;
                    for (int j=0; j<dataItemNodeCount; j++) {
                        if (dataItemNodes[j] == dataItemNode) {
                            buffer.add(leafFieldNode);
                            break;
                        }
                    }
                }
                else if (fieldNode instanceof IFieldGroupNode) {
                    getLeafFieldNodes(buffer, (IFieldGroupNode)fieldNode, dataItemNode);
                }
            }
        }

        /**
         * Flattens the leaves under a field node into an array in depth-first order.
         */
        private ILeafFieldNode[] getLeafFieldNodes(IFieldNode fieldNode)
        {
            ArrayList buffer = new ArrayList();
            getLeafFieldNodes(buffer, fieldNode);
            int size = buffer.size();
            ILeafFieldNode[] result = new ILeafFieldNode[size];
            for (int i=0; i<size; i++) {
                result[i] = (ILeafFieldNode)buffer.get(i);
            }
            return result;
        }

        /**
         * Recursive helper that appends a leaf itself, or walks a group's children in order.
         */
        private void getLeafFieldNodes(ArrayList buffer, IFieldNode fieldNode)
        {
            if (fieldNode instanceof ILeafFieldNode) {
                buffer.add(fieldNode);
            }
            else if (fieldNode instanceof IFieldGroupNode) {
                IFieldGroupNode fieldGroupNode = (IFieldGroupNode)fieldNode;
                IFieldNode[] fieldNodes = fieldGroupNode.getFieldNodes();
                for (int i=0, fieldCount=fieldNodes.length; i<fieldCount; i++) {
                    getLeafFieldNodes(buffer, fieldNodes[i]);
                }
            }
        }

        /**
         * Shows a leaf's name and data type label only while the popup menu is closed. Rows that
         * are not leaves, and empty space, show no tooltip.
         */
        public String getToolTipText(MouseEvent event)
        {
            Point point = event.getPoint();
            TreePath path = getPathForLocation(point.x, point.y);
            if (path == null) {
                return null;
            }
            // The last path component is the node under the pointer.
            Object node = path.getPathComponent(path.getPathCount() - 1);
            if (node instanceof LeafFieldNode && !isPopupMenuVisible()) {
                LeafFieldNode leafFieldNode = (LeafFieldNode)node;
                return leafFieldNode.getToolTipText();
            }
            return null;
        }

        //------------------------------------------------------------------------------
        // Drag and drop
        //------------------------------------------------------------------------------
        public void dragGestureRecognized(DragGestureEvent event)
        {
            // Starts a drag for the lead selected path. Extra selected rows are not dragged.
            TreePath path = getSelectionPath();
            if (path != null) {
                Object userObject = path.getLastPathComponent();
                if (userObject instanceof DefaultMutableTreeNode) {
                    // The node object itself is wrapped. Drop handlers in this tree and in other
                    // panels receive that same instance through the transferable.
                    ObjectTransferable transferable = ObjectTransferable.getInstance(userObject);
                    getDragSource().startDrag(event, null, transferable, this);
                }
            }
        }

        /**
         * Decides drag feedback for each source type and selects the row under the pointer as the
         * drop target. A rejected position clears the selection.
         */
        public void dragOver(DropTargetDragEvent event)
        {
            // Reads the payload from the transferable being dragged at the moment, so sources
            // outside this tree are checked the same way as internal moves.
            Object data = ObjectTransferable.getCurrentTransferrable().getTransferData();
            Point location = event.getLocation();
            TreePath path = getPathForLocation(location.x, location.y);
            Object node = path == null ? null : path.getLastPathComponent();
            boolean acceptDrag = false;

            // Records are accepted anywhere while dragging. drop only builds a new top-level
            // structure when the record lands on empty space; other positions go to the data item
            // branch.
            if (data instanceof IRecordNode) {
                acceptDrag = true;
            }
            else if (data instanceof IDataItemNode) {
                // A COBOL item is accepted only if it can become a leaf field. It may land on a
                // group, on a leaf (which adds a mapping), or on empty space.
                if (canBeLeafField((IDataItemNode)data)) {
                    if (node instanceof FieldGroupNode || node instanceof LeafFieldNode) {
                        acceptDrag = true;
                    }
                    else if (node == null) {
                        acceptDrag = true;
                    }
                }
            }
            else if (data instanceof LeafFieldNode) {
                    // Dropping a leaf onto itself is refused. Groups, other leaves and empty space
                    // are accepted.
                    if (node == data) {
                        // No can do
                    }
                    else if (node instanceof FieldGroupNode || node instanceof LeafFieldNode) {
                        acceptDrag = true;
                    }
                    else if (node == null) {
                        acceptDrag = true;
                    }
            }
            else if (data instanceof FieldGroupNode) {
                    TreeNode draggedNode = (FieldGroupNode)data;
                    TreeNode targetNode = (TreeNode)node;

                    if (targetNode == null) {
                        acceptDrag = true;
                    }
                    else {
                        // A group may not move into one of its own descendants. Dropping it onto
                        // itself passes this check, and drop refuses that case instead.
                        boolean isDraggedToChild = isDraggedToChild(draggedNode, targetNode);
                        if (isDraggedToChild) {
                            // No can do
                        }
                        else {
                            acceptDrag = true;
                        }
                    }
            }

            // On accept, the drop target row is highlighted by selecting it, and the drag is
            // offered as a move.
            if (acceptDrag) {
                setSelectionPath(path);
                event.acceptDrag(DnDConstants.ACTION_MOVE);
            }
            else {
                setSelectionPath(null);
                event.rejectDrag();
            }
        }

        /**
         * Asks the dictionary utility whether an item can back a leaf field, with the panel's
         * occurs-mapping switch taken into account.
         */
        private boolean canBeLeafField(IDataItemNode node)
        {
            return DictionaryUtil.canBeLeafField(panel.typeMapper,
                                                 panel.cobolProgramPanel.isCobolOccursMappingFeatureEnabled(),
                                                 node);
        }

        /**
         * Carries out a drop according to the payload type and the node under the pointer. Each
         * branch completes the drop before it changes the model. Moves report an undo edit before
         * removing and reinserting the node.
         */
        public void drop(DropTargetDropEvent event)
        {
            try
            {
                Transferable transferable = event.getTransferable();
                // Only the tree's own object flavor is handled. Any other payload is rejected.
                if (transferable.isDataFlavorSupported(ObjectDataFlavor.instance))
                {
                    Point location = event.getLocation();
                    TreePath path = getPathForLocation(
                        (int)location.getX(), (int)location.getY());
                    DefaultMutableTreeNode node = path == null ? null :
                        (DefaultMutableTreeNode)path.getLastPathComponent();

                    Object data = transferable.getTransferData(ObjectDataFlavor.instance);
                    // A record creates a new top-level structure only on empty space. Elsewhere it
                    // reaches the data item branch below, because createNewTopLevelFieldNode
                    // passes records where data item nodes are expected.
                    if (data instanceof IRecordNode && path == null) {
                        event.getDropTargetContext().dropComplete(true);
                        IRecordNode recordNode = (IRecordNode)data;
                        createNewTopLevelFieldNode(recordNode, true);
                    }
                    else if (data instanceof IDataItemNode) {
                        IDataItemNode dataItemNode = (IDataItemNode)data;
                        // Checked again here because the drop can arrive without a matching
                        // dragOver having approved it.
                        if (!canBeLeafField(dataItemNode)) {
                            event.getDropTargetContext().dropComplete(false);
                            event.rejectDrop();
                        }
                        else if (node == null) {
                            event.getDropTargetContext().dropComplete(true);
                            // On empty space the item becomes a new top-level leaf, named from the
                            // item through the name mapper.
                            dataItemDropped(root, dataItemNode);
                        }
                        else if (node instanceof FieldGroupNode) {
                            event.getDropTargetContext().dropComplete(true);
                            dataItemDropped((FieldGroupNode)node, dataItemNode);
                        }
                        else if (node instanceof LeafFieldNode) {
                            // Dropping onto an existing leaf adds a mapping instead of creating a
                            // field. If it is the leaf's first mapping, addFieldMapping also
                            // renames the leaf and resets its data type.
                            event.getDropTargetContext().dropComplete(true);
                            editWillBePerformed();
                            LeafFieldNode leafFieldNode = (LeafFieldNode)node;
                            leafFieldNode.addFieldMapping(getDefaultFieldMapping(dataItemNode));
                            TreePath newPath = new TreePath(node.getPath());
                            setSelectionPath(newPath);
                            scrollPathToVisible(newPath);
                        }
                        else {
                            event.getDropTargetContext().dropComplete(false);
                            event.rejectDrop();
                        }
                    }
                    else if (data instanceof LeafFieldNode) {
                        // Moves an existing leaf. A drop onto itself is refused.
                        DefaultMutableTreeNode idNode = (DefaultMutableTreeNode)data;
                        if (node == idNode) {
                            event.getDropTargetContext().dropComplete(false);
                            event.rejectDrop();
                        }
                        else if (node instanceof FieldGroupNode) {
                            event.getDropTargetContext().dropComplete(true);
                            // Captured before removal, because isTopLevelNode depends on the
                            // current parent.
                            boolean wasTopLevelNode = ((IFieldNode)idNode).isTopLevelNode();
                            // Reported before the model changes so the undo manager can capture
                            // the state before the move.
                            editWillBePerformed();
                            DefaultTreeModel model = (DefaultTreeModel)getModel();
                            // Remove from old parent
                            model.removeNodeFromParent(idNode);
                            // Insert into new parent
                            model.insertNodeInto(idNode, node, node.getChildCount());
                            // Now, select and scroll
                            expandPath(new TreePath(node.getPath()));
                            TreePath newPath = new TreePath(idNode.getPath());
                            setSelectionPath(newPath);
                            scrollPathToVisible(newPath);
                            // DELETED is fired when the node leaves the top level, so listeners
                            // drop it from their list of top-level fields.
                            if (wasTopLevelNode && !((IFieldNode)idNode).isTopLevelNode()) {
                                panel.fireTopLevelFieldNodeChanged((IFieldNode)idNode,
                                                                   TopLevelFieldNodeEvent.DELETED);
                            }
                        }
                        else if (node instanceof LeafFieldNode) {
                            event.getDropTargetContext().dropComplete(true);
                            boolean wasTopLevelNode = ((IFieldNode)idNode).isTopLevelNode();
                            editWillBePerformed();
                            DefaultTreeModel model = (DefaultTreeModel)getModel();
                            // Remove from old parent
                            model.removeNodeFromParent(idNode);
                            // Insert into new parent
                            DefaultMutableTreeNode fieldGroupNode = (DefaultMutableTreeNode)node.getParent();
                            // The index is read after removal, so a move within the same parent
                            // lands right after the target. With siblings A, B, C, dropping A on C
                            // gives B, C, A.
                            model.insertNodeInto(idNode, fieldGroupNode, fieldGroupNode.getIndex(node) + 1);
                            // Now, select and scroll
                            expandPath(new TreePath(fieldGroupNode.getPath()));
                            TreePath newPath = new TreePath(idNode.getPath());
                            setSelectionPath(newPath);
                            scrollPathToVisible(newPath);
                            if (wasTopLevelNode && !((IFieldNode)idNode).isTopLevelNode()) {
                                panel.fireTopLevelFieldNodeChanged((IFieldNode)idNode,
                                                                   TopLevelFieldNodeEvent.DELETED);
                            }
                        }
                        else if (node == null) {
                            // Empty space moves the node to the end of the root. No top-level
                            // event is fired in this branch.
                            event.getDropTargetContext().dropComplete(true);
                            editWillBePerformed();
                            DefaultTreeModel model = (DefaultTreeModel)getModel();
                            // Remove from old parent
                            model.removeNodeFromParent(idNode);
                            // Insert into new parent
                            model.insertNodeInto(idNode, root, root.getChildCount());
                            // Now, select and scroll
                            expandPath(new TreePath(root.getPath()));
                            TreePath newPath = new TreePath(idNode.getPath());
                            setSelectionPath(newPath);
                            scrollPathToVisible(newPath);
                        }
                        else {
                            event.getDropTargetContext().dropComplete(false);
                            event.rejectDrop();
                        }
                    }
                    else if (data instanceof FieldGroupNode) {
                        // Group moves follow the same paths as leaf moves, with an extra check
                        // against moving a group into its own subtree.
                        DefaultMutableTreeNode idNode = (DefaultMutableTreeNode)data;
                        if (node == idNode) {
                            event.getDropTargetContext().dropComplete(false);
                            event.rejectDrop();
                        }
                        else if (node instanceof FieldGroupNode) {
                            // Checked again at drop time even though dragOver already tested it.
                            boolean isDraggedToChild = isDraggedToChild(idNode, node);
                            if (isDraggedToChild) {
                                // No can do
                                event.getDropTargetContext().dropComplete(false);
                                event.rejectDrop();
                            }
                            else {
                                event.getDropTargetContext().dropComplete(true);
                                FieldGroupNode fieldGroupNode = (FieldGroupNode)idNode;
                                boolean wasTopLevelNode = fieldGroupNode.isTopLevelNode();
                                editWillBePerformed();
                                DefaultTreeModel model = (DefaultTreeModel)getModel();
                                // Remove from old parent
                                model.removeNodeFromParent(idNode);
                                // Insert into new parent
                                model.insertNodeInto(idNode, node, node.getChildCount());
                                // Now, select and scroll
                                expandPath(new TreePath(node.getPath()));
                                TreePath newPath = new TreePath(idNode.getPath());
                                setSelectionPath(newPath);
                                scrollPathToVisible(newPath);
                                if (wasTopLevelNode && !fieldGroupNode.isTopLevelNode()) {
                                    panel.fireTopLevelFieldNodeChanged(fieldGroupNode,
                                                                       TopLevelFieldNodeEvent.DELETED);
                                }
                            }
                        }
                        else if (node instanceof LeafFieldNode) {
                            event.getDropTargetContext().dropComplete(true);
                            boolean wasTopLevelNode = ((IFieldNode)idNode).isTopLevelNode();
                            editWillBePerformed();
                            DefaultTreeModel model = (DefaultTreeModel)getModel();
                            // Remove from old parent
                            model.removeNodeFromParent(idNode);
                            // Insert into new parent
                            DefaultMutableTreeNode fieldGroupNode = (DefaultMutableTreeNode)node.getParent();
                            model.insertNodeInto(idNode, fieldGroupNode, fieldGroupNode.getIndex(node) + 1);
                            // Now, select and scroll
                            expandPath(new TreePath(fieldGroupNode.getPath()));
                            TreePath newPath = new TreePath(idNode.getPath());
                            setSelectionPath(newPath);
                            scrollPathToVisible(newPath);
                            if (wasTopLevelNode && !((IFieldNode)idNode).isTopLevelNode()) {
                                panel.fireTopLevelFieldNodeChanged((IFieldNode)idNode,
                                                                   TopLevelFieldNodeEvent.DELETED);
                            }
                        }
                        else if (node == null) {
                            event.getDropTargetContext().dropComplete(true);
                            editWillBePerformed();
                            DefaultTreeModel model = (DefaultTreeModel)getModel();
                            // Remove from old parent
                            model.removeNodeFromParent(idNode);
                            // Insert into new parent
                            model.insertNodeInto(idNode, root, root.getChildCount());
                            // Now, select and scroll
                            expandPath(new TreePath(root.getPath()));
                            TreePath newPath = new TreePath(idNode.getPath());
                            setSelectionPath(newPath);
                            scrollPathToVisible(newPath);
                        }
                        else {
                            event.getDropTargetContext().dropComplete(false);
                            event.rejectDrop();
                        }
                    }
                    else {
                        // Any other payload type is refused.
                        event.getDropTargetContext().dropComplete(false);
                        event.rejectDrop();
                    }
                }
                else {
                    event.getDropTargetContext().dropComplete(false);
                    event.rejectDrop();
                }
            }
            catch (IOException e) {
                // If reading the transfer data fails, the error is reported and the drop is
                // refused.
                ErrorHandler.execute(e);
                event.getDropTargetContext().dropComplete(false);
                event.rejectDrop();
            }
            catch (UnsupportedFlavorException e) {
                ErrorHandler.execute(e);
                event.getDropTargetContext().dropComplete(false);
                event.rejectDrop();
            }
            // Runs after every drop, whether accepted or refused, so this panel becomes selected
            // and its action states are refreshed.
            panel.setSelected(true);
        }

        /**
         * Walks up from the target's parent to the root. Returns true when the dragged node is a
         * strict ancestor of the target. For a group G holding subgroup S, dragging G onto S finds
         * S's parent equal to G and returns true; dragging G onto G returns false.
         */
        private boolean isDraggedToChild(TreeNode draggedNode, TreeNode targetNode) {
            // A null target means empty space, which can never be a descendant.
            if (targetNode == null)
                return false;

            boolean isDraggedToChild = false;
            TreeNode current = targetNode;
            do {
                TreeNode parent = current.getParent();
                if (parent == draggedNode) {
                    // draggedNode *is* the parent node of targetNode
                    isDraggedToChild = true;
                    break;
                }
                current = parent;
            } while (current != null);
            return isDraggedToChild;
        }

        /**
         * Creates a leaf under dropTarget with a name derived from the item's own name, the item's
         * default mapping and data type, and selects the new leaf.
         */
        private void dataItemDropped(DefaultMutableTreeNode dropTarget, IDataItemNode dataItemNode)
        {
            createNewLeafField(dropTarget,
                               panel.nameMapper.getDefaultLeafFieldName(dataItemNode.getDataItem().getName()),
                               dataItemNode,
                               true);
        }

        /**
         * Compares against every label in the tree, so each generated name is unique across all
         * groups and leaves, and differs from the root label too.
         */
        private String getNextUniqueFieldName(String preferredName)
        {
            ArrayList allFieldGroupNames = new ArrayList();
            getAllFieldNames(allFieldGroupNames, root);
            return getNextUniqueName(allFieldGroupNames, preferredName);
        }

        /**
         * Tries the preferred name, then appends 1, 2 and so on to it until no existing name
         * matches. For example, with existing names Amount and Amount1, the result is Amount2.
         */
        private String getNextUniqueName(ArrayList existingNames, String preferredName)
        {
            int count = existingNames.size();
            String result = preferredName;
            int attempt = 0;
            boolean isUnique;
            do {
                isUnique = true;
                for (int i=0; i<count; i++) {
                    if (result.equals((String)existingNames.get(i))) {
                        // We have to generate a new name...
                        isUnique = false;
                        // The suffix is added to the original preferred name, not to the last
                        // candidate, so the results are Amount1, Amount2 rather than Amount1,
                        // Amount12.
                        result = new StringBuffer().append(preferredName).append(++attempt).toString();
                        break;
                    }
                }
            }
            while (!isUnique);

            return result;
        }

        /**
         * Opens the leaf dialog on a detached node. The node is inserted only if the dialog ends
         * with OK; otherwise it is discarded.
         */
        private void createNewLeafField()
        {
            // The placeholder leaf has an empty name, the type mapper's default data type, occurs
            // 0 and no mappings until the dialog changes them.
            LeafFieldNode newLeafFieldNode = new LeafFieldNode(this,
                                                               "",
                                                               panel.mappingFlavor.getTypeMapper().getDefaultDataType(),
                                                               0,
                                                               null);
            // The dialog gets the top-level nodes as siblings for its checks, wherever the leaf is
            // later placed.
            LeafFieldPropertiesDialog propertiesDialog = new LeafFieldPropertiesDialog(panel.owner,
                                                                                       panel.mappingFlavor,
                                                                                       newLeafFieldNode,
                                                                                       panel.tree.getTopLevelFieldNodes(),
                                                                                       panel.cobolProgramPanel.getCobolProgram(),
                                                                                       panel.cobolProgramPanel.isCobolOccursMappingFeatureEnabled(),
                                                                                       getUndoManager(),
                                                                                       LeafFieldPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);
            propertiesDialog.setVisible(true);
            if (propertiesDialog.isOkActionPerformed()) {
                TreePath path = getSelectionPath();
                DefaultMutableTreeNode node = path == null ? null :
                    (DefaultMutableTreeNode)path.getLastPathComponent();
                DefaultMutableTreeNode parentNode = null;
                // A selected group receives the new leaf. A selected leaf has it placed in the
                // same parent. With no selection it goes under the root.
                if (node instanceof FieldGroupNode) {
                    parentNode = node;
                }
                else if (node instanceof LeafFieldNode) {
                    parentNode = (DefaultMutableTreeNode)node.getParent();
                }
                else {
                    parentNode = root;
                }
                DefaultTreeModel model = (DefaultTreeModel)getModel();
                model.insertNodeInto(newLeafFieldNode,
                                     parentNode,
                                     parentNode.getChildCount());
                // The parent is expanded before selection so the new row is visible and
                // selectable.
                expandPath(new TreePath(parentNode.getPath()));
                TreePath leafPath = new TreePath(newLeafFieldNode.getPath());
                scrollPathToVisible(leafPath);
                setSelectionPath(leafPath);
            }
        }

        /**
         * Builds the leaf at the top level. The instanceof test also fails for null, so a null
         * argument does nothing.
         */
        public void createNewLeafField(IDataItemNode dataItemNode)
        {
            // For now, we can only handle objects that we know...
            if (dataItemNode instanceof IDataItemNode && canBeLeafField(dataItemNode)) {
                dataItemDropped(root, dataItemNode);
            }
        }

        /**
         * Same flow as createNewLeafField for a group: a detached node, the dialog, then insertion
         * relative to the selection only on OK.
         */
        private void createNewFieldGroup()
        {
            FieldGroupNode newFieldGroupNode = new FieldGroupNode(this, "", 0);
            FieldGroupPropertiesDialog propertiesDialog = new FieldGroupPropertiesDialog(panel.owner,
                                                                                         panel.mappingFlavor,
                                                                                         newFieldGroupNode,
                                                                                         panel.tree.getTopLevelFieldNodes(),
                                                                                         getUndoManager(),
                                                                                         FieldGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);
            propertiesDialog.setVisible(true);
            if (propertiesDialog.isOkActionPerformed()) {
                DefaultMutableTreeNode parent = null;
                TreePath selectionPath = getSelectionPath();
                DefaultMutableTreeNode node = selectionPath == null ? null :
                    (DefaultMutableTreeNode)selectionPath.getLastPathComponent();
                if (node instanceof FieldGroupNode) {
                    parent = node;
                }
                else if (node instanceof LeafFieldNode) {
                    parent = (DefaultMutableTreeNode)node.getParent();
                }
                else {
                    // With nothing selected, or a selection that is neither a group nor a leaf,
                    // the group goes under the root.
                    parent = root;
                }
                DefaultTreeModel model = (DefaultTreeModel)getModel();
                model.insertNodeInto(newFieldGroupNode,
                                     parent,
                                     parent.getChildCount());
                TreePath path = new TreePath(newFieldGroupNode.getPath());
                expandPath(path);
                setSelectionPath(path);
                scrollPathToVisible(path);
            }
        }

        /**
         * A null record does nothing, because the instanceof test is false for null.
         */
        public void createNewFieldGroup(IRecordNode recordNode)
        {
            // For now, we can only handle objects that we know...
            if (recordNode instanceof IRecordNode) {
                createNewTopLevelFieldNode(recordNode, true);
            }
        }

        /**
         * Wraps the whole nested creation in one compound edit, so undoing it removes the entire
         * structure at once rather than one node at a time.
         */
        public IFieldNode createNewTopLevelFieldNode(IRecordNode recordNode, boolean selectNewNode)
        {
            DefaultMutableTreeNode topLevelFieldNode = null;
            // Each insert inside the recursion reports its own edit. Bracketing them here groups
            // those edits together.
            compoundEditWillBePerformed();
            topLevelFieldNode = createNestedTopLevelFieldNode(root, recordNode, selectNewNode);
            compoundEditFinished();
            // The new top node is expanded so its direct children are visible. Nothing is expanded
            // when no node was created.
            if (topLevelFieldNode != null) {
                expandPath(new TreePath(topLevelFieldNode.getPath()));
            }
            return (IFieldNode)topLevelFieldNode;
        }

        /**
         * Appends a new group with a tree-wide unique name to parent's children and expands it. It
         * is selected only when the flag asks for that.
         */
        private FieldGroupNode createNewFieldGroupNode(DefaultMutableTreeNode parent,
                                                       String preferredName,
                                                       int occurs,
                                                       boolean selectFieldGroupNode)
        {
            String name = getNextUniqueFieldName(preferredName);
            FieldGroupNode fieldGroupNode = new FieldGroupNode(this, name, occurs);
            // Reported before insertNodeInto so the undo manager captures the tree before the
            // group appears.
            editWillBePerformed();
            DefaultTreeModel model = (DefaultTreeModel)getModel();
            model.insertNodeInto(fieldGroupNode, parent, parent.getChildCount());
            TreePath path = new TreePath(fieldGroupNode.getPath());
            expandPath(path);
            if (selectFieldGroupNode) {
                setSelectionPath(path);
                scrollPathToVisible(path);
            }
            return fieldGroupNode;
        }

        /**
         * Mirrors a COBOL item recursively. An item with children becomes a group named through
         * the name mapper, and an item without children becomes a leaf if it qualifies. Returns
         * the created node, or null when a childless item cannot be a leaf.
         */
        private DefaultMutableTreeNode createNestedTopLevelFieldNode(DefaultMutableTreeNode parentNode,
                                                                     IDataItemNode dataItemNode,
                                                                     boolean selectNewNode)
        {
            DefaultMutableTreeNode newNode = null;
            IDataItemNode[] childNodes = dataItemNode.getDataItemChildren();
            int childCount = childNodes == null ? 0 : childNodes.length;
            // A missing child array counts as zero children, so the item is treated as a possible
            // leaf.
            if (childCount == 0) {
                boolean canBeLeafField = canBeLeafField(dataItemNode);
                // A childless item that cannot be a leaf is skipped without a message. Its parent
                // group can end up empty, which buildMessages then reports as a warning.
                if (canBeLeafField) {
                    String preferredName = panel.nameMapper.getDefaultLeafFieldName(dataItemNode.getDataItem().getName());
                    String dataType = DictionaryUtil.getDefaultDataType(panel.typeMapper,
                                                                        dataItemNode.getDataItem());
                    // The item's maximum occurs becomes the leaf's occurs, which feeds into
                    // getOccursDimensions.
                    int occurs = dataItemNode.getDataItem().getMaxOccurs();
                    FieldMapping fieldMapping = getDefaultFieldMapping(dataItemNode);
                    FieldMapping[] fieldMappings = new FieldMapping[1];
                    fieldMappings[0] = fieldMapping;
                    LeafFieldNode leafFieldNode = createNewLeafField(parentNode,
                                                                     preferredName,
                                                                     fieldMappings,
                                                                     dataType,
                                                                     occurs,
                                                                     selectNewNode);
                    newNode = leafFieldNode;
                }
            }
            else {
                // Group names come from the name mapper's group rule, which can differ from the
                // leaf naming rule.
                String preferredName = panel.nameMapper.getDefaultFieldGroupName(dataItemNode.getDataItem().getName());
                int occurs = dataItemNode.getDataItem().getMaxOccurs();
                FieldGroupNode fieldGroupNode = createNewFieldGroupNode(parentNode,
                                                                        preferredName,
                                                                        occurs,
                                                                        selectNewNode);
                // Only the outermost node may be selected. Children are built with selection
                // turned off so the selection stays on the top node.
                for (int i=0; i<childCount; i++) {
                    createNestedTopLevelFieldNode(fieldGroupNode, childNodes[i], false);
                }
                newNode = fieldGroupNode;
            }
            return newNode;
        }

        /**
         * Builds the single default mapping for the item and resolves its data type by fully
         * qualified name in the current program.
         */
        private LeafFieldNode createNewLeafField(DefaultMutableTreeNode parentNode,
                                                 String preferredName,
                                                 IDataItemNode dataItemNode,
                                                 boolean selectLeafFieldNode)
        {
            String fullyQualifiedDataItemName = dataItemNode.getFullyQualifiedName();
            FieldMapping[] fieldMappings = new FieldMapping[1];
            fieldMappings[0] = getDefaultFieldMapping(dataItemNode);
            int occurs = dataItemNode.getDataItem().getMaxOccurs();
            return createNewLeafField(parentNode,
                                      preferredName,
                                      fieldMappings,
                                      getDefaultDataType(fullyQualifiedDataItemName),
                                      occurs,
                                      selectLeafFieldNode);
        }

        /**
         * Inserts a leaf at the end of parentNode, renaming it first if the preferred name is
         * already taken. The parent is expanded and the leaf scrolled into view whether or not it
         * gets selected.
         */
        private LeafFieldNode createNewLeafField(DefaultMutableTreeNode parentNode,
                                                 String preferredName,
                                                 FieldMapping[] fieldMappings,
                                                 String dataType,
                                                 int occurs,
                                                 boolean selectLeafFieldNode)
        {
            // Paste and record conversion both come through here, so a copied field whose name
            // already exists gets a numeric suffix.
            String name = getNextUniqueFieldName(preferredName);
            LeafFieldNode leafFieldNode = new LeafFieldNode(this,
                                                            name,
                                                            dataType,
                                                            occurs,
                                                            fieldMappings);
            // One undo edit is reported per leaf. Inside a compound edit these are merged into
            // one.
            editWillBePerformed();
            DefaultTreeModel model = (DefaultTreeModel)getModel();
            model.insertNodeInto(leafFieldNode, parentNode, parentNode.getChildCount());
            expandPath(new TreePath(parentNode.getPath()));
            TreePath leafPath = new TreePath(leafFieldNode.getPath());
            scrollPathToVisible(leafPath);
            if (selectLeafFieldNode) {
                setSelectionPath(leafPath);
            }
            return leafFieldNode;
        }

        /**
         * Removes every selected node under one undo edit and fires DELETED for each removed node
         * that was top-level. Nothing happens when the selection is empty.
         */
        private void deleteSelectedNodes()
        {
            TreePath[] paths = getSelectionPaths();
            if (paths != null) {
                int count = paths.length;
                if (count > 0) {
                    editWillBePerformed();
                    for (int i=0; i<count; i++) {
                        TreePath path = paths[i];
                        DefaultTreeModel model = (DefaultTreeModel)getModel();
                        IFieldNode fieldNode = (IFieldNode) path.getPathComponent(path.getPathCount() - 1);
                        // Read before removal, because once the node is detached its parent is no
                        // longer the root.
                        boolean wasTopLevelNode = fieldNode.isTopLevelNode();
                        model.removeNodeFromParent((DefaultMutableTreeNode)fieldNode);
                        if (wasTopLevelNode) {
                            panel.fireTopLevelFieldNodeChanged(fieldNode, TopLevelFieldNodeEvent.DELETED);
                        }
                    }
                }
            }
        }

        /**
         * Paste is allowed when the clipboard has content and the target is a group or empty
         * space. It is also refused when a copied group would go into itself or one of its
         * descendants.
         */
        private boolean isPasteEnabled(DefaultMutableTreeNode node)
        {
            boolean isPasteEnabled =
                !getClipBoard().isEmpty() && // there something to paste
                (node instanceof FieldGroupNode || node == null); // and the selected node is a either a field group node or is empty
            if (isPasteEnabled) {
                // Empty space means the root is the paste target.
                DefaultMutableTreeNode targetNode = node == null ? root : node;
                // Do not allow pasting a node in a subnode of itself
                ArrayList contents = getClipBoard().getContents();
                for (int i=0, count=contents.size(); i<count; i++) {
                    Object current = contents.get(i);
                    // Example: copy group G, then select G or any group inside G, and paste is
                    // disabled. Leaves on the clipboard never block a paste.
                    if (current instanceof FieldGroupNode &&
                        (current == targetNode || isDraggedToChild((TreeNode)current, targetNode))) {
                        isPasteEnabled = false;
                        break;
                    }
                }
            }
            return isPasteEnabled;
        }

        /**
         * Sends the enabled states for the current lead selection to the customizing panel. New
         * actions are always enabled; the node actions need a selection; paste follows
         * isPasteEnabled.
         */
        public void setupActionStates()
        {
            TreePath path = getSelectionPath();
            DefaultMutableTreeNode node = path == null ? null :
                (DefaultMutableTreeNode)path.getLastPathComponent();
            panel.customizingPanel.setNewReusableFieldActionEnabled(true);
            panel.customizingPanel.setNewResuableFieldGroupActionEnabled(true);
            panel.customizingPanel.setCutActionEnabled(node != null);
            panel.customizingPanel.setCopyActionEnabled(node != null);
            panel.customizingPanel.setPasteActionEnabled(isPasteEnabled(node));
            panel.customizingPanel.setDeleteActionEnabled(node != null);
            panel.customizingPanel.setRenameActionEnabled(node != null);
            panel.customizingPanel.setPropertiesActionEnabled(node != null);
        }

        /**
         * copy runs first so the clipboard holds the nodes before they are removed. A later paste
         * rebuilds fresh copies from them.
         */
        private void cut()
        {
            copy();
            delete();
        }

        /**
         * Replaces the clipboard contents with the selected node objects themselves, not copies.
         * Action states are then refreshed so paste becomes available.
         */
        private void copy()
        {
            ObjectClipboard clipboard = getClipBoard();
            clipboard.clear();
            TreePath[] paths = getSelectionPaths();
            int count = paths.length;
            for (int i=0; i<count; i++) {
                clipboard.addContent(paths[i].getLastPathComponent());
            }
            setupActionStates();
        }

        /**
         * Rebuilds each clipboard entry as new nodes under the selected node, or under the root
         * when nothing is selected. All inserts are grouped in one compound undo edit.
         */
        private void paste()
        {
            TreePath path = getSelectionPath();
            DefaultMutableTreeNode node = path == null ? null :
                (DefaultMutableTreeNode)path.getLastPathComponent();
            DefaultMutableTreeNode parentNode = node == null ? root : node;
            ArrayList contents = getClipBoard().getContents();
            int count = contents.size();
            // With an empty clipboard no compound edit is opened, so no empty undo step is
            // recorded.
            if (count > 0) {
                compoundEditWillBePerformed();
                for (int i=0; i<count; i++) {
                    Object current = contents.get(i);
                    // Groups are copied with their whole subtree. Each copied name is made unique
                    // through createNewFieldGroupNode and createNewLeafField.
                    if (current instanceof FieldGroupNode) {
                        FieldGroupNode fieldGroupNode = (FieldGroupNode)current;
                        copyFieldGroupNode(fieldGroupNode, parentNode);
                    }
                    else if (current instanceof LeafFieldNode) {
                        LeafFieldNode leafFieldNode = (LeafFieldNode)current;
                        FieldMapping[] fieldMappings = leafFieldNode.getFieldMappings();
                        int mappingCount = fieldMappings == null ? 0 : fieldMappings.length;
                        FieldMapping[] copy = null;
                        // Each mapping is cloned so the pasted leaf does not share FieldMapping
                        // objects with the source. A leaf without mappings is pasted with null.
                        if (mappingCount > 0) {
                            copy = new FieldMapping[mappingCount];
                            for (int j=0; j<mappingCount; j++) {
                                copy[j] = fieldMappings[j].cloneMapping();
                            }
                        }
                        // The source label is the preferred name. If it already exists, it gets a
                        // numeric suffix, as Amount becomes Amount1.
                        createNewLeafField(parentNode,
                                           leafFieldNode.getUserObject().toString(),
                                           copy,
                                           leafFieldNode.getDataType(),
                                           leafFieldNode.getOccurs(),
                                           true);
                    }
                }
                compoundEditFinished();
            }
            setupActionStates();
        }

        /**
         * Deep-copies a group under parentNode, recursing into nested groups. The children are
         * never selected.
         */
        private void copyFieldGroupNode(FieldGroupNode fieldGroupNode, DefaultMutableTreeNode parentNode)
        {
            // The new group is selected only when pasted at the top level. Copies nested deeper
            // are inserted without changing the selection.
            FieldGroupNode newFieldGroupNode = createNewFieldGroupNode(parentNode,
                                                                       fieldGroupNode.getUserObject().toString(),
                                                                       fieldGroupNode.getOccurs(),
                                                                       parentNode == root);
            // Children are copied in order, so the copy keeps the source's sibling order.
            for (int j=0, childCount=fieldGroupNode.getChildCount(); j<childCount; j++) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)fieldGroupNode.getChildAt(j);
                if (node instanceof LeafFieldNode) {
                    LeafFieldNode childNode = (LeafFieldNode)node;
                    FieldMapping[] fieldMappings = childNode.getFieldMappings();
                    int mappingCount = fieldMappings == null ? 0 : fieldMappings.length;
                    FieldMapping[] copy = null;
                    if (mappingCount > 0) {
                        copy = new FieldMapping[mappingCount];
                        for (int k=0; k<mappingCount; k++) {
                            copy[k] = fieldMappings[k].cloneMapping();
                        }
                    }
                    createNewLeafField(newFieldGroupNode,
                                       childNode.getUserObject().toString(),
                                       copy,
                                       childNode.getDataType(),
                                       childNode.getOccurs(),
                                       false);
                }
                else if(node instanceof FieldGroupNode) {
                    copyFieldGroupNode((FieldGroupNode)node, newFieldGroupNode);
                }
            }
        }

        private void delete()
        {
            deleteSelectedNodes();
        }

        /**
         * Does nothing without a selection. The committed text reaches the node through the
         * model's valueForPathChanged.
         */
        public void rename()
        {
            TreePath path = getSelectionPath();
            if (path!=null){
                startEditingAtPath(path);
            }
        }

        /**
         * Opens properties for the lead selected node, if there is one.
         */
        private void showProperties()
        {
            TreePath path = getSelectionPath();
            DefaultMutableTreeNode node = path == null ? null :
                (DefaultMutableTreeNode)path.getLastPathComponent();
            if (node != null) {
                showProperties(node);
            }
        }

        /**
         * The undo manager belongs to the customizing panel, so undo history is shared with
         * whatever else that panel hosts.
         */
        private AbstractUndoManager getUndoManager()
        {
            return panel.customizingPanel.getUndoManager();
        }

        /**
         * Must be called before a model change so the state before the change can be recorded.
         */
        private void editWillBePerformed()
        {
            getUndoManager().editWillBePerformed();
        }

        /**
         * Pairs with compoundEditFinished. Single edits reported in between are grouped into one
         * undo step.
         */
        public void compoundEditWillBePerformed() {
            getUndoManager().compoundEditWillBePerformed();
        }

        public void compoundEditFinished()
        {
            getUndoManager().compoundEditFinished();
        }
        /************************************************************************************
         * ReusableMappingsTree inner classes
         ************************************************************************************/
        private static class ReusableMappingsTreeModel
            extends DefaultTreeModel
        {
            /**
             * Back reference used to report rename edits to the tree's undo manager.
             */
            private final ReusableMappingsTree reusableTree;

            public ReusableMappingsTreeModel(ReusableMappingsTree reusableTree, TreeNode root)
            {
                super(root);
                this.reusableTree = reusableTree;
            }

            /**
             * Applies a rename from the cell editor through the node's own setName, so the name
             * field, the label and the rename events stay in step. A name equal to the current one
             * changes nothing and records no undo step.
             */
            public void valueForPathChanged(TreePath path, Object newValue)
            {
                Object component = path == null ? null : path.getLastPathComponent();
                if (newValue instanceof String && component instanceof IFieldGroupNode) {
                    IFieldGroupNode fieldGroupNode = (IFieldGroupNode)component;
                    String oldName = fieldGroupNode.getName();
                    String newName = (String)newValue;
                    if (!oldName.equals(newName)) {
                        reusableTree.editWillBePerformed();
                        fieldGroupNode.setName(newName);
                    }
                }
                else if (newValue instanceof String && component instanceof ILeafFieldNode) {
                    ILeafFieldNode leafFieldNode = (ILeafFieldNode)component;
                    String oldName = leafFieldNode.getName();
                    String newName = (String)newValue;
                    if (!oldName.equals(newName)) {
                        reusableTree.editWillBePerformed();
                        leafFieldNode.setName(newName);
                    }
                }
                else {
                    // Any value other than a string, or any other node kind, falls back to the
                    // default behaviour, which sets the user object.
                    super.valueForPathChanged(path, newValue);
                }
            }
        }

        /**
         * Tree node for a field group. Its name is kept both in a field and as the user object
         * shown by the tree, and its occurs count marks it as repeating.
         */
        private static class FieldGroupNode
            extends DefaultMutableTreeNode
            implements IFieldGroupNode
        {
            /**
             * Mirrored into the user object by setName, so the displayed label and getName agree.
             */
            private String name;
            /**
             * A value of 0 means the group does not repeat. A positive value adds one dimension to
             * the occurs of leaves beneath it.
             */
            private int occurs;
            private final ReusableMappingsTree reusableTree;

            public FieldGroupNode(ReusableMappingsTree reusableTree, String name, int occurs)
            {
                super(name);
                this.reusableTree = reusableTree;
                this.name = name;
                this.occurs = occurs;
            }

            public String getName()
            {
                return name;
            }

            /**
             * Always updates the name, even when it is unchanged. Only groups directly under the
             * root fire RENAMED, carrying the previous name.
             */
            public void setName(String name)
            {
                String oldName = this.name;
                this.name = name;
                setUserObject(name);
                // A detached node, for example one still being edited in a dialog, is not reloaded
                // because it is not in the model yet.
                if (getParent() != null) {
                    DefaultTreeModel model = (DefaultTreeModel)reusableTree.getModel();
                    model.reload(this); // Refresh the node's display
                }
                if (isTopLevelNode()) {
                    reusableTree.panel.fireTopLevelFieldNodeRenamed(this,
                                                                    TopLevelFieldNodeEvent.RENAMED,
                                                                    oldName);
                }
            }

            public int getOccurs()
            {
                return occurs;
            }

            public void setOccurs(int occurs)
            {
                this.occurs = occurs;
            }

            /**
             * True only while the parent is the current root. A detached node, or a node from an
             * earlier model, returns false.
             */
            public boolean isTopLevelNode()
            {
                return getParent() == reusableTree.root;
            }

            /**
             * Tests the parent reference inherited from DefaultMutableTreeNode. Top-level nodes,
             * whose parent is the root, get null.
             */
            public IFieldGroupNode getParentFieldGroupNode()
            {
                DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)getParent();
                if (parent instanceof IFieldGroupNode) {
                    return (IFieldGroupNode)parent;
                }
                else {
                    return null;
                }
            }

            /**
             * Returns all children of the parent, this node included. A detached node gets an
             * empty array.
             */
            public IFieldNode[] getSiblingFieldNodes()
            {
                DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)getParent();
                int childCount = parentNode == null ? 0 : parentNode.getChildCount();
                IFieldNode[] result = new IFieldNode[childCount];
                for (int i=0; i<childCount; i++) {
                    result[i] = (IFieldNode)parentNode.getChildAt(i);
                }
                return result;
            }

            public int getChildFieldCount()
            {
                return getChildCount();
            }

            public IFieldNode getFieldNode(int index)
            {
                return (IFieldNode)getChildAt(index);
            }

            /**
             * Snapshot array of the direct children in order. Later changes to the tree do not
             * alter it.
             */
            public IFieldNode[] getFieldNodes()
            {
                int count = getChildCount();
                IFieldNode[] fieldNodes = new IFieldNode[count];
                for (int i=0; i<count; i++) {
                    fieldNodes[i] = (IFieldNode)getChildAt(i);
                }
                return fieldNodes;
            }
        }

        /**
         * Tree node for a leaf field. It holds the name, the data type, the occurs count and the
         * COBOL mappings, and caches its tooltip text until one of these changes.
         */
        private static class LeafFieldNode
            extends DefaultMutableTreeNode
            implements ILeafFieldNode
        {
            private String name;
            private String dataType;
            private int occurs;
            /**
             * Null or empty means the leaf has no mapping. The renderer then shows the leaf in
             * red, and buildMessages reports it.
             */
            private FieldMapping[] fieldMappings;
            /**
             * Cleared on any name, data type or mapping change so getToolTipText rebuilds the
             * text.
             */
            private boolean isToolTipInitialized;
            private String toolTipText;
            private final ReusableMappingsTree reusableTree;

            public LeafFieldNode(ReusableMappingsTree reusableTree,
                                 String name,
                                 String dataType,
                                 int occurs,
                                 FieldMapping[] fieldMappings)
            {
                super(name);
                this.reusableTree = reusableTree;
                this.name = name;
                this.dataType = dataType;
                this.occurs = occurs;
                this.fieldMappings = fieldMappings;
            }

            public String getName()
            {
                return name;
            }

            /**
             * Applies a new name only when the current name is not null and differs. Unlike the
             * group version it fires no rename event.
             */
            public void setName(String name)
            {
                if (this.name != null && !this.name.equals(name)) {
                    this.name = name;
                    setUserObject(name);
                    if (getParent() != null) {
                        DefaultTreeModel model = (DefaultTreeModel)reusableTree.getModel();
                        model.reload(this); // Refresh the node's display
                    }
                    isToolTipInitialized = false;
                }
            }

            public int getOccurs()
            {
                return occurs;
            }

            public void setOccurs(int occurs)
            {
                this.occurs = occurs;
            }

            /**
             * Same rule as for groups: top-level means the parent is the current root.
             */
            public boolean isTopLevelNode()
            {
                return getParent() == reusableTree.root;
            }

            /**
             * Reads the inherited parent reference. Returns null for top-level leaves.
             */
            public IFieldGroupNode getParentFieldGroupNode()
            {
                DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)getParent();
                if (parent instanceof IFieldGroupNode) {
                    return (IFieldGroupNode)parent;
                }
                else {
                    return null;
                }
            }

            public IFieldNode[] getSiblingFieldNodes()
            {
                DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)getParent();
                int childCount = parentNode == null ? 0 : parentNode.getChildCount();
                IFieldNode[] result = new IFieldNode[childCount];
                for (int i=0; i<childCount; i++) {
                    result[i] = (IFieldNode)parentNode.getChildAt(i);
                }
                return result;
            }

            public FieldMapping[] getFieldMappings()
            {
                return fieldMappings;
            }

            /**
             * Replaces the array reference as given, without copying it.
             */
            public void setFieldMappings(FieldMapping[] fieldMappings)
            {
                this.fieldMappings = fieldMappings;
            }

            /**
             * Appends one mapping by copying the array one slot larger. On the first mapping, the
             * leaf also takes its data type and a unique name from the item.
             */
            public void addFieldMapping(FieldMapping fieldMapping)
            {
                FieldMapping[] oldMappings = fieldMappings;
                int oldCount = oldMappings == null ? 0 : oldMappings.length;
                int newCount = oldCount + 1;
                FieldMapping[] newMappings = new FieldMapping[newCount];
                // Copy the old mappings
                for (int i=0; i<oldCount; i++) {
                    newMappings[i] = oldMappings[i];
                }
                newMappings[newCount - 1] = fieldMapping;
                fieldMappings = newMappings;
                // With oldCount 0, this is the leaf's first mapping, so its placeholder name and
                // type are replaced.
                if (oldCount == 0) {
                    // First field mapping added
                    String fullyQualifiedDataItemName = fieldMapping.getFullyQualifiedDataItemName();
                    // The text after the last dot names the item itself. For A.B.AMOUNT the token
                    // is AMOUNT; a name without a dot is used as it is.
                    int dotIndex = fullyQualifiedDataItemName.lastIndexOf('.');
                    String lastToken = dotIndex >= 0 ?
                        fullyQualifiedDataItemName.substring(dotIndex + 1, fullyQualifiedDataItemName.length()) :
                        fullyQualifiedDataItemName;
                    // Can become null if the item is not found in the current program, which also
                    // makes the tooltip null.
                    dataType = reusableTree.getDefaultDataType(fullyQualifiedDataItemName);
                    // Goes through getNextUniqueFieldName, which still contains this leaf's old
                    // label, so the new name may get a suffix if it matches.
                    name = reusableTree.getNextUniqueFieldName(reusableTree.panel.nameMapper.getDefaultLeafFieldName(lastToken));
                    setUserObject(name);
                    if (getParent() != null) {
                        DefaultTreeModel model = (DefaultTreeModel)reusableTree.getModel();
                        model.reload(this); // Refresh the node's display
                    }
                }
                isToolTipInitialized = false;
            }

            /**
             * Looks up every mapping under every entry point of the COBOL panel and collects each
             * node that is found. An item present under two entry points appears twice. Mappings
             * that resolve nowhere are left out.
             */
            public IDataItemNode[] getDataItemNodes()
            {
                ArrayList buffer = new ArrayList();
                int mappingCount = fieldMappings == null ? 0 : fieldMappings.length;
                String[] entryPoints = reusableTree.panel.cobolProgramPanel.getAllEntryPoints();
                int entryPointCount = entryPoints.length;
                for (int i=0; i<entryPointCount; i++) {
                    String entryPoint = entryPoints[i];
                    for (int j=0; j<mappingCount; j++) {
                        IDataItemNode dataItemNode = reusableTree.panel.cobolProgramPanel.getDataItemNode(entryPoint,
                                                                                                          fieldMappings[j].getFullyQualifiedDataItemName());
                        if (dataItemNode != null) {
                            buffer.add(dataItemNode);
                        }
                    }
                }
                int count = buffer.size();
                IDataItemNode[] result = new IDataItemNode[count];
                for (int i=0; i<count; i++) {
                    result[i] = (IDataItemNode)buffer.get(i);
                }
                return result;
            }

            public String getDataType()
            {
                return dataType;
            }

            /**
             * Compares by reference, so an equal string from elsewhere still counts as a change
             * and resets the tooltip.
             */
            public void setDataType(String dataType)
            {
                if (this.dataType != dataType) {
                    this.dataType = dataType;
                    isToolTipInitialized = false;
                }
            }

            private String getDataTypeDisplay()
            {
                return reusableTree.panel.typeMapper.getDataTypeLabel(dataType);
            }

            /**
             * Builds the text once and caches it, for example amount -> Decimal when the type
             * mapper labels the type Decimal. A null data type gives a null tooltip.
             */
            public String getToolTipText()
            {
                if (!isToolTipInitialized) {
                    toolTipText = null;
                    if (dataType != null) {
                        StringBuffer buffer = new StringBuffer(name);
                        buffer.append(" -> ");
                        buffer.append(getDataTypeDisplay());
                        toolTipText = buffer.toString();
                    }
                    isToolTipInitialized = true;
                }
                return toolTipText;
            }

            /**
             * Adds the leaf's own occurs after its repeating ancestors' counts. With outer group
             * occurs 3, inner group occurs 5 and leaf occurs 2, the result is [3, 5, 2]. With leaf
             * occurs 0 it is [3, 5]. With none at all it is null.
             */
            public int[] getOccursDimensions()
            {
                int[] parentDimensions = getParentOccursDimensions();
                int[] dimensions = null;
                int occurs = getOccurs();
                if (occurs == 0) {
                    dimensions = parentDimensions;
                }
                else {
                    int parentDimensionCount = parentDimensions == null ? 0 : parentDimensions.length;
                    int dimensionCount = parentDimensionCount + 1;
                    dimensions = new int[dimensionCount];
                    for (int i=0; i<parentDimensionCount; i++) {
                        dimensions[i] = parentDimensions[i];
                    }
                    dimensions[dimensionCount - 1] = occurs;
                }
                return dimensions;
            }

            /**
             * Walks up through the enclosing groups and keeps those with positive occurs.
             * Inserting at index 0 puts the outermost group first. Returns null when none repeat.
             */
            public int[] getParentOccursDimensions()
            {
                ArrayList ancestorNodes = new ArrayList();
                TreeNode currentNode = getParent();
                // The walk stops at the root, because the root is not a field group.
                while (currentNode instanceof IFieldGroupNode) {
                    IFieldGroupNode fieldGroupNode = (IFieldGroupNode)currentNode;
                    if (fieldGroupNode.getOccurs() > 0) {
                        ancestorNodes.add(0, fieldGroupNode);
                    }
                    currentNode = currentNode.getParent();
                }
                int[] parentDimensions = null;
                int ancestorCount = ancestorNodes.size();
                if (ancestorCount > 0) {
                    parentDimensions = new int[ancestorCount];
                    for (int i=0; i<ancestorCount; i++) {
                        parentDimensions[i] = ((IFieldGroupNode)ancestorNodes.get(i)).getOccurs();
                    }
                }
                return parentDimensions;
            }
        }

        /**
         * Turns mouse input into selection, field events, the context menu and properties dialogs.
         */
        private static class ReusableMappingsTreeMouseListener extends MouseAdapter 
        {
            /**
             * Pointer position at the last press. mouseReleased uses it to tell a right click from
             * a drag.
             */
            private int pressedX;
            private int pressedY;
            private final ReusableMappingsTree reusableTree;

            private ReusableMappingsTreeMouseListener(ReusableMappingsTree reusableTree)
            {
                this.reusableTree = reusableTree;
            }

            /**
             * Selects the row under the pointer, and clears the selection on empty space. Then it
             * fires one top-level event and one leaf event, each carrying the node or null, so
             * listeners can also clear their own selection.
             */
            public void mousePressed(MouseEvent e)
            {
                int x = e.getX();
                int y = e.getY();
                pressedX = x;
                pressedY = y;
                TreePath path = reusableTree.getPathForLocation(x, y);
                reusableTree.setSelectionPath(path);
                Object node = path == null ? null : path.getLastPathComponent();
                // A node nested inside a group counts as not top-level, so listeners receive null
                // for it.
                boolean isTopLevelFieldNode = node instanceof IFieldNode &&
                    ((IFieldNode)node).isTopLevelNode();
                if (isTopLevelFieldNode) {
                    reusableTree.panel.fireTopLevelFieldNodeChanged((IFieldNode)node,
                                                                    TopLevelFieldNodeEvent.SELECTED);
                }
                else {
                    reusableTree.panel.fireTopLevelFieldNodeChanged(null,
                                                                    TopLevelFieldNodeEvent.SELECTED);
                }
                if (node instanceof LeafFieldNode) {
                    reusableTree.panel.fireLeafFieldNodeChanged((LeafFieldNode)node,
                                                                LeafFieldNodeEvent.SELECTED);
                }
                else {
                    reusableTree.panel.fireLeafFieldNodeChanged(null,
                                                                LeafFieldNodeEvent.SELECTED);
                }
            }

            /**
             * Shows the context menu on a right-button release, then refreshes the action states
             * after any release.
             */
            public void mouseReleased(MouseEvent e)
            {
                DefaultMutableTreeNode node = null;
                TreePath path = reusableTree.getSelectionPath();
                if (path != null) {
                    node = (DefaultMutableTreeNode)path.getPathComponent(path.getPathCount() - 1);
                }
                int x = e.getX();
                int y = e.getY();
                if (SwingUtilities.isRightMouseButton(e)) {
                    // The pointer must have moved less than 4 pixels on each axis since the press.
                    // A release at 3 pixels away still opens the menu; at 4 it does not.
                    if (Math.abs(pressedX - x) < 4 && Math.abs(pressedY - y) < 4) { // No movement
                        // Check to see if the popup menu is already visible
                        ReusableMappingsTreePopupMenu popupMenu = reusableTree.getPopupMenu(node);
                        if (!popupMenu.isVisible()) {
                            popupMenu.show(reusableTree, x, y);
                        }
                    }
                }
                reusableTree.setupActionStates();
            }

            /**
             * A left double click on a node with no children opens its properties. This covers
             * leaves and empty groups.
             */
            public void mouseClicked(MouseEvent e)
            {
                int count = e.getClickCount();
                TreePath path = reusableTree.getSelectionPath();
                if(SwingUtilities.isLeftMouseButton(e) && count == 2 && path != null) {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getPathComponent(path.getPathCount() - 1);
                    if(node.getChildCount() == 0) {
                        reusableTree.showProperties(node);
                    }
                }
            }
        }

        /**
         * Maps the Delete key to deleting the current selection.
         */
        private static class ReusableMappingsTreeKeyListener
            extends KeyAdapter
        {
            private final ReusableMappingsTree reusableTree;

            private ReusableMappingsTreeKeyListener(ReusableMappingsTree reusableTree)
            {
                this.reusableTree = reusableTree;
            }

            public void keyPressed(KeyEvent e)
            {
                int keyCode = e.getKeyCode();
                if (keyCode == KeyEvent.VK_DELETE) {
                    reusableTree.deleteSelectedNodes();
                }
            }
        }

        /**
         * Context menu whose items call the same tree operations as the panel's commands.
         */
        private static class ReusableMappingsTreePopupMenu
            extends JPopupMenu
            implements ActionListener
        {
            private JMenuItem newLeafFieldMenu;
            private JMenuItem newFieldGroupMenu;
            private JMenuItem cutMenu;
            private JMenuItem copyMenu;
            private JMenuItem pasteMenu;
            private JMenuItem deleteMenu;
            private JMenuItem renameMenu;
            private JMenuItem propertyMenu;
            private final ReusableMappingsTree reusableTree;

            /**
             * Builds the items once. The menu itself is registered as the listener for every item
             * and tells them apart by source.
             */
            public ReusableMappingsTreePopupMenu(ReusableMappingsTree reusableTree)
            {
                this.reusableTree = reusableTree;
                JMenu newMenu = new JMenu(getString("imtk.wizard.common.new"));
                newMenu.add(newLeafFieldMenu = new JMenuItem(getString("imtk.wizard.common.field")));
                newMenu.add(newFieldGroupMenu = new JMenuItem(getString("imtk.wizard.common.fieldGroup")));
                add(newMenu);
                add(new JSeparator());
                add(cutMenu = new JMenuItem(getString("imtk.wizard.common.cut")));
                add(copyMenu = new JMenuItem(getString("imtk.wizard.common.copy")));
                add(pasteMenu = new JMenuItem(getString("imtk.wizard.common.paste")));
                add(new JSeparator());
                add(deleteMenu = new JMenuItem(getString("imtk.wizard.common.delete")));
                add(renameMenu = new JMenuItem(getString("imtk.wizard.common.rename")));
                add(new JSeparator());
                add(propertyMenu = new JMenuItem(getString("imtk.wizard.common.properties")));
                newFieldGroupMenu.addActionListener(this);
                newLeafFieldMenu.addActionListener(this);
                cutMenu.addActionListener(this);
                copyMenu.addActionListener(this);
                pasteMenu.addActionListener(this);
                deleteMenu.addActionListener(this);
                renameMenu.addActionListener(this);
                propertyMenu.addActionListener(this);
            }

            /**
             * Uses the same rules as setupActionStates, so the menu and the panel's actions agree.
             */
            public void setStates(DefaultMutableTreeNode node)
            {
                newLeafFieldMenu.setEnabled(true);
                newFieldGroupMenu.setEnabled(true);
                cutMenu.setEnabled(node != null);
                copyMenu.setEnabled(node != null);
                pasteMenu.setEnabled(reusableTree.isPasteEnabled(node));
                deleteMenu.setEnabled(node != null);
                renameMenu.setEnabled(node != null);
                propertyMenu.setEnabled(node != null);
            }

            /**
             * Dispatches by comparing the event source with each item reference.
             */
            public void actionPerformed(ActionEvent e)
            {
                Object source = e.getSource();
                if (source == newFieldGroupMenu) {
                    reusableTree.createNewFieldGroup();
                }
                else if (source == newLeafFieldMenu) {
                    reusableTree.createNewLeafField();
                }
                else if (source == cutMenu) {
                    reusableTree.cut();
                }
                else if (source == copyMenu) {
                    reusableTree.copy();
                }
                else if (source == pasteMenu) {
                    reusableTree.paste();
                }
                else if (source == deleteMenu) {
                    reusableTree.delete();
                }
                else if (source == renameMenu) {
                    reusableTree.rename();
                }
                else if(source == propertyMenu) {
                    reusableTree.showProperties();
                }
            }
        }

        /**
         * Renders leaves without mappings in red and gives groups and leaves their own icons,
         * falling back to the standard icons for other nodes.
         */
        private static class ReusableMappingsTreeCellRenderer
            extends DefaultTreeCellRenderer
        {
            /**
             * The look-and-feel colours are captured at construction so they can be restored after
             * an error row has been painted.
             */
            private Color defaultTextSelectionColor;
            private Color defaultTextNonSelectionColor;
            private Color errorTextSelectionColor;
            private Color errorTextNonSelectionColor;
            private Icon leafFieldIcon;
            private Icon fieldGroupIcon;
            private final ReusableMappingsTree reusableTree;

            /**
             * Error colours are a darker red for selected rows and plain red otherwise. Icons are
             * loaded later, on first use.
             */
            public ReusableMappingsTreeCellRenderer(ReusableMappingsTree reusableTree)
            {
                this.reusableTree = reusableTree;
                defaultTextSelectionColor = UIManager.getColor("Tree.selectionForeground");
                defaultTextNonSelectionColor = UIManager.getColor("Tree.textForeground");
                errorTextSelectionColor = Color.red.darker();
                errorTextNonSelectionColor = Color.red;
            }

            private Icon getImageIcon(String filename)
            {
                // Class.getResource on ImtkResources resolves a name without a leading '/'
                // inside the com/norberen/imtk package, so the image names in the resources must be
                // absolute paths.
                return new ImageIcon((ReusableMappingsPanel.objectClass == null ?
                                        (ReusableMappingsPanel.objectClass = loadClass("com.norberen.imtk.ImtkResources")) : ReusableMappingsPanel.objectClass).getResource(filename),
                                     null);
            }

            /**
             * Loaded once from the image path named in the resources, then cached.
             */
            public Icon getFieldGroupIcon()
            {
                if (fieldGroupIcon == null) {
                    fieldGroupIcon = getImageIcon(getString("imtk.wizard.images.fieldGroup"));
                }
                return fieldGroupIcon;
            }

            /**
             * Loaded once from the image path named in the resources, then cached.
             */
            public Icon getLeafFieldIcon()
            {
                if (leafFieldIcon == null) {
                    leafFieldIcon = getImageIcon(getString("imtk.wizard.images.leafField"));
                }
                return leafFieldIcon;
            }

            private void setToDefaultTextColors()
            {
                setTextSelectionColor(defaultTextSelectionColor);
                setTextNonSelectionColor(defaultTextNonSelectionColor);
            }

            private void setToErrorTextColors()
            {
                setTextSelectionColor(errorTextSelectionColor);
                setTextNonSelectionColor(errorTextNonSelectionColor);
            }

            /**
             * Sets colours and icons again on every call, because one renderer component paints
             * every row and settings left from the previous row would carry over otherwise.
             */
            public Component getTreeCellRendererComponent(JTree tree,
                                                          Object value,
                                                          boolean sel,
                                                          boolean expanded,
                                                          boolean leaf,
                                                          int row,
                                                          boolean hasFocus)
            {
                // A leaf with null or empty mappings is painted in the error colours. Every other
                // node is reset to the defaults.
                if (value instanceof ILeafFieldNode) {
                    ILeafFieldNode leafFieldNode = (ILeafFieldNode)value;
                    FieldMapping[] fieldMappings = leafFieldNode.getFieldMappings();
                    int count = fieldMappings == null ? 0 : fieldMappings.length;
                    if (count == 0) {
                        setToErrorTextColors();
                    }
                    else {
                        setToDefaultTextColors();
                    }
                }
                else {
                    setToDefaultTextColors();
                }
                Icon openIcon = null;
                Icon closedIcon = null;
                Icon leafIcon = null;
                // The same icon is used for open, closed and leaf states, so a group's icon does
                // not change when it expands, collapses or becomes empty.
                if (value instanceof IFieldGroupNode) {
                    openIcon = getFieldGroupIcon();
                    closedIcon = getFieldGroupIcon();
                    leafIcon = getFieldGroupIcon();
                }
                else if (value instanceof ILeafFieldNode) {
                    openIcon = getLeafFieldIcon();
                    closedIcon = getLeafFieldIcon();
                    leafIcon = getLeafFieldIcon();
                }
                else {
                    // Other nodes use the closed folder icon even when they have no children.
                    openIcon = getDefaultOpenIcon();
                    closedIcon = getDefaultClosedIcon();
                    leafIcon = getDefaultClosedIcon();
                }
                setOpenIcon(openIcon);
                setClosedIcon(closedIcon);
                setLeafIcon(leafIcon);
                return super.getTreeCellRendererComponent(tree,
                                                          value,
                                                          sel,
                                                          expanded,
                                                          leaf,
                                                          row,
                                                          hasFocus);
            }
        }

        /**
         * Cell editor that lines the edit field up with the custom field icons.
         */
        private static class ReusableMappingsTreeCellEditor
            extends DefaultTreeCellEditor
        {
            private ReusableMappingsTreeCellRenderer renderer;
            private final ReusableMappingsTree reusableTree;

            public ReusableMappingsTreeCellEditor(ReusableMappingsTree reusableTree,
                                                  JTree tree,
                                                  ReusableMappingsTreeCellRenderer renderer)
            {
                super(tree, renderer);
                this.reusableTree = reusableTree;
                this.renderer = renderer;
            }

            /**
             * Replaces the superclass offset logic. The editing icon is the field icon for the
             * node's kind, and the text starts after that icon plus the renderer's icon gap.
             */
            protected void determineOffset(JTree tree,
                                           Object value,
                                           boolean isSelected,
                                           boolean expanded,
                                           boolean leaf,
                                           int row)
            {
                if (value instanceof ILeafFieldNode) {
                    editingIcon = renderer.getLeafFieldIcon();
                }
                else if (value instanceof IFieldGroupNode) {
                    editingIcon = renderer.getFieldGroupIcon();
                }
                // Example: an icon 16 pixels wide and a gap of 4 give an offset of 20.
                offset = renderer.getIconTextGap() +
                         editingIcon.getIconWidth();
            }
        }

        /**
         * Non-static inner class, because it calls the enclosing tree's setupActionStates.
         */
        private class ReusableMappingsTreeSelectionListener
            implements TreeSelectionListener
        {
            public void valueChanged(TreeSelectionEvent e)
            {
                // Action states are refreshed only while this panel is the selected one, so a
                // hidden panel does not change shared action buttons.
                if(panel.isSelected()) {
                    setupActionStates();
                }
            }
        }
    }
}
