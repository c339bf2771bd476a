/*
 * Provides the deployment server tab of the mapping properties dialog for an EJB interface. It
 * edits the enterprise server selection, the runtime environment switch, the service name and the
 * transaction management type held in the service's DeploymentServer. initialize must run before
 * okAction: it snapshots the stored values, copies the server selection into pending fields and
 * fills the controls. The Change button replaces the pending server selection, arePropertiesValid
 * rejects service names containing a space, and okAction writes back only the values that differ
 * from the snapshot.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.DeploymentServer;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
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
 * The old fields hold the values read in initialize. The new deployer and server fields hold the
 * pending selection until okAction. The checkbox, service name and transaction choice are read
 * straight from the controls at that point.
 */
public class EjbInterfaceDeploymentServerTabPanel extends DeploymentServerTabPanel {
  private StandardDialog standardDialog;
  private IdeFrame ideFrame;
  private ServicePropertiesType properties;
  private String runtimeConfigurationFilename;
  private JTextField selectedDeploymentServiceField;
  private JButton changeServerNameButton;
  private JCheckBox enableEnvironmentCheckBox;
  private JButton configureEnvironmentButton;
  private JTextField serviceNameField;
  private JRadioButton applicationManagedRadioButton;
  private JRadioButton containerManagedRadioButton;
  private String oldDeployerAddress;
  private String oldDeployerName;
  private String oldServerName;
  private boolean oldEnableEnvironmentState;
  private String oldServiceName;
  private TransactionManagementType oldTransactionManagementType;
  private String newDeployerAddress;
  private String newDeployerName;
  private String newServerName;

  /**
   * Builds the controls top to bottom in a VerticalLayout and registers each one with the dialog
   * for help lookup. Only listeners are wired here; the values come later from initialize.
   */
  public EjbInterfaceDeploymentServerTabPanel(StandardDialog standardDialog) {
    super(standardDialog);
    this.standardDialog = standardDialog;

    setLayout(new VerticalLayout());

    // Build enterprise server panel
    String enterpriseServerLabelText = getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.enterpriseServerName");
    JLabel enterpriseServerLabel = new JLabel(enterpriseServerLabelText);
    add(enterpriseServerLabel);
    {
      JPanel deploymentServiceNamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      deploymentServiceNamePanel.add(Box.createHorizontalStrut(20));
      deploymentServiceNamePanel.add(selectedDeploymentServiceField = new JTextField(30));
      standardDialog.registerHelpControlComponent(selectedDeploymentServiceField, "imtk.ide.mappingProperties.deploymentServer.enterpriseServerName", enterpriseServerLabelText, "EnterpriseServerNameTextField");
      standardDialog.setLabelRelationship(enterpriseServerLabel, selectedDeploymentServiceField);
      // The field is disabled so the server can only be changed through the Change button. The
      // label text color and inactive background keep its text readable while disabled.
      selectedDeploymentServiceField.setDisabledTextColor(UIManager.getColor("Label.foreground"));
      selectedDeploymentServiceField.setBackground(UIManager.getColor("TextField.inactiveBackground"));
      selectedDeploymentServiceField.setEnabled(false);
      deploymentServiceNamePanel.add(Box.createHorizontalStrut(5));
      deploymentServiceNamePanel.add(changeServerNameButton = new JButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.change")));
      standardDialog.registerHelpControlComponent(changeServerNameButton, "imtk.ide.mappingProperties.deploymentServer.change", null, "ChangeServerNameButton");
      add(deploymentServiceNamePanel);
      changeServerNameButton.addActionListener(
          new ActionListener() {
            public void actionPerformed(ActionEvent e) {
              EnterpriseServerSelectionDialog dialog = new EnterpriseServerSelectionDialog(EjbInterfaceDeploymentServerTabPanel.this.standardDialog);
              dialog.centerDialog();
              dialog.setVisible(true);
              // Only an OK result replaces the pending deployer address, deployer name and server
              // name. Cancelling leaves them as they were, and the stored properties stay
              // untouched until okAction in either case.
              if (dialog.isOkActionPerformed()) {
                newDeployerAddress = dialog.getSelectedDeployerAddress();
                newDeployerName = dialog.getSelectedDeployerName();
                newServerName = dialog.getSelectedServerName();
                setEnterpriseServerNameLabel(newServerName, newDeployerAddress);
              }
            } 
          }
          );
    }
    // Build enable environment panel
    add(Box.createVerticalGlue());
    {
      JPanel temp = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      temp.add(enableEnvironmentCheckBox = new JCheckBox(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.enableEnterpriseServerRunTimEnvironment")));
      add(temp);
      standardDialog.registerHelpControlComponent(enableEnvironmentCheckBox, "imtk.ide.mappingProperties.deploymentServer.enableEnterpriseServerRunTimeEnvironment", null, "EnableEnterpriseServerRuntimeEnvironmentCheckBox");
    }
    // Build configure environment panel
    {
      JPanel configureEnvironmentButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      configureEnvironmentButtonPanel.add(Box.createHorizontalStrut(20));
      configureEnvironmentButtonPanel.add(configureEnvironmentButton = new JButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.configureEnterpriseServerRunTimEnvironment")));
      standardDialog.registerHelpControlComponent(configureEnvironmentButton, "imtk.ide.mappingProperties.deploymentServer.configureEnterpriseServerRunTimeEnvironment", null, "ConfigureEnterpriseServerRuntimeEnvironmentButton");
      add(configureEnvironmentButtonPanel);
    }
    enableEnvironmentCheckBox.addItemListener(
        new ItemListener() {
          public void itemStateChanged(ItemEvent e) {
            // Keeps the configure button usable only while the runtime environment checkbox is
            // ticked.
            configureEnvironmentButton.setEnabled(enableEnvironmentCheckBox.isSelected());
          }
        }
        );
    configureEnvironmentButton.addActionListener(
        new ActionListener() {
          public void actionPerformed(ActionEvent e) {
            // The configuration is loaded and edited against runtimeConfigurationFilename, which
            // initialize sets, so this button depends on initialize having run.
            SimpleRuntimeConfiguration config = loadRuntimConfiguration();
            EsRuntimeConfigurationDialog dialog = new EsRuntimeConfigurationDialog(ideFrame, runtimeConfigurationFilename, config); 
            dialog.centerDialog();
            dialog.setVisible(true);
          }
        }
        );
    // Build service name panel
    add(Box.createVerticalGlue());
    {
      String serviceNameLabelText = getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.serviceName");
      JLabel serviceNameLabel = new JLabel(serviceNameLabelText);
      add(serviceNameLabel);
      JPanel serviceNameFieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
      serviceNameFieldPanel.add(Box.createHorizontalStrut(20));
      serviceNameFieldPanel.add(serviceNameField = new JTextField(30));
      standardDialog.registerHelpControlComponent(serviceNameField, "imtk.ide.mappingProperties.deploymentServer.serviceName", serviceNameLabelText, "ServerNameTextField");
      standardDialog.setLabelRelationship(serviceNameLabel, serviceNameField);
      add(serviceNameFieldPanel);
    }
    // Build transaction management panel
    add(Box.createVerticalGlue());
    {
      JPanel transactionManagementPanel = new JPanel(new VerticalLayout());
      transactionManagementPanel.setBorder(new TitledBorder(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.transactionManagement")));
      // The group allows at most one selected button; neither is selected until initialize picks
      // one from the stored type.
      ButtonGroup transactionGroup = new ButtonGroup();
      transactionGroup.add(applicationManagedRadioButton = new JRadioButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.applicationManaged")));
      standardDialog.registerHelpControlComponent(applicationManagedRadioButton, "imtk.ide.mappingProperties.deploymentServer.applicationManaged", null, "ApplicationManagedRadioButton");
      transactionGroup.add(containerManagedRadioButton = new JRadioButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.containerManaged")));
      standardDialog.registerHelpControlComponent(containerManagedRadioButton, "imtk.ide.mappingProperties.deploymentServer.containerManaged", null, "ContainerManagedRadioButton");
      standardDialog.setButtonGroupRelationship(transactionGroup, transactionManagementPanel);
      transactionManagementPanel.add(applicationManagedRadioButton);
      transactionManagementPanel.add(containerManagedRadioButton);
      add(transactionManagementPanel);
    }
  }

  protected String getRuntimeConfigurationFilename() {
    return runtimeConfigurationFilename;
  }

  protected JTextField getSelectedDeploymentServiceField() {
    return selectedDeploymentServiceField;
  }

  public String getTitle() {
    return getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.title");
  }

  /**
   * Records the context and snapshot, then fills every control. If the stored transaction type is
   * neither application- nor container-managed, this throws IllegalArgumentException after the
   * other controls have already been filled.
   */
  public void initialize(IdeFrame ideFrame, ServicePropertiesType properties, String runtimeConfigurationFilename, Service service) {
    this.ideFrame = ideFrame;
    this.properties = properties;
    this.runtimeConfigurationFilename = runtimeConfigurationFilename;
    // Load enterprise server settings
    DeploymentServer deploymentServer = properties.getDeploymentServer();
    oldDeployerAddress = deploymentServer.getDeployerAddress();
    oldDeployerName = deploymentServer.getDeployerName();
    oldServerName = deploymentServer.getServerName();
    oldEnableEnvironmentState = deploymentServer.getEnterpriseServerRuntimeEnvironmentEnabled();
    // Load service name
    oldServiceName = deploymentServer.getServiceName();
    // Load selected transaction management
    oldTransactionManagementType = deploymentServer.getTransactionManagement();
    // Set up new settings
    newDeployerAddress = oldDeployerAddress;
    newDeployerName = oldDeployerName;
    // The pending server fields start equal to the snapshot, so okAction sees no server change
    // unless the Change dialog was confirmed with a different choice.
    newServerName = oldServerName;
    // Set contents to components
    setEnterpriseServerNameLabel(oldServerName, oldDeployerAddress);
    enableEnvironmentCheckBox.setSelected(oldEnableEnvironmentState);
    // The enabled state is set directly because the checkbox item listener fires only when
    // setSelected actually changes the state.
    configureEnvironmentButton.setEnabled(oldEnableEnvironmentState);
    serviceNameField.setText(oldServiceName);
    if (oldTransactionManagementType.equals(TransactionManagementType.APPLICATIONMANAGED)) {
      applicationManagedRadioButton.setSelected(true);
    } else if (oldTransactionManagementType.equals(TransactionManagementType.CONTAINERMANAGED)) {
      containerManagedRadioButton.setSelected(true);
    } else {
      throw new IllegalArgumentException("Internal Error");
    }
  }

  public boolean arePropertiesValid() {
    // Only the space character is checked, on the untrimmed text. So "Orders " is rejected even
    // though okAction would trim it, while a tab-only or tab-padded name passes.
    if (serviceNameField.getText().indexOf(" ") >= 0) {
      ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.serviceNameDoesNotSupportAnyWhiteSpaces"));
      return false;
    } else {
      return true;
    }
  }

  /**
   * Compares each current value with its snapshot and calls the DeploymentServer setter only for
   * those that differ, so an untouched dialog changes neither the properties nor the dirty flag.
   * The service name is trimmed first. For example, a stored "Orders" and a typed "Orders"
   * followed by a tab count as unchanged.
   */
  public void okAction() {
    boolean isModified = false;

    // Retrieve new values
    boolean newEnableEnvironmentState = enableEnvironmentCheckBox.isSelected();
    String newServiceName = serviceNameField.getText().trim();
    TransactionManagementType newTransactionManagementType = null;
    if (applicationManagedRadioButton.isSelected()) {
      newTransactionManagementType = TransactionManagementType.APPLICATIONMANAGED;
    } else if (containerManagedRadioButton.isSelected()) {
      newTransactionManagementType = TransactionManagementType.CONTAINERMANAGED;
    } else {
      // Once initialize has completed, one button is selected, and a ButtonGroup never lets the
      // user clear it, so this branch is then not reached.
      throw new IllegalArgumentException("Internal Error");
    }

    // Perform change
    DeploymentServer deploymentServer = properties.getDeploymentServer();
    if (!newDeployerAddress.equals(oldDeployerAddress)) {
      deploymentServer.setDeployerAddress(newDeployerAddress); 
      isModified = true;  
    }
    if (!newDeployerName.equals(oldDeployerName)) {
      deploymentServer.setDeployerName(newDeployerName); 
      isModified = true;  
    }
    if (!newServerName.equals(oldServerName)) {
      deploymentServer.setServerName(newServerName); 
      isModified = true;  
    }
    if (newEnableEnvironmentState != oldEnableEnvironmentState) {
      deploymentServer.setEnterpriseServerRuntimeEnvironmentEnabled(newEnableEnvironmentState);
      isModified = true;
    }
    if (!newServiceName.equals(oldServiceName)) {
      deploymentServer.setServiceName(newServiceName);
      isModified = true;  
    }
    if (!newTransactionManagementType.equals(oldTransactionManagementType)) {
      deploymentServer.setTransactionManagement(newTransactionManagementType);
      isModified = true;  
    }
    // The IDE frame is marked dirty only when at least one setter above was called.
    if (isModified) {
      ideFrame.setDirty(true);
    }
  }

}
