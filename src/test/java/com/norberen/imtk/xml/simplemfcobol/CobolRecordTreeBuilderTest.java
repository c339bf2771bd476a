/*
 * Builds COBOL records from small mfcobol XML documents and checks the usage and description the
 * builder derives. A national item inside a group must get national usage, and a top-level record
 * flagged as redefining must still be described.
 */
package com.norberen.imtk.xml.simplemfcobol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norberen.imtk.xml.mfcobol.Program;

import java.io.StringReader;

import org.junit.Test;

public class CobolRecordTreeBuilderTest {

    /**
     * Wraps the given data items in a program element with the mfcobol namespace and an empty
     * entryPoints list, then unmarshals and builds it.
     */
    private static CobolDataItem[] build(String dataItems) throws Exception {
        Program program = Program.unmarshal(new StringReader(
            "<program xmlns=\"http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd\" name=\"P\">"
            + "<dataItems>" + dataItems + "</dataItems><entryPoints/></program>"));
        return new CobolProgramBuilder().buildProgram(program).getRecords();
    }

    @Test
    public void nestedNationalItemHasNationalUsage() throws Exception {
        CobolDataItem[] records = build(
            "<group name=\"REC\" length=\"10\"><national name=\"TITLE\" picture=\"N(5)\" usage=\"unicode\" length=\"10\"/></group>");
        LeafCobolDataItem title = (LeafCobolDataItem) ((CobolDataItemGroup) records[0]).getChildren()[0];

        assertEquals(MfcobolConstants.USAGE_NATIONAL, title.getUsage());
        assertEquals("TITLE pic N(5) usage national", title.getDescription());
    }

    @Test
    public void topLevelRecordWithRedefinesIsDescribed() throws Exception {
        CobolDataItem[] records = build(
            "<alphanumeric name=\"RAW\" picture=\"X(4)\" length=\"4\"/>"
            + "<numeric name=\"NUM\" picture=\"9(4)\" usage=\"display\" digits=\"4\" length=\"4\" redefines=\"true\"/>");

        // The XML only flags redefines="true" and names no redefined record, so no name is
        // expected.
        assertNull(records[1].getRedefinedName());
        assertEquals("NUM pic 9(4) usage display", records[1].getDescription());
    }
}
