package com.norberen.imtk.xml.mfcobol;

import com.norberen.imtk.xml.mfcobol.types.AlphanumericTypeJustifiedType;

import java.util.Vector;

/**
 * Class AlphanumericType.
 */
public abstract class AlphanumericType implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private AlphanumericTypeJustifiedType _justified = AlphanumericTypeJustifiedType.valueOf("left");

    /**
     * Object fields such as this one, _name and _odo have no has-flag; null stands for not set.
     */
    private java.lang.String _picture;

    /**
     * Name of the item.
     * 
     */
    private java.lang.String _name;

    /**
     * Defaults to true, yet _has_linkage stays false until setLinkage is called. So getLinkage can
     * return true while hasLinkage returns false; only hasLinkage tells an explicit value from the
     * default.
     */
    private boolean _linkage = true;

    /**
     * keeps track of state for field: _linkage
     */
    private boolean _has_linkage;

    /**
     * A length of 0 looks the same whether it was set or never set. hasLength is the only way to
     * tell the two apart.
     */
    private int _length;

    /**
     * keeps track of state for field: _length
     */
    private boolean _has_length;

    /**
     * Starts at 0 with its flag false. A set value of 0 is told apart only by hasMinOccurs.
     */
    private int _minOccurs = 0;

    /**
     * keeps track of state for field: _minOccurs
     */
    private boolean _has_minOccurs;

    /**
     * Starts at 0 with its flag false, like _minOccurs. hasMaxOccurs separates a set 0 from no
     * value.
     */
    private int _maxOccurs = 0;

    /**
     * keeps track of state for field: _maxOccurs
     */
    private boolean _has_maxOccurs;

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

    /**
     * Created in the constructor and never reassigned, so the list methods need no null check.
     */
    private java.util.Vector _alphanumericConditionList;


      //----------------/
     //- Constructors -/
    //----------------/

    public AlphanumericType() {
        super();
        // Justification starts as "left" whether or not a caller sets it. setJustified can replace
        // it, null included.
        setJustified(AlphanumericTypeJustifiedType.valueOf("left"));
        _alphanumericConditionList = new Vector();
    } //-- com.norberen.imtk.xml.mfcobol.AlphanumericType()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vAlphanumericCondition
     */
    public void addAlphanumericCondition(AlphanumericCondition vAlphanumericCondition)
        throws java.lang.IndexOutOfBoundsException
    {
        // The Vector accepts null and duplicate entries, so the same condition can appear more
        // than once.
        _alphanumericConditionList.addElement(vAlphanumericCondition);
    } //-- void addAlphanumericCondition(AlphanumericCondition) 

    /**
     * 
     * 
     * @param index
     * @param vAlphanumericCondition
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addAlphanumericCondition(int index, AlphanumericCondition vAlphanumericCondition)
        throws java.lang.IndexOutOfBoundsException
    {
        // insertElementAt accepts 0 through size inclusive, and index == size appends. Any other
        // index throws ArrayIndexOutOfBoundsException, a subclass of the declared exception, and
        // leaves the list unchanged.
        _alphanumericConditionList.insertElementAt(vAlphanumericCondition, index);
    } //-- void addAlphanumericCondition(int, AlphanumericCondition) 

    /**
     * Method deleteLine
     * 
     */
    public void deleteLine()
    {
        // Clears only the presence flag. _line keeps its last value and getLine still returns it,
        // so callers must check hasLine before trusting the number.
        this._has_line= false;
    } //-- void deleteLine() 

    /**
     * Method deleteLinkage
     * 
     */
    public void deleteLinkage()
    {
        // As with deleteLine, the stored value is kept. getLinkage then returns the last value
        // set, or true if none was ever set.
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
     * Method enumerateAlphanumericCondition
     * 
     */
    public java.util.Enumeration enumerateAlphanumericCondition()
    {
        // The enumeration reads the live Vector, not a copy. Adds or removals made while
        // enumerating change what it yields.
        return _alphanumericConditionList.elements();
    } //-- java.util.Enumeration enumerateAlphanumericCondition() 

    /**
     * Returns the value of field 'alphanumericConditionList'.
     * 
     * @param index
     * @return the value of the 'alphanumericCondition' at the
     * given index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public AlphanumericCondition getAlphanumericCondition(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _alphanumericConditionList.size())) {
            throw new IndexOutOfBoundsException();
        }

        return (AlphanumericCondition) _alphanumericConditionList.elementAt(index);
    } //-- AlphanumericCondition getAlphanumericCondition(int) 

    /**
     * Returns the value of field 'alphanumericConditionList'.
     * 
     * @return the value of field 'AlphanumericConditionList'.
     */
    public AlphanumericCondition[] getAlphanumericCondition()
    {
        int size = _alphanumericConditionList.size();
        // A new array is built on each call. Changing the array leaves the list alone, though both
        // hold the same condition objects. An empty list gives a zero-length array, not null.
        AlphanumericCondition[] mArray = new AlphanumericCondition[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (AlphanumericCondition) _alphanumericConditionList.elementAt(index);
        }
        return mArray;
    } //-- AlphanumericCondition[] getAlphanumericCondition() 

    /**
     * Method getAlphanumericConditionCount
     * 
     */
    public int getAlphanumericConditionCount()
    {
        return _alphanumericConditionList.size();
    } //-- int getAlphanumericConditionCount() 

    /**
     * Returns the value of field 'justified'.
     * 
     * @return the value of field 'Justified'.
     */
    public AlphanumericTypeJustifiedType getJustified()
    {
        return this._justified;
    } //-- AlphanumericTypeJustifiedType getJustified() 

    /**
     * Returns the value of field 'length'.
     * 
     * @return the value of field 'Length'.
     */
    public int getLength()
    {
        return this._length;
    } //-- int getLength() 

    /**
     * Returns the value of field 'line'.
     * 
     * @return the value of field 'Line'.
     */
    public int getLine()
    {
        return this._line;
    } //-- int getLine() 

    /**
     * Returns the value of field 'linkage'.
     * 
     * @return the value of field 'Linkage'.
     */
    public boolean getLinkage()
    {
        return this._linkage;
    } //-- boolean getLinkage() 

    /**
     * Returns the value of field 'maxOccurs'.
     * 
     * @return the value of field 'MaxOccurs'.
     */
    public int getMaxOccurs()
    {
        return this._maxOccurs;
    } //-- int getMaxOccurs() 

    /**
     * Returns the value of field 'minOccurs'.
     * 
     * @return the value of field 'MinOccurs'.
     */
    public int getMinOccurs()
    {
        return this._minOccurs;
    } //-- int getMinOccurs() 

    /**
     * Returns the value of field 'name'. The field 'name' has the
     * following description: Name of the item.
     * 
     * @return the value of field 'Name'.
     */
    public java.lang.String getName()
    {
        return this._name;
    } //-- java.lang.String getName() 

    /**
     * Returns the value of field 'odo'.
     * 
     * @return the value of field 'Odo'.
     */
    public java.lang.String getOdo()
    {
        return this._odo;
    } //-- java.lang.String getOdo() 

    /**
     * Returns the value of field 'offset'.
     * 
     * @return the value of field 'Offset'.
     */
    public int getOffset()
    {
        return this._offset;
    } //-- int getOffset() 

    /**
     * Returns the value of field 'picture'.
     * 
     * @return the value of field 'Picture'.
     */
    public java.lang.String getPicture()
    {
        return this._picture;
    } //-- java.lang.String getPicture() 

    /**
     * Returns the value of field 'redefines'.
     * 
     * @return the value of field 'Redefines'.
     */
    public boolean getRedefines()
    {
        return this._redefines;
    } //-- boolean getRedefines() 

    /**
     * Returns the value of field 'renames'.
     * 
     * @return the value of field 'Renames'.
     */
    public boolean getRenames()
    {
        return this._renames;
    } //-- boolean getRenames() 

    /**
     * Returns the value of field 'sync'.
     * 
     * @return the value of field 'Sync'.
     */
    public boolean getSync()
    {
        return this._sync;
    } //-- boolean getSync() 

    /**
     * Method hasLength
     * 
     */
    public boolean hasLength()
    {
        return this._has_length;
    } //-- boolean hasLength() 

    /**
     * Method hasLine
     * 
     */
    public boolean hasLine()
    {
        return this._has_line;
    } //-- boolean hasLine() 

    /**
     * Method hasLinkage
     * 
     */
    public boolean hasLinkage()
    {
        return this._has_linkage;
    } //-- boolean hasLinkage() 

    /**
     * Method hasMaxOccurs
     * 
     */
    public boolean hasMaxOccurs()
    {
        return this._has_maxOccurs;
    } //-- boolean hasMaxOccurs() 

    /**
     * Method hasMinOccurs
     * 
     */
    public boolean hasMinOccurs()
    {
        return this._has_minOccurs;
    } //-- boolean hasMinOccurs() 

    /**
     * Method hasOffset
     * 
     */
    public boolean hasOffset()
    {
        return this._has_offset;
    } //-- boolean hasOffset() 

    /**
     * Method hasRedefines
     * 
     */
    public boolean hasRedefines()
    {
        return this._has_redefines;
    } //-- boolean hasRedefines() 

    /**
     * Method hasRenames
     * 
     */
    public boolean hasRenames()
    {
        return this._has_renames;
    } //-- boolean hasRenames() 

    /**
     * Method hasSync
     * 
     */
    public boolean hasSync()
    {
        return this._has_sync;
    } //-- boolean hasSync() 

    /**
     * Method isValid
     * 
     */
    public boolean isValid()
    {
        try {
            // Only ValidationException maps to false. Any other exception from validate propagates
            // to the caller.
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * @param out
     */
    public abstract void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;

    /**
     * Method marshal
     * 
     * @param handler
     */
    public abstract void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;

    /**
     * Method removeAllAlphanumericCondition
     * 
     */
    public void removeAllAlphanumericCondition()
    {
        _alphanumericConditionList.removeAllElements();
    } //-- void removeAllAlphanumericCondition() 

    /**
     * Method removeAlphanumericCondition
     * 
     * @param index
     */
    public AlphanumericCondition removeAlphanumericCondition(int index)
    {
        Object obj = _alphanumericConditionList.elementAt(index);
        // The element is read before removal so it can be returned. A bad index throws at
        // elementAt, before anything is removed.
        _alphanumericConditionList.removeElementAt(index);
        return (AlphanumericCondition) obj;
    } //-- AlphanumericCondition removeAlphanumericCondition(int) 

    /**
     * Sets the value of field 'alphanumericConditionList'.
     * 
     * @param index
     * @param vAlphanumericCondition
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setAlphanumericCondition(int index, AlphanumericCondition vAlphanumericCondition)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _alphanumericConditionList.size())) {
            throw new IndexOutOfBoundsException();
        }
        // Replaces the entry in place; the count stays the same.
        _alphanumericConditionList.setElementAt(vAlphanumericCondition, index);
    } //-- void setAlphanumericCondition(int, AlphanumericCondition) 

    /**
     * Sets the value of field 'alphanumericConditionList'.
     * 
     * @param alphanumericConditionArray
     */
    public void setAlphanumericCondition(AlphanumericCondition[] alphanumericConditionArray)
    {
        //-- copy array
        _alphanumericConditionList.removeAllElements();
        // The list is already emptied before this loop runs. A null array throws
        // NullPointerException here and leaves no conditions behind; an empty array leaves the
        // list empty.
        for (int i = 0; i < alphanumericConditionArray.length; i++) {
            _alphanumericConditionList.addElement(alphanumericConditionArray[i]);
        }
    } //-- void setAlphanumericCondition(AlphanumericCondition[]) 

    /**
     * Sets the value of field 'justified'.
     * 
     * @param justified the value of field 'justified'.
     */
    public void setJustified(AlphanumericTypeJustifiedType justified)
    {
        this._justified = justified;
    } //-- void setJustified(AlphanumericTypeJustifiedType) 

    /**
     * Sets the value of field 'length'.
     * 
     * @param length the value of field 'length'.
     */
    public void setLength(int length)
    {
        this._length = length;
        // The flag is set even for 0, so an explicit zero counts as present.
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
     * following description: Name of the item.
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
        // A new Castor validator on each call, so no state carries over between calls.
        // validate(this) checks the runtime subclass, since this class is abstract.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
