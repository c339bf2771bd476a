/*
 * Tab pane that refuses to leave the current tab while its properties are invalid, and copies that
 * tab's attributes into the dialog before each allowed switch.
 */
package com.norberen.imtk.ide;

import javax.swing.JTabbedPane;

class EsRuntimeConfigurationTabbedPane
        extends
        JTabbedPane {

    private final EsRuntimeConfigurationDialog dialog;

    EsRuntimeConfigurationTabbedPane(EsRuntimeConfigurationDialog dialog) {
        this.dialog = dialog;
    }


    public void setSelectedIndex(int index) {
        EsRuntimeConfigurationDialog.TabPanel currentTab = (EsRuntimeConfigurationDialog.TabPanel) dialog.tabbedPane.getSelectedComponent();

        // With no tab selected yet, currentTab is null and the switch goes ahead without
        // validation.
        if (currentTab == null || currentTab.arePropertiesValid()) {
            dialog.synchronizeAttributes(currentTab);
            super.setSelectedIndex(index);
        }
    }
}
