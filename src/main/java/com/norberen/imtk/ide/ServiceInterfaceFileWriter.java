/*
 * Writes an ImtkSi service-interface model to a UTF-8 XML file by printing the markup line by
 * line. generate opens the output file and hands a PrintWriter to generateInternal, which writes
 * the root element, then every web service mapping, then every EJB interface mapping. Both mapping
 * kinds pass their shared deployment-server and application-file children to
 * generateServiceProperties. Free-text values go through XmlStringUtil.getXmlString before being
 * placed in attributes or element text, while enum-like and boolean values are written in their
 * toString form.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.XmlStringUtil;
import com.norberen.imtk.xml.mfimtksi.ApplicationFiles;
import com.norberen.imtk.xml.mfimtksi.DeploymentServer;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.mfimtksi.WebServiceMapping;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;

public class ServiceInterfaceFileWriter
{
	/**
	 * Generate a service interface file from the specified 'Java' representation.
	 *
	 * @param outputFile		An absolute path to the file where the XML file is to be saved.
	 * @param serviceInterface	The service interface.
	 * @throws FileNotFoundException
	 */
	public void generate(File outputFile, ImtkSi serviceInterface) throws FileNotFoundException
	{
		PrintWriter pw = null;
		try
		{
			// Autoflush is on, so each println reaches the file as it is written. A
			// FileNotFoundException from FileOutputStream escapes to the caller before pw is
			// assigned, which is why the finally block checks for null. PrintWriter records later
			// write errors internally instead of throwing them.
			pw = new PrintWriter(new OutputStreamWriter(new FileOutputStream(outputFile),"UTF-8"), true);
			// The base directory is a folder named repos beside the output file; for example, an
			// output of /work/app.imtksi gives /work/repos.
			File baseDirectory = new File(outputFile.getParent() + File.separator + "repos");
			generateInternal(pw,baseDirectory,serviceInterface);
			pw.flush();
		}
		catch (UnsupportedEncodingException e)
		{
			// Should never happen, as UTF-8 is supported for all JVMs
			System.out.println(e.getLocalizedMessage());
		}
		finally
		{
			if (pw != null)
			{
				// Closing pw also closes the wrapped OutputStreamWriter and FileOutputStream, and
				// it happens even when generateInternal throws.
				pw.close();
			}
		}
	}

	private void generateInternal(PrintWriter pw, File baseDirectory, ImtkSi imtkSi)
	{
		// The declaration must be the first thing written, and the encoding it names matches the
		// UTF-8 writer opened in generate.
		pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>");
		pw.print("<ImtkSi xmlns=\"http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd\" ");
		pw.print("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
		pw.println("xsi:schemaLocation=\"http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd\" >");

		// Web service mappings are always written before EJB interface mappings, whatever order
		// the mappings were created in.
		WebServiceMapping webServiceMappings[] = imtkSi.getWebServiceMapping();
		for (int i = 0, webServiceMappingCount = webServiceMappings.length; i < webServiceMappingCount; i++)
		{
			WebServiceMapping webServiceMapping = webServiceMappings[i];
			WebServiceProperties properties = webServiceMapping.getWebServiceProperties();

			pw.println("    <webServiceMapping mappingName=\"" + getXmlString(webServiceMapping.getMappingName()) + "\" >");
			// The endpoint URL and the exit point handler program become attributes of
			// webServiceProperties, and generateServiceProperties fills in the element's children.
			pw.println("        <webServiceProperties endpointUrl=\"" + getXmlString(properties.getEndpointUrl()) + "\" " +
											"exitPointHandlerProgram=\"" + getXmlString(properties.getExitPointHandlerProgram()) + "\" >");
			generateServiceProperties(pw,properties);
			pw.println("        </webServiceProperties>");
			pw.println("    </webServiceMapping>");
		}

		EjbInterfaceMapping ejbInterfaceMappings[] = imtkSi.getEjbInterfaceMapping();
		for (int i = 0, ejbInterfaceMappingCount = ejbInterfaceMappings.length; i < ejbInterfaceMappingCount; i++)
		{
			EjbInterfaceMapping ejbInterfaceMapping = ejbInterfaceMappings[i];
			EjbInterfaceProperties properties = ejbInterfaceMapping.getEjbInterfaceProperties();

			pw.println("    <ejbInterfaceMapping mappingName=\"" + getXmlString(ejbInterfaceMapping.getMappingName()) + "\" >");
			pw.println("        <ejbInterfaceProperties");
			pw.println("            beanName=\"" + getXmlString(properties.getBeanName()) + "\"");
			pw.println("            packageName=\"" + getXmlString(properties.getPackageName()) + "\"");
			// sessionType is an object, so its toString form is what gets converted and written.
			pw.println("            sessionType=\"" + getXmlString(properties.getSessionType().toString()) + "\"");
			pw.println("            ejbName=\"" + getXmlString(properties.getEjbName()) + "\"");
			pw.println("            jarName=\"" + getXmlString(properties.getJarName()) + "\"");
			pw.println("            applicationServer=\"" + getXmlString(properties.getApplicationServer()) + "\"");
			pw.println("            compilerClasspath=\"" + getXmlString(properties.getCompilerClasspath()) + "\"");
			// The generation type (EJB or J2EE bean) and the J2EE bean's server are set on the
			// dialog's generation tab; they are left out while unset.
			if (properties.getGenerationType() != null)
				pw.println("            generationType=\"" + getXmlString(properties.getGenerationType()) + "\"");
			if (properties.getServerHost() != null)
				pw.println("            serverHost=\"" + getXmlString(properties.getServerHost()) + "\"");
			if (properties.getServerPort() != null)
				pw.println("            serverPort=\"" + getXmlString(properties.getServerPort()) + "\"");
			// The opening tag is closed only after the optional attributes, so they stay inside
			// it.
			pw.println("        >");
			// EjbInterfaceProperties is passed as a ServicePropertiesType, so both mapping kinds
			// get the same child layout.
			generateServiceProperties(pw,properties);
			pw.println("        </ejbInterfaceProperties>");
			pw.println("    </ejbInterfaceMapping>");
		}

		pw.println("</ImtkSi>");
		pw.println();
	}

	/**
	 * Writes the children that both mapping kinds share: one deploymentServer element that carries
	 * all its settings as attributes and has an empty body, then an applicationFiles element with
	 * one applicationFile entry per filename. An empty filename array gives an applicationFiles
	 * element with no children.
	 */
	private void generateServiceProperties(PrintWriter pw, ServicePropertiesType properties)
	{
		DeploymentServer deploymentServer = properties.getDeploymentServer();
		pw.println("            <deploymentServer");
		pw.println("                serverName=\"" + getXmlString(deploymentServer.getServerName()) + "\"");
		pw.println("                deployerName=\"" + getXmlString(deploymentServer.getDeployerName()) + "\"");
		pw.println("                deployerAddress=\"" + getXmlString(deploymentServer.getDeployerAddress()) + "\"");
		// The enabled flag and transactionManagement below are concatenated directly, without
		// going through getXmlString.
		pw.println("                enterpriseServerRuntimeEnvironmentEnabled=\"" + deploymentServer.getEnterpriseServerRuntimeEnvironmentEnabled() + "\"");
		pw.println("                serviceName=\"" + getXmlString(deploymentServer.getServiceName()) + "\"");
		pw.println("                transactionManagement=\"" + deploymentServer.getTransactionManagement().toString() + "\"");
		pw.println("            >");
		pw.println("            </deploymentServer>");

		ApplicationFiles applicationFiles = properties.getApplicationFiles();
		pw.println("            <applicationFiles");
		// fileStatus is written in its toString form without getXmlString, unlike the deployed
		// application path that follows.
		pw.println("                fileStatus=\"" + applicationFiles.getFileStatus().toString() + "\"");
		pw.println("                deployedApplicationPath=\"" + getXmlString(applicationFiles.getDeployedApplicationPath()) + "\"");
		pw.println("            >");

		String applicationFilenames[] = applicationFiles.getApplicationFile();
		for (int i = 0, count = applicationFilenames.length; i < count; i++)
		{
			pw.println("                <applicationFile>" + getXmlString(applicationFilenames[i]) + "</applicationFile>");
		}
		pw.println("            </applicationFiles>");
	}

	private String getXmlString(String javaString)
	{
		return XmlStringUtil.getXmlString(javaString);
	}

	/**
	 * Shortens the path with getRelativePath first, then converts the result with getXmlString.
	 */
	private String getXmlRelativePath(File baseDirectory, String filePath)
	{
		return getXmlString(getRelativePath(baseDirectory,filePath));
	}

	/**
	 * Returns just the file name when filePath sits directly inside baseDirectory; otherwise it
	 * returns filePath unchanged. With base /work/repos, /work/repos/a.cbl gives a.cbl, while
	 * /work/repos/sub/a.cbl, /work/b.cbl and a bare a.cbl with no parent come back as given.
	 * File.equals compares abstract pathnames, so a relative spelling of the same directory does
	 * not match.
	 */
	private String getRelativePath(File baseDirectory, String filePath)
	{
		String result = null;
		File file = new File(filePath);
		File parentFile = file.getParentFile();
		if (parentFile == null)
		{
			result = filePath;
		}
		else if (parentFile.equals(baseDirectory))
		{
			result = file.getName();
		}
		else
		{
			result = filePath;
		}
		return result;
	}
}
