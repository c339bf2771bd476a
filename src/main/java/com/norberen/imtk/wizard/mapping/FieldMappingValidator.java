/*
 * Contract for checking an array of field mappings and adding any resulting messages to a list.
 */
package com.norberen.imtk.wizard.mapping;

import java.util.ArrayList;

public interface FieldMappingValidator {
	
	public void buildMessagesForFieldMappings(ArrayList messages, FieldMapping[] fieldMappings);
}
