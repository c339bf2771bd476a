package com.norberen.imtk.gen.javabeanglue;

import com.norberen.imtk.gen.DataDictionaryException;
import com.norberen.imtk.gen.DataLinker;
import com.norberen.imtk.gen.Debug;
import com.norberen.imtk.gen.IllegalDirectoryException;
import com.norberen.imtk.gen.JavaFileGenerationException;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPointParameter;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;

import java.io.File;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * This class is the base for the classes responsible for Java bean glue code
 * generation.
 *
 */
public abstract class JavaBeanGlue implements JavaBeanCodeGenerator 
{

	private String m_outputPath;
	private String m_packageName;
	private String m_packageStartPath;
	private ArrayList m_createdJavaFileNames;

	/**
	 * This method should be implemented by derived classes. It generates the
	 * Java glue code for the operations (i.e. methods) and fields (i.e.
	 * mutators and accessors).
	 */
	protected abstract void generateJavaBeanCallerClass(JavaService service, 
			CobolProgram program)
		throws IllegalDirectoryException, JavaFileGenerationException, 
			ServiceException;

	/**
	 * For each field group, a JavaBean is generated. The JavaBean resides
	 * in a class, and the BeanInfo resides in a corresponding class. The name
	 * of the generated classes will be formed by adding "BeanInfo" at the end
	 * of a generated bean class.
	 */
	public void generate(JavaService service, CobolProgram program, 
		String outputPath) 
		throws IllegalDirectoryException, JavaFileGenerationException, 
			DataDictionaryException, ServiceException 
	{
		// Must run before createPackageDirectory, which starts from m_outputPath. Until then
		// m_packageStartPath is simply the output path.
		setOutputPath(outputPath);

		// Every exception, checked ones included, is printed and then rethrown as
		// JavaFileGenerationException carrying only its message. The original exception is not
		// attached as a cause.
		try
		{
			// Keep a reference to all the created Java file names
			m_createdJavaFileNames = new ArrayList();

			m_packageName = service.getPackageName();
			// A package "a.b" gives the prefix "a/b/" where the separator is '/'. A null or empty
			// package gives "", so file names are stored bare.
			String javaFilenamePrefix = getJavaFilenamePrefix(m_packageName);

			Debug.TRACE("Package Name is " + m_packageName);

			// Create required package directory structure. Java classes will
			// be dumped in this directory structure 					
			createPackageDirectory();

			Debug.TRACE("Created Package successfuly. Name is " + 
				m_packageName);
			Debug.TRACE("Going into Linking Data Dictionary and Mapping Items.");
			Debug.TRACE("Finished Linking Data Dictionary and Mapping Items.");

			// Now generate the classes to correspond to the required data
			// structures and the user created Field Groups.
			// Each field group yields two files, a bean class and its BeanInfo class. Both go into
			// the leaf package directory made above.
			Field [] fieldGoups = DataLinker.getAllFieldGroups(service);
			int groupCount = fieldGoups.length;

			Debug.TRACE("Total number of user created Java Classes = " + 
				groupCount);

			// Generate classes for user created groups
			for (int i = 0; i < groupCount; i++)
			{
				Field fieldGroup = fieldGoups[i];

				// Create the record class
				JavaBeanClassGlue glue = 
					new JavaBeanClassGlue(fieldGroup, m_packageStartPath, 
						m_packageName);
				String recClassName = glue.generate();
				// Recorded names are relative to the output directory, e.g. "a/b/" plus the name
				// returned by the glue.
				m_createdJavaFileNames.add(javaFilenamePrefix + recClassName);

				// Create the record's BeanInfo class
				JavaBeanInfoClassGlue infoGlue = 
					new JavaBeanInfoClassGlue(fieldGroup, m_packageStartPath, 
						m_packageName);
				// JavaBeanInfoClassGlue returns only "<name>BeanInfo.java", without a directory,
				// hence the prefix.
				String recBeanInfoClassName = infoGlue.generate();
				m_createdJavaFileNames.add(javaFilenamePrefix + recBeanInfoClassName);
			}//for loop ends

			// Generate the glue code
			if (service.getOperations().length > 0)
			{
				// Generate the correct type of glue code
				generateJavaBeanCallerClass(service, program);

				// Generate the record classes for data bean building
				generateRecordClasses(program);

				// Generate the class with main 
				generateEntryClass(program);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new JavaFileGenerationException(e.getMessage());
		}
	}
	/**
	 *	This method set the output path.
	 */
	private void setOutputPath (String outputPath)
	{
		m_outputPath = outputPath;
		m_packageStartPath = m_outputPath;
	}

	/**
	 * Generates the record classes for the data items used as entry point
	 * parameters of the program.
	 *
	 * @param program the COBOL program whose entry point parameters are used
	 *
	 * @exception IllegalDirectoryException Self explanatory
	 * @exception JavaFileGenerationException Self explanatory
	 */
	private void generateRecordClasses(CobolProgram program) 
		throws IllegalDirectoryException, JavaFileGenerationException
	{
		// Determine all the parameter of the file
		ArrayList parameterNames = new ArrayList();
		// Parameters from all entry points are merged by data item name. Duplicates are kept once,
		// in order of first appearance.
		CobolEntryPoint [] entryPoints = program.getEntryPoints();
		for (int i = 0, count = entryPoints.length; i < count; i++)
		{
			CobolEntryPoint entryPoint = entryPoints[i];
			CobolEntryPointParameter [] parameters = entryPoint.getParameters();

			for (int j = 0, count2 = parameters.length; j < count2; j++)
			{
				String parameterName = parameters[j].getDataItem().getName();
				if (!parameterNames.contains(parameterName))
					parameterNames.add(parameterName);
			}
		}

		// From the parameters, get and hold all the data items
		ArrayList parameters = new ArrayList();
		for (int i = 0, count = parameterNames.size(); i < count; i++)
		{
			String parameterName = (String) parameterNames.get(i);
			// Names that the program cannot resolve to a data item are dropped without error.
			CobolDataItem dataItem = program.getDataItem(parameterName);
			if (dataItem != null)
				parameters.add(dataItem);
		}

		//create the cobol directory under the package name
		String cobolPackageStartPath = m_packageStartPath + File.separator + 
			"cobol";
		// An existing "cobol" directory is reused. mkdirs also creates any missing parents.
		File cobolPackageFile = new File(cobolPackageStartPath);
		if (!cobolPackageFile.exists())
		{
			boolean created = cobolPackageFile.mkdirs();
			if (!created)
				throw new IllegalDirectoryException(m_packageStartPath, "cobol");
		}
		// Records are generated into the "cobol" subpackage of the service package.
		String cobolPackageName = "".equals(m_packageName) ? "cobol" : m_packageName + ".cobol";

		// Generate the necessary Record classes
		RecordClassGlue glue = new RecordClassGlue(m_outputPath, cobolPackageName);
		glue.generate(parameters);

		// Every file name reported by the record glue is added as returned, with no prefix added
		// here.
		String [] createdJavaFilenames = glue.getCreatedJavaFilenames();
		for (int i = 0, count = createdJavaFilenames.length; i < count; i++)
			m_createdJavaFileNames.add(createdJavaFilenames[i]);
	}

	/**
	 * Generates the class with the public static main method which 
	 * triggers the initialization of the glue code
	 *
	 * @param program the COBOL program the entry class is generated for
	 *
	 * @exception JavaFileGenerationException Self explanatory
	 */
	private void generateEntryClass(CobolProgram program) 
		throws JavaFileGenerationException
	{
		// The entry class shares the "cobol" subpackage with the record classes. Its directory is
		// created in generateRecordClasses, which generate runs first.
		String packageName = "".equals(m_packageName) ? "cobol" : m_packageName + ".cobol";

		// Generate the entry class
		EntryClassGlue glue = 
			new EntryClassGlue(m_outputPath, packageName, program);
		glue.generate();

		// Store name of generated Java file
		m_createdJavaFileNames.add(glue.getCreatedJavaFilename());
	}

	/**
	 *	This method creates the package directory structure under
	 *	the output directory.
	 */
	private void createPackageDirectory ()
		throws IllegalDirectoryException, JavaFileGenerationException
	{
		// set the package start point
		m_packageStartPath = m_outputPath;
		// handle the path first.
		//	if default is selected: use workdir.
		if ( "".equals(m_packageStartPath) )
		{
			// An empty output path means the current working directory.
			m_packageStartPath = System.getProperty("user.dir");
		}
		Debug.TRACE("Package Start Path = " + m_packageStartPath);

		// if a package is empty, 
		// then it does not make sense to create an empty dir
		if (!"".equals(m_packageName))
		{
			// tokenize the package name so that one directory per token 
			// is created
			StringTokenizer st = new StringTokenizer(m_packageName, ".");
			// now create the directory 
			File f;
			String dir;
			String pathSeparator = System.getProperty("file.separator");
			// One directory is made per package segment, top down, so mkdir only ever creates a
			// single level. For "/out" and "a.b" this gives "/out/a", then "/out/a/b". Segments
			// that already exist are kept. On failure the exception names the parent path and the
			// failing segment.
			while(st.hasMoreTokens()) 
			{
				dir = st.nextToken();
				f = new File(m_packageStartPath + pathSeparator + dir);
				if(!f.exists())
				{
					if (!f.mkdir())
					{
						throw new IllegalDirectoryException(m_packageStartPath, dir);
					}
				}
				Debug.TRACE("Created Directory " + dir);
				// After the loop this holds the leaf package directory, which the bean glue
				// classes write into.
				m_packageStartPath = m_packageStartPath + 
					pathSeparator + dir;
				Debug.TRACE("Package Start Path = " + m_packageStartPath);
			}
		}
	}

	/**
	 * Helper method that converts array list to an array
	 */
	private String[] getFileNames(ArrayList list)
	{
		int num = list.size();
		String[] ret = new String[num];
		for (int i = 0; i < num; i++)
		{
			ret[i] = (String)list.get(i);
		}
		return ret;
	}

	/**
	 * 
	 *  @param packageName containing the dot separator
	 *  @return Returns the package name as a filename prefix
	 */
	private String getJavaFilenamePrefix(String packageName)
	{
		if (packageName == null || packageName.equals(""))
		{
			return "";
		}

		// Only the first character of file.separator is used.
		char fileSeparator = System.getProperty("file.separator").charAt(0);
		return packageName.replace('.', fileSeparator) + fileSeparator;
	}

	/**
	 * This method returns the names of all the Java files created.
	 */
	public String[] getCreatedJavaFileNames()
	{
		// Returns a new array on each call, so changing it does not alter the recorded list.
		return getFileNames(m_createdJavaFileNames);
	}

	/**
	 * The list is created in generate, so this works only once generate has started.
	 */
	public void addCreatedJavaFilename(String filename)
	{
		m_createdJavaFileNames.add(filename);
	}
}
