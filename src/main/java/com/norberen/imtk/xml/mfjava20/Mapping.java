package com.norberen.imtk.xml.mfjava20;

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
 * The mapping of a field to one COBOL item.
 */
public class Mapping implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _item */
	private String _item;

	/** Field _subscript */
	private String _subscript;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Mapping() {
		super();
	} // -- com.norberen.imtk.xml.mfjava20.Mapping()

	// -----------/
	// - Methods -/
	// -----------/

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
	 * Returns the value of field 'subscript'.
	 * 
	 * @return the value of field 'Subscript'.
	 */
	public String getSubscript() {
		return this._subscript;
	} // -- String getSubscript()

	/**
	 * Sets the value of field 'subscript'.
	 * 
	 * @param subscript the value of field 'subscript'.
	 */
	public void setSubscript(String subscript) {
		this._subscript = subscript;
	} // -- void setSubscript(String)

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
	 * @return the unmarshaled com.norberen.imtk.xml.mfjava20.Mapping
	 */
	public static Mapping unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		return (Mapping) Unmarshaller.unmarshal(Mapping.class, reader);
	} // -- com.norberen.imtk.xml.mfjava20.Mapping unmarshal(java.io.Reader)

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
