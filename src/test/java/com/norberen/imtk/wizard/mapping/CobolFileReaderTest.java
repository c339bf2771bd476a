/*
 * Checks two ways of turning COBOL program descriptions into CobolProgram objects.
 * DataDictionaryFileReader parses an mfcobol XML file written to a temporary folder, and
 * CobolFileReader runs the external xmlgen command on COBOL source plus a copybook folder and
 * reads what it produces. A rejected source opens a modal error dialog, so the third test runs the
 * reader on a background thread while the test thread polls the Swing windows, copies the dialog's
 * text, closes it and then checks that text and a null result.
 */
package com.norberen.imtk.wizard.mapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norberen.imtk.xml.simplemfcobol.AlphanumericCondition;
import com.norberen.imtk.xml.simplemfcobol.AlphanumericRangeConditionValue;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItemGroup;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPointParameter;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfcobol.LeafCobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.MfcobolConstants;
import com.norberen.imtk.xml.simplemfcobol.NumericCondition;
import com.norberen.imtk.xml.simplemfcobol.NumericConstantConditionValue;
import com.norberen.imtk.xml.simplemfcobol.NumericRangeConditionValue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Reads COBOL program descriptions (mfcobol XML) into CobolPrograms, directly and through the
 * imtk.wizard.mapping.xmlgen command (the stand-in stubs/bin/imtk-xmlgen must be on the PATH).
 */
public class CobolFileReaderTest {

    /**
     * Default namespace of the written description; every nested element without a prefix inherits
     * it.
     */
    private static final String NS = "http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd";

    /**
     * JUnit creates a fresh root before each test and deletes it afterwards, so files from one
     * test never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File write(File dir, String name, String... lines) throws Exception {
        File file = new File(dir, name);
        // Lines are joined with newlines, and the last line gets one too.
        Files.write(file.toPath(), String.join("\n", lines).concat("\n").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void descriptionIsReadIntoCobolProgram() throws Exception {
        // One record holding a plain item with a range condition, a repeated group and a signed
        // packed item whose condition has both a constant and a range, which covers each value
        // class the assertions cast to.
        File xml = write(folder.getRoot(), "ORDERS.xml",
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>",
            "<program xmlns=\"" + NS + "\" name=\"ORDERS\">",
            " <properties><property name=\"sourceFile\" value=\"ORDERS.cbl\"/></properties>",
            " <dataItems>",
            "  <group name=\"ORDER-REC\" offset=\"0\" length=\"16\" line=\"5\">",
            "   <alphanumeric name=\"ORDER-KIND\" picture=\"X\" offset=\"0\" length=\"1\" line=\"6\">",
            "    <alphanumericCondition name=\"STANDARD-KIND\"><alphanumericRange from=\"A\" to=\"F\"/></alphanumericCondition>",
            "   </alphanumeric>",
            "   <group name=\"ORDER-LINE\" offset=\"1\" length=\"5\" maxOccurs=\"3\" line=\"7\">",
            "    <numeric name=\"QUANTITY\" picture=\"9(5)\" usage=\"display\" digits=\"5\" offset=\"1\" length=\"5\" line=\"8\"/>",
            "   </group>",
            "   <numeric name=\"AMOUNT\" picture=\"S9(5)V99\" usage=\"comp-3\" sign=\"true\" digits=\"7\" offset=\"16\" length=\"4\" line=\"9\">",
            "    <numericCondition name=\"NO-AMOUNT\"><numericConstant value=\"0\"/><numericRange from=\"-1\" to=\"0.5\"/></numericCondition>",
            "   </numeric>",
            "  </group>",
            " </dataItems>",
            " <entryPoints><entryPoint name=\"ORDERS\" line=\"12\"><parameter dataItem=\"order-rec\" byType=\"value\"/></entryPoint></entryPoints>",
            "</program>");

        // Reads straight from the XML path, so the external command plays no part in this test.
        CobolProgram program = new DataDictionaryFileReader(null, xml.getAbsolutePath()).getProgram();

        assertEquals("ORDERS", program.getName());
        assertEquals("ORDERS.cbl", program.getProperty("sourceFile"));
        CobolDataItemGroup record = (CobolDataItemGroup) program.getRecords()[0];
        CobolDataItem[] children = record.getChildren();
        // QUANTITY lies inside ORDER-LINE, so the record's own children are only ORDER-KIND,
        // ORDER-LINE and AMOUNT.
        assertEquals(3, children.length);
        LeafCobolDataItem kind = (LeafCobolDataItem) children[0];
        AlphanumericCondition kindCondition = kind.getAlphanumericConditions()[0];
        assertEquals("STANDARD-KIND", kindCondition.getName());
        assertEquals("F", ((AlphanumericRangeConditionValue) kindCondition.getValues()[0]).getTo());
        CobolDataItemGroup line = (CobolDataItemGroup) children[1];
        assertEquals(3, line.getMaxOccurs());
        assertEquals("QUANTITY", line.getChildren()[0].getName());
        LeafCobolDataItem amount = (LeafCobolDataItem) children[2];
        assertEquals(MfcobolConstants.USAGE_COMP_3, amount.getUsage());
        assertEquals(MfcobolConstants.SIGN_TRUE, amount.getSign());
        NumericCondition noAmount = amount.getNumericConditions()[0];
        // BigDecimal.equals also compares scale, so the constant must come back as "0" with scale
        // 0, not "0.0", and the upper bound as "0.5".
        assertEquals(new BigDecimal("0"), ((NumericConstantConditionValue) noAmount.getValues()[0]).getValue());
        assertEquals(new BigDecimal("0.5"), ((NumericRangeConditionValue) noAmount.getValues()[1]).getTo());
        CobolEntryPoint entryPoint = program.getEntryPoints()[0];
        assertEquals("ORDERS", entryPoint.getName());
        CobolEntryPointParameter parameter = entryPoint.getParameters()[0];
        // The parameter names order-rec in lower case, yet it must resolve to the ORDER-REC
        // record, so the test expects the name to be matched regardless of case.
        assertEquals(record, parameter.getDataItem());
        assertEquals(MfcobolConstants.BY_TYPE_VALUE, parameter.getByType());
    }

    @Test
    public void generatedDescriptionOfCobolSourceIsRead() throws Exception {
        // COPY CUSTREC in the source is resolved against the copy folder handed to the reader, and
        // the generated description goes to the out folder.
        File copyDir = folder.newFolder("copy");
        File outDir = folder.newFolder("out");
        write(copyDir, "CUSTREC.cpy",
            "       01  CUST-REC.",
            "           05  CUST-ID             PIC 9(6).",
            "           05  CUST-ADDR.",
            "               10  CUST-STREET     PIC X(20).",
            "               10  CUST-CITY       PIC X(15).",
            "           05  CUST-STATUS         PIC X.",
            "               88  CUST-ACTIVE     VALUE \"A\".",
            "           05  CUST-ORDERS OCCURS 5 TIMES.",
            "               10  ORDER-AMT       PIC S9(5)V99 COMP-3.");
        // Each line starts with seven spaces, so the code begins in column 8 as fixed-format COBOL
        // requires.
        File source = write(folder.getRoot(), "CUSTPROG.cbl",
            "       IDENTIFICATION DIVISION.",
            "       PROGRAM-ID. CUSTPROG.",
            "       DATA DIVISION.",
            "       LINKAGE SECTION.",
            "           COPY CUSTREC.",
            "       01  RESULT-CODE             PIC S9(4) COMP.",
            "       PROCEDURE DIVISION USING CUST-REC RESULT-CODE.",
            "           GOBACK.",
            "       ENTRY \"CUSTLIST\" USING RESULT-CODE.",
            "           GOBACK.");

        // A null result means the command could not be run or failed, which is why the message
        // points at the PATH.
        CobolProgram[] programs = new CobolFileReader(null, source, outDir, copyDir.getAbsolutePath(), null).getCobolPrograms();

        assertNotNull("imtk.wizard.mapping.xmlgen failed (is stubs/bin on the PATH?)", programs);
        CobolProgram program = programs[0];
        assertEquals("CUSTPROG", program.getName());
        CobolDataItemGroup record = (CobolDataItemGroup) program.getRecords()[0];
        CobolDataItem[] children = record.getChildren();
        // The 88-level entry becomes a condition of CUST-STATUS and not a child, so the children
        // are CUST-ID, CUST-ADDR, CUST-STATUS and CUST-ORDERS.
        assertEquals(4, children.length);
        CobolDataItemGroup address = (CobolDataItemGroup) children[1];
        assertEquals("CUST-CITY", address.getChildren()[1].getName());
        // CUST-ID takes 6 bytes (PIC 9(6)) and CUST-STREET 20 (PIC X(20)), so CUST-CITY starts at
        // 6 + 20 = 26.
        assertEquals(26, address.getChildren()[1].getOffset());
        assertEquals("CUST-ACTIVE", ((LeafCobolDataItem) children[2]).getAlphanumericConditions()[0].getName());
        assertEquals(5, children[3].getMaxOccurs());
        CobolEntryPoint[] entryPoints = program.getEntryPoints();
        // PROCEDURE DIVISION USING gives the program's own entry point with CUST-REC and
        // RESULT-CODE, and ENTRY "CUSTLIST" gives a second one with RESULT-CODE only.
        assertEquals(2, entryPoints.length);
        assertEquals(2, entryPoints[0].getParameters().length);
        assertEquals("CUSTLIST", entryPoints[1].getName());
        assertEquals("RESULT-CODE", entryPoints[1].getParameters()[0].getDataItem().getName());
    }

    @Test
    public void rejectedCobolSourceShowsTheCommandError() throws Exception {
        // The fifth source line carries a clause the command rejects, and the expected message
        // names the file and that line.
        File source = write(folder.getRoot(), "BADPROG.cbl",
            "       IDENTIFICATION DIVISION.",
            "       PROGRAM-ID. BADPROG.",
            "       DATA DIVISION.",
            "       LINKAGE SECTION.",
            "       01  REC                     PIC X(4) COLOUR RED.",
            "       PROCEDURE DIVISION USING REC.");
        // The starting value "unset" tells a reader that never returned apart from one that
        // returned null.
        AtomicReference<Object> result = new AtomicReference<>("unset");
        // The error dialog is modal and blocks its caller until closed, so the reader runs off the
        // test thread.
        Thread reader = new Thread(() -> result.set(new CobolFileReader(null, source.getAbsolutePath()).getCobolPrograms()));
        reader.start();

        String shown = null;
        // Polls up to 600 times at 100 ms, about a minute, and stops once text is captured or the
        // reader thread has ended.
        for (int i = 0; i < 600 && shown == null && reader.isAlive(); i++) {
            Thread.sleep(100);
            AtomicReference<String> text = new AtomicReference<>();
            // The windows and their components are inspected on the event dispatch thread, where
            // Swing expects to be called.
            SwingUtilities.invokeAndWait(() -> {
                for (Window window : Window.getWindows()) {
                    if (window instanceof JDialog && window.isShowing()) {
                        JTextArea area = find((JDialog) window);
                        if (area != null) {
                            text.set(area.getText());
                            // A WINDOW_CLOSING event closes the dialog the way its close button
                            // would, which releases the reader thread from the modal wait.
                            window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
                        }
                    }
                }
            });
            shown = text.get();
        }
        // The join is bounded so a reader that never returns cannot hang the test.
        reader.join(10000);

        assertNotNull("no error dialog was shown", shown);
        assertTrue(shown, shown.contains("BADPROG.cbl:5: error: unrecognised clause COLOUR"));
        // Null means the reader gave up after showing the error; "unset" would mean it never
        // finished.
        assertNull(result.get());
    }

    /**
     * Depth-first search that returns the first text area in component order, or null if there is
     * none.
     */
    private static JTextArea find(java.awt.Container container) {
        for (java.awt.Component component : container.getComponents()) {
            if (component instanceof JTextArea) {
                return (JTextArea) component;
            }
            if (component instanceof java.awt.Container) {
                JTextArea area = find((java.awt.Container) component);
                if (area != null) {
                    return area;
                }
            }
        }
        return null;
    }
}
