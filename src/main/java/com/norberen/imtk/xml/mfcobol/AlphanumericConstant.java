package com.norberen.imtk.xml.mfcobol;

/**
 * Class com.norberen.imtk.xml.mfcobol.AlphanumericConstant.
 */
public class AlphanumericConstant implements java.io.Serializable
{

  // --------------------------/
  // - Class/Member Variables -/
  // --------------------------/

  /**
     * Field _value
     */
  private java.lang.String _value;

  /**
     * Field _isFalse
     */
  private java.lang.String _isFalse;

  // ----------------/
  // - Constructors -/
  // ----------------/

  public AlphanumericConstant()
  {
    super();
  } // -- com.norberen.imtk.xml.mfcobol.AlphanumericConstant()

  // -----------/
  // - Methods -/
  // -----------/

  /**
   * Returns the value of field 'isFalse'.
   * 
   * @return String
   * @return the value of field 'isFalse'.
   */
  public java.lang.String getIsFalse()
  {
    // isFalse is held as text, not as a boolean; null means it was never set.
    return this._isFalse;
  } // -- java.lang.String getIsFalse()

  /**
   * Returns the value of field 'value'.
   * 
   * @return String
   * @return the value of field 'value'.
   */
  public java.lang.String getValue()
  {
    return this._value;
  } // -- java.lang.String getValue()

  /**
   * Method isValid.
   * 
   * @return boolean
   */
  public boolean isValid()
  {
    try
    {
      validate();
    }
    catch (org.exolab.castor.xml.ValidationException vex)
    {
      return false;
    }
    return true;
  } // -- boolean isValid()

  /**
   * Method marshal.
   * 
   * @param out
   */
  public void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    // Castor looks up this class's descriptor and by default validates before writing, so a
    // ValidationException can occur before any output.
    org.exolab.castor.xml.Marshaller.marshal(this, out);
  } // -- void marshal(java.io.Writer)

  /**
   * Method marshal.
   * 
   * @param handler
   */
  public void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    org.exolab.castor.xml.Marshaller.marshal(this, handler);
  } // -- void marshal(org.xml.sax.ContentHandler)

  /**
   * Sets the value of field 'isFalse'.
   * 
   * @param isFalse
   *          the value of field 'isFalse'.
   */
  public void setIsFalse(java.lang.String isFalse)
  {
    this._isFalse = isFalse;
  } // -- void setIsFalse(java.lang.String)

  /**
   * Sets the value of field 'value'.
   * 
   * @param value
   *          the value of field 'value'.
   */
  public void setValue(java.lang.String value)
  {
    this._value = value;
  } // -- void setValue(java.lang.String)

  /**
   * Method unmarshal.
   * 
   * @param reader
   */
  public static com.norberen.imtk.xml.mfcobol.AlphanumericConstant unmarshal(java.io.Reader reader) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
  {
    // Static factory: it returns a new instance read from the reader, and the cast matches the
    // class passed in.
    return (com.norberen.imtk.xml.mfcobol.AlphanumericConstant) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.AlphanumericConstant.class, reader);
  } // -- com.norberen.imtk.xml.mfcobol.AlphanumericConstant
    // unmarshal(java.io.Reader)

  /**
   * Method validate.
   */
  public void validate() throws org.exolab.castor.xml.ValidationException
  {
    // A new Validator is made on each call, so checks share no state.
    org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
    validator.validate(this);
  } // -- void validate()

}
