package com.norberen.imtk.ide.sie;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.mapping.XmlStringUtil;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;
import com.norberen.imtk.xml.mfimtksi.WebServiceMapping;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum;
import com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum;
import com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType;

import java.awt.Component;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.ArrayList;

/**
 * The SieExporter class is responsible for 'exporting' a
 * service-interface, ie, zip the associated mapping and data
 * dictionary files.
 */
public class SieExporter {

	/**
	 * The fields hold the state of a single export call. The export arguments overwrite them and
	 * the file lists are rebuilt on each call.
	 */
	private transient Component component;
	private transient ImtkSi imtkSi;
	private transient File[] dataDictionaryFiles;
	private transient File reposDirectory;
	private transient File sieFile;
	private transient ArrayList fileNamesInZip;
	private transient ArrayList messages;
	private transient ArrayList propertiesFileToDelete;
	
	
	/**
	 * Constructor.
	 */
	public SieExporter() {
		super();
	}
	
	
	/**
	 * Exports the SIE.
	 * @param component the parent <code>java.awt.Component</code>
	 *  associated with this action.
	 * @return <code>true</code> if export successful or
	 *  <code>false</code> if there were no files to export or the
	 *  zip command failed.
	 * @exception none - if an exception occurs an error is displayed.
	 */
	public boolean export(Component component, ImtkSi imtkSi,
		File[] dataDictionaryFiles, File reposDirectory, File sieFile) {

		// Cache parameters.
		this.component = component;
		this.imtkSi = imtkSi;
		this.dataDictionaryFiles = dataDictionaryFiles;
		this.reposDirectory = reposDirectory;
		this.sieFile = sieFile;
		
		// Export the ISI.
		boolean succeed = true;
		// Each step runs only if the previous one succeeded, so the zip is skipped when no file to
		// export exists.
		if (succeed) succeed = buildFileNamesInZip();
		if (succeed) succeed = zipFile();

		// Clean up properties files:
		cleanUpPropertiesFiles();
		
		return succeed;
	}

	
	/**
	 * Gets the SIE file.
	 * @returns (File) The SIE file.
	 */
	public File getSieFile() {
		return sieFile;
	}


	/*
	 * Gets the list of files to be zipped.
	 * Generates the '.properties' files.
	 */
	private boolean buildFileNamesInZip() {

		fileNamesInZip = new ArrayList();
		propertiesFileToDelete = new ArrayList();
		
		ArrayList mappingNames = new ArrayList();
		
		int webServiceCount = imtkSi.getWebServiceMappingCount();
		for(int i = 0; i < webServiceCount; ++i) {
			WebServiceMapping mapping = imtkSi.getWebServiceMapping(i);
			mappingNames.add(mapping.getMappingName());
			// Each properties file is written into reposDirectory before the loop below checks for
			// "<mappingName>.properties", so a successfully generated file is picked up for the
			// zip.
			File propertiesFile = generatePropertiesFile(mapping);
			if(propertiesFile != null) propertiesFileToDelete.add(propertiesFile);
		}
		int ejbInterfaceCount = imtkSi.getEjbInterfaceMappingCount();
		for(int i = 0; i < ejbInterfaceCount; ++i) {
			EjbInterfaceMapping mapping = imtkSi.getEjbInterfaceMapping(i);
			mappingNames.add(mapping.getMappingName());
			File propertiesFile = generatePropertiesFile(mapping);
			if(propertiesFile != null) propertiesFileToDelete.add(propertiesFile);
		}

		int mappingCount = mappingNames.size();
		// Web-service mappings come first, then EJB-interface mappings, and each adds its .xml,
		// .properties and .rtc files in that order when they exist.
		for(int i = 0; i < mappingCount; ++i) {
			String mappingName = 
				(String)mappingNames.get(i);
				
			File mappingFile = new File(reposDirectory, mappingName + ".xml");
			if(mappingFile.exists()) fileNamesInZip.add(mappingFile.getName());
			
			File deploymentFile = new File(reposDirectory, mappingName + ".properties");
			if(deploymentFile.exists()) fileNamesInZip.add(deploymentFile.getName());
			
			File rtcFile = new File(reposDirectory, mappingName + ".rtc");
			if(rtcFile.exists()) fileNamesInZip.add(rtcFile.getName());
		}

		int dataDictionaryFileCount = dataDictionaryFiles.length;
		for(int i = 0; i < dataDictionaryFileCount; ++i) {
			File dataDictionaryFile = dataDictionaryFiles[i];
			// Only the name is kept, so the zip command finds a data dictionary file only if it
			// lies in reposDirectory.
			if(dataDictionaryFile.exists()) fileNamesInZip.add(dataDictionaryFile.getName());
		}
		
		// False when none of the candidate files exist, which makes export return false without
		// running the command.
		boolean succeed = fileNamesInZip.size() > 0;
		return succeed;
	}

	
	/*
	 * Generates the properties file associated with a web-service mapping.
	 * @param webservice mapping (WebServiceMapping).
	 * @return A file (File) representing the properties file or null if the file
	 * could not be generated.
	 */
	private File generatePropertiesFile(WebServiceMapping mapping) {

		// Gets the data needed for the '.properties' file:
		String mappingName = mapping.getMappingName();
		WebServiceProperties properties = mapping.getWebServiceProperties();
		String path = properties.getApplicationFiles().getDeployedApplicationPath();
		String casRtsConfig = 
			properties.getDeploymentServer().getEnterpriseServerRuntimeEnvironmentEnabled() ?
				"TRUE" : "FALSE";
		String userExit = properties.getExitPointHandlerProgram();
		String type = "WebService";
		String qualifier = properties.getDeploymentServer().getServiceName();
		String endpoint = properties.getEndpointUrl();
		String xManagement = 
			properties.getDeploymentServer().getTransactionManagement() == TransactionManagementType.APPLICATIONMANAGED ? 
				"Application" : "Container";
		String deployerAddress =
			properties.getDeploymentServer().getDeployerAddress();
		String ip = null;
		// Keeps the part before the first colon. Example: "host1:9003" gives "host1", and an
		// address without a colon is used whole. A null deployer address throws here.
		int endIndex = deployerAddress.indexOf(":");
		if(endIndex >= 0) ip = deployerAddress.substring(0, endIndex);
		else ip = deployerAddress;
			
		String serverName = properties.getDeploymentServer().getServerName();
		String serverNameInXml = null;
		if(
			serverName == null ||
			serverName.trim().length() == 0 ||
			ip == null ||
			ip.trim().length() == 0
		) {
			serverNameInXml = "";
		}
		else {
			serverNameInXml = serverName + " (" + ip + ") ";
		}
		
		String deployer = properties.getDeploymentServer().getDeployerName();
		// Deploy is "FALSE" when the files are already DEPLOYED and "TRUE" otherwise.
		String deploy =
			properties.getApplicationFiles().getFileStatus() == FileStatusEnum.DEPLOYED ?
				"FALSE" : "TRUE";
		String[] files = properties.getApplicationFiles().getApplicationFile();
		
		// Not a Connector:
		ConnectorTagAttributes connectorTagAttributes = null;

		// Passes above information and generates the '.properties' file:
		File propertiesFile = generatePropertiesFile(
			mappingName,
			path,
			casRtsConfig,
			userExit,
			type,
			qualifier,
			endpoint,
			xManagement,
			serverNameInXml,
			deployer,
			deploy,
			files,
			connectorTagAttributes
		);
		
		return propertiesFile;
	}


	/*
	 * Generates the properties file associated with a ejb-interface mapping.
	 * @param ejb-interface mapping (EjbInterfaceMapping).
	 * @return A file (File) representing the properties file or null if the file
	 * could not be generated.
	 */
	private File generatePropertiesFile(EjbInterfaceMapping mapping) {

		// Gets the data needed for the '.properties' file:
		String mappingName = mapping.getMappingName();
		EjbInterfaceProperties properties = mapping.getEjbInterfaceProperties();
		String path = properties.getApplicationFiles().getDeployedApplicationPath();
		String casRtsConfig = 
			properties.getDeploymentServer().getEnterpriseServerRuntimeEnvironmentEnabled() ?
				"TRUE" : "FALSE";
		// Web-service-only attributes are written as empty strings for EJB interfaces.
		String userExit = "";	// n.a.
		String type = "Connector";
		String qualifier = properties.getDeploymentServer().getServiceName();
		String endpoint = "";	// n.a.
		String xManagement = 
			properties.getDeploymentServer().getTransactionManagement() == TransactionManagementType.APPLICATIONMANAGED ? 
				"Application" : "Container";

		String deployerAddress =
			properties.getDeploymentServer().getDeployerAddress();
		String ip = null;
		int endIndex = deployerAddress.indexOf(":");
		if(endIndex >= 0) ip = deployerAddress.substring(0, endIndex);
		else ip = deployerAddress;
		
		// Always builds the combined value, with no blank check. Example: "ES1" and "host1:86"
		// give "ES1 (host1) ".
		String serverName =
			properties.getDeploymentServer().getServerName() + " (" +  
			ip + ") "; 
			
		String deployer = properties.getDeploymentServer().getDeployerName();
		// Deploy is "FALSE" when the files are already DEPLOYED and "TRUE" otherwise.
		String deploy = 
			properties.getApplicationFiles().getFileStatus() == FileStatusEnum.DEPLOYED ?
				"FALSE" : "TRUE";
		String[] files = properties.getApplicationFiles().getApplicationFile();
		ConnectorTagAttributes connectorTagAttributes = 
			new ConnectorTagAttributes(
				properties.getBeanName(),
				properties.getPackageName(),
				properties.getEjbName(),
				properties.getJarName(),
				properties.getApplicationServer(),
				properties.getSessionType() == SessionTypeEnum.STATEFUL ? "Statefull" : "Stateless",
				properties.getCompilerClasspath()
			);

		// Passes above information and generates the '.properties' file:
		File propertiesFile = generatePropertiesFile(
			mappingName,
			path,
			casRtsConfig,
			userExit,
			type,
			qualifier,
			endpoint,
			xManagement,
			serverName,
			deployer,
			deploy,
			files,
			connectorTagAttributes
		);
		
		return propertiesFile;
	}


	/*
	 * Generates the properties file associated with an IMTK mapping.
	 * @returns (File) The properties file or null if the file could not be generated.
	 */
	private File generatePropertiesFile(
									 String mappingName,
									 String path,
									 String casRtsConfig,
									 String userExit,
									 String type,
									 String qualifier,
									 String endpoint,
									 String xManagement,
									 String serverName,
									 String deployer,
									 String deploy,
									 String[] files,
									 ConnectorTagAttributes connectorTagAttributes
	) {
		File propertiesFile =
			new File(reposDirectory, mappingName + ".properties");
			
		PrintWriter pw = null;
		boolean succeed = false;
		
		try {
			// UTF-8 matches the encoding named in the XML declaration written first.
			pw = new PrintWriter(
				new OutputStreamWriter(
					new FileOutputStream(propertiesFile), "UTF-8"
				),
				true
			);
			
			generatePropertiesFileInternal(
				pw, 
				path,
				casRtsConfig,
				userExit,
				type,
				qualifier,
				endpoint,
				xManagement,
				serverName,
				deployer,
				deploy,
				files,
				connectorTagAttributes
			);
			
			pw.flush();
			succeed = true;
		}
		catch (Exception e) {
			ErrorHandler.execute(e);
			succeed = false;
		}
		finally {
			if(pw != null) pw.close();
		}

		// PrintWriter reports write and close failures only through checkError, so this decides
		// success whenever the try block completed. If an exception was thrown, including when the
		// FileOutputStream could not be opened, succeed stays false, so null is returned.
		if(succeed) {
			succeed = !pw.checkError();
		}
		
		if(!succeed) {
			propertiesFile = null;
		}
		
		return propertiesFile;

	}
	
	
	/*
	 * Generates the 'properties' file itself.
	 */
	private void generatePropertiesFileInternal(
							PrintWriter pw,
							String path,
							String casRtsConfig,
							String userExit,
							String type,
							String qualifier,
							String endpoint,
							String xManagement,
							String serverName,
							String deployer,
							String deploy,
							String[] files,
							ConnectorTagAttributes connectorTagAttributes
		) {

		pw.println("<?xml version=\"1.0\" encoding=\"utf-8\" ?>");
		pw.println("<Properties>");
		pw.println("    <Deploy>");
		pw.println(
			("        <Application Path=\"" +
				XmlStringUtil.getXmlString(path) +
				"\" CASRtsConfig=\"" +
				XmlStringUtil.getXmlString(casRtsConfig) +
				"\" UserExit=\"" +
				XmlStringUtil.getXmlString(userExit) +
				"\"/>"
			)
		);
		// Only EJB-interface mappings pass connector attributes. A null value leaves out the whole
		// Connector element.
		if(connectorTagAttributes != null) {
	        pw.println(
	        	("        <Connector " +
	        		"BeanName=\"" +
	        		XmlStringUtil.getXmlString(connectorTagAttributes.getBeanName()) +
	        		"\" PackageName=\"" +
	        		XmlStringUtil.getXmlString(connectorTagAttributes.getPackageName()) +
	        		"\" EJBName=\"" +
	        		XmlStringUtil.getXmlString(connectorTagAttributes.getEjbName()) +
	        		"\" JARName=\"" +
	        		XmlStringUtil.getXmlString(connectorTagAttributes.getJarName()) +
	        		"\" AppServer=\"" +
	        		XmlStringUtil.getXmlString(connectorTagAttributes.getAppServer()) +
	        		"\" Session=\"" +
	        		XmlStringUtil.getXmlString(connectorTagAttributes.getSession()) +
	        		"\">"
	        	)
	        );
	        pw.println(
	            (
	                "            <SDKEE Classpath=\"" +
	                XmlStringUtil.getXmlString(connectorTagAttributes.getClasspath()) +
	                "\"/>"
	            )
	        );
	        // The connection credentials are always written empty.
	        pw.println("            <Connection User=\"\" Password=\"\" JAASLogin=\"\"/>");
	        pw.println("        </Connector>");			
		}
		// Type and XManagement are written without escaping. The callers only ever pass fixed
		// literals for them.
		pw.println(
			("        <Service Type=\"" +
				type +
				"\" Qualifier=\"" +
				XmlStringUtil.getXmlString(qualifier) +
				"\" Endpoint=\"" +
				XmlStringUtil.getXmlString(endpoint) +
				"\" XManagement=\"" +
				xManagement +
				"\"/>"
			)
		);
		pw.println(
			("        <CAS ServerName=\"" +
				XmlStringUtil.getXmlString(serverName) +
				"\" Deploy=\"" + 
				XmlStringUtil.getXmlString(deployer) +
				"\"/>"
			)
		);
		// Deploy is unescaped for the same reason: it is always "TRUE" or "FALSE".
		pw.println(
			("        <LegacyFiles Deploy=\"" +
				deploy +
				"\">"
			)
		);
		// A null file list writes an empty LegacyFiles element.
		int fileCount = files == null ? 0 : files.length;
		for(int i = 0; i < fileCount; i++) {
			pw.println(
				("            <File>" +
					XmlStringUtil.getXmlString(files[i]) +
					"</File>"
				)
			);
		}
		pw.println("        </LegacyFiles>");
		pw.println("    </Deploy>");
		pw.println("    <General>");
		pw.println("        <Studio Set=\"FALSE\"/>");
		pw.println("        <ClientStudio Set=\"FALSE\"/>");
		pw.println("    </General>");
		pw.println("</Properties>");
	}

	
	/*
	 * Zips the IMTK SI.
	 */
	private boolean zipFile() {

		boolean succeed = false;
		File currentDirectory = reposDirectory;
		try {
			// Gets the OS command used to zip the files:
			OsCommandLauncher osCommandLauncher =
				OsCommandLauncher.getInstance();
			// Loads the configured zip command. Its "%sieFile%" and "%files%" elements are filled
			// in by buildCommandArray.
			String command = osCommandLauncher.loadCommand(
				"imtk.ide.serviceInterfacesExport",
				null,
				null
			);

			// Creates the OS command array with place holders:
			String[] primitiveCommandArray =
				OsCommandLauncher.getCommandArray(
					command,
					null,
					null
				);

			// Substitutes the place holders:
			String[] commandArray = buildCommandArray(primitiveCommandArray);
			
			// Executes the OS command:
			Process process = osCommandLauncher.execute(
				commandArray,
				null,
				currentDirectory
			);

			// Captures streams from the process and logs any stream entries.
			ProcessStreamReader reader = new ProcessStreamReader(component, process) {
				public void lineRead(String line) {
					// Every line the zip command prints is kept in the export message log.
					SieExporter.this.addToLog(line);
				}
			};
			// The output streams are consumed before waitFor, because a process whose output pipes
			// fill up can block.
			reader.readStreams();

			// A non-zero exit code means the command failed.
			int returnValue = process.waitFor();
			// Only exit code 0 counts as success.
			if(returnValue == 0) {
				succeed = true;
			}
			else {
				succeed = false;
			}

		}
		catch (Exception e) {
			// Any failure is reported to the user and export returns false. The properties files
			// are still cleaned up by the caller.
			ErrorHandler.execute(component, e);
		}

		return succeed;
	}


	/**
	 * Builds a <code>String</code> array by substituting place holders
	 * within the specified <code>String</code> array with actual values.
	 * @param primitveCommandArray <code>String</code> array specifying
	 * the primitive zip command.
	 * @return <code>String</code> array representing the zip command with
	 * actual values substituted for place holders.
	 */
	private String[] buildCommandArray(String[] primitveCommandArray) {

		int fileInZipCount = fileNamesInZip.size();
		// The size assumes the template holds exactly one "%files%" element, which expands to
		// every collected name while "%sieFile%" and other elements map one to one. Placeholders
		// match only whole elements. Example: "zip", "%sieFile%", "%files%" with three names gives
		// 3 - 1 + 3 = 5 entries.
		int commandArraySize =
			primitveCommandArray.length - 1 + fileInZipCount;
		int primitveCommandArraySize = primitveCommandArray.length;
		int index = 0;
		String[] commandArray = new String[commandArraySize];
		for(int i = 0; i < primitveCommandArraySize; ++i) {
			
			String current = primitveCommandArray[i];
			if(current.equals("%sieFile%")) {
				commandArray[index] = sieFile.getAbsolutePath();
				++index;
			}
			else if(current.equals("%files%")) {
				for(int j = 0; j < fileInZipCount; ++j) {
					commandArray[index] = fileNamesInZip.get(j).toString();
					++index;
				}
			}
			else {
				commandArray[index] = current;
				++index;
			}
			
		}
		
		return commandArray;
	}


	/**
	 * Adds the specified line to the message log of the
	 * service-interface export.
	 * @param message <code>String</code> specifying the line to be
	 * added to the log.
	 */
	private void addToLog(String message) {

		// Adds the message to the message log.
		if (messages == null) messages = new ArrayList();
		messages.add(message);

	}


	/*
	 * Gets the space-separated list of files that are to be exported.
	 */
	private String getFilesToBeExported() {

		StringBuffer sb = new StringBuffer();
		int count = fileNamesInZip.size();
		for(int i = 0; i < count; ++i) {
			sb.append(fileNamesInZip.get(i).toString());
			// A space goes only between names. Example: "a.xml" and "a.rtc" give "a.xml a.rtc".
			if(i != count - 1) sb.append(" ");
		}
		
		return new String(sb.toString());
	}
	

	/*
	 * Cleans up properties files:
	 */
	private void cleanUpPropertiesFiles() {
		
		// Deletes properties file created by this component:
		int count = propertiesFileToDelete == null ? 0 : propertiesFileToDelete.size();
		for(int i = 0; i < count; ++i) {
			File propertiesFile = (File)propertiesFileToDelete.get(i);
			// Only files this export generated are listed here. Data dictionary and mapping files
			// are never deleted.
			if(propertiesFile.exists()) propertiesFile.delete();
		}
		
	}
	
	
	/**
	 * Class encapsulating <CONNECTOR> tag attributes:
	 */
	private class ConnectorTagAttributes {
		
		private String beanName;
		private String packageName;
		private String ejbName;
		private String jarName;
		private String appServer;
		private String session;
		private String classpath;
		
		public ConnectorTagAttributes(
					 String beanName,
					 String packageName,
					 String ejbName,
					 String jarName,
					 String appServer,
					 String session,
					 String classpath
		) {
			this.beanName = beanName;
			this.packageName = packageName;
			this.ejbName = ejbName;
			this.jarName = jarName;
			this.appServer = appServer;
			this.session = session;
			this.classpath = classpath;
		}


		/**
		 * @return Returns the appServer.
		 */
		public String getAppServer() {
			return appServer;
		}

		/**
		 * @return Returns the beanName.
		 */
		public String getBeanName() {
			return beanName;
		}

		/**
		 * @return Returns the classpath.
		 */
		public String getClasspath() {
			return classpath;
		}

		/**
		 * @return Returns the ejbName.
		 */
		public String getEjbName() {
			return ejbName;
		}

		/**
		 * @return Returns the jarName.
		 */
		public String getJarName() {
			return jarName;
		}

		/**
		 * @return Returns the packageName.
		 */
		public String getPackageName() {
			return packageName;
		}

		/**
		 * @return Returns the session.
		 */
		public String getSession() {
			return session;
		}

	}

}
