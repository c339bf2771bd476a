package com.norberen.imtk.ide.editor;

/**
 * The event indicating that a data item has been selected.
 */
public class DataItemSelectionEvent {

  private String[] fullyQualifiedDataItems;


  /**
   * Constructor.
   */
  public DataItemSelectionEvent(String[] fullyQualifiedDataItems) {
    // The caller's array is kept as given, so later changes to it show through the getter.
    this.fullyQualifiedDataItems = fullyQualifiedDataItems;
  }


  /**
   * Gets the fully qualified data items involved in this event.
   */
  public String[] getFullyQualifiedDataItems() {
    return fullyQualifiedDataItems;
  }

}
