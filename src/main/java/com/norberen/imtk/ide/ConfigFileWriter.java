package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.XmlStringUtil;
import com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

//****************************************************************************

/**	Generates the IMTK Wizard Configuration File.
 */

//****************************************************************************

public class ConfigFileWriter
{
//****************************************************************************
// Public Methods
//****************************************************************************

	/**	Writes the config file.
	 */
	public void				generate				(File					configFile,
													 ImtkIdeConfig			config)
				throws FileNotFoundException
	{
		// pw starts as null so the finally block closes only a writer that was actually created; a
		// FileNotFoundException from opening the file reaches the caller with nothing to close.
		PrintWriter			pw			= null;
		try
		{
			// Get a writer for the config file.
			pw = new PrintWriter(new OutputStreamWriter(				// $JL-IO_ISSUE$
										new FileOutputStream(configFile),	// $JL-R_RESOURCE$
										"UTF-8"),							// $JL-R_RESOURCE$
									true);

			// Write all the config file.
			generateInternal(pw, config);
			
			// Done.
			pw.flush();
		}
		catch (UnsupportedEncodingException e)
		{
			// An encoding failure is printed, not rethrown, so the caller sees a normal return and
			// no content is written.
			System.out.println(e.getLocalizedMessage());
			return;
		}
		finally
		{
			if (pw != null)
				pw.close();
		}
	}

	/**	Generates all of the config file.
	 */
	private void			generateInternal		(PrintWriter			pw,
													 ImtkIdeConfig			config)
	{
		// Look up the position and size.
		int						x			= config.getXCoordinate();
		int						y			= config.getYCoordinate();
		int						width		= config.getWidth();
		int						height		= config.getHeight();

		// Write the top of the file.
		pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		pw.print("<ImtkIdeConfig xmlns=\"http://xml.norberen.com/schema/imtkideconfig/v1.0/mfimtkideconfig.xsd\" ");
		pw.print("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
		pw.println("xsi:schemaLocation=\"http://xml.norberen.com/schema/imtkideconfig/v1.0/mfimtkideconfig.xsd http://xml.norberen.com/schema/imtkideconfig/v1.0/mfimtkideconfig.xsd\"");
		// These attributes belong to the root start tag, which stays open until the lone ">" line,
		// so every optional attribute below has to be printed before it.
		pw.println(  "    xCoordinate=\""	+ x			+ "\""
				   + " yCoordinate=\""		+ y			+ "\""
				   + " width=\""			+ width		+ "\""
				   + " height=\""			+ height	+ "\"");

		// Write the default directory, if it exists.
		String defaultDirectory = config.getDefaultDirectory();
		// The directory is saved only while it names an existing path; otherwise the attribute is
		// left out of the file.
		if (	(defaultDirectory != null)
			&&	(new File(defaultDirectory).exists()) )
		{
			pw.println(	  "    defaultDirectory=\""
						+ getXmlString(defaultDirectory)
						+ "\"");
		}

		// Store the last opened file, if it exists.
		String lastOpenedFile = config.getLastOpenedFile();
		// Existence is tested on the value with environment variables substituted, but the raw
		// value is written, so variable references are kept in the file.
		if (	(lastOpenedFile != null)
			&&	(new File(DefaultEnvReader.parseString(lastOpenedFile)).exists()) )
		{
			pw.println(	  "    lastOpenedFile=\""
						+ getXmlString(lastOpenedFile)
						+ "\"");
		}
				
		// Wrap up the element.
		pw.println("    >");
		pw.println("</ImtkIdeConfig>");
	}

	/**	Given a string, returns the string encoded so that it can be used
	 *	in XML.
	 */
	private String			getXmlString			(String			javaString)
	{
		// Values go inside double-quoted attributes, so they are encoded first.
		return XmlStringUtil.getXmlString(javaString);
	}
}
