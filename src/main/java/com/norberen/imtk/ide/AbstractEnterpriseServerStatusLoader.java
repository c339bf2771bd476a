package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.OsCommandException;
import com.norberen.imtk.wizard.mapping.OsCommandExceptionHandler;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * com.norberen.imtk.ide.AbstractEnterpriseServerStatusLoader
 *
 */

public abstract class AbstractEnterpriseServerStatusLoader
{

  /**
   * The key passed to OsCommandLauncher.execute to start the external status loader.
   */
  private static final String DEPLOYMENT_DEPLOYER_STATUS_LOADER_OS_COMMAND = "imtk.ide.deploymentServiceStatusLoader";

  private Component component;

  /**
   * Constructs a new {@link AbstractEnterpriseServerStatusLoader} for the given
   * {@link Component}.
   */
  public AbstractEnterpriseServerStatusLoader(final Component component)
  {
    this.component = component;
  }



  /**
   * Gets an array of statuses.
   */
  public EnterpriseServerStatus[]
    getStatuses()
  {
    // Stays null unless the process exits with 0, was not cancelled, and every status line parses.
    // Callers must tell null (failure) apart from an empty array (no status lines).
    EnterpriseServerStatus[] result = null;
    // Create an external process to run the os command for deployment service
    // status loader.
    Process process = null;
    // Create a list to hold messages from the external process of
    // deployment service status loader.
    ArrayList messages = null;
    // Create a flag that indicates successful return from loading the
    // statuses.
    boolean succeed = false;

    try {
      // Run the os command for deployment service status loader.
      OsCommandLauncher osCommandLauncher = OsCommandLauncher.getInstance();
      process = osCommandLauncher.execute(DEPLOYMENT_DEPLOYER_STATUS_LOADER_OS_COMMAND);
      // Register the process.
      processCreated(process);
      // Create a process stream reader to capture future output.
      ProcessStreamReader reader = new ProcessStreamReader(
        component, process, true);
      // Output is read before waitFor. A child whose output is never consumed can block on a full
      // pipe and never exit.
      reader.readStreams();
      // Wait for deployment service status loader to complete
      int returnCode = process.waitFor();
      // Get the collected messages written by the execution of
      // deployment service status loader.
      messages = reader.getLoggedMessages();
      
      // Verify if the process is cancelled.
      if (!isProcessCancelled()) {
        // Check the returned code
        if (returnCode == 0) {
          // Only a zero exit code from a run that was not cancelled counts as success. A cancelled
          // run returns null with no dialog.
          succeed = true;
        }
        else {
          // Create an OsCommandException for handling it.
          final OsCommandException osCommandException = new
            OsCommandException(osCommandLauncher.getCommand(),
                               messages,
                               getString("imtk.ide.errorMessages.cannotLoadEnterpriseServerStatus"),
                               null);
          // Use OsCommandExceptionHandler to deal with an exception.
          SwingUtilities.invokeLater
            (
              new Runnable()
              {
                public void run()
                {
                  // The dialog is posted to the event dispatch thread, so getStatuses returns null
                  // without waiting for the user to close it.
                  OsCommandExceptionHandler handler = new
                    OsCommandExceptionHandler(osCommandException);
                  handler.showDialog(component);
                }
              }
            );
        }
      }
    }
    catch (Exception exception) {
      // Any failure to launch, read or wait is reported here and leaves the result null.
      ErrorHandler.execute(component, exception);
    }
    if (succeed) {
      // messages may be null, so count falls back to 0.
      int count = (messages == null ? 0 : messages.size());
      ArrayList buffer = new ArrayList();
      for (int i = 0; i < count; i++) {
        String message = messages.get(i).toString();
        // Only lines containing " at " are status lines. All other output is skipped.
        if (message.indexOf(" at ") >= 0) {
          // Parse out the status
          EnterpriseServerStatus status = parseStatusString(message);
          if (status == null) {
            // Unable to parse server status from the status string.
            ErrorHandler.execute
              (component,
               getString("imtk.ide.errorMessages.statusReturnedFromDeploytoolNotValid"),
               message);

            // One malformed status line discards every status already parsed.
            return null;
          }
          else {
            buffer.add(status);
          }
        }
      }
      count = buffer.size();
      // Success with no status lines gives an empty array, not null.
      result = new  EnterpriseServerStatus[count];
      for (int i = 0; i < count; i++) {
        result[i] = (EnterpriseServerStatus)buffer.get(i);
      }

    }
    return result;
  }

  /**
   * Notification that the process has been created.
   */
  public abstract void
  processCreated(Process process);


  /**
   * Gets whether the process is cancelled.
   */

  public abstract boolean
  isProcessCancelled();



  /**
   * Expects a name, a space and "(", then five characters after the last ")" before the status.
   * For example, "Srv (x) now UP at a:host:80: dep, ES1" gives name "Srv", status "UP", address
   * "host:80", deployment "dep" and deployer "ES1". A missing marker makes substring throw, which
   * is reported here and returns null.
   */
  private EnterpriseServerStatus
    parseStatusString(String statusString)
  {
    EnterpriseServerStatus result     = null;
    String                 deployer   = null;
    String                 deployment = null;
    String                 deployerName   = null;
    String                 deployerAddress = null;
    String                 deployerStatus = null;
    try {
      int index1 = statusString.indexOf("(");
      deployerName = statusString.substring(0, index1-1);
      index1 = statusString.lastIndexOf(")");
      int index2 = statusString.indexOf(" at ", index1+6);
      deployerStatus = statusString.substring(index1+6,index2);
      index1 = statusString.indexOf(":", index1) + 1;
      index2 = statusString.lastIndexOf(":");
      deployerAddress = statusString.substring(index1, index2);
      index1 = statusString.lastIndexOf(",");
      deployment = statusString.substring(index2 + 2, index1);
      int len = statusString.length();
      deployer = statusString.substring(index1 + 2, len);
      result = new EnterpriseServerStatus(deployment,
                                          deployer,
                                          deployerName,
                                          deployerAddress,
                                          deployerStatus);
    }
    catch (Exception e) {
      result = null;
      ErrorHandler.execute(component, e);
    }
    return result;
  }

  private String
  getString(String keyInResourceFile)
  {
    return IdeResources.getString(keyInResourceFile);
  }

}
