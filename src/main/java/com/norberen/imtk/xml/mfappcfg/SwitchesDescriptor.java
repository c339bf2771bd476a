package com.norberen.imtk.xml.mfappcfg;

/**
 * Class SwitchesDescriptor: the switches element, with the fields of SwitchesTypeDescriptor.
 * 
 */
@SuppressWarnings("rawtypes")
public class SwitchesDescriptor extends com.norberen.imtk.xml.mfappcfg.SwitchesTypeDescriptor {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _nsURI.
	 */
	private java.lang.String _nsURI;

	/**
	 * Field _xmlName.
	 */
	private java.lang.String _xmlName;


	//----------------/
	//- Constructors -/
	//----------------/

	public SwitchesDescriptor(
	) {
		super();
		_nsURI = "http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd";
		_xmlName = "switches";
	} //-- com.norberen.imtk.xml.mfappcfg.SwitchesDescriptor()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method getJavaClass.
	 * 
	 * @return Class
	 * @return  the Java class represented by this descriptor.
	 */
	public java.lang.Class getJavaClass(
	) {
		return com.norberen.imtk.xml.mfappcfg.Switches.class;
	} //-- java.lang.Class getJavaClass() 

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return String
	 * @return  the namespace URI used when marshaling and
	 * unmarshaling as XML.
	 */
	public java.lang.String getNameSpaceURI(
	) {
		return _nsURI;
	} //-- java.lang.String getNameSpaceURI() 

	/**
	 * Method getXMLName.
	 * 
	 * @return String
	 * @return  the XML Name for this Class.
	 */
	public java.lang.String getXMLName(
	) {
		return _xmlName;
	} //-- java.lang.String getXMLName() 

}
