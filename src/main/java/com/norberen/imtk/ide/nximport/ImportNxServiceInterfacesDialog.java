/*
 * Declares a public class that has no fields or methods.
 */
package com.norberen.imtk.ide.nximport;

public class ImportNxServiceInterfacesDialog {
}
