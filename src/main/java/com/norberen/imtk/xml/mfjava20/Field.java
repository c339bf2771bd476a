package com.norberen.imtk.xml.mfjava20;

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
 * A field of a parameter or of another field.
 */
public class Field extends FieldType implements Serializable {

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Field() {
		super();
	} // -- com.norberen.imtk.xml.mfjava20.Field()

	// -----------/
	// - Methods -/
	// -----------/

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
	 * @return the unmarshaled com.norberen.imtk.xml.mfjava20.Field
	 */
	public static FieldType unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		return (Field) Unmarshaller.unmarshal(Field.class, reader);
	} // -- com.norberen.imtk.xml.mfjava20.FieldType unmarshal(java.io.Reader)

}
