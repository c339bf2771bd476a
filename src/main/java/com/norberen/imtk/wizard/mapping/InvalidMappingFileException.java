/*
 * Checked exception whose message names a mapping file that is not valid.
 */
package com.norberen.imtk.wizard.mapping;

public class InvalidMappingFileException extends Exception
{

  public InvalidMappingFileException(String mappingFilename)
  {
    super(new StringBuffer().append("Mapping file ").append(mappingFilename)
                    .append(" is not valid").toString());
  }

}
