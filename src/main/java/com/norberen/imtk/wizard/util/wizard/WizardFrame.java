/*
 * Displays a wizard's component in a top-level frame at half the screen size, centered on the
 * screen. setWizard places the component in the center of the content pane. showWizard asks the
 * wizard whether it may be shown, and only if it may does it pack, center and show the frame.
 * Pressing Escape anywhere in the focused window hides the wizard's help window.
 */
package com.norberen.imtk.wizard.util.wizard;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * A frame that displays the wizard. This component is useful to turn a wizard into a standalone
 * application.
 */
public abstract class WizardFrame extends JFrame
{
    private Wizard wizard;

    public WizardFrame(String title)
    {
        this(title, null);
    }

    public WizardFrame(String title, Wizard wizard)
    {
        super(title);
        setWizard(wizard);
        JComponent root = getRootPane();
        // The Escape key is bound with WHEN_IN_FOCUSED_WINDOW, so it fires whichever child
        // component has focus.
        root.registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                hideHelpWindow();
            }
        }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
                JComponent.WHEN_IN_FOCUSED_WINDOW);

    }

    public Wizard getWizard()
    {
        return wizard;
    }

    public void setWizard(Wizard wizard)
    {
        this.wizard = wizard;

        if (wizard != null)
        {
            JPanel contentPane = (JPanel) getContentPane();
            contentPane.add(wizard.getWizardComponent(), BorderLayout.CENTER);

            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            // Half of each screen dimension, truncated; for example, a 1920x1080 screen gives
            // 960x540.
            Dimension preferredSize =
                    new Dimension((int) (screenSize.getWidth() / 2.0),
                            (int) (screenSize.getHeight() / 2.0));

            wizard.getWizardComponent().setPreferredSize(preferredSize);
        }
    }

    public boolean showWizard()
    {
        boolean valid = wizard.showWizard();

        if (valid)
        {
            centerFrame();
            show();
        }

        return valid;
    }

    private void centerFrame()
    {
        // pack must run first so that getSize returns the packed size; on a 1920x1080 screen a
        // 960x540 frame lands at 480,270.
        pack();
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension size = getSize();

        int x = (screenSize.width - size.width) / 2;
        int y = (screenSize.height - size.height) / 2;

        setLocation(x, y);
    }

    private void hideHelpWindow()
    {
        // The one-argument constructor leaves the wizard null, so Escape must tolerate that.
        if (wizard != null)
        {
            wizard.hideHelpWindow();
        }
    }
}
