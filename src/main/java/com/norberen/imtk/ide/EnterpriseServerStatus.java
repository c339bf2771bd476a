package com.norberen.imtk.ide;

/**
 * A structure for holding the Enterprise Server status information.
 *
 */

public class EnterpriseServerStatus {
    /** The various states of enterprise server service. */
    public static final String DEPLOYER_STATUS_UNKOWN = "Unkown";
    /**
     * The label lookups compare these strings with equals, so incoming values must match them
     * exactly, including case and spacing.
     */
    public static final String DEPLOYER_STATUS_AVAILABLE = "Available";
    public static final String DEPLOYER_STATUS_DISABLED = "Disabled";
    public static final String DEPLOYER_STATUS_BUSY = "Busy";

    /** The various states of enterprise server. */
    public static final String SERVER_STATUS_UNKOWN = "Unkown";
    /**
     * Holds the same text as the unknown deployer status, so the two constants compare equal.
     */
    public static final String SERVER_STATUS_STARTING = "Starting";
    public static final String SERVER_STATUS_STARTED = "Started";
    public static final String SERVER_STATUS_NOT_RESPONDING = "Not Responding";
    public static final String SERVER_STATUS_STOPPING = "Stopping";
    public static final String SERVER_STATUS_STOPPED = "Stopped";

    /** Name of enterprise server. */
    private String serverName;

    /** Status of enterprise server. */
    private String serverStatus;

    /** Name of enterprise server deployer. */
    private String deployerName;

    /** Address of enterprise server deployer. */
    private String deployerAddress;

    /** Status of enterprise server deployer. */
    private String deployerStatus;

    /**
     * Construct a <code>EnterpriseServerStatus</code> object.
     *
     * @param serverName
     *            The name of enterprise server service.
     * @param serverStatus
     *            The status of enterprise server service.
     * @param deployerName
     *            The name of enterprise server service deployer.
     * @param deployerAddress
     *            The address of enterprise server service deployer.
     * @param deployerStatus
     *            The status of enterprise server service deployer.
     */
    public EnterpriseServerStatus(String serverName, String serverStatus,
                                   String deployerName, String deployerAddress,
                                   String deployerStatus) {
        // There are no setters, so an instance does not change after construction.
        this.serverName = serverName;
        this.serverStatus = serverStatus;
        this.deployerName = deployerName;
        this.deployerAddress = deployerAddress;
        this.deployerStatus = deployerStatus;
    }

    /**
     * Get server name.
     */
    public String getServerName() {
        return serverName;
    }

    /**
     * Get server status.
     */
    public String getServerStatus() {
        return serverStatus;
    }

    /**
     * Get deployer name.
     */
    public String getDeployerName() {
        return deployerName;
    }

    /**
     * Get deployer address.
     */
    public String getDeployerAddress() {
        return deployerAddress;
    }

    /**
     * Get deployer status.
     */
    public String getDeployerStatus() {
        return deployerStatus;
    }
}
