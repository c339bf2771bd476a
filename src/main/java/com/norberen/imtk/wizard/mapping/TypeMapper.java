package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfcobol.LeafCobolDataItem;

/**
 * This interface class is responsible for mediating between a COBOL data item and a given list 
 * of data types. It also provides a method of getting the label name for the selected datatype. 
 * 
 * The {@link MappingFlavor} implmentations must provide subclasses of this interface.
 *
 */
public interface TypeMapper {
	/**
	 * Returns the list of data types.
	 * <p>
	 * This is intended to be used by a combobox or something like that.
	 * 
	 * @return the list of datatypes supported
	 */
	public String[] getAllDataTypes();
	
	/**
	 * Returns the default data type for the flavor.
	 * 
	 * @return the default data type
	 */
	public String getDefaultDataType();
	
	/**
	 * Returns the default data type that the flavor associates with
	 * the specified leaf data item. 
	 * @param leaf the leaf data item to get the data type for
	 * 
	 * @return the default data type 
	 */
	public String getDefaultDataType(LeafCobolDataItem leaf);
	
	/**
	 * This function is for checking whether the particular datatype label is acceptable by the
	 * particular leaf field node.
	 * 
	 * @param label a String indicating the datatype label to check for 
	 * @param leaf the {@link LeafCobolDataItem} object
	 * @return returns true if the given datatype is acceptable by this leaf node 
	 */	
	public boolean isDataTypeCompatible(String label, LeafCobolDataItem leaf);
	
	/**
	 * Returns a label of the specified data type.
	 * 
	 * @param dataType the data type for which to get a label
	 * 
	 * @return the label of the specified data type. 
	 */
	public String getDataTypeLabel (String dataType);
}
