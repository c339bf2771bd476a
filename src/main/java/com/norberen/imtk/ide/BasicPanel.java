/*
 * A JPanel that only hands its layout manager to JPanel and offers static helpers that pass
 * resource-string lookups and substitutions straight to ImtkResources.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.ImtkResources;

import java.awt.LayoutManager;
import java.util.AbstractList;

import javax.swing.JPanel;

/**
 * com.norberen.imtk.ide.BasicPanel
 *
 */

public class BasicPanel
 extends JPanel
{
  /**
   * Constructs a new {@link BasicPanel}.
   */

  public BasicPanel(LayoutManager layoutManager)
  {
    super(layoutManager);
  }

  public static String
  getString(String key)
  {
    return ImtkResources.getString(key);
  }

  /**
   * The overloads differ only in whether one substitution, a list of them or none is handed to
   * ImtkResources.
   */
  public static String
  getString(String key, String subsitution)
  {
    return ImtkResources.getString(key, subsitution);
  }

  public static String
  getString(String key, AbstractList subsitutions)
  {
    return ImtkResources.getString(key, subsitutions);
  }

  public static String
  subsituteStrings(String message, AbstractList subsitutions)
  {
    return ImtkResources.subsituteStrings(message, subsitutions);
  }
}
