/*
 * Links the generic undo stack of AbstractUndoManager to a CustomizingPanel. Each snapshot records
 * the panel's current mapping and its selected titled panel, and restoring a snapshot sets both
 * back on the panel. After every stack change, the new undo and redo availability is pushed to the
 * panel.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfservice.Service;

public class MappingUndoManager extends AbstractUndoManager
{
    private CustomizingPanel customizingPanel;

    public MappingUndoManager(CustomizingPanel customizingPanel)
    {
        this.customizingPanel = customizingPanel;
    }

    public Object createUndoableObject()
    {
        // The state is captured when this call runs, by reading the panel inside the snapshot's
        // constructor.
        return new UndoableMappingStates();
    }

    public void restoreUndoableObject(Object undoableObject)
    {
        UndoableMappingStates undoableMappingStates = (UndoableMappingStates)undoableObject;
        customizingPanel.setMapping(undoableMappingStates.getMapping());
        customizingPanel.setSelectedTitledPanel(undoableMappingStates.getSelectedTitledPanel());
    }

    public void undoStackChanged()
    {
        boolean isUndoEnabled = isUndoEnabled();
        customizingPanel.setUndoEnabled(isUndoEnabled);

        boolean isRedoEnabled = isRedoEnabled();
        customizingPanel.setRedoEnabled(isRedoEnabled);
    }

    /**
     * Declared as an inner (non-static) class so that its constructor can read the enclosing
     * manager's customizingPanel.
     */
    private class UndoableMappingStates
    {
        private Service mapping;
        private TitledPanel selectedTitledPanel;

        public UndoableMappingStates()
        {
            mapping = customizingPanel.getMapping();
            selectedTitledPanel = customizingPanel.getSelectedTitledPanel();
        }

        public Service getMapping()
        {
            return mapping;
        }

        public TitledPanel getSelectedTitledPanel()
        {
            return selectedTitledPanel;
        }
    }
}
