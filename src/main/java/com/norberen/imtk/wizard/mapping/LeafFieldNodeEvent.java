/*
 * Carries a leaf field node together with an int type code; SELECTED (0) is the only code defined
 * here.
 */
package com.norberen.imtk.wizard.mapping;

public class LeafFieldNodeEvent
{
    private ILeafFieldNode leafFieldNode;

    private int type;

    public final static int SELECTED = 0;

    public LeafFieldNodeEvent(ILeafFieldNode leafFieldNode, int type)
    {
        this.leafFieldNode = leafFieldNode;
        this.type = type;
    }

    public ILeafFieldNode getNode()
    {
        return leafFieldNode;
    }

    public int getType()
    {
        return type;
    }
}
