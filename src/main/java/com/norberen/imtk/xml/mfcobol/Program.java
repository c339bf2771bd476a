package com.norberen.imtk.xml.mfcobol;

/**
 * Class Program.
 */
public class Program implements java.io.Serializable
{


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _name.
     */
    private java.lang.String _name;

    /**
     * Field _propertiesList.
     */
    private java.util.Vector _propertiesList;

    /**
     * Field _dataItems.
     */
    private DataItems _dataItems;

    /**
     * Field _entryPoints.
     */
    private EntryPoints _entryPoints;


      //----------------/
     //- Constructors -/
    //----------------/

    public Program() {
        super();
        this._propertiesList = new java.util.Vector();
    } //-- com.norberen.imtk.xml.mfcobol.Program()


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
     * Method addProperties.
     * 
     * @param vProperties
     */
    public void addProperties(Properties vProperties)
        throws java.lang.IndexOutOfBoundsException
    {
        this._propertiesList.addElement(vProperties);
    } //-- void addProperties(Properties) 

    /**
     * Method getProperties.
     * 
     * @param index
     * @return the value of the Properties at the given index
     */
    public Properties getProperties(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index >= this._propertiesList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        return (Properties) _propertiesList.elementAt(index);
    } //-- Properties getProperties(int) 

    /**
     * Method getProperties.Returns the contents of the collection in
     * an Array.
     * 
     * @return this collection as an Array
     */
    public Properties[] getProperties()
    {
        int size = this._propertiesList.size();
        Properties[] mArray = new Properties[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (Properties) _propertiesList.elementAt(index);
        }
        return mArray;
    } //-- Properties[] getProperties() 

    /**
     * Method getPropertiesCount.
     * 
     * @return the size of this collection
     */
    public int getPropertiesCount()
    {
        return this._propertiesList.size();
    } //-- int getPropertiesCount() 

    /**
     * Returns the value of field 'dataItems'.
     * 
     * @return the value of field 'dataItems'.
     */
    public DataItems getDataItems()
    {
        return this._dataItems;
    } //-- DataItems getDataItems() 

    /**
     * Sets the value of field 'dataItems'.
     * 
     * @param dataItems the value of field 'dataItems'.
     */
    public void setDataItems(DataItems dataItems)
    {
        this._dataItems = dataItems;
    } //-- void setDataItems(DataItems) 

    /**
     * Returns the value of field 'entryPoints'.
     * 
     * @return the value of field 'entryPoints'.
     */
    public EntryPoints getEntryPoints()
    {
        return this._entryPoints;
    } //-- EntryPoints getEntryPoints() 

    /**
     * Sets the value of field 'entryPoints'.
     * 
     * @param entryPoints the value of field 'entryPoints'.
     */
    public void setEntryPoints(EntryPoints entryPoints)
    {
        this._entryPoints = entryPoints;
    } //-- void setEntryPoints(EntryPoints) 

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
     * @return the unmarshaled com.norberen.imtk.xml.mfcobol.Program
     */
    public static com.norberen.imtk.xml.mfcobol.Program unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfcobol.Program) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.Program.class, reader);
    } //-- com.norberen.imtk.xml.mfcobol.Program unmarshal(java.io.Reader) 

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
