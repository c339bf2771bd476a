/*
 * Type-safe enumeration of a switch's two values, on and off. Each value has a fixed int code and
 * a text form. valueOf maps the text back to the single shared instance, and readResolve does the
 * same after deserialization, so values can be compared with ==.
 */
package com.norberen.imtk.xml.mfappcfg.types;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The on/off value of a switch.
 */
public class Cobol_switch_ValueType
    	implements java.io.Serializable
{
	public static final int ON_TYPE = 0;
	public static final Cobol_switch_ValueType ON = new Cobol_switch_ValueType(ON_TYPE, "on");
	public static final int OFF_TYPE = 1;
	public static final Cobol_switch_ValueType OFF = new Cobol_switch_ValueType(OFF_TYPE, "off");

	/**
	 * Must stay below ON and OFF: static fields initialize in text order, so moving this line up
	 * would make init() put nulls, which Hashtable rejects with NullPointerException.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private Cobol_switch_ValueType(int type, String value) 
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
		members.put("on", ON);
		members.put("off", OFF);
		return (members);
	}

	/**
	 * Maps a deserialized copy back to the canonical constant.
	 */
	private	Object readResolve() 
	{
		// Throws IllegalArgumentException if the stream holds text other than "on" or "off".
		return (valueOf(stringValue));
	}

	public String toString() 
	{
		return (stringValue);
	}

	public static Cobol_switch_ValueType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			// The match is exact and case-sensitive: "on" matches and "ON" does not. A null string
			// skips the lookup and reaches the error below.
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'"+string+"' is not a valid Cobol_switch_ValueType";
			throw new IllegalArgumentException(err);
		}
		return ((Cobol_switch_ValueType) obj);
	}


}
