/*
 * Backs a two-column Swing table that lists one operation node's COBOL assignments: the fully
 * qualified data item name and its value. The model keeps the node's assignment array. Append,
 * remove and preset replacement each build or take a new array, write it back to the node with
 * setCobolAssignments, and then fire a full table refresh. When the active node changes,
 * activeOperationNodeChanged reloads the array from the new node, and clearModel unbinds the node
 * so the table shows no rows.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedEvent;
import com.norberen.imtk.wizard.mapping.ICobolAssignment;
import com.norberen.imtk.wizard.mapping.IOperationNode;

import javax.swing.table.AbstractTableModel;

public class CobolAssignmentsModel extends AbstractTableModel
{
    /**
     * Null when no node is bound. In that case append does nothing, while removeRow and
     * setPrestCobolValues expect a bound node.
     */
    private IOperationNode operationNode;
    /**
     * Mirrors the bound node's assignments, and the editing methods keep the two in step. Null
     * means zero rows.
     */
    private ICobolAssignment[] cobolAssignments;

    // Handy method for getting i18n strings.
    public static String getString(String keyInResourceFile)
    {
        return ImtkResources.getString(keyInResourceFile);
    }

    public CobolAssignmentsModel(IOperationNode initialOperationNode)
    {
        setOperationNode(initialOperationNode);
    }

    /************************************************************************
     * Implementation of methods in the TableModel interface.
     ***********************************************************************/

    public int getColumnCount()
    {
        return 2;
    }

    public int getRowCount()
    {
        // A null array is reported as an empty table rather than failing.
        return cobolAssignments == null ? 0 : cobolAssignments.length;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        switch (columnIndex)
        {
            case 0 :
                // rowIndex is not range-checked here, so callers must keep it below getRowCount().
                return cobolAssignments[rowIndex].getFullyQualifiedDataItemName();

            case 1 :
                return cobolAssignments[rowIndex].getValue();
                
            default :
                // Only columns 0 and 1 exist, matching getColumnCount.
                throw new IllegalArgumentException("Internal Error");
        }
    }

    /***********************************************************************
     * Overridden methods of the AbstractTableModel
     **********************************************************************/

    public String getColumnName(int column)
    {
        switch (column)
        {
            case 0 :
            	String cobolFieldString = getString("imtk.wizard.mappingEditor.cobolField");
                // Header text is the localized label with two leading spaces added.
                return "  " + cobolFieldString;

            case 1 :
            	String valueString = getString("imtk.wizard.mappingEditor.value");
                return "  " + valueString;

            default :
                throw new IllegalArgumentException("Internal Error");
        }
    }

    /***********************************************************************
     * Methods modifying the model.
     **********************************************************************/

    public IOperationNode getOperationNode()
    {
        return operationNode;
    }

    public ICobolAssignment[] getCobolAssignments()
    {
        return cobolAssignments;
    }

    public ICobolAssignment getCobolAssignment(int rowIndex)
    {
        return cobolAssignments[rowIndex];
    }

    public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event)
    {
        // Check if the operation node has changed.
        IOperationNode newBinding = event.getOperationNode();
        // This is a reference comparison, so selecting the same node instance again skips both the
        // reload and the refresh event.
        if( operationNode != newBinding )
        {
            setOperationNode(newBinding);
            fireTableDataChanged();
        }
    }

    private void setOperationNode(IOperationNode operationNode)
    {
        this.operationNode = operationNode;
        // A null node leaves the array null, so getRowCount reports zero.
        this.cobolAssignments = operationNode == null ? null : operationNode.getCobolAssignments();
    }

    public void append(ICobolAssignment cobolAssignment)
    {
        // Without a bound node the new assignment is dropped and no event fires.
        if( operationNode != null )
        {
            // Create new node array
            int originalCount = cobolAssignments == null ? 0 : cobolAssignments.length;
            // For example, 3 existing rows give a new array of length 4, and the appended
            // assignment lands at index 3.
            int newCount = originalCount + 1;
            ICobolAssignment[] newCobolAssignments = new ICobolAssignment[newCount];

            // Copy the original cobol assignments
            for( int i = 0; i < originalCount; i++ )
            {
                newCobolAssignments[i] = cobolAssignments[i];
            }

            // Add the newly created cobol assignment at the end.
            newCobolAssignments[newCount - 1] = cobolAssignment;
            cobolAssignments = newCobolAssignments;

            // Update the operation node too
            operationNode.setCobolAssignments(cobolAssignments);

            // Need to refresh the table display....
            fireTableDataChanged();
        }
    }

    public void removeRow(int rowIndex)
    {
        // A negative index, such as -1 when nothing is selected, is ignored. The upper bound is
        // not checked, so rowIndex must be below the row count.
        if( rowIndex >= 0 )
        {
            // Create new node array
            int originalCount = cobolAssignments == null ? 0 : cobolAssignments.length;
            // For example, removing row 1 of 4 copies row 0 to index 0, then rows 2 and 3 to
            // indexes 1 and 2, leaving 3 rows.
            int newCount = originalCount - 1;
            ICobolAssignment[] newCobolAssignments = new ICobolAssignment[newCount];

            // Copy nodes up to the removed one.
            for( int i = 0; i < rowIndex; i++ )
            {
                newCobolAssignments[i] = cobolAssignments[i];
            }

            // Copy nodes just after the removed one
            for( int i = rowIndex + 1; i < originalCount; i++ )
            {
                newCobolAssignments[i - 1] = cobolAssignments[i];
            }

            cobolAssignments = newCobolAssignments;

            // Update the operation node too
            operationNode.setCobolAssignments(cobolAssignments);

            // Need to refresh the table display....
            fireTableDataChanged();
        }
    }

    public void setPrestCobolValues(ICobolAssignment[] newValues)
    {
        // The given array is kept as is in this model and also handed to the node, with no range
        // or null checks.
        this.cobolAssignments = newValues;

        // Update the operation node too
        operationNode.setCobolAssignments(cobolAssignments);

        // Need to refresh the table display....
        fireTableDataChanged();
    }

    public void clearModel()
    {
        // Only this model is reset; the previously bound node keeps its assignments.
        operationNode = null;
        cobolAssignments = null;
        fireTableDataChanged();
    }

}
