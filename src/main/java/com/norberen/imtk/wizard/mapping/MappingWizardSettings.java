/*
 * Supplies the wizard title, a description label for each operation and the operation properties
 * dialog. The dialog method has one overload per owner type, frame or dialog, matching
 * MappingPropertiesDialog's constructors. Each dialog call receives the operation node, its
 * sibling nodes, the names already in use, an undo manager and a context object.
 */
package com.norberen.imtk.wizard.mapping;

import javax.swing.JDialog;
import javax.swing.JFrame;

public interface MappingWizardSettings
{
    String getTitle();

    MappingPropertiesDialog showOperationPropertiesDialog(
        JFrame owner,
        MappingFlavor mappingFlavor,
        IOperationNode operationNode,
        IOperationNode[] siblingNodes,
        String[] existingNames,
        AbstractUndoManager undoManager,
        Object context);

    MappingPropertiesDialog showOperationPropertiesDialog(
        JDialog owner,
        MappingFlavor mappingFlavor,
        IOperationNode operationNode,
        IOperationNode[] siblingNodes,
        String[] existingNames,
        AbstractUndoManager undoManager,
        Object context);

    String getDescriptionLabel(IOperationNode operationNode, Object context);
}
