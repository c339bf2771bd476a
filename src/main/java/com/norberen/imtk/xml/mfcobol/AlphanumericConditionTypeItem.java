package com.norberen.imtk.xml.mfcobol;

/**
 * Class AlphanumericConditionTypeItem.
 */
public class AlphanumericConditionTypeItem implements java.io.Serializable
{

    // --------------------------/
    // - Class/Member Variables -/
    // --------------------------/
    /** Field _alphanumericConstant. */
    private AlphanumericConstant _alphanumericConstant;

    /** Field _alphanumericRange. */
    private AlphanumericRange _alphanumericRange;

    // ----------------/
    // - Constructors -/
    // ----------------/
    public AlphanumericConditionTypeItem()
    {
        // Both fields start null. The descriptor for this class treats them as a choice, so one
        // item is expected to hold either a constant or a range.
        super();
    } // -- AlphanumericConditionTypeItem()

    // -----------/
    // - Methods -/
    // -----------/
    /**
     * Returns the value of field 'alphanumericConstant'.
     *
     * @return AlphanumericConstant
     * @return the value of field 'alphanumericConstant'.
     */
    public AlphanumericConstant getAlphanumericConstant()
    {
        return this._alphanumericConstant;
    } // -- AlphanumericConstant getAlphanumericConstant()

    /**
     * Returns the value of field 'alphanumericRange'.
     *
     * @return AlphanumericRange
     * @return the value of field 'alphanumericRange'.
     */
    public AlphanumericRange getAlphanumericRange()
    {
        return this._alphanumericRange;
    } // -- AlphanumericRange getAlphanumericRange()

    /**
     * Sets the value of field 'alphanumericConstant'.
     *
     * @param alphanumericConstant the value of field
     * 'alphanumericConstant'.
     */
    public void setAlphanumericConstant( AlphanumericConstant alphanumericConstant )
    {
        // Setting one field does not clear the other, so keeping only one of them set is up to the
        // caller.
        this._alphanumericConstant = alphanumericConstant;
    } // -- void setAlphanumericConstant( AlphanumericConstant )

    /**
     * Sets the value of field 'alphanumericRange'.
     *
     * @param alphanumericRange the value of field
     * 'alphanumericRange'.
     */
    public void setAlphanumericRange( AlphanumericRange alphanumericRange )
    {
        this._alphanumericRange = alphanumericRange;
    } // -- void setAlphanumericRange( AlphanumericRange )

}
