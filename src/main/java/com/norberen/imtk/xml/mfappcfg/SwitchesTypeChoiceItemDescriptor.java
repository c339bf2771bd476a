package com.norberen.imtk.xml.mfappcfg;

/**
 * Class SwitchesTypeChoiceItemDescriptor.
 * 
 */
@SuppressWarnings("rawtypes")
public class SwitchesTypeChoiceItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field nsPrefix.
	 */
	private java.lang.String nsPrefix;

	/**
	 * Field nsURI.
	 */
	private java.lang.String nsURI;

	/**
	 * Field xmlName.
	 */
	private java.lang.String xmlName;

	/**
	 * Field identity.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor identity;


	//----------------/
	//- Constructors -/
	//----------------/

	public SwitchesTypeChoiceItemDescriptor(
	) {
		super();
		// Each field descriptor below repeats this namespace URI, so a change here must be made
		// there too.
		nsURI = "http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd";
		
		// Choice compositor: cobol_switch and rts_switch are alternatives within one item, not a
		// sequence.
		setCompositorAsChoice();
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc          = null;
		org.exolab.castor.mapping.FieldHandler        handler       = null;
		org.exolab.castor.xml.FieldValidator          fieldValidator= null;
		
		//-- initialize element descriptors
		
		//-- _switchesTypeCobolSwitch
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.SwitchesTypeCobolSwitch.class, "_switchesTypeCobolSwitch", "cobol_switch", org.exolab.castor.xml.NodeType.Element);
		// The handler moves the value between the cobol_switch element and the item's field.
		handler = (new com.norberen.imtk.xml.mfappcfg.CobolSwitchHandler(this));
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// Single-valued: one cobol_switch per item at most.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _switchesTypeCobolSwitch
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// A FieldValidator with no limits configured.
		desc.setValidator(fieldValidator);
		//-- _rts_switch
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Rts_switch.class, "_rts_switch", "rts_switch", org.exolab.castor.xml.NodeType.Element);
		handler = (new com.norberen.imtk.xml.mfappcfg.RtsSwitchHandler(this));
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _rts_switch
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
	} //-- com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItemDescriptor()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return AccessMode
	 */
	public org.exolab.castor.mapping.AccessMode getAccessMode(
	) {
		// null means no access mode is given for this class.
		return null;
	} //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

	/**
	 * Method getExtends.
	 * 
	 * @return ClassDescriptor
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends(
	) {
		// null: this descriptor extends no other class descriptor.
		return null;
	} //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 

	/**
	 * Method getIdentity.
	 * 
	 * @return FieldDescriptor
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
	) {
		// identity is never assigned in this class, so this returns null.
		return identity;
	} //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

	/**
	 * Method getJavaClass.
	 * 
	 * @return Class
	 * @return  the Java class represented by this descriptor.
	 */
	public java.lang.Class getJavaClass(
	) {
		return com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem.class;
	} //-- java.lang.Class getJavaClass() 

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return String
	 * @return  the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix(
	) {
		return nsPrefix;
	} //-- java.lang.String getNameSpacePrefix() 

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return String
	 * @return  the namespace URI used when marshaling and
	 * unmarshaling as XML.
	 */
	public java.lang.String getNameSpaceURI(
	) {
		return nsURI;
	} //-- java.lang.String getNameSpaceURI() 

	/**
	 * Method getValidator.
	 * 
	 * @return TypeValidator
	 */
	public org.exolab.castor.xml.TypeValidator getValidator(
	) {
		// The descriptor acts as the type validator for SwitchesTypeChoiceItem.
		return this;
	} //-- org.exolab.castor.xml.TypeValidator getValidator() 

	/**
	 * Method getXMLName.
	 * 
	 * @return String
	 * @return  the XML Name for this Class.
	 */
	public java.lang.String getXMLName(
	) {
		// xmlName is never assigned in this class, so this returns null.
		return xmlName;
	} //-- java.lang.String getXMLName() 

}
