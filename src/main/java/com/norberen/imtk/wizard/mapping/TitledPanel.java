package com.norberen.imtk.wizard.mapping;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

/**
 * Interface to be implemented by the base panel that will eventually have a title. The method
 * {@link #addListenerToPanel(MouseListener)} is provided so that the client of this interface gets
 * an option to add listeners to the underline base panel. {@link #SELECTED} and {@link #UNSELECTED}
 * fields are the two commands that the client of this interface will receive to let know whether
 * the panel is selected or unselected. This interface holds functions to add an action
 * listener and for setting the panels state to selected or unselected via {@link #setSelected(boolean)}.
 *
 */
public interface TitledPanel {
	/** Action command indicating that the panel is selected. */
	String SELECTED = "selected";
	/** Action command indicating that the panel is no longer selected. */
	String UNSELECTED = "unSelected";

	/**
	 * This method allows you to add listeners to the base panel.
	 * 
	 * @param listener the mouse listener to add
	 */
	void addListenerToPanel(MouseListener listener);

	/**
	 * Adds an additonal {@link ActionListener}. Listeners are notified when the panel is selected or
	 * unselected via {@link #setSelected(boolean)}.
	 * 
	 * @param listener the listener to add
	 */
	void addActionListener(ActionListener listener);

	/**
	 * Removes an {@link ActionListener}. Listeners are notified when the panel is selected or
	 * unselected
	 * 
	 * @param listener the listener to remove
	 */
	void removeActionListener(ActionListener listener);

	/**
	 * The component or panel should implement this function so that it get an idea whether it was
	 * selected or unselected. It is up to the implementation to do what it wants when it is selected
	 * or unselected.
	 * 
	 * @param selected true to indicate if selected, otherwise false if unselected.
	 */
	void setSelected(boolean selected);
}
