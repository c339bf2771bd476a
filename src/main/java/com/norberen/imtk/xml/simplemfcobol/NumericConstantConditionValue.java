/*
 * A numeric condition value consisting of a single BigDecimal constant.
 */
package com.norberen.imtk.xml.simplemfcobol;

import java.math.BigDecimal;

public interface NumericConstantConditionValue extends NumericConditionValue
{
	public BigDecimal getValue();
}
