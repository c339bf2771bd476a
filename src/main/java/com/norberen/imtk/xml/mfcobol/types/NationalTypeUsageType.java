/*
 * Offers two usage values, DBCS and UNICODE, as single shared instances that code can compare with
 * == or by getType(). valueOf converts from text, and readResolve applies the same lookup after
 * deserialization. A stream holding an unknown string therefore fails with
 * IllegalArgumentException.
 */
package com.norberen.imtk.xml.mfcobol.types;

import java.util.Enumeration;
import java.util.Hashtable;

public class NationalTypeUsageType
    	implements java.io.Serializable
{
	public static final int DBCS_TYPE = 0;
	public static final NationalTypeUsageType DBCS = new NationalTypeUsageType(DBCS_TYPE, "dbcs");
	public static final int UNICODE_TYPE = 1;
	public static final NationalTypeUsageType UNICODE = new NationalTypeUsageType(UNICODE_TYPE, "unicode");
	
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private NationalTypeUsageType(int type, String value) 
	{
		this.type = type;
		stringValue = value;
	}

	/**
	 * Yields the instances in Hashtable order, which need not match declaration order, so callers
	 * should not rely on DBCS coming first.
	 */
	public static Enumeration enumerate() {
		return (_memberTable.elements());
	}

	public int getType() { return (type); }

	private static Hashtable init() 
	{
		Hashtable members = new Hashtable();
		members.put("dbcs", DBCS);
		members.put("unicode", UNICODE);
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

	public static NationalTypeUsageType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'"+string+"' is not a valid NationalTypeUsageType";
			throw new IllegalArgumentException(err);
		}
		return ((NationalTypeUsageType) obj);
	}


}
