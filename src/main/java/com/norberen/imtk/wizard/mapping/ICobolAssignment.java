package com.norberen.imtk.wizard.mapping;

/**
 * One value assigned into a COBOL data item, named by its fully qualified path, within the
 * operation node it belongs to.
 */
public interface ICobolAssignment {

  /**
   * Returns the IOperationNode object that that this ICobolAssignment object is a member of
   **/
  public IOperationNode getOperationNode();
  /**
   * Assigns the IOperationNode object to be associated with this ICobolAssignment object
   **/
  public void setOperationNode(IOperationNode node);
  /**
   * Returns the fully qualified path name of the Cobol data item being assigned into
   **/
  public String getFullyQualifiedDataItemName();
  /**
   * Assigns the fully qualified path name of the Cobol data item being assigned into
   **/
  public void setFullyQualifiedDataItemName(String name);
  /**
   * Returns the value to be assigned to the data item
   **/
  public String getValue();
  /**
   * Assigns the value to be assigned to the data item
   **/
  public void setValue(String value);

}
