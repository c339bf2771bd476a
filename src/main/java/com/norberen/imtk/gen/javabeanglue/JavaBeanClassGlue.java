package com.norberen.imtk.gen.javabeanglue;

import com.norberen.imtk.gen.DataDictionaryException;
import com.norberen.imtk.gen.JavaFileGenerationException;
import com.norberen.imtk.gen.NameConvertor;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ResourceBundle;

/**
 * Generates a pure Java JavaBean class for a field definition.
 * 
 * Each child field becomes a private variable with get and set
 * methods; array fields (those with an occurs count) also get
 * indexed accessors.  For every field a housekeeping boolean
 * records whether it has been set, queried through an
 * is...Set() method.  Group fields are created as instances of
 * their own generated class in the constructor.
 */
public class JavaBeanClassGlue {
    /**
     * Used for text built in StringBuffers, so it matches the line ends that println writes.
     */
    private final static String LINE_SEPARATOR = System.getProperties().getProperty("line.separator");
    
    private Field m_field;
    private String m_packageStartPath;
    private String m_packageName;
    private PrintWriter m_pr;
    /**
     * The bundle is loaded once, when the class initialises. If it cannot be found, class
     * initialisation fails.
     */
    private static ResourceBundle m_res = ResourceBundle.getBundle(ErrorMessages.BUNDLE_NAME);
    
    /**
     * Constructs a JavaBean generator for the given field, in the following package,
     * which will be placed in the specified output path
     * @param field The metadata for the field which we want to wrap 
     * @param packageStartPath The string value representing a path to write the code to
     * @param packageName The package name to place the resultant code
     */
    public JavaBeanClassGlue(Field field, String packageStartPath, String packageName) {
        m_field            = field;
        m_packageStartPath = packageStartPath;
        m_packageName      = packageName;
    }

    /**
     * Generates the JavaBean file to disk
     * 
     * @return The name of the generated Java file
     * @throws JavaFileGenerationException
     * @throws ServiceException
     * @throws DataDictionaryException
     */
    public String generate() throws JavaFileGenerationException, ServiceException,
                                    DataDictionaryException {
        String jcn = "";
        String ret = "";
        
        // A field without a name is rejected before any file is created.
        if(m_field.getName() == null) {
            throw new ServiceException(m_res.getString(ErrorMessages.MAP_PARAM_NOCLASSNAME));
        }
        
        // The field name is used unchanged as both the file name and the public class name, so it
        // must be a valid Java identifier. For example, "Customer" with path "/out/pkg" writes
        // "/out/pkg/Customer.java" and returns "Customer.java".
        ret = m_field.getName() + ".java";
        // packageStartPath is the package directory itself, not a root below which the package
        // path is built.
        jcn = m_packageStartPath + System.getProperty("file.separator") + ret;   

        File f = new File(jcn);
        FileOutputStream fo = null;
        boolean done = false;
        try {
            fo = new FileOutputStream(f);
            m_pr = new PrintWriter(fo);
            preamble();
            createClasses();
            m_pr.flush();
            m_pr.close();
            done = true;
            return ret;
        } catch (IOException e) {
            // PrintWriter does not throw IOException on writes, so only opening the file reaches
            // this handler.
            throw new JavaFileGenerationException(e.getMessage());
        } finally {
            if(!done && fo != null) {
                try {
                    fo.close();
                } catch (IOException ce) {
                }
                f.delete();
            }
        }
    }
    
    /**
     * Writes the class body (variables, housekeeping variables,
     * constructor, accessor methods and housekeeping methods)
     * to the m_pr writer.
     */
    protected void createClasses() throws JavaFileGenerationException, ServiceException {
        // The class is declared public, which is why its name has to match the file name.
        m_pr.write("public class " + m_field.getName() + " implements java.io.Serializable {");
        m_pr.println();
        m_pr.println();
        
        // Each section is collected in its own buffer. The file is then always laid out as
        // variables, flags, constructor, accessors and flag methods, whatever the field order.
        StringBuffer variables = new StringBuffer();
        StringBuffer houseKeepingVariables = new StringBuffer();
        StringBuffer methods   = new StringBuffer();
        StringBuffer houseKeepingMethods  = new StringBuffer();
        StringBuffer constructor = new StringBuffer();
        
        houseKeepingVariables.append("    // Internal variables");
        houseKeepingVariables.append(LINE_SEPARATOR);
        houseKeepingVariables.append(LINE_SEPARATOR);
        
        houseKeepingMethods.append("    // Internal methods");
        houseKeepingMethods.append(LINE_SEPARATOR);
        houseKeepingMethods.append(LINE_SEPARATOR);

        constructor.append("    public " + m_field.getName() + "() {");
        constructor.append(LINE_SEPARATOR);
        
        Field[] fields = m_field.getFields();
        int fieldCount = fields.length;
        
        // Iterate through all the fields defined at this level and check the type
        //    a) Primitive varying between scalar and array
        //    b) Group field (no data type) - an instance of its own generated class
        for(int i=0; i<fieldCount; i++) {
            Field field = fields[i];
            int occurs = field.getOccurs();
            String methodName = NameConvertor.getMethodNameForJavaVariable(field.getName());
            String javaType = NameConvertor.getJavaType(field, m_packageName);
            String javaTypeWithArray = NameConvertor.getJavaTypeWithArray(field, m_packageName);            
            String javaFieldName = null;

            String dataType = field.getDataType();
            // A field with no data type is a group field.
            boolean isFieldGroup = dataType == null;
            
            if(isFieldGroup) {
                // A group field is stored under "_" plus its lowercased name. For example,
                // "Address" becomes "_address" and its flag becomes "__addressSet".
                javaFieldName = "_" + field.getName().toLowerCase();
                variables.append("    private " + javaTypeWithArray + " " + javaFieldName + ";");
                variables.append(LINE_SEPARATOR);

                constructor.append("        " + javaFieldName + " = new " + javaType);
                // An occurs value of 0 means scalar. Otherwise every element is constructed, so a
                // group array never holds null elements.
                if(occurs==0) {
                    constructor.append("();");
                    constructor.append(LINE_SEPARATOR);
                }
                else {
                    constructor.append("[" + occurs + "];");
                    constructor.append(LINE_SEPARATOR);
                    constructor.append("        for (int i=0; i<" + occurs + "; i++) {");
                    constructor.append(LINE_SEPARATOR);
                    constructor.append("            " + javaFieldName + "[i] = new " + javaType + "();");
                    constructor.append(LINE_SEPARATOR);
                    constructor.append("        }");
                    constructor.append(LINE_SEPARATOR);
                }
            }
            else {
                // A primitive field keeps its name unchanged. Scalars are not initialised in the
                // constructor.
                javaFieldName = field.getName();
                
                // Write the constructor bit first
                if(occurs!=0) {
                    // A byte-array field with occurs becomes byte[occurs][]. For example, occurs 3
                    // gives new byte[3][], with each inner array left null.
                    if(dataType.equals(JavaDataType.BYTE_ARRAY.toString())) {
                        constructor.append("        " + javaFieldName + " = new byte[" + occurs + "][];");
                    }
                    else {
                        constructor.append("        " + javaFieldName + " = new " + javaType);
                        constructor.append("[" + occurs + "];");
                    }
                    constructor.append(LINE_SEPARATOR);
                }

                variables.append("    private " + javaTypeWithArray + " " + javaFieldName + ";");
                variables.append(LINE_SEPARATOR);
            }
            
            // Simple assignment for scalar values
            if(occurs==0) {
                methods.append("    public " + javaTypeWithArray + " get" + methodName + "() {");
                methods.append(LINE_SEPARATOR);
                methods.append("        return " + javaFieldName + ";");
                methods.append(LINE_SEPARATOR);
                methods.append("    }");
                methods.append(LINE_SEPARATOR);
                methods.append(LINE_SEPARATOR);
                
                methods.append("    public void set" + methodName + "(" + javaTypeWithArray + " " + javaFieldName + ") {");
                methods.append(LINE_SEPARATOR);
                // "this." is required because the setter parameter has the same name as the field.
                methods.append("        this." + javaFieldName + " = " + javaFieldName + ";");
                methods.append(LINE_SEPARATOR);
                // Now do the house keeping bit = set the boolean indicator to true
                methods.append("        _" + javaFieldName + "Set = true;");
                methods.append(LINE_SEPARATOR);
                methods.append("    }");
                methods.append(LINE_SEPARATOR);
                methods.append(LINE_SEPARATOR);
                
                // Write out the boolean variable for house keeping 
                houseKeepingVariables.append("    private boolean _" + javaFieldName + "Set;");
                houseKeepingVariables.append(LINE_SEPARATOR);
                
                // Now add the is...Set method
                houseKeepingMethods.append("    public boolean is" + methodName + "Set() {");
                houseKeepingMethods.append(LINE_SEPARATOR);
                houseKeepingMethods.append("        return _" + javaFieldName + "Set;");
                houseKeepingMethods.append(LINE_SEPARATOR);
                houseKeepingMethods.append("    }");
                houseKeepingMethods.append(LINE_SEPARATOR);
                houseKeepingMethods.append(LINE_SEPARATOR);                
            }
            else {
                // Methods for everything
                methods.append("    public " + javaTypeWithArray + " get" + methodName + "() {");
                methods.append(LINE_SEPARATOR);
                methods.append("        return " + javaFieldName + ";");
                methods.append(LINE_SEPARATOR);
                methods.append("    }");
                methods.append(LINE_SEPARATOR);
                methods.append(LINE_SEPARATOR);
                
                methods.append("    public void set" + methodName + "(" + javaTypeWithArray + " " + javaFieldName + ") {");
                methods.append(LINE_SEPARATOR);
                methods.append("        this." + javaFieldName + " = " + javaFieldName + ";");
                methods.append(LINE_SEPARATOR);
                // Now do the house keeping bit = set every boolean indicator to true
                methods.append("        for (int i=0; i<" + occurs + "; i++) {");
                methods.append(LINE_SEPARATOR);
                methods.append("            _" + javaFieldName + "Set[i] = true;");
                methods.append(LINE_SEPARATOR);
                methods.append("        }");
                methods.append(LINE_SEPARATOR);
                methods.append("    }");            
                methods.append(LINE_SEPARATOR);
                methods.append(LINE_SEPARATOR);

                methods.append("    public " + javaType + " get" + methodName + "(int index) {");
                methods.append(LINE_SEPARATOR);
                methods.append("        return " + javaFieldName +"[index];");
                methods.append(LINE_SEPARATOR);
                methods.append("    }");
                methods.append(LINE_SEPARATOR);
                methods.append(LINE_SEPARATOR);

                methods.append("    public void set" + methodName + "(int index, " + javaType + " " + javaFieldName + ") {");
                methods.append(LINE_SEPARATOR);
                methods.append("        this." + javaFieldName + "[index] = " + javaFieldName + ";");
                methods.append(LINE_SEPARATOR);
                // Now do the house keeping bit = set the boolean indicator to true
                methods.append("        _" + javaFieldName + "Set[index] = true;" );
                methods.append(LINE_SEPARATOR);
                methods.append("    }");
                methods.append(LINE_SEPARATOR);
                methods.append(LINE_SEPARATOR);

                // Write out the boolean variable for house keeping 
                houseKeepingVariables.append("    private boolean [] _" + javaFieldName + "Set = new boolean[" + occurs + "];");
                houseKeepingVariables.append(LINE_SEPARATOR);

                // Now add the is...Set method
                houseKeepingMethods.append("    public boolean is" + methodName + "Set(int index) {");
                houseKeepingMethods.append(LINE_SEPARATOR);
                houseKeepingMethods.append("        return _" + javaFieldName + "Set[index];");
                houseKeepingMethods.append(LINE_SEPARATOR);
                houseKeepingMethods.append("    }");
                houseKeepingMethods.append(LINE_SEPARATOR);
                houseKeepingMethods.append(LINE_SEPARATOR);                
            }
        }
        
        // Write out the constructor bit
        constructor.append("    }");
        constructor.append(LINE_SEPARATOR);
        
        // Now write out the variables first of all
        m_pr.write(variables.toString());
        m_pr.println();

        // Now write out the housekeeping variables for internal use only
        m_pr.write(houseKeepingVariables.toString());
        m_pr.println();

        // Now write the constructor
        m_pr.write(constructor.toString());
        m_pr.println();

        // Now write out the public get and set methods
        m_pr.write(methods.toString());

        // Now write out the housekeeping methods for internal use only
        m_pr.write(houseKeepingMethods.toString());
        m_pr.println();

        // Now close off
        m_pr.write("}");
    }
    
    /**
     * Only the package line is written and no imports, so generated code refers to library types
     * such as java.io.Serializable by their full names.
     */
    private void preamble() throws JavaFileGenerationException {
        try {
            m_pr.write("package " + m_packageName + ";");
            m_pr.println();
            m_pr.println();
        } catch (Exception e) {
            throw new JavaFileGenerationException(e.getMessage());
        }            
    }
}
