/*
 * Asks for a name and a folder for a new service interfaces file, proposing a fresh numbered
 * untitled folder in the user's home directory. The location field keeps the form parent/name:
 * typing in the name field rewrites its last component, and the browse button rebuilds it from the
 * chosen folder plus the current name. okButtonAction checks both fields, asks before overwriting
 * an existing file, creates the folder if needed and records it as the frame's default directory.
 * The resulting file path is location, separator, name and a resource-defined extension.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class NewServiceInterfacesDialog extends IdePropertiesDialog
{
    private IdeFrame ideFrame;
    private JTextField nameField;
    private JTextField locationField;
    private File serviceInterfacesFile;

    public NewServiceInterfacesDialog(IdeFrame ideFrame)
    {
        super(ideFrame,
            getString("imtk.ide.dialogs.newServiceInterfacesDialog.title"),
            "NewServiecInterfacesDialog");

        this.ideFrame = ideFrame;

        // The dialog itself is the StandardDialog used below for help registration and label
        // linking.
        StandardDialog standardDialog = this;
        File defaultLocationFile = getDefaultLocation();
        // The default name is the last component of the default location, so the fields start as
        // <home>/X and X, where X is the generated folder name.
        String defaultName = getDefaultName(defaultLocationFile);
        String defaultLocationPath = defaultLocationFile.getAbsolutePath();

        JPanel contentPane = (JPanel) getContentPane();

        contentPane.setLayout(new VerticalLayout());

        // Create the description panel.
        //

        JPanel descriptionPanel = new JPanel(new VerticalLayout(0));

        descriptionPanel.setBorder(new EmptyBorder(0, 0, 20, 0));
        descriptionPanel.add(new JLabel(getString(
            "imtk.ide.dialogs.newServiceInterfacesDialog.description1")));
        descriptionPanel.add(new JLabel(getString(
            "imtk.ide.dialogs.newServiceInterfacesDialog.description2")));
        descriptionPanel.add(new JLabel(getString(
            "imtk.ide.dialogs.newServiceInterfacesDialog.description3")));

        contentPane.add(descriptionPanel);

        // Create the panel for the attributes.
        //

        JPanel attributesPanel = new JPanel(new VerticalLayout());

        attributesPanel.setBorder(new EmptyBorder(0, 5, 0, 0));

        String nameLabelText =
            getString("imtk.ide.dialogs.newServiceInterfacesDialog.name");

        JLabel nameLabel = new JLabel(nameLabelText);

        attributesPanel.add(nameLabel);

        JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        namePanel.add(Box.createHorizontalStrut(5));
        namePanel.add(nameField = new JTextField(defaultName, 30));

        standardDialog.registerHelpControlComponent(
            nameField,
            "imtk.ide.newServiceWizard.projectName",
            nameLabelText,
            "ProjectNameTextField");

        standardDialog.setLabelRelationship(nameLabel, nameField);
        // Keeps the location's last component in step with the name as the user types.
        nameField.addKeyListener(new NameFieldListener());
        attributesPanel.add(namePanel);
        attributesPanel.add(Box.createVerticalStrut(5));

        String locationLabelText =
            getString("imtk.ide.dialogs.newServiceInterfacesDialog.location");

        JLabel locationLabel = new JLabel(locationLabelText);

        attributesPanel.add(locationLabel);

        JPanel locationPanel =
            new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        locationPanel.add(Box.createHorizontalStrut(5));
        locationPanel.add(locationField =
            new JTextField(defaultLocationPath, 30));

        standardDialog.registerHelpControlComponent(
            locationField,
            "imtk.ide.newServiceWizard.projectLocation",
            locationLabelText,
            "LocationTextField");

        standardDialog.setLabelRelationship(locationLabel, locationField);
        locationPanel.add(Box.createHorizontalStrut(5));
        locationPanel.add(new LocationDirectoryButton(this));
        attributesPanel.add(locationPanel);
        attributesPanel.add(Box.createVerticalStrut(5));
        contentPane.add(attributesPanel);

        // Posted to the event queue so the focus request runs after the constructor has finished
        // building the dialog.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                nameField.requestFocus();
            }
        });
    }

    /**
     * Each failure reports the problem and returns false, with focus on the field to correct. True
     * is returned only once the folder exists.
     */
    public boolean okButtonAction()
    {
        String name = nameField.getText().trim();

        if (name.equals(""))
        {
            ErrorHandler.execute(this, getString(
                "imtk.ide.errorMessages.emptyName"));

            nameField.requestFocus();

            return false;
        }

        // The location is passed through DefaultEnvReader.parseString before the emptiness test,
        // so the test applies to the parsed text.
        String location = DefaultEnvReader.parseString(
            locationField.getText().trim());

        if (location.equals(""))
        {
            ErrorHandler.execute(this, getString(
                "imtk.ide.errorMessages.emptyLocation"));

            locationField.requestFocus();

            return false;
        }

        File tempFile = getServiceInterfacesFile();

        // The existence check runs before the folder is created. Declining the overwrite question
        // sends focus back to the name field, so the user can pick another name.
        if (tempFile.exists())
        {
            int answer = ExtendedOptionPane.showQuestionDialog(
                this,
                getString(
                    "imtk.ide.questions.serviceInterfacesFileWillBeOverwritten",
                    tempFile.getAbsolutePath()));

            if (answer != JOptionPane.YES_OPTION)
            {
                nameField.requestFocus();

                return false;
            }
        }

        File locationFile = new File(location);

        if (!locationFile.exists())
        {
            // mkdirs also creates missing parent folders; a false result stops with an error that
            // names the folder.
            boolean succeed = locationFile.mkdirs();

            if (!succeed)
            {
                ErrorHandler.execute(
                    this,
                    getString("imtk.ide.errorMessages.cannotCreateDirectory"),
                    locationFile.getAbsolutePath());

                return false;
            }
        }

        ideFrame.setDefaultDirectory(locationFile);

        return true;
    }

    /**
     * Built from the fields on each call, so a name changed after a declined overwrite is used.
     * Environment references are expanded here, not in getServiceInterfaceFilePath.
     */
    public File getServiceInterfacesFile()
    {
        String fileName =
            DefaultEnvReader.parseString(getServiceInterfaceFilePath());

        // The built file is also stored in serviceInterfacesFile, replacing any earlier value.
        serviceInterfacesFile = new File(fileName);

        return serviceInterfacesFile;
    }

    public String getServiceInterfaceFilePath()
    {
        // Joins the trimmed location, the separator, the trimmed name and the extension resource,
        // e.g. location /home/u/orders with name orders gives /home/u/orders/orders followed by
        // that extension.
        return new StringBuffer()
            .append(locationField.getText().trim())
            .append(File.separator)
            .append(nameField.getText().trim())
            .append(getString(
                "imtk.ide.file.defaultServiceInterfaces.extension"))
            .toString();
    }

    private File getDefaultLocation()
    {
        String untitled = getString(
            "imtk.ide.dialogs.newServiceInterfacesDialog.untitled");
        String baseDirectory = System.getProperty("user.home");

        if (baseDirectory == null)
        {
            // user.dir is used only when user.home is unset.
            baseDirectory = System.getProperty("user.dir");
        }

        int number = 1;
        File current = new File(new StringBuffer()
            .append(baseDirectory)
            .append(File.separator)
            .append(untitled)
            .append(number)
            .toString());

        // Tries numbered candidates from 1 upward and returns the first that does not exist, e.g.
        // with suffixes 1 and 2 present the result ends in 3. Nothing is created here.
        while (current.exists())
        {
            number++;

            current = new File(new StringBuffer()
                .append(baseDirectory)
                .append(File.separator)
                .append(untitled)
                .append(number)
                .toString());
        }

        return current;
    }

    private String getDefaultName(File defaultLocation)
    {
        return defaultLocation.getName();
    }

    /**
     * Replaces everything after the last separator with the name text, e.g. /home/u/untitled1 with
     * name orders gives /home/u/orders. With no separator the result is the separator plus the
     * name, such as /orders on Unix. The name is not trimmed here, unlike in
     * getServiceInterfaceFilePath.
     */
    private void updateLocationField()
    {
        String nameFieldText = nameField.getText();
        String locationFieldText = locationField.getText();
        int lastFileSeparatorIndex =
            locationFieldText.lastIndexOf(File.separator);

        if (lastFileSeparatorIndex >= 0)
        {
            locationField.setText(new StringBuffer()
                .append(locationFieldText.substring(0, lastFileSeparatorIndex))
                .append(File.separator)
                .append(nameFieldText)
                .toString());
        }
        else
        {
            locationField.setText(new StringBuffer()
                .append(File.separator)
                .append(nameFieldText)
                .toString());
        }
    }

    private class NameFieldListener implements KeyListener
    {
        public void keyPressed(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
        }

        public void keyTyped(KeyEvent e)
        {
            // Posted to the event queue because the field has not yet inserted the typed character
            // when keyTyped runs; running later reads the edited text.
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    updateLocationField();
                }
            });
        }
    }

    static class LocationDirectoryButton extends JButton
    {
        private final NewServiceInterfacesDialog dialog;

        public LocationDirectoryButton(final NewServiceInterfacesDialog dialog)
        {
            super(StandardDialog.getString("imtk.wizard.common.browse"));

            this.dialog = dialog;

            addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    showDialog();
                }
            });
        }

        /**
         * Offers both files and folders. A chosen file is replaced by its parent, then the path
         * climbs to the nearest existing ancestor, so choosing a not-yet-created /data/new/x ends
         * at /data if only /data exists.
         */
        protected void showDialog()
        {
            JFileChooser fileChooser = new JFileChooser();

            fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);

            try
            {
                // Errors while preselecting the current location are reported through
                // ErrorHandler, and the chooser still opens.
                fileChooser.setSelectedFile(getFileToSelect());
            }
            catch (Exception e)
            {
                ErrorHandler.execute(e);
            }

            if (fileChooser.showOpenDialog(this) ==
                    JFileChooser.APPROVE_OPTION)
            {
                File selectedFile = fileChooser.getSelectedFile();

                if (selectedFile != null)
                {
                    if (selectedFile.isFile())
                    {
                        selectedFile = selectedFile.getParentFile();
                    }

                    while ((selectedFile != null) && (!selectedFile.exists()))
                    {
                        selectedFile = selectedFile.getParentFile();
                    }

                    setFieldText(selectedFile);
                }
            }
        }

        private void setFieldText(File file)
        {
            String absolutePath = null;

            try
            {
                // The canonical form resolves links and relative parts; the absolute path is used
                // when that fails.
                absolutePath = file.getCanonicalPath();
            }
            catch (Exception ex)
            {
                absolutePath = file.getAbsolutePath();
            }

            // The current trimmed name is appended so the location keeps its parent/name form,
            // e.g. choosing /data/projects with name orders gives /data/projects/orders.
            String path = new StringBuffer()
                .append(absolutePath)
                .append(File.separator)
                .append(dialog.nameField.getText().trim())
                .toString();

            dialog.locationField.setText(path);
        }

        private File getFileToSelect()
        {
            String text = dialog.locationField.getText();
            // The parent of the location text is preselected, e.g. /home/u from /home/u/untitled1,
            // because the last component is the project folder, which may not exist yet.
            File fileToSelect = new File(text).getParentFile();

            return fileToSelect;
        }
    }
}
