/*
 * Gives the state of Reuse_container_after_error_DeploymentType a Castor XML round trip without
 * adding fields. The marshal overloads emit this object as XML text or SAX events, and the static
 * unmarshal returns a new instance read from a Reader.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Reuse_container_after_error, the reuse_container_after_error element.
 * 
 */
public class Reuse_container_after_error extends Reuse_container_after_error_DeploymentType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Reuse_container_after_error() {
		// Castor relies on this public no-argument constructor to instantiate the class while
		// unmarshalling.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error()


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
		// All mapping between fields and XML is delegated to Castor's static Marshaller; none is
		// coded here.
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
	 * com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error_DeploymentType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error_DeploymentType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor builds a Reuse_container_after_error because its class is passed. The result is
		// typed as the base, so a cast is needed to reach the marshal methods.
		return (com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error_DeploymentType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error_DeploymentType unmarshal(java.io.Reader) 

}
