package com.norberen.imtk.xml.mfappcfg;

/**
 * Class SwitchesTypeItem: one item of switchesType, holding its SwitchesTypeChoice.
 * 
 */
public class SwitchesTypeItem implements java.io.Serializable {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _switchesTypeChoice.
	 */
	private SwitchesTypeChoice _switchesTypeChoice;


	//----------------/
	//- Constructors -/
	//----------------/

	public SwitchesTypeItem() {
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.SwitchesTypeItem()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'switchesTypeChoice'.
	 * 
	 * @return the value of field 'SwitchesTypeChoice'.
	 */
	public SwitchesTypeChoice getSwitchesTypeChoice(
	) {
		return this._switchesTypeChoice;
	} //-- SwitchesTypeChoice getSwitchesTypeChoice() 

	/**
	 * Sets the value of field 'switchesTypeChoice'.
	 * 
	 * @param switchesTypeChoice the value of field
	 * 'switchesTypeChoice'.
	 */
	public void setSwitchesTypeChoice(
			final SwitchesTypeChoice switchesTypeChoice) {
		this._switchesTypeChoice = switchesTypeChoice;
	} //-- void setSwitchesTypeChoice(SwitchesTypeChoice) 

}
