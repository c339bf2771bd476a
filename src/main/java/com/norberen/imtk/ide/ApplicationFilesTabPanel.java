/*
 * Provides the properties-dialog tab where the user says whether the legacy application is already
 * deployed at a given path or still needs deploying from a list of files. initialize copies the
 * ApplicationFiles values into the controls and keeps them as old values. While the user edits,
 * the radio-button listener, updateStates and the list listeners keep the controls' enabled states
 * in step. okAction writes back only the fields that differ from those old values and marks the
 * IDE frame dirty if any did; it does not call arePropertiesValid itself. initialize must run
 * before okAction or the buttons are used, because they rely on the frame, the properties and the
 * list model it sets.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.mfimtksi.ApplicationFiles;
import com.norberen.imtk.xml.mfimtksi.ServicePropertiesType;
import com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * com.norberen.imtk.ide.ApplicationFilesTabPanel
 *
 */

public class ApplicationFilesTabPanel
 extends MappingPropertiesTabPanel
{
  /**
   * Dialog hosting this tab; the constructor uses it to register help and label relationships for
   * each control.
   */
  private StandardDialog              standardDialog;
  /**
   * Both are set by initialize: okAction writes into properties and marks ideFrame dirty, and the
   * Add listener takes its start directory from ideFrame.
   */
  private IdeFrame                    ideFrame;
  private ServicePropertiesType           properties;
  private JRadioButton                legacyApplicationDeployed;
  private JRadioButton                legacyApplicationToBeDeployed;
  private JTextField                  deployedPathField;
  private JList                       fileList;
  private JButton                     addButton;
  private JButton                     removeButton;

  /**
   * Snapshot taken in initialize; okAction compares against these so only changed fields are
   * written back and the frame is marked dirty only on a real change.
   */
  private FileStatusEnum                  oldFileStatus;
  private String                      oldDeployedApplicationPath;
  private String[]                    oldApplicationFileList;

  /**
   * Constructs a new {@link ApplicationFilesTabPanel}.
   */
  public ApplicationFilesTabPanel(StandardDialog standardDialog)
  {
    this.standardDialog      = standardDialog;

    setLayout(new BorderLayout(0, 0));

    // Create the north panel
    JPanel northPanel = new JPanel(new VerticalLayout());

    {
      JPanel temporary = new JPanel(new VerticalLayout(0));

      temporary.add(new JLabel(getString("imtk.ide.dialogs.mappingPropertiesDialog.applicationFilesPanel.description1")));
      temporary.add(new JLabel(getString("imtk.ide.dialogs.mappingPropertiesDialog.applicationFilesPanel.description2")));
      northPanel.add(temporary);
    }

    northPanel.add(Box.createVerticalGlue());

    ButtonGroup buttons = new ButtonGroup();

    buttons.add
      (legacyApplicationDeployed = new JRadioButton
        (getString("imtk.ide.dialogs.mappingPropertiesDialog.applicationFilesPanel.legacyApplicationAlreadyDeployed")));
    standardDialog.registerHelpControlComponent
      (legacyApplicationDeployed,
       "imtk.ide.mappingProperties.applicationFiles.legacyApplicationAlreadyDeployed",
       null,
       "LegacyApplicationAlreadyDeployedRadioButton");

    buttons.add
      (legacyApplicationToBeDeployed = new JRadioButton
        (getString("imtk.ide.dialogs.mappingPropertiesDialog.applicationFilesPanel.legacyApplicationNeedsDeploying")));
    standardDialog.registerHelpControlComponent
      (legacyApplicationToBeDeployed,
       "imtk.ide.mappingProperties.applicationFiles.legacyApplicationNeedsDeploying",
       null,
       "LegacyApplicationNeedsDeployingRadioButton");

    {
      JPanel temporary = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

      temporary.add(legacyApplicationDeployed);
      northPanel.add(temporary);
    }

    {
      JPanel temporary = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

      temporary.add(Box.createHorizontalStrut(20));

      String deployApplicationPathLabelText = getString("imtk.ide.dialogs.mappingPropertiesDialog.applicationFilesPanel.deployApplicationPath");
      JLabel deployApplicationPathLabel = new JLabel(deployApplicationPathLabelText);
      temporary.add(deployApplicationPathLabel);

      temporary.add(Box.createHorizontalStrut(5));
      temporary.add(deployedPathField = new JTextField(20));

      standardDialog.registerHelpControlComponent
        (deployedPathField,
         "imtk.ide.mappingProperties.applicationFiles.deployedApplicationPath",
         deployApplicationPathLabelText,
         "DeployedApplicationPathTextField");
      standardDialog.setLabelRelationship(deployApplicationPathLabel, deployedPathField);

      standardDialog.setButtonGroupRelationship
        (buttons, this);
      northPanel.add(temporary);
    }

    {
      JPanel temporary = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

      temporary.add(legacyApplicationToBeDeployed);
      northPanel.add(temporary);
    }

    // Add the action listeners.
    legacyApplicationDeployed.addItemListener
      (
        new ItemListener()
        {
          // Only the first radio button has a listener, but both share a ButtonGroup, so choosing
          // the second deselects the first and fires this event too; either choice reaches
          // updateStates.
          public void itemStateChanged(ItemEvent event)
          {
            updateStates();
          }
        });

    // Create a panel for adding and removing files
    JPanel addRemovePanel = new JPanel(new VerticalLayout());

    addRemovePanel.setBorder(new EmptyBorder(5, 0, 0, 0));
    addRemovePanel.add
      (addButton = new JButton
        (getString("imtk.ide.dialogs.mappingPropertiesDialog.applicationFilesPanel.addFiles")));
    standardDialog.registerHelpControlComponent
      (addButton,
       "imtk.ide.mappingProperties.applicationFiles.addFiles",
       null,
       "AddFilesButton");

    addRemovePanel.add
      (removeButton = new JButton
        (getString("imtk.ide.dialogs.mappingPropertiesDialog.applicationFilesPanel.removeFiles")));
    standardDialog.registerHelpControlComponent
      (removeButton,
       "imtk.ide.mappingProperties.applicationFiles.removeFiles",
       null,
       "RemoveFilesButton");

    addButton.addActionListener(new AddButtonListener());
    removeButton.addActionListener(new RemoveButtonListener());

    // Create the target file selection panel.
    JPanel targetFileSelectionPanel = new JPanel(new BorderLayout(5, 5));

    String applicationFilesLabelText = getString("imtk.ide.dialogs.mappingPropertiesDialog.applicationFilesPanel.applicationFiles");
    JLabel applicationFilesLabel = new JLabel
      (applicationFilesLabelText);
    targetFileSelectionPanel.add(applicationFilesLabel, BorderLayout.NORTH);

    JScrollPane scrollPane = new JScrollPane
      (fileList = new JList());
    standardDialog.registerHelpControlComponent
      (fileList,
       "imtk.ide.mappingProperties.applicationFiles.applicationFiles",
       applicationFilesLabelText,
       "ApplicationFileList");
    standardDialog.setLabelRelationship(applicationFilesLabel, fileList);
    fileList.setVisibleRowCount(10);

    targetFileSelectionPanel.add(scrollPane, BorderLayout.CENTER);
    targetFileSelectionPanel.add(addRemovePanel, BorderLayout.EAST);

    fileList.addListSelectionListener
      (
        new ListSelectionListener()
        {
          public void valueChanged(ListSelectionEvent event)
          {
            // getSelectedIndex is -1 when nothing is selected, so Remove turns off after the
            // remove listener clears the selection.
            boolean isRemoveButtonToBeEnabled = (fileList.getSelectedIndex() >= 0);

            removeButton.setEnabled(isRemoveButtonToBeEnabled);
          }
        });

    JPanel panel = new JPanel(new BorderLayout(0, 0));

    // This 20-pixel strut matches the one before the path label, indenting both the path row and
    // the file list under their radio buttons.
    panel.add(Box.createHorizontalStrut(20),
              BorderLayout.WEST);
    panel.add(targetFileSelectionPanel,
              BorderLayout.CENTER);

    add(northPanel, BorderLayout.NORTH);
    add(panel, BorderLayout.CENTER);
  }

  /**
   * Returns the title for the "Application Files" tab panel.
   */
  public String getTitle()
  {
    // Text comes from the IDE resource file, like every other label on this tab.
    return getString("imtk.ide.dialogs.mappingPropertiesDialog.applicationFilesPanel.title");
  }

  /**
   * Initialises the panel.
   */
  public void initialize(IdeFrame               ideFrame,
          ServicePropertiesType   properties,
          String                  runtimeConfigurationFilename,
          Service                 service)
  {

    this.ideFrame    = ideFrame;
    this.properties  = properties;

    ApplicationFiles applicationFiles = properties.getApplicationFiles();

    // Get the old values.
    oldFileStatus              = applicationFiles.getFileStatus();
    oldDeployedApplicationPath = applicationFiles.getDeployedApplicationPath();
    oldApplicationFileList     = applicationFiles.getApplicationFile();

    // Initialise the group of radio buttons.
    if (oldFileStatus.equals(FileStatusEnum.DEPLOYED)) {
      legacyApplicationDeployed.setSelected(true);
    }
    else if (oldFileStatus.equals(FileStatusEnum.NEEDSDEPLOYING)) {
      legacyApplicationToBeDeployed.setSelected(true);
    }
    else {
      // Any status other than DEPLOYED or NEEDSDEPLOYING stops initialisation here, before the
      // path field and file list are filled.
      throw new IllegalArgumentException("Internal Error");
    }

    // Initialise the other controls.
    deployedPathField.setText(oldDeployedApplicationPath);
    // Called explicitly because selecting the second button when the first was never selected
    // fires no event on the first button's listener, so the enabled states would otherwise stay as
    // constructed.
    updateStates();

    // Initialise the list of files.
    DefaultListModel model = new DefaultListModel();

    // A fresh DefaultListModel replaces any earlier one on each call; getApplicationFileList and
    // both button listeners cast the model to DefaultListModel, so they depend on this.
    fileList.setModel(model);
    // Uses the stored array directly, so a null file list stops here; entries are shown as-is, in
    // stored order.
    for (int i=0, count=oldApplicationFileList.length; i<count; i++) {
      model.addElement(oldApplicationFileList[i]);
    }
  }

  /**
   * Enables the path field only in already-deployed mode, greying its background to the panel
   * colour otherwise, and enables Add only in needs-deploying mode; Remove is switched off with
   * the deployed mode but never switched on here, which is left to the list selection listener.
   */
  private void updateStates()
  {
    boolean isLegacyApplicationDeployed = legacyApplicationDeployed.isSelected();

    if (isLegacyApplicationDeployed) {
      deployedPathField.setEnabled(true);
      deployedPathField.setBackground(UIManager.getColor("TextField.background"));

      addButton.setEnabled(false);
      removeButton.setEnabled(false);
    }
    else {
      deployedPathField.setEnabled(false);
      deployedPathField.setBackground(UIManager.getColor("Panel.background"));

      addButton.setEnabled(true);
    }
  }

  /**
   * Answers whether the properties in the panel are valid.
   */
  public boolean arePropertiesValid()
  {
    // Only the needs-deploying choice is checked, and it needs at least one listed file; a blank
    // deployed path passes, and on failure an error dialog is shown and false returned.
    if (legacyApplicationToBeDeployed.isSelected() &&
        fileList.getModel().getSize() == 0)
    {
      ErrorPane.showDialog
        (this, getString("imtk.ide.errorMessages.noApplicationFilesToDeploy"));

      return false;
    }

    return true;
  }

  /**
   * Stores the values entered in the panel into the properties.
   */
  public void okAction()
  {

    // Initialize the flag to indicate if anything is modified.
    boolean isModified =  false;

    // Get the new values.
    FileStatusEnum newFileStatus;
    if (legacyApplicationDeployed.isSelected()) {
      newFileStatus = FileStatusEnum.DEPLOYED;
    }
    else if (legacyApplicationToBeDeployed.isSelected()) {
      newFileStatus = FileStatusEnum.NEEDSDEPLOYING;
    }
    else {
      // initialize always selects one of the two buttons, and a ButtonGroup lets the user switch
      // but not clear the choice, so this branch is reached only if neither was ever selected.
      throw new IllegalArgumentException("Internal Error");
    }

    // Trimmed before comparison, so an old path with surrounding spaces counts as changed; a null
    // old path also counts as changed, since equals does not match null.
    String newDeployedApplicationPath = deployedPathField.getText().trim();
    String[] newApplicationFileList    = getApplicationFileList();

    ApplicationFiles applicationFiles = properties.getApplicationFiles();

    // Check if anything is modified.
    if (!newFileStatus.equals( oldFileStatus)){
         applicationFiles.setFileStatus(newFileStatus);
         isModified = true;
    }
    if (!newDeployedApplicationPath.equals(oldDeployedApplicationPath)){
         applicationFiles.setDeployedApplicationPath(newDeployedApplicationPath);
         isModified = true;
    }
    {
      // A null old list is treated as empty, and lists are compared in order; for example old
      // {a.cbl, b.cbl} and new {b.cbl, a.cbl} both have length 2 but differ at index 0, so the new
      // array is stored.
      int n = (oldApplicationFileList == null) ? 0 : oldApplicationFileList.length;
      int m = newApplicationFileList.length;
      boolean isEqual = n == m;
      if (isEqual) {
        for (int i=0; i<m; i++) {
          if (!newApplicationFileList[i].equals(oldApplicationFileList[i])) {
            isEqual = false;
            break;
          }
        }
      }

      if (!isEqual) {
        applicationFiles.setApplicationFile(newApplicationFileList);
        isModified = true;
      }
    }
    // Notify that the dialog content has changed.
    if (isModified) {
      // Set only when at least one of the three fields was written, so pressing OK with nothing
      // changed leaves the frame clean.
      ideFrame.setDirty(true);
    }
  }

  private String[] getApplicationFileList()
  {
    DefaultListModel model = (DefaultListModel)fileList.getModel();
    int              count = model.getSize();
    String[]         files = new String[count];

    for (int i=0; i<count; i++) {
      // The cast holds because initialize and the Add listener only ever put strings into the
      // model.
      files[i] = (String)model.getElementAt(i);
    }
    return files;
  }

  /**
   * Used when reading resources from the resource
   * file for this panel.
   */

  private String getString(String keyInResourceFile)
  {
    return IdeResources.getString(keyInResourceFile);
  }

  /**
   * Listener for when the 'Add' target files button is pressed.
   */
  private class AddButtonListener
   implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      // The chooser opens at the frame's default directory and allows several files at once; each
      // chosen file is appended by absolute path with no duplicate check, so a file added twice is
      // listed twice.
      File directoryToOpenAt = ideFrame.getDefaultDirectory();
      JFileChooser fileChooser = new JFileChooser(directoryToOpenAt);

      fileChooser.setMultiSelectionEnabled(true);
      int result = fileChooser.showOpenDialog(ApplicationFilesTabPanel.this);

      // Did they select a file?
      if (result == JFileChooser.APPROVE_OPTION) {
        File[] file = fileChooser.getSelectedFiles();

        if (file != null) {
          int count = file.length;

          if (count > 0) {
            DefaultListModel model = (DefaultListModel)fileList.getModel();

            for (int i=0; i<count; i++) {
              model.addElement(file[i].getAbsolutePath());
            }

            fileList.revalidate();
          }
        }
      }
    }
  }

  /**
   * Listener for when the 'Remove' target files button is pressed.
   */
  private class RemoveButtonListener
   implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    {
      // getSelectedIndices returns ascending indices; with selection {1, 3}, index 3 is removed
      // first and then 1, whereas removing 1 first would shift the old element 3 down to index 2.
      int[] index = fileList.getSelectedIndices();

      if (index.length > 0) {
        DefaultListModel model = (DefaultListModel)fileList.getModel();

        // Remove from the end so the remaining indices stay valid.
        for (int i=index.length-1; i>=0; i--) {
          model.removeElementAt(index[i]);
        }

        // Clear the selection and revalidate the list.
        fileList.clearSelection();
        fileList.revalidate();
      }
    }
  }
}
