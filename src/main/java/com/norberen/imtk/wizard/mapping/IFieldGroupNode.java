/*
 * Field node that holds child field nodes, reachable by index or as an array.
 */
package com.norberen.imtk.wizard.mapping;

public interface IFieldGroupNode extends IFieldNode {

	public int getChildFieldCount();

	public IFieldNode getFieldNode(int index);
	
	// Should return a copy
	public IFieldNode[] getFieldNodes();

}
