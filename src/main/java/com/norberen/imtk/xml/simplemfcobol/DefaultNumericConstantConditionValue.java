/*
 * Wraps one BigDecimal as a numeric condition value. It equals any other constant value that holds
 * an equal BigDecimal.
 */
package com.norberen.imtk.xml.simplemfcobol;

import java.math.BigDecimal;

public class DefaultNumericConstantConditionValue implements NumericConstantConditionValue
{
	private BigDecimal value;

	public DefaultNumericConstantConditionValue(BigDecimal value)
	{
		this.value = value;
	}

	public BigDecimal getValue()
	{
		return value;
	}

	/**
	 * BigDecimal.equals takes scale into account, so 1.0 and 1.00 are not equal here.
	 */
	public boolean equals(Object another)
	{
		if (another instanceof NumericConstantConditionValue)
		{
			return value.equals(((NumericConstantConditionValue)another).getValue());
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
		return (value == null) ? 0 : value.hashCode();
	}
}
