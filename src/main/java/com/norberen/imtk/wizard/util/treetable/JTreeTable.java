package com.norberen.imtk.wizard.util.treetable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * A table that shows a tree in its first column. The tree (a JTree) is the renderer of every
 * column whose class is TreeTableModel, and a TreeTableModelAdapter turns the TreeTableModel into
 * the table's model, one row per visible tree row. The table and the tree share one selection.
 */
public class JTreeTable extends JTable
{
    /** The tree drawn in the tree column; also the renderer of that column. */
    protected TreeTableCellRenderer tree;

    private TreeTableModel treeTableModel;
    private TreeTableModelAdapter treeTableModelAdapter;

    public JTreeTable(TreeTableModel treeTableModel, TreeCellRenderer treeCellRenderer)
    {
        super();
        this.treeTableModel = treeTableModel;

        tree = new TreeTableCellRenderer(treeTableModel);
        if (treeCellRenderer != null)
        {
            tree.setCellRenderer(treeCellRenderer);
        }

        treeTableModelAdapter = new TreeTableModelAdapter(treeTableModel, tree);
        super.setModel(treeTableModelAdapter);

        // The tree and the table use the same selection: the tree's selection model keeps its
        // rows in the list selection model the table uses.
        ListToTreeSelectionModelWrapper selectionWrapper = new ListToTreeSelectionModelWrapper();
        tree.setSelectionModel(selectionWrapper);
        setSelectionModel(selectionWrapper.getListSelectionModel());

        setDefaultRenderer(TreeTableModel.class, tree);
        setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());

        setShowGrid(false);
        setIntercellSpacing(new Dimension(0, 0));

        if (tree.getRowHeight() < 1)
        {
            setRowHeight(18);
        }
    }

    public JTree getTree()
    {
        return tree;
    }

    public TreeTableModel getTreeTableModel()
    {
        return treeTableModel;
    }

    public TreeTableModelAdapter getTreeTableModelAdapter()
    {
        return treeTableModelAdapter;
    }

    /**
     * A change of all rows comes from the tree (expansion or a model change). The selection is
     * the tree's own and already follows it, so it is kept instead of being cleared as JTable
     * does for such a change.
     */
    public void tableChanged(TableModelEvent e)
    {
        if (e != null && treeTableModelAdapter != null && e.getSource() == treeTableModelAdapter
            && e.getType() == TableModelEvent.UPDATE && e.getFirstRow() == 0
            && e.getLastRow() == Integer.MAX_VALUE && e.getColumn() == TableModelEvent.ALL_COLUMNS)
        {
            if (isEditing())
            {
                getCellEditor().cancelCellEditing();
            }
            resizeAndRepaint();
            return;
        }
        super.tableChanged(e);
    }

    /**
     * Keeps the tree's look in step with the table's.
     */
    public void updateUI()
    {
        super.updateUI();
        if (tree != null)
        {
            tree.updateUI();
        }
    }

    /**
     * The tree column is never reported as editing, so the tree is painted over the editor.
     */
    public int getEditingRow()
    {
        return (editingColumn >= 0 && getColumnClass(editingColumn) == TreeTableModel.class) ? -1 : editingRow;
    }

    public void setRowHeight(int rowHeight)
    {
        super.setRowHeight(rowHeight);
        if (tree != null && tree.getRowHeight() != rowHeight)
        {
            tree.setRowHeight(getRowHeight());
        }
    }

    /**
     * The JTree that renders the tree column, one row at a time.
     */
    public class TreeTableCellRenderer extends JTree implements TableCellRenderer
    {
        /** The row being painted. */
        protected int visibleRow;

        public TreeTableCellRenderer(TreeTableModel model)
        {
            super(model);
        }

        public void updateUI()
        {
            super.updateUI();
            TreeCellRenderer renderer = getCellRenderer();
            if (renderer instanceof javax.swing.tree.DefaultTreeCellRenderer)
            {
                javax.swing.tree.DefaultTreeCellRenderer defaultRenderer =
                    (javax.swing.tree.DefaultTreeCellRenderer)renderer;
                defaultRenderer.setTextSelectionColor(javax.swing.UIManager.getColor("Table.selectionForeground"));
                defaultRenderer.setBackgroundSelectionColor(javax.swing.UIManager.getColor("Table.selectionBackground"));
            }
        }

        public void setRowHeight(int rowHeight)
        {
            if (rowHeight > 0)
            {
                super.setRowHeight(rowHeight);
                if (JTreeTable.this.getRowHeight() != rowHeight)
                {
                    JTreeTable.this.setRowHeight(getRowHeight());
                }
            }
        }

        /** The tree is as tall as the table. */
        public void setBounds(int x, int y, int w, int h)
        {
            super.setBounds(x, 0, w, JTreeTable.this.getHeight());
        }

        /** Shifts the tree so that only the visible row falls in the cell. */
        public void paint(Graphics g)
        {
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column)
        {
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            visibleRow = row;
            return this;
        }
    }

    /**
     * Never edits; a mouse press in the tree column is handed to the tree, so its handles
     * expand and collapse nodes.
     */
    public class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
    {
        public Component getTableCellEditorComponent(JTable table, Object value,
                                                     boolean isSelected, int row, int column)
        {
            return tree;
        }

        public Object getCellEditorValue()
        {
            return null;
        }

        public boolean isCellEditable(EventObject e)
        {
            if (e instanceof MouseEvent)
            {
                MouseEvent me = (MouseEvent)e;
                for (int counter = getColumnCount() - 1; counter >= 0; counter--)
                {
                    if (getColumnClass(counter) == TreeTableModel.class)
                    {
                        Rectangle cell = getCellRect(0, counter, true);
                        MouseEvent newME = new MouseEvent(tree, me.getID(), me.getWhen(),
                            me.getModifiersEx() | (me.getModifiers() & InputEvent.BUTTON1_MASK),
                            me.getX() - cell.x, me.getY(), me.getClickCount(),
                            me.isPopupTrigger(), me.getButton());
                        tree.dispatchEvent(newME);
                        break;
                    }
                }
            }
            return false;
        }
    }

    /**
     * The tree's selection model; its list selection model is the table's. A change of the
     * table's rows selects the matching tree paths, and a change of the tree's paths selects the
     * matching rows.
     */
    class ListToTreeSelectionModelWrapper extends DefaultTreeSelectionModel
    {
        /** Set while the list selection is being updated from the tree. */
        protected boolean updatingListSelectionModel;

        public ListToTreeSelectionModelWrapper()
        {
            super();
            getListSelectionModel().addListSelectionListener(createListSelectionListener());
        }

        ListSelectionModel getListSelectionModel()
        {
            return listSelectionModel;
        }

        public void resetRowSelection()
        {
            if (!updatingListSelectionModel)
            {
                updatingListSelectionModel = true;
                try
                {
                    super.resetRowSelection();
                }
                finally
                {
                    updatingListSelectionModel = false;
                }
            }
        }

        protected ListSelectionListener createListSelectionListener()
        {
            return new ListSelectionHandler();
        }

        protected void updateSelectedPathsFromSelectedRows()
        {
            if (!updatingListSelectionModel)
            {
                updatingListSelectionModel = true;
                try
                {
                    int min = listSelectionModel.getMinSelectionIndex();
                    int max = listSelectionModel.getMaxSelectionIndex();

                    clearSelection();
                    if (min != -1 && max != -1)
                    {
                        for (int counter = min; counter <= max; counter++)
                        {
                            if (listSelectionModel.isSelectedIndex(counter))
                            {
                                TreePath selPath = tree.getPathForRow(counter);
                                if (selPath != null)
                                {
                                    addSelectionPath(selPath);
                                }
                            }
                        }
                    }
                }
                finally
                {
                    updatingListSelectionModel = false;
                }
            }
        }

        class ListSelectionHandler implements ListSelectionListener
        {
            public void valueChanged(ListSelectionEvent e)
            {
                updateSelectedPathsFromSelectedRows();
            }
        }
    }
}
