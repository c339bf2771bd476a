/*
 * Keeps an ordered, growable list of DeploymentTypeItem entries behind indexed and bulk accessors,
 * with Castor validation and abstract XML writing for subclasses. Every accessor works on the
 * single Vector created in the constructor. Insertion order is therefore the order returned by the
 * array getter and the enumeration. The array setter replaces the whole list rather than merging
 * into it.
 */
package com.norberen.imtk.xml.mfappcfg;

import org.exolab.castor.xml.Validator;

public abstract class DeploymentType implements java.io.Serializable {
	/** Internal container for
vector 
*/
private java.util.Vector _items;

public DeploymentType(

	 )
{	super();
	// The list is created here, so no accessor needs a null check, and a new object reports a
	// count of 0.
	this._items = new java.util.Vector (); 	}
public void addDeploymentTypeItem(
	
		com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem vDeploymentTypeItem
	) throws java.lang.IndexOutOfBoundsException 
{	this._items.addElement(vDeploymentTypeItem); 	}
/**
 * Inserts at index and shifts later items up by one. With 2 items, index 2 appends, while index 3
 * or a negative index makes Vector throw.
 */
public void addDeploymentTypeItem(
	int index, 
		com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem vDeploymentTypeItem
	) throws java.lang.IndexOutOfBoundsException 
{	this._items.insertElementAt(vDeploymentTypeItem, index); 	}
/**
 * The enumeration reads the live list, not a snapshot.
 */
public java.util.Enumeration enumerateDeploymentTypeItem(
	 )
{return this._items.elements();}
public com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem getDeploymentTypeItem(
	int index
	) throws java.lang.IndexOutOfBoundsException  
{			//-- check bounds for index
			if (index < 0 || index > this._items.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			return (com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem) _items.elementAt(index); 	}
public com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem[] getDeploymentTypeItem(
	 )
{			int size = this._items.size(); 			com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem[] mArray = new com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem[size]; 
			for (int index = 0; index < size; index++) 
{
 				mArray[index] = (com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem) _items.elementAt(index); 			}
			return mArray; 	}
public int getDeploymentTypeItemCount(
	 )
{ 			return this._items.size(); 			 	}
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
public abstract void marshal(java.io.Writer out
	)
          throws org.exolab.castor.xml.MarshalException,
		 org.exolab.castor.xml.ValidationException;
public abstract void marshal(org.xml.sax.ContentHandler handler
	)
          throws java.io.IOException,
		 org.exolab.castor.xml.MarshalException,
		 org.exolab.castor.xml.ValidationException;
public void removeAllDeploymentTypeItem(
	 )
{	this._items.removeAllElements(); 	}
public com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem removeDeploymentTypeItem(
	int index
	)
{
		 		// Reads the item before removing it so it can be returned. Later items shift down
		 		// by one. An index outside 0..size-1 makes Vector throw before anything is
		 		// removed.
		 		java.lang.Object obj = this._items.elementAt(index); 		 		this._items.removeElementAt(index); 		 		return (com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem) obj; 	}
public void setDeploymentTypeItem(
	int index, 
		com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem vDeploymentTypeItem
	) throws java.lang.IndexOutOfBoundsException 
{			//-- check bounds for index
			if (index < 0 || index > this._items.size()) 
{
 				throw new IndexOutOfBoundsException(); 			}
			this._items.setElementAt(vDeploymentTypeItem, index); 	}
public void setDeploymentTypeItem(
	
		com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem[] deploymentTypeItemArray
	)
{				//-- copy array
			// The list is cleared first, so a zero-length array leaves it empty and none of the
			// earlier items remain.
			_items.removeAllElements(); 
			for (int i = 0; i < deploymentTypeItemArray.length; i++) 
{
				_items.addElement(deploymentTypeItemArray[i]); 			}
	 	}
public void validate(
	 )
    throws org.exolab.castor.xml.ValidationException
  {
  Validator validator = new Validator(); 
    validator.validate(this); 
  }
}
