/*
 * Edits the name and occurs count of one field group node in a dialog. Both constructors hand off
 * to initUI, which builds a name row and an occurs row, equalizes their label widths, records the
 * starting values and queues focus onto the chosen field. okButtonAction first checks that the
 * occurs value is not negative, the trimmed name is not empty, no sibling already uses the name,
 * and the flavor's name mapper accepts it. Only then does it write the changed values to the node,
 * telling the undo manager first. isModified reports afterwards whether anything was written.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class FieldGroupPropertiesDialog extends MappingPropertiesDialog {
    /**
     * Values for initialFocusComponentEnum; any other value falls back to the name field.
     */
    public static final int INITIAL_FOCUS_COMPONENT_ENUM_NAME = 0;
    public static final int INITIAL_FOCUS_COMPONENT_ENUM_OCCURS = 1;

    private MappingFlavor mappingFlavor;
    private IFieldGroupNode fieldGroupNode;
    /** Sibling fields; the group itself is skipped when checking names. */
    private IFieldNode[] siblings;
    private AbstractUndoManager undoManager;

    private JTextField nameField;
    private OccursTextField occursField;

    /**
     * Starting values captured while the UI is built; okButtonAction compares against them to
     * decide what changed.
     */
    private String oldName;
    private int oldArraySize;
    /**
     * Set only by a successful okButtonAction, and true when the name or the occurs count was
     * written to the node.
     */
    private boolean isModified;

    public FieldGroupPropertiesDialog(JFrame owner, MappingFlavor flavor, IFieldGroupNode fieldGroupNode, IFieldNode[] siblings, AbstractUndoManager undoManager, int initialFocusComponentEnum) {
        super(owner, getString("imtk.wizard.fieldGroupPropertiesDialog.title"), "FieldGroupPropertiesDialog");
        initUI(flavor, fieldGroupNode, siblings, undoManager, initialFocusComponentEnum);
    }

    public FieldGroupPropertiesDialog(JDialog owner, MappingFlavor flavor, IFieldGroupNode fieldGroupNode, IFieldNode[] siblings, AbstractUndoManager undoManager, int initialFocusComponentEnum) {
        super(owner, getString("imtk.wizard.fieldGroupPropertiesDialog.title"), "FieldGroupPropertiesDialog");
        initUI(flavor, fieldGroupNode, siblings, undoManager, initialFocusComponentEnum);
    }

    private void initUI(MappingFlavor flavor, IFieldGroupNode fieldGroupNode, IFieldNode[] siblings, AbstractUndoManager undoManager, int initialFocusComponentEnum) {
    JLabel label, occursLabel;
    JPanel panel, row;
    String nameLabelText;
    Dimension d1, d2;

        mappingFlavor = flavor;
        this.fieldGroupNode = fieldGroupNode;
        this.siblings = siblings;
        this.undoManager = undoManager;

        panel = (JPanel)getContentPane();
        panel.setLayout(new VerticalLayout());

        //
        // Name
        //
        row = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        nameLabelText = getString("imtk.wizard.fieldGroupPropertiesDialog.name");
        row.add(label = new JLabel(nameLabelText));
        row.add(Box.createHorizontalStrut(5));
        // The assignment inside the call records the starting name in oldName while seeding the
        // text field with it.
        row.add(nameField = new JTextField(oldName = fieldGroupNode.getName(), 15));
        registerHelpControlComponent(nameField, "imtk.editor.serviceMapping.fieldProperties.name", nameLabelText, "FieldGroupNameTextField");
        setLabelRelationship(label, nameField);
        panel.add(row);

        //
        // Occurs
        //
        row = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        row.add(occursLabel = new JLabel(getString("imtk.wizard.customizingPanel.occursWithColon")));
        row.add(Box.createHorizontalStrut(5));
        // The starting occurs count is recorded in oldArraySize the same way.
        row.add(occursField = new OccursTextField(oldArraySize = fieldGroupNode.getOccurs()));
        registerHelpControlComponent(occursField, "imtk.editor.serviceMapping.fieldProperties.occurs", getString("imtk.wizard.customizingPanel.occurs"), "OccursTextField");
        setLabelRelationship(occursLabel, occursField);
        panel.add(row);

        //
        // Set both labels to the same size.
        //
        d1 = label      .getPreferredSize  ();
        // Whichever label is narrower is widened to match the other, so the two fields line up.
        // For example, widths 40 and 55 make the name label 55.
        d2 = occursLabel.getPreferredSize  ();
        if (d1 .width > d2.width) {
            d2.width = d1.width;
            occursLabel.setPreferredSize(d2);
        } else if (d2.width > d1.width) {
            d1.width = d2.width;
            label.setPreferredSize(d1);
        }

        // set dialog's bounds, ...
        centerDialog();

        // Runs after the layout is complete, so the selected text and focus target are the final
        // ones.
        setInitialFocusComponent(initialFocusComponentEnum);
    }


    private void setInitialFocusComponent(int componentEnum) {
        Component focusComponent;
        focusComponent = this.nameField; // the default
        switch (componentEnum) {
            case INITIAL_FOCUS_COMPONENT_ENUM_OCCURS:
                // select all the occurs
                this.occursField.selectAll();
                focusComponent = this.occursField;
                break;
            case INITIAL_FOCUS_COMPONENT_ENUM_NAME:
            default:
                // select all the name
                this.nameField.selectAll();
                focusComponent = this.nameField;
                break;
        }

        final Component delayedFocusedComponent = focusComponent;
        // Nesting two invokeLater calls defers the focus request by two passes through the event
        // queue. It then runs after events already queued and any that those events queue in turn.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        delayedFocusedComponent.requestFocus();
                    }
                });
            }
        });
    }

    /*
     * @see MappingPropertiesDialog#okButtonAction()
     */
    public boolean okButtonAction() {
    String s;
    ArrayList arguments;
    int arraySize;
    boolean nameIsChanged, arraySizeIsChanged;

        // accept ArraySize editor value
        if( isArraySizeValid() == false ) return false;

        // The name is trimmed first, so all-blank input counts as empty and surrounding spaces
        // alone do not count as a rename.
        s = nameField.getText().trim();
        arraySize = occursField.getOccurs();

        nameIsChanged = arraySizeIsChanged = false;

        //
        // Check name is not empty.
        //
        if (s.equals("")) {
            // Empty and duplicate names go straight to ErrorPane, so unlike the ErrorHandler paths
            // below they are not written to the error log.
            ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.emptyName"));
            return false;
        }

        //
        // Check name is either unique or the same.
        //
        if( isUniqueFieldName( s ) == false ) {
            ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.fieldNameAlreadyExists"));
            return false;
        }

        // check name is a valid field name
        if (mappingFlavor.getNameMapper().isValidFieldName(s)) {
            if (!oldName.equals(s)) {
                nameIsChanged = true;
            }
            if (oldArraySize != arraySize) {
                arraySizeIsChanged = true;
            }

            isModified = (nameIsChanged || arraySizeIsChanged);
            // The undo manager is told before either setter runs, while the node still holds its
            // old values. If nothing changed, it is not told at all and the node is left
            // untouched.
            if( isModified ) undoManager.editWillBePerformed();

            if ( nameIsChanged ) fieldGroupNode.setName(s);
            if ( arraySizeIsChanged ) fieldGroupNode.setOccurs(arraySize);

            return true;
        }

        arguments = new ArrayList(1);
        arguments.add(s);
        // Logged through ErrorHandler and shown over this dialog, with the rejected name filling
        // the message's first placeholder.
        ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.invalidName"), arguments);

        return false;
    }

    public boolean isModified() {
        return isModified;
    }

    private boolean isArraySizeValid() {
        int arraySize;
        ArrayList arguments;

        arraySize = occursField.getOccurs();
        // Any negative value from getOccurs is rejected and the raw field text is shown in the
        // message; zero passes.
        if (arraySize < 0) {
            arguments = new ArrayList(1);
            arguments.add(occursField.getText());
            ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.invalidArraySize"), arguments);
            return false;
        } else {
            return true;
        }
    }

    private boolean isUniqueFieldName(String fieldName) {
        IFieldNode fieldNode;
        // A null siblings array leaves nothing to clash with. The node itself is skipped by
        // identity, so keeping its current name passes, and the comparison is case-sensitive.
        for (int i = 0, iMax = (siblings == null ? 0 : siblings.length); i < iMax; i++) {
            fieldNode = siblings[i];
            if (fieldNode != this.fieldGroupNode
                && fieldNode.getName().equals(fieldName))
                return false;
        }

        return true;
    }
}
