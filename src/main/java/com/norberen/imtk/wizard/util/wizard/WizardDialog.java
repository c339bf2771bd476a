package com.norberen.imtk.wizard.util.wizard;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * A modal or modeless <code>Wizard</code> dialog box.
 *
 */
public  class WizardDialog extends JDialog {
    private Wizard wizard;

    /**
     * Class constructor.
     * @param parent the parent frame
     * @param title the dialog title
     * @param bModal true if this is a modal dialog
     */
    public WizardDialog(JFrame parent, String title, boolean bModal) {
        this(parent, title, bModal, null);
    }

    /**
     * Class constructor
     * @param parent the parent frame
     * @param title the dialog title
     * @param bModal true if this is a modal dialog
     * @param wizard the wizard
     */
    public WizardDialog(JFrame parent, String title, boolean bModal, Wizard wizard) {
        super(parent, title, bModal);

        // A null wizard is stored but nothing is added, so the three-argument constructor leaves
        // the dialog empty until setWizard is called.
        setWizard(wizard);

        // Escape hides the help window.
        JComponent root = getRootPane();
        // Escape anywhere in the focused window only hides the help window. It does not close the
        // dialog.
        root.registerKeyboardAction(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                hideHelpWindow();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
        JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /**
     * Get the current wizard.
     * @return the wizard
     */
    public Wizard getWizard()
    {
        return wizard;
    }

    /**
     * Set the wizard that this dialog box holds.
     * If the wizard is null, it is not added to the dialog.
     * @param wizard the wizard
     */
    public void setWizard(Wizard wizard)
    {
        this.wizard = wizard;

        if (wizard != null)
        {
            // This relies on the content pane being a JPanel, as it is for a JDialog's default
            // content pane.
            JPanel contentPane = (JPanel) getContentPane();
            contentPane.add(wizard.getWizardComponent(), BorderLayout.CENTER);
        }
    }

    /**
     * Show the wizard sheet.
     * @return true if the wizard could be shown
     */
    public boolean showWizard()
    {
        // The wizard must be set before this is called.
        boolean valid = wizard.showWizard();

        if (valid)
        {
            centerDialog();
            // For a modal dialog, show blocks until the dialog is closed.
            show();
        }

        return valid;
    }

    /**
     * Center the dialog box on the screen.
     */
    protected void centerDialog()
    {
        // find the center
        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = getSize();

        int x = (screenSize.width - size.width) / 2;
        int y = (screenSize.height - size.height) / 2;

        // move the window
        setLocation(x, y);
    }


    /**
     * hide the help window if it is displayed.
     */
    private void hideHelpWindow() {
        if (wizard != null) {
            wizard.hideHelpWindow();
        }
    }
}
