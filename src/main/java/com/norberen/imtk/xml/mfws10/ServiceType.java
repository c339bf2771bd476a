package com.norberen.imtk.xml.mfws10;

import com.norberen.imtk.xml.mfws10.types.ImplementationEnum;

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

	/** Field _properties */
	private Properties _properties;

	/** Field _parameterTypeDefs */
	private ParameterTypeDefs _parameterTypeDefs;

	/** Field _operations */
	private Operations _operations;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public ServiceType() {
		super();
	} // -- com.norberen.imtk.xml.mfws10.ServiceType()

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
	 * Returns the value of field 'programName'.
	 * 
	 * @return the value of field 'ProgramName'.
	 */
	public String getProgramName() {
		return this._programName;
	} // -- String getProgramName()

	/**
	 * Sets the value of field 'programName'.
	 * 
	 * @param programName the value of field 'programName'.
	 */
	public void setProgramName(String programName) {
		this._programName = programName;
	} // -- void setProgramName(String)

	/**
	 * Returns the value of field 'implementation'.
	 * 
	 * @return the value of field 'Implementation'.
	 */
	public ImplementationEnum getImplementation() {
		return this._implementation;
	} // -- ImplementationEnum getImplementation()

	/**
	 * Sets the value of field 'implementation'.
	 * 
	 * @param implementation the value of field 'implementation'.
	 */
	public void setImplementation(ImplementationEnum implementation) {
		this._implementation = implementation;
	} // -- void setImplementation(ImplementationEnum)

	/**
	 * Returns the value of field 'dataDictFilename'.
	 * 
	 * @return the value of field 'DataDictFilename'.
	 */
	public String getDataDictFilename() {
		return this._dataDictFilename;
	} // -- String getDataDictFilename()

	/**
	 * Sets the value of field 'dataDictFilename'.
	 * 
	 * @param dataDictFilename the value of field 'dataDictFilename'.
	 */
	public void setDataDictFilename(String dataDictFilename) {
		this._dataDictFilename = dataDictFilename;
	} // -- void setDataDictFilename(String)

	/**
	 * Returns the value of field 'properties'.
	 * 
	 * @return the value of field 'Properties'.
	 */
	public Properties getProperties() {
		return this._properties;
	} // -- Properties getProperties()

	/**
	 * Sets the value of field 'properties'.
	 * 
	 * @param properties the value of field 'properties'.
	 */
	public void setProperties(Properties properties) {
		this._properties = properties;
	} // -- void setProperties(Properties)

	/**
	 * Returns the value of field 'parameterTypeDefs'.
	 * 
	 * @return the value of field 'ParameterTypeDefs'.
	 */
	public ParameterTypeDefs getParameterTypeDefs() {
		return this._parameterTypeDefs;
	} // -- ParameterTypeDefs getParameterTypeDefs()

	/**
	 * Sets the value of field 'parameterTypeDefs'.
	 * 
	 * @param parameterTypeDefs the value of field 'parameterTypeDefs'.
	 */
	public void setParameterTypeDefs(ParameterTypeDefs parameterTypeDefs) {
		this._parameterTypeDefs = parameterTypeDefs;
	} // -- void setParameterTypeDefs(ParameterTypeDefs)

	/**
	 * Returns the value of field 'operations'.
	 * 
	 * @return the value of field 'Operations'.
	 */
	public Operations getOperations() {
		return this._operations;
	} // -- Operations getOperations()

	/**
	 * Sets the value of field 'operations'.
	 * 
	 * @param operations the value of field 'operations'.
	 */
	public void setOperations(Operations operations) {
		this._operations = operations;
	} // -- void setOperations(Operations)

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
