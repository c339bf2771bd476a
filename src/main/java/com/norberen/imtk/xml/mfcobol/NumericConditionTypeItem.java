/*
 * Pairs a numeric constant with a numeric range as two independent slots, each null until set;
 * each setter replaces only its own slot and leaves the other as it was.
 */
package com.norberen.imtk.xml.mfcobol;

public class NumericConditionTypeItem implements java.io.Serializable
{
	
	
	
	private NumericConstant _numericConstant;
	
	
	private NumericRange _numericRange;
	

	
	public NumericConditionTypeItem()
	{
		super();
	}
	
	
	
	
	public NumericConstant getNumericConstant()
	{
		return _numericConstant;
	}
	
	public NumericRange getNumericRange()
	{
		return _numericRange;
	}
	
	public void setNumericConstant(NumericConstant numericConstant)
	{
		this._numericConstant = numericConstant;
	}
	
	public void setNumericRange(NumericRange numericRange)
	{
		this._numericRange = numericRange;
	}
	
}
