/*
 * Holds one optional boolean for Castor XML binding and tracks whether it was ever set. Castor's
 * Validator checks the object through validate or isValid, and subclasses supply the two marshal
 * methods that write XML.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public abstract class Suppress_divide_by_zero_TunableType implements Serializable {
    private boolean _value;
    /**
     * Only setValue raises this and nothing lowers it, so hasValue separates an explicit false
     * from the default of a new object.
     */
    private boolean _has_value;

    public Suppress_divide_by_zero_TunableType() {
        super();
    }

    public boolean getValue() {
        return _value;
    }

    public boolean hasValue() {
        return _has_value;
    }

    public boolean isValid() {
        try {
            validate();
        }  catch (ValidationException vex) {
            // Any validation error is turned into a false result here.
            return false;
        }
        return true;
    }

    public abstract void marshal(Writer out)
            throws MarshalException, ValidationException;

    public abstract void marshal(ContentHandler handler)
            throws IOException, MarshalException, ValidationException;

    public void setValue(boolean value) {
        this._value = value;
        this._has_value = true;
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
