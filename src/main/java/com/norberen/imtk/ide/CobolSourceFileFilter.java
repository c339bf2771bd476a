package com.norberen.imtk.ide;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * com.norberen.imtk.ide.CobolSourceFileFilter
 *
 */

public class CobolSourceFileFilter
 extends FileFilter
{
  /**
   * Answers whether the filter accepts the given file.
   */
  public boolean
    accept(File f)
  {
    // Always accept directories
    if (f.isDirectory()) {
      // Directories must pass the filter, or the chooser could not navigate into them.
      return true;
    }

    // Lower-casing makes ".CBL" and ".Cob" match too.
    String filename = f.getName().toLowerCase();

    return
      (filename.endsWith(".cbl") ||
       filename.endsWith(".cob"));
  }

  /**
   * Gets a description suitable for use in a JFileChooser.
   */
  public String
    getDescription()
  {
    return getString("imtk.ide.dialogs.newServiceWizardDialog.supplyProgramInformation.cobolProgramFileDescription");
  }

  /**
   * Used when reading resources from the resource
   * file for this filter.
   */

  static private String getString(String keyInResourceFile)
  {
    return IdeResources.getString(keyInResourceFile);
  }
}
