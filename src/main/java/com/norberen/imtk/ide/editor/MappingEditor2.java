/*
 * Dialog that edits a ServiceNode's service mapping against its COBOL program, using a
 * DefaultCustomizingPanel. An EditorUndoManager turns undo-stack changes into the isModified flag
 * and a "*" suffix on the title. getMapping returns the original Service until an edit is made;
 * after that it fetches the panel's mapping once and caches it. Closing the window goes through
 * EidtorListener: keepChanges asks the user first, and then okButtonAction must accept before the
 * dialog is disposed.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ide.IdePropertiesDialog;
import com.norberen.imtk.ide.MappingEditor;
import com.norberen.imtk.ide.ServiceInterfaceException;
import com.norberen.imtk.ide.ServiceNode;
import com.norberen.imtk.wizard.mapping.DefaultCustomizingPanel;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.MappingUndoManager;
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
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

/**
 * The mapping editor dialog.
 * 
 */
public class MappingEditor2 extends IdePropertiesDialog implements MappingEditor {
    private JFrame frame;
    private ServiceNode serviceNode;
    // customizing panel
    private DefaultCustomizingPanel customizingPanel;
    /**
     * The mapping/service that was passed in to the constructor.
     */
    private Service oldMapping;
    /**
     * The new (modified) mapping at the end.
     */
    private Service newMapping;
    /**
     * the dialog's title w/o the "*" that shows the dialog has been modified
     */
    private String baseTitle;
    /**
     * the dialog's title WITH the "*" that shows the dialog has been modified
     */
    private String modifiedBaseTitle;
    /**
     * Mirrors whether the undo manager can undo; it is also cleared when the user discards changes
     * on close.
     */
    private boolean isModified;

    public MappingEditor2(JFrame frame, String title, MappingFlavor mappingFlavor, ServiceNode serviceNode)
            throws ServiceInterfaceException {
        super(frame, title, "SecondaryMappingEditor", false, false);
        baseTitle = title;
        this.frame = frame;
        this.serviceNode = serviceNode;
        oldMapping = serviceNode.getService();
        CobolProgram program = serviceNode.getProgram();
        // With no program there is nothing to map against, so construction stops before any UI is
        // built.
        if (program == null)
            throw new ServiceInterfaceException();

        customizingPanel = new DefaultCustomizingPanel(frame, this, mappingFlavor, null, true);
        customizingPanel.setBorder(new EmptyBorder(5, 0, 0, 0));
        customizingPanel.setUndoManager(new EditorUndoManager());
        customizingPanel.initialize(program, oldMapping);

        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(customizingPanel, BorderLayout.CENTER);

        centerDialog();

        // Called once the panel sits in the content pane and the dialog has been centered.
        customizingPanel.onSetActive();

        // Without this the default close action would hide the dialog directly and skip the
        // keep-changes question and validation in EidtorListener.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        addWindowListener(new EidtorListener());

        setResizable(true);
    }

    public void editMapping() {
        setVisible(true);
    }

    public void editOperation(String operationName) {
        // The operation is selected before the dialog is shown, so it opens with that operation
        // active.
        selectOperation(operationName);
        setVisible(true);
    }

    public void selectOperation(String operationName) {
        customizingPanel.selectOperation(operationName);
    }

    public boolean isModified() {
        return isModified;
    }

    public Service getMapping() {
        Service result = null;
        // The first call after an edit builds newMapping from the panel. Later calls return that
        // same object, even if more edits follow. When nothing is modified, including after the
        // user discarded changes, the original service is returned.
        if (isModified) {
            if (newMapping == null)
                newMapping = customizingPanel.getMapping();
            result = newMapping;
        }
        else {
            result = oldMapping;
        }
        return result;
    }

    public Dimension getPreferredSize() {
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // The size is 80% of the screen in each direction, truncated. For example, 1920x1080 gives
        // 1536x864.
        int width = (int) (screenSize.width * 0.8);
        int height = (int) (screenSize.height * 0.8);
        return new Dimension(width, height);
    }

    public boolean okButtonAction() {
        // Returns the panel's result; false keeps the dialog open when closing.
        return customizingPanel.onWizardNext();
    }

    private boolean keepChanges() {
        boolean dialogToBeDisposed = false;

        if (isModified) {
            // Yes keeps the edits and No discards them. Any other answer leaves dialogToBeDisposed
            // false, so the window stays open and isModified is unchanged.
            int answer = ExtendedOptionPane.showQuestionDialog(MappingEditor2.this,
                    getString("imtk.ide.questions.keepChanges"));
            if (answer == JOptionPane.YES_OPTION) {
                // keep changes
                dialogToBeDisposed = true;
            }
            else if (answer == JOptionPane.NO_OPTION) {
                // don't keep changes
                isModified = false;
                // The "*" is removed so the title matches the cleared flag.
                setTitle(baseTitle);
                dialogToBeDisposed = true;
            }
        }
        else {
            dialogToBeDisposed = true;
        }

        return dialogToBeDisposed;
    }

    /**
     * Undo manager for the editor
     */
    private class EditorUndoManager extends MappingUndoManager {

        /**
         * Creates a new <code>EditorUndoManager</code> instance.
         * 
         */
        public EditorUndoManager() {
            super(customizingPanel);
        }

        public void undoStackChanged() {
            super.undoStackChanged();
            // The editor counts as modified exactly when undo is possible, so undoing every edit
            // makes it unmodified again.
            boolean newIsModified = isUndoEnabled();
            // The title is changed only when the flag flips, not on every stack change.
            if (newIsModified != isModified) {
                String newTitle = null;
                if (newIsModified) {
                    if (modifiedBaseTitle == null)
                        modifiedBaseTitle = new StringBuffer().append(baseTitle).append("*").toString();
                    newTitle = modifiedBaseTitle;
                }
                else {
                    newTitle = baseTitle;
                }
                MappingEditor2.this.setTitle(newTitle);
                isModified = newIsModified;
            }
        }
    }

    private class EidtorListener implements WindowListener {
        /**
         * Creates a new <code>EidtorListener</code> instance.
         * 
         */
        public EidtorListener() {
        }

        public void windowActivated(WindowEvent e) {
        }

        public void windowClosed(WindowEvent e) {
        }

        public void windowClosing(WindowEvent e) {
            // Short-circuit order: okButtonAction runs only after keepChanges agrees and is skipped
            // when the changes were discarded; otherwise the dialog closes only if both return true.
            boolean wasModified = isModified;
            if (keepChanges() && ((wasModified && !isModified) || okButtonAction())) {
                dispose();
            }
        }

        public void windowDeactivated(WindowEvent e) {
        }

        public void windowDeiconified(WindowEvent e) {
        }

        public void windowIconified(WindowEvent e) {
        }

        public void windowOpened(WindowEvent e) {
        }
    }

}
