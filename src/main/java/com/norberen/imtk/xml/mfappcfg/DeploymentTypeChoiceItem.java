package com.norberen.imtk.xml.mfappcfg;

/**
 * One item of a deployment type choice.
 * 
 */
public class DeploymentTypeChoiceItem implements java.io.Serializable {


		//--------------------------/
		//- Class/Member Variables -/
		//--------------------------/

	/**
	 * Field _reuse_container
	 */
	private Reuse_container _reuse_container;

	/**
	 * Field _max_success_code
	 */
	private Max_success_code _max_success_code;

	/**
	 * Field _max_success_code_enabled
	 */
	private Max_success_code_enabled _max_success_code_enabled;

	/**
	 * Field _app_always_exits
	 */
	private App_always_exits _app_always_exits;

	/**
	 * Field _reuse_container_after_error
	 */
	private Reuse_container_after_error _reuse_container_after_error;


		//-----------/
		//- Methods -/
		//-----------/

	/**
	 * Returns the value of field 'app_always_exits'.
	 * 
	 * @return the value of field 'App_always_exits'.
	 */
	public com.norberen.imtk.xml.mfappcfg.App_always_exits getApp_always_exits()
	{
		// Every field starts as null and no setter rejects null, so each getter here may return
		// null when that element is absent.
		return this._app_always_exits;
	} //-- com.norberen.imtk.xml.mfappcfg.App_always_exits getApp_always_exits() 

	/**
	 * Returns the value of field 'max_success_code'.
	 * 
	 * @return the value of field 'Max_success_code'.
	 */
	public com.norberen.imtk.xml.mfappcfg.Max_success_code getMax_success_code()
	{
		// The limit and its on/off switch are kept in two separate fields, and either one may be
		// set without the other.
		return this._max_success_code;
	} //-- com.norberen.imtk.xml.mfappcfg.Max_success_code getMax_success_code() 

	/**
	 * Returns the value of field 'max_success_code_enabled'.
	 * 
	 * @return the value of field 'Max_success_code_enabled'.
	 */
	public com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled getMax_success_code_enabled()
	{
		return this._max_success_code_enabled;
	} //-- com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled getMax_success_code_enabled() 

	/**
	 * Returns the value of field 'reuse_container'.
	 * 
	 * @return the value of field 'Reuse_container'.
	 */
	public com.norberen.imtk.xml.mfappcfg.Reuse_container getReuse_container()
	{
		// Container reuse in general and reuse after an error are separate fields, each set
		// independently.
		return this._reuse_container;
	} //-- com.norberen.imtk.xml.mfappcfg.Reuse_container getReuse_container() 

	/**
	 * Returns the value of field
	 * 'reuse_container_after_error'.
	 * 
	 * @return the value of field 'Reuse_container_after_error'.
	 */
	public com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error getReuse_container_after_error()
	{
		// Null here means the element is absent, not a false or zero value.
		return this._reuse_container_after_error;
	} //-- com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error getReuse_container_after_error() 

	/**
	 * Sets the value of field 'app_always_exits'.
	 * 
	 * @param app_always_exits the value of field
	 * 'app_always_exits'.
	 */
	public void setApp_always_exits(
			final com.norberen.imtk.xml.mfappcfg.App_always_exits app_always_exits)
	{
		// Passing null clears the element. The object is stored as given, not copied, so later
		// changes to it show through.
		this._app_always_exits = app_always_exits;
	} //-- void setApp_always_exits(com.norberen.imtk.xml.mfappcfg.App_always_exits) 

	/**
	 * Sets the value of field 'max_success_code'.
	 * 
	 * @param max_success_code the value of field
	 * 'max_success_code'.
	 */
	public void setMax_success_code(
			final com.norberen.imtk.xml.mfappcfg.Max_success_code max_success_code)
	{
		// Setting this does not touch max_success_code_enabled; the two fields are kept apart.
		this._max_success_code = max_success_code;
	} //-- void setMax_success_code(com.norberen.imtk.xml.mfappcfg.Max_success_code) 

	/**
	 * Sets the value of field 'max_success_code_enabled'.
	 * 
	 * @param max_success_code_enabled the value of field
	 * 'max_success_code_enabled'.
	 */
	public void setMax_success_code_enabled(
			final com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled max_success_code_enabled)
	{
		this._max_success_code_enabled = max_success_code_enabled;
	} //-- void setMax_success_code_enabled(com.norberen.imtk.xml.mfappcfg.Max_success_code_enabled) 

	/**
	 * Sets the value of field 'reuse_container'.
	 * 
	 * @param reuse_container the value of field 'reuse_container'.
	 */
	public void setReuse_container(
			final com.norberen.imtk.xml.mfappcfg.Reuse_container reuse_container)
	{
		// This is independent of reuse_container_after_error, and neither setter changes the
		// other.
		this._reuse_container = reuse_container;
	} //-- void setReuse_container(com.norberen.imtk.xml.mfappcfg.Reuse_container) 

	/**
	 * Sets the value of field 'reuse_container_after_error'.
	 * 
	 * @param reuse_container_after_error the value of field
	 * 'reuse_container_after_error'.
	 */
	public void setReuse_container_after_error(
			final com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error reuse_container_after_error)
	{
		this._reuse_container_after_error = reuse_container_after_error;
	} //-- void setReuse_container_after_error(com.norberen.imtk.xml.mfappcfg.Reuse_container_after_error) 

}
