/*
 * Edits one operation node of a service mapping in a two-tab dialog: a General tab with the
 * operation name and its entry point, and a User Exits tab with seven request and response check
 * boxes. initDialog fills the fields and widgets from the node and records the old name, entry
 * point and exit-point bit mask. okButtonAction then validates the edited values against the other
 * operation nodes and the flavor's name mapper. It writes back only the values that differ, after
 * signalling the undo manager once. The entryFound flag, set while the combo box is built, decides
 * how every later combo index is read, because a "not associated" item may be inserted at index 0.
 */
package com.norberen.imtk.wizard.wsmapping;

import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.MappingPropertiesDialog;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

/**
 *
 * The <code>WsOperationPropertiesDialog</code> implementation.
 *
 *
 */
public class WsOperationPropertiesDialog extends MappingPropertiesDialog {
    // other variables
    private MappingFlavor mappingFlavor;
    private IOperationNode operationNode;
    private IOperationNode[] existingOperationNodes;
    /**
     * Entry point names offered in the combo box; createEntryPointComboBox reads its length, so it
     * must be set before that call.
     */
    private String[] entryPointNames;
    private AbstractUndoManager undoManager;
    /**
     * Entry point currently stored on the node, copied in initDialog before the combo box is
     * built.
     */
    private String entryPointName;
    /**
     * True when the node's entry point matched one of entryPointNames ignoring case; then combo
     * indexes map one to one onto entryPointNames, otherwise index 0 is the "not associated" item
     * and every name is shifted by one.
     */
    private boolean entryFound;
    // components
    private JTextField nameField;
    private JComboBox entryChoices;
    private JCheckBox requestExternalDataValueModification;
    private JCheckBox requestInternalDataValueModification;
    private JCheckBox requestEndRequest;
    private JCheckBox responseBeginRequest;
    private JCheckBox responseExternalDataValueModification;
    private JCheckBox responseInternalDataValueModification;
    private JCheckBox responseEndRequest;
    /**
     * Name, entry point and exit-point mask as read from the node at open time; okButtonAction
     * compares against them to decide which setters to call.
     */
    private String oldName;
    private String oldEntryPoint;
    private long oldExitPointsValue;

    /**
     * Frame-owned variant; both constructors differ only in the owner type and hand all work to
     * initDialog.
     */
    public WsOperationPropertiesDialog(JFrame owner, MappingFlavor mappingFlavor, IOperationNode operationNode, IOperationNode[] existingOperationNodes, String[] entryPointNames, AbstractUndoManager undoManager) {
        super(owner, getString("imtk.wizard.operationPropertiesDialog.title"), "WsOperationPropertiesDialog");
        // intialize dialog
        initDialog(mappingFlavor, operationNode, existingOperationNodes, entryPointNames, undoManager);
    }

    public WsOperationPropertiesDialog(JDialog owner, MappingFlavor mappingFlavor, IOperationNode operationNode, IOperationNode[] existingOperationNodes, String[] entryPointNames, AbstractUndoManager undoManager) {
        super(owner, getString("imtk.wizard.operationPropertiesDialog.title"), "WsOperationPropertiesDialog");
        // intialize dialog
        initDialog(mappingFlavor, operationNode, existingOperationNodes, entryPointNames, undoManager);
    }

    /**
     * Builds the whole UI from the node and the given lists; the assignments at the top must come
     * first because createEntryPointComboBox reads entryPointName and entryPointNames, and the
     * listeners read nameField and mappingFlavor.
     */
    public void initDialog(MappingFlavor mappingFlavor, IOperationNode operationNode, IOperationNode[] existingOperationNodes, String[] entryPointNames, AbstractUndoManager undoManager) {
        // store variables
        this.mappingFlavor = mappingFlavor;
        this.operationNode = operationNode;
        this.existingOperationNodes = existingOperationNodes;
        this.entryPointNames = entryPointNames;
        this.undoManager = undoManager;
        // Must be set before createEntryPointComboBox runs below, which copies it into
        // oldEntryPoint and searches for it.
        this.entryPointName = operationNode.getEntryPointName();
        // create and add the general panel
        JPanel generalPanel = new JPanel(new VerticalLayout(5));
        {
            generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
            JLabel nameLabel = null;
            JLabel entryPointLabel = null;
            generalPanel.add(new JLabel(getString("imtk.wizard.operationPropertiesDialog.general.description")));
            generalPanel.add(Box.createVerticalStrut(5));
            JPanel namePanel = new JPanel(new BorderLayout(5, 5));
            {
                String operationNameLabelText = getString("imtk.wizard.operationPropertiesDialog.general.operationName");
                namePanel.add(nameLabel = new JLabel(operationNameLabelText), BorderLayout.WEST);
                // Captures the node's name into oldName at the same moment the field is filled, so
                // the later change test compares against exactly what was shown.
                namePanel.add(nameField = new JTextField(oldName = operationNode.getName()), BorderLayout.CENTER);
                registerHelpControlComponent(nameField, "imtk.editor.serviceMapping.operationProperties.general.operationName", operationNameLabelText, "OperationNameTextField"); //$NON-NLS-1$;
                setLabelRelationship(nameLabel, nameField);
            }
            generalPanel.add(namePanel);
            JPanel entryPointPanel = new JPanel(new BorderLayout(5, 5));
            {
                String entryPointLabelText = getString("imtk.wizard.operationPropertiesDialog.general.entryPoint");
                entryPointPanel.add(entryPointLabel = new JLabel(entryPointLabelText), BorderLayout.WEST);
                // Assigning entryChoices here matters: the item listener created inside
                // createEntryPointComboBox reads the field, not its local combo box.
                entryPointPanel.add(entryChoices = createEntryPointComboBox(), BorderLayout.CENTER);
                registerHelpControlComponent(entryChoices, "imtk.editor.serviceMapping.operationProperties.general.entryPoint", //$NON-NLS-1$;
                                             entryPointLabelText, "EntryPointComboBox"); //$NON-NLS-1$;
                setLabelRelationship(entryPointLabel, entryChoices);
            }
            generalPanel.add(entryPointPanel);
            // Widens the narrower of the two labels to the wider one's preferred width so both
            // fields start at the same x; for widths 90 and 70 the entry point label is set to 90,
            // and equal widths change nothing.
            Dimension perferredNameLabelSize = nameLabel.getPreferredSize();
            Dimension perferredEntryPointLabelSize = entryPointLabel.getPreferredSize();
            if (perferredNameLabelSize.width > perferredEntryPointLabelSize.width) {
                perferredEntryPointLabelSize.width = perferredNameLabelSize.width;
                entryPointLabel.setPreferredSize(perferredEntryPointLabelSize);
            } else if (perferredNameLabelSize.width < perferredEntryPointLabelSize.width) {
                perferredNameLabelSize.width = perferredEntryPointLabelSize.width;
                nameLabel.setPreferredSize(perferredNameLabelSize);
            }
        }
        // create and add the user exits panel
        JPanel userExitsPanel = new JPanel(new VerticalLayout());
        {
            userExitsPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
            userExitsPanel.add(new JLabel(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits.description")));
            userExitsPanel.add(Box.createVerticalStrut(5));
            // One row, two columns, so the request and response boxes sit side by side with equal
            // widths.
            JPanel userExitsSelectionPanel = new JPanel(new GridLayout(1, 2, 2, 0));
            {
                JPanel requestPanel = new JPanel(new VerticalLayout());
                {
                    requestPanel.setBorder(new TitledBorder(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits.request"))); //$NON-NLS-1$
                    requestPanel.add(requestExternalDataValueModification = new JCheckBox(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits.externalDataValueModification"))); //$NON-NLS-1$
                    registerHelpControlComponent(requestExternalDataValueModification, "imtk.editor.serviceMapping.operationProperties.userExits.request.externalDataValueModification", null, "ExternalDataValueModificationRequest"); //$NON-NLS-1$;
                    requestPanel.add(requestInternalDataValueModification = new JCheckBox(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits.internalDataValueModification"))); //$NON-NLS-1$
                    registerHelpControlComponent(requestInternalDataValueModification, "imtk.editor.serviceMapping.operationProperties.userExits.request.internalDataValueModification", null, "InternalDataValueModificationRequest"); //$NON-NLS-1$;
                    requestPanel.add(requestEndRequest = new JCheckBox(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits.endRequest"))); //$NON-NLS-1$
                    registerHelpControlComponent(requestEndRequest, "imtk.editor.serviceMapping.operationProperties.userExits.request.endRequest", null, "EndRequestRequest"); //$NON-NLS-1$;
                }
                userExitsSelectionPanel.add(requestPanel);
                JPanel responsePanel = new JPanel(new VerticalLayout());
                {
                    responsePanel.setBorder(new TitledBorder(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits.response"))); //$NON-NLS-1$
                    responsePanel.add(responseBeginRequest = new JCheckBox(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits.beginRequest"))); //$NON-NLS-1$
                    registerHelpControlComponent(responseBeginRequest, "imtk.editor.serviceMapping.operationProperties.userExits.response.beginRequest", null, "BeginRequestResponse"); //$NON-NLS-1$;
                    responsePanel.add(responseExternalDataValueModification = new JCheckBox(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits.externalDataValueModification"))); //$NON-NLS-1$
                    registerHelpControlComponent(responseExternalDataValueModification, "imtk.editor.serviceMapping.operationProperties.userExits.response.externalDataValueModification", null, "ExternalDataValueModificationResponse"); //$NON-NLS-1$;
                    responsePanel.add(responseInternalDataValueModification = new JCheckBox(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits.internalDataValueModification"))); //$NON-NLS-1$
                    registerHelpControlComponent(responseInternalDataValueModification, "imtk.editor.serviceMapping.operationProperties.userExits.response.internalDataValueModification", null, "InternalDataValueModificationResponse"); //$NON-NLS-1$;
                    responsePanel.add(responseEndRequest = new JCheckBox(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits.endRequest"))); //$NON-NLS-1$
                    registerHelpControlComponent(responseEndRequest, "imtk.editor.serviceMapping.operationProperties.userExits.response.endRequest", null, "EndRequestResponse"); //$NON-NLS-1$;
                }
                userExitsSelectionPanel.add(responsePanel);
            }
            userExitsPanel.add(userExitsSelectionPanel);
        }
        // create the tabbed pane
        JTabbedPane tabbedPane = new JTabbedPane();
        {
            tabbedPane.setName("WsOperationPropertiesDialogTabbedPane"); //$NON-NLS-1$
            tabbedPane.addTab(getString("imtk.wizard.operationPropertiesDialog.general"), generalPanel); //$NON-NLS-1$
            tabbedPane.addTab(getString("imtk.wizard.webServiceOperationPropertiesDialog.userExits"), userExitsPanel); //$NON-NLS-1$
        }
        // The tabbed pane fills the centre of the content pane.
        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(tabbedPane);
        // get the exit points value
        parseExitPointsValue(oldExitPointsValue = operationNode.getExitPoints());
        // center the dialog with respect to the parent window
        centerDialog();
        // defer the focus handling until the events queued during initialization have been processed
        SwingUtilities.invokeLater(
                new Runnable() {
                    // The outer invokeLater queues the inner one, so the focus code runs only
                    // after events queued during construction and those they queue in turn have
                    // been handled.
                    public void run() {
                        SwingUtilities.invokeLater(
                                new Runnable() {
                                    public void run() {
                                        // select all the content of the operation name field and set the focus to it
                                        nameField.selectAll();
                                        // Selecting the whole name first means typing replaces the
                                        // old name.
                                        nameField.requestFocus();
                                    }
                                }
                                );
                    }
                }
                );
    }

    /**
     * Validates in a fixed order (empty name, duplicate name, name-mapper validity, entry point
     * selected) and returns false at the first failure without touching the node; on success
     * returns true whether or not anything changed.
     */
    public boolean okButtonAction() {
        // trim the name
        String newName = nameField.getText().trim();
        // verify the new operation name
        if (newName.equals("")) { //$NON-NLS-1$
            // A name of only spaces is rejected here too, since it was trimmed above.
            ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.emptyOperationName")); //$NON-NLS-1$
            return false;
        }
        // verify the unique of the new operation name
        if (!isOperationNameUnique(newName)) {
            // Uniqueness is checked before the name mapper sees the name.
            ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.operationNameAlreadyExits")); //$NON-NLS-1$
            return false;
        }
        // verify if new name is valid
        if (mappingFlavor.getNameMapper().isValidOperationName(newName)) {
            // get the selected entry point
            String newEntryPoint = getSelectedEntryPoint();
            // get the calculated exit points
            long newExitPointsValue = calculateExitPointsValue();
            // verify the selected entry point
            if (newEntryPoint == null) {
                // Reached when the combo box shows "not associated" at index 0, which
                // getSelectedEntryPoint turns into null.
                ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.entryPointNotSelected")); //$NON-NLS-1$
                return false;
            }

            // verify if the name, the entry point of the operation changed and if exit points changed
            boolean isNameChanged = false;
            // Since newEntryPoint is never null past the check above, the entry point test reduces
            // to whether it differs from the old one, including when the old one was null.
            boolean isEntryPointChanged = false;
            boolean isExitPointsChanged = false;
            // name changed ?
            if (oldName == null || !oldName.equals(newName))
                isNameChanged = true;
            // entry point changed ?
            if ((oldEntryPoint == null && newEntryPoint != null) || (oldEntryPoint != null && !oldEntryPoint.equals(newEntryPoint)))
                isEntryPointChanged = true;
            // exit points changed ?
            if (oldExitPointsValue != newExitPointsValue)
                isExitPointsChanged = true;

            // if name or entry point or exit points changed
            if (isNameChanged || isEntryPointChanged || isExitPointsChanged) {
                // edit will be performed
                undoManager.editWillBePerformed();
                // if name changed
                if (isNameChanged)
                    operationNode.setName(newName);
                // if entry point changed
                if (isEntryPointChanged)
                    operationNode.setEntryPointName(newEntryPoint);
                // if exit points changed
                if (isExitPointsChanged)
                    operationNode.setExitePoints(newExitPointsValue);
            }
            // Exactly one editWillBePerformed call precedes all setter calls, and none is made
            // when nothing changed.
            return true;
        } else {
            // invalid operation name message
            ArrayList args = new ArrayList(1);
            // The rejected trimmed name is passed as the single argument of the error message.
            args.add(newName);
            // Name-mapper rejection is reported through ErrorHandler with the name as argument,
            // unlike the other checks which use ErrorPane.
            ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.invalidOperationName"), args); //$NON-NLS-1$
            return false;
        }
    }

    /**
     * Returns false if any other node already has exactly this name; the edited node is skipped by
     * reference so keeping its own name passes. Example: nodes "getA" and "getB", editing "getA"
     * and entering "getB" returns false; entering "getA" returns true. The comparison is
     * case-sensitive and a null array counts as empty.
     */
    private boolean isOperationNameUnique(String newName)
    {
        // for each operation node enum compare the node name with the new name
        int count = existingOperationNodes == null ? 0 : existingOperationNodes.length;
        // Linear scan over all existing nodes, stopping at the first clash.
        for (int i=0; i<count; i++) {
            IOperationNode current = existingOperationNodes[i];
            if (current != operationNode && current.getName().equals(newName))
                return false;
        }
        return true;
    }

    /**
     * Builds the entry point choices and, as side effects, sets oldEntryPoint and entryFound. If
     * the node's entry point matches a name ignoring case, the list is entryPointNames as is and
     * that name is selected. Otherwise a "not associated" item is prepended and selected at index
     * 0. Example: names {A, B}, node entry "b" gives choices {A, B} with index 1 selected; node
     * entry null gives {not associated, A, B} with index 0.
     */
    private JComboBox createEntryPointComboBox()
    {
        // the name of the current entry point in the current element
        String targetEntryName = entryPointName;
        // oldEntryPoint keeps the node's spelling, not the matched list entry, so a case-only
        // difference counts as a change on OK.
        oldEntryPoint = targetEntryName;
        // the number of existing entry points
        int entryPointCount = entryPointNames.length;
        // index of the target entry point inside entry points list
        int selectionIndex = 0;
        // Reset before the search so a null target always leaves it false.
        entryFound = false;
        // check if the target entry point was found in entry points list
        if (targetEntryName != null) {
            for (int i=0; i < entryPointCount; i++) {
                // The first case-insensitive match wins if names differ only in case.
                if (entryPointNames[i].equalsIgnoreCase(targetEntryName)) {
                    entryFound = true;
                    selectionIndex = i;
                    break;
                }
            }
        }
        // choices
        String[] choices = null;
        // When found, selectionIndex already points into the unshifted list.
        if (entryFound) {
            // create the choices array
            int choiceCount = entryPointNames.length;
            choices = new String[choiceCount];
            // create the entry point selection list
            for (int i=0; i<entryPointCount; i++)
                choices[i] = entryPointNames[i];
        } else {
            // create the choices array
            int choiceCount = entryPointNames.length + 1;
            // One extra slot for the "not associated" item; selectionIndex stays 0 and so selects
            // it.
            choices = new String[choiceCount];
            // the first choice is 'not associated', selected when the target entry point is empty or not valid
            choices[0] = getString("imtk.wizard.operationPropertiesDialog.notAssociated");
            // create the entry point selection list
            for (int i=0; i < entryPointCount; i++)
                choices[i+1] = entryPointNames[i];
        }
        // instantiate the combo box
        JComboBox comboBox = new JComboBox(choices);
        // set the current entry point as selected item
        comboBox.setSelectedIndex(selectionIndex);
        // add item listener to update the default operation name
        comboBox.addItemListener(
                new ItemListener() {
                    // Fills the name with the flavor's default for the chosen entry point only
                    // when the name field is blank and the new selection is a real entry point;
                    // with no match, index 0 or below is "not associated" and is ignored. The
                    // listener is added after setSelectedIndex, so the initial selection does not
                    // trigger it.
                    public void itemStateChanged(ItemEvent e) {
                        // if operation name field value is not empty,
                        // don't copy the selected entry point name
                        if (!nameField.getText().trim().equals("") || (!entryFound && entryChoices.getSelectedIndex() <= 0))
                            return;
                        // set the default operation name
                        String newEntryName = (String) entryChoices.getSelectedItem();
                        // The selected item is a plain entry point name here, because the "not
                        // associated" case returned above.
                        nameField.setText(mappingFlavor.getNameMapper().getDefaultOperationName(newEntryName));
                    }
                }
                );
        // The caller stores this in entryChoices before any user selection can fire the listener.
        return comboBox;
    }

    /**
     * Converts the combo selection back to an entry point name using the layout chosen at build
     * time; returns null only when "not associated" (index 0) is selected in the unmatched layout.
     */
    private String getSelectedEntryPoint()
    {
        // get the selected entry point
        String selectedEntryPoint = null;
        // if entry point was found, return the selected item
        if (entryFound) {
            // With a match every item is a real name, so no index test is needed.
            selectedEntryPoint = entryChoices.getSelectedItem().toString();
        }
        // if not found, we need care of the special 'not associated' case
        // if the user doesn't select 'not associated' return selected item
        else {
            int index = entryChoices.getSelectedIndex();
            // Index 0 is "not associated" and -1 means no selection; both leave the result null.
            if (index > 0) {
                selectedEntryPoint = entryChoices.getSelectedItem().toString();
            }
        }
        return selectedEntryPoint;
    }

    /**
     * Packs the seven check boxes into a mask, request boxes at 2, 4 and 8 and response boxes at
     * 16, 32, 64 and 128; bit 1 is never set. Example: request end request plus response begin
     * request gives 8 + 16 = 24. Addition acts as bitwise OR here because each value is a distinct
     * single bit.
     */
    private long calculateExitPointsValue()
    {
        // each selected user exit contributes its own bit flag
        long exitPointsValue = 0;
        if (requestExternalDataValueModification.isSelected())
            exitPointsValue += 2L;
        if (requestInternalDataValueModification.isSelected())
            exitPointsValue += 4L;
        if (requestEndRequest.isSelected())
            exitPointsValue += 8L;
        if (responseBeginRequest.isSelected())
            exitPointsValue += 16L;
        if (responseExternalDataValueModification.isSelected())
            exitPointsValue += 32L;
        if (responseInternalDataValueModification.isSelected())
            exitPointsValue += 64L;
        if (responseEndRequest.isSelected())
            exitPointsValue += 128L;
        // Zero when no box is ticked.
        return exitPointsValue;
    }

    /**
     * Inverse of calculateExitPointsValue: ticks each box whose bit is set in the mask. It only
     * ever selects, so it relies on the boxes starting unticked. For 24, the 8 and 0x10 tests
     * pass, ticking request end request and response begin request. Bits other than the seven
     * tested are ignored, but they can still change the mask compared on OK.
     */
    private void parseExitPointsValue(long exitPointsValue)
    {
        if ((exitPointsValue & 2L) > 0)
            requestExternalDataValueModification.setSelected(true);
        if ((exitPointsValue & 4L) > 0)
            requestInternalDataValueModification.setSelected(true);
        if ((exitPointsValue & 8L) > 0)
            requestEndRequest.setSelected(true);
        // 0x10 to 0x80 are the same 16, 32, 64 and 128 used in calculateExitPointsValue.
        if ((exitPointsValue & 0x10L) > 0)
            responseBeginRequest.setSelected(true);
        if ((exitPointsValue & 0x20L) > 0)
            responseExternalDataValueModification.setSelected(true);
        if ((exitPointsValue & 0x40L) > 0)
            responseInternalDataValueModification.setSelected(true);
        if ((exitPointsValue & 0x80L) > 0)
            responseEndRequest.setSelected(true);
    }

}
