/*
 * Declares what the wizard's EJB parameters page exposes: bean, EJB and jar display names,
 * package, output directory, mapping file, and a session type code (stateless 0, stateful 1).
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.mapping.ParametersPanel;

public interface EjbParametersPanel extends ParametersPanel
{
	public static final int SESSION_TYPE_STATELESS = 0;
	public static final int SESSION_TYPE_STATEFUL = 1;

	public String getBeanName();
	public int getSessionType();
	public String getJavaPackageName();
	public String getEjbName();
	public String getJarDisplayName();
	public String getOutputDirectory();
	public String getMappingFilename();
}
