package com.norberen.imtk.wizard.mapping;

/**
 * Event used by EntryPointNodeListener
 */
public class EntryPointNodeEvent {

    /** Defines an IEntryPointNode select event */
    public static final int SELECTED = 0;

    /**
     * type is stored as given and never checked, and SELECTED is the only value this class
     * defines.
     */
    private IEntryPointNode node;
    private int type;

    /**
     * Create an instance of EntryPointNodeEvent
     * @param node the target node
     * @param type the type of event
     */
    public EntryPointNodeEvent(IEntryPointNode node, int type) {
        this.node = node;
        this.type = type;
    }

    /**
     * Return the target node
     */
    public IEntryPointNode getNode() {
        return node;
    }

    /**
     * Return the type of the event
     */
    public int getType() {
        return type;
    }
}
