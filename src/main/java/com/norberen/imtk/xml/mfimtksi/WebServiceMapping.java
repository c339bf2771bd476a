package com.norberen.imtk.xml.mfimtksi;

/**
 * Class WebServiceMapping.
 */
public class WebServiceMapping implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _mappingName
     */
    private java.lang.String _mappingName;

    /**
     * Field _webServiceProperties
     */
    private WebServiceProperties _webServiceProperties;

    //----------------/
    //- Constructors -/
    //----------------/

    public WebServiceMapping()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'mappingName'.
     *
     * @return the value of field 'mappingName'.
     */
    public java.lang.String getMappingName()
    {
        return this._mappingName;
    }

    /**
     * Sets the value of field 'mappingName'.
     *
     * @param mappingName the value of field 'mappingName'.
     */
    public void setMappingName(java.lang.String mappingName)
    {
        this._mappingName = mappingName;
    }

    /**
     * Returns the value of field 'webServiceProperties'.
     *
     * @return the value of field 'webServiceProperties'.
     */
    public WebServiceProperties getWebServiceProperties()
    {
        return this._webServiceProperties;
    }

    /**
     * Sets the value of field 'webServiceProperties'.
     *
     * @param webServiceProperties the value of field 'webServiceProperties'.
     */
    public void setWebServiceProperties(WebServiceProperties webServiceProperties)
    {
        this._webServiceProperties = webServiceProperties;
    }

    /**
     * Method isValid
     *
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal
     *
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     *
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal
     *
     * @param reader
     * @return the unmarshalled com.norberen.imtk.xml.mfimtksi.WebServiceMapping
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtksi.WebServiceMapping) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtksi.WebServiceMapping.class, reader);
    }

    /**
     * Method validate
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
