/*
 * Keeps an ordered, growable list of SwitchesTypeItem objects for Castor XML binding. Items are
 * appended or inserted, read singly, as an array copy or as an Enumeration, then replaced, removed
 * or cleared, all on one Vector. Castor's Validator checks the object, and subclasses write the
 * XML.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Vector;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public abstract class SwitchesType implements Serializable {
    /**
     * Created in the constructor and never replaced, so it is never null. Every add method takes a
     * SwitchesTypeItem, which keeps the casts below valid.
     */
    private Vector _items;

    public SwitchesType() {
        super();
        _items = new Vector();
    }

    public void addSwitchesTypeItem(SwitchesTypeItem vSwitchesTypeItem) throws IndexOutOfBoundsException {
        _items.addElement(vSwitchesTypeItem);
    }

    public void addSwitchesTypeItem(int index, SwitchesTypeItem vSwitchesTypeItem) throws IndexOutOfBoundsException {
        // Items from index onward shift up by one: with two items, inserting at 0 puts the new one
        // first and moves the old ones to 1 and 2.
        _items.insertElementAt(vSwitchesTypeItem, index);
    }

    public Enumeration enumerateSwitchesTypeItem() {
        return _items.elements();
    }

    public SwitchesTypeItem getSwitchesTypeItem(int index) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= _items.size()) {
            return (SwitchesTypeItem) _items.elementAt(index);
        }
        throw new IndexOutOfBoundsException();
    }

    public SwitchesTypeItem[] getSwitchesTypeItem() {
        int size = _items.size();
        // A new array of the same references, so reordering it leaves the list untouched; an empty
        // list yields a zero-length array.
        SwitchesTypeItem[] mArray = new SwitchesTypeItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = ((SwitchesTypeItem) _items.elementAt(index));
        }
        return mArray;
    }

    public int getSwitchesTypeItemCount() {
        return _items.size();
    }

    public boolean isValid() {
        try {
            validate();
        }  catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public abstract void marshal(Writer out)
            throws MarshalException, ValidationException;

    public abstract void marshal(ContentHandler handler)
            throws IOException, MarshalException, ValidationException;

    public void removeAllSwitchesTypeItem() {
        _items.removeAllElements();
    }

    public SwitchesTypeItem removeSwitchesTypeItem(int index) {
        // Read before removal so it can be returned; later items shift down, so removing 1 from
        // [a, b, c] returns b and leaves [a, c].
        Object obj = _items.elementAt(index);
        _items.removeElementAt(index);
        return (SwitchesTypeItem) obj;
    }

    public void setSwitchesTypeItem(int index, SwitchesTypeItem vSwitchesTypeItem) throws IndexOutOfBoundsException {
        if (index >= 0 && index <= _items.size()) {
            _items.setElementAt(vSwitchesTypeItem, index);
            return;
        }
        throw new IndexOutOfBoundsException();
    }

    public void setSwitchesTypeItem(SwitchesTypeItem[] switchesTypeItemArray) {
        // The list is emptied before the array is read, so a null array throws
        // NullPointerException after the old items are already gone.
        _items.removeAllElements();
        for (int i = 0; i < switchesTypeItemArray.length; i++) {
            _items.addElement(switchesTypeItemArray[i]);
        }
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
