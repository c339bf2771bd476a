package com.norberen.imtk.wizard.mapping;

import java.util.EventListener;

/**
 * Interface for IEntryPointNode listener.
 * Whenever the user selects a node (or unselects it if no new
 * entry point are selected), a message is sent to a
 * EntryPointNodeListener
 *
 * @see IEntryPointNode
 */
public interface EntryPointNodeListener extends EventListener {
    /**
     * The user either selected or unselected a node
     * @param event The node event
     */
    void entryPointNodeChanged(EntryPointNodeEvent event);
}
