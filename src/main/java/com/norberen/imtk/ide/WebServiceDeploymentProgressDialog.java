/*
 * Builds and runs the operating-system command that deploys one Web Service mapping, streams the
 * command's output into the dialog log, and reports success from the exit code. deployService
 * gathers arguments from the WebServiceProperties and the IDE repository directory, then passes
 * them to createProcess. createProcess pairs each placeholder key with a value and chooses a
 * command resource key by application file status before launching through OsCommandLauncher. The
 * running process is registered with setCurrentProcess, and a ProcessStreamReader forwards each
 * output line to addToLog.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum;
import com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsService;

import java.io.File;

/**
 * The <code>WebServiceDeploymentProgressDialog</code> class defines the
 * deployment progress dialog that runs the deployment command for a
 * Web Service and logs its output.
 */
public class WebServiceDeploymentProgressDialog extends DeploymentProgressDialog
{

	// instance attributes
	private IdeFrame ideFrame;
	/**
	 * Joined to the repository directory to form both the service argument and the .rtc runtime
	 * file path.
	 */
	private String mappingServiceName;
	/**
	 * Supplies the deployment server settings, endpoint URL, exit handler program and application
	 * file status read during deployment.
	 */
	private WebServiceProperties properties;
	private WsService wsService;


	/**
	 * Instantiate a <code>WebServiceDeploymentProgressDialog</code> instance.
	 *
	 * @param   ideFrame - the parent frame.
	 * @param   mappingServiceName - the mapping service name.
	 * @param   properties - the properties.
	 * @param   wsService - the ws service.
	 */
	public WebServiceDeploymentProgressDialog(IdeFrame ideFrame,
											  String mappingServiceName,
											  WebServiceProperties properties,
											  WsService wsService)
	{
		super(ideFrame,
			  "WebServiceDeploymentProgressDialog",
			  mappingServiceName,
			  properties);
		this.ideFrame = ideFrame;
		this.mappingServiceName = mappingServiceName;
		this.properties = properties;
		this.wsService = wsService;
	}


	/**
	 * Invoked before the request was processed.
	 *
	 * @return <code>true</code> if the request can be processed.
	 */
	public boolean isReadyToDeploy()
	{
		// No precondition is checked, so deployment is never blocked at this step.
		return true;
	}


	/**
	 * Deploys the service.
	 *
	 * @return <code>true</code> to indicate the service was deployed successfully.
	 */
	public boolean deployService()
	{
		// Absolute repository path, also the base of the .rtc path: with "/" as separator,
		// repository /repo and service Orders give /repo/Orders and /repo/Orders.rtc.
		String          repositoryDirectory = ideFrame.getRepositoryDirectory().getAbsolutePath();
		String          serviceArg = repositoryDirectory + File.separator + mappingServiceName;
		String          transactionArg = null;
		TransactionManagementType transactionManagementType =
			properties.getDeploymentServer().getTransactionManagement();
		
		// Only the two known transaction types map to a command argument; any other value,
		// including null, throws before any process is started.
		if (transactionManagementType == TransactionManagementType.APPLICATIONMANAGED)
		{
			transactionArg = "managed";
		}
		else if (transactionManagementType == TransactionManagementType.CONTAINERMANAGED)
		{
			transactionArg = "container";
		}
		else
		{
			throw new IllegalArgumentException("Internal Error");
		}
	
		String          namespaceArg = properties.getDeploymentServer().getServiceName();
		String          urlArg = properties.getEndpointUrl();
		String          exithandlerArg = properties.getExitPointHandlerProgram();
		boolean         rtcEnabled = properties.getDeploymentServer().getEnterpriseServerRuntimeEnvironmentEnabled();
		// An empty string rather than null when the runtime environment is disabled, so the
		// %esruntime% placeholder still has a value.
		String          esruntimeArg = rtcEnabled ? repositoryDirectory + File.separator + mappingServiceName + ".rtc" : "";
		
		// A missing .rtc file does not stop deployment: the user is warned and the argument is
		// blanked as if the environment were disabled.
		if(rtcEnabled && !new File(esruntimeArg).exists())
		{
			ExtendedOptionPane.showWarningDialog(this, getString("imtk.ide.warningMessages.ignoreMissingRtcFile"));
			esruntimeArg = "";
		}
		
		boolean         succeed = false;
		
		try
		{
			Process process = createProcess(serviceArg, transactionArg, namespaceArg, urlArg, exithandlerArg, esruntimeArg);
			setCurrentProcess(process);
			ProcessStreamReader reader = new ProcessStreamReader(this, process)
			{
				public void lineRead(String line)
				{
					addToLog(line);
				}
			};
			// Each line the command writes reaches lineRead and is appended to the dialog log.
			reader.readStreams();
			
			int result = process.waitFor();
			// Only exit code 0 counts as success; any other code returns false without an error
			// dialog.
			succeed = (result == 0);
		}
		catch (Exception e)
		{
			// An exception while cancelled is dropped without a message; otherwise ErrorHandler
			// reports it. In both cases the method returns false.
			if (!isCancelled())
			{
				ErrorHandler.execute(this, e);
			}
		}
		return succeed;
	}
	
	// Creates the process to deploy the Web Service.
	private Process createProcess(String serviceArg, String transactionArg, String namespaceArg, String urlArg, String exithandlerArg, String esruntimeArg) throws Exception
	{	
		Process         process = null;
		
		String[]        keys;
		String[]        values;
		String          commandKeyInResourceFile = null;
		FileStatusEnum  fileStatus = properties.getApplicationFiles().getFileStatus();
		
		// Eight placeholder slots; slot 6 is filled below because its key depends on the file
		// status.
		int argumentCount = 8;
		keys   = new String[argumentCount];
		values = new String[argumentCount];
		
		// set up default parameters
		keys[0] = "%service%";                  values[0] = serviceArg;
		keys[1] = "%transaction%";              values[1] = transactionArg;
		keys[2] = "%namespace%";				values[2] = namespaceArg;
		keys[3] = "%url%";						values[3] = urlArg;
		keys[4] = "%exithandler%";              values[4] = exithandlerArg;
		keys[5] = "%esruntime%";				values[5] = esruntimeArg;
		keys[7] = "%server%";					values[7] = getServerDirectiveValue();

		// the application files parameter and the command depend on the file status
		if (fileStatus == FileStatusEnum.DEPLOYED)
		{
			// The application is already deployed, so the command gets its existing path.
			keys[6] = "%appdir%";
			values[6] = properties.getApplicationFiles().getDeployedApplicationPath();
			commandKeyInResourceFile = "imtk.ide.webServiceDeploymentWithDeployedApplicationPath";
		}
		else if (fileStatus == FileStatusEnum.NEEDSDEPLOYING)
		{
			// The files still need deploying, so the list file path is passed, or an empty string
			// when getApplicationListFile returns null.
			File   applicationListFile = getApplicationListFile();
			String listFileNameArg = (applicationListFile == null) ? "" : applicationListFile.getAbsolutePath();
			keys[6] = "%listFileName%";
			values[6] = listFileNameArg;
			commandKeyInResourceFile = "imtk.ide.webServiceDeploymentWithApplicationFiles";
		}
		else
		{
			// Any other file status throws before a command is launched.
			throw new IllegalArgumentException("Internal Error");
		}
		
		// Runs the command named by the resource key, with each key paired with the value at the
		// same index, and passes the repository directory.
		process =
			OsCommandLauncher.getInstance().execute(commandKeyInResourceFile,
													keys,
													values,
													null,
													ideFrame.getRepositoryDirectory());
			
		return process;
	}
}
