package com.norberen.imtk.xml.mfimtksi;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;

/**
 * Class JavaInterfaceMappingType.
 * 
 */
public class JavaInterfaceMappingType implements java.io.Serializable {

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/

    /**
     * Field _mappingName
     */
    private java.lang.String _mappingName;

    /**
     * Field _javaInterfaceProperties
     */
    private JavaInterfaceProperties _javaInterfaceProperties;

    // ----------------/
    // - Constructors -/
    // ----------------/

    /**
     * Method constructor
     */
    public JavaInterfaceMappingType() {
        // Neither field is initialized, so mappingName and javaInterfaceProperties stay null until
        // they are set or unmarshalled.
        super();
    }

    // -----------/
    // - Methods -/
    // -----------/

    /**
     * Returns the value of field 'javaInterfaceProperties'.
     * 
     * @return JavaInterfaceProperties
     * @return the value of field 'javaInterfaceProperties'.
     */
    public JavaInterfaceProperties getJavaInterfaceProperties(){
        // Returns the held object itself, not a copy, so changes made through it are seen by later
        // marshalling of this mapping.
        return this._javaInterfaceProperties;
		}

    /**
     * Returns the value of field 'mappingName'.
     * 
     * @return String
     * @return the value of field 'mappingName'.
     */
    public java.lang.String getMappingName(){
        return this._mappingName;
		}

    /**
     * Method isValid
     * 
     * @return boolean
     */
    public boolean isValid(){
        try {
            // Only ValidationException is turned into false. Any other exception raised while
            // validating still reaches the caller.
            validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
		}
        return true;
	}

    /**
     * Method marshal
     * 
     * @param out
     * 
     * @throws MarshalException
     * @throws ValidationException
     * 
     * @see org.exolab.castor.xml.Marshaller
     * @see org.exolab.castor.xml.Marshaller#marshal(java.lang.Object)
     */
    public void marshal(final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor's static marshal writes the fields as described by this class's descriptor, and
        // it may validate first, which is why ValidationException is declared.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

    /**
     * Method marshal
     * 
     * @param handler
     * 
     * @throws IOException
     * @throws MarshalException
     * @throws ValidationException
     * 
     * @see org.exolab.castor.xml.Marshaller
     * @see org.exolab.castor.xml.Marshaller#marshal(java.lang.Object)
     */
    public void marshal(final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

    /**
     * Sets the value of field 'javaInterfaceProperties'.
     * 
     * @param javaInterfaceProperties the value of field
     * 'javaInterfaceProperties'.
     */
    public void setJavaInterfaceProperties(
            final JavaInterfaceProperties javaInterfaceProperties){
        // Stores the reference as given, null included. No checks happen until validate or marshal
        // runs.
        this._javaInterfaceProperties = javaInterfaceProperties;
	}

    /**
     * Sets the value of field 'mappingName'.
     * 
     * @param mappingName the value of field 'mappingName'.
     */
    public void setMappingName(
            final java.lang.String mappingName){
        // Stored as given, with no trimming or format check. Null is accepted here.
        this._mappingName = mappingName;
	}

    /**
     * Method unmarshal
     * 
     * @param reader
     * 
     * @throws MarshalException
     * @throws ValidationException
     * 
     * @return JavaInterfaceMappingType
     * 
     * @see org.exolab.castor.xml.Unmarshaller
     * @see org.exolab.castor.xml.Unmarshaller#unmarshal(java.lang.Class,
     * java.io.Reader)
     */
    public static java.lang.Object unmarshal(final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast checks that Castor built this type, but the method is declared to return
        // Object, so callers cast again.
        return (com.norberen.imtk.xml.mfimtksi.JavaInterfaceMappingType) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfimtksi.JavaInterfaceMappingType.class, reader);
	}

    /**
     * Method validate
     * 
     * @throws ValidationException
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        // A new Validator is created on each call and checks this object against its class
        // descriptor.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
	}

}
