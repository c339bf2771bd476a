/*
 * Drives the standalone Java bean and EJB mapping wizards on the Swing event thread against a
 * small COBOL program that setUp writes to a temporary folder. A daemon thread polls for modal
 * dialogs, answers each option pane with its first option, disposes it and records its message.
 * These messages serve as failure text for later assertions. customizeOneOperation takes a wizard
 * through pages 1 and 2, after which each test fills page 3, calls onWizardNext and finish, and
 * checks the mapping file and generated sources. onEdt runs every UI step on the event thread and
 * rethrows its exception on the test thread.
 */
package com.norberen.imtk.wizard.javamapping;

import static org.junit.Assert.*;

import com.norberen.imtk.wizard.mapping.CobolProgramPanel;
import com.norberen.imtk.wizard.mapping.CustomizingPanel;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.IPresetCobolValue;
import com.norberen.imtk.wizard.mapping.MappingWizard;
import com.norberen.imtk.wizard.mapping.MappingWizardController;
import com.norberen.imtk.wizard.mapping.OperationsPanel;
import com.norberen.imtk.wizard.mapping.PresetCobolValue;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaServiceBuilder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowListener;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The standalone Java bean and EJB mapping wizards, driven through their
 * frames' own controller and pages. The COBOL-to-XML stand-in imtk-xmlgen of stubs/bin must be on
 * the PATH. Leaving the wizard calls System.exit, so Finish is driven through the wizard's
 * finish() (what the Finish button calls before disposing) and only the exit hooks are checked.
 */
public class MappingWizardFrameTest
{
	/**
	 * Fixed-format COBOL, with code starting in column 8. The record has a group item CUSTOMER and
	 * a packed AMOUNT with a level-88 value of 0.01. The bean test expects that value as a
	 * BigDecimal built from the text "0.01".
	 */
	private static final String[] ORDERS_PROGRAM = {
		"       IDENTIFICATION DIVISION.",
		"       PROGRAM-ID. ORDERS.",
		"       DATA DIVISION.",
		"       LINKAGE SECTION.",
		"       01 ORDER-REC.",
		"          05 ORDER-ID           PIC X(8).",
		"          05 CUSTOMER.",
		"             10 CUST-NAME       PIC X(20).",
		"             10 CUST-NO         PIC 9(6).",
		"          05 AMOUNT             PIC S9(5)V99 COMP-3.",
		"             88 SMALL-AMOUNT    VALUE 0.01.",
		"       PROCEDURE DIVISION USING ORDER-REC.",
		"           GOBACK."};

	private File work;
	private JFrame frame;
	/**
	 * Synchronized because the dialog thread adds messages while the test thread reads the list
	 * through toString for assertion messages.
	 */
	private final List<String> dialogMessages = Collections.synchronizedList(new ArrayList<String>());
	private Thread dialogCloser;
	/**
	 * Volatile so the polling loop sees the false written by tearDown on the test thread.
	 */
	private volatile boolean running = true;

	@Before
	public void setUp() throws Exception
	{
		work = Files.createTempDirectory("mapping-wizard").toFile();
		// Lines are joined with newlines plus a trailing newline and written as US-ASCII.
		Files.write(new File(work, "ORDERS.cbl").toPath(), String.join("\n", ORDERS_PROGRAM).concat("\n").getBytes(StandardCharsets.US_ASCII));
		// The generation steps report through modal option panes: answer each with its first
		// option and keep its message.
		dialogCloser = new Thread(() -> {
			while (running) {
				try {
					Thread.sleep(50);
					// invokeAndWait keeps the window scan, the pane answer and the dispose on the
					// event thread and blocks the poller until they finish.
					SwingUtilities.invokeAndWait(() -> {
						for (Window w : Window.getWindows()) {
							// Any showing dialog is disposed, even one without an option pane, so
							// no modal window can block a test.
							if (w instanceof JDialog && w.isShowing()) {
								JOptionPane pane = find((JDialog)w, JOptionPane.class);
								if (pane != null) {
									dialogMessages.add(String.valueOf(pane.getMessage()));
									Object[] options = pane.getOptions();
									// getOptions is null for panes with default buttons, in which
									// case YES_OPTION is used as the answer.
									pane.setValue(options != null && options.length > 0 ? options[0] : Integer.valueOf(JOptionPane.YES_OPTION));
								}
								w.dispose();
							}
						}
					});
				}
				catch (Exception e) {
					// Any failure, including an interrupt during sleep, ends the poller.
					return;
				}
			}
		});
		// A daemon thread does not keep the JVM alive if the join in tearDown times out.
		dialogCloser.setDaemon(true);
		dialogCloser.start();
	}

	@After
	public void tearDown() throws Exception
	{
		running = false;
		// Waits at most 2 seconds, about 40 polling rounds of 50 ms.
		dialogCloser.join(2000);
		if (frame != null) {
			onEdt(() -> { frame.dispose(); return null; });
		}
	}

	@Test
	public void javaBeanWizardFinishWritesTheMappingAndTheJavaSources() throws Exception
	{
		File out = new File(work, "out");
		File cobol = new File(work, "ORDERS.cbl");
		// The frame is built on the event thread; the test later reads its wizard and controller
		// directly from the test thread.
		JavaBeanMappingWizardFrame beanFrame = onEdt(() -> new JavaBeanMappingWizardFrame(cobol.getPath(), null));
		frame = beanFrame;
		MappingWizard wizard = (MappingWizard)beanFrame.getWizard();
		MappingWizardController controller = wizard.getWizardController();
		assertTrue(controller instanceof JavaBeanMappingWizardFrame.JavaBeanMappingWizardController);
		// With DO_NOTHING_ON_CLOSE, closing is left to a listener declared inside the frame class;
		// the check only confirms that such a listener exists and never triggers it.
		assertTrue("closing the window ends the program", hasOwnWindowListener(beanFrame));
		assertEquals(JFrame.DO_NOTHING_ON_CLOSE, beanFrame.getDefaultCloseOperation());
		onEdt(() -> beanFrame.showWizard());

		// The default output directory is set before pages 1 and 2 are visited.
		DefaultJavaBeanParametersPanel parameters = (DefaultJavaBeanParametersPanel)controller.getParametersPanel();
		parameters.setDefaultOutputDirectory(out.getPath());
		customizeOneOperation(wizard, controller);

		// page 3: package, output folder, JSP wanted
		List<JTextField> fields = onEdt(() -> textFields(parameters));
		onEdt(() -> {
			fields.get(1).setText("com.example.orders");
			fields.get(2).setText(out.getPath());
			parameters.generateJspTemplateFileCheckBox.setSelected(true);
			return null;
		});
		// The recorded dialog messages become the failure text, so a rejected page shows what the
		// wizard reported.
		assertTrue(dialogMessages.toString(), onEdt(() -> parameters.onWizardNext()));
		assertTrue(dialogMessages.toString(), onEdt(() -> wizard.finish()));

		File mapping = new File(parameters.getMappingFilename());
		assertEquals(out, mapping.getParentFile());
		JavaService service = new JavaServiceBuilder().readMappingFile(mapping.getPath());
		assertEquals("com.example.orders", service.getPackageName());
		assertEquals("ORDERS", service.getProgramName());
		Operation[] operations = service.getOperations();
		assertEquals(1, operations.length);
		assertEquals("ORDERS", operations[0].getEntryPoint());

		// The package name's dots become folder separators under the output folder.
		File pkg = new File(out, "com/example/orders");
		String[] written = pkg.list();
		assertNotNull("no package folder " + pkg, written);
		List<String> names = java.util.Arrays.asList(written);
		assertTrue(names.toString(), names.contains(parameters.getJavaWrapperClassName() + ".java"));
		// The bean class name is read from the mapping file rather than predicted.
		String bean = fieldGroupBeanName(service);
		assertTrue(names + " lacks " + bean, names.contains(bean + ".java"));
		assertTrue(names.toString(), names.contains(parameters.getJavaWrapperClassName() + "IF.java"));
		// the record and program classes the service calls
		assertTrue(new File(pkg, "cobol/Order_rec.java").isFile());
		assertTrue(new File(pkg, "cobol/Orders.java").isFile());
		// a level-88 value is written as the exact decimal text
		assertTrue(read(new File(pkg, "cobol/Order_rec.java")).contains("new java.math.BigDecimal(\"0.01\")"));
		String serviceClass = read(new File(pkg, parameters.getJavaWrapperClassName() + ".java"));
		assertTrue(serviceClass.contains("package com.example.orders"));
		// the service calls the method that the program class declares for the entry point
		assertTrue(serviceClass, serviceClass.contains("_entryCaller.orders("));
		assertTrue(read(new File(pkg, "cobol/Orders.java")).contains(" orders("));
		// Present because the JSP checkbox was selected on page 3.
		assertTrue(new File(parameters.getJspTemplateFilename()).isFile());
		assertTrue(read(new File(parameters.getJspTemplateFilename())).contains(parameters.getJavaWrapperClassName()));
	}

	@Test
	public void ejbWizardFinishWritesTheEjbMapping() throws Exception
	{
		File out = new File(work, "ejb");
		File cobol = new File(work, "ORDERS.cbl");
		EjbMappingWizardFrame ejbFrame = onEdt(() -> new EjbMappingWizardFrame(cobol.getPath(), null));
		frame = ejbFrame;
		MappingWizard wizard = (MappingWizard)ejbFrame.getWizard();
		MappingWizardController controller = wizard.getWizardController();
		assertTrue(hasOwnWindowListener(ejbFrame));
		onEdt(() -> ejbFrame.showWizard());

		DefaultEjbParametersPanel parameters = (DefaultEjbParametersPanel)controller.getParametersPanel();
		parameters.setDefaultOutputDirectory(out.getPath());
		// Unlike the bean test, the output folder is created before the wizard runs.
		out.mkdirs();
		customizeOneOperation(wizard, controller);

		// back on page 2, an operation with a preset value is copied and pasted, and the copy's
		// value is edited as the properties dialog does
		onEdt(() -> { wizard.getButtonPanel().getBackButton().doClick(0); return null; });
		OperationsPanel operationsPanel = onEdt(() -> find((Container)controller.getCustomizationPanel().getComponent(), OperationsPanel.class));
		JTree tree = find(operationsPanel, JTree.class);
		onEdt(() -> {
			// The first child is the operation created in customizeOneOperation.
			IOperationNode source = (IOperationNode)((TreeNode)tree.getModel().getRoot()).getChildAt(0);
			// The preset value A1 is set before copying, so the copy starts with it too.
			source.setPresetCobolValues(new IPresetCobolValue[] {new PresetCobolValue("ORDER-REC.ORDER-ID", "A1")});
			tree.setSelectionPath(new TreePath(((DefaultMutableTreeNode)source).getPath()));
			operationsPanel.copy();
			operationsPanel.paste();
			// The pasted copy becomes the second child of the root.
			IOperationNode copy = (IOperationNode)((TreeNode)tree.getModel().getRoot()).getChildAt(1);
			// Only the copy is edited; the test expects the original to keep A1, so the copy must
			// not share the preset value object.
			copy.getPresetCobolValues()[0].setValue("B2");
			// Next moves back to page 3 before onWizardNext is called.
			wizard.getButtonPanel().getNextButton().doClick(0);
			return null;
		});

		assertTrue(dialogMessages.toString(), onEdt(() -> parameters.onWizardNext()));
		assertTrue(dialogMessages.toString(), onEdt(() -> wizard.finish()));

		File mapping = new File(parameters.getMappingFilename());
		assertTrue(mapping.getPath(), mapping.isFile());
		Service service = new JavaServiceBuilder().readMappingFile(mapping.getPath());
		assertEquals("ORDERS", service.getProgramName());
		// The original and the pasted copy, in tree order, with hidden values A1 and B2.
		assertEquals(2, service.getOperations().length);
		assertEquals("ORDERS", service.getOperations()[0].getEntryPoint());
		assertEquals("A1", service.getOperations()[0].getHiddenParameters()[0].getValue());
		assertEquals("B2", service.getOperations()[1].getHiddenParameters()[0].getValue());
	}

	/**
	 * Page 1 (the program of the file), page 2: a new operation made from the entry point selected
	 * in the COBOL program panel, whose fields are mapped to the items of its record; on to page 3.
	 */
	private void customizeOneOperation(MappingWizard wizard, MappingWizardController controller) throws Exception
	{
		// Next from page 0; the page index is read on the event thread and must be 1.
		onEdt(() -> { wizard.getButtonPanel().getNextButton().doClick(0); return null; });
		assertEquals(dialogMessages.toString(), 1, (int)onEdt(() -> wizard.getCurrentPageIndex()));
		assertEquals("ORDERS", controller.getSelectedCobolProgram().getName());

		CustomizingPanel customizing = controller.getCustomizationPanel();
		CobolProgramPanel programPanel = onEdt(() -> find((Container)customizing.getComponent(), CobolProgramPanel.class));
		onEdt(() -> {
			programPanel.setSelected(true);
			// The entry point is selected before newOperationAction, which builds the operation
			// from it.
			programPanel.selectEntryPointNode("ORDERS");
			customizing.newOperationAction();
			return null;
		});
		// Data items are addressed by their dotted path under the record, here
		// ORDER-REC.CUSTOMER.CUST-NO.
		assertNotNull(programPanel.getDataItemNode("ORDERS", "ORDER-REC.CUSTOMER.CUST-NO"));
		assertTrue(programPanel.isUsedByEntryPoint("ORDERS", "ORDER-REC.AMOUNT"));

		onEdt(() -> { wizard.getButtonPanel().getNextButton().doClick(0); return null; });
		assertEquals(dialogMessages.toString(), 2, (int)onEdt(() -> wizard.getCurrentPageIndex()));
	}

	/**
	 * The first parameter of the first operation refers to the generated field-group bean, whose
	 * name is this ref.
	 */
	private static String fieldGroupBeanName(Service service)
	{
		return service.getOperations()[0].getParameters()[0].getRef();
	}

	private static boolean hasOwnWindowListener(JFrame frame)
	{
		for (WindowListener l : frame.getWindowListeners()) {
			// Only a listener whose class is nested directly in the frame's own class counts;
			// listeners from Swing or from a superclass do not match.
			if (l.getClass().getEnclosingClass() == frame.getClass()) {
				return true;
			}
		}
		return false;
	}

	private static String read(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	private static List<JTextField> textFields(Container root)
	{
		List<JTextField> result = new ArrayList<JTextField>();
		collect(root, result);
		return result;
	}

	/**
	 * Walks depth first in component order, so the resulting indexes follow the panel layout.
	 * Every Swing component is also a Container, so the recursion also visits the fields
	 * themselves.
	 */
	private static void collect(Container c, List<JTextField> result)
	{
		for (Component child : c.getComponents()) {
			if (child instanceof JTextField) {
				result.add((JTextField)child);
			}
			if (child instanceof Container) {
				collect((Container)child, result);
			}
		}
	}

	/**
	 * Depth-first and pre-order: the first match in component order wins, and null means no
	 * component of that type is present.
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

	/**
	 * Any exception thrown by the callable is caught on the event thread and rethrown here, so a
	 * failing UI step fails the test directly. A step returning null covers the Void-style
	 * lambdas.
	 */
	private static <T> T onEdt(Callable<T> call) throws Exception
	{
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> error = new AtomicReference<Exception>();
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
