package com.norberen.imtk.xml.mfimtkproperties;

/**
 * Class LegacyFiles.
 */
public class LegacyFiles implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _deploy
     */
    private boolean _deploy;

    /**
     * Field _fileList
     */
    private java.util.ArrayList _fileList;

    //----------------/
    //- Constructors -/
    //----------------/

    public LegacyFiles()
    {
        super();
        _fileList = new java.util.ArrayList();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'deploy'.
     *
     * @return the value of field 'deploy'.
     */
    public boolean getDeploy()
    {
        return this._deploy;
    }

    /**
     * Sets the value of field 'deploy'.
     *
     * @param deploy the value of field 'deploy'.
     */
    public void setDeploy(boolean deploy)
    {
        this._deploy = deploy;
    }

    /**
     * Method addFile
     *
     * @param vFile
     */
    public void addFile(java.lang.String vFile)
        throws java.lang.IndexOutOfBoundsException
    {
        _fileList.add(vFile);
    }

    /**
     * Method getFile
     *
     * @return a new array holding the values of field 'file'
     */
    public java.lang.String[] getFile()
    {
        int size = _fileList.size();
        java.lang.String[] mArray = new java.lang.String[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (java.lang.String) _fileList.get(index);
        }
        return mArray;
    }

    /**
     * Method setFile. Replaces every earlier value.
     *
     * @param fileArray
     */
    public void setFile(java.lang.String[] fileArray)
    {
        //-- copy array
        _fileList.clear();
        for (int i = 0; i < fileArray.length; i++) {
            _fileList.add(fileArray[i]);
        }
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkproperties.LegacyFiles
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkproperties.LegacyFiles) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkproperties.LegacyFiles.class, reader);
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
