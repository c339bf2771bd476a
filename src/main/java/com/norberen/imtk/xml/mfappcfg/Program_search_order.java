/*
 * Provides Castor XML writing and reading for the state of Program_search_order_TunableType and
 * declares no fields. The marshal overloads send this object to a Writer or a SAX handler, and the
 * static unmarshal creates one from a Reader.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Program_search_order, the program_search_order element.
 * 
 */
public class Program_search_order extends Program_search_order_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Program_search_order() {
		// Castor creates instances through this public no-argument constructor when unmarshalling.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Program_search_order()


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
		// The field mapping comes entirely from Castor's static Marshaller rather than from code
		// in this class.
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
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Program_search_order_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Program_search_order_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Because Program_search_order.class is passed, the result is this subclass typed as the
		// base, so a cast is needed to call marshal.
		return (com.norberen.imtk.xml.mfappcfg.Program_search_order_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Program_search_order.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Program_search_order_TunableType unmarshal(java.io.Reader) 

}
