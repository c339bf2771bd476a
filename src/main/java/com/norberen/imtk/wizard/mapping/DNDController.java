package com.norberen.imtk.wizard.mapping;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
  * This class overrides default java.awt.Drag&Drop and handles dragging and dropping between
  * Swing components.
  *
  * To use this class:
  *     1. Call setupDragSource(DNDDragSource dragSource) on any component that wants to be a drag source
  *     2. The component must inherit from java.awt.Component
  *     3. The component must implement DragSource interface defined here
  *
  * setupDragSource installs listeners that call StartDnD() on mouse press, updateCursor(...) on
  * mouse drag, dragDropEnd(...) on mouse release and dragAndDropCancelled(...) on ESC or CANCEL.
  */
public class DNDController {
    /**
     * Set on mouse press and cleared on release or cancel. m_isDragging is only set once the
     * source accepts the gesture on a later drag event.
     */
    private boolean m_isStarted;                    // indicate DnD request has been started
    private boolean m_isDragging;                   // indicate dragging gesture has been recognized

    /**
     * Every component whose cursor was changed during the current drag, so restoreToDefaultCursor
     * can reset each one afterwards.
     */
    private HashSet m_cursorChangedComponent = new HashSet();
    private DNDDropTargetAutoScroller m_scroller = new DNDDropTargetAutoScroller();


    /** Setup a compoennt to be a drag source */
    public static void setupDragSource(final DNDDragSource dragSource) {
        // initiate dnd gesture
        Component dragSourceComponent = dragSource.getComponent();
        // A press only arms the controller. Dragging begins on the first mouseDragged event that
        // the source accepts.
        dragSourceComponent.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                DNDController.getInstance().StartDnD();
            }

            public void mouseReleased(MouseEvent e) {
                DNDController.getInstance().dragDropEnd(dragSource, e.getPoint());
            }
        });

        // Swing delivers drag events to the pressed component even after the mouse leaves it, so
        // the point is always in the source's coordinates and must be converted before hit
        // testing.
        dragSourceComponent.addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseDragged(MouseEvent e) {
                DNDController.getInstance().updateCursor(dragSource, e.getPoint());
            }
        });

        // cancel dnd gesture by press ESC or CANCEL
        dragSourceComponent.addKeyListener(new KeyAdapter() {
            // Only fires while the source component has keyboard focus.
            public void keyPressed(KeyEvent e) {
                int keyCode = e.getKeyCode();
                if (keyCode == KeyEvent.VK_CANCEL || keyCode == KeyEvent.VK_ESCAPE) {
                    DNDController.getInstance().dragAndDropCancelled(dragSource);
                }
            }
        });
    }


    private static DNDController sharedInstance;
    /**
     * Lazily created and not synchronized. Every shown caller is a Swing listener, so one instance
     * is shared by all drag sources.
     */
    public static DNDController getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new DNDController();
        }
        return sharedInstance;
    }
    private DNDController() {
    }



    /** Signal that dnd gesture can be started */
    public void StartDnD() {
        m_isStarted = true;
    }

    /** Check if use is dragging  */
    public boolean isDragging() {
        // DNDTable relies on this being false until a gesture is recognized, so a plain click
        // still changes selection.
        return (m_isStarted && m_isDragging);
    }

    /**
     * Ask drop target component to update cursor, scrolling if necessary.
     * Please note: drop target is determined solely by mouse location, and seems the drag source has
     *     no relation with finding the drop target.
     * @param dragSource is the DndComponent that originated Drag gesture, it may not be the drop target.
     * @param point is the mouse location on the dragging source component.
     */
    public void updateCursor(DNDDragSource dragSource, Point point) {

        // do nothing if DnD is not started
        if (!m_isStarted) return;

        Component comp = dragSource.getComponent();

        // Null when no JFrame or JDialog encloses the source. The event is then ignored.
        Component parent = getRootContainer(comp);
        if (parent != null) {
            // Convert from source coordinates to root coordinates to find the deepest component
            // under the mouse, then convert again into that component's own coordinates.
            Point pt = SwingUtilities.convertPoint(comp, point, parent);
            Component target = SwingUtilities.getDeepestComponentAt(parent, pt.x, pt.y);
            Point pt2 = SwingUtilities.convertPoint(comp, point, target);

            // The component under the mouse is passed as the root, so the cursor is set on that
            // component.
            updateCursor(target, dragSource, point, target, pt2);
        }
    }

    /**
     * Same as above, but the caller supplies the container to search instead of the enclosing
     * JFrame or JDialog.
     */
    public void updateCursor(DNDDragSource dragSource, Point point, Component root) {

        // do nothing if DnD is not started
        if (!m_isStarted) return;

        Component comp = dragSource.getComponent();

        Point pt = SwingUtilities.convertPoint(comp, point, root);
        Component target = SwingUtilities.getDeepestComponentAt(root, pt.x, pt.y);
        Point pt2 = SwingUtilities.convertPoint(comp, point, target);

        updateCursor(target, dragSource, point, target, pt2);
    }

    /**
     * root receives the cursor; pt0 is in source coordinates for gesture recognition; pt is in
     * target coordinates.
     */
    public void updateCursor(Component root, DNDDragSource dragSource, Point pt0, Component target, Point pt) {

        // do nothing if DnD is not started
        if (!m_isStarted) return;

        if (target != null) {
            if (!m_isDragging) {
                // Until the source accepts, each drag event asks again. Once accepted, later
                // events skip this check until the drop or cancel.
                if (!dragSource.dragGestureRecognized(pt0)) return;
                m_isDragging = true;
            }

            DNDDropTarget dropTarget = getDropTarget(target);
            if (dropTarget != null) {
                Point dropPt = pt;
                if (dropTarget != target) {
                    // dragOver and drop expect points in the drop target's own coordinates, not
                    // those of the deepest child.
                    dropPt = SwingUtilities.convertPoint(target, pt, (Component)dropTarget);
                }
                int action = dragSource.getDragAction();
                if (dropTarget.dragOver(dragSource, dropPt)) {
                    // 2 means move and 1 means copy, per DNDDragSource. Any other action value
                    // throws.
                    if (action == java.awt.dnd.DnDConstants.ACTION_MOVE) {
                        setCursor(root, DNDConstants.MOVE_DROP_CURSOR);
                    }
                    else if (action == java.awt.dnd.DnDConstants.ACTION_COPY) {
                        setCursor(root, DNDConstants.COPY_DROP_CURSOR);
                    }
                    else {
                        throw new IllegalStateException("Internal Error");
                    }
                }
                else {
                    if (action == java.awt.dnd.DnDConstants.ACTION_MOVE) {
                        setCursor(root, DNDConstants.MOVE_NO_DROP_CURSOR);
                    }
                    else if (action == java.awt.dnd.DnDConstants.ACTION_COPY) {
                        setCursor(root, DNDConstants.COPY_NO_DROP_CURSOR);
                    }
                    else {
                        throw new IllegalStateException("Internal Error");
                    }
                }
            }
            else {
                // With no drop target under the mouse, the move no-drop cursor is shown whatever
                // the drag action is.
                setCursor(root, DNDConstants.MOVE_NO_DROP_CURSOR);
            }

            if (target instanceof DNDAutoscroll) {
                if (m_scroller.isRunning()) {
                    if (m_scroller.getAutoscroll() == target) {
                        m_scroller.updateLocation(pt);
                    }
                    else {
                        // Stop first because start ignores calls while the timer is already
                        // running.
                        m_scroller.stop();
                        m_scroller.start((DNDAutoscroll) target, pt);
                    }
                }
                else {
                    m_scroller.start((DNDAutoscroll) target, pt);
                }
            }
            else {
                if (m_scroller.isRunning()) {
                    m_scroller.stop();
                }
            }
        }
    }

    /**
     * Clearing m_isStarted first means a release without a recognized gesture only disarms the
     * controller.
     */
    public void dragDropEnd(DNDDragSource dragSource, Point point) {
        // restore state for next dnd
        m_isStarted = false;
        if (!m_isDragging) return;

        Component comp = dragSource.getComponent();

        Component parent = getRootContainer(comp);
        if (parent != null) {
            Point pt = SwingUtilities.convertPoint(comp, point, parent);
            Component target = SwingUtilities.getDeepestComponentAt(parent, pt.x, pt.y);
            Point pt2 = SwingUtilities.convertPoint(comp, point, target);

            dragDropEnd(dragSource, target, pt2);
        }
    }

    public void dragDropEnd(DNDDragSource dragSource, Component target, Point point) {
        // restore state for next dnd
        m_isStarted = false;
        if (!m_isDragging) return;
        // The cursor is reset before the drop callbacks run.
        restoreToDefaultCursor();

        DNDDropTarget dropTarget = getDropTarget(target);
        if (dropTarget != null) {
            if (dropTarget != target) {
                point = SwingUtilities.convertPoint(target, point, (Component)dropTarget);
            }
            // Acceptance is checked again at the release point. drop runs only if accepted, and
            // the source is told the outcome afterwards.
            if (dropTarget.dragOver(dragSource, point)) {
                dropTarget.drop(dragSource, point);
                dragSource.dragDropEnd(dropTarget, true);
            }
            else {
                dragSource.dragDropEnd(dropTarget, false);
            }
        }
        else {
            // Released over nothing that accepts drops, so the source gets a null target and
            // done=false.
            dragSource.dragDropEnd(null, false);
        }

        m_isStarted = false;
        m_isDragging = false;

        // stop auto scroll
        m_scroller.stop();
    }

    /**
     * Cancel always reports a null target and done=false. Nothing happens if no gesture was
     * recognized.
     */
    public void dragAndDropCancelled(DNDDragSource dragSource) {
        // restore state for next dnd
        m_isStarted = false;
        if (!m_isDragging) return;

        restoreToDefaultCursor();
        dragSource.dragDropEnd(null, false);

        m_isDragging = false;

        // stop auto scroll
        m_scroller.stop();
    }

    public boolean isScrolling() {
        return m_scroller.isRunning();
    }

    /**
     * Starts from the parent, never the component itself. Returns the nearest JFrame or JDialog,
     * or null.
     */
    private Component getRootContainer(Component component) {
        Container parent = component.getParent();
        while (parent != null) {
            if (parent instanceof JFrame || parent instanceof JDialog) {
                return parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    /**
     * Returns the component itself if it is a drop target, otherwise its nearest drop-target
     * ancestor. A non-Container component yields null.
     */
    private DNDDropTarget getDropTarget(Component component) {
        if (component instanceof DNDDropTarget) {
            return (DNDDropTarget) component;
        }
        else {
            // find parent DndComponent
            Container parent = component instanceof Container? (Container) component : null;

            while (parent != null) {
                parent = parent.getParent();
                if (parent instanceof DNDDropTarget) {
                    return (DNDDropTarget) parent;
                }
            }
            return null;
        }
    }


    private void setCursor(Component root, Cursor cursor) {
        if (!m_cursorChangedComponent.contains(root)) {
            m_cursorChangedComponent.add(root);
        }
        root.setCursor(cursor);
    }
    /**
     * Resets every component touched during the drag, then forgets them all.
     */
    private void restoreToDefaultCursor() {
        final Cursor defaultCursor = Cursor.getDefaultCursor();
        for (Iterator iter = m_cursorChangedComponent.iterator(); iter.hasNext(); ) {
            Component comp = (Component) iter.next();
            comp.setCursor(defaultCursor);
        }
        m_cursorChangedComponent.clear();
    }
}
