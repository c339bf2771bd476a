package com.norberen.imtk.wizard.mapping;

/**
 * A panel managing reusable field mappings.
 * It offers cut, copy, paste, delete, rename and properties actions.
 */
public interface IReusableMappingsPanel extends DataItemNodeListener,
                                                OperationLeafParameterNodeListener
{

  public void addTopLevelFieldNodeistener(TopLevelFieldNodeListener listener);
  public void removeTopLevelFieldNodeListener(
                  TopLevelFieldNodeListener listener);

  
  public void createNewLeafField();
  
  /**
   * This overload creates a leaf field from the given data item node.
   */
  public void createNewLeafField(IDataItemNode dataItemNode);
  
  public void createNewFieldGroup();
  
  /**
   * This overload creates a field group from the given record node.
   */
  public void createNewFieldGroup(IRecordNode recordNode);

  public void cut();

  public void copy();

  public void paste();

  public void delete();
  
  public void rename();
  
  public void showProperties();

  // -- API used to manage top level field nodes --

  public IFieldNode createNewTopLevelFieldNode(IRecordNode recordNode,
                                               boolean addGroupRepresentation);

  /**
   * Selection is by top level field name.
   */
  public void selectTopLevelFieldNode(String fieldName);
  
  public IFieldNode[] getTopLevelFieldNodes();

  /**
   * Names of the nodes returned by getTopLevelFieldNodes.
   */
  public String[] getTopLevelFieldNames();
  
  /**
   * Leaf field nodes reached from the given field node.
   */
  public ILeafFieldNode[] getLeafFieldNodes(IFieldNode fieldNode);


}
