/*
 * Tells Castor how EjbInterfaceMapping is read from and written to XML: as an element named
 * ejbInterfaceMapping in the mfimtksi schema namespace, with a mappingName attribute and an
 * ejbInterfaceProperties child element. The constructor builds one field descriptor per mapped
 * field and registers each on the inherited descriptor. Each descriptor has an anonymous handler
 * that casts the target and calls its getter or setter. The marshaller pulls values through
 * getValue while writing, and the unmarshaller uses newInstance and setValue while reading.
 */
package com.norberen.imtk.xml.mfimtksi;

/**
 * Castor class descriptor that maps EjbInterfaceMapping to the element ejbInterfaceMapping.
 */
public class EjbInterfaceMappingDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    /**
     * Schema namespace reported by getNameSpaceURI for the ejbInterfaceMapping element itself; the
     * child element descriptor below is given the same URI.
     */
    private java.lang.String nsURI = "http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd";

    private java.lang.String xmlName = "ejbInterfaceMapping";

    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public EjbInterfaceMappingDescriptor()
    {
        super();
        // Sequence compositor: child elements are expected in the order their descriptors are
        // added below.
        setCompositorAsSequence();
        // These three locals are reassigned in each field block; each descriptor keeps the handler
        // and validator set on it before the next block reassigns them.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        //-- _mappingName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_mappingName", "mappingName", org.exolab.castor.xml.NodeType.Attribute);
        // Immutable: the String is assigned whole through setValue, and this handler's newInstance
        // supplies no object.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping) object;
                return target.getMappingName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping) object;
                    target.setMappingName((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    // Any failure in the cast or the setter, such as a value that is not a String,
                    // surfaces as IllegalStateException carrying the original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- initialize element descriptors

        //-- _ejbInterfaceProperties
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(EjbInterfaceProperties.class, "_ejbInterfaceProperties", "ejbInterfaceProperties", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping) object;
                return target.getEjbInterfaceProperties();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping) object;
                    target.setEjbInterfaceProperties((EjbInterfaceProperties) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives the unmarshaller an empty child to fill from the nested element. That
                // object's constructor already sets generationType to EJB, so the value stays EJB
                // unless the XML carries a generationType attribute.
                return new EjbInterfaceProperties();
            }
        };
        desc.setHandler(handler);
        // Only the child element is namespace-qualified; the mappingName attribute descriptor is
        // given no URI.
        desc.setNameSpaceURI("http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd");
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

    }

    //-----------/
    //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        // Returns null; no access mode is declared for this class.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        return com.norberen.imtk.xml.mfimtksi.EjbInterfaceMapping.class;
    }

    public java.lang.String getNameSpacePrefix()
    {
        return nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
        return nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // The descriptor serves as its own type validator, through the TypeValidator behaviour of
        // its superclass.
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
