/*
 * Fixes parameter direction to three shared values named by the strings "in", "out" and "io";
 * getInstance maps a string to one of them, and the private constructor stops any other instance
 * being made.
 */
package com.norberen.imtk.xml.simplemfservice;

public class Direction {
    public static final Direction IN = new Direction( "in" ) ;
    public static final Direction OUT = new Direction( "out" ) ;
    public static final Direction IO = new Direction( "io" ) ;

    public static Direction getInstance( String value )
    throws ServiceException {
        Direction direction = null ;
        
        // Matching is exact and case-sensitive, so "IN" or " in" throws ServiceException.
        if ( value.equals( "in" ) )
            direction = Direction.IN ;
        else if ( value.equals( "out" ) )
            direction = Direction.OUT ;
        else if ( value.equals( "io" ) )
            direction = Direction.IO ;
        else
            throw new ServiceException( "Internal Error: Unsupported direction: " + value ) ;
      
        return direction ;
    }

    private String value ;
   
    private Direction( String value ) {
        this.value = value ;
    }
   
    public String toString( ) {
        return value ;
    }
   
    public boolean equals( Object another ) {
        if ( ( another instanceof Direction ) == false )
            return false ;
      
        // Compares the stored strings, so equality holds between any two references to the same
        // constant.
        return ( (Direction) another ).toString( ).equals( value ) ;
    }
}
