package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsService;

/**
 * The <code>WebServicePropertiesDialog</code> class defines the service
 * properties dialog.
 */
public class WebServicePropertiesDialog extends ServicePropertiesDialog
{

	/**
	 * Instantiate a <code>WebServicePropertiesDialog</code> instance.
	 *
	 * @param   ideFrame - the parent frame.
	 * @param   properties - the service properties.
	 * @param   runtimeConfigurationFilename - the runtime configuration filename.
	 * @param   wsService - the ws service instance.
	 */
	public WebServicePropertiesDialog(IdeFrame      ideFrame,
									  WebServiceProperties properties,
									  String        runtimeConfigurationFilename,
									  WsService     wsService)
	{
		super(ideFrame,
			  "WebServicePropertiesDialog",
			  properties,
			  runtimeConfigurationFilename,
			  wsService);
		// Tabs are added in display order: deployment server, application files, then the
		// properties tab.
		addTab(new WebServiceDeploymentServerTabPanel(this));
		addTab(new ApplicationFilesTabPanel(this));
		addTab(new WebServicePropertiesTabPanel(this));
	}
}
