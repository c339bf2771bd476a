/*
 * Adds Castor XML reading and writing to the state held in Reuse_container_DeploymentType, with no
 * fields of its own. The marshal overloads write this object out, and the static unmarshal parses
 * a Reader into a new instance.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Reuse_container, the reuse_container element.
 * 
 */
public class Reuse_container extends Reuse_container_DeploymentType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Reuse_container() {
		// Castor creates instances through this public no-argument constructor during
		// unmarshalling.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Reuse_container()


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
		// Emits the content as SAX events instead of characters; this overload alone declares
		// IOException.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Reuse_container_DeploymentType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Reuse_container_DeploymentType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Passing Reuse_container.class makes Castor build the subclass. The base return type
		// means callers cast before using marshal.
		return (com.norberen.imtk.xml.mfappcfg.Reuse_container_DeploymentType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Reuse_container.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Reuse_container_DeploymentType unmarshal(java.io.Reader) 

}
