/*
 * Builds the tab that shows and edits a service's deployment server settings: the chosen
 * enterprise server, whether its runtime environment is enabled, the service name and the
 * transaction management mode. The constructor lays out and wires the controls, while initialize
 * stores the frame, properties and configuration filename, snapshots each current DeploymentServer
 * value into the old* fields and seeds the new* server fields from them. The change button's
 * selection dialog replaces only the new* server fields. okAction compares every current value
 * with its snapshot, writes back just the ones that differ and marks the frame dirty if any did.
 * initialize has to run before okAction or the configure button, since both rely on the state it
 * sets.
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
 * The deployment server tab panel in the service properties dialog.
 */
public class JavaInterfaceDeploymentServerTabPanel extends DeploymentServerTabPanel {
    /**
     * Prefixes the component names given to registerHelpControlComponent, so the change button is
     * registered as "JavaInterfaceDeploymentServerTabPanelChangeServerNameButton".
     */
    private static final String PANEL_NAME = "JavaInterfaceDeploymentServerTabPanel";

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

    /**
     * Snapshot taken in initialize; okAction compares against it to decide what to write back and
     * whether the frame becomes dirty.
     */
    private String oldDeployerAddress;
    private String oldDeployerName;
    private String oldServerName;
    private boolean oldEnableEnvironmentState;
    private String oldServiceName;
    private TransactionManagementType oldTransactionManagementType;

    /**
     * Pending server selection: initialize copies the old values in, an OK in the server selection
     * dialog replaces all three, and okAction writes each one that differs. They stay null until
     * initialize runs.
     */
    private String newDeployerAddress;
    private String newDeployerName;
    private String newServerName;

    public JavaInterfaceDeploymentServerTabPanel(StandardDialog standardDialog) {
        super(standardDialog);

        this.standardDialog = standardDialog;

        setLayout(new VerticalLayout());

        // The label and text-field for the enterprise server name.
        String enterpriseServerLabelText = getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.enterpriseServerName");
        JLabel enterpriseServerLabel = new JLabel(enterpriseServerLabelText);
        add(enterpriseServerLabel);

        JPanel deploymentServiceNamePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        deploymentServiceNamePanel.add(Box.createHorizontalStrut(20));

        deploymentServiceNamePanel.add(selectedDeploymentServiceField = new JTextField(30));

        standardDialog.registerHelpControlComponent
            (selectedDeploymentServiceField, 
             "imtk.ide.mappingProperties.deploymentServer.enterpriseServerName",
             enterpriseServerLabelText,
             PANEL_NAME + "EnterpriseServerNameTextField");

        standardDialog.setLabelRelationship(enterpriseServerLabel, selectedDeploymentServiceField);

        // Show the disabled field with label-like text on an inactive background.
        selectedDeploymentServiceField.setDisabledTextColor(UIManager.getColor("Label.foreground"));
        selectedDeploymentServiceField.setBackground(UIManager.getColor("TextField.inactiveBackground"));

        // The field only displays the server; typing can never reach newServerName, which changes
        // only through the change button.
        selectedDeploymentServiceField.setEnabled(false);
        deploymentServiceNamePanel.add(Box.createHorizontalStrut(5));

        deploymentServiceNamePanel.add
            (changeServerNameButton = 
             new JButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.change")));

        standardDialog.registerHelpControlComponent
            (changeServerNameButton,
             "imtk.ide.mappingProperties.deploymentServer.change", 
             null,
             PANEL_NAME + "ChangeServerNameButton");

        add(deploymentServiceNamePanel);

        changeServerNameButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The selection is read as soon as setVisible returns; if the dialog was not
                // closed with OK, the pending values and the display stay as they were.
                EnterpriseServerSelectionDialog dialog = new EnterpriseServerSelectionDialog(JavaInterfaceDeploymentServerTabPanel.this.standardDialog);

                dialog.centerDialog();
                dialog.setVisible(true);

                if (dialog.isOkActionPerformed()) {
                    newDeployerAddress = dialog.getSelectedDeployerAddress();
                    newDeployerName = dialog.getSelectedDeployerName();
                    newServerName = dialog.getSelectedServerName();

                    // Same call initialize makes with the old values, here fed the newly chosen
                    // server name and deployer address; the deployer name is kept but not passed.
                    setEnterpriseServerNameLabel(newServerName, newDeployerAddress);
                }
            }
        });

        add(Box.createVerticalGlue());

        // enable the enterprise server runtime environment...
        JPanel temp = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        temp.add(enableEnvironmentCheckBox = new JCheckBox(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.enableEnterpriseServerRunTimEnvironment")));

        add(temp);

        standardDialog.registerHelpControlComponent
            (enableEnvironmentCheckBox,
             "imtk.ide.mappingProperties.deploymentServer.enableEnterpriseServerRunTimeEnvironment",
             null,
             PANEL_NAME + "EnableEnterpriseServerRuntimeEnvironmentCheckBox");

        JPanel configureEnvironmentButtonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        configureEnvironmentButtonPanel.add(Box.createHorizontalStrut(20));

        configureEnvironmentButtonPanel.add
            (configureEnvironmentButton = 
             new JButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.configureEnterpriseServerRunTimEnvironment")));

        standardDialog.registerHelpControlComponent
            (configureEnvironmentButton, 
             "imtk.ide.mappingProperties.deploymentServer.configureEnterpriseServerRunTimeEnvironment",
             null,
             PANEL_NAME + "ConfigureEnterpriseServerRuntimeEnvironmentButton");

        add(configureEnvironmentButtonPanel);

        // Keeps the configure button's enabled state in step with the checkbox whenever the
        // checkbox state changes.
        enableEnvironmentCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                configureEnvironmentButton.setEnabled(enableEnvironmentCheckBox.isSelected());
            }
        });

        configureEnvironmentButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Loads the runtime configuration and opens the configuration dialog with it, the
                // owning frame and the filename stored by initialize. Nothing is read back from
                // that dialog here, and okAction does not touch the configuration.
                SimpleRuntimeConfiguration config = loadRuntimConfiguration();

                EsRuntimeConfigurationDialog dialog =
                    new EsRuntimeConfigurationDialog(ideFrame,
                                                     runtimeConfigurationFilename,
                                                     config);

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

        standardDialog.registerHelpControlComponent
            (serviceNameField, 
             "imtk.ide.mappingProperties.deploymentServer.serviceName",
             serviceNameLabelText,
             PANEL_NAME + "ServerNameTextField");

        standardDialog.setLabelRelationship(serviceNameLabel, serviceNameField);

        add(serviceNameFieldPanel);

        add(Box.createVerticalGlue());

        JPanel transactionManagementPanel = new JPanel(new VerticalLayout());

        transactionManagementPanel.setBorder
            (new TitledBorder(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.transactionManagement")));

        // The group allows at most one of the two radio buttons to be selected; initialize selects
        // one, so okAction finds exactly one of them set.
        ButtonGroup transactionGroup = new ButtonGroup();

        transactionGroup.add
            (applicationManagedRadioButton = 
             new JRadioButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.applicationManaged")));

        standardDialog.registerHelpControlComponent
            (applicationManagedRadioButton, 
             "imtk.ide.mappingProperties.deploymentServer.applicationManaged",
             null,
             PANEL_NAME + "ApplicationManagedRadioButton");

        transactionGroup.add
            (containerManagedRadioButton = 
             new JRadioButton(getString("imtk.ide.dialogs.mappingPropertiesDialog.deploymentServerPanel.containerManaged")));

        standardDialog.registerHelpControlComponent
            (containerManagedRadioButton, 
             "imtk.ide.mappingProperties.deploymentServer.containerManaged",
             null,
             PANEL_NAME + "ContainerManagedRadioButton");
             
        standardDialog.setButtonGroupRelationship(transactionGroup, transactionManagementPanel);

        transactionManagementPanel.add(applicationManagedRadioButton);
        transactionManagementPanel.add(containerManagedRadioButton);

        add(transactionManagementPanel);
    }

    /**
     * Gives subclasses and same-package code the filename stored by initialize; it is null until
     * initialize has run.
     */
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
     * Stores the context that the configure button and okAction need, then loads every control
     * from the properties' DeploymentServer so that the snapshot and the display start out equal.
     */
    public void initialize(IdeFrame ideFrame, ServicePropertiesType properties,
                           String runtimeConfigurationFilename, Service service) {
        this.ideFrame = ideFrame;
        this.properties = properties;
        this.runtimeConfigurationFilename = runtimeConfigurationFilename;

        DeploymentServer deploymentServer = properties.getDeploymentServer();

        oldDeployerAddress = deploymentServer.getDeployerAddress();
        oldDeployerName = deploymentServer.getDeployerName();
        oldServerName = deploymentServer.getServerName();
        oldEnableEnvironmentState = deploymentServer.getEnterpriseServerRuntimeEnvironmentEnabled();
        oldServiceName = deploymentServer.getServiceName();
        oldTransactionManagementType = deploymentServer.getTransactionManagement();

        // Seeding the pending values from the snapshot makes okAction see no server change unless
        // the selection dialog was confirmed.
        newDeployerAddress = oldDeployerAddress;
        newDeployerName = oldDeployerName;
        newServerName = oldServerName;

        setEnterpriseServerNameLabel(oldServerName, oldDeployerAddress);

        enableEnvironmentCheckBox.setSelected(oldEnableEnvironmentState);
        // Set explicitly because setSelected with an unchanged value fires no item event, so the
        // listener alone would leave the button in its default enabled state when the stored value
        // is false.
        configureEnvironmentButton.setEnabled(oldEnableEnvironmentState);

        serviceNameField.setText(oldServiceName);

        // Only the two known transaction types are accepted; any other value throws
        // IllegalArgumentException, and a null type throws NullPointerException on equals, so the
        // radio buttons always start with one selected.
        if (oldTransactionManagementType.equals
            (com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType.APPLICATIONMANAGED)) {
            applicationManagedRadioButton.setSelected(true);
        } else if (oldTransactionManagementType.equals
            (com.norberen.imtk.xml.mfimtksi.types.TransactionManagementType.CONTAINERMANAGED)) {
            containerManagedRadioButton.setSelected(true);
        } else {
            throw new IllegalArgumentException("Internal Error");
        }
    }

    public boolean arePropertiesValid() {
        // Only the space character is tested: "My Service" is rejected with an error dialog, while
        // a tab passes. Leading or trailing spaces also fail here, before okAction's trim is
        // reached.
        if (serviceNameField.getText().indexOf(" ") >= 0) {
            ErrorPane.showDialog
                (this, getString("imtk.ide.errorMessages.serviceNameDoesNotSupportAnyWhiteSpaces"));

            return false;
        }

        return true;
    }

    public void okAction() {
        boolean isModified = false;

        boolean newEnableEnvironmentState = enableEnvironmentCheckBox.isSelected();

        // Trimmed before comparing, so a field holding "Orders" followed by spaces counts as
        // unchanged when the old name is "Orders".
        String newServiceName = serviceNameField.getText().trim();

        TransactionManagementType newTransactionManagementType = null;

        // The group and initialize keep one button selected, so the exception branch is reached
        // only if neither is set.
        if (applicationManagedRadioButton.isSelected()) {
            newTransactionManagementType = TransactionManagementType.APPLICATIONMANAGED;
        } else if (containerManagedRadioButton.isSelected()) {
            newTransactionManagementType = TransactionManagementType.CONTAINERMANAGED;
        } else {
            throw new IllegalArgumentException("Internal Error");
        }
        
        DeploymentServer deploymentServer = properties.getDeploymentServer();

        // Each value is written only when it differs from its snapshot, so an unchanged tab leaves
        // the DeploymentServer untouched and the frame clean. The new values are the receivers of
        // equals, so a null one throws NullPointerException.
        if (! newDeployerAddress.equals(oldDeployerAddress)) {
            deploymentServer.setDeployerAddress(newDeployerAddress);
            isModified = true;
        }

        if (! newDeployerName.equals(oldDeployerName)) {
            deploymentServer.setDeployerName(newDeployerName);
            isModified = true;
        }

        if (! newServerName.equals(oldServerName)) {
            deploymentServer.setServerName(newServerName);
            isModified = true;
        }

        if (newEnableEnvironmentState != oldEnableEnvironmentState) {
            deploymentServer.setEnterpriseServerRuntimeEnvironmentEnabled(newEnableEnvironmentState);
            isModified = true;
        }

        if (! newServiceName.equals(oldServiceName)) {
            deploymentServer.setServiceName(newServiceName);
            isModified = true;
        }

        if (! newTransactionManagementType.equals(oldTransactionManagementType)) {
            deploymentServer.setTransactionManagement(newTransactionManagementType);
            isModified = true;
        }

        // One dirty flag covers all six comparisons: changing, for example, only the transaction
        // type still marks the frame dirty once.
        if (isModified) {
            ideFrame.setDirty(true);
        }
    }
}
