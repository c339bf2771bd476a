package com.norberen.imtk.wizard.util.treetable;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

/**
 * Abstract base class for tree table models.
 */
public abstract class AbstractTreeTableModel extends DefaultTreeModel implements TreeTableModel {
    public AbstractTreeTableModel(TreeNode root) {
        super(root);
    }

    //
    // Some convenience methods.
    //

    /**
     * Only the column that renders the tree itself is editable.
     */
    public boolean isCellEditable(Object node, int column) {
        // A column is editable only when its reported class is the TreeTableModel interface
        // itself, which marks it as the column that renders the tree.
        return getColumnClass(column) == TreeTableModel.class;
    }
}
