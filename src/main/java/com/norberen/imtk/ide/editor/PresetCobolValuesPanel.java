/*
 * Shows the preset COBOL values of the active operation in a single-selection Swing table and lets
 * the user add, edit, delete and reorder them. The panel forwards its listener callbacks and menu
 * actions to the inner ValuesTable, which owns the PresetCobolValuesModel, the popup menu and the
 * mouse, key and drag-and-drop handling. Row selection is kept in step with data item selection in
 * both directions: incoming data item selections select matching rows, and user row changes fire
 * MappingSelectionEvents. The isMappingSelectionEventFiringEnabled flag is what stops selections
 * made by the table itself from being echoed back out. setMenuToolBarControls must be called
 * before the user can change the selection in a non-empty table, because the selection listener
 * uses those controls.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedEvent;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedListener;
import com.norberen.imtk.wizard.mapping.DNDTable;
import com.norberen.imtk.wizard.mapping.DataItemNodeEvent;
import com.norberen.imtk.wizard.mapping.DataItemNodeUtilities;
import com.norberen.imtk.wizard.mapping.DictionaryUtil;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.IDataItemNode;
import com.norberen.imtk.wizard.mapping.IEntryPointNode;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.IPresetCobolValue;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.ObjectDataFlavor;
import com.norberen.imtk.wizard.mapping.ObjectTransferable;
import com.norberen.imtk.wizard.mapping.PresetCobolValue;
import com.norberen.imtk.wizard.mapping.PresetCobolValuePropertiesDialog;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Listens for active operation changes and data item selections from elsewhere in the editor and
 * passes both straight to the table; it is also the source of MappingSelectionEvents.
 */
public class PresetCobolValuesPanel extends BasicTitleTablePanel
		implements
			ActiveOperationNodeChangedListener,
			DataItemSelectionListener {

	/**
	 * Shared zero-length array sent when the selection is cleared, so listeners always get a
	 * non-null array.
	 */
	private static final String[] EMPTY_DATA_ITEM_SELECTION = new String[0];
	
	private JDialog owner;
	private MappingFlavor mappingFlavor;
	private CobolProgram cobolProgram; 
	private AbstractUndoManager undoManager;
	private HelpWindowLauncher helpWindowLauncher;

	/**
	 * Package-private so PopupMenuListener can reach the table and its popup menu through the
	 * panel.
	 */
	ValuesTable table;
	private MenuToolBarControls menuToolBarControls;
	/**
	 * Assigned by the ValuesTable constructor, not by this class.
	 */
	private PopupMenuListener popupMenuListener;

	/**
	 * Never changed in the shown code, so it is always true; it is passed to the properties dialog
	 * and to the leaf eligibility check.
	 */
	private boolean isCobolOccursMappingFeatureEnabled = true;
	
	/**
	 * Set to false while the table changes its own selection in dataItemSelected and dragOver, so
	 * TableSelectionListener does not fire a MappingSelectionEvent for that change.
	 */
	private boolean isMappingSelectionEventFiringEnabled = true;

	public PresetCobolValuesPanel(JDialog owner, 
								  MappingFlavor mappingFlavor, 
								  CobolProgram cobolProgram, 
								  IOperationNode initialOperationNode, 
								  AbstractUndoManager undoManager, 
								  HelpWindowLauncher helpWindowLauncher) {
		super(getString("imtk.wizard.customizingPanel.presetCobolValues")); 

		this.owner = owner;
		this.mappingFlavor = mappingFlavor;
		this.cobolProgram = cobolProgram;
		this.undoManager = undoManager;
		this.helpWindowLauncher = helpWindowLauncher;

		setTitleComponentName("PresetCobolValuesPanelTitleLabel");
		setScrollPaneComponentName("PresetCobolValuesPanelScrollPane");

		// Creating the table also stores a new PopupMenuListener in this panel, so this line must
		// run before getPopupMenuListener is called on the next lines.
		setComponent(table = new ValuesTable(this, initialOperationNode));
		table.setName("PresetCobolValuesPanelTable");
		// The same listener instance handles right-clicks on the table and on the panel registered
		// by the base class.
		addListenerToPanel(table.getPopupMenuListener());
		
		// keep track of which panel was lastly focused on by adding focus
		// listener to the table of this panel
		table.addFocusListener(new TreeFocusListener());
	}
	
	public JTable getTable() {
		return table;
	}

	public void setMenuToolBarControls(MenuToolBarControls menuToolBarControls) {
		this.menuToolBarControls = menuToolBarControls;
	}

	public boolean isPresetCobolValueSelected() {
		return table.isPresetCobolValueSelected();
	}

	public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event) {
		table.activeOperationNodeChanged(event);
	}
	
	public void dataItemSelected(DataItemSelectionEvent e) {
		table.dataItemSelected(e);
	}

	public boolean isCreateNewPresetCobolValueEnabled() {
		return table.isCreateNewPresetCobolValueEnabled();
	}
	
	public void createNewPresetCobolValue() {
		table.createNewPresetCobolValue();
	}

	public boolean isDeleteEnabled() {
		return table.isDeleteSelectedPresetCobolValueEnabled();
	}
	
	public void removeSelectedPresetCobolValue() {
		table.removeSelectedPresetCobolValue();
	}
	
	public boolean isShowPropertiesDialogEnabled() {
		return table.isShowPropertiesDialogEnabled();
	}
	
	public void showProperties() {
		table.showProperties();
	}
	
	/**
	 * Listeners are kept in the inherited listenerList, keyed by MappingSelectionListener.class.
	 */
	public synchronized void addMappingSelectionListener(MappingSelectionListener listener) {
		listenerList.add(MappingSelectionListener.class, listener);
	}

	public synchronized void removeMappingSelectionListener(MappingSelectionListener listener) {
		listenerList.remove(MappingSelectionListener.class, listener);
	}

	protected void fireMappingSelectionEvent(String[] fullyQualifiedDataItems) {
		// Guaranteed to return a non-null array
		Object[] listeners = listenerList.getListenerList();

		// Process the listeners last to first, notifying
		// those that are interested in this event
		MappingSelectionEvent e = new MappingSelectionEvent(fullyQualifiedDataItems);

		// The listener list holds (class, listener) pairs, so the loop steps by two from the last
		// pair; with two listeners the length is 4 and i takes the values 2 and then 0. Every
		// listener receives the same event instance.
		for (int i = listeners.length - 2; i >= 0; i -= 2) {
			if (listeners[i] == MappingSelectionListener.class) {
				((MappingSelectionListener) listeners[ i+1 ]).mappingSelected(e);
			}
		}
	}

	/**
	 * Marks the panel as selected whenever its table gains focus; losing focus changes nothing.
	 */
	private class TreeFocusListener implements FocusListener {
		public void focusGained(FocusEvent e) {
			PresetCobolValuesPanel.this.setSelected(true);
		}

		public void focusLost(FocusEvent e) {
		}
	}

	/**
	 * Context menu for the table with new, delete and properties entries; it is created once by
	 * getPopupMenu and its enabled states are refreshed before each use.
	 */
	static class TablePopupMenu extends JPopupMenu implements ActionListener {

		private JMenuItem newMenuItem;
		private JMenuItem deleteMenuItem;
		private JMenuItem propertiesMenuItem;

		private final PresetCobolValuesPanel panel;

		public TablePopupMenu(PresetCobolValuesPanel panel) {
			this.panel = panel;

			add(newMenuItem =
				addMenuItem(
					"imtk.ide.editorMenu.newPresetCobolValue",
					"imtk.popup.field.new",
					"NewPresetCobolValuePopupMenuItem"));
			add(deleteMenuItem =
				addMenuItem(
					"imtk.ide.editorMenu.delete",
					"imtk.popup.field.delete",
					"DeletePresetCobolValuePopupMenuItem"));
			add(propertiesMenuItem =
				addMenuItem(
					"imtk.ide.editorMenu.properties",
					"imtk.popup.field.properties",
					"PresetCobolValuePropertiesPopupMenuItem"));
		}

		private JMenuItem addMenuItem(String keyInResourceFile, String helpKeyInResourceFile, String componentName) {
			// Item text, help and component name come from MenuToolBarControls using the given
			// resource keys.
			JMenuItem menuItem = MenuToolBarControls.addMenuItem(this, keyInResourceFile, panel.helpWindowLauncher, helpKeyInResourceFile, componentName);

			// use a blank icon when the menu item has none
			if(menuItem.getIcon() == null) {
				menuItem.setIcon(MenuToolBarControls.BLANK_ICON);
			}
			// Every item reports to this menu, and actionPerformed decides what to do by comparing
			// the event source with each stored item.
			menuItem.addActionListener(this);

			return menuItem;
		}

		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();

			if (source == newMenuItem) {
				panel.createNewPresetCobolValue();
			} else if (source == deleteMenuItem) {
				panel.removeSelectedPresetCobolValue();
			} else if (source == propertiesMenuItem) {
				panel.showProperties();
			}
		}
	
		/**
		 * Enables each item from the panel's current state; getPopupMenu calls this each time, so
		 * the items match the current row selection.
		 */
		public void setStates() {
			newMenuItem.setEnabled(panel.isCreateNewPresetCobolValueEnabled());
			deleteMenuItem.setEnabled(panel.isDeleteEnabled());
			propertiesMenuItem.setEnabled(panel.isShowPropertiesDialogEnabled());
		}
	}

	/**
	 * Opens the table popup menu on right-click, but only when the button is released near the
	 * point where it was pressed.
	 */
	static class PopupMenuListener extends MouseAdapter {

		private int pressedX;
		private int pressedY;

		final PresetCobolValuesPanel panel;

		private PopupMenuListener(PresetCobolValuesPanel panel) {
			this.panel = panel;
		}

		public void mousePressed(MouseEvent e) {
			int x = e.getX();
			int y = e.getY();

			pressedX = x;
			pressedY = y;
		}

		public void mouseReleased(MouseEvent e) {
			final int x = e.getX();
			final int y = e.getY();

			// Both axes must move by less than 4 pixels: a press at (10,10) and release at (13,12)
			// shows the menu, while a release at (14,10) does not.
			if (SwingUtilities.isRightMouseButton(e) && Math.abs(pressedX - x) < 4 && Math.abs(pressedY - y) < 4) {

				final TablePopupMenu popupMenu = panel.table.getPopupMenu();

				if (!popupMenu.isVisible()) {
					// Showing the menu is deferred onto the event queue, and focus then goes back
					// to the table so keyboard handling keeps working.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							popupMenu.show(e.getComponent(), x, y);
							panel.table.requestFocus();
						}
					});
				}
			}
		}
	}
	
	/**
	 * The table part of the panel: it acts as both drag source and drop target, keeps the model in
	 * step with the active operation, and carries out every action the panel exposes.
	 */
	static class ValuesTable extends DNDTable {
		
		private PresetCobolValuesModel model;
		private TablePopupMenu popupMenu;
		private TableMouseListener tableMouseListener;
		
		private final PresetCobolValuesPanel panel;
	
		public ValuesTable(PresetCobolValuesPanel panel, IOperationNode initialOperationNode) {
			super(new PresetCobolValuesModel(initialOperationNode), true, true);
	
			this.panel = panel;
	
			model = (PresetCobolValuesModel) getModel();

			// With single selection, a later addSelectionInterval call replaces the earlier one,
			// so at most one row is ever selected.
			getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			getTableHeader().setReorderingAllowed(false);
	
			TableColumnModel tableColumnModel = getTableHeader().getColumnModel();

			// set icon only for the first column
			TableColumn fieldColumn = tableColumnModel.getColumn(0);
			DefaultTableCellRenderer fieldColumnRender = new DefaultTableCellRenderer();
			// The icon path is read from the resource strings and loaded relative to
			// ImtkResources.
			fieldColumnRender.setIcon(new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(getString("imtk.wizard.images.leafField")))); 
			fieldColumn.setCellRenderer(fieldColumnRender);

			TableColumn valueColumn = tableColumnModel.getColumn(1);
			valueColumn.setHeaderRenderer(getTableHeader().getDefaultRenderer());
	
			valueColumn.setMinWidth(0);
			valueColumn.setMaxWidth(500);
			final int valueColumnWidth = 160;
			valueColumn.setPreferredWidth(valueColumnWidth);
			// following is necessary because preferred width is not honored until
			// component has been rendered
			valueColumn.setWidth(valueColumnWidth);
	
			// Uses the tree background colour and hides grid lines.
			setBackground(UIManager.getColor("Tree.background"));
			setShowHorizontalLines(false);
			setShowVerticalLines(false);
	
			addMouseListener(tableMouseListener = new TableMouseListener(this));
			// Stores the new popup listener in the panel so the panel constructor can register the
			// same instance.
			addMouseListener(panel.popupMenuListener = new PopupMenuListener(panel));
			addKeyListener(new TableKeyListener(this));
	
			selectionModel.addListSelectionListener(new TableSelectionListener());
		}
		
		public void clearTable() {
			model.clearModel();
		}

		public PopupMenuListener getPopupMenuListener() {
			return panel.popupMenuListener;
		}
	
		public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event) {
			model.activeOperationNodeChanged(event);
		}
		
		/**
		 * Selects the rows whose data item matches one of the incoming names while outgoing events
		 * are turned off. A name without a subscript must equal a selected name exactly, matching
		 * case; a subscripted name matches when it starts with a selected name followed by "(".
		 * For example, "A.B(3)" matches a selection of "A.B" but not "A", and "A.B" matches only
		 * "A.B". Rows with a null data item name are skipped.
		 */
		public void dataItemSelected(DataItemSelectionEvent event) {
			panel.isMappingSelectionEventFiringEnabled = false;
				
			String[] selectedDataItems = event.getFullyQualifiedDataItems();
			int selectedDataItemCount = selectedDataItems.length;
			
			ListSelectionModel selectionModel = getSelectionModel();
			selectionModel.clearSelection();

			IPresetCobolValue[] presetCobolValues = model.getPresetCobolValues();
			// A null array from the model is treated as an empty table.
			int count = presetCobolValues == null ? 0 : presetCobolValues.length;
			
			for (int i = 0; i < count; i++) {
				boolean rowAdded = false;
				
				String dataItem = presetCobolValues[i].getFullyQualifiedDataItemName();
				
				if (dataItem == null) {
					continue;
				}
				
				for (int j = 0; j < selectedDataItemCount && !rowAdded; j++) {
					String currentDataItem = selectedDataItems[j];
					
					// check if any of the selected DataItemNodes matches
					// the data item in the mapping or contains this data item
					boolean match = false;
					
					int subscriptStartIndex = dataItem.indexOf("(");
					if (subscriptStartIndex == -1) {
						if (dataItem.equals(currentDataItem)) {
							match = true;
						}
					} else { // mapping target contains subscript
						if (dataItem.startsWith(currentDataItem + "(")) {
							match = true;
						}
					}
					
					if (match) {
						selectionModel.addSelectionInterval(i, i);
						rowAdded = true;
						// break from the inner loop
					}
				}
			}
			
			panel.isMappingSelectionEventFiringEnabled = true;
		}

		/**
		 * Unlike dataItemSelected, this path does not turn off event firing, so the resulting row
		 * change is sent out as a MappingSelectionEvent.
		 */
		public void dataItemNodeChanged(DataItemNodeEvent event) {
			IDataItemNode node = event.getNode();
	
			selectDataItem(node);
		}
	
		public boolean isPresetCobolValueSelected() {
			int row = getSelectedRow();
			return row >= 0;
		}
	
		// table popup menu supporting methods
	
		public boolean isCreateNewPresetCobolValueEnabled() {
			// Always reports true; createNewPresetCobolValue checks for a missing operation itself
			// and shows an error.
			return true;
		}
	
		public void createNewPresetCobolValue() {
			IOperationNode operationNode = model.getOperationNode();
			if (operationNode == null) {
				ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.operationNotSelectedBeforeCreatingNewPresetCobolValue")); 
			} else {
				createNewPresetCobolValue(null, null);
			}
		}
	
		/**
		 * Opens the properties dialog for a new value, giving it the operation's existing values
		 * and supported records. The value is appended only when the dialog reports OK; otherwise
		 * it is discarded. Drops pass a default data item name, while menu actions pass null for
		 * both arguments.
		 */
		final void createNewPresetCobolValue(String fullyQualifiedDataItemName, String value) {

			PresetCobolValue newPresetCobolValue = 
				new PresetCobolValue(fullyQualifiedDataItemName, value);
	
			PresetCobolValuePropertiesDialog dialog = 
					new PresetCobolValuePropertiesDialog(panel.owner, 
														 panel.mappingFlavor, 
														 newPresetCobolValue, 
														 model.getPresetCobolValues(), 
														 panel.cobolProgram, 
														 panel.isCobolOccursMappingFeatureEnabled, 
														 DictionaryUtil.getSupportedRecords(model.getOperationNode(), panel.cobolProgram), 
														 panel.undoManager, 
														 PresetCobolValuePropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_VALUE);
			dialog.setVisible(true);
	
			if (dialog.isOkActionPerformed()) {
				model.append(newPresetCobolValue);
			}		
		}
		
		public boolean isDeleteSelectedPresetCobolValueEnabled() {
			return getSelectedRow() >= 0;
		}
	
		public void removeSelectedPresetCobolValue() {
			// Any answer other than YES, including closing the dialog, leaves the table unchanged.
			int answer = EditorUtilities.showFieldRemovalConfirmationDialog(this);
			if (answer != JOptionPane.YES_OPTION)
				return;
	
			int rowIndex = getSelectedRow();
	
			if (rowIndex >= 0) {
				// The undo manager is told before the row is removed, the same order the reorder
				// drop uses.
				panel.undoManager.editWillBePerformed();
				model.removeRow(rowIndex);
				getSelectionModel().clearSelection();
			}
		}
	
		public boolean isShowPropertiesDialogEnabled() {
			return getSelectedRow() >= 0;
		}
	
		public void showProperties() {
			showProperties(null);
		}
	
		/**
		 * Opens the properties dialog for the selected row. Focus starts on the data item field
		 * when the selected column is 0 and on the value field otherwise. Drops pass an initial
		 * data item name, and the row is repainted only when the dialog reports a change.
		 */
		final void showProperties(String initialFullyQualifiedDataItem) {
			int columnIndex = getSelectedColumn();
			int componentEnum = PresetCobolValuePropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_VALUE;
			if (columnIndex == 0) { // first column
				componentEnum = PresetCobolValuePropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_DATA_ITEM;
			}
			
			int rowIndex = getSelectedRow();
			// Depends on a selected row; the mouse, popup and drop callers check or set one before
			// calling.
			IPresetCobolValue presetCobolValue = model.getPresetCobolValue(rowIndex);
	
			PresetCobolValuePropertiesDialog dialog = 
				new PresetCobolValuePropertiesDialog(panel.owner, 
													 panel.mappingFlavor, 
													 presetCobolValue, 
													 model.getPresetCobolValues(), 
													 panel.cobolProgram, 
													 panel.isCobolOccursMappingFeatureEnabled, 
													 DictionaryUtil.getSupportedRecords(model.getOperationNode(), panel.cobolProgram), 
													 panel.undoManager, 
													 initialFullyQualifiedDataItem,
													 componentEnum);
			
			dialog.setVisible(true);
			
			if (dialog.isModified()) {
				model.fireTableRowsUpdated(rowIndex, rowIndex);
			}
		}
	
		/**
		 * Built the first time it is needed and reused after that.
		 */
		public TablePopupMenu getPopupMenu() {
			if (popupMenu == null) {
				popupMenu = new TablePopupMenu(panel);
			}
	
			popupMenu.setStates();
	
			return popupMenu;
		}
	
		// returns -1 if the specified DataItemNode does not match with any of
		// the fullyQualifiedDataItemName in this table model
		private int getPresetCobolValueIndex(IDataItemNode dataItemNode) {

			IOperationNode operationNode = model.getOperationNode();
			if (operationNode == null) {
				return -1;
			}
			
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) dataItemNode;
			IEntryPointNode entryPointNode = null;

			while (node != null) {
				if (node instanceof IEntryPointNode) {
					entryPointNode = (IEntryPointNode) node;
					break;
				}
				node = (DefaultMutableTreeNode) node.getParent();
			}
			
			if (entryPointNode == null) {
				return -1;
			}
			
			if (!operationNode.getEntryPointName().equalsIgnoreCase(entryPointNode.getEntryPoint().getName())) {
				return -1;
			}

			String fullyQualifiedDataItemName =
				dataItemNode == null ? null : dataItemNode.getFullyQualifiedName();

			if (fullyQualifiedDataItemName != null) {
				int rowCount = model.getRowCount();
	
				for (int i = 0; i < rowCount; i++) {
					IPresetCobolValue presetCobolValue = model.getPresetCobolValue(i);
					String current = presetCobolValue.getFullyQualifiedDataItemName();
	
					int subscriptStartIndex = current.indexOf("(");
					if (subscriptStartIndex >= 0) {
						current = current.substring(0, subscriptStartIndex);
					}
	
					if (fullyQualifiedDataItemName.equalsIgnoreCase(current)) {
						return i;
					}
				}
			}
	
			return -1;
		}
	
		/**
		 * Selects the matching row, or clears the selection when nothing matches.
		 */
		private void selectDataItem(IDataItemNode dataItemNode) {
			ListSelectionModel selectionModel = getSelectionModel();
	
			int index = getPresetCobolValueIndex(dataItemNode);
			if (index >= 0) {
				selectionModel.setSelectionInterval(index, index);
			} else {
				selectionModel.clearSelection();
			}
		}
	
		/**
		 * Starts dragging the preset value under the last mouse press. The row recorded by
		 * TableMouseListener is used rather than the selection, and this table is passed as the
		 * drag source listener.
		 */
		public void dragGestureRecognized(DragGestureEvent event) {
			int count = getSelectedRowCount();

			// do nothing if there is more than one selected row or there is none
			if (count != 1) {
				return;
			}
								
			int row = tableMouseListener.getRowPressed();

			IPresetCobolValue presetCobolValue = model.getPresetCobolValue(row);
			
			ObjectTransferable transferable = ObjectTransferable.getInstance(presetCobolValue);
			
			getDragSource().startDrag(event, null, transferable, this);
		}
	
		// from DropTargetListener
		public void dragOver(DropTargetDragEvent event) {
			panel.isMappingSelectionEventFiringEnabled = false;

			// find row under cursor
			boolean isRowCalculated = false;
			int row = -1;

			boolean acceptDragOver = false;

			// find out whether this drag-and-drop operation should be accepted or rejected
			Object data = ObjectTransferable.getCurrentTransferrable().getTransferData();

			if (data instanceof IDataItemNode) {
				IDataItemNode dataItemNode = (IDataItemNode) data;
	
				// accept only if this node has children or can be used as preset COBOL value
				acceptDragOver = isDragAllowed(dataItemNode);
			} else if (data instanceof IPresetCobolValue) {
				Point location = event.getLocation();

				// The row is -1 when the cursor is over a component other than this table.
				row = event.getDropTargetContext().getComponent() == this ? rowAtPoint(location) : -1;
				isRowCalculated = true;

				// accept drag (reordering) only if the location is not over
				// the preset COBOL value being dragged; otherwise, reject the drag
				if (row == -1 || model.getPresetCobolValue(row) != data) {
					acceptDragOver = true;
				}
			}
			
			// in drop operation allowed
			if (acceptDragOver) {
				if (!isRowCalculated) {
					Point location = event.getLocation();
					row = event.getDropTargetContext().getComponent() == this ? rowAtPoint(location) : -1;
				}
				
				if (getSelectedRow() != row) {
					clearSelection();

					if(row >= 0) {
						getSelectionModel().setSelectionInterval(row, row);
					}
				}

				event.acceptDrag(DnDConstants.ACTION_MOVE);
			} else { // in drop operation rejected
				if (getSelectedRow() != -1) {
					clearSelection();
				}

				event.rejectDrag();
			}
			
			panel.isMappingSelectionEventFiringEnabled = true;
		}
	
		/**
		 * A group node is always accepted because its eligible leaves are found at drop time; a
		 * leaf must pass DictionaryUtil's type check.
		 */
		private boolean isDragAllowed(IDataItemNode node) {
			return
				node.getDataItemChildCount() > 0 ||
				DictionaryUtil.canBePresetCobolValue(panel.mappingFlavor.getTypeMapper(), panel.isCobolOccursMappingFeatureEnabled, node);
		}
		
		private boolean isInsideAnyCobolOccurs(IDataItemNode node) {
			return DictionaryUtil.isInsideAnyCobolOccurs(node);
		}
	
		// from DropTargetListener
		public void drop(DropTargetDropEvent event) {
	
			// If true then we have successfully performed the drop.
			// This has nothing to do with the mappings; just the
			// processing of the drop.
			boolean succeed = false;
			try {
				// Find out what type of object was dropped
				Transferable transferable = event.getTransferable();

				if (transferable.isDataFlavorSupported(ObjectDataFlavor.instance)) {
					Object data = transferable.getTransferData(ObjectDataFlavor.instance);
	
					if (data instanceof IDataItemNode) {
						IDataItemNode dataItemNode = (IDataItemNode) data;
	
						// change the row selection so as to show where the dropped item will be placed in the table
						Point dropLocation = event.getLocation();
						final int row = rowAtPoint(dropLocation);
	
						if (row >= 0) {
							getSelectionModel().setSelectionInterval(row, row);
						} else {
							// if the dropped item is not on a row then clear the row selection; this will ensure that
							// the dropped item will be placed at the end
							getSelectionModel().clearSelection();
						}
	
						final ArrayList leafDataItemNodes = getLeafDataItemNodes(dataItemNode);
	
						if (row >= 0 && !leafDataItemNodes.isEmpty()) {
							// only the first leaf node is used to initialize the Properties dialog

							// store the name of the first, default name
							// this variable must be declared final in order to be used within inner class (see SwingUtilities.invokeLater)
							final IDataItemNode firstLeafNode =
								(IDataItemNode) leafDataItemNodes.get(0);
	
							final String defaultDataItemName = getDefaultItem(firstLeafNode);

							getSelectionModel().setSelectionInterval(row, row);

							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									showProperties(defaultDataItemName);
								}
							});
						} else {
							// create a preset COBOL value for each leaf node
							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									int leafNodeCount = leafDataItemNodes.size();
									for (int i = 0; i < leafNodeCount; i++) {
										IDataItemNode leafNode = (IDataItemNode) leafDataItemNodes.get(i);
										String defaultDataItemName = getDefaultItem(leafNode);
										createNewPresetCobolValue(defaultDataItemName, null);
									}
								}
							});
						}
						succeed = true;
					} else if (data instanceof IPresetCobolValue) {
						// Tells the undo manager before the order changes.
						panel.undoManager.editWillBePerformed();
						
						IPresetCobolValue droppedPresetCobolValue = (IPresetCobolValue) data;
	
						// change the row selection so as to show where the dropped item will be placed in the table
						Point dropLocation = event.getLocation();
						int row = rowAtPoint(dropLocation);
						// A drop below the last row targets the last row.
						if (row == -1) {
							row = model.getRowCount() - 1;
						}
						
						IPresetCobolValue targetPresetCobolValue = model.getPresetCobolValue(row);
	
						IOperationNode operationNode = model.getOperationNode();

						// create a new list consisting of all of the existing preset COBOL values
						IPresetCobolValue[] oldValues = operationNode.getPresetCobolValues();
						int count = oldValues.length;
						
						ArrayList buffer = new ArrayList(count);
						
						for (int i = 0; i < count; i++) {
							IPresetCobolValue current = oldValues[i];

							// copy all except the dropped item
							if (current != droppedPresetCobolValue) {
								buffer.add(current);
							}
							
							// right after the target item is copied, add the dropped item to the new list
							if (current == targetPresetCobolValue) {
								buffer.add(droppedPresetCobolValue);
							}
						}

						// copy the new list into an array
						IPresetCobolValue[] newValues = new IPresetCobolValue[count];
						for (int i = 0; i < count; i++) {
							newValues[i] = (IPresetCobolValue) buffer.get(i);
						}

						// store the values back into the model and update the table display
						model.setPrestCobolValues(newValues);

						// select the dropped item in the new display order
						for (int i = 0; i < count; i++) {
							if (newValues[i] == droppedPresetCobolValue) {
								ListSelectionModel selectionModel = getSelectionModel();
								selectionModel.setSelectionInterval(i, i);
								break;
							}
						}
						
						succeed = true;
					}
				}
			} catch (IOException ex) {
				ErrorHandler.execute(ex);
			} catch (UnsupportedFlavorException ex) {
				ErrorHandler.execute(ex);
			} finally {
				// The drop is reported as failed and rejected when an exception occurred or the
				// dropped object was neither a data item nor a preset value.
				if (succeed) {
					event.getDropTargetContext().dropComplete(true);
				} else {
					event.getDropTargetContext().dropComplete(false);
					event.rejectDrop();
				}
			}
			
			// mark this panel as selected
			panel.setSelected(true);
		}
	
		/**
		 * Default mapping name for a node, as given by DataItemNodeUtilities.
		 */
		final String getDefaultItem(IDataItemNode dataItem) {
			return DataItemNodeUtilities.getDefaultMapping(dataItem);
		}
	
		private ArrayList getLeafDataItemNodes(final IDataItemNode dataItemNode) {
			ArrayList buffer = new ArrayList();
			getLeafDataItemNodes(buffer, dataItemNode);
			return buffer;
		}
	
		/**
		 * Depth-first walk in child order that collects eligible leaves only; a group with no
		 * eligible leaves adds nothing. For a leaf, isDragAllowed comes down to the DictionaryUtil
		 * check because its child count is 0.
		 */
		private void getLeafDataItemNodes(ArrayList buffer, IDataItemNode dataItemNode) {
			int childCount = dataItemNode.getDataItemChildCount();
	
			if (childCount == 0) { // leaf node?
				if (isDragAllowed(dataItemNode)) {
					buffer.add(dataItemNode);
				}
			} else {
				IDataItemNode[] dataItemNodes = dataItemNode.getDataItemChildren();
	
				for (int i = 0; i < childCount; i++) {
					IDataItemNode child = dataItemNodes[i];
					getLeafDataItemNodes(buffer, child);
				}
			}
		}
	
		// table mouse listener supporting methods
	
		private static class TableMouseListener extends MouseAdapter {
	
			/**
			 * Row under the last press, or -1 below the rows; read by dragGestureRecognized.
			 */
			private int rowPressed;
	
			private final ValuesTable table;
	
			private TableMouseListener(ValuesTable table) {
				this.table = table;
			}

			public int getRowPressed() {
				return rowPressed;
			}
	
			/**
			 * The first press on an unselected panel selects the panel and focuses the table. Any
			 * press, right-clicks included, then selects the row under the pointer or clears the
			 * selection, so the popup menu acts on the row that was clicked.
			 */
			public void mousePressed(MouseEvent e) {
				int x = e.getX();
				int y = e.getY();
	
				if (!table.panel.isSelected()) {
					table.panel.setSelected(true);
					table.requestFocus();
				}
	
				int row = table.rowAtPoint(new Point(x, y));

				rowPressed = row;
				
				if (row >= 0) {
					table.getSelectionModel().setSelectionInterval(row, row);
				} else {
					table.getSelectionModel().clearSelection();
				}
			}
	
			public void mouseClicked(MouseEvent e) {
				int count = e.getClickCount();
	
				// A left double-click opens properties only when a row is selected.
				if (SwingUtilities.isLeftMouseButton(e) && count == 2) {
					if (table.isShowPropertiesDialogEnabled()) {
						table.showProperties();
					}
				}
			}
		}
	
		// table key listener supporting methods
	
		private static class TableKeyListener extends KeyAdapter {
	
			private final ValuesTable table;
	
			private TableKeyListener(ValuesTable table) {
				this.table = table;
			}
		
			public void keyPressed(KeyEvent e) {
				int keyCode = e.getKeyCode();
		
				// The Delete key removes the selected value, still asking for confirmation first.
				if (keyCode == KeyEvent.VK_DELETE) {
					if (table.panel.isDeleteEnabled()) {
						table.removeSelectedPresetCobolValue();
					}
				}
			}
		}
	
		// table selection listener supporting methods
	
		private class TableSelectionListener implements ListSelectionListener {
			/**
			 * Sends the selected rows' data item names to the mapping listeners, unless firing is
			 * turned off or the table is empty, and then refreshes the field menu states;
			 * menuToolBarControls must already be set at this point.
			 */
			public void valueChanged(ListSelectionEvent e) {
				if (panel.isMappingSelectionEventFiringEnabled && getRowCount() > 0) {
					int[] rows = getSelectedRows();

					int count = rows == null ? 0 : rows.length; 

					String[] fullyQualifiedDataItems = null;
					
					if (count == 0) {
						// An empty selection sends the shared empty array instead of null.
						fullyQualifiedDataItems = EMPTY_DATA_ITEM_SELECTION;
					} else {
						fullyQualifiedDataItems	= new String[count];
						
						for (int i = 0; i < count; i++) {
							fullyQualifiedDataItems[i] = model.getPresetCobolValue(rows[i]).getFullyQualifiedDataItemName();
						}
					}
	
					panel.fireMappingSelectionEvent(fullyQualifiedDataItems);
	
					// initialize menu items to be enabled or disabled based on context
					panel.menuToolBarControls.setupFieldMenu(panel);
				}
			}
		}
	}

}
