/*
 * Models a whole service definition: names of the service, its program, exit program and data
 * dictionary file, an Implementation kind, a string property table, shared parameter definitions
 * and the list of operations. Lists and the property table are created lazily on first use; the
 * set methods replace them with copies of the given arrays or table. Array getters hand out fresh
 * arrays, or shared empty arrays when nothing was added, never null. equals walks the parts in
 * turn, delegating to Implementation, Parameter and Operation equals for the nested ones.
 */
package com.norberen.imtk.xml.simplemfservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class DefaultService
    implements Service {
    /**
     * Shared zero-length results for the array getters; being empty they cannot be altered through
     * the returned reference.
     */
    private static Parameter [ ] EMPTY_PARAMETER_DEF_LIST = new Parameter [ 0 ] ;
    private static Operation [ ] EMPTY_OPERATION_LIST = new Operation [ 0 ] ;
   
    private String name ;
    private String programName ;
    private String dataDictFilename ;
    private String exitProgramName ;
    /**
     * Either null or one of the four shared Implementation constants, since that class has no
     * public constructor.
     */
    private Implementation implementation ;
    private HashMap properties ;
    /**
     * Parameter definitions in insertion order; null until addParameterDef or setParameterDefs
     * runs.
     */
    private ArrayList parameterDefList ;
    private ArrayList operationList ;
   
    public String getName ( ) {
        return name ;
    }

    public void setName( String name ) {
        this.name = name ;
    }

    public String getProgramName( ) {
        return programName ;
    }
   
    public void setProgramName( String programName ) {
        this.programName = programName ;
    }
   
    public Implementation getImplementation( ) {
        return implementation ;
    }
   
    public void setImplementation( Implementation implementation ) {
        this.implementation = implementation ;
    }
   
    public String getDataDictFilename( ) {
        return dataDictFilename ;
    }

    public void setDataDictFilename( String dataDictFilename ) {
        this.dataDictFilename = dataDictFilename ;
    }
   
    public String getExitProgramName( ) {
        return exitProgramName ;
    }

    public void setExitProgramName( String exitProgramName ) {
        this.exitProgramName = exitProgramName ;
    }

    public void addProperty( String key, String value ) {
        if ( properties == null )
            properties = new HashMap( ) ;
      
        properties.put( key, value ) ;
    }
   
    public String getProperty( String key ) {
        String result = null ;
      
        if ( properties != null )
            result = (String) properties.get( key ) ;
        
        return result ;
    }
   
    /**
     * Creates the table if needed and hands back the live map, so the caller's changes apply to
     * this service.
     */
    public HashMap getProperties( ) {
        if ( properties == null )
            properties = new HashMap( ) ;
        
        return properties ;
    }

    /**
     * HashMap.clone copies the table shallowly: the key and value objects are shared, but later
     * puts on the caller's map are not seen here.
     */
    public void setProperties( HashMap properties ) {
        // Keep a copy of the given table.
      
        this.properties = (HashMap) properties.clone( ) ;
    }   
   
    public void addParameterDef( Parameter parameterDef ) {
        if ( parameterDefList == null )
            parameterDefList = new ArrayList( ) ;
        
        parameterDefList.add( parameterDef ) ;
    }
   
    public void setParameterDefs( Parameter [ ] parameterDefs ) {
        int count = parameterDefs == null ? 0 : parameterDefs.length ;
        parameterDefList = new ArrayList( count ) ;
      
        for ( int i = 0 ; i < count ; i++ )
            parameterDefList.add( parameterDefs [ i ] ) ;
    }
   
    /**
     * Counts definitions without allocating the array that getParameterDefs builds.
     */
    public int getParameterDefCount( ) {
        return parameterDefList == null ? 0 : parameterDefList.size( ) ;
    }
   
    /**
     * Index must lie in 0 to getParameterDefCount() - 1, or the list throws
     * IndexOutOfBoundsException.
     */
    public Parameter getParameterDef( int index ) {
        return (Parameter) parameterDefList.get( index ) ;
    }
   
    public Parameter [ ] getParameterDefs( ) {
        Parameter [ ] result = null ;
        int count = parameterDefList == null ? 0 : parameterDefList.size( ) ;
      
        if ( count == 0 )
            result = EMPTY_PARAMETER_DEF_LIST ;
        else {
            result = new Parameter [ count ] ;
         
            for ( int i = 0 ; i < count ; i++ )
                result [ i ] = (Parameter) parameterDefList.get( i ) ;
        }
      
        return result ;
    }

    public void addOperation( Operation operation ) {
        if ( operationList == null )
            operationList = new ArrayList( ) ;
      
        operationList.add( operation ) ;
    }   
   
    /**
     * ArrayList.remove(Object) removes the first element that equals the argument, so a different
     * Operation with equal contents is removed too; nothing happens if no element matches.
     */
    public void removeOperation( Operation operation ) {
        if ( operationList != null )
            operationList.remove( operation ) ;
    }
   
    public int getOperationCount( ) {
        return operationList == null ? 0 : operationList.size( ) ;
    }
   
    public Operation [ ] getOperations( ) {
        Operation [ ] result = null ;
        int count = operationList == null ? 0 : operationList.size( ) ;
      
        if ( count == 0 )
            result = EMPTY_OPERATION_LIST ;
        else {
            result = new Operation [ count ] ;
         
            for ( int i = 0 ; i < count ; i++ )
                result [ i ] = (Operation) operationList.get( i ) ;
        }
      
        return result ;
    }
   
    /**
     * Replaces the whole list with a copy of the array; a null array leaves an empty list.
     */
    public void setOperations( Operation [ ] operations ) {
        int count = operations == null ? 0 : operations.length ;
        operationList = new ArrayList( count ) ;
      
        for ( int i = 0 ; i < count ; i++ )
            operationList.add( operations [ i ] ) ;
    }

    /**
     * Compares name exactly, program name ignoring case, data dictionary file name exactly,
     * implementation, the property tables, then parameter definitions and operations pairwise in
     * order. Example: program "PAY01" equals "pay01", while data dictionary "a.xml" differs from
     * "A.xml".
     */
    public boolean equals( Object another ) {
        if ( another instanceof Service == false )
            return false ;
      
        Service anotherService = ( Service ) another ;
      
        // Name
      
        String anotherName = anotherService.getName( ) ;
      
        if ( ( name == null && anotherName != null ) || ( name != null && anotherName == null ) )
            return false ;
      
        if ( ( name != null && false == name.equals( anotherName ) ) )
            return false ;
            
        // Program Name
      
        String anotherProgramName = anotherService.getProgramName( ) ;
      
        if ( ( programName == null && anotherProgramName != null ) || ( programName != null && anotherProgramName == null ) )
            return false ;
      
        if ( programName != null && false == programName.equalsIgnoreCase( anotherProgramName ) )
            return false ;
   
        // Data Dictionary
      
        String anotherDataDictFilename = anotherService.getDataDictFilename( ) ;
      
        if ( ( dataDictFilename == null && anotherDataDictFilename != null ) || ( dataDictFilename != null && anotherDataDictFilename == null ) )
            return false ;
      
        if ( ( dataDictFilename != null && false == dataDictFilename.equals( anotherDataDictFilename ) ) )
            return false ;
      
        // Implementation
      
        Implementation anotherImplementation = anotherService.getImplementation( ) ;
      
        if ( ( implementation == null && anotherImplementation != null ) || ( implementation != null && anotherImplementation == null ) )
            return false ;
      
        // Implementation equals compares the constants' strings, so any two references to the same
        // kind match.
        if ( ( implementation != null && false == implementation.equals( anotherImplementation ) ) )
            return false ;
   
        // Properties
      
        HashMap thisProperties = getProperties( ) ;
        // getProperties creates empty tables on both sides when missing, so no properties and an
        // empty table compare equal.
        HashMap anotherProperties = anotherService.getProperties( ) ;
      
        if ( thisProperties.size( ) != anotherProperties.size( ) )
            return false ;
               
        // With sizes equal, each key here must map to an equal string in the other table.
        Set keys = thisProperties.keySet( ) ;
        Iterator iterator = keys.iterator( ) ;
      
        while ( iterator.hasNext( ) ) {
            String key = (String) iterator.next( ) ;
            String thisValue = (String) thisProperties.get( key ) ;
            String anotherValue = (String) anotherProperties.get( key ) ;
         
            if ( ( thisValue == null && anotherValue != null ) || ( thisValue != null && anotherValue == null ) )
                return false ;
               
            if ( thisValue != null && false == thisValue.equals( anotherValue ) )
                return false ;
        }
      
        // Parameter Definitions
         
        Parameter [ ] thisParameterDefs = getParameterDefs( ) ;
        int thisParameterDefCount = thisParameterDefs.length ;
      
        Parameter [ ] anotherParameterDefs = anotherService.getParameterDefs( ) ;
        int anotherParameterDefCount = anotherParameterDefs.length ;
      
        if ( thisParameterDefCount != anotherParameterDefCount )
            return false ;
      
        // Parameter equals checks direction and then every field part, including nested child
        // fields.
        for ( int i = 0 ; i < thisParameterDefCount ; i++ )
            if ( false == thisParameterDefs [ i ].equals( anotherParameterDefs [ i ] ) )
                return false ;
            
        // Operations
         
        Operation [ ] thisOperations = getOperations( ) ;
        int thisOperationCount = thisOperations.length ;
      
        Operation [ ] anotherOperations = anotherService.getOperations( ) ;
        int anotherOperationCount = anotherOperations.length ;
      
        if ( thisOperationCount != anotherOperationCount )
            return false ;
      
        // Each Operation equals recurses into its own parameters, so the whole definition tree is
        // compared.
        for ( int i = 0 ; i < thisOperationCount ; i++ )
            if ( !thisOperations [ i ].equals( anotherOperations [ i ] ) )
                return false ;
      
        return true ;
    }
}
