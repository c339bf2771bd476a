/*
 * Picks the mapping editor implementation from one static flag shared by all callers. The flag
 * starts false, so DefaultMappingEditor is built until setEditor2Enabled(true) is called. A change
 * affects only editors created afterwards, and constructor exceptions propagate.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.ide.editor.DefaultMappingEditor;
import com.norberen.imtk.ide.editor.MappingEditor2;
import com.norberen.imtk.wizard.mapping.MappingFlavor;

import javax.swing.JFrame;

public class MappingEditorFactory
{
    private static boolean isEditor2Enabled;

    public static void setEditor2Enabled(boolean state)
    {
        isEditor2Enabled = state;
    }

    public static MappingEditor createMappingEditor(
        JFrame frame,
        String title,
        MappingFlavor mappingFlavor,
        ServiceNode serviceNode
    ) throws ServiceInterfaceException
    {
        if (isEditor2Enabled)
        {
            return new MappingEditor2(frame, title, mappingFlavor, serviceNode);
        }
        else
        {
            return new DefaultMappingEditor(frame, title, mappingFlavor, serviceNode);
        }
    }
}
