package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ide.IdePropertiesDialog;
import com.norberen.imtk.ide.MappingEditor;
import com.norberen.imtk.ide.ServiceInterfaceException;
import com.norberen.imtk.ide.ServiceNode;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The default mapping editor under the form of an IdePropertiesDialog
 * that uses an instance of EditorPanel for editing a mapping.
 */
public class DefaultMappingEditor extends IdePropertiesDialog implements MappingEditor {

  private EditorPanel editorPanel;
  private ServiceNode serviceNode;
  private boolean areChangesDiscarded;


  /**
   * Constructor.
   */
  public DefaultMappingEditor(JFrame owner, 
                              String title,
                              MappingFlavor mappingFlavor,
                              ServiceNode serviceNode) throws ServiceInterfaceException {
    super(owner, title, "MappingEditorDialog", false, false);
    this.serviceNode = serviceNode;
    CobolProgram program = serviceNode.getProgram();
    Service service = serviceNode.getService();
    Object mappingProperties = serviceNode.getMappingProperties();
    JPanel contentPane = (JPanel)getContentPane();
    contentPane.setLayout(new BorderLayout());
    contentPane.add(editorPanel = new EditorPanel(owner, this, mappingFlavor, program, service, mappingProperties), "Center");
    setJMenuBar(editorPanel.getMenuToolBarControls().getMenuBar());
    // Closing the window goes through exitEditor, so a modified mapping can be saved or discarded
    // before the dialog closes.
    setDefaultCloseOperation(IdePropertiesDialog.DO_NOTHING_ON_CLOSE);
    addWindowListener(new EidtorListener());
    centerDialog();
    setResizable(true);
  }

  /**
   * Implementation of MappingEditor interface.
   * Opens the editor.
   */
  public void editMapping() {
    setVisible(true);
  }


  /**
   * Implementation of MappingEditor interface.
   * Opens the editor showing the given operation.
   */
  public void editOperation(String operationName) {
    editorPanel.selectOperation(operationName);
    setVisible(true);
  }


  /**
   * Saves the mapping to file and marks the editor as clean on success.
   */
  public boolean saveToFile() {
    // The edited mapping is handed to the service node before saving. The title is marked clean
    // only if the save succeeds.
    serviceNode.serviceChanged(getMapping());
    boolean succeed = serviceNode.saveToFile();
    if (succeed) {
      editorPanel.setTitleMode(EditorPanel.TITLE_MODE_MAPPING_CLEAN);
    }
    return succeed;
  }


  /**
   * Exits the editor.
   * This will ask whether to keep changes if the mapping was modified.
   */
  public void exitEditor() {
    if (keepChanges()) {
      // Discarded changes close the dialog without validation. Otherwise the dialog closes only
      // for a valid mapping, and an invalid one keeps it open.
      if (areChangesDiscarded) {
        dispose();
      }
      else {
        if (okButtonAction()) {
          dispose();
        }
      }
    }
  }


  private Service getMapping() {
    return editorPanel.getMapping();
  }


  /**
   * Overrides from IdePropertiesDialog.
   * This is invoked when the OK button in the dialog is pressed.
   * This method checks for a valid mapping before the dialog can be closed.
   */
  public boolean okButtonAction() {
    boolean result = editorPanel.isMappingValid();
    if (result) {
      saveToFile();
    }
    return result;
  }


  /**
   * This is overridden to set a flag indicating that
   * the changes are discarded.
   */
  public boolean cancelButtonAction() {
    // Once set, the flag stays set for this dialog, so a later exitEditor closes without
    // validating or saving.
    areChangesDiscarded = true;
    return super.cancelButtonAction();
  }


  private boolean keepChanges() {
    boolean dialogToBeDisposed = false;
    // Only a dirty mapping triggers the question; a clean one is closed directly.
    if (editorPanel.getTitleMode().equals(EditorPanel.TITLE_MODE_MAPPING_DIRTY)) {
      // Give an option to keep changes.
      int answer = ExtendedOptionPane.showQuestionDialog(this, getString("imtk.ide.questions.saveChangesToMapping", serviceNode.getService().getName()));
      // An answer of 0 saves and closes, and 1 discards and closes. Any other answer keeps the
      // dialog open.
      if (answer == JOptionPane.YES_OPTION) {
        // Save and dispose.
        dialogToBeDisposed = true;
      }
      else if (answer == JOptionPane.NO_OPTION) {
        // Dispose.
        areChangesDiscarded = true;
        dialogToBeDisposed = true;
      }
    }
    else {
      dialogToBeDisposed = true;
    }
    return dialogToBeDisposed;
  }

  public Dimension getPreferredSize() {
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    // Uses 84% of the screen in each direction; for example, 1920x1080 gives 1612x907.
    int width = (int)(screenSize.width * 0.84);
    int height = (int)(screenSize.height * 0.84);
    return new Dimension(width, height);
  }

  /**
   * Invokes exitEditor when the user closes the window.
   */
  private class EidtorListener implements WindowListener {

    public EidtorListener() {
    }

    public void windowActivated(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}

    public void windowClosing(WindowEvent e) {
      exitEditor();
    }

    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowOpened(WindowEvent e) { }

  }

}
