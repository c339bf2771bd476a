package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Class CAS.
 */
public class CAS implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _serverName
     */
    private java.lang.String _serverName;

    /**
     * Field _deploy
     */
    private java.lang.String _deploy;

    //----------------/
    //- Constructors -/
    //----------------/

    public CAS()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'serverName'.
     *
     * @return the value of field 'serverName'.
     */
    public java.lang.String getServerName()
    {
        return this._serverName;
    }

    /**
     * Sets the value of field 'serverName'.
     *
     * @param serverName the value of field 'serverName'.
     */
    public void setServerName(java.lang.String serverName)
    {
        this._serverName = serverName;
    }

    /**
     * Returns the value of field 'deploy'.
     *
     * @return the value of field 'deploy'.
     */
    public java.lang.String getDeploy()
    {
        return this._deploy;
    }

    /**
     * Sets the value of field 'deploy'.
     *
     * @param deploy the value of field 'deploy'.
     */
    public void setDeploy(java.lang.String deploy)
    {
        this._deploy = deploy;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkproperties.CAS
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkproperties.CAS) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkproperties.CAS.class, reader);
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
