package com.norberen.imtk.xml.mfimtksi;

/**
 * Class WebServiceProperties.
 */
public class WebServiceProperties extends ServicePropertiesType implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _endpointUrl
     */
    private java.lang.String _endpointUrl;

    /**
     * Field _exitPointHandlerProgram
     */
    private java.lang.String _exitPointHandlerProgram;

    //----------------/
    //- Constructors -/
    //----------------/

    public WebServiceProperties()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'endpointUrl'.
     *
     * @return the value of field 'endpointUrl'.
     */
    public java.lang.String getEndpointUrl()
    {
        return this._endpointUrl;
    }

    /**
     * Sets the value of field 'endpointUrl'.
     *
     * @param endpointUrl the value of field 'endpointUrl'.
     */
    public void setEndpointUrl(java.lang.String endpointUrl)
    {
        this._endpointUrl = endpointUrl;
    }

    /**
     * Returns the value of field 'exitPointHandlerProgram'.
     *
     * @return the value of field 'exitPointHandlerProgram'.
     */
    public java.lang.String getExitPointHandlerProgram()
    {
        return this._exitPointHandlerProgram;
    }

    /**
     * Sets the value of field 'exitPointHandlerProgram'.
     *
     * @param exitPointHandlerProgram the value of field 'exitPointHandlerProgram'.
     */
    public void setExitPointHandlerProgram(java.lang.String exitPointHandlerProgram)
    {
        this._exitPointHandlerProgram = exitPointHandlerProgram;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtksi.WebServiceProperties
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtksi.WebServiceProperties) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtksi.WebServiceProperties.class, reader);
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
