package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Switches, the switches element.
 * 
 */
public class Switches extends SwitchesType 
implements java.io.Serializable
{


	//----------------/
	//- Constructors -/
	//----------------/

	public Switches() {
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Switches()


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
	 * com.norberen.imtk.xml.mfappcfg.SwitchesType
	 */
	public static com.norberen.imtk.xml.mfappcfg.SwitchesType unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.norberen.imtk.xml.mfappcfg.SwitchesType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Switches.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.SwitchesType unmarshal(java.io.Reader) 

}
