/*
 * Holds one switch entry, an int number paired with an on/off value, and converts it to and from
 * XML through Castor's static Marshaller and Unmarshaller. setNumber and its tracking flag let
 * callers tell an unset number apart from an explicit zero. validate and isValid check the object
 * against its mapping before or after conversion.
 */
package com.norberen.imtk.xml.mfappcfg;

import com.norberen.imtk.xml.mfappcfg.types.Cobol_switch_ValueType;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * The cobol_switch element: a switch number and its on/off value.
 */
public class Cobol_switch implements Serializable {
    private int _number;
    /**
     * Only setNumber sets this flag and nothing clears it. A new object therefore reports false
     * while getNumber returns 0, and after setNumber(0) it reports true.
     */
    private boolean _has_number;
    private Cobol_switch_ValueType _value;

    public Cobol_switch() {
        super();
    }

    public int getNumber() {
        return this._number;
    }

    public Cobol_switch_ValueType getValue() {
        return this._value;
    }

    public boolean hasNumber() {
        return this._has_number;
    }

    /**
     * Turns a ValidationException from validate into false; any other exception still propagates
     * to the caller.
     */
    public boolean isValid() {
        try {
            validate();
        }  catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(Writer out)
            throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler)
            throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setNumber(int number) {
        this._number = number;
        this._has_number = true;
    }

    public void setValue(Cobol_switch_ValueType value) {
        this._value = value;
    }

    public static Cobol_switch unmarshal(java.io.Reader reader)
            throws MarshalException, ValidationException {
        return (Cobol_switch) Unmarshaller.unmarshal(Cobol_switch.class, reader);
    }

    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
