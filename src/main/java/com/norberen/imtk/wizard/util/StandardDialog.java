package com.norberen.imtk.wizard.util;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.util.help.HelpIconButton;
import com.norberen.imtk.wizard.util.help.HelpResources;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.accessibility.Accessible;
import javax.accessibility.AccessibleContext;
import javax.accessibility.AccessibleRelation;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * This class creates a dialog box with an OK button, a Cancel button and a
 * help button (optional).
 */
public abstract class StandardDialog extends JDialog
{
  // Constants
  private static final int MINIMUM_BUTTON_WIDTH = 75;

  // Private Members
  private boolean isEscapeKeyEnabled;
  private JFrame frameOwner;
  private Container localContentPane;
  private HelpIconButton helpIconButton;
  private JButton okButton;
  private JButton cancelButton;
  private boolean isOkActionPerformed;
  private boolean isCancelActionPerformed;

  public StandardDialog(JFrame frame, String title, String dialogName)
  {
    this(frame, title, dialogName, true, true, true);
  }

  /**
   * This constructor creates a modal dialog with a help icon for context
   * sensitive help.
   */
  public StandardDialog(JFrame frame, String title, String dialogName,
      boolean isEscapeKeyEnabled)
  {
    this(frame, title, dialogName, true, true, isEscapeKeyEnabled);
  }

  /**
   * This constructor creates a dialog with a help icon for context sensitive
   * help.
   */
  public StandardDialog(JFrame frame, String title, String dialogName,
      boolean isModal, boolean showHelpIcon, boolean isEscapeKeyEnabled)
  {
    super(frame, title, isModal);

    // Save parameters
    frameOwner = frame;

    // frameOwner is assigned before this call because initDialog hands it to HelpIconButton. The
    // JDialog-owner constructors never set it, so there it stays null.
    initDialog(title, dialogName, isModal, showHelpIcon, isEscapeKeyEnabled);
  }



  public StandardDialog(JDialog dialog, String title, String dialogName)
  {
    this(dialog, title, dialogName, true, true, true);
  }

  /**
   * This constructor creates a modal dialog with a help icon for context
   * sensitive help.
   */
  public StandardDialog(JDialog dialog, String title, String dialogName,
      boolean isEscapeKeyEnabled)
  {
    this(dialog, title, dialogName, true, true, isEscapeKeyEnabled);
  }



  /**
   * This constructor creates a dialog with a help icon for context sensitive
   * help.
   */
  public StandardDialog(JDialog dialog, String title, String dialogName,
      boolean isModal, boolean showHelpIcon, boolean isEscapeKeyEnabled)
  {
    super(dialog, title, isModal);

    initDialog(title, dialogName, isModal, showHelpIcon, isEscapeKeyEnabled);
  }



  /**
   * This method initializes the internal variables of this class.
   */
  private void initDialog(String title, String dialogName, boolean isModal,
      boolean showHelpIcon, boolean isEscapeKeyEnabled)
  {
    this.isEscapeKeyEnabled = isEscapeKeyEnabled;
    setName(dialogName);

    // The cast relies on the root pane's default content pane being a JPanel. super is used
    // because getContentPane() is overridden below to return the centre panel, which does not
    // exist yet.
    JPanel contentPane = (JPanel)(super.getContentPane());
    contentPane.setLayout(new BorderLayout(0,0));
    contentPane.setBorder(new EmptyBorder(0, 10, 10, 10));

    JPanel helpIconPanel;
    JPanel buttonPanel;
    if (showHelpIcon)
    {
      helpIconPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0, 0));
      helpIconPanel.setBorder(new EmptyBorder(2, 0, 2, 0));
      helpIconPanel.add(helpIconButton = new HelpIconButton(frameOwner,this));
      helpIconButton.setName(dialogName + "HelpIconButton");
      helpIconButton.setRequestFocusEnabled(false);

      contentPane.add(helpIconPanel, BorderLayout.NORTH);
    }

    // Subclasses add their components here through the overridden getContentPane(), between the
    // help row and the button row.
    contentPane.add(localContentPane=new JPanel(), BorderLayout.CENTER);

    buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0, 0));
    buttonPanel.setBorder(new EmptyBorder(5, 0, 0, 0));
    buttonPanel.add(okButton=new JButton(UIManager.getString(
        "OptionPane.okButtonText")));
    okButton.setName(dialogName + "OkButton");
    buttonPanel.add(Box.createHorizontalStrut(5));
    buttonPanel.add(cancelButton = new JButton(UIManager.getString(
        "OptionPane.cancelButtonText")));
    cancelButton.setName(dialogName + "CancelButton");

    // A button narrower than the minimum is widened and keeps its height. For example, a preferred
    // width of 60 becomes 75.
    Dimension okButtonSize = okButton.getPreferredSize();
    if (okButtonSize.width < MINIMUM_BUTTON_WIDTH)
    {
      okButtonSize.width = MINIMUM_BUTTON_WIDTH;
      okButton.setPreferredSize(okButtonSize);
    }
    Dimension cancelButtonSize = cancelButton.getPreferredSize();
    if (cancelButtonSize.width < MINIMUM_BUTTON_WIDTH)
    {
      cancelButtonSize.width = MINIMUM_BUTTON_WIDTH;
      cancelButton.setPreferredSize(cancelButtonSize);
    }
    contentPane.add(buttonPanel, BorderLayout.SOUTH);

    ButtonListener buttonListener = new ButtonListener();
    okButton.addActionListener(buttonListener);
    cancelButton.addActionListener(buttonListener);


    JComponent root = getRootPane();
    // Esc is bound WHEN_IN_FOCUSED_WINDOW so it fires whichever child has focus. The first press
    // closes an open help window, and only a later press disposes the dialog. Closing by Esc calls
    // neither button action, so both performed flags stay false.
    root.registerKeyboardAction(new ActionListener()
    {
      public void actionPerformed(ActionEvent ae)
      {
        // If Esc key is pressed when the help window is visible, close the
        // help window.
        if(helpIconButton != null && helpIconButton.isHelpWindowDisplayed())
        {
          helpIconButton.hideHelpWindow();
        }
        // Otherwise dispose of the dialog if the Esc key is enabled.
        else
        {
          if (isEscapeKeyEnabled())
          {
            dispose();
          }
        }
      }
    }, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0),
        JComponent.WHEN_IN_FOCUSED_WINDOW);
    
    // Focus and the default button are set on a later event-dispatch turn, so Enter triggers OK
    // once the dialog is shown.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        okButton.requestFocus();
        getRootPane().setDefaultButton(okButton);
      }
    });
  }


  /**
   * Return true to close the dialog and mark OK as performed, or false to keep it open.
   */
  public abstract boolean okButtonAction();



  /**
   * By default Cancel always closes the dialog.
   */
  public boolean cancelButtonAction()
  {
    return true;
  }


  public boolean isOkActionPerformed()
  {
    return(isOkActionPerformed);
  }



  public boolean isCancelActionPerformed()
  {
    return(isCancelActionPerformed);
  }



  /**
   * This method overrides the getContentPane() method so that components can
   * be added to the center panel.
   */
  public Container getContentPane()
  {
    return(localContentPane);
  }



  /**
   * This method displays the dialog.
   */
  public void setVisible(boolean state)
  {
    super.setVisible(state);
  }

  
  
  /**
   * This method returns the setting of the Escape key.
   */
  public boolean isEscapeKeyEnabled()
  {
    return isEscapeKeyEnabled;
  }
  
  
  
  /**
   * This method sets the setting of the Escape key.
   */
  public void setEscapeKeyEnabled(boolean isEscapeKeyEnabled)
  {
    this.isEscapeKeyEnabled = isEscapeKeyEnabled;
  }
  

  
  /**
   * This method makes the dialog the default size and centers it. If a
   * different size is desired, then call the setSize() method after calling
   * this method.
   */
  public void centerDialog()
  {
    pack();
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension preferredSize = getPreferredSize();
    setSize(preferredSize);
    // The dialog is centred on the whole screen. For example, a 1920x1080 screen and a 400x300
    // dialog give (760, 390). Call setSize afterwards for another size, as noted above.
    int x = (screenSize.width - preferredSize.width) / 2;
    int y = (screenSize.height - preferredSize.height) / 2;
    setLocation(x, y);
    setResizable(false);
  }



  /**
   * This method registers the component specified with the "?" button so that
   * the associated help will be displayed when the component wants help.
   */
  public void registerHelpControlComponent(Component component,
      String keyInResourceFile, String accessibleName, String componentName)
  {
    // The name is always set, but help and accessibility data are only added when the dialog was
    // built with a help icon.
    component.setName(componentName);

    if(helpIconButton != null)
    {
      helpIconButton.registerHelpControlComponent(component,
          keyInResourceFile);

      // Add accessible description to the component when the
      // component supports accessibility.
      if(component instanceof Accessible)
      {
        String description = convertHTMLTextToPlainText(HelpResources.
            getHelpContext(keyInResourceFile));
        AccessibleContext accessibleContext = ((Accessible) component).
            getAccessibleContext();

        // Check if the accessible name is supplied.
        if(accessibleName != null)
        {
          accessibleContext.setAccessibleName(accessibleName);
        }

        // The description is always replaced, with an empty string when the help text cannot be
        // parsed.
        accessibleContext.setAccessibleDescription(description);
      }
    }

    // Check that the component name and the accessible name differ.
    if((accessibleName != null) && (componentName != null))
    {
      if(accessibleName.equals(componentName))
      {
        // Equal names only produce console output and a stack trace, and registration still
        // completes.
        System.out.println("cp5: error");
        new Exception().printStackTrace();
      }
    }
  }



  private String convertHTMLTextToPlainText(String htmlText)
  {
    String result = null;

    try
    {
      StringReader reader  = new StringReader(htmlText);
      ParserDelegator parser = new ParserDelegator();
      HTMLEditorKit.ParserCallback callback = new TextFromHtml();
      parser.parse(reader, callback, true);
      result = ((TextFromHtml)callback).GetText();
    }
    catch(Exception e)
    {
      result = "";
    }

    return result;
  }



  private class TextFromHtml extends HTMLEditorKit.ParserCallback
  {
    private StringBuffer buffer;
    private TextFromHtml()
    {
      buffer = new StringBuffer();
    }



    /**
     * Text runs are appended without separators, so "<p>Name</p><p>Age</p>" becomes "NameAge".
     */
    public void handleText(char[] data, int pos)
    {
      buffer.append(data);
    }



    public String GetText()
    {
      return buffer.toString();
    }
  }



  /**
   * This method should be called after two components have been created and
   * initialized. The target parameter target should not be a label
   * contained in a component of type AbstractButton. The target parameter may
   * be any component other than AbstractButton, for example, TextField.
   */
  public void setLabelRelationship(JLabel label, Accessible target)
  {
    setLabelRelationshipHelper(label, target);
  }



  /**
   * This method links the label and the target through their accessible
   * relation sets.
   */
  public static void setLabelRelationshipHelper(JLabel label,Accessible target)
  {
    if (target instanceof Component)
    {
      label.setLabelFor((Component)target);
    }

    label.getAccessibleContext().getAccessibleRelationSet().add(
      new AccessibleRelation(AccessibleRelation.LABEL_FOR, target));

    target.getAccessibleContext().getAccessibleRelationSet().add(
      new AccessibleRelation(AccessibleRelation.LABELED_BY, label));
  }



  /**
   * This method should be called after a ButtonGroup and a group box have
   * been created and initialized. The parameter group is the Accessible
   * object associated with the group box.
   */
  public void setButtonGroupRelationship(ButtonGroup buttonGroup,
      Accessible group)
  {
    group.getAccessibleContext().getAccessibleRelationSet();

    for (Enumeration iter = buttonGroup.getElements(); iter.
        hasMoreElements();)
    {
      Object current = iter.nextElement();
      // Only Accessible members get MEMBER_OF, and the group itself receives no reverse relation.
      if (current instanceof Accessible)
      {
        Accessible currentAccessible = (Accessible)current;
        currentAccessible.getAccessibleContext().getAccessibleRelationSet()
            .add(new AccessibleRelation(AccessibleRelation.MEMBER_OF,
              group));
      }
    }
  }



  /**
   * This method sets the OK button's label.
   */
  public void setOkButtonLabel(String label)
  {
    // The forced preferred size is cleared first so the width is recomputed from the new text.
    // Otherwise an earlier forced 75 would stay even for a longer label.
    okButton.setPreferredSize(null);
    okButton.setText(label);

    Dimension preferredSize = okButton.getPreferredSize();
    if(preferredSize.width < MINIMUM_BUTTON_WIDTH)
    {
      preferredSize.width = MINIMUM_BUTTON_WIDTH;
      okButton.setPreferredSize(preferredSize);
    }
  }

  /**
   * This method brings focus to the OK button.
   */
  public void requestOkButtonFocus()
  {
    okButton.requestFocus();
  }

  /**
   * This method brings focus to the Cancel button.
   */
  public void requestCancelButtonFocus()
  {
    cancelButton.requestFocus();
  }



  public static String getString(String keyInResourceFile)
  {
    return(ImtkResources.getString(keyInResourceFile));
  }



  public static String getString(String keyInResourceFile, String arg)
  {
    return(ImtkResources.getString(keyInResourceFile, arg));
  }



  public static String getString(String keyInResourceFile, ArrayList args)
  {
    return(ImtkResources.getString(keyInResourceFile, args));
  }



  private class ButtonListener implements ActionListener
  {
    public void actionPerformed(ActionEvent e)
    {
      Object source = e.getSource();
      if (source == okButton)
      {
        // The flag records the action's result, and the dialog closes only on true. A refused
        // press sets the flag back to false.
        isOkActionPerformed = okButtonAction();
        if(isOkActionPerformed)
        {
          dispose();
        }
      }
      else if (source == cancelButton)
      {
        isCancelActionPerformed = cancelButtonAction();
        if(isCancelActionPerformed)
        {
          dispose();
        }
      }
    }
  }
}
