package com.norberen.imtk.xml.mfimtksi;

/**
 * Class ApplicationFiles.
 */
public class ApplicationFiles implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _fileStatus
     */
    private com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum _fileStatus;

    /**
     * Field _deployedApplicationPath
     */
    private java.lang.String _deployedApplicationPath;

    /**
     * Field _applicationFileList
     */
    private java.util.ArrayList _applicationFileList;

    //----------------/
    //- Constructors -/
    //----------------/

    public ApplicationFiles()
    {
        super();
        _applicationFileList = new java.util.ArrayList();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'fileStatus'.
     *
     * @return the value of field 'fileStatus'.
     */
    public com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum getFileStatus()
    {
        return this._fileStatus;
    }

    /**
     * Sets the value of field 'fileStatus'.
     *
     * @param fileStatus the value of field 'fileStatus'.
     */
    public void setFileStatus(com.norberen.imtk.xml.mfimtksi.types.FileStatusEnum fileStatus)
    {
        this._fileStatus = fileStatus;
    }

    /**
     * Returns the value of field 'deployedApplicationPath'.
     *
     * @return the value of field 'deployedApplicationPath'.
     */
    public java.lang.String getDeployedApplicationPath()
    {
        return this._deployedApplicationPath;
    }

    /**
     * Sets the value of field 'deployedApplicationPath'.
     *
     * @param deployedApplicationPath the value of field 'deployedApplicationPath'.
     */
    public void setDeployedApplicationPath(java.lang.String deployedApplicationPath)
    {
        this._deployedApplicationPath = deployedApplicationPath;
    }

    /**
     * Method addApplicationFile
     *
     * @param vApplicationFile
     */
    public void addApplicationFile(java.lang.String vApplicationFile)
        throws java.lang.IndexOutOfBoundsException
    {
        _applicationFileList.add(vApplicationFile);
    }

    /**
     * Method getApplicationFile
     *
     * @return a new array holding the values of field 'applicationFile'
     */
    public java.lang.String[] getApplicationFile()
    {
        int size = _applicationFileList.size();
        java.lang.String[] mArray = new java.lang.String[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (java.lang.String) _applicationFileList.get(index);
        }
        return mArray;
    }

    /**
     * Method setApplicationFile. Replaces every earlier value.
     *
     * @param applicationFileArray
     */
    public void setApplicationFile(java.lang.String[] applicationFileArray)
    {
        //-- copy array
        _applicationFileList.clear();
        for (int i = 0; i < applicationFileArray.length; i++) {
            _applicationFileList.add(applicationFileArray[i]);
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtksi.ApplicationFiles
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtksi.ApplicationFiles) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtksi.ApplicationFiles.class, reader);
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
