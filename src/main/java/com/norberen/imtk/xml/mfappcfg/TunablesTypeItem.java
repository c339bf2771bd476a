package com.norberen.imtk.xml.mfappcfg;

/**
 * Class TunablesTypeItem: one item of tunablesType, holding its TunablesTypeChoice.
 * 
 */
public class TunablesTypeItem implements java.io.Serializable {


	//--------------------------/
	//- Class/Member Variables -/
	//--------------------------/

	/**
	 * Field _tunablesTypeChoice.
	 */
	private TunablesTypeChoice _tunablesTypeChoice;


	//----------------/
	//- Constructors -/
	//----------------/

	public TunablesTypeItem() {
		super();
	} //-- com.norberen.imtk.xml.mfappcfg.TunablesTypeItem()


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Returns the value of field 'tunablesTypeChoice'.
	 * 
	 * @return the value of field 'TunablesTypeChoice'.
	 */
	public TunablesTypeChoice getTunablesTypeChoice(
	) {
		return this._tunablesTypeChoice;
	} //-- TunablesTypeChoice getTunablesTypeChoice() 

	/**
	 * Sets the value of field 'tunablesTypeChoice'.
	 * 
	 * @param tunablesTypeChoice the value of field
	 * 'tunablesTypeChoice'.
	 */
	public void setTunablesTypeChoice(
			final TunablesTypeChoice tunablesTypeChoice) {
		this._tunablesTypeChoice = tunablesTypeChoice;
	} //-- void setTunablesTypeChoice(TunablesTypeChoice) 

}
