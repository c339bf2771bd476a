/*
 * Supplies the EJB variant of the mapping wizard settings. It provides the wizard title from the
 * resource bundle and opens an operation properties dialog, with its boolean argument true, for
 * either a frame or a dialog owner. It also builds a description label that turns an operation's
 * transaction property into readable text. The label texts are public static fields rather than
 * resource strings, so getDescriptionLabel returns whatever they hold at the time of the call.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.MappingPropertiesDialog;
import com.norberen.imtk.wizard.mapping.MappingWizardSettings;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.TransactionType;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class EjbMappingWizardSettings implements MappingWizardSettings
{
	/**
	 * Display texts returned by getDescriptionLabel, one for each TransactionType constant it
	 * checks.
	 */
	public static String TRANSACTION_TYPE_NOT_SUPPORTED = "Transaction Not Supported";
	public static String TRANSACTION_TYPE_MANDATORY_TRANSACTION = "Mandatory Transaction";
	public static String TRANSACTION_TYPE_NO_TRANSACTION = "No Transaction";
	public static String TRANSACTION_TYPE_REQUIRED_TRANSACTOIN = "Required Transaction";
	public static String TRANSACTION_TYPE_REQUIRES_NEW_TRANSACTION = "Requires New Transaction";
	public static String TRANSACTION_SUPPORTED_TRANSACTION = "Supported Transaction";

	private static final String GENERATION_MODE_EJB = "EJB";

	private String title;

	public EjbMappingWizardSettings()
	{
		title = MappingResources.getString("imtk.wizard.ejb.title");
	}

	public String getTitle()
	{
		return title;
	}

	public MappingPropertiesDialog showOperationPropertiesDialog(JFrame owner, MappingFlavor mappingFlavor, IOperationNode operationNode, IOperationNode[] existingOperationNodes, String[] entryPointNames, AbstractUndoManager undoManager, Object mappingProperties)
	{
		// The dialog is made visible and then returned; the boolean argument is true here and
		// false in the JavaBean settings.
		JavaOperationPropertiesDialog propertiesDialog = new JavaOperationPropertiesDialog(owner, mappingFlavor, operationNode, existingOperationNodes, entryPointNames, true, undoManager);
		propertiesDialog.setVisible(true);

		return propertiesDialog;
	}

	/**
	 * Same as the frame-owner overload, for callers whose owner window is a dialog.
	 */
	public MappingPropertiesDialog showOperationPropertiesDialog(JDialog owner, MappingFlavor mappingFlavor, IOperationNode operationNode, IOperationNode[] existingOperationNodes, String[] entryPointNames, AbstractUndoManager undoManager, Object mappingProperties)
	{
		JavaOperationPropertiesDialog propertiesDialog = new JavaOperationPropertiesDialog(owner, mappingFlavor, operationNode, existingOperationNodes, entryPointNames, true, undoManager);
		propertiesDialog.setVisible(true);

		return propertiesDialog;
	}

	public String getDescriptionLabel(IOperationNode operationNode, Object mappingProperties)
	{
		// Starts from the not-supported text, which is also the result when the property is
		// missing, when getInstance throws ServiceException, or when the type matches none of the
		// branches.
		String label = TRANSACTION_TYPE_NOT_SUPPORTED;
		TransactionType transactionType;
		// Reads the transaction setting stored on the operation node under this property key.
		String value = operationNode.getProperty("JavaServiceOperationTransactionProperty");

		try
		{
			// Example: a value that getInstance maps to TransactionType.REQUIRES_NEW yields
			// "Requires New Transaction".
			transactionType = TransactionType.getInstance(value);
			// A null value leaves the label at its default; the assignment to transactionType in
			// this branch does not change the result.
			if (value == null)
				transactionType = TransactionType.NOT_SUPPORTED;
			else if (transactionType == TransactionType.NOT_SUPPORTED)
				label = TRANSACTION_TYPE_NOT_SUPPORTED;
			else if (transactionType == TransactionType.MANDATORY)
				label = TRANSACTION_TYPE_MANDATORY_TRANSACTION;
			else if (transactionType == TransactionType.NEVER)
				label = TRANSACTION_TYPE_NO_TRANSACTION;
			else if (transactionType == TransactionType.REQUIRES)
				label = TRANSACTION_TYPE_REQUIRED_TRANSACTOIN;
			else if (transactionType == TransactionType.REQUIRES_NEW)
				label = TRANSACTION_TYPE_REQUIRES_NEW_TRANSACTION;
			else if (transactionType == TransactionType.SUPPORTS)
				label = TRANSACTION_SUPPORTED_TRANSACTION;
		}
		catch (ServiceException exception)
		{
		}

		// A ServiceException from getInstance does not reach the caller; the default label is
		// returned instead.
		return label;
	}

	private String getString(String keyInResourceFile)
	{
		return MappingResources.getString(keyInResourceFile);
	}
}
