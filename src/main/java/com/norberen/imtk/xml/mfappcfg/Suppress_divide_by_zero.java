/*
 * Maps the suppress_divide_by_zero element onto a Java object and back through the Castor XML
 * library. The class declares no fields, so all of its state lives in
 * Suppress_divide_by_zero_TunableType. Its methods pass the whole object to Castor's Marshaller
 * for output, or a Reader to the Unmarshaller for input, which returns a newly built instance.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Suppress_divide_by_zero, the suppress_divide_by_zero element.
 * 
 */
public class Suppress_divide_by_zero extends Suppress_divide_by_zero_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Suppress_divide_by_zero() {
		// The superclass constructor does all of the initialization.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero()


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
		// Castor writes the inherited values to out as XML text; a ValidationException means the
		// content broke the element's rules.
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
		// The same content is delivered as SAX callbacks, so it can be fed into a larger document
		// or a transformer.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Because this subclass's class literal is passed, Castor creates a
		// Suppress_divide_by_zero even though the return type is declared as the supertype.
		return (com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Suppress_divide_by_zero_TunableType unmarshal(java.io.Reader) 

}
