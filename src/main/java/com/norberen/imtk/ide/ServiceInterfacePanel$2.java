package com.norberen.imtk.ide;

/**
 * Runs editing of the tree's selected object when this Runnable is run.
 */
class ServiceInterfacePanel$2 implements Runnable {
  private final ServiceInterfacePanel.ServiceInterfaceTree tree;
  
  ServiceInterfacePanel$2(ServiceInterfacePanel.ServiceInterfaceTree tree) {
    this.tree = tree;
  }
  
  public void run() {
    this.tree.editSelectedObject();
  }
}
