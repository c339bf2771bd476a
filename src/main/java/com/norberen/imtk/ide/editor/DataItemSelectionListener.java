package com.norberen.imtk.ide.editor;

import java.util.EventListener;

/**
 * This is to register a data item selection listener.
 * Such a listener gets notified when data items have been selected.
 */
public interface DataItemSelectionListener extends EventListener {

  /**
   * Receives the whole current selection; an empty selection arrives as an empty array.
   */
  public void dataItemSelected(DataItemSelectionEvent e);

}
