/*
 * Holds one optional boolean for Castor XML binding and records whether it was ever set. Castor's
 * Validator checks the object, and subclasses write the XML through the two marshal methods.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public abstract class Reuse_container_after_error_DeploymentType implements Serializable {
    private boolean _value;
    /**
     * Only setValue sets this, and nothing here clears it, so it tells an explicit false apart
     * from the default false of an untouched object.
     */
    private boolean _has_value;

    public Reuse_container_after_error_DeploymentType() {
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
            // A validation failure is reported as false instead of being thrown.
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
