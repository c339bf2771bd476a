/*
 * Tells Castor how to map NumericConditionTypeItem to XML. The constructor registers one field
 * descriptor per child element, each with a handler that reads, writes and creates that field's
 * value, and marks the two as a choice. The getters then report the element name, namespace and
 * Java class that Castor uses when it marshals, unmarshals or validates an item. Class objects are
 * looked up by name on first use and cached in static fields.
 */
package com.norberen.imtk.xml.mfcobol;

public class NumericConditionTypeItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{
    
    
    private java.lang.String nsPrefix;
    /**
     * Namespace reported for the item element; both child elements are given the same URI in the
     * constructor.
     */
    private java.lang.String nsURI     = "http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd";
    private java.lang.String xmlName   = "numericConditionType";
    private org.exolab.castor.xml.XMLFieldDescriptor identity;
    
    
    //--------------------/
    //- Class/Member Data -/
    //--------------------/
    
    static java.lang.Class numericConstantClass;
    
    /**
     * Cached Class objects start null and are filled on first use through classForName; once set,
     * every later descriptor instance reuses them.
     */
    static java.lang.Class numericRangeClass;
    
    static java.lang.Class numericConditionTypeItemClass;
    
    
    
    //-----------------/
    //- Constructors -/
    //-----------------/
    
    public NumericConditionTypeItemDescriptor()
    {
        super();
        // Marks the children as alternatives, so the numericConstant and numericRange descriptors
        // added below form a choice rather than a sequence.
        setCompositorAsChoice();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc           = null;
        org.exolab.castor.xml.XMLFieldHandler handler        = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- _numericConstant
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( 
        numericConstantClass == null ? (numericConstantClass = classForName("com.norberen.imtk.xml.mfcobol.NumericConstant")) : numericConstantClass,
        "_numericConstant",
        "numericConstant", 
        org.exolab.castor.xml.NodeType.Element); 
        // Castor calls getValue when writing XML, setValue when reading it, and newInstance to
        // create a fresh NumericConstant before filling it from the child element.
        handler = new org.exolab.castor.xml.XMLFieldHandler() { public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException { NumericConditionTypeItem temp = (NumericConditionTypeItem) object;
                return temp.getNumericConstant(); } 
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { NumericConditionTypeItem temp = (NumericConditionTypeItem) object;
                // Any failure in the cast or the setter, such as a value of the wrong type, is
                // rethrown as IllegalStateException carrying only the original exception's text.
                temp.setNumericConstant( (NumericConstant) value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } 
            public java.lang.Object newInstance(java.lang.Object parent) { 
                return new NumericConstant(); } 
        }
        ; 
        desc.setHandler(handler); 
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd"); 
        // The numericConstant child is marked required and its validator below asks for at least
        // one occurrence; numericRange gets the same settings.
        desc.setRequired(true); 
        desc.setMultivalued(false); 
        addFieldDescriptor(desc); 
        
        
        //-- validation code for: _numericConstant
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        //-- _numericRange
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( 
        numericRangeClass == null ? (numericRangeClass = classForName("com.norberen.imtk.xml.mfcobol.NumericRange")) : numericRangeClass,
        "_numericRange",
        "numericRange", 
        org.exolab.castor.xml.NodeType.Element); 
        // Same handler pattern as for numericConstant, bound to the numericRange field and
        // creating NumericRange instances.
        handler = new org.exolab.castor.xml.XMLFieldHandler() { public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException { NumericConditionTypeItem temp = (NumericConditionTypeItem) object;
                return temp.getNumericRange(); } 
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { NumericConditionTypeItem temp = (NumericConditionTypeItem) object;
                temp.setNumericRange( (NumericRange) value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } 
            public java.lang.Object newInstance(java.lang.Object parent) { 
                return new NumericRange(); } 
        }
        ; 
        desc.setHandler(handler); 
        desc.setNameSpaceURI("http://xml.norberen.com/schema/cobol/v2.0/mfcobol.xsd"); 
        desc.setRequired(true); 
        desc.setMultivalued(false); 
        addFieldDescriptor(desc); 
        
        
        //-- validation code for: _numericRange
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    } //-- NumericConditionTypeItemDescriptor()
    
    
    
    //-----------/
    //- Methods -/
    //-----------/
    
    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 
    
    public org.exolab.castor.mapping.ClassDescriptor getExtends()
    {
        // No parent descriptor is reported, so the item type is mapped without any base class.
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 
    
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // identity is never assigned in this class, so this always returns null.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 
    
    public java.lang.Class getJavaClass()
    {
        // Loads and caches the described class on the first call, in the same way as the field
        // classes in the constructor.
        return numericConditionTypeItemClass == null ? (numericConditionTypeItemClass = classForName("com.norberen.imtk.xml.mfcobol.NumericConditionTypeItem")) : numericConditionTypeItemClass;
    } //-- java.lang.Class getJavaClass() 
    
    public java.lang.String getNameSpacePrefix()
    {
        // nsPrefix is never assigned here, so this returns null.
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 
    
    public java.lang.String getNameSpaceURI()
    {
        return nsURI;
    } //-- java.lang.String getNameSpaceURI() 
    
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // Returning this works because the base descriptor class is itself a TypeValidator, so
        // validation runs through the field validators registered in the constructor.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 
    
    public java.lang.String getXMLName()
    {
        return xmlName;
    } //-- java.lang.String getXMLName() 
    
    static java.lang.Class classForName(java.lang.String name)
    {
        try
        {
            return java.lang.Class.forName(name);
        }
        catch (java.lang.ClassNotFoundException e)
        {
            // A missing class becomes NoClassDefFoundError, an unchecked Error, so callers such as
            // the constructor and getJavaClass need not declare or catch it.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
}
