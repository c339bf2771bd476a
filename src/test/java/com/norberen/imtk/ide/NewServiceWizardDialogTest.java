/*
 * Drives NewServiceWizardDialog from a live IdeFrame. newServiceInterfacesFile first makes a
 * service interface file, so that File > New opens the wizard. openWizard, programPage, namePage,
 * next and finish then step through its pages, and each test reads back the files the wizard wrote
 * into the frame's repository folder. Pages count from 0: service type, COBOL program, service
 * name, the mapping choice, then page 4, where Finish is pressed. Presses that may open modal
 * dialogs are posted with later, and polling helpers wait for the expected page, window or
 * service.
 */
package com.norberen.imtk.ide;

import static com.norberen.imtk.ide.DeployTestSupport.later;
import static com.norberen.imtk.ide.DeployTestSupport.onEdt;

import static org.junit.Assert.*;

import com.norberen.imtk.wizard.mapping.DataDictionaryFileReader;
import com.norberen.imtk.wizard.util.wizard.Wizard;
import com.norberen.imtk.wizard.wsmapping.WsMappingFileGenerator;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfcobol.DefaultCobolProgram;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaServiceBuilder;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsServiceBuilder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the new service wizard, from the IDE's frame: File > New runs
 * IdeFrame.createNewService, which shows NewServiceWizardDialog. The stand-ins imtk-xmlgen and
 * imtk-defaultmapping of stubs/bin must be on the PATH.
 */
public class NewServiceWizardDialogTest
{
	/**
	 * A COBOL program with two entry points: the program itself, using ORDER-REC, and GETSTATUS,
	 * using STATUS-REC. ORDER-REC holds a nested group, CUSTOMER. The web service test expects one
	 * operation for each entry point.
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
		"       01 STATUS-REC.",
		"          05 STATUS-CODE        PIC 9(2).",
		"       PROCEDURE DIVISION USING ORDER-REC.",
		"           GOBACK.",
		"       ENTRY \"GETSTATUS\" USING STATUS-REC.",
		"           GOBACK."};

	/**
	 * Temp folder for COBOL sources and service interface files; tearDown leaves it in place.
	 */
	private File work;
	private IdeFrame frame;
	/**
	 * The frame's repository folder, set by newServiceInterfacesFile; it stays null in a test that
	 * does not call it.
	 */
	private File repos;

	@Before
	public void setUp() throws Exception
	{
		File home = Files.createTempDirectory("wizard-home").toFile();
		work = Files.createTempDirectory("wizard-work").toFile();
		// Set before the frame is made, so it starts without stored configuration.
		System.setProperty("user.home", home.getAbsolutePath());
		// A frame with no file open, so the first File > New makes a service interface file.
		frame = onEdt(() -> {
			IdeFrame ideFrame = new IdeFrame(null);
			ideFrame.setVisible(true);
			return ideFrame;
		});
	}

	@After
	public void tearDown() throws Exception
	{
		onEdt(() -> {
			for (Window w : Window.getWindows())
			{
				w.dispose();
			}
		});
	}

	@Test
	public void newWebServiceWithDefaultMappingHasTheEntryPointsAsOperations() throws Exception
	{
		newServiceInterfacesFile();
		NewServiceWizardDialog dialog = openWizard(0);
		// Program page with the COBOL file, then on to the name page (2).
		programPage(dialog, cobolFile("ORDERS.cbl", ORDERS_PROGRAM), 2);
		namePage(dialog, "OrderService", 3);
		next(dialog, 4);
		// finish waits until the panel lists OrderService.
		finish(dialog, "OrderService");

		Service service = new WsServiceBuilder().readMappingFile(new File(repos, "OrderService.xml").getPath());
		assertEquals(Implementation.WS, service.getImplementation());
		assertEquals("ORDERS", service.getProgramName());
		Operation[] operations = service.getOperations();
		assertEquals(2, operations.length);
		// One operation per entry point, in the order they appear in the source.
		assertEquals("ORDERS", operations[0].getEntryPoint());
		assertEquals("GETSTATUS", operations[1].getEntryPoint());
		// A field for each elementary item of the nested record, mapped to an item of the program.
		CobolProgram program = new DataDictionaryFileReader(null, new File(repos, service.getDataDictFilename()).getPath()).getProgram();
		Parameter[] parameters = operations[0].getParameters();
		assertEquals(5, parameters.length);
		// Parameter 1 maps CUST-NAME, named by its full path through the CUSTOMER group.
		assertEquals("ORDER-REC.CUSTOMER.CUST-NAME", parameters[1].getMappings()[0].getItem());
		// ORDER-REC has four elementary items: ORDER-ID, CUST-NAME, CUST-NO and AMOUNT.
		for (int i = 0; i < 4; i++)
		{
			assertNotNull(program.getDataItem(parameters[i].getMappings()[0].getItem()));
		}
		// The wizard also leaves an .rtc file named after the service.
		assertTrue(new File(repos, "OrderService.rtc").isFile());
	}

	@Test
	public void newEjbWithoutDefaultMappingGetsAnEmptyJavaMapping() throws Exception
	{
		newServiceInterfacesFile();
		// Type index 1 gives a JAVA implementation, as asserted below.
		NewServiceWizardDialog dialog = openWizard(1);
		programPage(dialog, cobolFile("ORDERS.cbl", ORDERS_PROGRAM), 2);
		namePage(dialog, "Billing", 3);
		// Page 3 holds the choice of no default mapping.
		onEdt(() -> find(dialog, JRadioButton.class, "NoDefaultMappingRadioButton").doClick(0));
		next(dialog, 4);
		finish(dialog, "Billing");

		Service service = new JavaServiceBuilder().readMappingFile(new File(repos, "Billing.xml").getPath());
		assertEquals("Billing", service.getName());
		assertEquals(Implementation.JAVA, service.getImplementation());
		assertEquals("ORDERS", service.getProgramName());
		// Without the default mapping, the service has no operations.
		assertEquals(0, service.getOperationCount());
		assertTrue(new File(repos, "Billing.rtc").isFile());
	}

	@Test
	public void cobolFileTheGeneratorRejectsShowsItsErrorAndTheWizardStaysOpen() throws Exception
	{
		newServiceInterfacesFile();
		NewServiceWizardDialog dialog = openWizard(0);
		// PIC QQQ(3), on the fifth line, is not a valid picture.
		File bad = cobolFile("BAD.cbl",
			"       IDENTIFICATION DIVISION.",
			"       PROGRAM-ID. BAD.",
			"       DATA DIVISION.",
			"       LINKAGE SECTION.",
			"       01 BAD-REC PIC QQQ(3).",
			"       PROCEDURE DIVISION USING BAD-REC.");
		onEdt(() -> find(dialog, JTextField.class, "ProgramNameTextField").setText(bad.getPath()));
		// Next is posted with later because the error it raises is modal.
		later(() -> wizard(dialog).getButtonPanel().getNextButton().doClick(0));

		JOptionPane errorPane = waitForOptionPane();
		// The error names the file and the line: BAD.cbl:5.
		assertTrue(text(errorPane).contains("BAD.cbl:5"));
		// Two option panes follow the failure, the error read above and a second one; both are
		// answered with OK.
		answerOptionPane(JOptionPane.OK_OPTION);
		answerOptionPane(JOptionPane.OK_OPTION);

		assertTrue(onEdt(() -> dialog.isShowing()));
		// The wizard stays on the program page, and no mapping was written.
		assertEquals(1, (int)onEdt(() -> wizard(dialog).getCurrentPageIndex()));
		assertFalse(new File(repos, "BAD.xml").exists());
	}

	@Test
	public void serviceNameAlreadyUsedIsRefused() throws Exception
	{
		newServiceInterfacesFile();
		repos.mkdirs();
		// A web service mapping named OrderService, written and added to the frame before the
		// wizard runs.
		DefaultWsService existing = new DefaultWsService();
		existing.setName("OrderService");
		existing.setProgramName("PROG1");
		existing.setImplementation(Implementation.WS);
		existing.setDataDictFilename("PROG1.xml");
		assertTrue(new WsMappingFileGenerator(new File(repos, "OrderService.xml").getPath(), existing).generate());
		onEdt(() -> panel(frame).createNewService(ServiceInterfacePanel.SERVICE_TYPE_WEB_SERVICE, "OrderService", new DefaultCobolProgram("PROG1")));
		// The new service is of the EJB type, yet the name the web service holds is still refused.
		NewServiceWizardDialog dialog = openWizard(1);
		programPage(dialog, cobolFile("ORDERS.cbl", ORDERS_PROGRAM), 2);

		onEdt(() -> find(dialog, JTextField.class, "ServiceMappingNameTextField").setText("OrderService"));
		later(() -> wizard(dialog).getButtonPanel().getNextButton().doClick(0));
		Object message = answerOptionPane(JOptionPane.OK_OPTION);

		assertEquals(IdeResources.getString("imtk.ide.errorMessages.serviceNameAlreadyBeingUsed"), message);
		// The wizard stays on the name page after the refusal.
		assertEquals(2, (int)onEdt(() -> wizard(dialog).getCurrentPageIndex()));
		assertTrue(onEdt(() -> dialog.isShowing()));
	}

	@Test
	public void declinedOverwriteThenAnotherNameCreatesThatFile() throws Exception
	{
		String extension = IdeResources.getString("imtk.ide.file.defaultServiceInterfaces.extension");
		// A file with the name the dialog will try, so OK asks whether to overwrite it.
		assertTrue(new File(work, "taken" + extension).createNewFile());
		Window dialog = openNewServiceInterfacesDialog("taken");
		later(() -> find((Container)dialog, JButton.class, "NewServiecInterfacesDialogOkButton").doClick(0));
		// No keeps the dialog open for another name.
		answerOptionPane(JOptionPane.NO_OPTION);
		assertTrue(onEdt(() -> dialog.isShowing()));

		onEdt(() -> find((Container)dialog, JTextField.class, "ProjectNameTextField").setText("services"));
		// services is free, so this OK closes the dialog; it is posted with later like the first
		// one.
		later(() -> find((Container)dialog, JButton.class, "NewServiecInterfacesDialogOkButton").doClick(0));
		waitUntilHidden(dialog);

		assertEquals(new File(work, "services" + extension).getAbsoluteFile(),
				frame.getServiceInterfaceEntry().getFile().getAbsoluteFile());
	}

	private File cobolFile(String name, String... lines) throws Exception
	{
		File file = new File(work, name);
		Files.write(file.toPath(), (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/** File > New with no file open: a service interface file, which gives the frame its repository folder. */
	private void newServiceInterfacesFile() throws Exception
	{
		Window dialog = openNewServiceInterfacesDialog("services");
		// With a fresh name, OK opens no question, so it can run inside onEdt.
		onEdt(() -> find((Container)dialog, JButton.class, "NewServiecInterfacesDialogOkButton").doClick(0));
		waitUntilHidden(dialog);
		// Read after the dialog has closed, once the frame holds the new file.
		repos = frame.getRepositoryDirectory();
	}

	private Window openNewServiceInterfacesDialog(String name) throws Exception
	{
		// Posted with later, because the modal dialog would block an onEdt task until it closed.
		later(() -> fileNewMenuItem().doClick(0));
		Window dialog = waitForWindow(w -> w instanceof NewServiceInterfacesDialog);
		onEdt(() -> {
			find((Container)dialog, JTextField.class, "ProjectNameTextField").setText(name);
			find((Container)dialog, JTextField.class, "LocationTextField").setText(work.getAbsolutePath());
		});
		return dialog;
	}

	/**
	 * File > New opens the service interface dialog with no file open and the wizard with one
	 * open.
	 */
	private JMenuItem fileNewMenuItem()
	{
		return find(frame.getJMenuBar(), JMenuItem.class, "NewServiceInterfaceMenuItem");
	}

	/** File > New with a file open runs the wizard, whose first page asks for the service type. */
	private NewServiceWizardDialog openWizard(int typeIndex) throws Exception
	{
		later(() -> fileNewMenuItem().doClick(0));
		NewServiceWizardDialog dialog = (NewServiceWizardDialog)waitForWindow(w -> w instanceof NewServiceWizardDialog);
		// Index 0 gives a web service and index 1 an EJB, as the tests' assertions show.
		onEdt(() -> find(dialog, JList.class, "SelectServiceTypeList").setSelectedIndex(typeIndex));
		next(dialog, 1);
		return dialog;
	}

	private static Wizard wizard(NewServiceWizardDialog dialog)
	{
		return dialog.getWizard();
	}

	private void programPage(NewServiceWizardDialog dialog, File cobolFile, int nextPage) throws Exception
	{
		onEdt(() -> find(dialog, JTextField.class, "ProgramNameTextField").setText(cobolFile.getPath()));
		next(dialog, nextPage);
	}

	private void namePage(NewServiceWizardDialog dialog, String name, int nextPage) throws Exception
	{
		onEdt(() -> find(dialog, JTextField.class, "ServiceMappingNameTextField").setText(name));
		next(dialog, nextPage);
	}

	/** Presses Next (the page runs its outside command on the event thread) and waits for the page. */
	private void next(NewServiceWizardDialog dialog, int expectedPage) throws Exception
	{
		later(() -> wizard(dialog).getButtonPanel().getNextButton().doClick(0));
		// Polls the page index on the event thread every 50 ms for up to 30 seconds (2 * TIMEOUT).
		// The test fails if the page is not reached, including when the wizard stays on an earlier
		// page.
		long end = System.currentTimeMillis() + 2 * TIMEOUT;
		while (onEdt(() -> wizard(dialog).getCurrentPageIndex()) != expectedPage)
		{
			if (System.currentTimeMillis() > end)
			{
				fail("page " + expectedPage + " not reached");
			}
			Thread.sleep(50);
		}
	}

	/** Presses Finish and waits until the frame has added the new service. */
	private void finish(NewServiceWizardDialog dialog, String serviceName) throws Exception
	{
		// Posted with later so that the test thread can keep polling while Finish runs.
		later(() -> wizard(dialog).getButtonPanel().getFinishButton().doClick(0));
		long end = System.currentTimeMillis() + 2 * TIMEOUT;
		// Done once the panel lists the name; by then the wizard must be closed and the frame
		// dirty.
		while (!onEdt(() -> panel(frame).getMappingNames().contains(serviceName)))
		{
			if (System.currentTimeMillis() > end)
			{
				fail("service " + serviceName + " not added");
			}
			Thread.sleep(50);
		}
		assertFalse(onEdt(() -> dialog.isShowing()));
		assertTrue(frame.isDirty());
	}

	private static JOptionPane waitForOptionPane() throws Exception
	{
		// Takes the first showing dialog that contains a JOptionPane, without answering it.
		Container dialog = (Container)waitForWindow(w -> w instanceof javax.swing.JDialog
				&& find((Container)w, JOptionPane.class, null) != null);
		return find(dialog, JOptionPane.class, null);
	}

	/** The text of the labels and text areas inside the component. */
	private static String text(Container container)
	{
		// Depth first: each label or text component adds its text on a line of its own, followed
		// by the text of its children; labels with null text add nothing.
		StringBuilder sb = new StringBuilder();
		for (Component c : container.getComponents())
		{
			if (c instanceof JLabel && ((JLabel)c).getText() != null)
			{
				sb.append(((JLabel)c).getText()).append('\n');
			}
			else if (c instanceof JTextComponent)
			{
				sb.append(((JTextComponent)c).getText()).append('\n');
			}
			// Labels and text components are searched as well, since they are containers too.
			if (c instanceof Container)
			{
				sb.append(text((Container)c));
			}
		}
		return sb.toString();
	}

	// ---- driving the Swing program from the test thread

	private static final long TIMEOUT = 15000;

	/**
	 * Waits up to 30 seconds, twice TIMEOUT, polling every 50 ms on the event thread.
	 */
	private static Window waitForWindow(Predicate<Window> predicate) throws Exception
	{
		long end = System.currentTimeMillis() + 2 * TIMEOUT;
		while (System.currentTimeMillis() < end)
		{
			Window found = onEdt(() -> {
				for (Window w : Window.getWindows())
				{
					if (w.isShowing() && predicate.test(w))
					{
						return w;
					}
				}
				return null;
			});
			if (found != null)
			{
				return found;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("window did not appear");
	}

	/**
	 * Waits up to TIMEOUT, 15 seconds, and unlike waitForWindow does not double it.
	 */
	private static void waitUntilHidden(Window w) throws Exception
	{
		long end = System.currentTimeMillis() + TIMEOUT;
		while (onEdt(() -> w.isShowing()))
		{
			if (System.currentTimeMillis() > end)
			{
				throw new AssertionError("window did not close");
			}
			Thread.sleep(50);
		}
	}

	/** Waits for an option pane dialog, answers it with the value and returns its message. */
	private static Object answerOptionPane(int value) throws Exception
	{
		Window dialog = waitForWindow(w -> w instanceof JDialog && find((Container)w, JOptionPane.class, null) != null);
		JOptionPane pane = find((Container)dialog, JOptionPane.class, null);
		Object message = pane.getMessage();
		// Setting the value closes the dialog JOptionPane built, as a button press would.
		onEdt(() -> pane.setValue(Integer.valueOf(value)));
		waitUntilHidden(dialog);
		return message;
	}

	/**
	 * Depth first in component order; a null name matches any name, and the result is null if
	 * nothing matches.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Component> T find(Container container, Class<T> type, String name)
	{
		for (Component c : container.getComponents())
		{
			if (type.isInstance(c) && (name == null || name.equals(c.getName())))
			{
				return (T)c;
			}
			if (c instanceof Container)
			{
				// A JMenu is searched through its popup menu, where its items are, instead of its
				// own children.
				T found = find(c instanceof JMenu ? ((JMenu)c).getPopupMenu() : (Container)c, type, name);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	private static ServiceInterfacePanel panel(IdeFrame frame)
	{
		return find(frame.getContentPane(), ServiceInterfacePanel.class, null);
	}
}
