package com.norberen.imtk.xml.mfws10.types;

/**
 * Type-safe enumeration of special mapping names. The '$' prefix is part of both the field names
 * and the string values.
 */
public class SpecialMappingEnum
    implements java.io.Serializable
{

    /** The command line */
    public static final int $COMMAND_LINE_TYPE = 0;
    public static final SpecialMappingEnum $COMMAND_LINE = new SpecialMappingEnum($COMMAND_LINE_TYPE,"$command_line");

    /** The output value returned from the call */
    public static final int $RETURN_CODE_TYPE = 1;
    public static final SpecialMappingEnum $RETURN_CODE = new SpecialMappingEnum($RETURN_CODE_TYPE,"$return_code");

    /** The standard in */
    public static final int $STDIN_TYPE = 2;
    public static final SpecialMappingEnum $STDIN = new SpecialMappingEnum($STDIN_TYPE,"$stdin");

    /** The standard output */
    public static final int $STDOUT_TYPE = 3;
    public static final SpecialMappingEnum $STDOUT = new SpecialMappingEnum($STDOUT_TYPE,"$stdout");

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
    private SpecialMappingEnum(int type, java.lang.String value)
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
     * Keys include the leading '$' and must equal the constructor strings used by toString.
     */
    private static java.util.Hashtable init()
    {
        java.util.Hashtable members = new java.util.Hashtable();
        members.put("$command_line", $COMMAND_LINE);
        members.put("$return_code", $RETURN_CODE);
        members.put("$stdin", $STDIN);
        members.put("$stdout", $STDOUT);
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
    public static SpecialMappingEnum valueOf(String value)
    {
        Object obj = null;
        // Null is rejected. Lookup is exact, so "stdin" without '$' or "$STDIN" both throw.
        if(value != null)
            obj = _memberTable.get(value);
        if(obj == null)
        {
            String err = "\'" + value + "\'" + " is not a valid SpecialMappingEnum";
            throw new IllegalArgumentException(err);
        }
        else
        {
            return (SpecialMappingEnum) obj;
        }
    }

}
