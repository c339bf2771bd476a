/*
 * Keeps one optional int setting for Castor XML binding plus a was-set flag; subclasses marshal it
 * to a Writer or SAX handler, and validate passes this object to Castor's Validator.
 */
package com.norberen.imtk.xml.mfappcfg;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public abstract class Isam_block_size_TunableType implements java.io.Serializable {
   private int _value;

   /**
    * Distinguishes "never set" from "set to 0", since the int defaults to 0. It is set once by
    * setValue and not cleared here.
    */
   private boolean _has_value;

   public int getValue() {
      return _value;
   }

   public boolean hasValue() {
      return _has_value;
   }

   public boolean isValid() {
      try {
         validate();
      } catch (ValidationException vex) {
         // Validation failure is reported as false, with no cause.
         return false;
      }
      return true;
   }

   abstract public void marshal(java.io.Writer out) throws MarshalException, ValidationException;

   abstract public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException,
         ValidationException;

   public void setValue(int value) {
      _value = value;
      _has_value = true;
   }

   public void validate() throws ValidationException {
      Validator validator = new Validator();
      validator.validate(this);
   }

}
