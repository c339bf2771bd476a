package com.norberen.imtk.gen.javabeanglue;

import com.norberen.imtk.gen.JavaFileGenerationException;
import com.norberen.imtk.xml.simplemfservice.Field;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * This class contains all the behaviour for Java Bean Info class glue
 * creation.
 */
public class JavaBeanInfoClassGlue
{

	private Field m_bean;
	private String m_directory;
	private String m_packageName;

	/**
	 * The constructor needs to know which Java Bean class needs to be glued,
	 * the directory where this glue code will be written to,
	 * and the package name that is required.
	 *
	 * @param bean reference to the Java bean whose info code needs to be
	 * 	generated
	 * @param directory directory the Java bean info file is written to
	 * @param packageName package name of the Java bean info class
	 */
	public JavaBeanInfoClassGlue(Field bean, String directory, 
		String packageName)
	{
		m_bean = bean;
		m_directory = directory;
		m_packageName = packageName;
	}

	/**
	 * This method generates the glue code.
	 * The generated Java Bean Info file name is returned.
	 */
	public String generate() throws JavaFileGenerationException
	{
		// Only the file name is returned, without a directory. Callers add the package path
		// themselves.
		String beanName = m_bean.getName() + "BeanInfo.java";
		String filename = beanName;
		// With a null or blank directory, the file is written relative to the working directory.
		if (m_directory != null && !m_directory.trim().equals(""))
			filename = m_directory + System.getProperty("file.separator") + 
				beanName;

		FileOutputStream fos = null;
		PrintWriter pw = null;
		try
		{
			// An existing file of the same name is overwritten.
			fos = new FileOutputStream(filename);
			pw = new PrintWriter(fos);

			generateBody(pw);

			pw.flush();
			pw.close();
			fos.close();

			return beanName;
		}
		catch (Exception e)
		{
			// Any failure, including an I/O error, is reported with its message only.
			throw new JavaFileGenerationException(e.getMessage());
		}
	}

	/**
	 * Internal helper method to generate the file contents.
	 */
	private void generateBody(PrintWriter pw) throws IOException
	{
		String javaClassName = m_bean.getName();

		pw.print("package ");
		pw.print(m_packageName);
		pw.println(";");
		pw.println();
		
		pw.print("public class ");
		pw.print(javaClassName);
		pw.println("BeanInfo extends java.beans.SimpleBeanInfo");
		pw.print("{");
		pw.println();
		// The generated class names the bean by its fully qualified name, so the bean is expected
		// in m_packageName.
		pw.print("    Class beanClass = ");
		pw.print(m_packageName + ".");
		pw.print(javaClassName);
		pw.println(".class;");
		pw.println();
		pw.print("    public ");
		pw.print(javaClassName);
		pw.println("BeanInfo()");
		pw.println("    {");
		pw.println("    }");
		pw.println();
		pw.println("    public java.beans.PropertyDescriptor[] getPropertyDescriptors()");
		pw.println("    {");
		Field [] fields = m_bean.getFields();
		int propertyCount = fields.length;
		// With no fields, no PropertyDescriptor is built, so the try/catch is left out.
		if (propertyCount == 0)
			pw.println("        return new java.beans.PropertyDescriptor[0];");
		else
		{
			pw.println("        try");
			pw.println("        {");
			for (int i = 0; i < propertyCount; i++)
			{
				Field field = fields[i];

				String name = field.getName();
				// Each descriptor variable is "_" plus the field name, e.g. "amount" gives
				// "_amount". PropertyDescriptor looks up the standard getter and setter on the
				// bean class. If they are missing, the generated method returns null.
				pw.print("            java.beans.PropertyDescriptor _");
				pw.print(name);
				pw.print(" = new java.beans.PropertyDescriptor(\"");
				pw.print(name);
				pw.println("\", beanClass);");
			}// close the for loop - PropertyCount
			 
			pw.print("            java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] {");
			pw.println();
			for (int i = 0; i < propertyCount; i++)
			{
				Field field = fields[i];

				String name = field.getName();
				pw.print("                _");
				pw.print(name);
				// Entries are comma separated with none after the last. The closing "};" follows
				// the loop.
				if (i + 1 != propertyCount)
					pw.println(",");
			}
			pw.println("};");
			pw.println();
			pw.println("            return pds;");
			pw.println("        } catch (java.beans.IntrospectionException e)");
			pw.println("        {");
			pw.println("            return null;");
			pw.println("        }"); 
		}// close the else	
		pw.println("    }"); 
		pw.println("}");
		pw.println();

	}// close the generateBody method

}// close the class JavaBeanInfoClassGlue
