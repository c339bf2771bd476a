/*
 * Round-trips a runtime configuration through RuntimeConfigurationFileWriter and
 * RuntimeConfigurationFileReader, and checks how the reader fails. The first test fills a
 * SimpleRuntimeConfiguration, writes it to a file, reads it back and compares each value. The
 * second feeds the reader a truncated document and then a path that was never created. The
 * TemporaryFolder rule gives each test a fresh directory that is removed afterwards.
 */
package com.norberen.imtk.ide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RuntimeConfigurationFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writtenFileIsReadBackWithTheSameValues() throws Exception {
        SimpleRuntimeConfiguration config = new SimpleRuntimeConfiguration();
        // The value contains & and <, so the assertion below passes only if characters special to
        // XML survive both writing and reading.
        config.getEnvironmentVariables().put("COBDIR", "/opt/cob & <lib>");
        // A null value is written here and is expected back as an empty string, not null, as the
        // expected map records.
        config.getEnvironmentVariables().put("EMPTY", null);
        // Indexes 0 and 63 are set, and the whole array is compared below, so any switch that is
        // lost or shifted on the way fails the test.
        config.getCobolSwitches()[0] = true;
        config.getCobolSwitches()[63] = true;
        // F0 on (the reader's fallback is off), O0 off (the default is on)
        config.setF0Switch(true);
        config.setO0Switch(false);
        config.setS0Switch(true);
        config.setDefaultCancelMode(1);
        config.setSortMemory(2048);
        config.setDynamicMemoryLimit(65536);
        config.setProgramSearchOrder(3);
        config.setCommandLineAccept(true);
        config.setArgumentsAreInitial(true);
        config.setAppAlwaysExits(false);
        config.setMaxSuccessCodeEnabled(true);
        config.setMaxSuccessCode(4);
        config.setReuseContainerAfterError(false);
        config.setReuseContainer(false);

        File rtc = folder.newFile("service.rtc");
        new RuntimeConfigurationFileWriter().generate(rtc, config);
        SimpleRuntimeConfiguration read = new RuntimeConfigurationFileReader().readRuntimeConfigurationFile(rtc);

        // A raw HashMap compares equal to the reader's map through Map.equals, which looks only at
        // the entries and not at the map class.
        HashMap expectedVariables = new HashMap();
        expectedVariables.put("COBDIR", "/opt/cob & <lib>");
        expectedVariables.put("EMPTY", "");
        assertEquals(expectedVariables, read.getEnvironmentVariables());
        assertArrayEquals(config.getCobolSwitches(), read.getCobolSwitches());
        assertEquals(true, read.getF0Switch());
        assertEquals(false, read.getO0Switch());
        assertEquals(true, read.getS0Switch());
        assertEquals(1, read.getDefaultCancelMode());
        assertEquals(2048, read.getSortMemory());
        assertEquals(65536, read.getDynamicMemoryLimit());
        assertEquals(3, read.getProgramSearchOrder());
        assertEquals(true, read.getCommandLineAccept());
        assertEquals(true, read.getArgumentsAreInitial());
        assertEquals(false, read.getAppAlwaysExits());
        assertEquals(true, read.getMaxSuccessCodeEnabled());
        assertEquals(4, read.getMaxSuccessCode());
        assertEquals(false, read.getReuseContainerAfterError());
        assertEquals(false, read.getReuseContainer());
    }

    @Test
    public void malformedFileIsReportedAndMissingFileGivesNull() throws Exception {
        File rtc = folder.newFile("broken.rtc");
        // An element and a nested element are opened and never closed, so the document is not
        // well-formed.
        FileWriter writer = new FileWriter(rtc);
        writer.write("<mf:application_configuration xmlns:mf=\"x\"><mf:tunables>");
        writer.close();
        try {
            new RuntimeConfigurationFileReader().readRuntimeConfigurationFile(rtc);
            // This is reached only if the reader returns normally; the catch accepts only
            // RuntimeConfigurationException, so any other exception type also fails the test.
            fail("a truncated file must be refused");
        } catch (RuntimeConfigurationException expected) {
            // expected
        }
        // A missing file gives null instead of an exception, unlike the malformed file above.
        assertEquals(null, new RuntimeConfigurationFileReader()
                .readRuntimeConfigurationFile(new File(folder.getRoot(), "none.rtc")));
    }
}
