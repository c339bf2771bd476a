package com.norberen.imtk.wizard.mapping;

import java.util.EventListener;

/**
 * Implementers receive the node and its type constant, for example SELECTED.
 */
public interface PresetCobolValueListener extends EventListener 
{
   /**
    * Method called when a value changes for a PresetCobolValue node
    *
    * @param e a <code>PresetCobolValueEvent</code>
    */
  public void presetCobolValueChanged(PresetCobolValueEvent e);
} // End of Interface PresetCobolValueListener extends EventListener
