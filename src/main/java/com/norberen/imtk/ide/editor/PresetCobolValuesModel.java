/*
 * Two-column table model (field name, value) over the preset COBOL values of one operation. It
 * keeps its own array reference; append, removeRow and setPrestCobolValues each install a new
 * array, write it back to the operation node through setPresetCobolValues, and fire a
 * table-data-changed event. activeOperationNodeChanged switches to another operation, and
 * clearModel detaches from the operation without touching the node.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedEvent;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.IPresetCobolValue;

import javax.swing.table.AbstractTableModel;

public class PresetCobolValuesModel extends AbstractTableModel {

    public static String getString(String keyInResourceFile) {
        return ImtkResources.getString(keyInResourceFile);
    }

    private IOperationNode operationNode;
    private IPresetCobolValue[] presetCobolValues;

    public PresetCobolValuesModel(IOperationNode initialOperationNode) {
        setOperationNode(initialOperationNode);
    }

    public int getColumnCount() {
        return 2;
    }

    public int getRowCount() {
        // With no operation the array is null, which gives zero rows.
        return presetCobolValues == null ? 0 : presetCobolValues.length;
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        switch (columnIndex) {
        case 0:
            // rowIndex must be below getRowCount; the array is indexed directly.
            return presetCobolValues[rowIndex].getFullyQualifiedDataItemName();
        case 1:
            return presetCobolValues[rowIndex].getValue();
        default:
            throw new IllegalArgumentException("Internal Error");
        }
    }

    public String getColumnName(int column) {
        switch (column) {
        case 0:
            return getString("imtk.wizard.customizingPanel.fieldName");
        case 1:
            return getString("imtk.wizard.customizingPanel.value");
        default:
            throw new IllegalArgumentException("Internal Error");
        }
    }

    public IOperationNode getOperationNode() {
        return operationNode;
    }

    /**
     *
     * @return the array, which is not copied
     */
    public IPresetCobolValue[] getPresetCobolValues() {
        return presetCobolValues;
    }

    public IPresetCobolValue getPresetCobolValue(int rowIndex) {
        return presetCobolValues[rowIndex];
    }

    public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event) {
        IOperationNode source = event.getOperationNode();
        // Compared by identity, so the same node again causes no reload and no event.
        if (operationNode != source) {
            setOperationNode(source);
            fireTableDataChanged();
        }
    }

    private void setOperationNode(IOperationNode operationNode) {
        this.operationNode = operationNode;
        // The values are read once here; after that the model works from this reference.
        presetCobolValues = operationNode == null ? null : operationNode.getPresetCobolValues();
    }

    public void append(IPresetCobolValue presetCobolValue) {
        // Ignored when no operation is set. Otherwise the array grows by one and the new value
        // goes last, for example three values become four with the new one at index 3.
        if (operationNode != null) {
            int oldCount = presetCobolValues == null ? 0 : presetCobolValues.length;
            int newCount = oldCount + 1;
            IPresetCobolValue[] newPresetCobolValues = new IPresetCobolValue[newCount];
            for (int i = 0; i < oldCount; i++)
                newPresetCobolValues[i] = presetCobolValues[i];
            newPresetCobolValues[newCount - 1] = presetCobolValue;

            presetCobolValues = newPresetCobolValues;
            operationNode.setPresetCobolValues(presetCobolValues);
            fireTableDataChanged();
        }
    }

    public void removeRow(int rowIndex) {
        // Negative indexes, such as -1 when no row is selected, are ignored. For example, removing
        // index 1 from [a,b,c,d] copies a and then c,d, giving [a,c,d].
        if (rowIndex >= 0) {
            int oldCount = presetCobolValues == null ? 0 : presetCobolValues.length;
            int newCount = oldCount - 1;
            IPresetCobolValue[] newPresetCobolValues = new IPresetCobolValue[newCount];
            for (int i = 0; i < rowIndex; i++)
                newPresetCobolValues[i] = presetCobolValues[i];
            for (int i = rowIndex + 1; i < oldCount; i++)
                newPresetCobolValues[i - 1] = presetCobolValues[i];

            presetCobolValues = newPresetCobolValues;
            operationNode.setPresetCobolValues(presetCobolValues);
            fireTableDataChanged();
        }
    }

    public void setPrestCobolValues(IPresetCobolValue[] presetCobolValues) {
        this.presetCobolValues = presetCobolValues;
        // operationNode must be set here, because the new array is written to it without a null
        // check.
        operationNode.setPresetCobolValues(presetCobolValues);
        fireTableDataChanged();
    }

    public void clearModel() {
        operationNode = null;
        presetCobolValues = null;
        fireTableDataChanged();
    }

}
