package com.norberen.imtk.wizard.util.wizard;

import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.help.HelpResources;

import java.io.StringReader;
import java.util.ArrayList;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * This is a default implementation of a WizardPanel
 */
public class DefaultWizardPanel extends JPanel implements WizardPanel {
    private Wizard wizard;
    private String title;
    private ArrayList helpControlComponentsToBeRegistered;
    private boolean isHelpControlComponentsInstalled;

    /**
     * Constructor.
     */
    public DefaultWizardPanel() {
        init();
    }

    /**
     * Constructor.
     */
    public DefaultWizardPanel(String title) {
        // Only the title is set before init. init just creates the queue.
        setTitle(title);
        init();
    }

    private void init() {
        helpControlComponentsToBeRegistered = new ArrayList();
    }

    /**
     * get the title
     * @return the title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Set the title
     * @param title the wizard title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * This method will be called when the this panel will be added to the Wizard.
     * THis method should not be called by the client.
     * @param wizard the wizard this panel was added to
     */
    public void addedToWizard(Wizard wizard) {
        this.wizard = wizard;
        // Registrations queued before a wizard was known are forwarded once, on the first non-null
        // wizard. After that, the flag stops this loop from running again.
        if (wizard != null && !isHelpControlComponentsInstalled) {
            int count = helpControlComponentsToBeRegistered.size();
            for (int index = 0; index < count; index += 1) {
                HelpControlComponent helpControlComponent =
                    (HelpControlComponent) helpControlComponentsToBeRegistered.get(index);
                wizard.registerHelpControlComponent(helpControlComponent.getComponent(), helpControlComponent.getKeyInResourceFile());
            }
            // The queue is emptied after forwarding so the same components are not registered
            // twice.
            helpControlComponentsToBeRegistered.clear();
            isHelpControlComponentsInstalled = true;
        }
    }

    /**
     * Get the wizard this panel was added to.
     * @return the wizard
     */
    public Wizard getWizard() {
        return wizard;
    }

    /**
     * Called when this panel becomes the active page.
     */
    public void onSetActive() {}

    /**
     * Called when the back button is pressed.
     * @return true to allow going back
     */
    public boolean onWizardBack() {
        return true;
    }

    /**
     * Called when the next or finish button is pressed.
     * @return true to allow proceeding
     */
    public boolean onWizardNext() {
        return true;
    }

    /**
     * Get the panel component.
     * @return the component shown as this page
     */
    public JComponent getPanelComponent() {
        return this;
    }

    /**
     * Get the Icon
     * @return the icon or null not to set a panel icon
     */
    public Icon getIcon() {
            return null;
    }

    /**
     * register the Help control components.
     *
     * @param controlComponent the component to register.
     * @param keyInResourceFile  used to set Context key in the resource file.
     * @param accessibleName the accessible name.
     * @param componentName the component name.
     */
    public void registerHelpControlComponent(JComponent controlComponent, String keyInResourceFile, String accessibleName, String componentName) {
        // The name is set whether the registration is forwarded now or queued.
        controlComponent.setName(componentName);
        // Before the panel is added to a wizard, the pair is queued. addedToWizard forwards it
        // later.
        if (wizard == null) {
            helpControlComponentsToBeRegistered.add(new HelpControlComponent(controlComponent, keyInResourceFile));
        } else {
            wizard.registerHelpControlComponent(controlComponent, keyInResourceFile);
        }
        // The accessible description is the help text with its HTML stripped. The accessible name
        // is replaced only when one is given.
        if (controlComponent instanceof Accessible) {
            String description = convertHTMLTextToPlainText(HelpResources.getHelpContext(keyInResourceFile));
            AccessibleContext accessibleContext = ((Accessible)controlComponent).getAccessibleContext();
            if (accessibleName != null) {
                accessibleContext.setAccessibleName(accessibleName);
            }
            accessibleContext.setAccessibleDescription(description);
        }
    }


    /**
     * Convert HTML to plain text.
     * @param  htmlText the text with html tags.
     * @return String with html tags stripped off, or an empty string if parsing fails.
     */
    private String convertHTMLTextToPlainText(String htmlText) {
        String result = null;
        // Any parse exception gives an empty string instead of propagating. A null help text makes
        // StringReader throw, which also ends up here.
        try {
            StringReader r = new StringReader(htmlText);
            ParserDelegator parser = new ParserDelegator();
            HTMLEditorKit.ParserCallback callback = new TextFromHtml();
            // Passing true tells the parser to ignore a charset declaration in the text.
            parser.parse(r, callback, true);
            result = ((TextFromHtml) callback).GetText();
        }
        catch (Exception e) {
            result = "";
        }
        return result;
    }


    //-------------------------------------------------------------------------
    // TextFromHtml Class
    //-------------------------------------------------------------------------
    /**
     * Collects the text content of parsed html, stripping off the tags.
     */
    private static class TextFromHtml extends HTMLEditorKit.ParserCallback {
        private StringBuffer buffer;
        /**
         * TextFromHtml constructor.
         */
        private TextFromHtml() {
            buffer = new StringBuffer();
        }

        public void handleText(char[] data, int pos) {
            // Text chunks are joined with no separator. For example, "<p>One</p><p>Two</p>" gives
            // "OneTwo".
            buffer.append(data);
        }

        public String GetText() {
            return buffer.toString();
        }
    }

    //-------------------------------------------------------------------------
    // HelpControlComponent Class
    //-------------------------------------------------------------------------
    /**
    * This class keeps the registered help control components to be registered with the wizard at a later time.
    */
    private class HelpControlComponent {
        /**
         * Each pair is held only until addedToWizard forwards it to the wizard.
         */
        private JComponent controlComponent;
        private String keyInResourceFile;

        /**
         * HelpControlComponent constructor.
         * @param controlComponent the Help control components to be registered with the wizard at a later time.
         * @param keyInResourceFile  used to set Context key in the resource file.
         */
        public HelpControlComponent(JComponent controlComponent, String keyInResourceFile) {
            this.controlComponent = controlComponent;
            this.keyInResourceFile = keyInResourceFile;
        }

        public JComponent getComponent() {
            return controlComponent;
        }

        public String getKeyInResourceFile() {
            return keyInResourceFile;
        }
    }


    /**
     * Associate the set of labelFor as the labelee objects for the
     * label fields.
     * @param label the label object.
     * @param target the component being described.
     */
    public void  setLabelRelationship(JLabel label, Accessible target) {
        StandardDialog.setLabelRelationshipHelper(label, target);
    }

}
