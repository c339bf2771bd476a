/*
 * Keeps an ordered list of TunablesTypeItem objects, each wrapping one TunablesTypeChoice. Choices
 * go in through addTunablesTypeChoice and come back in the same order from getTunablesTypeChoice.
 * Concrete subclasses supply marshal, and validate checks the whole object with Castor's
 * Validator.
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

/**
 * Ordered list of items, each holding one TunablesTypeChoice. TunablesTypeDescriptor reads and
 * writes the choices through addTunablesTypeChoice and getTunablesTypeChoice.
 */
public abstract class TunablesType implements Serializable {
    private Vector _items;

    public TunablesType() {
        super();
        // Starts empty, so a new object has a count of 0 and both array getters return zero-length
        // arrays.
        _items = new Vector();
    }

    /**
     * Appends the choice as a new item.
     */
    public void addTunablesTypeChoice(TunablesTypeChoice vTunablesTypeChoice) {
        // Each call makes a fresh item, so adding the same choice twice gives two items.
        TunablesTypeItem item = new TunablesTypeItem();
        item.setTunablesTypeChoice(vTunablesTypeChoice);
        _items.addElement(item);
    }

    public void addTunablesTypeItem(TunablesTypeItem vTunablesTypeItem) throws IndexOutOfBoundsException {
        // The item is appended after any existing ones and is not copied, so later changes to it
        // show up here.
        _items.addElement(vTunablesTypeItem);
    }

    public Enumeration enumerateTunablesTypeItem() {
        return _items.elements();
    }

    /**
     * The choices of all items, in item order.
     */
    public TunablesTypeChoice[] getTunablesTypeChoice() {
        int size = _items.size();
        TunablesTypeChoice[] mArray = new TunablesTypeChoice[size];
        // Each call builds a new array, but the choices in it are the stored objects themselves.
        for (int index = 0; index < size; index++) {
            mArray[index] = ((TunablesTypeItem) _items.elementAt(index)).getTunablesTypeChoice();
        }
        return mArray;
    }

    public TunablesTypeItem getTunablesTypeItem(int index) throws IndexOutOfBoundsException {
        // With 3 items, only indexes 0 to 2 pass; 3 or -1 throws without a message.
        if (index >= 0 && index < _items.size()) {
            return (TunablesTypeItem) _items.elementAt(index);
        }
        throw new IndexOutOfBoundsException();
    }

    public TunablesTypeItem[] getTunablesTypeItem() {
        int size = _items.size();
        TunablesTypeItem[] mArray = new TunablesTypeItem[size];
        for (int index = 0; index < size; index++) {
            mArray[index] = ((TunablesTypeItem) _items.elementAt(index));
        }
        return mArray;
    }

    public int getTunablesTypeItemCount() {
        return _items.size();
    }

    public boolean isValid() {
        try {
            // Only a ValidationException becomes false; any other exception propagates.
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

    public void removeAllTunablesTypeItem() {
        _items.removeAllElements();
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
