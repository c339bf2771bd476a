/*
 * Tells Castor how EjbInterfaceProperties maps to the ejbInterfaceProperties element of the
 * mfimtksi schema: ten attributes (nine plain Strings and one sessionType enum), plus two child
 * elements, deploymentServer and applicationFiles. The constructor registers one field descriptor
 * per item, attributes first and then elements. Each is paired with an anonymous XMLFieldHandler
 * that casts the target and forwards to the matching getter or setter. While writing, Castor pulls
 * values through getValue; while reading, it creates child objects through newInstance and stores
 * parsed values through setValue. The getters at the end report the class, element name and
 * namespace that Castor matches against.
 */
package com.norberen.imtk.xml.mfimtksi;

/**
 * Castor class descriptor that maps EjbInterfaceProperties to the element ejbInterfaceProperties.
 */
public class EjbInterfacePropertiesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    /**
     * Namespace of the ejbInterfaceProperties element; the two child element descriptors are given
     * the same URI, and the attributes get none.
     */
    private java.lang.String nsURI = "http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd";

    /**
     * Local element name that Castor matches on read and writes on output, returned by getXMLName.
     */
    private java.lang.String xmlName = "ejbInterfaceProperties";

    /**
     * Returned by getIdentity; the constructor assigns no identity field descriptor.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public EjbInterfacePropertiesDescriptor()
    {
        super();
        // With a sequence compositor, deploymentServer is expected before applicationFiles,
        // matching the order their descriptors are added; attribute order is not affected, since
        // XML attributes are unordered.
        setCompositorAsSequence();
        // Shared scratch variables, overwritten by each of the twelve field blocks; a descriptor
        // keeps the handler and validator set on it before the next block reassigns them.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        //-- _beanName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_beanName", "beanName", org.exolab.castor.xml.NodeType.Attribute);
        // Marked immutable, as are all ten attribute descriptors: the String is assigned whole
        // through setValue, and newInstance returns null rather than a holder object.
        desc.setImmutable(true);
        // Anonymous handler bound to this one field; the same get, set and newInstance shape
        // repeats for every field below, with only the accessor and the cast changed.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                // On marshal, the value returned here becomes the beanName attribute text; for
                // example, getBeanName() returning Foo yields beanName="Foo".
                return target.getBeanName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    // On unmarshal, the parsed attribute text arrives as value, so beanName="Foo"
                    // in the XML ends in setBeanName("Foo").
                    target.setBeanName((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    // A wrong target or value type raises ClassCastException inside the try; it is
                    // rethrown as IllegalStateException whose message is the original exception's
                    // toString.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Null: an attribute value has no child object to pre-create.
                return null;
            }
        };
        desc.setHandler(handler);
        // Registers the descriptor with the superclass; the matching validator is attached just
        // after, through the same desc reference.
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A bare FieldValidator; no type validator is set on it here.
        desc.setValidator(fieldValidator);

        //-- _packageName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_packageName", "packageName", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                // packageName is read and written like beanName, as a plain String attribute.
                return target.getPackageName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    target.setPackageName((java.lang.String) value);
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

        //-- _sessionType
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum.class, "_sessionType", "sessionType", org.exolab.castor.xml.NodeType.Attribute);
        // Declared with SessionTypeEnum as the field type, unlike the other nine attributes, which
        // are Strings.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                // Returns the enum instance; the EnumFieldHandler wrapper installed below turns it
                // into attribute text on output.
                return target.getSessionType();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    // The value cast here is already a SessionTypeEnum, because the wrapper
                    // installed below converts the attribute text first.
                    target.setSessionType((com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Null: the enum value is produced from the attribute text, not pre-created.
                return null;
            }
        };
        // Unlike the other attributes, the raw handler is wrapped in an EnumFieldHandler for
        // SessionTypeEnum, which converts between attribute text and enum instances around the
        // inner get and set.
        desc.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum.class, handler));
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _ejbName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_ejbName", "ejbName", org.exolab.castor.xml.NodeType.Attribute);
        // ejbName is a String attribute separate from beanName; the two are read and written
        // independently.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                // Returns null when no ejbName was set, because the target class gives this field
                // no default.
                return target.getEjbName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    // Replaces any previous ejbName; repeated calls keep only the last value.
                    target.setEjbName((java.lang.String) value);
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

        //-- _jarName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_jarName", "jarName", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                // Returns null for a target whose jarName was never set.
                return target.getJarName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    target.setJarName((java.lang.String) value);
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

        //-- _applicationServer
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_applicationServer", "applicationServer", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                return target.getApplicationServer();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    // Stores the applicationServer attribute text unchanged; nothing here checks
                    // it against a list of servers.
                    target.setApplicationServer((java.lang.String) value);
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

        //-- _compilerClasspath
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_compilerClasspath", "compilerClasspath", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                // compilerClasspath is carried as a single String; this handler does not split its
                // content.
                return target.getCompilerClasspath();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    target.setCompilerClasspath((java.lang.String) value);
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

        //-- _generationType
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_generationType", "generationType", org.exolab.castor.xml.NodeType.Attribute);
        // Preset to EJB by the target's constructor, but otherwise mapped like any other String
        // attribute.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                // On a freshly constructed target this returns EJB, because the target's
                // constructor presets generationType; every other String attribute starts as null.
                return target.getGenerationType();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    // A generationType attribute in the XML overwrites the EJB preset; for
                    // example, generationType="X" leaves X.
                    target.setGenerationType((java.lang.String) value);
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

        //-- _serverHost
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_serverHost", "serverHost", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                return target.getServerHost();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    // Stores the serverHost text unchanged; this handler does no host-name check.
                    target.setServerHost((java.lang.String) value);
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

        //-- _serverPort
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_serverPort", "serverPort", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                // serverPort is a String, not a number, so any text is accepted and this handler
                // checks no numeric range.
                return target.getServerPort();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    // The cast to String means a port such as 8080 arrives and is stored as the
                    // text 8080, not as an int.
                    target.setServerPort((java.lang.String) value);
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
        // Validator for serverPort, the last of the ten attribute descriptors; the element
        // descriptors follow.
        desc.setValidator(fieldValidator);

        //-- initialize element descriptors

        //-- _deploymentServer
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(DeploymentServer.class, "_deploymentServer", "deploymentServer", org.exolab.castor.xml.NodeType.Element);
        // Element handlers differ from the attribute ones: the descriptor is not immutable, and
        // newInstance builds a child object.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                // The returned DeploymentServer becomes the content of the nested deploymentServer
                // element.
                return target.getDeploymentServer();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    // Stores on the target the DeploymentServer built for the nested element.
                    target.setDeploymentServer((DeploymentServer) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty DeploymentServer for the unmarshaller to fill from the nested
                // element's content.
                return new DeploymentServer();
            }
        };
        desc.setHandler(handler);
        // Child elements are qualified with the schema namespace; the ten attributes above are
        // left unqualified.
        desc.setNameSpaceURI("http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd");
        // Added before applicationFiles, which fixes deploymentServer as the first element in the
        // sequence.
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Validator for the deploymentServer element; as with the others, no type validator is
        // attached to it here.
        desc.setValidator(fieldValidator);

        //-- _applicationFiles
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(ApplicationFiles.class, "_applicationFiles", "applicationFiles", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                // Returns the target's ApplicationFiles, which is written as the nested
                // applicationFiles element.
                return target.getApplicationFiles();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties target = (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) object;
                    // A value of another type fails the cast and is reported as
                    // IllegalStateException.
                    target.setApplicationFiles((ApplicationFiles) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // A new ApplicationFiles for each applicationFiles element read, populated from
                // that element's content.
                return new ApplicationFiles();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/imtksi/v1.0/mfimtksi.xsd");
        // Registered last, so applicationFiles is expected after deploymentServer in the sequence.
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

    }

    //-----------/
    //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        // Null: no access mode is declared for this descriptor.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // Null: no parent class descriptor is declared here.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        // The class Castor instantiates and populates for an ejbInterfaceProperties element, and
        // whose instances this descriptor handles when marshalling.
        return com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties.class;
    }

    public java.lang.String getNameSpacePrefix()
    {
        // Null, since nsPrefix is never assigned in this class; no prefix is requested for the
        // element.
        return nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
        // Reported namespace for the ejbInterfaceProperties element, the same URI given to both
        // child elements.
        return nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // Returns this descriptor as the type validator; the inherited validation works over the
        // field descriptors and validators registered in the constructor.
        return this;
    }

    public java.lang.String getXMLName()
    {
        return xmlName;
    }

}
