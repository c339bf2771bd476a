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
 * Class FieldTypeDescriptor: the Castor class descriptor of the abstract type FieldType.
 */
public class FieldTypeDescriptor extends XMLClassDescriptorImpl {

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

	public FieldTypeDescriptor() {
		super();
		nsURI = "http://xml.norberen.com/schema/java/v2.0/mfjava.xsd";
		xmlName = "fieldType";
		setCompositorAsSequence();
		XMLFieldDescriptorImpl desc = null;
		XMLFieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- initialize attribute descriptors

		// -- _name
		desc = new XMLFieldDescriptorImpl(String.class, "_name", "name", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				FieldType target = (FieldType) object;
				return target.getName();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					FieldType target = (FieldType) object;
					target.setName((String) value);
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

		// -- _ref
		desc = new XMLFieldDescriptorImpl(String.class, "_ref", "ref", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				FieldType target = (FieldType) object;
				return target.getRef();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					FieldType target = (FieldType) object;
					target.setRef((String) value);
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

		// -- _occurs
		desc = new XMLFieldDescriptorImpl(Integer.TYPE, "_occurs", "occurs", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				FieldType target = (FieldType) object;
				return Integer.valueOf(target.getOccurs());
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					FieldType target = (FieldType) object;
					// An absent attribute is never passed here, so the field keeps its default 0.
					if (value == null)
						return;
					target.setOccurs(((Integer) value).intValue());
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

		// -- _dataType
		desc = new XMLFieldDescriptorImpl(String.class, "_dataType", "dataType", NodeType.Attribute);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				FieldType target = (FieldType) object;
				return target.getDataType();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					FieldType target = (FieldType) object;
					target.setDataType((String) value);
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

		// -- _mappings
		desc = new XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfjava20.Mappings.class, "_mappings", "mappings", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				FieldType target = (FieldType) object;
				return target.getMappings();
			}

			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					FieldType target = (FieldType) object;
					target.setMappings((com.norberen.imtk.xml.mfjava20.Mappings) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new com.norberen.imtk.xml.mfjava20.Mappings();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/java/v2.0/mfjava.xsd");
		addFieldDescriptor(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);

		// -- _fieldList
		desc = new XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfjava20.Field.class, "_fieldList", "field", NodeType.Element);
		handler = new XMLFieldHandler() {
			public Object getValue(Object object) throws IllegalStateException {
				FieldType target = (FieldType) object;
				return target.getField();
			}

			// Castor calls this once for each field element it reads, so each call appends.
			public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					FieldType target = (FieldType) object;
					target.addField((com.norberen.imtk.xml.mfjava20.Field) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}

			public Object newInstance(Object parent) {
				return new com.norberen.imtk.xml.mfjava20.Field();
			}
		};
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/java/v2.0/mfjava.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);

		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);

	} // -- FieldTypeDescriptor()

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
		return identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	public Class getJavaClass() {
		return com.norberen.imtk.xml.mfjava20.FieldType.class;
	} // -- java.lang.Class getJavaClass()

	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	public String getNameSpacePrefix() {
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

} // -- FieldTypeDescriptor
