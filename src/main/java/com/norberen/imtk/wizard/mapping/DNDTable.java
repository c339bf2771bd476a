/*
 * A JTable that joins DNDController drags like DNDList and also registers with java.awt.dnd. As a
 * drag source it gets a DragSource with a move gesture recognizer that reports to itself. As a
 * drop target it gets a DropTarget with itself as listener. Of those java.awt.dnd callbacks, only
 * drop and dragDropEnd act: drop rejects every drop, and dragDropEnd cancels the controller's
 * drag. changeSelection is skipped while the controller reports a drag, so selection stays where
 * the drag began.
 */
package com.norberen.imtk.wizard.mapping;

import java.awt.Component;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.util.ArrayList;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class DNDTable extends JTable implements DNDDragSource, DNDDropTarget,
        DragGestureListener, DragSourceListener, DropTargetListener {
    private boolean isDropTarget;
    private DragSource dragSource;
    private DropTarget dropTarget;

    public DNDTable(TableModel model, boolean isDragSource, boolean isDropTarget) {
        super(model);
        this.isDropTarget = isDropTarget;
        if (isDragSource) {
            DNDController.setupDragSource(this);
            // Subclasses that move objects through java.awt.dnd start their drags from
            // dragGestureRecognized(DragGestureEvent) with getDragSource().
            dragSource = new DragSource();
            // The recognizer delivers gestures to dragGestureRecognized(DragGestureEvent), which
            // is empty here, so no java.awt.dnd drag starts unless a subclass overrides it.
            dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_MOVE, this);
        }
        if (isDropTarget) {
            // Constructing the DropTarget with this table as component and listener routes
            // java.awt.dnd drops to the drop(DropTargetDropEvent) method below.
            dropTarget = new DropTarget(this, this);
        }
    }

    /**
     * Null unless the table was built as a drag source.
     */
    public DragSource getDragSource() {
        return dragSource;
    }

    // java.awt.dnd callbacks: nothing happens unless a subclass overrides them.

    public void dragGestureRecognized(DragGestureEvent event) {
    }

    /**
     * A drag of java.awt.dnd takes the mouse release from the table, so the controller's drag,
     * armed by the same press, is ended here.
     */
    public void dragDropEnd(DragSourceDropEvent event) {
        // The cancel clears the started flag. If a drag was recognized, it also restores cursors,
        // reports dragDropEnd(null, false) and stops autoscroll.
        DNDController.getInstance().dragAndDropCancelled(this);
    }

    public void dragEnter(DragSourceDragEvent event) {
    }

    public void dragExit(DragSourceEvent event) {
    }

    public void dragOver(DragSourceDragEvent event) {
    }

    public void dropActionChanged(DragSourceDragEvent event) {
    }

    public void dragEnter(DropTargetDragEvent event) {
    }

    public void dragExit(DropTargetEvent event) {
    }

    public void dragOver(DropTargetDragEvent event) {
    }

    public void drop(DropTargetDropEvent event) {
        // Rejecting tells the java.awt.dnd source that the drop did not happen.
        event.rejectDrop();
    }

    public void dropActionChanged(DropTargetDragEvent event) {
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
     * The mouse press itself still selects, because isDragging needs a recognized gesture as well
     * as a started one.
     */
    public void changeSelection(int row, int column, boolean toggle, boolean extend) {
        if (!DNDController.getInstance().isDragging()) {
            super.changeSelection(row, column, toggle, extend);
        }
    }
}
