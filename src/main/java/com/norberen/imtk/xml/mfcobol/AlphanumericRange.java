package com.norberen.imtk.xml.mfcobol;

/**
 * Class AlphanumericRange.
 */
public class AlphanumericRange implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _from.
     */
    private java.lang.String _from;

    /**
     * Field _to.
     */
    private java.lang.String _to;


      //----------------/
     //- Constructors -/
    //----------------/

    public AlphanumericRange() {
        super();
    } //-- com.norberen.imtk.xml.mfcobol.AlphanumericRange()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'from'.
     * 
     * @return the value of field 'from'.
     */
    public java.lang.String getFrom()
    {
        return this._from;
    } //-- java.lang.String getFrom() 

    /**
     * Sets the value of field 'from'.
     * 
     * @param from the value of field 'from'.
     */
    public void setFrom(java.lang.String from)
    {
        this._from = from;
    } //-- void setFrom(java.lang.String) 

    /**
     * Returns the value of field 'to'.
     * 
     * @return the value of field 'to'.
     */
    public java.lang.String getTo()
    {
        return this._to;
    } //-- java.lang.String getTo() 

    /**
     * Sets the value of field 'to'.
     * 
     * @param to the value of field 'to'.
     */
    public void setTo(java.lang.String to)
    {
        this._to = to;
    } //-- void setTo(java.lang.String) 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid()
    {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled com.norberen.imtk.xml.mfcobol.AlphanumericRange
     */
    public static com.norberen.imtk.xml.mfcobol.AlphanumericRange unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfcobol.AlphanumericRange) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.AlphanumericRange.class, reader);
    } //-- com.norberen.imtk.xml.mfcobol.AlphanumericRange unmarshal(java.io.Reader) 

    /**
     * Method validate.
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
