/*
 * Tells Castor how to map a GroupTypeChoiceItem to and from XML, where each item stands for one of
 * nine child elements that may appear in groupTypeChoice content. The constructor registers one
 * single-valued field descriptor per element kind. Each descriptor is paired with an anonymous
 * handler that reads through the item's getter, writes through its setter and creates an empty
 * instance of the element's class. GroupTypeChoiceDescriptor attaches this descriptor to its
 * multivalued container field, so repetition lives in that parent list while each item holds its
 * own fields. The other methods return fixed answers about the mapped class, name and namespace.
 */
package com.norberen.imtk.xml.mfcobol;

/**
 * Class GroupTypeChoiceItemDescriptor.
 */
public class GroupTypeChoiceItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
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
    private java.lang.String xmlName = "groupTypeChoiceItem";

    /**
     * Field identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public GroupTypeChoiceItemDescriptor()
    {
        super();
        // Declares the nine fields below as alternatives of an XML choice, matching the parent
        // descriptor, so the validator returned by getValidator checks them as a choice rather
        // than a sequence.
        setCompositorAsChoice();
        // desc and handler are reassigned in every block below; each block builds a fresh
        // descriptor and handler and registers them before the next starts, so no block depends on
        // another.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;

        //-- _group
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.Group.class, "_group", "group", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                // Each getValue in this class casts outside any try block, so a wrong target type
                // escapes as ClassCastException rather than IllegalStateException.
                GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                // A null result means no group is set on this item, and Castor then writes no
                // group element for it.
                return target.getGroup();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                    // A value of another type fails the cast here and is reported through the
                    // catch below.
                    target.setGroup((com.norberen.imtk.xml.mfcobol.Group) value);
                }
                catch (java.lang.Exception ex) {
                    // Every failure becomes IllegalStateException whose message is the original
                    // exception's text; each handler below repeats the same wrapping.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // The new Group stays detached until Castor has filled it and setValue stores it
                // on the item.
                return new com.norberen.imtk.xml.mfcobol.Group();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        // Single-valued: the item keeps one Group, and repetition is carried by the parent's
        // container list rather than by this field.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _numeric
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.Numeric.class, "_numeric", "numeric", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                return target.getNumeric();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                    target.setNumeric((com.norberen.imtk.xml.mfcobol.Numeric) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return new com.norberen.imtk.xml.mfcobol.Numeric();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _alphanumeric
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.Alphanumeric.class, "_alphanumeric", "alphanumeric", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                return target.getAlphanumeric();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                    target.setAlphanumeric((com.norberen.imtk.xml.mfcobol.Alphanumeric) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return new com.norberen.imtk.xml.mfcobol.Alphanumeric();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _alphanumericEdited
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.AlphanumericEdited.class, "_alphanumericEdited", "alphanumericEdited", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                return target.getAlphanumericEdited();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                    target.setAlphanumericEdited((com.norberen.imtk.xml.mfcobol.AlphanumericEdited) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return new com.norberen.imtk.xml.mfcobol.AlphanumericEdited();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _numericEdited
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.NumericEdited.class, "_numericEdited", "numericEdited", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                return target.getNumericEdited();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                    target.setNumericEdited((com.norberen.imtk.xml.mfcobol.NumericEdited) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return new com.norberen.imtk.xml.mfcobol.NumericEdited();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _pointer
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.Pointer.class, "_pointer", "pointer", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                return target.getPointer();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                    target.setPointer((com.norberen.imtk.xml.mfcobol.Pointer) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return new com.norberen.imtk.xml.mfcobol.Pointer();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _national
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.National.class, "_national", "national", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                return target.getNational();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                    target.setNational((com.norberen.imtk.xml.mfcobol.National) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return new com.norberen.imtk.xml.mfcobol.National();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _cobolObject
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.CobolObject.class, "_cobolObject", "object", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                return target.getCobolObject();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                    target.setCobolObject((com.norberen.imtk.xml.mfcobol.CobolObject) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return new com.norberen.imtk.xml.mfcobol.CobolObject();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- _index
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.Index.class, "_index", "index", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                return target.getIndex();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    GroupTypeChoiceItem target = (GroupTypeChoiceItem) object;
                    target.setIndex((com.norberen.imtk.xml.mfcobol.Index) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return new com.norberen.imtk.xml.mfcobol.Index();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

    } //-- com.norberen.imtk.xml.mfcobol.GroupTypeChoiceItemDescriptor()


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
        // Null: no access mode is declared for this class.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode()

    /**
     * Method getExtends.
     * 
     * @return ClassDescriptor
     */
    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // No parent class descriptor, so only the nine fields registered in the constructor are
        // mapped.
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends()

    /**
     * Method getIdentity.
     * 
     * @return FieldDescriptor
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // identity is never assigned in this class, so this returns null.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity()

    /**
     * Method getJavaClass.
     * 
     * @return Class
     */
    public java.lang.Class getJavaClass()
    {
        // The class Castor instantiates and checks for this descriptor; it must agree with the
        // GroupTypeChoiceItem casts in every handler above.
        return com.norberen.imtk.xml.mfcobol.GroupTypeChoiceItem.class;
    } //-- java.lang.Class getJavaClass()

    /**
     * Method getNameSpacePrefix.
     * 
     * @return String
     */
    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never assigned, so this stays null and no prefix is fixed for the namespace.
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix()

    /**
     * Method getNameSpaceURI.
     * 
     * @return String
     */
    public java.lang.String getNameSpaceURI()
    {
        // Matches the namespace given to each of the nine fields, so the item and its child
        // elements share one namespace.
        return nsURI;
    } //-- java.lang.String getNameSpaceURI()

    /**
     * Method getValidator.
     * 
     * @return TypeValidator
     */
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // The descriptor serves as its own validator, using the checks it inherits from
        // XMLClassDescriptorImpl together with the choice compositor set in the constructor.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator()

    /**
     * Method getXMLName.
     * 
     * @return String
     */
    public java.lang.String getXMLName()
    {
        // The XML name Castor associates with GroupTypeChoiceItem.
        return xmlName;
    } //-- java.lang.String getXMLName()

}
