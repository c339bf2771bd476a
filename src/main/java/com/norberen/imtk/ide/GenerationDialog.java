package com.norberen.imtk.ide;

/**
 * Generation dialog is the dialog displayed before Generation of artifact on
 * press of Generate button.
 * 
 */

public abstract class GenerationDialog extends IdePropertiesDialog {
    /**
     * Constructor for Generation Dialog.
     * 
     * @see com.norberen.imtk.wizard.util.StandardDialog#StandardDialog(JFrame,
     *      String, String)
     */
    public GenerationDialog(IdeFrame ideFrame, String title, String dialogName) {
        super(ideFrame, title, dialogName);

        // The OK button is relabelled as the generate action for every subclass.
        setOkButtonLabel(getString("imtk.ide.dialogs.generationDialog.generate"));
    }

    /**
     * Returns whether or not the generation can start.
     * 
     * @return boolean true if the generation can start else false
     */
    abstract public boolean canGenerate();

    /**
     * Generates the artifact.
     */
    abstract public void generate();

    abstract public void displayStatusDialog();

    /**
     * Returns the title of the progress dialog.
     */
    public String getProgressDialogTitle() {
        return getTitle();
    }

    /**
     * generate runs only when canGenerate approves. Returns false without generating otherwise,
     * and any exception from generate propagates.
     */
    public boolean okButtonAction() {
        boolean shouldContinue = canGenerate();
        
        if (!shouldContinue)
            return false;
        
        generate();
        
        return true;
    }
}
