/*
 * Represents the debug_on_error element, with its state inherited from Debug_on_error_TunableType.
 * The class supplies only Castor conversion: two marshal overloads write this object as XML text
 * or SAX events, and a static unmarshal reads one back from a Reader.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Debug_on_error, the debug_on_error element.
 * 
 */
public class Debug_on_error extends Debug_on_error_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Debug_on_error() {
		// Runs the superclass constructor, so initial values are those of
		// Debug_on_error_TunableType.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Debug_on_error()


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
		// Castor selects the mapping from the runtime class of this and writes the XML text to
		// out.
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
		// Produces the same content as SAX events to handler, and it may also throw IOException.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Debug_on_error_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Debug_on_error_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// The object is created as Debug_on_error, but the declared return type is the superclass,
		// so callers need a cast for subclass-specific access.
		return (com.norberen.imtk.xml.mfappcfg.Debug_on_error_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Debug_on_error.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Debug_on_error_TunableType unmarshal(java.io.Reader) 

}
