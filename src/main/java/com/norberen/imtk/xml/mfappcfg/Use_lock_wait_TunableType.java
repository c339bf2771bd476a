package com.norberen.imtk.xml.mfappcfg;

/**
 * Base type for a boolean tunable whose value may be unset.
 */
public abstract class Use_lock_wait_TunableType implements java.io.Serializable {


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

    public Use_lock_wait_TunableType() {
        // A new instance has no value: hasValue() is false and getValue() is false.
        super();
    } //-- com.norberen.imtk.xml.mfappcfg.Use_lock_wait_TunableType()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteValue.
     */
    public void deleteValue(
    ) {
        // Only the flag is cleared. _value keeps its last boolean, so getValue() still returns it
        // after deletion; check hasValue() first.
        this._has_value= false;
    } //-- void deleteValue() 

    /**
     * Returns the value of field 'value'.
     * 
     * @return boolean
     */
    public boolean getValue(
    ) {
        // An unset value and an explicit false both return false here; only hasValue() tells them
        // apart.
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
        // Only ValidationException is turned into false. Other runtime exceptions from validation
        // propagate.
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
        // The flag is set even when the value is false, so an explicit false counts as present.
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
