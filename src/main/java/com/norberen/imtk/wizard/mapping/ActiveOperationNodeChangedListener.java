/*
 * Callback interface notified whenever the active operation node changes.
 */
package com.norberen.imtk.wizard.mapping;

import java.util.EventListener;

public interface ActiveOperationNodeChangedListener extends EventListener
{
  void activeOperationNodeChanged(ActiveOperationNodeChangedEvent e);
}
