package com.norberen.imtk.xml.mfcobol;

/**
 * Class Fd.
 */
public class Fd implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _name.
     */
    private java.lang.String _name;

    /**
     * Field _organization.
     */
    private com.norberen.imtk.xml.mfcobol.types.FdTypeOrganizationType _organization;

    /**
     * Field _accessMode.
     */
    private com.norberen.imtk.xml.mfcobol.types.FdTypeAccessModeType _accessMode;


      //----------------/
     //- Constructors -/
    //----------------/

    public Fd() {
        super();
    } //-- com.norberen.imtk.xml.mfcobol.Fd()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'name'.
     */
    public java.lang.String getName()
    {
        return this._name;
    } //-- java.lang.String getName() 

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(java.lang.String name)
    {
        this._name = name;
    } //-- void setName(java.lang.String) 

    /**
     * Returns the value of field 'organization'.
     * 
     * @return the value of field 'organization'.
     */
    public com.norberen.imtk.xml.mfcobol.types.FdTypeOrganizationType getOrganization()
    {
        return this._organization;
    } //-- com.norberen.imtk.xml.mfcobol.types.FdTypeOrganizationType getOrganization() 

    /**
     * Sets the value of field 'organization'.
     * 
     * @param organization the value of field 'organization'.
     */
    public void setOrganization(com.norberen.imtk.xml.mfcobol.types.FdTypeOrganizationType organization)
    {
        this._organization = organization;
    } //-- void setOrganization(com.norberen.imtk.xml.mfcobol.types.FdTypeOrganizationType) 

    /**
     * Returns the value of field 'accessMode'.
     * 
     * @return the value of field 'accessMode'.
     */
    public com.norberen.imtk.xml.mfcobol.types.FdTypeAccessModeType getAccessMode()
    {
        return this._accessMode;
    } //-- com.norberen.imtk.xml.mfcobol.types.FdTypeAccessModeType getAccessMode() 

    /**
     * Sets the value of field 'accessMode'.
     * 
     * @param accessMode the value of field 'accessMode'.
     */
    public void setAccessMode(com.norberen.imtk.xml.mfcobol.types.FdTypeAccessModeType accessMode)
    {
        this._accessMode = accessMode;
    } //-- void setAccessMode(com.norberen.imtk.xml.mfcobol.types.FdTypeAccessModeType) 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid()
    {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.norberen.imtk.xml.mfcobol.Fd
     */
    public static com.norberen.imtk.xml.mfcobol.Fd unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfcobol.Fd) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.Fd.class, reader);
    } //-- com.norberen.imtk.xml.mfcobol.Fd unmarshal(java.io.Reader) 

    /**
     * Method validate.
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
