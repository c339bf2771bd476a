/*
 * Tests exporting a service interface model with one web service and one EJB mapping to a .sie zip
 * archive, and importing that archive into a fresh model and repository. setUp registers the IDE
 * command loader and writes the mapping, runtime and data dictionary files into a temporary
 * repository. It also builds the source model that export() passes to SieExporter. Each test then
 * reads the archive entries or hands the archive to SieImporter. It checks the target model, the
 * files in the second repository and, in one test, the properties after a save and reopen.
 */
package com.norberen.imtk.ide.sie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norberen.imtk.ide.DefaultServicePropertiesGenerator;
import com.norberen.imtk.ide.IdeOsCommandLoader;
import com.norberen.imtk.ide.ServiceInterfaceFileReader;
import com.norberen.imtk.ide.ServiceInterfaceFileWriter;
import com.norberen.imtk.wizard.javamapping.JavaMappingFileGenerator;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.wsmapping.WsMappingFileGenerator;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;
import com.norberen.imtk.xml.mfimtksi.WebServiceMapping;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum;
import com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum;
import com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.DefaultJavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsServiceBuilder;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Export of a service interface file holding a web service and an EJB to a .sie archive (through
 * the real jar command of osCommands.properties), and its import into another file.
 */
public class SieExportImportTest
{
    /**
     * The rule gives every test a new root folder and deletes it afterwards, so repositories and
     * archives never carry over from one test to the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Repository of the exporting project, tmp/project1/repos, holding every file that export() is
     * expected to pack.
     */
    private File repos;
    /**
     * Sits at the temporary root, outside both repositories; the damaged-archive test writes it
     * directly without exporting.
     */
    private File sieFile;
    /**
     * Model that is exported; the import test also reads its EJB application server to compare
     * with the reopened value.
     */
    private ImtkSi source;

    @Before
    public void setUp() throws Exception
    {
        // As IdeFrame does at start-up: the IDE's commands come from osCommands.properties.
        OsCommandLauncher launcher = OsCommandLauncher.getInstance();
        // The launcher comes from getInstance and outlives a single test, so the loader is
        // appended only once rather than once per setUp.
        if (!launcher.isLoaderAdded(IdeOsCommandLoader.class))
            launcher.appendOsCommandLoader(new IdeOsCommandLoader());

        // Two names create the nested project1/repos folder; the import tests use project2/repos,
        // whose parent holds the saved .imtksi file.
        repos = tmp.newFolder("project1", "repos");
        sieFile = new File(tmp.getRoot(), "export.sie");

        WsService ws = new DefaultWsService();
        ws.setName("Orders");
        ws.setProgramName("ORDPROG");
        ws.setImplementation(Implementation.WS);
        // Stored with its path, which the import strips.
        ws.setDataDictFilename(new File(repos, "ORDPROG.xml").getAbsolutePath());
        // generate reports failure by returning false, so the assertion stops setUp before a test
        // runs against a missing mapping file; the same holds for Billing.xml.
        assertTrue(new WsMappingFileGenerator(new File(repos, "Orders.xml").getPath(), ws).generate());
        JavaService ejb = new DefaultJavaService();
        ejb.setName("Billing");
        ejb.setProgramName("BILLPROG");
        ejb.setImplementation(Implementation.JAVA);
        ejb.setDataDictFilename("BILLPROG.xml");
        ejb.setPackageName("com.example.billing");
        assertTrue(new JavaMappingFileGenerator(new File(repos, "Billing.xml").getPath(), ejb).generate());
        // Only Orders gets a .rtc file, which is why the archive is expected to hold Orders.rtc
        // and no Billing.rtc. The content is minimal because only the presence of these files is
        // checked.
        write(new File(repos, "Orders.rtc"), "<application_configuration/>");
        write(new File(repos, "ORDPROG.xml"), "<program name=\"ORDPROG\"/>");
        write(new File(repos, "BILLPROG.xml"), "<program name=\"BILLPROG\"/>");

        DefaultServicePropertiesGenerator generator = new DefaultServicePropertiesGenerator();
        source = new ImtkSi();
        WebServiceProperties wsProps = generator.generateDefaultWebServiceProperties("Orders");
        wsProps.setExitPointHandlerProgram("ORDEXIT");
        wsProps.getDeploymentServer().setServerName("ESDEMO");
        // Set with a port, yet after import and reopen the test expects only the host part,
        // localhost.
        wsProps.getDeploymentServer().setDeployerAddress("localhost:86");
        wsProps.getDeploymentServer().setDeployerName("deployer");
        wsProps.getDeploymentServer().setEnterpriseServerRuntimeEnvironmentEnabled(true);
        wsProps.getApplicationFiles().setFileStatus(FileStatusEnum.NEEDSDEPLOYING);
        // One application file here and two for the EJB; assertArrayEquals later checks both count
        // and order after the round trip.
        wsProps.getApplicationFiles().setApplicationFile(new String[] { "ORDPROG.gnt" });
        WebServiceMapping wsMapping = new WebServiceMapping();
        wsMapping.setMappingName("Orders");
        wsMapping.setWebServiceProperties(wsProps);
        source.addWebServiceMapping(wsMapping);

        // Bean name Billing, package com.mypackage.Billing, EJB name BillingEJB, jar Billing and
        // service name BILLPROG are all expected after import, although none is set in this test.
        // The package differs from the com.example.billing of the Java mapping file.
        EjbInterfaceProperties ejbProps = generator.generateDefaultEjbInterfaceProperties("Billing", "BILLPROG");
        ejbProps.setSessionType(SessionTypeEnum.STATEFUL);
        ejbProps.setCompilerClasspath("/opt/lib/j2ee.jar");
        ejbProps.getDeploymentServer().setServerName("ESDEMO");
        ejbProps.getDeploymentServer().setDeployerAddress("localhost:86");
        ejbProps.getDeploymentServer().setTransactionManagement(TransactionManagementType.CONTAINERMANAGED);
        ejbProps.getApplicationFiles().setFileStatus(FileStatusEnum.NEEDSDEPLOYING);
        ejbProps.getApplicationFiles().setApplicationFile(new String[] { "BILLPROG.gnt", "BILLSUB.gnt" });
        EjbInterfaceMapping ejbMapping = new EjbInterfaceMapping();
        ejbMapping.setMappingName("Billing");
        ejbMapping.setEjbInterfaceProperties(ejbProps);
        source.addEjbInterfaceMapping(ejbMapping);
    }

    /**
     * Files.write with no options creates the file or truncates an existing one.
     */
    private static void write(File file, String text) throws Exception
    {
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }

    /**
     * Both data dictionaries are named explicitly; the result is the exporter's success flag,
     * which every caller asserts before going on.
     */
    private boolean export()
    {
        File[] dataDictionaries = { new File(repos, "ORDPROG.xml"), new File(repos, "BILLPROG.xml") };
        return new SieExporter().export(null, source, dataDictionaries, repos, sieFile);
    }

    /** The archive holds the mapping, .properties, .rtc and data dictionary files. */
    @Test
    public void exportWritesArchiveAndLeavesNoPropertiesBehind() throws Exception
    {
        assertTrue(export());

        Set<String> names = new HashSet<String>();
        try (ZipFile zip = new ZipFile(sieFile))
        {
            // Only entry names are collected, not their contents, so the check covers what is
            // packed and not how.
            for (ZipEntry e : Collections.list(zip.entries()))
                names.add(e.getName());
        }
        // Exactly seven entries are expected. The two .properties files are not in the repository,
        // so they must be produced during export.
        assertEquals(new HashSet<String>(Arrays.asList("Orders.xml", "Orders.properties", "Orders.rtc",
                "Billing.xml", "Billing.properties", "ORDPROG.xml", "BILLPROG.xml")), names);
        // The .properties files go into the archive but must not be left in the source repository
        // afterwards.
        assertFalse(new File(repos, "Orders.properties").exists());
        assertFalse(new File(repos, "Billing.properties").exists());
    }

    /** Both services come back with their properties and files, and survive save/reopen. */
    @Test
    public void importIntoAnotherFileKeepsPropertiesAndFiles() throws Exception
    {
        assertTrue(export());
        File repos2 = tmp.newFolder("project2", "repos");
        ImtkSi target = new ImtkSi();
        SieImporter importer = new SieImporter();
        // An empty list of used names means no service can clash, so both are imported.
        assertTrue(importer.importSie(null, target, sieFile, repos2, new ArrayList()));
        assertTrue(importer.isRepositoryChanged());
        // Zero duplicates confirms that Orders and Billing were both taken into the target.
        assertEquals(0, importer.getDuplicatedMappingNames().length);

        for (String name : new String[] { "Orders.xml", "Orders.rtc", "Billing.xml", "ORDPROG.xml", "BILLPROG.xml" })
            assertTrue(name, new File(repos2, name).exists());
        // No entry named import may be left in the repository once the import returns.
        assertFalse(new File(repos2, "import").exists());
        // The absolute data dictionary path set in setUp must come back as the bare file name.
        assertEquals("ORDPROG.xml",
                new WsServiceBuilder().readMappingFile(new File(repos2, "Orders.xml").getPath()).getDataDictFilename());

        // Save and reopen, as the IDE does.
        File siFile = new File(repos2.getParentFile(), "project2.imtksi");
        new ServiceInterfaceFileWriter().generate(siFile, target);
        ImtkSi reopened = new ServiceInterfaceFileReader().readServiceInterfaceFile(siFile);

        assertEquals(1, reopened.getWebServiceMappingCount());
        WebServiceMapping ws = reopened.getWebServiceMapping(0);
        assertEquals("Orders", ws.getMappingName());
        WebServiceProperties w = ws.getWebServiceProperties();
        assertEquals("ORDEXIT", w.getExitPointHandlerProgram());
        assertEquals("http://localhost:9003", w.getEndpointUrl());
        assertEquals("ESDEMO", w.getDeploymentServer().getServerName());
        assertEquals("localhost", w.getDeploymentServer().getDeployerAddress());
        assertEquals("deployer", w.getDeploymentServer().getDeployerName());
        assertEquals("http://tempuri.org/Orders", w.getDeploymentServer().getServiceName());
        assertTrue(w.getDeploymentServer().getEnterpriseServerRuntimeEnvironmentEnabled());
        assertEquals(FileStatusEnum.NEEDSDEPLOYING, w.getApplicationFiles().getFileStatus());
        assertArrayEquals(new String[] { "ORDPROG.gnt" }, w.getApplicationFiles().getApplicationFile());

        assertEquals(1, reopened.getEjbInterfaceMappingCount());
        EjbInterfaceMapping ejb = reopened.getEjbInterfaceMapping(0);
        assertEquals("Billing", ejb.getMappingName());
        EjbInterfaceProperties e = ejb.getEjbInterfaceProperties();
        // The application server is compared with the source's value rather than a literal,
        // because it is never set in this test.
        EjbInterfaceProperties original = source.getEjbInterfaceMapping(0).getEjbInterfaceProperties();
        assertEquals("Billing", e.getBeanName());
        assertEquals("com.mypackage.Billing", e.getPackageName());
        assertEquals("BillingEJB", e.getEjbName());
        assertEquals("Billing", e.getJarName());
        assertEquals(original.getApplicationServer(), e.getApplicationServer());
        assertEquals(SessionTypeEnum.STATEFUL, e.getSessionType());
        assertEquals("/opt/lib/j2ee.jar", e.getCompilerClasspath());
        assertEquals("BILLPROG", e.getDeploymentServer().getServiceName());
        assertEquals(TransactionManagementType.CONTAINERMANAGED, e.getDeploymentServer().getTransactionManagement());
        assertEquals(FileStatusEnum.NEEDSDEPLOYING, e.getApplicationFiles().getFileStatus());
        assertArrayEquals(new String[] { "BILLPROG.gnt", "BILLSUB.gnt" }, e.getApplicationFiles().getApplicationFile());
    }

    /** A service whose name is already used (in any case) is left out and reported. */
    @Test
    public void importSkipsServiceWithUsedName() throws Exception
    {
        assertTrue(export());
        File repos2 = tmp.newFolder("project2", "repos");
        // A file already occupying the name of the archive's web service mapping, with different
        // content, so the test can see whether it gets overwritten.
        write(new File(repos2, "Orders.xml"), "<service name=\"ORDERS\"/>");
        ImtkSi target = new ImtkSi();
        // Used names are given in upper case while the mapping is named Orders, so the clash is
        // found regardless of case.
        List<String> used = new ArrayList<String>(Arrays.asList("ORDERS"));
        SieImporter importer = new SieImporter();
        assertTrue(importer.importSie(null, target, sieFile, repos2, new ArrayList(used)));

        // The skipped service is reported under its own spelling from the archive, Orders, not
        // under the used name ORDERS.
        assertArrayEquals(new String[] { "Orders" }, importer.getDuplicatedMappingNames());
        assertEquals(0, target.getWebServiceMappingCount());
        assertEquals(1, target.getEjbInterfaceMappingCount());
        assertEquals("Billing", target.getEjbInterfaceMapping(0).getMappingName());
        // Still true because the Billing files were copied even though Orders was skipped.
        assertTrue(importer.isRepositoryChanged());
        // The files of the service already there stay as they were.
        assertEquals("<service name=\"ORDERS\"/>", new String(Files.readAllBytes(new File(repos2, "Orders.xml").toPath()), "UTF-8"));
        // The skipped service's other files, such as Orders.rtc, are not copied either.
        assertFalse(new File(repos2, "Orders.rtc").exists());
    }

    /** A mapping file that cannot be copied into the repository makes the import fail. */
    @Test
    public void mappingFileThatCannotBeCopiedFailsTheImport() throws Exception
    {
        assertTrue(export());
        File repos2 = tmp.newFolder("project2", "repos");
        // A directory at the mapping file's path, so copying Orders.xml there cannot succeed.
        assertTrue(new File(repos2, "Orders.xml").mkdir());
        assertFalse(new SieImporter().importSie(null, new ImtkSi(), sieFile, repos2, new ArrayList()));
    }

    /** A damaged archive makes the import fail, leaving the file and repository as they were. */
    @Test
    public void damagedArchiveImportsNothing() throws Exception
    {
        // Plain text at the archive path, which is not a valid zip.
        write(sieFile, "not an archive");
        File repos2 = tmp.newFolder("project2", "repos");
        ImtkSi target = new ImtkSi();
        SieImporter importer = new SieImporter();
        assertFalse(importer.importSie(null, target, sieFile, repos2, new ArrayList()));

        assertFalse(importer.isRepositoryChanged());
        assertEquals(0, target.getWebServiceMappingCount() + target.getEjbInterfaceMappingCount());
        // An empty repository shows that nothing was extracted or copied before the failure.
        assertEquals(0, repos2.list().length);
    }
}
