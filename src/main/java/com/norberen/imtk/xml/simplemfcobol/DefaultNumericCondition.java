/*
 * Pairs a condition name with an ordered array of numeric values. Two conditions are equal when
 * they have the same exact name and the same values in the same order.
 */
package com.norberen.imtk.xml.simplemfcobol;

public class DefaultNumericCondition implements NumericCondition
{
	private static NumericConditionValue[] EMPTY_CONDITION_VALUES = new NumericConditionValue[0];

	private String name;
	private NumericConditionValue[] values = EMPTY_CONDITION_VALUES;

	public DefaultNumericCondition(String name, NumericConditionValue[] values)
	{
		this.name = name;
		this.values = values;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public NumericConditionValue[] getValues()
	{
		return values;
	}

	public void setValues(NumericConditionValue[] values)
	{
		this.values = values;
	}

	/**
	 * The name comparison is case-sensitive and needs a non-null name on this side. Values are
	 * matched pairwise by position, so values {1, 2} and {2, 1} differ.
	 */
	public boolean equals(Object another)
	{
		if (another instanceof NumericCondition)
		{
			NumericCondition anotherCondition = (NumericCondition)another;

			if (!name.equals(anotherCondition.getName()))
			{
				return false;
			}

			NumericConditionValue[] anotherValues = anotherCondition.getValues();
			int anotherValueCount = anotherValues.length;
			int valueCount = values.length;

			if (anotherValueCount != valueCount)
			{
				return false;
			}

			for (int i = 0; i < valueCount; i++)
			{
				if (!values[i].equals(anotherValues[i]))
				{
					return false;
				}
			}

			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Hashes the name only. Equal conditions always have equal names, so this agrees with equals.
	 */
	public int hashCode()
	{
		return (name == null) ? 0 : name.hashCode();
	}
}
