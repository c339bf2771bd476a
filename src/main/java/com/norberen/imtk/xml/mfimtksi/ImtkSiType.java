/*
 * Holds three ordered lists of mapping objects (web service, Java interface and EJB interface) for
 * XML binding through Castor. Each list has the same operations: append or insert, get or set by
 * position, get or replace as a whole array, count, remove, clear and enumerate. The constructor
 * creates all three lists up front. So even an object with no mapping elements reports counts of
 * zero and empty arrays, never null. marshal, unmarshal and validate hand the whole object to
 * Castor, and the handlers in ImtkSiTypeDescriptor read and fill the lists.
 */
package com.norberen.imtk.xml.mfimtksi;

/**
 * Class ImtkSiType.
 * 
 */
public class ImtkSiType implements java.io.Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/**
	 * Field _webServiceMappingList
	 */
	private java.util.ArrayList _webServiceMappingList;

	/**
	 * Field _javaInterfaceMappingList
	 */
	private java.util.ArrayList _javaInterfaceMappingList;

	/**
	 * Field _ejbInterfaceMappingList
	 */
	private java.util.ArrayList _ejbInterfaceMappingList;

	// ----------------/
	// - Constructors -/
	// ----------------/

	/**
	 * Method constructor
	 */
	public ImtkSiType() {
		super();
		// Creating the lists here lets every method below use them without null checks.
		_webServiceMappingList = new java.util.ArrayList();
		_javaInterfaceMappingList = new java.util.ArrayList();
		_ejbInterfaceMappingList = new java.util.ArrayList();
	}

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Method addEjbInterfaceMapping
	 * 
	 * @param vEjbInterfaceMapping
	 */
	public void addEjbInterfaceMapping(EjbInterfaceMapping vEjbInterfaceMapping)
			throws java.lang.IndexOutOfBoundsException {
		// Appends at the end. The ArrayList accepts null and duplicates, and the Castor handlers
		// use this form for each parsed element.
		_ejbInterfaceMappingList.add(vEjbInterfaceMapping);
	}

	/**
	 * Method addEjbInterfaceMapping
	 * 
	 * @param index
	 * @param vEjbInterfaceMapping
	 */
	public void addEjbInterfaceMapping(int index,
			EjbInterfaceMapping vEjbInterfaceMapping)
			throws java.lang.IndexOutOfBoundsException {
		// Inserts at index and shifts later entries right. index may equal the count, which
		// appends. For example, with 2 entries index 2 appends, while index 3 or -1 makes
		// ArrayList throw IndexOutOfBoundsException.
		_ejbInterfaceMappingList.add(index, vEjbInterfaceMapping);
	}

	/**
	 * Method addJavaInterfaceMapping
	 * 
	 * @param vJavaInterfaceMapping
	 */
	public void addJavaInterfaceMapping(
			JavaInterfaceMapping vJavaInterfaceMapping)
			throws java.lang.IndexOutOfBoundsException {
		// Same append rules as addEjbInterfaceMapping, applied to the Java interface list.
		_javaInterfaceMappingList.add(vJavaInterfaceMapping);
	}

	/**
	 * Method addJavaInterfaceMapping
	 * 
	 * @param index
	 * @param vJavaInterfaceMapping
	 */
	public void addJavaInterfaceMapping(int index,
			JavaInterfaceMapping vJavaInterfaceMapping)
			throws java.lang.IndexOutOfBoundsException {
		// Same insert rules as the indexed EJB form: valid indexes run from 0 up to the current
		// count.
		_javaInterfaceMappingList.add(index, vJavaInterfaceMapping);
	}

	/**
	 * Method addWebServiceMapping
	 * 
	 * @param vWebServiceMapping
	 */
	public void addWebServiceMapping(WebServiceMapping vWebServiceMapping)
			throws java.lang.IndexOutOfBoundsException {
		// Append used by the web service handler in the descriptor for each parsed element.
		_webServiceMappingList.add(vWebServiceMapping);
	}

	/**
	 * Method addWebServiceMapping
	 * 
	 * @param index
	 * @param vWebServiceMapping
	 */
	public void addWebServiceMapping(int index,
			WebServiceMapping vWebServiceMapping)
			throws java.lang.IndexOutOfBoundsException {
		// Same insert rules as the other indexed add methods.
		_webServiceMappingList.add(index, vWebServiceMapping);
	}

	/**
	 * Method clearEjbInterfaceMapping
	 */
	public void clearEjbInterfaceMapping() {
		// Empties the list in place. Arrays returned earlier by getEjbInterfaceMapping() are
		// separate copies and keep their elements.
		_ejbInterfaceMappingList.clear();
	}

	/**
	 * Method clearJavaInterfaceMapping
	 */
	public void clearJavaInterfaceMapping() {
		_javaInterfaceMappingList.clear();
	}

	/**
	 * Method clearWebServiceMapping
	 */
	public void clearWebServiceMapping() {
		_webServiceMappingList.clear();
	}

	/**
	 * Method enumerateEjbInterfaceMapping
	 */
	public java.util.Enumeration enumerateEjbInterfaceMapping() {
		// Wraps a live iterator over the list rather than a copy. Adding or removing mappings
		// during enumeration may make the iterator throw ConcurrentModificationException.
		return new org.exolab.castor.util.IteratorEnumeration(
				_ejbInterfaceMappingList.iterator());
	}

	/**
	 * Method enumerateJavaInterfaceMapping
	 */
	public java.util.Enumeration enumerateJavaInterfaceMapping() {
		return new org.exolab.castor.util.IteratorEnumeration(
				_javaInterfaceMappingList.iterator());
	}

	/**
	 * Method enumerateWebServiceMapping
	 */
	public java.util.Enumeration enumerateWebServiceMapping() {
		return new org.exolab.castor.util.IteratorEnumeration(
				_webServiceMappingList.iterator());
	}

	/**
	 * Method getEjbInterfaceMapping
	 * 
	 * @param index
	 */
	public EjbInterfaceMapping getEjbInterfaceMapping(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _ejbInterfaceMappingList.size()) {
			throw new IndexOutOfBoundsException();
		}

		// Reads by position without removing. The check above rejects negative indexes before the
		// list is touched.
		return (EjbInterfaceMapping) _ejbInterfaceMappingList.get(index);
	}

	/**
	 * Method getEjbInterfaceMapping
	 */
	public EjbInterfaceMapping[] getEjbInterfaceMapping() {
		// Copies element by element into an array of exactly the current size. An empty list gives
		// a zero-length array, not null, and writes to the array never reach the list.
		int size = _ejbInterfaceMappingList.size();
		EjbInterfaceMapping[] mArray = new EjbInterfaceMapping[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (EjbInterfaceMapping) _ejbInterfaceMappingList
					.get(index);
		}
		return mArray;
	}

	/**
	 * Method getEjbInterfaceMappingCount
	 */
	public int getEjbInterfaceMappingCount() {
		return _ejbInterfaceMappingList.size();
	}

	/**
	 * Method getJavaInterfaceMapping
	 * 
	 * @param index
	 */
	public JavaInterfaceMapping getJavaInterfaceMapping(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _javaInterfaceMappingList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (JavaInterfaceMapping) _javaInterfaceMappingList.get(index);
	}

	/**
	 * Method getJavaInterfaceMapping
	 */
	public JavaInterfaceMapping[] getJavaInterfaceMapping() {
		// Same copying approach as the EJB array getter.
		int size = _javaInterfaceMappingList.size();
		JavaInterfaceMapping[] mArray = new JavaInterfaceMapping[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (JavaInterfaceMapping) _javaInterfaceMappingList
					.get(index);
		}
		return mArray;
	}

	/**
	 * Method getJavaInterfaceMappingCount
	 */
	public int getJavaInterfaceMappingCount() {
		return _javaInterfaceMappingList.size();
	}

	/**
	 * Method getWebServiceMapping
	 * 
	 * @param index
	 */
	public WebServiceMapping getWebServiceMapping(int index)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _webServiceMappingList.size()) {
			throw new IndexOutOfBoundsException();
		}

		return (WebServiceMapping) _webServiceMappingList.get(index);
	}

	/**
	 * Method getWebServiceMapping
	 */
	public WebServiceMapping[] getWebServiceMapping() {
		// Same copying approach as the EJB array getter.
		int size = _webServiceMappingList.size();
		WebServiceMapping[] mArray = new WebServiceMapping[size];
		for (int index = 0; index < size; index++) {
			mArray[index] = (WebServiceMapping) _webServiceMappingList
					.get(index);
		}
		return mArray;
	}

	/**
	 * Method getWebServiceMappingCount
	 */
	public int getWebServiceMappingCount() {
		return _webServiceMappingList.size();
	}

	/**
	 * Method isValid
	 */
	public boolean isValid() {
		// Turns the exception-based check into a boolean: a ValidationException from validate()
		// yields false, and anything else that validate() throws still propagates.
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	}

	/**
	 * Method marshal
	 * 
	 * @param out
	 */
	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Castor writes each list as repeated child elements. It can fail with MarshalException or
		// ValidationException.
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	}

	/**
	 * Method marshal
	 * 
	 * @param handler
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException, org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	}

	/**
	 * Method removeEjbInterfaceMapping
	 * 
	 * @param vEjbInterfaceMapping
	 */
	public boolean removeEjbInterfaceMapping(
			EjbInterfaceMapping vEjbInterfaceMapping) {
		// Removes only the first element equal to the argument by equals(). If nothing matches, it
		// returns false and leaves the list unchanged.
		boolean removed = _ejbInterfaceMappingList
				.remove(vEjbInterfaceMapping);
		return removed;
	}

	/**
	 * Method removeJavaInterfaceMapping
	 * 
	 * @param vJavaInterfaceMapping
	 */
	public boolean removeJavaInterfaceMapping(
			JavaInterfaceMapping vJavaInterfaceMapping) {
		boolean removed = _javaInterfaceMappingList
				.remove(vJavaInterfaceMapping);
		return removed;
	}

	/**
	 * Method removeWebServiceMapping
	 * 
	 * @param vWebServiceMapping
	 */
	public boolean removeWebServiceMapping(WebServiceMapping vWebServiceMapping) {
		boolean removed = _webServiceMappingList.remove(vWebServiceMapping);
		return removed;
	}

	/**
	 * Method setEjbInterfaceMapping
	 * 
	 * @param index
	 * @param vEjbInterfaceMapping
	 */
	public void setEjbInterfaceMapping(int index,
			EjbInterfaceMapping vEjbInterfaceMapping)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _ejbInterfaceMappingList.size()) {
			throw new IndexOutOfBoundsException();
		}
		// Replaces the entry at index without changing the count. ArrayList.set accepts only 0 to
		// count-1, so this cannot append.
		_ejbInterfaceMappingList.set(index, vEjbInterfaceMapping);
	}

	/**
	 * 
	 * 
	 * @param ejbInterfaceMappingArray
	 */
	public void setEjbInterfaceMapping(
			EjbInterfaceMapping[] ejbInterfaceMappingArray) {
		// -- copy array
		_ejbInterfaceMappingList.clear();

		// Clears first so old entries never mix with new ones, then copies the elements in array
		// order. The list does not keep the array, so later edits to the array have no effect. A
		// null array throws NullPointerException after the list has already been cleared.
		for (int i = 0; i < ejbInterfaceMappingArray.length; i++) {
			_ejbInterfaceMappingList.add(ejbInterfaceMappingArray[i]);
		}
	}

	/**
	 * Method setJavaInterfaceMapping
	 * 
	 * @param index
	 * @param vJavaInterfaceMapping
	 */
	public void setJavaInterfaceMapping(int index,
			JavaInterfaceMapping vJavaInterfaceMapping)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _javaInterfaceMappingList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_javaInterfaceMappingList.set(index, vJavaInterfaceMapping);
	}

	/**
	 * 
	 * 
	 * @param javaInterfaceMappingArray
	 */
	public void setJavaInterfaceMapping(
			JavaInterfaceMapping[] javaInterfaceMappingArray) {
		// -- copy array
		_javaInterfaceMappingList.clear();

		// Same clear-then-copy replacement as setEjbInterfaceMapping(array).
		for (int i = 0; i < javaInterfaceMappingArray.length; i++) {
			_javaInterfaceMappingList.add(javaInterfaceMappingArray[i]);
		}
	}

	/**
	 * Method setWebServiceMapping
	 * 
	 * @param index
	 * @param vWebServiceMapping
	 */
	public void setWebServiceMapping(int index,
			WebServiceMapping vWebServiceMapping)
			throws java.lang.IndexOutOfBoundsException {
		// check bounds for index
		if (index < 0 || index > _webServiceMappingList.size()) {
			throw new IndexOutOfBoundsException();
		}
		_webServiceMappingList.set(index, vWebServiceMapping);
	}

	/**
	 * 
	 * 
	 * @param webServiceMappingArray
	 */
	public void setWebServiceMapping(WebServiceMapping[] webServiceMappingArray) {
		// -- copy array
		_webServiceMappingList.clear();

		// Same clear-then-copy replacement as setEjbInterfaceMapping(array).
		for (int i = 0; i < webServiceMappingArray.length; i++) {
			_webServiceMappingList.add(webServiceMappingArray[i]);
		}
	}

	/**
	 * Method unmarshal
	 * 
	 * @param reader
	 */
	public static java.lang.Object unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException {
		// Builds a new ImtkSiType from the XML on the reader. The declared return type is still
		// Object, so callers must cast.
		return (com.norberen.imtk.xml.mfimtksi.ImtkSiType) org.exolab.castor.xml.Unmarshaller
				.unmarshal(
						com.norberen.imtk.xml.mfimtksi.ImtkSiType.class,
						reader);
	}

	/**
	 * Method validate
	 */
	public void validate() throws org.exolab.castor.xml.ValidationException {
		// A new Validator on each call checks the object against the field validators in its
		// descriptor, such as the minimum occurrence of zero set for each list.
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	}

}
