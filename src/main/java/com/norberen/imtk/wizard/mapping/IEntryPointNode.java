package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;

 /**
  * The Base abstraction for a tree node representing an entry point in the COBOL 
  * program.
  */
public interface IEntryPointNode {

	// Exposes the underlying CobolEntryPoint.
	public CobolEntryPoint getEntryPoint();

	/**
	 * Record nodes are also data item nodes, so they share the tree accessors.
	 */
	public IRecordNode[] getRecordNodes();

}
