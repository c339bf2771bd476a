package com.norberen.imtk.xml.simplemfservice.simplemfws;

import com.norberen.imtk.xml.simplemfservice.ServiceException;

import java.util.HashMap;

/**
 * Type-safe enumeration of the data types a web-service field may carry. The constructor is
 * private, so the thirteen constants are the only instances, and == is enough to compare them.
 */
public class WsDataType {

  /**
   * A signed 8-bit integer.
   */
  public static final WsDataType BYTE = new WsDataType("byte");
  /**
   * An unsigned 8-bit integer.
   */
  public static final WsDataType UNSIGNED_BYTE = new WsDataType("unsignedByte");
  /**
   * A signed 16-bit integer.
   */
  public static final WsDataType SHORT = new WsDataType("short");

  /**
   * An unsigned 16-bit integer.
   */
  public static final WsDataType UNSIGNED_SHORT = new WsDataType("unsignedShort");

  /**
   * A signed 32-bit integer.
   */
  public static final WsDataType INT = new WsDataType("int");

  /**
   * An unsigned 32-bit integer.
   */
  public static final WsDataType UNSIGNED_INT = new WsDataType("unsignedInt");

  /**
   * A signed 64-bit integer.
   */
  public static final WsDataType LONG = new WsDataType("long");

  /**
   * An unsigned 64-bit integer.
   */
  public static final WsDataType UNSIGNED_LONG = new WsDataType("unsignedLong");

  /**
   * A single-precision floating point number.
   */
  public static final WsDataType FLOAT = new WsDataType("float");

  /**
   * A double-precision floating point number.
   */
  public static final WsDataType DOUBLE = new WsDataType("double");

  /**
   * A decimal number.
   */
  public static final WsDataType DECIMAL = new WsDataType("decimal");

  /**
   * An integral number.
   */
  public static final WsDataType INTEGER = new WsDataType("integer");
  /**
   * A character string.
   */
  public static final WsDataType STRING = new WsDataType("string");
  
  /**
   * Keep this equal to the number of constants registered below. It only sizes the map: a capacity
   * of 13 rounds up to 16 with a 0.75 load factor, giving a threshold of 12, so the thirteenth put
   * causes one resize.
   */
  public static final int WS_DATA_TYPE_COUNT = 13;
  
  private static HashMap wsDataTypeMap = new HashMap(WS_DATA_TYPE_COUNT);
  static { 
    wsDataTypeMap.put(BYTE.toString(), BYTE);
    wsDataTypeMap.put(UNSIGNED_BYTE.toString(), UNSIGNED_BYTE);
    wsDataTypeMap.put(SHORT.toString(), SHORT);
    wsDataTypeMap.put(UNSIGNED_SHORT.toString(), UNSIGNED_SHORT);
    wsDataTypeMap.put(INT.toString(), INT);
    wsDataTypeMap.put(UNSIGNED_INT.toString(), UNSIGNED_INT);
    wsDataTypeMap.put(LONG.toString(), LONG);
    wsDataTypeMap.put(UNSIGNED_LONG.toString(), UNSIGNED_LONG);
    wsDataTypeMap.put(FLOAT.toString(), FLOAT);
    wsDataTypeMap.put(DOUBLE.toString(), DOUBLE);
    wsDataTypeMap.put(DECIMAL.toString(), DECIMAL);
    wsDataTypeMap.put(INTEGER.toString(), INTEGER);
    wsDataTypeMap.put(STRING.toString(), STRING);
  }
  
  /**
   * Returns the WsDataType instance for the given string specifier.
   * Throws a ServiceException if the string is unknown.
   * 
   * @param value
   */
  static public WsDataType getInstance(String value) throws ServiceException {
    // The lookup is exact and case-sensitive. Null or "Int" both miss and raise ServiceException.
    WsDataType result = (WsDataType)wsDataTypeMap.get(value);
    if (result == null) {
      throw new ServiceException("Internal Error: Unsupported Web Serivce data type: " + value);
    }
    return result;
  }
  
  private String value;

  private WsDataType(String value) {
    super();
    this.value = value;
  }
  
  public String toString() {
    return this.value;
  }
}
