package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Class Properties.
 */
public class Properties implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _deploy
     */
    private Deploy _deploy;

    /**
     * Field _general
     */
    private General _general;

    //----------------/
    //- Constructors -/
    //----------------/

    public Properties()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'deploy'.
     *
     * @return the value of field 'deploy'.
     */
    public Deploy getDeploy()
    {
        return this._deploy;
    }

    /**
     * Sets the value of field 'deploy'.
     *
     * @param deploy the value of field 'deploy'.
     */
    public void setDeploy(Deploy deploy)
    {
        this._deploy = deploy;
    }

    /**
     * Returns the value of field 'general'.
     *
     * @return the value of field 'general'.
     */
    public General getGeneral()
    {
        return this._general;
    }

    /**
     * Sets the value of field 'general'.
     *
     * @param general the value of field 'general'.
     */
    public void setGeneral(General general)
    {
        this._general = general;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkproperties.Properties
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkproperties.Properties) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkproperties.Properties.class, reader);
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
