package com.norberen.imtk.xml.mfcobol;

/**
 * Class DataItemTypes.
 */
public class DataItemTypes implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Group _group;

    /**
     * Each item kind has its own field, and all start null. No setter clears the others, so more
     * than one kind can be set at once.
     */
    private Numeric _numeric;

    private Alphanumeric _alphanumeric;

    private AlphanumericEdited _alphanumericEdited;

    private NumericEdited _numericEdited;

    private Pointer _pointer;

    private National _national;

    private CobolObject _cobolObject;

    private Index _index;


      //----------------/
     //- Constructors -/
    //----------------/

    public DataItemTypes() {
        super();
    } //-- com.norberen.imtk.xml.mfcobol.DataItemTypes()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'alphanumeric'.
     * 
     * @return the value of field 'Alphanumeric'.
     */
    public Alphanumeric getAlphanumeric()
    {
        return this._alphanumeric;
    } //-- Alphanumeric getAlphanumeric() 

    /**
     * Returns the value of field 'alphanumericEdited'.
     * 
     * @return the value of field 'AlphanumericEdited'.
     */
    public AlphanumericEdited getAlphanumericEdited()
    {
        return this._alphanumericEdited;
    } //-- AlphanumericEdited getAlphanumericEdited() 

    /**
     * Returns the value of field 'cobolObject'.
     * 
     * @return the value of field 'CobolObject'.
     */
    public CobolObject getCobolObject()
    {
        return this._cobolObject;
    } //-- CobolObject getCobolObject() 

    /**
     * Returns the value of field 'group'.
     * 
     * @return the value of field 'Group'.
     */
    public Group getGroup()
    {
        return this._group;
    } //-- Group getGroup() 

    /**
     * Returns the value of field 'index'.
     * 
     * @return the value of field 'Index'.
     */
    public Index getIndex()
    {
        return this._index;
    } //-- Index getIndex() 

    /**
     * Returns the value of field 'national'.
     * 
     * @return the value of field 'National'.
     */
    public National getNational()
    {
        return this._national;
    } //-- National getNational() 

    /**
     * Returns the value of field 'numeric'.
     * 
     * @return the value of field 'Numeric'.
     */
    public Numeric getNumeric()
    {
        return this._numeric;
    } //-- Numeric getNumeric() 

    /**
     * Returns the value of field 'numericEdited'.
     * 
     * @return the value of field 'NumericEdited'.
     */
    public NumericEdited getNumericEdited()
    {
        return this._numericEdited;
    } //-- NumericEdited getNumericEdited() 

    /**
     * Returns the value of field 'pointer'.
     * 
     * @return the value of field 'Pointer'.
     */
    public Pointer getPointer()
    {
        return this._pointer;
    } //-- Pointer getPointer() 

    /**
     * Method isValid
     * 
     */
    public boolean isValid()
    {
        try {
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            // Only ValidationException becomes false; other exceptions propagate.
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor writes this object as XML. The declared ValidationException means an invalid
        // object can fail here instead of producing output.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Same as the Writer form, except the XML goes out as SAX events to the handler.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'alphanumeric'.
     * 
     * @param alphanumeric the value of field 'alphanumeric'.
     */
    public void setAlphanumeric(Alphanumeric alphanumeric)
    {
        // Stores the given reference as is. Passing null clears this kind.
        this._alphanumeric = alphanumeric;
    } //-- void setAlphanumeric(Alphanumeric) 

    /**
     * Sets the value of field 'alphanumericEdited'.
     * 
     * @param alphanumericEdited the value of field
     * 'alphanumericEdited'.
     */
    public void setAlphanumericEdited(AlphanumericEdited alphanumericEdited)
    {
        this._alphanumericEdited = alphanumericEdited;
    } //-- void setAlphanumericEdited(AlphanumericEdited) 

    /**
     * Sets the value of field 'cobolObject'.
     * 
     * @param cobolObject the value of field 'cobolObject'.
     */
    public void setCobolObject(CobolObject cobolObject)
    {
        this._cobolObject = cobolObject;
    } //-- void setCobolObject(CobolObject) 

    /**
     * Sets the value of field 'group'.
     * 
     * @param group the value of field 'group'.
     */
    public void setGroup(Group group)
    {
        this._group = group;
    } //-- void setGroup(Group) 

    /**
     * Sets the value of field 'index'.
     * 
     * @param index the value of field 'index'.
     */
    public void setIndex(Index index)
    {
        this._index = index;
    } //-- void setIndex(Index) 

    /**
     * Sets the value of field 'national'.
     * 
     * @param national the value of field 'national'.
     */
    public void setNational(National national)
    {
        this._national = national;
    } //-- void setNational(National) 

    /**
     * Sets the value of field 'numeric'.
     * 
     * @param numeric the value of field 'numeric'.
     */
    public void setNumeric(Numeric numeric)
    {
        this._numeric = numeric;
    } //-- void setNumeric(Numeric) 

    /**
     * Sets the value of field 'numericEdited'.
     * 
     * @param numericEdited the value of field 'numericEdited'.
     */
    public void setNumericEdited(NumericEdited numericEdited)
    {
        this._numericEdited = numericEdited;
    } //-- void setNumericEdited(NumericEdited) 

    /**
     * Sets the value of field 'pointer'.
     * 
     * @param pointer the value of field 'pointer'.
     */
    public void setPointer(Pointer pointer)
    {
        this._pointer = pointer;
    } //-- void setPointer(Pointer) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static com.norberen.imtk.xml.mfcobol.DataItemTypes unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor builds the object from the reader. The cast holds because DataItemTypes.class is
        // the requested target type. Malformed input surfaces as MarshalException or
        // ValidationException.
        return (com.norberen.imtk.xml.mfcobol.DataItemTypes) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.DataItemTypes.class, reader);
    } //-- com.norberen.imtk.xml.mfcobol.DataItemTypes unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A new validator on each call, so no state is shared between calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
