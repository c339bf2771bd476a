package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.util.ArrayList;

/**
 * This class implements a {@link FieldMappingValidator} that validates mappings for a preset COBOL
 * value.
 */
public class PresetCobolValueMappingValidator implements FieldMappingValidator {
	/**
	 * Program that every mapped name is checked against; the same instance is used for every call.
	 */
	private CobolProgram cobolProgram;

	/**
	 * Constructs the validator.
	 * 
	 * @param cobolProgram the original COBOL program so that the data items being mapped
	 *            can be checked against it
	 */
	public PresetCobolValueMappingValidator(CobolProgram cobolProgram) {
		this.cobolProgram = cobolProgram;
	}

	/**
	 * @inheritDoc
	 */
	public void buildMessagesForFieldMappings(ArrayList messages, FieldMapping[] fieldMappings) {
		// A null array counts as no mappings, so nothing is added to the list.
		int mappingCount = fieldMappings == null ? 0 : fieldMappings.length;
		// Any count above one adds this message once, and every mapping is still checked below, so
		// messages build up in the caller's list.
		if (mappingCount > 1) {
			ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR,
					getString("imtk.wizard.fieldMappingValidator.errorMessages.multipleMappingsAreNotSupported"));
			messages.add(message);
		}

		// Check each mapped data item against the COBOL program.
		for (int i = 0; i < mappingCount; i++) {
			FieldMapping fieldMapping = fieldMappings[i];
			// Each name is checked on its own, so several mappings can add several messages.
			String fullyQualifiedDataItemName = fieldMapping.getFullyQualifiedDataItemName();
			DataItemNodeUtilities.buildMessagesForFullyQualifiedDataItemName(messages, cobolProgram,
					fullyQualifiedDataItemName);
		}
	}

	/*----------------------------------------------------------
	 * Private Methods
	---------------------------------------------------------- */

	/**
	 * Gets the localized string from the {@link MappingResources} associated with the given key.
	 * 
	 * @param keyInResourceFile the key of the string to get
	 * @return the string
	 */
	private String getString(String keyInResourceFile) {
		return MappingResources.getString(keyInResourceFile);
	}

	/**
	 * Gets the localized string plus arguments from the {@link MappingResources} associated with the
	 * given key.
	 * 
	 * @param keyInResourceFile the key of the string to get
	 * @param args the list of arguments
	 * @return the string
	 */

	private String getString(String keyInResourceFile, ArrayList args) {
		return MappingResources.getString(keyInResourceFile, args);
	}
}
