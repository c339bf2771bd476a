package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfservice.Direction;

/**
 * Common base of leaf parameters and parameter groups. Each node links to its operation and, below
 * the top level, to its parent group.
 */
public interface IOperationParameterNode {

	/* -- Basic definition -- */
	public String getName();

	// Also used to rename the parameter in case of group level parameter.
	public void setName(String name);

	public int getOccurs();
	public void setOccurs(int occurs);

	/**
	 * Direction comes from the simplemfservice model.
	 */
	public Direction getDirection();	
	public void setDirection(Direction direction);



	/* -- Generic parent links: Operation -- */
	public IOperationNode getOperationNode();


	/* -- Generic parent links: Operation parameter group -- */
	// Can be null for top level nodes
	public IOperationParameterGroupNode getParentOperationParameterGroupNode();
	
	/* -- Generic sibling links: 
	 * sibling can be a leaf parameter or a parameter group -- */
	// should return copy
	public IOperationParameterNode[] getSiblingOperationParameterNodes();
	
}
