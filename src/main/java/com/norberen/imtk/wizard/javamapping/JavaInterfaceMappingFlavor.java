/*
 * Supplies one shared Java mapping flavor whose settings are an EjbMappingWizardSettings object.
 */
package com.norberen.imtk.wizard.javamapping;

public class JavaInterfaceMappingFlavor extends JavaMappingFlavor {

    private static JavaInterfaceMappingFlavor instance;

    public static JavaInterfaceMappingFlavor getInstance() {
        if (instance == null) {
            instance = new JavaInterfaceMappingFlavor();
        }
        return instance;
    }

    /**
     * Private, so instances come only through getInstance.
     */
    private JavaInterfaceMappingFlavor() {
        super(new EjbMappingWizardSettings());
    }
}
