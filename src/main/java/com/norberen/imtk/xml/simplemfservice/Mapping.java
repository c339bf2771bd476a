package com.norberen.imtk.xml.simplemfservice;

/**
 * The model interface for a Service definition mapping.
 * Mappings are associated with Fields.
 */
public interface Mapping {
    
    /**
     * DefaultMapping compares items ignoring case and subscripts exactly.
     */
    String getItem( ) ;
    
    void setItem( String item ) ;
    
    String getSubscript( ) ;
    
    void setSubscript( String subscript ) ;
}
