package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfimtkideconfig.ImtkIdeConfig;

//****************************************************************************

/**	Generates the IDE configuration used when no MfImtkIde.cfg exists.
 */

//****************************************************************************

public class DefaultConfigGenerator
{
	// The default position and size of the main window.
	private static final int			X_COORDINATE		= 50;
	private static final int			Y_COORDINATE		= 50;
	private static final int			WIDTH				= 800;
	private static final int			HEIGHT				= 600;

	/**	Returns the default configuration: the main window at its default bounds, with no default
	 *	directory and no last opened file.
	 */
	public ImtkIdeConfig		generateDefaultConfig	()
	{
		ImtkIdeConfig			config		= new ImtkIdeConfig();
		config.setXCoordinate(X_COORDINATE);
		config.setYCoordinate(Y_COORDINATE);
		config.setWidth(WIDTH);
		config.setHeight(HEIGHT);
		return config;
	}
}
