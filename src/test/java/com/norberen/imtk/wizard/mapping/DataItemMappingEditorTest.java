/*
 * Loads ORDPROG.xml from the test resources through DataDictionaryFileReader and drives a
 * DataItemMappingEditor for one input field, orderId, which starts mapped to ORDER-REC.ORDER-ID.
 * On the event dispatch thread it selects ORDER-QTY in the items tree, presses the add button and
 * accepts the editor. It then types an item the program lacks and calls OK through invokeLater, so
 * the test thread can find the message pane, answer it and wait for OK's result. Components are
 * found by their names or by type through depth-first search.
 */
package com.norberen.imtk.wizard.mapping;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norberen.imtk.wizard.wsmapping.WsMappingFlavor;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Direction;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * The mapping editor of one field, on ORDPROG's records: a single-mapping field takes only its
 * last added item; an invalid item is refused by OK.
 */
public class DataItemMappingEditorTest {

    @Test
    public void singleMappingIsReplacedAndAnInvalidItemIsRefused() throws Exception {
        // Going through the URI turns an escaped resource URL, such as one with spaces, into a
        // usable file path.
        String dictionary = new File(getClass().getResource("/com/norberen/imtk/ide/editor/ORDPROG.xml").toURI()).getPath();
        CobolProgram program = new DataDictionaryFileReader(null, dictionary).getProgram();
        AtomicReference<DataItemMappingEditor> editor = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // The editor is built inside invokeAndWait so it and its components are created on the
            // event dispatch thread; the reference carries it into the later blocks.
            editor.set(new DataItemMappingEditor((JDialog)null, new String[] {"orderId"}, null,
                "imtk.editor.mappings.interfaceField.linkageSectionItems",
                "imtk.editor.mappings.interfaceField.mappings",
                "imtk.editor.mappings.interfaceField.linkageSectionItem",
                "imtk.editor.mappings.interfaceField.add",
                "imtk.editor.mappings.interfaceField.subscripts",
                new FieldMapping[] {new FieldMapping("ORDER-REC.ORDER-ID")}, null,
                WsMappingFlavor.getInstance().getTypeMapper(), program, true, false,
                program.getRecords(), new LeafFieldMappingValidator(program, null, false), null, false,
                DataItemMappingEditor.getSpecialMappingItemLabels(Direction.IN),
                DataItemMappingEditor.getSpecialMappingItemValues(Direction.IN)));
            DataItemMappingEditor e = editor.get();
            JTree items = (JTree)find(e, "DataItemMappingEditorItemsTree");
            // the special items of an input field come first
            assertEquals(FieldMapping.SPECIAL_MAPPING_ITEM_COMMAND_LINE_LABEL, items.getPathForRow(0).getLastPathComponent().toString());
            // pathOf only sees rows that are shown, so the collapsed node has to be expanded
            // before its items can be found.
            items.expandRow(2);
            items.setSelectionPath(pathOf(items, "ORDER-QTY"));
            click(e, "DataItemMappingEditorAddButton");
            // True means OK accepted the current mappings.
            assertTrue(e.okButtonAction());
            // without multiple mappings the added item replaces the earlier one
            assertArrayEquals(new FieldMapping[] {new FieldMapping("ORDER-REC.ORDER-QTY(1)")}, e.getFieldMappings());
        });

        // an item the program does not have is reported and refused
        SwingUtilities.invokeAndWait(() ->
            ((JTextComponent)find(editor.get(), "DataItemMappingEditorNameField")).setText("ORDER-REC.NO-SUCH-ITEM"));
        AtomicReference<Boolean> result = new AtomicReference<>();
        // OK shows a modal message for the bad item, which would block invokeAndWait, so it is
        // queued with invokeLater and the test thread polls instead.
        SwingUtilities.invokeLater(() -> result.set(editor.get().okButtonAction()));
        JOptionPane pane = null;
        // Looks for the pane up to 200 times at 50 ms, about ten seconds.
        for (int i = 0; i < 200 && pane == null; i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog) {
                    pane = (JOptionPane)findType((Container)w, JOptionPane.class);
                }
            }
        }
        JOptionPane shown = pane;
        // Setting the value answers the pane as its OK button would, which closes the dialog and
        // lets okButtonAction return.
        SwingUtilities.invokeAndWait(() -> shown.setValue(Integer.valueOf(JOptionPane.OK_OPTION)));
        // Waits up to about ten seconds for okButtonAction's result.
        for (int i = 0; i < 200 && result.get() == null; i++) {
            Thread.sleep(50);
        }
        assertFalse(result.get());
        // The refused name leaves the mapping accepted earlier unchanged.
        assertEquals("ORDER-REC.ORDER-QTY(1)", editor.get().getFieldMappings()[0].getFullyQualifiedDataItemName());
        SwingUtilities.invokeAndWait(() -> editor.get().dispose());
    }

    /**
     * Scans only the rows shown now and fails the test with an AssertionError when no row has that
     * text.
     */
    private static TreePath pathOf(JTree tree, String text) {
        for (int row = 0; row < tree.getRowCount(); row++) {
            if (text.equals(tree.getPathForRow(row).getLastPathComponent().toString())) {
                return tree.getPathForRow(row);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static void click(Container container, String name) {
        ((AbstractButton)find(container, name)).doClick();
    }

    /**
     * Depth-first search by component name that returns the first match, or null.
     */
    private static Component find(Container container, String name) {
        for (Component c : container.getComponents()) {
            if (name.equals(c.getName())) {
                return c;
            }
            if (c instanceof Container) {
                Component found = find((Container)c, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Same search by type, used for the JOptionPane, which is found without a name.
     */
    private static Component findType(Container container, Class type) {
        for (Component c : container.getComponents()) {
            if (type.isInstance(c)) {
                return c;
            }
            if (c instanceof Container) {
                Component found = findType((Container)c, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
