/*
 * Abstract base for mapping properties dialogs that only forwards its four constructors to
 * StandardDialog, so a subclass can be owned by a frame or by another dialog and can pass the
 * escape-key flag. MappingWizardSettings returns this type from its operation-properties methods.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.StandardDialog;

import javax.swing.JDialog;
import javax.swing.JFrame;

public abstract class MappingPropertiesDialog extends StandardDialog
{
    public MappingPropertiesDialog(JFrame owner, String title, String dialogName)
    {
        super(owner, title, dialogName);
    }

    public MappingPropertiesDialog(
        JFrame owner,
        String title,
        String dialogName,
        boolean isEscapeKeyEnabled)
    {
        super(owner, title, dialogName, isEscapeKeyEnabled);
    }

    public MappingPropertiesDialog(JDialog owner, String title, String dialogName)
    {
        super(owner, title, dialogName);
    }

    public MappingPropertiesDialog(
        JDialog owner,
        String title,
        String dialogName,
        boolean isEscapeKeyEnabled)
    {
        super(owner, title, dialogName, isEscapeKeyEnabled);
    }
}
