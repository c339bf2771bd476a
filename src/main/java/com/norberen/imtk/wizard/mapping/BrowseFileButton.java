package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/**
 * A button that opens a file chooser and writes the selected file into
 * a text field.
 */
public class BrowseFileButton extends JButton
{
  private JTextField outputDirectoryField;
  private JTextField filenameField;
  private FileFilter fileFilter;
  private File defaultDirectory;

  /**
   * Without an output directory field, the chooser starts in defaultDirectory, which may be null.
   */
  public BrowseFileButton(JTextField filenameField, FileFilter fileFilter, File defaultDirectory)
  {
    this(null, filenameField, fileFilter, defaultDirectory);
  }

  /**
   *
   * @param outputDirectoryField a place holder of the output directory
   * @param filenameField a place holder of the filename
   * @param fileFilter the file filter
   * @param defaultDirectory default directory for the dialog
   */
  public BrowseFileButton(JTextField outputDirectoryField, JTextField filenameField, FileFilter fileFilter, File defaultDirectory)
  {
    super(MappingResources.getString("imtk.wizard.common.browse"));
    this.outputDirectoryField = outputDirectoryField;
    this.filenameField = filenameField;
    this.fileFilter = fileFilter;
    this.defaultDirectory = defaultDirectory;
    addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        showDialog();
      }
    });
  }

  public void setDefaultDirectory(File defaultDirectory)
  {
    this.defaultDirectory = defaultDirectory;
  }

  protected void showDialog()
  {
    File defaultDirectoryFile = null;

    String outputDirectory = null;
    if (outputDirectoryField == null)
    {
      if (defaultDirectory != null)
      {
        defaultDirectoryFile = defaultDirectory;
      }
    }
    else
    {
      // An existing output directory takes precedence over defaultDirectory. Blank text, or a path
      // that does not exist, falls back to defaultDirectory.
      outputDirectory = outputDirectoryField.getText().trim();
      File outputDirectoryFile = new File(outputDirectory);
      defaultDirectoryFile = outputDirectoryFile.exists() ? outputDirectoryFile : defaultDirectory;
    }

    JFileChooser fileChooser = new JFileChooser(defaultDirectoryFile);
    fileChooser.setFileFilter(fileFilter);
    // outputDirectory stays null when there is no output field, and relative filenames are then
    // used as typed.
    synchToField(fileChooser, outputDirectory);

    if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
    {
      File selectedFile = fileChooser.getSelectedFile();
      if (selectedFile != null)
      {
        setFieldText(selectedFile);
      }
    }
  }

  /**
   * Only the filename field is written; the output directory field is never changed.
   */
  protected void setFieldText(File file)
  {
    filenameField.setText(file.toString());
  }

  /**
   * Set the currently selected file in the filechooser based on the content
   * in the text field; relative names are resolved against outputDirectory.
   * @param fileChooser the chooser to update
   * @param outputDirectory the output directory, or null
   */
  private void synchToField(JFileChooser fileChooser, String outputDirectory)
  {
    try
    {
      String filename = filenameField.getText().trim();
      File file = new File(filename);
      // A relative filename is joined to the output directory. For example, "out" and "a.txt" give
      // "out/a.txt" on Unix.
      if (outputDirectory != null && outputDirectory.length() > 0 && !file.isAbsolute())
      {
        file = new File(new StringBuffer().append(outputDirectory).
          append(File.separator).
          append(filename).
          toString());
      }
      fileChooser.setSelectedFile(file);
    } catch (Exception e)
    {
      // Reported only; the dialog still opens without a preselected file.
      ErrorHandler.execute(e);
    }
  }
}
