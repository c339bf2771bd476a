/*
 * Holds one node of a tree of service definition fields: a name, ref, occurs count and data type,
 * plus ordered lists of Mapping objects and child Field objects. Children attached through
 * addField or setFields get this node as their parent, so the tree can be walked both ways. The
 * list getters copy the backing lists into new arrays, or return a shared empty array when nothing
 * was added. equals compares two fields by value, recursing down through the children but never up
 * through the parent.
 */
package com.norberen.imtk.xml.simplemfservice;

import java.util.ArrayList;

public class DefaultField
   implements Field
   {
      /**
       * Shared zero-length result for getMappings when no mapping exists; being empty it cannot be
       * altered by callers.
       */
      private static Mapping[] EMPTY_MAPPING_LIST = new Mapping[0] ;
      private static Field[] EMPTY_CHILD_LIST = new Field[0] ;
      
      private Field parent ;
      private String name ;
      /**
       * Created lazily by addMapping, or replaced by setMappings; null and empty both mean no
       * mappings.
       */
      private ArrayList mappings ;
      /**
       * Child fields in insertion order; null until the first addField or setFields call.
       */
      private ArrayList children ;
      private String ref ;
      private int occurs ;
      private String dataType ;

      public Field getParent()
         { return parent ; }
      
      public void setParent(Field parent)
         { this.parent = parent ; }
      
      public String getName()
         { return name ; }
      
      public void setName(String name)
         { this.name = name ; }
      
      public void addMapping(Mapping mapping)
         {
            if (mappings == null)
               mappings = new ArrayList() ;
            
            mappings.add(mapping) ;
         }   
   
      /**
       * Builds a fresh list from the array, so later changes to the caller's array do not reach
       * this field; a null array leaves an empty list.
       */
      public void setMappings(Mapping[] mappings)
         {
            int count = mappings == null ? 0 : mappings.length ;
            ArrayList newMappingList = new ArrayList(count) ;
      
            for (int i = 0 ; i < count ; i++)
               newMappingList.add(mappings[i]) ;
      
            this.mappings = newMappingList ;
         }
      
      /**
       * Returns a new array holding the same Mapping objects, so reordering it does not change
       * this field; with none it returns the shared empty array rather than null.
       */
      public Mapping[] getMappings()
         {
            Mapping[] result = null ;
            int count = mappings == null ? 0 : mappings.size() ;
            
            if (count == 0)
               result = EMPTY_MAPPING_LIST ;
            else
               {
                  result = new Mapping[count] ;
                  
                  for (int i = 0 ; i < count ; i++)
                     result[i] = (Mapping)mappings.get(i) ;
               }
            
            return result ;
         }
      
      /**
       * Points the child's parent at this node before appending it, so getParent on the child
       * leads back here.
       */
      public void addField(Field child)
         {
            child.setParent(this) ;
            
            if (children == null)
               children = new ArrayList() ;
            
            children.add(child) ;
         }
      
      /**
       * Replaces all children with the array's elements, in order, pointing each one's parent at
       * this node; a null array leaves no children.
       */
      public void setFields(Field[] fields)
         {
            int count = fields == null ? 0 : fields.length ;
            children = new ArrayList(count) ;

            for (int i = 0 ; i < count ; i++)
               {
                  Field currentField = fields[i] ;
                  currentField.setParent(this) ;
                  children.add(currentField) ;
               }
         }
      
      public Field[] getFields()
         {
            Field[] result = null ;
            int count = children == null ? 0 : children.size() ;
            
            if (count == 0)
               result = EMPTY_CHILD_LIST ;
            else
               {
                  result = new Field[count] ;
                  
                  for (int i = 0 ; i < count ; i++)
                     result[i] = (Field)children.get(i) ;
               }
            
            return result ;
         }

      public int getFieldCount()
         {
            return children == null ? 0 : children.size() ;
         }
   
      /**
       * Index must be from 0 to getFieldCount() - 1; the list throws IndexOutOfBoundsException
       * otherwise.
       */
      public Field getField(int index)
         {
            return (Field)children.get(index) ;
         }
      
      public String getRef()
         { return ref ; }
      
      public void setRef(String ref)
         { this.ref = ref ; }
   
      public int getOccurs()
         { return occurs ; }
   
      public void setOccurs(int occurs)
         { this.occurs = occurs ; }
      
      public String getDataType()
         { return dataType ; }
   
      public void setDataType(String dataType)
         {
            this.dataType = dataType ;
         }

      /**
       * Compares by value: mappings pairwise in order, then children pairwise in order, where each
       * child's own equals recurses into its subtree, then ref, name, occurs and data type. All
       * string parts match exactly, with two nulls counting as equal. The parent is not compared,
       * so equal subtrees under different parents are equal. Example: two fields both named "A"
       * with children [B, C] and [C, B] differ, because order matters.
       */
      public boolean equals(Object another)
         {
            if (!(another instanceof Field))
               return false ;
            
            Field anotherField = (Field)another ;
            
            // Mappings
            
            Mapping[] thisMappings = getMappings() ;
            int thisMappingCount = thisMappings.length ;
            
            Mapping[] anotherMappings = anotherField.getMappings() ;
            int anotherMappingCount = anotherMappings.length ;
            
            if (thisMappingCount != anotherMappingCount)
               return false ;
            
            for (int i = 0 ; i < thisMappingCount ; i++)
               if (!thisMappings[i].equals(anotherMappings[i]))
                  return false ;
            
            // Fields
            
            Field[] thisFields = getFields() ;
            int thisFieldCount = thisFields.length ;
            
            Field[] anotherFields = anotherField.getFields() ;
            int anotherFieldCount = anotherFields.length ;
            
            if (thisFieldCount != anotherFieldCount)
               return false ;
            
            for (int i = 0 ; i < thisFieldCount ; i++)
               if (!thisFields[i].equals(anotherFields[i]))
                  return false ;
            
            // Ref
            
            String anotherRef = anotherField.getRef() ;
            
            // Either side null alone is unequal; both null passes, and the next test is skipped
            // because ref is null.
            if ((ref == null && anotherRef != null) ||
                (ref != null && anotherRef == null))
               return false ;
            
            if (ref != null && !ref.equals(anotherRef))
               return false ;
            
            // Name
            
            String anotherName = anotherField.getName() ;
            
            if ((name == null && anotherName != null) ||
                (name != null && anotherName == null))
               return false ;
               
            if (name != null && !name.equals(anotherName))
               return false ;
               
            // Occurs
            
            if (occurs != anotherField.getOccurs())
               return false ;
            
            // Data Type
            
            String anotherDataType = anotherField.getDataType() ;
            
            if ((dataType == null && anotherDataType != null) ||
                (dataType != null && anotherDataType == null))
               return false ;
            
            if (dataType != null && !dataType.equals(anotherDataType))
               return false ;
            
            return true ;
         }
   }
