package com.norberen.imtk.xml.mfappcfg;

/**
 * Base type for a boolean tunable whose value may be unset.
 */
public abstract class Win9x_shiftlock_fix_TunableType implements java.io.Serializable {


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

    public Win9x_shiftlock_fix_TunableType() {
        // Unset on construction: hasValue() is false, and getValue() yields the boolean default
        // false.
        super();
    } //-- com.norberen.imtk.xml.mfappcfg.Win9x_shiftlock_fix_TunableType()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method deleteValue.
     */
    public void deleteValue(
    ) {
        // Drops the presence flag but leaves _value as it was, so getValue() after deleteValue()
        // returns the old value.
        this._has_value= false;
    } //-- void deleteValue() 

    /**
     * Returns the value of field 'value'.
     * 
     * @return boolean
     */
    public boolean getValue(
    ) {
        // The result alone cannot show whether a value was set, because unset also reads as false;
        // pair it with hasValue().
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
        // Only ValidationException yields false. Runtime errors thrown during validation escape.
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
        // Marks the value present whether it is true or false.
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
