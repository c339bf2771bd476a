/*
 * Chooses web service data type names for COBOL leaf data items and lists and labels the supported
 * names. The default for an item depends first on its type, then, for numerics, on its usage, and
 * for other numerics on its alignment and digit count. Alphanumeric, alphanumeric-edited and
 * numeric-edited items become string, and types outside the four tested give null. Every name is
 * the toString of a WsDataType constant, and getDataTypeLabel maps a name back through
 * WsDataType.getInstance.
 */
package com.norberen.imtk.wizard.wsmapping;

import com.norberen.imtk.wizard.mapping.TypeMapper;
import com.norberen.imtk.xml.simplemfcobol.LeafCobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.MfcobolConstants;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsDataType;

/**
 *
 * <code>WsTypeMapper</code> implementation.
 */
public class WsTypeMapper implements TypeMapper {

    /**
     * Names are taken from WsDataType at class load, so they match what getInstance accepts in
     * getDataTypeLabel.
     */
    private static final String DATA_TYPE_BYTE = WsDataType.BYTE.toString();
    private static final String DATA_TYPE_UNSIGNED_BYTE = WsDataType.UNSIGNED_BYTE.toString();
    private static final String DATA_TYPE_SHORT = WsDataType.SHORT.toString();
    private static final String DATA_TYPE_UNSIGNED_SHORT = WsDataType.UNSIGNED_SHORT.toString();
    private static final String DATA_TYPE_INT = WsDataType.INT.toString();
    private static final String DATA_TYPE_UNSIGNED_INT = WsDataType.UNSIGNED_INT.toString();
    private static final String DATA_TYPE_LONG = WsDataType.LONG.toString();
    private static final String DATA_TYPE_UNSIGNED_LONG = WsDataType.UNSIGNED_LONG.toString();
    private static final String DATA_TYPE_FLOAT = WsDataType.FLOAT.toString();
    private static final String DATA_TYPE_DOUBLE = WsDataType.DOUBLE.toString();
    private static final String DATA_TYPE_DECIMAL = WsDataType.DECIMAL.toString();
    private static final String DATA_TYPE_INTEGER = WsDataType.INTEGER.toString();
    private static final String DATA_TYPE_STRING = WsDataType.STRING.toString();

    private static final int DATA_TYPE_COUNT = 13;

    /**
     * Order here is the order returned by getAllDataTypes.
     */
    private static final String[] COMPLETE_DATA_TYPE_SET = {DATA_TYPE_BYTE, DATA_TYPE_UNSIGNED_BYTE, DATA_TYPE_SHORT, DATA_TYPE_UNSIGNED_SHORT, DATA_TYPE_INT, DATA_TYPE_UNSIGNED_INT, DATA_TYPE_LONG, DATA_TYPE_UNSIGNED_LONG, DATA_TYPE_FLOAT, DATA_TYPE_DOUBLE, DATA_TYPE_DECIMAL, DATA_TYPE_INTEGER, DATA_TYPE_STRING};

    /**
     * String is the fallback type when no data item is involved.
     */
    public String getDefaultDataType()
    {
        return DATA_TYPE_STRING;
    }

    public String getDefaultDataType(LeafCobolDataItem dataItem)
    {
        // type 1 is mapped by usage, types 2 to 4 map to string, any other type has no default
        String defaultDataType = null;

        int type = dataItem.getType();
        if (type == MfcobolConstants.TYPE_NUMERIC)
            defaultDataType = getDefaultDataTypeForNumeric(dataItem);
        else if (type == MfcobolConstants.TYPE_ALPHANUMERIC)
            defaultDataType = DATA_TYPE_STRING;
        else if (type == MfcobolConstants.TYPE_ALPHANUMERICEDITED)
            defaultDataType = DATA_TYPE_STRING;
        else if (type == MfcobolConstants.TYPE_NUMERICEDITED)
            defaultDataType = DATA_TYPE_STRING;

        return defaultDataType;
    }

    /**
     * COMP-1 maps to float, COMP-2 and external float to double, and any other usage falls through
     * to the alignment and digit rules.
     */
    private static String getDefaultDataTypeForNumeric(LeafCobolDataItem dataItem)
    {
        String defaultDataType = null;

        int usage = dataItem.getUsage();
        if (usage == MfcobolConstants.USAGE_COMP_1)
            defaultDataType = DATA_TYPE_FLOAT;
        else if (usage == MfcobolConstants.USAGE_COMP_2)
            defaultDataType = DATA_TYPE_DOUBLE;
        else if (usage == MfcobolConstants.USAGE_EXTERNALFLOAT)
            defaultDataType = DATA_TYPE_DOUBLE;
        else
            defaultDataType = getDefaultDataTypeForGeneric(dataItem);

        return defaultDataType;
    }

    /**
     * Example: alignment 0 and 2 digits gives byte, 4 digits short, 7 digits int, 18 digits long
     * and 19 or more integer; any non-zero alignment gives decimal whatever the digit count.
     */
    private static String getDefaultDataTypeForGeneric(LeafCobolDataItem dataItem)
    {
        String defaultDataType = null;

        int alignment = dataItem.getAlignment();
        // with an alignment of zero the integer type is chosen by the number of digits
        if (alignment == 0) {
            int digits = dataItem.getDigits();
            if (digits < 3)
                defaultDataType = DATA_TYPE_BYTE;
            else if (digits < 5)
                defaultDataType = DATA_TYPE_SHORT;
            else if (digits < 10)
                defaultDataType = DATA_TYPE_INT;
            else if (digits < 19)
                defaultDataType = DATA_TYPE_LONG;
            else
                defaultDataType = DATA_TYPE_INTEGER;
        } else
            defaultDataType = DATA_TYPE_DECIMAL;

        return defaultDataType;
    }

    /**
     * Returns the shared static array itself, not a copy.
     */
    public String[] getAllDataTypes()
    {
        return COMPLETE_DATA_TYPE_SET;
    }

    /**
     * Ignores both arguments, so every name from getAllDataTypes is accepted for every item.
     */
    public boolean isDataTypeCompatible(String dataType, LeafCobolDataItem dataItem)
    {
        // all data types are compatible with all mainframe data item types
        return true;
    }

    /**
     * Returns the name as WsDataType renders it, or null when getInstance returns null or throws
     * ServiceException for an unknown name.
     */
    public String getDataTypeLabel(String dataType)
    {
        String label = null;
        try {
            // Get the data type representation Type Safe Enum.
            WsDataType wsDataType = WsDataType.getInstance(dataType);
            // Get the label of the data type.
            if (wsDataType != null)
                label = wsDataType.toString();
        } catch (ServiceException e) {
            label = null;
        }
        return label;
    }
}
