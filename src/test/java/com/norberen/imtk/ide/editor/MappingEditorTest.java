/*
 * Drives the IDE's mapping editor end to end through its real windows, panels and dialogs. setUp
 * copies the ORDPROG data dictionary into a fresh repos folder, generates Orders.xml from a web
 * service with one reusable parameter definition and one operation, starts IdeFrame, creates a
 * service interface file through the New Service Interface dialog, adds the service, and opens the
 * editor. The tests reach the editor's private panels by reflection (get, invoke) and read or
 * change their models on the Swing event thread. Any action that opens a modal dialog or option
 * pane must be posted with later, then found with waitForDialog or answerOptionPane, because
 * invokeAndWait would block until that dialog closed. Saved results are checked by rereading
 * Orders.xml.
 */
package com.norberen.imtk.ide.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.norberen.imtk.ide.IdeFrame;
import com.norberen.imtk.ide.NewServiceInterfacesDialog;
import com.norberen.imtk.ide.ServiceInterfacePanel;
import com.norberen.imtk.wizard.mapping.DataDictionaryFileReader;
import com.norberen.imtk.wizard.mapping.FieldMapping;
import com.norberen.imtk.wizard.mapping.IDataItemNode;
import com.norberen.imtk.wizard.mapping.IFieldNode;
import com.norberen.imtk.wizard.mapping.IOperationLeafParameterNode;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.IOperationParameterGroupNode;
import com.norberen.imtk.wizard.util.treetable.JTreeTable;
import com.norberen.imtk.wizard.wsmapping.WsMappingFileGenerator;
import com.norberen.imtk.wizard.wsmapping.WsMappingFlavor;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.DefaultField;
import com.norberen.imtk.xml.simplemfservice.DefaultHiddenParameter;
import com.norberen.imtk.xml.simplemfservice.DefaultMapping;
import com.norberen.imtk.xml.simplemfservice.DefaultOperation;
import com.norberen.imtk.xml.simplemfservice.DefaultParameter;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.HiddenParameter;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsService;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The mapping editor, opened from the IDE (Service > Edit Interface: ServiceInterfacePanel,
 * MappingEditorFactory, DefaultMappingEditor with its EditorPanel) on a web service made from a
 * small mapping and COBOL program: ORDPROG's ORDER-REC (ORDER-ID, ORDER-QTY OCCURS 5, CUST-NAME)
 * and STATUS-REC.
 */
public class MappingEditorTest {

    /**
     * JUnit creates and deletes this folder around each test, so every test starts with empty work
     * and repos folders.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set on the event thread in setUp and used only from there afterwards.
     */
    private IdeFrame frame;
    /**
     * The folder that holds ORDPROG.xml and Orders.xml; reread parses the mapping file from here,
     * so the editor's saves are checked in this folder.
     */
    private File repos;
    /**
     * Set by openEditor; the last test disposes the editor and reopens it, replacing this value.
     */
    private DefaultMappingEditor editor;

    @Before
    public void setUp() throws Exception {
        // The IDE keeps its configuration in user.home; its shutdown hook writes there at exit, so
        // that folder stays.
        System.setProperty("user.home", Files.createTempDirectory("editor-home").toFile().getAbsolutePath());
        // Given to the New Service Interface dialog as the location, with repos created directly
        // under it.
        File work = folder.newFolder("work");
        repos = new File(work, "repos");
        repos.mkdirs();
        // The resource is looked up relative to this class's package; if it is missing, in is null
        // and Files.copy throws a NullPointerException.
        try (InputStream in = getClass().getResourceAsStream("ORDPROG.xml")) {
            Files.copy(in, new File(repos, "ORDPROG.xml").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }

        // the service as the new service wizard leaves it: its mapping file in the repository
        WsService service = new DefaultWsService();
        service.setName("Orders");
        service.setProgramName("ORDPROG");
        service.setImplementation(Implementation.WS);
        service.setDataDictFilename("ORDPROG.xml");

        // A reusable parameter definition; the first test expects its name, address, in the
        // reusable mappings tree.
        DefaultParameter address = new DefaultParameter();
        address.setName("address");
        address.setDirection(Direction.IN);
        DefaultField name = new DefaultField();
        name.setName("name");
        name.setDataType("string");
        name.addMapping(new DefaultMapping("ORDER-REC.CUST-NAME", null));
        address.addField(name);
        service.addParameterDef(address);

        // placeOrder is the only operation, so it is the one selected when the editor opens.
        DefaultOperation operation = new DefaultOperation("placeOrder", "ORDPROG");
        // The hidden parameter sets STATUS-CODE to 7; the editor shows it as a preset COBOL value,
        // one row with 7 in column 1.
        operation.addHiddenParameter(new DefaultHiddenParameter("7", "STATUS-REC.STATUS-CODE"));
        DefaultParameter orderId = new DefaultParameter();
        orderId.setName("orderId");
        orderId.setDirection(Direction.IN);
        orderId.setDataType("string");
        // The first test replaces this mapping through the mapping dialog, and the last test keeps
        // it as the duplicate-name source.
        orderId.addMapping(new DefaultMapping("ORDER-REC.ORDER-ID", null));
        operation.addParameter(orderId);
        service.addOperation(operation);
        // generate returns false on failure, and the assertion then stops setUp before the IDE
        // starts.
        assertTrue(new WsMappingFileGenerator(new File(repos, "Orders.xml").getPath(), service).generate());
        // The parsed program is what createNewService receives, so the editor's COBOL structure
        // comes from ORDPROG.xml.
        CobolProgram program = new DataDictionaryFileReader(null, new File(repos, "ORDPROG.xml").getPath()).getProgram();

        // the IDE with a new service interface file holding the service
        edt(() -> {
            frame = new IdeFrame(null);
            frame.setVisible(true);
        });
        // The menu item opens a modal dialog, so it is posted with later; invokeAndWait would
        // block until the dialog closed.
        later(() -> menuItem("NewServiceInterfaceMenuItem").doClick(0));
        // No name is given here, so the dialog is matched by its class alone.
        JDialog newFile = waitForDialog(null, NewServiceInterfacesDialog.class);
        edt(() -> {
            ((JTextComponent)find(newFile, "ProjectNameTextField")).setText("orders");
            ((JTextComponent)find(newFile, "LocationTextField")).setText(work.getAbsolutePath());
            ((AbstractButton)find(newFile, "NewServiecInterfacesDialogOkButton")).doClick(0);
        });
        // The panel is used only after the dialog has closed and its OK handling has finished.
        waitUntil(() -> !newFile.isShowing());
        // findType returns the first ServiceInterfacePanel found depth-first in the content pane.
        edt(() -> ((ServiceInterfacePanel)findType(frame.getContentPane(), ServiceInterfacePanel.class))
            .createNewService(ServiceInterfacePanel.SERVICE_TYPE_WEB_SERVICE, "Orders", program));
        openEditor();
    }

    @After
    public void tearDown() throws Exception {
        // Disposing every window, hidden ones included, keeps the next test's window scans from
        // finding this test's dialogs.
        edt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void openShowsOperationsStructureFieldsReusableMappingsAndPresetValues() throws Exception {
        // Assertions run inside edt; an AssertionError raised there comes back to the test thread
        // wrapped in another AssertionError.
        edt(() -> {
            assertEquals("placeOrder", operations().getSelectedOperation().getName());
            // The structure tree starts collapsed, so rows 0 and 1 are the two records; if it were
            // expanded, ORDER-REC's children would come between them.
            JTree structure = ((JTreeTable)get(structurePanel(), "treeTable")).getTree();
            assertEquals("ORDER-REC", structure.getPathForRow(0).getLastPathComponent().toString());
            assertEquals("STATUS-REC", structure.getPathForRow(1).getLastPathComponent().toString());
            assertTrue(rowTexts(fieldsTree()).contains("orderId"));
            assertTrue(rowTexts(reusableTree()).contains("address"));
            JTable presetTable = presetTable();
            // The one hidden parameter from setUp gives one row, and column 1 holds its value.
            assertEquals(1, presetTable.getRowCount());
            assertEquals("7", presetTable.getValueAt(0, 1));
        });
    }

    @Test
    public void operationIsAddedRenamedAndDeleted() throws Exception {
        // The new-operation action opens a modal properties dialog and is posted with later.
        later(() -> operations().createNewOperation());
        JDialog dialog = waitForDialog("WsOperationPropertiesDialog");
        edt(() -> {
            ((JTextComponent)find(dialog, "OperationNameTextField")).setText("cancelOrder");
            ok(dialog);
        });
        // The operation list changes only after the dialog's OK handler has run, so the test polls
        // until it does.
        waitUntil(() -> operationNames().contains("cancelOrder"));

        // This edits the selected operation, so the rename works only if the newly created
        // operation is the selected one.
        later(() -> operations().showPropertiesDialog());
        JDialog properties = waitForDialog("WsOperationPropertiesDialog");
        edt(() -> {
            ((JTextComponent)find(properties, "OperationNameTextField")).setText("cancelOrder2");
            ok(properties);
        });
        waitUntil(() -> operationNames().contains("cancelOrder2") && !operationNames().contains("cancelOrder"));

        later(() -> operations().removeSelectedOperation());
        // YES answers the delete confirmation.
        answerOptionPane(JOptionPane.YES_OPTION);
        waitUntil(() -> !operationNames().contains("cancelOrder2"));
        // The list form checks both the remaining name and that no other operation is left.
        assertEquals("[placeOrder]", onEdt(() -> operationNames()).toString());
    }

    @Test
    public void fieldsComeFromTheStructureAndAreMappedCutPastedGroupedAndUngrouped() throws Exception {
        // map orderId to one element of the OCCURS item, through the mapping dialog
        edt(() -> selectField("orderId"));
        later(() -> fields().showMappingDialog());
        JDialog mappings = waitForDialog("InterfaceFieldMappingsDialog");
        edt(() -> {
            // The added ORDER-QTY mapping is renamed to element 2 of the OCCURS 5 item; removing
            // index 0 takes out the original ORDER-ID mapping, leaving only the subscripted one,
            // as the check after the dialog closes shows.
            JTree items = (JTree)find(mappings, "DataItemMappingEditorItemsTree");
            items.setSelectionPath(pathOf(items, "ORDER-QTY"));
            ((AbstractButton)find(mappings, "DataItemMappingEditorAddButton")).doClick();
            ((JTextComponent)find(mappings, "DataItemMappingEditorNameField")).setText("ORDER-REC.ORDER-QTY(2)");
            JList list = (JList)find(mappings, "DataItemMappingEditorMappingsList");
            list.setSelectedIndex(0);
            ((AbstractButton)find(mappings, "DataItemMappingEditorRemoveButton")).doClick();
            ok(mappings);
        });
        // The dialog is hidden, not disposed, so the wait tests visibility.
        waitUntil(() -> !mappings.isVisible());
        // Arrays.toString puts each mapping's string form in brackets, so this checks that exactly
        // one mapping is left.
        assertEquals("[ORDER-REC.ORDER-QTY(2)]", java.util.Arrays.toString(leaf("orderId").getFieldMappings()));
        // the dialog's OK alone marks the mapping modified, so it is saved
        edt(() -> assertTrue(editorPanel().isModified()));

        edt(() -> {
            // Fields made from data items take the item name with hyphens turned into underscores:
            // ORDER-QTY becomes ORDER_QTY (IN) and CUST-NAME becomes CUST_NAME (OUT).
            fields().createInputField(dataItem("ORDER-REC.ORDER-QTY"));
            fields().createOutputField(dataItem("ORDER-REC.CUST-NAME"));
        });
        IOperationLeafParameterNode qty = leaf("ORDER_QTY");
        assertEquals(Direction.IN, qty.getDirection());
        // ORDER-QTY is declared OCCURS 5, so the field repeats 5 times and its mapping uses the
        // (*) subscript for every element.
        assertEquals(5, qty.getOccurs());
        assertEquals("ORDER-REC.ORDER-QTY(*)", qty.getFieldMappings()[0].getFullyQualifiedDataItemName());
        assertEquals(Direction.OUT, leaf("CUST_NAME").getDirection());

        // cut orderId and paste it at the end
        edt(() -> {
            selectField("orderId");
            fields().cutFields();
            // With nothing selected, the paste goes to the end of the operation, which the
            // assertion on the last parameter checks.
            fieldsTree().clearSelection();
            fields().pasteFields();
        });
        IOperationNode operation = operations().getSelectedOperation();
        // The last parameter is at index count - 1; orderId was first before the cut.
        assertEquals("orderId", operation.getParameter(operation.getParameterCount() - 1).getName());

        // group ORDER_QTY and orderId, then ungroup them
        edt(() -> selectFields("ORDER_QTY", "orderId"));
        // Grouping opens a modal dialog for the group's properties, so it is posted with later.
        later(() -> fields().groupSelectedFields());
        JDialog group = waitForDialog("OperationParameterGroupPropertiesDialog");
        edt(() -> {
            // The first text field found depth-first in the group dialog receives the group's
            // name.
            setFirstTextField(group, "lines");
            ok(group);
        });
        // The new group replaces its members and ends up as the last parameter.
        waitUntil(() -> operation.getParameter(operation.getParameterCount() - 1) instanceof IOperationParameterGroupNode);
        IOperationParameterGroupNode groupNode =
            (IOperationParameterGroupNode)operation.getParameter(operation.getParameterCount() - 1);
        assertEquals("lines", groupNode.getName());
        assertEquals(2, groupNode.getParameterCount());
        edt(() -> {
            // Ungrouping puts orderId back at the top level and removes the lines row.
            selectFields("lines");
            fields().ungroupSelectedFields();
        });
        assertTrue(rowTexts(fieldsTree()).contains("orderId"));
        assertFalse(rowTexts(fieldsTree()).contains("lines"));
    }

    @Test
    public void reusableMappingIsAddedUsedAndThenCannotBeDeleted() throws Exception {
        // The lambdas can only assign effectively final locals, so the results leave the event
        // thread through these holders.
        AtomicReference<IFieldNode> field = new AtomicReference<>();
        AtomicReference<IFieldNode> group = new AtomicReference<>();
        edt(() -> {
            // An elementary item becomes a single field named ORDER_ID; the record STATUS-REC
            // becomes a group STATUS_REC with a child STATUS_CODE, and the tree check below looks
            // for all three names.
            field.set(reusable().createDefaultReusableMappings(dataItem("ORDER-REC.ORDER-ID"), null));
            group.set(reusable().createDefaultReusableMappings(dataItem("STATUS-REC"), null));
        });
        assertEquals("ORDER_ID", field.get().getName());
        assertEquals("STATUS_REC", group.get().getName());
        edt(() -> assertTrue(rowTexts(reusableTree()).containsAll(java.util.Arrays.asList("ORDER_ID", "STATUS_REC", "STATUS_CODE"))));

        // use the field in the operation, as a drop onto the interface fields does
        edt(() -> {
            // The drop handler is private; calling it by reflection adds the field as a drag and
            // drop would, without simulating the drag.
            Method dropped = InterfaceFieldsPanel.class.getDeclaredMethod("reusableMappingFieldDropped",
                IFieldNode.class, DefaultMutableTreeNode.class);
            dropped.setAccessible(true);
            // null is passed for the tree node argument; an exception thrown inside arrives
            // wrapped in InvocationTargetException and is rethrown by edt.
            dropped.invoke(fields(), field.get(), null);
        });
        // The new operation field refers to the reusable mapping by its name.
        assertEquals("ORDER_ID", leaf("ORDER_ID").getRef());

        // a reusable mapping in use is not deleted
        edt(() -> {
            JTree tree = reusableTree();
            tree.setSelectionPath(pathOf(tree, "ORDER_ID"));
        });
        // Deleting a mapping that is in use shows a message instead of deleting, so it is posted
        // with later.
        later(() -> reusable().deleteFields());
        // OK closes the message, after which ORDER_ID must still be in the tree.
        answerOptionPane(JOptionPane.OK_OPTION);
        edt(() -> assertTrue(rowTexts(reusableTree()).contains("ORDER_ID")));
    }

    @Test
    public void presetCobolValueIsRemovedAddedAndEdited() throws Exception {
        // This is the same object that presetTable returns, held untyped so its private methods
        // can be called through invoke.
        Object valuesTable = get(presetPanel(), "table");
        edt(() -> presetTable().setRowSelectionInterval(0, 0));
        // Removal asks for confirmation, so it is posted with later and answered YES.
        later(() -> invoke(valuesTable, "removeSelectedPresetCobolValue", new Class[0]));
        answerOptionPane(JOptionPane.YES_OPTION);
        waitUntil(() -> presetTable().getRowCount() == 0);
        // the removal alone marks the mapping modified, so it is saved
        edt(() -> assertTrue(editorPanel().isModified()));

        // The item name is passed in; the null second argument goes unchanged to the method, which
        // opens the properties dialog for the value.
        later(() -> invoke(valuesTable, "createNewPresetCobolValue",
                           new Class[] {String.class, String.class}, "ORDER-REC.CUST-NAME", null));
        JDialog add = waitForDialog("PresetCobolValuePropertiesDialog");
        edt(() -> {
            ((JTextComponent)find(add, "ValueTextField")).setText("ACME");
            ok(add);
        });
        waitUntil(() -> presetTable().getRowCount() == 1);
        IOperationNode operation = onEdt(() -> operations().getSelectedOperation());
        // The table was empty before the add, so the new value is at index 0.
        assertEquals("ACME", operation.getPresetCobolValues()[0].getValue());

        edt(() -> presetTable().setRowSelectionInterval(0, 0));
        later(() -> invoke(valuesTable, "showProperties", new Class[0]));
        JDialog edit = waitForDialog("PresetCobolValuePropertiesDialog");
        edt(() -> {
            ((JTextComponent)find(edit, "ValueTextField")).setText("ACME2");
            ok(edit);
        });
        // The wait watches the operation's model rather than the table, because the model is what
        // gets saved.
        waitUntil(() -> "ACME2".equals(operation.getPresetCobolValues()[0].getValue()));

        // okButtonAction returns true once the mapping is valid and saved.
        edt(() -> assertTrue(editor.okButtonAction()));
        // Preset values are saved as the operation's hidden parameters, so the 7 removed earlier
        // is gone and only the edited value is left.
        HiddenParameter[] saved = reread().getOperations()[0].getHiddenParameters();
        assertEquals(1, saved.length);
        assertEquals("ORDER-REC.CUST-NAME", saved[0].getItem());
        assertEquals("ACME2", saved[0].getValue());
    }

    @Test
    public void invalidMappingIsReportedAndValidOneIsSavedAndReopened() throws Exception {
        AtomicReference<IOperationLeafParameterNode> second = new AtomicReference<>();
        edt(() -> {
            // The new field is named ORDER_ID and is renamed to orderId, giving the operation two
            // fields with that name.
            fields().createInputField(dataItem("ORDER-REC.ORDER-ID"));
            second.set(leaf("ORDER_ID"));
            second.get().setName("orderId"); // two fields of the operation with the same name
        });
        AtomicReference<Boolean> result = new AtomicReference<>();
        // The invalid mapping makes okButtonAction show an option pane, so it runs through later
        // and reports its result through the holder.
        later(() -> result.set(editor.okButtonAction()));
        answerOptionPane(JOptionPane.OK_OPTION);
        // The holder stays null until okButtonAction returns after the pane has been answered.
        waitUntil(() -> result.get() != null);
        assertFalse(result.get());
        // The refused save leaves the file as setUp generated it, with one parameter.
        assertEquals(1, reread().getOperations()[0].getParameters().length);

        edt(() -> {
            second.get().setName("orderKey");
            // The mapping is built before the next change, to show that a later edit still reaches
            // the save.
            editorPanel().getMapping(); // built once, as a save does
            leaf("orderId").setFieldMappings(new FieldMapping[] {new FieldMapping("ORDER-REC.CUST-NAME")});
        });
        // the edit made after the mapping was built is saved too
        edt(() -> assertTrue(editor.okButtonAction()));
        // Both fields keep their own mappings in the saved file.
        Service saved = reread();
        assertEquals("ORDER-REC.CUST-NAME", mappingOf(saved, "orderId"));
        assertEquals("ORDER-REC.ORDER-ID", mappingOf(saved, "orderKey"));

        // reopening shows the edits
        edt(() -> editor.dispose());
        openEditor();
        edt(() -> {
            assertTrue(rowTexts(fieldsTree()).contains("orderKey"));
            assertEquals("ORDER-REC.CUST-NAME", leaf("orderId").getFieldMappings()[0].getFullyQualifiedDataItemName());
        });
    }

    // ---------------------------------------------------------------- the editor's parts

    /** Service > Edit Interface on the selected service; the editor is a modal dialog. */
    private void openEditor() throws Exception {
        // Edit Interface opens the modal editor, so it is posted with later.
        later(() -> menuItem("EditInterfaceMenuItem").doClick(0));
        // The cast fails with ClassCastException if the dialog named MappingEditorDialog is not a
        // DefaultMappingEditor.
        editor = (DefaultMappingEditor)waitForDialog("MappingEditorDialog", null);
    }

    /**
     * Searches each top-level menu's items by component name, one level deep; items inside
     * submenus are not reached.
     */
    private JMenuItem menuItem(String name) {
        javax.swing.JMenuBar bar = frame.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            for (Component c : bar.getMenu(i).getMenuComponents()) {
                if (name.equals(c.getName())) {
                    return (JMenuItem)c;
                }
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    /**
     * These accessors read private fields by name, so renaming one of those fields makes get throw
     * NoSuchFieldException.
     */
    private EditorPanel editorPanel() throws Exception {
        return (EditorPanel)get(editor, "editorPanel");
    }

    private OperationSelectionPanel operations() throws Exception {
        return (OperationSelectionPanel)get(editorPanel(), "operationSelectionPanel");
    }

    private CobolStructurePanel structurePanel() throws Exception {
        return (CobolStructurePanel)get(editorPanel(), "cobolStructurePanel");
    }

    private InterfaceFieldsPanel fields() throws Exception {
        return (InterfaceFieldsPanel)get(editorPanel(), "interfaceFieldsPanel");
    }

    private ReusableMappingsPanel reusable() throws Exception {
        return (ReusableMappingsPanel)get(editorPanel(), "reusableMappingsPanel");
    }

    private PresetCobolValuesPanel presetPanel() throws Exception {
        return (PresetCobolValuesPanel)get(editorPanel(), "presetCobolValuesPanel");
    }

    private JTree fieldsTree() throws Exception {
        // The fields panel's table is a JTreeTable; its tree supplies the rows that rowTexts and
        // pathOf read.
        return ((JTreeTable)fields().getTable()).getTree();
    }

    private JTree reusableTree() throws Exception {
        return ((JTreeTable)reusable().getTable()).getTree();
    }

    private JTable presetTable() throws Exception {
        return (JTable)get(presetPanel(), "table");
    }

    private IDataItemNode dataItem(String name) throws Exception {
        // The names are fully qualified, such as ORDER-REC.ORDER-QTY; the assertion fails, with
        // the name as its message, unless exactly one node matches.
        CobolStructureModel model = (CobolStructureModel)get(structurePanel(), "model");
        IDataItemNode[] nodes = model.getDataItemNodes(new String[] {name});
        assertEquals(name, 1, nodes.length);
        return nodes[0];
    }

    /**
     * Searches the leaf parameters of the selected operation and returns the first whose name
     * matches, so duplicate names resolve to the earlier one.
     */
    private IOperationLeafParameterNode leaf(String name) throws Exception {
        ArrayList leaves = operations().getAllOperationLeafParameterNodes(operations().getSelectedOperation());
        for (Object leaf : leaves) {
            if (name.equals(((IOperationLeafParameterNode)leaf).getName())) {
                return (IOperationLeafParameterNode)leaf;
            }
        }
        throw new AssertionError("no field " + name);
    }

    /** On the event thread. */
    private ArrayList<String> operationNames() throws Exception {
        ArrayList<String> names = new ArrayList<>();
        // The names keep the order getOperationNodes gives them, which matters where the test
        // compares the list's string form.
        for (IOperationNode operation : operations().getOperationNodes()) {
            names.add(operation.getName());
        }
        return names;
    }

    private void selectField(String name) throws Exception {
        selectFields(name);
    }

    /**
     * pathOf expands every row first, so nested fields can be selected; setSelectionPaths replaces
     * any earlier selection.
     */
    private void selectFields(String... names) throws Exception {
        JTree tree = fieldsTree();
        TreePath[] paths = new TreePath[names.length];
        for (int i = 0; i < names.length; i++) {
            paths[i] = pathOf(tree, names[i]);
        }
        tree.setSelectionPaths(paths);
    }

    private Service reread() throws Exception {
        // Parses the saved file with the web service flavor, showing exactly what the editor
        // wrote.
        return WsMappingFlavor.getInstance().readMappingFile(new File(repos, "Orders.xml").getPath());
    }

    /**
     * Looks only at the first operation and takes the first mapping of the parameter with that
     * name.
     */
    private static String mappingOf(Service service, String parameterName) {
        for (Parameter parameter : service.getOperations()[0].getParameters()) {
            if (parameterName.equals(parameter.getName())) {
                return parameter.getMappings()[0].getItem();
            }
        }
        throw new AssertionError("no parameter " + parameterName);
    }

    // ---------------------------------------------------------------- Swing helpers

    interface Body {
        void run() throws Exception;
    }

    /**
     * Runs the body on the event thread and waits for it. It must not be called from the event
     * thread itself, because invokeAndWait throws an Error there. Exceptions are rethrown as they
     * are; other throwables, such as assertion failures, are wrapped in an AssertionError with the
     * original as its cause.
     */
    private static void edt(Body body) throws Exception {
        AtomicReference<Throwable> failure = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                body.run();
            }
            catch (Throwable t) {
                failure.set(t);
            }
        });
        if (failure.get() instanceof Exception) {
            throw (Exception)failure.get();
        }
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
    }

    /**
     * Returns the callable's value computed on the event thread, with the same error handling as
     * edt.
     */
    private static <T> T onEdt(Callable<T> callable) throws Exception {
        AtomicReference<T> result = new AtomicReference<>();
        edt(() -> result.set(callable.call()));
        return result.get();
    }

    /** For actions that open a modal dialog: run on the event thread without waiting. */
    private static void later(Body body) {
        // Nothing waits for this body. A checked exception is rethrown on the event thread as a
        // RuntimeException, so the test thread sees it only as a wait that times out.
        SwingUtilities.invokeLater(() -> {
            try {
                body.run();
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Checks the condition on the event thread every 50 ms and fails after 10000 ms; a condition
     * that becomes true just before the deadline still passes.
     */
    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!onEdt(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(50);
        }
    }

    private static JDialog waitForDialog(String name) throws Exception {
        return waitForDialog(name, null);
    }

    private static JDialog waitForDialog(String name, Class type) throws Exception {
        AtomicReference<JDialog> found = new AtomicReference<>();
        waitUntil(() -> {
            for (Window w : Window.getWindows()) {
                // isShowing skips hidden and disposed windows that getWindows may still list; a
                // null name or type accepts any dialog.
                if (w instanceof JDialog && w.isShowing() && (name == null || name.equals(w.getName()))
                    && (type == null || type.isInstance(w))) {
                    found.set((JDialog)w);
                    return true;
                }
            }
            return false;
        });
        return found.get();
    }

    /** Answers the option pane that is showing (question, error or validation messages). */
    private static void answerOptionPane(int value) throws Exception {
        AtomicReference<JOptionPane> pane = new AtomicReference<>();
        waitUntil(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isShowing() && w instanceof JDialog) {
                    Component c = findType((Container)w, JOptionPane.class);
                    if (c != null) {
                        pane.set((JOptionPane)c);
                        return true;
                    }
                }
            }
            return false;
        });
        edt(() -> pane.get().setValue(Integer.valueOf(value)));
    }

    private static void ok(JDialog dialog) {
        // Most dialogs name their OK button after the dialog name plus OkButton; the field
        // mappings dialog uses DataItemMappingEditorOkButton instead, so that name is tried next.
        Component button = find(dialog, dialog.getName() + "OkButton");
        if (button == null) {
            button = find(dialog, "DataItemMappingEditorOkButton");
        }
        ((AbstractButton)button).doClick();
    }

    /**
     * Takes the first JTextField found depth-first, which must be the field to fill.
     */
    private static void setFirstTextField(Container container, String text) {
        ((JTextComponent)findType(container, javax.swing.JTextField.class)).setText(text);
    }

    /**
     * Returns the first component with this name in depth-first order, or null if there is none.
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
        if (container instanceof JDialog) {
            return find(((JDialog)container).getRootPane(), name);
        }
        return null;
    }

    /**
     * Returns the first descendant of this type in depth-first order, not the container itself, or
     * null.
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

    private static ArrayList<String> rowTexts(JTree tree) {
        ArrayList<String> texts = new ArrayList<>();
        // getRowCount grows as rows expand, so the loop also reaches and expands child rows
        // inserted below: expanding row 0 shifts the next root down, and its children are visited
        // next.
        for (int row = 0; row < tree.getRowCount(); row++) {
            tree.expandRow(row);
        }
        for (int row = 0; row < tree.getRowCount(); row++) {
            texts.add(tree.getPathForRow(row).getLastPathComponent().toString());
        }
        return texts;
    }

    private static TreePath pathOf(JTree tree, String text) {
        // Called only for its side effect of expanding every row, so nested nodes have rows.
        rowTexts(tree);
        for (int row = 0; row < tree.getRowCount(); row++) {
            TreePath path = tree.getPathForRow(row);
            if (text.equals(path.getLastPathComponent().toString())) {
                return path;
            }
        }
        // The first row whose text matches is returned; no match fails the test.
        throw new AssertionError("no row " + text);
    }

    private static Object get(Object target, String fieldName) throws Exception {
        // getDeclaredField sees only the class's own fields, so inherited private fields are found
        // by walking up the superclasses; setAccessible allows reading private ones.
        for (Class c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(fieldName);
                f.setAccessible(true);
                return f.get(target);
            }
            catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(fieldName);
    }

    private static Object invoke(Object target, String methodName, Class[] types, Object... args) throws Exception {
        // Needs the exact parameter types; an exception from the method arrives wrapped in
        // InvocationTargetException.
        for (Class c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(methodName, types);
                m.setAccessible(true);
                return m.invoke(target, args);
            }
            catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        throw new NoSuchMethodException(methodName);
    }
}
