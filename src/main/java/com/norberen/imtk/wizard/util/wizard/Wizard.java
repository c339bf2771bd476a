package com.norberen.imtk.wizard.util.wizard;

import javax.swing.JComponent;

/**
 * The Wizard interface implements a framework for a wizard.
 * A wizard consists of WizardPanels contained in it.
 */
public interface Wizard {
    /**
     * Get the total page count.
     * @return the total page count.
     */
    public int getPageCount();

    /**
     * Get the current page index.
     * @return the current page index.
     */
    public int getCurrentPageIndex();

    /**
     * Get the current page.
     * @return the current WizardPanel
     */
    public WizardPanel getCurrentPage();

    /**
     * Get the current button panel.
     * @return the button panel
     */
    public ButtonPanel getButtonPanel();

    /**
     * Called when the wizard is to be finished.
     * @return true if the wizard is finished
     */
    public boolean finish();

    /**
     * Is this wizard finished.
     * @return true if this wizard is finished
     */
    public boolean isFinished();

    /**
     * Called when the wizard is to be cancelled.
     * @return true if the wizard is cancelled
     */
    public boolean cancel();

    /**
     * Add a new wizard panel.
     * @param panel the new wizard panel
     */
    public void addPage(WizardPanel panel);

    /**
     * Show the wizard.
     * @return true if it is okay to show the wizard
     */
    public boolean showWizard();

    /**
     * Get the wizard JComponent.
     * @return the wizard JComponent
     */
    public JComponent getWizardComponent();

    /**
     * register the Help control components.
     * @param controlComponent the component to register.
     * @param keyInResourceFile  used to set Context key in the resource file.
     */
    public void registerHelpControlComponent(JComponent controlComponent, String keyInResourceFile);


    /**
     * hide the help window, if it is currently displayed.
     */
    public void hideHelpWindow();
}
