/*
 * Keeps an ordered, growable list of NumericConditionTypeItem entries plus a name, in a form
 * Castor can marshal and validate. Items are added, inserted, replaced, read and removed by
 * position in one Vector. The whole list can be read out as an array copy or replaced by an
 * array's contents. Subclasses supply the two marshal methods, while validate and isValid are
 * shared.
 */
package com.norberen.imtk.xml.mfcobol;

import java.util.Vector;

public abstract class NumericConditionType implements java.io.Serializable
{
	
	
	
	private java.lang.String _name;
	
	
	/**
	 * Created empty in the constructor and never reassigned, so the list methods never see a null
	 * list.
	 */
	private java.util.Vector _items;
	

	
	public NumericConditionType()
	{
		super();
		_items = new Vector();
	}
	
	
	
	
	public void addNumericConditionTypeItem(NumericConditionTypeItem vNumericConditionTypeItem) throws java.lang.IndexOutOfBoundsException
	{
		_items.addElement(vNumericConditionTypeItem);
	}
	
	public void addNumericConditionTypeItem(int index, NumericConditionTypeItem vNumericConditionTypeItem) throws java.lang.IndexOutOfBoundsException
	{
		// Inserting at index shifts the item at that position and all later ones up by one; index
		// may run from 0 to the current size, so with 3 items index 3 appends.
		_items.insertElementAt(vNumericConditionTypeItem, index);
	}
	
	public java.util.Enumeration enumerateNumericConditionTypeItem()
	{
		return ( _items.elements() );
	}
	
	public java.lang.String getName()
	{
		return _name;
	}
	
	public NumericConditionTypeItem getNumericConditionTypeItem(int index) throws java.lang.IndexOutOfBoundsException
	{
		//check bounds for index
		if ((index < 0) || (index > _items.size()))
		{
			throw new IndexOutOfBoundsException();
		}
		
		return (NumericConditionTypeItem) _items.elementAt(index);
	}
	
	public NumericConditionTypeItem[] getNumericConditionTypeItem()
	{
		int size = _items.size();
		NumericConditionTypeItem[] mArray = new NumericConditionTypeItem[size];
		for (int index = 0; index < size; index++)
		{
			// The array is a new copy in list order; replacing its slots does not change the list,
			// though the item objects themselves are shared.
			mArray[index] = (NumericConditionTypeItem) _items.elementAt(index);
		}
		return mArray;
	}
	
	public int getNumericConditionTypeItemCount()
	{
		return _items.size();
	}
	
	public boolean isValid()
	{
		try
		{
			// Only a ValidationException is turned into false; any other exception from validation
			// passes through to the caller.
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex)
		{
			return false;
		}
		return true;
	}
	
	public abstract void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;
	
	public abstract void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;
	
	public void removeAllNumericConditionTypeItem()
	{
		_items.removeAllElements();
	}
	
	public NumericConditionTypeItem removeNumericConditionTypeItem(int index)
	{
		// The element is read before removal so it can be returned; an index outside 0 to size-1
		// makes the Vector throw.
		java.lang.Object obj = _items.elementAt(index);
		_items.removeElementAt(index);
		return (NumericConditionTypeItem) obj;
	}
	
	public void setName(java.lang.String name)
	{
		this._name = name;
	}
	
	public void setNumericConditionTypeItem(int index, NumericConditionTypeItem vNumericConditionTypeItem) throws java.lang.IndexOutOfBoundsException
	{
		//check bounds for index
		if ((index < 0) || (index > _items.size()))
		{
			throw new IndexOutOfBoundsException();
		}
		_items.setElementAt(vNumericConditionTypeItem, index);
	}
	
	public void setNumericConditionTypeItem(NumericConditionTypeItem[] NumericConditionTypeItemArray)
	{
		//-- copy array
		_items.removeAllElements();
		// The list is cleared first, so the array replaces the items rather than merging with
		// them; a null array throws after the clear, leaving the list empty.
		for (int i = 0; i < NumericConditionTypeItemArray.length; i++)
		{
			_items.addElement(NumericConditionTypeItemArray[i]);
		}
	}
	
	public void validate() throws org.exolab.castor.xml.ValidationException
	{
		// A new Castor Validator is made per call and checks this object against the rules of its
		// class descriptor, throwing ValidationException when one fails.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
	
}
