package com.norberen.imtk.wizard.util.wizard;

import java.awt.Component;

/**
 * This interface must be supported by all <code>TitlePanel</code> components used
 * in the <code>Wizard</code>.
 */
public interface TitlePanel {
     /**
     * Get the wizard.
     * @return the wizard
     */
    public Wizard getWizard();

    /**
     * Set the wizard.
     * @param wizard the wizard
     */
    public void setWizard(Wizard wizard);

    /**
     * Get the panel.
     * @return the panel
     */
    public Component getPanel();

    /**
     * Update the title.
     * This method will be called by the wizard.
     */
    public void updateTitle();
}
