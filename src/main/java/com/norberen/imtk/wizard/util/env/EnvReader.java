package com.norberen.imtk.wizard.util.env;

/**
 * Reading an environment variable.
 */
public interface EnvReader 
{
  /**
   * Get the value of this environment variable.
   * 
   * @param environmentVariableName required
   * @return could be empty string
   */
  public String getEnv(String environmentVariableName);
}
