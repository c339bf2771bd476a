/*
 * Callback that receives an OperationNodeEvent when an operation node changes.
 */
package com.norberen.imtk.wizard.mapping;

import java.util.EventListener;

public interface OperationNodeListener extends EventListener
{
	public void operationNodeChanged( OperationNodeEvent event );
}
