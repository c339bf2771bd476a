/*
 * Swing panel that shows a field's current mappings in a read-only text field and offers an Edit
 * button that opens a DataItemMappingEditor. The constructor stores the program, flavor, validator
 * and options, then builds the text field and the button. Setters for editor descriptions,
 * dimensions and special items only store values, which the button listener later hands to the
 * editor. When the editor ends with OK the returned mappings replace the current ones and the text
 * is refreshed through setFieldMappings. setMappingFeatureEnabled can hide the mappings behind a
 * "not supported" label and restore them later from a backup copy.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class DefaultDataItemMappingPanel extends JPanel implements DataItemMappingPanel
{

    /**
     * Resource texts read once when the class is loaded and shared by all panels; the field text
     * shows one of them unless exactly one mapping exists.
     */
    private static String NOT_ASSOCIATED_LABEL = getString("imtk.wizard.dataItemMappingPanel.notAssociatedLabel");
    private static String NOT_SUPPORTED_LABEL = getString("imtk.wizard.dataItemMappingPanel.notSupportedLabel");
    private static String MULTIPLE_MAPPINGS_LABEL = getString("imtk.wizard.dataItemMappingPanel.multipleMappingsLabel");

    private JDialog dialogOwner;

    private StandardDialog standardDialog;

    private MappingFlavor mappingFlavor;

    private String[] editorDescriptions;
    /**
     * Paired with editorDescriptions and passed unchanged to the editor.
     */
    private String[] eidtorDescriptionHelpKeys;

    /**
     * Stays null until setDimensions is called; the panel never computes it and only forwards it
     * to the editor.
     */
    private int[] dimensions;

    private FieldMapping[] fieldMappings;

    private CobolProgram cobolProgram;
    private boolean isMultipleMappingSupported;
    private boolean isOccursSupported;
    private CobolDataItem[] supportedRecords;
    private FieldMappingValidator fieldMappingValidator;

    private String[] specialMappingItemLabels;
    private String[] specialMappingItemValues;

    private boolean isMappingFeatureEnabled = true;
    /**
     * Holds the mappings saved when the feature is disabled, so that enabling can bring them back.
     */
    private FieldMapping[] backupDataMappings;

    private JTextField mappingListField;

    private JButton editButton;

    /**
     *  Constructs new DefaultDataItemMappingPanel.
     */
    public DefaultDataItemMappingPanel(
        JDialog owner,
        StandardDialog standardDialog,
        MappingFlavor mappingFlavor,
        FieldMapping[] fieldMappings,
        CobolProgram cobolProgram,
        boolean isMultipleMappingSupported,
        boolean isOccursSupported,
        CobolDataItem[] supportedRecords,
        FieldMappingValidator fieldMappingValidator) {

        this.dialogOwner = owner;
        initPanel(
            standardDialog,
            mappingFlavor,
            fieldMappings,
            cobolProgram,
            isMultipleMappingSupported,
            isOccursSupported,
            supportedRecords,
            fieldMappingValidator);
    }


    /**
     *  Initializes this panel.
     */
    private void initPanel(
        StandardDialog standardDialog,
        MappingFlavor mappingFlavor,
        FieldMapping[] fieldMappings,
        CobolProgram cobolProgram,
        boolean isMultipleMappingSupported,
        boolean isOccursSupported,
        CobolDataItem[] supportedRecords,
        FieldMappingValidator fieldMappingValidator) {

        // All fields are assigned before the child components are built because
        // createListComponent reads fieldMappings and both builders register help through
        // standardDialog.
        this.standardDialog = standardDialog;
        this.mappingFlavor = mappingFlavor;
        this.fieldMappings = fieldMappings;
        this.cobolProgram = cobolProgram;
        this.isMultipleMappingSupported = isMultipleMappingSupported;
        this.isOccursSupported = isOccursSupported;
        this.supportedRecords = supportedRecords;
        this.fieldMappingValidator = fieldMappingValidator;

        String title = getString("imtk.wizard.dataItemMappingPanel.title");

        setLayout(new BorderLayout());

        JPanel mainPanel = new JPanel(new BorderLayout());
        mainPanel.setBorder(new EmptyBorder(0, 5, 5, 5));
        mainPanel.add(createListComponent(), BorderLayout.CENTER);
        mainPanel.add(createButtonPanel(), BorderLayout.EAST);

        JPanel titledPanel = new JPanel(new BorderLayout());
        titledPanel.setBorder(new TitledBorder(title));
        titledPanel.add(mainPanel, BorderLayout.CENTER);

        add(titledPanel, BorderLayout.CENTER);
    }

    public JComponent getComponent() {
        return this;
    }

    public MappingFlavor getMappingFlavor() {
        return this.mappingFlavor;
    }


    public void setEditorDescriptions(String[] editorDescriptions, String[] eidtorDescriptionHelpKeys) {
        this.editorDescriptions = editorDescriptions;
        this.eidtorDescriptionHelpKeys = eidtorDescriptionHelpKeys;
    }

    public int[] getDimensions() {
        return dimensions;
    }

    public void setDimensions(int[] dimensions) {
        this.dimensions = dimensions;
    }


    /**
     *  Gets the field mappings, or null if there are none.
     */
    public FieldMapping[] getFieldMappings() {

        if ((fieldMappings == null) || (fieldMappings.length == 0)) {
            return null;
        }
        return fieldMappings;
    }

    public boolean isMultipleMappingSupported() {
        return isMultipleMappingSupported;
    }

    public void setMultipleMappingSupported(boolean state) {
        this.isMultipleMappingSupported = state;
    }

    public boolean isMappingFeatureEnabled()
    {
        return isMappingFeatureEnabled;
    }


    public void setMappingFeatureEnabled(boolean state)
    {
        // Acting only on a real change matters: a second disable would otherwise copy the already
        // cleared fieldMappings over the saved backup and lose it.
        if (isMappingFeatureEnabled != state) {

            String text = null;
            if(state) {
                int backupCount = (backupDataMappings == null) ? 0 : backupDataMappings.length;

                // With no saved mappings fieldMappings is left as disabling set it, null, and the
                // field shows the not-associated label.
                if (backupCount == 0) {
                    text = NOT_ASSOCIATED_LABEL;
                }
                else {
                    if (backupCount == 1) {
                           text = backupDataMappings[0].toString();
                    }
                    else {
                        text = MULTIPLE_MAPPINGS_LABEL;
                    }
                    fieldMappings = backupDataMappings;
                }
            }
            else {
                // Disabling moves the mappings into the backup and clears them, so
                // getFieldMappings returns null while the feature is off.
                backupDataMappings = fieldMappings;
                fieldMappings = null;
                text = NOT_SUPPORTED_LABEL;
            }
            mappingListField.setText(text);

            editButton.setEnabled(state);
            isMappingFeatureEnabled = state;
        }
    }

    /**
     * Requires that the panel has been constructed, since it writes to the text field built in
     * createListComponent; zero, one or several mappings show the not-associated label, that
     * mapping's toString, or the multiple-mappings label.
     */
    public void setFieldMappings(FieldMapping[] fieldMappings)
    {
        this.fieldMappings = fieldMappings;
        int count = (fieldMappings == null) ? 0 : fieldMappings.length;
        String text = null;
        if (count == 0) {
            text = NOT_ASSOCIATED_LABEL;
        }
        else if (count == 1) {
            text = fieldMappings[0].toString();
        }
        else {
            text = MULTIPLE_MAPPINGS_LABEL;
        }
        mappingListField.setText(text);
    }


    public void setSpecialMappingItems(String[] itemLabels, String[] itemValues) {
        specialMappingItemLabels = itemLabels;
        specialMappingItemValues = itemValues;
    }


    /**
     * Always true here, so each press of the Edit button opens the editor.
     */
    public boolean dataItemEditorWillBeLaunched() {
        return true;
    }


    private static String getString(String keyInResourceFile) {
        return MappingResources.getString(keyInResourceFile);
    }


    /**
     * Shows the same text choice as setFieldMappings, using the mappings given to the constructor;
     * the field is read-only so it can be changed only through the editor.
     */
    private JComponent createListComponent() {
        String text = null;
        int count = (fieldMappings == null) ? 0 : fieldMappings.length;
        if (count == 0) {
            text = NOT_ASSOCIATED_LABEL;
        }
        else if (count == 1) {
            text = fieldMappings[0].toString();
        }
        else {
            text = MULTIPLE_MAPPINGS_LABEL;
        }
        mappingListField = new JTextField(text, 20);

        standardDialog.registerHelpControlComponent(
              mappingListField,
              "imtk.editor.serviceMapping.fieldProperties.mappings", // helpTopicId
              getString("imtk.wizard.dataItemMappingPanel.title"), // helpTopicTitle
              "MappingTextField" // windowId
        );

        mappingListField.setEditable(false);

        return mappingListField;
    }


    private JPanel createButtonPanel() {
        JPanel buttonPanel = new JPanel(new GridBagLayout());

        editButton = new JButton(getString("imtk.wizard.dataItemMappingPanel.editButtonLabel"));
        editButton.setName("EditButton");
        standardDialog.registerHelpControlComponent(
              editButton,
              "imtk.editor.serviceMapping.fieldProperties.edit", // helpTopicId
              null, // helpTopicTitle
              "EditMappingButton" // windowId
        );

        editButton.addActionListener(new EditButtonListener());
        buttonPanel.add(editButton);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(Box.createHorizontalStrut(5), BorderLayout.WEST);
        panel.add(buttonPanel, BorderLayout.CENTER);

        return panel;
    }


    /**
     * Opens the editor with the panel's current settings; getFieldMappings passes null rather than
     * an empty array, and no data item filter is applied.
     */
    private class EditButtonListener implements ActionListener
    {

        /**
         *  Called when the button is pressed.
         */
        public void actionPerformed(ActionEvent e) {

            if(dataItemEditorWillBeLaunched()) {
                DataItemMappingEditor editor = new DataItemMappingEditor(
                    dialogOwner,
                    editorDescriptions, eidtorDescriptionHelpKeys,
                    "imtk.editor.mappings.interfaceField.linkageSectionItems",
                    "imtk.editor.mappings.interfaceField.mappings",
                    "imtk.editor.mappings.interfaceField.linkageSectionItem",
                    "imtk.editor.mappings.interfaceField.add",
                    "imtk.editor.mappings.interfaceField.subscripts",
                    getFieldMappings(),
                    getDimensions(),
                    mappingFlavor.getTypeMapper(),
                    cobolProgram,
                    isOccursSupported,
                    isMultipleMappingSupported(),
                    supportedRecords,
                    fieldMappingValidator,

                    null, // dataItemFilter
                    false, // isFiltered

                    specialMappingItemLabels,
                    specialMappingItemValues);

                editor.setVisible(true);
                // The outcome is read right after setVisible returns; a cancelled edit leaves the
                // current mappings untouched.
                if (editor.isOkActionPerformed()) {
                    setFieldMappings(editor.getFieldMappings());

                    // The focus request is queued with invokeLater so it runs after the current
                    // button event has finished being handled; OK moves focus to the dialog's OK
                    // button, cancel to its Cancel button.
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            standardDialog.requestOkButtonFocus();
                        }
                    });
                }
                else {
                    SwingUtilities.invokeLater(new Runnable() {

                        public void run() {
                            standardDialog.requestCancelButtonFocus();
                        }
                    });
                }
            }
        }
    }

}
