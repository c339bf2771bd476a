package com.norberen.imtk.xml.mfappcfg;

/**
 * Class TunablesTypeDescriptorTunablesTypeChoiceHandler.
 */
class TunablesTypeDescriptorTunablesTypeChoiceHandler
extends org.exolab.castor.xml.XMLFieldHandler {


      //----------------/
     //- Constructors -/
    //----------------/

    TunablesTypeDescriptorTunablesTypeChoiceHandler(
            final TunablesTypeDescriptor descriptor) {
        // Field handler for the repeated tunablesTypeChoice list on a TunablesType. The descriptor
        // passed in is kept as owner.
        super();
        this.owner = descriptor;
    } //-- com.norberen.imtk.xml.mfappcfg.TunablesTypeDescriptorTunablesTypeChoiceHandler(TunablesTypeDescriptor)


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Gets the value of the field 'tunablesTypeChoice'.
     * 
     * @param object
     * @return Object
     * @throws java.lang.IllegalStateException
     */
    public java.lang.Object getValue(
            final java.lang.Object object) throws java.lang.IllegalStateException {
        // Unguarded cast: a non-TunablesType object throws ClassCastException directly.
        final TunablesType target = (TunablesType) object;
        return target.getTunablesTypeChoice();
    } //-- java.lang.Object getValue(java.lang.Object) 

    /**
     * Creates a new instance of the object described by this field.
     * 
     * @param parent
     * @return Object
     */
    public java.lang.Object newInstance(
            final java.lang.Object parent) {
        // Returns null. This handler never creates a TunablesTypeChoice.
        return null;
    } //-- java.lang.Object newInstance(java.lang.Object) 

    /**
     * Sets the value of the field 'tunablesTypeChoice'.
     * 
     * @param object
     * @param value the value of the field 'tunablesTypeChoice'.
     * @throws java.lang.IllegalStateException
     * @throws java.lang.IllegalArgumentException
     */
    public void setValue(
            final java.lang.Object object,
            final java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        // This appends rather than sets: every call adds one more choice to the TunablesType. Any
        // exception is rethrown as IllegalStateException carrying only ex.toString().
        try {
            TunablesType target = (TunablesType) object;
            target.addTunablesTypeChoice( (com.norberen.imtk.xml.mfappcfg.TunablesTypeChoice) value);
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
    private final TunablesTypeDescriptor owner;

}
