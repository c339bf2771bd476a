/*
 * Holds one optional String setting for Castor XML binding; concrete subclasses write it as XML
 * through either marshal method, and validate hands this object to Castor's Validator.
 */
package com.norberen.imtk.xml.mfappcfg;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public abstract class Filename_escape_char_TunableType implements java.io.Serializable {
   /**
    * Null stands for "not set", so no separate flag is needed. Passing null to setValue clears the
    * setting.
    */
   private String _value;

   public String getValue() {
      return _value;
   }

   public boolean isValid() {
      try {
         validate();
      } catch (ValidationException vex) {
         // The exception is swallowed, and only false is returned.
         return false;
      }
      return true;
   }

   abstract public void marshal(java.io.Writer out) throws MarshalException, ValidationException;

   abstract public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, MarshalException,
         ValidationException;

   public void setValue(String value) {
      _value = value;
   }

   public void validate() throws ValidationException {
      Validator validator = new Validator();
      validator.validate(this);
   }

}
