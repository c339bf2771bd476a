package com.norberen.imtk.ide;

/**
 * Runs the tree's data dictionary path check when this Runnable is run.
 */
class ServiceInterfacePanel$1 implements Runnable {
  private final ServiceInterfacePanel.ServiceInterfaceTree tree;
  
  ServiceInterfacePanel$1(ServiceInterfacePanel.ServiceInterfaceTree tree) {
    this.tree = tree;
  }
  
  public void run() {
    this.tree.checkDataDictionaryPaths();
  }
}
