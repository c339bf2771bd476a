package com.norberen.imtk.wizard.mapping;

import java.awt.Component;
import java.awt.Point;
import java.util.ArrayList;

/**
  * This interface defines a DnD Drag Soure component.
  * If the defined drag source component is also a drop target, it can be used to drag data from
  *    one side to another side within the component.
  */
public interface DNDDragSource {
    /**
     * @return the java.awt.Component that this DnD component is defined on
     */
    public Component getComponent();

    /**
     * @return the drag action, can be either 1 (copy) or 2 (move)
     */
    public int getDragAction();

    /**
     * @param pt is the mouse location on the drag source
     * @return true indicate allowing drag gesture to be started
     */
    public boolean dragGestureRecognized(Point pt);

    /**
     * Provide the transfer data upon request
     */
    public ArrayList getTransferData();

    /**
     * This is the end action of the DnD gesture
     * @param target is the destination component of the DnD transfer.
     * @param done indicate whether DnD transfer is successful
     */
    public void dragDropEnd(DNDDropTarget target, boolean done);

}
