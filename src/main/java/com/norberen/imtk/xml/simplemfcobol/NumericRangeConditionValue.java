/*
 * A numeric condition value that spans from one BigDecimal bound to another.
 */
package com.norberen.imtk.xml.simplemfcobol;

import java.math.BigDecimal;

public interface NumericRangeConditionValue extends NumericConditionValue
{
	BigDecimal getFrom();

	BigDecimal getTo();
}
