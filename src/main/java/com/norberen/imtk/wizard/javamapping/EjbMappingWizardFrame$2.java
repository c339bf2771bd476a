package com.norberen.imtk.wizard.javamapping;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the window exits the process, matching the controller's exit on dispose.
 */
class EjbMappingWizardFrame$2
extends WindowAdapter {
    private final EjbMappingWizardFrame frame;

    EjbMappingWizardFrame$2(EjbMappingWizardFrame ejbMappingWizardFrame) {
        this.frame = ejbMappingWizardFrame;
    }

    public void windowClosing(WindowEvent windowEvent) {
        System.exit(0);
    }
}
