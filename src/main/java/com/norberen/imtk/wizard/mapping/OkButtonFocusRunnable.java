/*
 * Runnable that, when run, asks the data item mapping editor to give focus to its OK button,
 * reaching the editor through the subscripts button listener's panel.
 */
package com.norberen.imtk.wizard.mapping;

class OkButtonFocusRunnable implements Runnable
{
   private final DataItemMappingEditor.MappingPropertyPanel.SubscriptsButtonListener subscriptsButtonListener;
   
   OkButtonFocusRunnable(DataItemMappingEditor.MappingPropertyPanel.SubscriptsButtonListener subscriptsButtonListener)
   {
      this.subscriptsButtonListener = subscriptsButtonListener;
   }
   
   public void run()
   {
      this.subscriptsButtonListener.mappingPropertyPanel.dataItemMappingEditor.requestOkButtonFocus();
   }
}
