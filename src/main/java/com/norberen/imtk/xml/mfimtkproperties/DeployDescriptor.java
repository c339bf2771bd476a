/*
 * Tells the Castor XML framework how to read and write a Deploy object as a Deploy element with no
 * namespace. The constructor registers five child elements in order: Application, Connector,
 * Service, CAS and LegacyFiles. Each has an anonymous handler that reads the value through a
 * Deploy getter and writes it through the matching setter. Each handler also builds an empty child
 * object when unmarshalling reaches that element. Marshaller, Unmarshaller and Validator use this
 * descriptor for Deploy and walk these field descriptors, while the remaining methods report fixed
 * class-level facts.
 */
package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Castor class descriptor that maps Deploy to the element Deploy.
 */
public class DeployDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    /**
     * Null means the Deploy element is written and matched without a namespace.
     */
    private java.lang.String nsURI = null;

    /**
     * Local element name used both when writing a Deploy and when matching one during
     * unmarshalling, so it must equal the element name in the documents read.
     */
    private java.lang.String xmlName = "Deploy";

    /**
     * Never assigned in this class, so getIdentity returns null and Castor has no identity field
     * to key Deploy objects by.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public DeployDescriptor()
    {
        super();
        // Declares the children as a sequence, so the order in which the field descriptors are
        // added below, Application first and LegacyFiles last, is the order they are written in.
        setCompositorAsSequence();
        // These three locals are reassigned in each field block, so every field gets its own
        // descriptor, handler and validator rather than sharing one.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize element descriptors

        //-- _application
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(Application.class, "_application", "Application", org.exolab.castor.xml.NodeType.Element);
        // Handler for the Application child: the unmarshaller calls newInstance to get an empty
        // Application, fills it from the element, then hands it to setValue, while marshalling
        // reads it back through getValue.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                // The cast throws ClassCastException if anything but a Deploy is passed, and
                // getValue has no catch, so that exception leaves unwrapped.
                com.norberen.imtk.xml.mfimtkproperties.Deploy target = (com.norberen.imtk.xml.mfimtkproperties.Deploy) object;
                return target.getApplication();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                // Any failure in the cast or the setter, such as a value that is not an
                // Application, is rethrown as IllegalStateException whose message is the original
                // exception's toString; the original is not attached as the cause.
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Deploy target = (com.norberen.imtk.xml.mfimtkproperties.Deploy) object;
                    target.setApplication((Application) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives the unmarshaller a fresh, empty Application to fill; the parent argument
                // is not used.
                return new Application();
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        // Each field gets its own FieldValidator, and no minOccurs or maxOccurs is set for any of
        // these five children.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _connector
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(Connector.class, "_connector", "Connector", org.exolab.castor.xml.NodeType.Element);
        // Connector follows the same pattern as Application: getter for marshalling, setter after
        // unmarshalling, and a fresh Connector from newInstance.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Deploy target = (com.norberen.imtk.xml.mfimtkproperties.Deploy) object;
                return target.getConnector();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Deploy target = (com.norberen.imtk.xml.mfimtkproperties.Deploy) object;
                    target.setConnector((Connector) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new Connector();
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _service
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(Service.class, "_service", "Service", org.exolab.castor.xml.NodeType.Element);
        // Service handler, same shape as the two above, bound to getService and setService.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Deploy target = (com.norberen.imtk.xml.mfimtkproperties.Deploy) object;
                return target.getService();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Deploy target = (com.norberen.imtk.xml.mfimtkproperties.Deploy) object;
                    target.setService((Service) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new Service();
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _CAS
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(CAS.class, "_CAS", "CAS", org.exolab.castor.xml.NodeType.Element);
        // The CAS field keeps the capitals of its element name, so its accessors are getCAS and
        // setCAS.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Deploy target = (com.norberen.imtk.xml.mfimtkproperties.Deploy) object;
                return target.getCAS();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Deploy target = (com.norberen.imtk.xml.mfimtkproperties.Deploy) object;
                    target.setCAS((CAS) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new CAS();
            }
        };
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _legacyFiles
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(LegacyFiles.class, "_legacyFiles", "LegacyFiles", org.exolab.castor.xml.NodeType.Element);
        // LegacyFiles is mapped here only as a whole child object; once newInstance has created
        // it, its own attribute and File list are handled by LegacyFilesDescriptor.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Deploy target = (com.norberen.imtk.xml.mfimtkproperties.Deploy) object;
                return target.getLegacyFiles();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Deploy target = (com.norberen.imtk.xml.mfimtkproperties.Deploy) object;
                    target.setLegacyFiles((LegacyFiles) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new LegacyFiles();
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
        // Null: no access mode is declared for Deploy.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // Null: no parent class descriptor is named, so only the five fields registered above are
        // mapped.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // Returns the never-assigned identity field, which is null.
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        // The class every handler above casts to; returning a different class here would make
        // those casts fail.
        return com.norberen.imtk.xml.mfimtkproperties.Deploy.class;
    }

    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never assigned, so this returns null and no prefix is written.
        return nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
        return nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // Returns the descriptor itself, so validating a Deploy runs the inherited descriptor
        // validation over the five field descriptors and their validators.
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
