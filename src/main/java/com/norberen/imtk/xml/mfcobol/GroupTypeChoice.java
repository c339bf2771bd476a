package com.norberen.imtk.xml.mfcobol;

import java.util.ArrayList;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Class GroupTypeChoice.
 */
public class GroupTypeChoice implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public GroupTypeChoice() {
        super();
        // The list starts empty rather than null, so a choice with no items gives a count of 0 and
        // an empty array.
        this._items = new ArrayList();
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method addGroupTypeChoiceItem.
     * 
     * @param vGroupTypeChoiceItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addGroupTypeChoiceItem(final GroupTypeChoiceItem vGroupTypeChoiceItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end. Null and duplicate items are accepted because ArrayList checks
        // neither.
        _items.add(vGroupTypeChoiceItem);
    } //-- void addGroupTypeChoiceItem(GroupTypeChoiceItem) 

    /**
     * Method addGroupTypeChoiceItem.
     * 
     * @param index
     * @param vGroupTypeChoiceItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void addGroupTypeChoiceItem(final int index, final GroupTypeChoiceItem vGroupTypeChoiceItem)
        throws java.lang.IndexOutOfBoundsException
    {
        // The index may run from 0 up to the current size; an index equal to the size appends.
        // Outside that range, ArrayList throws IndexOutOfBoundsException.
        _items.add(index, vGroupTypeChoiceItem);
    } //-- void addGroupTypeChoiceItem(int, GroupTypeChoiceItem) 

    /**
     * Method clearGroupTypeChoiceItem.
     */
    public void clearGroupTypeChoiceItem()
    {
        _items.clear();
    } //-- void clearGroupTypeChoiceItem() 

    /**
     * Method enumerateGroupTypeChoiceItem.
     * 
     * @return an Enumeration over all GroupTypeChoiceItem elements
     */
    public java.util.Enumeration enumerateGroupTypeChoiceItem()
    {
        // Wraps the live list's iterator, so adding or removing items while enumerating makes the
        // next step throw ConcurrentModificationException.
        return new org.exolab.castor.util.IteratorEnumeration(_items.iterator());
    } //-- java.util.Enumeration enumerateGroupTypeChoiceItem() 

    /**
     * Method getGroupTypeChoiceItem.
     * 
     * @param index
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     * @return the value of the GroupTypeChoiceItem at the given
     * index
     */
    public GroupTypeChoiceItem getGroupTypeChoiceItem(final int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _items.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        return (GroupTypeChoiceItem) _items.get(index);
    } //-- GroupTypeChoiceItem getGroupTypeChoiceItem(int) 

    /**
     * Method getGroupTypeChoiceItem.Returns the contents of the
     * collection in an Array.
     * 
     * @return this collection as an Array
     */
    public GroupTypeChoiceItem[] getGroupTypeChoiceItem()
    {
        int size = _items.size();
        GroupTypeChoiceItem[] mArray = new GroupTypeChoiceItem[size];
        for (int index = 0; index < size; index++) {
            // The array is a fresh copy; the GroupTypeChoiceItem objects in it are shared with
            // this choice.
            mArray[index] = (GroupTypeChoiceItem) _items.get(index);
        }
        return mArray;
    } //-- GroupTypeChoiceItem[] getGroupTypeChoiceItem() 

    /**
     * Method getGroupTypeChoiceItemCount.
     * 
     * @return the size of this collection
     */
    public int getGroupTypeChoiceItemCount()
    {
        return _items.size();
    } //-- int getGroupTypeChoiceItemCount() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the
     * schema
     */
    public boolean isValid()
    {
        try {
            // Only ValidationException is turned into false; other exceptions still propagate.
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
    public void marshal(final java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        
        // Validation problems found while marshalling are thrown as ValidationException, not
        // reported as false.
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method removeGroupTypeChoiceItem.
     * 
     * @param vGroupTypeChoiceItem
     * @return true if the object was removed from the collection.
     */
    public boolean removeGroupTypeChoiceItem(final GroupTypeChoiceItem vGroupTypeChoiceItem)
    {
        // Removes only the first item equal to the argument under equals(), and returns false if
        // there was none.
        boolean removed = _items.remove(vGroupTypeChoiceItem);
        return removed;
    } //-- boolean removeGroupTypeChoiceItem(GroupTypeChoiceItem) 

    /**
     * Method setGroupTypeChoiceItem.
     * 
     * @param index
     * @param vGroupTypeChoiceItem
     * @throws java.lang.IndexOutOfBoundsException if the index
     * given is outside the bounds of the collection
     */
    public void setGroupTypeChoiceItem(final int index, final GroupTypeChoiceItem vGroupTypeChoiceItem)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > _items.size())) {
            throw new IndexOutOfBoundsException();
        }
        _items.set(index, vGroupTypeChoiceItem);
    } //-- void setGroupTypeChoiceItem(int, GroupTypeChoiceItem) 

    /**
     * Method setGroupTypeChoiceItem.
     * 
     * @param groupTypeChoiceItemArray
     */
    public void setGroupTypeChoiceItem(final GroupTypeChoiceItem[] groupTypeChoiceItemArray)
    {
        //-- copy array
        _items.clear();
        for (int i = 0; i < groupTypeChoiceItemArray.length; i++) {
                // The list was cleared first, so a null array throws NullPointerException and
                // leaves the choice empty.
                _items.add(groupTypeChoiceItemArray[i]);
        }
    } //-- void setGroupTypeChoiceItem(GroupTypeChoiceItem[]) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled object GroupTypeChoice
     */
    public static Object unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The declared return type is Object even though the value is cast to GroupTypeChoice, so
        // callers must cast again.
        return (GroupTypeChoice) Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.GroupTypeChoice.class, reader);
    } //-- Object unmarshal(java.io.Reader) 

    /**
     * Method validate.
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is made on every call, so no validator state carries over between calls.
        validator.validate(this);
    } //-- void validate() 

      //-----------/
     //- Members -/
    //-----------/

    /**
     * Field _items
     */
    private ArrayList _items;

}
