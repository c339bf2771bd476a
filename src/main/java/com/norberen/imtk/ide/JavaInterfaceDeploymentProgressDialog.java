/*
 * Deploys a mapping service as a Java interface by running an external command, built differently
 * for the EJB and J2SE bean generation types. isReadyToDeploy checks the preconditions for the
 * chosen type. deployService sends control to one deploy method, which turns the
 * JavaInterfaceProperties into placeholder values. It then builds parallel key and value arrays in
 * a create*Process helper and starts the command through OsCommandLauncher. The process output
 * goes line by line to the dialog log, and success is reported only when the exit code is 0.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.xml.mfimtksi.JavaInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum;
import com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum;
import com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType;

import java.io.File;
import java.util.ArrayList;

public class JavaInterfaceDeploymentProgressDialog extends DeploymentProgressDialog
{
   /**
    * Set once in the constructor and used to find the repository directory, which both deploy
    * paths use for file paths and pass to the command launcher.
    */
   private IdeFrame ideFrame;
   private String mappingServiceName;
   /**
    * Source of every placeholder value and of the generation type that both dispatch methods
    * switch on.
    */
   private JavaInterfaceProperties properties;

   public JavaInterfaceDeploymentProgressDialog( IdeFrame ideFrame, String mappingServiceName, JavaInterfaceProperties properties )
   {
      super( ideFrame, "JavaInterfaceDeploymentProgressDialog", mappingServiceName, properties );
      this.ideFrame = ideFrame;
      this.mappingServiceName = mappingServiceName;
      this.properties = properties;
   }

   /**
    * EJB generation needs its compiler classpath checked, J2SE bean generation needs no checks,
    * and any other generation type is not deployable. A null generation type throws
    * NullPointerException from equals.
    */
   public boolean isReadyToDeploy()
   {
      String generationType = properties.getGenerationType();
      if ( generationType.equals( JavaInterfacePropertiesDialog.GENERATION_MODE_EJB ) ) return isReadyToDeployEjb();
      if ( generationType.equals( JavaInterfacePropertiesDialog.GENERATION_MODE_J2SE_BEAN ) ) return true;
      return false;
   }

   private boolean isReadyToDeployEjb()
   {
      String compilerClasspath = properties.getCompilerClasspath();

      // An unset or whitespace-only classpath is rejected with an error dialog before any path is
      // examined.
      if ( compilerClasspath == null || compilerClasspath.trim().equals( "" ) )
      {
         ErrorPane.showDialog( this, getString( "imtk.ide.errorMessages.j2eeClasspathNotSet" ) );
         return false;
      }

      if ( compilerClasspath != null )
      {
         // The classpath goes through DefaultEnvReader.parseString, as in deployEjbService, so the
         // checked paths match the classpath passed to the command.
         compilerClasspath = DefaultEnvReader.parseString( compilerClasspath );

         File[] jarFiles = J2EEClasspathPanel.parsePathsToFileArray( compilerClasspath );

         int count = jarFiles.length;

         // Stops at the first bad entry. For a classpath of a.jar and b.jar where a.jar is
         // missing, one dialog names a.jar's absolute path, false is returned and b.jar is never
         // examined. Existence is tested before readability, so a missing file gets the not-exist
         // message.
         for ( int i = 0; i < count; i++ )
         {
            File jarFile = jarFiles[i];

            if ( !jarFile.exists() )
            {
               // The absolute path is passed as the message argument so the dialog names the
               // offending file.
               ArrayList args = new ArrayList();
               args.add( jarFile.getAbsolutePath() );
               ErrorPane.showDialog( this, getString( "imtk.ide.errorMessages.j2eeJarFileNotExist" ), args );
               return false;
            }

            if ( !jarFile.canRead() )
            {
               ArrayList args = new ArrayList();
               args.add( jarFile.getAbsolutePath() );
               ErrorPane.showDialog( this, getString( "imtk.ide.errorMessages.j2eeJarFileNotReadable" ), args );
               return false;
            }
         }
      }

      return true;
   }

   /**
    * Uses the same dispatch as isReadyToDeploy. An unrecognised generation type returns false
    * without starting a process.
    */
   public boolean deployService()
   {
      String generationType = properties.getGenerationType();
      if ( generationType.equals( JavaInterfacePropertiesDialog.GENERATION_MODE_EJB ) ) return deployEjbService();
      if ( generationType.equals( JavaInterfacePropertiesDialog.GENERATION_MODE_J2SE_BEAN ) ) return deployJ2seBeanService();
      return false;
   }

   public boolean deployEjbService()
   {
      // The service argument is the repository path joined to the service name with the platform
      // separator, for example /repo and Foo give /repo/Foo.
      String repositoryDirectory = ideFrame.getRepositoryDirectory().getAbsolutePath();

      // %service% The mapping service name and location
      String serviceArg = new StringBuffer()
         .append( repositoryDirectory ).append( File.separator )
         .append( mappingServiceName )
         .toString();

      // %transaction
      String transactionArg = null;
      TransactionManagementType transactionManagementType =
         properties.getDeploymentServer().getTransactionManagement();

      // Only the two known transaction modes map to a command word. Any other value, null
      // included, throws IllegalArgumentException. This happens before the try block, so it leaves
      // deployEjbService instead of reaching ErrorHandler.
      if ( transactionManagementType == TransactionManagementType.APPLICATIONMANAGED )
      {
         transactionArg = "managed";
      }
      else if ( transactionManagementType == TransactionManagementType.CONTAINERMANAGED )
      {
         transactionArg = "container";
      }
      else
         throw new IllegalArgumentException( "Internal Error" );

      // %namespace%
      String namespaceArg = properties.getDeploymentServer().getServiceName();

      // %bean% Client Bean Name
      String beanArg = properties.getBeanName();

      // %package%
      String packageArg = properties.getPackageName();

      // %session%
      String sessionArg = null;
      SessionTypeEnum sessionType = properties.getSessionType();
      // Session type is mapped the same strict way, and an unknown or null type throws outside the
      // try block.
      if ( sessionType == SessionTypeEnum.STATELESS )
      {
         sessionArg = "stateless";
      }
      else if ( sessionType == SessionTypeEnum.STATEFUL )
      {
         sessionArg = "stateful";
      }
      else
         throw new IllegalArgumentException( "Internal Error" );

      // %ejbname%
      String ejbnameArg = properties.getEjbName();

      // %jarname%
      String jarnameArg = properties.getJarName();

      // %classpath%
      String classpathArg = DefaultEnvReader.parseString( properties.getCompilerClasspath() );

      // % j2eeVersion%
      String j2eeVersionArg = properties.getJ2eeVersion();

      // % appServer%
      String appServerArg = properties.getApplicationServer();

      // %esruntime%
      boolean rtcEnabled = properties.getDeploymentServer().getEnterpriseServerRuntimeEnvironmentEnabled();
      // With the runtime environment enabled the value is the service path plus .rtc, for example
      // /repo/Foo.rtc. When disabled it is an empty string.
      String esruntimeArg = rtcEnabled ?
              new StringBuffer()
              .append( repositoryDirectory ).append( File.separator )
              .append( mappingServiceName ).append( ".rtc" )
              .toString() : "";

      // If the ES RTC file is missing, we warn the user
      if ( rtcEnabled && ( new File( esruntimeArg ).exists() == false ) )
      {
         // A missing .rtc file only produces a warning. The argument is then blanked so the
         // deployment continues without it rather than stopping.
         ExtendedOptionPane.showWarningDialog( this, getString( "imtk.ide.warningMessages.ignoreMissingRtcFile" ) );
         esruntimeArg = "";
      }

      // Stays false on any exception and on a non-zero exit code.
      boolean succeed = false;

      try
      {
         Process process = createEjbProcess(
            serviceArg,
            transactionArg,
            namespaceArg,
            beanArg,
            packageArg,
            sessionArg,
            ejbnameArg,
            jarnameArg,
            classpathArg,
            j2eeVersionArg,
            appServerArg,
            esruntimeArg
         );

         // The running process is handed to the base dialog before its output is read.
         setCurrentProcess( process );

         // Each line the process writes is appended to the dialog log through addToLog.
         ProcessStreamReader reader = new ProcessStreamReader( this, process )
         {
            public void lineRead( String line )
            {
               addToLog( line );
            }
         };

         // Read and wait for streams and process
         reader.readStreams();
         int result = process.waitFor();
         // Exit code 0 means success, and any other code is reported as failure.
         succeed = result == 0;
      }
      catch ( Exception e )
      {
         // Exceptions raised after the user cancelled are not shown, and the method returns false.
         if ( !isCancelled() )
         {
            ErrorHandler.execute( this, e );
         }
      }

      return succeed;
   }

   private Process createEjbProcess(
      String serviceArg,
      String transactionArg,
      String namespaceArg,
      String beanArg,
      String packageArg,
      String sessionArg,
      String ejbnameArg,
      String jarnameArg,
      String classpathArg,
      String j2eeVersionArg,
      String appServerArg,
      String esruntimeArg
   )
   throws Exception
   {
      Process process = null;

      // Slots 0 to 11 and 13 are fixed placeholders. Slot 12 is filled by the file-status branch
      // below with either %appdir% or %listFileName%, and that branch also chooses the command
      // key.
      int argumentCount = 14;
      String keys[] = new String[ argumentCount ];
      String values[] = new String[ argumentCount ];

      keys[0] = "%service%";
      keys[1] = "%transaction%";
      keys[2] = "%namespace%";
      keys[3] = "%bean%";
      keys[4] = "%package%";
      keys[5] = "%session%";
      keys[6] = "%ejbname%";
      keys[7] = "%jarname%";
      keys[8] = "%classpath%";
      keys[9] = "%j2eeVersion%";
      keys[10] = "%appServer%";
      keys[11] = "%esruntime%";
      keys[13] = "%server%";

      values[0] = serviceArg;
      values[1] = transactionArg;
      values[2] = namespaceArg;
      values[3] = beanArg;
      values[4] = packageArg;
      values[5] = sessionArg;
      values[6] = ejbnameArg;
      values[7] = jarnameArg;
      values[8] = classpathArg;
      values[9] = j2eeVersionArg;
      values[10] = appServerArg;
      values[11] = esruntimeArg;
      // The %server% value comes from the base dialog's getServerDirectiveValue.
      values[13] = getServerDirectiveValue();

      String commandKeyInResourceFile = null;

      FileStatusEnum fileStatus = this.properties.getApplicationFiles().getFileStatus();

      // For example, DEPLOYED sets keys[12] to %appdir% with the deployed application path and
      // picks the DeployedApplicationPath command. Statuses other than the two handled ones throw
      // inside deployEjbService's try block, so the error goes to ErrorHandler unless the user
      // cancelled.
      if ( fileStatus == FileStatusEnum.DEPLOYED )
      {
         keys[12] = "%appdir%";
         values[12] = this.properties.getApplicationFiles().getDeployedApplicationPath();
         commandKeyInResourceFile = "imtk.ide.ejbDeploymentWithDeployedApplicationPath";
      }
      else if ( fileStatus == FileStatusEnum.NEEDSDEPLOYING )
      {
         File applicationListFile = getApplicationListFile();
         // When there is no application list file, the placeholder becomes an empty string instead
         // of failing.
         String listFileNameArg = applicationListFile == null ? "" : applicationListFile.getAbsolutePath();
         keys[12] = "%listFileName%";
         values[12] = listFileNameArg;
         commandKeyInResourceFile = "imtk.ide.ejbDeploymentWithApplicationFiles";
      }
      else
         throw new IllegalArgumentException( "Internal Error" );

      // The command text is looked up by resource key, its placeholders are replaced from the
      // parallel arrays, and the repository directory is passed to the launcher.
      process = OsCommandLauncher.getInstance().execute( commandKeyInResourceFile, keys, values, null, this.ideFrame.getRepositoryDirectory() );

      return process;
   }

   /**
    * Follows the same steps as deployEjbService but uses server host and port. It uses no session
    * type, EJB name, jar name, classpath, J2EE version or application server. No readiness checks
    * are needed for this type.
    */
   public boolean deployJ2seBeanService()
   {
      String repositoryDirectory = ideFrame.getRepositoryDirectory().getAbsolutePath();

      // %service% The mapping service name and location
      String serviceArg = new StringBuffer()
         .append( repositoryDirectory ).append( File.separator )
         .append( mappingServiceName )
         .toString();

      // %transaction
      String transactionArg = null;
      TransactionManagementType transactionManagementType =
         properties.getDeploymentServer().getTransactionManagement();

      // As in the EJB path, an unknown or null transaction mode throws outside the try block.
      if ( transactionManagementType == TransactionManagementType.APPLICATIONMANAGED )
      {
         transactionArg = "managed";
      }
      else if ( transactionManagementType == TransactionManagementType.CONTAINERMANAGED )
      {
         transactionArg = "container";
      }
      else
         throw new IllegalArgumentException( "Internal Error" );

      // %namespace%
      String namespaceArg = properties.getDeploymentServer().getServiceName();

      // %bean% Client Bean Name
      String beanArg = properties.getBeanName();

      // %package%
      String packageArg = properties.getPackageName();

      // %serverHost%
      String serverHostArg = properties.getServerHost();

      // %serverPort%
      String serverPortArg = properties.getServerPort();

      // %esruntime%
      boolean rtcEnabled = properties.getDeploymentServer().getEnterpriseServerRuntimeEnvironmentEnabled();
      // Same .rtc naming as the EJB path, for example /repo/Foo.rtc, or empty when the runtime
      // environment is disabled.
      String esruntimeArg = rtcEnabled ?
              new StringBuffer()
              .append( repositoryDirectory ).append( File.separator )
              .append( mappingServiceName ).append( ".rtc" )
              .toString() : "";

      // If the ES RTC file is missing, we warn the user
      if ( rtcEnabled && ( new File( esruntimeArg ).exists() == false ) )
      {
         // A missing .rtc file is warned about and then dropped from the command.
         ExtendedOptionPane.showWarningDialog( this, getString( "imtk.ide.warningMessages.ignoreMissingRtcFile" ) );
         esruntimeArg = "";
      }

      boolean succeed = false;

      try
      {
         Process process = createJ2seProcess(
            serviceArg,
            transactionArg,
            namespaceArg,
            beanArg,
            packageArg,
            serverHostArg,
            serverPortArg,
            esruntimeArg
         );

         // The process is handed to the base dialog before its output is read.
         setCurrentProcess( process );

         // Forwards each output line to the dialog log.
         ProcessStreamReader reader = new ProcessStreamReader( this, process )
         {
            public void lineRead( String line )
            {
               addToLog( line );
            }
         };

         // Read and wait for streams and process
         reader.readStreams();
         int result = process.waitFor();
         // Only exit code 0 counts as a successful deployment.
         succeed = result == 0;
      }
      catch ( Exception e )
      {
         // Errors after a cancel are silently ignored, and the method returns false.
         if ( !isCancelled() )
         {
            ErrorHandler.execute( this, e );
         }
      }

      return succeed;
   }

   private Process createJ2seProcess(
      String serviceArg,
      String transactionArg,
      String namespaceArg,
      String beanArg,
      String packageArg,
      String serverHostArg,
      String serverPortArg,
      String esruntimeArg
   )
   throws Exception
   {
      Process process = null;

      // Ten slots: 0 to 7 are fixed, 9 is %server%, and 8 is set by the file-status branch to
      // %appdir% or %listFileName%.
      int argumentCount = 10;
      String keys[] = new String[ argumentCount ];
      String values[] = new String[ argumentCount ];

      keys[0] = "%service%";
      keys[1] = "%transaction%";
      keys[2] = "%namespace%";
      keys[3] = "%bean%";
      keys[4] = "%package%";
      keys[5] = "%serverHost%";
      keys[6] = "%serverPort%";
      keys[7] = "%esruntime%";
      keys[9] = "%server%";

      values[0] = serviceArg;
      values[1] = transactionArg;
      values[2] = namespaceArg;
      values[3] = beanArg;
      values[4] = packageArg;
      values[5] = serverHostArg;
      values[6] = serverPortArg;
      values[7] = esruntimeArg;
      values[9] = getServerDirectiveValue();

      String commandKeyInResourceFile = null;

      FileStatusEnum fileStatus = this.properties.getApplicationFiles().getFileStatus();

      // DEPLOYED passes the deployed application path, and NEEDSDEPLOYING passes the list file
      // path. Any other status throws, and the error goes to ErrorHandler through the caller's try
      // block.
      if ( fileStatus == FileStatusEnum.DEPLOYED )
      {
         keys[8] = "%appdir%";
         values[8] = this.properties.getApplicationFiles().getDeployedApplicationPath();
         commandKeyInResourceFile = "imtk.ide.j2seBeanDeploymentWithDeployedApplicationPath";
      }
      else if ( fileStatus == FileStatusEnum.NEEDSDEPLOYING )
      {
         File applicationListFile = getApplicationListFile();
         // A null application list file becomes an empty placeholder value.
         String listFileNameArg = applicationListFile == null ? "" : applicationListFile.getAbsolutePath();
         keys[8] = "%listFileName%";
         values[8] = listFileNameArg;
         commandKeyInResourceFile = "imtk.ide.j2seBeanDeploymentWithApplicationFiles";
      }
      else
         throw new IllegalArgumentException( "Internal Error" );

      // Launches the chosen J2SE bean command with the placeholders replaced, passing the
      // repository directory to the launcher.
      process = OsCommandLauncher.getInstance().execute( commandKeyInResourceFile, keys, values, null, this.ideFrame.getRepositoryDirectory() );

      return process;
   }

}
