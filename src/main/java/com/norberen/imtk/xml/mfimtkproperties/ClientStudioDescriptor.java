/*
 * Maps ClientStudio to an element named ClientStudio with a single boolean attribute, Set, for the
 * Castor XML framework. Its one handler moves the value between that attribute and getSet/setSet.
 * The getters report the mapping's class, element name and namespace.
 */
package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Castor class descriptor that maps ClientStudio to the element ClientStudio.
 */
public class ClientStudioDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    /**
     * No namespace is used for ClientStudio.
     */
    private java.lang.String nsURI = null;

    private java.lang.String xmlName = "ClientStudio";

    /**
     * Never set, so there is no identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public ClientStudioDescriptor()
    {
        super();
        // Sets a sequence compositor, though Set is an attribute, not a child element.
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        //-- _set
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_set", "Set", org.exolab.castor.xml.NodeType.Attribute);
        // This boolean descriptor gets no setImmutable call.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.ClientStudio target = (com.norberen.imtk.xml.mfimtkproperties.ClientStudio) object;
                // Uses the Boolean constants, so no new wrapper is allocated.
                return (target.getSet() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.ClientStudio target = (com.norberen.imtk.xml.mfimtkproperties.ClientStudio) object;
                    // if null, use the schema default (false)
                    if (value == null) {
                        // A null value becomes false, so setValue(target, null) leaves getSet()
                        // false and skips the unboxing below.
                        target.setSet(false);
                        return;
                    }
                    // Any value that is not a Boolean fails the cast and is rethrown below as
                    // IllegalStateException.
                    target.setSet(((java.lang.Boolean) value).booleanValue());
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns null because the attribute is a plain boolean, so no child object is
                // needed.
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
        // No base descriptor is declared.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        // The handler casts its target to ClientStudio, so this descriptor applies only to that
        // class.
        return com.norberen.imtk.xml.mfimtkproperties.ClientStudio.class;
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
        // Serves as its own validator over the FieldValidator attached to Set.
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
