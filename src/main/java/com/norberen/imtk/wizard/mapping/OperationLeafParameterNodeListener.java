/*
 * Callback contract for objects notified with OperationLeafParameterNodeEvent instances.
 */
package com.norberen.imtk.wizard.mapping;

import java.util.EventListener;

public interface OperationLeafParameterNodeListener extends EventListener
{

    public abstract void operationParameterNodeChanged(OperationLeafParameterNodeEvent event);
}
