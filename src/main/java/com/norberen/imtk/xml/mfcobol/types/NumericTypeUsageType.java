/*
 * Lists ten numeric usage values as fixed instances with int codes 0 to 9, each keyed by its text
 * form in a static table built at class load. Parsing goes through valueOf, printing through
 * toString, and deserialization through readResolve, and all three rely on that one table. A value
 * added here therefore needs its constant, its code and its put in init() together.
 */
package com.norberen.imtk.xml.mfcobol.types;

import java.util.Enumeration;
import java.util.Hashtable;

public class NumericTypeUsageType
    	implements java.io.Serializable
{
	public static final int COMP_TYPE = 0;
	public static final NumericTypeUsageType COMP = new NumericTypeUsageType(COMP_TYPE, "comp");
	public static final int COMP_1_TYPE = 1;
	public static final NumericTypeUsageType COMP_1 = new NumericTypeUsageType(COMP_1_TYPE, "comp-1");
	public static final int COMP_2_TYPE = 2;
	public static final NumericTypeUsageType COMP_2 = new NumericTypeUsageType(COMP_2_TYPE, "comp-2");
	public static final int COMP_3_TYPE = 3;
	public static final NumericTypeUsageType COMP_3 = new NumericTypeUsageType(COMP_3_TYPE, "comp-3");
	public static final int COMP_4_TYPE = 4;
	public static final NumericTypeUsageType COMP_4 = new NumericTypeUsageType(COMP_4_TYPE, "comp-4");
	public static final int COMP_5_TYPE = 5;
	public static final NumericTypeUsageType COMP_5 = new NumericTypeUsageType(COMP_5_TYPE, "comp-5");
	public static final int COMP_6_TYPE = 6;
	public static final NumericTypeUsageType COMP_6 = new NumericTypeUsageType(COMP_6_TYPE, "comp-6");
	public static final int COMP_X_TYPE = 7;
	public static final NumericTypeUsageType COMP_X = new NumericTypeUsageType(COMP_X_TYPE, "comp-x");
	public static final int DISPLAY_TYPE = 8;
	public static final NumericTypeUsageType DISPLAY = new NumericTypeUsageType(DISPLAY_TYPE, "display");
	public static final int EXTERNALFLOAT_TYPE = 9;
	public static final NumericTypeUsageType EXTERNALFLOAT = new NumericTypeUsageType(EXTERNALFLOAT_TYPE, "externalFloat");
	
	/**
	 * Built from constants already set above. Each put must use the same string the constant was
	 * created with, or toString and valueOf stop round-tripping.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private NumericTypeUsageType(int type, String value) 
	{
		this.type = type;
		stringValue = value;
	}

	/**
	 * Returns the ten instances in hash order rather than code order, so sort by getType() where
	 * order matters.
	 */
	public static Enumeration enumerate() {
		return (_memberTable.elements());
	}

	public int getType() { return (type); }

	private static Hashtable init() 
	{
		Hashtable members = new Hashtable();
		members.put("comp", COMP);
		members.put("comp-1", COMP_1);
		members.put("comp-2", COMP_2);
		members.put("comp-3", COMP_3);
		members.put("comp-4", COMP_4);
		members.put("comp-5", COMP_5);
		members.put("comp-6", COMP_6);
		members.put("comp-x", COMP_X);
		members.put("display", DISPLAY);
		members.put("externalFloat", EXTERNALFLOAT);
		return (members);
	}

	private	Object readResolve() 
	{
		return (valueOf(stringValue));
	}

	public String toString() 
	{
		return (stringValue);
	}

	/**
	 * Keys use hyphens and mixed case as stored: "comp-3" yields COMP_3 with code 3, but the
	 * constant name "COMP_3" or "externalfloat" throws IllegalArgumentException.
	 */
	public static NumericTypeUsageType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'"+string+"' is not a valid NumericTypeUsageType";
			throw new IllegalArgumentException(err);
		}
		return ((NumericTypeUsageType) obj);
	}


}
