/*
 * Enables paste in the tree clipboard exactly when it holds something.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.ObjectClipboard;

public class TreeNodeClipboard extends ObjectClipboard {

  public boolean isPasteEnabled() {
    return !isEmpty();
  }
}
