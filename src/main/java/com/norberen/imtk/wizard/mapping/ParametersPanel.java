package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.wizard.WizardPanel;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.Component;

/**
 * The ParametersPanel interface defines the contract for a panel that
 * allows the user to set up parameters prior to executing the command.
 */
public interface ParametersPanel extends WizardPanel 
{
  /**
   * Returns a reference to this panel's userinterface component.
   *
   * @return the user interface component of this panel
   */
  public Component getComponent();

  /**
   * Returns the COBOL filename.
   * 
   * @return String the COBOL filename
   */
  public String getCobolFilename();

  /**
   * Returns the Service object being currently mapped.
   * 
   * @return the Service object being mapped
   */
  public Service getMapping();

  /**
   * Set the array of existing Service names.
   * @param serviceNames the array of existing Service names
   */
  public void setExistingServiceNames(String[] serviceNames);
  
  /**
   * Return the output directory specified by the user.
   * @return String the output directory
   */
  public String getOutputDirectory();
  
  /**
   * Sets the output directory.
   * @param outputDirectory the output directory to set
   */
  public void setOutputDirectory(String outputDirectory);
  
  /**
   * Returns the default output directory.
   * @return String the default output directory
   */
  public String getDefaultOutputDirectory();
  
  /**
   * Sets the default output directory.
   * @param defaultOutputDirectory the default output directory
   */
  public void setDefaultOutputDirectory(String defaultOutputDirectory);
  
  /**
   * Gets the mapping filename.
   * @return String the mapping filename
   */
  public String getMappingFilename();

  /**
   * Sets the mapping filename.
   * @param mappingFilename the mapping filename to set
   */
  public void setMappingFilename(String mappingFilename);
  
  /**
   * Executes this panel with the given controller.
   * @param controller the MappingWizardController
   * @return true if successful
   */
  public boolean execute(MappingWizardController controller);
} // End of public interface ParametersPanel extends WizardPanel
