package com.norberen.imtk.wizard.mapping;

import java.util.EventListener;

/**
 * This class implements the listener to program selection changes.
 * <p>
 * An example of where this might be used is when you have a panel that depends on a program being
 * already inputted via the {@link ProgramSelectionPanel}. Your panel can register a listener with
 * the program selection panel so that it knows when the program has changed and can adjust its
 * display accordingly.
 * 
 */
public interface ProgramChangedListener extends EventListener {
	/**
	 * Event to indicate the selected {@link CobolProgram} or {@link Service} has changed.
	 * 
	 * @param event the new selected mapping
	 */
	public void mappingChanged(ProgramChangedEvent event);
}
