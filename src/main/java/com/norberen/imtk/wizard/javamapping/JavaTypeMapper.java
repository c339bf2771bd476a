package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.mapping.TypeMapper;
import com.norberen.imtk.xml.simplemfcobol.LeafCobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.MfcobolConstants;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType;

import java.util.HashMap;

/**
 * Maps COBOL leaf items to Java data type identifiers and labels. typeLabelMap holds exactly the
 * identifiers in COMPLETE_DATA_TYPE_SET, and its key set doubles as the set of known types.
 */
public class JavaTypeMapper implements TypeMapper {

    // * Private data *

    // * Hard coded data type identifiers *

    /**
     * The Java data type identifier for an 8 bit binary.
     */
    private static final String DATA_TYPE_BYTE = JavaDataType.BYTE.toString();

    /**
     * The Java data type identifier for a 16 bit binary.
     */
    private static final String DATA_TYPE_SHORT = JavaDataType.SHORT.toString();

    /**
     * The Java data type identifier for a 32 bit binary.
     */
    private static final String DATA_TYPE_INT = JavaDataType.INT.toString();

    /**
     * The Java data type identifier for a 64 bit binary.
     */
    private static final String DATA_TYPE_LONG = JavaDataType.LONG.toString();

    /**
     * The Java data type identifier for a 32 bit floating point.
     */
    private static final String DATA_TYPE_FLOAT = JavaDataType.FLOAT.toString();

    /**
     * The Java data type identifier for a 64 bit floating point.
     */
    private static final String DATA_TYPE_DOUBLE = JavaDataType.DOUBLE.toString();

    /**
     * The Java data type identifier for a big integer.
     */
    private static final String DATA_TYPE_BIG_INTEGER = JavaDataType.BIG_INTEGER.toString();

    /**
     * The Java data type identifier for a "decimal".
     */
    private static final String DATA_TYPE_BIG_DECIMAL = JavaDataType.BIG_DECIMAL.toString();

    /**
     * The Java data type identifier for a string.
     */
    private static final String DATA_TYPE_STRING = JavaDataType.STRING.toString();

    /**
     * Like STRING, this identifier is accepted for every item type by isDataTypeCompatible.
     */
    private static final String DATA_TYPE_BYTE_ARRAY = JavaDataType.BYTE_ARRAY.toString();

    /**
     * The number of simple data types in the Java data type enumaration.
     */
    private static final int SIMPLE_TYPE_COUNT = JavaDataType.JAVA_DATA_TYPE_COUNT;

    // * Data type labels *
    private static final String BYTE_LABEL = "byte"; //$NON-NLS-1$
    /**
     * Labels are the Java source spellings shown to the user.
     */
    private static final String SHORT_LABEL = "short"; //$NON-NLS-1$
    private static final String INT_LABEL = "int"; //$NON-NLS-1$
    private static final String LONG_LABEL = "long"; //$NON-NLS-1$
    private static final String FLOAT_LABEL = "float"; //$NON-NLS-1$
    private static final String DOUBLE_LABEL = "double"; //$NON-NLS-1$
    private static final String BIG_INTEGER_LABEL = "BigInteger"; //$NON-NLS-1$
    private static final String BIG_DECIMAL_LABEL = "BigDecimal"; //$NON-NLS-1$
    private static final String STRING_LABEL = "String"; //$NON-NLS-1$
    private static final String BYTE_ARRAY_LABEL = "byte[]"; //$NON-NLS-1$

    // * The complete set of supported data type identifiers *

    private static final String[] COMPLETE_DATA_TYPE_SET = { DATA_TYPE_BYTE, DATA_TYPE_SHORT,
            DATA_TYPE_INT, DATA_TYPE_LONG, DATA_TYPE_FLOAT, DATA_TYPE_DOUBLE,
            DATA_TYPE_BIG_INTEGER, DATA_TYPE_BIG_DECIMAL, DATA_TYPE_STRING, DATA_TYPE_BYTE_ARRAY };

    // * Mapping data type identifiers to labels *

    /**
     * Provides an mapping from a Java data type identifier to the correct info for displaying to
     * the user. The keys and values are strings, the keys are Java data type identifiers, the
     * values are human-readable labels than can be displayed to the user.
     */
    private HashMap typeLabelMap = new HashMap(SIMPLE_TYPE_COUNT);

    // * Public constructors and methods *

    /**
     * Default constructor used to create an instance.
     */
    public JavaTypeMapper() {
        // Every entry of COMPLETE_DATA_TYPE_SET must be put here. An identifier left out is
        // treated as incompatible and has no label.
        typeLabelMap.put(DATA_TYPE_BYTE, BYTE_LABEL);
        typeLabelMap.put(DATA_TYPE_SHORT, SHORT_LABEL);
        typeLabelMap.put(DATA_TYPE_INT, INT_LABEL);
        typeLabelMap.put(DATA_TYPE_LONG, LONG_LABEL);
        typeLabelMap.put(DATA_TYPE_FLOAT, FLOAT_LABEL);
        typeLabelMap.put(DATA_TYPE_DOUBLE, DOUBLE_LABEL);
        typeLabelMap.put(DATA_TYPE_BIG_INTEGER, BIG_INTEGER_LABEL);
        typeLabelMap.put(DATA_TYPE_BIG_DECIMAL, BIG_DECIMAL_LABEL);
        typeLabelMap.put(DATA_TYPE_STRING, STRING_LABEL);
        typeLabelMap.put(DATA_TYPE_BYTE_ARRAY, BYTE_ARRAY_LABEL);
    }

    /**
     * Returns the default data type identifier, used when no data item is given.
     * @return Returns the string data type identifier.
     */
    public String getDefaultDataType() {
        return DATA_TYPE_STRING;
    }

    /**
     * Returns the default data type to use for a COBOL data item.
     * @param dataItem The dataItem for which the suggested data type is needed.
     * @return Returns the default data type identifier for the data item, or null if the item
     *         type is not known.
     */
    public String getDefaultDataType(LeafCobolDataItem dataItem) {
        String defaultDataType = null;
        // Type values other than 1 to 4 give null. Types 2, 3 and 4 all default to String.
        int type = dataItem.getType();

        if (type == MfcobolConstants.TYPE_NUMERIC) {
            // Numeric item.
            defaultDataType = getDefaultDataTypeForNumeric(dataItem);
        } else if (type == MfcobolConstants.TYPE_ALPHANUMERIC) {
            defaultDataType = DATA_TYPE_STRING;
        } else if (type == MfcobolConstants.TYPE_ALPHANUMERICEDITED) {
            defaultDataType = DATA_TYPE_STRING;
        } else if (type == MfcobolConstants.TYPE_NUMERICEDITED) {
            defaultDataType = DATA_TYPE_STRING;
        }

        return defaultDataType;
    }

    /**
     * Get the default data type for the COBOL numeric data item.
     */
    private static String getDefaultDataTypeForNumeric(LeafCobolDataItem dataItem) {
        String defaultDataType = null;
        int usage = dataItem.getUsage();

        // Usage 1 gives float, and usages 2 and 9 give double. Any other usage is sized by
        // alignment and digits.
        if (usage == MfcobolConstants.USAGE_COMP_1) {
            defaultDataType = DATA_TYPE_FLOAT;
        } else if (usage == MfcobolConstants.USAGE_COMP_2) {
            defaultDataType = DATA_TYPE_DOUBLE;
        } else if (usage == MfcobolConstants.USAGE_EXTERNALFLOAT) {
            defaultDataType = DATA_TYPE_DOUBLE;
        } else {
            defaultDataType = getDefaultDataTypeForGeneric(dataItem);
        }

        return defaultDataType;
    }

    /**
     * Get the default data type for the COBOL numeric data item. Uses Alignment to determine if the
     * number is integer or decimal.
     */
    private static String getDefaultDataTypeForGeneric(LeafCobolDataItem dataItem) {
        String defaultDataType = null;
        int alignment = dataItem.getAlignment();

        if (alignment == 0) {
            // Each limit keeps the largest value with that many digits in range. 2 digits (99) fit
            // byte, 4 digits (9999) fit short and 9 digits (999999999) fit int. 18 digits fit
            // long, whose maximum is about 9.22e18. 19 or more digits go to BigInteger, and 7
            // digits give int.
            int digits = dataItem.getDigits();
            if (digits < 3) {
                defaultDataType = DATA_TYPE_BYTE;
            } else if (digits < 5) {
                defaultDataType = DATA_TYPE_SHORT;
            } else if (digits < 10) {
                defaultDataType = DATA_TYPE_INT;
            } else if (digits < 19) {
                defaultDataType = DATA_TYPE_LONG;
            } else {
                defaultDataType = DATA_TYPE_BIG_INTEGER;
            }
        } else {
            // Any non-zero alignment gives BigDecimal regardless of the digit count.
            defaultDataType = DATA_TYPE_BIG_DECIMAL;
        }

        return defaultDataType;
    }

    /**
     * Returns the identifiers of all the supported target data types.
     * @return An array with the supported data type identifiers.
     * @see com.norberen.imtk.wizard.mapping.TypeMapper#getAllDataTypes()
     */
    public String[] getAllDataTypes() {
        // Returns the shared static array itself, so a caller writing into it changes the list for
        // every instance.
        return COMPLETE_DATA_TYPE_SET;
    }

    /**
     * Returns true if the supplied data type is supported by the source data item.
     * @param dataType The data type identifier to check.
     * @param dataItem The data item to check for compatibility
     * @return Returns true if the data type id supplied is compatible with the source item,
     *         otherwise false.
     * @see com.norberen.imtk.wizard.mapping.TypeMapper#isDataTypeCompatible(String,
     *        LeafCobolDataItem)
     */
    public boolean isDataTypeCompatible(String dataType, LeafCobolDataItem dataItem) {
        boolean result = false;

        // First, find out if it is one of the known data types.
        result = (typeLabelMap.containsKey(dataType)) ? true : false;

        // A null or unknown identifier fails the containsKey check. The item is then not consulted
        // and false is returned.
        if (result) {
            int cobolType = dataItem.getType();

            if ((cobolType == MfcobolConstants.TYPE_NUMERIC) || (cobolType == MfcobolConstants.TYPE_NUMERICEDITED)
                    || dataType.equals(DATA_TYPE_STRING) || dataType.equals(DATA_TYPE_BYTE_ARRAY)) {
                // Item types 1 and 4 accept any known data type; other items
                // only map to String or byte[].
                result = true;
            } else {
                result = false;
            }
        }

        return result;
    }

    /**
     * Returns a human-readable label for the data type that can be displayed to the user. The data
     * type id must be one of the ids returned from getAllDataTypes.
     * @param dataType The data type id identifying the data type of interest.
     * @return Returns The label for the data type, or null if the data type is not known.
     */
    public String getDataTypeLabel(String dataType) {
        // Null for identifiers outside COMPLETE_DATA_TYPE_SET.
        String label = (String) typeLabelMap.get(dataType);

        return label;
    }
}
