/*
 * Defines the accessors of an elementary data item: int codes for usage, sign, digits, alignment,
 * justification and blank-when-zero, a picture string, and arrays of numeric and alphanumeric
 * conditions.
 */
package com.norberen.imtk.xml.simplemfcobol;

public interface LeafCobolDataItem extends CobolDataItem
{
	/**
	 * MfcobolConstants holds code groups named for usage, sign, justified and blank-when-zero.
	 */
	public int getUsage();
	public void setUsage(int usage);

	public String getPicture();
	public void setPicture(String picture);

	public int getSign();
	public void setSign(int sign);

	public int getDigits();
	public void setDigits(int digits);

	public int getAlignment();
	public void setAlignment(int alignment);

	public int getJustified();
	public void setJustified(int justified);

	public int getBlankWhenZero();
	public void setBlankWhenZero(int blankWhenZero);

	public NumericCondition[] getNumericConditions();
	public void setNumericConditions(NumericCondition[] numericConditions);

	public AlphanumericCondition[] getAlphanumericConditions();
	public void setAlphanumericConditions(AlphanumericCondition[] alphanumericConditions);
}
