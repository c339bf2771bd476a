/*
 * Castor class descriptor that tells the marshaller and unmarshaller how an ApplicationFiles
 * object maps to the XML element applicationFiles in the mfimtksi namespace. The constructor
 * registers three field descriptors: the attributes fileStatus and deployedApplicationPath, and
 * the repeating child element applicationFile. Each field's handler reads through an
 * ApplicationFiles getter and writes through its setter or adder. The getters below report the
 * fixed element name, namespace and Java class. getValidator hands back this descriptor itself, so
 * the field validators set in the constructor are the checks applied to the type.
 */
package com.norberen.imtk.xml.mfimtksi;

/**
 * Castor class descriptor that maps ApplicationFiles to the element applicationFiles.
 */
public class ApplicationFilesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    /**
     * The applicationFile element descriptor sets this same URI again, so keep the two strings in
     * step.
     */
    private java.lang.String nsURI = "http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd";

    private java.lang.String xmlName = "applicationFiles";

    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public ApplicationFilesDescriptor()
    {
        super();
        // A sequence compositor means child elements are taken in the order they are registered;
        // there is only one element field here.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        //-- _fileStatus
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum.class, "_fileStatus", "fileStatus", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.ApplicationFiles target = (com.norberen.imtk.xml.mfimtksi.ApplicationFiles) object;
                return target.getFileStatus();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.ApplicationFiles target = (com.norberen.imtk.xml.mfimtksi.ApplicationFiles) object;
                    target.setFileStatus((com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum) value);
                }
                catch (java.lang.Exception ex) {
                    // Any failure, such as a ClassCastException when the value is not a
                    // FileStatusEnum, reaches Castor as an IllegalStateException that carries only
                    // ex.toString().
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns null, so this handler never builds a field object itself; the value always
            // arrives ready-made through setValue.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // The plain handler is wrapped in an EnumFieldHandler, which converts between the
        // attribute text and FileStatusEnum instances; the inner handler only ever sees enum
        // objects.
        desc.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum.class, handler));
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _deployedApplicationPath
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_deployedApplicationPath", "deployedApplicationPath", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.ApplicationFiles target = (com.norberen.imtk.xml.mfimtksi.ApplicationFiles) object;
                return target.getDeployedApplicationPath();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.ApplicationFiles target = (com.norberen.imtk.xml.mfimtksi.ApplicationFiles) object;
                    target.setDeployedApplicationPath((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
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

        //-- _applicationFileList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_applicationFileList", "applicationFile", org.exolab.castor.xml.NodeType.Element);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.ApplicationFiles target = (com.norberen.imtk.xml.mfimtksi.ApplicationFiles) object;
                // getApplicationFile returns a fresh array copy, so Castor writes one
                // applicationFile element per entry, and nothing done to the array changes the
                // object.
                return target.getApplicationFile();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.ApplicationFiles target = (com.norberen.imtk.xml.mfimtksi.ApplicationFiles) object;
                    // During unmarshalling this runs once per applicationFile element. It
                    // therefore appends rather than replaces: three elements yield a list of
                    // three, in document order.
                    target.addApplicationFile((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd");
        // Marks the field as repeating, which is why getValue hands back an array and setValue
        // adds a single value.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // With minOccurs 0 the element may be absent entirely; the list then stays empty and
        // getApplicationFile returns a zero-length array.
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);

    }

    //-----------/
    //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        // A null access mode means this descriptor names no access mode of its own.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // No parent descriptor: ApplicationFiles is mapped on its own, with no inherited fields.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        return com.norberen.imtk.xml.mfimtksi.ApplicationFiles.class;
    }

    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is not assigned in this class, so this returns null and the descriptor names no
        // prefix.
        return nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
        return nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // Returning this makes the per-field validators registered above serve as the type
        // validator for ApplicationFiles objects.
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
