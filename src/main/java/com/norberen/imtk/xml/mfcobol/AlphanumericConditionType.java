package com.norberen.imtk.xml.mfcobol;

import java.io.Writer;

import org.xml.sax.ContentHandler;

/**
 * Class AlphanumericConditionType.
 */
public abstract class AlphanumericConditionType implements java.io.Serializable
{

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/
    /** Field _name. */
    private String _name;

    /**
     * Field _items.
     */
    private java.util.Vector _items;

    // ----------------/
    // - Constructors -/
    // ----------------/
    public AlphanumericConditionType()
    {
        super();
        // The list starts empty rather than null, so the count, array and enumeration methods work
        // before anything is added.
        _items = new java.util.Vector();
    } // -- AlphanumericConditionType()

    // -----------/
    // - Methods -/
    // -----------/
    /**
     * Method addAlphanumericConditionTypeItem.
     *
     * @param vAlphanumericConditionTypeItem
     * @exception IndexOutOfBoundsException
     */
    public void addAlphanumericConditionTypeItem( AlphanumericConditionTypeItem vAlphanumericConditionTypeItem ) throws IndexOutOfBoundsException
    {
        // Appends at the end with no null or duplicate check, so the same item can appear more
        // than once.
        _items.addElement(vAlphanumericConditionTypeItem);
    } // -- void addAlphanumericConditionTypeItem(
      // AlphanumericConditionTypeItem )

    /**
     * Method addAlphanumericConditionTypeItem.
     *
     * @param index
     * @param vAlphanumericConditionTypeItem
     * @exception IndexOutOfBoundsException
     */
    public void addAlphanumericConditionTypeItem( int index, AlphanumericConditionTypeItem vAlphanumericConditionTypeItem ) throws IndexOutOfBoundsException
    {
        // Shifts the item at index and all later ones up by one. An index equal to the count
        // appends, and any other out-of-range index makes Vector throw.
        _items.insertElementAt(vAlphanumericConditionTypeItem, index);
    } // -- void addAlphanumericConditionTypeItem( int,
      // AlphanumericConditionTypeItem )

    /**
     * Method enumerateAlphanumericConditionTypeItem.
     *
     * @return Enumeration
     */
    public java.util.Enumeration enumerateAlphanumericConditionTypeItem()
    {
        // Walks the list itself, not a copy, so adding or removing items while enumerating changes
        // what the enumeration yields.
        return _items.elements();
    } // -- java.util.Enumeration enumerateAlphanumericConditionTypeItem(
      // )

    /**
     * Method getAlphanumericConditionTypeItem.
     *
     * @param index
     * @return AlphanumericConditionTypeItem
     * @exception IndexOutOfBoundsException
     */
    public AlphanumericConditionTypeItem getAlphanumericConditionTypeItem( int index ) throws IndexOutOfBoundsException
    {
        // check bounds for index
        if ((index < 0) || (index > _items.size()))
        {
            throw new IndexOutOfBoundsException();
        }

        return (AlphanumericConditionTypeItem) _items.elementAt(index);
    } // -- AlphanumericConditionTypeItem getAlphanumericConditionTypeItem(
      // int )

    /**
     * Method getAlphanumericConditionTypeItem.
     *
     * @return AlphanumericConditionTypeItem
     */
    public AlphanumericConditionTypeItem[] getAlphanumericConditionTypeItem()
    {
        int size = _items.size();
        // Builds a new array each call, so writing to its slots leaves the list unchanged, though
        // the items are the same objects. An empty list gives an empty array, not null.
        AlphanumericConditionTypeItem[] mArray = new AlphanumericConditionTypeItem[size];
        for (int index = 0; index < size; index++)
        {
            mArray[index] = (AlphanumericConditionTypeItem) _items.elementAt(index);
        }
        return mArray;
    } // -- AlphanumericConditionTypeItem[] getAlphanumericConditionTypeItem(
      // )

    /**
     * Method getAlphanumericConditionTypeItemCount.
     *
     * @return int
     */
    public int getAlphanumericConditionTypeItemCount()
    {
        return _items.size();
    } // -- int getAlphanumericConditionTypeItemCount()

    /**
     * Returns the value of field 'name'.
     *
     * @return String
     * @return the value of field 'name'.
     */
    public String getName()
    {
        return this._name;
    } // -- String getName()

    /**
     * Method isValid.
     *
     * @return boolean
     */
    public boolean isValid()
    {
        try
        {
            // validate reports the first broken rule by throwing; only ValidationException becomes
            // false, and any other exception still propagates.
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
     * Method removeAllAlphanumericConditionTypeItem.
     */
    public void removeAllAlphanumericConditionTypeItem()
    {
        _items.removeAllElements();
    } // -- void removeAllAlphanumericConditionTypeItem()

    /**
     * Method removeAlphanumericConditionTypeItem.
     *
     * @param index
     * @return AlphanumericConditionTypeItem
     */
    public AlphanumericConditionTypeItem removeAlphanumericConditionTypeItem( int index )
    {
        // The item is read before it is removed so it can be returned. A bad index throws from
        // elementAt before the list is changed.
        java.lang.Object obj = _items.elementAt(index);
        _items.removeElementAt(index);
        return (AlphanumericConditionTypeItem) obj;
    } // -- AlphanumericConditionTypeItem
      // removeAlphanumericConditionTypeItem( int )

    /**
     * Method setAlphanumericConditionTypeItem.
     *
     * @param index
     * @param vAlphanumericConditionTypeItem
     * @exception IndexOutOfBoundsException
     */
    public void setAlphanumericConditionTypeItem( int index, AlphanumericConditionTypeItem vAlphanumericConditionTypeItem ) throws IndexOutOfBoundsException
    {
        // check bounds for index
        if ((index < 0) || (index > _items.size()))
        {
            throw new IndexOutOfBoundsException();
        }
        // Replaces in place and never grows the list.
        _items.setElementAt(vAlphanumericConditionTypeItem, index);
    } // -- void setAlphanumericConditionTypeItem( int,
      // AlphanumericConditionTypeItem )

    /**
     * Method setAlphanumericConditionTypeItem.
     *
     * @param alphanumericConditionTypeItemArray
     */
    public void setAlphanumericConditionTypeItem( AlphanumericConditionTypeItem[] alphanumericConditionTypeItemArray )
    {
        // -- copy array
        _items.removeAllElements();
        // The list is cleared first, so a null array throws NullPointerException after the old
        // items are already gone.
        for (int i = 0; i < alphanumericConditionTypeItemArray.length; i++)
        {
            _items.addElement(alphanumericConditionTypeItemArray[i]);
        }
    } // -- void setAlphanumericConditionTypeItem(
      // AlphanumericConditionTypeItem )

    /**
     * Sets the value of field 'name'.
     *
     * @param name the value of field 'name'.
     */
    public void setName( String name )
    {
        this._name = name;
    } // -- void setName( String )

    /**
     * Method validate.
     *
     * @exception org.exolab.castor.xml.ValidationException
     */
    public void validate() throws org.exolab.castor.xml.ValidationException
    {
        // A new Validator is made on each call, so no state carries over between checks.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } // -- void validate()

}
