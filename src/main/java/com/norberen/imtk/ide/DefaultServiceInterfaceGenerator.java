package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfimtksi.ImtkSi;

//**************************************************************************************************
// Class DefaultServiceInterfaceGenerator
//**************************************************************************************************

/**
 * Generates a default IMTK service element.
 */
public class DefaultServiceInterfaceGenerator
{
	/**
	 * Constructor.
	 */
	public DefaultServiceInterfaceGenerator()
	{
	}

	/**
	 * Generates a default IMTK service.
	 */
	public ImtkSi				generate()
	{
		//generate an XML tree for the IMTK service element
		ImtkSi			imtkSi		= new ImtkSi();

		// Returned exactly as constructed with nothing set on it; each call gives a new, separate
		// element.
		return imtkSi;
	}
}
