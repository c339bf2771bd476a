package com.norberen.imtk.wizard.mapping;

import java.awt.Point;

/** This interface defines a DnD Drop Target component */
public interface DNDDropTarget {

    /**
     * @return true indicate a to-be-dropped item is accepted
     */
    public boolean dragOver(DNDDragSource source, Point pt);

    /**
     * Drop notification
     * @param pt is the point that mouse is released
     */
    public void drop(DNDDragSource source, Point pt);
}
