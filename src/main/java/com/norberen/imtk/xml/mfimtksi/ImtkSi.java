/*
 * Binds the root service-interface element to an object that Castor can write as XML, read from a
 * Reader and check against the rules in ImtkSiDescriptor. All element content is inherited from
 * ImtkSiType, and this class adds only the whole-document entry points.
 */
package com.norberen.imtk.xml.mfimtksi;

/**
 * Class ImtkSi. The root element of a service interface file.
 * 
 */
public class ImtkSi extends ImtkSiType implements java.io.Serializable {

	// ----------------/
	// - Constructors -/
	// ----------------/

	/**
	 * Method constructor
	 */
	public ImtkSi() {
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method isValid
	 */
	public boolean isValid() {
		try {
			// A ValidationException becomes false, but other runtime exceptions from the validator
			// still propagate.
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal
	 * 
	 * @param out
	 */
	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal
	 * 
	 * @param handler
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static java.lang.Object unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// The cast makes sure Castor built an ImtkSi and throws ClassCastException if it did not.
		// The method still returns Object, so callers must cast again.
		return (com.norberen.imtk.xml.mfimtksi.ImtkSi) org.exolab.castor.xml.Unmarshaller
				.unmarshal(com.norberen.imtk.xml.mfimtksi.ImtkSi.class, reader);
	}

	/**
	 * Method validate
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
