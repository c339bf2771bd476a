/*
 * Maps Connection objects to and from an element named Connection with three string attributes,
 * User, Password and JAASLogin, for the Castor XML framework. The constructor registers one field
 * descriptor per attribute. Each anonymous handler casts the target to Connection and calls the
 * matching getter when writing XML and the matching setter when reading it. The handlers pass
 * values through unchanged, with no defaulting or conversion. The getters below give the framework
 * the class, element name and namespace.
 */
package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Castor class descriptor that maps Connection to the element Connection.
 */
public class ConnectionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    /**
     * A null URI means Connection and its attributes are in no namespace.
     */
    private java.lang.String nsURI = null;

    /**
     * The element name used for matching and writing; it must match case exactly.
     */
    private java.lang.String xmlName = "Connection";

    /**
     * Unassigned, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public ConnectionDescriptor()
    {
        super();
        // With only attributes, the sequence compositor has no child element order to enforce.
        setCompositorAsSequence();
        // These locals are reused, but each is pointed at a new object per attribute, so the three
        // registrations never share a handler.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        //-- _user
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_user", "User", org.exolab.castor.xml.NodeType.Attribute);
        // Flags this String attribute as immutable, as is done for the other two here.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connection target = (com.norberen.imtk.xml.mfimtkproperties.Connection) object;
                // Returns whatever the field holds, including null.
                return target.getUser();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connection target = (com.norberen.imtk.xml.mfimtkproperties.Connection) object;
                    // A value that is not a String fails this cast, while a null value is stored
                    // as null.
                    target.setUser((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    // Keeps only the failure's text, not the exception itself as cause.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns null because attribute values need no child instance.
                return null;
            }
        };
        desc.setHandler(handler);
        // The validator is attached after registration to the same descriptor object, so the order
        // makes no difference.
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _password
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_password", "Password", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connection target = (com.norberen.imtk.xml.mfimtkproperties.Connection) object;
                // The handler reads Password straight from the field, with no masking or encoding.
                return target.getPassword();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connection target = (com.norberen.imtk.xml.mfimtkproperties.Connection) object;
                    // Password is stored exactly as received from the attribute.
                    target.setPassword((java.lang.String) value);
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

        //-- _JAASLogin
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_JAASLogin", "JAASLogin", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connection target = (com.norberen.imtk.xml.mfimtkproperties.Connection) object;
                return target.getJAASLogin();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connection target = (com.norberen.imtk.xml.mfimtkproperties.Connection) object;
                    // JAASLogin passes through unchanged, the same as User and Password.
                    target.setJAASLogin((java.lang.String) value);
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

    }

    //-----------/
    //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // No superclass descriptor is declared for Connection.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        // All three handlers cast to Connection, so this descriptor fits only that class.
        return com.norberen.imtk.xml.mfimtkproperties.Connection.class;
    }

    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never set, so this always returns null.
        return nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
        return nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // Acts as its own TypeValidator over the three field validators.
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
