package com.norberen.imtk.xml.mfcobol;

/**
 * Class Parameter.
 */
public class Parameter implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _dataItem.
     */
    private java.lang.String _dataItem;

    /**
     * Field _byType.
     */
    private com.norberen.imtk.xml.mfcobol.types.ParameterTypeByTypeType _byType;


      //----------------/
     //- Constructors -/
    //----------------/

    public Parameter() {
        super();
    } //-- com.norberen.imtk.xml.mfcobol.Parameter()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'dataItem'.
     * 
     * @return the value of field 'dataItem'.
     */
    public java.lang.String getDataItem()
    {
        return this._dataItem;
    } //-- java.lang.String getDataItem() 

    /**
     * Sets the value of field 'dataItem'.
     * 
     * @param dataItem the value of field 'dataItem'.
     */
    public void setDataItem(java.lang.String dataItem)
    {
        this._dataItem = dataItem;
    } //-- void setDataItem(java.lang.String) 

    /**
     * Returns the value of field 'byType'.
     * 
     * @return the value of field 'byType'.
     */
    public com.norberen.imtk.xml.mfcobol.types.ParameterTypeByTypeType getByType()
    {
        return this._byType;
    } //-- com.norberen.imtk.xml.mfcobol.types.ParameterTypeByTypeType getByType() 

    /**
     * Sets the value of field 'byType'.
     * 
     * @param byType the value of field 'byType'.
     */
    public void setByType(com.norberen.imtk.xml.mfcobol.types.ParameterTypeByTypeType byType)
    {
        this._byType = byType;
    } //-- void setByType(com.norberen.imtk.xml.mfcobol.types.ParameterTypeByTypeType) 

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
     * @return the unmarshaled com.norberen.imtk.xml.mfcobol.Parameter
     */
    public static com.norberen.imtk.xml.mfcobol.Parameter unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfcobol.Parameter) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.Parameter.class, reader);
    } //-- com.norberen.imtk.xml.mfcobol.Parameter unmarshal(java.io.Reader) 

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
