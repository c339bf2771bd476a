package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.util.StandardDialog;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JTextField;

/**
 * Provides a common mapping service properties tab. The purpose of this class
 * is to provide common functionality for the deployment tabs of the mapping
 * service properties dialog. 
 */
public abstract class DeploymentServerTabPanel extends MappingPropertiesTabPanel
{
    /**
     * Constructor.
     * 
     * @param standardDialog the mapping service properties dialog.
     */
    public DeploymentServerTabPanel(StandardDialog standardDialog)
    {
    }

    /**
     * Returns the name of the runtime configuration file.
     */
    protected abstract String getRuntimeConfigurationFilename();

    /**
     * Returns the selected deployment server field.
     */
    protected abstract JTextField getSelectedDeploymentServiceField();

    /**
     * Loads the runtime configuration and returns the contained object 
     * representation. 
     * 
     * @return the simple representation of the runtime configuration.
     */
    protected SimpleRuntimeConfiguration loadRuntimConfiguration()
    {
        // The result is null when no configuration file name is given or when reading fails. In
        // the failure case the error has already been shown to the user.
        SimpleRuntimeConfiguration srtc = null;
        String runtimeConfigurationFilename = getRuntimeConfigurationFilename();
        if (runtimeConfigurationFilename != null)
        {
            RuntimeConfigurationFileReader rcfr = new RuntimeConfigurationFileReader();
            try
            {
                srtc = rcfr.readRuntimeConfigurationFile(new File(runtimeConfigurationFilename));
            }
            catch (Exception e)
            {
                ErrorHandler.execute(this, e);
            }
        }

        return srtc;
    }

    /**
     * Sets the enterprise server information: the server name, followed by
     * the deployer address (without port) in parentheses when available.  
     * 
     * @param serverName the name of the server.
     * @param deployerAddress the deployer address, optionally with a port.
     */
    protected void setEnterpriseServerNameLabel(String serverName, String deployerAddress)
    {
        String selectedDeployerText = "";
        if (serverName != null && serverName.trim().length() > 0)
        {
            selectedDeployerText = serverName;

            //
            // Now parse out the IP address
            //
            String deployerAddressToUse = null;
            // The address is cut at the first colon to drop the port. An address without a colon
            // is used whole.
            int endIndex = (deployerAddress == null) ? -1 : deployerAddress.indexOf(":");
            if (endIndex >= 0)
            {
                deployerAddressToUse = deployerAddress.substring(0, endIndex);
            }
            else
            {
                deployerAddressToUse = deployerAddress;
            }

            // The address part is added only if something non-blank remains. For example, ":86"
            // yields an empty string and shows just the server name.
            if (deployerAddressToUse != null && deployerAddressToUse.trim().length() > 0)
            {
                selectedDeployerText = new StringBuffer()
                    .append(selectedDeployerText)
                    .append(" (").append(deployerAddressToUse).append(") ")
                        .toString();
            }
        }

        // A null or blank server name clears the field and ignores the address.
        getSelectedDeploymentServiceField().setText(selectedDeployerText);
    }

    /**
     * Returns the string associated with the given key from the resource 
     * file.
     * 
     * @param keyInResourceFile the key corresponding to the string to return.
     * @return the associated string.
     */
    protected String getString(String keyInResourceFile)
    {
        return IdeResources.getString(keyInResourceFile);
    }

    /**
     * Returns the string associated with the given key from the resource file. 
     * Embedded arguments, as specified by curly braces ('{0}', etc.), will be 
     * replaced with the arguments from the given parameter list.
     * 
     * @param keyInResourceFile the key corresponding to the string to return.
     * @param arguments the arguments that replace the variable items within 
     * 		the string. 
     * @return the associated string.
     */
    protected String getString(String keyInResourceFile, ArrayList arguments)
    {
        // Placeholders {0}, {1} and so on are filled from the arguments in list order.
        return IdeResources.getString(keyInResourceFile, arguments);
    }
}
