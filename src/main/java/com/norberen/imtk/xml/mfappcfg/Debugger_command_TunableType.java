/*
 * Holds one string as element content for a Castor-bound type, and leaves both XML writing methods
 * to subclasses. isValid wraps validate, turning a ValidationException into false so callers can
 * test content without catching anything.
 */
package com.norberen.imtk.xml.mfappcfg;

import org.exolab.castor.xml.Validator;

public abstract class Debugger_command_TunableType implements java.io.Serializable {
	/** Internal content storage */
private java.lang.String _value;
public java.lang.String getValue(
	 )
{
 return this._value; 	}
public boolean isValid(
	 )
{
 try
    { 
      this.validate(); 
    }
    catch (org.exolab.castor.xml.ValidationException vex
        ) 
    { 
      return false; 
    }
    return true; 	}
public abstract void marshal(java.io.Writer out
	)
          throws org.exolab.castor.xml.MarshalException,
		 org.exolab.castor.xml.ValidationException;
public abstract void marshal(org.xml.sax.ContentHandler handler
	)
          throws java.io.IOException,
		 org.exolab.castor.xml.MarshalException,
		 org.exolab.castor.xml.ValidationException;
public  void setValue(
	
		java.lang.String value
	 
)
{	this._value = value; 	}
public void validate(
	 )
    throws org.exolab.castor.xml.ValidationException
  {
  // A new Castor Validator is built on every call. It checks this object and signals any failure
  // as ValidationException, which isValid depends on.
  Validator validator = new Validator(); 
    validator.validate(this); 
  }
}
