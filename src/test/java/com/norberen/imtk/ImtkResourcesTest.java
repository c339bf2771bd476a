package com.norberen.imtk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * A key missing from the bundles makes ImtkResources throw (often while a window is built), and a
 * help key missing from help.properties makes registerHelpControlComponent throw.
 */
public class ImtkResourcesTest
{
    private static final ResourceBundle TEXT = ResourceBundle.getBundle("com.norberen.imtk.resources.imtk");
    private static final ResourceBundle HELP = ResourceBundle.getBundle("com.norberen.imtk.resources.help");
    private static final ResourceBundle OS = ResourceBundle.getBundle("com.norberen.imtk.resources.osCommands");

    @Test
    public void everyKeyInTheSourcesIsInABundle() throws IOException
    {
        // Each "imtk.x.y" literal is a text key, a toolbar key (its .label), a help key or an OS
        // command key (its .unix); "a" + "b" literals are joined first. The two J2EE server list
        // commands belong to the Java-interface screens, which nothing opens, and have no stand-in.
        Pattern literal = Pattern.compile("\"(imtk\\.[A-Za-z0-9_.]*[A-Za-z0-9_])\"");
        TreeSet<String> missing = new TreeSet<String>();
        List<Path> sources = new ArrayList<Path>();
        try (Stream<Path> walk = Files.walk(Paths.get("src/main/java/com/norberen/imtk")))
        {
            walk.filter(p -> p.toString().endsWith(".java")).forEach(sources::add);
        }
        for (Path source : sources)
        {
            String text = new String(Files.readAllBytes(source), StandardCharsets.ISO_8859_1)
                .replaceAll("\"\\s*\\+\\s*\"", "");
            Matcher m = literal.matcher(text);
            while (m.find())
            {
                String key = m.group(1);
                if (key.startsWith("imtk.ide.queryJ2EE1"))
                    continue;
                if (!TEXT.containsKey(key) && !TEXT.containsKey(key + ".label") && !HELP.containsKey(key)
                    && !OS.containsKey(key + ".unix"))
                    missing.add(key + " (" + source.getFileName() + ")");
            }
        }
        assertEquals("keys missing from the bundles", "[]", missing.toString());
    }

    @Test
    public void everyImageKeyNamesALoadableImage()
    {
        List<String> broken = new ArrayList<String>();
        for (String key : TEXT.keySet())
        {
            String path = null;
            if (key.contains(".images."))
                path = TEXT.getString(key);
            else if (key.endsWith(".image") || key.endsWith(".icon"))
                path = TEXT.containsKey(TEXT.getString(key)) ? TEXT.getString(TEXT.getString(key)) : null;
            else
                continue;
            if (path == null || ImtkResources.class.getResource(path) == null)
                broken.add(key);
        }
        assertTrue("image keys that do not resolve: " + broken, broken.isEmpty());
    }
}
