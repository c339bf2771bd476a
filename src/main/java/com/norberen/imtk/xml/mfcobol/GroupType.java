package com.norberen.imtk.xml.mfcobol;

import java.util.Vector;

import org.exolab.castor.xml.Validator;

/**
 * Class GroupType.
 */
public abstract class GroupType implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _picture;

    /**
     * Name, picture and odo are plain references with no presence flag, so null is the only sign
     * that one is unset.
     */
    private java.lang.String _name;

    /**
     * A linkage item.
     */
    private boolean _linkage= true;

    /**
     * keeps track of state for field: _linkage
     */
    private boolean _has_linkage;

    /**
     * An int cannot be null, so each primitive field pairs with a _has_ flag. Only the flag tells
     * a value that was never set from an explicit 0.
     */
    private int _length;

    /**
     * keeps track of state for field: _length
     */
    private boolean _has_length;

    /**
     * Starts at 0 whether or not it is set. hasMinOccurs tells the two apart.
     */
    private int _minOccurs= 0;

    /**
     * keeps track of state for field: _minOccurs
     */
    private boolean _has_minOccurs;

    /**
     * Like minOccurs, this is 0 until set, and hasMaxOccurs records whether that 0 was given.
     */
    private int _maxOccurs= 0;

    /**
     * keeps track of state for field: _maxOccurs
     */
    private boolean _has_maxOccurs;

    /**
     * Null until setOdo is called. getOdo then returns exactly the reference stored.
     */
    private java.lang.String _odo;

    /**
     * Offset of an item in a group.
     */
    private int _offset= 0;

    /**
     * keeps track of state for field: _offset
     */
    private boolean _has_offset;

    /**
     * Data is synchronised at run time.
     */
    private boolean _sync= false;

    /**
     * keeps track of state for field: _sync
     */
    private boolean _has_sync;

    /**
     * the item redefines another.
     */
    private boolean _redefines= false;

    /**
     * keeps track of state for field: _redefines
     */
    private boolean _has_redefines;

    /**
     * the item renames another.
     */
    private boolean _renames= false;

    /**
     * keeps track of state for field: _renames
     */
    private boolean _has_renames;

    /**
     * The line of the source program for the last tag of this
     *  data item, if known. 
     */
    private int _line;

    /**
     * keeps track of state for field: _line
     */
    private boolean _has_line;

    /**
     * Both lists are created in the constructor and never replaced, so they are never null.
     */
    private java.util.Vector _alphanumericConditionList;

    /**
     * Type for a group.
     */
    private java.util.Vector _groupTypeChoiceList;


      //----------------/
     //- Constructors -/
    //----------------/

    public GroupType() {
        super();
        // Empty lists make both counts 0 and make the array getters return zero-length arrays
        // before anything is added.
        this._alphanumericConditionList = new Vector();
        this._groupTypeChoiceList = new Vector();
    } //-- com.norberen.imtk.xml.mfcobol.GroupType()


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
        this._alphanumericConditionList.addElement(vAlphanumericCondition);
    } //-- void addAlphanumericCondition(com.norberen.imtk.xml.mfcobol.AlphanumericCondition) 

    /**
     * 
     * 
     * @param index
     * @param vAlphanumericCondition
     */
    public void addAlphanumericCondition(int index, AlphanumericCondition vAlphanumericCondition)
        throws java.lang.IndexOutOfBoundsException
    {
        // Later conditions shift up one place. An index equal to the count appends, and a negative
        // or larger index throws.
        this._alphanumericConditionList.insertElementAt(vAlphanumericCondition, index);
    } //-- void addAlphanumericCondition(int, com.norberen.imtk.xml.mfcobol.AlphanumericCondition) 

    /**
     * 
     * 
     * @param vGroupTypeChoice
     */
    public void addGroupTypeChoice(GroupTypeChoice vGroupTypeChoice)
        throws java.lang.IndexOutOfBoundsException
    {
        this._groupTypeChoiceList.addElement(vGroupTypeChoice);
    } //-- void addGroupTypeChoice(com.norberen.imtk.xml.mfcobol.GroupTypeChoice) 

    /**
     * 
     * 
     * @param index
     * @param vGroupTypeChoice
     */
    public void addGroupTypeChoice(int index, GroupTypeChoice vGroupTypeChoice)
        throws java.lang.IndexOutOfBoundsException
    {
        // Later choices shift up one place. An index equal to the count appends, and a negative or
        // larger index throws.
        this._groupTypeChoiceList.insertElementAt(vGroupTypeChoice, index);
    } //-- void addGroupTypeChoice(int, com.norberen.imtk.xml.mfcobol.GroupTypeChoice) 

    /**
     * Method deleteLine
     */
    public void deleteLine()
    {
        // Only the flag is cleared. _line keeps its old number and getLine still returns it. Every
        // delete method here works the same way.
        this._has_line= false;
    } //-- void deleteLine() 

    /**
     * Method deleteLinkage
     */
    public void deleteLinkage()
    {
        // getLinkage keeps returning the last value stored, which is true if setLinkage was never
        // called.
        this._has_linkage= false;
    } //-- void deleteLinkage() 

    /**
     * Method deleteMaxOccurs
     */
    public void deleteMaxOccurs()
    {
        this._has_maxOccurs= false;
    } //-- void deleteMaxOccurs() 

    /**
     * Method deleteMinOccurs
     */
    public void deleteMinOccurs()
    {
        this._has_minOccurs= false;
    } //-- void deleteMinOccurs() 

    /**
     * Method deleteOffset
     */
    public void deleteOffset()
    {
        this._has_offset= false;
    } //-- void deleteOffset() 

    /**
     * Method deleteRedefines
     */
    public void deleteRedefines()
    {
        this._has_redefines= false;
    } //-- void deleteRedefines() 

    /**
     * Method deleteRenames
     */
    public void deleteRenames()
    {
        this._has_renames= false;
    } //-- void deleteRenames() 

    /**
     * Method deleteSync
     */
    public void deleteSync()
    {
        this._has_sync= false;
    } //-- void deleteSync() 

    /**
     * Method enumerateAlphanumericCondition
     */
    public java.util.Enumeration enumerateAlphanumericCondition()
    {
        // Walks the live list, not a copy, so changes made during the walk show through.
        return this._alphanumericConditionList.elements();
    } //-- java.util.Enumeration enumerateAlphanumericCondition() 

    /**
     * Method enumerateGroupTypeChoice
     */
    public java.util.Enumeration enumerateGroupTypeChoice()
    {
        // Walks the live list, not a copy, so changes made during the walk show through.
        return this._groupTypeChoiceList.elements();
    } //-- java.util.Enumeration enumerateGroupTypeChoice() 

    /**
     * 
     * 
     * @param index
     */
    public AlphanumericCondition getAlphanumericCondition(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._alphanumericConditionList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        return (AlphanumericCondition) _alphanumericConditionList.elementAt(index);
    } //-- com.norberen.imtk.xml.mfcobol.AlphanumericCondition getAlphanumericCondition(int) 

    /**
     * Method getAlphanumericCondition
     */
    public AlphanumericCondition[] getAlphanumericCondition()
    {
        int size = this._alphanumericConditionList.size();
        // A new array is built on each call. Changing its slots leaves the list alone, but the
        // conditions themselves are shared.
        AlphanumericCondition[] mArray = new AlphanumericCondition[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (AlphanumericCondition) _alphanumericConditionList.elementAt(index);
        }
        return mArray;
    } //-- com.norberen.imtk.xml.mfcobol.AlphanumericCondition[] getAlphanumericCondition() 

    /**
     * Method getAlphanumericConditionCount
     */
    public int getAlphanumericConditionCount()
    {
        return this._alphanumericConditionList.size();
    } //-- int getAlphanumericConditionCount() 

    /**
     * 
     * 
     * @param index
     */
    public GroupTypeChoice getGroupTypeChoice(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._groupTypeChoiceList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        return (GroupTypeChoice) _groupTypeChoiceList.elementAt(index);
    } //-- com.norberen.imtk.xml.mfcobol.GroupTypeChoice getGroupTypeChoice(int) 

    /**
     * Method getGroupTypeChoice
     */
    public GroupTypeChoice[] getGroupTypeChoice()
    {
        int size = this._groupTypeChoiceList.size();
        // A new array is built on each call. Changing its slots leaves the list alone, but the
        // choices themselves are shared.
        GroupTypeChoice[] mArray = new GroupTypeChoice[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = (GroupTypeChoice) _groupTypeChoiceList.elementAt(index);
        }
        return mArray;
    } //-- com.norberen.imtk.xml.mfcobol.GroupTypeChoice[] getGroupTypeChoice() 

    /**
     * Method getGroupTypeChoiceCount
     */
    public int getGroupTypeChoiceCount()
    {
        return this._groupTypeChoiceList.size();
    } //-- int getGroupTypeChoiceCount() 

    /**
     * Returns the value of field 'length'.
     * 
     * @return the value of field 'length'.
     */
    public int getLength()
    {
        // Returns 0 if never set. Use hasLength to tell that from an explicit 0.
        return this._length;
    } //-- int getLength() 

    /**
     * Returns the value of field 'line'. The field 'line' has the
     * following description: The line of the source program for
     * the last tag of this
     * 
     *  data item, if known. 
     * 
     * @return the value of field 'line'.
     */
    public int getLine()
    {
        // After deleteLine this still returns the last number set. hasLine says whether it counts.
        return this._line;
    } //-- int getLine() 

    /**
     * Returns the value of field 'linkage'. The field 'linkage'
     * has the following description: A linkage item.
     * 
     * @return the value of field 'linkage'.
     */
    public boolean getLinkage()
    {
        // Returns true when never set, because the field starts true while hasLinkage is false.
        return this._linkage;
    } //-- boolean getLinkage() 

    /**
     * Returns the value of field 'maxOccurs'.
     * 
     * @return the value of field 'maxOccurs'.
     */
    public int getMaxOccurs()
    {
        return this._maxOccurs;
    } //-- int getMaxOccurs() 

    /**
     * Returns the value of field 'minOccurs'.
     * 
     * @return the value of field 'minOccurs'.
     */
    public int getMinOccurs()
    {
        return this._minOccurs;
    } //-- int getMinOccurs() 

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
     * Returns the value of field 'odo'.
     * 
     * @return the value of field 'odo'.
     */
    public java.lang.String getOdo()
    {
        return this._odo;
    } //-- java.lang.String getOdo() 

    /**
     * Returns the value of field 'offset'. The field 'offset' has
     * the following description: Offset of an item in a group.
     * 
     * @return the value of field 'offset'.
     */
    public int getOffset()
    {
        // Returns 0 when unset. hasOffset tells that apart from a real offset of 0.
        return this._offset;
    } //-- int getOffset() 

    /**
     * Returns the value of field 'picture'.
     * 
     * @return the value of field 'picture'.
     */
    public java.lang.String getPicture()
    {
        return this._picture;
    } //-- java.lang.String getPicture() 

    /**
     * Returns the value of field 'redefines'. The field
     * 'redefines' has the following description: the item
     * redefines another.
     * 
     * @return the value of field 'redefines'.
     */
    public boolean getRedefines()
    {
        // Returns false when unset, the same as an explicit false. hasRedefines tells them apart,
        // and renames and sync follow the same rule.
        return this._redefines;
    } //-- boolean getRedefines() 

    /**
     * Returns the value of field 'renames'. The field 'renames' has
     * the following description: the item renames another.
     * 
     * @return the value of field 'renames'.
     */
    public boolean getRenames()
    {
        return this._renames;
    } //-- boolean getRenames() 

    /**
     * Returns the value of field 'sync'. The field 'sync' has the
     * following description: Data is synchronised at run time.
     * 
     * @return the value of field 'sync'.
     */
    public boolean getSync()
    {
        return this._sync;
    } //-- boolean getSync() 

    /**
     * Method hasLength
     */
    public boolean hasLength()
    {
        return this._has_length;
    } //-- boolean hasLength() 

    /**
     * Method hasLine
     */
    public boolean hasLine()
    {
        return this._has_line;
    } //-- boolean hasLine() 

    /**
     * Method hasLinkage
     */
    public boolean hasLinkage()
    {
        return this._has_linkage;
    } //-- boolean hasLinkage() 

    /**
     * Method hasMaxOccurs
     */
    public boolean hasMaxOccurs()
    {
        return this._has_maxOccurs;
    } //-- boolean hasMaxOccurs() 

    /**
     * Method hasMinOccurs
     */
    public boolean hasMinOccurs()
    {
        return this._has_minOccurs;
    } //-- boolean hasMinOccurs() 

    /**
     * Method hasOffset
     */
    public boolean hasOffset()
    {
        return this._has_offset;
    } //-- boolean hasOffset() 

    /**
     * Method hasRedefines
     */
    public boolean hasRedefines()
    {
        return this._has_redefines;
    } //-- boolean hasRedefines() 

    /**
     * Method hasRenames
     */
    public boolean hasRenames()
    {
        return this._has_renames;
    } //-- boolean hasRenames() 

    /**
     * Method hasSync
     */
    public boolean hasSync()
    {
        return this._has_sync;
    } //-- boolean hasSync() 

    /**
     * Method isValid
     */
    public boolean isValid()
    {
        try {
            // Only ValidationException maps to false. Other exceptions escape to the caller.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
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
     * Empties the list, so the count drops to 0 and the next add goes to position 0.
     */
    public void removeAllAlphanumericCondition()
    {
        this._alphanumericConditionList.removeAllElements();
    } //-- void removeAllAlphanumericCondition() 

    public void removeAllGroupTypeChoice()
    {
        this._groupTypeChoiceList.removeAllElements();
    } //-- void removeAllGroupTypeChoice() 

    /**
     * Method removeAlphanumericCondition
     * 
     * @param index
     */
    public AlphanumericCondition removeAlphanumericCondition(int index)
    {
        // Read before removing so the removed condition can be returned. A bad index throws before
        // the list changes.
        java.lang.Object obj = this._alphanumericConditionList.elementAt(index);
        this._alphanumericConditionList.removeElementAt(index);
        return (AlphanumericCondition) obj;
    } //-- com.norberen.imtk.xml.mfcobol.AlphanumericCondition removeAlphanumericCondition(int) 

    /**
     * Method removeGroupTypeChoice
     * 
     * @param index
     */
    public GroupTypeChoice removeGroupTypeChoice(int index)
    {
        // Read before removing so the removed choice can be returned. A bad index throws before
        // the list changes.
        java.lang.Object obj = this._groupTypeChoiceList.elementAt(index);
        this._groupTypeChoiceList.removeElementAt(index);
        return (GroupTypeChoice) obj;
    } //-- com.norberen.imtk.xml.mfcobol.GroupTypeChoice removeGroupTypeChoice(int) 

    /**
     * 
     * 
     * @param index
     * @param vAlphanumericCondition
     */
    public void setAlphanumericCondition(int index, AlphanumericCondition vAlphanumericCondition)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._alphanumericConditionList.size())) {
            throw new IndexOutOfBoundsException();
        }
        this._alphanumericConditionList.setElementAt(vAlphanumericCondition, index);
    } //-- void setAlphanumericCondition(int, com.norberen.imtk.xml.mfcobol.AlphanumericCondition) 

    /**
     * 
     * 
     * @param alphanumericConditionArray
     */
    public void setAlphanumericCondition(AlphanumericCondition[] alphanumericConditionArray)
    {
        //-- copy array
        _alphanumericConditionList.removeAllElements();
        // The list is already empty here, so a null array throws NullPointerException and leaves
        // no conditions. Null entries are copied as they are.
        for (int i = 0; i < alphanumericConditionArray.length; i++) {
            _alphanumericConditionList.addElement(alphanumericConditionArray[i]);
        }
    } //-- void setAlphanumericCondition(com.norberen.imtk.xml.mfcobol.AlphanumericCondition[]) 

    /**
     * 
     * 
     * @param index
     * @param vGroupTypeChoice
     */
    public void setGroupTypeChoice(int index, GroupTypeChoice vGroupTypeChoice)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._groupTypeChoiceList.size())) {
            throw new IndexOutOfBoundsException();
        }
        this._groupTypeChoiceList.setElementAt(vGroupTypeChoice, index);
    } //-- void setGroupTypeChoice(int, com.norberen.imtk.xml.mfcobol.GroupTypeChoice) 

    /**
     * 
     * 
     * @param groupTypeChoiceArray
     */
    public void setGroupTypeChoice(GroupTypeChoice[] groupTypeChoiceArray)
    {
        //-- copy array
        _groupTypeChoiceList.removeAllElements();
        // The list is already empty here, so a null array throws NullPointerException and leaves
        // no choices.
        for (int i = 0; i < groupTypeChoiceArray.length; i++) {
            _groupTypeChoiceList.addElement(groupTypeChoiceArray[i]);
        }
    } //-- void setGroupTypeChoice(com.norberen.imtk.xml.mfcobol.GroupTypeChoice[]) 

    /**
     * Sets the value of field 'length'.
     * 
     * @param length the value of field 'length'.
     */
    public void setLength(int length)
    {
        // No delete method exists for length, so once this runs hasLength stays true for the life
        // of the object.
        this._length = length;
        this._has_length = true;
    } //-- void setLength(int) 

    /**
     * Sets the value of field 'line'. The field 'line' has the
     * following description: The line of the source program for
     * the last tag of this
     * 
     *  data item, if known. 
     * 
     * @param line the value of field 'line'.
     */
    public void setLine(int line)
    {
        this._line = line;
        this._has_line = true;
    } //-- void setLine(int) 

    /**
     * Sets the value of field 'linkage'. The field 'linkage' has
     * the following description: A linkage item.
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
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(java.lang.String name)
    {
        // There is no presence flag, so passing null makes the name unset again.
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
     * Sets the value of field 'offset'. The field 'offset' has the
     * following description: Offset of an item in a group.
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
     * Sets the value of field 'redefines'. The field 'redefines'
     * has the following description: the item redefines another.
     * 
     * @param redefines the value of field 'redefines'.
     */
    public void setRedefines(boolean redefines)
    {
        this._redefines = redefines;
        this._has_redefines = true;
    } //-- void setRedefines(boolean) 

    /**
     * Sets the value of field 'renames'. The field 'renames' has
     * the following description: the item renames another.
     * 
     * @param renames the value of field 'renames'.
     */
    public void setRenames(boolean renames)
    {
        this._renames = renames;
        this._has_renames = true;
    } //-- void setRenames(boolean) 

    /**
     * Sets the value of field 'sync'. The field 'sync' has the
     * following description: Data is synchronised at run time.
     * 
     * @param sync the value of field 'sync'.
     */
    public void setSync(boolean sync)
    {
        this._sync = sync;
        // The flag stays true until deleteSync, which clears the flag but keeps the stored value.
        this._has_sync = true;
    } //-- void setSync(boolean) 

    /**
     * Method validate
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator on each call, so no validation state carries over between calls.
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

}
