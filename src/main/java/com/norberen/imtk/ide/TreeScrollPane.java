/*
 * Scroll pane for a JTree that scrolls one tree row per arrow click and cancels any node edit in
 * progress when a scroll bar thumb is dragged. setTree sets the tree as the view and wires both
 * scroll bars, and the inner listener reads the tree field when each event arrives.
 */
package com.norberen.imtk.ide;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.UIManager;

public class TreeScrollPane extends JScrollPane {

    private JTree tree;

    public void setTree(JTree tree) {
        this.tree = tree;
        setViewportView(tree);

        int rowHeight = UIManager.getInt("Tree.rowHeight");
        // UIManager.getInt returns 0 when no Tree.rowHeight is defined, so 16 pixels is used
        // instead.
        if (rowHeight == 0) {
            rowHeight = 16;
        }
        getVerticalScrollBar().setUnitIncrement(rowHeight);
        getHorizontalScrollBar().setUnitIncrement(rowHeight);

        TreeScrollPaneListener listener = new TreeScrollPaneListener();
        getVerticalScrollBar().addAdjustmentListener(listener);
        getHorizontalScrollBar().addAdjustmentListener(listener);
    }

    /**
     * If someone drags a scroll bar while a tree node is being edited, then
     * the edit is cancelled.
     */
    private class TreeScrollPaneListener implements AdjustmentListener {
        public void adjustmentValueChanged(AdjustmentEvent e) {
            int type = e.getAdjustmentType();
            // Only TRACK events, which are thumb drags, cancel editing; clicks on the arrows or
            // the track leave it alone.
            if (type == AdjustmentEvent.TRACK) {
                if (tree != null) {
                    if (tree.isEditing()) {
                        tree.cancelEditing();
                    }
                }
            }
        }
    }
}
