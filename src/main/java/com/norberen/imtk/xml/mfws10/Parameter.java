package com.norberen.imtk.xml.mfws10;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.ContentHandler;

/**
 * A parameter, with its direction in byType.
 */
public class Parameter extends FieldType implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _byType */
	private String _byType;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Parameter() {
		super();
	} // -- com.norberen.imtk.xml.mfws10.Parameter()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'byType'.
	 * 
	 * @return the value of field 'ByType'.
	 */
	public String getByType() {
		return this._byType;
	} // -- String getByType()

	/**
	 * Sets the value of field 'byType'.
	 * 
	 * @param byType the value of field 'byType'.
	 */
	public void setByType(String byType) {
		this._byType = byType;
	} // -- void setByType(String)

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
	 * @return the unmarshaled com.norberen.imtk.xml.mfws10.Parameter
	 */
	public static FieldType unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		return (Parameter) Unmarshaller.unmarshal(Parameter.class, reader);
	} // -- com.norberen.imtk.xml.mfws10.FieldType unmarshal(java.io.Reader)

}
