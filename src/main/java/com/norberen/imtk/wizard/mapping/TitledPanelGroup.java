package com.norberen.imtk.wizard.mapping;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * This class is for managing a collection of {@link TitledPanel}s.
 * <p>
 * To use, add panels, and remove panels. When {@link #unselectAll()} is called, it works on the
 * selected panel. When another panel becomes selected, the previously selected panel is turned
 * off.
 * 
 */
public class TitledPanelGroup implements ActionListener {
	/**
	 * Tracks the one panel known to be selected. It is null until a panel fires SELECTED and again
	 * after unselectAll.
	 */
	private transient TitledPanel selected;

	/**
	 * Default constructor, only necessary if you are subclassing.
	 */
	public TitledPanelGroup() {
	}

	/**
	 * Returns the currently selected panel or null if not found.
	 * 
	 * @return the currently selected panel
	 */
	public TitledPanel getSelectedPanel() {
		return selected;
	}

	/**
	 * Adds a {@link TitledPanel} to this manager.
	 * 
	 * @param panel the panel to add
	 */
	public void add(TitledPanel panel) {
		// Adding does not select; the group learns of a panel only when it fires SELECTED.
		panel.addActionListener(this);
	}

	/**
	 * Removes a {@link TitledPanel} from this manager.
	 * 
	 * @param panel the panel to remove
	 */
	public void remove(TitledPanel panel) {
		panel.removeActionListener(this);
		if (selected == panel) {
			selected = null;
		}
	}

	/**
	 * Unselects the currently selected panel, if any.
	 */
	public void unselectAll() {
		if (selected != null) {
			selected.setSelected(false);
			selected = null;
		}
	}

	/*----------------------------------------------------------
	 * ActionListener Methods
	---------------------------------------------------------- */

	public void actionPerformed(ActionEvent e) {
		// Compared by reference, so the command must be the TitledPanel.SELECTED constant itself.
		// Any other command is ignored.
		if (e.getActionCommand() == TitledPanel.SELECTED) {
			TitledPanel source = (TitledPanel) e.getSource();
			// Reselecting the current panel does nothing. Otherwise the previous panel is turned
			// off before it is replaced.
			if (selected != source) {
				if (selected != null) {
					selected.setSelected(false);
				}
				selected = source;
			}
		}
	}
}
