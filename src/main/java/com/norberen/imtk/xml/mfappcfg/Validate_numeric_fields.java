/*
 * Reads and writes the validate_numeric_fields element with the Castor library. The marshal
 * overloads send this object out as XML, and the static unmarshal builds one from XML text. All of
 * the element's data is held by the inherited Validate_numeric_fields_TunableType.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Validate_numeric_fields, the validate_numeric_fields element.
 * 
 */
public class Validate_numeric_fields extends Validate_numeric_fields_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Validate_numeric_fields() {
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(
			final java.io.Writer out)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor finds this object's mapping from its class and writes it to out; a
		// ValidationException means the object broke its schema rules and the output is not
		// produced.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} //-- void marshal(java.io.Writer) 

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(
			final org.xml.sax.ContentHandler handler)
					throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Produces the same document as the Writer overload, delivered as SAX events to handler
		// for a caller that processes XML as a stream of events.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor creates a Validate_numeric_fields and fills it from the reader; the declared
		// return type is the parent Validate_numeric_fields_TunableType, so callers cast if they
		// need this subclass.
		return (com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields_TunableType unmarshal(java.io.Reader) 

}
