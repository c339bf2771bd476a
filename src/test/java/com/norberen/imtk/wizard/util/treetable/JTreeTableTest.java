/*
 * Builds a JTreeTable over a small three-level tree whose model shows each node in a tree column
 * and its text length in a second column. On the event dispatch thread it checks that the table's
 * rows follow the tree's visible rows, that selection passes both ways between table and tree, and
 * that a double click in the tree column reaches the tree and collapses the node.
 */
package com.norberen.imtk.wizard.util.treetable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class JTreeTableTest {

    /** Two columns: the node (the tree) and its name's length. */
    private static class LengthModel extends AbstractTreeTableModel {
        LengthModel(DefaultMutableTreeNode root) {
            super(root);
        }

        public int getColumnCount() {
            return 2;
        }

        public String getColumnName(int column) {
            return column == 0 ? "Name" : "Length";
        }

        public Class getColumnClass(int column) {
            // Reporting TreeTableModel.class for column 0 is what makes it the tree column of the
            // JTreeTable.
            return column == 0 ? TreeTableModel.class : Integer.class;
        }

        public Object getValueAt(Object node, int column) {
            // E.g. "other" gives 5 and "leaf" gives 4.
            return column == 0 ? node : Integer.valueOf(node.toString().length());
        }

        /**
         * The model is read-only, so edits are dropped.
         */
        public void setValueAt(Object value, Object node, int column) {
        }
    }

    @Test
    public void rowsFollowTheTreeAndTheSelectionIsShared() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
            DefaultMutableTreeNode group = new DefaultMutableTreeNode("group");
            group.add(new DefaultMutableTreeNode("leaf"));
            root.add(group);
            root.add(new DefaultMutableTreeNode("other"));
            LengthModel model = new LengthModel(root);
            JTreeTable table = new JTreeTable(model, null);
            JTree tree = table.getTree();
            // With the root hidden and group collapsed, the rows are just group and other.
            tree.setRootVisible(false);

            assertEquals(2, table.getRowCount());
            // Row 1 is "other", five characters long.
            assertEquals(Integer.valueOf(5), table.getValueAt(1, 1));

            // a row selected in the table is the tree's selection, and the reverse
            table.setRowSelectionInterval(1, 1);
            assertEquals("other", tree.getSelectionPath().getLastPathComponent().toString());
            tree.setSelectionPath(new TreePath(new Object[] {root, group}));
            assertEquals(0, table.getSelectedRow());

            // expanding adds the child's row and keeps the selection
            tree.expandRow(0);
            // Expanding group puts leaf at row 1 and moves other to row 2, so row 1 now reads 4.
            assertEquals(3, table.getRowCount());
            assertEquals(Integer.valueOf(4), table.getValueAt(1, 1));
            assertEquals(0, table.getSelectedRow());
            assertEquals("group", tree.getSelectionPath().getLastPathComponent().toString());

            // clearing the table's selection clears the tree's
            table.clearSelection();
            assertNull(tree.getSelectionPath());

            // a double click in the tree column reaches the tree, which collapses the node
            table.setSize(300, 200);
            java.awt.Rectangle node = tree.getPathBounds(tree.getPathForRow(0));
            // A press with click count 2 just inside the node is passed to the tree, and JTree's
            // default toggle click count of 2 collapses group, dropping the leaf row.
            table.dispatchEvent(new java.awt.event.MouseEvent(table, java.awt.event.MouseEvent.MOUSE_PRESSED,
                System.currentTimeMillis(), java.awt.event.InputEvent.BUTTON1_DOWN_MASK,
                node.x + 5, node.y + node.height / 2, 2, false, java.awt.event.MouseEvent.BUTTON1));
            assertEquals(2, table.getRowCount());
        });
    }
}
