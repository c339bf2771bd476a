package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Stack_size_TunableType.
 * 
 */
public abstract class Stack_size_TunableType implements java.io.Serializable {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _value.
	 */
	private int _value;

	/**
	 * keeps track of state for field: _value
	 */
	private boolean _has_value;


	//----------------/
	//- Constructors -/
	//----------------/

	public Stack_size_TunableType() {
		super();
	}

	public void deleteValue(
	) {
		// Only the presence flag is cleared; getValue still returns the last stored number, so
		// check hasValue first.
		this._has_value= false;
	} //-- void deleteValue() 

	/**
	 * Returns the value of field 'value'.
	 * 
	 * @return int
	 * @return the value of field 'value'.
	 */
	public int getValue(
	) {
		// Returns 0 before any setValue call, the same as an explicit 0; hasValue tells them
		// apart.
		return this._value;
	} //-- int getValue() 

	/**
	 * Method hasValue.
	 * 
	 * @return true if at least one Value has been added
	 */
	public boolean hasValue(
	) {
		return this._has_value;
	} //-- boolean hasValue() 

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid(
	) {
		try {
			// Any ValidationException becomes a false result; other exceptions still propagate.
			validate();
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
	public void setValue(
			final int value) {
		this._value = value;
		// Setting the flag marks even an explicit 0 as present.
		this._has_value = true;
	} //-- void setValue(int) 

	/**
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException if this
	 * object is an invalid instance according to the schema
	 */
	public void validate(
	)
			throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} //-- void validate() 

}
