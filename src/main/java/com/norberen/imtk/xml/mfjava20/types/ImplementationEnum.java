package com.norberen.imtk.xml.mfjava20.types;

/**
 * Type-safe enumeration of implementation kinds. Each value pairs its *_TYPE code with its
 * lowercase string form.
 */
public class ImplementationEnum
    implements java.io.Serializable
{

    /** The COM implementation */
    public static final int COM_TYPE = 0;
    public static final ImplementationEnum COM = new ImplementationEnum(COM_TYPE,"com");

    /** The Web Service implementation */
    public static final int WS_TYPE = 1;
    public static final ImplementationEnum WS = new ImplementationEnum(WS_TYPE,"ws");

    /** The Java implementation */
    public static final int JAVA_TYPE = 2;
    public static final ImplementationEnum JAVA = new ImplementationEnum(JAVA_TYPE,"java");

    /** The XML implementation */
    public static final int XML_TYPE = 3;
    public static final ImplementationEnum XML = new ImplementationEnum(XML_TYPE,"xml");

    /**
     * Must follow the constants: initializers run in order, and Hashtable rejects the null values
     * they would still hold.
     */
    private static java.util.Hashtable _memberTable = init();

    // type
    private int type = -1;

    // Value
    private java.lang.String stringValue = null;

    // Constructor
    private ImplementationEnum(int type, java.lang.String value)
    {
        this.type = type;
        stringValue = value;
    }

    /**
     * @return the enumeration values for this class
     *
     * @see java.lang.Enum
     */
    public static java.util.Enumeration enumerate()
    {
        return _memberTable.elements();
    }

    public int getType() { return type; }

    /**
     * Keys must equal the constructor strings so that valueOf(x.toString()) returns x.
     */
    private static java.util.Hashtable init()
    {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("com", COM);
        members.put("ws", WS);
        members.put("java", JAVA);
        members.put("xml", XML);
        return members;
    }

    /**
     * @return String representation of this enum
     *
     * @see java.lang.Enum
     */
    public String toString()
    {
        return stringValue;
    }

    /**
     * Converts a String into the equivalent Enum
     *
     * @param value the String
     *
     * @return the enum
     *
     * @throws IllegalArgumentException if value is null
     *         or if the value cannot be converted to an enum
     *
     * @see java.lang.Enum
     */
    public static ImplementationEnum valueOf(String value)
    {
        Object obj = null;
        // Null goes straight to the exception. Lookup is case-sensitive, so "COM" is rejected.
        if(value != null)
            obj = _memberTable.get(value);
        if(obj == null)
        {
            String err = "\'" + value + "\'" + " is not a valid ImplementationEnum";
            throw new IllegalArgumentException(err);
        }
        else
        {
            return (ImplementationEnum) obj;
        }
    }

}
