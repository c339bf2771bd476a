package com.norberen.imtk.wizard.util.treetable;

import javax.swing.tree.TreeModel;

/**
 * A tree model that also supplies column data for a tree table.
 */
public interface TreeTableModel extends TreeModel {
    /**
     * Number of columns.
     * @return int number of columns of the tree table.
     */
    public int getColumnCount();

    /**
     * Name of the requested column as displayed on the view.
     * @param column int specifies the column.
     * @return String name of the requested column as displayed on the view.
     */
    public String getColumnName(int column);

    /**
     * The Class of the requested column.
     * @param column int specifies the requested column.
     * @return Class class of the requested column.
     */
    public Class getColumnClass(int column);

    /**
     * Returns column value for the given node.
     * @param node  an Object representing the tree node.
     * @param column int specifying the column for which value has to be
     *  returned.
     * @return Object value of the column in the specified tree node.
     */
    public Object getValueAt(Object node, int column);

    /**
     * Is cell editable.
     * @param node  an Object representing the tree node.
     * @param column int specifying the column of the specified tree node,
     *  for which we would like to know whether it is editable or not.
     * @return boolean true if the specified column of the specified tree
     *  node can be edited. False otherwise.
     */
    public boolean isCellEditable(Object node, int column);

    /**
     * Sets the column value for the specified tree node.
     * @param aValue Object value to be set on the specified
     *  column of the given tree node.
     * @param node  an Object representing the tree node.
     * @param column int specifying the column of the given tree node,
     *  on which the specified aValue has to be set.
     */
    public void setValueAt(Object aValue, Object node, int column);
}
