/*
 * Drives a real IdeFrame the way a user would. Menu items are clicked through later, so that modal
 * dialogs they open do not block the test thread; the helpers then wait for those dialogs, fill or
 * answer them and wait until they close. Each test gets a fresh temp user.home and work folder
 * from setUp, and tearDown disposes every window. writeMapping puts mapping files into a repos
 * folder under the service interface file's folder before createNewService adds services that name
 * them. File > Exit runs in a child JVM through ExitDriver, because it ends the process.
 */
package com.norberen.imtk.ide;

import static com.norberen.imtk.ide.DeployTestSupport.later;
import static com.norberen.imtk.ide.DeployTestSupport.onEdt;
import static com.norberen.imtk.ide.DeployTestSupport.waitFor;

import static org.junit.Assert.*;

import com.norberen.imtk.wizard.javamapping.JavaMappingFileGenerator;
import com.norberen.imtk.wizard.wsmapping.WsMappingFileGenerator;
import com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;
import com.norberen.imtk.xml.simplemfcobol.DefaultCobolProgram;
import com.norberen.imtk.xml.simplemfservice.DefaultService;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.DefaultJavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The jobs of the IDE's start, each through the program's own frame and menus.
 */
public class IdeFrameTest
{
	/**
	 * Temp folder set as user.home, where the frame reads and writes its configuration; it is kept
	 * after each test.
	 */
	private File home;
	/**
	 * Temp folder for the service interface files and their repos folders; tearDown deletes it.
	 */
	private File work;

	@Before
	public void setUp() throws Exception
	{
		// The frame keeps MfImtkIde.cfg in user.home, and its shutdown hook writes there at JVM
		// exit (a missing folder would open an error dialog then), so the home folders stay.
		home = Files.createTempDirectory("ide-home").toFile();
		work = Files.createTempDirectory("ide-work").toFile();
		// Set before any frame is made, so each test starts with no stored configuration. It also
		// lets exitStoresConfigAndNextStartRestoresIt find the config file its child JVM wrote.
		System.setProperty("user.home", home.getAbsolutePath());
	}

	@After
	public void tearDown() throws Exception
	{
		// Disposing every window, including dialogs a failed test left open, keeps them from
		// matching the next test's waitForWindow, which only sees showing windows.
		disposeAllWindows();
		FileUtilities.deleteFolder(work);
	}

	@Test
	public void startShowsSplashThenFrameWithMenusAndToolBar() throws Exception
	{
		// Launching with no arguments opens no file, so Save and Deploy must be disabled once the
		// frame shows.
		new IDELauncher().launch(new String[0]);

		Window splash = waitForWindow(w -> w instanceof SplashWindow);
		IdeFrame frame = (IdeFrame)waitForWindow(w -> w instanceof IdeFrame);
		// By the time the frame is showing, the splash window has been disposed.
		assertFalse(splash.isDisplayable());
		assertNotNull(find(frame.getJMenuBar(), javax.swing.JMenu.class, "FileMenu"));
		assertNotNull(find(frame.getJMenuBar(), javax.swing.JMenu.class, "ServiceMenu"));
		assertNotNull(find(frame.getJMenuBar(), javax.swing.JMenu.class, "HelpMenu"));
		assertNotNull(find(frame.getContentPane(), JButton.class, "NewButton"));
		assertNotNull(find(frame.getContentPane(), JButton.class, "OpenButton"));
		assertFalse(find(frame.getContentPane(), JButton.class, "SaveButton").isEnabled());
		assertFalse(menuItem(frame, "DeployMenuItem").isEnabled());
	}

	@Test
	public void newFileInChosenFolder() throws Exception
	{
		IdeFrame frame = startFrame(null);
		File folder = new File(work, "project");

		// The dialog creates the missing project folder, as the isDirectory check below shows.
		File siFile = newFile(frame, folder, "orders");

		assertEquals(siFile.getAbsoluteFile(), frame.getServiceInterfaceEntry().getFile().getAbsoluteFile());
		assertTrue(folder.isDirectory());
		assertTrue(menuItem(frame, "SaveMenuItem").isEnabled());
		assertTrue(menuItem(frame, "CloseMenuItem").isEnabled());
		assertTrue(frame.getTitle().contains("orders"));
	}

	@Test
	public void saveThenOpenKeepsServices() throws Exception
	{
		IdeFrame frame = startFrame(null);
		File siFile = newFile(frame, work, "orders");
		File repos = new File(work, "repos");
		// Mapping files go into the repos folder under the file's folder before the services are
		// added; Billing is written as an EJB mapping.
		writeMapping(repos, "Orders", false);
		writeMapping(repos, "Billing", true);
		onEdt(() -> {
			// Both services are added in one event-thread task, which marks the frame dirty.
			panel(frame).createNewService(ServiceInterfacePanel.SERVICE_TYPE_WEB_SERVICE, "Orders", new DefaultCobolProgram("PROG1"));
			panel(frame).createNewService(ServiceInterfacePanel.SERVICE_TYPE_EJB, "Billing", new DefaultCobolProgram("PROG1"));
		});
		assertTrue(frame.isDirty());

		// save answers the saved message; after it the frame is no longer dirty.
		save(frame);
		assertFalse(frame.isDirty());
		click(frame, "CloseMenuItem");
		// The close was posted with later, so an empty event-thread task waits until it has been
		// handled before the checks run.
		onEdt(() -> {});
		assertNull(frame.getServiceInterfaceEntry());
		assertTrue(panel(frame).getMappingNames().isEmpty());

		open(frame, siFile);
		// Reopening gives the services back in the order they were added.
		assertEquals(Arrays.asList("Orders", "Billing"), panel(frame).getMappingNames());
		ImtkSi imtkSi = panel(frame).getImtkSi();
		assertEquals("http://tempuri.org/Orders",
				imtkSi.getWebServiceMapping(0).getWebServiceProperties().getDeploymentServer().getServiceName());
		// The EJB name is the service name with EJB appended: Billing gives BillingEJB.
		assertEquals("BillingEJB", imtkSi.getEjbInterfaceMapping(0).getEjbInterfaceProperties().getEjbName());
		// Both services use PROG1, and the program name list keeps one entry per service,
		// duplicates included.
		assertEquals(Arrays.asList("PROG1", "PROG1"), Arrays.asList(panel(frame).getCobolProgramNames()));
	}

	@Test
	public void closeAsksToSaveUnsavedChanges() throws Exception
	{
		IdeFrame frame = startFrame(null);
		File siFile = newFile(frame, work, "orders");
		writeMapping(new File(work, "repos"), "Orders", false);
		onEdt(() -> panel(frame).createNewService(ServiceInterfacePanel.SERVICE_TYPE_WEB_SERVICE, "Orders",
				new DefaultCobolProgram("PROG1")));

		click(frame, "CloseMenuItem");
		// The frame asks about the unsaved service; answering No drops the changes.
		Object question = answerOptionPane(JOptionPane.NO_OPTION);

		assertEquals(IdeResources.getString("imtk.ide.questions.saveChanges"), question);
		assertNull(frame.getServiceInterfaceEntry());
		// After No, the file made by File > New is not on disk either, so File > New alone does
		// not write it.
		assertFalse(siFile.exists());
		assertFalse(menuItem(frame, "SaveMenuItem").isEnabled());
		// With no file open, the title falls back to the plain program title.
		assertEquals(IdeResources.getString("imtk.ide.general.title"), frame.getTitle());
	}

	@Test
	public void exitStoresConfigAndNextStartRestoresIt() throws Exception
	{
		// An empty service interface file for the child JVM to open from its command line.
		File siFile = new File(work, "orders" + IdeResources.getString("imtk.ide.file.defaultServiceInterfaces.extension"));
		new ServiceInterfaceFileWriter().generate(siFile, new ImtkSi());

		// File > Exit ends the program with System.exit, so it runs in a process of its own.
		ProcessBuilder builder = new ProcessBuilder(
				new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Duser.home=" + home.getAbsolutePath(),
				"-cp", System.getProperty("java.class.path"),
				ExitDriver.class.getName(), siFile.getAbsolutePath());
		builder.redirectErrorStream(true);
		// The log in the work folder becomes the failure message if the exit code is not 0.
		builder.redirectOutput(new File(work, "exit.log"));
		Process process = builder.start();
		// 60 seconds covers ExitDriver's own 30-second loop plus the child's start-up.
		assertTrue("IDE did not exit", process.waitFor(60, TimeUnit.SECONDS));
		assertEquals(new String(Files.readAllBytes(new File(work, "exit.log").toPath())), 0, process.exitValue());

		// The child's config file in the shared home holds the last opened file and, as its
		// default directory, that file's folder.
		ImtkIdeConfig config = new ConfigFileReader().readConfigFile(new File(home, "MfImtkIde.cfg"));
		assertEquals(siFile.getAbsolutePath(), config.getLastOpenedFile());
		assertEquals(work.getAbsolutePath(), config.getDefaultDirectory());

		// A frame started here with no file reads the same config: it restores the bounds
		// ExitDriver set and reopens the last file.
		IdeFrame frame = startFrame(null);
		assertEquals(ExitDriver.BOUNDS, frame.getBounds());
		assertEquals(siFile.getAbsoluteFile(), frame.getServiceInterfaceEntry().getFile().getAbsoluteFile());
	}

	@Test
	public void newFileSavedIsReopenedAfterExit() throws Exception
	{
		IdeFrame frame = startFrame(null);
		File siFile = newFile(frame, work, "orders");
		save(frame);

		// What the shutdown hook does when File > Exit ends the program.
		new IdeShutDownHook(frame).run();
		// The frame is disposed only after the hook has stored its state, so the next frame finds
		// the saved file as the last one.
		onEdt(() -> frame.dispose());

		IdeFrame next = startFrame(null);
		assertEquals(siFile.getAbsoluteFile(), next.getServiceInterfaceEntry().getFile().getAbsoluteFile());
	}

	@Test
	public void deletedServiceLeavesTreeAndItsFilesGoAtNextSave() throws Exception
	{
		IdeFrame frame = startFrame(null);
		newFile(frame, work, "orders");
		File repos = new File(work, "repos");
		writeMapping(repos, "Orders", false);
		// An empty .rtc file beside the mapping, used to check that the save removes it together
		// with the mapping.
		File rtcFile = new File(repos, "Orders.rtc");
		rtcFile.createNewFile();
		onEdt(() -> panel(frame).createNewService(ServiceInterfacePanel.SERVICE_TYPE_WEB_SERVICE, "Orders",
				new DefaultCobolProgram("PROG1")));
		save(frame);

		// Selecting row 1 of the tree is what enables DeleteMenuItem, as the next assertion
		// checks.
		onEdt(() -> ((JTree)tree(frame)).setSelectionRow(1));
		assertTrue(menuItem(frame, "DeleteMenuItem").isEnabled());
		click(frame, "DeleteMenuItem");
		onEdt(() -> {});

		assertTrue(panel(frame).getMappingNames().isEmpty());
		assertFalse(menuItem(frame, "DeleteMenuItem").isEnabled());
		assertTrue(frame.isDirty());
		// Deleting only removes the service from the tree and marks the frame dirty; its mapping
		// file stays until the next save.
		assertTrue(new File(repos, "Orders.xml").exists());
		// Until the save removes its files, the name stays taken.
		assertTrue(frame.isDuplicateMappingName("ORDERS"));

		// The save deletes both the mapping and the .rtc file of the deleted service.
		save(frame);
		assertFalse(new File(repos, "Orders.xml").exists());
		assertFalse(rtcFile.exists());
		// ORDERS, in capitals, matched the service named Orders before this save and no longer
		// does after it.
		assertFalse(frame.isDuplicateMappingName("ORDERS"));
	}

	@Test
	public void openingAnotherFileAsksToSaveAndForgetsDeletedServices() throws Exception
	{
		IdeFrame frame = startFrame(null);
		// Two files, b/billing and a/orders, each with a service called Orders in the repos folder
		// under its own folder.
		File other = newFile(frame, new File(work, "b"), "billing");
		writeMapping(new File(work, "b/repos"), "Orders", false);
		onEdt(() -> panel(frame).createNewService(ServiceInterfacePanel.SERVICE_TYPE_WEB_SERVICE, "Orders",
				new DefaultCobolProgram("PROG1")));
		save(frame);
		click(frame, "CloseMenuItem");
		onEdt(() -> {});

		newFile(frame, new File(work, "a"), "orders");
		writeMapping(new File(work, "a/repos"), "Orders", false);
		onEdt(() -> panel(frame).createNewService(ServiceInterfacePanel.SERVICE_TYPE_WEB_SERVICE, "Orders",
				new DefaultCobolProgram("PROG1")));
		save(frame);
		onEdt(() -> ((JTree)tree(frame)).setSelectionRow(1));
		// Orders is deleted from file a, but a is not saved again, so that deletion is still
		// pending when b is opened.
		click(frame, "DeleteMenuItem");
		onEdt(() -> {});

		open(frame, other);
		// Opening b asks about a's unsaved change; No discards it.
		assertEquals(IdeResources.getString("imtk.ide.questions.saveChanges"), answerOptionPane(JOptionPane.NO_OPTION));
		// The open goes on after the question is answered, so the test waits until the frame holds
		// b.
		waitFor(() -> other.getAbsoluteFile().equals(frame.getServiceInterfaceEntry().getFile().getAbsoluteFile()));

		// Saving the other file leaves its service of the same name alone.
		save(frame);
		// b's own Orders mapping survives, so a's pending deletion was dropped when a was left
		// unsaved.
		assertTrue(new File(work, "b/repos/Orders.xml").exists());
	}

	@Test
	public void closeBoxWithUnsavedChangesAsksAndClosedQuestionKeepsIdeRunning() throws Exception
	{
		IdeFrame frame = startFrame(null);
		newFile(frame, work, "orders");
		writeMapping(new File(work, "repos"), "Orders", false);
		onEdt(() -> panel(frame).createNewService(ServiceInterfacePanel.SERVICE_TYPE_WEB_SERVICE, "Orders",
				new DefaultCobolProgram("PROG1")));

		// The close box event is posted with later because the save question it raises is modal.
		later(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		Window question = waitForWindow(w -> w instanceof JDialog && find((Container)w, JOptionPane.class, null) != null);
		// Closing the question with its own close box answers neither Yes nor No.
		onEdt(() -> question.dispatchEvent(new WindowEvent(question, WindowEvent.WINDOW_CLOSING)));
		waitUntilHidden(question);

		// The frame stays up and keeps its changes.
		assertTrue(frame.isDisplayable());
		assertTrue(frame.isDirty());
	}

	@Test
	public void helpTopicsF1AndAbout() throws Exception
	{
		IdeFrame frame = startFrame(null);

		// Help Topics shows an option pane whose message is the help label.
		click(frame, "HelpTopicsMenuItem");
		Object message = answerOptionPane(JOptionPane.OK_OPTION);
		assertTrue(message instanceof com.norberen.imtk.wizard.util.help.HelpWindowLauncher.HelpLabel);

		// F1 opens the help window at once; it goes again when its owner is next activated, so it
		// is looked for in the same event.
		Window helpWindow = onEdt(() -> {
			frame.getRootPane().getActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0))
					.actionPerformed(new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, "F1"));
			for (Window w : Window.getWindows())
			{
				// The window is matched by its simple class name only.
				if (w.isShowing() && w.getClass().getSimpleName().equals("HelpWindow"))
				{
					return w;
				}
			}
			return null;
		});
		assertNotNull(helpWindow);

		click(frame, "AboutMenuItem");
		Window about = waitForWindow(w -> w instanceof AboutDialog);
		// The About dialog's first button closes it.
		onEdt(() -> find((Container)about, JButton.class, null).doClick(0));
		waitUntilHidden(about);
	}

	// ---- helpers: windows, components, the event thread and the modal dialogs the program opens ----

	private static final long TIMEOUT = 15000;

	/**
	 * Each 50 ms, checks every showing window on the event thread against the predicate, for up to
	 * TIMEOUT (15 s, about 300 polls). Windows that are disposed or hidden never match.
	 */
	private static Window waitForWindow(Predicate<Window> predicate) throws Exception
	{
		long end = System.currentTimeMillis() + TIMEOUT;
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
	 * Polls isShowing on the event thread every 50 ms and fails after TIMEOUT.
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
		// An empty task after the window is gone lets events queued by its closing be handled
		// before the caller goes on.
		onEdt(() -> {});
	}

	/** Waits for an option pane dialog, answers it with the value and returns its message. */
	private static Object answerOptionPane(int value) throws Exception
	{
		// The first showing JDialog that contains a JOptionPane is the one answered.
		Window dialog = waitForWindow(w -> w instanceof JDialog && find((Container)w, JOptionPane.class, null) != null);
		JOptionPane pane = find((Container)dialog, JOptionPane.class, null);
		Object message = pane.getMessage();
		// Setting the pane's value does what a button press does, and the dialog JOptionPane built
		// closes on it.
		onEdt(() -> pane.setValue(Integer.valueOf(value)));
		waitUntilHidden(dialog);
		return message;
	}

	/**
	 * Searches depth first in component order and returns the first component of the type whose
	 * name equals name. A null name matches any name, and the result is null if nothing matches.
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
			// A JMenu's items live in its popup menu rather than among its components, so the
			// popup is searched first and then the menu's own children.
			if (c instanceof JMenu)
			{
				T found = find(((JMenu)c).getPopupMenu(), type, name);
				if (found != null)
				{
					return found;
				}
			}
			if (c instanceof Container)
			{
				T found = find((Container)c, type, name);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	/**
	 * Package-visible so that ExitDriver can use it; it fails the test instead of returning null.
	 */
	static JMenuItem menuItem(IdeFrame frame, String name)
	{
		JMenuItem item = find(frame.getJMenuBar(), JMenuItem.class, name);
		if (item == null)
		{
			throw new AssertionError("no menu item " + name);
		}
		return item;
	}

	/** Clicks a menu item through the program's own listener, without waiting for it. */
	private static void click(IdeFrame frame, String name)
	{
		JMenuItem item = menuItem(frame, name);
		// Posted with later, not run with onEdt. If the item opens a modal dialog, its task blocks
		// until the dialog closes, and waiting for that task would stall the test thread that must
		// answer the dialog.
		later(() -> item.doClick(0));
	}

	private static ServiceInterfacePanel panel(IdeFrame frame)
	{
		// Null when the frame holds no ServiceInterfacePanel.
		return find(frame.getContentPane(), ServiceInterfacePanel.class, null);
	}

	/**
	 * A null fileName starts the frame without a named file, though the stored configuration may
	 * reopen one, as exitStoresConfigAndNextStartRestoresIt shows.
	 */
	private static IdeFrame startFrame(String fileName) throws Exception
	{
		return onEdt(() -> {
			IdeFrame frame = new IdeFrame(fileName);
			frame.setVisible(true);
			return frame;
		});
	}

	private static void disposeAllWindows() throws Exception
	{
		onEdt(() -> {
			for (Window w : Window.getWindows())
			{
				w.dispose();
			}
		});
	}

	/** File > New through its dialog; returns the new file. */
	private static File newFile(IdeFrame frame, File folder, String name) throws Exception
	{
		click(frame, "NewServiceInterfaceMenuItem");
		Window dialog = waitForWindow(w -> w instanceof NewServiceInterfacesDialog);
		onEdt(() -> {
			find((Container)dialog, javax.swing.JTextField.class, "ProjectNameTextField").setText(name);
			find((Container)dialog, javax.swing.JTextField.class, "LocationTextField").setText(folder.getAbsolutePath());
			// OK is clicked inside the task because, for a name not yet taken, it opens no further
			// modal dialog.
			find((Container)dialog, javax.swing.JButton.class, "NewServiecInterfacesDialogOkButton").doClick(0);
		});
		waitUntilHidden(dialog);
		// For name orders the result is orders followed by the extension from the resources,
		// inside folder.
		return new File(folder, name + IdeResources.getString("imtk.ide.file.defaultServiceInterfaces.extension"));
	}

	/** File > Open through its file chooser. */
	private static void open(IdeFrame frame, File siFile) throws Exception
	{
		click(frame, "OpenMenuItem");
		// Any showing window that holds a JFileChooser is taken as the open dialog.
		Window chooserDialog = waitForWindow(w -> find((Container)w, JFileChooser.class, null) != null);
		JFileChooser chooser = find((Container)chooserDialog, JFileChooser.class, null);
		onEdt(() -> {
			chooser.setSelectedFile(siFile);
			// approveSelection closes the chooser dialog as its approve button would, with the
			// file set as its selection.
			chooser.approveSelection();
		});
		waitUntilHidden(chooserDialog);
	}

	/** File > Save, answering the "file saved" message. */
	private static void save(IdeFrame frame) throws Exception
	{
		click(frame, "SaveMenuItem");
		// Returns only after the saved message has been answered and its dialog is gone.
		answerOptionPane(JOptionPane.OK_OPTION);
	}

	/**
	 * Writes the mapping file <repos>/<name>.xml of a service through the project's generator, as
	 * the new service wizard leaves it, with an (empty) data dictionary file beside it.
	 */
	private static void writeMapping(File repos, String name, boolean ejb) throws Exception
	{
		repos.mkdirs();
		// Every mapping written here names the same program, PROG1, and shares this empty
		// PROG1.cbx.
		File dataDictionary = new File(repos, "PROG1.cbx");
		dataDictionary.createNewFile();
		Service service = ejb ? new DefaultJavaService(new DefaultService()) : new DefaultWsService(new DefaultService());
		service.setName(name);
		service.setProgramName("PROG1");
		service.setImplementation(ejb ? Implementation.JAVA : Implementation.WS);
		service.setDataDictFilename(dataDictionary.getName());
		String mappingFilename = new File(repos, name + ".xml").getAbsolutePath();
		boolean written = ejb
			? new JavaMappingFileGenerator(mappingFilename, (DefaultJavaService)service).generate()
			: new WsMappingFileGenerator(mappingFilename, (DefaultWsService)service).generate();
		// generate reports failure through its return value.
		if (!written)
		{
			throw new AssertionError("mapping not written");
		}
	}

	private static JComponent tree(IdeFrame frame)
	{
		// Looks inside the panel for the JTree named ServiceInterfaceTree.
		return find(panel(frame), javax.swing.JTree.class, "ServiceInterfaceTree");
	}

	/**
	 * Run in a process of its own by the exit test: starts the IDE as IDELauncher does, moves its
	 * window and chooses File > Exit, which ends the process through the program's System.exit.
	 */
	public static class ExitDriver
	{
		/**
		 * The bounds set before Exit; the test expects a restarted frame to have the same ones.
		 */
		static final Rectangle BOUNDS = new Rectangle(40, 30, 700, 500);

		public static void main(String[] args) throws Exception
		{
			// Starts the IDE through the launcher's entry point; the loop below then looks for its
			// frame.
			IDELauncher.main(args);
			long end = System.currentTimeMillis() + 30000;
			while (System.currentTimeMillis() < end)
			{
				// A one-element array lets the lambda hand the frame back.
				IdeFrame[] frame = new IdeFrame[1];
				SwingUtilities.invokeAndWait(() -> {
					for (Window w : Window.getWindows())
					{
						if (w instanceof IdeFrame && w.isShowing())
						{
							frame[0] = (IdeFrame)w;
						}
					}
				});
				if (frame[0] != null)
				{
					// The X server may still move the frame after setBounds: exit only once the
					// bounds have held for a while.
					SwingUtilities.invokeAndWait(() -> frame[0].setBounds(BOUNDS));
					// If the bounds change during this pause, Exit is not chosen, and the next
					// round sets them again.
					Thread.sleep(500);
					SwingUtilities.invokeAndWait(() -> {
						if (frame[0].getBounds().equals(BOUNDS))
						{
							// Exit ends this JVM; the test expects its exit code to be 0.
							menuItem(frame[0], "ExitMenuItem").doClick(0);
						}
					});
				}
				Thread.sleep(100);
			}
			// Reached only when no frame held its bounds long enough within 30 seconds. Code 3 is
			// not 0, so the test fails and shows the log.
			System.exit(3);
		}
}
}
