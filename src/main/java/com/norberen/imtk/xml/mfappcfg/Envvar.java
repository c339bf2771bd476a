/*
 * Holds one environment variable as a name and a value, and moves it to and from XML with Castor.
 * Marshal writes the object, the static unmarshal reads one, and validate or isValid check it
 * against the rules Castor applies to this class.
 */
package com.norberen.imtk.xml.mfappcfg;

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
 * The envvar element: the name and value of one environment variable.
 */
public class Envvar implements Serializable {
    /**
     * Stays null until setName is called or unmarshaling fills it, and no flag records whether it
     * was set.
     */
    private String _name;
    /**
     * Like _name, this may be null, and setValue accepts null without any check.
     */
    private String _value;

    public Envvar() {
        super();
    }

    public String getName() {
        return this._name;
    }

    public String getValue() {
        return this._value;
    }

    /**
     * Converts a ValidationException from validate into false, so callers get a yes or no answer
     * instead of handling the exception.
     */
    public boolean isValid() {
        try {
            validate();
        }  catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Castor can throw a ValidationException here as well, so an object that fails validate may
     * fail to marshal.
     */
    public void marshal(Writer out)
            throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    /**
     * Sends SAX events to the handler instead of writing text, and adds IOException to the
     * exceptions it can throw.
     */
    public void marshal(ContentHandler handler)
            throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setName(String name) {
        this._name = name;
    }

    public void setValue(String value) {
        this._value = value;
    }

    /**
     * Castor reads the Reader into a new Envvar, and malformed or unmappable XML is reported as
     * MarshalException.
     */
    public static Envvar unmarshal(java.io.Reader reader)
            throws MarshalException, ValidationException {
        return (Envvar) Unmarshaller.unmarshal(Envvar.class, reader);
    }

    /**
     * A fresh Validator is built on each call, and it checks this object against its Castor
     * descriptor rules.
     */
    public void validate() throws ValidationException {
        Validator validator = new Validator();
        validator.validate(this);
    }
}
