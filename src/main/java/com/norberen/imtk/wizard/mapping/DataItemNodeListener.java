package com.norberen.imtk.wizard.mapping;

import java.util.EventListener;

/**
 * Receives DataItemNodeEvent notifications when a data item node changes.
 */
public interface DataItemNodeListener extends EventListener {

    /**
     * A data item node has changed.
     */
    void dataItemNodeChanged(DataItemNodeEvent event);

}
