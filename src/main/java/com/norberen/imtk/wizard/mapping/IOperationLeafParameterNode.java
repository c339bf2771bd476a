/*
 * Leaf-level operation parameter that carries a type reference, a data type and field mappings. It
 * also offers array helpers for its data item nodes and for its own and its parents' occurs
 * dimensions.
 */
package com.norberen.imtk.wizard.mapping;

public interface IOperationLeafParameterNode extends IOperationParameterNode {
	
	/* -- OperationNode -- */
	// Encapsulate write access.
	public IOperationNode getOperationNode();

	/* -- Type -- */
	public String getRef(); 
	public void setRef(String ref);
	
	public String getDataType(); 
	public void setDataType(String dataType);

	/* -- Mappings -- */
	// return a clone
	public FieldMapping[] getFieldMappings();
	
	// clone
	public void setFieldMappings(FieldMapping[] fieldMappings);
	
	// clone
	public void addFieldMapping(FieldMapping cobolMapping);

	/* -- Array convenience -- */ 
	public boolean isFieldGroup();
	public IDataItemNode[] getDataItemNodes();
	public int[] getOccursDimensions();
	
	public int[] getParentOccursDimensions();

}
