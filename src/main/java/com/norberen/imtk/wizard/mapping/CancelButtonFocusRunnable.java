/*
 * Runnable that, when run, asks the data item mapping editor to give focus to its Cancel button,
 * reaching the editor through the subscripts button listener's panel.
 */
package com.norberen.imtk.wizard.mapping;

class CancelButtonFocusRunnable implements Runnable
{
   private final DataItemMappingEditor.MappingPropertyPanel.SubscriptsButtonListener subscriptsButtonListener;
   
   CancelButtonFocusRunnable(DataItemMappingEditor.MappingPropertyPanel.SubscriptsButtonListener subscriptsButtonListener)
   {
      this.subscriptsButtonListener = subscriptsButtonListener;
   }
   
   public void run()
   {
      this.subscriptsButtonListener.mappingPropertyPanel.dataItemMappingEditor.requestCancelButtonFocus();
   }
}
