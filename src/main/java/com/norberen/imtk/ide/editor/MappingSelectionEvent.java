package com.norberen.imtk.ide.editor;

/**
 * Carries the fully qualified names of the selected data items; the array is held as passed.
 */
public class MappingSelectionEvent {

    private String[] fullyQualifiedDataItems;

    /**
     * @param fullyQualifiedDataItems the array of mappings that were selected
     */
    public MappingSelectionEvent(String[] fullyQualifiedDataItems) {
        this.fullyQualifiedDataItems = fullyQualifiedDataItems;
    }

    /**
     * Returns array of mappings (not copied)
     * 
     * @return the array of mappings that were selected
     */
    public String[] getFullyQualifiedDataItems() {
        return fullyQualifiedDataItems;
    }

}
