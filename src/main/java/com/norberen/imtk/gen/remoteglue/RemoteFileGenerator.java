package com.norberen.imtk.gen.remoteglue;

import com.norberen.imtk.gen.IllegalDirectoryException;
import com.norberen.imtk.gen.JavaFileGenerationException;
import com.norberen.imtk.gen.NameConvertor;
import com.norberen.imtk.gen.javabeanglue.JavaBeanGlue;
import com.norberen.imtk.gen.javabeanglue.RecordClassGlue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * Remote interface file generator for Java services, generating
 * one method per Cobol entry point.
 */
public class RemoteFileGenerator extends JavaBeanGlue
{
    /*=============================================*/
    /* Private fields                              */
    /*=============================================*/
    private com.norberen.imtk.xml.simplemfcobol.CobolProgram
	program;
    /**
     * sourceDirectory is the root under which package directories are made; interfaceName and
     * implementationClassName are derived from the service name by generate; the two filenames
     * hold the full paths of files written without error and stay null until then.
     */
    private String
	sourceDirectory,
	interfaceName,
	implementationClassName,
	interfaceFilename,
	implementationFilename;


    /*=============================================*/
    /* Public methods                              */
    /*=============================================*/
    /**
     * Generates the remote interface and implementation
     * files for the Java service.
     * <P>
     * The remote interface contains one method per Cobol callable
     * entry point, and the implementation class calls the Java wrapper
     * of the Cobol program for each of these methods.
     */
    public void generate(com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService
				     service, 
			 com.norberen.imtk.xml.simplemfcobol.CobolProgram 
				     program,
			 String 
				     sourceDirectory) 
	throws IllegalDirectoryException, CannotGenerateInterfaceFileException, 
	CannotGenerateImplementationFileException,
	IllegalDirectoryException, JavaFileGenerationException,
	com.norberen.imtk.gen.DataDictionaryException,
	com.norberen.imtk.xml.simplemfservice.ServiceException 
    {
	// These fields are set before super.generate because generateJavaBeanCallerClass and
	// generateImplementationFile read sourceDirectory, the two names and program from fields
	// rather than from their arguments, and getCobolDataItemAccessor reads program.
	this.program = program;
	// Reset so that a getter called after a failed run returns null rather than a path left over
	// from an earlier service.
	interfaceFilename = null;
	implementationFilename = null;
	String serviceName = service.getName();
	this.sourceDirectory = sourceDirectory;
	// A service named "Account" gives the interface "AccountIF" and the implementation class
	// "Account", so the implementation shares the service name.
	interfaceName = new StringBuffer().append(serviceName).append("IF").toString();
	implementationClassName = serviceName;
	super.generate(service, program, sourceDirectory);
    }


    /*=============================================*/
    /* Protected methods                           */
    /*=============================================*/
    /**
     * Override of the superclass method to generate the remote interface
     * and implementation files.
     */
    protected void generateJavaBeanCallerClass(com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService 
					       service, 
					       com.norberen.imtk.xml.simplemfcobol.CobolProgram 
					       program)
	throws IllegalDirectoryException, CannotGenerateInterfaceFileException, 
	CannotGenerateImplementationFileException, com.norberen.imtk.xml.simplemfservice.ServiceException 
	{
	boolean 
	    result = true;

	String 
	    packageName = service.getPackageName();
	
	// Built before any directory or file is touched, so a ServiceException from any operation
	// leaves the disk unchanged.
	MethodMetaData[]
	    allMethodMetaData = this.getAllMethodMetaData(service);


	// With sourceDirectory "src", package "a.b.svc" and '/' as separator, the directory is
	// "src/a/b/svc"; both generated files are written there.
	String directoryName = new StringBuffer().append(sourceDirectory).append(File.separator)  
	    .append(packageName.replace('.', File.separatorChar)).toString();
	File directory = new File(directoryName);
	// mkdirs also creates missing parent directories; a false result means the directory could not
	// be made, and nothing is written.
	if(!directory.exists()) {

	    result =  directory.mkdirs();
	    if(! result) {
		throw new IllegalDirectoryException(directoryName);
	    }

	}

	// Step #1: Write interface file for the service.
	this.generateInterfaceFile(sourceDirectory, packageName, interfaceName, allMethodMetaData);

	// Step #2: Write implementation class for the service.
	this.generateImplementationFile(sourceDirectory, packageName, implementationClassName, interfaceName, service.getName(), allMethodMetaData);
    }


    /**
     * Returns the filename of the generated interface file.
     * 
     * @return The filename, including the source directory.
     */
    public String getInterfaceFilename() 
    {
	// Null until generateInterfaceFile has written the file and found no write error.
	return interfaceFilename;
    }


    /*=============================================*/
    /* Private methods                             */
    /*=============================================*/
    private void generateInterfaceFile(String sourceDirectory, String packageName, String interfaceName, MethodMetaData[] allMethodMetaData) 
	throws CannotGenerateInterfaceFileException 
    {

	boolean 
	    succeed = false;

	// tempName is the path relative to the source directory, which is what addCreatedJavaFilename
	// records; filename prefixes the source directory and is the path opened and later returned by
	// getInterfaceFilename.
	String 
	    tempName = new StringBuffer().append(packageName.replace('.', File.separatorChar)).append(File.separator).append(interfaceName).append(".java").toString(),
	    filename = new StringBuffer().append(sourceDirectory).append(File.separator).append(tempName).toString();

	PrintWriter
	    pw = null;
    
	try {

	    // FileOutputStream creates or truncates the file; if it cannot be opened, the
	    // FileNotFoundException is wrapped in the catch below, and pw stays null so finally has
	    // nothing to close.
	    pw =  new PrintWriter(new FileOutputStream(filename));

	    // Package
	    pw.print("package ");
	    pw.print(packageName);
	    pw.println(";");
	    pw.println();

	    // Class declaration
	    pw.print("public interface ");
	    pw.print(interfaceName);
	    pw.println(" extends java.rmi.Remote");
	    pw.println("{");


	    int 
		methodCount = allMethodMetaData.length;

	    // Each operation yields one abstract declaration whose signature comes from MethodMetaData
	    // and which declares RemoteException, as methods of a java.rmi.Remote interface must.
	    for(int 
		    i = 0; 
		i<methodCount;
		i++) {

		pw.print("    public ");
		pw.print(allMethodMetaData[i].getMethodSignature());
		pw.println(" throws java.rmi.RemoteException;");
		// A blank line separates consecutive methods; none follows the last one.
		if(i != methodCount-1) {
		    pw.println();
		}

	    }
	    
	    pw.println("}");


	    // PrintWriter does not throw on write errors; checkError flushes and reports whether any
	    // occurred, so only a file written without error has its name recorded.
	    succeed = ! pw.checkError();
	    if(succeed) {
		interfaceFilename = filename;
		addCreatedJavaFilename(tempName);
	    }

	} 
	catch(FileNotFoundException fnfe) {
	    throw new CannotGenerateInterfaceFileException(filename, fnfe);
	}
	finally {
	    // Runs after both a good and a failed write, so an opened stream is closed before either
	    // outcome leaves the method.
	    if(pw != null) {
		pw.flush();
		pw.close();
	    }
	}
	// Thrown after finally so the file is already closed; this covers write errors, while a file
	// that could not be opened was reported by the catch.
	if(!succeed) {
	    throw new CannotGenerateInterfaceFileException(filename);
	}


    }

    /**
     * Returns the filename of the generated implementation file.
     * 
     * @return The filename, including the source directory.
     */
    public String getImplementationFilename() 
    {
	return implementationFilename;
    }


    /**
     * Each generated method body follows a fixed order: makeup locals, data item objects, hidden
     * values, input copies, the entry call, output copies and the return. The order matters
     * because the data item objects must exist before values are written into them, and the makeup
     * locals must exist before output values are assigned to them.
     */
    private void generateImplementationFile(String sourceDirectory, 
					    String packageName, 
					    String implementationClassName, 
					    String interfaceName, 
					    String wrapperClassName, 
					    MethodMetaData[] allMethodMetaData) 
	throws CannotGenerateImplementationFileException, com.norberen.imtk.xml.simplemfservice.ServiceException 
    {
	boolean 
	    succeed = false;

	// Relative and full paths are built as in generateInterfaceFile, using the implementation
	// class name.
	String 
            tempName = new StringBuffer().append(packageName.replace('.', File.separatorChar)).append(File.separator).append(implementationClassName).append(".java").toString(),
	    filename = new StringBuffer().append(sourceDirectory).append(File.separator).append(tempName).toString();
   
	String
	    wrapperShortName = wrapperClassName.substring(wrapperClassName.lastIndexOf('.')+1, wrapperClassName.length());

	PrintWriter
	    pw = null;
    
	try {

	    pw =  new PrintWriter(new FileOutputStream(filename));

	    // Package
	    pw.print("package ");
	    pw.print(packageName);
	    pw.println(";");
	    pw.println();


	    // Class declaration
	    pw.print("public class ");
	    pw.print(implementationClassName);
	    pw.print(" implements ");
	    pw.println(interfaceName);
	    pw.println("{");

	    // Constructor header
	    int
		methodCount = allMethodMetaData.length;

	    // With no operations the class gets no constructor or methods, leaving an empty body to
	    // match the empty interface.
	    if(methodCount > 0) {

		pw.print("    public ");
		pw.print(implementationClassName);
		pw.println("()");
		pw.println("    {");
		pw.println("    }");
		pw.println();

		for(int 
			i = 0; 
		    i<methodCount;
		    i++) {

		    // Signature, parameter lists and names all come from this one entry, so each method
		    // body matches its declaration in the interface.
		    MethodMetaData
			meta = allMethodMetaData[i];
		
		    // Method block
		    pw.print("    public ");
		    // Same signature string as the interface declaration, so this method implements it.
		    pw.print(allMethodMetaData[i].getMethodSignature());
		    pw.println(" throws java.rmi.RemoteException");
		    pw.println("    {");
		    pw.println("        try");
		    pw.println("        {");


		    
		    // Declare variables representing any makeup classes.
		    boolean 
			hasMakeupParameters = meta.getMakeupParameters().length > 0;
		    // OUT-only parameters are not method parameters, so they are declared as locals under
		    // their own names; the output copies further down assign into them.
		    if(hasMakeupParameters) {
			generateMakeupParameterSection(pw, meta);
		    }
		       
		    // Declare the Cobol data items passed to the entry point.
		    com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint
			entryPoint = program.getEntyPoint(meta.getEntryPoint());

		    // Looked up by the operation's entry point name in the program stored by generate.
		    com.norberen.imtk.xml.simplemfcobol.CobolEntryPointParameter[]
			entryPointParameters = entryPoint.getParameters();

		    int
			entryPointParameterCount = entryPointParameters.length;

		    if(entryPointParameterCount > 0) {
			
			// Each data item passed to the entry point gets a fresh object of its generated class
			// in the ".cobol" subpackage of the service package; the variable takes the internal
			// Java name, which the call below repeats as an argument.
			for(int 
				j = 0; 
			    j < entryPointParameterCount; 
			    j++) {
		    
			    String
				dataItem = entryPointParameters[j].getDataItem().getName();
			    
			    String  
				className = new StringBuffer().append(packageName).append(".cobol.").append(NameConvertor.convertCobolNameToJavaClassName(dataItem)).toString();
			    
			    pw.println(new StringBuffer().append("            ").append(className).append(" ").append(NameConvertor.convertCobolNameToInternalJavaName(dataItem)).append(" = new ").append(className).append("();").toString());
			    
			}
			pw.println();
			
		    } 

		    // Set the values of any hidden parameters.
		    com.norberen.imtk.xml.simplemfservice.HiddenParameter[]
			hiddenParameters = meta.getOperation().getHiddenParameters();
			
		    int
			hiddenParameterCount = hiddenParameters.length;

		    if(hiddenParameterCount > 0) {

			for(int 
				j = 0; 
			    j < hiddenParameterCount; 
			    j++) {

			    com.norberen.imtk.xml.simplemfservice.HiddenParameter
				hiddenParameter = hiddenParameters[j];

			    String
				item = hiddenParameter.getItem(),
				value = hiddenParameter.getValue();


			    // Each hidden parameter writes a fixed value into a Cobol item through setString;
			    // the value is copied into the string literal unchanged.
			    pw.println(new StringBuffer().append("            ").append(NameConvertor.convertCobolItemToInternalJavaNames(item)).append(".setString(\"").append(value).append("\");").toString());


			}

			pw.println();
		    }
		    
		    // Assign the Cobol data items from the input parameters
		    // provided to the method.
		    com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService
			service = meta.getService();

		    com.norberen.imtk.xml.simplemfservice.Operation 
			operation = meta.getOperation();

		    com.norberen.imtk.xml.simplemfservice.Parameter[] 
			inputParameters = meta.getInputParameters(); 

		    int 
			inputParameterCount = inputParameters.length;

		    // Each input parameter (IN or IO) is resolved to its field definition, and each leaf
		    // of that definition is copied into the Cobol items it maps to.
		    for(int j = 0; 
			j < inputParameterCount; 
			j++) {
		    
			com.norberen.imtk.xml.simplemfservice.Parameter 
			    parameter = inputParameters[j];
		    
			com.norberen.imtk.xml.simplemfservice.Field
			    fieldDefinition = com.norberen.imtk.gen.DataLinker.getFieldDefinition(service, parameter);
		    
			this.writeCobolDataItemSetters(pw, parameter.getName(), fieldDefinition);
		    
			pw.println();

		    }

		    // Create an instance of the Java wrapper class for the Cobol entry point and call it.
		    String
			entryClassName = new StringBuffer().append(packageName).append(".cobol.").append(NameConvertor.convertCobolNameToJavaClassName(service.getProgramName())).toString();

		    pw.print("            ");
		    pw.print(entryClassName);
		    pw.print(" _entryCaller = new ");
		    pw.print(entryClassName);
		    pw.println("();");
		    pw.print("            long _entryCallerResult = _entryCaller.");
		    String entryMethodName = NameConvertor.convertCobolNameToJavaClassName(operation.getEntryPoint()).toLowerCase();
		    // The program class names its method after the entry point, as EntryClassGlue does. A
		    // Java reserved word cannot be a method name, so the call gets an underscore prefix:
		    // entry point "NEW" calls "_new".
		    if(isReserved(entryMethodName)) {
			entryMethodName = new StringBuffer().append("_").append(entryMethodName).toString();
		    }
		    pw.print(entryMethodName);
		    pw.print("(");

		    // Arguments are the data item variables declared above, in the entry point's parameter
		    // order and separated by commas; an entry point without parameters gets an empty
		    // argument list.
		    if(entryPointParameterCount > 0) {
			for(int 
				j = 0; 
			    j < entryPointParameterCount; 
			    j++) {
		    
			    String
				dataItem = entryPointParameters[j].getDataItem().getName();

			    pw.print(NameConvertor.convertCobolNameToInternalJavaName(dataItem));

			    if(j != entryPointParameterCount-1) {
				pw.print(", ");
			    }
			}

		    } 
		    pw.println(");");
		    pw.println();

		    // Assign the output parameters from the Cobol data items.
		    com.norberen.imtk.xml.simplemfservice.Parameter[] 
			outputParameters = meta.getOutputParameters(); 

		    int 
			outputParamterCount = outputParameters.length;

		    // Each output parameter (OUT or IO) has each mapped leaf copied from the Cobol items
		    // back into the variable of the same name, which is a makeup local for OUT and the
		    // method's own parameter for IO.
		    for(int j = 0; 
			j < outputParamterCount; 
			j++) {
		    
			com.norberen.imtk.xml.simplemfservice.Parameter 
			    parameter = outputParameters[j];
		    
			com.norberen.imtk.xml.simplemfservice.Field
			    fieldDefinition = com.norberen.imtk.gen.DataLinker.getFieldDefinition(service, parameter);
		    
			this.writeCobolDataItemGetters(pw, parameter.getName(), fieldDefinition);
		    
			pw.println();

		    }

		    // Return any output parameters.
		    if(outputParamterCount > 0) {
			if(outputParamterCount == 1) {
			    pw.println(new StringBuffer().append("            return ").append(meta.getOutputVariableNames()[0]).append("; ").toString());
			}
			else {

			    // List positions follow outputParameters, which validate fills in operation order,
			    // so a caller reads the outputs by index in that order.
			    String[]
				outputVariableNames = meta.getOutputVariableNames();

			    // Maintain ordering of output parameters
			    pw.println("            java.util.ArrayList _result = new java.util.ArrayList();");		    

			    for(int j = 0; j < outputParamterCount; j++) {
				
				com.norberen.imtk.xml.simplemfservice.Parameter
				    outputParameter = outputParameters[j];

				String
				    dataType = outputParameter.getDataType();

				// A parameter with a data type is a simple value: primitive types are boxed before
				// being added, while BigInteger, BigDecimal, String and byte array values are
				// added as they are; with a null data type the variable is added unchanged.
				if(dataType != null) {

				    String 
					outputVariableName = outputVariableNames[j];
				
				    com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType 
					javaDataType = com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.getInstance(dataType);

				    if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.BYTE) {
					pw.println(new StringBuffer().append("            _result.add(new Byte(").append(outputVariableName).append("));").toString());
				    }
				    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.SHORT) {
					pw.println(new StringBuffer().append("            _result.add(new Short(").append(outputVariableName).append("));").toString());
				    }
				    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.INT) {
					pw.println(new StringBuffer().append("            _result.add(new Integer(").append(outputVariableName).append("));").toString());
				    }
				    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.LONG) {
					pw.println(new StringBuffer().append("            _result.add(new Long(").append(outputVariableName).append("));").toString());
				    }
				    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.FLOAT) {
					pw.println(new StringBuffer().append("            _result.add(new Float(").append(outputVariableName).append("));").toString());
				    }
				    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.DOUBLE) {
					pw.println(new StringBuffer().append("            _result.add(new Double(").append(outputVariableName).append("));").toString());
				    }
				    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.BIG_INTEGER) {
					pw.println(new StringBuffer().append("            _result.add(").append(outputVariableName).append(");").toString());
				    }
				    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.BIG_DECIMAL) {
					pw.println(new StringBuffer().append("            _result.add(").append(outputVariableName).append(");").toString());
				    }
				    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.STRING) {
					pw.println(new StringBuffer().append("            _result.add(").append(outputVariableName).append(");").toString());
				    }
				    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.BYTE_ARRAY) {
					pw.println(new StringBuffer().append("            _result.add(").append(outputVariableName).append(");").toString());
				    }
				    else {
					// This exception propagates after finally closes the writer, leaving a partly
					// written file on disk whose name is not recorded.
					throw new IllegalArgumentException("Internal Error");
				    }

				}
				else {
				    pw.println(new StringBuffer().append("            _result.add(").append(outputVariableNames[j]).append(");").toString());				
				}

			    }

			    pw.println("            return _result;");
		    
			}
		    }
		    
		    // End
		    pw.println("        } catch(Exception e)");
		    pw.println("        {");
		    pw.print("            throw new java.rmi.RemoteException(\"Nested exception in method ");
		    pw.print(meta.getMethodName());
		    pw.println("\", e);");
		    pw.println("        }");
		    pw.println("    }");

		    if(i != methodCount-1) {
			pw.println();
		    }

		}
    
	    }

	    pw.println("}");
	
	    // Same error check and recording as for the interface file.
	    succeed = ! pw.checkError();
	    if(succeed) {
		implementationFilename = filename;
		addCreatedJavaFilename(tempName);
	    }

	} 
	catch(FileNotFoundException fnfe) {
	    throw new CannotGenerateImplementationFileException(filename, fnfe);
	}
	finally {
	    if(pw != null) {
		pw.flush();
		pw.close();
	    }
	}
	if(!succeed) {
	    throw new CannotGenerateImplementationFileException(filename);
	}


    }

    /**
     * Tests whether the provided method name is a Java reserved word and therefore
     * should be prepended with an underscore before being used.
     */
    private boolean isReserved(String word) 
    {
	return com.norberen.imtk.gen.JavaReservedWordTable.isReserved(word);
    }


    /**
     * Generates a block of code to declare any makeup parameters for the method.
     */
    private void generateMakeupParameterSection(PrintWriter pw, MethodMetaData meta) throws com.norberen.imtk.xml.simplemfservice.ServiceException
    {

	com.norberen.imtk.xml.simplemfservice.Parameter[]
	    makeupParameters = meta.getMakeupParameters();

	String[]
	    makeupTypeNames = meta.getMakeupTypeNames(),
	    makeupTypeNamesNoArray = meta.getMakeupTypeNamesNoArray();

	int[]  
	    makeupTypeOccurs = meta.getMakeupTypeOccurs();
	
	String[]
	    makeupVariableNames = meta.getMakeupVariableNames();

	boolean[]
	    isMakupVariableSimpleType = meta.isMakupVariableSimpleType();

	String[]
	    makeupSimpleDataTypes = meta.getMakeupSimpleDataTypes();

	int makeupCount = makeupParameters.length;

	// The initial value written for each makeup variable depends on two facts: whether its field
	// has a simple data type, and whether it repeats, meaning its occurs count is not zero.
	for(int j=0; j<makeupCount; j++) {

	    pw.print("            ");
	    pw.print(makeupTypeNames[j]);	
	    pw.print(" ");
	    pw.print(makeupVariableNames[j]);	
	    pw.print(" = ");
	    int occurs = makeupTypeOccurs[j];
	    if(isMakupVariableSimpleType[j]) {
		// A single simple value starts at zero for numeric types or null for object types, so the
		// local is definitely assigned even if no output copy writes it; for example LONG writes
		// "0L" and FLOAT writes "0f".
		if(occurs == 0)  {

		    String
			dataType = makeupSimpleDataTypes[j];

		    com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType 
					javaDataType = com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.getInstance(dataType);
				
		    if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.BYTE) {
			pw.print("0");
		    }
		    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.SHORT) {
			pw.print("0");
		    }		    
		    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.INT) {
			pw.print("0");
		    }
		    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.LONG) {
			pw.print("0L");
		    }
		    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.FLOAT) {
			pw.print("0f");
		    }
		    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.DOUBLE) {
			pw.print("0");
		    }
		    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.BIG_INTEGER) {
			pw.print("null");
		    }
		    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.BIG_DECIMAL) {
			pw.print("null");
		    }
		    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.STRING) {
			pw.print("null");
		    }
		    else if(javaDataType == com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaDataType.BYTE_ARRAY) {
			pw.print("null");
		    }
		    else {
			throw new IllegalArgumentException("Internal Error");
		    }
		    
		    
		    pw.println(";");
		}
		
		
		else {
		    // A repeating simple field becomes an array sized by its occurs count, with elements
		    // left at Java's defaults; occurs 4 writes "new T[4];" using the type name without
		    // array brackets.
		    pw.print("new ");
		    pw.print(makeupTypeNamesNoArray[j]);	
		    pw.print("[");
		    pw.print(occurs);
		    pw.println("];");
		    
		}

	    }
	    else {

		// A single bean is built with its no-argument constructor, so the nested setters later
		// have an object to write into.
		if(occurs == 0)  {
		    pw.print("new ");
		    pw.print(makeupTypeNamesNoArray[j]);	
		    pw.println("();");
		    
		}
		else {
		    
		    // A repeating bean needs both the array and an object in each slot; with occurs 3 this
		    // writes "new T[3];" followed by a loop over indices 0 to 2 that assigns "name[i] =
		    // new T();".
		    pw.print("new ");
		    pw.print(makeupTypeNamesNoArray[j]);	
		    pw.print("[");
		    pw.print(occurs);
		    pw.println("];");
		    
		    pw.println(new StringBuffer().append("    for(int i=0; i<").append(occurs).append("; i++)").toString());
		    pw.println("    {");
		    pw.print("        ");
		    pw.print(makeupVariableNames[j]);	
		    pw.print("[i] = new ");
		    pw.print(makeupTypeNamesNoArray[j]);	
		    pw.println("();");
		    pw.println("    }");
		}

	    }

	}
    }


    /**
     * Writes statements that set the Cobol data items from 
     * each of the leaf properties contained within a series of 
     * nested beans.
     */
    private void writeCobolDataItemSetters(PrintWriter
					   pw, 
					   String
					   topLevelFieldName, 
					   com.norberen.imtk.xml.simplemfservice.Field 
					   topLevelFieldDef) 
	throws com.norberen.imtk.xml.simplemfservice.ServiceException 
    {
			    
	// Each leaf may map to several Cobol items, and each mapping may expand to several statements,
	// one per Java index array derived from its subscript.
	com.norberen.imtk.xml.simplemfservice.Field[]
	    leafFields = com.norberen.imtk.gen.DataLinker.getAllLeafFields(topLevelFieldDef);
	int
	    leafFieldCount =  leafFields.length;

	for(int i=0;i<leafFieldCount;i++) {

	    com.norberen.imtk.xml.simplemfservice.Field
		leafField = leafFields[i];

	    String 
		fieldName = leafField.getName();

	    com.norberen.imtk.xml.simplemfservice.Mapping[] 
		mappings = leafField.getMappings();
	    
	    int
		mappingCount = mappings.length;

	    for(int k=0; k<mappingCount; k++) {
		    
		com.norberen.imtk.xml.simplemfservice.Mapping 
		    mapping = mappings[k];
			
		String 
		    subscript = mapping.getSubscript(),
		    cobolDataItemAccessor = this.getCobolDataItemAccessor(mapping.getItem());

		// Dimensions are the occurs counts from the root field down to the leaf; the utility turns
		// the mapping's subscript into a list of int arrays, one per accessor, which the code
		// below reads in that same root-to-leaf order.
		MappingSubscriptUtility
		    util = new MappingSubscriptUtility(getDimensions(leafField));

		ArrayList
		    javaIndicesBag = util.getJavaIndices(subscript);

		// Get parent of leaf field.
		com.norberen.imtk.xml.simplemfservice.Field 
		    parentField = getFieldParent(leafField);

		boolean 
		    isTopLevelField = parentField == null;
		    
		// A leaf without a parent is the parameter's own field, so the full path is used and its
		// value is passed directly to the Cobol item's setter.
		if(isTopLevelField) {

		    String[] 
			fieldTypeAccessors = this.getFieldAccessors(topLevelFieldName, leafField, javaIndicesBag, true);

		    int 
			accessorCount = fieldTypeAccessors.length;
		    
		    for(int j=0;j<accessorCount;j++) {

			String 
			    fieldTypeAccessor = 
			    fieldTypeAccessors[j];

			pw.print(new StringBuffer().append("            ").append(cobolDataItemAccessor).append(".").toString());
			pw.print(RecordClassGlue.setMethodForDataType(leafField.getDataType()));
			pw.println(new StringBuffer().append("(").append(fieldTypeAccessor).append(");").toString());
		    }
		    
		}
		
		
		else {

		    // A nested leaf is reached through its parent bean, so the path stops one element
		    // short and the property is read through that bean's is...Set and get... methods.
		    String[] 
			fieldTypeAccessors = this.getFieldAccessors(topLevelFieldName, leafField, javaIndicesBag, false);

		    int 
			accessorCount = fieldTypeAccessors.length;
		    
		    for(int j=0;j<accessorCount;j++) {

			// Index of the leaf field element, if the leaf field repeats
			int 
			    leafJavaIndex = -1;

			// When the leaf itself repeats, its index is the last entry of this accessor's index
			// array, and the generated isSet and get calls take it as their argument; otherwise
			// they are called with no argument.
			if(javaIndicesBag!=null && leafField.getOccurs() > 0) {
			    int[] 
				javaIndices = (int[])javaIndicesBag.get(j);
			    leafJavaIndex = javaIndices[javaIndices.length-1];
			}

			String 
			    fieldTypeAccessor = fieldTypeAccessors[j];

			// The Cobol item is written only when the bean reports the property as set, so unset
			// properties are not copied.
			pw.print(new StringBuffer().append("            if(").append(fieldTypeAccessor).append(".is").append(NameConvertor.getMethodNameForJavaVariable(fieldName)).append("Set(").toString());
			if(leafJavaIndex >= 0) {
			    pw.print(leafJavaIndex);
			} 
			pw.println(")) {");

			pw.print(new StringBuffer().append("                ").append(cobolDataItemAccessor).append(".").toString());
			pw.print(RecordClassGlue.setMethodForDataType(leafField.getDataType()));
			pw.print(new StringBuffer().append("(").append(fieldTypeAccessor).append(".get").append(NameConvertor.getMethodNameForJavaVariable(fieldName)).append("(").toString());
			if(leafJavaIndex >= 0) {
			    pw.print(leafJavaIndex);
			} 
			pw.println("));");
			pw.println("            }");

		    }
		
		}
	    }
	}

    }


    /**
     * Writes statements that assign each of the leaf properties 
     * contained within a series of nested beans from the 
     * Cobol data items.
     */
    private void writeCobolDataItemGetters(PrintWriter
					   pw, 
					   String 
					   topLevelFieldName, 
					   com.norberen.imtk.xml.simplemfservice.Field 
					   topLevelFieldDef) 
	throws com.norberen.imtk.xml.simplemfservice.ServiceException 
    {
			    
	// Mirrors writeCobolDataItemSetters in the opposite direction, but without an isSet test: each
	// mapped Cobol item is read back into the beans.
	com.norberen.imtk.xml.simplemfservice.Field[]
	    leafFields = com.norberen.imtk.gen.DataLinker.getAllLeafFields(topLevelFieldDef);
	int
	    leafFieldCount =  leafFields.length;

	for(int i=0;i<leafFieldCount;i++) {

	    com.norberen.imtk.xml.simplemfservice.Field
		leafField = leafFields[i];

	    String 
		fieldName = leafField.getName();

	    com.norberen.imtk.xml.simplemfservice.Mapping[] 
		mappings = leafField.getMappings();
	    
	    int
		mappingCount = mappings.length;

	    for(int k=0; k<mappingCount; k++) {
		    
		com.norberen.imtk.xml.simplemfservice.Mapping 
		    mapping = mappings[k];
			
		String 
		    subscript = mapping.getSubscript(),
		    cobolDataItemAccessor = this.getCobolDataItemAccessor(mapping.getItem());

		MappingSubscriptUtility
		    util = new MappingSubscriptUtility(getDimensions(leafField));

		ArrayList
		    javaIndicesBag = util.getJavaIndices(subscript);

		// Get parent of leaf field.
		com.norberen.imtk.xml.simplemfservice.Field 
		    parentField = getFieldParent(leafField);

		boolean 
		    isTopLevelField = parentField == null;
		    
		// A top-level leaf is assigned directly, as "name = <item accessor>.<get method>;", so the
		// variable is replaced rather than modified.
		if(isTopLevelField) {

		    String[] 
			fieldTypeAccessors = this.getFieldAccessors(topLevelFieldName, leafField, javaIndicesBag, true);

		    int 
			accessorCount = fieldTypeAccessors.length;
		    
		    for(int j=0;j<accessorCount;j++) {

			String 
			    fieldTypeAccessor = 
			    fieldTypeAccessors[j];

			pw.print("            ");
			pw.print(fieldTypeAccessor);
			pw.print(" = ");
			pw.print(cobolDataItemAccessor);
			pw.print(".");
			pw.print(RecordClassGlue.getMethodForDataType(leafField.getDataType()));
			pw.println(";");

		    }
		    
		}
		
		
		else {

		    String[] 
			fieldTypeAccessors = this.getFieldAccessors(topLevelFieldName, leafField, javaIndicesBag, false);

		    int 
			accessorCount = fieldTypeAccessors.length;
		    
		    for(int j=0;j<accessorCount;j++) {

			String 
			    fieldTypeAccessor = fieldTypeAccessors[j];

			// Index of the leaf field element, if the leaf field repeats
			int 
			    leafJavaIndex = -1;

			if(javaIndicesBag!=null && leafField.getOccurs() > 0) {
			    int[] 
				javaIndices = (int[])javaIndicesBag.get(j);
			    leafJavaIndex = javaIndices[javaIndices.length-1];
			}

			pw.print("            ");
			pw.print(fieldTypeAccessor);
			pw.print(".set");
			pw.print(NameConvertor.getMethodNameForJavaVariable(fieldName));
			pw.print("(");
			// For a repeating leaf the generated setter takes the element index first, as in
			// "parent.set<Name>(2, value)"; otherwise only the value is passed.
			if(leafJavaIndex != -1) {
			    pw.print(leafJavaIndex);
			    pw.print(", ");
			}
			pw.print(cobolDataItemAccessor);
			pw.print(".");
			pw.print(RecordClassGlue.getMethodForDataType(leafField.getDataType()));
			pw.println(");");

		    }
		
		}
	    }
	}

    }

    private com.norberen.imtk.xml.simplemfservice.Field getFieldParent(com.norberen.imtk.xml.simplemfservice.Field child) 
    {
	return child.getParent();
    }

    /**
     * Climbs parents from the leaf, inserting each at the front, so a leaf c under b under a gives
     * the list [a, b, c].
     */
    private ArrayList getFieldPath(com.norberen.imtk.xml.simplemfservice.Field child) 
    {
	ArrayList
	    path = new ArrayList();
	com.norberen.imtk.xml.simplemfservice.Field
	    current = child;
	while(current != null) {
	    path.add(0,current);
	    current = getFieldParent(current);
	}
	return path;
    }


    /**
     * Counts the fields from the leaf up to the root, the leaf included, whose occurs value is not
     * zero; a chain with no repeating field gives 0.
     */
    private int getDimensionLength(com.norberen.imtk.xml.simplemfservice.Field leafField) 
    {
	int 
	    dimensionLength = 0;
	
	com.norberen.imtk.xml.simplemfservice.Field
	    current = leafField;
	while(current != null) {
	    if(current.getOccurs() != 0) {
		dimensionLength++;
	    }
	    current = getFieldParent(current);
	}

	return dimensionLength;
    }

    /**
     * The walk goes from leaf to root, so the array is filled from its last slot backwards and
     * ends up root-first: a root a with occurs 2, a middle b with 0 and a leaf c with 5 give [2,
     * 5]; when nothing repeats the result is null.
     */
    private int[] getDimensions(com.norberen.imtk.xml.simplemfservice.Field leafField) 
    {


	int[]
	    result = null;

	int 
	    dimensionLength = getDimensionLength(leafField);

	if(dimensionLength > 0) {

	    result = new int[dimensionLength];

	    int index = dimensionLength-1;
	    com.norberen.imtk.xml.simplemfservice.Field
		current = leafField;
	    int
		occurs = 0;
	    while(current != null) {
		occurs = current.getOccurs();
		if(occurs != 0) {
		    result[index] = occurs;
		    index--;
		}
		current = getFieldParent(current);
	    }

	}
	return result;
    }

   
    /**
     * Looks the fully qualified name up in the program stored by generate and builds a
     * dot-separated chain of Java variable names from the outermost group down to the item: item X
     * in group G in record R gives "<R>.<G>.<X>", each part converted by getJavaVariableName.
     */
    private String getCobolDataItemAccessor(String fullyQualifiedCobolDataItemName) 
    {
	com.norberen.imtk.xml.simplemfcobol.CobolDataItem
	    dataItem = program.getDataItem(fullyQualifiedCobolDataItemName);

	StringBuffer
	    access = new StringBuffer();

	// Add the variable name of the data item whose value is to be set.
	access.append(NameConvertor.getJavaVariableName(dataItem));

	// Prefix the variable names of the enclosing data items.
	dataItem = dataItem.getParent();

	com.norberen.imtk.xml.simplemfcobol.CobolDataItem
	    current = dataItem;

	// Each ancestor is inserted at the front, so walking upwards from the item still yields the
	// outermost name first.
	while(current != null) {

	    access.insert(0, new StringBuffer().append(NameConvertor.getJavaVariableName(current)).append(".").toString());
	    current = current.getParent();

	}

	return access.toString();
    }



    /**
     * Produces a set of nested Java method calls representing the path to the value.
     * For example:
     * <P>
     * roota.getBranchb().getLeafc()
     * <P>
     * or
     * <P>
     * roota.getBranchb()[i].getLeafc()[j]
     * <P>
     * In the case that includeLastFieldPathElement is false, the last path component
     * is excluded.
     */
    private String[] getFieldAccessors(String topLevelFieldName, com.norberen.imtk.xml.simplemfservice.Field leafField, ArrayList javaIndices, boolean includeLastFieldPathElement) 
    {

	ArrayList
	    path = getFieldPath(leafField);

	// One accessor is built per index array in javaIndices, or a single one without indices when
	// javaIndices is null.
	int
	    accessorCount = javaIndices == null ? 1 : javaIndices.size();

	String[]
	    results = new String[accessorCount];

	for(int i=0;i<accessorCount;i++) {

	    int[] 
		currentJavaIndices = javaIndices == null ? null : (int[])javaIndices.get(i);

	    int 
		javaIndicesIndex = 0;
   
	    StringBuffer 
		buffer = new StringBuffer();

	    int 
		pathSize = path.size();

	    // Excluding the last element leaves the expression for the leaf's parent bean; the leaf's
	    // own index, if it has one, is then not consumed here.
	    if(!includeLastFieldPathElement) {
		pathSize--;
	    }

	    // The root element is written as topLevelFieldName, the variable holding the parameter,
	    // instead of its field name; each later element becomes a getter call, and each element
	    // whose occurs is not zero takes the next index in path order. With path a, b (occurs 3),
	    // c, name "cust" and indices [2], including the last element gives
	    // "cust.get<B>()[2].get<C>()" and excluding it gives "cust.get<B>()[2]".
	    for(int j=0;j<pathSize;j++) {

		com.norberen.imtk.xml.simplemfservice.Field
		    current = (com.norberen.imtk.xml.simplemfservice.Field) path.get(j);

		if(j==0) {
		    buffer.append(topLevelFieldName);
		}
		else {
		    String fieldName = current.getName();
		    buffer.append(".get");
		    buffer.append(NameConvertor.getMethodNameForJavaVariable(fieldName));
		    buffer.append("()");
		}

		int occurs = current.getOccurs();
		if(occurs != 0) {
		    buffer.append("[");
		    buffer.append(currentJavaIndices[javaIndicesIndex]);
		    buffer.append("]");
		    javaIndicesIndex++;
		}

	    }
	
	    results[i] = buffer.toString();
	}
    
	return results;
    }


    /**
     * One MethodMetaData per operation, in the service's operation order, which fixes the order of
     * methods in both generated files; a ServiceException from any operation stops the whole list.
     */
    private MethodMetaData[] getAllMethodMetaData(com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService service) 
	throws com.norberen.imtk.xml.simplemfservice.ServiceException 
    {
	com.norberen.imtk.xml.simplemfservice.Operation[] 
	    operations = service.getOperations();

	int 
	    operationCount = operations.length;

	MethodMetaData[] 
	    list = new MethodMetaData[operationCount];

	for(int i=0; i<operationCount; i++) {
	    list[i] = new MethodMetaData(service, operations[i]);
	}  

	return list;

    }


    /**
     * Computes once per operation the parameter groups, type names and signature that both
     * generated files read, so the interface and its implementation use identical signatures.
     */
    private class MethodMetaData
    {

	private com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService
	    service;

	private com.norberen.imtk.xml.simplemfservice.Operation 
	    operation;

	// Input parameters
	private com.norberen.imtk.xml.simplemfservice.Parameter[] 
	    inputParameters;

	/**
	 * Each group of arrays (input, output and makeup) is parallel: index i in every array of a
	 * group refers to the same parameter.
	 */
	private String[]
	    inputTypeNames;

	private int[]  
	    inputTypeOccurs;

	private String[]
	    inputVariableNames;

	// Output paramters
	private com.norberen.imtk.xml.simplemfservice.Parameter[] 
	    outputParameters;

	private String[]
	    outputTypeNames;

	private int[]  
	    outputTypeOccurs;

	private String[]
	    outputVariableNames;

	// Output-only parameters, which are declared within the generated method
	private com.norberen.imtk.xml.simplemfservice.Parameter[] 
	    makeupParameters;

	private String[]
	    makeupTypeNames,
	    makeupTypeNamesNoArray; // For a given field, there is an array-like version and a no-array version. The latter is needed for constructors.

	/**
	 * Taken from the field definition's occurs rather than the parameter's, and used by
	 * generateMakeupParameterSection to size and fill the declared locals.
	 */
	private int[]  
	    makeupTypeOccurs;
	
	private String[]
	    makeupVariableNames;

	/**
	 * True when the field definition has a data type, meaning a simple value;
	 * makeupSimpleDataTypes holds that type, or null for a field without one.
	 */
	private boolean[]
	    isMakupVariableSimpleType;

	private String[]
	    makeupSimpleDataTypes;

	private String
	    methodSignature;


 	public MethodMetaData(com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService service, com.norberen.imtk.xml.simplemfservice.Operation operation) 
	    throws com.norberen.imtk.xml.simplemfservice.ServiceException 
	{
	    this.service = service;
	    this.operation = operation;
	    // validate runs in the constructor, so every instance is fully populated, and a bad
	    // parameter definition fails while getAllMethodMetaData builds the list.
	    this.validate();
	}

	/**
	 * Sorts the operation parameters into input, output and makeup
	 * parameters and builds the method signature.
	 */
	private void validate() 
	    throws com.norberen.imtk.xml.simplemfservice.ServiceException 
	{

	    // The first pass only counts, so the arrays can be sized exactly; the second pass fills
	    // them. IO counts as both input and output, OUT as output and makeup, and IN as input
	    // only; a parameter with any other direction, null included, joins no group.
	    int 
		inputParameterCount = 0,
		outputParameterCount = 0,
		makeupParameterCount = 0;

	    com.norberen.imtk.xml.simplemfservice.Parameter[]
		operationParameters = operation.getParameters();

	    int
		parameterCount = operationParameters.length;

	    for(int i=0;i<parameterCount;i++) {

		com.norberen.imtk.xml.simplemfservice.Parameter 
		    current = operationParameters[i];

		com.norberen.imtk.xml.simplemfservice.Direction
		    direction = current.getDirection();

		if(direction == com.norberen.imtk.xml.simplemfservice.Direction.OUT ||
		   direction == com.norberen.imtk.xml.simplemfservice.Direction.IO) {
		    outputParameterCount++;
		}

		if(direction == com.norberen.imtk.xml.simplemfservice.Direction.IN ||
		   direction == com.norberen.imtk.xml.simplemfservice.Direction.IO) {
		    inputParameterCount++;
		}

		if(direction == com.norberen.imtk.xml.simplemfservice.Direction.OUT) {
		    makeupParameterCount++;
		}

	    }

	    inputParameters = new com.norberen.imtk.xml.simplemfservice.Parameter[inputParameterCount];
	    inputTypeNames = new String[inputParameterCount];
	    inputTypeOccurs = new int[inputParameterCount];
	    inputVariableNames = new String[inputParameterCount];

	    outputParameters = new com.norberen.imtk.xml.simplemfservice.Parameter[outputParameterCount];
	    outputTypeNames = new String[outputParameterCount];
	    outputTypeOccurs = new int[outputParameterCount];
	    outputVariableNames = new String[outputParameterCount];

	    makeupParameters = new com.norberen.imtk.xml.simplemfservice.Parameter[makeupParameterCount];
	    makeupTypeNames = new String[makeupParameterCount];
	    makeupTypeNamesNoArray = new String[makeupParameterCount];
	    makeupTypeOccurs = new int[makeupParameterCount];
	    makeupVariableNames = new String[makeupParameterCount];

	    isMakupVariableSimpleType = new boolean[makeupParameterCount];

	    makeupSimpleDataTypes = new String[makeupParameterCount];

	    int 
		inputIndex = 0,
		outputIndex = 0,
		makeupIndex = 0;

	    // For parameters id (IN), rec (OUT) and status (IO) in that order, the inputs are id and
	    // status, the outputs rec and status, and the makeup list is rec; the generated method
	    // takes id and status, declares rec locally, and returns a list holding rec then status.
	    for(int i=0;i<parameterCount;i++) {

		com.norberen.imtk.xml.simplemfservice.Parameter 
		    current = operationParameters[i];

		com.norberen.imtk.xml.simplemfservice.Direction
		    direction = current.getDirection();

		if(direction == com.norberen.imtk.xml.simplemfservice.Direction.OUT ||
		   direction == com.norberen.imtk.xml.simplemfservice.Direction.IO) {

		    outputParameters[outputIndex] = current;
		    outputTypeNames[outputIndex] = getJavaVariableTypeName(current);
		    outputTypeOccurs[outputIndex] = current.getOccurs();
		    outputVariableNames[outputIndex] = current.getName(); 
		    outputIndex++;

		}

		if(direction == com.norberen.imtk.xml.simplemfservice.Direction.IN ||
		   direction == com.norberen.imtk.xml.simplemfservice.Direction.IO) {

		    inputParameters[inputIndex] = current;
		    inputTypeNames[inputIndex] = getJavaVariableTypeName(current);
		    inputTypeOccurs[inputIndex] = current.getOccurs();
		    inputVariableNames[inputIndex] = current.getName(); 
		    inputIndex++;

		}

		if(direction == com.norberen.imtk.xml.simplemfservice.Direction.OUT) {

		    makeupParameters[makeupIndex] = current;
		    makeupTypeNames[makeupIndex] = getJavaVariableTypeName(current);
		    // The array form of the type is used in the declaration, and the form without brackets
		    // follows "new" when generateMakeupParameterSection builds the value.
		    makeupTypeNamesNoArray[makeupIndex] = getJavaVariableTypeNameNoArray(current);
			
		    makeupVariableNames[makeupIndex] = current.getName(); 

		    com.norberen.imtk.xml.simplemfservice.Field	
			fieldDefinition = com.norberen.imtk.gen.DataLinker.getFieldDefinition(service, current);

		    makeupTypeOccurs[makeupIndex] = fieldDefinition.getOccurs();

		    String
			dataType = fieldDefinition.getDataType();

		    isMakupVariableSimpleType[makeupIndex] = dataType != null;

		    makeupSimpleDataTypes[makeupIndex] = dataType;

		    makeupIndex++;

		}

	    }

	    StringBuffer
		methodSignatureBuffer = new StringBuffer();

	    // The return type follows the output count: void for none, the array-aware type of the
	    // only output for one, and java.util.ArrayList for two or more; the implementation's
	    // return code relies on these same three cases.
	    if(outputParameterCount == 0) {
		methodSignatureBuffer.append("void ");
	    }
	    else if(outputParameterCount == 1) {
		methodSignatureBuffer.append(outputTypeNames[0]);
		methodSignatureBuffer.append(" ");
	    }
	    else {
		methodSignatureBuffer.append("java.util.ArrayList ");
	    }

	    methodSignatureBuffer.append(operation.getName());
	    methodSignatureBuffer.append("(");

	    // Parameters are written as "<type> <name>" in input order, as in "find(<T1> id, <T2>
	    // status)"; the generated body reads these same names as variables.
	    for(int i=0; i<inputParameterCount; i++) {
		methodSignatureBuffer.append(inputTypeNames[i]);
		methodSignatureBuffer.append(" ");
		methodSignatureBuffer.append(inputVariableNames[i]);
		if(i != inputParameterCount-1) {
		    methodSignatureBuffer.append(", ");
		}
	    }

	    methodSignatureBuffer.append(")");

	    methodSignature = methodSignatureBuffer.toString();

	}

	public com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService getService() 
	{
	    return service;
	}

	public com.norberen.imtk.xml.simplemfservice.Operation getOperation() 
	{
	    return operation;
	}


	public String getPackageNameName() 
	{
	    return service.getPackageName();
	}

	public String getMethodName() {
	    return operation.getName();
	}

	public String getEntryPoint() {
	    return operation.getEntryPoint();
	}

	public com.norberen.imtk.xml.simplemfservice.Parameter[] getInputParameters() 
	{
	    return inputParameters;
	}

	public String[] getInputVariableNames() 
	{
	    return inputVariableNames;
	}

	public com.norberen.imtk.xml.simplemfservice.Parameter[] getMakeupParameters() 
	{
	    return makeupParameters;
	}

	public String[] getMakeupTypeNames() 
	{
	    return makeupTypeNames;
	}

	public String[] getMakeupTypeNamesNoArray() 
	{
	    return makeupTypeNamesNoArray;
	}

	public int[]  getMakeupTypeOccurs()
	{
	    return makeupTypeOccurs;
	}
	
	public String[] getMakeupVariableNames() 
	{
	    return makeupVariableNames;
	}

	public boolean[] isMakupVariableSimpleType() 
	{
	    return isMakupVariableSimpleType;
	}

	public String[] getMakeupSimpleDataTypes() 
	{
	    return makeupSimpleDataTypes;
	}

	public com.norberen.imtk.xml.simplemfservice.Parameter[] getOutputParameters() 
	{
	    return outputParameters;
	}

	public String[] getOutputVariableNames() 
	{
	    return outputVariableNames;
	}

	public String getMethodSignature() 
	{
	    return methodSignature;
	}

	/**
	 * Returns the name of the field definition for a given parameter.
	 */
	private String getClassName(com.norberen.imtk.xml.simplemfservice.Parameter 
				    parameter)
	{
	    com.norberen.imtk.xml.simplemfservice.Field
		fieldDefinition = com.norberen.imtk.gen.DataLinker.getFieldDefinition(service, parameter);
			
	    return fieldDefinition.getName();
	}

	/**
	 * Returns the fully qualified array Java type for a given field.
	 */
	private String getJavaVariableTypeName(com.norberen.imtk.xml.simplemfservice.Parameter 
					       parameter)
	    throws com.norberen.imtk.xml.simplemfservice.ServiceException 
	{
	    com.norberen.imtk.xml.simplemfservice.Field
		fieldDefinition = com.norberen.imtk.gen.DataLinker.getFieldDefinition(service, parameter);
			
	    // Gives the type including any array brackets, used for the signature and the declared
	    // locals.
	    return NameConvertor.getJavaTypeWithArray(fieldDefinition, service.getPackageName());
	    
	}

	/**
	 * Returns the fully qualified non-array Java type for a given field.
	 */
	private String getJavaVariableTypeNameNoArray(com.norberen.imtk.xml.simplemfservice.Parameter 
						      parameter)
	    throws com.norberen.imtk.xml.simplemfservice.ServiceException 
	{
	    com.norberen.imtk.xml.simplemfservice.Field
		fieldDefinition = com.norberen.imtk.gen.DataLinker.getFieldDefinition(service, parameter);

	    // Gives the element type without array brackets, needed after "new" when constructing
	    // objects or sizing arrays.
	    return NameConvertor.getJavaType(fieldDefinition, service.getPackageName());
	    
	}


    }



}
