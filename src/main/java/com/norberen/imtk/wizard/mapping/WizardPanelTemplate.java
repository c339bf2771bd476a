package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.util.wizard.DefaultWizardPanel;

import java.util.AbstractList;

import javax.swing.border.EmptyBorder;

/**
 * Default wizard panel for the wizard.
 */
public class WizardPanelTemplate extends DefaultWizardPanel {

   public WizardPanelTemplate(String title) {

      super(title);

      // Removes any border the superclass set, so contents reach the panel edges.
      setBorder(new EmptyBorder(0, 0, 0, 0));

   }


   /**
    * Returns the string for the given resource name.
    */
   public static String getString(String keyInResourceFile) {

      // Delegates to MappingResources.
      return MappingResources.getString(keyInResourceFile);

   }


   /**
    * Returns the string for the given resource name after completing any necessary string subsitutions.
    */
   public static String getString(String keyInResourceFile, AbstractList subsitutions) {

      // The substitutions are passed unchanged to MappingResources.getString.
      return MappingResources.getString(keyInResourceFile, subsitutions);

   }

}
