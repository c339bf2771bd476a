package com.norberen.imtk.xml.simplemfservice;

/**
 * The model interface for a Service definition hidden operation parameter.
 * They are associated with an Operation.
 */
public interface HiddenParameter {
    
    String getValue( ) ;
    
    void setValue( String value ) ;
    
    /**
     * DefaultHiddenParameter compares items ignoring case.
     */
    String getItem( ) ;
    
    void setItem( String item ) ;
}
