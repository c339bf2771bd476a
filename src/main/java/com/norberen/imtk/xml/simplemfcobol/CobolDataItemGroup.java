/*
 * A data item that also contains an ordered list of child data items.
 */
package com.norberen.imtk.xml.simplemfcobol;

public interface CobolDataItemGroup
    extends CobolDataItem
{

    public int getChildCount();

    public CobolDataItem[] getChildren();

    public void addChild(CobolDataItem child);

} // End interface
