/*
 * Stores a hidden operation parameter as a value and an item string, with a value-based equals:
 * value must match exactly, while item is compared ignoring case.
 */
package com.norberen.imtk.xml.simplemfservice;

public class DefaultHiddenParameter
   implements HiddenParameter
   {
      private String value ;
      private String item ;
      
      public DefaultHiddenParameter()
         {}

      public DefaultHiddenParameter(String value, String item)
         {
            this.value = value ;
            this.item = item ;
         }
      
      public String getValue()
         { return value ; }
      
      public void setValue(String value)
         { this.value = value ; }
      
      public String getItem()
         { return item ; }
      
      public void setItem(String item)
         { this.item = item ; }
   
      /**
       * Example: ("1", "ABC") equals ("1", "abc") because item ignores case, but ("1 ", "abc")
       * does not, as the value test is exact; two null items count as equal.
       */
      public boolean equals(Object another)
         {
            if (!(another instanceof HiddenParameter))
               return false ;
            
            HiddenParameter anotherHiddenParameter = (HiddenParameter)another ;
            
            // Value
            
            String anotherValue = anotherHiddenParameter.getValue() ;
            
            if ((value == null && anotherValue != null) ||
                (value != null && another == null))
               return false ;
            
            if (value != null && !value.equals(anotherValue))
               return false ;
               
            // Item
            
            String anotherItem = anotherHiddenParameter.getItem() ;
            
            if ((item == null && anotherItem != null) ||
                (item != null && anotherItem == null))
               return false ;
            
            // equalsIgnoreCase folds each character pair, so "Item" and "ITEM" match.
            if (item != null && !item.equalsIgnoreCase(anotherItem))
               return false ;
            
            return true ;
         }
   }
