package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JTextField;

/**
 * A button that opens a directory chooser and writes the selected
 * directory into a text field.
 */
public class BrowseDirectoryButton extends JButton
{
  private JTextField field;
  private File defaultDirectory;

  /**
   * With no default directory, JFileChooser opens at the user's default directory.
   */
  public BrowseDirectoryButton(JTextField field)
  {
    this(field, null);
  }

  public BrowseDirectoryButton(JTextField field, File defaultDirectory)
  {
    super(MappingResources.getString("imtk.wizard.common.browse"));
    this.field = field;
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
    JFileChooser fileChooser = new JFileChooser(defaultDirectory);

    //only directories are selectable
    fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

    // Preselects whatever path the field holds. If this fails, the exception is reported and the
    // dialog still opens.
    synchToField(fileChooser);
    if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
    {
      File selectedFile = fileChooser.getSelectedFile();
      // The field is left unchanged if no file comes back even after approval.
      if (selectedFile != null)
      {
        setFieldText(selectedFile);
      }
    }
  }

  protected void setFieldText(File file)
  {
    // The field receives the path exactly as File.toString renders it.
    field.setText(file.toString());
  }

  /**
   * Set the currently selected file in the filechooser based on the content
   * in the text field.
   * @param fileChooser the chooser to update
   */
  private void synchToField(JFileChooser fileChooser)
  {
    try
    {
      File file = new File(field.getText());
      fileChooser.setSelectedFile(file);
    } catch (Exception e)
    {
      ErrorHandler.execute(e);
    }
  }
}
