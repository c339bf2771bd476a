/*
 * Builds the New and Edit menus of a mapping menu bar from resource-bundle keys and sends every
 * item click to the CustomizingPanel given at construction. The constructor creates all items
 * through addMenu and addMenuItem, which derive each label, mnemonic, accelerator and icon from a
 * base key plus suffixes and attach the one shared MenuListener. The parameter-group item is
 * created only when the MappingFlavor enables operation parameter groups, so the code that touches
 * it depends on the flag cached at construction. The public setters let the owner enable or
 * disable single items as selection and undo state change.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class MappingMenuBar extends JMenuBar
{
    /**
     * One shared instance serves every menu bar, because the icon holds no state.
     */
    private static final Icon BLANK_ICON = new BlankIcon();

    private static String getString(String keyInResourceFile)
    {
        return MappingResources.getString(keyInResourceFile);
    }

    private MappingFlavor mappingFlavor;
    private CustomizingPanel customizingPanel;
    /**
     * Read once in the constructor. When false, newParameterGroupMenuItem stays null, so its
     * setter must test this flag first.
     */
    private boolean isOperationParameterGroupEnabled;
    /**
     * A single listener is added to every item and tells them apart by comparing the event source
     * with the item fields.
     */
    private MenuListener menuListener;

    private JMenuItem newOperationMenuItem;
    private JMenuItem newParameterMenuItem;
    private JMenuItem newParameterGroupMenuItem;
    private JMenuItem newReusableFieldMenuItem;
    private JMenuItem newReusableFieldGroupMenuItem;
    private JMenuItem newPresetCobolValueMenuItem;
    private JMenuItem undoMenuItem;
    private JMenuItem redoMenuItem;
    private JMenuItem cutMenuItem;
    private JMenuItem copyMenuItem;
    private JMenuItem pasteMenuItem;
    private JMenuItem deleteMenuItem;
    private JMenuItem renameMenuItem;
    private JMenuItem propertiesMenuItem;

    public MappingMenuBar(MappingFlavor mappingFlavor, CustomizingPanel customizingPanel)
    {
        super();

        this.mappingFlavor = mappingFlavor;
        this.customizingPanel = customizingPanel;
        this.menuListener = new MenuListener();

        // The order of the addMenuItem calls is the on-screen order. Separators split the
        // operation and parameter items from the reusable-field items, and those from the preset
        // COBOL value item.
        JMenu newMenu = addMenu(this, "imtk.wizard.customizingPanel.menuBar.newMenu.new");
        {
            newOperationMenuItem = addMenuItem(newMenu, "imtk.wizard.customizingPanel.menuBar.newMenu.operation");
            newParameterMenuItem = addMenuItem(newMenu, "imtk.wizard.customizingPanel.menuBar.newMenu.interfaceField");

            isOperationParameterGroupEnabled = this.mappingFlavor.isOperationParameterGroupEnabled();
            if (isOperationParameterGroupEnabled)
            {
                newParameterGroupMenuItem = addMenuItem(newMenu, "imtk.wizard.customizingPanel.menuBar.newMenu.interfaceFieldGroup");
            }

            newMenu.addSeparator();
            newReusableFieldMenuItem = addMenuItem(newMenu, "imtk.wizard.customizingPanel.menuBar.newMenu.reusableField");
            newReusableFieldGroupMenuItem = addMenuItem(newMenu, "imtk.wizard.customizingPanel.menuBar.newMenu.reusableFieldGroup");
            newMenu.addSeparator();
            newPresetCobolValueMenuItem = addMenuItem(newMenu, "imtk.wizard.customizingPanel.menuBar.newMenu.presetCobolValue");
        }

        JMenu editMenu = addMenu(this, "imtk.wizard.customizingPanel.menuBar.editMenu.edit");
        {
            undoMenuItem = addMenuItem(editMenu, "imtk.wizard.customizingPanel.menuBar.editMenu.undo");
            // Undo and redo start disabled. Only a call to setUndoMenuItemEnabled or
            // setRedoMenuItemEnabled turns them on.
            undoMenuItem.setEnabled(false);
            redoMenuItem = addMenuItem(editMenu, "imtk.wizard.customizingPanel.menuBar.editMenu.redo");
            redoMenuItem.setEnabled(false);
            editMenu.addSeparator();

            cutMenuItem = addMenuItem(editMenu, "imtk.wizard.customizingPanel.menuBar.editMenu.cut");
            copyMenuItem = addMenuItem(editMenu, "imtk.wizard.customizingPanel.menuBar.editMenu.copy");
            pasteMenuItem = addMenuItem(editMenu, "imtk.wizard.customizingPanel.menuBar.editMenu.paste");
            editMenu.addSeparator();

            deleteMenuItem = addMenuItem(editMenu, "imtk.wizard.customizingPanel.menuBar.editMenu.delete");
            renameMenuItem = addMenuItem(editMenu, "imtk.wizard.customizingPanel.menuBar.editMenu.rename");
            // Replaces any icon addMenuItem loaded for rename with the blank 16x16 icon. The label
            // still gets a 16-pixel icon slot, although nothing is painted.
            renameMenuItem.setIcon(BLANK_ICON);
            editMenu.addSeparator();
            propertiesMenuItem = addMenuItem(editMenu, "imtk.wizard.customizingPanel.menuBar.editMenu.properties");
        }
    }

    /**
     * Creates a top-level menu labelled with the resource value for the key and appends it to
     * target. The mnemonic is the first character of the value under key plus ".mnemonic". For
     * example, "imtk.wizard.customizingPanel.menuBar.newMenu.new" reads
     * "imtk.wizard.customizingPanel.menuBar.newMenu.new.mnemonic".
     */
    private JMenu addMenu(JComponent target, String keyInResourceFile)
    {
        String menuLabel = getString(keyInResourceFile);

        char mnemonic = (char)0;
        try
        {
            String mnemonicKeyInResourceFile = keyInResourceFile + ".mnemonic";
            // Any exception here, from the lookup or from charAt on an empty value, is swallowed
            // and leaves mnemonic at char 0. The check below treats char 0 as "no mnemonic".
            mnemonic = getString(mnemonicKeyInResourceFile).charAt(0);
        }
        catch (Exception ex)
        {
        }

        JMenu item = new JMenu(menuLabel);

        if (mnemonic != (char)0)
        {
            item.setMnemonic(mnemonic);
        }

        target.add(item);

        return item;
    }

    /**
     * Builds an item from a base key plus three optional suffixed keys: ".mnemonic" (first
     * character), ".accelerator" (a KeyStroke.getKeyStroke string) and ".icon". Each lookup has
     * its own try block, so a failing one drops only that feature. The finished item is wired to
     * menuListener and appended to menu.
     */
    private JMenuItem addMenuItem(JMenu menu, String keyInResourceFile)
    {
        String menuLabel = getString(keyInResourceFile);

        char mnemonic = (char)0;
        try
        {
            String mnemonicKeyInResourceFile = keyInResourceFile + ".mnemonic";
            mnemonic = getString(mnemonicKeyInResourceFile).charAt(0);
        }
        catch (Exception ex)
        {
        }

        String accelerator = null;
        try
        {
            String acceleratorKeyInResourceFile = keyInResourceFile + ".accelerator";
            accelerator = getString(acceleratorKeyInResourceFile);
        }
        catch (Exception ex)
        {
        }

        Icon menuIcon = null;
        try
        {
            String iconKeyInResourceFile = keyInResourceFile + ".icon";
            // The ".icon" value is itself a resource key, which is looked up again to get the
            // image path. That path is resolved relative to the ImtkResources class, kept in
            // objectClass after the first load.
            String iconFilename = getString(getString(iconKeyInResourceFile));
            menuIcon =
                new ImageIcon(
                    (objectClass == null
                        ? (objectClass = classForName("com.norberen.imtk.ImtkResources")) : objectClass)
                            .getResource(iconFilename), null);
        }
        catch (Exception ex)
        {
        }

        JMenuItem item = new JMenuItem(menuLabel);

        if (mnemonic != (char)0)
        {
            item.setMnemonic(mnemonic);
        }

        if (accelerator != null)
        {
            // KeyStroke.getKeyStroke returns null for a string it cannot parse, and
            // setAccelerator(null) leaves the item without an accelerator.
            item.setAccelerator(KeyStroke.getKeyStroke(accelerator));
        }

        if (menuIcon != null)
        {
            item.setIcon(menuIcon);
        }

        item.addActionListener(menuListener);

        menu.add(item);

        return item;
    }

    public void setNewOperationMenuItemEnabled(boolean state)
    {
        newOperationMenuItem.setEnabled(state);
    }

    public void setNewParameterMenuItemEnabled(boolean state)
    {
        newParameterMenuItem.setEnabled(state);
    }

    /**
     * Does nothing when the flavor has no parameter groups, since the item was never created.
     */
    public void setNewParameterGroupMenuItemEnabled(boolean state)
    {
        if (isOperationParameterGroupEnabled)
        {
            newParameterGroupMenuItem.setEnabled(state);
        }
    }

    public void setNewReusableFieldMenuItemEnabled(boolean state)
    {
        newReusableFieldMenuItem.setEnabled(state);
    }

    public void setNewResuableFieldGroupMenuItemEnabled(boolean state)
    {
        newReusableFieldGroupMenuItem.setEnabled(state);
    }

    public void setNewPresetCobolValueMenuItemEnabled(boolean state)
    {
        newPresetCobolValueMenuItem.setEnabled(state);
    }

    public void setUndoMenuItemEnabled(boolean state)
    {
        undoMenuItem.setEnabled(state);
    }

    public void setRedoMenuItemEnabled(boolean state)
    {
        redoMenuItem.setEnabled(state);
    }

    public void setCutMenuItemEnabled(boolean state)
    {
        cutMenuItem.setEnabled(state);
    }

    public void setCopyMenuItemEnabled(boolean state)
    {
        copyMenuItem.setEnabled(state);
    }

    public void setPasteMenuItemEnabled(boolean state)
    {
        pasteMenuItem.setEnabled(state);
    }

    public void setDeleteMenuItemEnabled(boolean state)
    {
        deleteMenuItem.setEnabled(state);
    }

    public void setRenameMenuItemEnabled(boolean state)
    {
        renameMenuItem.setEnabled(state);
    }

    public void setPropertiesMenuItemEnabled(boolean state)
    {
        propertiesMenuItem.setEnabled(state);
    }

    /**
     * Calls the CustomizingPanel method that matches the clicked item. A source that matches no
     * field is ignored.
     */
    private class MenuListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
            Object source = e.getSource();

            if (source == newOperationMenuItem)
            {
                customizingPanel.newOperationAction();
            }
            else if (source == newParameterMenuItem)
            {
                customizingPanel.newParameterAction();
            }
            else if (source == newParameterGroupMenuItem)
            {
                // Reached only when the group item exists. When the field is null, no event source
                // can equal it, because an event's source is never null.
                customizingPanel.newParameterGroupAction();
            }
            else if (source == newReusableFieldMenuItem)
            {
                customizingPanel.newReusableFieldAction();
            }
            else if (source == newReusableFieldGroupMenuItem)
            {
                customizingPanel.newReuableFieldGroupAction();
            }
            else if (source == newPresetCobolValueMenuItem)
            {
                customizingPanel.newPresetCobolValueAction();
            }
            else if (source == undoMenuItem)
            {
                customizingPanel.undoAction();
            }
            else if (source == redoMenuItem)
            {
                customizingPanel.redoAction();
            }
            else if (source == cutMenuItem)
            {
                customizingPanel.cutAction();
            }
            else if (source == copyMenuItem)
            {
                customizingPanel.copyAction();
            }
            else if (source == pasteMenuItem)
            {
                customizingPanel.pasteAction();
            }
            else if (source == deleteMenuItem)
            {
                customizingPanel.deleteAction();
            }
            else if (source == renameMenuItem)
            {
                customizingPanel.renameAction();
            }
            else if (source == propertiesMenuItem)
            {
                customizingPanel.propertiesAction();
            }
        }
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked exception into an Error, so the method can be used inside an
            // expression. This Error is not caught by the catch (Exception) blocks in addMenuItem.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Static cache of the ImtkResources class, filled on the first icon lookup and shared by all
     * menu bars.
     */
    static Class objectClass;

    /**
     * Paints nothing but reports a size of 16x16, so Swing still reserves that space beside the
     * label.
     */
    private static class BlankIcon implements Icon
    {
        public BlankIcon()
        {
        }

        public int getIconHeight()
        {
            return 16;
        }

        public int getIconWidth()
        {
            return 16;
        }

        public void paintIcon(Component c, Graphics g, int x, int y)
        {
        }
    }
}
