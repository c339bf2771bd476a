package com.norberen.imtk.wizard.mapping;

/**
 * Carries a preset value node and an event type; neither can be changed after construction.
 */
public class PresetCobolValueEvent
{
  /**
   * The only type constant defined here; the constructor still accepts any int.
   */
  public static final int SELECTED = 0;
  private IPresetCobolValue node;
  private int type;

  /**
   * Constructor
   *
   * @param node the involved node
   * @param type the event constant
   */
  public PresetCobolValueEvent(IPresetCobolValue node, int type)
  {
    this.node = node;
    this.type = type;
  } // End of public PresetCobolValueEvent(IPresetCobolValue node, int type)

  /**
   * Returns the involved node.
   *
   * @return the involved node
   */
  public IPresetCobolValue getNode()
  {
    return node;
  } // End of public IPresetCobolValue getNode()

  /**
   * Returns the event type constant.
   * @return the event type constant
   */
  public int getType()
  {
    return type;
  } // End of public int getType()
} // End of public class PresetCobolValueEvent
