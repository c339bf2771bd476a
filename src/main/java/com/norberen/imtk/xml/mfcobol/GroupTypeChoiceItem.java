package com.norberen.imtk.xml.mfcobol;

/**
 * Class GroupTypeChoiceItem.
 */
public class GroupTypeChoiceItem implements java.io.Serializable {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private Group _group;

    /**
     * Each alternative has its own field. Setting one never clears another, so more than one can
     * be non-null at once.
     */
    private Numeric _numeric;

    private Alphanumeric _alphanumeric;

    private AlphanumericEdited _alphanumericEdited;

    private NumericEdited _numericEdited;

    private Pointer _pointer;

    private National _national;

    private CobolObject _cobolObject;

    private Index _index;


      //----------------/
     //- Constructors -/
    //----------------/

    public GroupTypeChoiceItem() {
        // All nine alternatives start null, so every getter returns null until its own setter
        // runs.
        super();
    } //-- com.norberen.imtk.xml.mfcobol.GroupTypeChoiceItem()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Returns the value of field 'alphanumeric'.
     * 
     * @return the value of field 'alphanumeric'.
     */
    public Alphanumeric getAlphanumeric()
    {
        return this._alphanumeric;
    } //-- Alphanumeric getAlphanumeric() 

    /**
     * Returns the value of field 'alphanumericEdited'.
     * 
     * @return the value of field 'alphanumericEdited'.
     */
    public AlphanumericEdited getAlphanumericEdited()
    {
        return this._alphanumericEdited;
    } //-- AlphanumericEdited getAlphanumericEdited() 

    /**
     * Returns the value of field 'cobolObject'.
     * 
     * @return the value of field 'cobolObject'.
     */
    public CobolObject getCobolObject()
    {
        return this._cobolObject;
    } //-- CobolObject getCobolObject() 

    /**
     * Returns the value of field 'group'.
     * 
     * @return the value of field 'group'.
     */
    public Group getGroup()
    {
        // Null unless setGroup stored a group. A null result says only that no group is held here.
        return this._group;
    } //-- Group getGroup() 

    /**
     * Returns the value of field 'index'.
     * 
     * @return the value of field 'index'.
     */
    public Index getIndex()
    {
        return this._index;
    } //-- Index getIndex() 

    /**
     * Returns the value of field 'national'.
     * 
     * @return the value of field 'national'.
     */
    public National getNational()
    {
        return this._national;
    } //-- National getNational() 

    /**
     * Returns the value of field 'numeric'.
     * 
     * @return the value of field 'numeric'.
     */
    public Numeric getNumeric()
    {
        return this._numeric;
    } //-- Numeric getNumeric() 

    /**
     * Returns the value of field 'numericEdited'.
     * 
     * @return the value of field 'numericEdited'.
     */
    public NumericEdited getNumericEdited()
    {
        return this._numericEdited;
    } //-- NumericEdited getNumericEdited() 

    /**
     * Returns the value of field 'pointer'.
     * 
     * @return the value of field 'pointer'.
     */
    public Pointer getPointer()
    {
        return this._pointer;
    } //-- Pointer getPointer() 

    /**
     * Sets the value of field 'alphanumeric'.
     * 
     * @param alphanumeric the value of field 'alphanumeric'.
     */
    public void setAlphanumeric(Alphanumeric alphanumeric)
    {
        // Passing null clears this alternative, and the others are left as they were.
        this._alphanumeric = alphanumeric;
    } //-- void setAlphanumeric(Alphanumeric) 

    /**
     * Sets the value of field 'alphanumericEdited'.
     * 
     * @param alphanumericEdited the value of field
     * 'alphanumericEdited'.
     */
    public void setAlphanumericEdited(AlphanumericEdited alphanumericEdited)
    {
        this._alphanumericEdited = alphanumericEdited;
    } //-- void setAlphanumericEdited(AlphanumericEdited) 

    /**
     * Sets the value of field 'cobolObject'.
     * 
     * @param cobolObject the value of field 'cobolObject'.
     */
    public void setCobolObject(CobolObject cobolObject)
    {
        this._cobolObject = cobolObject;
    } //-- void setCobolObject(CobolObject) 

    /**
     * Sets the value of field 'group'.
     * 
     * @param group the value of field 'group'.
     */
    public void setGroup(Group group)
    {
        // Stores the reference itself, so later changes to that group are seen through this item.
        this._group = group;
    } //-- void setGroup(Group) 

    /**
     * Sets the value of field 'index'.
     * 
     * @param index the value of field 'index'.
     */
    public void setIndex(Index index)
    {
        // Replaces any earlier Index. Passing null clears it without touching the other
        // alternatives.
        this._index = index;
    } //-- void setIndex(Index) 

    /**
     * Sets the value of field 'national'.
     * 
     * @param national the value of field 'national'.
     */
    public void setNational(National national)
    {
        this._national = national;
    } //-- void setNational(National) 

    /**
     * Sets the value of field 'numeric'.
     * 
     * @param numeric the value of field 'numeric'.
     */
    public void setNumeric(Numeric numeric)
    {
        this._numeric = numeric;
    } //-- void setNumeric(Numeric) 

    /**
     * Sets the value of field 'numericEdited'.
     * 
     * @param numericEdited the value of field 'numericEdited'.
     */
    public void setNumericEdited(NumericEdited numericEdited)
    {
        this._numericEdited = numericEdited;
    } //-- void setNumericEdited(NumericEdited) 

    /**
     * Sets the value of field 'pointer'.
     * 
     * @param pointer the value of field 'pointer'.
     */
    public void setPointer(Pointer pointer)
    {
        this._pointer = pointer;
    } //-- void setPointer(Pointer) 

}
