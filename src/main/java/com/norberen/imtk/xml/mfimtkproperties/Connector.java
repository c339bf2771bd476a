package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Class Connector.
 */
public class Connector implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _beanName
     */
    private java.lang.String _beanName;

    /**
     * Field _packageName
     */
    private java.lang.String _packageName;

    /**
     * Field _EJBName
     */
    private java.lang.String _EJBName;

    /**
     * Field _JARName
     */
    private java.lang.String _JARName;

    /**
     * Field _appServer
     */
    private java.lang.String _appServer;

    /**
     * Field _session
     */
    private com.norberen.imtk.xml.mfimtkproperties.types.ConnectorTypeSessionType _session;

    /**
     * Field _type
     */
    private java.lang.String _type;

    /**
     * Field _serverHost
     */
    private java.lang.String _serverHost;

    /**
     * Field _serverPort
     */
    private java.lang.String _serverPort;

    /**
     * Field _SDKEE
     */
    private SDKEE _SDKEE;

    /**
     * Field _connection
     */
    private Connection _connection;

    //----------------/
    //- Constructors -/
    //----------------/

    public Connector()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'beanName'.
     *
     * @return the value of field 'beanName'.
     */
    public java.lang.String getBeanName()
    {
        return this._beanName;
    }

    /**
     * Sets the value of field 'beanName'.
     *
     * @param beanName the value of field 'beanName'.
     */
    public void setBeanName(java.lang.String beanName)
    {
        this._beanName = beanName;
    }

    /**
     * Returns the value of field 'packageName'.
     *
     * @return the value of field 'packageName'.
     */
    public java.lang.String getPackageName()
    {
        return this._packageName;
    }

    /**
     * Sets the value of field 'packageName'.
     *
     * @param packageName the value of field 'packageName'.
     */
    public void setPackageName(java.lang.String packageName)
    {
        this._packageName = packageName;
    }

    /**
     * Returns the value of field 'EJBName'.
     *
     * @return the value of field 'EJBName'.
     */
    public java.lang.String getEJBName()
    {
        return this._EJBName;
    }

    /**
     * Sets the value of field 'EJBName'.
     *
     * @param EJBName the value of field 'EJBName'.
     */
    public void setEJBName(java.lang.String EJBName)
    {
        this._EJBName = EJBName;
    }

    /**
     * Returns the value of field 'JARName'.
     *
     * @return the value of field 'JARName'.
     */
    public java.lang.String getJARName()
    {
        return this._JARName;
    }

    /**
     * Sets the value of field 'JARName'.
     *
     * @param JARName the value of field 'JARName'.
     */
    public void setJARName(java.lang.String JARName)
    {
        this._JARName = JARName;
    }

    /**
     * Returns the value of field 'appServer'.
     *
     * @return the value of field 'appServer'.
     */
    public java.lang.String getAppServer()
    {
        return this._appServer;
    }

    /**
     * Sets the value of field 'appServer'.
     *
     * @param appServer the value of field 'appServer'.
     */
    public void setAppServer(java.lang.String appServer)
    {
        this._appServer = appServer;
    }

    /**
     * Returns the value of field 'session'.
     *
     * @return the value of field 'session'.
     */
    public com.norberen.imtk.xml.mfimtkproperties.types.ConnectorTypeSessionType getSession()
    {
        return this._session;
    }

    /**
     * Sets the value of field 'session'.
     *
     * @param session the value of field 'session'.
     */
    public void setSession(com.norberen.imtk.xml.mfimtkproperties.types.ConnectorTypeSessionType session)
    {
        this._session = session;
    }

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
     * Returns the value of field 'serverHost'.
     *
     * @return the value of field 'serverHost'.
     */
    public java.lang.String getServerHost()
    {
        return this._serverHost;
    }

    /**
     * Sets the value of field 'serverHost'.
     *
     * @param serverHost the value of field 'serverHost'.
     */
    public void setServerHost(java.lang.String serverHost)
    {
        this._serverHost = serverHost;
    }

    /**
     * Returns the value of field 'serverPort'.
     *
     * @return the value of field 'serverPort'.
     */
    public java.lang.String getServerPort()
    {
        return this._serverPort;
    }

    /**
     * Sets the value of field 'serverPort'.
     *
     * @param serverPort the value of field 'serverPort'.
     */
    public void setServerPort(java.lang.String serverPort)
    {
        this._serverPort = serverPort;
    }

    /**
     * Returns the value of field 'SDKEE'.
     *
     * @return the value of field 'SDKEE'.
     */
    public SDKEE getSDKEE()
    {
        return this._SDKEE;
    }

    /**
     * Sets the value of field 'SDKEE'.
     *
     * @param SDKEE the value of field 'SDKEE'.
     */
    public void setSDKEE(SDKEE SDKEE)
    {
        this._SDKEE = SDKEE;
    }

    /**
     * Returns the value of field 'connection'.
     *
     * @return the value of field 'connection'.
     */
    public Connection getConnection()
    {
        return this._connection;
    }

    /**
     * Sets the value of field 'connection'.
     *
     * @param connection the value of field 'connection'.
     */
    public void setConnection(Connection connection)
    {
        this._connection = connection;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkproperties.Connector
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkproperties.Connector) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkproperties.Connector.class, reader);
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
