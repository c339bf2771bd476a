/*
 * Marker subtype for numeric condition values, extended by constant and range forms.
 */
package com.norberen.imtk.xml.simplemfcobol;

public interface NumericConditionValue extends ConditionValue
{
}
