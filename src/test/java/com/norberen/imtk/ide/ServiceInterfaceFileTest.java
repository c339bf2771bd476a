/*
 * Checks ServiceInterfaceFileWriter and ServiceInterfaceFileReader as a pair: ImtkSi documents
 * built in memory are written to a temporary file and read back. DefaultServicePropertiesGenerator
 * supplies the starting properties, and the tests override some fields. The assertions then check
 * both the overrides and the values the generator chose. A third test feeds the reader a truncated
 * document and expects ServiceInterfaceException. TemporaryFolder gives each test its own
 * directory, so the same file name can be used in more than one test.
 */
package com.norberen.imtk.ide;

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
import com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServiceInterfaceFileTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** A web service and an EJB written by the writer come back from the reader unchanged. */
    @Test
    public void writtenFileReadsBackWithSameValues() throws Exception
    {
        // The generator fills every property the test does not set, so the checks below on fields
        // left untouched are checks of its defaults after a round trip.
        DefaultServicePropertiesGenerator generator = new DefaultServicePropertiesGenerator();
        ImtkSi si = new ImtkSi();

        WebServiceProperties wsProps = generator.generateDefaultWebServiceProperties("Orders");
        // A program name with characters special to XML shows that whatever escaping is applied on
        // writing is undone on reading.
        wsProps.setExitPointHandlerProgram("EXIT1 <&>");
        wsProps.getDeploymentServer().setServerName("ESDEMO");
        wsProps.getDeploymentServer().setDeployerAddress("localhost:86");
        wsProps.getDeploymentServer().setEnterpriseServerRuntimeEnvironmentEnabled(true);
        wsProps.getApplicationFiles().setFileStatus(FileStatusEnum.NEEDSDEPLOYING);
        // The second path holds a space and a directory separator; assertArrayEquals below needs
        // both entries back exactly and in the same order.
        wsProps.getApplicationFiles().setApplicationFile(new String[] { "orders.gnt", "sub dir/orders.idy" });
        WebServiceMapping ws = new WebServiceMapping();
        ws.setMappingName("Orders");
        ws.setWebServiceProperties(wsProps);
        si.addWebServiceMapping(ws);

        // From "Billing" and "BILLPROG" the read-back expects the bean name Billing, the package
        // com.mypackage.Billing, the EJB name BillingEJB, the jar name Billing and the service
        // name BILLPROG.
        EjbInterfaceProperties ejbProps = generator.generateDefaultEjbInterfaceProperties("Billing", "BILLPROG");
        ejbProps.setSessionType(SessionTypeEnum.STATEFUL);
        ejbProps.setGenerationType("J2EE");
        ejbProps.setServerHost("localhost");
        ejbProps.setServerPort("9000");
        ejbProps.getDeploymentServer().setTransactionManagement(TransactionManagementType.CONTAINERMANAGED);
        ejbProps.getApplicationFiles().setDeployedApplicationPath("/apps/billing");
        EjbInterfaceMapping ejb = new EjbInterfaceMapping();
        ejb.setMappingName("Billing");
        ejb.setEjbInterfaceProperties(ejbProps);
        si.addEjbInterfaceMapping(ejb);

        File file = tmp.newFile("test.imtksi");
        new ServiceInterfaceFileWriter().generate(file, si);
        // The raw text must declare the namespace as the default xmlns, not under a prefix, so
        // this checks the file's form and not just that it can be read.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8")
                .contains("xmlns=\"http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd\""));

        ImtkSi read = new ServiceInterfaceFileReader().readServiceInterfaceFile(file);

        assertEquals(1, read.getWebServiceMappingCount());
        WebServiceMapping ws2 = read.getWebServiceMapping(0);
        assertEquals("Orders", ws2.getMappingName());
        WebServiceProperties w = ws2.getWebServiceProperties();
        // The endpoint URL was never set, so this is the generator's default coming back.
        assertEquals("http://localhost:9003", w.getEndpointUrl());
        assertEquals("EXIT1 <&>", w.getExitPointHandlerProgram());
        assertEquals("ESDEMO", w.getDeploymentServer().getServerName());
        assertEquals("localhost:86", w.getDeploymentServer().getDeployerAddress());
        // The deployer name was never set and comes back as an empty string, not null.
        assertEquals("", w.getDeploymentServer().getDeployerName());
        assertEquals("http://tempuri.org/Orders", w.getDeploymentServer().getServiceName());
        assertTrue(w.getDeploymentServer().getEnterpriseServerRuntimeEnvironmentEnabled());
        // Transaction management was set only on the EJB, so the web service keeps the generator's
        // application-managed default.
        assertEquals(TransactionManagementType.APPLICATIONMANAGED, w.getDeploymentServer().getTransactionManagement());
        assertEquals(FileStatusEnum.NEEDSDEPLOYING, w.getApplicationFiles().getFileStatus());
        assertArrayEquals(new String[] { "orders.gnt", "sub dir/orders.idy" }, w.getApplicationFiles().getApplicationFile());

        assertEquals(1, read.getEjbInterfaceMappingCount());
        EjbInterfaceMapping ejb2 = read.getEjbInterfaceMapping(0);
        assertEquals("Billing", ejb2.getMappingName());
        EjbInterfaceProperties e = ejb2.getEjbInterfaceProperties();
        assertEquals("Billing", e.getBeanName());
        assertEquals("com.mypackage.Billing", e.getPackageName());
        assertEquals("BillingEJB", e.getEjbName());
        assertEquals("Billing", e.getJarName());
        // The comparison is against the in-memory value rather than a literal, so it holds
        // whatever application server the generator picked.
        assertEquals(ejbProps.getApplicationServer(), e.getApplicationServer());
        assertEquals("", e.getCompilerClasspath());
        assertEquals(SessionTypeEnum.STATEFUL, e.getSessionType());
        assertEquals("J2EE", e.getGenerationType());
        assertEquals("localhost", e.getServerHost());
        assertEquals("9000", e.getServerPort());
        assertEquals("BILLPROG", e.getDeploymentServer().getServiceName());
        assertEquals(TransactionManagementType.CONTAINERMANAGED, e.getDeploymentServer().getTransactionManagement());
        // File status was not set on the EJB, so DEPLOYED is the generator's default; with no
        // files the array comes back empty (length 0), not null.
        assertEquals(FileStatusEnum.DEPLOYED, e.getApplicationFiles().getFileStatus());
        assertEquals("/apps/billing", e.getApplicationFiles().getDeployedApplicationPath());
        assertEquals(0, e.getApplicationFiles().getApplicationFile().length);
    }

    /** A new EJB, saved before any generation type was chosen, reopens as an EJB. */
    @Test
    public void newEjbReopensAsEjb() throws Exception
    {
        ImtkSi si = new ImtkSi();
        EjbInterfaceMapping ejb = new EjbInterfaceMapping();
        ejb.setMappingName("Billing");
        // Neither generation type nor session type is set before saving.
        ejb.setEjbInterfaceProperties(new DefaultServicePropertiesGenerator().generateDefaultEjbInterfaceProperties("Billing", "BILLPROG"));
        si.addEjbInterfaceMapping(ejb);
        File file = tmp.newFile("test.imtksi");
        new ServiceInterfaceFileWriter().generate(file, si);

        EjbInterfaceProperties e = new ServiceInterfaceFileReader().readServiceInterfaceFile(file)
                .getEjbInterfaceMapping(0).getEjbInterfaceProperties();
        // With no generation type set by the test, the reader must give back the dialog's EJB
        // mode, and the session type must be the generator's STATELESS.
        assertEquals(EjbInterfacePropertiesDialog.GENERATION_MODE_EJB, e.getGenerationType());
        assertEquals(SessionTypeEnum.STATELESS, e.getSessionType());
    }

    /** A file that is not a service interface file is reported as a ServiceInterfaceException. */
    @Test(expected = ServiceInterfaceException.class)
    public void malformedFileIsRefused() throws Exception
    {
        File file = tmp.newFile("bad.imtksi");
        // The document stops in the middle of a start tag, so it is not well-formed; the expected
        // attribute on @Test passes the test only if ServiceInterfaceException is thrown.
        Files.write(file.toPath(), "<ImtkSi xmlns=\"http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd\"><webServiceMapping".getBytes("UTF-8"));
        new ServiceInterfaceFileReader().readServiceInterfaceFile(file);
    }
}
