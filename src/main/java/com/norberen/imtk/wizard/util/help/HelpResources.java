package com.norberen.imtk.wizard.util.help;

import java.io.File;
import java.io.FileInputStream;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * A resource class that stores the mapping from keys to help context
 * strings.  This class reads the help context strings from a resource file.
 * If a custom help context file was specified through a system property,
 * the help context strings are read from it instead.
 */
public class HelpResources {

   /**
    * The default name of the properties file used for the IMTK help context.
    */
   private static final String DEFAULT_HELP_CONTEXT_FILE_NAME =
      "com.norberen.imtk.resources.help";

   /**
    * The name of the system property whose value is the name of the properties
    * file that contains the custom help context strings.
    */
   private static final String CUSTOM_HELP_CONTEXT_FILE_NAME_PROPERTY_NAME =
      "com.norberen.imtk.customHelpContextFilename";

   /**
    * The name of the String which is shown if no help is available.  It is
    * looked up in the loaded help context resources.
    */
   private static final String NO_HELP_TOPIC_KEY = "imtk.general.noHelpTopic";

   /**
    * The name of the resource file from which the help context strings are
    * read.
    */
   private static String helpContextFilename;

   /**
    * The object used to return help context strings.
    */
   private static ResourceBundle helpContextResources;

   /**
    * Created lazily and unsynchronized. The loaded bundle and file name are static and shared by
    * every caller.
    */
   private static HelpResources instance;

   /**
    * Returns a help context string associated with the specified key in
    * the help context file.  It must exist in this file.
    *
    * @param keyInResourceFile The help context key.
    * @return A help context string.
    */
   public static String getHelpContext(String keyInResourceFile) {
      if (instance == null) {
         instance = new HelpResources();
      }
      return instance.getHelpContextInternal(keyInResourceFile);
   }

   /**
    * Constructs the HelpResources instance.  The help context strings are
    * loaded on first use.
    */
   private HelpResources() {
   }

   /**
    * Returns a help context string associated with the specified key in
    * the help context file.  It must exist in this file.
    */
   private String getHelpContextInternal(String keyInResourceFile) {
      // Loaded once on the first lookup. The system property is read only then, so later changes
      // to it are ignored.
      if (helpContextResources == null) {
         String customHelpContextFilename = System.getProperty(
            CUSTOM_HELP_CONTEXT_FILE_NAME_PROPERTY_NAME);
         // If a custom file is named but cannot be loaded, this throws and does not fall back to
         // the default bundle.
         if (customHelpContextFilename != null) {
            ResourceBundle customResources = getCustomHelpContextBundle(customHelpContextFilename);
            if (customResources == null) {
               throw new IllegalArgumentException("Internal Error: cannot load custom help context file "+
                  customHelpContextFilename);
            } else {
               helpContextFilename = customHelpContextFilename;
               helpContextResources = customResources;
            }
         }
         // If we have a loaded custom file, we are finished
         if (helpContextResources == null) {
            // Use the default help file
            if (helpContextFilename == null) {
               helpContextFilename = DEFAULT_HELP_CONTEXT_FILE_NAME;

            }
            // Load the file.  It must exist in the classpath
            try {

               // Loaded by base name from the classpath for the default locale.
               helpContextResources = ResourceBundle.getBundle(helpContextFilename);
            } catch (Exception e) {
               throw new IllegalArgumentException("Internal Error: Cannot load help context file "+
                  helpContextFilename);
            }
         }
      }
      String helpContext = null;
      // A null key returns null, which callers treat as no help.
      if (keyInResourceFile != null) {

         // Get the translation from the resource file
         helpContext = helpContextResources.getString(keyInResourceFile);

         // If there was no value, or if the value was empty, use the default
         // help context.
         if (helpContext == null || helpContext.trim().length() == 0) {
            helpContext = getDefaultHelpContext();

         // If it starts with a "#",  the text that follows is the key
         // to a replacement help context.
         } else if (helpContext.startsWith("#")) {

            // Extract the real key
            String reference = helpContext.substring(1,
               helpContext.length());

            try {
               helpContext = helpContextResources.getString(reference);

               // If there was no value, or if the value was empty, use the default
               // help context.
               if (helpContext == null || helpContext.trim().length() == 0) {
                  helpContext = getDefaultHelpContext();
               }

            } catch (MissingResourceException e) {
               // invalid reference; the unresolved value is returned
            }
         }
      }
      return helpContext;
   }

   /**
    * Returns the default help context string.
    *
    * @return The default help context String.
    */
   private String getDefaultHelpContext() {
      // Throws MissingResourceException if the loaded bundle lacks this key, including a custom
      // file.
      return helpContextResources.getString(NO_HELP_TOPIC_KEY);
   }

   /**
    * Loads a custom help context file.  This method assumes that it is
    * a plain properties file.  If something should happen while loading
    * the file, this method will return null.
    *
    * @param filename The name of a custom help context file.
    */
   private ResourceBundle getCustomHelpContextBundle(String filename) {
      // Returns null for a null name, a missing file, or any read or close failure. The caller
      // turns null into an IllegalArgumentException.
      if (filename == null) {
         return null;
      }
      File file = new File(filename);
      if (!file.exists()) {
         return null;
      }
      ResourceBundle result = null;
      FileInputStream fis = null;
      try {
         fis = new FileInputStream(file);
         result = new PropertyResourceBundle(fis);
      } catch (Exception e) {
         result = null;
      } finally {
         if (fis != null) {
            try {
               fis.close();
            } catch (Exception e) {
               // A failure to close discards a bundle that had already loaded.
               result = null;
            }
         }
      }
      return result;
   }
}
