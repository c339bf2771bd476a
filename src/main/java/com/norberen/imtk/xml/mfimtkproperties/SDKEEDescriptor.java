/*
 * Tells Castor how an SDKEE object maps to the XML element SDKEE, which has no namespace and whose
 * only content is a Classpath attribute. The constructor registers one String attribute descriptor
 * whose handler reads and writes the classpath through SDKEE's getter and setter. The other
 * methods report the bound class, the element name, the missing namespace and the absent parent
 * descriptor.
 */
package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Castor class descriptor that maps SDKEE to the element SDKEE.
 */
public class SDKEEDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI = null;

    private java.lang.String xmlName = "SDKEE";

    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public SDKEEDescriptor()
    {
        super();
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        //-- _classpath
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_classpath", "Classpath", org.exolab.castor.xml.NodeType.Attribute);
        // Flags the String value as immutable, so a change to the field replaces the whole value
        // through setValue instead of altering the existing object.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.SDKEE target = (com.norberen.imtk.xml.mfimtkproperties.SDKEE) object;
                return target.getClasspath();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.SDKEE target = (com.norberen.imtk.xml.mfimtkproperties.SDKEE) object;
                    // A value that is not a String fails this cast, and the failure is rethrown
                    // below as an IllegalStateException holding only its message text.
                    target.setClasspath((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns null because an attribute carries a plain String, so there is no child
                // object to construct.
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
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // The constructor never sets identity, so this returns null and no field serves as the
        // identity of an SDKEE.
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        return com.norberen.imtk.xml.mfimtkproperties.SDKEE.class;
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
        // The descriptor is its own TypeValidator, so validation runs the Classpath field
        // validator.
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
