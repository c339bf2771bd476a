package com.norberen.imtk.xml.mfappcfg;

/**
 * Class TunablesTypeChoiceItemMfpmExternalData31Handler.
 */
class TunablesTypeChoiceItemMfpmExternalData31Handler
extends org.exolab.castor.xml.XMLFieldHandler {


      //----------------/
     //- Constructors -/
    //----------------/

    TunablesTypeChoiceItemMfpmExternalData31Handler(
            final TunablesTypeChoiceItemDescriptor descriptor) {
        // Castor field handler that reads and writes 'mfpm_external_data31' on a
        // TunablesTypeChoiceItem. The descriptor passed in is stored as owner.
        super();
        this.owner = descriptor;
    } //-- com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceItemMfpmExternalData31Handler(TunablesTypeChoiceItemDescriptor)


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Gets the value of the field 'mfpm_external_data31'.
     * 
     * @param object
     * @return Object
     * @throws java.lang.IllegalStateException
     */
    public java.lang.Object getValue(
            final java.lang.Object object) throws java.lang.IllegalStateException {
        // The cast is not wrapped. Passing anything other than a TunablesTypeChoiceItem throws
        // ClassCastException, not IllegalStateException.
        final TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
        return target.getMfpm_external_data31();
    } //-- java.lang.Object getValue(java.lang.Object) 

    /**
     * Creates a new instance of the object described by this field.
     * 
     * @param parent
     * @return Object
     */
    public java.lang.Object newInstance(
            final java.lang.Object parent) {
        // Each call returns a new, empty Mfpm_external_data31. The parent argument is not used.
        return new com.norberen.imtk.xml.mfappcfg.Mfpm_external_data31();
    } //-- java.lang.Object newInstance(java.lang.Object) 

    /**
     * Sets the value of the field 'mfpm_external_data31'.
     * 
     * @param object
     * @param value the value of the field 'mfpm_external_data31'.
     * @throws java.lang.IllegalStateException
     * @throws java.lang.IllegalArgumentException
     */
    public void setValue(
            final java.lang.Object object,
            final java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        // Any failure, including a wrong target or value type, is rethrown as
        // IllegalStateException carrying only ex.toString(), with no cause attached. A null value
        // passes the cast and goes to the setter.
        try {
            TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
            target.setMfpm_external_data31((Mfpm_external_data31) value);
        } catch (java.lang.Exception ex) {
            throw new IllegalStateException(ex.toString());
        }
    } //-- void setValue(java.lang.Object, java.lang.Object) 


      //-----------/
     //- Members -/
    //-----------/

    /**
     * Field owner
     */
    private final TunablesTypeChoiceItemDescriptor owner;

}
