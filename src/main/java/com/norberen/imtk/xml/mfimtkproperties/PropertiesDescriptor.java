/*
 * Tells Castor how a Properties object maps to the XML element Properties, which has no namespace
 * and holds a Deploy child followed by a General child. The constructor registers one element
 * descriptor per child. Each descriptor has a handler that reads and writes the matching
 * Properties property and creates an empty child object during unmarshalling. The other methods
 * report the bound class, the element name, the missing namespace and the absent parent
 * descriptor.
 */
package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Castor class descriptor that maps Properties to the element Properties.
 */
public class PropertiesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI = null;

    private java.lang.String xmlName = "Properties";

    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public PropertiesDescriptor()
    {
        super();
        // Marks the content as a sequence, so the order in which descriptors are added below sets
        // the order of the children: Deploy first, then General.
        setCompositorAsSequence();
        // These three locals are reused for each field, and every block below overwrites them once
        // the previous descriptor has been registered.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize element descriptors

        //-- _deploy
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(Deploy.class, "_deploy", "Deploy", org.exolab.castor.xml.NodeType.Element);
        // getValue casts the owning object to Properties and returns its Deploy child, and
        // setValue stores a Deploy into it.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Properties target = (com.norberen.imtk.xml.mfimtkproperties.Properties) object;
                return target.getDeploy();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Properties target = (com.norberen.imtk.xml.mfimtkproperties.Properties) object;
                    target.setDeploy((Deploy) value);
                }
                catch (java.lang.Exception ex) {
                    // Any failure, such as a value that is not a Deploy, is rethrown as an
                    // IllegalStateException that carries only the original exception's text, not
                    // the exception itself.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives the unmarshaller a fresh, empty Deploy to fill from the child element
                // before it is handed to setValue.
                return new Deploy();
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _general
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(General.class, "_general", "General", org.exolab.castor.xml.NodeType.Element);
        // Same pattern as Deploy, wired to getGeneral and setGeneral and added second, so General
        // follows Deploy in the sequence.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Properties target = (com.norberen.imtk.xml.mfimtkproperties.Properties) object;
                return target.getGeneral();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Properties target = (com.norberen.imtk.xml.mfimtkproperties.Properties) object;
                    target.setGeneral((General) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new General();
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
        // No base class descriptor, so the two fields registered in the constructor are all the
        // fields Properties maps.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        return com.norberen.imtk.xml.mfimtkproperties.Properties.class;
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
        // The descriptor acts as its own TypeValidator, so validating a Properties object checks
        // the field validators attached in the constructor.
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
