package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.util.ErrorPane;

import java.awt.BorderLayout;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Preset Cobol Values panel.
 */
public class PresetCobolValuesPanel extends DefaultTitledPanel
		implements IPresetCobolValuesPanel, ActiveOperationNodeChangedListener, DataItemNodeListener {

	/** Returns a localized string from the mapping resources. */
	private static String getString( String keyInResourceFile ) {
        return MappingResources.getString(keyInResourceFile);
    }
    
    private static String getString(String keyInResourceFile, ArrayList<Object> args ) {
        return MappingResources.getString(keyInResourceFile, args);
    }
    
	/** Main Window. */
	private JFrame owner;

	/** Container Mapping flavor object */
	private MappingFlavor mappingFlavor;
	/** Customizing Panel */
	private CustomizingPanel customizingPanel;
	/** COBOL Program Panel */
	private ICobolProgramPanel cobolProgramPanel;

	/** preset values table */
	private ValuesTable table;

	/**
	 * Creates a Preset Cobol Value Panel.
	 * 
	 * @param owner            the main window
	 * @param mappingFlavor    object with details of object and protocol
	 * 					       transformers selected by user and of type mapper used
	 * @param customizingPanel the panel for which this panel is created
	 * @param cobolProgramPanel panel showing COBOL Program details
	 */
	public PresetCobolValuesPanel(JFrame owner, MappingFlavor mappingFlavor, CustomizingPanel customizingPanel,
			ICobolProgramPanel cobolProgramPanel) {
		super(PresetCobolValuesPanel.getString("imtk.wizard.customizingPanel.presetCobolValues"));
		this.owner = owner;
		this.mappingFlavor = mappingFlavor;
		this.customizingPanel = customizingPanel;
		this.cobolProgramPanel = cobolProgramPanel;

		table = new ValuesTable(this, new ValuesTableModel(this));

		JPanel scrollComp = new JPanel(new BorderLayout(0, 0));
		scrollComp.setBackground(UIManager.getColor("Table.foreground"));
		// The table sits inside a JPanel rather than directly in the scroll pane's viewport, so
		// Swing does not install its header in the scroll pane. The header is placed at the top of
		// the panel instead.
		scrollComp.add(table.getTableHeader(), BorderLayout.NORTH);
		scrollComp.add(table, BorderLayout.CENTER);

		JScrollPane scrollPane = new JScrollPane(scrollComp);
		scrollPane.setBorder(new EmptyBorder(0, 0, 0, 0));

		setComponent(scrollPane);
	}

	/** {@inheritDoc} */
	public void setSelected(boolean state) {
		// Action states are refreshed only when the panel goes from unselected to selected, since
		// row selection changes made while it was unselected were ignored by
		// TableSelectionListener.
		if (!isSelected() && state) {
			table.setupActionStates();
		}
		super.setSelected(state);
	}

	/** {@inheritDoc} */
	public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event) {
		table.activeOperationNodeChanged(event);
	}

	/** {@inheritDoc} */
	public void dataItemNodeChanged(DataItemNodeEvent event) {
		table.dataItemNodeChanged(event);
	}

	/** {@inheritDoc} */
	public void clearTable() {
		table.clearTable();
	}

	/** {@inheritDoc} */
	public boolean isCreateNewPresetCobolValueEnabled() {
		return table.isCreateNewPresetCobolValueEnabled();
	}

	/** {@inheritDoc} */
	public void createNewPresetCobolValue() {
		table.createNewPresetCobolValue();
	}

	/** {@inheritDoc} */
	public boolean isDelete() {
		return table.isDeleteSelectedPresetCobolValueEnabled();
	}

	/** {@inheritDoc} */
	public void delete() {
		table.deleteSelectedPresetCobolValue();
	}

	/** {@inheritDoc} */
	public boolean isShowPropertiesDialogEnabled() {
		return table.isShowPropertiesDialogEnabled();
	}

	/** {@inheritDoc} */
	public void showProperties() {
		table.showProperties();
	}

	// events
	// ****************************************************************************

	/**
	 * Adds a listener to be notified when something is happening in the table.
	 * 
	 * @param l a listener to be added
	 */
	public synchronized void addPresetCobolValueListener(PresetCobolValueListener l) {
    	listenerList.add(PresetCobolValueListener.class, l);
    }

    /**
	 * Removes a listener from being notified when something is happening in the
	 * table.
	 * 
	 * @param l a listener to be removed
	 */
	public synchronized void removePresetCobolValueListener(PresetCobolValueListener l) {
    	listenerList.remove(PresetCobolValueListener.class, l);
    }

    /**
	 * Notifies listeners when something is happening in the table.
	 * 
	 * @param presetCobolValue a preset COBOL value object.
	 * @param type             a type of event
	 */
	private void firePresetCobolValueChanged(IPresetCobolValue presetCobolValue, int type) {
    	// Guaranteed to return a non-null array
    	Object[] listeners = listenerList.getListenerList();

        // Create the event
    	PresetCobolValueEvent e = new PresetCobolValueEvent(presetCobolValue, type);

    	// Process the listeners last to first, notifying those
    	// that are interested in this event
    	for (int i = listeners.length-2; i>=0; i-=2) {
    		// The listener list holds pairs of listener class and listener, so index i is the
    		// class and i + 1 the listener; the step of 2 walks pair by pair.
    		if (listeners[i]==PresetCobolValueListener.class) {
    			((PresetCobolValueListener)listeners[i+1]).presetCobolValueChanged(e);
    		}
    	}
	}

	// actions
	// ****************************************************************************

	/** Register a type of edit. */
	private void editWillBePerformed() {
		customizingPanel.getUndoManager().editWillBePerformed();
	}
    
    // data classes
	// **************************************************************************

	/**
	 * TablePopupMenu contains "New Preset COBOL Value", "Delete" and
	 * "Properties ..." menu items.
	 */
	private static class TablePopupMenu extends JPopupMenu implements ActionListener {

		/** "New Preset COBOL Value" menu item */
		private JMenuItem newMenuItem;
		/** "Delete" menu item */
		private JMenuItem deleteMenuItem;
		/** "Properties ..." menu item */
		private JMenuItem propertiesMenuItem;

		/** reference to the parent component */
		private final PresetCobolValuesPanel parentPanel;

		/**
		 * Creates a popup menu with menu items.
		 * 
		 * @param parentPanel reference to the parent component
		 */
		public TablePopupMenu(PresetCobolValuesPanel parentPanel) {
			this.parentPanel = parentPanel;

			add(newMenuItem = new JMenuItem(PresetCobolValuesPanel.getString("imtk.wizard.common.newPresetCobolValue")));
			add(deleteMenuItem = new JMenuItem(PresetCobolValuesPanel.getString("imtk.wizard.common.delete")));
			add(propertiesMenuItem = new JMenuItem(PresetCobolValuesPanel.getString("imtk.wizard.common.properties")));

			newMenuItem.addActionListener(this);
			deleteMenuItem.addActionListener(this);
			propertiesMenuItem.addActionListener(this);
		}

		/**
		 * Reacts on the menu items.
		 * 
		 * @param e an action event object
		 */
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == newMenuItem) {
				parentPanel.createNewPresetCobolValue();
			} else if (source == deleteMenuItem) {
				parentPanel.delete();
			} else if (source == propertiesMenuItem) {
				parentPanel.showProperties();
			}
		}

		/**
		 * Defines the items enabled/disabled states.
		 */
		public void setStates() {
			newMenuItem.setEnabled(parentPanel.isCreateNewPresetCobolValueEnabled());
			deleteMenuItem.setEnabled(parentPanel.isDelete());
			propertiesMenuItem.setEnabled(parentPanel.isShowPropertiesDialogEnabled());
		}
	}

	/**
	 * ValuesTableModel class provides two columns: first "name" column and the
	 * second "value" column.
	 */
	private static class ValuesTableModel extends AbstractTableModel {

		/**
		 * Currently selected operation node
		 */
		private IOperationNode operationNode;

		/**
		 * Array of IPresetCobolValue objects.
		 */
		private IPresetCobolValue[] presetCobolValues;

		/** reference to the parent component */
		private final PresetCobolValuesPanel parentPanel;

		/**
		 * Creates a model with two columns: first "name" column and the second "value"
		 * column.
		 *
		 * @param parentPanel reference to the parent component
		 */
		public ValuesTableModel(PresetCobolValuesPanel parentPanel) {
			this.parentPanel = parentPanel;
		}

		/** {@inheritDoc} */
		public int getColumnCount() {
			return 2;
		}

		/** {@inheritDoc} */
		public int getRowCount() {
			return presetCobolValues == null ? 0 : presetCobolValues.length;
		}

		/** {@inheritDoc} */
		public Object getValueAt(int rowIndex, int columnIndex) {
			switch (columnIndex) {
			case 0:
				return presetCobolValues[rowIndex].getFullyQualifiedDataItemName();
			case 1:
				return presetCobolValues[rowIndex].getValue();
			}
			// Only columns 0 (field name) and 1 (value) exist; any other index is an error.
			throw new IllegalArgumentException("Internal Error");
		}

		/** {@inheritDoc} */
		public String getColumnName(int column) {
			switch (column) {
			case 0:
				return PresetCobolValuesPanel
						.getString("imtk.wizard.customizingPanel.fieldName");
			case 1:
				return PresetCobolValuesPanel
						.getString("imtk.wizard.customizingPanel.value");
			}
			throw new IllegalArgumentException("Internal Error");
		}

		/**
		 * Returns a selected for the table operation node.
		 * 
		 * @return a selected operation node
		 */
		public IOperationNode getOperationNode() {
			return operationNode;
		}

		/**
		 * Returns list of IPresetCobolValue objects.
		 * 
		 * @return the list of IPresetCobolValue objects
		 */
		public IPresetCobolValue[] getPresetCobolValues() {
			return presetCobolValues;
		}

		/**
		 * Returns a PresetCobolValue object defined in the row with the specified index.
		 * 
		 * @param rowIndex the index of a row which preset COBOL value object is
		 *                 returned
		 * @return a PresetCobolValue object connected with the row
		 */
		public IPresetCobolValue getPresetCobolValue(int rowIndex) {
			return presetCobolValues[rowIndex];
		}

		/**
		 * Changes the model to display preset values for a new operation.
		 * 
		 * @param event a new active operation node event
		 */
		public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event) {
			// store new operation node into a field variable
			IOperationNode source = event.getOperationNode();
			// Nodes are compared by identity, so re-announcing the same node neither reloads the
			// values nor fires a table change.
			if (operationNode != source) {
				operationNode = source;
				// A null operation node gives a null array, which getRowCount reports as 0 rows.
				// Edits always replace the array and write it back through setPresetCobolValues.
				presetCobolValues = operationNode == null ? null : operationNode.getPresetCobolValues();
				fireTableDataChanged();
			}
		}

		/**
		 * Adds a new IPresetCobolValue object at the end of the value list
		 * 
		 * @param presetCobolValue the IPresetCobolValue object which will be added to
		 *                         the list
		 */
		public void append(IPresetCobolValue presetCobolValue) {
			// With no active operation node the value is discarded without notice. Callers check
			// for an active operation before opening the dialog.
			if (operationNode != null) {
				int oldCount = presetCobolValues == null ? 0 : presetCobolValues.length;
				// The array grows by one on every append. Example: 3 existing values give a new
				// array of 4 with the new value at index 3.
				int newCount = oldCount + 1;
				IPresetCobolValue[] newPresetCobolValues = new IPresetCobolValue[newCount];
				for (int i = 0; i < oldCount; i++) {
					newPresetCobolValues[i] = presetCobolValues[i];
				}
				newPresetCobolValues[newCount - 1] = presetCobolValue;

				presetCobolValues = newPresetCobolValues;
				operationNode.setPresetCobolValues(presetCobolValues);
				fireTableDataChanged();
			}
		}

		/**
		 * Deletes an IPresetCobolValue object at the specified row index.
		 * 
		 * @param rowIndex th index of a row which is deleted
		 */
		public void removeRow(int rowIndex) {
			// Callers pass the selected row, so the array is non-empty and rowIndex is below
			// oldCount. Example: with 4 values, removing row 1 keeps index 0 and shifts rows 2 and
			// 3 down to 1 and 2.
			if (rowIndex >= 0) {
				int oldCount = presetCobolValues == null ? 0 : presetCobolValues.length;
				int newCount = oldCount - 1;
				IPresetCobolValue[] newPresetCobolValues = new IPresetCobolValue[newCount];
				for (int i = 0; i < rowIndex; i++) {
					newPresetCobolValues[i] = presetCobolValues[i];
				}
				for (int i = rowIndex + 1; i < oldCount; i++) {
					newPresetCobolValues[i - 1] = presetCobolValues[i];
				}
				presetCobolValues = newPresetCobolValues;

				// one editing has been made
				parentPanel.editWillBePerformed();

				// The new array is written back only after the undo manager has been told an edit
				// is coming, so the edit is registered before the node changes.
				operationNode.setPresetCobolValues(presetCobolValues);
				fireTableDataChanged();
			}
		}

		/**
		 * Clears current model.
		 */
		public void clearModel() {
			operationNode = null;
			presetCobolValues = null;
			fireTableDataChanged();
		}
	}

	// components
	// ****************************************************************************

	/**
	 * Table where each row represents a key/value pair of a preset value.
	 */
	private static class ValuesTable extends DNDTable {

		/** Data model of the table */
		private ValuesTableModel model;
		/** Popup menu */
		private TablePopupMenu popupMenu;

		/** reference to the parent component */
		private final PresetCobolValuesPanel parentPanel;

		/**
		 * Creates a table with given data model. 
		 *
		 * @param parentPanel reference to the parent component
		 */
		public ValuesTable(PresetCobolValuesPanel parentPanel, ValuesTableModel model) {
			super(model, false, true);

			this.parentPanel = parentPanel;
			this.model = model;

			// Delete and Properties act on getSelectedRow only, so only one row may be selected.
			getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			getTableHeader().setReorderingAllowed(false);

			TableColumnModel tableColumnModel = getTableHeader().getColumnModel();

			TableColumn fieldColumn = tableColumnModel.getColumn(0);
			DefaultTableCellRenderer fieldColumnRender = new DefaultTableCellRenderer();
			// The image path comes from the resource file and is resolved through ImtkResources.class, so
			// it must be an absolute resource path.
			fieldColumnRender.setIcon(new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(
							PresetCobolValuesPanel.getString("imtk.wizard.images.leafField"))));
			fieldColumn.setCellRenderer( fieldColumnRender );

			TableColumn valueColumn = tableColumnModel.getColumn(1);
			valueColumn.setHeaderRenderer(getTableHeader().getDefaultRenderer());
			valueColumn.setMinWidth(0);
			valueColumn.setMaxWidth(500);
			valueColumn.setPreferredWidth(200);
			valueColumn.setWidth(200);

			setShowHorizontalLines(false);
			setShowVerticalLines(false);

			addMouseListener(new TableMouseListener(this));
			addKeyListener(new TableKeyListener(this));

			selectionModel.addListSelectionListener(new TableSelectionListener());
		}

		/** Clears the table model. */
		public void clearTable() {
			model.clearModel();
		}

		/** Passes the active operation change to the model. */
		public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event) {
			model.activeOperationNodeChanged(event);
		}

		/** Selects the row matching the changed data item node. */
		public void dataItemNodeChanged(DataItemNodeEvent event) {
			IDataItemNode node = event.getNode();
			selectDataItem(node);
		}

		/** Sets up the enabled states of the customizing panel actions. */
		public void setupActionStates() {
			// Only Delete and Properties depend on a selected row; the other customizing actions
			// are always disabled for this panel.
			int rowIndex = getSelectedRow();
			parentPanel.customizingPanel.setNewReusableFieldActionEnabled(false);
			parentPanel.customizingPanel.setNewResuableFieldGroupActionEnabled(false);
			parentPanel.customizingPanel.setCutActionEnabled(false);
			parentPanel.customizingPanel.setCopyActionEnabled(false);
			parentPanel.customizingPanel.setPasteActionEnabled(false);
			parentPanel.customizingPanel.setDeleteActionEnabled(rowIndex >= 0);
			parentPanel.customizingPanel.setRenameActionEnabled(false);
			parentPanel.customizingPanel.setPropertiesActionEnabled(rowIndex >= 0);
		}

		/** Returns whether a new preset value can be created. */
		public boolean isCreateNewPresetCobolValueEnabled() {
			// Always enabled. The case with no active operation is reported by an error dialog in
			// createNewPresetCobolValue instead.
			return true;
		}

		/** Creates a new preset value for the selected operation. */
		public void createNewPresetCobolValue() {
			// check if operation node has been selected first
			IOperationNode operationNode = model.getOperationNode();
			if (operationNode == null) {
				// show error message dialog
				ErrorPane.showDialog(this,
						PresetCobolValuesPanel
								.getString("imtk.wizard.errorMessages.operationNotSelectedBeforeCreatingNewPresetCobolValue"));
			} else {
				createNewPresetCobolValue(null, null);
			}
		}

		/**
		 * Creates a new IPresetCobolValue object.
		 * 
		 * @param fullyQualifiedDataItemName an initial field name
		 * @param value                      a constant value
		 */
		private void createNewPresetCobolValue(String fullyQualifiedDataItemName, String value) {
			PresetCobolValue newPresetCobolValue = new PresetCobolValue(fullyQualifiedDataItemName, value);
			PresetCobolValuePropertiesDialog dialog = new PresetCobolValuePropertiesDialog(
					parentPanel.owner, 
					parentPanel.mappingFlavor,
					newPresetCobolValue,
					model.getPresetCobolValues(), 
					parentPanel.cobolProgramPanel.getCobolProgram(), 
					parentPanel.cobolProgramPanel.isCobolOccursMappingFeatureEnabled(),
					DictionaryUtil.getSupportedRecords(model.getOperationNode(), 
													   parentPanel.cobolProgramPanel.getCobolProgram()),
					parentPanel.customizingPanel.getUndoManager(),
					PresetCobolValuePropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_VALUE);
			dialog.setVisible(true);
			// The new value reaches the model only when the dialog is confirmed; a cancelled
			// dialog discards it.
			if (dialog.isOkActionPerformed()) {
				model.append(newPresetCobolValue);
			}
		}

		/** Returns whether a row is selected for deletion. */
		public boolean isDeleteSelectedPresetCobolValueEnabled() {
			return getSelectedRow() >= 0;
		}

		/** Deletes the selected preset value. */
		public void deleteSelectedPresetCobolValue() {
			int rowIndex = getSelectedRow();
			if (rowIndex >= 0) {
				model.removeRow(rowIndex);
				// The selection is cleared after removal so it does not point at whichever row
				// moved into the deleted index.
				getSelectionModel().clearSelection();
			}
		}

		/** Returns whether a row is selected for the properties dialog. */
		public boolean isShowPropertiesDialogEnabled() {
			return getSelectedRow() >= 0;
		}

		/** Shows the properties dialog for the selected row. */
		public void showProperties() {
			showProperties(null);
		}

		/**
		 * Shows the "preset value properties" dialog.
		 * 
		 * @param initialFullyQualifiedDataItem a selected data item in the data item
		 *                                  tree
		 */
		private void showProperties(String initialFullyQualifiedDataItem) {
			int columnIndex = getSelectedColumn();
			// component to focus in the dialog: 1 for the field name column, 0 otherwise
			int componentEnum = 0;
			if (columnIndex == 0) {
				componentEnum = 1;
			}

			int rowIndex = getSelectedRow();
			// Requires a selected row. Every caller checks for one first or selects one.
			IPresetCobolValue presetCobolValue = model.getPresetCobolValue(rowIndex);
			PresetCobolValuePropertiesDialog dialog = new PresetCobolValuePropertiesDialog(parentPanel.owner,
				parentPanel.mappingFlavor, 
				presetCobolValue, model.getPresetCobolValues(), 
				parentPanel.cobolProgramPanel.getCobolProgram(), 
				parentPanel.cobolProgramPanel.isCobolOccursMappingFeatureEnabled(), 
				DictionaryUtil.getSupportedRecords(model.getOperationNode(), parentPanel.cobolProgramPanel.getCobolProgram()), 
				parentPanel.customizingPanel.getUndoManager(), initialFullyQualifiedDataItem,
				componentEnum );
			dialog.setVisible(true);

			// The dialog was given the row's own object, so only that row is repainted, and only
			// when the dialog reports a change.
			if (dialog.isModified()) {
				model.fireTableRowsUpdated(rowIndex, rowIndex);
			}
		}

		/**
		 * Returns a popup menu used by the table.
		 *
		 * @return a popup menu
		 */
		public TablePopupMenu getPopupMenu() {
			// The menu is created once and reused; its item states are refreshed on every request.
			if (popupMenu == null) {
				popupMenu = new TablePopupMenu(parentPanel);
			}
			popupMenu.setStates();
			return popupMenu;
		}

		// selection and editing
		// ******************************************************************

		/**
		 * Finds a row of IPresetCobolValue object for given IDataItemNode.
		 * 
		 * @param dataItemNode an IDataItemNode to be used for finding the object
		 * @return index of the IPresetCobolValue object
		 */
		private int getPresetCobolValueIndex(IDataItemNode dataItemNode) {
			// it is assumed that model contains preset values for a particular entry point only.

			// find operation node
			IOperationNode operationNode = model.getOperationNode();
			if (operationNode == null) {
				// failed, we cannot point at any preset values
				return -1;
			}

			// find entry point node for this node
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)dataItemNode;
			IEntryPointNode entryPointNode = null;
			for (DefaultMutableTreeNode currentNode = node; currentNode != null;
				 currentNode = (DefaultMutableTreeNode)currentNode.getParent()) {
				if (currentNode instanceof IEntryPointNode) {
					entryPointNode = (IEntryPointNode)currentNode;
					break;
				}
			}

			if (entryPointNode == null) {
				// failed
				return -1;
			}
			
			// A data item from another entry point never matches, because the model holds values
			// for the active operation's entry point only. Names are compared ignoring case.
			if (!operationNode.getEntryPointName().equalsIgnoreCase(entryPointNode.getEntryPoint().getName())) {
				// entry point name is not the same as for an operation which we visualize right now.
				// we cannot point at any preset values
				return -1;
			}					

			// search rows for a matching data item name
			String fullyQualifiedDataItemName = dataItemNode == null ? null : dataItemNode.getFullyQualifiedName();
			if (fullyQualifiedDataItemName != null) {
				int rowCount = model.getRowCount();
				for (int i = 0; i < rowCount; ++i) {
					IPresetCobolValue presetCobolValue = model.getPresetCobolValue(i);
					String current = presetCobolValue.getFullyQualifiedDataItemName();

					// Only the first row whose name matches after its subscript is stripped is
					// returned. All subscripted entries of one OCCURS item share a base name, so
					// rows such as "C(1)" and "C(2)" both match node "C" and the earlier one wins.
					int subscriptStartIndex = current.indexOf("(");
					if (subscriptStartIndex >= 0) {
						// remove subscript numbers, if any (e.g. "C(2,3)")
						current = current.substring(0, subscriptStartIndex);
					}

					if (fullyQualifiedDataItemName.equalsIgnoreCase(current)) {
						// found
						return i;
					}
				}
			}
			// not found
			return -1;
		}

		/**
		 * Tries to find and select a row of IPresetCobolValue object for the given
		 * IDataItemNode.
		 * 
		 * @param dataItemNode the IDataItemNode for which the row is displayed
		 */
		private void selectDataItem(IDataItemNode dataItemNode) {
			ListSelectionModel selectionModel = getSelectionModel();

			int index = getPresetCobolValueIndex(dataItemNode);
			if (index >= 0) {
				// Selecting a row fires TableSelectionListener, which notifies the preset value
				// listeners.
				selectionModel.setSelectionInterval(index, index);
			} else {
				selectionModel.clearSelection();
			}
		}

		/** {@inheritDoc} */
		public void dragOver(DropTargetDragEvent event) {
			// The dragged data is read from the shared current transferable, not from the drag
			// event.
			Object data = ObjectTransferable.getCurrentTransferrable().getTransferData();
			boolean acceptDrag = false;
			if (data instanceof IDataItemNode) {
				IDataItemNode dataItemNode = (IDataItemNode) data;
				acceptDrag = isDragAllowed(dataItemNode);
			}
			if (acceptDrag) {
				event.acceptDrag(DnDConstants.ACTION_MOVE);
			} else {
				event.rejectDrag();
			}
		}

		/**
		 * Returns true if a dragged data item can be dropped on this table.
		 * @param node a data item node which may be dragged
		 * @return <code>true</code> if a data item node can be dragged
		 */
		private boolean isDragAllowed(IDataItemNode node) {
			// An item is accepted only if it can be a leaf field. When the OCCURS mapping feature
			// is off, items inside any OCCURS are also rejected.
			if (!DictionaryUtil.canBeLeafField(parentPanel.mappingFlavor.getTypeMapper(), 
					parentPanel.cobolProgramPanel.isCobolOccursMappingFeatureEnabled(), node)) {
				return false;
			}
			if (!parentPanel.cobolProgramPanel.isCobolOccursMappingFeatureEnabled()) {
				if (isInsideAnyCobolOccurs(node)) {
					return false;
				}
			}
			
			return true;
		}

		/**
		 * Returns true if the specified node is inside any COBOL OCCURS.
		 * @param node a data item node
		 * @return <code>true</code> if the node is inside any COBOL OCCURS
		 * @see DictionaryUtil#isInsideAnyCobolOccurs(IDataItemNode)
		 */
		private boolean isInsideAnyCobolOccurs(IDataItemNode node) {
			return DictionaryUtil.isInsideAnyCobolOccurs(node);
		}
		
		/** Drop listener implementation. */
		public void drop(DropTargetDropEvent event) {
			boolean succeed = false;
			try {
				Transferable transferable = event.getTransferable();
				if (transferable.isDataFlavorSupported(ObjectDataFlavor.instance)) {
					Object data = transferable.getTransferData(ObjectDataFlavor.instance);
					if (data instanceof IDataItemNode) {
						IDataItemNode dataItemNode = (IDataItemNode) data;
						
						// get drop position
						Point dropLocation = event.getLocation();
						// Dropping on an existing row opens that row's properties with the dragged
						// item as the initial field. Dropping below the last row creates a new
						// value at the end of the list.
						int row = rowAtPoint(dropLocation);
						if (row >= 0) {
							parentPanel.table.getSelectionModel().setSelectionInterval(row, row);
						} else {
							parentPanel.table.getSelectionModel().clearSelection();
						}
						
						// create default mapping item
						String defaultDataItemName = getDefaultItem(dataItemNode);

						// create new item in just selected row
						if (row >= 0) {
							parentPanel.table.getSelectionModel().setSelectionInterval(row, row);
							showProperties(defaultDataItemName);
						} else if (model.getOperationNode() == null) {
							// show error message dialog
							ErrorPane.showDialog(this,
									PresetCobolValuesPanel
											.getString("imtk.wizard.errorMessages.operationNotSelectedBeforeCreatingNewPresetCobolValue"));
						} else {
							// create new item at end of the list
							createNewPresetCobolValue(defaultDataItemName, null);
						}						
						
						succeed = true;
					}
				}
			} catch (IOException e) {
				ErrorHandler.execute(e);
			} catch (UnsupportedFlavorException e) {
				ErrorHandler.execute(e);
			} finally {
				// The drop is always completed in finally. A drop that did not carry an
				// IDataItemNode, or failed to read its data, is also rejected.
				if (succeed) {
					event.getDropTargetContext().dropComplete(true);
				} else {
					event.getDropTargetContext().dropComplete(false);
					event.rejectDrop();
				}
			}
			// The panel is selected even after a failed drop. If it was unselected, this also
			// refreshes the action states.
			parentPanel.setSelected(true);
		}

		/**
		 * Creates a default item that will have been put under the drop point.
		 * 
		 * @param dataItem a data item for which mapping string is created
		 * @return a mapping string to a data item
		 */
		private String getDefaultItem(IDataItemNode dataItem) {
			return DataItemNodeUtilities.getDefaultMapping(dataItem);
		}

		// listeners
		// ************************************************************************
		
		/**
		 * Table mouse listener pays attentions to right-down mouse button.
		 */
		static private class TableMouseListener extends MouseAdapter {

			/** reference to the parent component */
			private final ValuesTable valuesTable;

			private TableMouseListener(ValuesTable valuesTable) {
				this.valuesTable = valuesTable;
			}

			/**
			 * The press position is kept so that mouseReleased can tell a click from a drag.
			 */
			private int pressedX;
			private int pressedY;

			public void mousePressed(MouseEvent e) {
				int x = e.getX();
				int y = e.getY();
				pressedX = x;
				pressedY = y;

				// switch on the panel if is not selected
				if (!valuesTable.parentPanel.isSelected()) {
					valuesTable.parentPanel.setSelected(true);
					valuesTable.parentPanel.table.requestFocus();
				}

				// put selection on a row under cursor
				int row = valuesTable.rowAtPoint(new Point(x, y));
				if (row >= 0) {
					valuesTable.parentPanel.table.getSelectionModel().setSelectionInterval(row, row);
				} else {
					valuesTable.parentPanel.table.getSelectionModel().clearSelection();
				}
			}

			public void mouseReleased(MouseEvent e) {
				int x = e.getX();
				int y = e.getY();

				// check right button
				if (SwingUtilities.isRightMouseButton(e)) {
					// check movement
					if ((Math.abs(pressedX - x) < 4) && (Math.abs(pressedY - y) < 4)) {
						TablePopupMenu popupMenu = valuesTable.getPopupMenu();
						// A popup that is already showing is not shown again.
						if (!popupMenu.isVisible()) {
							popupMenu.show(valuesTable, x, y);
						}
					}
				}
			}

			public void mouseClicked(MouseEvent e) {
				int count = e.getClickCount();
				// The press before a double-click has already selected the row under the cursor,
				// so properties open for that row. A double-click on empty space does nothing.
				if (SwingUtilities.isLeftMouseButton(e) && count == 2) {
					if (valuesTable.isShowPropertiesDialogEnabled()) {
						valuesTable.showProperties();
					}
				}
			}
		}	

		/**
		 * Table key listener pays attentions to Delete button pressed.
		 */
		static private class TableKeyListener extends KeyAdapter {

			/** reference to the parent component */
			private final ValuesTable valuesTable;

			private TableKeyListener(ValuesTable valuesTable) {
				this.valuesTable = valuesTable;
			}

			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();
				// Delete does nothing when no row is selected.
				if (keyCode == KeyEvent.VK_DELETE) {
					valuesTable.deleteSelectedPresetCobolValue();
				}
			}
		}
		
		/**
		 * Table row selection listener.
		 */
		private class TableSelectionListener implements ListSelectionListener {

			public void valueChanged(ListSelectionEvent e) {
				// react only if the panel is selected
				if (parentPanel.isSelected()) {
					// set up action states
					setupActionStates();

					// notify listeners about the selected preset value
					int rowIndex = getSelectedRow();
					if (rowIndex >= 0) {
						parentPanel.firePresetCobolValueChanged(model.getPresetCobolValue(rowIndex), PresetCobolValueEvent.SELECTED);
					} else {
						parentPanel.firePresetCobolValueChanged(null, PresetCobolValueEvent.SELECTED);
					}
				}
			}
		}	
	 }
}
