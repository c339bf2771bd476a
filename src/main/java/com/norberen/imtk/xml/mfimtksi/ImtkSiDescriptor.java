/*
 * Tells Castor how ImtkSi appears in XML: as the element ImtkSi in the schema namespace, with no
 * namespace prefix, no identity field and no access mode of its own.
 */
package com.norberen.imtk.xml.mfimtksi;

/**
 * Castor class descriptor that maps ImtkSi to the root element ImtkSi. The field descriptors come
 * from ImtkSiTypeDescriptor.
 */
public class ImtkSiDescriptor extends ImtkSiTypeDescriptor {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	private java.lang.String nsPrefix;

	private java.lang.String nsURI = "http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd";

	private java.lang.String xmlName = "ImtkSi";

	/**
	 * This is never assigned, so getIdentity reports that ImtkSi has no identity field.
	 */
	private org.exolab.castor.xml.XMLFieldDescriptor identity;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public ImtkSiDescriptor() {
		super();
	}

	// -----------/
	// - Methods -/
	// -----------/

	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	}

	public org.exolab.castor.mapping.ClassDescriptor getExtends() {
		return null;
	}

	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return identity;
	}

	public java.lang.Class getJavaClass() {
		return com.norberen.imtk.xml.mfimtksi.ImtkSi.class;
	}

	public java.lang.String getNameSpacePrefix() {
		return nsPrefix;
	}

	public java.lang.String getNameSpaceURI() {
		return nsURI;
	}

	public org.exolab.castor.xml.TypeValidator getValidator() {
		// The descriptor acts as its own type validator, so validating an ImtkSi checks it against
		// the field descriptors registered on this instance.
		return this;
	}

	public java.lang.String getXMLName() {
		return xmlName;
	}

}
