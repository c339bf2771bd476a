package com.norberen.imtk.ide.sie;

import com.norberen.imtk.ide.FileUtilities;
import com.norberen.imtk.wizard.javamapping.JavaMappingFileGenerator;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.wsmapping.WsMappingFileGenerator;
import com.norberen.imtk.xml.mfimtkproperties.Application;
import com.norberen.imtk.xml.mfimtkproperties.CAS;
import com.norberen.imtk.xml.mfimtkproperties.ClientStudio;
import com.norberen.imtk.xml.mfimtkproperties.Connection;
import com.norberen.imtk.xml.mfimtkproperties.Connector;
import com.norberen.imtk.xml.mfimtkproperties.Deploy;
import com.norberen.imtk.xml.mfimtkproperties.General;
import com.norberen.imtk.xml.mfimtkproperties.LegacyFiles;
import com.norberen.imtk.xml.mfimtkproperties.Properties;
import com.norberen.imtk.xml.mfimtkproperties.SDKEE;
import com.norberen.imtk.xml.mfimtkproperties.Studio;
import com.norberen.imtk.xml.mfimtkproperties.types.ConnectorTypeSessionType;
import com.norberen.imtk.xml.mfimtksi.ApplicationFiles;
import com.norberen.imtk.xml.mfimtksi.DeploymentServer;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.mfimtksi.WebServiceMapping;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum;
import com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum;
import com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaServiceBuilder;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsService;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsServiceBuilder;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

/*
 * This class is responsible for importing SIE files into a Service Interface.
 * 
 */
public class SieImporter {

	// Reused constants.
	private static final String XML_FILE_EXTENSION = ".xml";

	// Buffer for copying files.
	private byte[] buffer;

	// Web service objects.
	private WsService wsService;

	// EJB Service objects.
	private JavaService javaService;

	// When set to true, at least one mapping file is added to the Service Interface.
	private boolean isRepositoryChanged;

	// Stores all the mapping names currently exist in the Service Interface.
	private ArrayList usedMappingNames;

	// List of mapping names that was found in duplicated in the Service Interface.
	private ArrayList duplicatedMappingNames = new ArrayList();

	// List of lines from log file.
	private ArrayList processLog = new java.util.ArrayList();

	// Cached Class object of the properties binding, loaded on first use.
	static Class propertiesClass;

	/**
	 * Returns true if at least one mapping file was added to the Service Interface. This can be false when applies
	 * "Exclude duplicated mapping" and all the mapping file has duplicated mapping name.
	 */
	public boolean isRepositoryChanged() {
		return isRepositoryChanged;
	}

	/**
	 * Returns the mapping names that was duplicated. Returns an empty array when there is no duplicate mapping name.
	 */
	public String[] getDuplicatedMappingNames() {
		// A new array is built on each call. With no duplicates it has length 0, never null.
		int count = this.duplicatedMappingNames.size();
		String error[] = new String[count];
		for (int i = 0; i < count; i++) {
			error[i] = (String) duplicatedMappingNames.get(i);
		}
		return error;
	}

	/**
	 * Opens and imports existing SIE file into imtkSI object.
	 * 
	 * @param component
	 *            The parent GUI component.
	 * @param imtkSi
	 *            Target Service Interface object
	 * @param sieFile
	 *            The source SIE file
	 * @param reposDirectory
	 *            The repsotiroy directory
	 * @param usedMappingnames
	 *            Existing mapping name in the Service Interface
	 * @return Returns true if succeed
	 */
	public boolean importSie(Component component, ImtkSi imtkSi, File sieFile, File reposDirectory, ArrayList usedMappingnames) {
		this.usedMappingNames = usedMappingnames;

		boolean succeed = false;
		File unzipDirectory = createUnzipDirectory(reposDirectory);
		try {
			// The archive is copied into the temporary directory first so the unzip command runs
			// there and its output lands beside it. The finally block deletes the whole directory,
			// including this copy, whether the import succeeds, fails or throws.
			FileUtilities.copyFileToDirectory(sieFile, unzipDirectory, new byte[256]);

			// Unzips Sie Archive
			succeed = unzipArchiveFile(component, new File(unzipDirectory, sieFile.getName()));

			// Import Files
			if (succeed) {
				importDirectory(imtkSi, reposDirectory, unzipDirectory);
			}
		} catch (Exception ioe) {
			ErrorHandler.execute(component, ioe);
			succeed = false;
		} finally {
			FileUtilities.deleteFolder(unzipDirectory);
		}
		return succeed;
	}

	/**
	 * Creates a temporary location for unzipping the SIE.
	 * 
	 * @param reposDirectory
	 *            The repsotiroy directory
	 * @return The unzipping directory
	 */
	private File createUnzipDirectory(File reposDirectory) {
		// The first free name is used: "import", then "import1", "import2" and so on. A directory
		// left over from an earlier run is never reused.
		File tempDirectory = new File(reposDirectory, "import");

		if (tempDirectory.exists()) {
			for (int index = 1;; index++) {
				tempDirectory = new File(reposDirectory, new StringBuffer().append("import").append(index).toString());
				if (!tempDirectory.exists()) {
					break;
				}
			}
		}
		tempDirectory.mkdirs();

		return tempDirectory;
	}

	/**
	 * Adds a new line into the process log.
	 * 
	 * @param line
	 *            The content of the new line
	 */
	private void addToLog(String line) {
		this.processLog.add(line);
	}

	/**
	 * Unzips the SIE archive, returns true if succeed.
	 * 
	 * @param component
	 *            The caller component, used as dialog anchor.
	 * @param archiveFile
	 *            The SIE file
	 * @return Returns true if succeed.
	 */
	private boolean unzipArchiveFile(Component component, File archiveFile) {
		boolean succeed = false;

		String token[] = { "%sieFile%" };
		String value[] = { archiveFile.getName() };
		File currentDirectory = archiveFile.getParentFile();

		try {
			OsCommandLauncher osCommandLauncher = OsCommandLauncher.getInstance();
			// The command is run with the unzip directory as its working directory, so %sieFile%
			// is replaced with the bare archive name rather than a path.
			Process process = osCommandLauncher.execute("imtk.ide.serviceInterfacesImport", token, value, null, currentDirectory);

			// start reading process streams
			ProcessStreamReader reader = new ProcessStreamReader(component, process) {
				public void lineRead(String line) {
					// Every output line of the unzip command is appended to processLog, which this
					// class never clears.
					SieImporter.this.addToLog(line);
				}
			};
			reader.readStreams();

			// The reader consumes the process output before this wait; a child process can block
			// once its output pipe fills and nobody reads it. Only exit code 0 counts as a
			// successful unzip. Any other code, or an exception passed to ErrorHandler, gives
			// false.
			int returnValue = process.waitFor();
			if (returnValue == 0) {
				succeed = true;
			}
		} catch (Exception e) {
			ErrorHandler.execute(component, e);
		}
		return succeed;
	}

	/**
	 * Imports a directory of Mafping Tool Files into a Imtk Service Interface.
	 * 
	 * @param si
	 *            The target Imtk Service Interface.
	 * @param importDestination
	 *            The destination where the original mapping files copied to.
	 * @param unzipDirectory
	 *            The Directory that contains the files to import.
	 * @return Returns the Imtk Service Interface that was passed in, with the service mappings in the directory added
	 *         to it.
	 */
	private ImtkSi importDirectory(ImtkSi si, File importDestination, File unzipDirectory) {
		// When the unzip left no directory, nothing is imported and si is returned as given.
		if (unzipDirectory.exists()) {
			if (si == null) {
				// A null target is replaced by a new ImtkSi, and that new object is what gets
				// returned.
				si = new ImtkSi();
			}
			ArrayList webServiceCollection = new ArrayList();
			ArrayList ejbInterfaceCollection = new ArrayList();
			buildMappings(unzipDirectory, webServiceCollection, ejbInterfaceCollection);
			// import web services mapping files.
			int webServiceCount = webServiceCollection.size();
			for (int i = 0; i < webServiceCount; i++) {
				WsService wsService = (WsService) webServiceCollection.get(i);
				Properties properties = getProperties(unzipDirectory, wsService);
				buildWebServiceMapping(si, properties, wsService.getName());
			}
			// import EJB Interface mapping files.
			int ejbInterfaceCount = ejbInterfaceCollection.size();
			for (int i = 0; i < ejbInterfaceCount; i++) {
				JavaService javaService = (JavaService) ejbInterfaceCollection.get(i);
				Properties properties = getProperties(unzipDirectory, javaService);
				buildEjbInterfaceMapping(si, properties, javaService.getName());
			}
			// combine the collections to copy all the files.
			ArrayList serviceCollection = new ArrayList();
			// Web services are copied before EJB interface services, each group in discovery
			// order.
			serviceCollection.addAll(webServiceCollection);
			serviceCollection.addAll(ejbInterfaceCollection);
			copyServiceFiles(importDestination, unzipDirectory, serviceCollection);
		}
		// release allocated memory.
		buffer = null;
		return si;
	}

	/**
	 * Loops through the given directory and build any web services and EJB interface services that are found to
	 * exist based on files in the directory.
	 * 
	 * @param archiveDirectory
	 *            the directory in which the import information can be found.
	 * @param webServiceCollection
	 *            the list of discovered web services.
	 * @param ejbInterfaceCollection
	 *            the list of discovered ejb interface services.
	 */
	private void buildMappings(File archiveDirectory, ArrayList webServiceCollection, ArrayList ejbInterfaceCollection) {
		// Only the top level of the unzip directory is scanned, and ".xml" matches in any case,
		// e.g. "Orders.XML". Each file is tried as a web service first, then as an EJB interface.
		// A file that matches neither is ignored.
		File[] xmlFiles = archiveDirectory.listFiles(new XmlFileFilter());
		int xmlFilesCount = xmlFiles.length;
		for (int i = 0; i < xmlFilesCount; i++) {
			File xmlFile = xmlFiles[i];
			// isWebService and isEjbInterfaceService store the parsed service in the wsService and
			// javaService fields as a side effect, and the add below reads that field. The test
			// must run immediately before its add, or another file's service would be added
			// instead.
			if (isWebService(xmlFile)) {
				webServiceCollection.add(wsService);
			} else if (isEjbInterfaceService(xmlFile)) {
				ejbInterfaceCollection.add(javaService);
			}
		}
	}

	/**
	 * Gets the properties for the specified service that exists in the import archive directory.
	 * 
	 * @param archiveDirectory
	 *            the directory in which the import information can be found.
	 * @param service
	 *            the service for which the properties are sought.
	 * @return the properties associated with the specified service.
	 */
	private Properties getProperties(File archiveDirectory, Service service) {
		Properties properties = null;
		if (service instanceof WsService) {
			String serviceName = service.getName();
			// Each service's properties are read from "<name>.properties" in the archive
			// directory. Defaults are built only when that file is absent.
			File propertiesFile = new File(archiveDirectory, new StringBuffer().append(serviceName).append(".properties").toString());
			if (propertiesFile.exists()) {
				try {
					properties = getProperties(propertiesFile);
				} catch(Exception ex) {
					throw new RuntimeException(ex);
				}
			} else {
				properties = createDefaultWebServiceProperties(serviceName);
			}
		} else if (service instanceof JavaService) {
			String serviceName = service.getName();
			File propertiesFile = new File(archiveDirectory, new StringBuffer().append(serviceName).append(".properties").toString());
			if (propertiesFile.exists()) {
				try {
					properties = getProperties(propertiesFile);
				} catch(Exception ex) {
					throw new RuntimeException(ex);
				}
			} else {
				// The EJB default needs the COBOL program name because it becomes the service
				// qualifier.
				String cobolProgramName = ((JavaService) service).getProgramName();
				properties = createDefaultEjbInterfaceServiceProperties(serviceName, cobolProgramName);
			}
		}
		// A service that is neither a WsService nor a JavaService gets null.
		return properties;
	}

	/**
	 * Copies the files associated with the service (this includes data dictionary file(s), the mapping file and the
	 * cics procedure file, if it exists) from the unzip to the import destination directory. This approach is
	 * necessary, since the data dictionary filenames needs to be fixed.
	 * 
	 * @param importDestination
	 *            The destination where the original mapping files copied to.
	 * @param workingDirecotry
	 *            the directory that was unzipped.
	 * @param serviceCollection
	 *            the list of services that includes both Web Service and EJB Interface services.
	 */
	private void copyServiceFiles(File importDestination, File workingDirecotry, ArrayList serviceCollection) {
		ArrayList dataDictionaryFilenames = new ArrayList();
		int serciceCount = serviceCollection.size();
		for (int i = 0; i < serciceCount; i++) {
			Service service = (Service) serviceCollection.get(i);
			String mappingName = service.getName();
			// a duplicated mapping is not added to the Service Interface, so its files are not copied.
			if (isDuplicateMappingName(mappingName)) {
				continue;
			}
			// get the mapping file from the working directory.
			File mappingFile = new File(workingDirecotry, new StringBuffer().append(mappingName).append(XML_FILE_EXTENSION).toString());
			// make sure the data dictionary filename doesn't include the path.
			fixDataDictionaryFilename(importDestination, mappingFile, service);
			// add the data dictionary filename to the list if it isn't already there.
			String dataDictionaryFilename = service.getDataDictFilename();
			// Duplicate names are detected by exact, case-sensitive string equality on the already
			// shortened name.
			if (!dataDictionaryFilenames.contains(dataDictionaryFilename)) {
				dataDictionaryFilenames.add(dataDictionaryFilename);
			}
			try {
				// The service is already in the Service Interface, so a mapping file that cannot be
				// copied fails the import. A .rtc file that cannot be copied is skipped, as it is
				// optional.
				copyFileToDirectory(mappingFile, importDestination);
			} catch (IOException ioe) {
				throw new RuntimeException(ioe);
			}
			// get the cics procedure file from the working directory.
			File rtcFile = new File(workingDirecotry, new StringBuffer().append(mappingName).append(".rtc").toString());
			try {
				copyFileToDirectory(rtcFile, importDestination);
			} catch (IOException ioe) {
				// continue on with the next file
			}
		}
		int dataDictionaryFileCount = dataDictionaryFilenames.size();
		for (int i = 0; i < dataDictionaryFileCount; i++) {
			// File.getName drops any remaining path using the host's separator, so each dictionary
			// is looked up by its short name in the unzipped directory. Each distinct name is
			// copied once, even when several services share it.
			String dataDictionaryFilename = (String) dataDictionaryFilenames.get(i);
			File tempFile = new File(dataDictionaryFilename);
			File dataDictionaryFile = new File(workingDirecotry, tempFile.getName());
			try {
				copyFileToDirectory(dataDictionaryFile, importDestination);
			} catch (IOException ioe) {
				// continue on with the next file
			}
		}
	}

	/**
	 * Fixes the data dictionary filename that is associated with the specific service. The fixed filename is one with
	 * the path removed (the parsed short filename). If the original filename has no path, this isn't necessary.
	 * 
	 * @param importDestination
	 *            The destination where the original mapping files copied to.
	 * @param mappingFile
	 *            The mapping file of the service.
	 * @param service
	 *            The service for which the fix should be done.
	 * @return true if the fix operation was successful.
	 */
	private boolean fixDataDictionaryFilename(File importDestination, File mappingFile, Service service) {
		boolean fixed = false;
		String shortName = null;
		String oldDataDictionaryFilename = service.getDataDictFilename();
		int oldLength = oldDataDictionaryFilename.length();
		// if the filename contains the Windows path separator, parse it.
		if (!fixed) {
			// The backslash is searched first: "C:\dd\cust.dd" and "dd/cust.dd" both become
			// "cust.dd". A name with no separator is left as it is, and no mapping file is
			// rewritten.
			int backSlashIndex = oldDataDictionaryFilename.lastIndexOf("\\");
			if (backSlashIndex >= 0) {
				shortName = oldDataDictionaryFilename.substring(backSlashIndex + 1, oldLength);
				fixed = true;
			}
		}
		// if the filename contains the UNIX path separator, parse it.
		if (!fixed) {
			int forwardSlashIndex = oldDataDictionaryFilename.lastIndexOf("/");
			if (forwardSlashIndex >= 0) {
				shortName = oldDataDictionaryFilename.substring(forwardSlashIndex + 1, oldLength);
				fixed = true;
			}
		}
		// When a path was stripped, the mapping file in the working directory is regenerated from
		// the changed service, so the data dictionary name stored in that file loses its path too.
		// copyServiceFiles copies the file only after this, so the copy carries the short name.
		// The result of generate() becomes the return value.
		if (fixed) {
			service.setDataDictFilename(shortName);
			if (service instanceof WsService) {
				WsMappingFileGenerator generator = new WsMappingFileGenerator(mappingFile.getAbsolutePath(), (WsService)service);
				fixed = generator.generate();
			} else if (service instanceof JavaService) {
				JavaMappingFileGenerator generator = new JavaMappingFileGenerator(mappingFile.getAbsolutePath(), (JavaService)service);
				fixed = generator.generate();
			}
		}
		return fixed;
	}

	/**
	 * Copies the input file to the destination directory.
	 * 
	 * @param file
	 *            the file to be copied.
	 * @param directory
	 *            the directory to which the file will be copied.
	 * @exception IOException
	 *                An error while reading the file.
	 */
	private void copyFileToDirectory(File file, File directory) throws IOException {
		// The buffer is allocated on first use and shared by every copy during one import.
		// importDirectory clears it at the end.
		if (this.buffer == null) {
			this.buffer = new byte[512];
		}
		FileUtilities.copyFileToDirectory(file, directory, this.buffer);
	}

	/**
	 * Convert the XML file to a properties object.
	 * 
	 * @param propertiesFile
	 *            The file which contains the properties
	 * @return The properties object.
	 * @exception FileNotFoundException
	 *                An error while reading the file.
	 * @exception IOException
	 *                An error while reading the file.
	 * @exception ValidationException
	 *                An error while reading the file.
	 * @exception MarshalException
	 *                An error while reading the file.
	 */
	private Properties getProperties(File propertiesFile) throws FileNotFoundException, IOException, ValidationException, MarshalException {
		Properties properties = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(propertiesFile);
			InputSource is = new InputSource(fis);
			// The byte stream is declared to the parser as UTF-8, so the file is always decoded as
			// UTF-8.
			is.setEncoding("UTF-8");
			// The binding class is looked up on the first call and cached in the static field.
			// Later calls reuse it.
			properties = (Properties)Unmarshaller.unmarshal((propertiesClass == null ? (propertiesClass = classForName("com.norberen.imtk.xml.mfimtkproperties.Properties")) : propertiesClass), is);
		} finally {
			// Closing in finally releases the file handle even when unmarshalling throws.
			if (fis != null) {
				fis.close();
			}
		}
		return properties;
	}

	/**
	 * Tests whether or not the mapping file which is specified is web service mapping file.
	 * 
	 * @param mappingFilename
	 *            the name of the mapping file.
	 * @return true if the mapping file is successfully processed by web service module.
	 */
	private boolean isWebService(File mappingFilename) {
		boolean isWebService = false;
		try {
			WsServiceBuilder builder = new WsServiceBuilder();
			this.wsService = builder.readMappingFile(mappingFilename.getAbsolutePath());
			// Parse failures count as "not a web service", and a parsed file must also declare the
			// WS implementation. The field is overwritten on every call, even when the test fails.
			isWebService = (this.wsService != null && this.wsService.getImplementation() == Implementation.WS);
		} catch (Exception e) {
			// do nothing
		}
		return isWebService;
	}

	/**
	 * Tests whether or not the mapping file which is specified is EJB Interface service mapping file.
	 * 
	 * @param mappingFilename
	 *            the name of the mapping file.
	 * @return true if the mapping file is successfully processed by EJB Interface service module.
	 */
	private boolean isEjbInterfaceService(File mappingFilename) {
		boolean isEjbInterfaceService = false;
		try {
			JavaServiceBuilder builder = new JavaServiceBuilder();
			this.javaService = builder.readMappingFile(mappingFilename.getAbsolutePath());
			// Parse failures count as "not an EJB interface service", and a parsed file must also
			// declare the JAVA implementation. The field is overwritten on every call.
			isEjbInterfaceService = (this.javaService != null && this.javaService.getImplementation() == Implementation.JAVA);
		} catch (Exception e) {
			// do nothing
		}
		return isEjbInterfaceService;
	}

	/**
	 * Adds a new web service mapping to the ImtkSi object using the information contains in the Properties object.
	 * 
	 * @param si
	 *            The Imtk Service Interface that the mapping names to be added to.
	 * @param properties
	 *            The properties object content the properties of the mapping.
	 * @param mappingName
	 *            The mapping name for the mapping.
	 */
	private void buildWebServiceMapping(ImtkSi si, Properties properties, String mappingName) {
		if (isDuplicateMappingName(mappingName)) {
			// Duplicates are only recorded, never imported, so isRepositoryChanged stays false
			// when every mapping is a duplicate. This list is never cleared, so it accumulates
			// across importSie calls on the same instance.
			this.duplicatedMappingNames.add(mappingName);
		} else {
			WebServiceMapping mapping = new WebServiceMapping();
			mapping.setMappingName(mappingName);

			WebServiceProperties webServiceProperties = new WebServiceProperties();
			Deploy deploy = properties.getDeploy();
			buildServicePropertiesObject(webServiceProperties, deploy);
			webServiceProperties.setEndpointUrl(deploy.getService().getEndpoint());
			webServiceProperties.setExitPointHandlerProgram(deploy.getApplication().getUserExit());
			mapping.setWebServiceProperties(webServiceProperties);
			si.addWebServiceMapping(mapping);
			isRepositoryChanged = true;
		}
	}

	/**
	 * Adds a new EJB Interface service mapping to the ImtkSi object using the information contains in the Properties
	 * object.
	 * 
	 * @param si
	 *            The Imtk Service Interface that the mapping names to be added to.
	 * @param properties
	 *            The properties object content the properties of the mapping.
	 * @param mappingName
	 *            The mapping name for the mapping.
	 */
	private void buildEjbInterfaceMapping(ImtkSi si, Properties properties, String mappingName) {
		if (isDuplicateMappingName(mappingName)) {
			this.duplicatedMappingNames.add(mappingName);
		} else {
			EjbInterfaceMapping mapping = new EjbInterfaceMapping();
			mapping.setMappingName(mappingName);

			EjbInterfaceProperties ejbInterfaceProperties = new EjbInterfaceProperties();
			Deploy deploy = properties.getDeploy();
			buildServicePropertiesObject(ejbInterfaceProperties, deploy);
			Connector connector = deploy.getConnector();
			ejbInterfaceProperties.setBeanName(connector.getBeanName());
			ejbInterfaceProperties.setPackageName(connector.getPackageName());
			String sessionType = connector.getSession().toString();
			// Only the exact string "Stateless" maps to STATELESS. Any other value, including a
			// different case, becomes STATEFUL.
			if (sessionType.equals("Stateless")) {
				ejbInterfaceProperties.setSessionType(SessionTypeEnum.STATELESS);
			} else {
				ejbInterfaceProperties.setSessionType(SessionTypeEnum.STATEFUL);
			}
			ejbInterfaceProperties.setEjbName(connector.getEJBName());
			ejbInterfaceProperties.setJarName(connector.getJARName());
			ejbInterfaceProperties.setApplicationServer(connector.getAppServer());
			ejbInterfaceProperties.setCompilerClasspath(connector.getSDKEE().getClasspath());
			
			mapping.setEjbInterfaceProperties(ejbInterfaceProperties);
			si.addEjbInterfaceMapping(mapping);
			isRepositoryChanged = true;
		}
	}

	/**
	 * Tests whether the given mapping name exists in the Service Interface.
	 * 
	 * @param mappingName
	 *            The name to test
	 * @return True if the name is existed
	 */
	private boolean isDuplicateMappingName(String mappingName) {
		boolean found = false;
		int count = this.usedMappingNames.size();
		for (int i = 0; i < count; i++) {
			String current = (String) this.usedMappingNames.get(i);
			// Names are compared case-insensitively, so "Orders" clashes with an existing
			// "ORDERS". The list is the one passed to importSie, and this class does not add to
			// it.
			if (current.equalsIgnoreCase(mappingName)) {
				found = true;
				break;
			}
		}
		return found;
	}

	/**
	 * Builds the base service properties component.
	 * 
	 * @param serviceProperties
	 *            the base service properties (includes web service and it's exit point handler program).
	 * @param deploy
	 *            the properties.
	 */
	private void buildServicePropertiesObject(ServicePropertiesType serviceProperties, Deploy deploy) {
		String deployRawServerName = deploy.getCAS().getServerName();
		// deployment server.
		DeploymentServer deploymentServer = new DeploymentServer();
		deploymentServer.setServerName(getServerName(deployRawServerName));
		deploymentServer.setDeployerName(deploy.getCAS().getDeploy());
		deploymentServer.setDeployerAddress(getDeployerAddress(deployRawServerName));
		deploymentServer.setEnterpriseServerRuntimeEnvironmentEnabled(deploy.getApplication().getCASRtsConfig());
		deploymentServer.setServiceName(deploy.getService().getQualifier());
		String xManagement = deploy.getService().getXManagement();
		// Only the exact value "Container" selects container-managed transactions. The
		// "Application" default and any other value give APPLICATIONMANAGED.
		if (xManagement.equals("Container")) {
			deploymentServer.setTransactionManagement(TransactionManagementType.CONTAINERMANAGED);
		} else {
			deploymentServer.setTransactionManagement(TransactionManagementType.APPLICATIONMANAGED);
		}
		serviceProperties.setDeploymentServer(deploymentServer);
		// application files.
		ApplicationFiles applicationFiles = new ApplicationFiles();
		LegacyFiles legacyFiles = deploy.getLegacyFiles();
		// True means the legacy files still need deploying.
		if (legacyFiles.getDeploy()) {
			applicationFiles.setFileStatus(FileStatusEnum.NEEDSDEPLOYING);
		} else {
			applicationFiles.setFileStatus(FileStatusEnum.DEPLOYED);
		}
		applicationFiles.setDeployedApplicationPath(deploy.getApplication().getPath());
		String[] files = legacyFiles.getFile();
		applicationFiles.setApplicationFile(files);
		serviceProperties.setApplicationFiles(applicationFiles);
	}

	/**
	 * Parses and returns the server name from the raw deployment server name (it is the sum of the name and deployer
	 * address).
	 * 
	 * @param deployRawServerName
	 *            the raw deployment server name.
	 * @return the parsed server name.
	 */
	private String getServerName(String deployRawServerName) {
		String result = null;
		// "ESDEMO (abc)" gives "ESDEMO". The last " (" is used, so a server name that itself
		// contains " (" keeps everything before the final one. A name without " (" is returned
		// whole, and "" stays "".
		int endIndex = deployRawServerName.lastIndexOf(" (");
		if (endIndex >= 0) {
			result = deployRawServerName.substring(0, endIndex);
		} else {
			result = deployRawServerName;
		}
		return result;
	}

	/**
	 * Parses and returns the deployer address from the raw deployment server name (it is the sum of the name and
	 * deployer address).
	 * 
	 * @param deployRawServerName
	 *            the raw deployment server name.
	 * @return the parsed deployer address.
	 */
	private String getDeployerAddress(String deployRawServerName) {
		String result = null;
		// With "ESDEMO (abc)", " (" is at index 6, so the address starts at 8; ")" is at 11, which
		// gives "abc". The result is "" when no ")" follows the start position, as with the empty
		// default server name.
		int startIndex = deployRawServerName.lastIndexOf(" (") + 2;
		int endIndex = deployRawServerName.lastIndexOf(")");
		if (startIndex >= 0 && endIndex >= 0 && endIndex > startIndex) {
			result = deployRawServerName.substring(startIndex, endIndex);
		} else {
			result = "";
		}
		return result;
	}

	/**
	 * Builds the default web service properties based on the specified web service name.
	 * 
	 * @param mappingName
	 *            the web service name.
	 * @return the default web service properties.
	 */
	private Properties createDefaultWebServiceProperties(String mappingName) {
		Properties properties = createBasicProperties();
		com.norberen.imtk.xml.mfimtkproperties.Service service = properties.getDeploy().getService();
		// service type
		service.setType("WebService");
		// web service qualifier
		service.setQualifier(new StringBuffer().append("http://tempuri.org/").append(mappingName).toString());
		return properties;
	}

	/**
	 * Builds the default EJB Interface service properties based on the specified EJB Interface service name and Cobol
	 * program name.
	 * 
	 * @param mappingName
	 *            the EJB Interface service name.
	 * @param cobolProgramName
	 *            the name of the cobol program to be invoked.
	 * @return the default EJB Interface service properties.
	 */
	private Properties createDefaultEjbInterfaceServiceProperties(String mappingName, String cobolProgramName) {
		Properties properties = createBasicProperties();
		Deploy deploy = properties.getDeploy();
		Connector connector = new Connector();
		connector.setBeanName(mappingName);
		// For mapping name "Orders": bean and JAR name "Orders", package "com.mypackage.Orders",
		// EJB name "OrdersEJB".
		connector.setPackageName(new StringBuffer().append("com.mypackage.").append(mappingName).toString());
		connector.setEJBName(new StringBuffer().append(mappingName).append("EJB").toString());
		connector.setJARName(mappingName);
		connector.setAppServer("");
		connector.setType("EJB");
		connector.setServerHost("");
		connector.setServerPort("");
		connector.setSession(ConnectorTypeSessionType.STATELESS);
		SDKEE sdkee = new SDKEE();
		sdkee.setClasspath("");
		connector.setSDKEE(sdkee);
		Connection connection = new Connection();
		connection.setUser("");
		connection.setPassword("");
		connection.setJAASLogin("");
		connector.setConnection(connection);
		deploy.setConnector(connector);

		com.norberen.imtk.xml.mfimtkproperties.Service service = deploy.getService();
		// service type
		service.setType("Connector");
		// cobol program name
		service.setQualifier(cobolProgramName);

		return properties;
	}

	/**
	 * Builds the default base properties.
	 * 
	 * @return the default basic properties.
	 */
	private Properties createBasicProperties() {
		// These defaults are what buildServicePropertiesObject reads. An empty CAS server name
		// yields "" for both the server name and the deployer address, "Application" gives
		// application-managed transactions, and the false legacy deploy flag gives DEPLOYED.
		Properties properties = new Properties();
		// deployment and service properties.
		Deploy deploy = new Deploy();
		Application application = new Application();
		application.setPath("");
		application.setCASRtsConfig(false);
		application.setUserExit("");
		deploy.setApplication(application);
		com.norberen.imtk.xml.mfimtkproperties.Service service = new com.norberen.imtk.xml.mfimtkproperties.Service();
		service.setEndpoint("http://localhost:9003");
		service.setXManagement("Application");
		deploy.setService(service);
		CAS cas = new CAS();
		cas.setServerName("");
		cas.setDeploy("");
		deploy.setCAS(cas);
		LegacyFiles legacyFiles = new LegacyFiles();
		legacyFiles.setDeploy(false);
		deploy.setLegacyFiles(legacyFiles);
		properties.setDeploy(deploy);
		// general properties.
		General general = new General();
		Studio studio = new Studio();
		studio.setSet(false);
		general.setStudio(studio);
		ClientStudio clientStudio = new ClientStudio();
		clientStudio.setSet(false);
		general.setClientStudio(clientStudio);
		properties.setGeneral(general);
		return properties;
	}

	/**
	 * Returns the Class object instance for a given string class name to create castor class bindings.
	 * @param className
	 *            the string name of the class to convert to Class object.
	 * @return the Class object.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			// The checked ClassNotFoundException is turned into an Error, so a missing binding
			// class surfaces as NoClassDefFoundError to callers that declare no exceptions.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Represents a file name filter that accepts, based on its extension, any file with an ".xml" extension. The
	 * comparison is not case-sensitive.
	 */
	private class XmlFileFilter implements FilenameFilter {

		/**
		 * Determines whether a file should be accepted in the resulting array of accepted file names. This method
		 * accepts this file if its extension matches the extension being filtered on. The filtering is not
		 * case-sensitive.
		 * 
		 * @param dir
		 *            the directory in which to search for the file.
		 * @param name
		 *            the name of the file to accept/reject.
		 * @return true if the file is to be accepted.
		 */
		public boolean accept(File dir, String name) {
			return (name.toLowerCase().endsWith(XML_FILE_EXTENSION));
		}
	}

}
