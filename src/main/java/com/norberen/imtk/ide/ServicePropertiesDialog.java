/*
 * Tabbed properties dialog whose tabs are MappingPropertiesTabPanel instances supplied from
 * outside through addTab and removeTab. The constructor only stores the frame, the
 * ServicePropertiesType, the runtime configuration filename and the Service. These are pushed into
 * every tab each time the dialog is shown. On OK, all tabs are validated before any tab applies
 * its changes.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

public class ServicePropertiesDialog
        extends IdePropertiesDialog {
    private IdeFrame ideFrame;
    private ServicePropertiesType properties;
    private String runtimeConfigurationFilename;
    private Service service;
    private JTabbedPane tabbedPane;

    public ServicePropertiesDialog(IdeFrame ideFrame, String dialogName, ServicePropertiesType properties,
                                   String runtimeConfigurationFilename, Service service) {
        // The title comes from a fixed resource key whatever dialogName is; dialogName is passed
        // to the superclass separately.
        super(ideFrame, getString("imtk.ide.dialogs.mappingPropertiesDialog.title"), dialogName);

        this.ideFrame = ideFrame;
        this.properties = properties;
        this.runtimeConfigurationFilename = runtimeConfigurationFilename;
        this.service = service;
        this.tabbedPane = new JTabbedPane();
        this.tabbedPane.setBorder(new EmptyBorder(0, 0, 0, 0));

        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(this.tabbedPane);
    }

    public void setVisible(boolean state) {
        if (state) {
            int tabPanelCount = this.tabbedPane.getTabCount();
            for (int i = 0; i < tabPanelCount; i++) {
                // Every tab must be a MappingPropertiesTabPanel or this cast throws
                // ClassCastException. Initialization reruns on each show, so reopening the dialog
                // reloads the values from the stored objects.
                MappingPropertiesTabPanel tabPanel = (MappingPropertiesTabPanel) this.tabbedPane.getComponentAt(i);
                tabPanel.initialize(this.ideFrame, this.properties, this.runtimeConfigurationFilename, this.service);
            }
        }
        // The tabs are initialized before the superclass shows the dialog, so they appear already
        // filled in.
        super.setVisible(state);
    }

    public void addTab(MappingPropertiesTabPanel tabPanel) {
        this.tabbedPane.addTab(tabPanel.getTitle(), tabPanel);
    }

    public void removeTab(int tabIndex) {
        this.tabbedPane.removeTabAt(tabIndex);
    }

    public boolean okButtonAction() {
        int tabPanelCount = this.tabbedPane.getTabCount();
        for (int i = 0; i < tabPanelCount; i++) {
            MappingPropertiesTabPanel tabPanel = (MappingPropertiesTabPanel) this.tabbedPane.getComponentAt(i);
            if (!(tabPanel.arePropertiesValid())) {
                return false;
            }
        }
        // This second pass runs only if every tab passed validation, so one rejected tab leaves
        // the changes of all tabs unapplied.
        for (int i = 0; i < tabPanelCount; i++) {
            MappingPropertiesTabPanel tabPanel = (MappingPropertiesTabPanel) this.tabbedPane.getComponentAt(i);
            tabPanel.okAction();
        }

        return true;
    }
}
