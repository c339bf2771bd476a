package com.norberen.imtk.wizard.wsmapping;

import com.norberen.imtk.wizard.mapping.ParametersPanel;

/**
 * Parameters panel for Web Service flavor.
 *
 *
 */
public interface WsParametersPanel extends ParametersPanel {

    /**
     * Returns the namespace of the service.
     */
    String getServiceNamespace();

    /**
     * Returns the endpoint URL.
     */
    String getEndpointUrl();

    /**
     * Returns the name of the service.
     */
    String getServiceName();
}
