package com.norberen.imtk.xml.simplemfcobol;

public interface CobolProgram
{

    public String getName();

    public void setName(String name);

    public String getProperty(String name);

    public void setProperty(String name, String value);

    public void addEntryPoint(CobolEntryPoint entryPoint);

    public String[] getEntryPointNames();

    public CobolEntryPoint[] getEntryPoints();

    public CobolEntryPoint getEntyPoint(String name);

    public void addRecord(CobolDataItem record);

    public CobolDataItem[] getRecords();

    public CobolDataItem getDataItem(String name);

}
