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
 * The COBOL items a field is mapped to.
 */
public class Mappings implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _mappingList */
	private ArrayList _mappingList = new ArrayList();

	// ----------------/
	// - Constructors -/
	// ----------------/

	public Mappings() {
		super();
	} // -- com.norberen.imtk.xml.mfws10.Mappings()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method addMapping.
	 * 
	 * @param vMapping
	 */
	public void addMapping(Mapping vMapping) {
		_mappingList.add(vMapping);
	} // -- void addMapping(Mapping)

	/**
	 * Method getMapping.
	 * 
	 * @return the mapping elements, in document order.
	 */
	public Mapping[] getMapping() {
		Mapping[] mArray = new Mapping[_mappingList.size()];
		return (Mapping[]) _mappingList.toArray(mArray);
	} // -- Mapping[] getMapping()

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
	 * @return the unmarshaled com.norberen.imtk.xml.mfws10.Mappings
	 */
	public static Mappings unmarshal(final Reader reader)
			throws MarshalException, ValidationException {
		return (Mappings) Unmarshaller.unmarshal(Mappings.class, reader);
	} // -- com.norberen.imtk.xml.mfws10.Mappings unmarshal(java.io.Reader)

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
