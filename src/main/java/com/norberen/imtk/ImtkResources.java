/*
 * Looks up message strings by key and fills "%s" markers in order from a list of substitutions.
 * The resource bundle is loaded on the first lookup and kept in a static field. It comes from the
 * classpath base name unless a custom properties file path was set first. Setting the path after a
 * successful load has no effect, because the cached bundle is kept.
 */
package com.norberen.imtk;

import java.io.File;
import java.io.FileInputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

public class ImtkResources
{
    /**
     * Base name resolved on the classpath by ResourceBundle.getBundle for the default locale.
     */
    private static final  String RESOURCE_FILENAME      = "com.norberen.imtk.resources.imtk";
      static private      String    customResourceFilename;
      static private      ResourceBundle     resources;

    public static String getString(String key)
    {
        try
        {
            // If a custom file could not be read, the failure is rethrown below with its cause
            // and the next call tries to load again.
            if(resources == null)
            {
                resources = loadResourceBundle();
            }

            return resources.getString(key);
        }
        catch(IllegalStateException e)
        {
            // A custom file that cannot be read surfaces here and passes through unchanged, not as
            // IllegalArgumentException.
            throw e;
        }
        catch(Exception e)
        {
            // Every other failure is reported as IllegalArgumentException naming the key and the bundle,
            // including a missing key and a null bundle.
            String resourceBundleName = customResourceFilename == null ? RESOURCE_FILENAME : customResourceFilename ;

            throw new IllegalArgumentException("Resource " + key + " not found in " + resourceBundleName);
        }
    }

    /**
     * Wraps the single value in a one-element list so it replaces only the first "%s".
     */
    public static String getString(String key, String subsitution)
    {
        ArrayList subsitutions = new ArrayList(1);

        subsitutions.add(subsitution);

        return getString(key, subsitutions);
    }

    public static String getString(String key, AbstractList subsitutions)
    {
        String message = getString(key);

        return subsituteStrings(message, subsitutions);
    }

    /**
     * Each pass finds the first remaining "%s" and puts the next list element's toString() there,
     * so "a %s b %s" with [x, y] becomes "a x b %s" and then "a x b y". The list needs at least as
     * many elements as markers, and extra elements are ignored.
     */
    public static String subsituteStrings(String message, AbstractList subsitutions)
    {
        int        delimiterIndex = 0;
        int        arrayIndex     = 0;
        StringBuffer buffer         = new StringBuffer(message);

        while((delimiterIndex = message.indexOf("%s")) >= 0)
        {
            buffer.replace(delimiterIndex, delimiterIndex + 2, subsitutions.get(arrayIndex++).toString());

            // Keeps message equal to buffer so the index found on the next pass is valid in both.
            message = buffer.toString();
        }

        return message;
    }


    /**
     * Must be called before the first lookup to take effect.
     */
    public static void setCustomResourceFilename(String filename)
    {
        customResourceFilename = filename;
    }

    private static ResourceBundle loadResourceBundle()
    {
        ResourceBundle result = null;

        if(customResourceFilename == null)
            result = ResourceBundle.getBundle(RESOURCE_FILENAME);
        else
            result = getCustomResourceBundle(customResourceFilename);

        return result;
    }

    private static ResourceBundle getCustomResourceBundle(String filename)
    {
        if(filename == null)
            return null;

        File file = new File(filename);

        // A missing file ends the process with status -1 instead of throwing.
        if(!file.exists())
        {
            System.err.println("Error: Custom properties file " + filename + " is not found.");
            System.exit(-1);
        }

        ResourceBundle     result = null;
        FileInputStream  fis  = null;

        try
        {
            fis     = new FileInputStream(file);
            result = new PropertyResourceBundle(fis);
        }
        catch(Exception e)
        {
            throw new IllegalStateException("Error: Custom properties file " + filename + " could not be read.", e);
        }
        finally
        {
            if(fis != null)
            {
                try
                {
                    fis.close();
                }
                catch(Exception e)
                {
                    // A failed close discards the loaded bundle, so the lookup fails and the next
                    // call loads again.
                    result = null;
                }
            }
        }

        return result;
    }
}
