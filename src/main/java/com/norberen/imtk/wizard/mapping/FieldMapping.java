package com.norberen.imtk.wizard.mapping;

/**
 * FieldMapping represents a single mapping for a service field.
 * A field mapping is made of a fully qualified data item name and an 
 * optional subscript when it targets an array element.
 * 
 */
public class FieldMapping implements Cloneable {

	/**
	 * Convenience method that allows to compare 2 arrays of FieldMappings.
	 * A null array is treated as an empty one.
	 */
	public static boolean equals(FieldMapping[] array1, FieldMapping[] array2) {
		// Arrays must match in length and order, so [a, b] and [b, a] are not equal.
		int length1 = (array1 == null) ? 0 : array1.length;
		int length2 = (array2 == null) ? 0 : array2.length;

		if(length1 != length2) {
			return false;
		}
		
		for(int i=0; i<length1; i++) {
			// Elements are compared with FieldMapping.equals; elements of the first array are
			// expected to be non-null.
			if(!array1[i].equals(array2[i])) {
				return false;
			}
		}
		
		return true;
	}	
	
	// Subscript not defined literal
	public static final String SUBSCRIPT_NOT_DEFINED = null;
	
	// Special mapping item names
	public static final String SPECIAL_MAPPING_ITEM_COMMAND_LINE = "$command_line"; 
	public static final String SPECIAL_MAPPING_ITEM_STDIN        = "$stdin"; 
	public static final String SPECIAL_MAPPING_ITEM_RETURN_CODE  = "$return_code";
	public static final String SPECIAL_MAPPING_ITEM_STDOUT       = "$stdout";

	// Special mapping item labels
	public static final String SPECIAL_MAPPING_ITEM_COMMAND_LINE_LABEL  = "COMMAND-LINE"; 
	public static final String SPECIAL_MAPPING_ITEM_STDIN_LABEL         = "ANSI ACCEPT"; 
	public static final String SPECIAL_MAPPING_ITEM_RETURN_CODE_LABEL   = "RETURN-CODE";
	public static final String SPECIAL_MAPPING_ITEM_STDOUT_LABEL        = "ANSI DISPLAY";


	private String fullyQualifiedDataItemName;

	// Subscript corresponding to the array element.
	// Example of subscript: 1,2,3
	// Must be null if not related to an array item
	private String subscript;


	/**
	 * Constructor for the FieldMapping class
	 */
	public FieldMapping(String fullyQualifiedDataItemName) {
		// With no subscript the mapping targets the whole item, and toString prints only the name.
		this(fullyQualifiedDataItemName, SUBSCRIPT_NOT_DEFINED);
	}
	
	/**
	 * Constructor for the FieldMapping class
	 */
	public FieldMapping(String fullyQualifiedDataItemName, String subscript) {
		this.fullyQualifiedDataItemName = fullyQualifiedDataItemName;
		this.subscript = subscript;
	}
	
	/**
	 * @return Returns the fullyQualifiedDataItemName.
	 */
	public String getFullyQualifiedDataItemName() {
		return fullyQualifiedDataItemName;
	}
	
	/**
	 * @param fullyQualifiedDataItemName The fullyQualifiedDataItemName to set.
	 */
	public void setFullyQualifiedDataItemName(String fullyQualifiedDataItemName) {
		this.fullyQualifiedDataItemName = fullyQualifiedDataItemName;
	}
	
	/**
	 * @return Returns the subscript.
	 */
	public String getSubscript() {
		return subscript;
	}
	
	/**
	 * @param subscript The subscript to set.
	 */
	public void setSubscript(String subscript) {
		this.subscript = subscript;
	}
	
	
	
	public FieldMapping cloneMapping() {
		try {
			// The clone method below builds a new instance itself and never throws, so this catch
			// is not reached through this class.
			return (FieldMapping) clone();
		} catch (CloneNotSupportedException cloneNotSupportedException) {
			throw new IllegalArgumentException("Internal Error");
		}
		
	}
	

	public boolean isSpecialMappingItem() {
		// Expects a non-null data item name; matching is exact and case-sensitive.
		return (fullyQualifiedDataItemName.equals(SPECIAL_MAPPING_ITEM_COMMAND_LINE) ||
				fullyQualifiedDataItemName.equals(SPECIAL_MAPPING_ITEM_STDIN) ||
				fullyQualifiedDataItemName.equals(SPECIAL_MAPPING_ITEM_RETURN_CODE) ||
				fullyQualifiedDataItemName.equals(SPECIAL_MAPPING_ITEM_STDOUT)); 
	}
	
	/**
	 * Returns null for a name that is not special, so callers check isSpecialMappingItem first.
	 */
	private String getSpecialMappingItemLabel() {
		String result = null;
		if (fullyQualifiedDataItemName.equals(SPECIAL_MAPPING_ITEM_COMMAND_LINE)) result = SPECIAL_MAPPING_ITEM_COMMAND_LINE_LABEL;
		else if (fullyQualifiedDataItemName.equals(SPECIAL_MAPPING_ITEM_STDIN)) result = SPECIAL_MAPPING_ITEM_STDIN_LABEL;
		else if (fullyQualifiedDataItemName.equals(SPECIAL_MAPPING_ITEM_RETURN_CODE)) result = SPECIAL_MAPPING_ITEM_RETURN_CODE_LABEL;
		else if (fullyQualifiedDataItemName.equals(SPECIAL_MAPPING_ITEM_STDOUT)) result = SPECIAL_MAPPING_ITEM_STDOUT_LABEL;
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	public Object clone() throws CloneNotSupportedException {
		// The fields are immutable strings, so sharing them yields an independent copy.
		return new FieldMapping(fullyQualifiedDataItemName, subscript);
	}
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object another) {
		if(!(another instanceof FieldMapping)) return false;
		
		FieldMapping anotherMapping = (FieldMapping)another;
		String anotherFullyQualifiedDataItemName = anotherMapping.getFullyQualifiedDataItemName();
		String anotherSubscript = anotherMapping.getSubscript();

		// Two null names, or two null subscripts, count as equal.
		if(fullyQualifiedDataItemName == null) {
			if(anotherFullyQualifiedDataItemName != null) return false;
		} else if(!fullyQualifiedDataItemName.equals(anotherFullyQualifiedDataItemName)) return false;


		if(subscript == null) {
			if(anotherSubscript != null) return false;
		} else if(!subscript.equals(anotherSubscript)) return false;
		
		return true;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		String text = null;

		// A special item shows its label even when a subscript is set. For name "A.B" with
		// subscript "1,2" the text is "A.B -> 1,2".
		if (isSpecialMappingItem()) text = getSpecialMappingItemLabel();
		else if (subscript == null) text = fullyQualifiedDataItemName;
		else text = new StringBuffer().append(fullyQualifiedDataItemName).append(" -> ").append(subscript).toString();
		
		return text;
	}

	public int hashCode() {
		int value = 0;
		
		// Equal mappings get equal sums, which keeps hashCode consistent with equals. With both
		// fields null the hash is 0.
		if (fullyQualifiedDataItemName != null) value += fullyQualifiedDataItemName.hashCode();
		if (subscript != null) value += subscript.hashCode();
		
		return value;
	}

	
}
