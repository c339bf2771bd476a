/*
 * Holds one optional long for Castor XML binding, plus a flag saying whether it was assigned.
 * Castor's Validator checks the object, and subclasses implement the two marshal methods that emit
 * XML.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public abstract class Shared_memory_segment_size_TunableType implements Serializable {
    private long _value;
    /**
     * Raised by setValue and never cleared, so hasValue tells an explicit 0L apart from a new
     * object's default.
     */
    private boolean _has_value;

    public Shared_memory_segment_size_TunableType() {
        super();
    }

    public long getValue() {
        return _value;
    }

    public boolean hasValue() {
        return _has_value;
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

    /**
     * Accepts any long, including values beyond int range such as 5000000000L.
     */
    public void setValue(long value) {
        this._value = value;
        this._has_value = true;
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
