/*
 * An alphanumeric condition value given as a from and to string pair.
 */
package com.norberen.imtk.xml.simplemfcobol;

public interface AlphanumericRangeConditionValue
    extends AlphanumericConditionValue
{

    public String getFrom();

    public String getTo();

}
