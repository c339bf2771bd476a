/*
 * Converts the entry points of a parsed mfcobol Program into CobolEntryPoint objects whose
 * parameters point at already built top-level records. Each parameter's data item name is matched
 * without regard to case against the records array. The Program's by-type enum is translated into
 * an MfcobolConstants code. The records must therefore be built first, as CobolProgramBuilder
 * does.
 */
package com.norberen.imtk.xml.simplemfcobol;

import com.norberen.imtk.xml.mfcobol.EntryPoint;
import com.norberen.imtk.xml.mfcobol.Parameter;
import com.norberen.imtk.xml.mfcobol.Program;
import com.norberen.imtk.xml.mfcobol.types.ParameterTypeByTypeType;

public class CobolEntryPointTreeBuilder
{

    // Default constructor

    public CobolEntryPointTreeBuilder()
    {
        super();
    }

    // Main method

    public CobolEntryPoint[] buildTrees(Program program, CobolDataItem[] records)
    {
        int recordCount = records.length;

        EntryPoint[] entryPoints = program.getEntryPoints().getEntryPoint();
        int count = entryPoints.length;
        // One result slot per entry point, in the Program's order, so the output length equals the
        // input count even when parameters are dropped.
        CobolEntryPoint[] cobolEntryPoints = new CobolEntryPoint[count];

        for (int i = 0; i < count; i++) { // For all entry points
            EntryPoint entryPoint = entryPoints[i];
            CobolEntryPoint cobolEntryPoint = new DefaultCobolEntryPoint(entryPoint.getName(), entryPoint.getLine());

            Parameter[] parameters = entryPoint.getParameter();
            int parameterCount = parameters.length;
            for (int j = 0; j < parameterCount; j++) { // For all parameters
                Parameter parameter = parameters[j];

                // Step 1: find a data item with the same name in the records array

                CobolDataItem dataItem = null;
                String dataItemName = parameter.getDataItem();
                // Only top-level records are searched, not nested items, and the first match wins.
                // E.g. parameter "ws-rec" matches record "WS-REC". A null parameter name matches
                // nothing, since equalsIgnoreCase(null) is false.
                for (int k = 0; k < recordCount; k++) {
                    CobolDataItem currentRecord = records[k];
                    if (currentRecord.getName().equalsIgnoreCase(dataItemName)) { // Case-insensitive
                        dataItem = currentRecord;
                        break;
                    }
                }

                // Step 2: if not null, create a CobolEntryPointParameter (otherwise ignore silently?)

                if (dataItem != null) {
                    // Stays -1 when the by-type is none of the three known values, including when
                    // it is null.
                    int byType = -1;
                    ParameterTypeByTypeType orgByType = parameter.getByType(); // Type-safe enum
                    if (orgByType == ParameterTypeByTypeType.REFERENCE) {
                        byType = MfcobolConstants.BY_TYPE_REFERENCE;
                    } else if (orgByType == ParameterTypeByTypeType.VALUE) {
                        byType = MfcobolConstants.BY_TYPE_VALUE;
                    } else if (orgByType == ParameterTypeByTypeType.RETURNING) {
                        byType = MfcobolConstants.BY_TYPE_RETURNING;
                    }
                    cobolEntryPoint.addParameter( new DefaultCobolEntryPointParameter(dataItem, byType) );
                }

            } // End of for all parameters

            cobolEntryPoints[i] = cobolEntryPoint;

        } // End of for all entry points

        return cobolEntryPoints;
    }

} // End class
