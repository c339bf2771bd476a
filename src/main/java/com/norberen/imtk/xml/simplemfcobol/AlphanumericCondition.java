/*
 * Names a condition and holds the array of alphanumeric values that define it.
 */
package com.norberen.imtk.xml.simplemfcobol;

public interface AlphanumericCondition
{

    public String getName();

    public void setName(String name);

    public AlphanumericConditionValue[] getValues();

    public void setValues(AlphanumericConditionValue[] values);

} // End interface
