package com.norberen.imtk.wizard.mapping;

/**
 * Event pairing a data item node with an event type; SELECTED is the only type defined here.
 */
public class DataItemNodeEvent {

    public static final int SELECTED = 0;

    private IDataItemNode node;
    private int type;

    /**
     *  Constructs new DataItemNodeEvent.
     */
    public DataItemNodeEvent(IDataItemNode node, int type) {
        this.node = node;
        this.type = type;
    }

    /**
     *  Gets the event node.
     */
    public IDataItemNode getNode() {
        return node;
    }

    /**
     *  Gets the event type.
     */
    public int getType() {
        return type;
    }
}
