package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

/**
 * This interface represents a panel that retrieves information from 'cobol program'.
 */
public interface ICobolProgramPanel
    extends
      LeafFieldNodeListener,
      OperationNodeListener,
      PresetCobolValueListener,
      OperationLeafParameterNodeListener,
      ActiveOperationNodeChangedListener {

  // Give the CobolProgram instance currently used
  public CobolProgram getCobolProgram();

  // EntryPoint listener management
  public void addEntryPointNodeListener(EntryPointNodeListener listener);

  public void removeEntryPointNodeListener(EntryPointNodeListener listener);

  // -- Data Item listener management --
  public void addDataItemNodeListener(DataItemNodeListener listener);

  public void removeDataItemNodeListener(DataItemNodeListener listener);

  // -- CobolProgramPanelNodeListener listener management --
  public void addCobolProgramPanelNodeListener(
      CobolProgramPanelNodeListener listener);

  public void removeCobolProgramPanelNodeListener(
      CobolProgramPanelNodeListener listener);

  // -- EntryPointNode management --

  // User selection
  public IEntryPointNode getSelectedEntryPointNode();

  /**
   * Selection is by entry point name; getSelectedEntryPointNode reads it back.
   */
  public void selectEntryPointNode(String entryPointName);

  // Retrieve EntryPointNode from its name
  public IEntryPointNode getEntryPointNode(String entryPointName);

  // -- Record/DataItemNode related --

  public IRecordNode getSelectedRecordNode();

  public IDataItemNode getSelectedDataItemNode();

  /**
   * The lookup is scoped by entry point name as well as data item name.
   */
  public IDataItemNode getDataItemNode(String entryPointName,
      String dataItemName);

  public void selectDataItemNode(String entryPointName, String dataItemName);

  /**
   * Selects several data item nodes in one call.
   */
  public void selectDataItemNodes(IDataItemNode[] childDataItemNodes);

  /**
   * Both entry point and data item are given by name, not by node.
   */
  public boolean isUsedByEntryPoint(String entryPointName, String dataItemName);

  public String[] getAllEntryPoints();
  
  // -- Other Actions --  
  boolean isCobolOccursMappingFeatureEnabled();
  
  /**
   * Counterpart of isCobolOccursMappingFeatureEnabled; the flag is held by the panel.
   */
  void setCobolOccursMappingFeatureEnabled(boolean enabled);
  
}
