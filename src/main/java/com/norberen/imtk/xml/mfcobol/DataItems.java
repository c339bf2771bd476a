package com.norberen.imtk.xml.mfcobol;

/**
 * The top-level data items of a program, in source order.
 */
public class DataItems implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _dataItemTypesList.
     */
    private java.util.Vector _dataItemTypesList;


      //----------------/
     //- Constructors -/
    //----------------/

    public DataItems() {
        super();
        this._dataItemTypesList = new java.util.Vector();
    } //-- com.norberen.imtk.xml.mfcobol.DataItems()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addDataItemTypes.
     * 
     * @param vDataItemTypes
     */
    public void addDataItemTypes(DataItemTypes vDataItemTypes)
        throws java.lang.IndexOutOfBoundsException
    {
        this._dataItemTypesList.addElement(vDataItemTypes);
    } //-- void addDataItemTypes(DataItemTypes) 

    /**
     * Method getDataItemTypes.
     * 
     * @param index
     * @return the value of the DataItemTypes at the given index
     */
    public DataItemTypes getDataItemTypes(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._dataItemTypesList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        return (DataItemTypes) _dataItemTypesList.elementAt(index);
    } //-- DataItemTypes getDataItemTypes(int) 

    /**
     * Method getDataItemTypes.Returns the contents of the collection in
     * an Array.
     * 
     * @return this collection as an Array
     */
    public DataItemTypes[] getDataItemTypes()
    {
        int size = this._dataItemTypesList.size();
        DataItemTypes[] mArray = new DataItemTypes[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (DataItemTypes) _dataItemTypesList.elementAt(index);
        }
        return mArray;
    } //-- DataItemTypes[] getDataItemTypes() 

    /**
     * Method getDataItemTypesCount.
     * 
     * @return the size of this collection
     */
    public int getDataItemTypesCount()
    {
        return this._dataItemTypesList.size();
    } //-- int getDataItemTypesCount() 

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
     * @return the unmarshaled com.norberen.imtk.xml.mfcobol.DataItems
     */
    public static com.norberen.imtk.xml.mfcobol.DataItems unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfcobol.DataItems) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.DataItems.class, reader);
    } //-- com.norberen.imtk.xml.mfcobol.DataItems unmarshal(java.io.Reader) 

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
