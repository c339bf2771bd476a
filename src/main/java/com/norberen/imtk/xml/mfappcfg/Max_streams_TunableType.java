package com.norberen.imtk.xml.mfappcfg;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Holds one int plus a flag recording whether it was ever set; subclasses supply the marshalling.
 */
public abstract class Max_streams_TunableType implements Serializable {
      //----------/
      //- Fields -/
      //----------/

    private int _value;

    /**
     * keeps track of state for field: _value
     */
    private boolean _has_value;

      //-----------/
      //- Methods -/
      //-----------/

    public abstract void marshal(
    ContentHandler handler) throws IOException, MarshalException, ValidationException ;
    public abstract void marshal(
    Writer out) throws MarshalException, ValidationException ;

    /**
	  * Method getValue.
	  * 
	  * @return the value of field 'value'.
	  */
    public int getValue() 
    {
        // Returns 0 until setValue runs; use hasValue to tell an unset value from an explicit 0.
        return this._value;
    }

    /**
	  * Method hasValue.
	  * 
	  * @return true if at least one Value has been added
	  */
    public boolean hasValue() 
    {
        return this._has_value;
    }

    /**
	  * Method isValid.
	  * 
	  * @return true if this object is valid according to the schema
	  */
    public boolean isValid() 
    {
        try {
            validate();
        }
        catch (ValidationException vex) {
            // Only ValidationException becomes false; other exceptions from validate propagate.
            return false;
        }
        return true;
    }

    /**
	  * Method setValue.
	  * 
	  * @param value the value of field 'value'.
	  */
    public void setValue(
    int value) 
    {
        this._value = value;
        // The flag is never cleared, so hasValue stays true after the first set.
        this._has_value = true;
    }

    /**
	  * 
	  * 
	  * @throws ValidationException if this object is an invalid instance 
	  * according to the schema
	  */
    public void validate() 
    throws ValidationException 
    {
        Validator validator = new Validator();
        validator.validate(this);
    }

}
