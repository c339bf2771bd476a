package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Class General.
 */
public class General implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _studio
     */
    private Studio _studio;

    /**
     * Field _clientStudio
     */
    private ClientStudio _clientStudio;

    //----------------/
    //- Constructors -/
    //----------------/

    public General()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'studio'.
     *
     * @return the value of field 'studio'.
     */
    public Studio getStudio()
    {
        return this._studio;
    }

    /**
     * Sets the value of field 'studio'.
     *
     * @param studio the value of field 'studio'.
     */
    public void setStudio(Studio studio)
    {
        this._studio = studio;
    }

    /**
     * Returns the value of field 'clientStudio'.
     *
     * @return the value of field 'clientStudio'.
     */
    public ClientStudio getClientStudio()
    {
        return this._clientStudio;
    }

    /**
     * Sets the value of field 'clientStudio'.
     *
     * @param clientStudio the value of field 'clientStudio'.
     */
    public void setClientStudio(ClientStudio clientStudio)
    {
        this._clientStudio = clientStudio;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkproperties.General
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkproperties.General) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkproperties.General.class, reader);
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
