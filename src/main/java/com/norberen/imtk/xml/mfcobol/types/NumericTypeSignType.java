/*
 * Defines five sign values as fixed instances with codes 0 to 4 and lowercase text keys, one of
 * them the literal "true". valueOf parses a key into its instance and toString returns the key.
 * readResolve routes deserialized objects back through valueOf.
 */
package com.norberen.imtk.xml.mfcobol.types;

import java.util.Enumeration;
import java.util.Hashtable;

public class NumericTypeSignType
    	implements java.io.Serializable
{
	public static final int TRUE_TYPE = 0;
	public static final NumericTypeSignType TRUE = new NumericTypeSignType(TRUE_TYPE, "true");
	public static final int LI_TYPE = 1;
	public static final NumericTypeSignType LI = new NumericTypeSignType(LI_TYPE, "li");
	public static final int LS_TYPE = 2;
	public static final NumericTypeSignType LS = new NumericTypeSignType(LS_TYPE, "ls");
	public static final int TI_TYPE = 3;
	public static final NumericTypeSignType TI = new NumericTypeSignType(TI_TYPE, "ti");
	public static final int TS_TYPE = 4;
	public static final NumericTypeSignType TS = new NumericTypeSignType(TS_TYPE, "ts");
	
	private static Hashtable _memberTable = init();

	/**
	 * Starts at -1, but the private constructor always sets it, so each live instance carries a
	 * code from 0 to 4.
	 */
	private int type = -1;
	private String stringValue = null;

	private NumericTypeSignType(int type, String value) 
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
		members.put("true", TRUE);
		members.put("li", LI);
		members.put("ls", LS);
		members.put("ti", TI);
		members.put("ts", TS);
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
	 * Keys match exactly: valueOf("true") returns TRUE, while "TRUE" or "LS" throw
	 * IllegalArgumentException with the input quoted in the message.
	 */
	public static NumericTypeSignType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'"+string+"' is not a valid NumericTypeSignType";
			throw new IllegalArgumentException(err);
		}
		return ((NumericTypeSignType) obj);
	}


}
