package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;

/**
 * A tree node for one COBOL data item; parent links lead up to a top level element.
 */
public interface IDataItemNode  {

	// Exposes the underlying COBOL data item.
	public CobolDataItem getDataItem();
	
	// Return null for the top level element.
	public IDataItemNode getParentDataItem();
	
	public int getDataItemChildCount();
	public IDataItemNode[] getDataItemChildren();

	/**
	 * Name qualified through the parent chain.
	 */
	public String getFullyQualifiedName();
	
	// Returns null if no tool tip
	public String getToolTipText();
}
