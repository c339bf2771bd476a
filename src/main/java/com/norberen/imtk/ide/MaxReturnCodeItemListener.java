/*
 * Item listener for the deployment characteristics panel: every item state change, selection or
 * deselection alike, makes the panel recompute its maximum return code field states.
 */
package com.norberen.imtk.ide;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class MaxReturnCodeItemListener
        implements
        ItemListener {
    private final EsRuntimeConfigurationDialog.DeploymentCharacteristicsPanel panel;

    MaxReturnCodeItemListener(EsRuntimeConfigurationDialog.DeploymentCharacteristicsPanel panel) {
        this.panel = panel;
    }


    public void itemStateChanged(ItemEvent e) {
        panel.updateMaxReturnCodeFieldStates();
    }
}
