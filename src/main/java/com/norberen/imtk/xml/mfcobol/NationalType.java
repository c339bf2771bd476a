package com.norberen.imtk.xml.mfcobol;

/**
 * This element identifies a national numeric character variable.
 */
public abstract class NationalType implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -
	// --------------------------/

	/**
	 * Indicates whether the national cobol item has External linkage
	 * 
	 */
	private boolean _linkage = true;

	/**
	 * keeps track of state for field: _linkage
	 */
	private boolean _has_linkage;

	/**
	 * contains length of the field in bytes
	 * 
	 */
	private int _length;

	/**
	 * keeps track of state for field: _length
	 */
	private boolean _has_length;

	/**
	 * minOccurs value for corresponding table
	 * 
	 */
	private int _minOccurs = 0;

	/**
	 * keeps track of state for field: _minOccurs
	 */
	private boolean _has_minOccurs;

	/**
	 * maxOccurs value for corresponding table
	 * 
	 */
	private int _maxOccurs = 0;

	/**
	 * keeps track of state for field: _maxOccurs
	 */
	private boolean _has_maxOccurs;

	/**
	 * Any identified occurs depending on (if any)
	 * 
	 */
	private String _odo;

	/**
	 * Offset in bytes of the start of the item within the
	 * referenced 01 level structure. Not used for redefines
	 * 
	 */
	private int _offset = 0;

	/**
	 * keeps track of state for field: _offset
	 */
	private boolean _has_offset;

	/**
	 * Indicate whether cobol item is synchronized
	 * 
	 */
	private boolean _sync = false;

	/**
	 * keeps track of state for field: _sync
	 */
	private boolean _has_sync;

	/**
	 * Is the item a Cobol REDEFINES
	 * 
	 */
	private boolean _redefines = false;

	/**
	 * keeps track of state for field: _redefines
	 */
	private boolean _has_redefines;

	/**
	 * Is the item a Cobol RENAMES
	 * 
	 */
	private boolean _renames = false;

	/**
	 * keeps track of state for field: _renames
	 */
	private boolean _has_renames;

	/**
	 * contains Source Line Number
	 * 
	 */
	private int _line;

	/**
	 * keeps track of state for field: _line
	 */
	private boolean _has_line;

	/**
	 * Usage type of the national item
	 * 
	 */
	private com.norberen.imtk.xml.mfcobol.types.NationalTypeUsageType _usage;

	/**
	 * The Picture of the national item
	 * 
	 */
	private String _picture;

	/**
	 * Name of the national item
	 *
	 */
	private String _name;

	// -----------/
	// - Methods -
	// -----------/

	public void deleteLine() {
		// Clears only the presence flag. getLine() still returns the old value, so hasLine() is
		// the only reliable test for absence. The same rule holds for every delete method below.
		this._has_line = false;
	} // -- void deleteLine()

	public void deleteLinkage() {
		// Only the presence flag is cleared, so getLinkage() keeps returning the last value set,
		// or true if none was ever set. Callers must check hasLinkage() to tell an absent
		// attribute from an explicit true.
		this._has_linkage = false;
	} // -- void deleteLinkage()

	public void deleteMaxOccurs() {
		this._has_maxOccurs = false;
	} // -- void deleteMaxOccurs()

	public void deleteMinOccurs() {
		this._has_minOccurs = false;
	} // -- void deleteMinOccurs()

	public void deleteOffset() {
		this._has_offset = false;
	} // -- void deleteOffset()

	public void deleteRedefines() {
		this._has_redefines = false;
	} // -- void deleteRedefines()

	public void deleteRenames() {
		this._has_renames = false;
	} // -- void deleteRenames()

	public void deleteSync() {
		this._has_sync = false;
	} // -- void deleteSync()

	/**
	 * Returns the value of field 'length'. The field 'length'
	 * has the following description: contains length of the
	 * field in bytes
	 * 
	 * @return int
	 * @return the value of field 'length'.
	 */
	public int getLength() {
		return this._length;
	} // -- int getLength()

	/**
	 * Returns the value of field 'line'. The field 'line' has
	 * the following description: contains Source Line Number
	 * 
	 * @return int
	 * @return the value of field 'line'.
	 */
	public int getLine() {
		return this._line;
	} // -- int getLine()

	/**
	 * Returns the value of field 'linkage'. The field 'linkage'
	 * has the following description: Indicates whether the
	 * national cobol item has External linkage
	 * 
	 * @return boolean
	 * @return the value of field 'linkage'.
	 */
	public boolean getLinkage() {
		// This is true by default even before any setter runs. Pair it with hasLinkage() when the
		// distinction matters.
		return this._linkage;
	} // -- boolean getLinkage()

	/**
	 * Returns the value of field 'maxOccurs'. The field
	 * 'maxOccurs' has the following description: maxOccurs value
	 * for corresponding table
	 * 
	 * @return int
	 * @return the value of field 'maxOccurs'.
	 */
	public int getMaxOccurs() {
		return this._maxOccurs;
	} // -- int getMaxOccurs()

	/**
	 * Returns the value of field 'minOccurs'. The field
	 * 'minOccurs' has the following description: minOccurs value
	 * for corresponding table
	 * 
	 * @return int
	 * @return the value of field 'minOccurs'.
	 */
	public int getMinOccurs() {
		return this._minOccurs;
	} // -- int getMinOccurs()

	/**
	 * Returns the value of field 'name'
	 *
	 * @return String name
	 * @return the value of field 'name'
	 */
	public String getName() {
		return this._name;
	} // -- String getName()

	/**
	 * Returns the value of field 'odo'. The field 'odo' has the
	 * following description: Any identified occurs depending on
	 * (if any)
	 * 
	 * @return String
	 * @return the value of field 'odo'.
	 */
	public String getOdo() {
		return this._odo;
	} // -- String getOdo()

	/**
	 * Returns the value of field 'offset'. The field 'offset' has
	 * the following description: Offset in bytes of the start of
	 * the item within the referenced 01 level structure. Not used
	 * for redefines
	 * 
	 * @return int
	 * @return the value of field 'offset'.
	 */
	public int getOffset() {
		// This returns 0 both when the offset is unset and when it is really 0. Use hasOffset() to
		// tell them apart.
		return this._offset;
	} // -- int getOffset()

	/**
	 * Returns the value of field 'picture'. The field 'picture'
	 * has the following description: The Picture of the national
	 * item
	 * 
	 * @return String
	 * @return the value of field 'picture'.
	 */
	public String getPicture() {
		return this._picture;
	} // -- String getPicture()

	/**
	 * Returns the value of field 'redefines'. The field
	 * 'redefines' has the following description: Is the item a
	 * Cobol REDEFINES
	 * 
	 * @return boolean
	 * @return the value of field 'redefines'.
	 */
	public boolean getRedefines() {
		return this._redefines;
	} // -- boolean getRedefines()

	/**
	 * Returns the value of field 'renames'. The field 'renames'
	 * has the following description: Is the item a Cobol RENAMES
	 * 
	 * @return boolean
	 * @return the value of field 'renames'.
	 */
	public boolean getRenames() {
		return this._renames;
	} // -- boolean getRenames()

	/**
	 * Returns the value of field 'sync'. The field 'sync' has the
	 * following description: Indicate whether cobol item is
	 * synchronized
	 * 
	 * @return boolean
	 * @return the value of field 'sync'.
	 */
	public boolean getSync() {
		return this._sync;
	} // -- boolean getSync()

	/**
	 * Returns the value of field 'usage'. The field 'usage' has
	 * the following description: Usage type of the national item
	 * 
	 * @return NationalTypeUsageType
	 * @return the value of field 'usage'.
	 */
	public com.norberen.imtk.xml.mfcobol.types.NationalTypeUsageType getUsage() {
		return this._usage;
	} // -- NationalTypeUsageType getUsage()

	/**
	 * Method hasLength.
	 * 
	 * @return boolean
	 */
	public boolean hasLength() {
		// No deleteLength() exists, so once setLength() has been called this stays true for the
		// life of the object.
		return this._has_length;
	} // -- boolean hasLength()

	/**
	 * Method hasLine.
	 * 
	 * @return boolean
	 */
	public boolean hasLine() {
		return this._has_line;
	} // -- boolean hasLine()

	/**
	 * Method hasLinkage.
	 * 
	 * @return boolean
	 */
	public boolean hasLinkage() {
		return this._has_linkage;
	} // -- boolean hasLinkage()

	/**
	 * Method hasMaxOccurs.
	 * 
	 * @return boolean
	 */
	public boolean hasMaxOccurs() {
		return this._has_maxOccurs;
	} // -- boolean hasMaxOccurs()

	/**
	 * Method hasMinOccurs.
	 * 
	 * @return boolean
	 */
	public boolean hasMinOccurs() {
		return this._has_minOccurs;
	} // -- boolean hasMinOccurs()

	/**
	 * Method hasOffset.
	 * 
	 * @return boolean
	 */
	public boolean hasOffset() {
		return this._has_offset;
	} // -- boolean hasOffset()

	/**
	 * Method hasRedefines.
	 * 
	 * @return boolean
	 */
	public boolean hasRedefines() {
		return this._has_redefines;
	} // -- boolean hasRedefines()

	/**
	 * Method hasRenames.
	 * 
	 * @return boolean
	 */
	public boolean hasRenames() {
		return this._has_renames;
	} // -- boolean hasRenames()

	/**
	 * Method hasSync.
	 * 
	 * @return boolean
	 */
	public boolean hasSync() {
		return this._has_sync;
	} // -- boolean hasSync()

	/**
	 * Method isValid.
	 * 
	 * @return boolean
	 */
	public boolean isValid() {
		// Only a ValidationException is turned into false. Any other exception thrown during
		// validation propagates to the caller.
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} // -- boolean isValid()

	/**
	 * Method marshal
	 * 
	 * @param out
	 */
	public abstract void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;
	/**
	 * Method marshal
	 * 
	 * @param handler
	 */
	public abstract void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;

	public void setLength(int length) {
		this._length = length;
		// The value and its presence flag are always set together. Because 0 is a legal length,
		// hasLength() is what separates "length 0" from "no length given".
		this._has_length = true;
	} // -- void setLength(int)

	public void setLine(int line) {
		this._line = line;
		this._has_line = true;
	} // -- void setLine(int)

	public void setLinkage(boolean linkage) {
		this._linkage = linkage;
		this._has_linkage = true;
	} // -- void setLinkage(boolean)

	public void setMaxOccurs(int maxOccurs) {
		this._maxOccurs = maxOccurs;
		// No check is made against minOccurs, so a maxOccurs smaller than minOccurs is stored as
		// given.
		this._has_maxOccurs = true;
	} // -- void setMaxOccurs(int)

	public void setMinOccurs(int minOccurs) {
		this._minOccurs = minOccurs;
		// Any int is accepted here, including negative values. Range rules are left to validate().
		this._has_minOccurs = true;
	} // -- void setMinOccurs(int)

	/**
	 * Sets the value of field 'name'
	 * 
	 * @param name the value of field 'name'
	 */
	public void setName(String name) {
		// Name, odo, picture and usage have no presence flags. For these fields null is the only
		// way to mark them absent.
		this._name = name;
	} // -- void setName(String)

	/**
	 * Null is stored as is and marks the item as having no occurs depending on.
	 */
	public void setOdo(String odo) {
		this._odo = odo;
	} // -- void setOdo(String)

	public void setOffset(int offset) {
		this._offset = offset;
		// Offset defaults to 0, which is also a real offset at the start of the 01 level
		// structure. Set the value through here so hasOffset() records that it was given.
		this._has_offset = true;
	} // -- void setOffset(int)

	public void setPicture(String picture) {
		this._picture = picture;
	} // -- void setPicture(String)

	public void setRedefines(boolean redefines) {
		this._redefines = redefines;
		this._has_redefines = true;
	} // -- void setRedefines(boolean)

	public void setRenames(boolean renames) {
		this._renames = renames;
		this._has_renames = true;
	} // -- void setRenames(boolean)

	public void setSync(boolean sync) {
		this._sync = sync;
		this._has_sync = true;
	} // -- void setSync(boolean)

	/**
	 * Sets the value of field 'usage'. The field 'usage' has the
	 * following description: Usage type of the national item
	 * 
	 * @param usage
	 *            the value of field 'usage'.
	 */
	public void setUsage(com.norberen.imtk.xml.mfcobol.types.NationalTypeUsageType usage) {
		// Null clears the usage. There is no separate hasUsage() flag to consult.
		this._usage = usage;
	} // -- void setUsage(NationalTypeUsageType)

	/**
	 * Method validate
	 * 
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		// A new validator is built on every call, so repeated validation keeps no state between
		// calls.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		// Validation runs on this whole object through the Castor validator, so subclasses are
		// checked against their own descriptors rather than against rules written in this class.
		validator.validate(this);
	} // -- void validate()

}
