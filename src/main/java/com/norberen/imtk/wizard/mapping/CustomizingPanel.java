/*
 * Wizard panel contract for editing a Service mapping. It exposes the panel's component, the
 * mapping itself, an undo manager that is set and read from outside, and the currently selected
 * TitledPanel. A flag switches the COBOL occurs mapping feature on or off. Every member from
 * setNewOperationActionEnabled onward comes in a pair: a setter that enables or disables a
 * command, and a method that performs it. These commands create operations, parameters, parameter
 * groups, preset COBOL values, and reusable fields or field groups, and also cover undo, redo,
 * cut, copy, paste, delete, rename and properties.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.wizard.WizardPanel;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.Component;

public interface CustomizingPanel extends WizardPanel
{
   public Component getComponent();
   public Service getMapping();
   public void setMapping(Service mapping);
   
   public AbstractUndoManager getUndoManager();
   public void setUndoManager(AbstractUndoManager undoManager);

   public boolean isCobolOccursMappingFeatureEnabled();
   public void setCobolOccursMappingFeatureEnabled(boolean enabled);
   
   public TitledPanel getSelectedTitledPanel();
   public void setSelectedTitledPanel(TitledPanel panel);
   
   public void setNewOperationActionEnabled(boolean enabled);
   public void newOperationAction();
   
   public void setNewParameterActionEnabled(boolean enabled);
   public void newParameterAction();
   
   public void setNewParameterGroupActionEnabled(boolean enabled);
   public void newParameterGroupAction();

   public void setNewPresetCobolValueActionEnabled(boolean enabled);
   public void newPresetCobolValueAction();
   
   public void setNewReusableFieldActionEnabled(boolean enabled);
   public void newReusableFieldAction();

   public void setNewResuableFieldGroupActionEnabled(boolean enabled);
   public void newReuableFieldGroupAction();

   public void setUndoEnabled(boolean enabled);
   public void undoAction();

   public void setRedoEnabled(boolean enabled);
   public void redoAction();

   public void setCutActionEnabled(boolean enabled);
   public void cutAction();
   
   public void setCopyActionEnabled(boolean enabled);
   public void copyAction();

   public void setPasteActionEnabled(boolean enabled);
   public void pasteAction();

   public void setDeleteActionEnabled(boolean enabled);
   public void deleteAction();

   public void setRenameActionEnabled(boolean enabled);
   public void renameAction();

   public void setPropertiesActionEnabled(boolean enabled);
   public void propertiesAction();
}
