/*
 * Adds an in/out direction to a field so it can describe an operation parameter; equals checks the
 * direction first and then hands the rest of the comparison to the field's equals.
 */
package com.norberen.imtk.xml.simplemfservice;

public class DefaultParameter
   extends DefaultField
   implements Parameter
   {
      private Direction direction ;

      public Direction getDirection()
         { return direction ; }
      
      public void setDirection(Direction direction)
         { this.direction = direction ; }

      public boolean equals(Object another)
         {
            if (!(another instanceof Parameter))
               return false ;
            
            Parameter anotherParameter = (Parameter)another ;
            
            // Direction
            
            Direction anotherDirection = anotherParameter.getDirection() ;
            
            if ((direction == null && anotherDirection != null) ||
                (direction != null && anotherDirection == null))
               return false ;
               
            if (direction != null && !direction.equals(anotherDirection))
               return false ;
               
            // Reached only when directions match; mappings, children, ref, name, occurs and data
            // type are then compared as for any field.
            return super.equals(another) ;
         }
   }
