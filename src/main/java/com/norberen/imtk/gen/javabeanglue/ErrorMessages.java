package com.norberen.imtk.gen.javabeanglue;

import java.util.ListResourceBundle;

/**
 * This class is used to contain all error messages
 * relating to the creation of JavaBeans
 */
public class ErrorMessages extends ListResourceBundle {
    /**
     * This must equal this class's fully qualified name, because ResourceBundle.getBundle finds
     * the bundle class by that name.
     */
    public static final String BUNDLE_NAME = "com.norberen.imtk.gen.javabeanglue.ErrorMessages";  //$NON-NLS-1$
    
    /** Contains a general error message for the processing of a datatype within a record definition */
    public static final String GEN_GENERAL_ERROR = "GEN_GENERAL_ERROR";
    /** Generation error messages */
    public static final String GEN_NO_POINTER_SUPPORT   = "GEN_NO_POINTER_SUPPORT";
    public static final String GEN_NO_NATIONAL_SUPPORT  = "GEN_NO_NATIONAL_SUPPORT";
    public static final String GEN_NO_OBJECT_SUPPORT    = "GEN_NO_OBJECT_SUPPORT";
    public static final String GEN_NO_INDEX_SUPPORT     = "GEN_NO_INDEX_SUPPORT";
    /** Mapping error messages */
    public static final String MAP_PARAM_NOCLASSNAME   = "MAP_PARAM_NOCLASSNAME";
        
    /**
     * Each row pairs a key constant with its message. The GEN_GENERAL_ERROR text ends in "Context:
     * ", leaving room for the caller to append the context.
     */
    static Object contents[][] =
    {
        // LOCALIZE THE SECOND STRING OF EACH ARRAY
        { GEN_GENERAL_ERROR,      "Generation Error: Context: " },
        { GEN_NO_POINTER_SUPPORT  , "Generation Error: Pointer Data Type is not yet supported." },
        { GEN_NO_NATIONAL_SUPPORT , "Generation Error: National Data Type is not yet supported." },
        { GEN_NO_OBJECT_SUPPORT   , "Generation Error: Object Data Type is not yet supported." },
        { GEN_NO_INDEX_SUPPORT    , "Generation Error: Index Data Type is not yet supported." },
        { MAP_PARAM_NOCLASSNAME   , "Service Error: No class name specified for Parameter." },
    };
    
    public ErrorMessages() {
    }
    
    /**
     * This returns the shared static array itself.
     */
    public Object[][] getContents() {
        return contents;
    }
}
