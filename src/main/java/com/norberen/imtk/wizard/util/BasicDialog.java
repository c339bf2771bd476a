/*
 * A Swing dialog base, modal unless told otherwise, that wraps the real content pane in a 5-pixel
 * empty border and gives subclasses an inner panel through getContentPane. Components added there
 * sit inside that margin. It can also size the dialog, center it on screen and fix its size, and
 * it forwards string lookups to ImtkResources.
 */
package com.norberen.imtk.wizard.util;

import com.norberen.imtk.ImtkResources;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.ArrayList;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public abstract class BasicDialog extends JDialog
{
  private Container localContentPane;

  public BasicDialog(JFrame parent, String title, String name)
  {
    // The three-argument constructors pass true, so these dialogs are modal.
    this(parent, title, name, true);
  }

  public BasicDialog(JFrame parent, String title, String name, boolean modal)
  {
    super(parent, title, modal);
    initDialog(name);
  }

  public BasicDialog(JDialog parent, String title, String name)
  {
    this(parent, title, name, true);
  }

  public BasicDialog(JDialog parent, String title, String name, boolean modal)
  {
    super(parent, title, modal);
    initDialog(name);
  }



  private void initDialog(String name)
  {
    setName(name);

    // super is needed because the override below returns the inner panel; the cast assumes the
    // default pane is a JPanel.
    JPanel contentPane = (JPanel)super.getContentPane();
    contentPane.setLayout(new BorderLayout(0, 0));
    contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));

    localContentPane = new JPanel();
    contentPane.add(localContentPane, BorderLayout.CENTER);
  }


  /**
   * Callers adding components here reach the inner panel, not the bordered outer pane.
   */
  public Container getContentPane()
  {
    return localContentPane;
  }


  public void setVisible(boolean state)
  {
    super.setVisible(state);
  }


  public void centerDialog()
  {
    pack();

    Toolkit toolkit = Toolkit.getDefaultToolkit();
    Dimension screenSize = toolkit.getScreenSize();
    Dimension prefSize = this.getPreferredSize();
    this.setSize(prefSize);
    // Example: a 1920x1080 screen and a 400x300 dialog give the location (760, 390).
    int x = (screenSize.width - prefSize.width) / 2;
    int y = (screenSize.height - prefSize.height) / 2;
    this.setLocation(x, y);
    this.setResizable(false);
  }


  public void registerHelpControlComponent(Component comp, String helpKeyInResourceFile, String label, String name)
  {
    comp.setName(name);

    if (label != null && name != null)
    {
      // A label equal to the name only prints a stack trace; nothing is thrown.
      if (label.equals(name))
        new Exception().printStackTrace();
    }
  }


  public static String getString(String key)
  {
    return ImtkResources.getString(key);
  }


  public static String getString(String key, String substitution)
  {
    return ImtkResources.getString(key, substitution);
  }


  public static String getString(String key, ArrayList substitutions)
  {
    return ImtkResources.getString(key, substitutions);
  }

}
