/*
 * A JList that takes part in DNDController drags. When built as a drag source it registers with
 * setupDragSource. Gestures and drops are accepted only when it was built as a drop target.
 * Transfer data is always empty, and drop and end do nothing.
 */
package com.norberen.imtk.wizard.mapping;

import java.awt.Component;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.util.ArrayList;

import javax.swing.JList;
import javax.swing.ListModel;

public class DNDList extends JList implements DNDDragSource, DNDDropTarget {

    private boolean isDropTarget;

    public DNDList(ListModel model, boolean isDragSource, boolean isDropTarget) {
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
        return DnDConstants.ACTION_MOVE;
    }

    public ArrayList getTransferData() {
        return new ArrayList();
    }

    /**
     * A list built only as a drag source returns false here, so the controller never starts a drag
     * from it.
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
}
