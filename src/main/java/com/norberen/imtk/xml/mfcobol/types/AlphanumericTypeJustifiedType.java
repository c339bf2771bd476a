/*
 * Holds two shared instances, LEFT and RIGHT, each pairing an int code with the string "left" or
 * "right". The private constructor means no other instance can be built. valueOf turns a string
 * into its instance through a lookup table, and toString gives the same string back. readResolve
 * makes deserialized objects resolve to those same instances, so == comparison keeps working.
 */
package com.norberen.imtk.xml.mfcobol.types;

import java.util.Enumeration;
import java.util.Hashtable;

public class AlphanumericTypeJustifiedType
    	implements java.io.Serializable
{
	public static final int LEFT_TYPE = 0;
	public static final AlphanumericTypeJustifiedType LEFT = new AlphanumericTypeJustifiedType(LEFT_TYPE, "left");
	public static final int RIGHT_TYPE = 1;
	public static final AlphanumericTypeJustifiedType RIGHT = new AlphanumericTypeJustifiedType(RIGHT_TYPE, "right");
	
	/**
	 * Must stay after the constants: static fields initialize top to bottom, and Hashtable.put
	 * throws on a null value, so init() placed earlier would fail while the class loads.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private AlphanumericTypeJustifiedType(int type, String value) 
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
		members.put("left", LEFT);
		members.put("right", RIGHT);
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

	public static AlphanumericTypeJustifiedType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'"+string+"' is not a valid AlphanumericTypeJustifiedType";
			throw new IllegalArgumentException(err);
		}
		return ((AlphanumericTypeJustifiedType) obj);
	}


}
