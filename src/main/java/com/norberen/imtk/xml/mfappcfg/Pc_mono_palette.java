/*
 * Provides Castor XML writing and reading for the values in Pc_mono_palette_TunableType without
 * adding fields. The marshal overloads write this object as text or SAX events, and the static
 * unmarshal returns a new instance read from a Reader.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Pc_mono_palette, the pc_mono_palette element.
 * 
 */
public class Pc_mono_palette extends Pc_mono_palette_TunableType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Pc_mono_palette() {
		// Castor relies on this public no-argument constructor to create instances while
		// unmarshalling.
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Pc_mono_palette()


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
		// SAX output suits callers that feed events onward; this overload alone declares
		// IOException.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Pc_mono_palette_TunableType
	 */
	public static com.norberen.imtk.xml.mfappcfg.Pc_mono_palette_TunableType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Passing Pc_mono_palette.class makes Castor build the subclass, though the base return
		// type means a cast is needed.
		return (com.norberen.imtk.xml.mfappcfg.Pc_mono_palette_TunableType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Pc_mono_palette.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Pc_mono_palette_TunableType unmarshal(java.io.Reader) 

}
