package com.norberen.imtk.xml.mfappcfg;

/**
 * Class TunablesTypeChoiceItemOptimizedSeeksHandler.
 */
class TunablesTypeChoiceItemOptimizedSeeksHandler
extends org.exolab.castor.xml.XMLFieldHandler {


      //----------------/
     //- Constructors -/
    //----------------/

    TunablesTypeChoiceItemOptimizedSeeksHandler(
            final TunablesTypeChoiceItemDescriptor descriptor) {
        // Castor field handler for 'optimized_seeks' on a TunablesTypeChoiceItem. The descriptor
        // passed in is stored as owner.
        super();
        this.owner = descriptor;
    } //-- com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceItemOptimizedSeeksHandler(TunablesTypeChoiceItemDescriptor)


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Gets the value of the field 'optimized_seeks'.
     * 
     * @param object
     * @return Object
     * @throws java.lang.IllegalStateException
     */
    public java.lang.Object getValue(
            final java.lang.Object object) throws java.lang.IllegalStateException {
        // The cast is unguarded, so a wrong target type throws ClassCastException rather than
        // IllegalStateException.
        final TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
        return target.getOptimized_seeks();
    } //-- java.lang.Object getValue(java.lang.Object) 

    /**
     * Creates a new instance of the object described by this field.
     * 
     * @param parent
     * @return Object
     */
    public java.lang.Object newInstance(
            final java.lang.Object parent) {
        // Each call returns a new, empty Optimized_seeks. The parent argument plays no part.
        return new com.norberen.imtk.xml.mfappcfg.Optimized_seeks();
    } //-- java.lang.Object newInstance(java.lang.Object) 

    /**
     * Sets the value of the field 'optimized_seeks'.
     * 
     * @param object
     * @param value the value of the field 'optimized_seeks'.
     * @throws java.lang.IllegalStateException
     * @throws java.lang.IllegalArgumentException
     */
    public void setValue(
            final java.lang.Object object,
            final java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        // Any exception here, including a value that is not an Optimized_seeks, is turned into
        // IllegalStateException with only ex.toString() as its message. A null value is accepted
        // by the cast.
        try {
            TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
            target.setOptimized_seeks((Optimized_seeks) value);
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
