package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;

/**
 * Express the method an operations panel should have to be manipulated from
 * outside in order to interact with the other components (different panels).
 * It may represent different implementations, for instance a JTree or a
 * Formatted Table.
 * 
 * It brings some actions know by user tools and is able to react to some
 * system events in order to update itself.
 * 
 */
public interface IOperationsPanel extends CobolProgramPanelNodeListener,
                                          TopLevelFieldNodeListener
{

  // -- Actions --
  // select a new operation from its name
  public void selectOperation(String operationName);

  /**
   * A new operation is created against a given COBOL entry point.
   */
  public void createNewOperation(CobolEntryPoint entryPoint);
  
  /**
   * Takes no target, so the panel decides where the new parameter goes from its own state.
   */
  public void createNewOperationLeafParameter();

  /**
   * Takes no target; placement comes from the panel's own state, as for leaf parameters.
   */
  public void createNewOperationParameterGroup();

  /**
   * The clipboard and edit actions take no arguments and act on state held by the panel.
   */
  public void cut();

  public void copy();

  public void paste();

  public void delete();
  
  public void rename();
  
  public void showProperties();


  /* -- Listeners management -- */

  // -- ActiveOperationNodeChangedListener --
  public void addActiveOperationNodeChangedListener(
                  ActiveOperationNodeChangedListener listener);
  /**
   * Counterpart of addActiveOperationNodeChangedListener.
   */
  public void removeActiveOperationNodeChangedListener(
                  ActiveOperationNodeChangedListener listener);

  // -- OperationNodeListener --
  public void addOperationNodeListener(OperationNodeListener listener) ;
  /**
   * Counterpart of addOperationNodeListener.
   */
  public void removeOperationNodeListener(OperationNodeListener listener);

  // -- OperationLeafParameterNodeListener --
  public void addOperationLeafParameterNodeListener(
                  OperationLeafParameterNodeListener listener);
  /**
   * Counterpart of addOperationLeafParameterNodeListener.
   */
  public void removeOperationLeafParameterNodeListener(
                  OperationLeafParameterNodeListener listener);

}
