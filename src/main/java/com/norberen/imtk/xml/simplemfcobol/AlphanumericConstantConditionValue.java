/*
 * An alphanumeric condition value given as one single string.
 */
package com.norberen.imtk.xml.simplemfcobol;

public interface AlphanumericConstantConditionValue
    extends AlphanumericConditionValue
{

    public String getValue();

}
