package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.AbstractOsCommandLoader;

import java.util.ResourceBundle;

/**
 * The class that has responsibility of loading the OS Commands by reading the
 * resource file.
 */
public class IdeOsCommandLoader extends AbstractOsCommandLoader {
    /** default name of the resource file containing the OsCommands. */
    private static final String DEFAULT_RESOURCE_FILENAME = "com.norberen.imtk.resources.osCommands";

    /** The resource bundle holding the command descriptions. */
    private static ResourceBundle resources;

    static {
        // Runs once, when the class is loaded.
        try {
            // On failure, resources stays null and getResourceBundle returns null, but IDE
            // start-up carries on.
            resources = ResourceBundle.getBundle(DEFAULT_RESOURCE_FILENAME);
        } catch (Exception e) {
            // If the resource cannot be loaded then simply print the stack track
            // and let the IDE be loaded.
            e.printStackTrace();
        }
    }

    /**
     * Returns the resource bundle which contains the OS commands.
     * 
     * @return the resource bundle containing the OS commands for the current
     *         platform.
     */
    public ResourceBundle getResourceBundle() {
        // Shared by all instances; null if the bundle failed to load.
        return resources;
    }
}
