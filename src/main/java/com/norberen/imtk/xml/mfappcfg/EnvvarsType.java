/*
 * Keeps an ordered, Vector-backed list of Envvar entries that EnvvarsTypeDescriptor maps to
 * repeated envvar elements. During marshalling the list is read through getEnvvar(), and during
 * unmarshalling it is filled one item at a time through addEnvvar. Entries are added, replaced,
 * removed or read by position, and marshalling is left to subclasses.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.util.Vector;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public abstract class EnvvarsType implements java.io.Serializable {
   // --------------------------/
   // - Class/Member Variables -/
   // --------------------------/

   /**
    * Field _envvarList
    */
   private java.util.Vector _envvarList;

   // ----------------/
   // - Constructors -/
   // ----------------/

   public EnvvarsType() {
      super();
      // Created here so no accessor needs a null check. An empty list is valid, because the
      // descriptor sets the minimum occurrence count to 0.
      _envvarList = new Vector();
   }

   // -----------/
   // - Methods -/
   // -----------/

   /**
    * Method addEnvvar
    * 
    * @param vEnvvar
    */
   public void addEnvvar(Envvar vEnvvar) throws IndexOutOfBoundsException {
      _envvarList.addElement(vEnvvar);
   }

   /**
    * Method addEnvvar
    * 
    * @param index
    * @param vEnvvar
    */
   public void addEnvvar(int index, Envvar vEnvvar) throws IndexOutOfBoundsException {
      // insertElementAt shifts later entries up by one. An index equal to the size appends, and a
      // larger one throws ArrayIndexOutOfBoundsException.
      _envvarList.insertElementAt(vEnvvar, index);
   }

   /**
    * Method enumerateEnvvar
    */
   public java.util.Enumeration enumerateEnvvar() {
      return _envvarList.elements();
   }

   /**
    * Method getEnvvar
    * 
    * @param index
    */
   public Envvar getEnvvar(int index) throws IndexOutOfBoundsException {
      // check bounds for index
      if (index < 0 || index > _envvarList.size()) {
         // Negative indexes and indexes above the size throw here. An index equal to the size
         // passes, and elementAt then throws ArrayIndexOutOfBoundsException, a subclass, so
         // callers still see an IndexOutOfBoundsException.
         throw new IndexOutOfBoundsException();
      }

      return (Envvar) _envvarList.elementAt(index);
   }

   /**
    * Method getEnvvar
    */
   public Envvar[] getEnvvar() {
      int size = _envvarList.size();
      // A new array is built on each call, so changing its slots leaves the list as it was; the
      // Envvar objects themselves are shared. An empty list gives a zero-length array.
      Envvar[] mArray = new Envvar[size];
      for (int index = 0; index < size; index++) {
         mArray[index] = (Envvar) _envvarList.elementAt(index);
      }
      return mArray;
   }

   /**
    * Method getEnvvarCount
    */
   public int getEnvvarCount() {
      return _envvarList.size();
   }

   /**
    * Method isValid
    */
   public boolean isValid() {
      try {
         validate();
      } catch (ValidationException vex) {
         return false;
      }
      return true;
   }

   /**
    * Method marshal
    * 
    * @param out
    */
   abstract public void marshal(java.io.Writer out) throws MarshalException, ValidationException;

   /**
    * Method marshal
    * 
    * @param handler
    */
   abstract public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException,
         ValidationException;

   /**
    * Method removeAllEnvvar
    */
   public void removeAllEnvvar() {
      _envvarList.removeAllElements();
   }

   /**
    * Method removeEnvvar
    * 
    * @param index
    */
   public Envvar removeEnvvar(int index) {
      // No bounds check here, so elementAt throws for a bad index before anything is removed.
      java.lang.Object obj = _envvarList.elementAt(index);
      _envvarList.removeElementAt(index);
      return (Envvar) obj;
   }

   /**
    * Method setEnvvar
    * 
    * @param index
    * @param vEnvvar
    */
   public void setEnvvar(int index, Envvar vEnvvar) throws IndexOutOfBoundsException {
      // check bounds for index
      if (index < 0 || index > _envvarList.size()) {
         // Same check as the indexed getter. For a size of 2, index 2 passes and setElementAt
         // throws.
         throw new IndexOutOfBoundsException();
      }
      _envvarList.setElementAt(vEnvvar, index);
   }

   /**
    * Method setEnvvar
    * 
    * @param envvarArray
    */
   public void setEnvvar(Envvar[] envvarArray) {
      // -- copy array
      _envvarList.removeAllElements();
      // The list is emptied first, so a null array throws NullPointerException after the old
      // entries are gone. Items are copied in array order.
      for (int i = 0; i < envvarArray.length; i++) {
         _envvarList.addElement(envvarArray[i]);
      }
   }

   /**
    * Method validate
    */
   public void validate() throws ValidationException {
      Validator validator = new Validator();
      validator.validate(this);
   }

}
