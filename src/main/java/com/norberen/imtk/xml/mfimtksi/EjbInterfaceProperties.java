package com.norberen.imtk.xml.mfimtksi;

/**
 * Class EjbInterfaceProperties.
 */
public class EjbInterfaceProperties extends ServicePropertiesType implements java.io.Serializable {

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
     * Field _sessionType
     */
    private com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum _sessionType;

    /**
     * Field _ejbName
     */
    private java.lang.String _ejbName;

    /**
     * Field _jarName
     */
    private java.lang.String _jarName;

    /**
     * Field _applicationServer
     */
    private java.lang.String _applicationServer;

    /**
     * Field _compilerClasspath
     */
    private java.lang.String _compilerClasspath;

    /**
     * Field _generationType
     */
    private java.lang.String _generationType;

    /**
     * Field _serverHost
     */
    private java.lang.String _serverHost;

    /**
     * Field _serverPort
     */
    private java.lang.String _serverPort;

    //----------------/
    //- Constructors -/
    //----------------/

    public EjbInterfaceProperties()
    {
        super();
        setGenerationType("EJB");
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
     * Returns the value of field 'sessionType'.
     *
     * @return the value of field 'sessionType'.
     */
    public com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum getSessionType()
    {
        return this._sessionType;
    }

    /**
     * Sets the value of field 'sessionType'.
     *
     * @param sessionType the value of field 'sessionType'.
     */
    public void setSessionType(com.norberen.imtk.xml.mfimtksi.types.SessionTypeEnum sessionType)
    {
        this._sessionType = sessionType;
    }

    /**
     * Returns the value of field 'ejbName'.
     *
     * @return the value of field 'ejbName'.
     */
    public java.lang.String getEjbName()
    {
        return this._ejbName;
    }

    /**
     * Sets the value of field 'ejbName'.
     *
     * @param ejbName the value of field 'ejbName'.
     */
    public void setEjbName(java.lang.String ejbName)
    {
        this._ejbName = ejbName;
    }

    /**
     * Returns the value of field 'jarName'.
     *
     * @return the value of field 'jarName'.
     */
    public java.lang.String getJarName()
    {
        return this._jarName;
    }

    /**
     * Sets the value of field 'jarName'.
     *
     * @param jarName the value of field 'jarName'.
     */
    public void setJarName(java.lang.String jarName)
    {
        this._jarName = jarName;
    }

    /**
     * Returns the value of field 'applicationServer'.
     *
     * @return the value of field 'applicationServer'.
     */
    public java.lang.String getApplicationServer()
    {
        return this._applicationServer;
    }

    /**
     * Sets the value of field 'applicationServer'.
     *
     * @param applicationServer the value of field 'applicationServer'.
     */
    public void setApplicationServer(java.lang.String applicationServer)
    {
        this._applicationServer = applicationServer;
    }

    /**
     * Returns the value of field 'compilerClasspath'.
     *
     * @return the value of field 'compilerClasspath'.
     */
    public java.lang.String getCompilerClasspath()
    {
        return this._compilerClasspath;
    }

    /**
     * Sets the value of field 'compilerClasspath'.
     *
     * @param compilerClasspath the value of field 'compilerClasspath'.
     */
    public void setCompilerClasspath(java.lang.String compilerClasspath)
    {
        this._compilerClasspath = compilerClasspath;
    }

    /**
     * Returns the value of field 'generationType'.
     *
     * @return the value of field 'generationType'.
     */
    public java.lang.String getGenerationType()
    {
        return this._generationType;
    }

    /**
     * Sets the value of field 'generationType'.
     *
     * @param generationType the value of field 'generationType'.
     */
    public void setGenerationType(java.lang.String generationType)
    {
        this._generationType = generationType;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtksi.EjbInterfaceProperties.class, reader);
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
