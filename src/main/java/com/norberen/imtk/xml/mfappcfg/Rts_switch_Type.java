/*
 * Holds a name, a Rts_switch_ValueType value and an optional int index for Castor XML binding.
 * Only the index has a presence flag, which setIndex raises and deleteIndex lowers. Name and value
 * are plain references that may be null. Validation uses Castor's Validator, and subclasses write
 * the XML through the marshal methods.
 */
package com.norberen.imtk.xml.mfappcfg;

import com.norberen.imtk.xml.mfappcfg.types.Rts_switch_ValueType;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public abstract class Rts_switch_Type implements Serializable {
    private String _name;
    private Rts_switch_ValueType _value;
    private int _index = 0;
    private boolean _has_index;

    public Rts_switch_Type() {
        super();
        // Repeats the field initializer, so the index starts at 0 with its flag down.
        this._index = 0;
    }

    public void deleteIndex() {
        // Clears only the flag, so getIndex still returns the last stored number: after
        // setIndex(7) then deleteIndex(), it returns 7 while hasIndex is false.
        this._has_index = false;
    }

    public int getIndex() {
        return this._index;
    }

    public String getName() {
        return this._name;
    }

    public Rts_switch_ValueType getValue() {
        return this._value;
    }

    public boolean hasIndex() {
        return this._has_index;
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

    public void setIndex(int index) {
        this._index = index;
        this._has_index = true;
    }

    public void setName(String name) {
        this._name = name;
    }

    public void setValue(Rts_switch_ValueType value) {
        this._value = value;
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
