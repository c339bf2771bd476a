package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.mfimtksi.WebServiceProperties;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.FlowLayout;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * WebServicePropertiesTabPanel is the tab panel that deal with Web Services specific properties.
 */
public class WebServicePropertiesTabPanel extends MappingPropertiesTabPanel
{
    private StandardDialog standardDialog;
    private IdeFrame ideFrame;
    private WebServiceProperties properties;
    private JTextField exitPointHandlerProgramNameField;
    /**
     * Value shown when the panel was initialized. okAction compares the trimmed field text against
     * it, so the frame is marked dirty only on a real change.
     */
    private String oldExitPointProgramHandlerName;

    /**
     * Creates a new WebServicePropertiesTabPanel object.
     * 
     * @param standardDialog The dialog window that contains this tab panel.
     */
    public WebServicePropertiesTabPanel(StandardDialog standardDialog)
    {
        this.standardDialog = standardDialog;

        setLayout(new VerticalLayout());

        JPanel descriptionPanel = new JPanel(new VerticalLayout(0));
        descriptionPanel.add(new JLabel(getString("imtk.ide.dialogs.mappingPropertiesDialog.webServicePropertiesPanel.description1")));
        descriptionPanel.add(new JLabel(getString("imtk.ide.dialogs.mappingPropertiesDialog.webServicePropertiesPanel.description2")));
        add(descriptionPanel);

        add(Box.createVerticalGlue());

        // Exit point handler program name
        JPanel mainPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        String exitPointHandlerProgramNameLabelText = getString("imtk.ide.dialogs.mappingPropertiesDialog.webServicePropertiesPanel.exitPointHandlerProgramName");
        JLabel exitPointHandlerProgramNameLabel = new JLabel(exitPointHandlerProgramNameLabelText);
        mainPanel.add(exitPointHandlerProgramNameLabel);
        mainPanel.add(Box.createHorizontalStrut(5));
        mainPanel.add(exitPointHandlerProgramNameField = new JTextField(20));
        standardDialog.registerHelpControlComponent(exitPointHandlerProgramNameField, "imtk.ide.mappingProperties.mappingProperties.exitPointHandlerProgramName", exitPointHandlerProgramNameLabelText, "ExitPointHandlerTextField");
        standardDialog.setLabelRelationship(exitPointHandlerProgramNameLabel, exitPointHandlerProgramNameField);

        add(mainPanel);
    }

    /**
     * Gets the title of the panel
     * 
     * @return The title of the panel
     */
    public String getTitle()
    {
        return getString("imtk.ide.dialogs.mappingPropertiesDialog.webServicePropertiesPanel.title");
    }

    /**
     * Initializes the panel.
     * 
     * @param ideFrame the IDE frame that called the dialog which runs the tab panel.
     * @param properties the properties of the mapping to display.
     * @param runtimeConfigurationFilename The name of runtime configuration file.
     * @param service The Service Description represented by the properties stored in the panel.
     */
    public void initialize(IdeFrame ideFrame, ServicePropertiesType properties, String runtimeConfigurationFilename, Service service)
    {
        this.ideFrame = ideFrame;
        // This cast requires that the panel is only initialized with WebServiceProperties. Any
        // other ServicePropertiesType throws ClassCastException here.
        this.properties = (WebServiceProperties) properties;

        // The stored value is kept untrimmed. A stored name with surrounding spaces therefore
        // counts as changed on OK, because the field text is trimmed before the comparison. If the
        // stored value is null, the field shows no text and OK stores an empty string, since ""
        // never equals null.
        oldExitPointProgramHandlerName = this.properties.getExitPointHandlerProgram();
        exitPointHandlerProgramNameField.setText(oldExitPointProgramHandlerName);
    }

    /**
     * Validates the properties displayed and entered by the user.
     * 
     * @return True if the properties are valid.
     */
    public boolean arePropertiesValid()
    {
        // No rule applies to this tab. Any text, including an empty name, is accepted.
        return true;
    }

    /**
     * Performs actions when the OK button of the dialog is clicked.
     */
    public void okAction()
    {
        boolean isModified = false;

        // Surrounding spaces are removed both for the comparison and for the value that gets
        // stored.
        String newExitPointProgramHandlerName = exitPointHandlerProgramNameField.getText().trim();
        if (!newExitPointProgramHandlerName.equals(oldExitPointProgramHandlerName))
        {
            properties.setExitPointHandlerProgram(newExitPointProgramHandlerName);
            isModified = true;
        }

        if (isModified)
        {
            // The frame is flagged only when the name changed. Pressing OK without edits leaves
            // its dirty state as it was.
            ideFrame.setDirty(true);
        }
    }

    //--- Private methods ---

    /**
     * Gets a string from the internal application resource file.
     * 
     * @param keyInResourceFile The name of the string to get from the resource file.
     * @return The data of the resource
     */
    private String getString(String keyInResourceFile)
    {
        return IdeResources.getString(keyInResourceFile);
    }
}
