/*
 * Item listener that asks the memory management panel to refresh its minimum memory field states
 * on every item state change, whether selected or deselected.
 */
package com.norberen.imtk.ide;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MinMemorySecondItemListener
        implements
        ItemListener {
    private final EsRuntimeConfigurationDialog.MemoryManagementPanel panel;

    MinMemorySecondItemListener(EsRuntimeConfigurationDialog.MemoryManagementPanel panel) {
        this.panel = panel;
    }


    public void itemStateChanged(ItemEvent e) {
        panel.updateMinMemoryFieldStates();
    }
}
