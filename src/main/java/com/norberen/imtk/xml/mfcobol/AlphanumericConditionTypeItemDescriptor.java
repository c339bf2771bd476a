/*
 * Describes to the Castor XML framework how an AlphanumericConditionTypeItem maps to XML, so the
 * marshaller, unmarshaller and validator can read and write it without reflection. The constructor
 * registers two element field descriptors, one per child object, each with a handler that reads,
 * writes and creates that child on the item. The group is a choice, so the two children are
 * alternatives rather than a sequence. The getters then report the Java class, XML name, namespace
 * and validator that Castor asks for when it resolves this class.
 */
package com.norberen.imtk.xml.mfcobol;

/**
 * Class AlphanumericConditionTypeItemDescriptor.
 */
public class AlphanumericConditionTypeItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/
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
    private java.lang.String xmlName = "alphanumericConditionType";

    /**
     * Field identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    // ----------------/
    // - Constructors -/
    // ----------------/
    public AlphanumericConditionTypeItemDescriptor()
    {
        super();
        // Marks the two element descriptors registered below as alternatives of one choice group
        // rather than an ordered sequence.
        setCompositorAsChoice();
        // These three locals are reused for both fields, so each must be fully configured and
        // registered before being overwritten for the next field.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        // -- initialize element descriptors
        // -- _alphanumericConstant
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.AlphanumericConstant.class,
                "_alphanumericConstant", "alphanumericConstant", org.exolab.castor.xml.NodeType.Element);
        // The anonymous handler lets Castor get and set the child through the item's typed
        // accessors, casting from the untyped objects it passes in.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                AlphanumericConditionTypeItem target = (AlphanumericConditionTypeItem) object;
                return target.getAlphanumericConstant();
            }

            @Override
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try
                {
                    AlphanumericConditionTypeItem target = (AlphanumericConditionTypeItem) object;
                    // A value of the wrong type fails this cast with ClassCastException, which the
                    // catch below turns into IllegalStateException.
                    target.setAlphanumericConstant((AlphanumericConstant) value);
                }
                catch (java.lang.Exception ex)
                {
                    // Only the original exception's text is carried over; the exception itself is
                    // not attached as a cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // Castor calls this to get an empty child object to fill while unmarshalling; the
                // parent argument is ignored.
                return new AlphanumericConstant();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        // Required together with the minimum of one set below is applied within the choice group
        // set at the top of the constructor.
        desc.setRequired(true);
        desc.setMultivalued(false);
        // Registering before the validator is attached still works because desc stays the same
        // object that was added.
        addFieldDescriptor(desc);
        // -- validation code for: _alphanumericConstant
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        // -- _alphanumericRange
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.AlphanumericRange.class,
                "_alphanumericRange", "alphanumericRange", org.exolab.castor.xml.NodeType.Element);
        // Mirrors the first handler exactly, but for the range child and its accessors.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            @Override
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                AlphanumericConditionTypeItem target = (AlphanumericConditionTypeItem) object;
                return target.getAlphanumericRange();
            }

            @Override
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try
                {
                    AlphanumericConditionTypeItem target = (AlphanumericConditionTypeItem) object;
                    target.setAlphanumericRange((AlphanumericRange) value);
                }
                catch (java.lang.Exception ex)
                {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return new AlphanumericRange();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // -- validation code for: _alphanumericRange
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    } // -- AlphanumericConditionTypeItemDescriptor()

    // -----------/
    // - Methods -/
    // -----------/
    /**
     * Method getAccessMode.
     *
     * @return AccessMode
     */
    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        // Null means no access mode is specified for this class.
        return null;
    } // -- org.exolab.castor.mapping.AccessMode getAccessMode()

    /**
     * Method getExtends.
     *
     * @return ClassDescriptor
     */
    @Override
    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // Null means this descriptor inherits field descriptors from no other class descriptor.
        return null;
    } // -- org.exolab.castor.mapping.ClassDescriptor getExtends()

    /**
     * Method getIdentity.
     *
     * @return FieldDescriptor
     */
    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // identity is never assigned in this class, so this always returns null: the item has no
        // identity field.
        return identity;
    } // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()

    /**
     * Method getJavaClass.
     *
     * @return Class
     */
    @Override
    public java.lang.Class getJavaClass()
    {
        return com.norberen.imtk.xml.mfcobol.AlphanumericConditionTypeItem.class;
    } // -- java.lang.Class getJavaClass()

    /**
     * Method getNameSpacePrefix.
     *
     * @return String
     */
    @Override
    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never assigned in this class, so no namespace prefix is supplied and this
        // returns null.
        return nsPrefix;
    } // -- java.lang.String getNameSpacePrefix()

    /**
     * Method getNameSpaceURI.
     *
     * @return String
     */
    @Override
    public java.lang.String getNameSpaceURI()
    {
        return nsURI;
    } // -- java.lang.String getNameSpaceURI()

    /**
     * Method getValidator.
     *
     * @return TypeValidator
     */
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // The descriptor is its own type validator, using the field validators attached in the
        // constructor.
        return this;
    } // -- org.exolab.castor.xml.TypeValidator getValidator()

    /**
     * Method getXMLName.
     *
     * @return String
     */
    @Override
    public java.lang.String getXMLName()
    {
        // The XML name stored in the field initializer, used by Castor to match this class to its
        // element.
        return xmlName;
    } // -- java.lang.String getXMLName()

}
