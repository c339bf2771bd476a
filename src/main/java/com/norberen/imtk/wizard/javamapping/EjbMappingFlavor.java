package com.norberen.imtk.wizard.javamapping;

/**
 * Creates a mapping wizard for the Enterprise JavaBeans.
 *
 */
public class EjbMappingFlavor extends JavaMappingFlavor
{
	private static EjbMappingFlavor instance;

	/**
	 * Creates one shared instance on first call; later calls return it.
	 */
	public static EjbMappingFlavor getInstance()
	{
		if (instance == null)
			instance = new EjbMappingFlavor();
		return instance;
	}

	private EjbMappingFlavor()
	{
		super(new EjbMappingWizardSettings());
	}
}
