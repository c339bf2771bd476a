/*
 * Backs a four-column tree table (name, direction, type, occurs) that shows one operation's
 * parameters as a tree. The root is the current IOperationNode, or a shared empty node when there
 * is none. getChild and getChildCount walk down through parameter groups to leaf parameters.
 * getValueAt formats each row by checking what kind of node it is and which column is asked for.
 * Any other node kind, or a column outside 0–3, throws IllegalArgumentException. The model is
 * read-only because setValueAt does nothing.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.mapping.IOperationLeafParameterNode;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.IOperationParameterGroupNode;
import com.norberen.imtk.wizard.mapping.TypeMapper;
import com.norberen.imtk.wizard.util.treetable.AbstractTreeTableModel;
import com.norberen.imtk.xml.simplemfservice.Direction;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class InterfaceFieldsModel extends AbstractTreeTableModel {

    /**
     * Childless placeholder root shared by all instances. getChildCount returns 0 for it because
     * it is none of the operation node types.
     */
    private static final DefaultMutableTreeNode EMPTY_ROOT_NODE = new DefaultMutableTreeNode();

    /**
     * The three direction labels are looked up in the resource file once, when the class is
     * loaded, and reused for every row.
     */
    private static final String INPUT = getString("imtk.wizard.fieldPropertiesDialog.input");

    private static final String OUTPUT = getString("imtk.wizard.fieldPropertiesDialog.output");

    private static final String IO = getString("imtk.wizard.fieldPropertiesDialog.inputAndOutput");

    private static String getString(String keyInResourceFile) {
        return ImtkResources.getString(keyInResourceFile);
    }

    private TypeMapper typeMapper;

    private IOperationNode operationNode;

    public InterfaceFieldsModel(TypeMapper typeMapper, IOperationNode initialOperationNode) {
        super(EMPTY_ROOT_NODE);
        this.typeMapper = typeMapper;

        // typeMapper is assigned before this call, so it is already in place by the time the root
        // is set.
        setActiveOperationNode(initialOperationNode);
    }

    /**
     * @param operationNode the operation to show, or null for an empty tree
     */
    public void setActiveOperationNode(IOperationNode operationNode) {
        // A non-null operation node is cast to TreeNode, so the implementation passed in must also
        // be a TreeNode or this throws ClassCastException.
        if (operationNode == null)
            setRoot(EMPTY_ROOT_NODE);
        else
            setRoot((TreeNode) operationNode);
    }

    /*
     * @see TreeTableModel#getColumnCount()
     */
    public int getColumnCount() {
        return 4;
    }

    /*
     * @see TreeTableModel#getColumnName(int)
     */
    public String getColumnName(int column) {
        if (column == 0)
            return getString("imtk.wizard.customizingPanel.fieldName");

        if (column == 1)
            return getString("imtk.wizard.customizingPanel.directionWithoutColon");

        if (column == 2)
            return getString("imtk.wizard.customizingPanel.type");

        if (column == 3)
            return getString("imtk.wizard.customizingPanel.occurs");

        throw new IllegalArgumentException();
    }

    /*
     * @see TreeTableModel#getColumnClass(int)
     */
    public Class getColumnClass(int column) {
        // Column classes are loaded by name through loadClass and cached in the static fields, so
        // Class.forName runs at most once per class. Columns 1 to 3 share the same cached String
        // class.
        if (column == 0)
            return treeTableModelClass == null ? (treeTableModelClass = loadClass("com.norberen.imtk.wizard.util.treetable.TreeTableModel")) : treeTableModelClass;
        else if (column == 1)
            return stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass;
        else if (column == 2)
            return stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass;
        else if (column == 3)
            return stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass;
        else
            throw new IllegalArgumentException();
    }

    /*
     * @see TreeTableModel#getValueAt(Object, int)
     */
    public Object getValueAt(Object node, int column) {
        // An operation node returns its name for every column, not only column 0.
        if (node instanceof IOperationNode)
            return ((IOperationNode) node).getName();

        if (node instanceof IOperationLeafParameterNode) {
            IOperationLeafParameterNode leafNode = (IOperationLeafParameterNode) node;
            if (column == 0)
                return leafNode.getName();

            if (column == 1) {
                // A direction is shown only for top-level parameters, meaning those with no parent
                // group. Nested parameters show an empty cell. A Direction other than IN, OUT or
                // IO throws.
                if (leafNode.getParentOperationParameterGroupNode() == null) {
                    Direction direction = leafNode.getDirection();
                    if (direction == Direction.IN)
                        return INPUT;
                    if (direction == Direction.OUT)
                        return OUTPUT;
                    if (direction == Direction.IO)
                        return IO;
                    throw new IllegalArgumentException("Internal Error");
                }
                else {
                    return "";
                }
            }

            if (column == 2) {
                String ref = leafNode.getRef();
                // A reference name takes precedence; the type mapper's label for the data type is
                // used only when getRef returns null.
                if (ref == null) {
                    return typeMapper.getDataTypeLabel(leafNode.getDataType());
                }
                else {
                    return ref;
                }
            }

            if (column == 3) {
                int occurs = leafNode.getOccurs();
                // Zero is shown as an empty cell; any other count is shown as its decimal text,
                // for example 3 becomes "3".
                if (occurs == 0)
                    return "";
                else
                    return occurs + "";
            }

            throw new IllegalArgumentException();
        }

        if (node instanceof IOperationParameterGroupNode) {
            IOperationParameterGroupNode groupNode = (IOperationParameterGroupNode) node;
            if (column == 0)
                return groupNode.getName();

            if (column == 1) {
                if (groupNode.getParentOperationParameterGroupNode() == null) {
                    Direction direction = groupNode.getDirection();
                    if (direction == Direction.IN)
                        return INPUT;
                    if (direction == Direction.OUT)
                        return OUTPUT;
                    if (direction == Direction.IO)
                        return IO;

                    throw new IllegalArgumentException();
                }
                else {
                    return "";
                }
            }

            if (column == 2) {
                // Groups never show a type, so column 2 is always blank for them.
                return "";
            }

            if (column == 3) {
                int occurs = groupNode.getOccurs();
                if (occurs == 0)
                    return "";
                else
                    return occurs + "";
            }

            throw new IllegalArgumentException();
        } // IOperationParameterGroupNode

        throw new IllegalArgumentException();
    }

    /*
     * @see TreeTableModel#setValueAt(Object, Object, int)
     */
    public void setValueAt(Object aValue, Object node, int column) {
    }

    /*
     * @see TreeTableModel#getChild(Object, int)
     */
    public Object getChild(Object parent, int index) {
        // Operations and groups pass the index on to their own parameter lists. Leaves, and any
        // other object such as the empty root, throw.
        if (parent instanceof IOperationNode)
            return ((IOperationNode) parent).getParameter(index);

        if (parent instanceof IOperationParameterGroupNode)
            return ((IOperationParameterGroupNode) parent).getParameterNode(index);

        if (parent instanceof IOperationLeafParameterNode)
            throw new IllegalArgumentException();

        throw new IllegalArgumentException();
    }

    /*
     * @see TreeTableModel#getChildCount(Object)
     */
    public int getChildCount(Object parent) {
        if (parent instanceof IOperationNode)
            return ((IOperationNode) parent).getParameterCount();

        if (parent instanceof IOperationParameterGroupNode)
            return ((IOperationParameterGroupNode) parent).getParameterCount();

        // Leaves, the empty root and any unknown object report no children, which stops the tree
        // from expanding further.
        return 0;
    }

    // Cached column classes, loaded lazily by getColumnClass.
    static Class treeTableModelClass;
    static Class stringClass;

    /**
     * A missing class is rethrown as NoClassDefFoundError with the same message, so callers need
     * not handle a checked exception.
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
