/*
 * Declares what a panel that maps one data item exposes: its MappingFlavor, whether several
 * mappings are allowed, array dimensions, field mappings, and pairs of editor names and
 * descriptions.
 */
package com.norberen.imtk.wizard.mapping;

public interface DataItemMappingPanel
{
   public MappingFlavor getMappingFlavor();
   public boolean isMultipleMappingSupported();
   public void setMappingFeatureEnabled(boolean enabled);
   
   public void setEditorDescriptions(String[] editorNames, String[] editorDescriptions);
   
   public int[] getDimensions();  
   public void setDimensions(int[] dimensions);
   
   public FieldMapping[] getFieldMappings();   
   public void setFieldMappings(FieldMapping[] fieldMappings);
}
