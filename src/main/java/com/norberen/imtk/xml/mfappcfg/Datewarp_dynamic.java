/*
 * Binds the datewarp_dynamic element to the fields of Datewarp_dynamic_TunableType. The class adds
 * only Castor conversion: marshal produces XML text or SAX events from this object, and the static
 * unmarshal builds one from a Reader.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Datewarp_dynamic, the datewarp_dynamic element.
 * 
 */
public class Datewarp_dynamic extends Datewarp_dynamic_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Datewarp_dynamic() {
		// Runs the superclass constructor, so any default state comes from
		// Datewarp_dynamic_TunableType.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic()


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
		// Castor resolves the mapping from this object's runtime class and writes the XML to out.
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
		// Emits the same content as SAX events to handler, with IOException as an extra possible
		// failure.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Asks Castor for a Datewarp_dynamic but returns it typed as Datewarp_dynamic_TunableType,
		// so callers cast to reach subclass members.
		return (com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Datewarp_dynamic_TunableType unmarshal(java.io.Reader) 

}
