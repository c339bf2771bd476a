package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Class Service.
 */
public class Service implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _type
     */
    private java.lang.String _type;

    /**
     * Field _qualifier
     */
    private java.lang.String _qualifier;

    /**
     * Field _endpoint
     */
    private java.lang.String _endpoint;

    /**
     * Field _XManagement
     */
    private java.lang.String _XManagement;

    //----------------/
    //- Constructors -/
    //----------------/

    public Service()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'type'.
     *
     * @return the value of field 'type'.
     */
    public java.lang.String getType()
    {
        return this._type;
    }

    /**
     * Sets the value of field 'type'.
     *
     * @param type the value of field 'type'.
     */
    public void setType(java.lang.String type)
    {
        this._type = type;
    }

    /**
     * Returns the value of field 'qualifier'.
     *
     * @return the value of field 'qualifier'.
     */
    public java.lang.String getQualifier()
    {
        return this._qualifier;
    }

    /**
     * Sets the value of field 'qualifier'.
     *
     * @param qualifier the value of field 'qualifier'.
     */
    public void setQualifier(java.lang.String qualifier)
    {
        this._qualifier = qualifier;
    }

    /**
     * Returns the value of field 'endpoint'.
     *
     * @return the value of field 'endpoint'.
     */
    public java.lang.String getEndpoint()
    {
        return this._endpoint;
    }

    /**
     * Sets the value of field 'endpoint'.
     *
     * @param endpoint the value of field 'endpoint'.
     */
    public void setEndpoint(java.lang.String endpoint)
    {
        this._endpoint = endpoint;
    }

    /**
     * Returns the value of field 'XManagement'.
     *
     * @return the value of field 'XManagement'.
     */
    public java.lang.String getXManagement()
    {
        return this._XManagement;
    }

    /**
     * Sets the value of field 'XManagement'.
     *
     * @param XManagement the value of field 'XManagement'.
     */
    public void setXManagement(java.lang.String XManagement)
    {
        this._XManagement = XManagement;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkproperties.Service
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkproperties.Service) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkproperties.Service.class, reader);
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
