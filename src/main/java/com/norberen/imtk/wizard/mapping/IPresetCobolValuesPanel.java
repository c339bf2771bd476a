package com.norberen.imtk.wizard.mapping;

/**
 * A panel presenting preset COBOL values.
 */
public interface IPresetCobolValuesPanel {

}
