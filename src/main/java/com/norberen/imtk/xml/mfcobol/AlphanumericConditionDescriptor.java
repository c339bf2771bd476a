/*
 * Describes to Castor how an AlphanumericCondition maps to the alphanumericCondition element in
 * the mfcobol namespace. The constructor registers one field descriptor for each mapped field.
 * Each descriptor has a handler that reads the field through a getter or writes it through a
 * setter or add method. Castor calls these handlers while marshalling and unmarshalling. The
 * accessor methods report the Java class, XML name and namespace, and return null for access mode,
 * parent descriptor and identity.
 */
package com.norberen.imtk.xml.mfcobol;

/**
 * Class AlphanumericConditionDescriptor.
 */
public class AlphanumericConditionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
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
    private java.lang.String xmlName = "alphanumericCondition";

    /**
     * Field identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public AlphanumericConditionDescriptor()
    {
        super();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;

        //-- _name
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // Handler for the name attribute: getValue reads getName, and setValue casts the parsed
        // value to String and passes it to setName.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                AlphanumericCondition target = (AlphanumericCondition) object;
                return target.getName();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AlphanumericCondition target = (AlphanumericCondition) object;
                    target.setName((String) value);
                }
                catch (java.lang.Exception ex) {
                    // Any failure, such as a ClassCastException from an object of the wrong type,
                    // is rethrown as IllegalStateException that carries only the original
                    // exception's toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // Returns null because a String attribute needs no object built before Castor sets
                // it.
                return null;
            }
        };
        desc.setHandler(handler);
        desc.setMultivalued(false);
        // Registers this field. desc and handler are then reassigned for the next field, so the
        // settings above apply to name only.
        addFieldDescriptor(desc);

        //-- _alphanumericConditionTypeItemList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.norberen.imtk.xml.mfcobol.AlphanumericConditionTypeItem.class, "_alphanumericConditionTypeItemList", "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element);
        // Handler for the list of AlphanumericConditionTypeItem children. setValue runs once for
        // each item read and appends it with addAlphanumericConditionTypeItem, so items keep
        // document order; getValue returns the whole collection from the getter.
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                AlphanumericCondition target = (AlphanumericCondition) object;
                return target.getAlphanumericConditionTypeItem();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AlphanumericCondition target = (AlphanumericCondition) object;
                    target.addAlphanumericConditionTypeItem((com.norberen.imtk.xml.mfcobol.AlphanumericConditionTypeItem) value);
                }
                catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // Unlike the attribute handler, this creates a new item, giving Castor an object
                // to fill from each child's content before it reaches setValue.
                return new com.norberen.imtk.xml.mfcobol.AlphanumericConditionTypeItem();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd");
        // Container field: the items have no wrapper element of their own, and their content sits
        // directly inside alphanumericCondition, so the XML name given above is a placeholder and
        // does not appear in documents.
        desc.setContainer(true);
        // Gives Castor the item's descriptor directly instead of leaving it to find one by class.
        desc.setClassDescriptor(new com.norberen.imtk.xml.mfcobol.AlphanumericConditionTypeItemDescriptor());
        desc.setMultivalued(true);
        addFieldDescriptor(desc);

    } //-- com.norberen.imtk.xml.mfcobol.AlphanumericConditionDescriptor()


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
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode()

    /**
     * Method getExtends.
     * 
     * @return ClassDescriptor
     */
    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // Castor gets no parent descriptor from here, so the mapping rests on the fields added in
        // the constructor.
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends()

    /**
     * Method getIdentity.
     * 
     * @return FieldDescriptor
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // identity is never assigned in this class, so this returns null and no field acts as the
        // object's identity.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity()

    /**
     * Method getJavaClass.
     * 
     * @return Class
     */
    public java.lang.Class getJavaClass()
    {
        return com.norberen.imtk.xml.mfcobol.AlphanumericCondition.class;
    } //-- java.lang.Class getJavaClass()

    /**
     * Method getNameSpacePrefix.
     * 
     * @return String
     */
    public java.lang.String getNameSpacePrefix()
    {
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix()

    /**
     * Method getNameSpaceURI.
     * 
     * @return String
     */
    public java.lang.String getNameSpaceURI()
    {
        return nsURI;
    } //-- java.lang.String getNameSpaceURI()

    /**
     * Method getValidator.
     * 
     * @return TypeValidator
     */
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // The descriptor is its own validator and checks an object against the field descriptors
        // registered in the constructor.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator()

    /**
     * Method getXMLName.
     * 
     * @return String
     */
    public java.lang.String getXMLName()
    {
        return xmlName;
    } //-- java.lang.String getXMLName()

}
