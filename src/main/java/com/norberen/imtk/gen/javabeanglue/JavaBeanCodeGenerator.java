/*
 * Declares one operation that generates Java code from a Java service description, its COBOL
 * program and a target package name, reporting failures through checked directory,
 * file-generation, data-dictionary and service exceptions.
 */
package com.norberen.imtk.gen.javabeanglue;

import com.norberen.imtk.gen.DataDictionaryException;
import com.norberen.imtk.gen.IllegalDirectoryException;
import com.norberen.imtk.gen.JavaFileGenerationException;
import com.norberen.imtk.gen.remoteglue.CannotGenerateImplementationFileException;
import com.norberen.imtk.gen.remoteglue.CannotGenerateInterfaceFileException;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;

/**
 * A Java generation interface that produces the Java code
 * for a service and its COBOL program.
 */
public interface JavaBeanCodeGenerator {
    /**
     * The package name is passed on each call, so one generator can target a different package
     * each time; callers must catch or declare every checked exception listed.
     */
    public void generate(JavaService service, CobolProgram program, String packageName) 
        throws IllegalDirectoryException, CannotGenerateInterfaceFileException, 
               CannotGenerateImplementationFileException, IllegalDirectoryException, 
               JavaFileGenerationException, DataDictionaryException, ServiceException;
}
