/*
 * Describes one operation of a service: a name, an entry point, ordered hidden parameters and
 * parameters, an exit points number and a string property table. List fields start null and are
 * created on first add, while the set methods replace them with new lists copied from the given
 * arrays. The array getters return fresh arrays, or a shared empty array when nothing was added.
 * equals compares every one of these parts by value, delegating to the elements' own equals.
 */
package com.norberen.imtk.xml.simplemfservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class DefaultOperation
   implements Operation
   {
      private static HiddenParameter[] EMPTY_HIDDEN_PARAMETER_LIST =
         new HiddenParameter[0] ;
      private static Parameter[] EMPTY_PARAMETER_LIST = new Parameter[0] ;
      
      private String name ;
      private String entryPoint ;
      /**
       * Null until addHiddenParameter or setHiddenParameters runs; getHiddenParameters treats null
       * like an empty list.
       */
      private ArrayList hiddenParameterList ;
      private ArrayList parameterList ;
      /**
       * Stored and compared as-is; this class puts no limit on its value.
       */
      private long exitPoints ;
      /**
       * String keys to string values; created lazily by addProperty or getProperties.
       */
      private HashMap properties ;
      
      public DefaultOperation()
         {}
	
      public DefaultOperation(String name, String entryPoint)
         {
            this.name = name ;
            this.entryPoint = entryPoint ;
         }
      
      public String getName()
         { return name ; }
      
      public void setName(String name)
         { this.name = name ; }

      public String getEntryPoint()
         { return entryPoint ; }
      
      public void setEntryPoint(String entryPoint)
         { this.entryPoint = entryPoint ; }
      
      public void addHiddenParameter(HiddenParameter hiddenParameter)
         {
            if (hiddenParameterList == null)
               hiddenParameterList = new ArrayList() ;
            
            hiddenParameterList.add(hiddenParameter) ;
         }   
   
      /**
       * Copies the array into a new list, so later writes to the array are not seen; a null array
       * clears all hidden parameters.
       */
      public void setHiddenParameters(HiddenParameter[] hiddenParameters)
         {
            int count = hiddenParameters == null ? 0 : hiddenParameters.length ;
            hiddenParameterList = new ArrayList(count) ;
      
            for (int i = 0 ; i < count ; i++)
               hiddenParameterList.add(hiddenParameters[i]) ;
         }
      
      /**
       * Returns a new array of the same objects, or the shared empty array when the list is null
       * or empty, so callers never get null.
       */
      public HiddenParameter[] getHiddenParameters()
         {
            HiddenParameter[] result = null ;
            int count =
               hiddenParameterList == null ?
               0 :
               hiddenParameterList.size() ;
            
            if (count == 0)
               result = EMPTY_HIDDEN_PARAMETER_LIST ;
            else
               {
                  result = new HiddenParameter[count] ;
                  
                  for (int i = 0 ; i < count ; i++)
                     result[i] = (HiddenParameter)hiddenParameterList.get(i) ;
               }
            
            return result ;
         }

      public void addParameter(Parameter parameter)
         {
            if (parameterList == null)
               parameterList = new ArrayList() ;
            
            parameterList.add(parameter) ;
         }   
   
      /**
       * Replaces, not appends: earlier parameters from addParameter are dropped; null gives an
       * empty list.
       */
      public void setParameters(Parameter[] parameters)
         {
            int count = parameters == null ? 0 : parameters.length ;
            parameterList = new ArrayList(count) ;
      
            for (int i = 0 ; i < count ; i++)
               parameterList.add(parameters[i]) ;
         }
      
      public Parameter[] getParameters()
         {
            Parameter[] result = null ;
            int count =
               parameterList == null ?
               0 :
               parameterList.size() ;
            
            if (count == 0)
               result = EMPTY_PARAMETER_LIST ;
            else
               {
                  result = new Parameter[count] ;
                  
                  for (int i = 0 ; i < count ; i++)
                     result[i] = (Parameter)parameterList.get(i) ;
               }
            
            return result ;
         }
      
      public long getExitPoints()
         { return exitPoints ; }

      public void setExitePoints(long exitPoints)
         { this.exitPoints = exitPoints ; }

      /**
       * A second call with the same key overwrites the earlier value.
       */
      public void addProperty(String key, String value)
         {
            if (properties == null)
               properties = new HashMap() ;
            
            properties.put(key, value) ;
         }
      
      /**
       * Returns null both when the key is absent and when no property was ever added, without
       * creating the table.
       */
      public String getProperty(String key)
         {
            String result = null ;
            
            if (properties != null)
               result = (String)properties.get(key) ;
               
            return result ;
         }
      
      /**
       * Creates the table if needed and returns the live map, not a copy, so puts and removes by
       * the caller change this operation directly.
       */
      public HashMap getProperties()
         {
            if (properties == null)
               properties = new HashMap() ;
            
            return properties ;
         }

      /**
       * HashMap.clone is shallow: the new table holds the same key and value objects, but later
       * puts on the caller's map do not reach this operation.
       */
      public void setProperties(HashMap properties)
         {
            // Keep a copy of the given table.
            
            this.properties = (HashMap)properties.clone() ;
         }   
      
      /**
       * Compares name exactly, entry point ignoring case, hidden parameters and parameters
       * pairwise in order, exit points, then the property tables. Example: "Run"/"PGM1" equals
       * "Run"/"pgm1" when everything else matches, but not "run"/"PGM1".
       */
      public boolean equals(Object another)
         {
            if (!(another instanceof Operation))
               return false ;
            
            Operation anotherOperation = (Operation)another ;
            
            // Name
            
            String anotherName = anotherOperation.getName() ;
            
            if ((name == null && anotherName != null) ||
                (name != null && anotherName == null))
               return false ;
               
            if (name != null && !name.equals(anotherName))
               return false ;
            
            // Entry Point
            
            String anotherEntryPoint = anotherOperation.getEntryPoint() ;
            
            if ((entryPoint == null && anotherEntryPoint != null) ||
                (entryPoint != null && anotherEntryPoint == null))
               return false ;
            
            if (entryPoint != null &&
                !entryPoint.equalsIgnoreCase(anotherEntryPoint))
               return false ;
               
            // Hidden Parameters
            
            HiddenParameter[] thisHiddenParameters = getHiddenParameters() ;
            int thisHiddenParameterCount = thisHiddenParameters.length ;
            
            HiddenParameter[] anotherHiddenParameters =
               anotherOperation.getHiddenParameters() ;
            int anotherHiddenParameterCount = anotherHiddenParameters.length ;
            
            if (thisHiddenParameterCount != anotherHiddenParameterCount)
               return false ;
            
            for (int i = 0 ; i < thisHiddenParameterCount ; i++)
               if (!thisHiddenParameters[i].equals(anotherHiddenParameters[i]))
                  return false ;
            
            // Parameters
            
            Parameter[] thisParameters = getParameters() ;
            int thisParameterCount = thisParameters.length ;
            
            Parameter[] anotherParameters =
               anotherOperation.getParameters() ;
            int anotherParametherCount = anotherParameters.length ;
            
            if (thisParameterCount != anotherParametherCount)
               return false ;
            
            for (int i = 0 ; i < thisParameterCount ; i++)
               if (!thisParameters[i].equals(anotherParameters[i]))
                  return false ;
            
            // Exit Points
            
            if (exitPoints != anotherOperation.getExitPoints())
               return false ;
            
            // Properties
            
            HashMap thisProperties = getProperties() ;
            // Calling getProperties on both sides creates empty tables if none existed, so an
            // operation with no properties equals one whose table is empty.
            HashMap anotherProperties = anotherOperation.getProperties() ;
            
            if (thisProperties.size() != anotherProperties.size())
               return false ;
            
            // With sizes already equal, each key of this table is looked up in the other and its
            // value must match exactly.
            Set keys = thisProperties.keySet() ;
            Iterator iterator = keys.iterator() ;
            
            while (iterator.hasNext())
               {
                  String key = (String)iterator.next() ;
                  String thisValue = (String)thisProperties.get(key) ;
                  String anotherValue = (String)anotherProperties.get(key) ;
                  
                  if ((thisValue == null && anotherValue != null) ||
                      (thisValue != null && anotherValue == null))
                     return false ;
                     
                  if (thisValue != null && !thisValue.equals(anotherValue))
                     return false ;
               }
            
            return true ;
         }
   }
