/*
 * Models four file organizations as fixed instances with codes 0 to 3. valueOf reaches each one by
 * its text key, and toString prints that key back. The shared static table is filled once when the
 * class loads and is only read afterward.
 */
package com.norberen.imtk.xml.mfcobol.types;

import java.util.Enumeration;
import java.util.Hashtable;

public class FdTypeOrganizationType
    	implements java.io.Serializable
{
	public static final int SEQUENTIAL_TYPE = 0;
	public static final FdTypeOrganizationType SEQUENTIAL = new FdTypeOrganizationType(SEQUENTIAL_TYPE, "sequential");
	public static final int LINESEQUENTIAL_TYPE = 1;
	public static final FdTypeOrganizationType LINESEQUENTIAL = new FdTypeOrganizationType(LINESEQUENTIAL_TYPE, "lineSequential");
	public static final int RELATIVE_TYPE = 2;
	public static final FdTypeOrganizationType RELATIVE = new FdTypeOrganizationType(RELATIVE_TYPE, "relative");
	public static final int INDEXED_TYPE = 3;
	public static final FdTypeOrganizationType INDEXED = new FdTypeOrganizationType(INDEXED_TYPE, "indexed");
	
	/**
	 * Filled from the constants above. If this line moved before them, init() would put null and
	 * Hashtable would throw NullPointerException while the class loads.
	 */
	private static Hashtable _memberTable = init();

	private int type = -1;
	private String stringValue = null;

	private FdTypeOrganizationType(int type, String value) 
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
		members.put("sequential", SEQUENTIAL);
		members.put("lineSequential", LINESEQUENTIAL);
		members.put("relative", RELATIVE);
		members.put("indexed", INDEXED);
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
	 * Lookup is exact and case-sensitive: "lineSequential" returns LINESEQUENTIAL, but
	 * "linesequential" or null both end in IllegalArgumentException naming the bad input.
	 */
	public static FdTypeOrganizationType valueOf(String string) {
		Object obj = null;
		if (string != null) {
			obj = _memberTable.get(string);
		}
		if (obj == null) {
			String err = "'"+string+"' is not a valid FdTypeOrganizationType";
			throw new IllegalArgumentException(err);
		}
		return ((FdTypeOrganizationType) obj);
	}


}
