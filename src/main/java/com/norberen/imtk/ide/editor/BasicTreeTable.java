/*
 * Tree table base with multi-row selection, a fixed column order, context menus and a properties
 * dialog on double click. One mouse listener on the table and one on the titled panel show the
 * menu from getPopupMenu when the right button is released within 4 pixels of where it was
 * pressed. getPopupMenu returns null and showPropertiesDialog does nothing here, so menus and
 * dialogs appear only when a subclass overrides them. A DragSource and a DropTarget are created
 * only when their flags are set, and every drag and drop callback is left empty for subclasses.
 * Pressing in the table and gaining focus both mark the titled panel selected.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.TitledPanel;
import com.norberen.imtk.wizard.util.treetable.JTreeTable;
import com.norberen.imtk.wizard.util.treetable.TreeTableModel;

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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreeCellRenderer;

public class BasicTreeTable
        extends JTreeTable
        implements DropTargetListener, DragSourceListener, DragGestureListener
{

    /**
     * Panel that is marked selected on a mouse press or on focus, and that also gets a mouse
     * listener for context menus.
     */
    private TitledPanel titledPanel;
    private DropTarget dropTarget;
    private DragSource dragSource;
    private TableMouseListener tableMouseListener;

    public BasicTreeTable(TitledPanel titledPanel,
                          TreeTableModel treeTableModel,
                          TreeCellRenderer treeCellRenderer,
                          boolean isDragSource,
                          boolean isDropTarget)
    {
        super(treeTableModel, treeCellRenderer);
        this.titledPanel = titledPanel;
        getTree().setShowsRootHandles(true);
        setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        getTableHeader().setReorderingAllowed(false);
        // The same table is passed as both listener arguments; outer drives the logic and
        // treeTable is only used to take focus back.
        addMouseListener(tableMouseListener = new TableMouseListener(this, this));
        addFocusListener(new TreeFocusListener());

        // Lets a right click on the panel outside the table open the same menu for the current
        // selection.
        titledPanel.addListenerToPanel(new TitledPanelMouseListener(this, this));

        if (isDragSource)
        {
            dragSource = new DragSource();
            // Drag gestures are reported to dragGestureRecognized, which does nothing here.
            dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_MOVE, this);
        }

        // Without this flag, getDropTarget returns null.
        if (isDropTarget)
        {
            dropTarget = new DropTarget(this, this);
        }
    }

    public DragSource getDragSource()
    {
        return dragSource;
    }

    public DropTarget getDropTarget()
    {
        return dropTarget;
    }

    /**
     * All drop and drag callbacks below are empty.
     */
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
     * Clears the current selection and selects the
     * specified row.
     *
     * @param row an int specifying the row to select
     */
    public void selectRow(int row)
    {
        final ListSelectionModel selectionModel = getSelectionModel();
        // Clearing first leaves exactly one row selected; for example, with rows 1 to 3 selected,
        // selectRow(5) leaves only row 5.
        selectionModel.clearSelection();
        selectionModel.addSelectionInterval(row, row);
    }

    /**
     * Returns the PopupMenu for the selected rows.
     *
     * @param rows the selected rows
     *
     * @return the PopupMenu for the selected rows, or null if there is no menu to show
     */
    public JPopupMenu getPopupMenu(int[] rows)
    {
        // Returning null means a right click shows nothing.
        return null;
    }

    /**
     * Show a properties dialog for the currently selected row(s).
     */
    public void showPropertiesDialog()
    {
    }

    /**
     * Handles right-click menus and double-click dialogs inside the table; the press position is
     * saved so the release can tell a click from a drag.
     */
    private static class TableMouseListener
            extends MouseAdapter
    {
        BasicTreeTable treeTable;
        private int pressedX;
        private int pressedY;
        private final BasicTreeTable outer;

        public TableMouseListener(BasicTreeTable outer, BasicTreeTable treeTable)
        {
            this.outer = outer;
            this.treeTable = treeTable;
        }

        public void mousePressed(MouseEvent e)
        {
            int x = e.getX();
            int y = e.getY();
            pressedX = x;
            pressedY = y;

            // A right press on an unselected row makes it the only selection, and a press on an
            // already selected row keeps the selection so the menu acts on every selected row. A
            // press below the last row (row -1) changes nothing.
            if (SwingUtilities.isRightMouseButton(e))
            {
                int row = outer.rowAtPoint(new Point(x, y));

                if (row >= 0)
                {
                    if (!outer.isRowSelected(row))
                    {
                        outer.getSelectionModel().setSelectionInterval(row, row);
                    }
                }
            }

            outer.titledPanel.setSelected(true);
        }

        public void mouseReleased(final MouseEvent e)
        {
            final int x = e.getX();
            final int y = e.getY();

            if (SwingUtilities.isRightMouseButton(e))
            {
                // Counts as a click only if the pointer moved under 4 pixels on each axis; a press
                // at (10,10) and a release at (13,12) show the menu, a release at (14,10) does
                // not.
                if ((Math.abs(pressedX - x) < 4) && (Math.abs(pressedY - y) < 4))
                {
                    int[] rows = outer.getSelectedRows();
                    final JPopupMenu popupMenu = outer.getPopupMenu(rows);

                    // The visibility check keeps an open menu from being shown again.
                    if ((popupMenu != null) && !popupMenu.isVisible())
                    {
                        // Deferred until the current event has been handled; focus then goes back
                        // to the table.
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                popupMenu.show((Component)e.getSource(), x, y);
                                treeTable.requestFocus();
                            }
                        });
                    }
                }
            }
        }

        public void mouseClicked(MouseEvent e)
        {
            int count = e.getClickCount();

            if (SwingUtilities.isLeftMouseButton(e) && (count == 2))
            {
                // Uses the selected row, which the first click of the double click set, not the
                // row under the pointer.
                int row = outer.getSelectedRow();

                if (row >= 0)
                {
                    boolean showDialog = true;
                    Point p = e.getPoint();
                    int columnIndex = outer.columnAtPoint(p);

                    // A double click on the node of an expandable row toggles it instead of opening the dialog
                    if (columnIndex == 0)
                    {
                        if (!outer.tree.getModel().isLeaf(outer.tree.getPathForRow(row).getLastPathComponent()))
                        {
                            // For a non-leaf row in column 0, a click inside that node's path
                            // bounds suppresses the dialog.
                            boolean pathContainsPoint = outer.tree.getPathBounds(outer.tree.getPathForRow(row)).contains(e.getPoint());

                            if (pathContainsPoint)
                            {
                                showDialog = false;
                            }
                        }
                    }

                    if (showDialog)
                    {
                        outer.showPropertiesDialog();
                    }
                }
            }
        }
    }

    /**
     * Same press and release menu logic as the table listener, but it does not change the
     * selection on press and has no double-click handling.
     */
    private static class TitledPanelMouseListener
            extends MouseAdapter
    {
        BasicTreeTable treeTable;
        private int pressedX;
        private int pressedY;
        private final BasicTreeTable outer;

        public TitledPanelMouseListener(BasicTreeTable outer, BasicTreeTable treeTable)
        {
            this.outer = outer;
            this.treeTable = treeTable;
        }

        public void mousePressed(MouseEvent e)
        {
            final int x = e.getX();
            final int y = e.getY();
            pressedX = x;
            pressedY = y;
        }

        public void mouseReleased(final MouseEvent e)
        {
            final int x = e.getX();
            final int y = e.getY();

            if (SwingUtilities.isRightMouseButton(e))
            {
                if ((Math.abs(pressedX - x) < 4) && (Math.abs(pressedY - y) < 4))
                {
                    int[] rows = outer.getSelectedRows();
                    final JPopupMenu popupMenu = outer.getPopupMenu(rows);

                    if ((popupMenu != null) && !popupMenu.isVisible())
                    {
                        SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                popupMenu.show((Component)e.getSource(), x, y);
                                treeTable.requestFocus();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Inner class, so it reads the enclosing table's titledPanel directly.
     */
    private class TreeFocusListener
            implements FocusListener
    {
        public void focusGained(FocusEvent e)
        {
            titledPanel.setSelected(true);
        }

        /**
         * Losing focus does not deselect the panel.
         */
        public void focusLost(FocusEvent e)
        {
        }
    }
}
