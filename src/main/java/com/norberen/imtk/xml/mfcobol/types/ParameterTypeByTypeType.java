/*
 * Names the three parameter passing kinds, reference, value and returning, as fixed instances with
 * codes 0, 1 and 2. The static table maps each text key to its instance. valueOf reads it to
 * parse, and readResolve reads it to replace any deserialized copy.
 */
package com.norberen.imtk.xml.mfcobol.types;

import java.util.Enumeration;
import java.util.Hashtable;

public class ParameterTypeByTypeType
    	implements java.io.Serializable
{
	public static final int REFERENCE_TYPE = 0;
	public static final ParameterTypeByTypeType REFERENCE = new ParameterTypeByTypeType(REFERENCE_TYPE, "reference");
	public static final int VALUE_TYPE = 1;
	public static final ParameterTypeByTypeType VALUE = new ParameterTypeByTypeType(VALUE_TYPE, "value");
	public static final int RETURNING_TYPE = 2;
	public static final ParameterTypeByTypeType RETURNING = new ParameterTypeByTypeType(RETURNING_TYPE, "returning");
	
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	/**
	 * Private so that the three constants stay the only instances; type and stringValue are set
	 * once here and never changed afterward.
	 */
	private ParameterTypeByTypeType(int type, String value) 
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
		members.put("reference", REFERENCE);
		members.put("value", VALUE);
		members.put("returning", RETURNING);
		return (members);
	}

	private	Object readResolve() 
	{
		return (valueOf(stringValue));
	}

	/**
	 * Returns the table key, not the constant name: VALUE prints as "value".
	 */
	public String toString() 
	{
		return (stringValue);
	}

	public static ParameterTypeByTypeType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'"+string+"' is not a valid ParameterTypeByTypeType";
			throw new IllegalArgumentException(err);
		}
		return ((ParameterTypeByTypeType) obj);
	}


}
