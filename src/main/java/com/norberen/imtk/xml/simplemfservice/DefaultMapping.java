/*
 * Represents a mapping as an item name and a subscript string; equals treats item
 * case-insensitively and subscript exactly, and hashCode is built to agree with that so mappings
 * can serve as hash keys.
 */
package com.norberen.imtk.xml.simplemfservice;

public class DefaultMapping
   implements Mapping
   {
      private String item ;
      private String subscript ;

      public DefaultMapping()
         {}
	
      public DefaultMapping(String item, String subscript)
         {
            this.item = item ;
            this.subscript = subscript ;
         }

      public String getItem()
         { return item ; }
      
      public void setItem(String item)
         { this.item = item ; }
      
      public String getSubscript()
         { return subscript ; }
   
      public void setSubscript(String subscript)
         { this.subscript = subscript ; }
      
      public boolean equals(Object another)
         {
            if (!(another instanceof Mapping))
               return false ;
            
            Mapping anotherMapping = (Mapping)another ;
            
            // Item
            
            String anotherItem = anotherMapping.getItem() ;
            
            if ((item == null && anotherItem != null) ||
                (item != null && anotherItem == null))
               return false ;
               
            if (item != null && !item.equalsIgnoreCase(anotherItem))
               return false ;
            
            // Subscript
            
            String anotherSubscript = anotherMapping.getSubscript() ;
            
            if ((subscript == null && anotherSubscript != null) ||
                (subscript != null && anotherSubscript == null))
               return false ;
               
            if (subscript != null && !subscript.equals(anotherSubscript))
               return false ;
            
            return true ;
         }

      /**
       * Consistent with equals: item hashed ignoring case, subscript exactly.
       */
      public int hashCode()
         {
            int hash = 0 ;
            
            // Walks the item by code point and folds each one to upper then lower case, mirroring
            // the upper-then-lower comparison of equalsIgnoreCase, so "Ab" and "aB" hash alike.
            // Example: item "Ab" with null subscript gives 97, then 31*97+98 = 3105, and the
            // result is 31*3105+0 = 96255.
            if (item != null)
               for (int i = 0 ; i < item.length() ; )
                  {
                     int cp = item.codePointAt(i) ;
                     hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(cp)) ;
                     // Advances by one or two chars so a surrogate pair is read as one code point.
                     i += Character.charCount(cp) ;
                  }
            
            return 31 * hash + (subscript == null ? 0 : subscript.hashCode()) ;
         }
   }
