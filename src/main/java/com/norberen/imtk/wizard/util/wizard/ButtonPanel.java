package com.norberen.imtk.wizard.util.wizard;

import java.awt.Component;

import javax.swing.JButton;

/**
 * This interface must be supported by all ButtonPanel components used
 * within the <code>Wizard</code>.
 */
public interface ButtonPanel {
    /**
     * Get the wizard.
     *
     * @return the wizard.
     */
    public Wizard getWizard();

    /**
     * Set the wizard.
     *
     * @param wizard the wizard.
     */
    public void setWizard(Wizard wizard);

    /**
     * Get the ButtonPanel's panel.
     *
     * @return the ButtonPanel's panel.
     */
    public Component getPanel();

    /**
     * Get the back button.
     *
     * @return the back button.
     */
    public JButton getBackButton();

    /**
     * Get the next button.
     *
     * @return the next button.
     */
    public JButton getNextButton();

    /**
     * Get the cancel button.
     *
     * @return the cancel button.
     */
    public JButton getCancelButton();


    /**
     * Get the finish button.
     *
     * @return the finish button.
     */
    public JButton getFinishButton();


    /**
     * Set the  context key in the resource file.
     */    
    public void setHelpContextKey(String helpKeyInResourceFile); 


    /**
     * Update the buttons (back and next).
     * This method will be called by the wizard.
     */
    public void updateButtons();
}
