package com.norberen.imtk.xml.mfjava20;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Abstract base class for a field: its mappings and child fields.
 */
public abstract class FieldType implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _name */
	private String _name;

	/** Field _ref */
	private String _ref;

	/** Field _occurs */
	private int _occurs;

	/** Field _dataType */
	private String _dataType;

	/** Field _mappings */
	private Mappings _mappings;

	/** Field _fieldList */
	private ArrayList _fieldList = new ArrayList();

	// ----------------/
	// - Constructors -/
	// ----------------/

	public FieldType() {
		super();
	} // -- com.norberen.imtk.xml.mfjava20.FieldType()

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return the value of field 'Name'.
	 */
	public String getName() {
		return this._name;
	} // -- String getName()

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name the value of field 'name'.
	 */
	public void setName(String name) {
		this._name = name;
	} // -- void setName(String)

	/**
	 * Returns the value of field 'ref'.
	 * 
	 * @return the value of field 'Ref'.
	 */
	public String getRef() {
		return this._ref;
	} // -- String getRef()

	/**
	 * Sets the value of field 'ref'.
	 * 
	 * @param ref the value of field 'ref'.
	 */
	public void setRef(String ref) {
		this._ref = ref;
	} // -- void setRef(String)

	/**
	 * Returns the value of field 'occurs'.
	 * 
	 * @return the value of field 'Occurs'.
	 */
	public int getOccurs() {
		return this._occurs;
	} // -- int getOccurs()

	/**
	 * Sets the value of field 'occurs'.
	 * 
	 * @param occurs the value of field 'occurs'.
	 */
	public void setOccurs(int occurs) {
		this._occurs = occurs;
	} // -- void setOccurs(int)

	/**
	 * Returns the value of field 'dataType'.
	 * 
	 * @return the value of field 'DataType'.
	 */
	public String getDataType() {
		return this._dataType;
	} // -- String getDataType()

	/**
	 * Sets the value of field 'dataType'.
	 * 
	 * @param dataType the value of field 'dataType'.
	 */
	public void setDataType(String dataType) {
		this._dataType = dataType;
	} // -- void setDataType(String)

	/**
	 * Returns the value of field 'mappings'.
	 * 
	 * @return the value of field 'Mappings'.
	 */
	public Mappings getMappings() {
		return this._mappings;
	} // -- Mappings getMappings()

	/**
	 * Sets the value of field 'mappings'.
	 * 
	 * @param mappings the value of field 'mappings'.
	 */
	public void setMappings(Mappings mappings) {
		this._mappings = mappings;
	} // -- void setMappings(Mappings)

	/**
	 * Method addField.
	 * 
	 * @param vField
	 */
	public void addField(Field vField) {
		_fieldList.add(vField);
	} // -- void addField(Field)

	/**
	 * Method getField.
	 * 
	 * @return the field elements, in document order.
	 */
	public Field[] getField() {
		Field[] mArray = new Field[_fieldList.size()];
		return (Field[]) _fieldList.toArray(mArray);
	} // -- Field[] getField()

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			validate();
		} catch (ValidationException vex) {
			return false;
		}
		return true;
	} // -- boolean isValid()

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public abstract void marshal(final Writer out) throws MarshalException, ValidationException;

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public abstract void marshal(final ContentHandler handler)
			throws IOException, MarshalException, ValidationException;

	/**
	 * Method validate.
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according
	 *             to the schema
	 */
	public void validate() throws ValidationException {
		Validator validator = new Validator();
		validator.validate(this);
	} // -- void validate()

}
