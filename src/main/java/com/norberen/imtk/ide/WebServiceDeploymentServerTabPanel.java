/*
 * Builds the deployment server tab of the Web Service properties dialog and copies its edits back
 * into the WebServiceProperties model. The constructor lays out the controls top to bottom with
 * VerticalLayout and wires their listeners. initialize must be called before the tab is used: it
 * stores the model and frame, snapshots each current setting into an old field, seeds the matching
 * new fields and fills the controls. The server chooser and the Advanced dialog update the new
 * fields, and arePropertiesValid rejects service names containing a space. okAction writes only
 * the values that differ from the snapshot and marks the IDE frame dirty when any did.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.DeploymentServer;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

/**
 * The <code>WebServiceDeploymentServerTabPanel</code> class defines the
 * deployment server tab panel.
 */
public class WebServiceDeploymentServerTabPanel extends DeploymentServerTabPanel
{

	// instance attributes
	private StandardDialog standardDialog;
	/**
	 * Set in initialize, not the constructor; the configure-environment listener reads it, so that
	 * button only works once initialize has run.
	 */
	private IdeFrame ideFrame;
	/**
	 * Held as WebServiceProperties so the endpoint URL, which is not part of the deployment
	 * server, can be read and written.
	 */
	private WebServiceProperties properties;
	private String runtimeConfigurationFilename;
	/**
	 * Its name fills in the service name part when the Advanced dialog is confirmed while the
	 * field ends with a slash or is empty.
	 */
	private Service service;
    /**
     * Display-only: it is disabled, so the server name changes only through the Change button.
     */
    private JTextField selectedDeploymentServiceField;
    private JButton changeServerNameButton;
    private JCheckBox enableEnvironmentCheckBox;
    private JButton configureEnvironmentButton;
    private JTextField serviceNameField;
    private JButton advancedButton;
	private JRadioButton applicationManagedRadioButton;
	private JRadioButton containerManagedRadioButton;

    /**
     * Snapshot taken in initialize; okAction compares each current value against these to decide
     * which model setters to call.
     */
    private String oldDeployerAddress;
    private String oldDeployerName;
    private String oldServerName;
    private boolean oldEnableEnvironmentState;
    private String oldServiceName;
    private String oldEndpointUrl;
    private TransactionManagementType oldTransactionManagementType;
    /**
     * Working values seeded from the old values in initialize and replaced by the server selection
     * and Advanced dialogs; okAction calls equals on them, so they must not be null.
     */
    private String newDeployerAddress;
    private String newDeployerName;
    private String newServerName;
    private String newEndpointUrl;
    
	/**
	 * Instantiate a <code>WebServiceDeploymentServerTabPanel</code> instance.
	 *
	 * @param   standardDialog - the parent standard dialog.
	 */
	public WebServiceDeploymentServerTabPanel(StandardDialog standardDialog)
	{
		super(standardDialog);

		this.standardDialog = standardDialog;
		
		// Let VerticalLayout handle the layout. Now the tab contents must remain in the order added.
		setLayout(new VerticalLayout());
		
        String enterpriseServerNameLabelText = getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.enterpriseServerName");
        JLabel enterpriseServerNameLabel = new JLabel(enterpriseServerNameLabelText);
        add(enterpriseServerNameLabel);
        
        JPanel deploymentServiceNamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        deploymentServiceNamePanel.add(Box.createHorizontalStrut(20));
        deploymentServiceNamePanel.add(selectedDeploymentServiceField = new JTextField(30));
        standardDialog.registerHelpControlComponent(selectedDeploymentServiceField,
        											"imtk.ide.mappingProperties.deploymentServer.enterpriseServerName",
        											enterpriseServerNameLabelText,
        											"EnterpriseServerNameTextField");
        standardDialog.setLabelRelationship(enterpriseServerNameLabel, selectedDeploymentServiceField);
        // The disabled field keeps the label colour and an inactive background, so it reads as a
        // display rather than a greyed-out input.
        selectedDeploymentServiceField.setDisabledTextColor(UIManager.getColor("Label.foreground"));
        selectedDeploymentServiceField.setBackground(UIManager.getColor("TextField.inactiveBackground"));
        selectedDeploymentServiceField.setEnabled(false);
        
        deploymentServiceNamePanel.add(Box.createHorizontalStrut(5));
        deploymentServiceNamePanel.add(changeServerNameButton = new JButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.change")));
        standardDialog.registerHelpControlComponent(changeServerNameButton,
        											"imtk.ide.mappingProperties.deploymentServer.change",
        											null,
        											"ChangeServerNameButton");
        add(deploymentServiceNamePanel);
        
        changeServerNameButton.addActionListener(new ActionListener()
        {
                	  public void actionPerformed(ActionEvent e)
                	  {
                		  EnterpriseServerSelectionDialog dialog = new EnterpriseServerSelectionDialog(standardDialog);
                		  dialog.centerDialog();
                		  dialog.setVisible(true);
						  // Only an OK result updates the new deployer and server fields;
						  // cancelling leaves both them and the displayed name unchanged.
						  if (dialog.isOkActionPerformed())
						  {
							  newDeployerAddress = dialog.getSelectedDeployerAddress();
							  newDeployerName = dialog.getSelectedDeployerName();
							  newServerName = dialog.getSelectedServerName();
							  // Updates only the display and the new fields; the model changes
							  // later, in okAction.
							  setEnterpriseServerNameLabel(newServerName, newDeployerAddress);
						  }
                	  }
                  });
             
        add(Box.createVerticalGlue());

        JPanel temp = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        temp.add(enableEnvironmentCheckBox =
                     new JCheckBox(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.enableEnterpriseServerRunTimEnvironment")));
        add(temp);
        
		standardDialog.registerHelpControlComponent(enableEnvironmentCheckBox,
            										"imtk.ide.mappingProperties.deploymentServer.enableEnterpriseServerRunTimeEnvironment",
            										null,
            										"EnableEnterpriseServerRuntimeEnvironmentCheckBox");
        JPanel configureEnvironmentButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        configureEnvironmentButtonPanel.add(Box.createHorizontalStrut(20));
        configureEnvironmentButtonPanel.add(configureEnvironmentButton =
        		new JButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.configureEnterpriseServerRunTimEnvironment")));
		standardDialog.registerHelpControlComponent(configureEnvironmentButton,
            										"imtk.ide.mappingProperties.deploymentServer.configureEnterpriseServerRunTimeEnvironment",
            										null,
            										"ConfigureEnterpriseServerRuntimeEnvironmentButton");
        add(configureEnvironmentButtonPanel);

        enableEnvironmentCheckBox.addItemListener(new ItemListener()
                                                  {
                                                      public void itemStateChanged(ItemEvent e)
                                                      {
                                                          // The configure button stays enabled only while the
                                                          // runtime environment checkbox is ticked.
                                                          configureEnvironmentButton.
                                                              setEnabled(enableEnvironmentCheckBox.isSelected());
                                                      }
                                                  });
        configureEnvironmentButton.addActionListener(new ActionListener()
                                                     {
                                                         public void actionPerformed(ActionEvent e)
                                                         {
                                                         	// The configuration is loaded again on each press
                                                         	// and passed, with the filename set by initialize,
                                                         	// to the editor dialog.
                                                         	SimpleRuntimeConfiguration config = loadRuntimConfiguration();
                                                             EsRuntimeConfigurationDialog dialog =
                                                                 new EsRuntimeConfigurationDialog(ideFrame,
                                                                                                  runtimeConfigurationFilename,
                                                                                                  config);
                                                             
															// Center and display the dialog.
															dialog.centerDialog();
                                                            dialog.setVisible(true);
                                                         }
                                                     });

        add(Box.createVerticalGlue());

        String serviceNameLabelText = getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.serviceName");
        JLabel serviceNameLabel = new JLabel(serviceNameLabelText);
        add(serviceNameLabel);
        
        JPanel serviceNameFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        serviceNameFieldPanel.add(Box.createHorizontalStrut(20));
        serviceNameFieldPanel.add(serviceNameField = new JTextField(30));
        standardDialog.registerHelpControlComponent(serviceNameField,
        											"imtk.ide.mappingProperties.deploymentServer.serviceName",
        											serviceNameLabelText,
        											"ServiceNameTextField");
        standardDialog.setLabelRelationship(serviceNameLabel, serviceNameField);
        
        serviceNameFieldPanel.add(Box.createHorizontalStrut(5));
        serviceNameFieldPanel.add(advancedButton = new JButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.advanced")));
        standardDialog.registerHelpControlComponent(advancedButton,
        											"imtk.ide.mappingProperties.deploymentServer.advanced",
        											null,
        											"AdvancedButton");
        add(serviceNameFieldPanel);
        
        advancedButton.addActionListener(new AdvancedButtonListener());
        // The Change button takes the Advanced button's preferred size, so the two buttons are the
        // same size.
        changeServerNameButton.setPreferredSize(advancedButton.getPreferredSize());

		add(Box.createVerticalGlue());
  
		JPanel transactionManagementPanel = new JPanel(new VerticalLayout());
		transactionManagementPanel.setBorder(new TitledBorder(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.transactionManagement")));
		// The group makes the two radio buttons mutually exclusive, so okAction finds at most one
		// selected.
		ButtonGroup transactionGroup = new ButtonGroup();
		transactionGroup.add(applicationManagedRadioButton =
								 new JRadioButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.applicationManaged")));
		standardDialog.registerHelpControlComponent(applicationManagedRadioButton,
													"imtk.ide.mappingProperties.deploymentServer.applicationManaged",
													null,
													"ApplicationManagedRadioButton");
		transactionGroup.add(containerManagedRadioButton =
								 new JRadioButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.containerManaged")));
		standardDialog.registerHelpControlComponent(containerManagedRadioButton,
													"imtk.ide.mappingProperties.deploymentServer.containerManaged",
													null,
													"ContainerManagedRadioButton");
		standardDialog.setButtonGroupRelationship(transactionGroup, transactionManagementPanel);
		transactionManagementPanel.add(applicationManagedRadioButton);
		transactionManagementPanel.add(containerManagedRadioButton);
		add(transactionManagementPanel);

	}


	/**
	 * Return the runtime configuration filename.
	 *
	 * @return  the runtime configuration filename.
	 */
	protected String getRuntimeConfigurationFilename()
	{
		return runtimeConfigurationFilename;
	}


	/**
	 * Return the selected deployment service field.
	 *
	 * @return  the selected deployment service field.
	 */
	protected JTextField getSelectedDeploymentServiceField()
	{
		return selectedDeploymentServiceField;
	}
	
	/**
	 * Return the title.
	 *
	 * @return  the title to be displayed in the tab.
	 */
	public String getTitle()
	{
		return getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.title");
	}

	/**
	 * Initialize tab panel components.
	 *
	 * @param  ideFrame - the <code>IdeFrame</code> instance.
	 * @param  properties - the properties instance.
	 * @param  runtimeConfigurationFilename - the runtime configuration filename.
	 * @param  service - the service.
	 */
	public void initialize(IdeFrame       ideFrame,
						   ServicePropertiesType properties,
						   String         runtimeConfigurationFilename,
						   Service        service)
	{
		this.ideFrame = ideFrame;
		// The cast requires WebServiceProperties; any other ServicePropertiesType throws
		// ClassCastException here, before any field is filled.
		this.properties = (WebServiceProperties)properties;
		this.runtimeConfigurationFilename = runtimeConfigurationFilename;
		this.service = service;

		// Read from the parameter, before its cast, because getDeploymentServer is available on
		// the base type.
		DeploymentServer deploymentServer = properties.getDeploymentServer();

		oldDeployerAddress =  deploymentServer.getDeployerAddress();
		oldDeployerName = deploymentServer.getDeployerName();
		oldServerName = deploymentServer.getServerName();
		oldEnableEnvironmentState = deploymentServer.getEnterpriseServerRuntimeEnvironmentEnabled();
		oldServiceName = deploymentServer.getServiceName();
		// The endpoint URL comes from the cast field because it lives on WebServiceProperties, not
		// on the deployment server.
		oldEndpointUrl = this.properties.getEndpointUrl();
		oldTransactionManagementType = deploymentServer.getTransactionManagement();
		
        // Only the values changed through sub-dialogs get new fields; the environment state,
        // service name and transaction type are read straight from the controls in okAction.
        newDeployerAddress = oldDeployerAddress;
        newDeployerName = oldDeployerName;
        newServerName = oldServerName;
        newEndpointUrl = oldEndpointUrl;
		setEnterpriseServerNameLabel(oldServerName, oldDeployerAddress);
        enableEnvironmentCheckBox.setSelected(oldEnableEnvironmentState);
        // Set explicitly because setSelected fires no item event when the checkbox already has
        // that state, so the listener alone might not sync the button.
        configureEnvironmentButton.setEnabled(oldEnableEnvironmentState);
        serviceNameField.setText(oldServiceName);
		// The comparison uses equals on the stored type, so a null type throws
		// NullPointerException, and any value other than the two known types throws
		// IllegalArgumentException.
		if (oldTransactionManagementType.equals(TransactionManagementType.APPLICATIONMANAGED))
		{
			applicationManagedRadioButton.setSelected(true);
		}
		else if (oldTransactionManagementType.equals(TransactionManagementType.CONTAINERMANAGED))
		{
			containerManagedRadioButton.setSelected(true);
		}
		else
		{
			throw new IllegalArgumentException("Internal Error");
		}
	}


	/**
	 * Return indication that the properties are valid.
	 * 
	 * @return  <code>true</code> if the properties are valid.
	 */
	public boolean arePropertiesValid()
	{
		// Only the space character is rejected: "ns/My Service" fails while "ns/MyService" passes.
		// The check runs on the untrimmed text, so leading or trailing spaces also fail even
		// though okAction trims.
		if (serviceNameField.getText().indexOf(" ") >= 0)
		{
			ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.serviceNameDoesNotSupportAnyWhiteSpaces"));
			return false;
		}
		return true;
	}
	

	/**
	 * Action to be invoked when ok button is pressed. The attributes set are
	 * not tested.
	 */
	public void okAction()
	{
		boolean isModified = false;
		
        boolean newEnableEnvironmentState = enableEnvironmentCheckBox.isSelected();
        // Trimmed before comparison, so "Svc " and "Svc" count as the same unchanged name.
        String newServiceName = serviceNameField.getText().trim();
		TransactionManagementType newTransactionManagementType = null;
		// initialize always selects one button, and the group keeps the choice exclusive, so the
		// throwing branch needs a tab that was never initialized.
		if (applicationManagedRadioButton.isSelected())
		{
			newTransactionManagementType = TransactionManagementType.APPLICATIONMANAGED;
		}
		else if (containerManagedRadioButton.isSelected())
		{
			newTransactionManagementType = TransactionManagementType.CONTAINERMANAGED;
		}
		else
		{
			throw new IllegalArgumentException("Internal Error");
		}

		DeploymentServer deploymentServer = properties.getDeploymentServer();
		
		// Each setting is written only when it differs from the snapshot, so confirming without
		// edits leaves the model and the dirty flag untouched.
		if (!newDeployerAddress.equals(oldDeployerAddress))
		{
			deploymentServer.setDeployerAddress(newDeployerAddress);
			isModified = true;
		}
		if (!newDeployerName.equals(oldDeployerName))
		{
			deploymentServer.setDeployerName(newDeployerName);
			isModified = true;
		}
		if (!newServerName.equals(oldServerName))
		{
			deploymentServer.setServerName(newServerName);
			isModified = true;
		}
		if (newEnableEnvironmentState != oldEnableEnvironmentState)
		{
			deploymentServer.setEnterpriseServerRuntimeEnvironmentEnabled(newEnableEnvironmentState);
			isModified = true;
		}
		if (!newServiceName.equals(oldServiceName))
		{
			deploymentServer.setServiceName(newServiceName);
			isModified = true;
		}
		if (!newEndpointUrl.equals(oldEndpointUrl))
		{
			// The endpoint URL is written to the properties object itself, not to the deployment
			// server.
			properties.setEndpointUrl(newEndpointUrl);
			isModified = true;
		}
		if (!newTransactionManagementType.equals(oldTransactionManagementType))
		{
			deploymentServer.setTransactionManagement(newTransactionManagementType);
			isModified = true;
		}
		
		if (isModified)
		{
			// Flags the IDE frame as dirty only when at least one value changed.
			ideFrame.setDirty(true);
		}
		
	}

	/**
	 * The <code>AdvancedButtonListener</code> class is the action listener for the 
	 * advanced button.
	 */
	private class AdvancedButtonListener implements ActionListener
	{

		/**
		 * Handle the action.
		 *
		 * @param  e - the action event.
		 */
		public void actionPerformed(ActionEvent e)
		{
			// Extract namespace from service name.
			String serviceName = serviceNameField.getText();
			// The namespace is everything before the last slash: "urn:a/b/Svc" gives "urn:a/b".
			// With no slash, slashIndex is -1 and the namespace is empty.
			int slashIndex = serviceName.lastIndexOf("/");
			String namespace = (slashIndex >= 0) ? serviceName.substring(0, slashIndex) : "";
			WebServiceAdvancedPropertiesDialog dialog =
					new WebServiceAdvancedPropertiesDialog(ideFrame, namespace, newEndpointUrl);
			// Center and display the dialog.
			dialog.centerDialog();
			dialog.setVisible(true);
			if (dialog.isOkActionPerformed())
			{
				String serviceNamespaceToSet = dialog.getServiceNamespace();
				// A trailing slash is added when missing so the namespace can be joined directly
				// to the name part.
				if (!serviceNamespaceToSet.endsWith("/"))
				{
					serviceNamespaceToSet += "/";
				}
				String endpointUrlToSet = dialog.getEndpointUrl();
				// The name after the last slash is kept. If the field ended with a slash, or was
				// empty (slashIndex -1 equals length - 1 = -1), the service's own name is used.
				// For example "ns/" with namespace "x/" gives "x/" plus the service name, "ns/Svc"
				// keeps "Svc", and "Svc" keeps "Svc".
				String suffix = (slashIndex == serviceName.length() - 1) ? service.getName() :
																						serviceName.substring(slashIndex + 1, serviceName.length());
				WebServiceDeploymentServerTabPanel.this.serviceNameField.setText(serviceNamespaceToSet + suffix);
				// The endpoint URL waits in newEndpointUrl until okAction writes it; the rebuilt
				// service name exists only in the text field until then.
				newEndpointUrl = endpointUrlToSet;
			}
		}
	}
}
