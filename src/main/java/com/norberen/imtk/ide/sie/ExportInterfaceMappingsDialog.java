/*
 * Shows a file chooser that opens in the project directory with a .sie file named after the
 * project preselected, and whose filter lists only directories and .sie files. showExportDialog
 * blocks for the user's choice. Only on approval does it record the selected file and pass the
 * service interface data, the frame's data dictionary files and its repository directory to an
 * SieExporter. The exporter's boolean result decides whether a confirmation or an error dialog
 * follows, and every title, label and message is read from resources by key.
 */
package com.norberen.imtk.ide.sie;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.ide.IdeFrame;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * File chooser that exports the service interfaces to a .sie file.
 * </p>
 */
public class ExportInterfaceMappingsDialog extends JFileChooser {
  //-------------------------
  // member variables
  //-------------------------

  private IdeFrame ideFrame;
  private ImtkSi imtkSi;
  /**
   * Set only after the user approves the dialog; exportSie reads it, so it must not run before
   * that.
   */
  private File fileToExport;
  //-------------------------
  // constructors
  //-------------------------

  public ExportInterfaceMappingsDialog(IdeFrame ideFrame, ImtkSi imtkSi)
  {
    super(ideFrame.getProjectDirectory());
    this.ideFrame = ideFrame;
    this.imtkSi = imtkSi;
    setDialogTitle(getString("imtk.ide.dialogs.exportServiceInterfacesDialog.title"));
    setFileFilter(new SieFileFilter(this));
    // For example, a project named Payroll gets Payroll.sie inside the project directory as the
    // default selection.
    File defaultFileToExport = new File(ideFrame.getProjectDirectory(),
                                        ideFrame.getProjectName() + ".sie");
    setSelectedFile(defaultFileToExport);
  }

  //-------------------------
  // instance methods
  //-------------------------

  private String getString(String keyInResourceFile)
  {
    return ImtkResources.getString(keyInResourceFile);
  }

  /**
   * Overrides JFileChooser.getApproveButtonMnemonic.
   */
  public int getApproveButtonMnemonic()
  {
    String value = getString("imtk.ide.mainMenu.exportServiceInterfaces.mnemonic");
    // The mnemonic is the first character of the resource value, so that value must not be empty
    // or charAt throws.
    return value.charAt(0);
  }

  /**
   * Enables the user to select a file name, execute the export, and
   * view the results.
   */
  public void showExportDialog()
  {
    String approveButtonText = getString("imtk.ide.dialogs.exportServiceInterfacesDialog.okButtonText");
    int result = showDialog(ideFrame, approveButtonText);
    if (result == JFileChooser.APPROVE_OPTION)
    {
      fileToExport = getSelectedFile();
      exportSie();
    }
  }

  private void exportSie() {
    SieExporter exporter = new SieExporter();
    boolean succeed = exporter.export(this,
                                      imtkSi,
                                      ideFrame.getAllDataDictionaryFiles(),
                                      ideFrame.getRepositoryDirectory(),
                                      fileToExport);
    // Only the exporter's boolean result is used here, choosing between the file-created message
    // and the export-failed error.
    if (succeed) {
      ExtendedOptionPane.showOKDialog(this,
                                      getString("imtk.ide.messages.exportFileCreated"));
    }
    else {
      ErrorPane.showDialog(this,
                           getString("imtk.ide.errorMessages.exportFailed"));
    }
  }

  //-------------------------
  // nested classes
  //-------------------------

  private static class SieFileFilter
    extends FileFilter
  {
    private final ExportInterfaceMappingsDialog dialog;

    private SieFileFilter(ExportInterfaceMappingsDialog dialog)
    {
      this.dialog = dialog;
    }

    public boolean accept(File f) {
      // Directories pass so the user can browse; other files pass only if their lowercased name
      // ends in .sie, so REPORT.SIE is listed too.
      return f.isDirectory() || f.getName().toLowerCase().endsWith(".sie");
    }

    public String getDescription() {
      return dialog.getString("imtk.ide.dialogs.exportServiceInterfacesDialog.sieFileDescription");
    }
  }
}
