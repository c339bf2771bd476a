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
 * The operations of a service.
 */
public class Operations implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _operationList */
	private ArrayList _operationList = new ArrayList();

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Operations() {
		super();
	} // -- com.norberen.imtk.xml.mfjava20.Operations()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method addOperation.
	 * 
	 * @param vOperation
	 */
	public void addOperation(Operation vOperation) {
		_operationList.add(vOperation);
	} // -- void addOperation(Operation)

	/**
	 * Method getOperation.
	 * 
	 * @return the operation elements, in document order.
	 */
	public Operation[] getOperation() {
		Operation[] mArray = new Operation[_operationList.size()];
		return (Operation[]) _operationList.toArray(mArray);
	} // -- Operation[] getOperation()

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
	 * @return the unmarshaled com.norberen.imtk.xml.mfjava20.Operations
	 */
	public static Operations unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		return (Operations) Unmarshaller.unmarshal(Operations.class, reader);
	} // -- com.norberen.imtk.xml.mfjava20.Operations unmarshal(java.io.Reader)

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
