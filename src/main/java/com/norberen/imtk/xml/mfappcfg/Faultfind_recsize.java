/*
 * Maps the faultfind_recsize XML element for Castor, inheriting all state from
 * Faultfind_recsize_TunableType. An object goes out through either marshal overload and comes back
 * through the static unmarshal. That method asks Castor for this class but hands the caller the
 * base type.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Faultfind_recsize, the faultfind_recsize element.
 * 
 */
public class Faultfind_recsize extends Faultfind_recsize_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Faultfind_recsize() {
		// Castor depends on this parameterless public constructor to instantiate the class during
		// unmarshal.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Faultfind_recsize()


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
		// Passing this means Castor looks up the mapping for the object's actual class, not for
		// the declared base type.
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
	 * com.norberen.imtk.xml.mfappcfg.Faultfind_recsize_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Faultfind_recsize_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Malformed input raises MarshalException, and the cast only widens the created
		// Faultfind_recsize to its declared base type.
		return (com.norberen.imtk.xml.mfappcfg.Faultfind_recsize_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Faultfind_recsize.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Faultfind_recsize_TunableType unmarshal(java.io.Reader) 

}
