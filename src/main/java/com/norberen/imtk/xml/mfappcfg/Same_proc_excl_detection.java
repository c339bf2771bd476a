/*
 * Converts the same_proc_excl_detection element between XML and a Java object using Castor. All of
 * its state is inherited from Same_proc_excl_detection_TunableType, because this class declares no
 * fields. Writing passes this object to Castor's Marshaller, aimed at either a Writer or a SAX
 * ContentHandler. Reading passes a Reader to the Unmarshaller, which returns a new instance.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Same_proc_excl_detection, the same_proc_excl_detection element.
 * 
 */
public class Same_proc_excl_detection extends Same_proc_excl_detection_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Same_proc_excl_detection() {
		// The superclass constructor holds all the setup, because this class adds no fields.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection()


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
		// The Writer receives the XML text; a MarshalException reports a failure while writing.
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
		// The SAX variant also declares IOException, since the handler's consumer may do I/O.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// The result is typed as the supertype but is a Same_proc_excl_detection instance, because
		// that class is what Castor is asked to build; callers may downcast it.
		return (com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Same_proc_excl_detection_TunableType unmarshal(java.io.Reader) 

}
