package com.norberen.imtk.wizard.util.wizard;

import com.norberen.imtk.wizard.util.help.HelpIconButton;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * This is a <code>Wizard</code> implementation.
 */
public class DefaultWizard extends JPanel implements Wizard {
    //the title panel
    private TitlePanel titlePanel;
    //the button panel
    private ButtonPanel buttonPanel;
    //the wizard icon
    private Icon wizardIcon;
    //the panel that holds the wizard icon component
    private JPanel iconComponentHolder;
    //index of current page
    private int currentPage;
    //the pages
    private ArrayList pages = new ArrayList();
    //the help button
    private HelpIconButton helpIconButton;
    //the pages panel
    private JPanel pagesPanel = new JPanel();
    //the current panel
    private WizardPanel currentPanel;
    //the card layout
    private CardLayout cardLayout = new CardLayout();
    //set once the wizard has been finished through the finish button
    private boolean isFinished;

    //
    // Constructor(s)
    //

    /**
     * Class constructor.
     *
     * @param parentFrame JFrame which hosts the panel. Helpwindow may be displayed
     *  relative to the parentFrame in case parent is null.
     * @param parent JDialog which hosts the panel. Helpwindow is displayed relative
     *  to the parent position on screen, only if it is not null.
     */
    public DefaultWizard(JFrame parentFrame,JDialog parent) {
        // The casts pick the four-argument constructor. The null panels are replaced by the
        // default ones in initUI.
        this(parentFrame, parent, (TitlePanel) null, (ButtonPanel) null);
    }

    /**
     * Class constructor.
     *
     * @param parentFrame JFrame which hosts the panel. Helpwindow may be displayed
     *  relative to the parentFrame in case parent is null.
     * @param parent JDialog which hosts the panel. Helpwindow is displayed relative
     *  to the parent position on screen, only if it is not null.
     * @param titlePanel the wizard title panel.
     * @param buttonPanel the wizard button panel.
     */
    public DefaultWizard(JFrame parentFrame,JDialog parent, TitlePanel titlePanel, ButtonPanel buttonPanel) {
        this.initUI(parentFrame, parent, titlePanel, buttonPanel);
    }


    //
    // Implementation of the wizard interface
    //


    /**
     * Initialize the wizard UI.
     * @param  parentFrame JFrame which hosts the panel.
     * @param  parent JDialog which hosts the panel.
     * @param  titlePanel the wizard title panel.
     * @param  buttonPanel the wizard button panel.
     */
    private void initUI(JFrame parentFrame,JDialog parent, TitlePanel titlePanel, ButtonPanel buttonPanel) {

        // Set the title panel, if it is not already set
        if (titlePanel == null)
            titlePanel = new DefaultTitlePanel();

        // Set the button panel, if it is not already set
        if (buttonPanel == null)
            buttonPanel = new DefaultButtonPanel(parentFrame,parent);


        // The fields are assigned after the defaults have been substituted, so they are never null
        // from here on.
        this.titlePanel = titlePanel;
        this.buttonPanel = buttonPanel;

        // Set the wizard on the title and button panels
        titlePanel.setWizard(this);
        // The wizard must be set on both panels before the first showCurrentPage, because
        // updateTitle and updateButtons dereference it.
        buttonPanel.setWizard(this);
        // Add the listeners to the cancel, next and back buttons
        buttonPanel.getCancelButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cancelButton_actionPerformed(e);
            }
        });
        buttonPanel.getNextButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                nextButton_actionPerformed(e);
            }
        });
        buttonPanel.getBackButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                backButton_actionPerformed(e);
            }
        });

        // The pages panel uses a card layout. addPage names each card by its list index as a
        // string, and showCurrentPage shows a card by that name.
        pagesPanel.setLayout(cardLayout);
        buttonPanel.getFinishButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                finishButton_actionPerformed(e);
            }
        });

        // The wizard has 10 pixels of empty border on the left, right and bottom, and none on top.
        setBorder(new EmptyBorder(0,10,10,10));
        setLayout(new BorderLayout(0,0));


        JPanel titlePanelHolder = new JPanel(new BorderLayout(0,0));
        titlePanelHolder.setBorder(new EmptyBorder(2,0,2,0));
        JPanel iconHolder = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));
        // The help icon button is kept in a field because registerHelpControlComponent and
        // hideHelpWindow use it.
        iconHolder.add(helpIconButton = new HelpIconButton(parentFrame,parent));
        titlePanelHolder.add(iconHolder, BorderLayout.NORTH);
        titlePanelHolder.add(titlePanel.getPanel(), BorderLayout.CENTER);
        add(titlePanelHolder, BorderLayout.NORTH);
        add(pagesPanel, BorderLayout.CENTER);
        JPanel buttonPanelHolder = new JPanel(new BorderLayout(0,0));
        buttonPanelHolder.setBorder(new EmptyBorder(5,0,0,0));
        buttonPanelHolder.add(buttonPanel.getPanel(), BorderLayout.CENTER);
        add(buttonPanelHolder, BorderLayout.SOUTH);
    }

    /**
     * Called when the finish button is pressed; subclasses may override.
     *
     * @return true if it is okay to finish.
     */
    public boolean finish()
    {
        return true;
    }

    /**
     * Is this wizard finished.
     * @return true if this wizard is finished
     */
    public boolean isFinished()
    {
        return isFinished;
    }

    /**
     * Called when the cancel button is pressed; subclasses may override.
     *
     * @return true if it is okay to cancel.
     */
    public boolean cancel()
    {
        return true;
    }

    /**
     * Get the total page count.
     *
     * @return the total page count.
     */
    public int getPageCount()
    {
        return pages.size();
    }

    /**
     * Get the current page index.
     *
     * @return the current page index.
     */
    public int getCurrentPageIndex()
    {
        return currentPage;
    }

    /**
     * get the wizard JComponent.
     * @return the wizard JComponent
     */
    public JComponent getWizardComponent()
    {
        return this;
    }

    /**
     * Get the current wizard panel.
     *
     * @return the current wizard panel.
     */
    public WizardPanel getCurrentPage()
    {
        // This throws IndexOutOfBoundsException when there are no pages or when the index is
        // outside the list.
        return (WizardPanel)pages.get(getCurrentPageIndex());
    }

    /**
     * Get the current button panel.
     *
     * @return the current button panel.
     */
    public ButtonPanel getButtonPanel()
    {
        return buttonPanel;
    }

    /**
     * Add a new wizard panel.
     * @param page the new wizard panel to add
     */
    public void addPage(WizardPanel page)
    {
        // The index is taken before the add, so the card name equals the page's position. The
        // first page is "0", the second "1".
        int index = pages.size();

        pages.add(page);
        pagesPanel.add(page.getPanelComponent(), ""+index);

        // The page is told only after it is in the list and its card has been added. Any help
        // registrations it queued can then reach this wizard, whose help icon button already
        // exists.
        page.addedToWizard(this);
    }

    /**
     * Show the next wizard panel.
     */
    public void nextPage()
    {
        // On the last page this does nothing. With no pages, size minus 1 is -1, so it also
        // returns.
        if (currentPage >= pages.size() - 1)
            return;

        currentPage++;
        showCurrentPage();
    }

    /**
     * Show the previous wizard panel.
     */
    public void previousPage()
    {
        // Only the back button handler calls this, so it cannot step below page 0.
        if (currentPage == 0)
            return;

        currentPage--;
        showCurrentPage();
    }

    /**
     * Show the first wizard panel.
     */
    public void showFirstPage()
    {
        currentPage = 0;
        showCurrentPage();
    }

    /**
     * Show the last wizard panel.
     */
    public void showLastPage()
    {
        // This needs at least one page. With none, the index becomes -1 and showCurrentPage fails.
        currentPage = pages.size() - 1;
        showCurrentPage();
    }

    /**
     * Set the current wizard panel.
     * @param page the index of the wizard panel to show
     */
    public void setCurrentPage(int page)
    {
        // There is no range check here. The index must be between 0 and the page count minus 1.
        currentPage = page;
        showCurrentPage();
    }

    /**
     * Show the wizard.
     */
    public boolean showWizard()
    {
        // This always returns true and shows whatever page is current, which is page 0 unless it
        // was changed before.
        showCurrentPage();
        return true;
    }

    /**
     * Set the Wizard icon.
     * @param wizardIcon the wizard icon
     */
    private void setWizardIcon(Icon wizardIcon)
    {
        // This is a reference comparison, so passing the same icon instance again skips the
        // rebuild.
        if (wizardIcon != this.wizardIcon)
        {
            this.wizardIcon = wizardIcon;

            if (wizardIcon == null)
            {
                if (iconComponentHolder != null && iconComponentHolder.isVisible())
                    iconComponentHolder.setVisible(false);
            }
            else
            {
                // The holder is created on the first non-null icon and added WEST. After that it
                // is hidden or shown, never removed.
                if (iconComponentHolder == null)
                {
                    iconComponentHolder = new JPanel(new BorderLayout(0,0));
                    iconComponentHolder.setBorder(new EmptyBorder(0,0,0,10));
                    add(iconComponentHolder, BorderLayout.WEST);
                }

                if (!iconComponentHolder.isVisible())
                    iconComponentHolder.setVisible(true);

                IconComponent iconComponent = new IconComponent(wizardIcon);

                // The earlier icon component is removed so that the holder never shows more than
                // one icon.
                if (iconComponentHolder.getComponentCount() != 0)
                    iconComponentHolder.removeAll();
                iconComponentHolder.add(iconComponent, BorderLayout.CENTER);

            }
        }
    }

    /**
     * register the Help control components.
     *
     * @param  controlComponent the component to register.
     * @param  keyInResourceFile  used to set Context key in the resource file.
     */
    public void registerHelpControlComponent(JComponent controlComponent, String keyInResourceFile)
    {
        helpIconButton.registerHelpControlComponent(controlComponent, keyInResourceFile);
    }

    /**
     * hide the help window if it is displayed.
     */
    public void hideHelpWindow() {
         if (helpIconButton != null && helpIconButton.isHelpWindowDisplayed()) {
            helpIconButton.hideHelpWindow();
        }
    }

    /**
     * Show the current wizard panel.
     * Updates the title and button panels, sets the icon of the current
     * panel, calls its <code>onSetActive</code> method and brings it to the front.
     */
    private void showCurrentPage()
    {
        // Update the title and button panels
        titlePanel.updateTitle();
        buttonPanel.updateButtons();

        // call onSetActive on the new current panel
        currentPanel = getCurrentPage();
        setWizardIcon(currentPanel.getIcon());
        // onSetActive runs before the card is brought to the front, so the page can update its
        // contents before it becomes visible.
        currentPanel.onSetActive();

        // show the correct panel
        cardLayout.show(pagesPanel, ""+getCurrentPageIndex());
    }


    /**
     * Handle the back button.
     * @param e the action event
     */
    private void backButton_actionPerformed(ActionEvent e)
    {
        // allow the current wizard panel to control this action
        if (!currentPanel.onWizardBack())
            return;

        // show the previous wizard panel
        previousPage();
    }

    /**
     * Handle the next button.
     * @param e the action event
     */
    private void nextButton_actionPerformed(ActionEvent e)
    {
        // allow the current wizard panel to control this action
        if (!currentPanel.onWizardNext())
            return;

        // show the next wizard panel
        nextPage();
    }

    /**
     * Handle the finish button.
     * @param e the action event
     */
    private void finishButton_actionPerformed(ActionEvent e)
    {
        // allow the current wizard panel to control this action
        if (!currentPanel.onWizardNext())
            return;

        // let the wizard finish
        if (finish())
        {
            isFinished = true;
            disposeWizard();
        }
    }

    /**
     * Handle the cancel button.
     * @param e the action event
     */
    private void cancelButton_actionPerformed(ActionEvent e)
    {
        // let the wizard cancel
        if (cancel())
        {
            disposeWizard();
        }
    }


    /**
     * Dispose the wizard.
     */
    public void disposeWizard()
    {
        // find the parent container and dispose it
        Container p = null;
        Container b = this;

        // find the parent container
        while ((p = b.getParent()) != null)
        {
            if (p instanceof WizardDialog)
            {
                ((WizardDialog)p).dispose();
                break;
            }
            else if (p instanceof WizardFrame)
            {
                ((WizardFrame)p).dispose();
                break;
            }

            b = p;
        }
    }


    //-------------------------------------------------------------------------
    // IconComponent class
    //-------------------------------------------------------------------------

    /**
     * This class is responsible for displaying the wizard icon.
     */
    private static class IconComponent extends JComponent {
        Icon icon;

        /**
         * IconComponent constructor.
         * @param icon the icon to display
         */
        public IconComponent(Icon icon)
        {
            this.icon = icon;
        }

        /**
         * Get the preferred size.
         * @return the icon component's preferred size
         */
        public Dimension getPreferredSize()
        {
            // The preferred size is exactly the icon's size, so the WEST region takes the icon's
            // width.
            return new Dimension(icon.getIconWidth(), icon.getIconHeight());
        }

        /**
         * Paint the component.
         * @param g the graphics context
         */
        public void paint(Graphics g)
        {
            // The icon is painted at the origin with no background fill.
            icon.paintIcon(this, g, 0, 0);
        }
    }
}
