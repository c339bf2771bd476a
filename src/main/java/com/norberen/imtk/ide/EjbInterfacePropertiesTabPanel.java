package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class EjbInterfacePropertiesTabPanel extends MappingPropertiesTabPanel
{

    /**
     * The combo box is built from this array, and okAction maps its selected index straight back
     * into it. The order and the exact strings must therefore stay in step. A stored value is
     * shown only if it equals one of these strings exactly.
     */
    private static String[] APPLICATION_SERVERS
        = { "WebLogic 7.0", "WebLogic 8.1", "WebSphere 5.x", "Oracle 9.0.x" };
    
    private StandardDialog standardDialog;
    private IdeFrame ideFrame; // owning frame

    private EjbInterfaceProperties properties;
    private EjbInterfacePropertiesPanel ejbInterfacePropertiesPanel;
    private J2EEClasspathPanel j2eeClasspathPanel;
    private JComboBox applicationServerComboBox;

    // Save the old properties as we get them for comparison
    private String oldCompilerClasspath;
    private String oldApplicationServer;

    public EjbInterfacePropertiesTabPanel (StandardDialog standardDialog)
    {
        this.standardDialog = standardDialog;
        this.setLayout (new FlowLayout (FlowLayout.LEFT, 0, 0));

        JPanel mainPanel = new JPanel (new VerticalLayout());
        mainPanel.add (ejbInterfacePropertiesPanel = new EjbInterfacePropertiesPanel (standardDialog));
        mainPanel.add (j2eeClasspathPanel = new J2EEClasspathPanel (standardDialog));
        mainPanel.add (createApplicationServerPanel());
        this.add (mainPanel);
    }

    public String getTitle()
    {
        return getString ("imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfacePropertiesPanel.title");
    }

    // Initialize related panels from properties
    public void initialize (IdeFrame ideFrame, ServicePropertiesType properties, 
                            String runtimeConfigurationFilename,
							Service service)
    {
        this.ideFrame = ideFrame;
        // The properties must be an EjbInterfaceProperties and the service a JavaService, or these
        // casts throw ClassCastException.
        this.properties = (EjbInterfaceProperties) properties;

        ejbInterfacePropertiesPanel.initialize (ideFrame, (EjbInterfaceProperties) properties, (JavaService) service);
        j2eeClasspathPanel.setIdeFrame (ideFrame);

        // Save the old properties for later comparison
        oldCompilerClasspath = this.properties.getCompilerClasspath();
        oldApplicationServer = this.properties.getApplicationServer();
        
        // Initialize controls
        j2eeClasspathPanel.setClasspath (oldCompilerClasspath);
        // If the stored server matches no entry, the combo keeps its current selection. OK then
        // writes that entry as a change.
        for (int i = 0; i < APPLICATION_SERVERS.length; i++)
        {
            if (APPLICATION_SERVERS [i].equals (oldApplicationServer))
            {
                applicationServerComboBox.setSelectedIndex (i);
                break;
            }
        }
    }

    // Returns true iff the contents of this panel is valid
    // Validates sub-panels
    public boolean arePropertiesValid()
    {
        // First call on sub-panels
        
        if (! ejbInterfacePropertiesPanel.arePropertiesValid())
        {
            return false;
        }
        
        return true;
    }

    // Handles the OK button from the dialog.
    // Primary work delegated to sub-panels.  Changes those properties in the
    // properties object that are not handled via an embedded panel.
    public void okAction()
    {

        // When this returns early, no sub-panel writes anything either, so all edits in the tab
        // are dropped.
        if (getParent() == null)
        {
            // Nothing to do if tab is not in a container
            return;
        }
        
        // Ask sub panels to do their OK actions.
        ejbInterfacePropertiesPanel.okAction();

        boolean isModified = false;
        
        
        // Get classpath
        String newCompilerClasspath = j2eeClasspathPanel.getClasspath();
        if (! newCompilerClasspath.equals (oldCompilerClasspath))
        {
            properties.setCompilerClasspath (newCompilerClasspath);
            isModified = true;
        }
        
        // Get Application server
        String newApplicationServer = APPLICATION_SERVERS [applicationServerComboBox.getSelectedIndex()];
        if (! newApplicationServer.equals (oldApplicationServer))
        {
            properties.setApplicationServer (newApplicationServer);
            isModified = true;
        }

		if (isModified)
		{
			ideFrame.setDirty (true); // Service descriptor has been modified.
		}
    }

    // Directive value for the selected application server; no values are
    // mapped, so this always returns null.
    private String getApplicationServerDirectiveValue()
    {
        String directiveValue = null;
        
        return directiveValue;
    }

    
    // Gets localized strings
    private String getString (String keyInResourceFile)
    {
        return IdeResources.getString (keyInResourceFile);
    }


    // Public accessors for sub-panels.

    // EjbInterfacePropertiesPanel
    public String getBeanName()
    {
        return ejbInterfacePropertiesPanel.getBeanName();
    }
    
    public void setBeanName (String beanName)
    {
        ejbInterfacePropertiesPanel.setBeanName (beanName);
    }
    
    public String getPackageName()
    {
        return ejbInterfacePropertiesPanel.getPackageName();
    }
    
    public void setPackageName (String packageName)
    {
        ejbInterfacePropertiesPanel.setPackageName (packageName);
    }
    

    // Classpath panel
    public String getClasspath()
    {
        return j2eeClasspathPanel.getClasspath();
    }
    
    public void setClasspath (String classpath)
    {
        j2eeClasspathPanel.setClasspath (classpath);
    }
    
    // build the application server panel
    private JPanel createApplicationServerPanel()
    {
        JPanel panel = new JPanel (new BorderLayout (5, 5));
        String applicationServerLabelText 
                = getString ("imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfacePropertiesPanel.applicationServer");
        JLabel applicationServerLabel = new JLabel (applicationServerLabelText);
        panel.add (applicationServerLabel, BorderLayout.WEST);
        // The index of each entry is its index in APPLICATION_SERVERS, which okAction depends on.
        applicationServerComboBox = new JComboBox (APPLICATION_SERVERS);
        panel.add (applicationServerComboBox, BorderLayout.CENTER);
        standardDialog.registerHelpControlComponent (applicationServerComboBox, 
													 "imtk.ide.mappingProperties.ejbGeneration.applicationServer",
													 applicationServerLabelText, 
													 "ApplicationServerComboBox");
        standardDialog.setLabelRelationship (applicationServerLabel, applicationServerComboBox);
        return panel;
    }
}
