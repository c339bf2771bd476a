/*
 * Declares what the wizard's JavaBean parameters page exposes: wrapper class, package, output
 * directory, mapping file, and the JSP template choice and filename.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.mapping.ParametersPanel;

public interface JavaBeanParametersPanel extends ParametersPanel
{
	public String getJavaWrapperClassName();
	public String getJavaPackageName();
	public String getOutputDirectory();
	public String getMappingFilename();
	public boolean generateJspTemplateFile();
	public String getJspTemplateFilename();
}
