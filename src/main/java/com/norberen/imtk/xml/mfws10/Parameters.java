package com.norberen.imtk.xml.mfws10;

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
 * The parameters of an operation.
 */
public class Parameters implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _parameterList */
	private ArrayList _parameterList = new ArrayList();

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Parameters() {
		super();
	} // -- com.norberen.imtk.xml.mfws10.Parameters()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method addParameter.
	 * 
	 * @param vParameter
	 */
	public void addParameter(Parameter vParameter) {
		_parameterList.add(vParameter);
	} // -- void addParameter(Parameter)

	/**
	 * Method getParameter.
	 * 
	 * @return the parameter elements, in document order.
	 */
	public Parameter[] getParameter() {
		Parameter[] mArray = new Parameter[_parameterList.size()];
		return (Parameter[]) _parameterList.toArray(mArray);
	} // -- Parameter[] getParameter()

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
	 * @return the unmarshaled com.norberen.imtk.xml.mfws10.Parameters
	 */
	public static Parameters unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		return (Parameters) Unmarshaller.unmarshal(Parameters.class, reader);
	} // -- com.norberen.imtk.xml.mfws10.Parameters unmarshal(java.io.Reader)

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
