/*
 * Castor XML class descriptor for the abstract ServiceType. The constructor registers field
 * descriptors in a fixed order: four attributes (name, programName, implementation,
 * dataDictFilename), then three optional child elements (properties, parameterTypeDefs,
 * operations) in the mfws namespace. Each field has an anonymous XMLFieldHandler that reads and
 * writes the value through the matching ServiceType getter and setter, so Castor never touches the
 * private fields directly. ServiceDescriptor extends this class and inherits every field
 * registered here. It overrides only the element name, namespace and Java class it reports.
 */
package com.norberen.imtk.xml.mfws10;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.ClassDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class ServiceTypeDescriptor: the Castor class descriptor of the abstract type ServiceType.
 */
public class ServiceTypeDescriptor extends XMLClassDescriptorImpl {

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

	public ServiceTypeDescriptor() {
		super();
		// Namespace reported by getNameSpaceURI for the type itself; the element descriptors below
		// set the same URI again, one by one.
		nsURI = "http://xml.norberen.com/schema/ws/v1.0/mfws.xsd";
		// Type name only; the 'service' element name comes from ServiceDescriptor, which keeps its
		// own xmlName field and getter.
		xmlName = "serviceType";
		// Child elements must appear in the order their descriptors are added: properties, then
		// parameterTypeDefs, then operations.
		setCompositorAsSequence();
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		// Reassigned for each element descriptor below; attribute descriptors get no validator.
		FieldValidator fieldValidator = null;
		// -- initialize attribute descriptors

		// -- _name
		desc = new XMLFieldDescriptorImpl(String.class, "_name", "name", NodeType.Attribute);
		// getValue casts without a try block, so an object that is not a ServiceType fails with
		// ClassCastException. setValue wraps any failure, including a value of the wrong type, in
		// an IllegalStateException whose message is only ex.toString().
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				ServiceType target = (ServiceType) object;
				return target.getName();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					ServiceType target = (ServiceType) object;
					target.setName((String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// Returns null because an attribute value arrives as a ready string and there is no
			// child object to create; the other attribute handlers do the same.
			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _programName
		desc = new XMLFieldDescriptorImpl(String.class, "_programName", "programName", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				ServiceType target = (ServiceType) object;
				return target.getProgramName();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					ServiceType target = (ServiceType) object;
					target.setProgramName((String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- _implementation
		desc = new XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfws10.types.ImplementationEnum.class, "_implementation", "implementation", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				ServiceType target = (ServiceType) object;
				return target.getImplementation();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					ServiceType target = (ServiceType) object;
					target.setImplementation((com.norberen.imtk.xml.mfws10.types.ImplementationEnum) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			// This inner handler only moves typed ImplementationEnum values; the EnumFieldHandler
			// wrapped around it below converts to and from the attribute text.
			public Object newInstance(Object parent) {
				return null;
			}
		};
		// The enumeration is written and read through its string form (valueOf).
		desc.setHandler(new EnumFieldHandler(com.norberen.imtk.xml.mfws10.types.ImplementationEnum.class, handler));
		// Marks the enumeration value as immutable for Castor, so the field is replaced through
		// setImplementation rather than changed in place.
		desc.setImmutable(true);
		addFieldDescriptor(desc);

		// -- _dataDictFilename
		desc = new XMLFieldDescriptorImpl(String.class, "_dataDictFilename", "dataDictFilename", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				ServiceType target = (ServiceType) object;
				return target.getDataDictFilename();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					ServiceType target = (ServiceType) object;
					target.setDataDictFilename((String) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return null;
			}
		};
		desc.setHandler(handler);
		addFieldDescriptor(desc);

		// -- initialize element descriptors

		// -- _properties
		desc = new XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfws10.Properties.class, "_properties", "properties", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				ServiceType target = (ServiceType) object;
				return target.getProperties();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					ServiceType target = (ServiceType) object;
					target.setProperties((com.norberen.imtk.xml.mfws10.Properties) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				// Castor calls this when it meets a properties element and fills the new object
				// from the XML. It then hands the object to setValue.
				return new com.norberen.imtk.xml.mfws10.Properties();
			}
		};
		desc.setHandler(handler);
		// Only the element descriptors get this URI; the four attribute descriptors above are left
		// without one.
		desc.setNameSpaceURI("http://xml.norberen.com/schema/ws/v1.0/mfws.xsd");
		addFieldDescriptor(desc);

		// minOccurs 0 makes the element optional, so ServiceType.validate accepts a service
		// without properties. In that case getProperties stays null after unmarshalling.
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);

		// -- _parameterTypeDefs
		desc = new XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfws10.ParameterTypeDefs.class, "_parameterTypeDefs", "parameterTypeDefs", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				ServiceType target = (ServiceType) object;
				return target.getParameterTypeDefs();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					ServiceType target = (ServiceType) object;
					target.setParameterTypeDefs((com.norberen.imtk.xml.mfws10.ParameterTypeDefs) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new com.norberen.imtk.xml.mfws10.ParameterTypeDefs();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/ws/v1.0/mfws.xsd");
		addFieldDescriptor(desc);

		// Same rule for parameterTypeDefs: it may be absent, and then its getter returns null.
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);

		// -- _operations
		desc = new XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfws10.Operations.class, "_operations", "operations", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				ServiceType target = (ServiceType) object;
				return target.getOperations();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					ServiceType target = (ServiceType) object;
					target.setOperations((com.norberen.imtk.xml.mfws10.Operations) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new com.norberen.imtk.xml.mfws10.Operations();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/ws/v1.0/mfws.xsd");
		addFieldDescriptor(desc);

		// Operations is optional as well, so a service with no operations element still validates.
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);

	} // -- ServiceTypeDescriptor()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	public AccessMode getAccessMode() {
		// No access mode is declared for this type.
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()

	/**
	 * Method getExtends.
	 * 
	 * @return the extended ClassDescriptor.
	 */
	public ClassDescriptor getExtends() {
		// No parent descriptor; every field this type has is registered directly in the
		// constructor.
		return null;
	} // -- org.exolab.castor.mapping.ClassDescriptor getExtends()

	/**
	 * Method getIdentity.
	 * 
	 * @return the identity FieldDescriptor.
	 */
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		// identity is never assigned anywhere in this class, so this always returns null.
		return identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	public Class getJavaClass() {
		// The abstract class itself. Service.unmarshal asks Castor for Service.class, which
		// ServiceDescriptor maps to the concrete class.
		return com.norberen.imtk.xml.mfws10.ServiceType.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	public String getNameSpacePrefix() {
		// nsPrefix is never assigned, so no prefix is supplied and this returns null.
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
		// The descriptor is its own TypeValidator, so the per-field validators registered above,
		// such as minOccurs 0, are applied through it.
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

} // -- ServiceTypeDescriptor
