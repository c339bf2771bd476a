package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.StandardDialog;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * The properties dialog displays the properties of a sub component like primary
 * set and runtime properties etc.
 */

public abstract class IdePropertiesDialog extends StandardDialog {
    /**
     * Constructs an IdePropertiesDialog.
     * 
     * @see com.norberen.imtk.wizard.util.StandardDialog#StandardDialog(JFrame,
     *      String, String)
     */
    public IdePropertiesDialog(JFrame frame, String title, String dialogName) {
        super(frame, title, dialogName);
    }

    /**
     * Constructs an IdePropertiesDialog.
     * 
     * @see com.norberen.imtk.wizard.util.StandardDialog#StandardDialog(JDialog,
     *      String, String)
     */
    public IdePropertiesDialog(JDialog owner, String title, String dialogName) {
        super(owner, title, dialogName);
    }

    /**
     * Constructs an IDE properties dialog.
     * 
     * @param frame
     *            the frame whose component this dialog is using.
     * @param title
     *            -- the title for the dialog
     * @param dialogName
     *            -- the name which is used for saving dialog properties.
     * @param isEscapeKeyEnabled
     *            Whether the escape key should close this dialog
     */
    public IdePropertiesDialog(JFrame frame, String title, String dialogName,
            boolean isEscapeKeyEnabled) {
        // The escape-key flag is passed through unchanged.
        super(frame, title, dialogName, isEscapeKeyEnabled);
    }

    public IdePropertiesDialog(JFrame frame, String title, String dialogName,
            boolean isEscapeKeyEnabled, boolean showHelpIcon) {
        // The superclass takes a fixed true first, then showHelpIcon, then the escape-key flag,
        // which differs from the order of this constructor's parameters.
        super(frame, title, dialogName, true, showHelpIcon, isEscapeKeyEnabled);
    }
}
