package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Class Deploy.
 */
public class Deploy implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _application
     */
    private Application _application;

    /**
     * Field _connector
     */
    private Connector _connector;

    /**
     * Field _service
     */
    private Service _service;

    /**
     * Field _CAS
     */
    private CAS _CAS;

    /**
     * Field _legacyFiles
     */
    private LegacyFiles _legacyFiles;

    //----------------/
    //- Constructors -/
    //----------------/

    public Deploy()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'application'.
     *
     * @return the value of field 'application'.
     */
    public Application getApplication()
    {
        return this._application;
    }

    /**
     * Sets the value of field 'application'.
     *
     * @param application the value of field 'application'.
     */
    public void setApplication(Application application)
    {
        this._application = application;
    }

    /**
     * Returns the value of field 'connector'.
     *
     * @return the value of field 'connector'.
     */
    public Connector getConnector()
    {
        return this._connector;
    }

    /**
     * Sets the value of field 'connector'.
     *
     * @param connector the value of field 'connector'.
     */
    public void setConnector(Connector connector)
    {
        this._connector = connector;
    }

    /**
     * Returns the value of field 'service'.
     *
     * @return the value of field 'service'.
     */
    public Service getService()
    {
        return this._service;
    }

    /**
     * Sets the value of field 'service'.
     *
     * @param service the value of field 'service'.
     */
    public void setService(Service service)
    {
        this._service = service;
    }

    /**
     * Returns the value of field 'CAS'.
     *
     * @return the value of field 'CAS'.
     */
    public CAS getCAS()
    {
        return this._CAS;
    }

    /**
     * Sets the value of field 'CAS'.
     *
     * @param CAS the value of field 'CAS'.
     */
    public void setCAS(CAS CAS)
    {
        this._CAS = CAS;
    }

    /**
     * Returns the value of field 'legacyFiles'.
     *
     * @return the value of field 'legacyFiles'.
     */
    public LegacyFiles getLegacyFiles()
    {
        return this._legacyFiles;
    }

    /**
     * Sets the value of field 'legacyFiles'.
     *
     * @param legacyFiles the value of field 'legacyFiles'.
     */
    public void setLegacyFiles(LegacyFiles legacyFiles)
    {
        this._legacyFiles = legacyFiles;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkproperties.Deploy
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkproperties.Deploy) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkproperties.Deploy.class, reader);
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
