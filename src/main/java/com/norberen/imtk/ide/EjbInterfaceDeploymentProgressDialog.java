/*
 * Validates and runs the EJB interface deployment for one mapping service. isReadyToDeploy checks
 * the compiler classpath; it shows an error dialog and returns false at the first blank, missing
 * or unreadable entry. deployService turns the stored properties into one string per command
 * placeholder. createProcess pairs those strings with placeholder keys and launches a
 * resource-file command through OsCommandLauncher, passing the repository directory. The process
 * output is streamed line by line into the dialog's log, and success means exit code 0.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum;
import com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum;
import com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType;

import java.io.File;
import java.util.ArrayList;

/**
 * The fields keep the constructor arguments, which also go to the superclass, so the deploy steps
 * can read the repository directory, the service name and the deployment properties.
 */
public class EjbInterfaceDeploymentProgressDialog extends DeploymentProgressDialog {
  private IdeFrame ideFrame;
  private String mappingServiceName;
  private EjbInterfaceProperties properties;

  public EjbInterfaceDeploymentProgressDialog(IdeFrame ideFrame, String mappingServiceName, EjbInterfaceProperties properties) {
    super(ideFrame, "EjbInterfaceDeploymentProgressDialog", mappingServiceName, properties);
    this.ideFrame = ideFrame;
    this.mappingServiceName = mappingServiceName;
    this.properties = properties;
  }

  /**
   * Returns true only if the classpath is non-blank and each file it lists exists and is readable.
   * The absolute path of the first failing file is passed as the message argument. A null or
   * whitespace-only classpath fails before any parsing.
   */
  public boolean isReadyToDeploy() {
    String compilerClasspath = properties.getCompilerClasspath();
    if (compilerClasspath == null || compilerClasspath.trim().equals("")) {
      ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.j2eeClasspathNotSet"));
      return false;
    } else {
      if (compilerClasspath != null) {
        // The raw setting goes through DefaultEnvReader.parseString before it is split into files,
        // the same conversion deployService applies to the classpath argument it hands to the
        // command.
        compilerClasspath = DefaultEnvReader.parseString(compilerClasspath);
        File[] jarFiles = J2EEClasspathPanel.parsePathsToFileArray(compilerClasspath);
        int count = jarFiles.length;
        for (int i = 0; i < count; i++) {
          File jarFile = jarFiles[i];
          // Existence is tested before readability, so a missing file reports the not-exist
          // message rather than the not-readable one.
          if (!jarFile.exists()) {
            ArrayList args = new ArrayList();
            args.add(jarFile.getAbsolutePath());
            ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.j2eeJarFileNotExist"), args);
            return false;
          } else if (!jarFile.canRead()) {
            ArrayList args = new ArrayList();
            args.add(jarFile.getAbsolutePath());
            ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.j2eeJarFileNotReadable"), args);
            return false;
          }
        }
      }
      return true;
    }
  }

  /**
   * Builds the arguments, runs the command and blocks until it ends. Returns true only on exit
   * code 0, and false when launching, reading or waiting throws. Both enum mappings throw
   * IllegalArgumentException for any value other than the two they handle, and they do so before
   * anything is launched.
   */
  public boolean deployService() {
    String repositoryDirectory = ideFrame.getRepositoryDirectory().getAbsolutePath();

    // For example, repository /repo and service Orders give /repo/Orders, using the platform
    // separator.
    String serviceArg = new StringBuffer().append(repositoryDirectory).append(File.separator).append(mappingServiceName).toString();

    String transactionArg = null;
    TransactionManagementType transactionManagementType = properties.getDeploymentServer().getTransactionManagement();
    if (transactionManagementType == TransactionManagementType.APPLICATIONMANAGED) {
      transactionArg = "managed";
    } else if (transactionManagementType == TransactionManagementType.CONTAINERMANAGED) {
      transactionArg = "container";
    } else {
      throw new IllegalArgumentException("Internal Error");
    }

    String namespaceArg = properties.getDeploymentServer().getServiceName();

    String beanArg = properties.getBeanName();

    String packageArg = properties.getPackageName();

    String sessionArg = null;
    SessionTypeEnum sessionType = properties.getSessionType();
    if (sessionType == SessionTypeEnum.STATELESS) {
      sessionArg = "stateless";
    } else if (sessionType == SessionTypeEnum.STATEFUL) {
      sessionArg = "stateful";
    } else {
      throw new IllegalArgumentException("Internal Error");
    }

    String ejbnameArg = properties.getEjbName();

    String jarnameArg = properties.getJarName();

    String classpathArg = DefaultEnvReader.parseString(properties.getCompilerClasspath());

    String appServerArg = properties.getApplicationServer();

    // Determine esruntime argument
    String esruntimeArg;
    // When enabled, the argument points at <repository>/<service>.rtc. If that file is absent, a
    // warning is shown and the argument falls back to an empty string, so deployment continues
    // without it.
    boolean rtcEnabled = properties.getDeploymentServer().getEnterpriseServerRuntimeEnvironmentEnabled();
    if (rtcEnabled) {
      esruntimeArg = new StringBuffer().append(repositoryDirectory).append(File.separator).append(mappingServiceName).append(".rtc").toString();
    } else {
      esruntimeArg = "";
    }
    if (rtcEnabled) {
      File rtcFile = new File(esruntimeArg);
      if (!rtcFile.exists()) {
        ExtendedOptionPane.showWarningDialog(this, getString("imtk.ide.warningMessages.ignoreMissingRtcFile"));
        esruntimeArg = "";
      }
    }

    boolean succeed = false;
    try {
      Process process = createProcess(serviceArg, transactionArg, namespaceArg, beanArg, packageArg, sessionArg, ejbnameArg, jarnameArg, classpathArg, appServerArg, esruntimeArg);
      setCurrentProcess(process);
      ProcessStreamReader reader = new ProcessStreamReader(this, process) {
        public void lineRead(String line) {
          addToLog(line);
        }
      };
      // Output is drained by readStreams before waitFor, with each line sent to the log through
      // lineRead; a child process whose output pipe is never read can block.
      reader.readStreams();
      int result = process.waitFor();
      succeed = (result == 0); 
    } catch (Exception e) {
      // Errors that occur after the user cancels are not reported, since the cancellation itself
      // may cause the exception.
      if (!isCancelled()) {
        ErrorHandler.execute(this, e);
      }
    }
    return succeed;
  }

  /**
   * Fills two parallel 13-entry arrays, pairing each key with the value at the same index for
   * OsCommandLauncher. Indices 0 to 10 and 12 are fixed, and index 11 depends on the application
   * file status. DEPLOYED supplies %appdir% with the deployed application path. NEEDSDEPLOYING
   * supplies %listFileName% with the list file path, or an empty string when
   * getApplicationListFile returns null. Any other status throws.
   */
  private Process createProcess(String serviceArg, String transactionArg, String namespaceArg, String beanArg, String packageArg, String sessionArg, String ejbnameArg, String jarnameArg, String classpathArg, String appServerArg, String esruntimeArg) throws Exception {
    Process process = null;
    final int argumentCount = 13;
    String[] keys = new String[argumentCount];
    keys[0] = "%service%";
    keys[1] = "%transaction%";
    keys[2] = "%namespace%";
    keys[3] = "%bean%";
    keys[4] = "%package%";
    keys[5] = "%session%";
    keys[6] = "%ejbname%";
    keys[7] = "%jarname%";
    keys[8] = "%classpath%";
    keys[9] = "%appServer%";
    keys[10] = "%esruntime%";
    keys[12] = "%server%";
    String[] values = new String[argumentCount];
    values[0] = serviceArg;
    values[1] = transactionArg;
    values[2] = namespaceArg;
    values[3] = beanArg;
    values[4] = packageArg;
    values[5] = sessionArg;
    values[6] = ejbnameArg;
    values[7] = jarnameArg;
    values[8] = classpathArg;
    values[9] = appServerArg;
    values[10] = esruntimeArg;
    values[12] = getServerDirectiveValue();
    String commandKeyInResourceFile = null;
    // Add appdir and set commandKeyInResourceFile, or add listFileName arguments instead 
    FileStatusEnum fileStatus = properties.getApplicationFiles().getFileStatus();
    if (fileStatus == FileStatusEnum.DEPLOYED) {
      keys[11] = "%appdir%";
      values[11] = properties.getApplicationFiles().getDeployedApplicationPath();
      // The chosen resource key selects which command template is launched, so it must match the
      // placeholder placed at index 11.
      commandKeyInResourceFile = "imtk.ide.ejbDeploymentWithDeployedApplicationPath";
    } else if (fileStatus == FileStatusEnum.NEEDSDEPLOYING) {
      File applicationListFile = getApplicationListFile();
      String listFileNameArg = (applicationListFile == null ? "" : applicationListFile.getAbsolutePath());
      keys[11] = "%listFileName%";
      values[11] = listFileNameArg;
      commandKeyInResourceFile = "imtk.ide.ejbDeploymentWithApplicationFiles";
    } else {
      throw new IllegalArgumentException("Internal Error");
    }

    process = OsCommandLauncher.getInstance().execute(commandKeyInResourceFile, keys, values, null, ideFrame.getRepositoryDirectory()); 

    return process;
  }

}
