/*
 * Pairs an entry-point parameter's data item with its int by-type code.
 */
package com.norberen.imtk.xml.simplemfcobol;

public interface CobolEntryPointParameter
{

    public CobolDataItem getDataItem();

    public void setDataItem(CobolDataItem dataItem);

    public int getByType();

    public void setByType(int byType);

} // End interface
