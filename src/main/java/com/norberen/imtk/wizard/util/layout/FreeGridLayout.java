/*
 * Places components into fixed cells of a rows-by-cols grid; each cell is given by a Point
 * constraint whose x is the column and y the row. Column widths and row heights are the largest
 * preferred sizes found in each column and row, and layoutContainer and preferredLayoutSize
 * compute them the same way. Minimum and maximum sizes simply return the preferred size.
 * Components keep their preferred size, sit at the left of their column and are centered
 * vertically in their row; the container's actual size is not used.
 */
package com.norberen.imtk.wizard.util.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.io.Serializable;

/**
 * This layout manager puts the components in a grid as specified by the row and column arguments passed in the
 * constructor
 */
public class FreeGridLayout implements LayoutManager2, Serializable {
   /**
    * Number of rows
    */
   private int rows;

   /**
    * Number of columns
    */
   private int cols;

   /**
    * Horizontal gap between columns
    */
   private int hgap;

   /**
    * Vertical gap between rows
    */
   private int vgap;

   /**
    * variable containing map between 2d array and components
    */
   private Component[][] compMap;

   /**
    * Creates a FreeGridLayout with a default hgap of 1 and a default vgap of 0
    */
   public FreeGridLayout(int rows, int cols) {
      this(rows, cols, 1, 0);
   }

   /**
    * Creates a FreeGridLayout with the specified hgap and vgap
    */
   public FreeGridLayout(int rows, int cols, int hgap, int vgap) {
      this.rows = rows;
      this.cols = cols;
      this.hgap = hgap;
      this.vgap = vgap;
      // Indexed [column][row], the reverse of the constructor's argument order.
      compMap = new Component[this.cols][this.rows];
   }

   public int getHgap() {
      return hgap;
   }

   public void setHgap(int hgap) {
      this.hgap = hgap;
   }

   public int getVgap() {
      return vgap;
   }

   public void setVgap(int vgap) {
      this.vgap = vgap;
   }

   public void addLayoutComponent(String name, Component comp) {
      // not implemented
   }

   /**
    * Scans row by row and clears only the first cell that holds the component.
    */
   public void removeLayoutComponent(Component comp) {
      for (int j = 0; j < rows; j++)
         for (int i = 0; i < cols; i++) {
            if (compMap[i][j] == comp) {
               compMap[i][j] = null;
               return;
            }
         }
   }

   public void layoutContainer(Container target) {
      synchronized (target.getTreeLock()) {
         int[] colWidth = new int[cols];
         int[] rowHeight = new int[rows];
         Dimension size;

         for (int j = 0; j < rows; j++)
            for (int i = 0; i < cols; i++) {
               if (compMap[i][j] != null) {
                  size = compMap[i][j].getPreferredSize();
                  if (size.height > rowHeight[j]) {
                     rowHeight[j] = size.height;
                  }
                  if (size.width > colWidth[i]) {
                     colWidth[i] = size.width;
                  }
               }
            }

         Insets insets = target.getInsets();

         int y = insets.top;
         for (int j = 0; j < rows; j++) {
            int x = insets.left;

            for (int i = 0; i < cols; i++) {
               if (compMap[i][j] != null) {
                  size = compMap[i][j].getPreferredSize();
                  // Centers vertically; for example, a 20-pixel component in a 30-pixel row gets
                  // dy 5, and an odd remainder rounds down.
                  int dy = (rowHeight[j] - size.height) / 2;
                  compMap[i][j].setBounds(x, y + dy, size.width, size.height);
               }
               // Empty cells still advance x by their column width plus hgap; the width is 0 if
               // the whole column is empty.
               x += colWidth[i] + hgap;
            }
            y += rowHeight[j] + vgap;
         }
      }
   }

   public Dimension minimumLayoutSize(Container target) {
      return preferredLayoutSize(target);
   }

   public Dimension preferredLayoutSize(Container target) {
      synchronized (target.getTreeLock()) {
         int[] colWidth = new int[cols];
         int[] rowHeight = new int[rows];

         for (int j = 0; j < rows; j++)
            for (int i = 0; i < cols; i++) {
               if (compMap[i][j] != null) {
                  Dimension size = compMap[i][j].getPreferredSize();
                  if (size.height > rowHeight[j]) {
                     rowHeight[j] = size.height;
                  }
                  if (size.width > colWidth[i]) {
                     colWidth[i] = size.width;
                  }
               }
            }

         Insets insets = target.getInsets();
         // Gaps appear only between tracks, and empty rows or columns still add a gap. For
         // example, columns of 100 and 50 with hgap 1 give a width of 151 plus insets.
         int width = insets.left + insets.right + (cols - 1) * hgap;
         int height = insets.top + insets.bottom + (rows - 1) * vgap;
         for (int i = 0; i < cols; i++) {
            width += colWidth[i];
         }
         for (int i = 0; i < rows; i++) {
            height += rowHeight[i];
         }

         Dimension dim = new Dimension(width, height);
         return dim;
      }
   }

   /**
    * Only Point constraints are accepted; null or anything else throws, and a Point outside the
    * grid fails on the array index. A later component in the same cell replaces the earlier one in
    * the map.
    */
   public void addLayoutComponent(Component comp, Object constraints) {
      if (constraints instanceof Point) {
         Point p = (Point) constraints;
         compMap[p.x][p.y] = comp;
      }
      else {
         throw new IllegalArgumentException("The constraint must be a Point object");
      }
   }

   public float getLayoutAlignmentX(Container target) {
      return 0;
   }

   public float getLayoutAlignmentY(Container target) {
      return 0;
   }

   /**
    * Sizes are recomputed on every call, so nothing is cached to invalidate.
    */
   public void invalidateLayout(Container target) {
   }

   public Dimension maximumLayoutSize(Container target) {
      return preferredLayoutSize(target);
   }
}
