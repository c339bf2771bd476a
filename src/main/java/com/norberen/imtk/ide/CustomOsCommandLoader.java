package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.AbstractOsCommandLoader;

import java.io.File;
import java.io.FileInputStream;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

//**************************************************************************************************
// Class CustomOsCommandLoader
//**************************************************************************************************

/**
 * Allows the OsCommandLauncher to load OS commands from a resource bundle, using a resource
 * file whose path and filename is given by the system property:
 *		com.norberen.imtk.customOsCommandFilename
 */
public class CustomOsCommandLoader extends AbstractOsCommandLoader
{
	private static final String		CUSTOM_OS_COMMAND_FILENAME_PROPERTY_KEY	= "com.norberen.imtk.customOsCommandFilename";

	private String					customOsCommandFilename;
	/**
	 * Static, so every new loader replaces the bundle that all instances return through
	 * getResourceBundle.
	 */
	private static ResourceBundle	customResources;

	/**
	 * Constructor.
	 */
	public CustomOsCommandLoader()
	{
		this.customOsCommandFilename = System.getProperty(CUSTOM_OS_COMMAND_FILENAME_PROPERTY_KEY);

		try
		{
			// With the property unset, the shared bundle keeps whatever an earlier instance
			// stored.
			if (this.customOsCommandFilename != null)
				customResources = getCustomResourceBundle(this.customOsCommandFilename);
		}
		catch (Exception e)
		{
			// Any failure clears the shared bundle instead of escaping the constructor.
			customResources = null;
		}
	}

	/**
	 * Returns the resource bundle holding the custom system commands of this loader.
	 *  
	 * @return the resource bundle containing the customisations' system commands. Will be null if
	 * no system commands are provided. 
	 */
	public ResourceBundle getResourceBundle()
	{
		return customResources;
	}

	/**
	 * Retrieves a resource bundle from the specified filename.
	 *  
	 * @param filename the filename containing the resource bundle.
	 * 
	 * @return the resource bundle from the specified filename. Will return null if the file is not 
	 * present or cannot be opened.
	 */
	private ResourceBundle getCustomResourceBundle(String filename)
	{
		if (filename == null)
			return null;
			
		File file = new File(filename);
		if (!file.exists())
			return null;

		ResourceBundle result = null;

		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(file);
			result = new PropertyResourceBundle(fis);
		}
		catch (Exception e)
		{
			// Return null if the bundle can't be read.
			result = null;
		}
		finally 
		{
			if (fis != null)
			{
				try
				{
					fis.close();					
				} 
				catch (Exception e)
				{
					// A failed close also discards a bundle that was already read.
					result = null;
				}
			}
			
		}
		return result;
	}
}
