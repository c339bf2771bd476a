package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Class Application.
 */
public class Application implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _path
     */
    private java.lang.String _path;

    /**
     * Field _CASRtsConfig
     */
    private boolean _CASRtsConfig;

    /**
     * Field _userExit
     */
    private java.lang.String _userExit;

    //----------------/
    //- Constructors -/
    //----------------/

    public Application()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'path'.
     *
     * @return the value of field 'path'.
     */
    public java.lang.String getPath()
    {
        return this._path;
    }

    /**
     * Sets the value of field 'path'.
     *
     * @param path the value of field 'path'.
     */
    public void setPath(java.lang.String path)
    {
        this._path = path;
    }

    /**
     * Returns the value of field 'CASRtsConfig'.
     *
     * @return the value of field 'CASRtsConfig'.
     */
    public boolean getCASRtsConfig()
    {
        return this._CASRtsConfig;
    }

    /**
     * Sets the value of field 'CASRtsConfig'.
     *
     * @param CASRtsConfig the value of field 'CASRtsConfig'.
     */
    public void setCASRtsConfig(boolean CASRtsConfig)
    {
        this._CASRtsConfig = CASRtsConfig;
    }

    /**
     * Returns the value of field 'userExit'.
     *
     * @return the value of field 'userExit'.
     */
    public java.lang.String getUserExit()
    {
        return this._userExit;
    }

    /**
     * Sets the value of field 'userExit'.
     *
     * @param userExit the value of field 'userExit'.
     */
    public void setUserExit(java.lang.String userExit)
    {
        this._userExit = userExit;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkproperties.Application
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkproperties.Application) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkproperties.Application.class, reader);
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
