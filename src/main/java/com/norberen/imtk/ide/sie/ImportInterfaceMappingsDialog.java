/*
 * Lets the user pick a .sie file, starting in the project directory, and imports its service
 * interfaces into the ImtkSi that was current when the dialog was built. After approval,
 * showImportDialog rejects a missing file or a name not ending in .sie before any import runs,
 * because the filter only limits what is listed and a typed name can get past it. importSie passes
 * the file, the repository directory and the used mapping names to an SieImporter. It then
 * refreshes the repository tree and marks the frame dirty only if the importer reports a change.
 * Each duplicated mapping name gets its own warning.
 */
package com.norberen.imtk.ide.sie;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.ide.IdeFrame;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.xml.mfimtksi.ImtkSi;

import java.io.File;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/**
 * File chooser that imports service interfaces from a .sie file.
 * </p>
 */
public class ImportInterfaceMappingsDialog
  extends JFileChooser
{
  //-------------------------
  // member variables
  //-------------------------

  private IdeFrame ideFrame;
  private ImtkSi imtkSi;
  private JTextField archiveFileField;
  private File fileToImport;

  //-------------------------
  // constructors
  //-------------------------

  public ImportInterfaceMappingsDialog(IdeFrame ideFrame)
  {
    super(ideFrame.getProjectDirectory());
    this.ideFrame = ideFrame;
    // The ImtkSi is fetched once here, so the import targets the entry that was current at
    // construction time, not at approval time.
    imtkSi = ideFrame.getServiceInterfaceEntry().getImtkSi();
    setDialogTitle(getString("imtk.ide.dialogs.importServiceInterfacesDialog.title"));
    setFileFilter(new SieFileFilter(this));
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
    String value = getString("imtk.ide.mainMenu.importServiceInterfaces.mnemonic");
    return value.charAt(0);
  }

  /**
   * Enables the user to select a file name, execute the import, and
   * view the results.
   */
  public void showImportDialog()
  {
    String approveButtonText = getString("imtk.ide.dialogs.importServiceInterfacesDialog.okButtonText");
    int result = showDialog(ideFrame, approveButtonText);
    if (result == JFileChooser.APPROVE_OPTION)
    {
      fileToImport = getSelectedFile();
      // Checks run in order, existence first and then extension; each failure shows one error and
      // returns without importing.
      if (!fileToImport.exists()) {
        ErrorHandler.execute(this,
                             getString("imtk.ide.errorMessages.exportFileNotFound"));
        return;
      }
      // The extension test is case-insensitive, like the filter, so data.SIE passes.
      if (!fileToImport.getName().toLowerCase().endsWith(".sie")) {
        ErrorHandler.execute(this,
                             getString("imtk.ide.errorMessages.invalidExportFileName"));
        return;
      }
      importSie();
    }
  }

  private void importSie() {
    SieImporter sieImporter = new SieImporter();
    // Besides the file and repository directory, the importer receives the frame's used mapping
    // names; the outcome details are read back afterwards from its getters.
    boolean succeed = sieImporter.importSie(this,
                                            imtkSi,
                                            fileToImport,
                                            ideFrame.getRepositoryDirectory(),
                                            ideFrame.getUsedMappingNames());
    if (succeed) {
      boolean isRepositoryChanged = sieImporter.isRepositoryChanged();
      // Repainting and marking dirty happen only on a change, so a successful import that changes
      // nothing leaves the project state untouched.
      if (isRepositoryChanged) {
        ideFrame.repaintRepositoryTree();
        ideFrame.setDirty(true);
      }
      String[] duplicatedServiceNames = sieImporter.getDuplicatedMappingNames();
      int duplicatedCount = duplicatedServiceNames.length;
      // One warning dialog is shown per duplicate, each with the name as its single argument;
      // three duplicates give three dialogs before any confirmation.
      for (int i = 0; i < duplicatedCount; i++) {
        ArrayList args = new ArrayList(1);
        args.add(duplicatedServiceNames[i]);
        ExtendedOptionPane.showWarningDialog(
          this,
          getString("imtk.ide.warningMessages.duplicateService"),
          args);
      }
      // The confirmation appears only when the repository changed, so a successful import with no
      // change ends after any warnings without a confirmation.
      if (isRepositoryChanged) {
        ExtendedOptionPane.showOKDialog(
          this,
          getString("imtk.ide.messages.exportFileImported"));
      }
    }
    else {
      // A false result shows a single import-failed error and skips the refresh, the warnings and
      // the confirmation.
      ErrorHandler.execute(this,
                           getString("imtk.ide.errorMessages.importFailed"));
    }
  }

  //-------------------------
  // nested classes
  //-------------------------

  private static class SieFileFilter
    extends FileFilter
  {
    private final ImportInterfaceMappingsDialog dialog;

    private SieFileFilter(ImportInterfaceMappingsDialog dialog)
    {
      this.dialog = dialog;
    }

    public boolean accept(File f) {
      // Directories pass so the user can browse; other files pass only if their lowercased name
      // ends in .sie.
      return f.isDirectory() || f.getName().toLowerCase().endsWith(".sie");
    }

    public String getDescription() {
      return dialog.getString("imtk.ide.dialogs.exportServiceInterfacesDialog.sieFileDescription");
    }

  }
}
