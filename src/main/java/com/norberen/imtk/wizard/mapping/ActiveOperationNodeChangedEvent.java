/*
 * Immutable event carrying the newly active operation node and the tree node that triggered the
 * change, delivered to ActiveOperationNodeChangedListener implementations.
 */
package com.norberen.imtk.wizard.mapping;

import javax.swing.tree.TreeNode;

/**
 * An event that characterizes a change of the active operation node.
 */
public class ActiveOperationNodeChangedEvent
{
  private IOperationNode operationNode;
  private TreeNode triggeredNode;

  public ActiveOperationNodeChangedEvent(IOperationNode operationNode, TreeNode triggeredNode)
  {
    this.operationNode = operationNode;
    this.triggeredNode = triggeredNode;
  }

  public IOperationNode getOperationNode()
  {
    return operationNode;
  }

  public TreeNode getTriggeredNode()
  {
    return triggeredNode;
  }
}
