/*
 * Holds an optional int value and an optional int index for Castor XML binding. Each has its own
 * presence flag, which its setter raises and nothing clears. Either can be set without the other.
 * Validation runs through Castor's Validator, and subclasses supply the marshal methods.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public abstract class Screen_attribute_TunableType implements Serializable {
    private int _value;
    private boolean _has_value;
    private int _index;
    /**
     * Independent of _has_value: calling setIndex(2) alone leaves hasIndex true, hasValue false
     * and getValue returning 0.
     */
    private boolean _has_index;

    public Screen_attribute_TunableType() {
        super();
    }

    public int getIndex() {
        return _index;
    }

    public int getValue() {
        return _value;
    }

    public boolean hasIndex() {
        return _has_index;
    }

    public boolean hasValue() {
        return _has_value;
    }

    public boolean isValid() {
        try {
            validate();
        }  catch (ValidationException vex) {
            // A failed validation is reported as false instead of thrown.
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

    public void setValue(int value) {
        this._value = value;
        this._has_value = true;
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
