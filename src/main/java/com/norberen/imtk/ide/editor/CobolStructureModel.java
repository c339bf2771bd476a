package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.mapping.CobolProgramPanel.EntryPointNode;
import com.norberen.imtk.wizard.mapping.IDataItemNode;
import com.norberen.imtk.wizard.util.treetable.AbstractTreeTableModel;
import com.norberen.imtk.wizard.util.treetable.TreeTableModel;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfcobol.LeafCobolDataItem;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree-table model of the records of a COBOL program as the active entry point sees them: the
 * root is the entry point, its children the records of its parameters, and below them the data
 * items. Two columns: the item's name (the tree) and its picture.
 *
 * All entry points hang below one program node, so a node's path starts one element above the
 * root the tree shows (CobolStructurePanel drops that element).
 */
public class CobolStructureModel extends AbstractTreeTableModel {

    /**
     * Root shown when there is no active entry point.
     */
    private static final DefaultMutableTreeNode EMPTY_ROOT_NODE = new DefaultMutableTreeNode();

    private CobolProgram program;
    private DefaultMutableTreeNode programNode;
    private HashMap entryPointNodes = new HashMap();
    private EntryPointNode activeEntryPointNode;

    public CobolStructureModel(CobolProgram program, String initialActiveEntryPoint) {
        super(EMPTY_ROOT_NODE);
        this.program = program;
        programNode = new DefaultMutableTreeNode(program == null ? null : program.getName());
        setActiveEntryPoint(initialActiveEntryPoint);
    }

    /**
     * Shows the records of the named entry point; null or an unknown name shows nothing.
     */
    public void setActiveEntryPoint(String entryPointName) {
        activeEntryPointNode = getEntryPointNode(entryPointName);
        if (activeEntryPointNode == null) {
            setRoot(EMPTY_ROOT_NODE);
        }
        else {
            setRoot(activeEntryPointNode);
        }
    }

    /**
     * The nodes of the active entry point with the given fully qualified names, in the same
     * order; subscripts such as "(1,*)" are ignored and names not found are left out.
     */
    public IDataItemNode[] getDataItemNodes(String[] fullyQualifiedDataItemNames) {
        ArrayList buffer = new ArrayList();
        int count = fullyQualifiedDataItemNames == null ? 0 : fullyQualifiedDataItemNames.length;
        if (activeEntryPointNode != null) {
            for (int i = 0; i < count; i++) {
                String name = fullyQualifiedDataItemNames[i];
                if (name == null) {
                    continue;
                }
                IDataItemNode node = activeEntryPointNode.findDataItemNode(removeIndices(name));
                if (node != null) {
                    buffer.add(node);
                }
            }
        }
        return (IDataItemNode[])buffer.toArray(new IDataItemNode[buffer.size()]);
    }

    private EntryPointNode getEntryPointNode(String entryPointName) {
        if (entryPointName == null || program == null) {
            return null;
        }
        EntryPointNode node = (EntryPointNode)entryPointNodes.get(entryPointName);
        if (node == null) {
            CobolEntryPoint entryPoint = program.getEntyPoint(entryPointName);
            if (entryPoint == null) {
                return null;
            }
            node = new EntryPointNode(entryPoint);
            programNode.add(node);
            entryPointNodes.put(entryPointName, node);
        }
        return node;
    }

    /**
     * "A(1).B(2,3).C" gives "A.B.C".
     */
    private static String removeIndices(String name) {
        StringBuffer sb = new StringBuffer();
        int depth = 0;
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '(') {
                depth++;
            }
            else if (c == ')') {
                depth--;
            }
            else if (depth == 0) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    //
    // TreeTableModel
    //

    public int getColumnCount() {
        return 2;
    }

    public String getColumnName(int column) {
        if (column == 0) {
            return ImtkResources.getString("imtk.ide.editor.cobolStructure.dataItem");
        }
        if (column == 1) {
            return ImtkResources.getString("imtk.ide.editor.cobolStructure.picture");
        }
        throw new IllegalArgumentException();
    }

    public Class getColumnClass(int column) {
        if (column == 0) {
            return TreeTableModel.class;
        }
        if (column == 1) {
            return String.class;
        }
        throw new IllegalArgumentException();
    }

    public Object getValueAt(Object node, int column) {
        if (column == 0) {
            return node.toString();
        }
        if (column == 1) {
            if (node instanceof IDataItemNode) {
                CobolDataItem dataItem = ((IDataItemNode)node).getDataItem();
                if (dataItem instanceof LeafCobolDataItem) {
                    String picture = ((LeafCobolDataItem)dataItem).getPicture();
                    return picture == null ? "" : picture;
                }
            }
            return "";
        }
        throw new IllegalArgumentException();
    }

    public void setValueAt(Object aValue, Object node, int column) {
    }
}
