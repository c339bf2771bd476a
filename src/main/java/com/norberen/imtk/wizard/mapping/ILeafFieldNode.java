package com.norberen.imtk.wizard.mapping;

/**
 * Used for leaf field and leaf field occurrences
 *
 */
public interface ILeafFieldNode extends IFieldNode {


	// return a clone
	public FieldMapping[] getFieldMappings();
	
	// clone
	public void setFieldMappings(FieldMapping[] fieldMappings);
	
	// clone
	public void addFieldMapping(FieldMapping cobolMapping);
	
	public String getDataType();

	/**
	 * The data type is a plain string; this interface fixes no set of allowed values.
	 */
	public void setDataType(String inputDataType);

	// Array convenience method...
	public int[] getOccursDimensions();
	
	// Array convenience method...
	public int[] getParentOccursDimensions();

 
  // Returns a clone.
  public IDataItemNode[] getDataItemNodes();

}
