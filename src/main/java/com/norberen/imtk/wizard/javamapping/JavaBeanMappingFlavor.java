/*
 * Provides one shared JavaBean mapping flavor, created with JavaBean wizard settings on the first
 * getInstance call and reused afterwards.
 */
package com.norberen.imtk.wizard.javamapping;

public class JavaBeanMappingFlavor extends JavaMappingFlavor
{
	private static JavaBeanMappingFlavor instance;

	public static JavaBeanMappingFlavor getInstance()
	{
		if (instance == null)
			instance = new JavaBeanMappingFlavor();

		return instance;
	}

	private JavaBeanMappingFlavor()
	{
		super(new JavaBeanMappingWizardSettings());
	}
}
