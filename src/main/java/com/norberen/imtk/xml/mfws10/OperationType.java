package com.norberen.imtk.xml.mfws10;

import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

/**
 * Abstract base class for an operation: its entry point, hidden parameters and parameters.
 */
public abstract class OperationType implements Serializable {

	// --------------------------/
	// - Class/Member Variables -/
	// --------------------------/

	/** Field _name */
	private String _name;

	/** Field _entryPoint */
	private String _entryPoint;

	/** Field _exitPoints */
	private long _exitPoints;

	/** Field _hiddenParameters */
	private HiddenParameters _hiddenParameters;

	/** Field _parameters */
	private Parameters _parameters;

	// ----------------/
	// - Constructors -/
	// ----------------/

	public OperationType() {
		super();
	} // -- com.norberen.imtk.xml.mfws10.OperationType()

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
	 * Returns the value of field 'entryPoint'.
	 * 
	 * @return the value of field 'EntryPoint'.
	 */
	public String getEntryPoint() {
		return this._entryPoint;
	} // -- String getEntryPoint()

	/**
	 * Sets the value of field 'entryPoint'.
	 * 
	 * @param entryPoint the value of field 'entryPoint'.
	 */
	public void setEntryPoint(String entryPoint) {
		this._entryPoint = entryPoint;
	} // -- void setEntryPoint(String)

	/**
	 * Returns the value of field 'exitPoints'.
	 * 
	 * @return the value of field 'ExitPoints'.
	 */
	public long getExitPoints() {
		return this._exitPoints;
	} // -- long getExitPoints()

	/**
	 * Sets the value of field 'exitPoints'.
	 * 
	 * @param exitPoints the value of field 'exitPoints'.
	 */
	public void setExitPoints(long exitPoints) {
		this._exitPoints = exitPoints;
	} // -- void setExitPoints(long)

	/**
	 * Returns the value of field 'hiddenParameters'.
	 * 
	 * @return the value of field 'HiddenParameters'.
	 */
	public HiddenParameters getHiddenParameters() {
		return this._hiddenParameters;
	} // -- HiddenParameters getHiddenParameters()

	/**
	 * Sets the value of field 'hiddenParameters'.
	 * 
	 * @param hiddenParameters the value of field 'hiddenParameters'.
	 */
	public void setHiddenParameters(HiddenParameters hiddenParameters) {
		this._hiddenParameters = hiddenParameters;
	} // -- void setHiddenParameters(HiddenParameters)

	/**
	 * Returns the value of field 'parameters'.
	 * 
	 * @return the value of field 'Parameters'.
	 */
	public Parameters getParameters() {
		return this._parameters;
	} // -- Parameters getParameters()

	/**
	 * Sets the value of field 'parameters'.
	 * 
	 * @param parameters the value of field 'parameters'.
	 */
	public void setParameters(Parameters parameters) {
		this._parameters = parameters;
	} // -- void setParameters(Parameters)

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
