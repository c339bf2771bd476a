package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfimtksi.ApplicationFiles;
import com.norberen.imtk.xml.mfimtksi.DeploymentServer;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum;
import com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum;
import com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType;

//**************************************************************************************************
// Class DefaultServicePropertiesGenerator
//**************************************************************************************************

/**
 * Generates default service properties for either a web service or an EJB service.
 */
public class DefaultServicePropertiesGenerator
{
	// The prefix on the service name for web services.
	private static final String			SERVICE_NAME_PREFIX			= "http://tempuri.org/";

	// The endpoint URL for web services.
	private static final String			ENDPOINT_URL				= "http://localhost:9003";

	// The package name prefix for Ejb services.
	private static final String			PACKAGE_NAME_PREFIX			= "com.mypackage.";

	// The suffix on the EJB name for Ejb services.
	private static final String			EJB_NAME_SUFFIX				= "EJB";

	/**
	 * Constructor.
	 */
	public	DefaultServicePropertiesGenerator()
	{
	}

	/**
	 * Generates default service properties for a web service.
	 */
	public WebServiceProperties			generateDefaultWebServiceProperties(String serviceMappingName)
	{
		// Generate an XML tree for the web service properties.
		WebServiceProperties		webServicePropertiesElement
			= new WebServiceProperties();

		// Add boilerplate XML for the deployment folder properties.
		setupDefaultServiceProperties(webServicePropertiesElement);

		// Hand add the required elements specific to the web service.
		webServicePropertiesElement.getDeploymentServer().setServiceName(SERVICE_NAME_PREFIX + serviceMappingName);
		webServicePropertiesElement.setEndpointUrl(ENDPOINT_URL);
		// The exit point handler is set to an empty string, not left unset.
		webServicePropertiesElement.setExitPointHandlerProgram("");
		
		return webServicePropertiesElement;
	}

	
	/**
	 * Generates default service properties for an EJB service.
	 */
	public EjbInterfaceProperties		generateDefaultEjbInterfaceProperties(String serviceMappingName, String cobolProgramName)
	{
		// Generate an XML tree for the EJB service properties.
		EjbInterfaceProperties		ejbPropertiesElement
			= new EjbInterfaceProperties();

		// Add boilerplate XML for the deployment folder properties.
		setupDefaultServiceProperties(ejbPropertiesElement);

		// Hand add the required elements specific to the EJB service.
		ejbPropertiesElement.getDeploymentServer().setServiceName(cobolProgramName);
		// For EJBs the service name is the COBOL program name, not the mapping name. For mapping
		// "Orders": bean "Orders", package "com.mypackage.Orders", EJB "OrdersEJB", jar "Orders".
		ejbPropertiesElement.setSessionType(SessionTypeEnum.STATELESS);
		ejbPropertiesElement.setBeanName(serviceMappingName);
		ejbPropertiesElement.setPackageName(PACKAGE_NAME_PREFIX + serviceMappingName);
		ejbPropertiesElement.setEjbName(serviceMappingName + EJB_NAME_SUFFIX);
		ejbPropertiesElement.setJarName(serviceMappingName);
		ejbPropertiesElement.setCompilerClasspath("");
		// The application server is the same fixed string for every EJB.
		ejbPropertiesElement.setApplicationServer("WebLogic 7.0");

		return ejbPropertiesElement;
	}

	/**
	 * Adds default service properties to an XML element. This is boilerplate XML that is common to both
	 * web services and EJBs.
	 */
	private void						setupDefaultServiceProperties(ServicePropertiesType servicePropertiesElement)
	{
		// Generate an XML tree for the deployment folder properties.
		DeploymentServer			deploymentServer
			= new DeploymentServer();

		// Server and deployer fields get empty strings, so each has a value before any user input.
		deploymentServer.setServerName("");
		deploymentServer.setDeployerName("");
		deploymentServer.setDeployerAddress("");
		deploymentServer.setEnterpriseServerRuntimeEnvironmentEnabled(false);
		deploymentServer.setTransactionManagement(TransactionManagementType.APPLICATIONMANAGED);

		// Both public generators call getDeploymentServer() right after this method, so it has to
		// run first.
		servicePropertiesElement.setDeploymentServer(deploymentServer);

		// Generate an XML tree for the application file properties.
		ApplicationFiles			applicationFiles
			= new ApplicationFiles();

		// Application files always start with deployed status and an empty path.
		applicationFiles.setFileStatus(FileStatusEnum.DEPLOYED);
		applicationFiles.setDeployedApplicationPath("");

		servicePropertiesElement.setApplicationFiles(applicationFiles);
	}
}
