/*
 * A named entry point with its source line and an ordered list of parameters that only grows.
 */
package com.norberen.imtk.xml.simplemfcobol;

public interface CobolEntryPoint
{

    public String getName();

    public void setName(String name);

    public int getLine();

    public void setLine(int line);

    public void addParameter(CobolEntryPointParameter parameter);

    public CobolEntryPointParameter[] getParameters();

} // End interface
