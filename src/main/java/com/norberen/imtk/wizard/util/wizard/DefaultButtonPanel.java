package com.norberen.imtk.wizard.util.wizard;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * This is a default <code>ButtonPanel</code> component that shows
 * a line to separate this from the panel above, [back], [next], [finish], [cancel]
 * buttons and [help] button.
 */
public class DefaultButtonPanel extends JPanel implements ButtonPanel {
    private Wizard wizard;
    private JButton backButton = new JButton(MappingResources.getString("imtk.util.wizard.back"));
    private JButton nextButton = new JButton(MappingResources.getString("imtk.util.wizard.next"));
    private JButton cancelButton =
        new JButton(UIManager.getString("OptionPane.cancelButtonText"));
    private JButton finishButton = new JButton(MappingResources.getString("imtk.util.wizard.finish"));
    private HelpButton helpButton;

    /**
     * Class Constructor.
     * The parent frame and parent to be passed may be null.
     *
     * @param parentFrame JFrame which hosts the panel. Helpwindow may be displayed
     *  relative to the parentFrame in case parent is null.
     * @param parent JDialog which hosts the panel. Helpwindow is displayed relative
     *  to the parent position on screen, only if it is not null.
     */
    public DefaultButtonPanel(JFrame parentFrame,JDialog parent) {
        //create a new button panel
        super(new BorderLayout(0, 0));

        // The frame and the dialog may both be null. They are passed through to the help launcher,
        // which positions the help window against whichever one is present.
        helpButton = new HelpButton(this,parentFrame,parent);

        //create the button panel for the control buttons
        JPanel helpHolder = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));

        // Buttons appear left to right in the order they are added. The struts give 5-pixel gaps
        // between them.
        helpHolder.add(backButton);
        helpHolder.add(Box.createHorizontalStrut(5));
        helpHolder.add(nextButton);
        // Finish is added right after next with no strut between them. updateButtons shows exactly
        // one of the two, so they take the same place in the row.
        helpHolder.add(finishButton);
        helpHolder.add(Box.createHorizontalStrut(5));
        helpHolder.add(cancelButton);
        helpHolder.add(Box.createHorizontalStrut(5));
        helpHolder.add(helpButton);

        JPanel horizontalSepHolder = new JPanel(new BorderLayout(0, 0));
        // The separator has 7 pixels of space above it and 10 below, before the button row.
        horizontalSepHolder.setBorder(new EmptyBorder(7, 0, 10, 0));
        horizontalSepHolder.add(new JSeparator(), BorderLayout.CENTER);

        this.add(horizontalSepHolder, BorderLayout.NORTH);
        // Putting the row in EAST keeps the buttons right-aligned when the panel is wider than the
        // row.
        this.add(helpHolder, BorderLayout.EAST);
    }

    /**
     * get the wizard
     * @return the wizard
     */
    public Wizard getWizard() {
        return wizard;
    }

    /**
     * Set the wizard
     * @param wizard the wizard
     */
    public void setWizard(Wizard wizard) {
        this.wizard = wizard;
    }

    /**
     * Get the ButtonPanel's panel
     *
     * @return the ButtonPanel's panel
     */
    public Component getPanel() {
        return this;
    }

    /**
     * Get the back button.
     *
     * @return the back button
     */
    public JButton getBackButton() {
        return backButton;
    }

    /**
     * Get the next button.
     *
     * @return the next button
     */
    public JButton getNextButton() {
        return nextButton;
    }

    /**
     * Get the cancel button.
     *
     * @return the cancel button
     */
    public JButton getCancelButton() {
        return cancelButton;
    }

    /**
     * Get the finish button.
     *
     * @return the finish button
     */
    public JButton getFinishButton() {
        return finishButton;
    }

    /**
     * Set the  context key in the resource file.
     *
     * @param helpKeyInResourceFile  used to set Context key in the resource file.
     */
    public void setHelpContextKey(String helpKeyInResourceFile)
    {
        // Help shows nothing until a non-null key has been set here.
        helpButton.setHelpContextKey(helpKeyInResourceFile);
    }

    /**
     * Update the buttons (back and next).
     * This method will be called by the wizard.
     * This enables or disables the back button and shows either the next
     * or the finish button, depending on whether we are on the first or the last page.
     */
    public void updateButtons() {
        // The wizard must be set before this is called, because it is dereferenced without a
        // check.
        boolean bNextButton = true;
        boolean bBackButton = true;

        // Get the index of the current page
        int currentPageIndex = wizard.getCurrentPageIndex();

        // Determine if the back button needs to be deactivated
        if (currentPageIndex == 0) {
            bBackButton = false;
        }

        // Determine if the next button needs to be deactivated
        if (currentPageIndex == wizard.getPageCount() - 1) {
            bNextButton = false;
        }

        // Activate or deactivate the next and back buttons
        backButton.setEnabled(bBackButton);
        nextButton.setVisible(bNextButton);
        finishButton.setVisible(!bNextButton);

        // have the default button changed on the next run of the event queue
        SwingUtilities.invokeLater(new Runnable() {
        public void run() {
            if (wizard.getCurrentPageIndex() != wizard.getPageCount() - 1) {
                nextButton.requestFocus();
                DefaultButtonPanel.this.getRootPane().setDefaultButton(nextButton);
            } else {
                finishButton.requestFocus();
                DefaultButtonPanel.this.getRootPane().setDefaultButton(finishButton);
            }
            }
            });
    }


    //-------------------------------------------------------------------------
    // HelpButton Inner Class
    //-------------------------------------------------------------------------

    /**
     * A HelpButton is a <code>JButton</code> that launches a help viewer
     * with a given context.
     */
    private static class HelpButton extends JButton
                             implements ActionListener {
        private HelpWindowLauncher helpWindowLauncher;
        private String helpKeyInResourceFile;
        private final DefaultButtonPanel buttonPanel;

        //
        // Constructor(s)
        //

        /**
         * Class Constructor.
         * The parent frame and parent to be passed may be null.
         *
         * @param parentFrame JFrame which hosts the panel. Helpwindow may be displayed
         *  relative to the parentFrame in case parent is null.
         * @param parent JDialog which hosts the panel. Helpwindow is displayed relative
         *  to the parent position on screen, only if it is not null.
         */
        public HelpButton(final DefaultButtonPanel buttonPanel, JFrame parentFrame, JDialog parent) {
            // The label comes from the look and feel's help text rather than from the
            // application's resources.
            super(UIManager.getString("FileChooser.helpButtonText"));
            this.buttonPanel = buttonPanel;
            helpWindowLauncher = new HelpWindowLauncher(parentFrame,parent);
            addActionListener(this);
        }

        /**
        * Hook up the key in the Resource file which will be used at a later
        * stage to get the key of the context sensitive help.
        * @param helpKeyInResourceFile  used to set Context key in the resource file.
        */
        public void setHelpContextKey(String helpKeyInResourceFile)
        {
            this.helpKeyInResourceFile=helpKeyInResourceFile;
        }

        /**
        *  Display the help window if both the help launcher and the key
        *  in the resource file are set.
        */
        private void displayHelpWindow() {
            // A click before a key has been set does nothing.
            if (helpWindowLauncher != null && helpKeyInResourceFile != null) {
                helpWindowLauncher.displayHelpWindow(helpKeyInResourceFile);
            }
        }

        /**
        * This action is called when the help BUTTON gets invoked.
        */
        public void actionPerformed(ActionEvent e) {
           displayHelpWindow();
        }
    }
}
