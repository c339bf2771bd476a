package com.norberen.imtk.xml.mfcobol;

/**
 * Class ObjectType.
 */
public abstract class ObjectType implements java.io.Serializable {


      //----------------------------/
     //- Class/Member Variables -/
    //----------------------------/

    private java.lang.String _picture;

    /**
     * Name of this item
     */
    private java.lang.String _name;

    /**
     * Linkage starts as true with hasLinkage() false, so callers must check the flag to tell an
     * explicit true from the default.
     */
    private boolean _linkage = true;

    /**
     * keeps track of state for field: _linkage
     */
    private boolean _has_linkage;

    /**
     * No method clears the length flag, so once setLength is called hasLength() stays true for the
     * life of the object.
     */
    private int _length;

    /**
     * keeps track of state for field: _length
     */
    private boolean _has_length;

    /**
     * The occurs bounds and offset start at 0 with their flags false, so a 0 from the getter does
     * not show the value was set.
     */
    private int _minOccurs = 0;

    /**
     * keeps track of state for field: _minOccurs
     */
    private boolean _has_minOccurs;

    private int _maxOccurs = 0;

    /**
     * keeps track of state for field: _maxOccurs
     */
    private boolean _has_maxOccurs;

    /**
     * Picture, name and odo have no flag; a null reference is the only sign that they are unset.
     */
    private java.lang.String _odo;

    private int _offset = 0;

    /**
     * keeps track of state for field: _offset
     */
    private boolean _has_offset;

    private boolean _sync = false;

    /**
     * keeps track of state for field: _sync
     */
    private boolean _has_sync;

    private boolean _redefines = false;

    /**
     * keeps track of state for field: _redefines
     */
    private boolean _has_redefines;

    private boolean _renames = false;

    /**
     * keeps track of state for field: _renames
     */
    private boolean _has_renames;

    private int _line;

    /**
     * keeps track of state for field: _line
     */
    private boolean _has_line;


      //----------------/
     //- Constructors -/
    //----------------/

    public ObjectType() {
        super();
    } //-- com.norberen.imtk.xml.mfcobol.ObjectType()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteLine
     * 
     */
    public void deleteLine()
    {
        this._has_line= false;
    } //-- void deleteLine() 

    /**
     * Method deleteLinkage
     * 
     */
    public void deleteLinkage()
    {
        // Clears only the flag. getLinkage() then returns the last value set, or true if
        // setLinkage was never called.
        this._has_linkage= false;
    } //-- void deleteLinkage() 

    /**
     * Method deleteMaxOccurs
     * 
     */
    public void deleteMaxOccurs()
    {
        this._has_maxOccurs= false;
    } //-- void deleteMaxOccurs() 

    /**
     * Method deleteMinOccurs
     * 
     */
    public void deleteMinOccurs()
    {
        this._has_minOccurs= false;
    } //-- void deleteMinOccurs() 

    /**
     * Method deleteOffset
     * 
     */
    public void deleteOffset()
    {
        // Clears only the flag; getOffset() keeps returning the last value set, or 0 if none was.
        this._has_offset= false;
    } //-- void deleteOffset() 

    /**
     * Method deleteRedefines
     * 
     */
    public void deleteRedefines()
    {
        this._has_redefines= false;
    } //-- void deleteRedefines() 

    /**
     * Method deleteRenames
     * 
     */
    public void deleteRenames()
    {
        this._has_renames= false;
    } //-- void deleteRenames() 

    /**
     * Method deleteSync
     * 
     */
    public void deleteSync()
    {
        this._has_sync= false;
    } //-- void deleteSync() 

    /**
     * Returns the value of field 'length'.
     * 
     * @return int
     * @return the value of field 'length'.
     */
    public int getLength()
    {
        return this._length;
    } //-- int getLength() 

    /**
     * Returns the value of field 'line'.
     * 
     * @return int
     * @return the value of field 'line'.
     */
    public int getLine()
    {
        return this._line;
    } //-- int getLine() 

    /**
     * Returns the value of field 'linkage'.
     * 
     * @return boolean
     * @return the value of field 'linkage'.
     */
    public boolean getLinkage()
    {
        return this._linkage;
    } //-- boolean getLinkage() 

    /**
     * Returns the value of field 'maxOccurs'.
     * 
     * @return int
     * @return the value of field 'maxOccurs'.
     */
    public int getMaxOccurs()
    {
        return this._maxOccurs;
    } //-- int getMaxOccurs() 

    /**
     * Returns the value of field 'minOccurs'.
     * 
     * @return int
     * @return the value of field 'minOccurs'.
     */
    public int getMinOccurs()
    {
        return this._minOccurs;
    } //-- int getMinOccurs() 

    /**
     * Returns the value of field 'name'. The field 'name' has the
     * following description: Name of this item
     * 
     * @return String
     * @return the value of field 'name'.
     */
    public java.lang.String getName()
    {
        return this._name;
    } //-- java.lang.String getName() 

    /**
     * Returns the value of field 'odo'.
     * 
     * @return String
     * @return the value of field 'odo'.
     */
    public java.lang.String getOdo()
    {
        return this._odo;
    } //-- java.lang.String getOdo() 

    /**
     * Returns the value of field 'offset'.
     * 
     * @return int
     * @return the value of field 'offset'.
     */
    public int getOffset()
    {
        return this._offset;
    } //-- int getOffset() 

    /**
     * Returns the value of field 'picture'.
     * 
     * @return String
     * @return the value of field 'picture'.
     */
    public java.lang.String getPicture()
    {
        return this._picture;
    } //-- java.lang.String getPicture() 

    /**
     * Returns the value of field 'redefines'.
     * 
     * @return boolean
     * @return the value of field 'redefines'.
     */
    public boolean getRedefines()
    {
        return this._redefines;
    } //-- boolean getRedefines() 

    /**
     * Returns the value of field 'renames'.
     * 
     * @return boolean
     * @return the value of field 'renames'.
     */
    public boolean getRenames()
    {
        return this._renames;
    } //-- boolean getRenames() 

    /**
     * Returns the value of field 'sync'.
     * 
     * @return boolean
     * @return the value of field 'sync'.
     */
    public boolean getSync()
    {
        return this._sync;
    } //-- boolean getSync() 

    /**
     * Method hasLength
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasLength()
    {
        return this._has_length;
    } //-- boolean hasLength() 

    /**
     * Method hasLine
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasLine()
    {
        return this._has_line;
    } //-- boolean hasLine() 

    /**
     * Method hasLinkage
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasLinkage()
    {
        return this._has_linkage;
    } //-- boolean hasLinkage() 

    /**
     * Method hasMaxOccurs
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasMaxOccurs()
    {
        return this._has_maxOccurs;
    } //-- boolean hasMaxOccurs() 

    /**
     * Method hasMinOccurs
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasMinOccurs()
    {
        return this._has_minOccurs;
    } //-- boolean hasMinOccurs() 

    /**
     * Method hasOffset
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasOffset()
    {
        return this._has_offset;
    } //-- boolean hasOffset() 

    /**
     * Method hasRedefines
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasRedefines()
    {
        return this._has_redefines;
    } //-- boolean hasRedefines() 

    /**
     * Method hasRenames
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasRenames()
    {
        return this._has_renames;
    } //-- boolean hasRenames() 

    /**
     * Method hasSync
     * 
     * 
     * 
     * @return boolean
     */
    public boolean hasSync()
    {
        return this._has_sync;
    } //-- boolean hasSync() 

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid()
    {
        try {
            // Only a ValidationException becomes false. Runtime exceptions thrown during
            // validation still reach the caller.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public abstract void marshal(java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public abstract void marshal(org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;

    /**
     * Sets the value of field 'length'.
     * 
     * @param length the value of field 'length'.
     */
    public void setLength(int length)
    {
        // Value and flag are set together, so setLength(0) still makes hasLength() true.
        this._length = length;
        this._has_length = true;
    } //-- void setLength(int) 

    /**
     * Sets the value of field 'line'.
     * 
     * @param line the value of field 'line'.
     */
    public void setLine(int line)
    {
        this._line = line;
        this._has_line = true;
    } //-- void setLine(int) 

    /**
     * Sets the value of field 'linkage'.
     * 
     * @param linkage the value of field 'linkage'.
     */
    public void setLinkage(boolean linkage)
    {
        // Once called, even with true, hasLinkage() reports the value as explicitly set.
        this._linkage = linkage;
        this._has_linkage = true;
    } //-- void setLinkage(boolean) 

    /**
     * Sets the value of field 'maxOccurs'.
     * 
     * @param maxOccurs the value of field 'maxOccurs'.
     */
    public void setMaxOccurs(int maxOccurs)
    {
        this._maxOccurs = maxOccurs;
        this._has_maxOccurs = true;
    } //-- void setMaxOccurs(int) 

    /**
     * Sets the value of field 'minOccurs'.
     * 
     * @param minOccurs the value of field 'minOccurs'.
     */
    public void setMinOccurs(int minOccurs)
    {
        this._minOccurs = minOccurs;
        this._has_minOccurs = true;
    } //-- void setMinOccurs(int) 

    /**
     * Sets the value of field 'name'. The field 'name' has the
     * following description: Name of this item
     * 
     * @param name the value of field 'name'.
     */
    public void setName(java.lang.String name)
    {
        this._name = name;
    } //-- void setName(java.lang.String) 

    /**
     * Sets the value of field 'odo'.
     * 
     * @param odo the value of field 'odo'.
     */
    public void setOdo(java.lang.String odo)
    {
        this._odo = odo;
    } //-- void setOdo(java.lang.String) 

    /**
     * Sets the value of field 'offset'.
     * 
     * @param offset the value of field 'offset'.
     */
    public void setOffset(int offset)
    {
        this._offset = offset;
        this._has_offset = true;
    } //-- void setOffset(int) 

    /**
     * Sets the value of field 'picture'.
     * 
     * @param picture the value of field 'picture'.
     */
    public void setPicture(java.lang.String picture)
    {
        this._picture = picture;
    } //-- void setPicture(java.lang.String) 

    /**
     * Sets the value of field 'redefines'.
     * 
     * @param redefines the value of field 'redefines'.
     */
    public void setRedefines(boolean redefines)
    {
        this._redefines = redefines;
        this._has_redefines = true;
    } //-- void setRedefines(boolean) 

    /**
     * Sets the value of field 'renames'.
     * 
     * @param renames the value of field 'renames'.
     */
    public void setRenames(boolean renames)
    {
        this._renames = renames;
        this._has_renames = true;
    } //-- void setRenames(boolean) 

    /**
     * Sets the value of field 'sync'.
     * 
     * @param sync the value of field 'sync'.
     */
    public void setSync(boolean sync)
    {
        this._sync = sync;
        this._has_sync = true;
    } //-- void setSync(boolean) 

    /**
     * Method validate
     * 
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException
    {
        // Castor's Validator checks this object against the rules registered for its class. It
        // reports any failure by throwing ValidationException, which validate passes on unchanged.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
