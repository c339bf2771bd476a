package com.norberen.imtk.xml.mfimtkideconfig;

/**
 * Class ImtkIdeConfig. The IDE's saved window bounds, default directory and last opened file.
 */
public class ImtkIdeConfig implements java.io.Serializable {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _xCoordinate
     */
    private int _xCoordinate;

    /**
     * Field _yCoordinate
     */
    private int _yCoordinate;

    /**
     * Field _width
     */
    private int _width;

    /**
     * Field _height
     */
    private int _height;

    /**
     * Field _defaultDirectory
     */
    private java.lang.String _defaultDirectory;

    /**
     * Field _lastOpenedFile
     */
    private java.lang.String _lastOpenedFile;

    //----------------/
    //- Constructors -/
    //----------------/

    public ImtkIdeConfig()
    {
        super();
    }

    //-----------/
    //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'xCoordinate'.
     *
     * @return the value of field 'xCoordinate'.
     */
    public int getXCoordinate()
    {
        return this._xCoordinate;
    }

    /**
     * Sets the value of field 'xCoordinate'.
     *
     * @param xCoordinate the value of field 'xCoordinate'.
     */
    public void setXCoordinate(int xCoordinate)
    {
        this._xCoordinate = xCoordinate;
    }

    /**
     * Returns the value of field 'yCoordinate'.
     *
     * @return the value of field 'yCoordinate'.
     */
    public int getYCoordinate()
    {
        return this._yCoordinate;
    }

    /**
     * Sets the value of field 'yCoordinate'.
     *
     * @param yCoordinate the value of field 'yCoordinate'.
     */
    public void setYCoordinate(int yCoordinate)
    {
        this._yCoordinate = yCoordinate;
    }

    /**
     * Returns the value of field 'width'.
     *
     * @return the value of field 'width'.
     */
    public int getWidth()
    {
        return this._width;
    }

    /**
     * Sets the value of field 'width'.
     *
     * @param width the value of field 'width'.
     */
    public void setWidth(int width)
    {
        this._width = width;
    }

    /**
     * Returns the value of field 'height'.
     *
     * @return the value of field 'height'.
     */
    public int getHeight()
    {
        return this._height;
    }

    /**
     * Sets the value of field 'height'.
     *
     * @param height the value of field 'height'.
     */
    public void setHeight(int height)
    {
        this._height = height;
    }

    /**
     * Returns the value of field 'defaultDirectory'.
     *
     * @return the value of field 'defaultDirectory'.
     */
    public java.lang.String getDefaultDirectory()
    {
        return this._defaultDirectory;
    }

    /**
     * Sets the value of field 'defaultDirectory'.
     *
     * @param defaultDirectory the value of field 'defaultDirectory'.
     */
    public void setDefaultDirectory(java.lang.String defaultDirectory)
    {
        this._defaultDirectory = defaultDirectory;
    }

    /**
     * Returns the value of field 'lastOpenedFile'.
     *
     * @return the value of field 'lastOpenedFile'.
     */
    public java.lang.String getLastOpenedFile()
    {
        return this._lastOpenedFile;
    }

    /**
     * Sets the value of field 'lastOpenedFile'.
     *
     * @param lastOpenedFile the value of field 'lastOpenedFile'.
     */
    public void setLastOpenedFile(java.lang.String lastOpenedFile)
    {
        this._lastOpenedFile = lastOpenedFile;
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
     * @return the unmarshalled com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig
     */
    public static java.lang.Object unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig.class, reader);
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
