package com.norberen.imtk.wizard.util.wizard;

import javax.swing.Icon;
import javax.swing.JComponent;

/**
 * Interface that all panels must implement to be added in a {@link Wizard} component.
 */
public interface WizardPanel
{
    public String getTitle();

    public void setTitle(String title);

    /**
     * Called when the panel is added, so it can keep the owning wizard.
     */
    void addedToWizard(Wizard wizard);

    Wizard getWizard();

    void onSetActive();

    /**
     * Returning false keeps the wizard on this panel. onWizardNext works the same way.
     */
    boolean onWizardBack();

    boolean onWizardNext();

    JComponent getPanelComponent();

    Icon getIcon();

    void registerHelpControlComponent(JComponent c, String topicId, String title,
            String toolTipText);
}
