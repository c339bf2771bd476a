/*
 * Adds Castor XML marshalling and unmarshalling on top of Noretry_on_decl_TunableType, with no
 * state of its own. Output goes to a Writer or a SAX handler, and input comes back through the
 * static unmarshal from a Reader.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Noretry_on_decl, the noretry_on_decl element.
 * 
 */
public class Noretry_on_decl extends Noretry_on_decl_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Noretry_on_decl() {
		// Castor needs this public no-argument constructor to build instances while unmarshalling.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Noretry_on_decl()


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
		// Only this overload declares IOException, which a handler writing onward may raise.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Noretry_on_decl_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Noretry_on_decl_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor builds a Noretry_on_decl because its class is passed in. The declared return type
		// is the base, so reaching the marshal methods takes a cast.
		return (com.norberen.imtk.xml.mfappcfg.Noretry_on_decl_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Noretry_on_decl.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Noretry_on_decl_TunableType unmarshal(java.io.Reader) 

}
