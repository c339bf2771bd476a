/*
 * Carries one arbitrary object through AWT data transfer and exposes it only under
 * ObjectDataFlavor. A single static instance is shared: getInstance creates it on the first call
 * and afterwards only swaps its payload, so getCurrentTransferrable returns the object from the
 * latest getInstance or setTransferData call, or null before any getInstance call. Because every
 * caller shares this one object, starting a new transfer replaces the payload of any earlier one.
 */
package com.norberen.imtk.wizard.mapping;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class ObjectTransferable implements Transferable
{
    private static ObjectTransferable instance;
    private Object transferred;

    public static ObjectTransferable getInstance(Object transferred)
    {
        if(instance == null)
            instance = new ObjectTransferable(transferred);
        else
            instance.setTransferData(transferred);
        return instance;
    }

    public static ObjectTransferable getCurrentTransferrable()
    {
        return instance;
    }

    private ObjectTransferable(Object transferred)
    {
        this.transferred = transferred;
    }

    public Object getTransferData(DataFlavor flavor)
        throws UnsupportedFlavorException, IOException
    {
        // Accepts any ObjectDataFlavor instance or subclass, not only the shared one; any other
        // flavor throws.
        if(flavor instanceof ObjectDataFlavor)
            return transferred;
        else
            throw new UnsupportedFlavorException(flavor);
    }

    public DataFlavor[] getTransferDataFlavors()
    {
        // A new array is built on each call.
        DataFlavor flavors[] = {
            ObjectDataFlavor.instance
        };
        return flavors;
    }

    public boolean isDataFlavorSupported(DataFlavor flavor)
    {
        return flavor instanceof ObjectDataFlavor;
    }

    /**
     * Returns the payload directly, with no flavor check.
     */
    public Object getTransferData()
    {
        return transferred;
    }

    public void setTransferData(Object transferred)
    {
        this.transferred = transferred;
    }
}
