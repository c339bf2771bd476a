package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Class SDKEE.
 */
public class SDKEE implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _classpath
     */
    private java.lang.String _classpath;

    //----------------/
    //- Constructors -/
    //----------------/

    public SDKEE()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'classpath'.
     *
     * @return the value of field 'classpath'.
     */
    public java.lang.String getClasspath()
    {
        return this._classpath;
    }

    /**
     * Sets the value of field 'classpath'.
     *
     * @param classpath the value of field 'classpath'.
     */
    public void setClasspath(java.lang.String classpath)
    {
        this._classpath = classpath;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkproperties.SDKEE
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkproperties.SDKEE) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkproperties.SDKEE.class, reader);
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
