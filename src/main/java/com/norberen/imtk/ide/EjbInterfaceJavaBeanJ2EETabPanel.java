package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.FreeGridLayout;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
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
 * Provides a panel that allows the user to set the properties related to
 * EJB generation with JavaBeans using J2EE.
 */

public class EjbInterfaceJavaBeanJ2EETabPanel extends MappingPropertiesTabPanel {

    /**
     * The IDE frame is set only by initialize, and okAction uses it to mark the IDE dirty, so
     * initialize must run before okAction.
     */
    private StandardDialog standardDialog;
    private IdeFrame ideFrame;

    // the service properties that are edited using this panel
    private EjbInterfaceProperties properties;

    // define the UI components
    private JTextField beanNameField;
    private JTextField packageNameField;
    private JTextField hostField;
    private JTextField portField;
    private J2EEClasspathPanel j2eeClasspathPanel;

    // remember the current values before this dialog is displayed so as to
    // determine whether the values changed after the user has clicked ok
    private String oldBeanName;
    private String oldPackageName;
    private String oldServerHost;
    private String oldServerPort;
    private String oldJ2eeClasspath;


    public EjbInterfaceJavaBeanJ2EETabPanel(StandardDialog standardDialog) {

        this.standardDialog = standardDialog;

        // lay out the content from the left without any gaps
        setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        // define and lay out the content of the main panel
        JPanel mainPanel = new JPanel(new VerticalLayout());

        // Labels go at x 0 and fields at x 1 of each Point, with one row per property from 0 to 3.
        JPanel topPanel = new JPanel(new FreeGridLayout(4, 2, 5, 5));
        topPanel.setBorder(new EmptyBorder(0, 5, 10, 0));

        // create and add the bean name label and field
        String beanNameLabelText = getString(
            "imtk.ide.dialogs.ejbInterfaceGenerationDialog.beanName");
        topPanel.add(new JLabel(beanNameLabelText), new Point(0, 0));
        beanNameField = new JTextField(20);
        topPanel.add(beanNameField, new Point(1, 0));

        // create and add the package name label and field
        String packageNameLabelText = getString(
            "imtk.ide.dialogs.ejbInterfaceGenerationDialog.packageName");
        topPanel.add(new JLabel(packageNameLabelText), new Point(0, 1));
        packageNameField = new JTextField(20);
        topPanel.add(packageNameField, new Point(1, 1));

        // create and add the host name label and field
        String serverHostLabelText = getString(
            "imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfaceJavaBeanJ2EEPanel.serverHost");
        topPanel.add(new JLabel(serverHostLabelText), new Point(0, 2));
        hostField = new JTextField(20);
        topPanel.add(hostField, new Point(1, 2));

        // create and add the port label and field
        String serverPortLabelText = getString(
            "imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfaceJavaBeanJ2EEPanel.serverPort");
        topPanel.add(new JLabel(serverPortLabelText), new Point(0, 3));
        portField = new JTextField(20);
        topPanel.add(portField, new Point(1, 3));

        // register the context sensitive help for the components
        standardDialog.registerHelpControlComponent(beanNameField,
            "imtk.ide.mappingProperties.javaBeanGenerationUsesJ2EE.beanName",
            beanNameLabelText, "BeanNameTextField");

        standardDialog.registerHelpControlComponent(packageNameField,
            "imtk.ide.mappingProperties.javaBeanGenerationUsesJ2EE.packageName",
            packageNameLabelText, "PackageNameTextField");

        standardDialog.registerHelpControlComponent(hostField,
            "imtk.ide.mappingProperties.javaBeanGenerationUsesJ2EE.serverHost",
            serverHostLabelText, "ServerHostTextField");

        standardDialog.registerHelpControlComponent(portField,
            "imtk.ide.mappingProperties.javaBeanGenerationUsesJ2EE.serverPort",
            serverPortLabelText, "ServerPortTextField");

        // listen to keyboard input for the bean name field
        beanNameField.addKeyListener(new BeanNameFieldListener());

        // add the panel to the main panel
        mainPanel.add(topPanel);

        // create and add the J2EE classpath panel
        j2eeClasspathPanel = new J2EEClasspathPanel(standardDialog);
        mainPanel.add(j2eeClasspathPanel);

        // add the main panel to the tab panel
        add(mainPanel);

    }


    // returns the title that the tab for this panel should have; this title is
    // displayed on the tab itself
    public String getTitle() {
        return getString(
            "imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfaceJavaBeanJ2EEPanel.title");
    }


    // initializes this panel with the specified properties
    public void initialize(IdeFrame ideFrame, ServicePropertiesType properties,
            String runtimeConfigurationFilename, Service service) {

        // remember the ide frame
        this.ideFrame = ideFrame;

        // cast the properties object to an EJB interface properties object and
        // remember it so that it can be updated with the settings made on this
        // panel
        this.properties = (EjbInterfaceProperties)properties;

        // initialize the j2ee classpath panel
        j2eeClasspathPanel.setIdeFrame(ideFrame);

        // save the current values of the various fields
        oldBeanName = this.properties.getBeanName();
        // These values are the baseline for okAction, which writes back only the fields whose
        // trimmed text differs from them. A null getter result always counts as changed once the
        // user presses ok.
        oldPackageName = this.properties.getPackageName();
        oldServerHost = this.properties.getServerHost();
        oldServerPort = this.properties.getServerPort();
        oldJ2eeClasspath = this.properties.getCompilerClasspath();

        // set the components to their current values
        beanNameField.setText(oldBeanName);
        packageNameField.setText(oldPackageName);
        hostField.setText(oldServerHost);
        portField.setText(oldServerPort);
        j2eeClasspathPanel.setClasspath(oldJ2eeClasspath);

    }


    // ensures that the properties that are edited in this tab panel are valid;
    // returns true if they are and false otherwise
    public boolean arePropertiesValid() {

        // the server host and/or server port must not be empty
        if (hostField.getText().trim().length() == 0 || 
            portField.getText().trim().length() == 0) {
            // Only emptiness after trimming is checked here, so any non-blank port text passes.
            // Bean name, package name and classpath are not checked.
            ErrorPane.showDialog(this, getString(
                "imtk.ide.errorMessages.emptyServerHostOrServerPort"));
            return false;
        }

        // the properties are valid
        return true;

    }


    // called when the user presses the dialog's ok button
    public void okAction() {

        // the tab panel must be part of a dialog (i.e. it must have a
        // parent); if this is not the case we skip this step
        if (getParent() == null) {
            // The dialog swaps this panel and the EJB generation panel in and out, and a panel
            // that is not attached has no parent. This return makes sure only the generation panel
            // currently shown writes its values.
            return;
        }

        // get the new values from the components
        String newBeanName = beanNameField.getText().trim();
        // Text is trimmed before the comparison, so " a" saved against an edited "a" counts as a
        // change. Text that differs only by surrounding blanks is stored trimmed.
        String newPackageName = packageNameField.getText().trim();
        String newServerHost = hostField.getText().trim();
        String newServerPort = portField.getText().trim();
        // The classpath is compared as returned by the classpath panel, without trimming.
        String newJ2eeClasspath = j2eeClasspathPanel.getClasspath();

        // remember whether any of the properties changed
        boolean isModified = false;

        // see whether the properties were changed and update the properties as
        // required
        if (!newBeanName.equals(oldBeanName)) {
            // Each setter runs only for its own changed field, so unchanged properties are left as
            // they were loaded.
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
        if (!newJ2eeClasspath.equals(oldJ2eeClasspath)) {
            properties.setCompilerClasspath(newJ2eeClasspath);
            isModified = true;
        }

        // if the properties were modified, set the dirty flag of the IDE
        if (isModified) {
            // The dirty flag is only ever set here, never cleared, and only when at least one
            // property was written.
            ideFrame.setDirty(true);
        }

    }


    // gets a String from the IDE resources
    private String getString(String keyInResourceFile) {
        return IdeResources.getString(keyInResourceFile);
    }


    public String getClasspath() {
        return j2eeClasspathPanel.getClasspath();
    }


    public void setClasspath(String classpath) {
        j2eeClasspathPanel.setClasspath(classpath);
    }


    public String getBeanName() {
        // This returns the untrimmed text. The dialog uses these getters and setters to carry
        // values across when it switches generation panels.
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


    // this class listens to keyboard input for the bean name field and
    // updates the package name field accordingly
    private class BeanNameFieldListener implements KeyListener {

        public void keyPressed(KeyEvent e) {
        }


        public void keyReleased(KeyEvent e) {
        }


        public void keyTyped(KeyEvent e) {

            // keyTyped fires before the typed character reaches the field's document. Deferring to
            // the event queue lets updateFields read the text that includes it.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    updateFields();
                }

            });

        }


        private void updateFields() {

            // get the bean name from the field
            String beanName = beanNameField.getText().trim();

            // update the package name field
            String oldPackageName = packageNameField.getText();
            String newPackageName = null;
            // The part after the last dot is replaced with the bean name. For example,
            // "com.acme.Old" with bean "New" gives "com.acme.New". No dot, or a dot only at index
            // 0 as in ".x", falls back to the default package name. Because this runs on every
            // typed key, the last package segment keeps tracking the bean name.
            int dotIndex = oldPackageName.lastIndexOf('.');
            if (dotIndex <= 0) {
                newPackageName = getDefaultJavaPackageName();
            } else {
                newPackageName = new StringBuffer()
                        .append(oldPackageName.substring(0, dotIndex))
                        .append(".").append(beanName).toString();
            }
            packageNameField.setText(newPackageName);

        }


        private String getDefaultJavaPackageName() {
            // This uses the raw field text, while updateFields uses the trimmed bean name. For
            // example, "Foo" gives "com.mypackage.Foo".
            return new StringBuffer().append("com.mypackage.")
                    .append(beanNameField.getText()).toString();
        }

    }

}
