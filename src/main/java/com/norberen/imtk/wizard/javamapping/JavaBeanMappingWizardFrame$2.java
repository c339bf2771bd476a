package com.norberen.imtk.wizard.javamapping;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window exits the process, just as leaving the wizard does.
 */
class JavaBeanMappingWizardFrame$2
extends WindowAdapter {
    private final JavaBeanMappingWizardFrame frame;

    JavaBeanMappingWizardFrame$2(JavaBeanMappingWizardFrame javaBeanMappingWizardFrame) {
        this.frame = javaBeanMappingWizardFrame;
    }

    public void windowClosing(WindowEvent windowEvent) {
        System.exit(0);
    }
}
