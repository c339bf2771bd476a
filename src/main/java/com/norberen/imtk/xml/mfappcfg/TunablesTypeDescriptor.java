/*
 * Castor XML class descriptor for TunablesType, mapping it to the element "tunablesType" in the
 * mfappcfg namespace as a choice of repeated TunablesTypeChoice items. The constructor builds one
 * multivalued container field whose handler, TunablesTypeDescriptorTunablesTypeChoiceHandler,
 * appends each unmarshalled choice with addTunablesTypeChoice. Nested fields are described by
 * TunablesTypeChoiceDescriptor. Both Java classes are resolved lazily through loadClass and cached
 * in static fields shared by every instance.
 */
package com.norberen.imtk.xml.mfappcfg;

/**
 * Class TunablesTypeDescriptor.
 */
public class TunablesTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field nsPrefix
     */
    private java.lang.String nsPrefix;

    /**
     * Field nsURI
     */
    private java.lang.String nsURI = "http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd";

    /**
     * Field xmlName
     */
    private java.lang.String xmlName = "tunablesType";

    /**
     * Field identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;

    /**
     * Filled on the first constructor call and reused afterwards, so the class is looked up by
     * name only while it is still null.
     */
    static java.lang.Class tunablesTypeChoiceClass;

    static java.lang.Class tunablesTypeClass;


      //----------------/
     //- Constructors -/
    //----------------/

    public TunablesTypeDescriptor() {
        super();
        // A choice compositor means the element's children are alternatives rather than a fixed
        // sequence.
        this.setCompositorAsChoice();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler        handler        = null;
        org.exolab.castor.xml.FieldValidator          fieldValidator = null;

                
        //-- _tunablesTypeChoiceList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(tunablesTypeChoiceClass == null ? (tunablesTypeChoiceClass = loadClass("com.norberen.imtk.xml.mfappcfg.TunablesTypeChoice")) : tunablesTypeChoiceClass, "_tunablesTypeChoiceList", "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element);
        handler = (new TunablesTypeDescriptorTunablesTypeChoiceHandler(this));
        desc.setHandler(handler);
        // As a container, the field has no element of its own; the placeholder XML name is not
        // matched, and the choice's fields are read directly inside tunablesType.
        desc.setContainer(true);
        desc.setClassDescriptor(new TunablesTypeChoiceDescriptor());
        desc.setNameSpaceURI("http://xml.norberen.com/schema/appconfig/v1.0/mfappcfg.xsd");
        // Multivalued, so each matched choice is passed to the handler's setValue, which appends
        // to the list instead of replacing it.
        desc.setMultivalued(true);
        this.addFieldDescriptor(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A minimum of zero lets an empty tunablesType element pass validation.
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);
        
    } //-- com.norberen.imtk.xml.mfappcfg.TunablesTypeDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return AccessMode
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // Null here means no access mode is declared for this type.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getExtends.
     * 
     * @return ClassDescriptor
     */
    public org.exolab.castor.mapping.ClassDescriptor getExtends(
    ) {
        // Null means TunablesType has no described superclass.
        return null;
    } //-- org.exolab.castor.mapping.ClassDescriptor getExtends() 

    /**
     * Method getIdentity.
     * 
     * @return FieldDescriptor
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // identity is never assigned in this class, so this returns null.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return Class
     */
    public java.lang.Class getJavaClass(
    ) {
        return tunablesTypeClass == null ? (tunablesTypeClass = loadClass("com.norberen.imtk.xml.mfappcfg.TunablesType")) : tunablesTypeClass;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return String
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // nsPrefix is never assigned here, so this returns null.
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    /**
     * Method getNameSpaceURI.
     * 
     * @return String
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    /**
     * Method getValidator.
     * 
     * @return TypeValidator
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor serves as its own type validator.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return String
     */
    public java.lang.String getXMLName(
    ) {
        return xmlName;
    } //-- java.lang.String getXMLName() 

    /**
     * Loads a class by name, turning a ClassNotFoundException
     * into a NoClassDefFoundError.
     * 
     * @param className
     * @return Class
     */
    static java.lang.Class loadClass(final java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            // Turns the checked exception into an Error, so getJavaClass and the constructor need
            // no throws clause; a missing class fails at first use.
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    } //-- java.lang.Class loadClass(java.lang.String) 

}
