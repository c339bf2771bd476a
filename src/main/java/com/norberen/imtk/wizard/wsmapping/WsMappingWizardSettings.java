/*
 * Supplies the web-service wizard's localized title and opens the operation properties dialog,
 * with one overload for a frame owner and one for a dialog owner. Both overloads build the dialog
 * with the same arguments, make it visible and return it; neither passes mappingProperties on. The
 * description label is empty for every operation.
 */
package com.norberen.imtk.wizard.wsmapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.MappingPropertiesDialog;
import com.norberen.imtk.wizard.mapping.MappingWizardSettings;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class WsMappingWizardSettings implements MappingWizardSettings {

    public String getTitle() {
        return MappingResources.getString("imtk.wizard.webService.title");
    }

    public MappingPropertiesDialog showOperationPropertiesDialog(JFrame owner, MappingFlavor mappingFlavor, IOperationNode operationNode, IOperationNode[] existingOperationNodes, String[] entryPointNames, AbstractUndoManager undoManager, Object mappingProperties) {
        WsOperationPropertiesDialog propertiesDialog = new WsOperationPropertiesDialog(owner, mappingFlavor, operationNode, existingOperationNodes, entryPointNames, undoManager);
        // The dialog is returned only after setVisible, so the caller gets it once this call comes
        // back; the mappingProperties argument is not passed to the dialog.
        propertiesDialog.setVisible(true);
        return propertiesDialog;
    }

    public MappingPropertiesDialog showOperationPropertiesDialog(JDialog owner, MappingFlavor mappingFlavor, IOperationNode operationNode, IOperationNode[] existingOperationNodes, String[] entryPointNames, AbstractUndoManager undoManager, Object mappingProperties) {
        WsOperationPropertiesDialog propertiesDialog = new WsOperationPropertiesDialog(owner, mappingFlavor, operationNode, existingOperationNodes, entryPointNames, undoManager);
        propertiesDialog.setVisible(true);
        return propertiesDialog;
    }

    /**
     * Ignores both arguments and returns an empty label for every operation.
     */
    public String getDescriptionLabel(IOperationNode operationNode, Object mappingProperties) {
        return "";
    }
}
