package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Rts_switch, the rts_switch element.
 * 
 */
public class Rts_switch extends Rts_switch_Type 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Rts_switch() {
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Rts_switch()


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
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Rts_switch_Type
	 */
	public static com.norberen.imtk.xml.mfappcfg.Rts_switch_Type unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.norberen.imtk.xml.mfappcfg.Rts_switch_Type) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Rts_switch.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Rts_switch_Type unmarshal(java.io.Reader) 

}
