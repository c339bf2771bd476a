/*
 * Tests File > Export and Import Service Interfaces through IdeFrame's own menus, file choosers
 * and message boxes. Each test writes a service interface file with the program's own generators
 * and writer, either empty or with an Orders web service and a Billing EJB whose mapping files and
 * data dictionary sit in repos, and starts a frame on it. Menu clicks are posted without waiting;
 * choose then fills the file chooser that opens, and answerOptionPane closes the message that
 * follows. Every window lookup polls Window.getWindows on the event thread every 50 ms, up to
 * TIMEOUT.
 */
package com.norberen.imtk.ide.sie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norberen.imtk.ide.DefaultServicePropertiesGenerator;
import com.norberen.imtk.ide.IdeFrame;
import com.norberen.imtk.ide.ServiceInterfaceFileReader;
import com.norberen.imtk.ide.ServiceInterfaceFileWriter;
import com.norberen.imtk.ide.ServiceInterfacePanel;
import com.norberen.imtk.wizard.javamapping.JavaMappingFileGenerator;
import com.norberen.imtk.wizard.wsmapping.WsMappingFileGenerator;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;
import com.norberen.imtk.xml.mfimtksi.WebServiceMapping;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.DefaultJavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * File > Export / Import Service Interfaces from the IDE's frame, through the program's
 * own menus and file choosers.
 */
public class SieDialogsTest
{
    /**
     * 15000 ms limits both the wait for a window to appear and the wait for a message dialog to
     * close.
     */
    private static final long TIMEOUT = 15000;

    private File work;

    @Before
    public void setUp() throws Exception
    {
        // The frame keeps its config file in user.home.
        System.setProperty("user.home", Files.createTempDirectory("sie-home").toFile().getAbsolutePath());
        // Both projects and the .sie archive are created under this folder.
        work = Files.createTempDirectory("sie-work").toFile();
    }

    @After
    public void tearDown() throws Exception
    {
        // Disposing every window keeps later tests' window scans from finding this test's frames
        // and dialogs.
        onEdt(() -> {
            for (Window w : Window.getWindows())
                w.dispose();
        });
    }

    /** Export a web service and an EJB, import them into another file and save it. */
    @Test
    public void exportThenImportIntoAnotherFile() throws Exception
    {
        File siFile = serviceInterfaceFile(new File(work, "project1"), "project1", true);
        File sieFile = new File(work, "out.sie");
        IdeFrame frame = startFrame(siFile);
        // Export opens a file chooser, which is approved with out.sie, followed by a message that
        // is closed.
        click(frame, "ExportServiceInterfacesMenuItem");
        choose(sieFile);
        answerOptionPane();

        // Collections.list turns the ZipFile's Enumeration into a list so it can be looped over.
        HashSet<String> names = new HashSet<String>();
        try (ZipFile zip = new ZipFile(sieFile))
        {
            for (ZipEntry e : Collections.list(zip.entries()))
                names.add(e.getName());
        }
        // The entry names serve as the failure message; the archive must hold both mapping files,
        // a properties file for each, and the data dictionary.
        assertTrue(names.toString(), names.containsAll(java.util.Arrays.asList(
                "Orders.xml", "Orders.properties", "Billing.xml", "Billing.properties", "PROG1.cbx")));
        // Orders.properties is in the archive, but the export must not write it into the project's
        // repos folder.
        assertFalse(new File(work, "project1/repos/Orders.properties").exists());
        onEdt(() -> frame.dispose());

        // The second project starts with no services, so everything it shows afterwards comes from
        // the import.
        File siFile2 = serviceInterfaceFile(new File(work, "project2"), "project2", false);
        IdeFrame frame2 = startFrame(siFile2);
        click(frame2, "ImportServiceInterfacesMenuItem");
        choose(sieFile);
        answerOptionPane();

        ServiceInterfacePanel panel = find(frame2.getContentPane(), ServiceInterfacePanel.class, null);
        // Compared as sets, so the order in which the names are listed does not matter.
        assertEquals(new HashSet<String>(java.util.Arrays.asList("Orders", "Billing")),
                new HashSet<Object>(onEdt(() -> panel.getMappingNames())));
        // The import changes the file in memory only, which leaves the frame dirty until Save.
        assertTrue(frame2.isDirty());
        assertTrue(new File(work, "project2/repos/Billing.xml").exists());
        assertTrue(new File(work, "project2/repos/PROG1.cbx").exists());

        // Save is followed by a message dialog that must be closed before the file is read.
        click(frame2, "SaveMenuItem");
        answerOptionPane();
        // Rereading from disk shows that the save wrote both kinds of mapping, each at index 0.
        ImtkSi reopened = new ServiceInterfaceFileReader().readServiceInterfaceFile(siFile2);
        assertEquals("Orders", reopened.getWebServiceMapping(0).getMappingName());
        assertEquals("Billing", reopened.getEjbInterfaceMapping(0).getMappingName());
    }

    /** A file that is not a .sie is refused by the import dialog and nothing is imported. */
    @Test
    public void importRefusesFileThatIsNotSie() throws Exception
    {
        File siFile = serviceInterfaceFile(new File(work, "project2"), "project2", false);
        File notes = new File(work, "notes.txt");
        // The file has a .txt name and plain text content, so it is not a .sie archive.
        Files.write(notes.toPath(), "not an archive".getBytes("UTF-8"));
        IdeFrame frame = startFrame(siFile);
        click(frame, "ImportServiceInterfacesMenuItem");
        choose(notes);

        // The message shown must be the resource text for an invalid export file name.
        assertEquals(com.norberen.imtk.ImtkResources.getString("imtk.ide.errorMessages.invalidExportFileName"),
                answerOptionPane());
        ServiceInterfacePanel panel = find(frame.getContentPane(), ServiceInterfacePanel.class, null);
        // With nothing imported, the panel stays empty and the frame stays clean.
        assertTrue(onEdt(() -> panel.getMappingNames()).isEmpty());
        assertFalse(frame.isDirty());
    }

    // ---- helpers ----

    /**
     * Writes the service interface file <folder>/<name>, with a web service "Orders" and an EJB "Billing" (mapping
     * files and data dictionary in <folder>/repos) when withServices is set, else empty.
     */
    private static File serviceInterfaceFile(File folder, String name, boolean withServices) throws Exception
    {
        File repos = new File(folder, "repos");
        repos.mkdirs();
        ImtkSi si = new ImtkSi();
        if (withServices)
        {
            // An empty file is enough, because the test only checks that the data dictionary is
            // copied into the archive and back.
            new File(repos, "PROG1.cbx").createNewFile();
            DefaultWsService ws = new DefaultWsService();
            ws.setName("Orders");
            ws.setProgramName("PROG1");
            ws.setImplementation(Implementation.WS);
            ws.setDataDictFilename("PROG1.cbx");
            // generate returns false on failure, which stops the test here.
            assertTrue(new WsMappingFileGenerator(new File(repos, "Orders.xml").getPath(), ws).generate());
            DefaultJavaService ejb = new DefaultJavaService();
            ejb.setName("Billing");
            ejb.setProgramName("PROG1");
            ejb.setImplementation(Implementation.JAVA);
            ejb.setDataDictFilename("PROG1.cbx");
            assertTrue(new JavaMappingFileGenerator(new File(repos, "Billing.xml").getPath(), ejb).generate());

            // Each mapping entry links a service name to its default properties, so the frame
            // lists Orders as a web service and Billing as an EJB.
            DefaultServicePropertiesGenerator generator = new DefaultServicePropertiesGenerator();
            WebServiceMapping wsMapping = new WebServiceMapping();
            wsMapping.setMappingName("Orders");
            wsMapping.setWebServiceProperties(generator.generateDefaultWebServiceProperties("Orders"));
            si.addWebServiceMapping(wsMapping);
            EjbInterfaceMapping ejbMapping = new EjbInterfaceMapping();
            ejbMapping.setMappingName("Billing");
            ejbMapping.setEjbInterfaceProperties(generator.generateDefaultEjbInterfaceProperties("Billing", "PROG1"));
            si.addEjbInterfaceMapping(ejbMapping);
        }
        // The file name is the project name plus the extension read from the IDE's resources.
        File file = new File(folder, name + com.norberen.imtk.ide.IdeResources.getString("imtk.ide.file.defaultServiceInterfaces.extension"));
        new ServiceInterfaceFileWriter().generate(file, si);
        return file;
    }

    private static IdeFrame startFrame(File siFile) throws Exception
    {
        // The frame is built and shown on the event thread and returned to the test thread.
        return onEdt(() -> {
            IdeFrame frame = new IdeFrame(siFile.getAbsolutePath());
            frame.setVisible(true);
            return frame;
        });
    }

    /** Clicks a menu item through the program's own listener, without waiting for it. */
    private static void click(IdeFrame frame, String name) throws Exception
    {
        JMenuItem item = find(frame.getJMenuBar(), JMenuItem.class, name);
        // The action opens a modal file chooser, so it is posted without waiting; doClick(0)
        // presses the item with no hold time.
        SwingUtilities.invokeLater(() -> item.doClick(0));
    }

    /** Picks the file in the file chooser that opens and approves it. */
    private static void choose(File file) throws Exception
    {
        // Waits for whichever showing window holds a JFileChooser.
        Window dialog = waitForWindow(w -> find((Container)w, JFileChooser.class, null) != null);
        JFileChooser chooser = find((Container)dialog, JFileChooser.class, null);
        onEdt(() -> {
            chooser.setSelectedFile(file);
            // approveSelection closes the chooser's dialog as if Open or Save had been pressed, so
            // the program receives the selected file.
            chooser.approveSelection();
        });
    }

    /** Waits for a message dialog, closes it and returns its message. */
    private static Object answerOptionPane() throws Exception
    {
        // A message box is a JDialog that holds a JOptionPane; the file chooser dialog does not
        // match.
        Window dialog = waitForWindow(w -> w instanceof JDialog && find((Container)w, JOptionPane.class, null) != null);
        JOptionPane pane = find((Container)dialog, JOptionPane.class, null);
        // The message is read before answering, so the test can check the text that was shown.
        Object message = pane.getMessage();
        onEdt(() -> pane.setValue(Integer.valueOf(JOptionPane.OK_OPTION)));
        long end = System.currentTimeMillis() + TIMEOUT;
        // The loop stops when the dialog hides or when the time runs out, without failing in the
        // second case.
        while (onEdt(() -> dialog.isShowing()) && System.currentTimeMillis() < end)
            Thread.sleep(50);
        // The empty task waits until the event thread has finished the work queued before it, such
        // as the program's handling after the dialog closed.
        onEdt(() -> {});
        return message;
    }

    private static Window waitForWindow(Predicate<Window> predicate) throws Exception
    {
        long end = System.currentTimeMillis() + TIMEOUT;
        // Tests every showing window on the event thread, sleeps 50 ms between rounds, and fails
        // once TIMEOUT has passed.
        while (System.currentTimeMillis() < end)
        {
            Window found = onEdt(() -> {
                for (Window w : Window.getWindows())
                    if (w.isShowing() && predicate.test(w))
                        return w;
                return null;
            });
            if (found != null)
                return found;
            Thread.sleep(50);
        }
        throw new AssertionError("window did not appear");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Component> T find(Container container, Class<T> type, String name)
    {
        for (Component c : container.getComponents())
        {
            if (type.isInstance(c) && (name == null || name.equals(c.getName())))
                return (T)c;
            T found = null;
            // A JMenu's items live in its popup menu, which is not among its child components, so
            // the popup is searched first.
            if (c instanceof JMenu)
                found = find(((JMenu)c).getPopupMenu(), type, name);
            if (found == null && c instanceof Container)
                found = find((Container)c, type, name);
            if (found != null)
                return found;
        }
        return null;
    }

    private static void onEdt(Runnable r) throws Exception
    {
        // A runnable that throws surfaces as InvocationTargetException from invokeAndWait.
        SwingUtilities.invokeAndWait(r);
    }

    /**
     * Exceptions from the callable are caught on the event thread and rethrown here as they are;
     * Errors such as failed assertions are not caught, so invokeAndWait wraps them in
     * InvocationTargetException.
     */
    private static <T> T onEdt(Callable<T> c) throws Exception
    {
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                result[0] = c.call();
            }
            catch (Exception e)
            {
                error[0] = e;
            }
        });
        if (error[0] != null)
            throw error[0];
        @SuppressWarnings("unchecked")
        T t = (T)result[0];
        return t;
    }
}
