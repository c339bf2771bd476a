package com.norberen.imtk.xml.mfappcfg;

/**
 * Base type for a boolean tunable whose value may be unset.
 */
public abstract class Validate_numeric_fields_TunableType implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    /**
     * Field _value
     */
    private boolean _value;

    /**
     * keeps track of state for field: _value
     */
    private boolean _has_value;


      //----------------/
     //- Constructors -/
    //----------------/

    public Validate_numeric_fields_TunableType() {
        // Starts unset: hasValue() is false, and getValue() returns the default false.
        super();
    } //-- com.norberen.imtk.xml.mfappcfg.Validate_numeric_fields_TunableType()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteValue.
     */
    public void deleteValue(
    ) {
        // Clears the presence flag only. The stored boolean survives, and getValue() keeps
        // returning it until setValue is called again.
        this._has_value= false;
    } //-- void deleteValue() 

    /**
     * Returns the value of field 'value'.
     * 
     * @return boolean
     */
    public boolean getValue(
    ) {
        // Returns false both when nothing was set and when false was set. Use hasValue() to
        // distinguish the two.
        return this._value;
    } //-- boolean getValue() 

    /**
     * Method hasValue.
     * 
     * @return boolean
     */
    public boolean hasValue(
    ) {
        return this._has_value;
    } //-- boolean hasValue() 

    /**
     * Method isValid.
     * 
     * @return boolean
     */
    public boolean isValid(
    ) {
        // A ValidationException maps to false. Any other exception from validate() is not caught.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method setValue.
     * 
     * @param _value the value of field 'value'.
     */
    public void setValue(
            final boolean _value) {
        this._value = _value;
        // Presence is recorded for any value, false included.
        this._has_value = true;
    } //-- void setValue(boolean) 

    /**
     * Method validate.
     * 
     * @throws org.exolab.castor.xml.ValidationException
     */
    public void validate(
    ) throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
