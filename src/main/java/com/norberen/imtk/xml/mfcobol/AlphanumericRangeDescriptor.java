/*
 * Describes to the Castor XML framework how an AlphanumericRange maps to XML: an element named
 * alphanumericRange in the fixed namespace URI, with the two string fields from and to carried as
 * attributes. The constructor builds one field descriptor per attribute and pairs each with an
 * anonymous handler that reads and writes the bean through its getters and setters. It then
 * registers them on the inherited descriptor list. The Marshaller, Unmarshaller and Validator
 * calls in AlphanumericRange reach the bean's private fields only through these handlers.
 */
package com.norberen.imtk.xml.mfcobol;

/**
 * Class AlphanumericRangeDescriptor.
 */
public class AlphanumericRangeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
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
    private java.lang.String xmlName = "alphanumericRange";

    /**
     * Field identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public AlphanumericRangeDescriptor()
    {
        super();
        // Both locals are reused for each attribute, so each descriptor must be fully configured
        // and passed to addFieldDescriptor before the next block overwrites it.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;

        //-- _from
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_from", "from", org.exolab.castor.xml.NodeType.Attribute);
        // This handler is the only link between Castor and the _from value, which it reads and
        // writes through getFrom and setFrom.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                // The cast throws ClassCastException if this handler is ever given an object that
                // is not an AlphanumericRange.
                AlphanumericRange target = (AlphanumericRange) object;
                return target.getFrom();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                // Any failure here, such as a non-String value failing the cast, is caught and
                // rethrown as IllegalStateException.
                try {
                    AlphanumericRange target = (AlphanumericRange) object;
                    target.setFrom((String) value);
                }
                catch (java.lang.Exception ex) {
                    // Only the original exception's toString text is kept, as the message of the
                    // new exception.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // Null means the handler builds no object for this field; a String attribute value
                // is set directly.
                return null;
            }
        };
        desc.setHandler(handler);
        // The attribute holds one value, not a collection.
        desc.setMultivalued(false);
        // Registering the descriptor here is what lets marshal and unmarshal see the from
        // attribute at all.
        addFieldDescriptor(desc);

        //-- _to
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_to", "to", org.exolab.castor.xml.NodeType.Attribute);
        // Same pattern as for from, bound to getTo, setTo and the XML attribute named to.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                AlphanumericRange target = (AlphanumericRange) object;
                return target.getTo();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AlphanumericRange target = (AlphanumericRange) object;
                    target.setTo((String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

    } //-- com.norberen.imtk.xml.mfcobol.AlphanumericRangeDescriptor()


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
        // No access mode is declared for this descriptor.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode()

    /**
     * Method getExtends.
     * 
     * @return ClassDescriptor
     */
    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // Null reports no parent class descriptor, so the two attributes registered in the
        // constructor are the whole description.
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends()

    /**
     * Method getIdentity.
     * 
     * @return FieldDescriptor
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // identity is never assigned in this class, so this always returns null and the type has
        // no identity field.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity()

    /**
     * Method getJavaClass.
     * 
     * @return Class
     */
    public java.lang.Class getJavaClass()
    {
        // Binds this descriptor to AlphanumericRange, the class created when an alphanumericRange
        // element is unmarshalled.
        return com.norberen.imtk.xml.mfcobol.AlphanumericRange.class;
    } //-- java.lang.Class getJavaClass()

    /**
     * Method getNameSpacePrefix.
     * 
     * @return String
     */
    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never assigned, so this returns null and no prefix is supplied.
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix()

    /**
     * Method getNameSpaceURI.
     * 
     * @return String
     */
    public java.lang.String getNameSpaceURI()
    {
        // This URI, together with the xmlName value, identifies the element on marshal and
        // unmarshal.
        return nsURI;
    } //-- java.lang.String getNameSpaceURI()

    /**
     * Method getValidator.
     * 
     * @return TypeValidator
     */
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // The descriptor acts as its own type validator, so validation runs against the field
        // descriptors registered above.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator()

    /**
     * Method getXMLName.
     * 
     * @return String
     */
    public java.lang.String getXMLName()
    {
        // Always alphanumericRange, the element name used in the namespace above.
        return xmlName;
    } //-- java.lang.String getXMLName()

}
