package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.FreeGridLayout;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.JavaInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Allows user to set the JavaBean generation properties
 */
public class JavaBeanGenerationTabPanel extends MappingPropertiesTabPanel {
    private StandardDialog standardDialog;
    private IdeFrame ideFrame;
    private JavaInterfaceProperties properties;
    private JTextField beanNameField;
    private JTextField packageNameField;
    private JTextField hostField;
    private JTextField portField;
    private String oldBeanName;
    private String oldPackageName;
    private String oldServerHost;
    private String oldServerPort;

    /**
     * Constructs a new properties panel.
     */
    public JavaBeanGenerationTabPanel(StandardDialog standardDialog) {
        this.standardDialog = standardDialog;
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        JPanel mainPanel = new JPanel(new VerticalLayout());
        // Each property is added as a label and a text field on the same row, with labels at x 0,
        // fields at x 1, and the row given by y.
        JPanel topPanel = new JPanel(new FreeGridLayout(4, 2, 5, 5));
        topPanel.setBorder(new EmptyBorder(0, 5, 10, 0));
        String beanNameLabelText =
                getString("imtk.ide.dialogs." +
                                  "ejbInterfaceGenerationDialog.beanName");
        topPanel.add(new JLabel(beanNameLabelText),
                     new Point(0, 0));
        topPanel.add(beanNameField =
                             new JTextField(20),
                     new Point(1, 0));

        String packageNameLabelText =
                getString("imtk.ide.dialogs." +
                                  "ejbInterfaceGenerationDialog.packageName");
        topPanel.add(new JLabel(packageNameLabelText),
                     new Point(0, 1));
        topPanel.add(packageNameField =
                             new JTextField(20),
                     new Point(1, 1));

        String serverHostLabelText = getString(
                "imtk.ide.dialogs." +
                        "mappingPropertiesDialog.javaInterfaceJavaBeanJ2SEPanel.serverHost");

        topPanel.add(new JLabel(serverHostLabelText),
                     new Point(0, 2));
        topPanel.add(hostField =
                             new JTextField(20),
                     new Point(1, 2));

        String serverPortLabelText = getString(
                "imtk.ide.dialogs." +
                        "mappingPropertiesDialog.javaInterfaceJavaBeanJ2SEPanel.serverPort");

        topPanel.add(new JLabel(serverPortLabelText),
                     new Point(0, 3));
        topPanel.add(portField =
                             new JTextField(20),
                     new Point(1, 3));

        // Set the help tooltip for the bean name field
        this.standardDialog.registerHelpControlComponent(beanNameField,
                                                         "imtk.ide.mappingProperties.javaBeanGenerationUsesJ2SE" +
                                                                 ".beanName", beanNameLabelText,
                                                         "BeanNameTextField");

        // Set the help tooltip for the package name field
        this.standardDialog.registerHelpControlComponent(packageNameField,
                                                         "imtk.ide.mappingProperties.javaBeanGenerationUsesJ2SE" +
                                                                 ".packageName", packageNameLabelText,
                                                         "PackageNameTextField");

        // Set the help tooltip for the server host field
        this.standardDialog.registerHelpControlComponent(hostField,
                                                         "imtk.ide.mappingProperties.javaBeanGenerationUsesJ2SE" +
                                                                 ".serverHost", serverHostLabelText,
                                                         "ServerHostTextField");

        // Set the help tooltip for the server port field
        this.standardDialog.registerHelpControlComponent(portField,
                                                         "imtk.ide.mappingProperties.javaBeanGenerationUsesJ2SE" +
                                                                 ".serverPort", serverPortLabelText,
                                                         "ServerPortTextField");

        // Only the bean name field is watched. Typing there rewrites the package name field.
        beanNameField.addKeyListener(new BeanNameFieldListener());

        mainPanel.add(topPanel);
        add(mainPanel);
    }

    /**
     * Returns the title to be displayed.
     *
     * @return the title
     */
    public String getTitle() {
        return getString(
                "imtk.ide.dialogs." +
                        "mappingPropertiesDialog.javaInterfaceJavaBeanJ2SEPanel.title");
    }

    /**
     * Initializes the properties panel.
     *
     * @param properties
     *     the properties to display
     */
    public void initialize(IdeFrame ideFrame,
            ServicePropertiesType properties,
            String runtimeConfigurationFilename,
            Service service) {
        this.ideFrame = ideFrame;
        // The properties argument must be a JavaInterfaceProperties, or this cast throws
        // ClassCastException.
        this.properties = (JavaInterfaceProperties)properties;

        // The loaded values are kept so okAction writes back only the fields that changed.
        oldBeanName = this.properties.getBeanName();
        oldPackageName = this.properties.getPackageName();
        oldServerHost = this.properties.getServerHost();
        oldServerPort = this.properties.getServerPort();

        beanNameField.setText(oldBeanName);
        packageNameField.setText(oldPackageName);
        hostField.setText(oldServerHost);
        portField.setText(oldServerPort);
    }

    /**
     * Returns <code>true</code> if the current properties are valid and
     * <code>false</code> otherwise.
     *
     * @return <code>true</code> if the current properties are valid;
     * otherwise <code>false</code>
     */
    public boolean arePropertiesValid() {
        // check host name and port name
        String serverHostName = hostField.getText().trim();
        String serverPortName = portField.getText().trim();

        // Both values are trimmed first, so text that is only spaces counts as empty.
        if ((serverHostName.length() == 0)
                || (serverPortName.length()) == 0) {
            ErrorPane.showDialog(this,
                                 getString(
                                         "imtk.ide." +
                                                 "errorMessages.emptyServerHostNameOrServer" +
                                                 "PortName"));
            return false;
        }
        // Validate that serverPortName is a numeric between 0 and 65535
        else {
            boolean invalidServerPort = false;

            try {
                // Non-numeric text and values outside the int range throw NumberFormatException,
                // which is caught below. The accepted range is 0 to 65535 inclusive, so "65536"
                // and "-1" are rejected.
                int intValue = Integer.parseInt(serverPortName);

                if (intValue < 0 || intValue > 65535) {
                    invalidServerPort = true;
                }
            } catch (Exception e) {
                invalidServerPort = true;
            }

            if (invalidServerPort) {
                ErrorPane.showDialog(this,
                                     getString("imtk.ide." +
                                                       "errorMessages.invalidServerPortName"));
                return false;
            }
        }

        return true;
    }

    /**
     * Performs the OK action for this panel by storing the changed
     * values in the properties and marking the frame dirty if
     * anything was modified.
     */
    public void okAction() {
        // If the panel was never added to a container, the properties and the dirty flag are left
        // untouched.
        if (getParent() == null) {
            return;
        }

        String newBeanName = beanNameField.getText().trim();
        String newPackageName = packageNameField.getText().trim();
        String newServerHost = hostField.getText().trim();
        String newServerPort = portField.getText().trim();
        boolean isModified = false;

        // The new values are trimmed but the stored ones are not. A stored value with surrounding
        // spaces, or a null one, therefore counts as changed even when the field looks the same.
        if (!newBeanName.equals(oldBeanName)) {
            properties.setBeanName(newBeanName);
            isModified = true;
        }

        if (!newPackageName.equals(oldPackageName)) {
            properties.setPackageName(newPackageName);
            isModified = true;
        }

        if (!newServerHost.equals(oldServerHost)) {
            properties.setServerHost(newServerHost);
            isModified = true;
        }

        if (!newServerPort.equals(oldServerPort)) {
            properties.setServerPort(newServerPort);
            isModified = true;
        }

        // The frame is marked dirty only when at least one property was written.
        if (isModified) {
            ideFrame.setDirty(true);
        }
    }

    private String getString(String keyInResourceFile) {
        return IdeResources.getString(keyInResourceFile);
    }

    public String getBeanName() {
        // This returns the raw, untrimmed text, unlike okAction.
        return beanNameField.getText();
    }

    public void setBeanName(String beanName) {
        beanNameField.setText(beanName);
    }

    public String getPackageName() {
        return packageNameField.getText();
    }

    public void setPackageName(String packageName) {
        packageNameField.setText(packageName);
    }

    /**
     * Every time a character is entered in the beanNameField, one of
     * the following actions should occur.  First, if the package name
     * has no qualifying segment, then a default package name is used
     * based on the name of the bean.  Second, otherwise the last
     * segment of the package name is replaced by the name currently
     * in the beanNameField.
     */
    private class BeanNameFieldListener implements KeyListener {

        public void keyPressed(KeyEvent e) {
        }

        public void keyReleased(KeyEvent e) {
        }

        public void keyTyped(KeyEvent e) {
            // When keyTyped fires, the typed character has not yet been inserted into the field.
            // Deferring the update lets it read the text after the edit.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    updateFields();

                }
            });
        }

        private void updateFields() {
            String beanName = beanNameField.getText().trim();
            // This local shadows the field of the same name and does not change the value okAction
            // compares against.
            String oldPackageName = packageNameField.getText();
            String newPackageName = null;

            // Not found, just make a default based on bean name
            int dotIndex = oldPackageName.lastIndexOf('.');

            // If there is no dot, or the only dot is at index 0, the default is used. For example,
            // bean "Acct" gives "com.mypackage.Acct".
            if (dotIndex <= 0) {
                newPackageName = getDefaultJavaPackageName();
            }

            // Based on last package, append the beanname after
            // then replace old with new
            else {
                // Otherwise the last segment is replaced. For example, "com.acme.Old" with bean
                // "Acct" becomes "com.acme.Acct".
                newPackageName =
                        oldPackageName.substring(0, dotIndex) + "." +
                        beanName;
            }

            packageNameField.setText(newPackageName);
        }

        private String getDefaultJavaPackageName() {
            // This uses the bean name untrimmed, unlike the replacement branch, which trims it.
            return "com.mypackage." + beanNameField.getText();
        }
    }
}
