/*
 * Operation parameter that groups child parameter nodes, which may be leaves or further groups.
 */
package com.norberen.imtk.wizard.mapping;

public interface IOperationParameterGroupNode extends IOperationParameterNode {

	public int getParameterCount();
	
	public IOperationParameterNode getParameterNode(int index);

	// should return a copy
	public IOperationParameterNode[] getParameterNodes();
	
}
