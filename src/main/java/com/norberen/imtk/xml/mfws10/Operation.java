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
 * One operation of the service.
 */
public class Operation extends OperationType implements Serializable {

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Operation() {
		super();
	} // -- com.norberen.imtk.xml.mfws10.Operation()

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
	 * @return the unmarshaled com.norberen.imtk.xml.mfws10.Operation
	 */
	public static OperationType unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		return (Operation) Unmarshaller.unmarshal(Operation.class, reader);
	} // -- com.norberen.imtk.xml.mfws10.OperationType unmarshal(java.io.Reader)

}
