package com.norberen.imtk.xml.mfws10;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * A value preset into a COBOL item before the operation runs.
 */
public class HiddenParameter implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _value */
	private String _value;

	/** Field _item */
	private String _item;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public HiddenParameter() {
		super();
	} // -- com.norberen.imtk.xml.mfws10.HiddenParameter()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'value'.
	 * 
	 * @return the value of field 'Value'.
	 */
	public String getValue() {
		return this._value;
	} // -- String getValue()

	/**
	 * Sets the value of field 'value'.
	 * 
	 * @param value the value of field 'value'.
	 */
	public void setValue(String value) {
		this._value = value;
	} // -- void setValue(String)

	/**
	 * Returns the value of field 'item'.
	 * 
	 * @return the value of field 'Item'.
	 */
	public String getItem() {
		return this._item;
	} // -- String getItem()

	/**
	 * Sets the value of field 'item'.
	 * 
	 * @param item the value of field 'item'.
	 */
	public void setItem(String item) {
		this._item = item;
	} // -- void setItem(String)

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	} // -- boolean isValid()

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(final Writer out) throws MarshalException, ValidationException {
		Marshaller.marshal(this, out);
	} // -- void marshal(java.io.Writer)

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(final ContentHandler handler)
			throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	} // -- void marshal(org.xml.sax.ContentHandler)

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled com.norberen.imtk.xml.mfws10.HiddenParameter
	 */
	public static HiddenParameter unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		return (HiddenParameter) Unmarshaller.unmarshal(HiddenParameter.class, reader);
	} // -- com.norberen.imtk.xml.mfws10.HiddenParameter unmarshal(java.io.Reader)

	/**
	 * Method validate.
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according
	 *             to the schema
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	} // -- void validate()

}
