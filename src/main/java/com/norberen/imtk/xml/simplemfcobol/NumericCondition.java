/*
 * Declares a named condition holding an ordered array of numeric values.
 */
package com.norberen.imtk.xml.simplemfcobol;

public interface NumericCondition
{
	String getName();
	void setName(String name);
	NumericConditionValue[] getValues();
	void setValues(NumericConditionValue[] values);
}
