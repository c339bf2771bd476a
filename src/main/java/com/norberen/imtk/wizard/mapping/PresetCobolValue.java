package com.norberen.imtk.wizard.mapping;

/**
 * Pairs a fully qualified COBOL data item name with the value to preset for it. Both are stored as
 * given, with no check for null or format.
 */
public class PresetCobolValue implements IPresetCobolValue
{
  /**
   * Left null by the constructor and set only through setOperationNode.
   */
  private IOperationNode operationNode;
  private String fullyQualifiedDataItemName;
  private String value;

  /**
   * Constructor
   *
   * @param fullyQualifiedDataItemName the fully qualified name of the data item
   * @param value the desired value for the cobol field
   */
  public PresetCobolValue(String fullyQualifiedDataItemName, String value)
  {
    this.fullyQualifiedDataItemName = fullyQualifiedDataItemName;
    this.value = value;
  } // End of public PresetCobolValue(String fullyQualifiedDataItemName, ...)

  /**
   * Returns the IOperationNode object
   *
   * @return the IOperationNode object
   */
  public IOperationNode getOperationNode()
  {
    return operationNode;
  } // End of public IOperationNode getOperationNode()

  /**
   * Sets the IOperationNode object.
   *
   * @param operationNode the IOperationNode object to set
   */
  public void setOperationNode(IOperationNode operationNode)
  {
    this.operationNode = operationNode;
  } // End of public void setOperationNode(IOperationNode operationNode)

  /**
   * Returns the fully qualified name of the data item.
   *
   * @return the fully qualified name of the data item
   */
  public String getFullyQualifiedDataItemName()
  {
    return fullyQualifiedDataItemName;
  } // End of public String getFullyQualifiedDataItemName()

  /**
   * Sets the fully qualified name of the data item.
   *
   * @param fullyQualifiedDataItemName the fully qualified name of the data item
   */
  public void setFullyQualifiedDataItemName(String fullyQualifiedDataItemName)
  {
    this.fullyQualifiedDataItemName = fullyQualifiedDataItemName;
  } // End of public void setFullyQualifiedDataItemName(...)

  /**
   * Returns the desired value for the cobol field.
   *
   * @return the desired value for the cobol field
   */
  public String getValue()
  {
    return value;
  } // End of public String getValue()

  /**
   * Sets the desired value for the cobol field.
   *
   * @param value the desired value for the cobol field
   */
  public void setValue(String value)
  {
    this.value = value;
  } // End of public void setValue(String value)
} // End of public class PresetCobolValue implements IPresetCobolValue
