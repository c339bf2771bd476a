package com.norberen.imtk.xml.mfappcfg;

/**
 * Class TunablesTypeChoiceItemNoMfredirHandler.
 */
class TunablesTypeChoiceItemNoMfredirHandler
extends org.exolab.castor.xml.XMLFieldHandler {


      //----------------/
     //- Constructors -/
    //----------------/

    TunablesTypeChoiceItemNoMfredirHandler(
            final TunablesTypeChoiceItemDescriptor descriptor) {
        // Castor field handler for 'no_mfredir' on a TunablesTypeChoiceItem. The descriptor passed
        // in is kept as owner.
        super();
        this.owner = descriptor;
    } //-- com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceItemNoMfredirHandler(TunablesTypeChoiceItemDescriptor)


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Gets the value of the field 'no_mfredir'.
     * 
     * @param object
     * @return Object
     * @throws java.lang.IllegalStateException
     */
    public java.lang.Object getValue(
            final java.lang.Object object) throws java.lang.IllegalStateException {
        // This cast is outside any try block, so a wrong object type surfaces as a plain
        // ClassCastException.
        final TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
        return target.getNo_mfredir();
    } //-- java.lang.Object getValue(java.lang.Object) 

    /**
     * Creates a new instance of the object described by this field.
     * 
     * @param parent
     * @return Object
     */
    public java.lang.Object newInstance(
            final java.lang.Object parent) {
        // Returns a new, empty No_mfredir on every call, whatever the parent.
        return new com.norberen.imtk.xml.mfappcfg.No_mfredir();
    } //-- java.lang.Object newInstance(java.lang.Object) 

    /**
     * Sets the value of the field 'no_mfredir'.
     * 
     * @param object
     * @param value the value of the field 'no_mfredir'.
     * @throws java.lang.IllegalStateException
     * @throws java.lang.IllegalArgumentException
     */
    public void setValue(
            final java.lang.Object object,
            final java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        // Every exception, such as a ClassCastException for a value that is not a No_mfredir,
        // becomes an IllegalStateException holding only ex.toString(). A null value reaches the
        // setter unchanged.
        try {
            TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
            target.setNo_mfredir((No_mfredir) value);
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
