/*
 * A javax.swing.Timer ticks while a drag hovers over a DNDAutoscroll component and, on each tick,
 * asks that component to scroll when the pointer sits in the border band set by its autoscroll
 * insets. DNDController calls start with the target and point, feeds later points through
 * updateLocation, and calls stop when the target changes or the drag ends.
 */
package com.norberen.imtk.wizard.mapping;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
  * A dragging component can auto scroll its content if its parent component is a jscrollpane.
  * The auto scroll operation is driven by a javax.swing.Timer.
  */

public class DNDDropTargetAutoScroller implements ActionListener {

    private DNDAutoscroll m_autoScroll;
    private Timer m_timer;
    private Point m_currentLocation;

    private Rectangle m_inner  = new Rectangle();
    private Rectangle m_outer = new Rectangle();

    /**
     * Delays come from the toolkit's DnD.Autoscroll desktop properties; when one is missing, the
     * cast of null and intValue() throw, the exception is swallowed, and 100 ms stays.
     */
    public DNDDropTargetAutoScroller() {
        int initial = 100;
        int interval = 100;

        Toolkit t = Toolkit.getDefaultToolkit();

        // use default values if none found
        try { initial = ((Integer)t.getDesktopProperty("DnD.Autoscroll.initialDelay")).intValue(); } catch (Exception e) {}
        try { interval = ((Integer)t.getDesktopProperty("DnD.Autoscroll.interval")).intValue(); } catch (Exception e) {}

        m_timer = new Timer(interval, this);
        m_timer.setInitialDelay(initial);
    }

    public synchronized DNDAutoscroll getAutoscroll() {
        return m_autoScroll;
    }

    public synchronized boolean isRunning() {
        return m_timer.isRunning();
    }

    /**
     * The call is ignored while the timer runs, so changing targets needs stop() first, as
     * DNDController does.
     */
    public synchronized void  start(DNDAutoscroll autoScroll, Point dropTargetLocation) {
        if (!m_timer.isRunning()) {
            m_autoScroll = autoScroll;
            m_currentLocation = dropTargetLocation;
            m_timer.start();
        }
    }

    public synchronized void  stop() {
        if (m_timer.isRunning()) {
            m_timer.stop();
            m_autoScroll = null;
            m_currentLocation = null;
        }
    }

    public synchronized void updateLocation(Point dropTargetLocation) {
        m_currentLocation = dropTargetLocation;
    }

    /**
     * With size 200x100 and insets of 10 on each side, outer is (0,0,200,100) and inner is
     * (10,10,180,80). Point (5,50) lies in that band, so scrolling happens; point (50,50) does
     * not. A changed returned point is stored, so the next tick tests it.
     */
    public synchronized void actionPerformed(ActionEvent e) {
        updateRegion();
        if (m_outer.contains(m_currentLocation) && !m_inner.contains(m_currentLocation)) {
            Point newLocation = m_autoScroll.autoscroll(m_currentLocation);
            if (!newLocation.equals(m_currentLocation)) {
                updateLocation(newLocation);
            }
        }
    }

    private void updateRegion() {
        Insets i = m_autoScroll.getAutoscrollInsets();
        Dimension size = ((Component)m_autoScroll).getSize();

        // Each rectangle is reset only when the component's size or insets differ from the last
        // tick.
        if (size.width != m_outer.width || size.height != m_outer.height) {
            m_outer.setBounds(0, 0, size.width, size.height);
        }

        if (m_inner.x != i.left || m_inner.y != i.top) {
            m_inner.setLocation(i.left, i.top);
        }

        int newWidth = size.width - (i.left + i.right);
        int newHeight = size.height - (i.top + i.bottom);

        if (newWidth != m_inner.width || newHeight != m_inner.height) {
            m_inner.setSize(newWidth, newHeight);
        }
    }
}
