/*
 * Item listener for the memory management panel: every item state change, selection or deselection
 * alike, makes the panel recompute its maximum memory field states.
 */
package com.norberen.imtk.ide;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MaxMemoryFirstItemListener
        implements
        ItemListener {

    private final EsRuntimeConfigurationDialog.MemoryManagementPanel panel;

    MaxMemoryFirstItemListener(EsRuntimeConfigurationDialog.MemoryManagementPanel panel) {
        this.panel = panel;
    }


    public void itemStateChanged(ItemEvent e) {
        panel.updateMaxMemoryFieldStates();
    }
}
