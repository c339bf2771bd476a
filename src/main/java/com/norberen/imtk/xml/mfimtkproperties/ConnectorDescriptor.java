/*
 * Describes to the Castor XML framework how a Connector object maps to a Connector element with no
 * namespace. The constructor registers one field descriptor per Connector property: nine become
 * XML attributes, and two, SDKEE and Connection, become child elements in sequence order. Each
 * descriptor gets an anonymous XMLFieldHandler whose getValue and setValue cast the target to
 * Connector and call its matching getter or setter, so Castor reads and fills a Connector only
 * through those accessors. When Castor needs a child object, it asks the handler's newInstance,
 * and only the two element handlers create one. The accessor methods at the end report the Java
 * class, element name, namespace and validator that Castor uses for this mapping.
 */
package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Castor class descriptor that maps Connector to the element Connector.
 */
public class ConnectorDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    /**
     * Null means the Connector element and its attributes are matched and written without any
     * namespace.
     */
    private java.lang.String nsURI = null;

    /**
     * Local element name that Castor matches when unmarshalling and writes when marshalling;
     * getXMLName returns it.
     */
    private java.lang.String xmlName = "Connector";

    /**
     * Returned by getIdentity; nothing in this class assigns it, so it stays null and no field is
     * declared as the Connector's identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    //----------------/
    //- Constructors -/
    //----------------/

    public ConnectorDescriptor()
    {
        super();
        // Sequence compositor: child elements must follow the order in which their descriptors are
        // added below, so SDKEE comes before Connection, and swapping the two element blocks
        // changes both the expected and the written order.
        setCompositorAsSequence();
        // These three locals are reused for every field; each handler object is already stored in
        // its descriptor before the variable is overwritten, so the reuse does not mix fields up.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        //-- initialize attribute descriptors

        //-- _beanName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_beanName", "BeanName", org.exolab.castor.xml.NodeType.Attribute);
        // Marks the field as immutable for Castor, as is done for all nine attribute fields; the
        // two element fields further down leave this unset and instead supply new instances
        // through newInstance.
        desc.setImmutable(true);
        // Pattern repeated for every field: getValue and setValue downcast the object Castor
        // passes to Connector and delegate to the matching accessor, so renaming a Connector
        // getter or setter means changing the handler that calls it.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                // If the object is not a Connector, this cast throws ClassCastException, and
                // getValue does not catch it.
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getBeanName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                // The cast of value also sits inside the try, so a value of the wrong type
                // likewise ends up in the catch below.
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                    target.setBeanName((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    // Every failure, including ClassCastException from either cast, is rethrown as
                    // IllegalStateException built from ex.toString(); only that text reaches the
                    // caller, not the original exception object or its stack trace.
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns null because this handler never creates a value object, unlike the SDKEE and
            // Connection handlers below.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setHandler(handler);
        // Registers the field with this class descriptor; the order of registration matters only
        // for elements under the sequence compositor, not for attributes.
        addFieldDescriptor(desc);
        // No minimum or maximum occurrence is set on this validator, so each field is left with
        // FieldValidator's defaults.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _packageName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_packageName", "PackageName", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getPackageName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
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

        //-- _EJBName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_EJBName", "EJBName", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getEJBName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                    target.setEJBName((java.lang.String) value);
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

        //-- _JARName
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_JARName", "JARName", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getJARName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                    target.setJARName((java.lang.String) value);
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

        //-- _appServer
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_appServer", "AppServer", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getAppServer();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                    target.setAppServer((java.lang.String) value);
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

        //-- _session
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfimtkproperties.types.ConnectorTypeSessionType.class, "_session", "Session", org.exolab.castor.xml.NodeType.Attribute);
        // Session is marked immutable like the other attributes, even though its type is
        // ConnectorTypeSessionType rather than String.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getSession();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                    // The value arriving here is already a ConnectorTypeSessionType, because the
                    // EnumFieldHandler wrapper set below converts the attribute text before
                    // delegating.
                    target.setSession((com.norberen.imtk.xml.mfimtkproperties.types.ConnectorTypeSessionType) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Unlike the other attributes, session is wrapped in Castor's EnumFieldHandler, which
        // converts between the attribute text and ConnectorTypeSessionType values and passes typed
        // values to and from the inner handler.
        desc.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.norberen.imtk.xml.mfimtkproperties.types.ConnectorTypeSessionType.class, handler));
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _type
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_type", "Type", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getType();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                    target.setType((java.lang.String) value);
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
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_serverHost", "ServerHost", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getServerHost();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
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
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_serverPort", "ServerPort", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getServerPort();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                    // ServerPort is kept as a String, so this handler does no number conversion: a
                    // value such as 8080 is stored as the text "8080".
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
        // Last attribute; attributes have no ordering constraint, unlike the element fields that
        // follow.
        desc.setValidator(fieldValidator);

        //-- initialize element descriptors

        //-- _SDKEE
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(SDKEE.class, "_SDKEE", "SDKEE", org.exolab.castor.xml.NodeType.Element);
        // Element handlers use the same getValue/setValue pattern as the attributes; the
        // difference lies in newInstance below.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getSDKEE();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                    target.setSDKEE((SDKEE) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives Castor a fresh, empty SDKEE to fill from the child element's content; the
                // filled object is then passed to setValue.
                return new SDKEE();
            }
        };
        // The plain handler is attached here, since no enum conversion is involved for SDKEE.
        desc.setHandler(handler);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

        //-- _connection
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(Connection.class, "_connection", "Connection", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object)
                throws IllegalStateException
            {
                com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                return target.getConnection();
            }
            public void setValue(java.lang.Object object, java.lang.Object value)
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.norberen.imtk.xml.mfimtkproperties.Connector target = (com.norberen.imtk.xml.mfimtkproperties.Connector) object;
                    target.setConnection((Connection) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // As with SDKEE, returns a new, empty Connection for Castor to fill from the
                // Connection child element.
                return new Connection();
            }
        };
        desc.setHandler(handler);
        // Added last, so under the sequence compositor a Connection element is expected after any
        // SDKEE element.
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);

    }

    //-----------/
    //- Methods -/
    //-----------/

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        // Null: this descriptor declares no access mode of its own.
        return null;
    }

    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // Null: no parent class descriptor is named, so Connector's mapping consists only of the
        // fields registered in the constructor.
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // Returns null, because identity is never assigned in this class.
        return identity;
    }

    public java.lang.Class getJavaClass()
    {
        // The class whose instances Castor passes to the field handlers as the target object; it
        // must match the cast in every handler above.
        return com.norberen.imtk.xml.mfimtkproperties.Connector.class;
    }

    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never assigned in this class, so this returns null.
        return nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
        // Null, matching nsURI, so no namespace is declared or expected for Connector.
        return nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // The descriptor serves as its own TypeValidator, so the per-field validators attached in
        // the constructor are what a validation of Connector checks.
        return this;
    }

    public java.lang.String getXMLName()
    {
        // Returns "Connector", the element name used for both reading and writing.
        return xmlName;
    }

}
