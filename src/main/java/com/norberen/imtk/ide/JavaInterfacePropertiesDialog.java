/*
 * Builds the properties dialog for a Java interface service with four tabs: general, deployment
 * server, application files and a fourth slot holding either the EJB or the Java bean generation
 * panel. The general tab's radio buttons pick the generation mode; each pick swaps the fourth tab
 * at once, carrying the bean and package names across. On OK the pick is stored as "EJB" or
 * "J2SEBean". oldGenerationType is shared state: the general tab's initialize writes it and its
 * okAction compares against it.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.JavaInterfaceProperties;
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
 * The dialog for modifying properties of a service.
 */
public class JavaInterfacePropertiesDialog extends ServicePropertiesDialog {
    private static final String DIALOG_NAME = "JavaInterfacePropertiesDialog";

    /**
     * Stored generation type strings: GeneralTabPanel.okAction writes one of these two values, and
     * initialize treats anything but the J2SE one as EJB.
     */
    public static final String GENERATION_MODE_EJB = "EJB";
    public static final String GENERATION_MODE_J2SE_BEAN = "J2SEBean";

    private EjbGenerationTabPanel ejbTabPanel;
    
    private JavaBeanGenerationTabPanel javaBeanTabPanel;

    /**
     * Written by GeneralTabPanel.initialize and compared in its okAction; it lives on the dialog
     * so that the nested tab reaches it through javaInterfaceDialog.
     */
    private String oldGenerationType;

    public JavaInterfacePropertiesDialog(IdeFrame ideFrame, JavaInterfaceProperties properties,
                                         String runtimeConfigurationFilename, JavaService javaService) {
        super(ideFrame, DIALOG_NAME, properties, runtimeConfigurationFilename, javaService);

        // The three fixed tabs are added first, so the generation panel added last is the one at
        // index 3 that the two show methods remove by position.
        addTab(new GeneralTabPanel(this, this));
        addTab(new JavaInterfaceDeploymentServerTabPanel(this));
        addTab(new ApplicationFilesTabPanel(this));

        // Both generation panels are built up front, but only the EJB one is added; the bean panel
        // stays detached, with a null parent, until bean generation is chosen.
        ejbTabPanel = new EjbGenerationTabPanel(this);
        javaBeanTabPanel = new JavaBeanGenerationTabPanel(this);

        addTab(ejbTabPanel);
    }

    private void initializeEjbTabPanel(IdeFrame ideFrame, ServicePropertiesType properties,
                                       String runtimeConfigurationFilename, Service service) {
        ejbTabPanel.initialize(ideFrame, properties, runtimeConfigurationFilename, service);
    }

    private void showejbTabPanel() {
        // A non-null parent means this panel is already the fourth tab, so choosing the same mode
        // again does nothing.
        if (ejbTabPanel.getParent() != null) {
            return;
        }

        if (javaBeanTabPanel.getParent() != null) {
            // Carry the bean and package names over from the Java Bean tab panel.
            ejbTabPanel.setBeanName(javaBeanTabPanel.getBeanName());
            ejbTabPanel.setPackageName(javaBeanTabPanel.getPackageName());

            // Drops the bean panel at index 3 before adding the EJB panel in its place, keeping
            // exactly one generation tab.
            removeTab(3);
        }

        addTab(ejbTabPanel);
    }

    public void initializeJ2SEBeanGenerationTabPanel(IdeFrame ideFrame, ServicePropertiesType properties,
                                                     String runtimeConfigurationFilename, Service service) {
        javaBeanTabPanel.initialize(ideFrame, properties, runtimeConfigurationFilename, service);
    }

    public void showJ2SEBeanGenerationTabPanel() {
        if (javaBeanTabPanel.getParent() != null) {
            return;
        }

        if (ejbTabPanel.getParent() != null) {
            // Carry the bean and package names over from the EJB tab panel.
            javaBeanTabPanel.setBeanName(ejbTabPanel.getBeanName());
            javaBeanTabPanel.setPackageName(ejbTabPanel.getPackageName());

            // Same swap in the other direction: the EJB panel at index 3 is removed so the bean
            // panel takes its slot.
            removeTab(3);
        }

        addTab(javaBeanTabPanel);
    }
    
    /**
     * The General tab panel in the Service Interface dialog.
     */
    public static class GeneralTabPanel extends MappingPropertiesTabPanel implements ActionListener {
        private StandardDialog standardDialog;
        private IdeFrame ideFrame;
        private JavaInterfaceProperties properties;

        private JRadioButton generateEjbRadioButton;
        private JRadioButton generateJ2SEBeanRadioButton;
        
        /**
         * Back-reference used to read and write the dialog's private oldGenerationType and to
         * switch the generation tab.
         */
        private final JavaInterfacePropertiesDialog javaInterfaceDialog;

        public GeneralTabPanel(JavaInterfacePropertiesDialog javaInterfaceDialog, StandardDialog standardDialog) {
            this.javaInterfaceDialog = javaInterfaceDialog;
            this.standardDialog = standardDialog;

            JPanel mainPanel = new JPanel(new VerticalLayout());

            mainPanel.add
                (generateEjbRadioButton = 
                 new JRadioButton(StandardDialog.getString("imtk.ide.dialogs.mappingPropertiesDialog.javaInterfaceGeneralPanel.ejbGeneration")));

            mainPanel.add
                (generateJ2SEBeanRadioButton = 
                 new JRadioButton(StandardDialog.getString("imtk.ide.dialogs.mappingPropertiesDialog.javaInterfaceGeneralPanel.javaBeanGenerationUsesJ2SE")));

            this.standardDialog.registerHelpControlComponent
                (generateEjbRadioButton,
                 "imtk.ide.mappingProperties.general.ejbGeneration", 
                 null,
                 "EjbGenerationRadioButton");

            this.standardDialog.registerHelpControlComponent
                (generateJ2SEBeanRadioButton,
                 "imtk.ide.mappingProperties.general.javaBeanGenerationUsesJ2SE", 
                 null,
                 "JavaBeanGenerationUsesJ2SE");

            generateEjbRadioButton.addActionListener(this);
            generateJ2SEBeanRadioButton.addActionListener(this);

            ButtonGroup group = new ButtonGroup();
            group.add(generateEjbRadioButton);
            group.add(generateJ2SEBeanRadioButton);

            this.standardDialog.setButtonGroupRelationship(group, this);

            setLayout(new FlowLayout(FlowLayout.LEFT));
            add(mainPanel);
        }

        public String getTitle() {
            return StandardDialog.getString("imtk.ide.dialogs.mappingPropertiesDialog.javaInterfaceGeneralPanel.title");
        }

        public void initialize(IdeFrame ideFrame, ServicePropertiesType properties,
                               String runtimeConfigurationFilename, Service service) {
            this.ideFrame = ideFrame;
            this.properties = (JavaInterfaceProperties)properties;

            // A null generation type would throw NullPointerException on the equals below.
            javaInterfaceDialog.oldGenerationType = this.properties.getGenerationType();

            // A stored "J2SEBean" selects bean mode; any other value, "EJB" or not, selects EJB.
            // After showing the matching generation panel, it initializes the other one, which is
            // detached at that point.
            if (javaInterfaceDialog.oldGenerationType.equals(GENERATION_MODE_J2SE_BEAN)) {
                generateJ2SEBeanRadioButton.setSelected(true);

                javaInterfaceDialog.showJ2SEBeanGenerationTabPanel();
                javaInterfaceDialog.initializeEjbTabPanel(ideFrame, properties, runtimeConfigurationFilename, service);
            } else {
                generateEjbRadioButton.setSelected(true);

                javaInterfaceDialog.showejbTabPanel();
                javaInterfaceDialog.initializeJ2SEBeanGenerationTabPanel(ideFrame, properties, runtimeConfigurationFilename, service);
            }
        }

        public boolean arePropertiesValid() {
            return true;
        }

        public void okAction() {
            String newGenerationType = null;

            // Anything other than the bean button counts as EJB, so okAction always yields one of
            // the two constants.
            if (generateJ2SEBeanRadioButton.isSelected()) {
                newGenerationType = GENERATION_MODE_J2SE_BEAN;
            } else {
                newGenerationType = GENERATION_MODE_EJB;
            }

            boolean isModified = false;

            // Writes the type and marks the frame dirty only when the pick differs from the value
            // read in initialize; for example, switching to bean and back to EJB before OK changes
            // nothing.
            if (! newGenerationType.equals(javaInterfaceDialog.oldGenerationType)) {
                properties.setGenerationType(newGenerationType);
                isModified = true;
            }

            if (isModified) {
                ideFrame.setDirty(true);
            }
        }

        /**
         * Fires on each radio button click and swaps the generation tab at once, before OK; the
         * stored generation type changes only in okAction.
         */
        public void actionPerformed(ActionEvent e) {
            if (generateEjbRadioButton.isSelected()) {
                javaInterfaceDialog.showejbTabPanel();
            } else if (generateJ2SEBeanRadioButton.isSelected()) {
                javaInterfaceDialog.showJ2SEBeanGenerationTabPanel();
            }
        }
    }
}
