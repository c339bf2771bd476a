/*
 * Wraps the state of Oc_compat_locking_TunableType with Castor XML conversion and declares no
 * fields. The marshal overloads emit this object as text or SAX events, and the static unmarshal
 * rebuilds one from a Reader.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Oc_compat_locking, the oc_compat_locking element.
 * 
 */
public class Oc_compat_locking extends Oc_compat_locking_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Oc_compat_locking() {
		// This public no-argument constructor is what Castor calls to create an instance during
		// unmarshalling.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Oc_compat_locking()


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
		// Emits SAX events instead of text; unlike the Writer overload, it also declares
		// IOException.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Oc_compat_locking_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Oc_compat_locking_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Because Oc_compat_locking.class is passed, Castor returns this subclass, typed as the
		// base; callers cast to reach marshal.
		return (com.norberen.imtk.xml.mfappcfg.Oc_compat_locking_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Oc_compat_locking.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Oc_compat_locking_TunableType unmarshal(java.io.Reader) 

}
