package com.norberen.imtk.xml.mfappcfg;

import java.util.ArrayList;

/**
 * Holds a list of SwitchesTypeChoiceItem elements.
 * 
 */
public class SwitchesTypeChoice implements java.io.Serializable {

	
	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _items.
	 */
	private java.util.ArrayList _items;


	//----------------/
	//- Constructors -/
	//----------------/

	public SwitchesTypeChoice() {
		super();
		// The list is created here and never replaced, so the item methods never see a null list;
		// a new object holds zero items.
		_items = new ArrayList();
	}

	/**
	 * 
	 * 
	 * @param vSwitchesTypeChoiceItem
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void addSwitchesTypeChoiceItem(
			final com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem vSwitchesTypeChoiceItem)
					throws java.lang.IndexOutOfBoundsException {
		// Appends at the end; ArrayList accepts null and duplicate items, so both are kept.
		this._items.add(vSwitchesTypeChoiceItem);
	} //-- void addSwitchesTypeChoiceItem(com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem) 

	/**
	 * 
	 * 
	 * @param index
	 * @param vSwitchesTypeChoiceItem
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void addSwitchesTypeChoiceItem(
			final int index,
			final com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem vSwitchesTypeChoiceItem)
					throws java.lang.IndexOutOfBoundsException {
		// ArrayList accepts positions 0 through size inclusive and shifts later items right; any
		// other position throws IndexOutOfBoundsException.
		this._items.add(index, vSwitchesTypeChoiceItem);
	} //-- void addSwitchesTypeChoiceItem(int, com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem) 

	/**
	 * Method clearSwitchesTypeChoiceItem.
	 */
	public void clearSwitchesTypeChoiceItem(
	) {
		this._items.clear();
	} //-- void clearSwitchesTypeChoiceItem() 

	/**
	 * Method enumerateSwitchesTypeChoiceItem.
	 * 
	 * @return an Enumeration over all
	 * com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem
	 * elements
	 */
	public java.util.Enumeration enumerateSwitchesTypeChoiceItem(
	) {
		// The enumeration walks the live list; adding or removing items while enumerating can make
		// the ArrayList iterator throw ConcurrentModificationException.
		return new org.exolab.castor.util.IteratorEnumeration(this._items.iterator());
	} //-- java.util.Enumeration enumerateSwitchesTypeChoiceItem() 

	/**
	 * Method getCobol_switch. Returns the cobol_switch of the
	 * index-th item that holds one.
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the cobol switches
	 * @return the value of the
	 * com.norberen.imtk.xml.mfappcfg.Cobol_switch at the given
	 * index
	 */
	public com.norberen.imtk.xml.mfappcfg.Cobol_switch getCobol_switch(
			final int index)
					throws java.lang.IndexOutOfBoundsException {
		int found = 0;
		for (int i = 0; i < this._items.size(); i++) {
			com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem item = (com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem) this._items.get(i);
			if (item != null && item.getSwitchesTypeCobolSwitch() != null) {
				if (found == index) {
					return item.getSwitchesTypeCobolSwitch();
				}
				found++;
			}
		}
		throw new IndexOutOfBoundsException();
	} //-- com.norberen.imtk.xml.mfappcfg.Cobol_switch getCobol_switch(int) 

	/**
	 * Method getCobol_switchCount.
	 * 
	 * @return the number of items that hold a cobol_switch
	 */
	public int getCobol_switchCount(
	) {
		int count = 0;
		for (int i = 0; i < this._items.size(); i++) {
			com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem item = (com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem) this._items.get(i);
			if (item != null && item.getSwitchesTypeCobolSwitch() != null) {
				count++;
			}
		}
		return count;
	} //-- int getCobol_switchCount() 

	/**
	 * Method getRts_switch. Returns the rts_switch of the index-th
	 * item that holds one.
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the rts switches
	 * @return the value of the
	 * com.norberen.imtk.xml.mfappcfg.Rts_switch at the given
	 * index
	 */
	public com.norberen.imtk.xml.mfappcfg.Rts_switch getRts_switch(
			final int index)
					throws java.lang.IndexOutOfBoundsException {
		int found = 0;
		for (int i = 0; i < this._items.size(); i++) {
			com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem item = (com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem) this._items.get(i);
			if (item != null && item.getRts_switch() != null) {
				if (found == index) {
					return item.getRts_switch();
				}
				found++;
			}
		}
		throw new IndexOutOfBoundsException();
	} //-- com.norberen.imtk.xml.mfappcfg.Rts_switch getRts_switch(int) 

	/**
	 * Method getRts_switchCount.
	 * 
	 * @return the number of items that hold an rts_switch
	 */
	public int getRts_switchCount(
	) {
		int count = 0;
		for (int i = 0; i < this._items.size(); i++) {
			com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem item = (com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem) this._items.get(i);
			if (item != null && item.getRts_switch() != null) {
				count++;
			}
		}
		return count;
	} //-- int getRts_switchCount() 

	/**
	 * Method getSwitchesTypeChoiceItem.
	 * 
	 * @param index
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 * @return the value of the
	 * com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem at
	 * the given index
	 */
	public com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem getSwitchesTypeChoiceItem(
			final int index)
					throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._items.size()) {
			throw new IndexOutOfBoundsException();
		}

		// The cast holds because the add and set methods only store SwitchesTypeChoiceItem
		// references or null.
		return (com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem) _items.get(index);
	} //-- com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem getSwitchesTypeChoiceItem(int) 

	/**
	 * Method getSwitchesTypeChoiceItem.Returns the contents of the
	 * collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem[] getSwitchesTypeChoiceItem(
	) {
		// Each call builds a new array, so changes to it never reach the list; the items
		// themselves are shared, not copied. Example: two stored items give an array of length 2
		// holding those same two objects.
		int size = this._items.size();
		com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem[] array = new com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem[size];
		for (int index = 0; index < size; index++) {
			array[index] = (com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem) this._items.get(index);
		}
		return array;
	} //-- com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem[] getSwitchesTypeChoiceItem() 

	/**
	 * Method getSwitchesTypeChoiceItemCount.
	 * 
	 * @return the size of this collection
	 */
	public int getSwitchesTypeChoiceItemCount(
	) {
		return this._items.size();
	} //-- int getSwitchesTypeChoiceItemCount() 

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid(
	) {
		try {
			// Any ValidationException becomes a false result; other exceptions still propagate.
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
	public void marshal(
			final java.io.Writer out)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Castor writes this object as XML to the writer; the declared ValidationException is how
		// Castor reports an object that does not satisfy its descriptor.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} //-- void marshal(java.io.Writer) 

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(
			final org.xml.sax.ContentHandler handler)
					throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// Same marshalling as the writer form, but the output goes as SAX events to the handler
		// instead of a character stream.
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Method removeSwitchesTypeChoiceItem.
	 * 
	 * @param vSwitchesTypeChoiceItem
	 * @return true if the object was removed from the collection.
	 */
	public boolean removeSwitchesTypeChoiceItem(
			final com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem vSwitchesTypeChoiceItem) {
		// Removes only the first item equal to the argument by equals; returns false when none
		// matches and leaves the list unchanged.
		boolean removed = _items.remove(vSwitchesTypeChoiceItem);
		return removed;
	} //-- boolean removeSwitchesTypeChoiceItem(com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem) 

	/**
	 * 
	 * 
	 * @param index
	 * @param vSwitchesTypeChoiceItem
	 * @throws java.lang.IndexOutOfBoundsException if the index
	 * given is outside the bounds of the collection
	 */
	public void setSwitchesTypeChoiceItem(
			final int index,
			final com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem vSwitchesTypeChoiceItem)
					throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > this._items.size()) {
			throw new IndexOutOfBoundsException();
		}
		// Replaces the item in place; the list size stays the same.
		this._items.set(index, vSwitchesTypeChoiceItem);
	} //-- void setSwitchesTypeChoiceItem(int, com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem) 

	/**
	 * 
	 * 
	 * @param switchesTypeChoiceItemArray
	 */
	public void setSwitchesTypeChoiceItem(
			final com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem[] switchesTypeChoiceItemArray) {
		//-- copy array
		_items.clear();

		// The list is cleared before copying, so a zero-length array leaves it empty; a null array
		// throws NullPointerException after the clear, leaving the list empty as well.
		for (int i = 0; i < switchesTypeChoiceItemArray.length; i++) {
			this._items.add(switchesTypeChoiceItemArray[i]);
		}
	} //-- void setSwitchesTypeChoiceItem(com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItem[]) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoice
	 */
	public static java.lang.Object unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		// The declared return type is Object, so callers cast again; a result of another type
		// fails here with ClassCastException.
		return (com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoice) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoice.class, reader);
	} //-- java.lang.Object unmarshal(java.io.Reader) 

	/**
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException if this
	 * object is an invalid instance according to the schema
	 */
	public void validate(
	)
			throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} //-- void validate() 

}
