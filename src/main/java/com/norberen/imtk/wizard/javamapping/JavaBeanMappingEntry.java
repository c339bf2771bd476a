/*
 * Declares the JSP template options of a JavaBean mapping and its mapping type identifier.
 */
package com.norberen.imtk.wizard.javamapping;

public interface JavaBeanMappingEntry
{
	static final String MAPPING_TYPE_IDENTIFIER = "javaBean";

	public boolean generateJspTemplateFile();
	public String getJspTemplateFilename();
}
