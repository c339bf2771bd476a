/*
 * Checked exception whose message names a COBOL XML file that is not valid.
 */
package com.norberen.imtk.wizard.mapping;

public class InvalidCobolXMLException extends Exception
{

  public InvalidCobolXMLException(String dataDictionaryFilename)
  {
    super(new StringBuffer().append("COBOL XML file ").append(
                    dataDictionaryFilename).append(" is not valid").toString());
  }

}
