package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.util.wizard.Wizard;

import javax.swing.JFrame;

/* Controller for the standalone frame: leaving the wizard ends the application. */
class JavaBeanMappingWizardFrame$1
extends JavaBeanMappingWizardFrame.JavaBeanMappingWizardController {
    /**
     * The superclass is an inner class of the frame, so construction goes through that frame
     * instance.
     */
    private final JavaBeanMappingWizardFrame frame;

    JavaBeanMappingWizardFrame$1(JavaBeanMappingWizardFrame javaBeanMappingWizardFrame, JFrame jFrame, Wizard wizard, String cobolFilename, String mappingFilename) {
        javaBeanMappingWizardFrame.super(jFrame, wizard, cobolFilename, mappingFilename);
        this.frame = javaBeanMappingWizardFrame;
    }

    /**
     * The base dialog is shown first, then the process exits, so the return is never reached.
     */
    @Override
    public boolean showIncorrectEnvironmentSetupDialog() {
        boolean result = super.showIncorrectEnvironmentSetupDialog();
        System.exit(0);
        return result;
    }

    @Override
    public void disposeWizard() {
        System.exit(0);
    }
}
