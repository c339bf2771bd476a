/*
 * Holds an entry point's name and source line, plus its parameters in the order added. The
 * parameters are exposed as an array that is built on demand and cached until the next
 * addParameter().
 */
package com.norberen.imtk.xml.simplemfcobol;

import java.util.ArrayList;

public class DefaultCobolEntryPoint
    implements CobolEntryPoint
{

    // Member variables

    private String name;
    private int line;

    private ArrayList parameters; // <CobolEntryPointParameter>
    /**
     * Being transient, this is null after deserialization, and getParameters() rebuilds it from
     * the list.
     */
    private transient CobolEntryPointParameter[] parameterArray; // Transient cache

    // Constructors

    public DefaultCobolEntryPoint(String name, int line)
    {
        super();

        this.name = name;
        this.line = line;
        parameters = new ArrayList();
    }

    // Getters and setters

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getLine()
    {
        return line;
    }

    public void setLine(int line)
    {
        this.line = line;
    }

    public void addParameter(CobolEntryPointParameter parameter)
    {
        parameters.add(parameter);
        // Clearing the cache forces the next getParameters() to include the new parameter.
        parameterArray = null;
    }

    public CobolEntryPointParameter[] getParameters()
    {
        if (parameterArray == null) {
            int count = parameters.size();
            // Unlike the data item group, zero parameters still allocate a fresh empty array.
            parameterArray = new CobolEntryPointParameter[count];
            for (int i = 0; i < count; i++) {
                parameterArray[i] = (CobolEntryPointParameter)parameters.get(i);
            }
        }
        return parameterArray;
    }

} // End class
