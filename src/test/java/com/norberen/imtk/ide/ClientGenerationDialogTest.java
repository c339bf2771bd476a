/*
 * Drives the IDE's client-generation dialogs end to end and checks the generated Java source on
 * disk. For each operation in the mapping or WSDL, the source must contain a method call. The IDE
 * frame, the stub server list and the class-wide temporary folder are set up once and shared by
 * every test. Direct actions run through onEdt so their result comes back at once. Actions that
 * open a modal window start through later. The test thread then waits for that window and presses
 * its first button, and only then reads the result.
 */
package com.norberen.imtk.ide;

import static com.norberen.imtk.ide.DeployTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JOptionPane;
import javax.swing.text.JTextComponent;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Web-services clients from the mapping and from a WSDL, and EJB and J2EE bean
 * clients from the mapping, written by the stand-in with the service's operations.
 */
public class ClientGenerationDialogTest
{
    /**
     * A class rule, so one folder lasts for all tests and holds the stub data folder, the output
     * folders and the class-path files.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set once before any test; the mappings the tests write go into its repository directory.
     */
    private static IdeFrame ideFrame;
    /**
     * The IDE's repository, whose Billing.deploy subfolder receives the EJB and bean clients.
     */
    private static File repos;

    @BeforeClass
    public static void startIde() throws Exception
    {
        // user.home is pointed at a fresh temporary folder before the frame starts, so the
        // repository and configuration are created there and not in the real home.
        ideFrame = DeployTestSupport.startIde(java.nio.file.Files.createTempDirectory("home").toFile());
        // Besides writing servers.properties, this records the folder as stubHome, which is what
        // the rewritten imtk- commands receive as IMTK_STUB_HOME.
        writeServers(tmp.newFolder("stubs"));
        repos = ideFrame.getRepositoryDirectory();
    }

    private static String read(File file) throws Exception
    {
        // The whole file is decoded as UTF-8 so the generated source can be searched with
        // contains.
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    /** From the mapping, and from a WSDL; a missing WSDL is refused. */
    @Test
    public void webServicesClientFromMappingAndFromWsdl() throws Exception
    {
        // The mapping lists getOrder and putOrder, and both must appear in the generated
        // OrdersClient.java.
        File mapping = writeMapping(ideFrame, "Orders", "getOrder", "putOrder");
        // Not created here; finding the client file inside it afterwards shows the dialog created
        // it.
        File clientDirectory = new File(tmp.getRoot(), "wsclient");
        WebServicesClientGenerationUsingMappingDialog fromMapping = onEdt(() ->
            new WebServicesClientGenerationUsingMappingDialog(ideFrame, "http://tempuri.org/", "http://127.0.0.1:9003", mapping.getPath(), null));
        // Typing the path and pressing OK run in one event-thread task, so okButtonAction reads
        // the path just set; its boolean is not checked here, the file on disk is.
        onEdt(() -> {
            ((JTextComponent) find(fromMapping, "OutputDirectoryTextField")).setText(clientDirectory.getPath());
            return fromMapping.okButtonAction();
        });
        String client = read(new File(clientDirectory, "OrdersClient.java"));
        // Passing the source as the assertion message shows what was generated when the check
        // fails.
        assertTrue(client, client.contains("getOrder(") && client.contains("putOrder("));

        // an output folder that cannot be created is reported with its message, not its key
        File blocked = new File(tmp.newFile("plainfile"), "client");
        // Stays null until okButtonAction returns, and waitFor treats null as not done yet.
        AtomicReference<Boolean> created = new AtomicReference<Boolean>();
        // Run with later, not onEdt: okButtonAction opens a modal error, and only this thread can
        // close it, so waiting here on the event thread would never end.
        later(() -> {
            ((JTextComponent) find(fromMapping, "OutputDirectoryTextField")).setText(blocked.getPath());
            created.set(fromMapping.okButtonAction());
        });
        java.awt.Window error = waitForWindowOwnedBy(fromMapping);
        assertTrue(containsText(error, blocked.getAbsolutePath()));
        // A message still holding the imtk.ide.errorMessages prefix would mean the resource key
        // was shown instead of its text.
        assertFalse(containsText(error, "imtk.ide.errorMessages"));
        pressFirstButton(error);
        // The task can only finish after the modal error has been closed by the press above.
        waitFor(() -> created.get() != null);
        assertFalse(created.get());

        // buy appears only in the portType and not in the binding, so the later check on buy
        // requires the client to include portType operations the binding does not list.
        File wsdl = new File(tmp.getRoot(), "Stock.wsdl");
        Files.write(wsdl.toPath(), ("<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\">"
            + "<portType name=\"StockPort\"><operation name=\"quote\"/><operation name=\"buy\"/></portType>"
            + "<binding name=\"b\"><operation name=\"quote\"/></binding></definitions>").getBytes("UTF-8"));
        WebServicesClientGenerationUsingWsdlDialog fromWsdl = onEdt(() -> new WebServicesClientGenerationUsingWsdlDialog(ideFrame));
        onEdt(() -> {
            ((JTextComponent) find(fromWsdl, "WsdlFielNameTextField")).setText(wsdl.getPath());
            ((JTextComponent) find(fromWsdl, "OutputDirectoryTextField")).setText(clientDirectory.getPath());
            return fromWsdl.okButtonAction();
        });
        // The output folder is the same one used by the mapping run; the WSDL client is read from
        // a second file in it.
        client = read(new File(clientDirectory, "StockClient.java"));
        assertTrue(client, client.contains("quote(") && client.contains("buy("));

        // a WSDL file that does not exist is refused before anything runs
        File missing = new File(tmp.getRoot(), "Missing.wsdl");
        AtomicReference<Boolean> accepted = new AtomicReference<Boolean>();
        later(() -> {
            ((JTextComponent) find(fromWsdl, "WsdlFielNameTextField")).setText(missing.getPath());
            accepted.set(fromWsdl.okButtonAction());
        });
        // The refusal shows as a window owned by the WSDL dialog; closing it lets okButtonAction
        // return its result.
        pressFirstButton(waitForWindowOwnedBy(fromWsdl));
        waitFor(() -> accepted.get() != null);
        assertFalse(accepted.get());
        // No client file may exist for the missing WSDL, in addition to okButtonAction returning
        // false.
        assertFalse(new File(clientDirectory, "MissingClient.java").exists());
    }

    /** Runs the (modal) EJB client dialog to its end and returns the message shown. */
    private static String generate(EjbInterfaceProperties properties) throws Exception
    {
        EjbClientGenerationUsingMappingDialog dialog = onEdt(() -> new EjbClientGenerationUsingMappingDialog(ideFrame, "Billing", properties));
        // setVisible blocks while the modal dialog is open, so it is posted with later and the
        // test thread stays free.
        later(() -> dialog.setVisible(true));
        // waitForWindow matches Window.getName, so the dialog is found under its own name.
        JOptionPane pane = find(waitForWindow(dialog.getName()), JOptionPane.class);
        String cancel = IdeResources.getString("imtk.ide.dialogs.common.cancel");
        // While generation runs, the first option of the pane is the Cancel text; once that
        // changes the run has ended and the message is final.
        waitFor(() -> !cancel.equals(((Object[]) pane.getOptions())[0]));
        // Read before the dialog is closed, because the pane goes away with it.
        String message = String.valueOf(pane.getMessage());
        pressFirstButton(dialog);
        // Waiting until it is hidden keeps the next generate call from finding this dialog
        // instead.
        waitFor(() -> !dialog.isShowing());
        return message;
    }

    /**
     * Runs the EJB client dialog whose checks refuse it: closes the error that shows text, and
     * returns the dialog once setVisible has returned.
     */
    private static EjbClientGenerationUsingMappingDialog refuse(EjbInterfaceProperties properties, String text) throws Exception
    {
        // Both references are filled on the event thread and read by the test thread through
        // waitFor.
        AtomicReference<EjbClientGenerationUsingMappingDialog> dialog = new AtomicReference<EjbClientGenerationUsingMappingDialog>();
        AtomicReference<Boolean> returned = new AtomicReference<Boolean>();
        later(() -> {
            dialog.set(new EjbClientGenerationUsingMappingDialog(ideFrame, "Billing", properties));
            dialog.get().setVisible(true);
            // Reached only when setVisible returns, that is after the refused dialog has closed
            // itself.
            returned.set(Boolean.TRUE);
        });
        // The error is located by its text, and pressing its first button lets the blocked
        // setVisible return.
        pressFirstButton(waitForWindowShowing(text));
        waitFor(() -> returned.get());
        return dialog.get();
    }

    /** A generation type the dialog does not know is reported and nothing is started. */
    @Test
    public void unknownGenerationTypeIsRefused() throws Exception
    {
        EjbInterfaceProperties properties = new DefaultServicePropertiesGenerator().generateDefaultEjbInterfaceProperties("Billing", "BILLPROG");
        // An existing class-path file is set, so the refusal below comes from the generation type
        // "Other" and not from the missing class path.
        properties.setCompilerClasspath(tmp.newFile("j2ee2.jar").getAbsolutePath());
        properties.setGenerationType("Other");
        // Once setVisible has returned the dialog must not be showing, so no generation was left
        // running.
        assertFalse(refuse(properties, "Other").isShowing());
    }

    /**
     * An EJB client and a J2EE bean client from the mapping. The EJB is as the wizard made
     * it: an EJB without a J2EE class path, so the class path is asked for first.
     */
    @Test
    public void ejbAndJ2eeBeanClientsFromMapping() throws Exception
    {
        // Both clients below are generated from this mapping, with operations bill and refund.
        writeMapping(ideFrame, "Billing", "bill", "refund");
        EjbInterfaceProperties properties = new DefaultServicePropertiesGenerator().generateDefaultEjbInterfaceProperties("Billing", "BILLPROG");
        // Fresh default properties have no compiler class path, so this first attempt is refused
        // with the class-path message.
        assertFalse(refuse(properties, IdeResources.getString("imtk.ide.errorMessages.j2eeClasspathNotSet")).isShowing());

        // An empty file is enough, since it only has to exist as the class path.
        properties.setCompilerClasspath(tmp.newFile("j2ee.jar").getAbsolutePath());
        File deployDirectory = new File(repos, "Billing.deploy");

        String message = generate(properties);
        File war = new File(deployDirectory, "Billing.war");
        // The success message must name the absolute path of Billing.war in the deploy folder, and
        // that file must exist.
        assertEquals(IdeResources.getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.generationSucceed", war.getAbsolutePath()), message);
        assertTrue(war.isFile());
        String client = read(new File(deployDirectory, "BillingClient.java"));
        assertTrue(client, client.contains("bill(") && client.contains("refund("));

        // In J2EE bean mode the client is named after the bean and the success message names the
        // deploy folder, not a war.
        properties.setGenerationType(EjbInterfacePropertiesDialog.GENERATION_MODE_JAVA_BEAN_J2EE);
        properties.setBeanName("BillBean");
        properties.setServerHost("localhost");
        properties.setServerPort("9200");
        message = generate(properties);
        assertEquals(IdeResources.getString("imtk.ide.dialogs.ejbClientUsingMappingGenerationDialog.generationSucceedInDirectory",
            deployDirectory.getAbsolutePath()), message);
        client = read(new File(deployDirectory, "BillBeanClient.java"));
        // The port set above must reach the bean client as "serverPort = 9200".
        assertTrue(client, client.contains("serverPort = 9200") && client.contains("refund("));
    }
}
