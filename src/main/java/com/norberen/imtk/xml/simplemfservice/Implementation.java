/*
 * Names the four implementation kinds a service can have, as shared constants for "com", "ws",
 * "java" and "xml"; getInstance turns a string into one of them, and the private constructor
 * prevents any others.
 */
package com.norberen.imtk.xml.simplemfservice;

public class Implementation {
    public static final Implementation COM = new Implementation( "com" ) ;
    public static final Implementation WS = new Implementation( "ws" ) ;
    public static final Implementation JAVA = new Implementation( "java" ) ;
    public static final Implementation XML = new Implementation( "xml" ) ;

    public static Implementation getInstance( String value )
    throws ServiceException {
        Implementation instance = null ;
        
        // Case-sensitive exact match; "COM" or "Java" throws ServiceException instead of returning
        // null, so the result is never null.
        if ( value.equals( "com" ) )
            instance = Implementation.COM ;
        else if ( value.equals( "ws" ) )
            instance = Implementation.WS ;
        else if ( value.equals( "java" ) )
            instance = Implementation.JAVA ;
        else if ( value.equals( "xml" ) )
            instance = Implementation.XML ;
        else
            throw new ServiceException( "Internal Error: Unsupported implementation: " + value ) ;
      
        return instance ;
    }

    private String value ;
   
    private Implementation( String value ) {
        this.value = value ;
    }
   
    public String toString( ) {
        return value ;
    }
   
    public boolean equals( Object another ) {
        if ( false == ( another instanceof Implementation ) )
            return false ;
      
        // Equality rests on the stored string, which toString returns.
        return ( ( Implementation ) another ).toString( ).equals( value ) ;
    }
}
