/*
 * Operation tied to a COBOL entry point by name. It holds a name, exit points as a long, and
 * string properties in a raw HashMap. It also holds its parameter nodes, preset COBOL values and
 * COBOL assignments.
 */
package com.norberen.imtk.wizard.mapping;

import java.util.HashMap;

public interface IOperationNode {

	public String getEntryPointName();
	public void setEntryPointName(String entryPointName);
	
	public String getName();
	public void setName(String name);
	
	public long getExitPoints();
	public void setExitePoints(long exitePoints);
	
	public String getProperty(String propertyKey);
	public void setProperty(String propertyKey, String propertyValue);
	/**
	 * getProperties and setProperties exchange the whole map, while getProperty and setProperty
	 * work on one key at a time.
	 */
	public HashMap getProperties();
	public void setProperties(HashMap properties);

	// -- Parameter Access --
	public int getParameterCount();
	public IOperationParameterNode getParameter(int index);
	// This method should return a copy of the parameter array
	public IOperationParameterNode[] getParameters();

	
	// -- Preset Cobol Value Access --
	public IPresetCobolValue[] getPresetCobolValues();
	public void setPresetCobolValues(IPresetCobolValue[] presetCobolValues);

	// -- Cobol Assignment Access --
	public ICobolAssignment[] getCobolAssignments();
	public void setCobolAssignments(ICobolAssignment[] cobolAssignments);
	
}
