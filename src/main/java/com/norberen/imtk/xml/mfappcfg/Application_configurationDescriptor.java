/*
 * Maps Application_configuration to and from the application_configuration element for Castor,
 * which finds this class by its name when the marshal, unmarshal and validate methods of
 * Application_configuration run. The constructor registers four single-valued child elements:
 * envvars, switches, tunables and deployment. Each has a handler that reads and writes the
 * matching Application_configuration property and can create an empty child object during
 * unmarshalling. The getters then report the Java class, XML name and namespace set up here, and
 * the descriptor acts as its own type validator.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Application_configurationDescriptor. The root of a runtime configuration file.
 * 
 */
@SuppressWarnings("rawtypes")
public class Application_configurationDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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

	public Application_configurationDescriptor(
	) {
		super();
		// The same namespace literal is repeated on every child descriptor below. Changing it here
		// alone would leave the children in the old namespace.
		nsURI = "http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd";
		xmlName = "application_configuration";
		// With a sequence compositor, the order of the addFieldDescriptor calls below defines the
		// expected child order: envvars, switches, tunables, deployment.
		setCompositorAsSequence();
		// These three locals are reused for every child. Each block reassigns all three before
		// use, so settings from one child do not carry into the next.
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc          = null;
		org.exolab.castor.mapping.FieldHandler        handler       = null;
		org.exolab.castor.xml.FieldValidator          fieldValidator= null;
		
		//-- initialize element descriptors
		
		//-- _envvars
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Envvars.class, "_envvars", "envvars", org.exolab.castor.xml.NodeType.Element);
		// Castor calls getValue when marshalling and setValue when unmarshalling. Both delegate to
		// the plain getter and setter of Application_configuration.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				// This cast sits outside any try block. An object of another class therefore
				// surfaces as a ClassCastException rather than an IllegalStateException.
				Application_configuration target = (Application_configuration) object;
				return target.getEnvvars();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				// Any failure here, such as a value that is not an Envvars, is rethrown as
				// IllegalStateException. It carries only the original exception's toString text.
				try {
					Application_configuration target = (Application_configuration) object;
					target.setEnvvars( (com.norberen.imtk.xml.mfappcfg.Envvars) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			// The parent argument is ignored. An empty Envvars is returned for the unmarshaller to
			// fill before it is handed to setValue.
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Envvars();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		// Single-valued, so one envvars element maps to the one field. Each setEnvvars call
		// replaces any earlier value.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _envvars
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// A FieldValidator with no occurrence limits set on it is attached to this child.
		desc.setValidator(fieldValidator);
		//-- _switches
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Switches.class, "_switches", "switches", org.exolab.castor.xml.NodeType.Element);
		// Same handler pattern for switches, delegating to getSwitches and setSwitches and
		// creating an empty Switches on demand.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				Application_configuration target = (Application_configuration) object;
				return target.getSwitches();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					Application_configuration target = (Application_configuration) object;
					target.setSwitches( (com.norberen.imtk.xml.mfappcfg.Switches) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Switches();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _switches
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _tunables
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Tunables.class, "_tunables", "tunables", org.exolab.castor.xml.NodeType.Element);
		// Same handler pattern for tunables, delegating to getTunables and setTunables and
		// creating an empty Tunables on demand.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				Application_configuration target = (Application_configuration) object;
				return target.getTunables();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					Application_configuration target = (Application_configuration) object;
					target.setTunables( (com.norberen.imtk.xml.mfappcfg.Tunables) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Tunables();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _tunables
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
		//-- _deployment
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfappcfg.Deployment.class, "_deployment", "deployment", org.exolab.castor.xml.NodeType.Element);
		// Same handler pattern for deployment, the last child in the sequence. It delegates to
		// getDeployment and setDeployment.
		handler = new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue( java.lang.Object object ) 
					throws IllegalStateException
			{
				Application_configuration target = (Application_configuration) object;
				return target.getDeployment();
			}
			public void setValue( java.lang.Object object, java.lang.Object value) 
					throws IllegalStateException, IllegalArgumentException
			{
				try {
					Application_configuration target = (Application_configuration) object;
					target.setDeployment( (com.norberen.imtk.xml.mfappcfg.Deployment) value);
				} catch (java.lang.Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfappcfg.Deployment();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		
		//-- validation code for: _deployment
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		desc.setValidator(fieldValidator);
	} //-- com.norberen.imtk.xml.mfappcfg.Application_configurationDescriptor()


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
		// Returning null reports no access mode for this class.
		return null;
	} //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

	/**
	 * Method getExtends.
	 * 
	 * @return ClassDescriptor
	 */
	public org.exolab.castor.mapping.ClassDescriptor getExtends(
	) {
		// Null means this descriptor extends no other class descriptor. All four fields come from
		// the constructor.
		return null;
	} //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 

	/**
	 * Method getIdentity.
	 * 
	 * @return FieldDescriptor
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
	) {
		// Returns the identity field, which nothing in this class assigns, so it holds its
		// default.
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
		// Binds the descriptor to Application_configuration, the type the handlers above cast
		// their object argument to.
		return com.norberen.imtk.xml.mfappcfg.Application_configuration.class;
	} //-- java.lang.Class getJavaClass() 

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return String
	 * @return  the namespace prefix to use when marshaling as XML.
	 */
	public java.lang.String getNameSpacePrefix(
	) {
		// Returns nsPrefix, which the constructor leaves unset, so no prefix is configured here.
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
		// Returns the namespace set first in the constructor. Unmarshalling matches the element
		// against this URI together with the XML name.
		return nsURI;
	} //-- java.lang.String getNameSpaceURI() 

	/**
	 * Method getValidator.
	 * 
	 * @return TypeValidator
	 */
	public org.exolab.castor.xml.TypeValidator getValidator(
	) {
		// Returns the descriptor itself. Its superclass must implement TypeValidator for this
		// return to compile, so validation runs through the field validators registered above.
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
		// Returns application_configuration, the element name used for this class in both
		// directions.
		return xmlName;
	} //-- java.lang.String getXMLName() 

}
