package com.norberen.imtk.wizard.mapping;

import java.awt.Insets;
import java.awt.Point;

/**
 * A drop target that DNDDropTargetAutoScroller scrolls while a drag rests near its edges.
 */
public interface DNDAutoscroll {

    /**
     * Scrolls one step toward the given location, in this component's coordinates, and returns
     * where that location is after the scroll.
     */
    public Point autoscroll(Point location);

    /**
     * The band inside the component's bounds in which a drag scrolls it.
     */
    public Insets getAutoscrollInsets();
}
