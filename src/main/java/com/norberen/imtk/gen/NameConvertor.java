package com.norberen.imtk.gen;

import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItemGroup;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType;

import java.util.StringTokenizer;

/**
*   This class provides several utility functions to transform COBOL names to Java names.
*/
public class NameConvertor
{
    /**
    *   Function that converts the the name specified in the cobolName argument to
    *   a Java style name. The name is converted as follows:
    *       - all upper case characters are converted to lower case
    *       - all '-' characters are converted to '_'
    *
    *   @param  cobolName   String containing the COBOL name.
    *   @return the converted name.
    */
    public static String convertCobolNameToJavaName(String cobolName)
    {
        // Upper-case letters are lowered, '-' becomes '_', and digits and other characters are
        // kept. For example, "WS-CUST-NAME" gives "ws_cust_name".
        StringBuffer sb = new StringBuffer();

        char[] tempCOBOLItemName = cobolName.toCharArray();

        for (int i = 0; i < tempCOBOLItemName.length; i++)
        {
            char currentChar = tempCOBOLItemName[i];

            if (Character.isUpperCase(currentChar))
            {
                currentChar = Character.toLowerCase(currentChar);
            }
            else if(currentChar == '-')
            {
                currentChar = '_';
            }
            sb.append(currentChar);
        }

        return sb.toString();
    }


    /**
    *   Function that converts the the name specified in the cobolName argument to
    *   a Java style name. The name is converted as follows:
    *       - all upper case characters are converted to lower case
    *       - all '-' characters are converted to '_'
    *       - the internal name now has a preceding _.
    *
    * @param  cobolName   String containing the COBOL name.
    * @return the converted name.
    */
    public static String convertCobolNameToInternalJavaName(String cobolName)
    {
        // Same mapping with a leading "_". For example, "WS-ID" gives "_ws_id".
        StringBuffer sb = new StringBuffer("_");

        char[] tempCOBOLItemName = cobolName.toCharArray();

        for (int i = 0; i < tempCOBOLItemName.length; i++)
        {
            char currentChar = tempCOBOLItemName[i];

            if (Character.isUpperCase(currentChar))
            {
                currentChar = Character.toLowerCase(currentChar);
            }
            else if(currentChar == '-')
            {
                currentChar = '_';
            }
            sb.append(currentChar);
        }

        return sb.toString();
    }


    /**
    *   Function that converts the the name specified in the cobolName argument to
    *   a Java style class name. The name is converted as follows:
    *       - the first letter is transformed to upper case while all remaining to lower case
    *       - all '-' characters are converted to '_'
    *
    *   @param  cobolName   String containing the COBOL name.
    *   @return the converted name.
    */
    public static String convertCobolNameToJavaClassName(String cobolName)
    {
        // Lowers everything, then raises only the first letter. For example, "CUST-REC" gives
        // "Cust_rec". A name with no letters is changed only by its '-' to '_' mapping.
        boolean convertedToUpper = false;

        StringBuffer sb = new StringBuffer();

        char[] tempCOBOLItemName = cobolName.toCharArray();

        for (int i = 0; i < tempCOBOLItemName.length; i++)
        {
            char currentChar = tempCOBOLItemName[i];

            if (Character.isUpperCase(currentChar))
            {
                currentChar = Character.toLowerCase(currentChar);
            }
            else if(currentChar == '-')
            {
                currentChar = '_';
            }

            //
            //  Upper case the first letter of the name.
            //
            if(convertedToUpper == false)
            {
                if(Character.isLowerCase(currentChar))
                {
                    currentChar = Character.toUpperCase(currentChar);
                    convertedToUpper = true;
                }
            }

            sb.append(currentChar);
        }

        return sb.toString();
    }


    /**
    * Function that converts the the name specified in the cobolName argument to
    * an internal Java style class name. The name is converted as follows:
    *   - the first letter is transformed to upper case while all remaining to lower case
    *   - all '-' characters are converted to '_'
    *   - a leading '_' is added to the name to conform to an internal name.
    *
    *   @param  cobolName   String containing the COBOL name.
    *   @return the converted name.
    */
    public static String convertCobolNameToInternalJavaClassName(String cobolName)
    {
        // For example, "CUST-REC" gives "_Cust_rec".
        boolean convertedToUpper = false;

        StringBuffer sb = new StringBuffer("_");

        char[] tempCOBOLItemName = cobolName.toCharArray();

        for (int i = 0; i < tempCOBOLItemName.length; i++)
        {
            char currentChar = tempCOBOLItemName[i];

            if (Character.isUpperCase(currentChar))
            {
                currentChar = Character.toLowerCase(currentChar);
            }
            else if(currentChar == '-')
            {
                currentChar = '_';
            }

            //
            //  Upper case the first letter of the name.
            //
            if(convertedToUpper == false)
            {
                if(Character.isLowerCase(currentChar))
                {
                    currentChar = Character.toUpperCase(currentChar);
                    convertedToUpper = true;
                }
            }

            sb.append(currentChar);
        }

        return sb.toString();
    }


    /**
    *   Returns the method suffix for the field.
    *   @param  field   Handle to COBOL data description item.
    *   @return String representing the Java method.
    */
    public static String getMethodSuffix(CobolDataItem field)
    {
        String methodName = null;

        // Many items share the name FILLER, so the suffix is built from filler positions in the
        // hierarchy instead of the name.
        if(isFiller(field) == true)
        {
            methodName = "Filler" + getFillerIndexString(field);
        }
        else
        {
            methodName = convertCobolNameToJavaName(field.getName());

            methodName = getMethodNameForJavaVariable(methodName);
        }

        return methodName;
    }


    /**
    * Converts a java variable to a Java Method name by capitalising the
    * beginning of the variable name.
    *
    * @param   s   String containing the variable name.
    * @return  a converted variable name; i.e. Java method extension
    */
    public static String getMethodNameForJavaVariable(String s)
    {
        // An empty s throws StringIndexOutOfBoundsException. Only the first character changes, so
        // "ws_id" gives "Ws_id".
        char firstChar = Character.toUpperCase(s.charAt(0));
        StringBuffer sb    = new StringBuffer();

        sb.append(firstChar);

        int size = s.length();

        if(size > 1)
        {
            sb.append(s.substring(1, size));
        }

        return sb.toString();
    }


    /**
     *  Convert a COBOL item name with Java like internal names.
     *  @param  item    String containing the name to convert.
     *  @return    Converted name.
     */
    public static String convertCobolItemToInternalJavaNames(String item)
    {
        // Each dot-separated part is converted on its own. For example, "A-B.C" gives "_a_b._c".
        // StringTokenizer drops empty parts, so "A..B" gives "_a._b", and an empty item gives "".
        StringBuffer buffer = new StringBuffer();

        //
        //  Parse the item
        //
        StringTokenizer st = new StringTokenizer(item, ".");

        //
        //  Append first name
        //
        if(st.hasMoreElements())
        {
            String token = st.nextToken();
            buffer.append(convertCobolNameToInternalJavaName(token));
        }

        while(st.hasMoreElements())
        {
            buffer.append(".");
            String token = st.nextToken();
            buffer.append(convertCobolNameToInternalJavaName(token));
        }

        return buffer.toString();
    }


    /**
  *  Resolves the Java type expression to use as the type in a Java variable
  *  declaration. The Java type expression takes into consideration the Java
  *  representation of a field. A field without a data type resolves to a
  *  class in the given package.
  *
  *  @param  field              handle to the parameter field description.
  *  @param  javaClassPrefix    the Java class prefix name.
  *
  *  @return the Java type for the field.
  *  @exception  ServiceException  an error has occured refering to an undefined dataType
  */
    public static String getJavaType(Field field, String javaClassPrefix)
    throws ServiceException
    {
        String    javaType        ;
        String    dataType        = field.getDataType() ;
        JavaDataType javaDataType     ;

        if(dataType == null)
        {
            // A group becomes a class under the prefix; its name is used unchanged, not converted.
            javaType = javaClassPrefix + "." + field.getName() ;
        }
        else
        {
            javaDataType =  JavaDataType.getInstance(dataType) ;

            // These four are written as array or fully qualified names, so they resolve in
            // generated source without imports. Any other type uses JavaDataType's toString.
            if(javaDataType == JavaDataType.BYTE_ARRAY)
            {
                javaType = "byte[]";
            }
            else if (javaDataType == JavaDataType.BIG_INTEGER)
            {
                javaType = "java.math.BigInteger";
            }
            else if(javaDataType == JavaDataType.BIG_DECIMAL)
            {
                javaType = "java.math.BigDecimal";
            }
            else if(javaDataType == JavaDataType.STRING)
            {
                javaType = "java.lang.String";
            }
            else
            {
                javaType = javaDataType.toString() ;
            }
        }

        return javaType ;
    }


    /**
    *  Resolves the Java type expression like getJavaType, appending "[]"
    *  when the field occurs more than zero times.
    *
    *  @param  field              handle to the parameter field description.
    *  @param  javaClassPrefix    the Java class prefix name.
    *
    *  @return the Java type for the field, as an array type if it occurs.
    *  @exception  ServiceException  an error has occured refering to an undefined dataType
    */
    public static String getJavaTypeWithArray(Field field, String javaClassPrefix)
    throws ServiceException
    {
        String    result  = getJavaType(field, javaClassPrefix);
        int     occurs  = field.getOccurs();

        // Zero or a negative count means a single value. Any positive count gives a
        // one-dimensional array, and the count itself is not part of the type.
        if(occurs > 0)
        {
            result += "[]";
        }

        return result;
    }


    /**
    *   Returns the Java class name for the COBOL data description item.
    *   @param  field    Handle to the COBOL data item description.
    *   @return the java class name for the item.
    */
    public static String getInnerJavaClassName(CobolDataItem field)
    {
        String javaClassName = null;

        // Mirrors getMethodSuffix for fillers, with a leading "_" as for internal names.
        if(isFiller(field) == true)
        {
            javaClassName = "_Filler" + getFillerIndexString(field);
        }
        else
        {
            javaClassName = convertCobolNameToInternalJavaClassName(field.getName());
        }

        return javaClassName;
    }


    /**
    *   Returns the Java variable name for the COBOL data description item.
    *   @param  field   Handle to the COBOL data item description.
    *   @return the java variable name for the item.
    */
    public static String getJavaVariableName(CobolDataItem field)
    {
        String javaVariableName = null;

        if(isFiller(field))
        {
            javaVariableName = "_filler" + getFillerIndexString(field);
        }
        else
        {
            javaVariableName = convertCobolNameToInternalJavaName(field.getName());
        }

        return javaVariableName;
    }


    /**
    * Returns true if the name for the COBOL data description item is FILLER.
    *
    * @param  field    Handle to the COBOL data item description.
    * @return true if field is a filler.
    */
    public static boolean isFiller(CobolDataItem field)
    {
        // Case-insensitive, so "filler" and "Filler" also count.
        return field.getName().equalsIgnoreCase("FILLER");
    }


    /**
    *   Generates a string containing the index values of all "filler" in the
    *   parent hierarchy.
    *
    *   @param  field   Current leaf COBOL field to check.
    *   @return a concatenated form of filler indexes.
    */
    private static String getFillerIndexString(CobolDataItem field)
    {
        // Walks from the item up to the root, inserting at the front, so the text reads root to
        // leaf. Each filler adds its index and each named item adds "_". For example, the first
        // filler inside the second filler of group REC gives "_10".
        StringBuffer buffer = new StringBuffer();

        CobolDataItem current = field;

        while(current != null)
        {
            if(isFiller(current) == true)
            {
                buffer.insert(0, findFillerIndex(current));
            }
            else
            {
                buffer.insert(0, "_");
            }

            current = current.getParent();
        }

        return buffer.toString();
    }


    /**
    * Function that returns the index of the filler represented by the field
    * among the filler siblings in its parent.
    * If the field does not have a parent we return a 0.
    * @param  dataItem   Handle to leaf COBOL element to check.
    * @return the index of the filler in its parent.
    */
    public static int findFillerIndex(CobolDataItem dataItem)
    {
        // A top-level item gets index 0. A parent must be a CobolDataItemGroup, or the cast throws
        // ClassCastException.
        CobolDataItem parent = dataItem.getParent();

        if(parent == null)
        {
            return 0;
        }

        int fillerIndex = 0;

        CobolDataItem[] siblings = ((CobolDataItemGroup)parent).getChildren();
        int             siblingCount = siblings.length;

        for(int i = 0; i < siblingCount; i++)
        {
            CobolDataItem sibling = siblings[i];

            // Compared by identity, so an equal but distinct item does not match. The zero-based
            // index counts only the fillers before it.
            if((isFiller(sibling) == true) && (sibling == dataItem))
            {
                return fillerIndex;
            }

            if(isFiller(sibling) == true)
            {
                fillerIndex++;
            }
        }

        // Also 0 when the item is not a filler or is not among its parent's children.
        return 0;
    }
}
