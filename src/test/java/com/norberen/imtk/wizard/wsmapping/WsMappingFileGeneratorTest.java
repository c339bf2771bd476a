/*
 * Checks that a web-service mapping survives a write and a read. The test builds a WsService in
 * memory, WsMappingFileGenerator writes it to an XML file in a temporary folder, and
 * WsServiceBuilder reads that file back. The result must match the original in every compared
 * part: name, program, implementation, data dictionary file, properties, parameter definitions and
 * operations.
 */
package com.norberen.imtk.wizard.wsmapping;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norberen.imtk.xml.simplemfservice.DefaultField;
import com.norberen.imtk.xml.simplemfservice.DefaultHiddenParameter;
import com.norberen.imtk.xml.simplemfservice.DefaultMapping;
import com.norberen.imtk.xml.simplemfservice.DefaultOperation;
import com.norberen.imtk.xml.simplemfservice.DefaultParameter;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.simplemfws.DefaultWsService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsServiceBuilder;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WsMappingFileGeneratorTest {

    /**
     * JUnit creates this folder before each test and deletes it afterward, so Orders.xml never
     * outlasts the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writtenMappingFileIsReadBackWithTheSameContent() throws Exception {
        WsService service = new DefaultWsService();
        service.setName("Orders");
        service.setProgramName("ORDPROG");
        service.setImplementation(Implementation.WS);
        service.setDataDictFilename("ORDPROG.xml");
        service.addProperty("author", "tester");

        DefaultParameter address = new DefaultParameter();
        address.setName("address");
        address.setDirection(Direction.IO);
        DefaultField street = new DefaultField();
        street.setName("street");
        street.setDataType("string");
        // The second DefaultMapping argument is null here but "(*)" on the quantities field, so
        // the file must carry both an absent and a present value back unchanged.
        street.addMapping(new DefaultMapping("CUST-STREET", null));
        address.addField(street);
        service.addParameterDef(address);

        DefaultOperation operation = new DefaultOperation("placeOrder", "ORDENTRY");
        // The last assertion reads this count back through getExitPoints.
        operation.setExitePoints(2);
        operation.addHiddenParameter(new DefaultHiddenParameter("7", "ORDER-KIND"));
        DefaultParameter input = new DefaultParameter();
        input.setName("order");
        input.setDirection(Direction.IN);
        DefaultField lines = new DefaultField();
        lines.setName("quantities");
        lines.setDataType("int");
        lines.setOccurs(5);
        lines.addMapping(new DefaultMapping("ORDER-QTY", "(*)"));
        input.addField(lines);
        DefaultField shipTo = new DefaultField();
        shipTo.setName("shipTo");
        // shipTo points at the service-level definition "address" through setRef instead of a data
        // type, so that reference must survive the round trip.
        shipTo.setRef("address");
        input.addField(shipTo);
        operation.addParameter(input);
        service.addOperation(operation);

        File file = new File(folder.getRoot(), "Orders.xml");
        // Asserting success first keeps a failed write from surfacing later as a confusing read
        // failure.
        assertTrue(new WsMappingFileGenerator(file.getPath(), service).generate());

        WsService readBack = new WsServiceBuilder().readMappingFile(file.getPath());
        assertEquals("Orders", readBack.getName());
        assertEquals("ORDPROG", readBack.getProgramName());
        assertEquals(Implementation.WS, readBack.getImplementation());
        assertEquals("ORDPROG.xml", readBack.getDataDictFilename());
        assertEquals(service.getProperties(), readBack.getProperties());
        // assertArrayEquals compares lengths and then each pair with equals, so these checks go
        // only as deep as the equals of these types.
        assertArrayEquals(service.getParameterDefs(), readBack.getParameterDefs());
        assertArrayEquals(service.getOperations(), readBack.getOperations());
        assertEquals(2, readBack.getOperations()[0].getExitPoints());
    }
}
