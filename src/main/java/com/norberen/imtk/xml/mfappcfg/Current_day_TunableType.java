package com.norberen.imtk.xml.mfappcfg;

import org.exolab.castor.xml.ValidationException;

/**
 * an integer; the day number.
 */
public abstract class Current_day_TunableType implements java.io.Serializable {


		//--------------------------/
		//- Class/Member Variables -/
		//--------------------------/

	/**
	 * Field _value
	 */
	private int _value;

	/**
	 * Field _has_value
	 */
	private boolean _has_value;


		//-----------/
		//- Methods -/
		//-----------/

	/**
	 * Method deleteValue
	 * 
	 */
	public void deleteValue()
	{
		// Only the presence flag is cleared. The stored day stays, so getValue still returns the
		// old number, and callers must check hasValue first.
		this._has_value= false;
	} //-- void deleteValue() 

	/**
	 * Returns the value of field 'value'.
	 * 
	 * @return the value of field 'Value'.
	 */
	public int getValue()
	{
		return this._value;
	} //-- int getValue() 

	/**
	 * Method hasValue
	 * 
	 * 
	 * 
	 * @return a boolean value.
	 */
	public boolean hasValue()
	{
		// getValue returns 0 when nothing was ever set, so this flag is the only way to tell an
		// absent value from an explicit 0.
		return this._has_value;
	} //-- boolean hasValue() 

	/**
	 * Method isValid
	 * 
	 * 
	 * 
	 * @return a boolean value.
	 */
	public boolean isValid()
	{
		try {
			this.validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} //-- boolean isValid() 

	/**
	 * Sets the value of field 'value'.
	 * 
	 * @param value the value of field 'value'.
	 */
	public void setValue(int value)
	{
		this._value = value;
		this._has_value = true;
	} //-- void setValue(int) 

	/**
	 * Method validate
	 * 
	 */
	public void validate()
			throws ValidationException
	{
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} //-- void validate() 

}
