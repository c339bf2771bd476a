/*
 * Tracks undo state for the mapping editor panel. It snapshots the panel's mapping together with
 * the selected titled panel, pushes undo and redo availability to the menu and tool bar, and
 * switches the panel title between dirty and clean. The panel counts as modified exactly while
 * undo is available, so undoing back to the first state marks it clean again.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.TitledPanel;
import com.norberen.imtk.xml.simplemfservice.Service;

public class EditorUndoManager extends AbstractUndoManager {
	private EditorPanel editorPanel;
	private MenuToolBarControls menuToolBarControls;
	/**
	 * While false, new snapshots keep null fields and restoring a snapshot does nothing.
	 */
	private boolean isEnabled = true;
	private boolean isModified = false;
	private String baseTitle;
	private String modifiedBaseTitle;

	public EditorUndoManager(EditorPanel editorPanel) {
		this.editorPanel = editorPanel;
		// Reads the title through the panel, so the panel's dialog must already be assigned when
		// this constructor runs.
		this.baseTitle = editorPanel.getDialogTitle();
	}

	public void setMenuToolBarControls(MenuToolBarControls menuToolBarControls) {
		this.menuToolBarControls = menuToolBarControls;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean state) {
		this.isEnabled = state;
	}

	public boolean isModified() {
		return isModified;
	}

	public Object createUndoableObject() {
		return new UndoableMappingStates();
	}

	public void restoreUndoableObject(Object undoableObject) {
		if (isEnabled()) {
			UndoableMappingStates undoableMappingStates = (UndoableMappingStates)
					undoableObject;

			// Passes the stored mapping back to the panel and reselects the stored titled panel;
			// menuToolBarControls must be set before this runs while enabled.
			editorPanel.setMapping(undoableMappingStates.getMapping());
			menuToolBarControls.setSelectedTitledPanel(
					undoableMappingStates.getSelectedTitledPanel());
		}
	}

	public void undoStackChanged() {
		// Tool bar updates are skipped until setMenuToolBarControls has been called; the title
		// update below still runs.
		if (menuToolBarControls != null) {
			boolean isUndoEnabled = isUndoEnabled();
			menuToolBarControls.setUndoEnabled(isUndoEnabled);
			boolean isRedoEnabled = isRedoEnabled();
			menuToolBarControls.setRedoEnabled(isRedoEnabled);
		}

		// Modified means undo is possible: after one edit this is true and the title gains a
		// trailing asterisk, and undoing that edit makes it false again.
		boolean newIsModified = isUndoEnabled();
		if (newIsModified != isModified) {
			this.isModified = newIsModified;
		}

		if (isModified) {
			editorPanel.setTitleMode(EditorPanel.TITLE_MODE_MAPPING_DIRTY);
		}
		else {
			editorPanel.setTitleMode(EditorPanel.TITLE_MODE_MAPPING_CLEAN);
		}
	}

	private class UndoableMappingStates {
		private Service mapping;
		private TitledPanel selectedTitledPanel;

		public UndoableMappingStates() {
			if (isEnabled()) {
				this.mapping = editorPanel.getMapping();
				this.selectedTitledPanel =
						menuToolBarControls.getSelectedTitledPanel();
			}
		}

		public Service getMapping() {
			return mapping;
		}

		public TitledPanel getSelectedTitledPanel() {
			return selectedTitledPanel;
		}
	}
}
