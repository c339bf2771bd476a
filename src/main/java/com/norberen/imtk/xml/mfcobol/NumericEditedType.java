/*
 * Holds the XML-bound attributes of a numeric edited item, such as digits, picture, length,
 * offset, occurrence bounds and several flags, together with an ordered list of
 * AlphanumericCondition entries. Each primitive attribute has a companion has-flag: set methods
 * store the value and raise the flag, has methods report it, and delete methods lower it. The
 * string attributes picture, name and odo have no flag and are null until set. Subclasses supply
 * marshalling, while validation and the condition list are shared.
 */
package com.norberen.imtk.xml.mfcobol;

import java.util.Vector;

public abstract class NumericEditedType implements java.io.Serializable
{
	
	
	
	private int _digits;
	
	
	/**
	 * An int cannot be null, so this flag is the only record of whether digits was ever set; a
	 * stored 0 and an unset value look the same to getDigits.
	 */
	private boolean _has_digits;
	
	
	/**
	 * Defaults such as this false are returned by the getter even while the matching has-flag is
	 * false.
	 */
	private boolean _blankWhenZero = false;
	
	
	private boolean _has_blankWhenZero;
	
	
	private int _alignment = 0;
	
	
	private boolean _has_alignment;
	
	
	private boolean _sign = false;
	
	
	private boolean _has_sign;
	
	
	private java.lang.String _picture;
	
	
	private java.lang.String _name;
	
	
	/**
	 * linkage starts true but its flag starts false, so hasLinkage reports false until setLinkage
	 * is called, even though getLinkage already returns true.
	 */
	private boolean _linkage = true;
	
	
	private boolean _has_linkage;
	
	
	private int _length;
	
	
	private boolean _has_length;
	
	
	/**
	 * Both occurrence bounds default to 0 with their flags false; setting one changes neither the
	 * other bound nor its flag.
	 */
	private int _minOccurs = 0;
	
	
	private boolean _has_minOccurs;
	
	
	private int _maxOccurs = 0;
	
	
	private boolean _has_maxOccurs;
	
	
	private java.lang.String _odo;
	
	
	private int _offset = 0;
	
	
	private boolean _has_offset;
	
	
	private boolean _sync = false;
	
	
	private boolean _has_sync;
	
	
	private boolean _redefines = false;
	
	
	private boolean _has_redefines;
	
	
	private boolean _renames = false;
	
	
	private boolean _has_renames;
	
	
	private int _line;
	
	
	private boolean _has_line;
	
	
	/**
	 * Ordered list of conditions, created in the constructor so it is never null; add, insert,
	 * replace, remove and array copy all work on it by position.
	 */
	private java.util.Vector _alphanumericConditionList;
	

	
	public NumericEditedType()
	{
		super();
		_alphanumericConditionList = new Vector();
	}
	
	
	
	
	public void addAlphanumericCondition(AlphanumericCondition vAlphanumericCondition) throws java.lang.IndexOutOfBoundsException
	{
		_alphanumericConditionList.addElement(vAlphanumericCondition);
	}
	
	public void addAlphanumericCondition(int index, AlphanumericCondition vAlphanumericCondition) throws java.lang.IndexOutOfBoundsException
	{
		// Inserting shifts the item at index and every later one up by one; index runs from 0 to
		// the current size, so with 2 conditions index 2 appends.
		_alphanumericConditionList.insertElementAt(vAlphanumericCondition, index);
	}
	
	public void deleteAlignment()
	{
		// Only the flag is cleared, as with every delete method here; the stored value stays, so
		// getAlignment still returns the last value set.
		this._has_alignment = false;
	}
	
	public void deleteBlankWhenZero()
	{
		this._has_blankWhenZero = false;
	}
	
	public void deleteLine()
	{
		this._has_line = false;
	}
	
	public void deleteLinkage()
	{
		this._has_linkage = false;
	}
	
	public void deleteMaxOccurs()
	{
		this._has_maxOccurs = false;
	}
	
	public void deleteMinOccurs()
	{
		this._has_minOccurs = false;
	}
	
	public void deleteOffset()
	{
		this._has_offset = false;
	}
	
	public void deleteRedefines()
	{
		this._has_redefines = false;
	}
	
	public void deleteRenames()
	{
		this._has_renames = false;
	}
	
	public void deleteSign()
	{
		this._has_sign = false;
	}
	
	public void deleteSync()
	{
		this._has_sync = false;
	}
	
	public java.util.Enumeration enumerateAlphanumericCondition()
	{
		return ( _alphanumericConditionList.elements() );
	}
	
	public int getAlignment()
	{
		return this._alignment;
	}
	
	public AlphanumericCondition getAlphanumericCondition(int index) throws java.lang.IndexOutOfBoundsException
	{
		//check bounds for index
		if ((index < 0) || (index > _alphanumericConditionList.size()))
		{
			throw new IndexOutOfBoundsException();
		}
		
		return (AlphanumericCondition) _alphanumericConditionList.elementAt(index);
	}
	
	public AlphanumericCondition[] getAlphanumericCondition()
	{
		int size = _alphanumericConditionList.size();
		AlphanumericCondition[] mArray = new AlphanumericCondition[size];
		for (int index = 0; index < size; index++)
		{
			// The returned array is a fresh copy; changing its slots leaves the list alone, though
			// the condition objects are shared.
			mArray[index] = (AlphanumericCondition) _alphanumericConditionList.elementAt(index);
		}
		return mArray;
	}
	
	public int getAlphanumericConditionCount()
	{
		return _alphanumericConditionList.size();
	}
	
	public boolean getBlankWhenZero()
	{
		return this._blankWhenZero;
	}
	
	public int getDigits()
	{
		return this._digits;
	}
	
	public int getLength()
	{
		return this._length;
	}
	
	public int getLine()
	{
		return this._line;
	}
	
	public boolean getLinkage()
	{
		return this._linkage;
	}
	
	public int getMaxOccurs()
	{
		return this._maxOccurs;
	}
	
	public int getMinOccurs()
	{
		return this._minOccurs;
	}
	
	public java.lang.String getName()
	{
		return this._name;
	}
	
	public java.lang.String getOdo()
	{
		return this._odo;
	}
	
	public int getOffset()
	{
		return this._offset;
	}
	
	public java.lang.String getPicture()
	{
		return this._picture;
	}
	
	public boolean getRedefines()
	{
		return this._redefines;
	}
	
	public boolean getRenames()
	{
		return this._renames;
	}
	
	public boolean getSign()
	{
		return this._sign;
	}
	
	public boolean getSync()
	{
		return this._sync;
	}
	
	public boolean hasAlignment()
	{
		return this._has_alignment;
	}
	
	public boolean hasBlankWhenZero()
	{
		return this._has_blankWhenZero;
	}
	
	public boolean hasDigits()
	{
		return this._has_digits;
	}
	
	public boolean hasLength()
	{
		return this._has_length;
	}
	
	public boolean hasLine()
	{
		return this._has_line;
	}
	
	public boolean hasLinkage()
	{
		return this._has_linkage;
	}
	
	public boolean hasMaxOccurs()
	{
		return this._has_maxOccurs;
	}
	
	public boolean hasMinOccurs()
	{
		return this._has_minOccurs;
	}
	
	public boolean hasOffset()
	{
		return this._has_offset;
	}
	
	public boolean hasRedefines()
	{
		return this._has_redefines;
	}
	
	public boolean hasRenames()
	{
		return this._has_renames;
	}
	
	public boolean hasSign()
	{
		return this._has_sign;
	}
	
	public boolean hasSync()
	{
		return this._has_sync;
	}
	
	public boolean isValid()
	{
		try
		{
			// A ValidationException is turned into false; other exceptions are not caught and
			// reach the caller.
			validate();
		}
		catch (org.exolab.castor.xml.ValidationException vex)
		{
			return false;
		}
		return true;
	}
	
	public abstract void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;
	
	public abstract void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;
	
	public void removeAllAlphanumericCondition()
	{
		_alphanumericConditionList.removeAllElements();
	}
	
	public AlphanumericCondition removeAlphanumericCondition(int index)
	{
		// The element is read before removal so the removed condition can be returned; an index
		// outside 0 to size-1 makes the Vector throw.
		java.lang.Object obj = _alphanumericConditionList.elementAt(index);
		_alphanumericConditionList.removeElementAt(index);
		return (AlphanumericCondition) obj;
	}
	
	public void setAlignment(int alignment)
	{
		this._alignment = alignment;
		// The flag is raised even when the value equals the default, so setAlignment(0) makes
		// hasAlignment true while getAlignment still returns 0.
		this._has_alignment = true;
	}
	
	public void setAlphanumericCondition(int index, AlphanumericCondition vAlphanumericCondition) throws java.lang.IndexOutOfBoundsException
	{
		//check bounds for index
		if ((index < 0) || (index > _alphanumericConditionList.size()))
		{
			throw new IndexOutOfBoundsException();
		}
		_alphanumericConditionList.setElementAt(vAlphanumericCondition, index);
	}
	
	public void setAlphanumericCondition(AlphanumericCondition[] AlphanumericConditionArray)
	{
		//-- copy array
		_alphanumericConditionList.removeAllElements();
		// Clearing first means the array replaces the list; a null array throws
		// NullPointerException after the list has already been emptied.
		for (int i = 0; i < AlphanumericConditionArray.length; i++)
		{
			_alphanumericConditionList.addElement(AlphanumericConditionArray[i]);
		}
	}
	
	public void setBlankWhenZero(boolean blankWhenZero)
	{
		this._blankWhenZero = blankWhenZero;
		this._has_blankWhenZero = true;
	}
	
	public void setDigits(int digits)
	{
		// digits and length have no delete method, so once set their flags stay true for the life
		// of the object.
		this._digits = digits;
		this._has_digits = true;
	}
	
	public void setLength(int length)
	{
		this._length = length;
		this._has_length = true;
	}
	
	public void setLine(int line)
	{
		this._line = line;
		this._has_line = true;
	}
	
	public void setLinkage(boolean linkage)
	{
		this._linkage = linkage;
		this._has_linkage = true;
	}
	
	public void setMaxOccurs(int maxOccurs)
	{
		this._maxOccurs = maxOccurs;
		this._has_maxOccurs = true;
	}
	
	public void setMinOccurs(int minOccurs)
	{
		this._minOccurs = minOccurs;
		this._has_minOccurs = true;
	}
	
	public void setName(java.lang.String name)
	{
		this._name = name;
	}
	
	public void setOdo(java.lang.String odo)
	{
		// Stored as given with no flag; passing null returns odo to its unset state.
		this._odo = odo;
	}
	
	public void setOffset(int offset)
	{
		this._offset = offset;
		this._has_offset = true;
	}
	
	public void setPicture(java.lang.String picture)
	{
		this._picture = picture;
	}
	
	public void setRedefines(boolean redefines)
	{
		this._redefines = redefines;
		this._has_redefines = true;
	}
	
	public void setRenames(boolean renames)
	{
		this._renames = renames;
		this._has_renames = true;
	}
	
	public void setSign(boolean sign)
	{
		this._sign = sign;
		this._has_sign = true;
	}
	
	public void setSync(boolean sync)
	{
		this._sync = sync;
		this._has_sync = true;
	}
	
	public void validate() throws org.exolab.castor.xml.ValidationException
	{
		// Castor's Validator checks this object against the rules in its class descriptor and
		// throws ValidationException when one fails; isValid depends on this.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}
	
}
