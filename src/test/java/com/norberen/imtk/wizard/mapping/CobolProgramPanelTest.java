/*
 * Builds an in-memory ORDERS program with two records, each the single parameter of its own entry
 * point, shows it in a DefaultCustomizingPanel inside a visible frame and tests the
 * CobolProgramPanel found there. Every Swing call goes through onEdt, which runs a Callable on the
 * event dispatch thread, waits for it and rethrows its exception on the test thread. The tests
 * cover lookups of items by entry point and qualified name, selection of records and items, and
 * the link both ways between an item pressed in the program tree and the leaf field mapped to it
 * in the reusable mappings panel.
 */
package com.norberen.imtk.wizard.mapping;

import static org.junit.Assert.*;

import com.norberen.imtk.wizard.wsmapping.WsMappingFlavor;
import com.norberen.imtk.xml.simplemfcobol.DefaultCobolDataItemGroup;
import com.norberen.imtk.xml.simplemfcobol.DefaultCobolEntryPoint;
import com.norberen.imtk.xml.simplemfcobol.DefaultCobolEntryPointParameter;
import com.norberen.imtk.xml.simplemfcobol.DefaultCobolProgram;
import com.norberen.imtk.xml.simplemfcobol.DefaultLeafCobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.MfcobolConstants;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The COBOL program panel of the customizing page: its tree of entry points, records and
 * items, the lookups the other panels make on it, and the selection it shares with them.
 */
public class CobolProgramPanelTest
{
	/**
	 * Set on the event dispatch thread in setUp, used by both tests and disposed in tearDown.
	 */
	private JFrame frame;
	private DefaultCustomizingPanel customizing;
	private CobolProgramPanel programPanel;

	@Before
	public void setUp() throws Exception
	{
		DefaultCobolProgram program = new DefaultCobolProgram("ORDERS");
		DefaultCobolDataItemGroup orderRec = new DefaultCobolDataItemGroup(null, "ORDER-REC", 0, 28, 0, 0, null, false, 5);
		orderRec.addChild(leaf(orderRec, "ORDER-ID", 0, 8, 0));
		// ITEM-NO has digits 5, so leaf makes it numeric with picture 9(4); ORDER-ID has digits 0
		// and gets X(8).
		orderRec.addChild(leaf(orderRec, "ITEM-NO", 8, 4, 5));
		DefaultCobolDataItemGroup statusRec = new DefaultCobolDataItemGroup(null, "STATUS-REC", 0, 2, 0, 0, null, false, 9);
		statusRec.addChild(leaf(statusRec, "STATUS-CODE", 0, 2, 0));
		program.addRecord(orderRec);
		program.addRecord(statusRec);
		DefaultCobolEntryPoint orders = new DefaultCobolEntryPoint("ORDERS", 11);
		// Each entry point takes exactly one record, so an item can be reached only through the
		// entry point whose record holds it.
		orders.addParameter(new DefaultCobolEntryPointParameter(orderRec, MfcobolConstants.BY_TYPE_REFERENCE));
		DefaultCobolEntryPoint status = new DefaultCobolEntryPoint("GETSTATUS", 13);
		status.addParameter(new DefaultCobolEntryPointParameter(statusRec, MfcobolConstants.BY_TYPE_REFERENCE));
		program.addEntryPoint(orders);
		program.addEntryPoint(status);

		// The frame is sized and shown so the trees are laid out, which lets press compute row
		// bounds.
		onEdt(() -> {
			frame = new JFrame();
			customizing = new DefaultCustomizingPanel(frame, null, WsMappingFlavor.getInstance(), null, false);
			frame.getContentPane().add(customizing);
			customizing.initialize(program, null);
			frame.setSize(900, 600);
			frame.setVisible(true);
			// Takes the first CobolProgramPanel met in depth-first order inside the customizing
			// panel.
			programPanel = find(customizing, CobolProgramPanel.class);
			return null;
		});
	}

	@After
	public void tearDown() throws Exception
	{
		onEdt(() -> { frame.dispose(); return null; });
	}

	@Test
	public void itemsAreLookedUpWithinTheirEntryPointAndSubscriptsAreIgnored() throws Exception
	{
		assertArrayEquals(new String[] {"ORDERS", "GETSTATUS"}, programPanel.getAllEntryPoints());
		// The subscript "(1)" is ignored, so the lookup lands on the same node that is named
		// ORDER-REC.ITEM-NO.
		IDataItemNode item = programPanel.getDataItemNode("ORDERS", "ORDER-REC.ITEM-NO(1)");
		assertEquals("ORDER-REC.ITEM-NO", item.getFullyQualifiedName());
		assertEquals("ORDER-REC", item.getParentDataItem().getFullyQualifiedName());
		assertTrue(item.getParentDataItem() instanceof IRecordNode);
		// ORDER-REC is not a parameter of GETSTATUS, so that entry point cannot see its items and
		// the lookup gives null.
		assertNull(programPanel.getDataItemNode("GETSTATUS", "ORDER-REC.ITEM-NO"));
		assertFalse(programPanel.isUsedByEntryPoint("GETSTATUS", "ORDER-REC.ORDER-ID"));
		assertTrue(programPanel.isUsedByEntryPoint("GETSTATUS", "STATUS-REC.STATUS-CODE"));

		onEdt(() -> { programPanel.selectDataItemNode("ORDERS", "ORDER-REC"); return null; });
		assertSame(programPanel.getDataItemNode("ORDERS", "ORDER-REC"), programPanel.getSelectedRecordNode());
		// Selecting a record leaves no entry point node selected.
		assertNull(programPanel.getSelectedEntryPointNode());
	}

	@Test
	public void pressingAnItemSelectsTheFieldsMappedToItAndBack() throws Exception
	{
		// an operation from the entry point: its record becomes a reusable field group
		onEdt(() -> {
			programPanel.setSelected(true);
			programPanel.selectEntryPointNode("ORDERS");
			customizing.newOperationAction();
			return null;
		});
		ReusableMappingsPanel reusable = onEdt(() -> find(customizing, ReusableMappingsPanel.class));
		JTree reusableTree = onEdt(() -> find(reusable, JTree.class));
		JTree programTree = onEdt(() -> find(programPanel, JTree.class));

		IDataItemNode item = programPanel.getDataItemNode("ORDERS", "ORDER-REC.ITEM-NO");
		// A synthetic mouse press at the middle of the item's row stands for the user's click, so
		// the panel's own mouse handling runs.
		onEdt(() -> { press(programTree, new TreePath(((DefaultMutableTreeNode)item).getPath())); return null; });

		assertTrue(programPanel.isSelected());
		assertSame(item, programPanel.getSelectedDataItemNode());
		ILeafFieldNode field = onEdt(() -> (ILeafFieldNode)reusableTree.getSelectionPath().getLastPathComponent());
		// The field selected in the reusable tree is mapped to the pressed node itself, not to a
		// copy.
		assertSame(item, field.getDataItemNodes()[0]);

		// and back: the field selected in the reusable panel selects its item
		onEdt(() -> { programPanel.selectDataItemNodes(null); return null; });
		// The selection is cleared first, so the next assertion proves that the field event alone
		// selects the item again.
		assertNull(programPanel.getSelectedDataItemNode());
		onEdt(() -> { programPanel.leafFieldNodeChanged(new LeafFieldNodeEvent(field, 0)); return null; });
		assertSame(item, programPanel.getSelectedDataItemNode());
	}

	private static DefaultLeafCobolDataItem leaf(DefaultCobolDataItemGroup parent, String name, int offset, int length, int digits)
	{
		// Digits above zero select numeric type, display usage and picture 9(length); anything
		// else becomes alphanumeric with X(length), e.g. length 2 gives "X(2)".
		boolean numeric = digits > 0;
		return new DefaultLeafCobolDataItem(parent,
			numeric ? MfcobolConstants.TYPE_NUMERIC : MfcobolConstants.TYPE_ALPHANUMERIC,
			name, offset, length, 0, 0, null, false, 6,
			numeric ? MfcobolConstants.USAGE_DISPLAY : MfcobolConstants.USAGE_UNDEFINED,
			(numeric ? "9(" : "X(") + length + ")", MfcobolConstants.SIGN_UNDEFINED, digits, 0, 0, 0);
	}

	private static void press(JTree tree, TreePath path)
	{
		// Scrolling expands the path's ancestors; getPathBounds returns null for a row hidden
		// under a collapsed parent.
		tree.scrollPathToVisible(path);
		Rectangle r = tree.getPathBounds(path);
		// A single button-1 press with click count 1, which JTree's default UI already treats as a
		// selection.
		MouseEvent e = new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
			InputEvent.BUTTON1_DOWN_MASK, r.x + r.width / 2, r.y + r.height / 2, 1, false, MouseEvent.BUTTON1);
		tree.dispatchEvent(e);
	}

	/**
	 * Depth-first search that returns the first component of the given type in component order, or
	 * null.
	 */
	private static <T> T find(Container c, Class<T> type)
	{
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Container) {
				T found = find((Container)child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static <T> T onEdt(Callable<T> call) throws Exception
	{
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> error = new AtomicReference<Exception>();
		// Exceptions are caught on the event dispatch thread and rethrown here unwrapped; errors
		// such as failed assertions still reach invokeAndWait, which reports them wrapped in
		// InvocationTargetException.
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(call.call());
			}
			catch (Exception e) {
				error.set(e);
			}
		});
		if (error.get() != null) {
			throw error.get();
		}
		return result.get();
	}
}
