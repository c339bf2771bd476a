package com.norberen.imtk.xml.simplemfservice.simplemfjava;

import com.norberen.imtk.xml.simplemfservice.ServiceException;

import java.util.HashMap;

/**
 * A class to represent the data type of an entity (param / fields) in Java.
 */
public class JavaDataType {

    /**
     * These constants must stay above the map and the static block, which reads them in textual
     * order when registering them.
     */
    static public JavaDataType BYTE = new JavaDataType("byte");

    static public JavaDataType SHORT = new JavaDataType("short");

    static public JavaDataType INT = new JavaDataType("int");

    static public JavaDataType LONG = new JavaDataType("long");

    static public JavaDataType FLOAT = new JavaDataType("float");

    static public JavaDataType DOUBLE = new JavaDataType("double");

    static public JavaDataType BIG_INTEGER = new JavaDataType("BigInteger");

    static public JavaDataType BIG_DECIMAL = new JavaDataType("BigDecimal");

    static public JavaDataType STRING = new JavaDataType("String");

    static public JavaDataType BYTE_ARRAY = new JavaDataType("byteArray");

    /**
     * Matches the ten constants above; it only sizes the initial map.
     */
    static public int JAVA_DATA_TYPE_COUNT      = 10;

    static private HashMap javaDataTypeMap      = new HashMap(JAVA_DATA_TYPE_COUNT);

    // Initialize the data type map
    static {
        // Keys are the toString values, so lookups must match exactly, including case: "byteArray"
        // finds BYTE_ARRAY, "int" finds INT, "Int" finds nothing.
        javaDataTypeMap.put(BYTE.toString(), BYTE);
        javaDataTypeMap.put(SHORT.toString(), SHORT);
        javaDataTypeMap.put(INT.toString(), INT);
        javaDataTypeMap.put(LONG.toString(), LONG);
        javaDataTypeMap.put(FLOAT.toString(), FLOAT);
        javaDataTypeMap.put(DOUBLE.toString(), DOUBLE);
        javaDataTypeMap.put(BIG_INTEGER.toString(), BIG_INTEGER);
        javaDataTypeMap.put(BIG_DECIMAL.toString(), BIG_DECIMAL);
        javaDataTypeMap.put(STRING.toString(), STRING);
        javaDataTypeMap.put(BYTE_ARRAY.toString(), BYTE_ARRAY);
    }

    /**
     * Retrieve the data type instance given its string representation.
     * @param value the string representation of the java data type.
     */
    static public JavaDataType getInstance(String value) throws ServiceException {

        // A null or unlisted name gives no entry here and ends in ServiceException.
        JavaDataType result = (JavaDataType)javaDataTypeMap.get(value);

        if ( result == null) {
            throw new ServiceException("Internal Error: Unsupported Java data type: " + value);
        }

        return result;
    }

    // String representation of the value.
    private String value = null;

    // Private constructor; re-use the static values for equality checks.
    private JavaDataType(String value) {
        this.value = value;
    }

    /**
     * Returns the string representation of this type.
     */
    public String toString() {
        return value;
    }
}
