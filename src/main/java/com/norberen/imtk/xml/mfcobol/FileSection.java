/*
 * Holds an ordered, growable list of Fd entries and converts it to and from XML through Castor.
 * Callers build or edit the list with the add, set and remove methods, then read it back by index,
 * as a copied array, or through an enumeration. The static unmarshal builds a new instance from a
 * reader. The marshal methods write the current list out. validate and isValid check the object
 * against Castor's validation rules before or after these conversions.
 */
package com.norberen.imtk.xml.mfcobol;

import java.util.Vector;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.Validator;

/**
 * Class FileSection.
 */
public class FileSection implements java.io.Serializable {


      //----------------/
     //- Constructors -/
    //----------------/

    public FileSection() {
        super();
        // The list starts empty, so getFdCount is 0 and getFd() returns a zero-length array until
        // something is added.
        this._fdList = new Vector();
    } //-- com.norberen.imtk.xml.mfcobol.FileSection()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * 
     * 
     * @param vFd
     */
    public void addFd(Fd vFd)
        throws java.lang.IndexOutOfBoundsException
    {
        // Appends at the end; Vector accepts null, so a null entry is stored and later returned as
        // null.
        this._fdList.addElement(vFd);
    } //-- void addFd(com.norberen.imtk.xml.mfcobol.Fd) 

    /**
     * 
     * 
     * @param index
     * @param vFd
     */
    public void addFd(int index, Fd vFd)
        throws java.lang.IndexOutOfBoundsException
    {
        // Inserts before the entry now at index, shifting later entries up by one; index may range
        // from 0 to the current size.
        this._fdList.insertElementAt(vFd, index);
    } //-- void addFd(int, com.norberen.imtk.xml.mfcobol.Fd) 

    /**
     * Method enumerateFd
     */
    public java.util.Enumeration enumerateFd()
    {
        // The enumeration reads the live vector rather than a snapshot.
        return this._fdList.elements();
    } //-- java.util.Enumeration enumerateFd() 

    /**
     * 
     * 
     * @param index
     */
    public Fd getFd(int index)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._fdList.size())) {
            throw new IndexOutOfBoundsException();
        }
        
        return (Fd) _fdList.elementAt(index);
    } //-- com.norberen.imtk.xml.mfcobol.Fd getFd(int) 

    /**
     * Method getFd
     */
    public Fd[] getFd()
    {
        int size = this._fdList.size();
        Fd[] mArray = new Fd[size];
        for (int index = 0; index < size; index++) {
            // Copies references into a fresh array, so reordering the array leaves the list alone
            // while the Fd objects themselves stay shared.
            mArray[index] = (Fd) _fdList.elementAt(index);
        }
        return mArray;
    } //-- com.norberen.imtk.xml.mfcobol.Fd[] getFd() 

    /**
     * Method getFdCount
     */
    public int getFdCount()
    {
        return this._fdList.size();
    } //-- int getFdCount() 

    /**
     * Method isValid
     */
    public boolean isValid()
    {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // Any validation failure becomes false, and the exception's message is discarded.
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor picks the XML form for this class by reflection or a descriptor, and may validate
        // first, hence the ValidationException.
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    public void removeAllFd()
    {
        this._fdList.removeAllElements();
    } //-- void removeAllFd() 

    /**
     * Method removeFd
     * 
     * @param index
     */
    public Fd removeFd(int index)
    {
        // The entry is read before removal so it can be returned; an out-of-range index throws
        // here, before the list changes.
        java.lang.Object obj = this._fdList.elementAt(index);
        this._fdList.removeElementAt(index);
        return (Fd) obj;
    } //-- com.norberen.imtk.xml.mfcobol.Fd removeFd(int) 

    /**
     * 
     * 
     * @param index
     * @param vFd
     */
    public void setFd(int index, Fd vFd)
        throws java.lang.IndexOutOfBoundsException
    {
        //-- check bounds for index
        if ((index < 0) || (index > this._fdList.size())) {
            throw new IndexOutOfBoundsException();
        }
        this._fdList.setElementAt(vFd, index);
    } //-- void setFd(int, com.norberen.imtk.xml.mfcobol.Fd) 

    /**
     * @param fdArray
     */
    public void setFd(Fd[] fdArray)
    {
        //-- copy array
        _fdList.removeAllElements();
        // The list is cleared before the loop, so a null array throws NullPointerException and
        // leaves the list empty.
        for (int i = 0; i < fdArray.length; i++) {
            _fdList.addElement(fdArray[i]);
        }
    } //-- void setFd(com.norberen.imtk.xml.mfcobol.Fd[]) 

    /**
     * Method unmarshal
     * 
     * @param reader
     */
    public static com.norberen.imtk.xml.mfcobol.FileSection unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Returns a newly built instance and never fills an existing one.
        return (com.norberen.imtk.xml.mfcobol.FileSection) Unmarshaller.unmarshal(com.norberen.imtk.xml.mfcobol.FileSection.class, reader);
    } //-- com.norberen.imtk.xml.mfcobol.FileSection unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        Validator validator = new Validator();
        validator.validate(this);
    } //-- void validate() 

      //-----------/
     //- Members -/
    //-----------/

    private java.util.Vector _fdList;

}
