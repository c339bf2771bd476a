/*
 * Describes an elementary data item: its picture, usage, sign, digits, alignment, justification
 * and blank-when-zero codes, plus named numeric and alphanumeric conditions. Common fields such as
 * name, offset, length and occurrence bounds are passed to the superclass. Conditions start empty
 * and are supplied through setters after construction. equals adds the leaf fields on top of the
 * superclass comparison.
 */
package com.norberen.imtk.xml.simplemfcobol;

public class DefaultLeafCobolDataItem extends AbstractCobolDataItem implements LeafCobolDataItem
{
	/**
	 * These shared zero-length arrays let the condition getters return an empty array rather than
	 * null for items with no conditions. Sharing them is harmless because an empty array has no
	 * elements to change.
	 */
	private static final NumericCondition[] EMPTY_NUMERIC_CONDITIONS = new NumericCondition[0];
	private static final AlphanumericCondition[] EMPTY_ALPHANUMERIC_CONDITIONS = new AlphanumericCondition[0];

	private int usage;
	private String picture;
	private int sign;
	private int digits;
	private int alignment;
	private int justified;
	private int blankWhenZero;
	private NumericCondition[] numericConditions = EMPTY_NUMERIC_CONDITIONS;
	private AlphanumericCondition[] alphanumericConditions = EMPTY_ALPHANUMERIC_CONDITIONS;

	public DefaultLeafCobolDataItem(
		CobolDataItemGroup parent,
		int type,
		String name,
		int offset,
		int length,
		int minOccurs,
		int maxOccurs,
		String odo,
		boolean redefines,
		int line,
		int usage,
		String picture,
		int sign,
		int digits,
		int alignment,
		int justified,
		int blankWhenZero)
	{
		super(parent, type, name, offset, length, minOccurs, maxOccurs, odo, redefines, line);
		this.usage = usage;
		this.picture = picture;
		this.sign = sign;
		this.digits = digits;
		this.alignment = alignment;
		this.justified = justified;
		this.blankWhenZero = blankWhenZero;
	}

	public int getUsage()
	{
		return usage;
	}

	public void setUsage(int usage)
	{
		this.usage = usage;
	}

	public String getPicture()
	{
		return picture;
	}

	public void setPicture(String picture)
	{
		this.picture = picture;
	}

	public int getSign()
	{
		return sign;
	}

	public void setSign(int sign)
	{
		this.sign = sign;
	}

	public int getDigits()
	{
		return digits;
	}

	public void setDigits(int digits)
	{
		this.digits = digits;
	}

	public int getAlignment()
	{
		return alignment;
	}

	public void setAlignment(int alignment)
	{
		this.alignment = alignment;
	}

	public int getJustified()
	{
		return justified;
	}

	public void setJustified(int justified)
	{
		this.justified = justified;
	}

	public int getBlankWhenZero()
	{
		return blankWhenZero;
	}

	public void setBlankWhenZero(int blankWhenZero)
	{
		this.blankWhenZero = blankWhenZero;
	}

	public NumericCondition[] getNumericConditions()
	{
		return numericConditions;
	}

	public void setNumericConditions(NumericCondition[] numericConditions)
	{
		this.numericConditions = numericConditions;
	}

	public AlphanumericCondition[] getAlphanumericConditions()
	{
		return alphanumericConditions;
	}

	public void setAlphanumericConditions(AlphanumericCondition[] alphanumericConditions)
	{
		this.alphanumericConditions = alphanumericConditions;
	}

	/**
	 * Accepts any LeafCobolDataItem, not just this class, and reads the other side through its
	 * getters. It returns false at the first difference it finds, checking base fields, usage,
	 * picture, sign, digits and alignment, then both condition arrays.
	 */
	public boolean equals(Object another)
	{
		if (another instanceof LeafCobolDataItem)
		{
			LeafCobolDataItem anotherItem = (LeafCobolDataItem)another;

			if (!super.equals(anotherItem))
			{
				return false;
			}

			// Compare usage
			if (usage != anotherItem.getUsage())
			{
				return false;
			}

			// Compare pictures
			String anotherPicture = anotherItem.getPicture();

			// A null picture equals only a null picture. Otherwise case is ignored, so pic x(5)
			// matches PIC X(5).
			if (picture == null && anotherPicture != null)
			{
				return false;
			}

			if (picture != null && !picture.equalsIgnoreCase(anotherPicture))
			{
				return false;
			}

			// Compare sign
			if (sign != anotherItem.getSign())
			{
				return false;
			}

			// Compare digits
			if (digits != anotherItem.getDigits())
			{
				return false;
			}

			// Compare alignment
			if (alignment != anotherItem.getAlignment())
			{
				return false;
			}

			// Compare numeric conditions
			NumericCondition[] anotherNumericConditions = anotherItem.getNumericConditions();

			// Both arrays must be non-null because their lengths are read directly. Conditions are
			// compared by position, so the same two conditions listed in a different order make
			// the items unequal.
			int anotherNumericConditionCount = anotherNumericConditions.length;
			int numericConditionCount = numericConditions.length;

			if (anotherNumericConditionCount != numericConditionCount)
			{
				return false;
			}

			for (int i = 0; i < numericConditionCount; i++)
			{
				if (!numericConditions[i].equals(anotherNumericConditions[i]))
				{
					return false;
				}
			}

			// Compare alphanumeric conditions
			AlphanumericCondition[] anotherAlphanumericCondition = anotherItem.getAlphanumericConditions();

			int anotherAlphanumericConditionCount = anotherAlphanumericCondition.length;
			int alphanumericConditionCount = alphanumericConditions.length;

			if (anotherAlphanumericConditionCount != alphanumericConditionCount)
			{
				return false;
			}

			for (int i = 0; i < alphanumericConditionCount; i++)
			{
				if (!alphanumericConditions[i].equals(anotherAlphanumericCondition[i]))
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
}
