/*
 * Numeric range bounded by two BigDecimal values, with equality and hashing based on both bounds.
 */
package com.norberen.imtk.xml.simplemfcobol;

import java.math.BigDecimal;

public class DefaultNumericRangeConditionValue implements NumericRangeConditionValue
{
	private BigDecimal from;
	private BigDecimal to;

	public DefaultNumericRangeConditionValue(BigDecimal from, BigDecimal to)
	{
		this.from = from;
		this.to = to;
	}

	public BigDecimal getFrom()
	{
		return from;
	}

	public BigDecimal getTo()
	{
		return to;
	}

	public boolean equals(Object another)
	{
		if (another instanceof NumericRangeConditionValue)
		{
			NumericRangeConditionValue anotherRange = (NumericRangeConditionValue)another;
			// BigDecimal.equals also compares scale, so a range from 1.0 to 2 is not equal to one
			// from 1.00 to 2.
			return from.equals(anotherRange.getFrom()) && to.equals(anotherRange.getTo());
		}
		else
		{
			return false;
		}
	}

	public int hashCode()
	{
		// A null bound counts as 0 in the hash.
		return (from == null ? 0 : from.hashCode()) * 31 + (to == null ? 0 : to.hashCode());
	}
}
