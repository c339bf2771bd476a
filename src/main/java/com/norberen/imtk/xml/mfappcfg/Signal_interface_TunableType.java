package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

@SuppressWarnings("serial")
public abstract class Signal_interface_TunableType extends java.lang.Object implements Serializable {
	
	/**
	 * A primitive field cannot be null, so whether it was ever set is tracked separately in
	 * _has_value.
	 */
	private boolean _value;

	
	private boolean _has_value;

	
	public Signal_interface_TunableType() {
		super();
	}

	
	/**
	 * Clears only the presence flag; getValue keeps returning the last value set, or false if none
	 * was.
	 */
	public void deleteValue()
	{
		this._has_value= false;
	}
	
	/**
	 * Returns the value of field 'value'.
	 * 
	 * @return the value of field 'value'.
	 */
	public boolean getValue()
	{
		return this._value;
	}
	
	/**
	 * Method hasValue.
	 * 
	 * @return true if at least one Value has been addedd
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
		try
		{
			this.validate();
		} catch (final org.exolab.castor.xml.ValidationException vex)
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Sets the value of field 'value'.
	 * 
	 * @param value the value of field 'value'.
	 */
	public void setValue(final boolean value)
	{
		this._value= value;
		// The flag is set even when value is false, so an explicit false is told apart from never
		// set.
		this._has_value= true;
	}
	
	/**
	 * 
	 * @throws org.exolab.castor.xml.ValidationException
	 *             if this object is an invalid instance according to the schema
	 */
	public void validate() throws ValidationException
	{
		Validator validator= new Validator();
		validator.validate(this);
	}
}
