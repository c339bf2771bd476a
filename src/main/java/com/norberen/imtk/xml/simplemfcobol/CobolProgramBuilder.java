/*
 * Turns a parsed mfcobol Program into a CobolProgram in three steps: copy its properties, build
 * the record trees, then build entry points against those records. The order of the last two
 * matters, because entry-point parameters are resolved by looking up the records just built.
 */
package com.norberen.imtk.xml.simplemfcobol;

import com.norberen.imtk.xml.mfcobol.Program;
import com.norberen.imtk.xml.mfcobol.Properties;
import com.norberen.imtk.xml.mfcobol.Property;

public class CobolProgramBuilder
{

    // Default constructor

    public CobolProgramBuilder()
    {
        super();
    }

    // Main method

    public CobolProgram buildProgram(Program program)
    {
        CobolProgram cobolProgram = new DefaultCobolProgram(program.getName());

        // Properties from all Properties groups are flattened into one name and value set. A name
        // repeated across groups is passed to setProperty() again, later groups after earlier
        // ones.
        buildProperties(cobolProgram, program);

        CobolRecordTreeBuilder recordTreeBuilder = new CobolRecordTreeBuilder();
        CobolDataItem[] records = recordTreeBuilder.buildTrees(program);
        int recordCount = records.length;
        for (int i = 0; i < recordCount; i++) {
            cobolProgram.addRecord(records[i]);
        }

        CobolEntryPointTreeBuilder entryPointTreeBuilder = new CobolEntryPointTreeBuilder();
        // Receives the same records array that was added to the program, so parameters reference
        // the very objects stored there.
        CobolEntryPoint[] entryPoints = entryPointTreeBuilder.buildTrees(program, records);
        int entryPointCount = entryPoints.length;
        for (int i = 0; i < entryPointCount; i++) {
            cobolProgram.addEntryPoint(entryPoints[i]);
        }

        return cobolProgram;
    }

    // Helpers

    private void buildProperties(CobolProgram cobolProgram, Program xmlProgram)
    {
        Properties[] propertiesArray = xmlProgram.getProperties();
        int propertiesArrayCount = propertiesArray.length;
        for (int i = 0; i < propertiesArrayCount; i++) {
            Property[] properties = propertiesArray[i].getProperty();
            int propertyCount = properties.length;
            for (int j = 0; j < propertyCount; j++) {
                Property currentProperty = properties[j];
                cobolProgram.setProperty(currentProperty.getName(), currentProperty.getValue());
            }
        }
    }

} // End class
