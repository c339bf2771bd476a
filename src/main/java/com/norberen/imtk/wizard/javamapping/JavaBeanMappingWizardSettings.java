/*
 * Supplies the JavaBean variant of the mapping wizard settings: the title from the resource
 * bundle, an operation properties dialog for frame or dialog owners, and an empty description
 * label. It matches the EJB settings, except that the dialog is created with its boolean argument
 * false and no transaction text is derived.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.MappingPropertiesDialog;
import com.norberen.imtk.wizard.mapping.MappingWizardSettings;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class JavaBeanMappingWizardSettings implements MappingWizardSettings
{
	private String title;

	public JavaBeanMappingWizardSettings()
	{
		title = MappingResources.getString("imtk.wizard.javaBean.title");
	}

	public String getTitle()
	{
		return title;
	}

	public MappingPropertiesDialog showOperationPropertiesDialog(JFrame owner, MappingFlavor mappingFlavor, IOperationNode operationNode, IOperationNode[] existingOperationNodes, String[] entryPointNames, AbstractUndoManager undoManager, Object mappingProperties)
	{
		// Passes false where the EJB settings pass true; the dialog is made visible and then
		// returned to the caller.
		JavaOperationPropertiesDialog propertiesDialog = new JavaOperationPropertiesDialog(owner, mappingFlavor, operationNode, existingOperationNodes, entryPointNames, false, undoManager);
		propertiesDialog.setVisible(true);

		return propertiesDialog;
	}

	public MappingPropertiesDialog showOperationPropertiesDialog(JDialog owner, MappingFlavor mappingFlavor, IOperationNode operationNode, IOperationNode[] existingOperationNodes, String[] entryPointNames, AbstractUndoManager undoManager, Object mappingProperties)
	{
		// Same as the frame-owner overload, for an owner that is a dialog.
		JavaOperationPropertiesDialog propertiesDialog = new JavaOperationPropertiesDialog(owner, mappingFlavor, operationNode, existingOperationNodes, entryPointNames, false, undoManager);
		propertiesDialog.setVisible(true);

		return propertiesDialog;
	}

	public String getDescriptionLabel(IOperationNode operationNode, Object mappingProperties)
	{
		// Operations get no description text in this flavor, whatever their properties hold.
		return "";
	}
}
