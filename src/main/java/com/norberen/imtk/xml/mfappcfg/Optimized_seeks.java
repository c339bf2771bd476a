/*
 * Adds Castor-based XML output and input to the state held in Optimized_seeks_TunableType, with no
 * extra fields. The two marshal methods write this object, and the static unmarshal parses a
 * Reader into a new instance.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Optimized_seeks, the optimized_seeks element.
 * 
 */
public class Optimized_seeks extends Optimized_seeks_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Optimized_seeks() {
		// Castor builds instances through this public no-argument constructor when reading XML.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Optimized_seeks()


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
		// Emits the same content as SAX events for an existing XML pipeline; only this overload
		// declares IOException.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Optimized_seeks_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Optimized_seeks_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// The subclass is created because Optimized_seeks.class is passed. The result is typed as
		// the base, so callers must cast it.
		return (com.norberen.imtk.xml.mfappcfg.Optimized_seeks_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Optimized_seeks.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Optimized_seeks_TunableType unmarshal(java.io.Reader) 

}
