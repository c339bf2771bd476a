package com.norberen.imtk.xml.mfappcfg;

/**
 * Class DeploymentTypeDescriptor. Its items are containers: their elements appear directly under the element.
 * 
 */
@SuppressWarnings("rawtypes")
public class DeploymentTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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

	public DeploymentTypeDescriptor(
	) {
		super();
		nsURI = "http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd";
		xmlName = "deploymentType";
		setCompositorAsSequence();
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc          = null;
		org.exolab.castor.mapping.FieldHandler        handler       = null;
		org.exolab.castor.xml.FieldValidator          fieldValidator= null;
		
		//-- initialize element descriptors
		
		//-- _items
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem.class, "_items", (java.lang.String) null, org.exolab.castor.xml.NodeType.Element);
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				DeploymentType target = (DeploymentType) object;
				return target.getDeploymentTypeItem();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					DeploymentType target = (DeploymentType) object;
					target.addDeploymentTypeItem( (com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem();
			}
		};
		desc.setHandler(handler);
		desc.setContainer(true);
		desc.setClassDescriptor(new com.norberen.imtk.xml.mfappcfg.DeploymentTypeItemDescriptor());
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _items
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
	} //-- com.norberen.imtk.xml.mfappcfg.DeploymentTypeDescriptor()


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
		return null;
	} //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

	/**
	 * Method getExtends.
	 * 
	 * @return ClassDescriptor
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends(
	) {
		return null;
	} //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 

	/**
	 * Method getIdentity.
	 * 
	 * @return FieldDescriptor
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
	) {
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
		return com.norberen.imtk.xml.mfappcfg.DeploymentType.class;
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
		return xmlName;
	} //-- java.lang.String getXMLName() 

}
