package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Entry_point_mapper_search_order, the entry_point_mapper_search_order element: a single value attribute.
 * 
 */
public class Entry_point_mapper_search_order implements java.io.Serializable {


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

	public Entry_point_mapper_search_order() {
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_search_order()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'value'.
	 * 
	 * @return the value of field 'Value'.
	 */
	public int getValue(
	) {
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
	 * com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_search_order
	 */
	public static com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_search_order unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_search_order) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_search_order.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_search_order unmarshal(java.io.Reader) 

	/**
	 * Sets the value of field 'value'.
	 * 
	 * @param value the value of field 'value'.
	 */
	public void setValue(
			final int value) {
		this._value = value;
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
