package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.util.ArrayList;

/**
 * The <code>CobolAssignmentMappingValidator</code> implements the <code>FieldMappingValidator</code> interface, but is
 * not associated with a field, per se. The <code>buildMessagesForFieldMappings</code> method is used to validate a
 * COBOL assignment.
 *
 * @see FieldMappingValidator
 */
public class CobolAssignmentMappingValidator
    implements FieldMappingValidator
{
    private CobolProgram cobolProgram;

    /**
     * Construct an instance which validates field mappings based on the CobolProgram.
     *
     * @param cobolProgram This is the root node of the COBOL data item tree.
     */
    public CobolAssignmentMappingValidator(CobolProgram cobolProgram)
    {
        this.cobolProgram = cobolProgram;
    }

    /**
     * (See <code>FieldMappingValidator</code>).
     */
    public void buildMessagesForFieldMappings(ArrayList messages, FieldMapping[] fieldMappings)
    {
        // A null array counts as empty, so no messages are added.
        int fieldMappingCount = fieldMappings == null ? 0 : fieldMappings.length;

        // An assignment targets one data item. More than one mapping adds a single message, and
        // every mapping is still checked below.
        if (fieldMappingCount > 1) {
            ValidationMessage message = new ValidationMessage(
                ValidationMessage.MESSAGE_TYPE_ERROR,
                getString("imtk.wizard.fieldMappingValidator.errorMessages.multipleMappingsAreNotSupported"));
            messages.add(message);
        }

        for (int i = 0; i < fieldMappingCount; i ++) {
            FieldMapping    fieldMapping                = fieldMappings[i];
            String          fullyQualifiedDataItemName  = fieldMapping.getFullyQualifiedDataItemName();
            // Each name is checked against cobolProgram. Any messages are appended to the caller's
            // list, which must be non-null whenever mappings are present.
            DataItemNodeUtilities.buildMessagesForFullyQualifiedDataItemName(
                messages, cobolProgram, fullyQualifiedDataItemName);
        }
    }

    private String getString(String keyInResourceFile)
    {
        return MappingResources.getString(keyInResourceFile);
    }

    private String getString(String keyInResourceFile, ArrayList args)
    {
        return MappingResources.getString(keyInResourceFile, args);
    }
}
