package com.norberen.imtk.gen.javabeanglue;

import com.norberen.imtk.gen.JavaFileGenerationException;
import com.norberen.imtk.gen.JavaReservedWordTable;
import com.norberen.imtk.gen.NameConvertor;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPointParameter;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.ServiceException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * This class facilitates the generation of a calling Java
 * class for the listed program entries.  The generated class
 * loads the COBOL program and exposes one method per entry
 * point, which calls that entry point with the specified
 * parameters.
 */
public class EntryClassGlue {
    private String m_outputPath;
    private String m_packageName;
    private String m_programName;
    private PrintWriter m_pw;
    private CobolProgram m_program;
    
    private String m_createdJavaFilename;
    private String m_className;
    
    /**
     * Constructs an EntryClassGlue generator for the given program, in the following package,
     * which will be placed in the specified output path
     * @param outputPath The output path for the generated Java file
     * @param packageName The package name to place the resultant code
     * @param program The program to generate the Java implementation 
     */
    public EntryClassGlue(String outputPath, String packageName, CobolProgram program) {
        m_packageName  = packageName;
        m_outputPath   = outputPath;
        m_programName  = program.getName();
        m_program      = program;
        
        // Now create the class name
        m_className = NameConvertor.convertCobolNameToJavaClassName(m_programName);
    }
    
    /**
     * Helper method to return the generated glue filename 
     * 
     * @return The Java Filename generated.
     */
    public String getCreatedJavaFilename() {
        return m_createdJavaFilename;
    }
    
    /**
     * Writes <outputPath>/<package as directories>/<ClassName>.java. The package directory must
     * already exist, because FileOutputStream does not create directories. Any failure is rethrown
     * as JavaFileGenerationException carrying only the original message.
     */
    public void generate() throws JavaFileGenerationException {
        try {
            // Create the filename which we will write the output to
            String temp =   m_packageName.replace('.', File.separatorChar) 
                          + File.separator + m_className + ".java"; 
            // For example, package "a.b", class "Foo" and output path "/out" give "a/b/Foo.java"
            // here and "/out/a/b/Foo.java" as the file on a Unix file system.
            String filename = m_outputPath + File.separator + temp;

            // Open the filename            
            FileOutputStream foImpl = new FileOutputStream(filename);
            m_pw = new PrintWriter(foImpl);

            generateHeader();
            createEntryMapping();
            generateFooter();
            if(m_pw.checkError()) {
                throw new JavaFileGenerationException("Error writing " + filename);
            }
            
            // This is set only after all three sections are written, so a failed run leaves it
            // unchanged. The value is relative to the output path.
            m_createdJavaFilename = temp;
        }
        catch(Exception e) {
            throw new JavaFileGenerationException(e.getMessage());
        }
        finally {
            // m_pw is still null if opening the file failed, so there is nothing to close in that
            // case.
            if(m_pw != null) {
                m_pw.flush();
                m_pw.close();                    
            }
        }
    }
    
    /**
     * Generates the first section of the implementation code.
     * E.g. package declaration, class declaration and constructor 
     */
    private void generateHeader() {
        m_pw.print("package ");
        m_pw.print(m_packageName);
        m_pw.println(";");
        m_pw.println();
        m_pw.print("public class ");
        m_pw.print(m_className);
        m_pw.println(" {");
        m_pw.println();
        // The constructor loads the COBOL program
        m_pw.print("    public "); m_pw.print(m_className); m_pw.println("() {"); 
        // The generated constructor loads the program by its COBOL name, not by the converted
        // class name.
        m_pw.print("        com.norberen.cobol.RuntimeSystem.cobload(\"");
        m_pw.print(m_programName); m_pw.println("\");");
        m_pw.println("    }");
        m_pw.println();
    }
    
    /**
     * Writes all entry points for the class working through them
     * all and calling generateImplMethod(CobolEntryPoint entryPoint) for
     * each one found.
     */
    private void createEntryMapping() throws JavaFileGenerationException, ServiceException {
        CobolEntryPoint[] entryPoint = m_program.getEntryPoints();
        int entryPointCount = entryPoint.length;
        for(int i=0; i<entryPointCount; i++) {
            generateImplMethod(entryPoint[i]);
            // Methods are separated by a blank line, with none after the last one.
            if(i!=(entryPointCount-1)) {
                m_pw.println();
            }
        }
    }

    /**
     * Finishes off the file
     */
    private void generateFooter() {
        m_pw.println("}");
        m_pw.println();
    }
    
    private boolean isReserved(String word) {
        return JavaReservedWordTable.isReserved(word);
    }
    
    /**
     * Generates an entry point.  This is a 1:1 mapping to an 
     * COBOL entry point for the out going Java method.
     */
    private void generateImplMethod(CobolEntryPoint entryPoint) throws JavaFileGenerationException, ServiceException {
        // The whole converted name is lowercased before the reserved-word check, so the check runs
        // against the final spelling.
        String methodName = 
            NameConvertor.convertCobolNameToJavaClassName(entryPoint.getName()).toLowerCase();
        // References to real java keywords need "_" prefixing.
        if(isReserved(methodName)) {
            methodName = "_" + methodName;
        }
        m_pw.print("    public long "); 
        m_pw.print(methodName); 
        m_pw.print("(");
        
        // Now create the parameters to the method
        CobolEntryPointParameter[] parameters = entryPoint.getParameters();
        int parameterCount = parameters.length;
        if(parameterCount>0) {
            for(int i=0; i<parameterCount; i++) {
                CobolDataItem dataItem = parameters[i].getDataItem(); 
                String cobolName = dataItem.getName();
                // Each parameter type is a class in the target package named after the data item.
                // That class must exist there for the generated code to compile.
                String className = m_packageName + "." + NameConvertor.convertCobolNameToJavaClassName(cobolName);
                // Parameters are named positionally _p0, _p1 and so on, in entry-point order. The
                // same names are reused below to build _argv.
                m_pw.print(className); m_pw.print(" _p"); m_pw.print(i); 
                if(i!=(parameterCount-1)) {
                    m_pw.print(", ");
                }
            }
        }
        m_pw.print(")");

        // The platform separator is printed directly here, which matches what println writes.
        m_pw.print(System.getProperty("line.separator"));
        m_pw.print("            throws com.norberen.cobol.CobolException, java.lang.Exception {");
        m_pw.println();
        m_pw.println("        try {");
        m_pw.write("            com.norberen.cobol.lang.internal.CobolEntry _cobEntry = ");
        m_pw.println();
        m_pw.write("                    new com.norberen.cobol.lang.internal.CobolEntry(\"");
        // The COBOL entry is looked up by its original name, unlike the Java method name.
        m_pw.write(entryPoint.getName());
        m_pw.write("\");");
        m_pw.println();
        
        // With no parameters the generated call passes null instead of an empty array.
        if(parameterCount!=0) {
            m_pw.write("            Object [] _argv = { ");
            for(int i=0; i<parameterCount; i++) {
                m_pw.print("_p"); m_pw.print(i);
                if(i!=(parameterCount-1)) {
                    m_pw.print(", ");
                }
            }
            m_pw.write(" } ;");
            m_pw.println();
            m_pw.write("            long result = _cobEntry.call(_argv, ");        
        }
        else {
            m_pw.write("            long result = _cobEntry.call(null,  ");
        }
        // Every generated method uses the same control flags.
        m_pw.println("com.norberen.cobol.RuntimeSystem.SRV_CTL_NOTHREAD");
        m_pw.println("                    | com.norberen.cobol.RuntimeSystem.SRV_CTL_ERRORHAND");
        m_pw.println("                    | com.norberen.cobol.RuntimeSystem.SRV_CTL_NOSTOPRUN");
        m_pw.println("                    | com.norberen.cobol.RuntimeSystem.SRV_CTL_NOCANCEL );");
        m_pw.println("            return result;");
        // cobthreadtidy runs in the generated finally block, whether the call returns or throws.
        m_pw.println("        } finally {");
        m_pw.println("            com.norberen.cobol.RuntimeSystem.cobthreadtidy();");
        m_pw.println("        }");
        m_pw.println("    }");
    }
}
