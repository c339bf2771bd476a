package com.norberen.imtk.xml.simplemfservice;

import java.util.HashMap;

/**
 * The model interface for a Service definition operation.
 * Operations are associated with a Service, have
 *    Parameters, and exit points.
 */
public interface Operation {
    
    String getName( ) ;
    
    void setName( String name ) ;
    
    String getEntryPoint( ) ;
    
    void setEntryPoint( String entryPoint ) ;
    
    void addHiddenParameter( HiddenParameter hiddenParameter ) ;
    
    void setHiddenParameters( HiddenParameter [ ] hiddenParameters ) ;
    
    HiddenParameter [ ] getHiddenParameters( ) ;
    
    void addParameter( Parameter parameter ) ;
    
    void setParameters( Parameter [ ] parameters ) ;
    
    Parameter [ ] getParameters( ) ;
    
    long getExitPoints( ) ;
    
    void setExitePoints( long exitPoints ) ;
    
    void addProperty( String key, String value ) ;
    
    String getProperty( String key ) ;
    
    /**
     * DefaultOperation returns its live table, creating an empty one if none exists, so callers'
     * changes stick.
     */
    HashMap getProperties( ) ;
    
    /**
     * DefaultOperation keeps a shallow copy and needs a non-null table.
     */
    void setProperties( HashMap properties ) ;   
}
