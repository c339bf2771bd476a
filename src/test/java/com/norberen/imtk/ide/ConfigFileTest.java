/*
 * Round-trips the IDE configuration through ConfigFileWriter and ConfigFileReader in a fresh
 * temporary folder. Window bounds, including a negative x, and existing paths must come back
 * unchanged. Paths that do not exist on disk must come back as null. Content that cannot be parsed
 * must be reported as ConfigException.
 */
package com.norberen.imtk.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigFileTest
{
    /**
     * A per-test rule, so each test gets a new folder and the fixed file name MfImtkIde.cfg never
     * meets a file from another test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** The IDE config written by ConfigFileWriter reads back with the same bounds and paths. */
    @Test
    public void writtenConfigReadsBackWithSameValues() throws Exception
    {
        // Both paths are created on disk here, unlike in the next test, so the writer has to keep
        // them.
        File dir = tmp.newFolder("projects");
        File last = tmp.newFile("last.imtksi");
        ImtkIdeConfig config = new DefaultConfigGenerator().generateDefaultConfig();
        // A negative x must read back as -5, so positions left of the screen origin are stored as
        // given.
        config.setXCoordinate(-5);
        config.setYCoordinate(20);
        config.setWidth(1024);
        config.setHeight(700);
        config.setDefaultDirectory(dir.getAbsolutePath());
        config.setLastOpenedFile(last.getAbsolutePath());
        File file = new File(tmp.getRoot(), "MfImtkIde.cfg");
        // The defaults from DefaultConfigGenerator supply every field not set above.
        new ConfigFileWriter().generate(file, config);

        ImtkIdeConfig read = new ConfigFileReader().readConfigFile(file);
        assertEquals(-5, read.getXCoordinate());
        assertEquals(20, read.getYCoordinate());
        assertEquals(1024, read.getWidth());
        assertEquals(700, read.getHeight());
        assertEquals(dir.getAbsolutePath(), read.getDefaultDirectory());
        assertEquals(last.getAbsolutePath(), read.getLastOpenedFile());
    }

    /** Paths that no longer exist are left out of the file and read back as unset. */
    @Test
    public void missingPathsAreNotSaved() throws Exception
    {
        ImtkIdeConfig config = new DefaultConfigGenerator().generateDefaultConfig();
        // Neither path is created on disk, which is what makes the writer leave them out.
        config.setDefaultDirectory(new File(tmp.getRoot(), "gone").getAbsolutePath());
        config.setLastOpenedFile(new File(tmp.getRoot(), "gone.imtksi").getAbsolutePath());
        File file = new File(tmp.getRoot(), "MfImtkIde.cfg");
        new ConfigFileWriter().generate(file, config);

        ImtkIdeConfig read = new ConfigFileReader().readConfigFile(file);
        // Width is compared to show that the rest of the config was still written and read.
        assertEquals(config.getWidth(), read.getWidth());
        assertNull(read.getDefaultDirectory());
        assertNull(read.getLastOpenedFile());
    }

    /** A damaged config file is reported as a ConfigException. */
    @Test(expected = ConfigException.class)
    public void damagedConfigIsReported() throws Exception
    {
        File file = tmp.newFile("MfImtkIde.cfg");
        // width holds text where a number is expected, so reading must fail with ConfigException.
        Files.write(file.toPath(), "<ImtkIdeConfig width=\"wide\"/>".getBytes("UTF-8"));
        new ConfigFileReader().readConfigFile(file);
    }
}
