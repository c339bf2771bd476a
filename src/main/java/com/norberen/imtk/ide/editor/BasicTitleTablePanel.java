/*
 * Abstract titled panel whose subclass supplies the table shown in its scroll pane. Pressing the
 * mouse on the scroll pane outside the table marks the panel selected and clears the table's row
 * selection. Drop targets are set up later through invokeLater, which lets subclass construction
 * finish before the abstract getTable() is called.
 */
package com.norberen.imtk.ide.editor;

import java.awt.Component;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public abstract class BasicTitleTablePanel
        extends BasicTitledPanel
{
    public BasicTitleTablePanel(String title)
    {
        super(title);
        final JScrollPane scrollPane = getScrollPane();

        scrollPane.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                setSelected(true);
                final JTable table = getTable();
                table.clearSelection();
            }
        });

        // Gives the empty area below the rows the tree background color.
        scrollPane.getViewport().setBackground(UIManager.getColor("Tree.background"));
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                registerDropTargets();
            }
        });
    }

    public abstract JTable getTable();

    private void registerDropTargets()
    {
        JTable table = getTable();

        // Only a table that itself implements DropTargetListener gets drop support; otherwise
        // nothing is registered.
        if (table instanceof DropTargetListener)
        {

            DropTargetListener listener = (DropTargetListener)table;

            registerDropTarget(this, listener);
            // The panel and the viewport both forward to the table's listener, so drops on empty
            // space below the rows still reach the table.
            registerDropTarget(getScrollPane().getViewport(), listener);
        }
    }

    private void registerDropTarget(Component component, DropTargetListener l)
    {
        // The DropTarget constructor attaches itself to the component, so the new object is not
        // kept.
        new DropTarget(component, l);
    }
}
