package com.norberen.imtk.xml.mfappcfg;

/**
 * Class TunablesTypeChoiceItemEntryPointMapperAliasExistsErrorHandler.
 */
class TunablesTypeChoiceItemEntryPointMapperAliasExistsErrorHandler
extends org.exolab.castor.xml.XMLFieldHandler {


      //----------------/
     //- Constructors -/
    //----------------/

    TunablesTypeChoiceItemEntryPointMapperAliasExistsErrorHandler(
            final TunablesTypeChoiceItemDescriptor descriptor) {
        // Castor field handler for 'entry_point_mapper_alias_exists_error' on a
        // TunablesTypeChoiceItem. The descriptor passed in is kept as owner.
        super();
        this.owner = descriptor;
    } //-- com.norberen.imtk.xml.mfappcfg.TunablesTypeChoiceItemEntryPointMapperAliasExistsErrorHandler(TunablesTypeChoiceItemDescriptor)


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Gets the value of the field 'entry_point_mapper_alias_exists_error'.
     * 
     * @param object
     * @return Object
     * @throws java.lang.IllegalStateException
     */
    public java.lang.Object getValue(
            final java.lang.Object object) throws java.lang.IllegalStateException {
        // This cast is not caught. A target of another type throws ClassCastException directly,
        // unlike setValue, which wraps errors.
        final TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
        return target.getEntry_point_mapper_alias_exists_error();
    } //-- java.lang.Object getValue(java.lang.Object) 

    /**
     * Creates a new instance of the object described by this field.
     * 
     * @param parent
     * @return Object
     */
    public java.lang.Object newInstance(
            final java.lang.Object parent) {
        // Builds a fresh, empty Entry_point_mapper_alias_exists_error each time. The parent is
        // ignored.
        return new com.norberen.imtk.xml.mfappcfg.Entry_point_mapper_alias_exists_error();
    } //-- java.lang.Object newInstance(java.lang.Object) 

    /**
     * Sets the value of the field 'entry_point_mapper_alias_exists_error'.
     * 
     * @param object
     * @param value the value of the field
     * 'entry_point_mapper_alias_exists_error'.
     * @throws java.lang.IllegalStateException
     * @throws java.lang.IllegalArgumentException
     */
    public void setValue(
            final java.lang.Object object,
            final java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
        // Casting or setter failures are rethrown as IllegalStateException with only the text of
        // ex.toString(), with no cause attached, so the original stack trace does not travel with
        // it. A null value is passed through to the setter.
        try {
            TunablesTypeChoiceItem target = (TunablesTypeChoiceItem) object;
            target.setEntry_point_mapper_alias_exists_error((Entry_point_mapper_alias_exists_error) value);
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
