package com.norberen.imtk.wizard.mapping;

import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class DNDTable extends JTable implements DNDDragSource, DNDDropTarget {
    private boolean isDropTarget;

    public DNDTable(TableModel model, boolean isDragSource, boolean isDropTarget) {
        super(model);
        this.isDropTarget = isDropTarget;
        if (isDragSource) {
            DNDController.setupDragSource(this);
        }
    }

    public Component getComponent() {
        return this;
    }

    public int getDragAction() {
        return 2;
    }

    public ArrayList getTransferData() {
        return new ArrayList();
    }

    /**
     * A drag is only recognized when this table is also a drop target. Otherwise the controller
     * never leaves the armed state.
     */
    public boolean dragGestureRecognized(Point pt) {
        return isDropTarget;
    }

    public void dragDropEnd(DNDDropTarget target, boolean done) {
    }

    public boolean dragOver(DNDDragSource source, Point pt) {
        return isDropTarget;
    }

    public void drop(DNDDragSource source, Point pt) {
    }

    /**
     * While a drag is in progress, selection changes caused by moving the mouse are ignored, so
     * the rows chosen at press time stay selected.
     */
    public void changeSelection(int row, int column, boolean toggle, boolean extend) {
        if (!DNDController.getInstance().isDragging()) {
            super.changeSelection(row, column, toggle, extend);
        }
    }
}
