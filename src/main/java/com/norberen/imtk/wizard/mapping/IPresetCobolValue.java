package com.norberen.imtk.wizard.mapping;

/*
 * A preset value for a COBOL data item within an operation.
 */
public interface IPresetCobolValue {
	
	/**
	 * Back link to the operation that owns this preset value.
	 */
	public IOperationNode getOperationNode();
	public void setOperationNode(IOperationNode operationNode);


	/**
	 * Identifies the data item by fully qualified name, as FieldMapping does.
	 */
	public String getFullyQualifiedDataItemName();
	public void setFullyQualifiedDataItemName(String fullyQualifiedDataItemName);
	

	public String getValue(); 
	public void setValue(String value);
	
}
