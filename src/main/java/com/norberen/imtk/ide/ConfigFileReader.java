/*
 * Loads the IDE configuration by unmarshalling a UTF-8 XML file into an ImtkIdeConfig with Castor.
 * Validation and marshalling failures are rethrown as ConfigException, and the ImtkIdeConfig Class
 * object is looked up once and cached in a static field.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

/**
 * com.norberen.imtk.ide.ConfigFileReader
 *
 */

public class ConfigFileReader
{
  /**
   * Attempts to read the config file object from the file at the
   * particular location.
   */
  public ImtkIdeConfig
    readConfigFile(File file)
    throws FileNotFoundException,
           IOException,
           ConfigException
  {
    FileInputStream fis    = null;
    ImtkIdeConfig      config = null;

    // A file that does not exist is not an error: the method returns null and the caller must
    // handle it.
    if (file.exists()) {
      fis = new FileInputStream(file);

      InputSource is = new InputSource(fis);
      is.setEncoding("UTF-8");

      try {
        // The first call resolves the class by name and stores it in the static field, so later
        // calls reuse it without another lookup.
        config = (ImtkIdeConfig)Unmarshaller.unmarshal
          (cachedImtkIdeConfigClass == null ? cachedImtkIdeConfigClass = classForName("com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig") : cachedImtkIdeConfigClass, is);
      }
      catch (ValidationException e) {
        throw new ConfigException(e);
      }
      catch (MarshalException e) {
        throw new ConfigException(e);
      }
      finally {
        // Runs on success and on both rethrown exceptions, so the stream is closed either way.
        if (fis != null) {
          fis.close();
        }
      }
    }

    return config;
  }

  static Class cachedImtkIdeConfigClass;

  /**
   * Returns the Class object associated with the class or interface
   * with the given string name.
   */
  static Class
    classForName(String className)
  {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // A missing class is turned into an unchecked NoClassDefFoundError, so callers need not
      // declare ClassNotFoundException.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
