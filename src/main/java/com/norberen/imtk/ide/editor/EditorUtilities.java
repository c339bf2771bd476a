package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;

import java.awt.Component;

/**
 * Provides utilities for the editor.
 */
public class EditorUtilities
{
   /**
    * @param keyInResourceFile the key to retrieve string from resource file.
    * @return the string in resource file for the given key.
    */
   private static String getString( String keyInResourceFile )
   {
      // Text is looked up in ImtkResources by key.
      return ImtkResources.getString(keyInResourceFile);
   }
   
   /**
    * Shows a confirmation dialog when the user removes a data field from a list of data fields.
    * 
    * @param component the component from which the dialog is launched.
    * 
    * @return the user's choice.
    */
   public static int showFieldRemovalConfirmationDialog(Component component)
   {
      // Question text comes from key imtk.ide.questions.deleteFields. The int from
      // ExtendedOptionPane is returned unchanged.
      return ExtendedOptionPane.showQuestionDialog(component,
                                  getString("imtk.ide.questions.deleteFields"));
   }
}
