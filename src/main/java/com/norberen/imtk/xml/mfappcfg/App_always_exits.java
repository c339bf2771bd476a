package com.norberen.imtk.xml.mfappcfg;

/**
 * Class App_always_exits, the app_always_exits element: a single value attribute.
 * 
 */
public class App_always_exits implements java.io.Serializable {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _value.
	 */
	private boolean _value;

	/**
	 * keeps track of state for field: _value
	 */
	private boolean _has_value;


	//----------------/
	//- Constructors -/
	//----------------/

	public App_always_exits() {
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.App_always_exits()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'value'.
	 * 
	 * @return the value of field 'Value'.
	 */
	public boolean getValue(
	) {
		return this._value;
	} //-- boolean getValue() 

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
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} //-- boolean isValid() 

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(
			final java.io.Writer out)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} //-- void marshal(java.io.Writer) 

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(
			final org.xml.sax.ContentHandler handler)
					throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.App_always_exits
	 */
	public static com.norberen.imtk.xml.mfappcfg.App_always_exits unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.norberen.imtk.xml.mfappcfg.App_always_exits) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.App_always_exits.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.App_always_exits unmarshal(java.io.Reader) 

	/**
	 * Sets the value of field 'value'.
	 * 
	 * @param value the value of field 'value'.
	 */
	public void setValue(
			final boolean value) {
		this._value = value;
		this._has_value = true;
	} //-- void setValue(boolean) 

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
