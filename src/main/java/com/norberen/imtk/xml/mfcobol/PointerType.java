/*
 * Holds the attributes of a COBOL pointer item as a Castor-bound bean, with subclasses supplying
 * the two marshal methods. Each primitive attribute pairs a value field with a _has_ flag: the
 * setter stores the value and raises the flag, and the matching delete method only lowers the
 * flag. Callers should therefore check hasX before trusting getX. String attributes carry no flag,
 * so null stands for absent. validate hands the object to Castor's Validator, and isValid turns
 * its ValidationException into false.
 */
package com.norberen.imtk.xml.mfcobol;

public abstract class PointerType implements java.io.Serializable {

   private String _picture;
   private String _name;
   /**
    * Defaults to true while _has_linkage starts false, so getLinkage reports true even when no
    * value was ever set.
    */
   private boolean _linkage = true;
   private boolean _has_linkage;
   private int _length;
   private boolean _has_length;
   /**
    * Both bounds start at 0, so a 0 from the getter alone cannot tell an explicit zero from an
    * unset one; the flags settle that.
    */
   private int _minOccurs = 0;
   private boolean _has_minOccurs;
   private int _maxOccurs = 0;
   private boolean _has_maxOccurs;
   /**
    * No presence flag exists for this field; null means unset.
    */
   private String _odo;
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

   public void deleteLine(
   ) {
      // Only the flag is cleared and _line keeps its value, so after setLine(42) then
      // deleteLine(), getLine() still returns 42 while hasLine() is false.
      this._has_line= false;
   }

   public void deleteLinkage(
   ) {
      this._has_linkage= false;
   }

   public void deleteMaxOccurs(
   ) {
      this._has_maxOccurs= false;
   }

   public void deleteMinOccurs(
   ) {
      this._has_minOccurs= false;
   }

   public void deleteOffset(
   ) {
      this._has_offset= false;
   }

   public void deleteRedefines(
   ) {
      this._has_redefines= false;
   }

   public void deleteRenames(
   ) {
      this._has_renames= false;
   }

   public void deleteSync(
   ) {
      this._has_sync= false;
   }

   
   public int getLength(
   ) {
      return this._length;
   }

   
   public int getLine(
   ) {
      return this._line;
   }

   
   /**
    * Returns the stored value whatever hasLinkage says, which is the true default until a setter
    * runs.
    */
   public boolean getLinkage(
   ) {
      return this._linkage;
   }

   
   public int getMaxOccurs(
   ) {
      return this._maxOccurs;
   }

   
   public int getMinOccurs(
   ) {
      return this._minOccurs;
   }

   
   public java.lang.String getName(
   ) {
      return this._name;
   }

   
   public java.lang.String getOdo(
   ) {
      return this._odo;
   }

   
   public int getOffset(
   ) {
      return this._offset;
   }

   
   public java.lang.String getPicture(
   ) {
      return this._picture;
   }

   
   public boolean getRedefines(
   ) {
      return this._redefines;
   }

   
   public boolean getRenames(
   ) {
      return this._renames;
   }

   
   public boolean getSync(
   ) {
      return this._sync;
   }

   
   /**
    * No delete method exists for length, so once setLength has run this stays true for the
    * object's life.
    */
   public boolean hasLength(
   ) {
      return this._has_length;
   }

   
   public boolean hasLine(
   ) {
      return this._has_line;
   }

   
   public boolean hasLinkage(
   ) {
      return this._has_linkage;
   }

   
   public boolean hasMaxOccurs(
   ) {
      return this._has_maxOccurs;
   }

   
   public boolean hasMinOccurs(
   ) {
      return this._has_minOccurs;
   }

   
   public boolean hasOffset(
   ) {
      return this._has_offset;
   }

   
   public boolean hasRedefines(
   ) {
      return this._has_redefines;
   }

   
   public boolean hasRenames(
   ) {
      return this._has_renames;
   }

   
   public boolean hasSync(
   ) {
      return this._has_sync;
   }

   
   public boolean isValid(
   ) {
      try {
          // Only ValidationException is caught; any other exception thrown during validation
          // propagates out of isValid.
          validate();
      } catch (org.exolab.castor.xml.ValidationException vex) {
          return false;
      }
      return true;
   }

   
    /**
     * Implemented by subclasses to write the XML form to a Writer; declares ValidationException as
     * well as MarshalException.
     */
    public abstract void marshal(java.io.Writer out) throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;

   
    public abstract void marshal(org.xml.sax.ContentHandler handler) throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException;

   
   public void setLength(
           final int length
   ) {
      this._length = length;
      // The flag is raised even for 0, so setLength(0) is distinguishable from never setting the
      // length.
      this._has_length = true;
   }

   
   public void setLine(
           final int line
   ) {
      this._line = line;
      this._has_line = true;
   }

   
   public void setLinkage(
           final boolean linkage
   ) {
      this._linkage = linkage;
      this._has_linkage = true;
   }

   
   public void setMaxOccurs(
           final int maxOccurs
   ) {
      this._maxOccurs = maxOccurs;
      this._has_maxOccurs = true;
   }

   
   public void setMinOccurs(
           final int minOccurs
   ) {
      this._minOccurs = minOccurs;
      this._has_minOccurs = true;
   }

   
   public void setName(
           final java.lang.String name
   ) {
      // No flag is raised here; passing null makes the name look unset again.
      this._name = name;
   }

   
   public void setOdo(
           final java.lang.String odo
   ) {
      this._odo = odo;
   }

   
   public void setOffset(
           final int offset
   ) {
      this._offset = offset;
      this._has_offset = true;
   }

   
   public void setPicture(
           final java.lang.String picture
   ) {
      this._picture = picture;
   }

   
   public void setRedefines(
           final boolean redefines
   ) {
      this._redefines = redefines;
      this._has_redefines = true;
   }

   
   public void setRenames(
           final boolean renames
   ) {
      this._renames = renames;
      this._has_renames = true;
   }

   
   public void setSync(
           final boolean sync
   ) {
      this._sync = sync;
      this._has_sync = true;
   }

   
   public void validate(
   )
   throws org.exolab.castor.xml.ValidationException {
      org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
      // Failure is reported only by the ValidationException thrown here, which validate passes on
      // to its caller.
      validator.validate(this);
   }

}
