/*
 * Describes ImtkSiType to Castor as the imtkSiType element in the mfimtksi namespace. Its children
 * form a sequence of three repeatable elements (webServiceMapping, javaInterfaceMapping and
 * ejbInterfaceMapping), each bound to one of the type's lists. The constructor registers one field
 * descriptor per list. Each descriptor pairs an element name with a handler that reads the list as
 * an array and appends each parsed child. The getters below return fixed class, name and namespace
 * values.
 */
package com.norberen.imtk.xml.mfimtksi;

public class ImtkSiTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String nsPrefix;

	private java.lang.String nsURI = "http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd";

	private java.lang.String xmlName = "imtkSiType";

	private org.exolab.castor.xml.XMLFieldDescriptor identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public ImtkSiTypeDescriptor() {
		super();

		// -- set grouping compositor
		setCompositorAsSequence();
		org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
		org.exolab.castor.mapping.FieldHandler handler = null;
		org.exolab.castor.xml.FieldValidator fieldValidator = null;

		// -- initialize element descriptors

		// -- _webServiceMappingList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.norberen.imtk.xml.mfimtksi.WebServiceMapping.class,
				"_webServiceMappingList", "webServiceMapping",
				org.exolab.castor.xml.NodeType.Element);
		// An inline handler for the web service list that works like the separate handler classes
		// for the other two. It reads the list as an array, creates an empty WebServiceMapping for
		// each element and appends it.
		handler = (new org.exolab.castor.xml.XMLFieldHandler() {
			public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
				com.norberen.imtk.xml.mfimtksi.ImtkSiType target = (com.norberen.imtk.xml.mfimtksi.ImtkSiType) object;
				return target.getWebServiceMapping();
			}

			public java.lang.Object newInstance(java.lang.Object parent) {
				return new com.norberen.imtk.xml.mfimtksi.WebServiceMapping();
			}

			public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					com.norberen.imtk.xml.mfimtksi.ImtkSiType target = (com.norberen.imtk.xml.mfimtksi.ImtkSiType) object;
					target.addWebServiceMapping(
							(com.norberen.imtk.xml.mfimtksi.WebServiceMapping) value);
				} catch (Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
		});
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd");
		// Being multivalued makes Castor call setValue once per element, which is why the handlers
		// append instead of overwrite.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		// A minimum of zero lets the element be absent. No maximum is set, so any number may
		// appear.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		// -- _javaInterfaceMappingList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.norberen.imtk.xml.mfimtksi.JavaInterfaceMapping.class,
				"_javaInterfaceMappingList", "javaInterfaceMapping",
				org.exolab.castor.xml.NodeType.Element);
		// A named handler class with the same read, create and append behavior as the inline one
		// above.
		handler = new com.norberen.imtk.xml.mfimtksi.JavaInterfaceMappingHandler(this);
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
		// -- _ejbInterfaceMappingList
		desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
				com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping.class,
				"_ejbInterfaceMappingList", "ejbInterfaceMapping",
				org.exolab.castor.xml.NodeType.Element);
		// The EJB list uses its own named handler, registered the same way as the Java interface
		// one.
		handler = new com.norberen.imtk.xml.mfimtksi.EjbInterfaceMappingHandler(this);
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		fieldValidator = new org.exolab.castor.xml.FieldValidator();
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
	}

	// -----------/
	// - Methods -/
	// -----------/

	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// Returns null, so no access mode is given for this type.
		return null;
	}

	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		// Returns null, so no described supertype is given.
		return null;
	}

	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return identity;
	}

	public java.lang.Class getJavaClass() {
		return com.norberen.imtk.xml.mfimtksi.ImtkSiType.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		return nsURI;
	}

	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor acts as its own TypeValidator, so validating an ImtkSiType runs the field
		// validators registered in the constructor.
		return this;
	}

	public java.lang.String getXMLName() {
		return xmlName;
	}

}
