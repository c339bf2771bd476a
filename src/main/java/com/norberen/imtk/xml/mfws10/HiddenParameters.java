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
 * The hidden parameters of an operation.
 */
public class HiddenParameters implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _hiddenParameterList */
	private ArrayList _hiddenParameterList = new ArrayList();

	// ----------------/
	// - Constructors -/
	// ----------------/

	public HiddenParameters() {
		super();
	} // -- com.norberen.imtk.xml.mfws10.HiddenParameters()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method addHiddenParameter.
	 * 
	 * @param vHiddenParameter
	 */
	public void addHiddenParameter(HiddenParameter vHiddenParameter) {
		_hiddenParameterList.add(vHiddenParameter);
	} // -- void addHiddenParameter(HiddenParameter)

	/**
	 * Method getHiddenParameter.
	 * 
	 * @return the hiddenParameter elements, in document order.
	 */
	public HiddenParameter[] getHiddenParameter() {
		HiddenParameter[] mArray = new HiddenParameter[_hiddenParameterList.size()];
		return (HiddenParameter[]) _hiddenParameterList.toArray(mArray);
	} // -- HiddenParameter[] getHiddenParameter()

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
	 * @return the unmarshaled com.norberen.imtk.xml.mfws10.HiddenParameters
	 */
	public static HiddenParameters unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		return (HiddenParameters) Unmarshaller.unmarshal(HiddenParameters.class, reader);
	} // -- com.norberen.imtk.xml.mfws10.HiddenParameters unmarshal(java.io.Reader)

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
