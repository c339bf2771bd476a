/*
 * Represents the three file access modes random, sequential and dynamic as fixed instances with
 * int codes 0, 1 and 2. A table keyed by string is built once at class load and backs valueOf,
 * which parses the text form. toString returns that same text, so valueOf(m.toString()) gives back
 * m.
 */
package com.norberen.imtk.xml.mfcobol.types;

import java.util.Enumeration;
import java.util.Hashtable;

public class FdTypeAccessModeType
    	implements java.io.Serializable
{
	public static final int RANDOM_TYPE = 0;
	public static final FdTypeAccessModeType RANDOM = new FdTypeAccessModeType(RANDOM_TYPE, "random");
	public static final int SEQUENTIAL_TYPE = 1;
	public static final FdTypeAccessModeType SEQUENTIAL = new FdTypeAccessModeType(SEQUENTIAL_TYPE, "sequential");
	public static final int DYNAMIC_TYPE = 2;
	public static final FdTypeAccessModeType DYNAMIC = new FdTypeAccessModeType(DYNAMIC_TYPE, "dynamic");
	
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private FdTypeAccessModeType(int type, String value) 
	{
		this.type = type;
		stringValue = value;
	}

	public static Enumeration enumerate() {
		return (_memberTable.elements());
	}

	public int getType() { return (type); }

	private static Hashtable init() 
	{
		Hashtable members = new Hashtable();
		members.put("random", RANDOM);
		members.put("sequential", SEQUENTIAL);
		members.put("dynamic", DYNAMIC);
		return (members);
	}

	/**
	 * Java serialization calls this after reading an object; swapping in the table's instance
	 * keeps exactly one object per mode in the JVM.
	 */
	private	Object readResolve() 
	{
		return (valueOf(stringValue));
	}

	public String toString() 
	{
		return (stringValue);
	}

	public static FdTypeAccessModeType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'"+string+"' is not a valid FdTypeAccessModeType";
			throw new IllegalArgumentException(err);
		}
		return ((FdTypeAccessModeType) obj);
	}


}
