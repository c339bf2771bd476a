package com.norberen.imtk.wizard.util.wizard;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * This <code>TitlePanel</code> implementation shows a bold
 * 150% sized title of the current wizard panel.
 */
public class DefaultTitlePanel extends JPanel implements TitlePanel {
    private Wizard wizard;
    private JLabel stepTitle = new JLabel();

    /**
     * Class Constructor.
     */
    public DefaultTitlePanel() {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));

        Font oldFont = stepTitle.getFont();
        // This keeps the font family, makes it bold and scales the size by 1.5, truncated to an
        // int. For example, 12 becomes 18 and 13 becomes 19, since 19.5 is cut down.
        stepTitle.setFont(new Font(oldFont.getName(), Font.BOLD, (int) (oldFont.getSize()*1.5)));
        this.add(stepTitle);
    }


    /**
     * Get the wizard.
     * @return the wizard
     */
    public Wizard getWizard()
    {
        return wizard;
    }

    /**
     * Set the wizard.
     * @param wizard the wizard to set the title for
     */
    public void setWizard(Wizard wizard)
    {
        this.wizard = wizard;
    }

    /**
     * Get the panel.
     * @return the panel TitlePanel
     */
    public Component getPanel()
    {
        return this;
    }

    /**
     * Update the title.
     * This method will be called by the wizard. The text
     * displayed is the title of the current panel; without a title
     * the label is hidden.
     */
    public void updateTitle()
    {
        String title;

        // The wizard must be set and must have a current page. getCurrentPage fails when the
        // wizard has no pages.
        WizardPanel currentPanel = wizard.getCurrentPage();
        title = currentPanel.getTitle();

        // A null title only hides the label and leaves the old text in place. An empty string
        // shows an empty label. The next non-null title overwrites the text.
        if (title == null)
        {
            // Hide the title
            if (stepTitle.isVisible())
                stepTitle.setVisible(false);
        }
        else
        {
            // Show the title
            if (!stepTitle.isVisible())
                stepTitle.setVisible(true);

            setTitleText(title);
        }
    }

    /**
     * Get the text of the title.
     * @return the text of the title
     */
    public String getTitleText()
    {
        return stepTitle.getText();
    }

    /**
     * Set the text of the title.
     * @param title the title
     */
    public void setTitleText(String title)
    {
        stepTitle.setText(title);
    }

    /**
     * Get the title label.
     * @return the title label
     */
    public JLabel getTitleLabel()
    {
        return stepTitle;
    }
}
