package com.norberen.imtk.xml.mfappcfg;

/**
 * Class Application_configuration, the application_configuration element: the root of a
 * runtime configuration (.rtc) file.
 * 
 */
public class Application_configuration implements java.io.Serializable {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _envvars.
	 */
	private com.norberen.imtk.xml.mfappcfg.Envvars _envvars;

	/**
	 * Field _switches.
	 */
	private com.norberen.imtk.xml.mfappcfg.Switches _switches;

	/**
	 * Field _tunables.
	 */
	private com.norberen.imtk.xml.mfappcfg.Tunables _tunables;

	/**
	 * Field _deployment.
	 */
	private com.norberen.imtk.xml.mfappcfg.Deployment _deployment;


	//----------------/
	//- Constructors -/
	//----------------/

	public Application_configuration() {
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.Application_configuration()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'deployment'.
	 * 
	 * @return the value of field 'Deployment'.
	 */
	public com.norberen.imtk.xml.mfappcfg.Deployment getDeployment(
	) {
		return this._deployment;
	} //-- com.norberen.imtk.xml.mfappcfg.Deployment getDeployment() 

	/**
	 * Returns the value of field 'envvars'.
	 * 
	 * @return the value of field 'Envvars'.
	 */
	public com.norberen.imtk.xml.mfappcfg.Envvars getEnvvars(
	) {
		return this._envvars;
	} //-- com.norberen.imtk.xml.mfappcfg.Envvars getEnvvars() 

	/**
	 * Returns the value of field 'switches'.
	 * 
	 * @return the value of field 'Switches'.
	 */
	public com.norberen.imtk.xml.mfappcfg.Switches getSwitches(
	) {
		return this._switches;
	} //-- com.norberen.imtk.xml.mfappcfg.Switches getSwitches() 

	/**
	 * Returns the value of field 'tunables'.
	 * 
	 * @return the value of field 'Tunables'.
	 */
	public com.norberen.imtk.xml.mfappcfg.Tunables getTunables(
	) {
		return this._tunables;
	} //-- com.norberen.imtk.xml.mfappcfg.Tunables getTunables() 

	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid(
	) {
		try {
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex) {
			return false;
		}
		return true;
	} //-- boolean isValid() 

	/**
	 * Method marshal.
	 * 
	 * @param out
	 */
	public void marshal(
			final java.io.Writer out)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} //-- void marshal(java.io.Writer) 

	/**
	 * Method marshal.
	 * 
	 * @param handler
	 */
	public void marshal(
			final org.xml.sax.ContentHandler handler)
					throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} //-- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Sets the value of field 'deployment'.
	 * 
	 * @param deployment the value of field 'deployment'.
	 */
	public void setDeployment(
			final com.norberen.imtk.xml.mfappcfg.Deployment deployment) {
		this._deployment = deployment;
	} //-- void setDeployment(com.norberen.imtk.xml.mfappcfg.Deployment) 

	/**
	 * Sets the value of field 'envvars'.
	 * 
	 * @param envvars the value of field 'envvars'.
	 */
	public void setEnvvars(
			final com.norberen.imtk.xml.mfappcfg.Envvars envvars) {
		this._envvars = envvars;
	} //-- void setEnvvars(com.norberen.imtk.xml.mfappcfg.Envvars) 

	/**
	 * Sets the value of field 'switches'.
	 * 
	 * @param switches the value of field 'switches'.
	 */
	public void setSwitches(
			final com.norberen.imtk.xml.mfappcfg.Switches switches) {
		this._switches = switches;
	} //-- void setSwitches(com.norberen.imtk.xml.mfappcfg.Switches) 

	/**
	 * Sets the value of field 'tunables'.
	 * 
	 * @param tunables the value of field 'tunables'.
	 */
	public void setTunables(
			final com.norberen.imtk.xml.mfappcfg.Tunables tunables) {
		this._tunables = tunables;
	} //-- void setTunables(com.norberen.imtk.xml.mfappcfg.Tunables) 

	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @return the unmarshaled
	 * com.norberen.imtk.xml.mfappcfg.Application_configuration
	 */
	public static com.norberen.imtk.xml.mfappcfg.Application_configuration unmarshal(
			final java.io.Reader reader)
					throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
		return (com.norberen.imtk.xml.mfappcfg.Application_configuration) org.exolab.castor.xml.Unmarshaller.unmarshal(com.norberen.imtk.xml.mfappcfg.Application_configuration.class, reader);
	} //-- com.norberen.imtk.xml.mfappcfg.Application_configuration unmarshal(java.io.Reader) 

	/**
	 * 
	 * 
	 * @throws org.exolab.castor.xml.ValidationException if this
	 * object is an invalid instance according to the schema
	 */
	public void validate(
	)
			throws org.exolab.castor.xml.ValidationException {
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} //-- void validate() 

}
