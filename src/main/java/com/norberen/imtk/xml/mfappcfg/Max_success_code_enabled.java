/*
 * Connects the max_success_code_enabled XML element to Castor. The data and accessors belong to
 * Max_success_code_enabled_DeploymentType, and this subclass supplies the entry points that write
 * the object to a Writer or SAX handler and parse one back from a Reader.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Max_success_code_enabled, the max_success_code_enabled element.
 * 
 */
public class Max_success_code_enabled extends Max_success_code_enabled_DeploymentType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Max_success_code_enabled() {
		// Delegates to the parent constructor, as there is no state of its own to set.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled()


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
		// The XML goes directly into the Writer, and any failure arrives as one of the two
		// declared Castor exceptions.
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
		// Feeds the same XML content to a SAX handler instead of a Writer.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled_DeploymentType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled_DeploymentType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Because Castor is given this subclass's class rather than the parent's, the parsed
		// object is a Max_success_code_enabled, even though the signature returns the parent type.
		return (com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled_DeploymentType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled_DeploymentType unmarshal(java.io.Reader) 

}
