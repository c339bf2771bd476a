package com.norberen.imtk.xml.mfjava20;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * The name/value properties of a service.
 */
public class Properties implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _propertyList */
	private ArrayList _propertyList = new ArrayList();

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Properties() {
		super();
	} // -- com.norberen.imtk.xml.mfjava20.Properties()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method addProperty.
	 * 
	 * @param vProperty
	 */
	public void addProperty(Property vProperty) {
		_propertyList.add(vProperty);
	} // -- void addProperty(Property)

	/**
	 * Method getProperty.
	 * 
	 * @return the property elements, in document order.
	 */
	public Property[] getProperty() {
		Property[] mArray = new Property[_propertyList.size()];
		return (Property[]) _propertyList.toArray(mArray);
	} // -- Property[] getProperty()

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
	 * @return the unmarshaled com.norberen.imtk.xml.mfjava20.Properties
	 */
	public static Properties unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		return (Properties) Unmarshaller.unmarshal(Properties.class, reader);
	} // -- com.norberen.imtk.xml.mfjava20.Properties unmarshal(java.io.Reader)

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
