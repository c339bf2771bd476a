package com.norberen.imtk.xml.mfappcfg;

/**
 * Class DeploymentTypeItem: one item of deploymentType, holding its DeploymentTypeChoice.
 * 
 */
public class DeploymentTypeItem implements java.io.Serializable {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _deploymentTypeChoice.
	 */
	private DeploymentTypeChoice _deploymentTypeChoice;


	//----------------/
	//- Constructors -/
	//----------------/

	public DeploymentTypeItem() {
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.DeploymentTypeItem()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'deploymentTypeChoice'.
	 * 
	 * @return the value of field 'DeploymentTypeChoice'.
	 */
	public DeploymentTypeChoice getDeploymentTypeChoice(
	) {
		return this._deploymentTypeChoice;
	} //-- DeploymentTypeChoice getDeploymentTypeChoice() 

	/**
	 * Sets the value of field 'deploymentTypeChoice'.
	 * 
	 * @param deploymentTypeChoice the value of field
	 * 'deploymentTypeChoice'.
	 */
	public void setDeploymentTypeChoice(
			final DeploymentTypeChoice deploymentTypeChoice) {
		this._deploymentTypeChoice = deploymentTypeChoice;
	} //-- void setDeploymentTypeChoice(DeploymentTypeChoice) 

}
