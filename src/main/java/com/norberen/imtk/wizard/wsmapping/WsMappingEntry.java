package com.norberen.imtk.wizard.wsmapping;

/**
 * Represents the WebService mapping entry in the wizard panel.
 */
public class WsMappingEntry
{
    /**
     * Type key for web service mappings; the class holds no state.
     */
    public static final String MAPPING_TYPE_IDENTIFIER = "ws";
}
