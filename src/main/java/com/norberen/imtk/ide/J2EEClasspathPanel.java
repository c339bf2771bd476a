/*
 * Builds a bordered panel where the user enters a compiler classpath of jar files, by typing it or
 * by picking files in a multi-select chooser. The two static helpers convert between a
 * path-separator-delimited string and a File array. The browse listener uses them both ways: it
 * splits the current text to preselect files and choose a start location, and joins the chosen
 * files back into the field. The owning StandardDialog provides help registration, label linking
 * and the chooser's parent. The IdeFrame given through setIdeFrame supplies and records the
 * default directory.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.StringTokenizer;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.filechooser.FileFilter;

public class J2EEClasspathPanel extends JPanel
{
    private IdeFrame ideFrame;
    private StandardDialog standardDialog;
    private JTextField compilerClasspathField;
    private JButton classpathBrowseButton;

    /**
     * Splits on the platform path separator and passes each token through
     * DefaultEnvReader.parseString before making a File. StringTokenizer skips empty tokens, so
     * "a.jar::b.jar" on Unix gives two files and an empty string gives an empty array.
     */
    public static File[] parsePathsToFileArray(String filePaths)
    {
        StringTokenizer st = new StringTokenizer(filePaths,
            System.getProperty("path.separator"));

        // countTokens does not consume tokens, so the loop below still sees every token and fills
        // the array exactly.
        int tokenCount = st.countTokens();
        File[] result = new File[tokenCount];
        int index = 0;

        while (st.hasMoreTokens())
        {
            result[index++] = new File(
                DefaultEnvReader.parseString(st.nextToken()));
        }

        return result;
    }

    public static String parseFileArrayToPaths(File[] files)
    {
        // Null and empty arrays both give "". Otherwise absolute paths are joined with the
        // separator, e.g. /a/x.jar and /b/y.jar become "/a/x.jar:/b/y.jar" on Unix. Relative
        // entries come back absolute, so splitting and rejoining can change the text.
        int count = (files == null) ? 0 : files.length;

        if (count > 0)
        {
            StringBuffer sb = new StringBuffer();

            sb.append(files[0].getAbsolutePath());

            if (count > 1)
            {
                final String pathSeperator = System.getProperty("path.separator");

                for (int i = 1; i < count; i++)
                {
                    sb.append(pathSeperator);
                    sb.append(files[i].getAbsolutePath());
                }
            }

            return sb.toString();
        }

        return "";
    }

    public J2EEClasspathPanel(StandardDialog standardDialog)
    {
        super(new VerticalLayout());

        this.standardDialog = standardDialog;

        final String groupTitle = getString(
            "imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfacePropertiesPanel.java2SdkEnterpriseEditionClasspath");

        final CompoundBorder border =
            new CompoundBorder(
                new TitledBorder(groupTitle),
                new EmptyBorder(0, 5, 5, 5));

        setBorder(border);

        // Description Panel.
        //

        final JPanel descriptionPanel = new JPanel(new VerticalLayout(0));

        descriptionPanel.add(new JLabel(getString(
            "imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfacePropertiesPanel.classpath.description1")));

        descriptionPanel.add(new JLabel(getString(
            "imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfacePropertiesPanel.classpath.description2")));

        descriptionPanel.add(new JLabel(getString(
            "imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfacePropertiesPanel.classpath.description3")));

        add(descriptionPanel);

        // An empty label serves as a blank row between the description and the classpath label.
        add(new JLabel());

        final JLabel classpathLabel = new JLabel(
            getString("imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfacePropertiesPanel.classpath"));

        add(classpathLabel);

        final JPanel compilerClasspathFieldPanel =
            new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        compilerClasspathFieldPanel.add(
            compilerClasspathField = new JTextField(25));

        standardDialog.registerHelpControlComponent(
            compilerClasspathField,
            "imtk.ide.mappingProperties.ejbGeneration.classpath",
            groupTitle,
            "ClasspathTextField");

        standardDialog.setLabelRelationship(classpathLabel,
            compilerClasspathField);

        compilerClasspathFieldPanel.add(Box.createHorizontalStrut(5));
        compilerClasspathFieldPanel.add(classpathBrowseButton =
            new JButton(getString("imtk.ide.dialogs.common.browse")));

        add(compilerClasspathFieldPanel);

        classpathBrowseButton.addActionListener(new ClasspathBrowseButtonListener(this));
    }

    private String getString(String keyInResourceFile)
    {
        return IdeResources.getString(keyInResourceFile);
    }

    /**
     * Must be called before the browse button is used: the handler reads the default directory
     * from this frame when the field is empty, and writes it back after a selection.
     */
    public void setIdeFrame(IdeFrame ideFrame)
    {
        this.ideFrame = ideFrame;
    }

    public String getClasspath()
    {
        // Only surrounding whitespace is trimmed; separators and empty entries inside the text are
        // returned as typed.
        return compilerClasspathField.getText().trim();
    }

    public void setClasspath(String classpath)
    {
        compilerClasspathField.setText(classpath);
    }

    private static class ClasspathBrowseButtonListener implements ActionListener
    {
        private final J2EEClasspathPanel panel;

        private ClasspathBrowseButtonListener(J2EEClasspathPanel panel)
        {
            this.panel = panel;
        }

        public void actionPerformed(ActionEvent e)
        {
            File[] filesToSelect = null;

            String oldText = panel.compilerClasspathField.getText();

            // The text is parsed only when non-empty, so an empty field leaves filesToSelect null
            // and the chooser opens at the frame's default directory.
            if (oldText.length() > 0)
            {
                filesToSelect = parsePathsToFileArray(oldText);
            }

            File currentDirectory = null;

            if (filesToSelect != null && (filesToSelect.length != 0))
            {
                // The first classpath entry is handed to the chooser as its starting location.
                currentDirectory = filesToSelect[0];
            }
            else
            {
                currentDirectory = panel.ideFrame.getDefaultDirectory();
            }

            JFileChooser fileChooser = new JFileChooser(currentDirectory);

            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            fileChooser.setFileFilter(new JarFileFilter(this));
            fileChooser.setMultiSelectionEnabled(true);

            if ((filesToSelect != null) && (filesToSelect.length > 0))
            {
                // Preselecting the existing entries lets the user keep them by approving without
                // changes.
                fileChooser.setSelectedFiles(filesToSelect);
            }

            if (fileChooser.showOpenDialog(panel.standardDialog) == JFileChooser.APPROVE_OPTION)
            {
                File[] selectedFiles = fileChooser.getSelectedFiles();

                if ((selectedFiles != null) && (selectedFiles.length > 0))
                {
                    // The first selected file becomes the frame's default directory. The field is
                    // then replaced, not appended to, so entries that were not reselected are
                    // dropped.
                    panel.ideFrame.setDefaultDirectory(selectedFiles[0]);
                    panel.compilerClasspathField.setText(parseFileArrayToPaths(selectedFiles));
                }
            }
        }

            private static class JarFileFilter extends FileFilter
            {
                private final ClasspathBrowseButtonListener listener;

                private JarFileFilter(ClasspathBrowseButtonListener listener)
                {
                    this.listener = listener;
                }

                public boolean accept(File f)
                {
                    // Directories must be accepted so the user can navigate into them. Files match
                    // case-insensitively, so LIB.JAR is shown too.
                    if (f.isDirectory())
                    {
                        return true;
                    }

                    return f.toString().toLowerCase().endsWith(".jar");
                }

                public String getDescription()
                {
                    // The description comes from the panel's resource lookup, reached through the
                    // listener's back reference.
                    return listener.panel.getString(
                        "imtk.ide.dialogs.mappingPropertiesDialog.ejbInterfacePropertiesPanel.jarFiles");
                }
        }
    }
}
