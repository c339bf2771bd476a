/*
 * Maps CAS objects to and from an element named CAS with two string attributes, ServerName and
 * Deploy, for the Castor XML framework. Each attribute gets a field descriptor whose anonymous
 * handler casts the target to CAS. It then forwards to getServerName/setServerName or
 * getDeploy/setDeploy. The getters below supply the class, element name and namespace that the
 * framework reads.
 */
package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Castor class descriptor that maps CAS to the element CAS.
 */
public class CASDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    /**
     * With no namespace URI, CAS is mapped in no namespace.
     */
    private java.lang.String nsURI = null;

    /**
     * The element name matched and written for CAS; case matters.
     */
    private java.lang.String xmlName = "CAS";

    /**
     * Left unassigned, so getIdentity yields null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public CASDescriptor()
    {
        super();
        // The sequence compositor imposes no element order here, because both fields are
        // attributes.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        //-- _serverName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_serverName", "ServerName", org.exolab.castor.xml.NodeType.Attribute);
        // Flags the String value as immutable; Deploy below gets the same flag.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.CAS target = (com.norberen.imtk.xml.mfimtkproperties.CAS) object;
                return target.getServerName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.CAS target = (com.norberen.imtk.xml.mfimtkproperties.CAS) object;
                    // A value that is not a String fails this cast, and the catch wraps the
                    // failure in an IllegalStateException built from ex.toString() alone.
                    target.setServerName((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns null because an attribute value needs no new child object.
                return null;
            }
        };
        desc.setHandler(handler);
        // The validator is attached to this same descriptor object after registration, so
        // registering first is harmless.
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _deploy
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_deploy", "Deploy", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.CAS target = (com.norberen.imtk.xml.mfimtkproperties.CAS) object;
                return target.getDeploy();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.CAS target = (com.norberen.imtk.xml.mfimtkproperties.CAS) object;
                    // A null value is stored as null; no default is applied to Deploy.
                    target.setDeploy((java.lang.String) value);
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
        // There is no parent descriptor, so only ServerName and Deploy are mapped.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        // Every handler above casts to this class, so the descriptor fits only CAS objects.
        return com.norberen.imtk.xml.mfimtkproperties.CAS.class;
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
        // Acts as its own TypeValidator, running the per-field validators attached in the
        // constructor.
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
