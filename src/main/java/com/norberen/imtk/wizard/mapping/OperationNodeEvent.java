/*
 * Carries an operation node and an event type code to OperationNodeListener; SELECTED is the only
 * code defined.
 */
package com.norberen.imtk.wizard.mapping;

public class OperationNodeEvent
{
	public static final int SELECTED = 0;
	
	private IOperationNode node;
	private int            type;
	
	public OperationNodeEvent( IOperationNode node, int type )
	{
		this.node = node;
		this.type = type;
	}
	
	public IOperationNode getNode()
	{
		return node;
	}
	
	public int getType()
	{
		return type;
	}
}
