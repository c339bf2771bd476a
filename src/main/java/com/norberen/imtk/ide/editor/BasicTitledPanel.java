/*
 * Titled panel base that pads its title label and offers static string lookups. Each lookup passes
 * the key, or the message, and the substitutions straight to ImtkResources.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.mapping.DefaultTitledPanel;

import java.util.AbstractList;

import javax.swing.border.EmptyBorder;

public class BasicTitledPanel
        extends DefaultTitledPanel
{
    public static final int MINOR_TABLE_COLUMN_WIDTH = 80;

    public BasicTitledPanel(String title)
    {
        super(title);
        // 1 pixel of padding above and below the title label and 2 pixels left and right.
        setTitleLabelBorder(new EmptyBorder(1, 2, 1, 2));
    }

    public static String getString(String key)
    {
        return ImtkResources.getString(key);
    }

    public static String getString(String key, String subsitution)
    {
        return ImtkResources.getString(key, subsitution);
    }

    public static String getString(String key, AbstractList subsitutions)
    {
        return ImtkResources.getString(key, subsitutions);
    }

    public static String subsituteStrings(String message, AbstractList subsitutions)
    {
        return ImtkResources.subsituteStrings(message, subsitutions);
    }
}
