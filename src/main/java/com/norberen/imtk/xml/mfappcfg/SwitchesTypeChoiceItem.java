package com.norberen.imtk.xml.mfappcfg;

/**
 * Class SwitchesTypeChoiceItem.
 * 
 */
public class SwitchesTypeChoiceItem implements java.io.Serializable {

	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _switchesTypeCobolSwitch.
	 */
	private SwitchesTypeCobolSwitch _switchesTypeCobolSwitch;

	/**
	 * Field _rts_switch.
	 */
	private Rts_switch _rts_switch;


	//----------------/
	//- Constructors -/
	//----------------/

	public SwitchesTypeChoiceItem() {
		// Both fields start null; the descriptor marks the class as a choice, so a document
		// normally fills only one of them.
		super();
	}

	/**
	 * Returns the value of field 'rts_switch'.
	 * 
	 * @return Rts_switch
	 * @return the value of field 'rts_switch'.
	 */
	public Rts_switch getRts_switch(
	) {
		// Returns null until a value is set directly or through unmarshalling.
		return this._rts_switch;
	} //-- com.norberen.imtk.xml.mfappcfg.Rts_switch getRts_switch() 

	/**
	 * Returns the value of field 'switchesTypeCobolSwitch'.
	 * 
	 * @return SwitchesTypeCobolSwitch
	 * @return the value of field 'switchesTypeCobolSwitch'.
	 */
	public SwitchesTypeCobolSwitch getSwitchesTypeCobolSwitch(
	) {
		return this._switchesTypeCobolSwitch;
	} //-- SwitchesTypeCobolSwitch getSwitchesTypeCobolSwitch() 

	/**
	 * Sets the value of field 'rts_switch'.
	 * 
	 * @param rts_switch the value of field 'rts_switch'.
	 */
	public void setRts_switch(
			final Rts_switch rts_switch) {
		// Setting this does not clear the cobol switch field; nothing in this class keeps the two
		// fields mutually exclusive.
		this._rts_switch = rts_switch;
	} //-- void setRts_switch(com.norberen.imtk.xml.mfappcfg.Rts_switch) 

	/**
	 * Sets the value of field 'switchesTypeCobolSwitch'.
	 * 
	 * @param switchesTypeCobolSwitch the value of field
	 * 'switchesTypeCobolSwitch'.
	 */
	public void setSwitchesTypeCobolSwitch(
			final SwitchesTypeCobolSwitch switchesTypeCobolSwitch) {
		// Setting this does not clear the rts_switch field; both may end up non-null.
		this._switchesTypeCobolSwitch = switchesTypeCobolSwitch;
	} //-- void setSwitchesTypeCobolSwitch(com.norberen.imtk.xml.mfappcfg.SwitchesTypeCobolSwitch) 


}
