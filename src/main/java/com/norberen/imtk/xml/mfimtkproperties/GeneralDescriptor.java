/*
 * Tells Castor how to marshal, unmarshal and validate a General object as a General element in no
 * namespace. The constructor registers two child elements in sequence, Studio then ClientStudio.
 * Each has an anonymous handler whose getValue calls the General getter, whose setValue casts and
 * calls the setter, and whose newInstance creates the empty child for the unmarshaller to fill.
 * The other methods return fixed facts: the mapped class, the element name, a null namespace and
 * prefix, no parent descriptor and no identity.
 */
package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Castor class descriptor that maps General to the element General.
 */
public class GeneralDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI = null;

    private java.lang.String xmlName = "General";

    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public GeneralDescriptor()
    {
        super();
        // Sequence compositor: Studio is registered first, so it is written before ClientStudio.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize element descriptors

        //-- _studio
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(Studio.class, "_studio", "Studio", org.exolab.castor.xml.NodeType.Element);
        // Studio handler: during unmarshalling Castor creates the child with newInstance, fills
        // it, then stores it via setValue on the General being built.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.General target = (com.norberen.imtk.xml.mfimtkproperties.General) object;
                return target.getStudio();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    // Any failure, including a value that is not a Studio, becomes an
                    // IllegalStateException carrying only the original exception's text.
                    com.norberen.imtk.xml.mfimtkproperties.General target = (com.norberen.imtk.xml.mfimtkproperties.General) object;
                    target.setStudio((Studio) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new Studio();
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _clientStudio
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(ClientStudio.class, "_clientStudio", "ClientStudio", org.exolab.castor.xml.NodeType.Element);
        // ClientStudio handler, same shape as the Studio one, reading and writing the General's
        // client studio through its accessors.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.General target = (com.norberen.imtk.xml.mfimtkproperties.General) object;
                return target.getClientStudio();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.General target = (com.norberen.imtk.xml.mfimtkproperties.General) object;
                    target.setClientStudio((ClientStudio) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new ClientStudio();
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        // A default FieldValidator with no occurrence limits set here.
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
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // identity is never set in this class, so this is always null.
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        // The handlers cast to General, so this must stay in step with them.
        return com.norberen.imtk.xml.mfimtkproperties.General.class;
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
        // The descriptor acts as its own type validator, checking the two fields through their
        // FieldValidators.
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
