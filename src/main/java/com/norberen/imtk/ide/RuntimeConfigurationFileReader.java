/*
 * Loads a runtime configuration XML file into a SimpleRuntimeConfiguration. The file is read as
 * UTF-8 and unmarshalled by Castor into an Application_configuration, which is then wrapped. A
 * file that does not exist yields null. Castor validation and marshalling errors are rethrown as
 * RuntimeConfigurationException.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfappcfg.Application_configuration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

public class RuntimeConfigurationFileReader {
	
	// Cached on first use by readRuntimeConfigurationFile
	static java.lang.Class applicationConfigurationClass;

	public SimpleRuntimeConfiguration readRuntimeConfigurationFile(
			File runtimeConfigurationFile) throws FileNotFoundException,
			IOException, RuntimeConfigurationException {

		Application_configuration config = null;
		FileInputStream fis = null;

		// A missing file is not treated as an error: config stays null and the method returns
		// null.
		if (runtimeConfigurationFile.exists()) {
			fis = new FileInputStream(runtimeConfigurationFile);

			InputSource is = new InputSource(fis);
			// UTF-8 is the same encoding RuntimeConfigurationFileWriter uses for its output.
			is.setEncoding("UTF-8");

			try {
				// The Class object is loaded on the first call and reused from the static field
				// afterwards.
				config = (Application_configuration) Unmarshaller.unmarshal(
						applicationConfigurationClass == null ? applicationConfigurationClass = loadClass("com.norberen.imtk.xml.mfappcfg.Application_configuration") : applicationConfigurationClass, is);
			} catch (ValidationException e) {
				throw new RuntimeConfigurationException(e);
			} catch (MarshalException e) {
				throw new RuntimeConfigurationException(e);
			} finally {
				// The stream is closed whether unmarshalling succeeds or throws.
				if (fis != null)
					fis.close();
			}
		}

		SimpleRuntimeConfiguration result = null;
		if (config != null) {
			result = new SimpleRuntimeConfiguration(config);
		}

		return result;

	}
	/**
	 * A ClassNotFoundException becomes a NoClassDefFoundError that keeps the message, so callers
	 * see an Error and not a checked exception.
	 */
	static java.lang.Class loadClass(java.lang.String className)
    {
			try
		{
			return java.lang.Class.forName(className); 
			}
			catch (java.lang.ClassNotFoundException exception)
			{
				throw new java.lang.NoClassDefFoundError(exception.getMessage()); 
			}
		}
	}
