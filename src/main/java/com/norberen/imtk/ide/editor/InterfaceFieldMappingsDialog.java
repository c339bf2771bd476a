/*
 * Configures the shared data item mapping editor for one leaf interface parameter, deriving its
 * descriptions, help keys, occurs dimensions, supported top-level records and validator from that
 * leaf. The direction of the leaf's top-level parameter decides whether several mappings per leaf
 * are allowed and which special mapping items are offered. The static helpers feed the superclass
 * constructor, and the same validator rules back the static isMappingValid check, which needs no
 * dialog. When OK is accepted, the edited mappings are written back to the leaf, with the undo
 * manager notified first if they differ from the old ones.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.DataItemMappingEditor;
import com.norberen.imtk.wizard.mapping.FieldMapping;
import com.norberen.imtk.wizard.mapping.DictionaryUtil;
import com.norberen.imtk.wizard.mapping.FieldMappingValidator;
import com.norberen.imtk.wizard.mapping.IOperationLeafParameterNode;
import com.norberen.imtk.wizard.mapping.IOperationParameterGroupNode;
import com.norberen.imtk.wizard.mapping.IOperationParameterNode;
import com.norberen.imtk.wizard.mapping.LeafFieldMappingValidator;
import com.norberen.imtk.wizard.mapping.OperationLeafParameterPropertiesDialog;
import com.norberen.imtk.wizard.mapping.TypeMapper;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Direction;

import java.util.ArrayList;

import javax.swing.JDialog;

/**
 * Requires an implementation of a Cobol program to determine COBOL data item mappings for
 * a specific leaf input or output parameter.
 */
public class InterfaceFieldMappingsDialog extends DataItemMappingEditor
{
   /**
    * The parameter being edited; okButtonAction writes the accepted mappings back into it.
    */
   private IOperationLeafParameterNode leafNode;
   private AbstractUndoManager undoManager;
   
   /**
    * The same occurs dimensions go to the editor and to the validator, so subscripts are checked
    * against the sizes the editor shows.
    */
   private static int[] getDimensions( IOperationLeafParameterNode genericLeafNode )
   {
      return genericLeafNode.getOccursDimensions();
   }
   
   private static String[] getEditorDescriptions( IOperationLeafParameterNode leafNode )
   {
      return OperationLeafParameterPropertiesDialog.getEditorDescriptions( leafNode.getName(), getDimensions(leafNode) );
   }
   
   private static String[] getEditorDescriptionHelpKeys( IOperationLeafParameterNode leafNode )
   {
      return OperationLeafParameterPropertiesDialog.getEditorDescriptionHelpKeys( getDimensions(leafNode) );
   }
   
   /**
    * Climbs parent group links to the top-level parameter and returns only that node's direction;
    * a leaf with no parent group returns its own direction.
    */
   private static Direction getDirection( IOperationLeafParameterNode genericLeafNode )
   {
      IOperationParameterNode node = genericLeafNode;
      // Starts equal to the leaf only so the loop is entered; the break ends it once a node has no
      // parent.
      IOperationParameterNode parentNode = genericLeafNode;
      while( parentNode != null )
      {
         parentNode = node.getParentOperationParameterGroupNode();
         if( parentNode != null )
         {
            node = parentNode;
         }
         else
         {
            break;  // node is the top-level parameter
         }
      }
      return node.getDirection();
   }
   
   
   /**
    * Determines whether the multiple mapping feature should be enabled or not.
    * 
    * Should be enabled when it is an input parameter, disabled when it is output parameter.
    * @return whether the multiple mapping feature should be enabled or not.
    * 
    */
   private static boolean isMultipleMappingsFeatureEnabled( IOperationLeafParameterNode leafNode)
   {
      // Only Direction.IN enables multiple mappings; every other direction disables them.
      boolean result = getDirection(leafNode) == Direction.IN;
      return result;
   }
  
   private static CobolDataItem[] getSupportedRecords( IOperationLeafParameterNode leafNode, CobolProgram cobolProgram )
   {
      return DictionaryUtil.getSupportedRecords( leafNode.getOperationNode(), cobolProgram );
   }
   
   private static FieldMappingValidator getValidator( IOperationLeafParameterNode leafNode, 
                                            CobolProgram cobolProgram )
   {
      return new LeafFieldMappingValidator( cobolProgram, getDimensions(leafNode), 
                                             isMultipleMappingsFeatureEnabled(leafNode) );
   }
   
   /**
    * The leaf is valid exactly when the validator adds no messages for its current mappings, so
    * one message of any kind makes it invalid.
    */
   public static boolean isMappingValid( IOperationLeafParameterNode leafNode, CobolProgram cobolProgram )
   {
      FieldMappingValidator validator = getValidator( leafNode, cobolProgram );
      ArrayList messages = new ArrayList();
      validator.buildMessagesForFieldMappings( messages, leafNode.getFieldMappings() );
      boolean isValid = messages.size() == 0;
      
      return isValid;
   }
   
   /**
    * @return the labels for the special mapping descriptions.
    */
   public static String[] getSpecialMappingItemLabels(IOperationLeafParameterNode leafNode)
   {
      // Special item labels and values both depend only on the top-level direction, so they stay
      // paired for the same leaf.
      Direction direction = getDirection(leafNode);
      return DataItemMappingEditor.getSpecialMappingItemLabels(direction);
   }
   
   /**
    * @return the values for the special mapping descriptions.
    */
   public static String[] getSpecialMappingItemValues(IOperationLeafParameterNode leafNode)
   {
      Direction direction = getDirection(leafNode);
      return DataItemMappingEditor.getSpecialMappingItemValues(direction);
   }
   
   public InterfaceFieldMappingsDialog( JDialog dialog, IOperationLeafParameterNode leafNode, 
                                  TypeMapper typeMapper, CobolProgram cobolProgram, boolean isOccursSupported,
                                  AbstractUndoManager undoManager )
   {
      // Everything passed here comes from static helpers because no instance field is set before
      // the superclass constructor; the leaf's existing mappings seed the editor.
      super( dialog, getEditorDescriptions(leafNode), getEditorDescriptionHelpKeys(leafNode),
            "imtk.editor.mappings.interfaceField.linkageSectionItems",
            "imtk.editor.mappings.interfaceField.mappings",
            "imtk.editor.mappings.interfaceField.linkageSectionItem",
            "imtk.editor.mappings.interfaceField.add",
            "imtk.editor.mappings.interfaceField.subscripts", 
            leafNode.getFieldMappings(), 
            getDimensions(leafNode),
            typeMapper, cobolProgram, 
            isOccursSupported,                             // show subscript control
            isMultipleMappingsFeatureEnabled(leafNode),    // enable multiple mappings
            getSupportedRecords(leafNode, cobolProgram),   // list of top level items for dropdown
            getValidator( leafNode, cobolProgram ),
            null,
            false,
            getSpecialMappingItemLabels(leafNode),         // mapping item labels
            getSpecialMappingItemValues(leafNode)          // mapping item values
         );
      this.leafNode = leafNode;
      this.undoManager = undoManager;
      setName("InterfaceFieldMappingsDialog");
   }
   
   public boolean okButtonAction()
   {
      // The superclass decides whether the dialog is accepted; on false nothing is compared or
      // stored.
      boolean result = super.okButtonAction();
      if( result )
      {
         // The undo manager sees the leaf before the change, which also marks the mapping modified.
         if( !FieldMapping.equals( leafNode.getFieldMappings(), getFieldMappings() ) )
         {
            undoManager.editWillBePerformed();
         }
         // Stored even when equal to the old mappings; only the undo step depends on an actual
         // change.
         leafNode.setFieldMappings( getFieldMappings() );
      }
      return result;
   }
}
