package com.norberen.imtk.xml.simplemfservice;

/**
 * The model interface for a Service definition operation parameter.
 * Parameters are associated with an Operation.
 * In addition to the features of a Field,
 *    a Parameter has a direction attribute.
 */
public interface Parameter extends Field {
    
    /**
     * May be null; DefaultParameter lets null match only null.
     */
    Direction getDirection( ) ;
    
    void setDirection( Direction direction ) ;
}
