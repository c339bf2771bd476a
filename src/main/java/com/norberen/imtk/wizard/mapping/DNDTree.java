/*
 * A JTree that can act as a drag source, a drop target or both, and that scrolls itself while a
 * drag hovers near the edge of its visible area. The constructor flags decide which roles apply.
 * As a drag source, it gets a default gesture recognizer for move actions that reports to this
 * tree. As a drop target, it registers itself as the target's listener. Every drag and drop
 * callback here is empty, so what a drag or drop actually does is left to methods that override
 * them. Autoscroll works through two methods: getAutoscrollInsets marks a 10-pixel band inside the
 * visible rectangle, and autoscroll moves the enclosing scroll pane's bars one unit toward the
 * edge the pointer is near.
 */
package com.norberen.imtk.wizard.mapping;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.Autoscroll;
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

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class DNDTree extends JTree implements DropTargetListener, DragSourceListener, DragGestureListener, Autoscroll
{
   /**
    * Width in pixels of the autoscroll band on each side of the visible area.
    */
   private static final Insets DEFAULT_SCROLL_INSETS = new Insets(10, 10, 10, 10);
   
   private DropTarget dropTarget;
   private DragSource dragSource;
 
   public DNDTree(boolean isDragSource, boolean isDropTarget)
   {
      super();
      this.setBorder(new EmptyBorder(0, 2, 0, 0));
	  
      if ( isDragSource )
      {		 	 
         dragSource = new DragSource();
         // Only ACTION_MOVE gestures are recognized, and the recognizer reports them to
         // dragGestureRecognized on this tree.
         dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_MOVE, this);
      }
      
      if ( isDropTarget )
      {
         // A DropTarget built with a component attaches itself to that component, so this tree
         // receives the drop callbacks.
         dropTarget = new DropTarget(this, this);
      }
   }
   
   public DragSource getDragSource()
   {
      return dragSource;
   }
   
   /**
    * Returns the field, which is null when the tree was built without drop support.
    */
   public java.awt.dnd.DropTarget getDropTarget()
   {
      return dropTarget;
   }
      
   public void dragEnter(DropTargetDragEvent event)
   {  
   }
 
   public void dragExit(DropTargetEvent event)
   {
   }
 
   public void dragOver(DropTargetDragEvent event)
   {
   }
   
   public void drop(DropTargetDropEvent event)
   {
   }
   
   public void dropActionChanged(DropTargetDragEvent event)
   {
   }
   
   /**
    * Empty, so no drag starts from this class alone, because a drag begins only when startDrag is
    * called on the gesture event.
    */
   public void dragGestureRecognized(DragGestureEvent event)
   {
   }
   
   public void dragDropEnd(DragSourceDropEvent event)
   {	  
   }
 
   public void dragEnter(DragSourceDragEvent event)
   {
      
   }
 
   public void dragExit(DragSourceEvent event)
   {
   }
 
   public void dragOver(DragSourceDragEvent event)
   {
   }

   public void dropActionChanged(DragSourceDragEvent event)
   {
   }

   /**
    * Insets are measured from the component's full bounds, so each one is the gap to the visible
    * edge plus 10. Example: height 500 with a visible y of 100 and a visible height of 200 gives a
    * top inset of 110 and a bottom inset of 500 - 100 - 200 + 10 = 210, which leaves autoscroll
    * bands at y 100 to 110 and 290 to 300.
    */
   public Insets getAutoscrollInsets() 
   {
      Rectangle r = this.getVisibleRect();
      Dimension size = this.getSize();
      Insets i = new Insets(r.y + DEFAULT_SCROLL_INSETS.top, r.x + DEFAULT_SCROLL_INSETS.left, size.height - r.y - r.height + DEFAULT_SCROLL_INSETS.bottom, size.width - r.x - r.width + DEFAULT_SCROLL_INSETS.right);
      return i;
   }

   public void autoscroll(Point location)
   {
      // Finds the nearest JScrollPane ancestor; without one, autoscroll does nothing.
      JScrollPane scroller = (JScrollPane)SwingUtilities.getAncestorOfClass(jScrollPaneClass==null?jScrollPaneClass=loadClass("javax.swing.JScrollPane"):jScrollPaneClass, this);
      if (scroller != null)
      {
         JScrollBar hBar = scroller.getHorizontalScrollBar();
         JScrollBar vBar = scroller.getVerticalScrollBar();
         Rectangle r = this.getVisibleRect();
         // The horizontal and vertical checks are independent, so a pointer in a corner scrolls
         // both bars, each by one unit increment per call.
         if (location.x <= r.x + DEFAULT_SCROLL_INSETS.left) 
         {
            hBar.setValue(hBar.getValue() - hBar.getUnitIncrement());
         }	
         else if (location.x >= r.x + r.width - DEFAULT_SCROLL_INSETS.right) 
         {
            hBar.setValue(hBar.getValue() + hBar.getUnitIncrement());
         }
         if (location.y <= r.y + DEFAULT_SCROLL_INSETS.top) 
         {
            vBar.setValue(vBar.getValue() - vBar.getUnitIncrement());
         }	
         else if (location.y >= r.y + r.height - DEFAULT_SCROLL_INSETS.bottom) 
         {
            vBar.setValue(vBar.getValue() + vBar.getUnitIncrement());
         }
      }
   }
   static Class jScrollPaneClass;
   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, and the result is cached in
    * jScrollPaneClass.
    */
   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
  }

}
