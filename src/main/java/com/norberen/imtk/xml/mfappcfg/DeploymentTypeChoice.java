/*
 * Holds five independent ordered lists, one per kind of child entry, and reads or writes the whole
 * object as XML through Castor's static Marshaller and Unmarshaller. Each list has the same family
 * of accessors for appending, inserting, indexed and bulk get and set, counting, enumerating and
 * removing, and each accessor touches only its own list's Vector. The lists never interact, so an
 * item added to one does not appear in another's count or array. unmarshal builds an instance from
 * a Reader, marshal writes it back out, and validate or isValid check it with Castor's Validator
 * without writing anything.
 */
package com.norberen.imtk.xml.mfappcfg;

import org.exolab.castor.xml.Validator;

public class DeploymentTypeChoice implements java.io.Serializable {
	/** Internal container for
vector 
*/
private java.util.Vector _reuse_containerList;
/** Internal container for
vector 
*/
private java.util.Vector _max_success_codeList;
/** Internal container for
vector 
*/
private java.util.Vector _max_success_code_enabledList;
/** Internal container for
vector 
*/
private java.util.Vector _app_always_exitsList;
/** Internal container for
vector 
*/
private java.util.Vector _reuse_container_after_errorList;

public DeploymentTypeChoice(

	 )
{	super();
	// All five lists are created empty here, so every accessor can use its field without a null
	// check, and a freshly built object reports 0 for every count.
	this._reuse_containerList = new java.util.Vector (); 
	this._max_success_codeList = new java.util.Vector (); 
	this._max_success_code_enabledList = new java.util.Vector (); 
	this._app_always_exitsList = new java.util.Vector (); 
	this._reuse_container_after_errorList = new java.util.Vector (); 	}
/**
 * Appends to the end of the app-always-exits list. A null argument is stored as it is, because
 * Vector accepts null elements.
 */
public void addApp_always_exits(
	
		com.norberen.imtk.xml.mfappcfg.App_always_exits vApp_always_exits
	) throws java.lang.IndexOutOfBoundsException 
{	this._app_always_exitsList.addElement(vApp_always_exits); 	}
/**
 * Inserts at index and shifts later entries up by one. With 2 entries, index 2 appends, while
 * index 3 makes Vector throw.
 */
public void addApp_always_exits(
	int index, 
		com.norberen.imtk.xml.mfappcfg.App_always_exits vApp_always_exits
	) throws java.lang.IndexOutOfBoundsException 
{	this._app_always_exitsList.insertElementAt(vApp_always_exits, index); 	}
/**
 * Duplicates are kept, so adding the same Max_success_code object twice gives a count of 2 and two
 * identical slots in the array getter.
 */
public void addMax_success_code(
	
		com.norberen.imtk.xml.mfappcfg.Max_success_code vMax_success_code
	) throws java.lang.IndexOutOfBoundsException 
{	this._max_success_codeList.addElement(vMax_success_code); 	}
/**
 * Index 0 puts the new entry first, so a following getMax_success_code(0) returns it and every
 * earlier entry moves one place later.
 */
public void addMax_success_code(
	int index, 
		com.norberen.imtk.xml.mfappcfg.Max_success_code vMax_success_code
	) throws java.lang.IndexOutOfBoundsException 
{	this._max_success_codeList.insertElementAt(vMax_success_code, index); 	}
/**
 * Appends to the enabled-flag list, which is kept apart from the Max_success_code list, so the two
 * counts can differ freely.
 */
public void addMax_success_code_enabled(
	
		com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled vMax_success_code_enabled
	) throws java.lang.IndexOutOfBoundsException 
{	this._max_success_code_enabledList.addElement(vMax_success_code_enabled); 	}
public void addMax_success_code_enabled(
	int index, 
		com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled vMax_success_code_enabled
	) throws java.lang.IndexOutOfBoundsException 
{	this._max_success_code_enabledList.insertElementAt(vMax_success_code_enabled, index); 	}
/**
 * Reuse_container entries live in their own list, separate from the after-error list, so adding
 * here changes only getReuse_containerCount.
 */
public void addReuse_container(
	
		com.norberen.imtk.xml.mfappcfg.Reuse_container vReuse_container
	) throws java.lang.IndexOutOfBoundsException 
{	this._reuse_containerList.addElement(vReuse_container); 	}
public void addReuse_container(
	int index, 
		com.norberen.imtk.xml.mfappcfg.Reuse_container vReuse_container
	) throws java.lang.IndexOutOfBoundsException 
{	this._reuse_containerList.insertElementAt(vReuse_container, index); 	}
/**
 * Appends to the after-error list; getReuse_containerCount and the plain reuse list are
 * unaffected.
 */
public void addReuse_container_after_error(
	
		com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error vReuse_container_after_error
	) throws java.lang.IndexOutOfBoundsException 
{	this._reuse_container_after_errorList.addElement(vReuse_container_after_error); 	}
public void addReuse_container_after_error(
	int index, 
		com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error vReuse_container_after_error
	) throws java.lang.IndexOutOfBoundsException 
{	this._reuse_container_after_errorList.insertElementAt(vReuse_container_after_error, index); 	}
/**
 * Each enumerate method returns an enumeration backed by its live list rather than a copy, so
 * adding or removing entries while it is being read changes what it yields.
 */
public java.util.Enumeration enumerateApp_always_exits(
	 )
{return this._app_always_exitsList.elements();}
public java.util.Enumeration enumerateMax_success_code(
	 )
{return this._max_success_codeList.elements();}
public java.util.Enumeration enumerateMax_success_code_enabled(
	 )
{return this._max_success_code_enabledList.elements();}
public java.util.Enumeration enumerateReuse_container(
	 )
{return this._reuse_containerList.elements();}
public java.util.Enumeration enumerateReuse_container_after_error(
	 )
{return this._reuse_container_after_errorList.elements();}
/**
 * Returns the entry at index without removing it. Negative indexes are rejected below with
 * IndexOutOfBoundsException, and the cast is needed because the Vector stores plain Objects.
 */
public com.norberen.imtk.xml.mfappcfg.App_always_exits getApp_always_exits(
	int index
	) throws java.lang.IndexOutOfBoundsException  
{			//-- check bounds for index
			if (index < 0 || index > this._app_always_exitsList.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			return (com.norberen.imtk.xml.mfappcfg.App_always_exits) _app_always_exitsList.elementAt(index); 	}
/**
 * Builds a new array of the list's current length and copies each reference in order. With 3
 * entries the array has length 3, and an empty list gives a zero-length array rather than null.
 */
public com.norberen.imtk.xml.mfappcfg.App_always_exits[] getApp_always_exits(
	 )
{			int size = this._app_always_exitsList.size(); 			com.norberen.imtk.xml.mfappcfg.App_always_exits[] mArray = new com.norberen.imtk.xml.mfappcfg.App_always_exits[size]; 
			for (int index = 0; index < size; index++) 
{
 				mArray[index] = (com.norberen.imtk.xml.mfappcfg.App_always_exits) _app_always_exitsList.elementAt(index); 			}
			return mArray; 	}
/**
 * Reports the current size, which the bulk getter uses as its array length.
 */
public int getApp_always_exitsCount(
	 )
{ 			return this._app_always_exitsList.size(); 			 	}
public com.norberen.imtk.xml.mfappcfg.Max_success_code getMax_success_code(
	int index
	) throws java.lang.IndexOutOfBoundsException  
{			//-- check bounds for index
			if (index < 0 || index > this._max_success_codeList.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			return (com.norberen.imtk.xml.mfappcfg.Max_success_code) _max_success_codeList.elementAt(index); 	}
/**
 * Same copy-out pattern as the other bulk getters. The array is a snapshot, so appending
 * afterwards does not grow an array already returned.
 */
public com.norberen.imtk.xml.mfappcfg.Max_success_code[] getMax_success_code(
	 )
{			int size = this._max_success_codeList.size(); 			com.norberen.imtk.xml.mfappcfg.Max_success_code[] mArray = new com.norberen.imtk.xml.mfappcfg.Max_success_code[size]; 
			for (int index = 0; index < size; index++) 
{
 				mArray[index] = (com.norberen.imtk.xml.mfappcfg.Max_success_code) _max_success_codeList.elementAt(index); 			}
			return mArray; 	}
public int getMax_success_codeCount(
	 )
{ 			return this._max_success_codeList.size(); 			 	}
public com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled getMax_success_code_enabled(
	int index
	) throws java.lang.IndexOutOfBoundsException  
{			//-- check bounds for index
			if (index < 0 || index > this._max_success_code_enabledList.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			return (com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled) _max_success_code_enabledList.elementAt(index); 	}
/**
 * The cast on each element is needed because the untyped Vector returns Object.
 */
public com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled[] getMax_success_code_enabled(
	 )
{			int size = this._max_success_code_enabledList.size(); 			com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled[] mArray = new com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled[size]; 
			for (int index = 0; index < size; index++) 
{
 				mArray[index] = (com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled) _max_success_code_enabledList.elementAt(index); 			}
			return mArray; 	}
public int getMax_success_code_enabledCount(
	 )
{ 			return this._max_success_code_enabledList.size(); 			 	}
public com.norberen.imtk.xml.mfappcfg.Reuse_container getReuse_container(
	int index
	) throws java.lang.IndexOutOfBoundsException  
{			//-- check bounds for index
			if (index < 0 || index > this._reuse_containerList.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			return (com.norberen.imtk.xml.mfappcfg.Reuse_container) _reuse_containerList.elementAt(index); 	}
/**
 * Returns the reuse entries in insertion order, adjusted for any inserts at an index.
 */
public com.norberen.imtk.xml.mfappcfg.Reuse_container[] getReuse_container(
	 )
{			int size = this._reuse_containerList.size(); 			com.norberen.imtk.xml.mfappcfg.Reuse_container[] mArray = new com.norberen.imtk.xml.mfappcfg.Reuse_container[size]; 
			for (int index = 0; index < size; index++) 
{
 				mArray[index] = (com.norberen.imtk.xml.mfappcfg.Reuse_container) _reuse_containerList.elementAt(index); 			}
			return mArray; 	}
public int getReuse_containerCount(
	 )
{ 			return this._reuse_containerList.size(); 			 	}
public com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error getReuse_container_after_error(
	int index
	) throws java.lang.IndexOutOfBoundsException  
{			//-- check bounds for index
			if (index < 0 || index > this._reuse_container_after_errorList.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			return (com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error) _reuse_container_after_errorList.elementAt(index); 	}
/**
 * An empty after-error list yields a zero-length array, so callers can loop over the result
 * without a null check.
 */
public com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error[] getReuse_container_after_error(
	 )
{			int size = this._reuse_container_after_errorList.size(); 			com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error[] mArray = new com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error[size]; 
			for (int index = 0; index < size; index++) 
{
 				mArray[index] = (com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error) _reuse_container_after_errorList.elementAt(index); 			}
			return mArray; 	}
public int getReuse_container_after_errorCount(
	 )
{ 			return this._reuse_container_after_errorList.size(); 			 	}
/**
 * Runs validate and maps only ValidationException to false, giving callers a yes-or-no answer. Any
 * other runtime exception still propagates.
 */
public boolean isValid(
	 )
{
 try
    { 
      this.validate(); 
    }
    catch (org.exolab.castor.xml.ValidationException vex
        ) 
    { 
      return false; 
    }
    return true; 	}
/**
 * Hands the whole object to Castor's static Marshaller, which writes it as XML to out. This method
 * does not close out itself.
 */
public  void marshal(java.io.Writer out
	)
          throws org.exolab.castor.xml.MarshalException,
		 org.exolab.castor.xml.ValidationException
{

  org.exolab.castor.xml.Marshaller.marshal(this, out); 	}
/**
 * Works like the Writer form but emits SAX events to handler, so the XML can feed another SAX
 * consumer instead of a character stream.
 */
public  void marshal(org.xml.sax.ContentHandler handler
	)
          throws java.io.IOException,
		 org.exolab.castor.xml.MarshalException,
		 org.exolab.castor.xml.ValidationException
{

  org.exolab.castor.xml.Marshaller.marshal(this, handler); 	}
/**
 * Clears only the app-always-exits list; the other four lists are left as they were.
 */
public void removeAllApp_always_exits(
	 )
{	this._app_always_exitsList.removeAllElements(); 	}
public void removeAllMax_success_code(
	 )
{	this._max_success_codeList.removeAllElements(); 	}
public void removeAllMax_success_code_enabled(
	 )
{	this._max_success_code_enabledList.removeAllElements(); 	}
public void removeAllReuse_container(
	 )
{	this._reuse_containerList.removeAllElements(); 	}
public void removeAllReuse_container_after_error(
	 )
{	this._reuse_container_after_errorList.removeAllElements(); 	}
/**
 * Fetches the entry before deleting it so it can be returned. With entries a, b, c, removing index
 * 0 returns a and leaves b at index 0.
 */
public com.norberen.imtk.xml.mfappcfg.App_always_exits removeApp_always_exits(
	int index
	)
{
		 		java.lang.Object obj = this._app_always_exitsList.elementAt(index); 		 		this._app_always_exitsList.removeElementAt(index); 		 		return (com.norberen.imtk.xml.mfappcfg.App_always_exits) obj; 	}
/**
 * Removal shifts later entries down, so removing inside a forward loop by index skips the entry
 * that moves into the freed slot.
 */
public com.norberen.imtk.xml.mfappcfg.Max_success_code removeMax_success_code(
	int index
	)
{
		 		java.lang.Object obj = this._max_success_codeList.elementAt(index); 		 		this._max_success_codeList.removeElementAt(index); 		 		return (com.norberen.imtk.xml.mfappcfg.Max_success_code) obj; 	}
public com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled removeMax_success_code_enabled(
	int index
	)
{
		 		java.lang.Object obj = this._max_success_code_enabledList.elementAt(index); 		 		this._max_success_code_enabledList.removeElementAt(index); 		 		return (com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled) obj; 	}
public com.norberen.imtk.xml.mfappcfg.Reuse_container removeReuse_container(
	int index
	)
{
		 		java.lang.Object obj = this._reuse_containerList.elementAt(index); 		 		this._reuse_containerList.removeElementAt(index); 		 		return (com.norberen.imtk.xml.mfappcfg.Reuse_container) obj; 	}
public com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error removeReuse_container_after_error(
	int index
	)
{
		 		java.lang.Object obj = this._reuse_container_after_errorList.elementAt(index); 		 		this._reuse_container_after_errorList.removeElementAt(index); 		 		return (com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error) obj; 	}
/**
 * Replaces the entry at index in place without changing the count. Vector.setElementAt only
 * accepts an index already occupied, so this cannot append.
 */
public void setApp_always_exits(
	int index, 
		com.norberen.imtk.xml.mfappcfg.App_always_exits vApp_always_exits
	) throws java.lang.IndexOutOfBoundsException 
{			//-- check bounds for index
			if (index < 0 || index > this._app_always_exitsList.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			this._app_always_exitsList.setElementAt(vApp_always_exits, index); 	}
/**
 * Replaces the whole list with the array's contents in order. Only the references are copied in,
 * so later changes to the array itself do not reach this object.
 */
public void setApp_always_exits(
	
		com.norberen.imtk.xml.mfappcfg.App_always_exits[] app_always_exitsArray
	)
{				//-- copy array
			// Clearing first means a zero-length array empties the list.
			_app_always_exitsList.removeAllElements(); 
			for (int i = 0; i < app_always_exitsArray.length; i++) 
{
				_app_always_exitsList.addElement(app_always_exitsArray[i]); 			}
	 	}
/**
 * An in-place replacement keeps the positions of every other Max_success_code entry unchanged.
 */
public void setMax_success_code(
	int index, 
		com.norberen.imtk.xml.mfappcfg.Max_success_code vMax_success_code
	) throws java.lang.IndexOutOfBoundsException 
{			//-- check bounds for index
			if (index < 0 || index > this._max_success_codeList.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			this._max_success_codeList.setElementAt(vMax_success_code, index); 	}
/**
 * After this call the count equals the array length, for example 4 for a four-element array,
 * whatever the list held before.
 */
public void setMax_success_code(
	
		com.norberen.imtk.xml.mfappcfg.Max_success_code[] max_success_codeArray
	)
{				//-- copy array
			_max_success_codeList.removeAllElements(); 
			for (int i = 0; i < max_success_codeArray.length; i++) 
{
				_max_success_codeList.addElement(max_success_codeArray[i]); 			}
	 	}
/**
 * Overwrites one enabled-flag entry and leaves the Max_success_code list alone, so callers that
 * pair the two lists by index must update both.
 */
public void setMax_success_code_enabled(
	int index, 
		com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled vMax_success_code_enabled
	) throws java.lang.IndexOutOfBoundsException 
{			//-- check bounds for index
			if (index < 0 || index > this._max_success_code_enabledList.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			this._max_success_code_enabledList.setElementAt(vMax_success_code_enabled, index); 	}
/**
 * The old enabled-flag entries are discarded before the array is copied in, in array order.
 */
public void setMax_success_code_enabled(
	
		com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled[] max_success_code_enabledArray
	)
{				//-- copy array
			_max_success_code_enabledList.removeAllElements(); 
			for (int i = 0; i < max_success_code_enabledArray.length; i++) 
{
				_max_success_code_enabledList.addElement(max_success_code_enabledArray[i]); 			}
	 	}
/**
 * Replaces one reuse entry; the after-error list is not touched.
 */
public void setReuse_container(
	int index, 
		com.norberen.imtk.xml.mfappcfg.Reuse_container vReuse_container
	) throws java.lang.IndexOutOfBoundsException 
{			//-- check bounds for index
			if (index < 0 || index > this._reuse_containerList.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			this._reuse_containerList.setElementAt(vReuse_container, index); 	}
/**
 * Rebuilds the reuse list from the array, so the array's order becomes the order seen by the
 * getters and the enumeration.
 */
public void setReuse_container(
	
		com.norberen.imtk.xml.mfappcfg.Reuse_container[] reuse_containerArray
	)
{				//-- copy array
			_reuse_containerList.removeAllElements(); 
			for (int i = 0; i < reuse_containerArray.length; i++) 
{
				_reuse_containerList.addElement(reuse_containerArray[i]); 			}
	 	}
/**
 * Same in-place replacement as the other indexed setters, applied to the after-error list only.
 */
public void setReuse_container_after_error(
	int index, 
		com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error vReuse_container_after_error
	) throws java.lang.IndexOutOfBoundsException 
{			//-- check bounds for index
			if (index < 0 || index > this._reuse_container_after_errorList.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			this._reuse_container_after_errorList.setElementAt(vReuse_container_after_error, index); 	}
/**
 * Clearing before the copy guarantees no old after-error entries survive, even when the new array
 * is shorter.
 */
public void setReuse_container_after_error(
	
		com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error[] reuse_container_after_errorArray
	)
{				//-- copy array
			_reuse_container_after_errorList.removeAllElements(); 
			for (int i = 0; i < reuse_container_after_errorArray.length; i++) 
{
				_reuse_container_after_errorList.addElement(reuse_container_after_errorArray[i]); 			}
	 	}
/**
 * Static entry point: Castor reads XML from reader and builds a new DeploymentTypeChoice. The cast
 * is needed because Unmarshaller.unmarshal returns Object, and parse or binding problems come back
 * as MarshalException or ValidationException.
 */
public static com.norberen.imtk.xml.mfappcfg.DeploymentTypeChoice unmarshal(
	
		java.io.Reader reader
	)
          throws org.exolab.castor.xml.MarshalException,
		 org.exolab.castor.xml.ValidationException
{	return (com.norberen.imtk.xml.mfappcfg.DeploymentTypeChoice) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.DeploymentTypeChoice.class, reader); 	}
public void validate(
	 )
    throws org.exolab.castor.xml.ValidationException
  {
  // A fresh Validator checks this object on each call. isValid relies on the same check but
  // reports failure as false instead of throwing.
  Validator validator = new Validator(); 
    validator.validate(this); 
  }
}
