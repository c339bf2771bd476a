package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Class Connection.
 */
public class Connection implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _user
     */
    private java.lang.String _user;

    /**
     * Field _password
     */
    private java.lang.String _password;

    /**
     * Field _JAASLogin
     */
    private java.lang.String _JAASLogin;

    //----------------/
    //- Constructors -/
    //----------------/

    public Connection()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'user'.
     *
     * @return the value of field 'user'.
     */
    public java.lang.String getUser()
    {
        return this._user;
    }

    /**
     * Sets the value of field 'user'.
     *
     * @param user the value of field 'user'.
     */
    public void setUser(java.lang.String user)
    {
        this._user = user;
    }

    /**
     * Returns the value of field 'password'.
     *
     * @return the value of field 'password'.
     */
    public java.lang.String getPassword()
    {
        return this._password;
    }

    /**
     * Sets the value of field 'password'.
     *
     * @param password the value of field 'password'.
     */
    public void setPassword(java.lang.String password)
    {
        this._password = password;
    }

    /**
     * Returns the value of field 'JAASLogin'.
     *
     * @return the value of field 'JAASLogin'.
     */
    public java.lang.String getJAASLogin()
    {
        return this._JAASLogin;
    }

    /**
     * Sets the value of field 'JAASLogin'.
     *
     * @param JAASLogin the value of field 'JAASLogin'.
     */
    public void setJAASLogin(java.lang.String JAASLogin)
    {
        this._JAASLogin = JAASLogin;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkproperties.Connection
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkproperties.Connection) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkproperties.Connection.class, reader);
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
