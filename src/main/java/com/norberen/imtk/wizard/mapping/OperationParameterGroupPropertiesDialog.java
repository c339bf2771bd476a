/*
 * Provides a dialog that edits the name, occurs count and direction of an operation parameter
 * group node. initDialog builds one label-and-field row for each property, records the node's
 * current values as a baseline, selects the radio button for the current direction and schedules
 * the initial focus. okButtonAction validates the entries, compares them with the baseline, calls
 * the undo manager's editWillBePerformed and then applies only the properties that differ.
 * isModified reports what the last OK that passed validation found.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.simplemfservice.Direction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The OperationParameterGroupPropertiesDialog class is used to set properties 
 * of an IOperationParameterGroupNode tree node.
 */
public class OperationParameterGroupPropertiesDialog extends MappingPropertiesDialog
{
    /**
     * Values for initialFocusComponentEnum; setInitialFocusComponent treats any value other than
     * these three as a request to focus the name field.
     */
    public static final int INITIAL_FOCUS_COMPONENT_ENUM_NAME = 0;
    public static final int INITIAL_FOCUS_COMPONENT_ENUM_OCCURS = 1;
    public static final int INITIAL_FOCUS_COMPONENT_ENUM_DIRECTION = 2;

    private MappingFlavor mappingFlavor;
    private IOperationParameterGroupNode operationParameterGroupNode;
    /**
     * Used only for the name uniqueness check; null is treated as having no siblings, and the
     * edited node may itself appear here because it is skipped by identity.
     */
    private IOperationParameterNode[] siblings;
    private AbstractUndoManager undoManager;

    private JRadioButton inButton;
    private JRadioButton outButton;
    private JRadioButton inOutButton;
    private JTextField nameField;
    private OccursTextField occursField;

    /**
     * These three fields are captured in initDialog as the fields are created and serve as the
     * baseline for change detection in okButtonAction.
     */
    private Direction oldDirection;
    private String oldName;
    private int oldArraySize;
    /**
     * Starts false and is written only by okButtonAction once every validation has passed; a
     * failed validation leaves the previous value.
     */
    private boolean isModified;

    /**
     * Constructor.
     */
    public OperationParameterGroupPropertiesDialog(JFrame owner,
        MappingFlavor mappingFlavor, IOperationParameterGroupNode operationParameterGroupNode,
        IOperationParameterNode[] siblings, AbstractUndoManager undoManager, int initialFocusComponentEnum)
    {
        // Both constructors differ only in owner type and delegate to initDialog, so the layout
        // and baseline are built the same way.
        super(owner, getString("imtk.wizard.fieldGroupPropertiesDialog.title"), "OperationParameterGroupPropertiesDialog");
        
        initDialog(mappingFlavor, operationParameterGroupNode, siblings, undoManager, initialFocusComponentEnum);
    }

    /**
     * Constructor.
     */
    public OperationParameterGroupPropertiesDialog(JDialog owner, 
        MappingFlavor mappingFlavor, IOperationParameterGroupNode operationParameterGroupNode,
        IOperationParameterNode[] siblings, AbstractUndoManager undoManager, int initialFocusComponentEnum)
    {
        super(owner, getString("imtk.wizard.fieldGroupPropertiesDialog.title"), "OperationParameterGroupPropertiesDialog");

        initDialog(mappingFlavor, operationParameterGroupNode, siblings, undoManager, initialFocusComponentEnum);
    }

    private void initDialog(MappingFlavor mappingFlavor,
        IOperationParameterGroupNode operationParameterGroupNode,
        IOperationParameterNode[] siblings, AbstractUndoManager undoManager, int initialFocusComponentEnum)
    {
    	StandardDialog standardDialog = this;
    
        this.mappingFlavor = mappingFlavor;       
        this.operationParameterGroupNode = operationParameterGroupNode;
        this.siblings = siblings;
        this.undoManager = undoManager;
                
        JPanel panel = (JPanel)getContentPane();
        panel.setLayout(new VerticalLayout());
        
        JLabel nameLabel = null, directionLabel = null, occursLabel = null;
        
        // Name
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
				String nameLabelText = getString("imtk.wizard.fieldGroupPropertiesDialog.name");
        row.add(nameLabel = new JLabel(nameLabelText));
        row.add(Box.createHorizontalStrut(5));
        // oldName is assigned inline, so the baseline is exactly the text first shown in the
        // field.
        row.add(nameField = new JTextField(oldName = operationParameterGroupNode.getName(),
            15));
        standardDialog.registerHelpControlComponent(nameField,
            "imtk.editor.serviceMapping.fieldProperties.name", nameLabelText, "OperationParameterGroupNameTextField");
        standardDialog.setLabelRelationship(nameLabel, nameField);
        panel.add(row);

        // Occurs
        row = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        row.add(occursLabel = new JLabel(getString("imtk.wizard.customizingPanel.occursWithColon")));
        row.add(Box.createHorizontalStrut(5));
        // oldArraySize likewise holds the node's occurs value as first shown.
        row.add(occursField = new OccursTextField(oldArraySize = operationParameterGroupNode.getOccurs()));
        standardDialog.registerHelpControlComponent(occursField,
  	  	  "imtk.editor.serviceMapping.fieldProperties.occurs", getString("imtk.wizard.customizingPanel.occurs"), 
  	  	  "OccursTextField");
        standardDialog.setLabelRelationship(occursLabel, occursField);
        panel.add(row);

        // Direction
        row = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        row.add(directionLabel = new JLabel(getString("imtk.wizard.fieldPropertiesDialog.direction")));
        row.add(Box.createHorizontalStrut(5));
    
        // Direction is editable only for a group with no parent group; for a nested group the
        // buttons are shown but disabled.
        boolean isDirectionEnabled = operationParameterGroupNode.
            getParentOperationParameterGroupNode() == null;
        
        // A button is created only for each direction the mapping flavor supports; the field of
        // any unsupported direction stays null.
        Direction[] supportedDirections = mappingFlavor.getSupportedOperationParameterDirections();
        int supportedDirectionCount = supportedDirections.length;
        for (int i = 0; i < supportedDirectionCount; i++)
        {
            Direction current = supportedDirections[i];
            if (current == Direction.IN)
            {
                row.add(inButton = new JRadioButton(
                    getString("imtk.wizard.fieldPropertiesDialog.input")));
                standardDialog.registerHelpControlComponent(inButton,
                    "imtk.editor.serviceMapping.fieldProperties.direction", 
                    null, "InputRadioButton");
              inButton.setEnabled(isDirectionEnabled);
            } // End of if (current == Direction.IN)
            if (current == Direction.OUT)
            {
                row.add(outButton = new JRadioButton(
                    getString("imtk.wizard.fieldPropertiesDialog.output")));
                standardDialog.registerHelpControlComponent(outButton,
                    "imtk.editor.serviceMapping.fieldProperties.direction", 
                    null, "OutputRadioButton");
              outButton.setEnabled(isDirectionEnabled);
            } // End of if (current == Direction.OUT)
            if (current == Direction.IO)
            {
                row.add(inOutButton = new JRadioButton(getString("imtk.wizard.fieldPropertiesDialog.inputAndOutput")));
                standardDialog.registerHelpControlComponent(inOutButton,                  "imtk.editor.serviceMapping.fieldProperties.direction",                   null, "InputAndOutputRadioButton");
              inOutButton.setEnabled(isDirectionEnabled);
            } // End of if (current == Direction.IO)
            // Places a strut between buttons but not after the last one, so three supported
            // directions get two struts.
            if (i != supportedDirectionCount - 1)
                row.add(Box.createHorizontalStrut(5));
        } // End of for (int i = 0; i < supportedDirectionCount; i++)
        panel.add(row);

        // Grouping makes the direction buttons mutually exclusive, so at most one is selected at a
        // time.
        ButtonGroup group = new ButtonGroup();
        group.add(inButton);
        group.add(outButton);
        group.add(inOutButton);

        // Selects the button for the node's current direction; a direction other than IN, OUT or
        // IO makes the constructor throw IllegalArgumentException.
        Direction direction = operationParameterGroupNode.getDirection();
        oldDirection = direction;
        if (direction == Direction.IN)
        {
            inButton.setSelected(true);
        } // End of if (direction == Direction.IN)
        else if (direction == Direction.OUT)
        {
            outButton.setSelected(true);
        } // End of else if (direction == Direction.OUT)
        else if (direction == Direction.IO)
        {
            inOutButton.setSelected(true);
        } // End of else if (direction == Direction.IO)
        else
        {
            throw new IllegalArgumentException("Internal Error");
        } // End of else
    
        // Give all labels the width of the widest one, thus ensuring that
        // all of the fields line up.
        Dimension namePreferredSize = nameLabel.getPreferredSize();
        Dimension occursPreferredSize = occursLabel.getPreferredSize();
        Dimension directionPreferredSize = directionLabel.getPreferredSize();
        // For example, label widths of 40, 60 and 55 give maxWidth 60, which is written into all
        // three preferred sizes below.
        int maxWidth = Math.max(Math.max(namePreferredSize.width, occursPreferredSize.width),
          directionPreferredSize.width);

        namePreferredSize.width = maxWidth;
        nameLabel.setPreferredSize(namePreferredSize);

        occursPreferredSize.width = maxWidth;
        occursLabel.setPreferredSize(occursPreferredSize);

        directionPreferredSize.width = maxWidth;
        directionLabel.setPreferredSize(directionPreferredSize);

        // Centering happens after the label widths are fixed, so it uses the final layout size.
        centerDialog();
    
        // Set initial focus component
        setInitialFocusComponent(initialFocusComponentEnum);
  } // End of private void initDialog(...

    /**
     * Chooses the component to focus from the enum; for the occurs and name cases the text is also
     * selected, so typing replaces the old value.
     */
    private void setInitialFocusComponent(int componentEnum)
    {
    	Component focusComponent = nameField;
    	
        switch(componentEnum)
        {
        case INITIAL_FOCUS_COMPONENT_ENUM_DIRECTION:
            // Focuses whichever direction button is selected; if none matches, focusComponent
            // keeps its initial value, the name field.
            if (inButton.isSelected())
            	focusComponent = inButton;
            else if (outButton.isSelected())
            	focusComponent = outButton;
            else if (inOutButton != null && inOutButton.isSelected())
            	focusComponent = inOutButton;
            break;
        case INITIAL_FOCUS_COMPONENT_ENUM_OCCURS:
        	focusComponent = occursField;
            occursField.selectAll();
            break;
        default:
        	focusComponent = nameField;
            nameField.selectAll();
            break;
        } // End of switch(componentEnum)
        
        // Delay the focus request until the pending events have been processed.
        final Component delayedFocusedComponent = focusComponent;
        // The nested invokeLater runs the focus request one more event-queue pass later, after any
        // events posted while the outer runnable was waiting.
        SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                            {
                                delayedFocusedComponent.requestFocus();
                            } // End of public void run()
                        });
                } // End of public void run()
            });
    } // End of private void setInitialFocusComponent(int componentEnum)
   
    /**
     * Validates the user entries and applies the changes to the node.
     *
     * @return boolean true if the entries were valid and applied
     */
    public boolean okButtonAction()
    {
        // Checks run in order: occurs, direction, empty name, uniqueness, then name syntax. The
        // first failure reports an error and returns false before the node is touched.
        if (!isArraySizeValid())
            return false;

        // Get the new direction.
        Direction newDirection = null; 
        // initDialog always selects one button, so the Internal Error branch is reached only if no
        // direction is selected.
        if (inButton.isSelected())
            newDirection = Direction.IN;
        else if (outButton.isSelected())
            newDirection = Direction.OUT;
        else if (inOutButton.isSelected())
            newDirection = Direction.IO;
        else
            throw new IllegalArgumentException("Internal Error");

        // Trimming makes "  Item " become "Item" and turns a name of only spaces into the empty
        // string rejected below.
        String newName = nameField.getText().trim();
        
        if (newName.equals(""))
        {
	  ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.emptyName"));
            return false;
        } // End of if (newName.equals(""))
        
        // Now check for uniqueness.
        if (!isUniqueFieldName(newName))
        {
	  ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.fieldNameAlreadyExists"));
            return false;
        } // End of if (!isUniqueFieldName(newName))
        
        // Name syntax is decided by the flavor's name mapper; the rejected name is passed as the
        // single argument of the error message.
        if (!mappingFlavor.getNameMapper().isValidFieldName(newName))
        {
            ArrayList args = new ArrayList(1);
            args.add(newName);
	  ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.invalidName"), args);
            return false;
        } // End of if (!mappingFlavor.getNameMapper().isValidFieldName(newName)

        int newOccurs = occursField.getOccurs();
        boolean isDirectionChanged = false;
        boolean isNameChanged = false;
        boolean isOccursChanged = false;
        
        // Each flag compares one property with the baseline; for example, if only occurs goes from
        // 0 to 5, only setOccurs is called below.
        if (!oldDirection.equals(newDirection))
        {
            isDirectionChanged = true;
        } // End of if (!oldDirection.equals(newDirection))
        
        if (!oldName.equals(newName))
        {
            isNameChanged = true;
        } // End of if (!oldName.equals(newName))
        
        if (oldArraySize != newOccurs)
        {
            isOccursChanged = true;
        } // End of if (oldArraySize != newOccurs)
        
        isModified = isDirectionChanged || isNameChanged || 
            isOccursChanged;
        
        // Called once, before any setter mutates the node, and skipped entirely when nothing
        // changed.
        if (isModified)
            undoManager.editWillBePerformed(); 
        
        if (isDirectionChanged)
            operationParameterGroupNode.setDirection(newDirection);

        if (isNameChanged)
            operationParameterGroupNode.setName(newName);

        if (isOccursChanged)
            operationParameterGroupNode.setOccurs(newOccurs);

        return true;
    } // End of public boolean okButtonAction()
    
    /**
     * Returns whether or not a change to the field properties has been made.
     * @return boolean true if the field properties were modified.
     */
    public boolean isModified()
    {
        return isModified;
    } // End of public boolean isModified()

    /**
     * Builds a one-dimensional size from the occurs field: 3 gives {3}, while 0 or a negative
     * value gives null.
     */
    private int[] getArrayDimensions()
    {
        // Default
        int[] dimensions = null;
        
        // Check for an array.
        int occurs = occursField.getOccurs();
        if (occurs > 0)
        {
            dimensions = new int[1];
            dimensions[0] = occurs;
        } // End of if (occurs > 0)
        
        return dimensions;
  } // End of private int[] getArrayDimensions()
    
    /**
     * Any negative occurs value is rejected, and the field's raw text is passed as the error
     * message argument.
     */
    private boolean isArraySizeValid()
    {
        int occurs = occursField.getOccurs();
        if (occurs < 0)
        {
            // Invalid quantity.
            ArrayList args = new ArrayList(1);
            args.add(occursField.getText());
	  ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.invalidArraySize"), args);
            return false;
        } // End of if (occurs < 0)
        
        return true;
  } // End of private boolean isArraySizeValid()
    
    /**
     * Sibling identity is checked so the node keeping its own name passes; the name comparison is
     * case-sensitive, so "Abc" and "abc" count as different.
     */
    private boolean isUniqueFieldName(String newName)
    {
        int count = siblings == null ? 0 : siblings.length;
        for (int i = 0; i < count; i++)
        {
            IOperationParameterNode sibling = siblings[i];
            
            if (sibling != operationParameterGroupNode && 
                sibling.getName().equals(newName))
            {
                // Not unique.
                return false;
            } // End of if (sibling != operationParameterGroupNode && ...
        } // End of for (int i = 0; i < count; i++)
        
        return true;
    } // End of private boolean isUniqueFieldName(String newName)
} // End of public class OperationParameterGroupPropertiesDialog extends MappingPropertiesDialog
