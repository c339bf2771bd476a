package com.norberen.imtk.xml.mfjava20;

import com.norberen.imtk.xml.mfjava20.types.ImplementationEnum;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Abstract base class for service definition.
 */
public abstract class ServiceType implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _name */
	private String _name;

	/** Field _programName */
	private String _programName;

	/** Field _implementation */
	private ImplementationEnum _implementation;

	/** Field _dataDictFilename */
	private String _dataDictFilename;

	/** Field _exitProgramName */
	private String _exitProgramName;

	/** Field _package */
	private String _package;

	/** Field _properties */
	private Properties _properties;

	/** Field _parameterTypeDefs */
	private ParameterTypeDefs _parameterTypeDefs;

	/** Field _operations */
	private Operations _operations;

	// -----------/
	// - Methods -/
	// -----------/

	/**
	 * Returns the value of field 'dataDictFilename'.
	 * 
	 * @return the value of field 'DataDictFilename'.
	 */
	public String getDataDictFilename() {
		return this._dataDictFilename;
	} // -- java.lang.String getDataDictFilename()

	/**
	 * Returns the value of field 'exitProgramName'.
	 * 
	 * @return the value of field 'ExitProgramName'.
	 */
	public String getExitProgramName() {
		return this._exitProgramName;
	} // -- java.lang.String getExitProgramName()

	/**
	 * Returns the value of field 'implementation'.
	 * 
	 * @return the value of field 'Implementation'.
	 */
	public ImplementationEnum getImplementation() {
		return this._implementation;
	} // -- com.norberen.imtk.xml.mfjava20.types.ImplementationEnum getImplementation()

	/**
	 * Returns the value of field 'name'.
	 * 
	 * @return the value of field 'Name'.
	 */
	public String getName() {
		return this._name;
	} // -- java.lang.String getName()

	/**
	 * Returns the value of field 'operations'.
	 * 
	 * @return the value of field 'Operations'.
	 */
	public Operations getOperations() {
		// This is the same live reference held by the service. Edits to the returned Operations
		// apply here directly.
		return this._operations;
	} // -- com.norberen.imtk.xml.mfjava20.Operations getOperations()

	/**
	 * Returns the value of field 'package'.
	 * 
	 * @return the value of field 'Package'.
	 */
	public String getPackage() {
		return this._package;
	} // -- java.lang.String getPackage()

	/**
	 * Returns the value of field 'parameterTypeDefs'.
	 * 
	 * @return the value of field 'ParameterTypeDefs'.
	 */
	public ParameterTypeDefs getParameterTypeDefs() {
		// This is the stored object itself. Modifying it modifies this service's parameter type
		// definitions.
		return this._parameterTypeDefs;
	} // -- com.norberen.imtk.xml.mfjava20.ParameterTypeDefs getParameterTypeDefs()

	/**
	 * Returns the value of field 'programName'.
	 * 
	 * @return the value of field 'ProgramName'.
	 */
	public String getProgramName() {
		return this._programName;
	} // -- java.lang.String getProgramName()

	/**
	 * Returns the value of field 'properties'.
	 * 
	 * @return the value of field 'Properties'.
	 */
	public Properties getProperties() {
		// This returns the stored Properties object itself, not a copy. Changes made through it
		// change this service.
		return this._properties;
	} // -- com.norberen.imtk.xml.mfjava20.Properties getProperties()

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			// Only ValidationException becomes false. Runtime exceptions from validation still
			// reach the caller.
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
	 * Sets the value of field 'dataDictFilename'.
	 * 
	 * @param dataDictFilename the value of field 'dataDictFilename'.
	 */
	public void setDataDictFilename(String dataDictFilename) {
		this._dataDictFilename = dataDictFilename;
	} // -- void setDataDictFilename(java.lang.String)

	/**
	 * Sets the value of field 'exitProgramName'.
	 * 
	 * @param exitProgramName the value of field 'exitProgramName'.
	 */
	public void setExitProgramName(String exitProgramName) {
		this._exitProgramName = exitProgramName;
	} // -- void setExitProgramName(java.lang.String)

	/**
	 * Sets the value of field 'implementation'.
	 * 
	 * @param implementation the value of field 'implementation'.
	 */
	public void setImplementation(ImplementationEnum implementation) {
		// Any enum value or null is accepted here. Whether null passes validate depends on the
		// descriptor rules.
		this._implementation = implementation;
	} // -- void setImplementation(com.norberen.imtk.xml.mfjava20.types.ImplementationEnum)

	/**
	 * Sets the value of field 'name'.
	 * 
	 * @param name the value of field 'name'.
	 */
	public void setName(String name) {
		// No check is made on the name, so empty or null values are stored as given until validate
		// is called.
		this._name = name;
	} // -- void setName(java.lang.String)

	/**
	 * Sets the value of field 'operations'.
	 * 
	 * @param operations the value of field 'operations'.
	 */
	public void setOperations(com.norberen.imtk.xml.mfjava20.Operations operations) {
		// There is no null check, so passing null removes the operations from this service.
		this._operations = operations;
	} // -- void setOperations(com.norberen.imtk.xml.mfjava20.Operations)

	/**
	 * Sets the value of field 'package'.
	 * 
	 * @param _package the value of field 'package'.
	 */
	public void setPackage(String _package) {
		// The parameter carries an underscore because package is a reserved word in Java.
		this._package = _package;
	} // -- void setPackage(java.lang.String)

	/**
	 * Sets the value of field 'parameterTypeDefs'.
	 * 
	 * @param parameterTypeDefs the value of field 'parameterTypeDefs'.
	 */
	public void setParameterTypeDefs(
			com.norberen.imtk.xml.mfjava20.ParameterTypeDefs parameterTypeDefs) {
		this._parameterTypeDefs = parameterTypeDefs;
	} // -- void setParameterTypeDefs(com.norberen.imtk.xml.mfjava20.ParameterTypeDefs)

	/**
	 * Sets the value of field 'programName'.
	 * 
	 * @param programName the value of field 'programName'.
	 */
	public void setProgramName(String programName) {
		this._programName = programName;
	} // -- void setProgramName(java.lang.String)

	/**
	 * Sets the value of field 'properties'.
	 * 
	 * @param properties the value of field 'properties'.
	 */
	public void setProperties(com.norberen.imtk.xml.mfjava20.Properties properties) {
		// Only the reference is stored. Later changes the caller makes to the same Properties
		// object show up here, and null clears the field.
		this._properties = properties;
	} // -- void setProperties(com.norberen.imtk.xml.mfjava20.Properties)

	/**
	 * Method validate.
	 * 
	 * @throws ValidationException
	 *             if this object is an invalid instance according
	 *             to the schema
	 */
	public void validate() throws ValidationException {
		// A new Validator is built on each call. It checks the runtime class of this object, which
		// is always a concrete subclass, so the rules applied are those of that subclass.
		Validator validator = new Validator();
		validator.validate(this);
	} // -- void validate()

}
