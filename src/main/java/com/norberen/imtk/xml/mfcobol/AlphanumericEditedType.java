package com.norberen.imtk.xml.mfcobol;

import java.io.Writer;

import org.xml.sax.ContentHandler;

/**
 * Class AlphanumericEditedType.
 */
public abstract class AlphanumericEditedType implements java.io.Serializable
{

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/
    /** Field _picture. */
    private String _picture;

    /** Field _name. */
    private String _name;

    /**
     * if preceeded by '*', the item cannot be accessed from the
     * program without a linkage description.
     */
    private boolean _linkage = true;

    /** Keeps track of state for field: _linkage. */
    private boolean _has_linkage;

    /**
     * Field _length.
     */
    private int _length;

    /** Keeps track of state for field: _length. */
    private boolean _has_length;

    /**
     * If odo, then minimum number of elements in table, defaults
     * to 0
     */
    private int _minOccurs = 0;

    /** Keeps track of state for field: _minOccurs. */
    private boolean _has_minOccurs;

    /**
     * If odo, then maximum number of elements in the variable
     * part
     */
    private int _maxOccurs = 0;

    /** Keeps track of state for field: _maxOccurs. */
    private boolean _has_maxOccurs;

    /** The DEPENDING ON variable. */
    private String _odo;

    /**
     * Field _offset.
     */
    private int _offset = 0;

    /** Keeps track of state for field: _offset. */
    private boolean _has_offset;

    /** Typically on COMP fields. */
    private boolean _sync = false;

    /** Keeps track of state for field: _sync. */
    private boolean _has_sync;

    /**
     * The preceeding '*', indicates a REDEFINES to an item
     * defined by a linkage
     */
    private boolean _redefines = false;

    /** Keeps track of state for field: _redefines. */
    private boolean _has_redefines;

    /**
     * If any of the new LEVEL-66 fields then true.
     */
    private boolean _renames = false;

    /** Keeps track of state for field: _renames. */
    private boolean _has_renames;

    /**
     * This is the line in the listing file where this name was
     * used.
     */
    private int _line;

    /** Keeps track of state for field: _line. */
    private boolean _has_line;

    /**
     * Field _alphanumericConditionList.
     */
    private java.util.Vector _alphanumericConditionList;

    // ----------------/
    // - Constructors -/
    // ----------------/
    public AlphanumericEditedType()
    {
        super();
        // The condition list starts empty rather than null, so the count, array and enumeration
        // methods work on a new object.
        _alphanumericConditionList = new java.util.Vector();
    } // -- AlphanumericEditedType()

    // -----------/
    // - Methods -/
    // -----------/
    /**
     * Method addAlphanumericCondition.
     *
     * @param vAlphanumericCondition
     * @exception IndexOutOfBoundsException
     */
    public void addAlphanumericCondition( AlphanumericCondition vAlphanumericCondition ) throws IndexOutOfBoundsException
    {
        // Appends with no null or duplicate check.
        _alphanumericConditionList.addElement(vAlphanumericCondition);
    } // -- void addAlphanumericCondition( AlphanumericCondition )

    /**
     * Method addAlphanumericCondition.
     *
     * @param index
     * @param vAlphanumericCondition
     * @exception IndexOutOfBoundsException
     */
    public void addAlphanumericCondition( int index, AlphanumericCondition vAlphanumericCondition ) throws IndexOutOfBoundsException
    {
        // Shifts later conditions up by one. An index equal to the count appends, and a larger one
        // makes Vector throw.
        _alphanumericConditionList.insertElementAt(vAlphanumericCondition, index);
    } // -- void addAlphanumericCondition( int,
      // AlphanumericCondition )

    /**
     * Method deleteLine.
     */
    public void deleteLine()
    {
        // Only the flag is cleared. getLine still returns the last value set, and only hasLine
        // shows it as absent.
        this._has_line = false;
    } // -- void deleteLine()

    /**
     * Method deleteLinkage.
     */
    public void deleteLinkage()
    {
        // Only the flag is cleared. getLinkage keeps returning the last value, or the default of
        // true if it was never set.
        this._has_linkage = false;
    } // -- void deleteLinkage()

    /**
     * Method deleteMaxOccurs.
     */
    public void deleteMaxOccurs()
    {
        // Clears the flag only; getMaxOccurs still returns the last value or 0.
        this._has_maxOccurs = false;
    } // -- void deleteMaxOccurs()

    /**
     * Method deleteMinOccurs.
     */
    public void deleteMinOccurs()
    {
        // Clears the flag only; getMinOccurs still returns the last value or the default 0.
        this._has_minOccurs = false;
    } // -- void deleteMinOccurs()

    /**
     * Method deleteOffset.
     */
    public void deleteOffset()
    {
        // Clears the flag only; getOffset still returns the last value or 0.
        this._has_offset = false;
    } // -- void deleteOffset()

    /**
     * Method deleteRedefines.
     */
    public void deleteRedefines()
    {
        // Clears the flag only; getRedefines still returns the last value or false.
        this._has_redefines = false;
    } // -- void deleteRedefines()

    /**
     * Method deleteRenames.
     */
    public void deleteRenames()
    {
        // Clears the flag only; getRenames still returns the last value or false.
        this._has_renames = false;
    } // -- void deleteRenames()

    /**
     * Method deleteSync.
     */
    public void deleteSync()
    {
        // Clears the flag only; getSync still returns the last value or false.
        this._has_sync = false;
    } // -- void deleteSync()

    /**
     * Method enumerateAlphanumericCondition.
     *
     * @return Enumeration
     */
    public java.util.Enumeration enumerateAlphanumericCondition()
    {
        // Walks the list itself, not a copy, so changes made during enumeration show up in what it
        // yields.
        return _alphanumericConditionList.elements();
    } // -- java.util.Enumeration enumerateAlphanumericCondition()

    /**
     * Method getAlphanumericCondition.
     *
     * @param index
     * @return AlphanumericCondition
     * @exception IndexOutOfBoundsException
     */
    public AlphanumericCondition getAlphanumericCondition( int index ) throws IndexOutOfBoundsException
    {
        // check bounds for index
        if ((index < 0) || (index > _alphanumericConditionList.size()))
        {
            throw new IndexOutOfBoundsException();
        }

        return (AlphanumericCondition) _alphanumericConditionList.elementAt(index);
    } // -- AlphanumericCondition getAlphanumericCondition( int )

    /**
     * Method getAlphanumericCondition. Returns the contents of the
     * collection in an Array.
     *
     * @return AlphanumericCondition
     */
    public AlphanumericCondition[] getAlphanumericCondition()
    {
        int size = _alphanumericConditionList.size();
        // A new array is built on each call, so writes to it do not reach the list, though the
        // conditions are the same objects. An empty list gives an empty array.
        AlphanumericCondition[] mArray = new AlphanumericCondition[size];
        for (int index = 0; index < size; index++)
        {
            mArray[index] = (AlphanumericCondition) _alphanumericConditionList.elementAt(index);
        }
        return mArray;
    } // -- AlphanumericCondition[] getAlphanumericCondition()

    /**
     * Method getAlphanumericConditionCount.
     *
     * @return int
     */
    public int getAlphanumericConditionCount()
    {
        return _alphanumericConditionList.size();
    } // -- int getAlphanumericConditionCount()

    /**
     * Returns the value of field 'length'.
     *
     * @return int
     * @return the value of field 'length'.
     */
    public int getLength()
    {
        // Returns 0 until set. Use hasLength to tell an unset length from a real 0.
        return this._length;
    } // -- int getLength()

    /**
     * Returns the value of field 'line'. The field 'line' has the
     * following description: This is the line in the listing file
     * where this name was used.
     *
     * @return int
     * @return the value of field 'line'.
     */
    public int getLine()
    {
        return this._line;
    } // -- int getLine()

    /**
     * Returns the value of field 'linkage'. The field 'linkage'
     * has the following description: if preceeded by '*', the item
     * cannot be accessed from the program without a linkage
     * description.
     *
     * @return boolean
     * @return the value of field 'linkage'.
     */
    public boolean getLinkage()
    {
        // Returns true by default even while hasLinkage is false, so the flag, not this value,
        // shows whether linkage was given.
        return this._linkage;
    } // -- boolean getLinkage()

    /**
     * Returns the value of field 'maxOccurs'. The field
     * 'maxOccurs' has the following description: If odo, then
     * maximum number of elements in the variable part
     *
     * @return int
     * @return the value of field 'maxOccurs'.
     */
    public int getMaxOccurs()
    {
        // Returns 0 until set. hasMaxOccurs tells whether 0 was given explicitly.
        return this._maxOccurs;
    } // -- int getMaxOccurs()

    /**
     * Returns the value of field 'minOccurs'. The field
     * 'minOccurs' has the following description: If odo, then
     * minimum number of elements in table, defaults to 0
     *
     * @return int
     * @return the value of field 'minOccurs'.
     */
    public int getMinOccurs()
    {
        // Defaults to 0. hasMinOccurs separates an explicit 0 from none.
        return this._minOccurs;
    } // -- int getMinOccurs()

    /**
     * Returns the value of field 'name'.
     *
     * @return String
     * @return the value of field 'name'.
     */
    public String getName()
    {
        // name has no has-flag, so null is the only sign that it is unset.
        return this._name;
    } // -- String getName()

    /**
     * Returns the value of field 'odo'. The field 'odo' has the
     * following description: The DEPENDING ON variable.
     *
     * @return String
     * @return the value of field 'odo'.
     */
    public String getOdo()
    {
        // Null when no DEPENDING ON variable was set; there is no has-flag for it.
        return this._odo;
    } // -- String getOdo()

    /**
     * Returns the value of field 'offset'.
     *
     * @return int
     * @return the value of field 'offset'.
     */
    public int getOffset()
    {
        // Defaults to 0. hasOffset tells whether an offset was actually set.
        return this._offset;
    } // -- int getOffset()

    /**
     * Returns the value of field 'picture'.
     *
     * @return String
     * @return the value of field 'picture'.
     */
    public String getPicture()
    {
        // picture has no has-flag, so null means it is unset.
        return this._picture;
    } // -- String getPicture()

    /**
     * Returns the value of field 'redefines'. The field
     * 'redefines' has the following description: The preceeding
     * '*', indicates a REDEFINES to an item defined by a linkage
     *
     * @return boolean
     * @return the value of field 'redefines'.
     */
    public boolean getRedefines()
    {
        // Defaults to false; check hasRedefines to know whether false was set explicitly.
        return this._redefines;
    } // -- boolean getRedefines()

    /**
     * Returns the value of field 'renames'. The field 'renames'
     * has the following description: If any of the new LEVEL-66
     * fields then true.
     *
     * @return boolean
     * @return the value of field 'renames'.
     */
    public boolean getRenames()
    {
        // Defaults to false; hasRenames tells whether the value was given.
        return this._renames;
    } // -- boolean getRenames()

    /**
     * Returns the value of field 'sync'. The field 'sync' has the
     * following description: Typically on COMP fields.
     *
     * @return boolean
     * @return the value of field 'sync'.
     */
    public boolean getSync()
    {
        // Defaults to false; hasSync separates an explicit false from none.
        return this._sync;
    } // -- boolean getSync()

    /**
     * Method hasLength.
     *
     * @return boolean
     */
    public boolean hasLength()
    {
        return this._has_length;
    } // -- boolean hasLength()

    /**
     * Method hasLine.
     *
     * @return boolean
     */
    public boolean hasLine()
    {
        return this._has_line;
    } // -- boolean hasLine()

    /**
     * Method hasLinkage.
     *
     * @return boolean
     */
    public boolean hasLinkage()
    {
        return this._has_linkage;
    } // -- boolean hasLinkage()

    /**
     * Method hasMaxOccurs.
     *
     * @return boolean
     */
    public boolean hasMaxOccurs()
    {
        return this._has_maxOccurs;
    } // -- boolean hasMaxOccurs()

    /**
     * Method hasMinOccurs.
     *
     * @return boolean
     */
    public boolean hasMinOccurs()
    {
        return this._has_minOccurs;
    } // -- boolean hasMinOccurs()

    /**
     * Method hasOffset.
     *
     * @return boolean
     */
    public boolean hasOffset()
    {
        return this._has_offset;
    } // -- boolean hasOffset()

    /**
     * Method hasRedefines.
     *
     * @return boolean
     */
    public boolean hasRedefines()
    {
        return this._has_redefines;
    } // -- boolean hasRedefines()

    /**
     * Method hasRenames.
     *
     * @return boolean
     */
    public boolean hasRenames()
    {
        return this._has_renames;
    } // -- boolean hasRenames()

    /**
     * Method hasSync.
     *
     * @return boolean
     */
    public boolean hasSync()
    {
        return this._has_sync;
    } // -- boolean hasSync()

    /**
     * Method isValid.
     *
     * @return boolean
     */
    public boolean isValid()
    {
        try
        {
            // Only ValidationException becomes false; any other exception still propagates.
            validate();
        }
        catch (org.exolab.castor.xml.ValidationException vex)
        {
            return false;
        }
        return true;
    } // -- boolean isValid()

    /**
     * Method marshal.
     *
     * @param out
     * @exception org.exolab.castor.xml.MarshalException
     * @exception org.exolab.castor.xml.ValidationException
     */
    public abstract void marshal( Writer out ) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;

    /**
     * Method marshal.
     *
     * @param handler
     * @exception java.io.IOException
     * @exception org.exolab.castor.xml.MarshalException
     * @exception org.exolab.castor.xml.ValidationException
     */
    public abstract void marshal( ContentHandler handler ) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;

    /**
     * Method removeAllAlphanumericCondition.
     */
    public void removeAllAlphanumericCondition()
    {
        _alphanumericConditionList.removeAllElements();
    } // -- void removeAllAlphanumericCondition()

    /**
     * Method removeAlphanumericCondition.
     *
     * @param index
     * @return AlphanumericCondition
     */
    public AlphanumericCondition removeAlphanumericCondition( int index )
    {
        // The condition is read before removal so it can be returned. A bad index throws before
        // the list changes.
        java.lang.Object obj = _alphanumericConditionList.elementAt(index);
        _alphanumericConditionList.removeElementAt(index);
        return (AlphanumericCondition) obj;
    } // -- AlphanumericCondition removeAlphanumericCondition( int )

    /**
     * Method setAlphanumericCondition.
     *
     * @param index
     * @param vAlphanumericCondition
     * @exception IndexOutOfBoundsException
     */
    public void setAlphanumericCondition( int index, AlphanumericCondition vAlphanumericCondition ) throws IndexOutOfBoundsException
    {
        // check bounds for index
        if ((index < 0) || (index > _alphanumericConditionList.size()))
        {
            throw new IndexOutOfBoundsException();
        }
        // Replaces in place and never grows the list.
        _alphanumericConditionList.setElementAt(vAlphanumericCondition, index);
    } // -- void setAlphanumericCondition( int,
      // AlphanumericCondition )

    /**
     * Method setAlphanumericCondition.
     *
     * @param alphanumericConditionArray
     */
    public void setAlphanumericCondition( AlphanumericCondition[] alphanumericConditionArray )
    {
        // -- copy array
        _alphanumericConditionList.removeAllElements();
        // The list is emptied before the loop, so a null array throws NullPointerException with
        // the old conditions already gone.
        for (int i = 0; i < alphanumericConditionArray.length; i++)
        {
            _alphanumericConditionList.addElement(alphanumericConditionArray[i]);
        }
    } // -- void setAlphanumericCondition( AlphanumericCondition )

    /**
     * Sets the value of field 'length'.
     *
     * @param length the value of field 'length'.
     */
    public void setLength( int length )
    {
        this._length = length;
        // The flag is set even when the value equals the default, so setLength(0) reads as
        // present, unlike a length that was never set.
        this._has_length = true;
    } // -- void setLength( int )

    /**
     * Sets the value of field 'line'. The field 'line' has the
     * following description: This is the line in the listing file
     * where this name was used.
     *
     * @param line the value of field 'line'.
     */
    public void setLine( int line )
    {
        this._line = line;
        // The flag is set along with the value, so hasLine becomes true until deleteLine is
        // called.
        this._has_line = true;
    } // -- void setLine( int )

    /**
     * Sets the value of field 'linkage'. The field 'linkage' has
     * the following description: if preceeded by '*', the item
     * cannot be accessed from the program without a linkage
     * description.
     *
     * @param linkage the value of field 'linkage'.
     */
    public void setLinkage( boolean linkage )
    {
        this._linkage = linkage;
        // The flag is set even for true, the default, so an explicit true differs from no value.
        this._has_linkage = true;
    } // -- void setLinkage( boolean )

    /**
     * Sets the value of field 'maxOccurs'. The field 'maxOccurs'
     * has the following description: If odo, then maximum number
     * of elements in the variable part
     *
     * @param maxOccurs the value of field 'maxOccurs'.
     */
    public void setMaxOccurs( int maxOccurs )
    {
        this._maxOccurs = maxOccurs;
        // The flag is set even for 0, so an explicit 0 differs from an unset maximum.
        this._has_maxOccurs = true;
    } // -- void setMaxOccurs( int )

    /**
     * Sets the value of field 'minOccurs'. The field 'minOccurs'
     * has the following description: If odo, then minimum number
     * of elements in table, defaults to 0
     *
     * @param minOccurs the value of field 'minOccurs'.
     */
    public void setMinOccurs( int minOccurs )
    {
        this._minOccurs = minOccurs;
        // The flag is set even for the default 0, so an explicit minimum of 0 is kept apart from
        // none.
        this._has_minOccurs = true;
    } // -- void setMinOccurs( int )

    /**
     * Sets the value of field 'name'.
     *
     * @param name the value of field 'name'.
     */
    public void setName( String name )
    {
        // No flag accompanies name, so setting null is the same as never setting it.
        this._name = name;
    } // -- void setName( String )

    /**
     * Sets the value of field 'odo'. The field 'odo' has the
     * following description: The DEPENDING ON variable.
     *
     * @param odo the value of field 'odo'.
     */
    public void setOdo( String odo )
    {
        // No flag accompanies odo; null means no DEPENDING ON variable.
        this._odo = odo;
    } // -- void setOdo( String )

    /**
     * Sets the value of field 'offset'.
     *
     * @param offset the value of field 'offset'.
     */
    public void setOffset( int offset )
    {
        this._offset = offset;
        // The flag is set even for the default 0, so an explicit offset of 0 counts as present.
        this._has_offset = true;
    } // -- void setOffset( int )

    /**
     * Sets the value of field 'picture'.
     *
     * @param picture the value of field 'picture'.
     */
    public void setPicture( String picture )
    {
        // No flag accompanies picture; null is the unset state.
        this._picture = picture;
    } // -- void setPicture( String )

    /**
     * Sets the value of field 'redefines'. The field 'redefines'
     * has the following description: The preceeding '*',
     * indicates a REDEFINES to an item defined by a linkage
     *
     * @param redefines the value of field 'redefines'.
     */
    public void setRedefines( boolean redefines )
    {
        this._redefines = redefines;
        // The flag is set even when the value is false, the default.
        this._has_redefines = true;
    } // -- void setRedefines( boolean )

    /**
     * Sets the value of field 'renames'. The field 'renames' has
     * the following description: If any of the new LEVEL-66 fields
     * then true.
     *
     * @param renames the value of field 'renames'.
     */
    public void setRenames( boolean renames )
    {
        this._renames = renames;
        // Marks renames present even when false is passed.
        this._has_renames = true;
    } // -- void setRenames( boolean )

    /**
     * Sets the value of field 'sync'. The field 'sync' has the
     * following description: Typically on COMP fields.
     *
     * @param sync the value of field 'sync'.
     */
    public void setSync( boolean sync )
    {
        this._sync = sync;
        // Marks sync present even when the value matches the default false.
        this._has_sync = true;
    } // -- void setSync( boolean )

    /**
     * Method validate.
     *
     * @exception org.exolab.castor.xml.ValidationException
     */
    public void validate() throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is made on each call, so checks share no state.
        validator.validate(this);
    } // -- void validate()

}
