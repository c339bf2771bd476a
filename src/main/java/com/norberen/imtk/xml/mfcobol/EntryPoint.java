package com.norberen.imtk.xml.mfcobol;

/**
 * Class EntryPoint.
 */
public class EntryPoint implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _name.
     */
    private java.lang.String _name;

    /**
     * Field _line.
     */
    private int _line;

    /**
     * Field _parameterList.
     */
    private java.util.Vector _parameterList;


      //----------------/
     //- Constructors -/
    //----------------/

    public EntryPoint() {
        super();
        this._parameterList = new java.util.Vector();
    } //-- com.norberen.imtk.xml.mfcobol.EntryPoint()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'name'.
     */
    public java.lang.String getName()
    {
        return this._name;
    } //-- java.lang.String getName() 

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(java.lang.String name)
    {
        this._name = name;
    } //-- void setName(java.lang.String) 

    /**
     * Returns the value of field 'line'.
     * 
     * @return the value of field 'line'.
     */
    public int getLine()
    {
        return this._line;
    } //-- int getLine() 

    /**
     * Sets the value of field 'line'.
     * 
     * @param line the value of field 'line'.
     */
    public void setLine(int line)
    {
        this._line = line;
    } //-- void setLine(int) 

    /**
     * Method addParameter.
     * 
     * @param vParameter
     */
    public void addParameter(Parameter vParameter)
        throws java.lang.IndexOutOfBoundsException
    {
        this._parameterList.addElement(vParameter);
    } //-- void addParameter(Parameter) 

    /**
     * Method getParameter.
     * 
     * @param index
     * @return the value of the Parameter at the given index
     */
    public Parameter getParameter(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._parameterList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        return (Parameter) _parameterList.elementAt(index);
    } //-- Parameter getParameter(int) 

    /**
     * Method getParameter.Returns the contents of the collection in
     * an Array.
     * 
     * @return this collection as an Array
     */
    public Parameter[] getParameter()
    {
        int size = this._parameterList.size();
        Parameter[] mArray = new Parameter[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Parameter) _parameterList.elementAt(index);
        }
        return mArray;
    } //-- Parameter[] getParameter() 

    /**
     * Method getParameterCount.
     * 
     * @return the size of this collection
     */
    public int getParameterCount()
    {
        return this._parameterList.size();
    } //-- int getParameterCount() 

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
     * @return the unmarshaled com.norberen.imtk.xml.mfcobol.EntryPoint
     */
    public static com.norberen.imtk.xml.mfcobol.EntryPoint unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfcobol.EntryPoint) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.EntryPoint.class, reader);
    } //-- com.norberen.imtk.xml.mfcobol.EntryPoint unmarshal(java.io.Reader) 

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
