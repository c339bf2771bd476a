package com.norberen.imtk.xml.mfcobol;

/**
 * Class EntryPoints.
 */
public class EntryPoints implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _entryPointList.
     */
    private java.util.Vector _entryPointList;


      //----------------/
     //- Constructors -/
    //----------------/

    public EntryPoints() {
        super();
        this._entryPointList = new java.util.Vector();
    } //-- com.norberen.imtk.xml.mfcobol.EntryPoints()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addEntryPoint.
     * 
     * @param vEntryPoint
     */
    public void addEntryPoint(EntryPoint vEntryPoint)
        throws java.lang.IndexOutOfBoundsException
    {
        this._entryPointList.addElement(vEntryPoint);
    } //-- void addEntryPoint(EntryPoint) 

    /**
     * Method getEntryPoint.
     * 
     * @param index
     * @return the value of the EntryPoint at the given index
     */
    public EntryPoint getEntryPoint(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._entryPointList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        return (EntryPoint) _entryPointList.elementAt(index);
    } //-- EntryPoint getEntryPoint(int) 

    /**
     * Method getEntryPoint.Returns the contents of the collection in
     * an Array.
     * 
     * @return this collection as an Array
     */
    public EntryPoint[] getEntryPoint()
    {
        int size = this._entryPointList.size();
        EntryPoint[] mArray = new EntryPoint[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (EntryPoint) _entryPointList.elementAt(index);
        }
        return mArray;
    } //-- EntryPoint[] getEntryPoint() 

    /**
     * Method getEntryPointCount.
     * 
     * @return the size of this collection
     */
    public int getEntryPointCount()
    {
        return this._entryPointList.size();
    } //-- int getEntryPointCount() 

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
     * @return the unmarshaled com.norberen.imtk.xml.mfcobol.EntryPoints
     */
    public static com.norberen.imtk.xml.mfcobol.EntryPoints unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfcobol.EntryPoints) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.EntryPoints.class, reader);
    } //-- com.norberen.imtk.xml.mfcobol.EntryPoints unmarshal(java.io.Reader) 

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
