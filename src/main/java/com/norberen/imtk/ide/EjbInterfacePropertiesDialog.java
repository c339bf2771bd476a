package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The EjbInterfacePropertiesDialog allows the user to select the mapping
 * properties for the generated EJB client interface.
 */

public class EjbInterfacePropertiesDialog extends ServicePropertiesDialog {

    // the available generation types
    public static final String GENERATION_MODE_EJB = "EJB";
    /**
     * These strings are what gets stored through setGenerationType. On load, any stored value
     * other than GENERATION_MODE_JAVA_BEAN_J2EE selects EJB mode.
     */
    public static final String GENERATION_MODE_JAVA_BEAN_J2EE = "J2EEBean";

    private EjbInterfacePropertiesTabPanel ejbGenerationTabPanel;
    private EjbInterfaceJavaBeanJ2EETabPanel javaBeanJ2EETabPanel;

    // the generation type before the dialog was displayed
    private String oldGenerationType;


    public EjbInterfacePropertiesDialog(IdeFrame ideFrame,
            EjbInterfaceProperties properties,
            String runtimeConfigurationFilename,
            JavaService javaService) {

        // The show methods remove tab index 3 as the generation panel, so the tabs added ahead of
        // the EJB generation panel must keep it at that index.
        super(ideFrame, "EjbInterfacePropertiesDialog", properties,
                runtimeConfigurationFilename, javaService);

        // create and add the tab panels for the general (generation type),
        // deployment server and application files tabs
        addTab(new GeneralTabPanel(this, this));
        addTab(new EjbInterfaceDeploymentServerTabPanel(this));
        addTab(new ApplicationFilesTabPanel(this));

        // create and add the tab panel for ejb generation; the java bean j2ee
        // generation tab panel takes its place when that generation type is chosen
        this.ejbGenerationTabPanel =
                new EjbInterfacePropertiesTabPanel(this);
        this.javaBeanJ2EETabPanel =
                new EjbInterfaceJavaBeanJ2EETabPanel(this);
        addTab(ejbGenerationTabPanel);

    }


    // initialize ejb generation tab panel with the specified properties
    private void initializeEJBGenerationTabPanel(IdeFrame ideFrame,
            ServicePropertiesType properties, String runtimeConfigurationFilename,
            Service service) {

        // The panel gets the same properties object as the dialog, and its okAction writes into
        // that object directly.
        ejbGenerationTabPanel.initialize(ideFrame, properties, 
                runtimeConfigurationFilename, service);

    }


    // show the ejb generation tab panel
    private void showEJBGenerationTabPanel() {

        // we don't need to do anything if the ejb generation tab panel is
        // already visible
        if (ejbGenerationTabPanel.getParent() != null) {
            // An attached parent is the test for "currently shown as a tab". Returning here avoids
            // adding the same panel a second time.
            return;
        }

        // we need to update data in the fields first
        if (javaBeanJ2EETabPanel.getParent() != null) {
            // Bean name, package name and classpath are copied from the outgoing panel before it
            // is removed, so edits survive the switch. Server host and port are not carried over.
            ejbGenerationTabPanel.setBeanName(javaBeanJ2EETabPanel.getBeanName());
            ejbGenerationTabPanel.setPackageName(javaBeanJ2EETabPanel.getPackageName());
            ejbGenerationTabPanel.setClasspath(javaBeanJ2EETabPanel.getClasspath());

            // remove the java bean j2ee generation tab panel
            removeTab(3);
        }

        // add the ejb generation tab panel
        addTab(ejbGenerationTabPanel);

    }


    // initialize java bean j2ee generation tab panel with the specified
    // properties
    public void initializeJavaBeanJ2EEGenerationTabPanel(IdeFrame ideFrame,
            ServicePropertiesType properties, String runtimeConfigurationFilename,
            Service service) {

        javaBeanJ2EETabPanel.initialize(ideFrame, properties, 
                runtimeConfigurationFilename, service);
    }


    // show the java bean j2ee generation tab panel
    public void showJavaBeanJ2EEGenerationTabPanel() {

        // we don't need to do anything if the java bean j2ee generation tab
        // panel is already visible
        if (javaBeanJ2EETabPanel.getParent() != null) {
            // An attached parent is the test for "currently shown". Returning here keeps a
            // repeated selection from adding a second copy.
            return;
        }

        // we need to update data in the fields first
        if (ejbGenerationTabPanel.getParent() != null) {
            // Edits move from the EJB panel before it is removed at index 3. Only bean name,
            // package name and classpath are copied.
            javaBeanJ2EETabPanel.setBeanName(ejbGenerationTabPanel.getBeanName());
            javaBeanJ2EETabPanel.setPackageName(ejbGenerationTabPanel.getPackageName());
            javaBeanJ2EETabPanel.setClasspath(ejbGenerationTabPanel.getClasspath());

            // remove the ejb generation tab panel
            removeTab(3);
        }

        // add the java bean j2ee generation tab panel
        addTab(javaBeanJ2EETabPanel);

    }

    
    // the general panel of the ejb interface properties dialog; it is used to
    // select the generation type, either J2EE bean or "traditional" EJB
    public static class GeneralTabPanel extends MappingPropertiesTabPanel
            implements ActionListener{

        /**
         * ideFrame and properties are set only in initialize, and okAction uses both, so
         * initialize must come first.
         */
        private StandardDialog standardDialog;
        private IdeFrame ideFrame;

        // the service properties that are edited using this panel
        private EjbInterfaceProperties properties;

        // define the UI components
        private JRadioButton generateEjbCodeRadioButton;
        private JRadioButton generateJavaBeanCodeUsesJ2EERadioButton;

        // this is the dialog this panel will be used with
        private final EjbInterfacePropertiesDialog dialog;


        public GeneralTabPanel(EjbInterfacePropertiesDialog dialog,
                StandardDialog standardDialog) {

            this.dialog = dialog;

            this.standardDialog = standardDialog;

            // define and lay out the content of the main panel
            JPanel mainPanel = new JPanel(new VerticalLayout());

            // create and add the generate ejb code radio button
            this.generateEjbCodeRadioButton = new JRadioButton(
                    StandardDialog.getString("imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfaceGeneralPanel.ejbGeneration"));
            mainPanel.add(generateEjbCodeRadioButton);

            // create and add the generate java bean client code that uses j2ee
            // radio button
            this.generateJavaBeanCodeUsesJ2EERadioButton = new JRadioButton(
                    StandardDialog.getString("imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfaceGeneralPanel.javaBeanGenerationUsesJ2EE"));
            mainPanel.add(generateJavaBeanCodeUsesJ2EERadioButton);

            // register the component help
            standardDialog.registerHelpControlComponent(generateEjbCodeRadioButton,
                    "imtk.ide.mappingProperties.general.ejbGeneration", null,
                    "EjbGenerationRadioButton");
            standardDialog.registerHelpControlComponent(generateJavaBeanCodeUsesJ2EERadioButton,
                    "imtk.ide.mappingProperties.general.javaBeanGenerationUsesJ2EE", null,
                    "JavaBeanGenerationUsesJ2EE");

            // register action listeners
            generateEjbCodeRadioButton.addActionListener(this);
            generateJavaBeanCodeUsesJ2EERadioButton.addActionListener(this);

            // make sure only one of these buttons can be selected
            ButtonGroup group = new ButtonGroup();
            group.add(generateEjbCodeRadioButton);
            group.add(generateJavaBeanCodeUsesJ2EERadioButton);
            standardDialog.setButtonGroupRelationship(group, this);

            // add the main panel to this tab panel
            setLayout(new FlowLayout(FlowLayout.LEFT));
            add(mainPanel);

        }

        // returns the title that the tab for this panel should have; this title
        // is displayed on the tab itself
        public String getTitle() {
            return StandardDialog.getString("imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfaceGeneralPanel.title");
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

            // save the current value of the generation type
            dialog.oldGenerationType = this.properties.getGenerationType();

            // set the radio button
            if (dialog.oldGenerationType.equals(EjbInterfacePropertiesDialog.GENERATION_MODE_JAVA_BEAN_J2EE)) {
                // setSelected does not fire an ActionEvent, so the matching show method is called
                // explicitly below. The stored generation type must not be null, because equals is
                // called on it. In each branch only the panel left hidden is initialized here.
                this.generateJavaBeanCodeUsesJ2EERadioButton.setSelected(true);

                // show the java bean j2ee generation tab panel
                this.dialog.showJavaBeanJ2EEGenerationTabPanel();

                // initialize the ejb generation tab panel
                this.dialog.initializeEJBGenerationTabPanel(ideFrame, properties,
                        runtimeConfigurationFilename, service);

            } else {
                this.generateEjbCodeRadioButton.setSelected(true);

                // show the ejb generation tab panel
                this.dialog.showEJBGenerationTabPanel();

                // initialize the java bean j2ee generation tab panel
                this.dialog.initializeJavaBeanJ2EEGenerationTabPanel(ideFrame,
                        properties, runtimeConfigurationFilename, service);
            }

        }

        // ensures that the properties that are edited in this tab panel are
        // valid; returns true if they are and false otherwise
        public boolean arePropertiesValid() {
            // The button group keeps at most one mode selected, and okAction maps any state to a
            // valid mode, so there is nothing to reject.
            return true;
        }


        // called when the user presses the dialog's ok button
        public void okAction() {

            // get the new value selected on this panel
            String newGenerationType = null;
            // If neither button is selected, the result falls through to GENERATION_MODE_EJB.
            if (this.generateJavaBeanCodeUsesJ2EERadioButton.isSelected()) {
                newGenerationType = GENERATION_MODE_JAVA_BEAN_J2EE;
            } else {
                newGenerationType = GENERATION_MODE_EJB;
            }

            // remember whether any of the properties changed
            boolean isModified = false;

            // check whether the generation type was changed and update the
            // properties as required
            if (!newGenerationType.equals(dialog.oldGenerationType)) {
                // The comparison is against the value captured in initialize and stored on the
                // dialog. If initialize has not run, the old value is null and any choice counts
                // as a change.
                properties.setGenerationType(newGenerationType);
                isModified = true;
            }

            // if the properties were modified, set the dirty flag of the IDE
            if (isModified) {
                ideFrame.setDirty(true);
            }

        }

        // actionPerformed() is called when any of the radio buttons on this
        // tab panel are selected and deselected and shows the appropriate tab
        // panel in the parent dialog
        public void actionPerformed(ActionEvent e) {

            // Clicking the button that is already selected calls a show method that returns at
            // once, because the target panel is already attached.
            if (this.generateEjbCodeRadioButton.isSelected()) {

                // show the ejb generation tab panel
                this.dialog.showEJBGenerationTabPanel();

            } else if (generateJavaBeanCodeUsesJ2EERadioButton.isSelected()) {

                // show the java bean j2ee generation tab panel
                this.dialog.showJavaBeanJ2EEGenerationTabPanel();
            }

        }

    }

}
