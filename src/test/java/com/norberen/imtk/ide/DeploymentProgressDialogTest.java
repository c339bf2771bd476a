/*
 * Runs the deployment progress dialogs for web services and EJBs against the stub imtk- commands.
 * It checks the log shown in the dialog and the files the stubs leave under
 * stubHome/servers/<server>/<service>. Class setup writes the server list, the Orders and Billing
 * mappings, Orders.rtc and orders.gnt once, and every test reuses them. deploy shows a modal
 * dialog with later, waits on the test thread for its final message, copies the log and closes the
 * dialog. Two further tests cover log lines written from two threads and a deployment with a null
 * session type.
 */
package com.norberen.imtk.ide;

import static com.norberen.imtk.ide.DeployTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norberen.imtk.xml.mfimtksi.DeploymentServer;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Deploying a web service and an EJB to a server of the stand-in, and to one it
 * does not know.
 */
public class DeploymentProgressDialogTest
{
    /**
     * One folder for the whole class holds the stub data and the class-path files created by the
     * tests.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    private static IdeFrame ideFrame;
    private static File repos;

    @BeforeClass
    public static void startIde() throws Exception
    {
        // user.home is moved to a new temporary folder, so the repository filled below is private
        // to this run.
        ideFrame = DeployTestSupport.startIde(java.nio.file.Files.createTempDirectory("home").toFile());
        writeServers(tmp.newFolder("stubs"));
        repos = ideFrame.getRepositoryDirectory();
        writeMapping(ideFrame, "Orders", "getOrder");
        writeMapping(ideFrame, "Billing", "bill");
        // Orders.rtc sits next to Orders.xml in the repository and is expected on the server after
        // the first web-service deployment.
        Files.write(new File(repos, "Orders.rtc").toPath(), "<rtc/>".getBytes("UTF-8"));
        // orders.gnt serves as the application file in both deployment tests.
        Files.write(new File(repos, "orders.gnt").toPath(), "code".getBytes("UTF-8"));
    }

    private static void toServer(ServicePropertiesType properties, String server)
    {
        DeploymentServer deploymentServer = properties.getDeploymentServer();
        deploymentServer.setServerName(server);
        deploymentServer.setDeployerName("DIR");
        deploymentServer.setDeployerAddress("127.0.0.1:86");
    }

    /**
     * Marking the files NEEDSDEPLOYING makes them part of the deployment; the varargs array is
     * handed over as it is.
     */
    private static void withFiles(ServicePropertiesType properties, String... files)
    {
        properties.getApplicationFiles().setFileStatus(FileStatusEnum.NEEDSDEPLOYING);
        properties.getApplicationFiles().setApplicationFile(files);
    }

    /**
     * Shows the (modal) dialog, waits for the end of the deployment, returns the log, and closes
     * the dialog; asserts the outcome shown.
     */
    private static String deploy(DeploymentProgressDialog dialog, boolean success) throws Exception
    {
        // Posted with later because setVisible blocks while the modal dialog is open.
        later(() -> dialog.setVisible(true));
        // success chooses which final message to wait for, so a run ending the other way times out
        // in waitFor.
        String expected = IdeResources.getString(success
            ? "imtk.ide.dialogs.deploymentProgressDialog.deploymentCompletedSucessfully"
            : "imtk.ide.dialogs.deploymentProgressDialog.deploymentFailed");
        JOptionPane pane = find(waitForWindow(dialog.getName()), JOptionPane.class);
        String ok = IdeResources.getString("imtk.ide.dialogs.common.ok");
        // The condition requires the expected message and an OK option together, so the log is not
        // read and the dialog is not closed before the run has finished.
        waitFor(() -> expected.equals(pane.getMessage()) && java.util.Arrays.asList(pane.getOptions()).contains(ok));
        // The log is read on the event thread before the dialog closes.
        String log = onEdt(() -> find(dialog, JTextArea.class).getText());
        pressFirstButton(dialog);
        waitFor(() -> !dialog.isShowing());
        return log;
    }

    /**
     * Where the stub copies a deployed file: for example ("SERVER1", "Orders", "orders.gnt") gives
     * stubHome/servers/SERVER1/Orders/orders.gnt.
     */
    private static File deployed(String server, String service, String file)
    {
        return new File(new File(new File(new File(stubHome, "servers"), server), service), file);
    }

    /** A web service with application files, then with a deployed application path. */
    @Test
    public void deploysWebServiceWithFilesAndWithDeployedPath() throws Exception
    {
        DefaultWsService service = new DefaultWsService();
        service.setName("Orders");
        WebServiceProperties properties = new DefaultServicePropertiesGenerator().generateDefaultWebServiceProperties("Orders");
        toServer(properties, "SERVER1");
        // In this first run the runtime environment is enabled, and Orders.rtc is then expected
        // among the deployed files.
        properties.getDeploymentServer().setEnterpriseServerRuntimeEnvironmentEnabled(true);
        withFiles(properties, new File(repos, "orders.gnt").getAbsolutePath());

        String log = deploy(onEdt(() -> new WebServiceDeploymentProgressDialog(ideFrame, "Orders", properties, service)), true);
        assertTrue(log, log.contains("Service Orders deployed to server SERVER1"));
        assertTrue(deployed("SERVER1", "Orders", "Orders.xml").isFile());
        assertTrue(deployed("SERVER1", "Orders", "Orders.rtc").isFile());
        assertTrue(deployed("SERVER1", "Orders", "orders.gnt").isFile());

        // The second run turns the runtime off and marks the files DEPLOYED with a path, so the
        // log reports that path instead of sending files.
        properties.getDeploymentServer().setEnterpriseServerRuntimeEnvironmentEnabled(false);
        properties.getApplicationFiles().setFileStatus(FileStatusEnum.DEPLOYED);
        properties.getApplicationFiles().setDeployedApplicationPath("/apps/orders");
        log = deploy(onEdt(() -> new WebServiceDeploymentProgressDialog(ideFrame, "Orders", properties, service)), true);
        assertTrue(log, log.contains("Using deployed application path /apps/orders"));
        // The stub stores its settings in deployment.properties; appdir must be the path set above
        // and url the endpoint URL of the properties.
        Properties settings = new Properties();
        try (FileInputStream in = new FileInputStream(deployed("SERVER1", "Orders", "deployment.properties")))
        {
            settings.load(in);
        }
        assertEquals("/apps/orders", settings.getProperty("appdir"));
        assertEquals(properties.getEndpointUrl(), settings.getProperty("url"));
    }

    /** An EJB deploys; a server the stand-in does not know fails with its log shown. */
    @Test
    public void deploysEjbAndReportsAnUnknownServer() throws Exception
    {
        EjbInterfaceProperties properties = new DefaultServicePropertiesGenerator().generateDefaultEjbInterfaceProperties("Billing", "BILLPROG");
        // A class-path file is set because EJB properties without one are refused by the dialogs.
        properties.setCompilerClasspath(tmp.newFile("j2ee.jar").getAbsolutePath());
        // servers.properties gives SERVER2 the deployer DEP2, while toServer sets DIR, and the
        // deployment is still expected to succeed.
        toServer(properties, "SERVER2");
        withFiles(properties, new File(repos, "orders.gnt").getAbsolutePath());

        String log = deploy(onEdt(() -> new EjbInterfaceDeploymentProgressDialog(ideFrame, "Billing", properties)), true);
        assertTrue(log, log.contains("Service Billing deployed to server SERVER2"));
        assertTrue(deployed("SERVER2", "Billing", "Billing.xml").isFile());

        // NOSUCHSERVER is not in servers.properties, so the stub fails; false makes deploy wait
        // for the failure message.
        toServer(properties, "NOSUCHSERVER");
        log = deploy(onEdt(() -> new EjbInterfaceDeploymentProgressDialog(ideFrame, "Billing", properties)), false);
        assertTrue(log, log.contains("unknown server: NOSUCHSERVER"));
        // The unknown server must have no folder contents, so nothing was copied.
        assertTrue(!deployed("NOSUCHSERVER", "Billing", "Billing.xml").exists());
    }

    /** The stdout and stderr readers log at once: each line stays whole. */
    @Test
    public void linesLoggedFromTwoThreadsStayWhole() throws Exception
    {
        WebServiceProperties properties = new DefaultServicePropertiesGenerator().generateDefaultWebServiceProperties("Orders");
        DeploymentProgressDialog dialog = onEdt(() -> new WebServiceDeploymentProgressDialog(ideFrame, "Orders", properties, new DefaultWsService()));
        // Two threads play the stdout and stderr readers, each calling addToLog 300 times
        // directly, off the event thread.
        Thread[] readers = new Thread[2];
        for (int t = 0; t < readers.length; t++)
        {
            String stream = "stream" + t;
            readers[t] = new Thread(() -> {
                for (int i = 0; i < 300; i++)
                {
                    dialog.addToLog(stream + ": line " + i);
                }
            });
            readers[t].start();
        }
        for (Thread reader : readers)
        {
            reader.join();
        }
        // Splitting on the platform line separator must give 2 × 300 = 600 lines; a merged or torn
        // line would change that count or fail the pattern.
        String[] lines = onEdt(() -> find(dialog, JTextArea.class).getText()).split(System.getProperty("line.separator"));
        assertEquals(600, lines.length);
        for (String line : lines)
        {
            assertTrue(line, line.matches("stream[01]: line \\d+"));
        }
        // This dialog was never shown, so it is only disposed.
        onEdt(() -> dialog.dispose());
    }

    /** An unknown session type ends the deployment thread with the failure shown, not in Cancel. */
    @Test
    public void unknownSessionTypeShowsFailure() throws Exception
    {
        EjbInterfaceProperties properties = new DefaultServicePropertiesGenerator().generateDefaultEjbInterfaceProperties("Billing", "BILLPROG");
        properties.setCompilerClasspath(tmp.newFile("j2ee2.jar").getAbsolutePath());
        // A null session type is what this test relies on to make the deployment fail.
        properties.setSessionType(null);
        toServer(properties, "SERVER2");
        EjbInterfaceDeploymentProgressDialog dialog = onEdt(() -> new EjbInterfaceDeploymentProgressDialog(ideFrame, "Billing", properties));
        later(() -> dialog.setVisible(true));
        // the error is reported in its own dialog; close it, then the failure pane remains
        java.awt.Window error = waitForWindowOwnedBy(dialog);
        // Closing the separate error first lets the deployment thread go on and show the failure
        // in the progress pane.
        pressFirstButton(error);
        String failed = IdeResources.getString("imtk.ide.dialogs.deploymentProgressDialog.deploymentFailed");
        // The pane is taken directly from the dialog because the dialog is already showing.
        JOptionPane pane = find(dialog, JOptionPane.class);
        waitFor(() -> failed.equals(pane.getMessage()));
        // Pressing the first button must close the dialog, so after a failure the first option
        // closes it and does not cancel.
        pressFirstButton(dialog);
        waitFor(() -> !dialog.isShowing());
    }
}
