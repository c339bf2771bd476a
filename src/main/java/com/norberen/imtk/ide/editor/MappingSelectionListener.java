/*
 * Callback interface for receiving a MappingSelectionEvent when mappings are selected.
 */
package com.norberen.imtk.ide.editor;

import java.util.EventListener;

public interface MappingSelectionListener extends EventListener {

    public void mappingSelected(MappingSelectionEvent event);
}
