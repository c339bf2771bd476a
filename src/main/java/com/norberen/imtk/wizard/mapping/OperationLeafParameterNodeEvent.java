/*
 * Immutable event that pairs a leaf parameter node with an int type code; SELECTED (0) is the only
 * code defined here.
 */
package com.norberen.imtk.wizard.mapping;

public class OperationLeafParameterNodeEvent
{

    public static final int SELECTED = 0;
    private IOperationLeafParameterNode node;
    /**
     * The constructor stores any int without checking it against SELECTED.
     */
    private int type;

    public OperationLeafParameterNodeEvent(IOperationLeafParameterNode node, int type)
    {
        this.node = node;
        this.type = type;
    }

    public IOperationLeafParameterNode getNode()
    {
        return node;
    }

    public int getType()
    {
        return type;
    }

}
