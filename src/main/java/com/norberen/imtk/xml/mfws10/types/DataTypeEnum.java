/*
 * Models a closed set of thirteen named data types as a type-safe enumeration, each constant
 * pairing an int code with a string value. The constructor is private, so only the public static
 * constants exist. A static Hashtable, filled once by init() from those constants, maps each
 * string value to its instance. That table backs both valueOf() lookups and enumerate().
 */
package com.norberen.imtk.xml.mfws10.types;

public class DataTypeEnum
    implements java.io.Serializable
{

    /** Byte */
    public static final int BYTE_TYPE = 0;
    public static final DataTypeEnum BYTE = new DataTypeEnum(BYTE_TYPE,"byte");

    /** Unsigned byte */
    public static final int UNSIGNEDBYTE_TYPE = 1;
    public static final DataTypeEnum UNSIGNEDBYTE = new DataTypeEnum(UNSIGNEDBYTE_TYPE,"unsignedByte");

    /** Short */
    public static final int SHORT_TYPE = 2;
    public static final DataTypeEnum SHORT = new DataTypeEnum(SHORT_TYPE,"short");

    /** Unsigned short */
    public static final int UNSIGNEDSHORT_TYPE = 3;
    public static final DataTypeEnum UNSIGNEDSHORT = new DataTypeEnum(UNSIGNEDSHORT_TYPE,"unsignedShort");

    /** Int */
    public static final int INT_TYPE = 4;
    public static final DataTypeEnum INT = new DataTypeEnum(INT_TYPE,"int");

    /** Unsigned int */
    public static final int UNSIGNEDINT_TYPE = 5;
    public static final DataTypeEnum UNSIGNEDINT = new DataTypeEnum(UNSIGNEDINT_TYPE,"unsignedInt");

    /** Long */
    public static final int LONG_TYPE = 6;
    public static final DataTypeEnum LONG = new DataTypeEnum(LONG_TYPE,"long");

    /** Unsigned long */
    public static final int UNSIGNEDLONG_TYPE = 7;
    public static final DataTypeEnum UNSIGNEDLONG = new DataTypeEnum(UNSIGNEDLONG_TYPE,"unsignedLong");

    /** Float */
    public static final int FLOAT_TYPE = 8;
    public static final DataTypeEnum FLOAT = new DataTypeEnum(FLOAT_TYPE,"float");

    /** Double */
    public static final int DOUBLE_TYPE = 9;
    public static final DataTypeEnum DOUBLE = new DataTypeEnum(DOUBLE_TYPE,"double");

    /** Decimal */
    public static final int DECIMAL_TYPE = 10;
    public static final DataTypeEnum DECIMAL = new DataTypeEnum(DECIMAL_TYPE,"decimal");

    /** Integer */
    public static final int INTEGER_TYPE = 11;
    public static final DataTypeEnum INTEGER = new DataTypeEnum(INTEGER_TYPE,"integer");

    /** String */
    public static final int STRING_TYPE = 12;
    public static final DataTypeEnum STRING = new DataTypeEnum(STRING_TYPE,"string");

    /**
     * Declared after all constants so that, under textual-order static initialization, init() sees
     * them already set. Moved above them, init() would pass null values and Hashtable.put would
     * throw a NullPointerException.
     */
    private static java.util.Hashtable _memberTable = init();

    // type
    private int type = -1;

    // Value
    private java.lang.String stringValue = null;

    // Constructor
    private DataTypeEnum(int type, java.lang.String value)
    {
        // The int code matches the corresponding *_TYPE constant, e.g. 9 for DOUBLE, so callers
        // can switch on getType() instead of comparing strings.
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
        // The order of the returned Enumeration follows Hashtable's internal hashing, not the type
        // codes 0 to 12.
        return _memberTable.elements();
    }

    public int getType() { return type; }

    private static java.util.Hashtable init()
    {
        // Keys are exactly the strings passed to the constructors. A constant added above must
        // also be put here, or valueOf() will reject its string.
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("byte", BYTE);
        members.put("unsignedByte", UNSIGNEDBYTE);
        members.put("short", SHORT);
        members.put("unsignedShort", UNSIGNEDSHORT);
        members.put("int", INT);
        members.put("unsignedInt", UNSIGNEDINT);
        members.put("long", LONG);
        members.put("unsignedLong", UNSIGNEDLONG);
        members.put("float", FLOAT);
        members.put("double", DOUBLE);
        members.put("decimal", DECIMAL);
        members.put("integer", INTEGER);
        members.put("string", STRING);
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
    public static DataTypeEnum valueOf(String value)
    {
        Object obj = null;
        // Lookup is case-sensitive: "unsignedByte" resolves, but "unsignedbyte" and "UNSIGNEDBYTE"
        // fall through to the exception.
        if(value != null)
            obj = _memberTable.get(value);
        if(obj == null)
        {
            // A null argument also reaches this branch, giving the message with 'null' in quotes.
            String err = "\'" + value + "\'" + " is not a valid DataTypeEnum";
            throw new IllegalArgumentException(err);
        }
        else
        {
            // Returns the shared instance stored by init(), not a new object.
            return (DataTypeEnum) obj;
        }
    }

}
