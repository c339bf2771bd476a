/*
 * Holds one optional int for Castor XML binding and tracks whether it was assigned. Castor's
 * Validator checks it, and subclasses provide the marshal methods that write it as XML.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public abstract class Sort_memory_TunableType implements Serializable {
    private int _value;
    /**
     * Only setValue sets this, and nothing clears it, so hasValue separates an assigned 0 from an
     * unset field.
     */
    private boolean _has_value;

    public Sort_memory_TunableType() {
        super();
    }

    public int getValue() {
        return _value;
    }

    public boolean hasValue() {
        return _has_value;
    }

    public boolean isValid() {
        try {
            validate();
        }  catch (ValidationException vex) {
            // A failed validation is returned as false instead of an exception.
            return false;
        }
        return true;
    }

    public abstract void marshal(Writer out)
            throws MarshalException, ValidationException;

    public abstract void marshal(ContentHandler handler)
            throws IOException, MarshalException, ValidationException;

    public void setValue(int value) {
        this._value = value;
        this._has_value = true;
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
