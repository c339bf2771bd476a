package com.norberen.imtk.xml.mfjava20;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class PropertiesDescriptor.
 */
public class PropertiesDescriptor extends XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field nsPrefix */
	private String nsPrefix;

	/** Field nsURI */
	private String nsURI;

	/** Field xmlName */
	private String xmlName;

	/** Field identity */
	private XMLFieldDescriptor identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public PropertiesDescriptor() {
		super();
		// The field descriptor below uses this same namespace URI. If the two drift apart, child
		// elements will no longer line up with this class when reading or writing XML.
		nsURI = "http://xml.norberen.com/schema/java/v2.0/mfjava.xsd";
		xmlName = "properties";
		// A sequence compositor means child elements must appear in their declared order. Here
		// there is only the repeated property element.
		setCompositorAsSequence();
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- initialize element descriptors

		// -- _propertyList

		desc = new XMLFieldDescriptorImpl(
				com.norberen.imtk.xml.mfjava20.Property.class, "_propertyList", "property", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				Properties target = (Properties) object;
				return target.getProperty();
			}

			// Castor calls this once for each property element it reads, so each call appends
			// through addProperty rather than replacing. Any failure is rethrown as
			// IllegalStateException, and only its toString text is kept.
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					Properties target = (Properties) object;
					target.addProperty((com.norberen.imtk.xml.mfjava20.Property) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// This supplies an empty Property for Castor to fill before it is passed to setValue.
			public Object newInstance(Object parent) {
				return new com.norberen.imtk.xml.mfjava20.Property();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/java/v2.0/mfjava.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);

		fieldValidator = new FieldValidator();
		// A minimum of 0 lets a properties element have no property children. No maximum is set.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
	} // -- PropertiesDescriptor()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	public AccessMode getAccessMode() {
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()

	/**
	 * Method getExtends.
	 * 
	 * @return the extended ClassDescriptor.
	 */
	public ClassDescriptor getExtends() {
		return null;
	} // -- org.exolab.castor.mapping.ClassDescriptor getExtends()

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity FieldDescriptor.
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity is never assigned here, so no identity field is reported.
		return identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	public Class getJavaClass() {
		return com.norberen.imtk.xml.mfjava20.Properties.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	public String getNameSpacePrefix() {
		// nsPrefix is never assigned in this class, so this returns null.
		return nsPrefix;
	} // -- java.lang.String getNameSpacePrefix()

	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	public String getNameSpaceURI() {
		return nsURI;
	} // -- java.lang.String getNameSpaceURI()

	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this ClassDescriptor.
	 */
	public TypeValidator getValidator() {
		// The descriptor acts as its own validator, so validation checks the field descriptors
		// registered in the constructor.
		return this;
	} // -- org.exolab.castor.xml.TypeValidator getValidator()

	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	public String getXMLName() {
		return xmlName;
	} // -- java.lang.String getXMLName()

} // -- PropertiesDescriptor
