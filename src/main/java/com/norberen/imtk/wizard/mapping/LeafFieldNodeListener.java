/*
 * Callback for receiving LeafFieldNodeEvent notifications about leaf field nodes.
 */
package com.norberen.imtk.wizard.mapping;

import java.util.EventListener;

public interface LeafFieldNodeListener extends EventListener
{
    void leafFieldNodeChanged(LeafFieldNodeEvent e);
}
