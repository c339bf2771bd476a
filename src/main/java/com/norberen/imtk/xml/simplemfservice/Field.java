/*
 * Declares a tree node of a service definition: each field has a parent, ordered child fields,
 * ordered mappings, a ref, an occurs count and a data type; DefaultField implements it and
 * Parameter extends it.
 */
package com.norberen.imtk.xml.simplemfservice;

/**
 * The model interface for a Service definition field.
 * This is a hierarchical object.
 */
public interface Field {
    
    Field getParent( ) ;
    
    void setParent( Field parent ) ;
    
    String getName( ) ;
    
    void setName( String name ) ;
    
    void addMapping( Mapping mapping ) ;
    
    void setMappings( Mapping [ ] mappings ) ;
    
    Mapping [ ] getMappings( ) ;
    
    void addField( Field child ) ;
    
    void setFields( Field [ ] fields ) ;
    
    Field [ ] getFields( ) ;
    
    int getFieldCount( ) ;
    
    Field getField( int index ) ;
    
    String getRef( ) ;
    
    void setRef( String ref ) ;
    
    int getOccurs( ) ;
    
    void setOccurs( int occurs ) ;
    
    String getDataType( ) ;
    
    void setDataType( String dataType ) ;
}
