/*
 * Tells Castor how NumericConstant maps to the numericConstant element in the mfcobol schema
 * namespace, with its BigDecimal carried as the value attribute. The constructor registers that
 * single field with a handler that reads through getValue and writes through setValue. The getters
 * below supply the class, name, namespace and validator that Castor asks for. No other fields are
 * registered, so only the value attribute is written or read back.
 */
package com.norberen.imtk.xml.mfcobol;

/**
 * Class NumericConstantDescriptor.
 */
public class NumericConstantDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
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
    private java.lang.String xmlName = "numericConstant";

    /**
     * Field identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public NumericConstantDescriptor()
    {
        super();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.mapping.FieldHandler handler = null;

        //-- _value
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.math.BigDecimal.class, "_value", "value", org.exolab.castor.xml.NodeType.Attribute);
        handler = new org.exolab.castor.xml.XMLFieldHandler()
        {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                NumericConstant target = (NumericConstant) object;
                // Returns the held BigDecimal reference directly, which is null when nothing was
                // set.
                return target.getValue();
            }
            public void setValue( java.lang.Object object, java.lang.Object value ) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    NumericConstant target = (NumericConstant) object;
                    // Castor supplies the attribute already converted to BigDecimal, because that
                    // type is declared for the field; null is stored as given and clears the
                    // value.
                    target.setValue((java.math.BigDecimal) value);
                }
                catch (java.lang.Exception ex) {
                    // A wrong value type surfaces as IllegalStateException holding only the
                    // original exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent )
            {
                // A simple attribute value needs no child object, so no instance is created here.
                return null;
            }
        };
        desc.setHandler(handler);
        // One value per object; the attribute is not collected into a list.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

    } //-- com.norberen.imtk.xml.mfcobol.NumericConstantDescriptor()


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
        // Null leaves the access mode to Castor's default.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode()

    /**
     * Method getExtends.
     * 
     * @return ClassDescriptor
     */
    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // No parent descriptor is reported, so value is the only field this descriptor declares.
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends()

    /**
     * Method getIdentity.
     * 
     * @return FieldDescriptor
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // identity is never assigned, so this is always null.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity()

    /**
     * Method getJavaClass.
     * 
     * @return Class
     */
    public java.lang.Class getJavaClass()
    {
        return com.norberen.imtk.xml.mfcobol.NumericConstant.class;
    } //-- java.lang.Class getJavaClass()

    /**
     * Method getNameSpacePrefix.
     * 
     * @return String
     */
    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never assigned, so no prefix is suggested for the namespace.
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
        // The descriptor validates NumericConstant instances itself, using the field descriptor
        // registered above.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator()

    /**
     * Method getXMLName.
     * 
     * @return String
     */
    public java.lang.String getXMLName()
    {
        // Returns numericConstant, the element name used when writing and matched when reading.
        return xmlName;
    } //-- java.lang.String getXMLName()

}
