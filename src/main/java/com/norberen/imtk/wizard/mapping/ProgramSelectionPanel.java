package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.wizard.WizardPanel;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.awt.Component;

/**
 * This class allows you select a {@link CobolProgram} (and latest saved {@link Service}, if there is one).
 * <p>
 * If the program changes, the program changed event will be fired. Any component could listen for
 * this event.
 * <p>
 * When the mapping is selected, eventually you have to call {@link #getSelectedCobolProgram} to get
 * the {@link CobolProgram} for the selected mapping.
 * 
 */
public interface ProgramSelectionPanel extends WizardPanel {
	/**
	 * Returns the component implementing the panel. This may be the panel itself or a component
	 * contained within the panel.
	 * 
	 * @return the panel
	 */
	public Component getComponent();

	/**
	 * Returns the path and name of the selected COBOL file.
	 * <p>
	 * This value is never null but may be the empty string to indicate nothing was selected.
	 * 
	 * @return the cobol filename
	 */
	public String getCobolFilename();

	/**
	 * Returns the path and name of the selected DataDict file.
	 * <p>
	 * This value is never null but may be the empty string to indicate nothing was selected.
	 * 
	 * @return the data dict filename
	 */
	public String getDataDictFilename();

	/**
	 * Returns the name of the mapping filename.
	 * <p>
	 * This value is never null but may be the empty string to indicate nothing was selected.
	 * <p>
	 * The mapping filename is only a name. It is assumed that mapping filenames have a specific path
	 * as determined by the caller of this panel. This panel only provides the name.
	 * <p>
	 * This name will look something like "PROG1-abc12345" (but it does not include the .xml
	 * extension).
	 * <p>
	 * Note that if the {@link #getCobolFilename} method returns null, then this method must return
	 * an empty string. In other words, dont return the current mapping if the user has unselected the
	 * program.
	 * 
	 * @return the name of the mapping file
	 */
	public String getMappingFilename();

	/**
	 * Returns the selected COBOL program.
	 * <p>
	 * This value may be null to indicate nothing was selected.
	 * 
	 * @return the selected COBOL program
	 */
	public CobolProgram getSelectedCobolProgram();

	/**
	 * Adds a listener for program changes in this panel.
	 * <p>
	 * A program change is when the COBOL program or selected mapping changes.
	 * 
	 * @param listener the listener to register
	 */
	public void addProgramChangedListener(ProgramChangedListener listener);

	/**
	 * Removes a listener for program changes in this panel.
	 * <p>
	 * A program change is when the COBOL program or selected mapping changes.
	 * 
	 * @param listener the listener to remove
	 */
	public void removeProgramChangedListener(ProgramChangedListener listener);
}
