/*
 * Stacks the container's children top to bottom in getComponents order, stretching each to the
 * inner width at its preferred height, with vgap between them. Minimum and preferred sizes take
 * the widest child plus insets and sum the heights, with one gap between neighbours. The add and
 * remove hooks are empty because the child list is read from the container on every call.
 */
package com.norberen.imtk.wizard.util.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * This class implements a vertical layout manager.
 */
public class VerticalLayout implements LayoutManager {
   /**
    * the vertical gap between components
    */
   private int vgap;

   /**
    * Constructs a new VerticalLayout with defaults. The default vertical gap is 5
    */
   public VerticalLayout() {
      this(5);
   }

   /**
    * Constructs a new VerticalLayout with the specified vgap.
    * 
    * @param vgap the vgap to use
    */
   public VerticalLayout(int vgap) {
      this.vgap = vgap;
   }

   public int getVgap() {
      return vgap;
   }

   public void setVgap(int vgap) {
      this.vgap = vgap;
   }

   public void addLayoutComponent(Component comp) {
   }

   public void addLayoutComponent(String name, Component comp) {
   }

   public void removeLayoutComponent(Component comp) {
   }

   public Dimension minimumLayoutSize(Container target) {
      synchronized (target.getTreeLock()) {
         int width = 0;
         int height = 0;

         Component[] comp = target.getComponents();
         int size = comp.length;

         for (int i = 0; i < size; i++) {
            Dimension d = comp[i].getMinimumSize();
            width = Math.max(width, d.width);
            height += d.height;
         }

         Insets insets = target.getInsets();
         width += insets.left + insets.right;
         // With n children there are n-1 gaps; for example, three 20-pixel children with vgap 5
         // give 70 plus insets. With no children the gap term is -vgap.
         height += insets.top + insets.bottom + (size - 1) * vgap;

         return new Dimension(width, height);
      }
   }

   public Dimension preferredLayoutSize(Container target) {
      synchronized (target.getTreeLock()) {
         int width = 0;
         int height = 0;

         Component[] comp = target.getComponents();
         int size = comp.length;

         for (int i = 0; i < size; i++) {
            Dimension d = comp[i].getPreferredSize();
            width = Math.max(width, d.width);
            height += d.height;
         }

         Insets insets = target.getInsets();
         width += insets.left + insets.right;
         height += insets.top + insets.bottom + (size - 1) * vgap;

         return new Dimension(width, height);
      }
   }

   public void layoutContainer(Container target) {
      synchronized (target.getTreeLock()) {
         Dimension size = target.getSize();

         Insets insets = target.getInsets();
         int top = insets.top;
         int left = insets.left;
         int right = size.width - insets.right;
         // Each child's preferred width is ignored; every child gets this same inner width.
         int width = right - left;

         Component[] comp = target.getComponents();
         int noOfComps = comp.length;

         // Every child returned by getComponents is placed, visible or not.
         for (int i = 0; i < noOfComps; i++) {
            Component c = comp[i];
            Dimension d = c.getPreferredSize();

            c.setBounds(left, top, width, d.height);
            // The running top is not limited to the container's height, so children past the
            // bottom edge are still given bounds.
            top += d.height + vgap;
         }
      }
   }
}
