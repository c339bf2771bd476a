/*
 * A wizard that hands finish and cancel to a MappingWizardController. The controller must be
 * attached through setWizardController before either method runs; otherwise both throw
 * IllegalArgumentException.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.wizard.ButtonPanel;
import com.norberen.imtk.wizard.util.wizard.DefaultWizard;
import com.norberen.imtk.wizard.util.wizard.TitlePanel;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class MappingWizard extends DefaultWizard
{
    private MappingWizardController wizardController;

    public MappingWizard(JFrame owner, JDialog dialog)
    {
        super(owner, dialog);
    }

    public MappingWizard(
        JFrame owner,
        JDialog dialog,
        TitlePanel titlePanel,
        ButtonPanel buttonPanel)
    {
        super(owner, dialog, titlePanel, buttonPanel);
    }

    public MappingWizardController getWizardController()
    {
        return wizardController;
    }

    public void setWizardController(MappingWizardController wizardController)
    {
        this.wizardController = wizardController;
    }

    public boolean finish()
    {
        if (wizardController == null)
        {
            throw new IllegalArgumentException("Wizard controller is not set");
        }

        // The controller returns false when parameter execution fails or throws.
        return wizardController.finish();
    }

    public boolean cancel()
    {
        if (wizardController == null)
        {
            throw new IllegalArgumentException("Wizard controller is not set");
        }

        // The controller's cancel always returns true, so cancelling is never refused.
        return wizardController.cancel();
    }
}
