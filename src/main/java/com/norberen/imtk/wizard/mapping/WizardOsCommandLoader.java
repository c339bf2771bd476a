/*
 * Supplies AbstractOsCommandLoader with the OS command resource bundle, loaded once per class.
 */
package com.norberen.imtk.wizard.mapping;

import java.util.ResourceBundle;

/**
 * Loader used to load OS Commands.
 */
public class WizardOsCommandLoader extends AbstractOsCommandLoader {

   private static final String DEFAULT_RESOURCE_FILENAME = "com.norberen.imtk.resources.osCommands";

   private static ResourceBundle resources;

   static {
      // If getBundle fails, the stack trace is printed and resources stays null, which
      // getResourceBundle then returns.
      try {
         resources = ResourceBundle.getBundle(DEFAULT_RESOURCE_FILENAME);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }


   public ResourceBundle getResourceBundle() {
      return resources;
   }

}
