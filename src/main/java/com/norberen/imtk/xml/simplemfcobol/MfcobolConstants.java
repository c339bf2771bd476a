/*
 * Groups the int codes used by the model: how an entry-point parameter is passed, the category of
 * a data item, its usage, sign placement, justification and blank-when-zero. Codes repeat across
 * groups, so 1 is BY_TYPE_VALUE, TYPE_NUMERIC, USAGE_COMP_1 and SIGN_LI at once. A code has
 * meaning only next to the property it came from.
 */
package com.norberen.imtk.xml.simplemfcobol;

public class MfcobolConstants
{
	public static final int BY_TYPE_REFERENCE = 0;
	public static final int BY_TYPE_VALUE = 1;
	public static final int BY_TYPE_RETURNING = 2;

	public static final int TYPE_GROUP = 0;
	public static final int TYPE_NUMERIC = 1;
	public static final int TYPE_ALPHANUMERIC = 2;
	public static final int TYPE_ALPHANUMERICEDITED = 3;
	public static final int TYPE_NUMERICEDITED = 4;
	public static final int TYPE_POINTER = 5;
	public static final int TYPE_NATIONAL = 6;
	public static final int TYPE_COBOLOBJECT = 7;
	public static final int TYPE_INDEX = 8;

	/**
	 * Usage codes run from 0 to 9, with -1 for undefined. USAGE_NATIONAL is 100, so the codes do
	 * not form a dense range.
	 */
	public static final int USAGE_UNDEFINED = -1;
	public static final int USAGE_COMP = 0;
	public static final int USAGE_COMP_1 = 1;
	public static final int USAGE_COMP_2 = 2;
	public static final int USAGE_COMP_3 = 3;
	public static final int USAGE_COMP_4 = 4;
	public static final int USAGE_COMP_5 = 5;
	public static final int USAGE_COMP_6 = 6;
	public static final int USAGE_COMP_X = 7;
	public static final int USAGE_DISPLAY = 8;
	public static final int USAGE_EXTERNALFLOAT = 9;
	public static final int USAGE_NATIONAL = 100;

	/**
	 * SIGN_UNDEFINED, JUSTIFIED_UNDEFINED and BLANK_WHEN_ZERO_UNDEFINED all use -1 to mean the
	 * property was not set.
	 */
	public static final int SIGN_UNDEFINED = -1;
	public static final int SIGN_TRUE = 0;
	public static final int SIGN_LI = 1;
	public static final int SIGN_LS = 2;
	public static final int SIGN_TI = 3;
	public static final int SIGN_TS = 4;

	public static final int JUSTIFIED_UNDEFINED = -1;
	public static final int JUSTIFIED_LEFT = 0;
	public static final int JUSTIFIED_RIGHT = 1;

	public static final int BLANK_WHEN_ZERO_UNDEFINED = -1;
	public static final int BLANK_WHEN_ZERO_FALSE = 0;
	public static final int BLANK_WHEN_ZERO_TRUE = 1;
}
