/*
 * Contract for one data item of a record: type code, name, offset, length, occurrence bounds, ODO
 * name, redefines flag, source line and parent group link. getRedefinedName() and getDescription()
 * have no setters because they are derived. AbstractCobolDataItem computes the redefined name from
 * siblings under the parent.
 */
package com.norberen.imtk.xml.simplemfcobol;

public interface CobolDataItem
{

    public CobolDataItemGroup getParent();

    public void setParent(CobolDataItemGroup parent);

    public int getType();

    public void setType(int type);

    public String getName();

    public void setName(String name);

    public int getOffset();

    public void setOffset(int offset);

    public int getLength();

    public void setLength(int length);

    public int getMinOccurs();

    public void setMinOccurs(int minOccurs);

    public int getMaxOccurs();

    public void setMaxOccurs(int maxOccurs);

    public String getOdo(); // The ODO data item name, null if this is no ODO

    public void setOdo(String odo);

    public boolean getRedefines();

    public void setRedefines(boolean redefines);

    public String getRedefinedName();

    public int getLine();

    public void setLine(int line);

    public String getDescription();

} // End interface
