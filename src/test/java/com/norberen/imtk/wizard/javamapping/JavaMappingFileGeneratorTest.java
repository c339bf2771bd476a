/*
 * Round-trips a Java service mapping: a service with a property, a shared parameter definition and
 * one fully populated operation is written by JavaMappingFileGenerator and read back by
 * JavaServiceBuilder. The test compares the two services field by field and compares the parameter
 * and operation arrays through their equals. The second test points the generator at a folder that
 * does not exist and expects generate to return false instead of throwing.
 */
package com.norberen.imtk.wizard.javamapping;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norberen.imtk.xml.simplemfservice.DefaultField;
import com.norberen.imtk.xml.simplemfservice.DefaultHiddenParameter;
import com.norberen.imtk.xml.simplemfservice.DefaultMapping;
import com.norberen.imtk.xml.simplemfservice.DefaultOperation;
import com.norberen.imtk.xml.simplemfservice.DefaultParameter;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.DefaultJavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaOperation;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaServiceBuilder;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaMappingFileGeneratorTest {

    /**
     * Each test writes into a new folder that is deleted afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writtenMappingFileIsReadBackWithTheSameContent() throws Exception {
        JavaService service = new DefaultJavaService();
        service.setName("Orders");
        service.setProgramName("ORDPROG");
        service.setImplementation(Implementation.JAVA);
        service.setDataDictFilename("ORDPROG.xml");
        service.setPackageName("com.example.orders");
        service.addProperty("author", "tester");

        // A parameter definition at service level; the operation's shipTo field refers to it by
        // the name address through setRef.
        DefaultParameter address = new DefaultParameter();
        address.setName("address");
        address.setDirection(Direction.IO);
        DefaultField street = new DefaultField();
        street.setName("street");
        street.setDataType("String");
        // The second mapping argument is null here and "(*)" for the repeating field below, so
        // both forms must survive the round trip.
        street.addMapping(new DefaultMapping("CUST-STREET", null));
        address.addField(street);
        service.addParameterDef(address);

        DefaultOperation operation = new DefaultOperation("placeOrder", "ORDENTRY");
        // Written through setExitePoints, as the method is named, and read back through
        // getExitPoints as 2.
        operation.setExitePoints(2);
        operation.addProperty(JavaOperation.JAVA_SERVICE_OPERATION_TRANSACTION_PROPERTY, "Required");
        operation.addHiddenParameter(new DefaultHiddenParameter("7", "ORDER-KIND"));
        DefaultParameter input = new DefaultParameter();
        input.setName("order");
        input.setDirection(Direction.IN);
        DefaultField lines = new DefaultField();
        lines.setName("quantities");
        lines.setDataType("int");
        // A repeating field with 5 occurrences, checked as part of the operation equality.
        lines.setOccurs(5);
        lines.addMapping(new DefaultMapping("ORDER-QTY", "(*)"));
        input.addField(lines);
        DefaultField shipTo = new DefaultField();
        shipTo.setName("shipTo");
        shipTo.setRef("address");
        input.addField(shipTo);
        operation.addParameter(input);
        service.addOperation(operation);

        File file = new File(folder.getRoot(), "Orders.xml");
        // generate must return true before reading back; a false result would otherwise surface
        // later as a read failure.
        assertTrue(new JavaMappingFileGenerator(file.getPath(), service).generate());

        JavaService readBack = new JavaServiceBuilder().readMappingFile(file.getPath());
        assertEquals("Orders", readBack.getName());
        assertEquals("ORDPROG", readBack.getProgramName());
        assertEquals(Implementation.JAVA, readBack.getImplementation());
        assertEquals("ORDPROG.xml", readBack.getDataDictFilename());
        assertEquals("com.example.orders", readBack.getPackageName());
        assertEquals(service.getProperties(), readBack.getProperties());
        // assertArrayEquals relies on the equals of the parameter and operation classes, so every
        // nested field, mapping and reference is compared element by element.
        assertArrayEquals(service.getParameterDefs(), readBack.getParameterDefs());
        assertArrayEquals(service.getOperations(), readBack.getOperations());
        // Checked separately because the transaction property and the exit points are the
        // operation details this test sets explicitly.
        assertEquals("Required", readBack.getOperations()[0].getProperty(JavaOperation.JAVA_SERVICE_OPERATION_TRANSACTION_PROPERTY));
        assertEquals(2, readBack.getOperations()[0].getExitPoints());
    }

    @Test
    public void generateReportsAFileThatCannotBeWritten() {
        JavaService service = new DefaultJavaService();
        service.setName("Orders");
        service.setImplementation(Implementation.JAVA);
        // The missing subfolder is never created, so the file cannot be written; the test expects
        // a false result, and an exception would fail it.
        File file = new File(folder.getRoot(), "missing" + File.separator + "Orders.xml");
        assertFalse(new JavaMappingFileGenerator(file.getPath(), service).generate());
    }
}
