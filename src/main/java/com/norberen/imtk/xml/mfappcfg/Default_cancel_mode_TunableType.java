/*
 * Holds an int content value plus a flag that records whether it was ever set, with Castor
 * validation and abstract XML writing left to subclasses. An int field starts at 0, so hasValue is
 * the only way to tell an unset value from an explicit 0. setValue is the one place that raises
 * the flag, and nothing here clears it.
 */
package com.norberen.imtk.xml.mfappcfg;

import org.exolab.castor.xml.Validator;

public abstract class Default_cancel_mode_TunableType implements java.io.Serializable {
	/** Internal content storage */
private int _value;
private boolean _has_value;
public int getValue(
	 )
{
 return this._value; 	}
public boolean hasValue(
	 )
{
 return this._has_value; 	}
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
	
		int value
	 
)
{	this._value = value;
	this._has_value = true; 	}
public void validate(
	 )
    throws org.exolab.castor.xml.ValidationException
  {
  Validator validator = new Validator(); 
    validator.validate(this); 
  }
}
