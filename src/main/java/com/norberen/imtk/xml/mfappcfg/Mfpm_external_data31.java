/*
 * Maps the mfpm_external_data31 XML element onto a Java object through Castor, adding no fields
 * beyond Mfpm_external_data31_TunableType. Its methods pass this object to Castor's Marshaller to
 * produce XML and pass its class to the Unmarshaller to rebuild an instance.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Mfpm_external_data31, the mfpm_external_data31 element.
 * 
 */
public class Mfpm_external_data31 extends Mfpm_external_data31_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Mfpm_external_data31() {
		// Only the parent constructor runs, because this class adds no fields.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Mfpm_external_data31()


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
		// Castor writes this object as XML text on the Writer.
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
		// Sends the same element as SAX events to the handler; this variant also declares
		// IOException.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Mfpm_external_data31_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Mfpm_external_data31_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// The class argument makes Castor return a Mfpm_external_data31, so the cast to the parent
		// type succeeds.
		return (com.norberen.imtk.xml.mfappcfg.Mfpm_external_data31_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Mfpm_external_data31.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Mfpm_external_data31_TunableType unmarshal(java.io.Reader) 

}
