package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Tunables, the tunables element.
 * 
 */
public class Tunables extends TunablesType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Tunables() {
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Tunables()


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
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.TunablesType
	 */
	public static com.norberen.imtk.xml.mfappcfg.TunablesType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.norberen.imtk.xml.mfappcfg.TunablesType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Tunables.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.TunablesType unmarshal(java.io.Reader) 

}
