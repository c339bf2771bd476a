/*
 * Describes to Castor how the unnamed choice group inside deploymentType maps onto
 * DeploymentTypeChoice, so marshaling and unmarshaling can read and write it. The constructor
 * marks the group as a choice and registers one field descriptor per child element. Each
 * descriptor pairs an element name with a handler that reads a collection from a
 * DeploymentTypeChoice, adds one parsed value to it, or creates an empty child object.
 * DeploymentTypeItemDescriptor installs an instance of this class as the descriptor of its
 * container field, so these children sit directly inside the enclosing element. The getters report
 * the fixed namespace, a null name and prefix, and this object as its own validator.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class DeploymentTypeChoiceDescriptor. The deployment settings of deploymentType, each a list of its own element.
 * 
 */
@SuppressWarnings("rawtypes")
public class DeploymentTypeChoiceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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

	public DeploymentTypeChoiceDescriptor(
	) {
		super();
		nsURI = "http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd";
		// A null XML name means the group writes no element of its own, so its children are placed
		// straight inside the element that holds it.
		xmlName = null;
		// Marks the group as a choice, so validation treats the fields registered below as
		// alternatives rather than as a sequence.
		setCompositorAsChoice();
		// These three locals are reused for every field block. Each block must finish configuring
		// desc, including its validator, before desc is reassigned, or a setting lands on the
		// wrong field.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc          = null;
		org.exolab.castor.mapping.FieldHandler        handler       = null;
		org.exolab.castor.xml.FieldValidator          fieldValidator= null;
		
		//-- initialize element descriptors
		
		//-- _reuse_containerList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Reuse_container.class, "_reuse_containerList", "reuse_container", org.exolab.castor.xml.NodeType.Element);
		// getValue gives the marshaller the whole reuse_container value. setValue runs once for
		// each parsed element and appends through the add call rather than replacing.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				DeploymentTypeChoice target = (DeploymentTypeChoice) object;
				return target.getReuse_container();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					DeploymentTypeChoice target = (DeploymentTypeChoice) object;
					target.addReuse_container( (com.norberen.imtk.xml.mfappcfg.Reuse_container) value);
				} catch (java.lang.Exception ex) {
					// A failed cast or a failed add call surfaces as IllegalStateException that
					// carries only the original exception's toString text.
					throw new IllegalStateException(ex.toString());
				}
			}
			// The unmarshaller obtains an empty Reuse_container here, fills it from the element,
			// and then passes it to setValue.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Reuse_container();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// Multivalued means each repeated reuse_container element produces its own add call
		// instead of overwriting one value.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _reuse_containerList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// MinOccurs 0 lets the group validate with no reuse_container element at all. No maximum
		// is set.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _max_success_codeList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Max_success_code.class, "_max_success_codeList", "max_success_code", org.exolab.castor.xml.NodeType.Element);
		// Same pattern for max_success_code: it reads through getMax_success_code, appends through
		// addMax_success_code, and creates empty Max_success_code objects for the unmarshaller.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				DeploymentTypeChoice target = (DeploymentTypeChoice) object;
				return target.getMax_success_code();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					DeploymentTypeChoice target = (DeploymentTypeChoice) object;
					target.addMax_success_code( (com.norberen.imtk.xml.mfappcfg.Max_success_code) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Max_success_code();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _max_success_codeList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _max_success_code_enabledList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled.class, "_max_success_code_enabledList", "max_success_code_enabled", org.exolab.castor.xml.NodeType.Element);
		// Same pattern for max_success_code_enabled, with its own getter, add method and
		// empty-instance factory.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				DeploymentTypeChoice target = (DeploymentTypeChoice) object;
				return target.getMax_success_code_enabled();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					DeploymentTypeChoice target = (DeploymentTypeChoice) object;
					target.addMax_success_code_enabled( (com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _max_success_code_enabledList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _app_always_exitsList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.App_always_exits.class, "_app_always_exitsList", "app_always_exits", org.exolab.castor.xml.NodeType.Element);
		// Same pattern for app_always_exits: the getter reads the collection, the add method
		// appends one parsed element, and newInstance supplies the empty object.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				DeploymentTypeChoice target = (DeploymentTypeChoice) object;
				return target.getApp_always_exits();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					DeploymentTypeChoice target = (DeploymentTypeChoice) object;
					target.addApp_always_exits( (com.norberen.imtk.xml.mfappcfg.App_always_exits) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.App_always_exits();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _app_always_exitsList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		//-- _reuse_container_after_errorList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error.class, "_reuse_container_after_errorList", "reuse_container_after_error", org.exolab.castor.xml.NodeType.Element);
		// Same pattern for reuse_container_after_error, the last of the five alternatives in this
		// choice group.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				DeploymentTypeChoice target = (DeploymentTypeChoice) object;
				return target.getReuse_container_after_error();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					DeploymentTypeChoice target = (DeploymentTypeChoice) object;
					target.addReuse_container_after_error( (com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		
		//-- validation code for: _reuse_container_after_errorList
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// As with the other four fields, zero occurrences are allowed, so a group with none of
		// these elements still passes validation.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
	} //-- com.norberen.imtk.xml.mfappcfg.DeploymentTypeChoiceDescriptor()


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
		// Null: the descriptor declares no access mode of its own.
		return null;
	} //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

	/**
	 * Method getExtends.
	 * 
	 * @return ClassDescriptor
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends(
	) {
		// No parent descriptor, so only the five fields registered in the constructor describe
		// DeploymentTypeChoice.
		return null;
	} //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 

	/**
	 * Method getIdentity.
	 * 
	 * @return FieldDescriptor
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
	) {
		// identity is never assigned in this class, so this returns null and DeploymentTypeChoice
		// has no identity field.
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
		return com.norberen.imtk.xml.mfappcfg.DeploymentTypeChoice.class;
	} //-- java.lang.Class getJavaClass() 

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return String
	 * @return  the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix(
	) {
		// nsPrefix is never assigned here, so this returns null.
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
		// The descriptor acts as its own TypeValidator, and that validation uses the field
		// validators attached in the constructor.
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
		// Returns the null set in the constructor, which matches the group having no element of
		// its own.
		return xmlName;
	} //-- java.lang.String getXMLName() 

}
