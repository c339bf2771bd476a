package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.util.wizard.Wizard;

import javax.swing.JFrame;

/* Controller for the standalone frame: leaving the wizard ends the application. */
class EjbMappingWizardFrame$1
extends EjbMappingWizardFrame.EjbMappingWizardController {
    private final EjbMappingWizardFrame frame;

    EjbMappingWizardFrame$1(EjbMappingWizardFrame ejbMappingWizardFrame, JFrame jFrame, Wizard wizard, String cobolFilename, String mappingFilename) {
        // The superclass is an inner class of the frame, so it is created through that frame
        // instance.
        ejbMappingWizardFrame.super(jFrame, wizard, cobolFilename, mappingFilename);
        this.frame = ejbMappingWizardFrame;
    }

    /**
     * The base dialog is shown first; the application then exits once the user dismisses it, so
     * the return is never reached.
     */
    @Override
    public boolean showIncorrectEnvironmentSetupDialog() {
        boolean result = super.showIncorrectEnvironmentSetupDialog();
        System.exit(0);
        return result;
    }

    /**
     * Closing the wizard ends the whole process instead of only disposing the window.
     */
    @Override
    public void disposeWizard() {
        System.exit(0);
    }
}
