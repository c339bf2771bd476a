package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.util.ErrorPane;

import java.awt.Component;
import java.util.ArrayList;

/**
 * Provides error handling used by various components of the wizard
 */
public class ErrorHandler {
    /**
     * Report an error
     * @param message The resource id of the error message
     */
    public static void execute(String message) {
        // With no parent component the error is only logged and no dialog is shown.
        execute(null, message, (ArrayList)null, null);
    }

    /**
     * Report an error
     * @param parent The parent component of the message dialog
     * @param message The resource id of the error message
     */
    public static void execute(Component parent, String message) {
        execute(parent, message, (ArrayList)null, null);
    }

    /**
     * Report an error
     * @param parent The parent component of the message dialog
     * @param message The resource id of the error message
     * @param arg The argument of the error message (replacing
     * "{0}" value)
     */
    public static void execute(Component parent, String message, String arg) {
        // A one-element list is built even when arg is null, so "{0}" substitution still runs.
        ArrayList arguments = new ArrayList(1);
        arguments.add(arg);
        execute(parent, message, arguments, null);
    }

    /**
     * Report an error
     * @param parent The parent component of the message dialog
     * @param message The resource id of the error message
     * @param arguments The list of arguments of the error message (replacing
     * "{0}", "{1}", ... values). The number of the argument must be in the same
     * order of the resources ids
     */
    public static void execute(Component parent, String message, ArrayList arguments) {
        execute(parent, message, arguments, null);
    }

    /**
     * Report an exception
     * @param t the exception to be handled
     */
    public static void execute(Throwable t) {
        execute(null, null, (ArrayList)null, t);
    }

    /**
     * Report an exception
     * @param parent The parent component of the message dialog
     * @param t the exception to be handled
     */
    public static void execute(Component parent, Throwable t) {
        execute(parent, null, (ArrayList)null, t);
    }

    /**
     * Report an exception
     * @param parent The parent component of the message dialog
     * @param message The resource id of the error message
     * @param t the exception to be handled
     */
    public static void execute(Component parent, String message, Throwable t) {
        execute(parent, message, (ArrayList)null, t);
    }

    /**
     * Report an exception
     * @param parent The parent component of the message dialog
     * @param message The resource id of the error message
     * @param arg The argument of the error message (replacing "{0}" value)
     * @param t the exception to be handled
     */
    public static void execute(
        Component parent, String message, String arg, Throwable t) {

        ArrayList arguments = new ArrayList(1);
        arguments.add(arg);
        execute(parent, message, arguments, t);
    }

    /**
     * Report an exception
     * @param parent The parent component of the message dialog
     * @param message The resource id of the error message
     * @param arguments The list of arguments of the error message (replacing
     * "{0}", "{1}", ... values). The number of the argument must be in the same
     * order of the resources ids
     * @param t the exception to be handled
     */
    public static void execute(
        Component parent, String message, ArrayList arguments, Throwable t) {

        // Placeholders are replaced only when both a message and arguments are present. A message
        // without arguments is logged and shown as given.
        if (message != null && arguments != null) {
            message = MappingResources.subsituteStrings(message, arguments);
        }

        // log the message and the exception before showing up the dialog
        ErrorLogger logger = ErrorLogger.getInstance();
        logger.startEntry();
        if (message != null) {
            logger.write(message);
        }
        if (t != null) {
            logger.write(t);
        }
        logger.closeEntry();

        // A dialog needs a parent. When both a message and a throwable are present the dialog
        // shows only the message, while the log receives both.
        if (parent != null) {
            if (message != null) {
                showErrorDialog(parent, message);
            }
            else if (t != null) {
                showErrorDialog(parent, t);
            }
        }
    }

    /**
     * Report an error
     * @param messages the resources id of the detailed error message
     */
    public static void execute(String[] messages) {
        // Writes each message as one line of a single entry and never shows a dialog. A null array
        // throws.
        ErrorLogger logger = ErrorLogger.getInstance();
        logger.startEntry();
        for (int i = 0, iMax = messages.length; i < iMax; i++) {
            logger.write(messages[i]);
        }
        logger.closeEntry();
    }

    /**
     * Show an error dialog
     * @param parent The parent component to be used
     * @param message The friendly error message info
     */
    private static void showErrorDialog(Component parent, String message) {
        ErrorPane.showDialog(parent, message);
    }

    /**
     * Show an exception dialog
     * @param parent The parent component to be used
     * @param t the exception to be handled
     */
    private static void showErrorDialog(Component parent, Throwable t) {
        ErrorPane.showDialog(parent, t);
    }
}
