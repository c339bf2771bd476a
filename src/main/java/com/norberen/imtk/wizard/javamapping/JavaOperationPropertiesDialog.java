/*
 * Shows a modal properties editor for one operation node, letting the user rename it, pick its
 * entry point and, when the feature is on, choose a container-managed transaction type. initDialog
 * builds the controls and records the starting values in the old* fields while building them.
 * okButtonAction validates the edited values, compares them with those starting values, and writes
 * back only what differs. The entry point combo box may carry an extra leading "not associated"
 * item; the entryFound flag tells later readers of the selection index whether that item is there.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.MappingPropertiesDialog;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.TransactionType;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Reports its result through okButtonAction: false keeps the user's edits unapplied after an error
 * message, true means any changes were written to the operation node.
 */
public class JavaOperationPropertiesDialog extends MappingPropertiesDialog {

    /**
     * Supplies the name mapper used both to validate an entered operation name and to derive a
     * default name from an entry point.
     */
    private MappingFlavor mappingFlavor;
    private IOperationNode operationNode;
    /**
     * Sibling operations checked for name clashes; may be null, which isUniqueOperationName treats
     * as no siblings.
     */
    private IOperationNode[] existingOperationNodes;
    /**
     * Must not be null, since createEntryPointComboBox reads its length.
     */
    private String[] entryPointNames;
    private boolean isTransactionTypeFeatureEnabled;

    private AbstractUndoManager undoManager;

    private String entryPointName; // The entry point associated with the operation.
    /**
     * When false, the combo box has an extra item at index 0, so every selection index is shifted
     * by one relative to entryPointNames.
     */
    private boolean entryFound; // Was the entry point found in the list of entry point names?

    // Visual components on the dialog.
    private JTextField nameField;
    private JComboBox entryChoices;
    /**
     * Stays null when the transaction feature is disabled; getSelectedTransactionType relies on
     * that to fall back to NOT_SUPPORTED.
     */
    private JComboBox transactionChoices;

    // For tracking what changes the user makes.
    private String oldName;
    private String oldEntryPointName;
    private TransactionType oldTransactionType;

    /**
     * Both constructors differ only in owner type and delegate all setup to initDialog.
     */
    public JavaOperationPropertiesDialog(JFrame owner, MappingFlavor mappingFlavor,
            IOperationNode operationNode, IOperationNode[] existingOperationNodes,
            String[] entryPointNames, boolean isTransactionTypeFeatureEnabled,
            AbstractUndoManager undoManager) {
        super(owner, getString("imtk.wizard.operationPropertiesDialog.title"),
                "JavaOperationPropertiesDialog"); //$NON-NLS-1$

        initDialog(mappingFlavor, operationNode, existingOperationNodes, entryPointNames,
                isTransactionTypeFeatureEnabled, undoManager);
    }

    public JavaOperationPropertiesDialog(JDialog owner, MappingFlavor mappingFlavor,
            IOperationNode operationNode, IOperationNode[] existingOperationNodes,
            String[] entryPointNames, boolean isTransactionTypeFeatureEnabled,
            AbstractUndoManager undoManager) {
        super(owner, getString("imtk.wizard.operationPropertiesDialog.title"),
                "JavaOperationPropertiesDialog"); //$NON-NLS-1$

        initDialog(mappingFlavor, operationNode, existingOperationNodes, entryPointNames,
                isTransactionTypeFeatureEnabled, undoManager);
    }

    private void initDialog(MappingFlavor mappingFlavor, IOperationNode operationNode,
            IOperationNode[] existingOperationNodes, String[] entryPointNames,
            boolean isTransactionTypeFeatureEnabled, AbstractUndoManager undoManager) {
        this.mappingFlavor = mappingFlavor;
        this.operationNode = operationNode;
        this.existingOperationNodes = existingOperationNodes;
        this.entryPointNames = entryPointNames;
        this.isTransactionTypeFeatureEnabled = isTransactionTypeFeatureEnabled;

        this.undoManager = undoManager;

        // Must be read before createEntryPointComboBox runs, because that method searches for this
        // name and copies it into oldEntryPointName.
        entryPointName = operationNode.getEntryPointName();

        JPanel generalPanel = new JPanel(new VerticalLayout(5));
        generalPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

        JLabel nameLabel = null;
        generalPanel.add(new JLabel(JavaOperationPropertiesDialog
                .getString("imtk.wizard.operationPropertiesDialog.general.description"))); //$NON-NLS-1$
        generalPanel.add(Box.createVerticalStrut(5));
        JPanel namePanel = new JPanel(new BorderLayout(5, 5));
        String operationNameLabelText = JavaOperationPropertiesDialog
                .getString("imtk.wizard.operationPropertiesDialog.general.operationName"); //$NON-NLS-1$
        namePanel.add(nameLabel = new JLabel(operationNameLabelText), BorderLayout.WEST);
        // Sets oldName in the same expression that fills the text field, so the comparison on OK
        // starts from the node's current name.
        namePanel.add(nameField = new JTextField(oldName = operationNode.getName()),
                BorderLayout.CENTER);

        registerHelpControlComponent(nameField,
                "imtk.editor.serviceMapping.operationProperties.general.operationName", //$NON-NLS-1$
                operationNameLabelText, "OperationNameTextField"); //$NON-NLS-1$
        setLabelRelationship(nameLabel, nameField);

        generalPanel.add(namePanel);

        // Add the combo box that lets the user choose the entry point.

        JPanel entryPointPanel = new JPanel(new BorderLayout(5, 5));
        String entryPointLabelText = JavaOperationPropertiesDialog
                .getString("imtk.wizard.operationPropertiesDialog.general.entryPoint"); //$NON-NLS-1$
        JLabel entryPointLabel;
        entryPointPanel.add(entryPointLabel = new JLabel(entryPointLabelText), BorderLayout.WEST);
        // The field is assigned only after this call returns; the item listener reads entryChoices
        // later, when events arrive, so it sees the assigned value.
        entryPointPanel.add(entryChoices = createEntryPointComboBox(), BorderLayout.CENTER);

        registerHelpControlComponent(entryChoices,
                "imtk.editor.serviceMapping.operationProperties.general.entryPoint", //$NON-NLS-1$
                entryPointLabelText, "EntryPointComboBox"); //$NON-NLS-1$
        setLabelRelationship(entryPointLabel, entryChoices);

        generalPanel.add(entryPointPanel);

        // Align the labels.

        Dimension perferredNameLabelSize = nameLabel.getPreferredSize();
        Dimension perferredEntryPointLabelSize = entryPointLabel.getPreferredSize();

        if (perferredNameLabelSize.width > perferredEntryPointLabelSize.width) {
            perferredEntryPointLabelSize.width = perferredNameLabelSize.width;
            entryPointLabel.setPreferredSize(perferredEntryPointLabelSize);
        } else if (perferredNameLabelSize.width < perferredEntryPointLabelSize.width) {
            perferredNameLabelSize.width = perferredEntryPointLabelSize.width;
            nameLabel.setPreferredSize(perferredNameLabelSize);
        }

        // Initialize the tabbed panel.

        JTabbedPane tabbedPane = new JTabbedPane();
        tabbedPane.setName("JavaOperationPropertiesDialogTabbedPane"); //$NON-NLS-1$

        tabbedPane.addTab(getString("imtk.wizard.operationPropertiesDialog.general"), //$NON-NLS-1$
                generalPanel);

        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(tabbedPane);

        // When disabled, no transaction tab is added and transactionChoices remains null.
        if (isTransactionTypeFeatureEnabled) {
            JPanel transactionPanel = new JPanel(new VerticalLayout());
            transactionPanel.setBorder(new EmptyBorder(10, 10, 10, 10));

            JPanel row = new JPanel(new BorderLayout(5, 5));
            String containerManagedAttributesLabelText = getString("imtk.wizard.javaOperationPropertiesDialog.transaction.containerManagedAttributes"); //$NON-NLS-1$
            JLabel containerManagedAttributesLabel = new JLabel(
                    containerManagedAttributesLabelText);
            row.add(containerManagedAttributesLabel, BorderLayout.WEST);
            row.add(transactionChoices = createTransactionComboBox(), BorderLayout.CENTER);

            registerHelpControlComponent(
                            transactionChoices,
                            "imtk.editor.serviceMapping.operationProperties.transaction.containerManagedAttributes", //$NON-NLS-1$
                            containerManagedAttributesLabelText, "TransactionComboBox"); //$NON-NLS-1$
            setLabelRelationship(containerManagedAttributesLabel, transactionChoices);

            transactionPanel.add(row);

            tabbedPane.addTab(getString("imtk.wizard.javaOperationPropertiesDialog.transaction"), //$NON-NLS-1$
                    transactionPanel);
        }

        centerDialog();

        // Move the focus to the operation name text field.

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        nameField.selectAll();
                        nameField.requestFocus();
                    }
                });
            }
        });
    }

    /**
     * Validates in a fixed order: empty name, duplicate name, name accepted by the name mapper,
     * then entry point selected; the first failure shows an error and returns false. The name is
     * trimmed first, so " Order " is stored as "Order".
     */
    public boolean okButtonAction() {
        // Data transfer

        String newName = nameField.getText().trim();

        if (newName.equals("")) { //$NON-NLS-1$
            // The name field is empty.
            ErrorPane.showDialog(this,
                    JavaOperationPropertiesDialog.getString("imtk.ide.errorMessages.emptyOperationName")); //$NON-NLS-1$
            return false;
        } else if (!isOperationNameUnique(newName)) {
            ErrorPane
                    .showDialog(
                            this,
                            JavaOperationPropertiesDialog
                                    .getString("imtk.wizard.errorMessages.operationNameAlreadyExits")); //$NON-NLS-1$
            return false;
        } else if (mappingFlavor.getNameMapper().isValidOperationName(newName)) {
            // The name is a valid operation name.

            String newEntryPointName = getSelectedEntryPoint();

            // Returns NOT_SUPPORTED when the transaction tab is absent; that value is ignored
            // below because the change test also requires the feature to be enabled.
            TransactionType newTranactionType = getSelectedTransactionType();

            // Null here means the "not associated" item is still selected, so an operation without
            // an entry point cannot be confirmed until one is chosen.
            if (newEntryPointName == null) {
                ErrorPane
                        .showDialog(
                                this,
                                JavaOperationPropertiesDialog
                                        .getString("imtk.wizard.errorMessages.entryPointNotSelected")); //$NON-NLS-1$
                return false;
            }

            boolean isNameChanged = false;
            boolean isEntryPointNameChanged = false;
            boolean isTransactionTypeChanged = false;

            // Check what needs to be changed.
            if ((oldName == null) || !oldName.equals(newName)) {
                isNameChanged = true;
            }

            // Compared case-sensitively, although the initial lookup ignored case: a stored name
            // "abc" matched to list item "ABC" counts as changed and is rewritten as "ABC".
            if ((oldEntryPointName == null) || !newEntryPointName.equals(oldEntryPointName)) {
                isEntryPointNameChanged = true;
            }

            // If the stored transaction property could not be parsed, oldTransactionType is null,
            // so any selection counts as a change.
            if (isTransactionTypeFeatureEnabled && (!newTranactionType.equals(oldTransactionType))) {
                isTransactionTypeChanged = true;
            }

            // Make the changes.

            if (isNameChanged || isEntryPointNameChanged || isTransactionTypeChanged) {
                // Called once, before any setter and only when something differs, so one OK press
                // yields at most one undo step and an unchanged OK yields none.
                undoManager.editWillBePerformed();
            }

            if (isNameChanged) {
                operationNode.setName(newName);
            }

            if (isEntryPointNameChanged) {
                operationNode.setEntryPointName(newEntryPointName);
            }

            if (isTransactionTypeChanged) {
                // Stores the type's string form under the same property key that
                // createTransactionComboBox reads, so reopening the dialog selects the saved
                // value.
                operationNode.setProperty("JavaServiceOperationTransactionProperty", //$NON-NLS-1$
                        newTranactionType.toString());
            }

            return true;
        } else {
            // Passes the rejected name as the message argument.
            ArrayList args = new ArrayList(1);
            args.add(newName);

            ErrorHandler
                    .execute(
                            this,
                            JavaOperationPropertiesDialog
                                    .getString("imtk.wizard.errorMessages.invalidOperationName"), //$NON-NLS-1$
                            args);
            return false;
        }
    }

    /**
     * @return true if there are no other operation nodes with a duplicate name.
     */
    private boolean isOperationNameUnique(String newName) {
        // A null array gives a count of zero, so every name is unique.
        int count = (existingOperationNodes == null) ? 0 : existingOperationNodes.length;

        for (int i = 0; i < count; i++) {
            IOperationNode current = existingOperationNodes[i];

            // Ensure we skip the node being edited.
            if ((current != operationNode) && current.getName().equals(newName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Create a combo box with a list of the entry point names.
     */
    private JComboBox createEntryPointComboBox() {
        // Copies the current entry point into oldEntryPointName so okButtonAction can detect a
        // change.
        String targetEntryName = entryPointName;
        this.oldEntryPointName = targetEntryName;
        int entryPointCount = entryPointNames.length;
        entryFound = false;
        int selectionIndex = 0;

        // Search for the entry point in the list of entry point names.
        if (targetEntryName != null) {
            for (int i = 0; i < entryPointCount; i++) {
                // Matches ignoring case and stops at the first match; e.g. names {"A","B"} and
                // stored "b" give index 1 with no extra item.
                if (entryPointNames[i].equalsIgnoreCase(targetEntryName)) {
                    entryFound = true;
                    selectionIndex = i;
                    break;
                }
            }
        }

        String[] choices = null;

        // When found, the list is an exact copy and index i needs no adjustment; otherwise the
        // "not associated" label goes first, and index 0 selects it. For example, stored "C" with
        // names {"A","B"} gives {label,"A","B"} selected at 0.
        if (entryFound) {
            int choiceCount = entryPointNames.length;
            choices = new String[choiceCount];

            // Set the list choices.

            for (int i = 0; i < entryPointCount; i++) {
                choices[i] = entryPointNames[i];
            }
        } else {
            // Add not associated to the list choices.

            int choiceCount = entryPointNames.length + 1;
            choices = new String[choiceCount];
            choices[0] = getString("imtk.wizard.operationPropertiesDialog.notAssociated"); //$NON-NLS-1$

            // Set the list choices.

            for (int i = 0; i < entryPointCount; i++) {
                choices[i + 1] = entryPointNames[i];
            }
        }

        // Create the combo box.

        JComboBox comboBox = new JComboBox(choices);
        // The selection is set before the listener is attached, so building the dialog never fills
        // in a default name.
        comboBox.setSelectedIndex(selectionIndex);

        // Add listener on event.
        comboBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Fills a default name only while the name field is blank and a real entry point
                // is selected, i.e. not the leading "not associated" item. The listener receives
                // both deselect and select events, and each one re-checks these conditions.
                if (nameField.getText().trim().equals("") && //$NON-NLS-1$
                        (entryFound || (entryChoices.getSelectedIndex() > 0))) {
                    // Set the default operation name.

                    String newEntryName = (String) entryChoices.getSelectedItem();
                    nameField.setText(mappingFlavor.getNameMapper().getDefaultOperationName(
                            newEntryName));
                }
            }
        });

        return comboBox;
    }

    /**
     * Get the entry point choose.
     * @return The entry point, or null if the selected entry is "Not Associated" (1st selectable
     *         entry)
     */
    private String getSelectedEntryPoint() {
        String selectedEntryPoint = null;

        // Without the extra item, any selection is a real entry point; with it, index 0 maps to
        // null.
        if (entryFound) {
            selectedEntryPoint = entryChoices.getSelectedItem().toString();
        } else {
            int index = entryChoices.getSelectedIndex();

            if (index > 0) {
                selectedEntryPoint = entryChoices.getSelectedItem().toString();
            }
        }

        return selectedEntryPoint;
    }

    /**
     * Create a combo box with a list of the supported transaction types.
     */
    private JComboBox createTransactionComboBox() {
        // The order here must match the index mapping in the selection code below and in
        // getSelectedTransactionType; reordering one without the others saves the wrong type.
        String[] choices = {
                EjbMappingWizardSettings.TRANSACTION_TYPE_NOT_SUPPORTED,
                EjbMappingWizardSettings.TRANSACTION_TYPE_MANDATORY_TRANSACTION,
                EjbMappingWizardSettings.TRANSACTION_TYPE_NO_TRANSACTION,
                EjbMappingWizardSettings.TRANSACTION_TYPE_REQUIRED_TRANSACTOIN,
                EjbMappingWizardSettings.TRANSACTION_TYPE_REQUIRES_NEW_TRANSACTION,
                EjbMappingWizardSettings.TRANSACTION_SUPPORTED_TRANSACTION };

        // Create the combo box.

        JComboBox comboBox = new JComboBox(choices);

        // Set the selected choice.
        int selectionIndex = 0;
        String value = operationNode
                .getProperty("JavaServiceOperationTransactionProperty"); //$NON-NLS-1$
        TransactionType transactionType = null;

        // A node with no stored property is shown as NOT_SUPPORTED.
        if (value == null) {
            transactionType = TransactionType.NOT_SUPPORTED;
        } else {
            try {
                transactionType = TransactionType.getInstance(value);
            } catch (ServiceException e) {
                // On a parse failure the error is reported, transactionType stays null, the combo
                // box falls back to index 0, and oldTransactionType becomes null.
                ErrorHandler.execute(this, e);
            }
        }

        // Recorded before the index lookup so okButtonAction compares against the parsed value,
        // not the displayed one.
        oldTransactionType = transactionType;

        if (transactionType == TransactionType.NOT_SUPPORTED) {
            selectionIndex = 0;
        } else if (transactionType == TransactionType.MANDATORY) {
            selectionIndex = 1;
        } else if (transactionType == TransactionType.NEVER) {
            selectionIndex = 2;
        } else if (transactionType == TransactionType.REQUIRES) {
            selectionIndex = 3;
        } else if (transactionType == TransactionType.REQUIRES_NEW) {
            selectionIndex = 4;
        } else if (transactionType == TransactionType.SUPPORTS) {
            selectionIndex = 5;
        }

        comboBox.setSelectedIndex(selectionIndex);

        return comboBox;
    }

    /**
     * Get the transaction type choose.
     */
    private TransactionType getSelectedTransactionType() {
        TransactionType result = TransactionType.NOT_SUPPORTED;

        if (transactionChoices != null) {
            int index = transactionChoices.getSelectedIndex();

            // Inverse of the index mapping in createTransactionComboBox.
            switch (index) {
                case 0:
                    result = TransactionType.NOT_SUPPORTED;
                    break;

                case 1:
                    result = TransactionType.MANDATORY;
                    break;

                case 2:
                    result = TransactionType.NEVER;

                    break;

                case 3:
                    result = TransactionType.REQUIRES;

                    break;

                case 4:
                    result = TransactionType.REQUIRES_NEW;
                    break;

                case 5:
                    result = TransactionType.SUPPORTS;

                    break;

                default:
                    // Reached for any index outside 0 to 5, including -1 when nothing is selected.
                    throw new IllegalArgumentException("Internal Error");
            }
        }

        return result;
    }

}
