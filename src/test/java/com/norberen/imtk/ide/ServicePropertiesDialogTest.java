/*
 * Drives WebServicePropertiesDialog and EjbInterfacePropertiesDialog inside a running IDE frame,
 * and checks that what is entered survives saving to a service interface file and reading it back.
 * Helpers from DeployTestSupport open windows, find components by name and run work on the event
 * dispatch thread. Local helpers type, click, press OK and round-trip properties through
 * ServiceInterfaceFileWriter and ServiceInterfaceFileReader. The IDE starts once for the class,
 * and writeServers prepares the server list the picker reads, so all tests share ideFrame and one
 * temporary folder. The dialogs edit the properties object passed to them, and the tests read that
 * object after OK.
 */
package com.norberen.imtk.ide;

import static com.norberen.imtk.ide.DeployTestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;
import com.norberen.imtk.xml.mfimtksi.WebServiceMapping;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum;
import com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.DefaultJavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;

import java.awt.Window;
import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The service properties dialogs of a web service and an EJB, kept through the
 * service interface file, and the server picker on the stand-in's server list.
 */
public class ServicePropertiesDialogTest
{
    /**
     * A class rule gives one folder for all tests, so a named file such as j2ee.jar can be created
     * only once; newFile throws if the name already exists.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set once in startIde and used as the owner of every dialog.
     */
    private static IdeFrame ideFrame;

    @BeforeClass
    public static void startIde() throws Exception
    {
        // The IDE home is a fresh temporary directory outside tmp, so the class rule does not
        // remove it.
        ideFrame = DeployTestSupport.startIde(java.nio.file.Files.createTempDirectory("home").toFile());
        // The picker test expects the servers written here to give two rows, the second being
        // SERVER2 with deployer DEP2.
        writeServers(tmp.newFolder("stubs"));
    }

    /** Opens the dialog (modal, so later on the event thread) and waits until it shows. */
    private static Window open(ServicePropertiesDialog dialog) throws Exception
    {
        // waitForWindow matches by the dialog's name, so the returned Window is the one callers
        // then search with find.
        later(() -> dialog.setVisible(true));
        return waitForWindow(dialog.getName());
    }

    private static void type(Window window, String name, String text) throws Exception
    {
        // The cast throws ClassCastException if the named component is not a text component; the
        // lambda returns null only because onEdt takes a value-returning action.
        onEdt(() -> { ((JTextComponent) find(window, name)).setText(text); return null; });
    }

    private static void click(Window window, String name) throws Exception
    {
        // Run through onEdt, doClick runs the listeners before returning, so this is used only for
        // buttons that open no modal window; the Advanced and Change buttons are clicked through
        // later instead.
        onEdt(() -> { ((AbstractButton) find(window, name)).doClick(); return null; });
    }

    /** Presses OK and waits until the dialog is gone. */
    private static void ok(Window window) throws Exception
    {
        // OK buttons are found by the window name plus OkButton, e.g.
        // WebServiceAdvancedPropertiesDialogOkButton for the advanced dialog.
        click(window, window.getName() + "OkButton");
        // Waiting until the window is hidden makes later reads of the properties happen after the
        // OK handling has finished.
        waitFor(() -> !window.isShowing());
    }

    /** Saves the service in a service interface file and reads it back. */
    private static ImtkSi saveAndReopen(WebServiceProperties ws, EjbInterfaceProperties ejb) throws Exception
    {
        ImtkSi si = new ImtkSi();
        // A null argument leaves that kind of mapping out; the mapping names are fixed as Orders
        // and Billing.
        if (ws != null)
        {
            WebServiceMapping mapping = new WebServiceMapping();
            mapping.setMappingName("Orders");
            mapping.setWebServiceProperties(ws);
            si.addWebServiceMapping(mapping);
        }
        if (ejb != null)
        {
            EjbInterfaceMapping mapping = new EjbInterfaceMapping();
            mapping.setMappingName("Billing");
            mapping.setEjbInterfaceProperties(ejb);
            si.addEjbInterfaceMapping(mapping);
        }
        // newFile without a name makes a unique file, so this can run many times in the shared
        // folder.
        File file = tmp.newFile();
        new ServiceInterfaceFileWriter().generate(file, si);
        return new ServiceInterfaceFileReader().readServiceInterfaceFile(file);
    }

    private static WebServicePropertiesDialog wsDialog(WebServiceProperties properties) throws Exception
    {
        DefaultWsService service = new DefaultWsService();
        service.setName("Orders");
        // The dialog is built on the event thread; the service object carries only the name
        // Orders.
        return onEdt(() -> new WebServicePropertiesDialog(ideFrame, properties, "Orders.rtc", service));
    }

    private static EjbInterfacePropertiesDialog ejbDialog(EjbInterfaceProperties properties) throws Exception
    {
        DefaultJavaService service = new DefaultJavaService();
        service.setName("Billing");
        return onEdt(() -> new EjbInterfacePropertiesDialog(ideFrame, properties, "Billing.rtc", service));
    }

    /** Web service: endpoint URL (Advanced...) and exit handler are kept. */
    @Test
    public void webServiceEndpointAndExitHandlerAreKept() throws Exception
    {
        WebServiceProperties properties = new DefaultServicePropertiesGenerator().generateDefaultWebServiceProperties("Orders");
        Window dialog = open(wsDialog(properties));
        type(dialog, "ExitPointHandlerTextField", "EXITPGM");
        // Advanced opens a second modal dialog, so a synchronous click would block the test
        // thread; later posts it instead.
        later(() -> ((AbstractButton) find(dialog, "AdvancedButton")).doClick());
        Window advanced = waitForWindow("WebServiceAdvancedPropertiesDialog");
        type(advanced, "UrlTextField", "http://127.0.0.1:9100/orders");
        // The advanced dialog is modal over the main one, so it is confirmed first.
        ok(advanced);
        ok(dialog);

        WebServiceProperties read = saveAndReopen(properties, null).getWebServiceMapping(0).getWebServiceProperties();
        assertEquals("http://127.0.0.1:9100/orders", read.getEndpointUrl());
        assertEquals("EXITPGM", read.getExitPointHandlerProgram());
    }

    /** EJB: the tabs, the EJB settings, then the J2EE bean type with its server, are kept. */
    @Test
    public void ejbGenerationSettingsAreKept() throws Exception
    {
        // A real file in tmp gives the classpath field an existing path, which is expected back
        // unchanged.
        File jar = tmp.newFile("j2ee.jar");
        EjbInterfaceProperties properties = new DefaultServicePropertiesGenerator().generateDefaultEjbInterfaceProperties("Billing", "BILLPROG");
        EjbInterfacePropertiesDialog ejbDialog = ejbDialog(properties);
        Window dialog = open(ejbDialog);
        JTabbedPane tabs = find(dialog, JTabbedPane.class);
        // The four tabs, in this order, are those of the default generation mode before anything
        // is edited.
        assertTrue(tabs.getComponentAt(0) instanceof EjbInterfacePropertiesDialog.GeneralTabPanel);
        assertTrue(tabs.getComponentAt(1) instanceof EjbInterfaceDeploymentServerTabPanel);
        assertTrue(tabs.getComponentAt(2) instanceof ApplicationFilesTabPanel);
        assertTrue(tabs.getComponentAt(3) instanceof EjbInterfacePropertiesTabPanel);
        type(dialog, "BeanNameTextField", "BillBean");
        type(dialog, "PackageNameTextField", "com.example.bill");
        click(dialog, "StatefulRadioButton");
        type(dialog, "EjbNameTextField", "BillEJB");
        type(dialog, "ArchiveNameTextField", "billjar");
        type(dialog, "ClasspathTextField", jar.getPath());
        ok(dialog);

        EjbInterfaceProperties read = saveAndReopen(null, properties).getEjbInterfaceMapping(0).getEjbInterfaceProperties();
        // The mode was never switched, so the stored generation type is the EJB mode.
        assertEquals(EjbInterfacePropertiesDialog.GENERATION_MODE_EJB, read.getGenerationType());
        assertEquals("BillBean", read.getBeanName());
        assertEquals("com.example.bill", read.getPackageName());
        assertEquals(SessionTypeEnum.STATEFUL, read.getSessionType());
        assertEquals("BillEJB", read.getEjbName());
        assertEquals("billjar", read.getJarName());
        assertEquals(jar.getPath(), read.getCompilerClasspath());

        // reopen and switch to the J2EE bean: its tab takes index 3, with the bean name carried over
        dialog = open(ejbDialog(read));
        click(dialog, "JavaBeanGenerationUsesJ2EE");
        // The tabbed pane is looked up again because the earlier reference belongs to the first
        // dialog.
        tabs = find(dialog, JTabbedPane.class);
        assertEquals(4, tabs.getTabCount());
        assertTrue(tabs.getComponentAt(3) instanceof EjbInterfaceJavaBeanJ2EETabPanel);
        assertEquals("BillBean", ((JTextComponent) find(dialog, "BeanNameTextField")).getText());
        type(dialog, "ServerHostTextField", "localhost");
        type(dialog, "ServerPortTextField", "9200");
        ok(dialog);

        // The object the second dialog edited is saved and read again.
        read = saveAndReopen(null, read).getEjbInterfaceMapping(0).getEjbInterfaceProperties();
        assertEquals(EjbInterfacePropertiesDialog.GENERATION_MODE_JAVA_BEAN_J2EE, read.getGenerationType());
        assertEquals("localhost", read.getServerHost());
        assertEquals("9200", read.getServerPort());
        // and the dialog opens on the J2EE bean tab again
        dialog = open(ejbDialog(read));
        assertTrue(find(dialog, JTabbedPane.class).getComponentAt(3) instanceof EjbInterfaceJavaBeanJ2EETabPanel);
        // Cancel is clicked without waiting, since nothing from this dialog is checked.
        click(dialog, "EjbInterfacePropertiesDialogCancelButton");
    }

    /** A list of files to deploy, then a deployed application path, are kept. */
    @Test
    public void applicationFilesAreKept() throws Exception
    {
        WebServiceProperties properties = new DefaultServicePropertiesGenerator().generateDefaultWebServiceProperties("Orders");
        Window dialog = open(wsDialog(properties));
        // The file is added straight into the list's DefaultListModel on the event thread, without
        // any button.
        click(dialog, "LegacyApplicationNeedsDeployingRadioButton");
        onEdt(() -> {
            ((DefaultListModel) ((JList) find(dialog, "ApplicationFileList")).getModel()).addElement("/apps/orders.gnt");
            return null;
        });
        ok(dialog);

        WebServiceProperties read = saveAndReopen(properties, null).getWebServiceMapping(0).getWebServiceProperties();
        assertEquals(FileStatusEnum.NEEDSDEPLOYING, read.getApplicationFiles().getFileStatus());
        assertArrayEquals(new String[] { "/apps/orders.gnt" }, read.getApplicationFiles().getApplicationFile());

        Window again = open(wsDialog(read));
        // The reopened dialog must show the stored NEEDSDEPLOYING status through its radio button.
        assertTrue(((AbstractButton) find(again, "LegacyApplicationNeedsDeployingRadioButton")).isSelected());
        click(again, "LegacyApplicationAlreadyDeployedRadioButton");
        type(again, "DeployedApplicationPathTextField", "/apps/orders");
        ok(again);

        read = saveAndReopen(read, null).getWebServiceMapping(0).getWebServiceProperties();
        // Switching to already deployed stores DEPLOYED together with the typed path.
        assertEquals(FileStatusEnum.DEPLOYED, read.getApplicationFiles().getFileStatus());
        assertEquals("/apps/orders", read.getApplicationFiles().getDeployedApplicationPath());
    }

    /** Change... lists the stand-in's servers and picking one fills the server; a missing list is reported. */
    @Test
    public void serverPickerListsAndFillsTheServer() throws Exception
    {
        WebServiceProperties properties = new DefaultServicePropertiesGenerator().generateDefaultWebServiceProperties("Orders");
        Window dialog = open(wsDialog(properties));
        // Change... opens a modal picker, so the click is posted with later.
        later(() -> ((AbstractButton) find(dialog, "ChangeServerNameButton")).doClick());
        Window picker = waitForWindow("EnterpriseServerSelectionDialog");
        JTable table = find(picker, JTable.class);
        // The table may fill after the picker shows, so the test polls until the two rows from
        // writeServers are there.
        waitFor(() -> table.getRowCount() == 2);
        // Columns as checked: 0 server name, 1 server status, 2 deployer name, 3 deployer address,
        // 4 deployer status.
        assertEquals("SERVER2", table.getValueAt(1, 0));
        assertEquals("DEP2", table.getValueAt(1, 2));
        assertEquals("localhost:9003", table.getValueAt(1, 3));
        // the statuses are shown through their labels
        assertEquals(IdeResources.getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.serverStatus.started"), table.getValueAt(1, 1));
        assertEquals(IdeResources.getString("imtk.ide.dialogs.enterpriseServerSelectionDialog.deployerStatus.available"), table.getValueAt(1, 4));
        // Row 1 (SERVER2) is selected before OK, and the picker's OK puts it into the dialog's
        // server name field.
        onEdt(() -> { table.setRowSelectionInterval(1, 1); return null; });
        ok(picker);
        assertTrue(((JTextComponent) find(dialog, "EnterpriseServerNameTextField")).getText().contains("SERVER2"));
        ok(dialog);
        // The properties object itself is checked here, with no file round trip: server name,
        // deployer name and deployer address all come from row 1.
        assertEquals("SERVER2", properties.getDeploymentServer().getServerName());
        assertEquals("DEP2", properties.getDeploymentServer().getDeployerName());
        assertEquals("localhost:9003", properties.getDeploymentServer().getDeployerAddress());

        // without the stand-in's settings file the failure and its message are shown
        File saved = stubHome;
        // stubHome points to an empty folder so the server list cannot be found; the finally block
        // puts the old value back, so later tests see the two servers again.
        stubHome = tmp.newFolder("empty");
        try
        {
            Window dialog2 = open(wsDialog(properties));
            later(() -> ((AbstractButton) find(dialog2, "ChangeServerNameButton")).doClick());
            // The error window is found by its message text; pressing its first button closes it,
            // and the picker still opens, with no rows.
            Window error = waitForWindowShowing("server settings file not found");
            pressFirstButton(error);
            Window picker2 = waitForWindow("EnterpriseServerSelectionDialog");
            assertEquals(0, find(picker2, JTable.class).getRowCount());
            // Both dialogs are closed with Cancel so no window stays open for later tests.
            click(picker2, "EnterpriseServerSelectionDialogCancelButton");
            click(dialog2, "WebServicePropertiesDialogCancelButton");
        }
        finally
        {
            stubHome = saved;
        }
    }
}
