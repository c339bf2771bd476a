package com.norberen.imtk.wizard.mapping;

import java.awt.Component;

/**
 * Implements a Error popup dialog provider. The friendly message passed
 * by parameter should have a problem description, causes
 * and suggested resolution
 */
public interface ErrorDialogProvider {
    /**
     * Show a dialog with the error details
     */
    public void showDialog(Component parent, String message);

    /**
     * Show a dialog with the error details
     */
    public void showDialog(Component parent, Throwable t);
}
