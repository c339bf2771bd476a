package com.norberen.imtk.xml.mfappcfg;

/**
 * Class CobolSwitchHandler.
 * 
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
class CobolSwitchHandler extends org.exolab.castor.xml.XMLFieldHandler {


	//----------------/
	//- Constructors -/
	//----------------/

	CobolSwitchHandler(
			com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItemDescriptor  outerDescriptor) {
		super();
		this.outerDescriptor= outerDescriptor;
	} //-- com.norberen.imtk.xml.mfappcfg.CobolSwitchHandler(com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItemDescriptor) 


	//-----------/
	//- Methods -/
	//-----------/

	/**
	 * Method getValue.
	 * 
	 * @param object
	 * @throws java.lang.IllegalStateException
	 *             The getValue method assumes that the
	 *             implementation class is a
	 *             SwitchesTypeChoiceItem
	 * @return the value of the field.
	 */
	public Object getValue(
			final java.lang.Object object)
					throws java.lang.IllegalStateException {
		// A wrong argument type fails here with ClassCastException; this method has no wrapping
		// try.
		SwitchesTypeChoiceItem target = (SwitchesTypeChoiceItem) object;
		return target.getSwitchesTypeCobolSwitch();
	} //-- java.lang.Object getValue(java.lang.Object) 

	/**
	 * Method newInstance.
	 *  This creates a new instance of the Field type.
	 * 
	 * @param parent
	 * @return a new instance of the Field type
	 */
	public Object newInstance(
			final Object parent) {
		// The parent is ignored; each call returns a new, empty SwitchesTypeCobolSwitch for Castor
		// to fill.
		return new SwitchesTypeCobolSwitch();
	} //-- java.lang.Object newInstance(java.lang.Object) 

	/**
	 * Method setValue.
	 * 
	 * @param object
	 * @param value
	 * @throws java.lang.IllegalStateException
	 *             The setValue method assumes that the
	 *             implementation class is a
	 *             SwitchesTypeChoiceItem
	 * @throws java.lang.IllegalArgumentException
	 *             The setValue method assumes that the
	 *             java.lang.Object is a SwitchesTypeCobolSwitch.
	 */
	public void setValue(
			final java.lang.Object object,
			final java.lang.Object value)
					throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
		try {
			SwitchesTypeChoiceItem target = (SwitchesTypeChoiceItem) object;
			// Either cast can fail; a null value passes the cast and clears the field.
			target.setSwitchesTypeCobolSwitch((SwitchesTypeCobolSwitch) value);
		} catch (java.lang.Exception ex) {
			// Any failure, including ClassCastException, is rethrown as IllegalStateException
			// carrying only the original's text, not the exception itself as a cause.
			throw new IllegalStateException(ex.toString());
		}
	} //-- void setValue(java.lang.Object, java.lang.Object) 


	//----------------------/
	//- Instance Variables -/
	//----------------------/

	private final com.norberen.imtk.xml.mfappcfg.SwitchesTypeChoiceItemDescriptor  outerDescriptor;
}
