package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

@SuppressWarnings("serial")
public abstract class Mfpm_logging_TunableType extends java.lang.Object implements Serializable {
	
	/**
	 * Primitive fields cannot be null, so whether value and index were set is tracked in the two
	 * _has_ flags.
	 */
	private boolean _value;

	
	private boolean _has_value;

	
	private int _index;

	
	private boolean _has_index;

	
	public Mfpm_logging_TunableType() {
		super();
	}
	
	/**
	 * Like deleteValue, this clears only the flag; getIndex still returns the last index set.
	 */
	public void deleteIndex()
	{
		this._has_index= false;
	}
	
	/**
	 * Clears only the presence flag; getValue keeps returning the last value set.
	 */
	public void deleteValue()
	{
		this._has_value= false;
	}
	
	/**
	 * Returns the value of field 'index'.
	 * 
	 * @return the value of field 'index'.
	 */
	public int getIndex()
	{
		return this._index;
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
	 * Method hasIndex.
	 * 
	 * @return true if at least one Index has been addedd
	 */
	public boolean hasIndex()
	{
		return this._has_index;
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
			// Only a ValidationException becomes false; any other exception from validate
			// propagates.
			return false;
		}
		return true;
	}
	
	/**
	 * Sets the value of field 'index'.
	 * 
	 * @param index the value of field 'index'.
	 */
	public void setIndex(final int index)
	{
		this._index= index;
		this._has_index= true;
	}
	
	/**
	 * Sets the value of field 'value'.
	 * 
	 * @param value the value of field 'value'.
	 */
	public void setValue(final boolean value)
	{
		this._value= value;
		// The flag is set even when value is false, so an explicit false differs from never set.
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
