/*
 * Item listener that asks the file handling panel to refresh its search order field states on
 * every item state change, whether selected or deselected.
 */
package com.norberen.imtk.ide;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class FileHandlingSecondItemListener
        implements
        ItemListener {

    private final EsRuntimeConfigurationDialog.FileHandlingPanel panel;

    FileHandlingSecondItemListener(EsRuntimeConfigurationDialog.FileHandlingPanel panel) {
        this.panel = panel;
    }


    public void itemStateChanged(ItemEvent e) {
        panel.updateSearchOrderFieldStates();
    }
}
