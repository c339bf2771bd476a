/*
 * Presents a TreeTableModel as a table model whose rows are the rows the JTree currently shows:
 * each row index is resolved through the tree to a node, while column count, names and classes
 * come straight from the tree table model. Expanding or collapsing a node fires a full table
 * change at once, but tree model events fire it later through the event queue. Both listeners are
 * registered in the constructor and stay for the adapter's lifetime.
 */
package com.norberen.imtk.wizard.util.treetable;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.tree.TreePath;

/**
 * Turns a TreeTableModel into a TableModel: one table row per row the tree shows, so expanding
 * or collapsing a node, or a change of the tree model, changes the table's rows.
 */
public class TreeTableModelAdapter extends AbstractTableModel
{
    private JTree tree;
    private TreeTableModel treeTableModel;

    public TreeTableModelAdapter(TreeTableModel treeTableModel, JTree tree)
    {
        this.tree = tree;
        this.treeTableModel = treeTableModel;

        // fireTableDataChanged sends an UPDATE event for rows 0 to Integer.MAX_VALUE and all
        // columns, which is exactly the event JTreeTable.tableChanged treats as a tree change, so
        // the shared selection is kept rather than cleared.
        tree.addTreeExpansionListener(new TreeExpansionListener()
        {
            public void treeExpanded(TreeExpansionEvent event)
            {
                fireTableDataChanged();
            }

            public void treeCollapsed(TreeExpansionEvent event)
            {
                fireTableDataChanged();
            }
        });

        // The tree updates its rows on the same events, so the table follows afterwards.
        treeTableModel.addTreeModelListener(new TreeModelListener()
        {
            public void treeNodesChanged(TreeModelEvent e)
            {
                delayedFireTableDataChanged();
            }

            public void treeNodesInserted(TreeModelEvent e)
            {
                delayedFireTableDataChanged();
            }

            public void treeNodesRemoved(TreeModelEvent e)
            {
                delayedFireTableDataChanged();
            }

            public void treeStructureChanged(TreeModelEvent e)
            {
                delayedFireTableDataChanged();
            }
        });
    }

    public int getColumnCount()
    {
        return treeTableModel.getColumnCount();
    }

    public String getColumnName(int column)
    {
        return treeTableModel.getColumnName(column);
    }

    public Class getColumnClass(int column)
    {
        return treeTableModel.getColumnClass(column);
    }

    public int getRowCount()
    {
        return tree.getRowCount();
    }

    /**
     * JTree returns null for a row outside 0 to getRowCount() - 1, so with three visible rows, row
     * 3 yields a null node instead of an exception.
     */
    protected Object nodeForRow(int row)
    {
        TreePath treePath = tree.getPathForRow(row);
        return treePath == null ? null : treePath.getLastPathComponent();
    }

    /**
     * The model is asked by node, not by row index, so the same node gives the same values
     * wherever expansion has moved it.
     */
    public Object getValueAt(int row, int column)
    {
        Object node = nodeForRow(row);
        return node == null ? null : treeTableModel.getValueAt(node, column);
    }

    public boolean isCellEditable(int row, int column)
    {
        Object node = nodeForRow(row);
        return node != null && treeTableModel.isCellEditable(node, column);
    }

    /**
     * A row with no node is ignored, and nothing is fired here; the table refreshes only if the
     * tree table model reports the change to the listener registered above.
     */
    public void setValueAt(Object value, int row, int column)
    {
        Object node = nodeForRow(row);
        if (node != null)
        {
            treeTableModel.setValueAt(value, node, column);
        }
    }

    /**
     * Fires the change after the pending events, once the tree has taken the change in.
     */
    protected void delayedFireTableDataChanged()
    {
        // Each model event queues its own full refresh on the event dispatch thread, so several
        // events in a row give several refreshes, not one.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                fireTableDataChanged();
            }
        });
    }
}
