package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Service;

/**
 * This class implements the event that is fired when the user selects a new program via the
 * {@link ProgramSelectionPanel}. Listeners of the event can then analyze it and adjust the display
 * accordingly.
 * <P>
 * If the {@link CobolProgram} is null it indicates that the user has now selected no existing
 * program. Same if no {@link Service} is selected. If the listener of the event needs to do things
 * with the contents of either of these two items, then it should detect null before attempting to
 * do anything with them.
 * 
 */
public class ProgramChangedEvent {
	/**
	 * Either may be null, meaning nothing is selected. Both are fixed at construction.
	 */
	private CobolProgram program;
	private Service service;

	/*----------------------------------------------------------
	 * Constructors and Finalizers
	---------------------------------------------------------- */

	/**
	 * Constructs the event. If either the {@link Service} or {@link CobolProgram} are null, then no
	 * program is selected.
	 * 
	 * @param program the selected program
	 * @param service the selected mapping
	 */
	public ProgramChangedEvent(CobolProgram program, Service service) {
		// Null is stored as given; the constructor does not check it.
		this.program = program;
		this.service = service;
	}

	/*----------------------------------------------------------
	 * Getter Methods
	---------------------------------------------------------- */

	/**
	 * Returns the selected {@link CobolProgram}.
	 * 
	 * @return the program
	 */
	public CobolProgram getProgram() {
		return program;
	}

	/**
	 * Returns the selected {@link Service}.
	 * 
	 * @return the selected service
	 */
	public Service getMapping() {
		// Returns the service passed to the constructor, under the name getMapping.
		return service;
	}
}
