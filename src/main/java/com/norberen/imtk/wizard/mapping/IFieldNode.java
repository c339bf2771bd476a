package com.norberen.imtk.wizard.mapping;

/**
 * Common base of leaf fields and field groups; each node links to its parent group.
 */
public interface IFieldNode {


	// Write access encapsulated in setName().
	public String getName();
	
	public void setName(String name);

	public int getOccurs();
	public void setOccurs(int occurs);

	
	// Useful to manage only top level field and
	// not for performance since the same information can be retrieved from getParentFieldGroupNode()
	public boolean isTopLevelNode();
	
	// Can be null for top level nodes
	public IFieldGroupNode getParentFieldGroupNode();

	/**
	 * Nodes sharing the same parent group.
	 */
	public IFieldNode[] getSiblingFieldNodes();

}
