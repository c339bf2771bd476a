/*
 * Tells Castor how a Program maps to a "program" element in the mfcobol schema namespace. "name"
 * is an attribute. "properties" is a repeating child element collected into Program's list, and
 * "dataItems" and "entryPoints" are single child elements. During unmarshalling, Castor calls a
 * handler's newInstance to create each child object, fills that object, and passes it to setValue.
 * During marshalling, getValue supplies the child objects or the attribute value.
 */
package com.norberen.imtk.xml.mfcobol;

/**
 * Class ProgramDescriptor.
 */
public class ProgramDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field nsPrefix.
     */
    private java.lang.String nsPrefix;

    /**
     * Field nsURI.
     */
    private java.lang.String nsURI = "http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd";

    /**
     * Field xmlName.
     */
    private java.lang.String xmlName = "program";

    /**
     * Field identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public ProgramDescriptor()
    {
        super();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;

        //-- _name
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // The handler for the String attribute "name". A null value is passed through to setName
        // unchecked.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                Program target = (Program) object;
                return target.getName();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Program target = (Program) object;
                    target.setName((String) value);
                }
                catch (java.lang.Exception ex) {
                    // Failures from the cast or setter are rethrown as IllegalStateException
                    // carrying only ex.toString(), with no cause attached.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // A simple attribute value needs no object created for it, so null is returned.
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _propertiesList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.Properties.class, "_propertiesList", "properties", org.exolab.castor.xml.NodeType.Element);
        // The handler for the repeating "properties" element, declared as the Properties class.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                Program target = (Program) object;
                // Returns the array that getProperties() fills from the list, holding one entry
                // per stored Properties in list order.
                return target.getProperties();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Program target = (Program) object;
                    // Each call appends one Properties through addProperties rather than replacing
                    // the list. Three properties elements in the input therefore give a list of
                    // three, in document order, with duplicates kept.
                    target.addProperties((com.norberen.imtk.xml.mfcobol.Properties) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // Creates the empty Properties that Castor fills from a child element before
                // handing it to setValue.
                return new com.norberen.imtk.xml.mfcobol.Properties();
            }
        };
        desc.setHandler(handler);
        // Child elements are given the schema namespace URI, so they are matched as qualified
        // elements in the same namespace as program. The name attribute block sets no namespace.
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        // Multivalued, so repeated properties elements are each passed to setValue instead of
        // being treated as one value.
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

        //-- _dataItems
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.DataItems.class, "_dataItems", "dataItems", org.exolab.castor.xml.NodeType.Element);
        // The handler for the single "dataItems" child element.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                Program target = (Program) object;
                return target.getDataItems();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Program target = (Program) object;
                    target.setDataItems((com.norberen.imtk.xml.mfcobol.DataItems) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // A fresh DataItems that Castor fills before setValue stores it with setDataItems.
                return new com.norberen.imtk.xml.mfcobol.DataItems();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        // Single-valued: Program keeps one DataItems reference.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _entryPoints
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.EntryPoints.class, "_entryPoints", "entryPoints", org.exolab.castor.xml.NodeType.Element);
        // The handler for the single "entryPoints" child element. It has the same element
        // namespace as dataItems.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                Program target = (Program) object;
                return target.getEntryPoints();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Program target = (Program) object;
                    target.setEntryPoints((com.norberen.imtk.xml.mfcobol.EntryPoints) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // A fresh EntryPoints that Castor fills before setValue stores it.
                return new com.norberen.imtk.xml.mfcobol.EntryPoints();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

    } //-- com.norberen.imtk.xml.mfcobol.ProgramDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return AccessMode
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        // Returns null, so no access mode is reported for Program.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode()

    /**
     * Method getExtends.
     * 
     * @return ClassDescriptor
     */
    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // Returns null, so no parent class descriptor is reported for Program.
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends()

    /**
     * Method getIdentity.
     * 
     * @return FieldDescriptor
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // identity is never assigned here, so this returns null.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity()

    /**
     * Method getJavaClass.
     * 
     * @return Class
     */
    public java.lang.Class getJavaClass()
    {
        // Pairs this descriptor with Program instances.
        return com.norberen.imtk.xml.mfcobol.Program.class;
    } //-- java.lang.Class getJavaClass()

    /**
     * Method getNameSpacePrefix.
     * 
     * @return String
     */
    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never assigned, so no fixed prefix is reported.
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix()

    /**
     * Method getNameSpaceURI.
     * 
     * @return String
     */
    public java.lang.String getNameSpaceURI()
    {
        // The namespace of the "program" element. It is the same URI given to each child element
        // in the constructor.
        return nsURI;
    } //-- java.lang.String getNameSpaceURI()

    /**
     * Method getValidator.
     * 
     * @return TypeValidator
     */
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // The descriptor itself serves as Program's TypeValidator.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator()

    /**
     * Method getXMLName.
     * 
     * @return String
     */
    public java.lang.String getXMLName()
    {
        // The local element name, "program".
        return xmlName;
    } //-- java.lang.String getXMLName()

}
