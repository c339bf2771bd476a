package com.norberen.imtk.wizard.javamapping;

/**
 * Provides data of a mapping entry for an Enterprise JavaBean.
 *
 *
 */
public interface EjbMappingEntry
{
	public static final String MAPPING_TYPE_IDENTIFIER = "ejb";

	/**
	 * 0 means stateless, 1 stateful; the panel throws on other values.
	 */
	public int getSessionType();
	public String getJavaPackageName();
	public String getEjbName();
	public String getJarDisplayName();
}
