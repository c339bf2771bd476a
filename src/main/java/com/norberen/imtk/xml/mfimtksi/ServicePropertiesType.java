package com.norberen.imtk.xml.mfimtksi;

/**
 * Class ServicePropertiesType. The deployment server and application files that every kind of service properties holds.
 */
public abstract class ServicePropertiesType implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _deploymentServer
     */
    private DeploymentServer _deploymentServer;

    /**
     * Field _applicationFiles
     */
    private ApplicationFiles _applicationFiles;

    //----------------/
    //- Constructors -/
    //----------------/

    public ServicePropertiesType()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'deploymentServer'.
     *
     * @return the value of field 'deploymentServer'.
     */
    public DeploymentServer getDeploymentServer()
    {
        return this._deploymentServer;
    }

    /**
     * Sets the value of field 'deploymentServer'.
     *
     * @param deploymentServer the value of field 'deploymentServer'.
     */
    public void setDeploymentServer(DeploymentServer deploymentServer)
    {
        this._deploymentServer = deploymentServer;
    }

    /**
     * Returns the value of field 'applicationFiles'.
     *
     * @return the value of field 'applicationFiles'.
     */
    public ApplicationFiles getApplicationFiles()
    {
        return this._applicationFiles;
    }

    /**
     * Sets the value of field 'applicationFiles'.
     *
     * @param applicationFiles the value of field 'applicationFiles'.
     */
    public void setApplicationFiles(ApplicationFiles applicationFiles)
    {
        this._applicationFiles = applicationFiles;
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
     * Method validate
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
