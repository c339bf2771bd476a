/*
 * Shows the COBOL assignments of the active operation node in a single-selection table inside a
 * titled panel, and lets the user create, delete, edit and reorder them through a popup menu, the
 * Delete key, double clicks and drag and drop. The panel passes each action on to its nested
 * ValuesTable, which holds the CobolAssignmentsModel and opens a CobolAssignmentPropertiesDialog
 * to create or edit an assignment. Row selections are turned into fully qualified data item names
 * and sent to MappingSelectionListeners, while selections made elsewhere arrive through
 * dataItemSelected and are mirrored into the table. The shared flag
 * isMappingSelectionEventFiringEnabled is cleared while the table changes its own selection, so
 * those changes are not sent back out. setMenuToolBarControls must be called before the selection
 * of a non-empty table changes, because the selection listener calls those controls.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedEvent;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedListener;
import com.norberen.imtk.wizard.mapping.CobolAssignment;
import com.norberen.imtk.wizard.mapping.CobolAssignmentPropertiesDialog;
import com.norberen.imtk.wizard.mapping.DNDDragSource;
import com.norberen.imtk.wizard.mapping.DNDTable;
import com.norberen.imtk.wizard.mapping.DataItemNodeUtilities;
import com.norberen.imtk.wizard.mapping.DictionaryUtil;
import com.norberen.imtk.wizard.mapping.ICobolAssignment;
import com.norberen.imtk.wizard.mapping.IDataItemNode;
import com.norberen.imtk.wizard.mapping.IEntryPointNode;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Both listener interfaces are handled by handing the event straight to the table, so the panel
 * itself keeps no copy of the assignments.
 */
public class CobolAssignmentsPanel extends BasicTitleTablePanel 
  implements ActiveOperationNodeChangedListener, DataItemSelectionListener {
  /**
   * Prefix for the component names of the title label, scroll pane and table, so that each one
   * gets a distinct name such as "CobolAssignmentsPanelTable".
   */
  private static final String PANEL_NAME = "CobolAssignmentsPanel";

  /**
   * Shared zero-length array sent to listeners when no row is selected, so that they receive an
   * empty array rather than null.
   */
  private static final String[] EMPTY_DATA_ITEM_SELECTION = new String[ 0 ];
  
  /**
   * Parent of the properties dialogs and of the removal confirmation dialog.
   */
  private JFrame owner;
  private MappingFlavor mappingFlavor;
  private CobolProgram cobolProgram;

  private AbstractUndoManager undoManager;
  private HelpWindowLauncher helpWindowLauncher;
  /**
   * Assigned once in the constructor; every action method of the panel delegates to it, and the
   * nested listeners reach it through the panel.
   */
  ValuesTable table;
  
  /**
   * Null until setMenuToolBarControls is called; TableSelectionListener uses it to refresh the
   * field menu after each broadcast selection.
   */
  private MenuToolBarControls menuToolBarControls;
  
  // Cached reference to the popup menu listener that is also added to the panel.
  private PopupMenuListener popupMenuListener;
  /**
   * It is never reassigned in the code shown, and is passed to both properties dialogs and to
   * DictionaryUtil.canBeCobolAssignment.
   */
  private boolean isCobolOccursMappingFeatureEnabled = true;
  
  /**
   * Cleared while the table sets its own selection in dataItemSelected and dragOver, so
   * TableSelectionListener does not broadcast those programmatic changes.
   */
  private boolean isMappingSelectionEventFiringEnabled = true;
  
  /**
   * Construct CobolAssignmentsPanel, using the initialOperationNode
   * to determine which CobolAssignments to display.
   * 
   * @param owner the parent of any dialogs initiated from this panel.
   * @param mappingFlavor the MappingFlavor of this panel
   * @param cobolProgram the current CobolProgram.
   * @param initialOperationNode the initial IOperationNode.
   * @param undoManager an AbstractUndoManager for managing undo/redo operations.
   * @param helpWindowLauncher a HelpWindowLauncher.
   */
  public CobolAssignmentsPanel(JFrame owner, 
                               MappingFlavor mappingFlavor, 
                               CobolProgram cobolProgram, 
                               IOperationNode initialOperationNode,
                               AbstractUndoManager undoManager,
                               HelpWindowLauncher helpWindowLauncher) {
    // The title text comes from the resource bundle key, not from a literal.
    super(getString("imtk.wizard.mappingEditor.cobolAssignments"));

    this.owner = owner;
    this.mappingFlavor = mappingFlavor;
    this.cobolProgram = cobolProgram;
    this.undoManager = undoManager;
    this.helpWindowLauncher = helpWindowLauncher;
    
    setTitleComponentName(PANEL_NAME + "TitleLabel");
    setScrollPaneComponentName(PANEL_NAME + "ScrollPane");

    // The ValuesTable constructor stores a new PopupMenuListener in this panel's popupMenuListener
    // field, so the table must be built before that listener is read on the next lines.
    setComponent(table = new ValuesTable(this, initialOperationNode));
    table.setName(PANEL_NAME + "Table");
    // Registers with the panel the same listener that the table constructor created; before the
    // table exists, popupMenuListener is still null.
    addListenerToPanel(table.getPopupMenuListener());
    // Clicking or tabbing into the table marks the whole panel as selected.
    table.addFocusListener(new TreeFocusListener());
  }

  public JTable getTable() {
    return table;
  }
  
  public void setMenuToolBarControls(MenuToolBarControls menuToolBarControls) {
    this.menuToolBarControls = menuToolBarControls;
  }
  
  /**
   * True when the table has a selected row, that is when getSelectedRow returns zero or more.
   */
  public boolean isCobolAssignmentSelected() {
    return table.isCobolAssignmentSelected();
  }
  
  /**
   * ActiveOperationNodeChangedListener implementation.
   * <br><br>
   * Passes the change on to the table so that it shows the assignments
   * of the active operation node.
   */
  public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event) {
    // The model swaps in the assignments of the new operation node.
    table.activeOperationNodeChanged(event);
  }

  /**
   * Select a field in the table.
   */
  public void dataItemSelected(DataItemSelectionEvent e) {
    // Rows whose data item matches one of the event's names become selected, without sending a
    // selection event back.
    table.dataItemSelected(e);
  }

  public boolean isCreateNewCobolAssignmentEnabled() {
    return table.isCreateNewCobolAssignmentEnabled();
  }

  public void createNewCobolAssignment() {
    table.createNewCobolAssignment();
  }

  public boolean isDeleteEnabled() {
    return table.isDeleteSelectedCobolAssignmentEnabled();
  }

  public void removeSelectedCobolAssignment() {
    table.removeSelectedCobolAssignment();
  }

  public boolean isShowPropertiesDialogEnabled() {
    return table.isShowPropertiesDialogEnabled();
  }

  public void showProperties() {
    table.showProperties();
  }

  /**
   * Mapping selection listeners are notified when the selected rows of the table change.
   */
  public synchronized void addMappingSelectionListener(MappingSelectionListener l) {
    // The Class object of MappingSelectionListener is loaded by name on first use and cached in a
    // static field, then used as the key in the Swing EventListenerList.
    listenerList.add(mappingSelectionListenerClass == null ? 
	       (mappingSelectionListenerClass = loadClass("com.norberen.imtk.ide.editor.MappingSelectionListener")) : mappingSelectionListenerClass, l);
  }
  
  public synchronized void removeMappingSelectionListener(MappingSelectionListener l) {
    listenerList.remove(mappingSelectionListenerClass == null ? 
                   (mappingSelectionListenerClass = loadClass("com.norberen.imtk.ide.editor.MappingSelectionListener")) : mappingSelectionListenerClass, l);
  }
  
  /**
   * EventListenerList stores pairs of (class, listener), so the loop steps by two from the end and
   * notifies the most recently added listener first; with two listeners the array has length 4 and
   * i takes the values 2 and 0.
   */
  protected void fireMappingSelectionEvent(String[] fullyQualifiedDataItems) {
    Object[] listeners = listenerList.getListenerList();
    MappingSelectionEvent e = new MappingSelectionEvent(fullyQualifiedDataItems);
    for (int i = listeners.length-2; i >= 0; i-=2) {
      if (listeners[i] == (mappingSelectionListenerClass == null ? 
                     (mappingSelectionListenerClass = loadClass("com.norberen.imtk.ide.editor.MappingSelectionListener")) : mappingSelectionListenerClass)) {
        ((MappingSelectionListener)listeners[i+1]).mappingSelected(e);
      }
    }
  }
  /**
   * Only focus gain matters: it marks the panel selected so it shows as the active panel.
   */
  private class TreeFocusListener implements FocusListener {

    public void focusGained(FocusEvent e) {
      setSelected(true);
    }

    public void focusLost(FocusEvent e) {
      // No implementation needed.
    }
  }

  /**
   * Pop up menu used when the user right clicks on the table.
   */
  static class TablePopupMenu extends JPopupMenu implements ActionListener {

    private JMenuItem newMenuItem;
    private JMenuItem deleteMenuItem;
    private JMenuItem propertiesMenuItem;
    private final CobolAssignmentsPanel panel;

    public TablePopupMenu(CobolAssignmentsPanel panel) {
      this.panel = panel;
      
      // New
      add(newMenuItem = addMenuItem("imtk.ide.editorMenu.newAssignment",
                                    "imtk.popup.field.new",
                                    "NewCobolAssignmentPopupMenuItem"));

      // Delete
      add(deleteMenuItem = addMenuItem("imtk.ide.editorMenu.delete",
                                       "imtk.popup.field.delete",
                                       "DeleteCobolAssignmentPopupMenuItem"));

      // Properties...
      add(propertiesMenuItem = addMenuItem("imtk.ide.editorMenu.properties",
                                           "imtk.popup.field.properties",
                                           "CobolAssignmentPropertiesPopupMenuItem"));
    }
    
    /**
     * Each item gets its label and help text from resource keys and a component name, and this
     * menu listens to it so that actionPerformed can dispatch on the source.
     */
    private JMenuItem addMenuItem(String keyInResourceFile, 
                                  String helpKeyInResourceFile, 
                                  String componentName) {
      
		JMenuItem menuItem = MenuToolBarControls.addMenuItem(this,
															 keyInResourceFile,
															 panel.helpWindowLauncher,
															 helpKeyInResourceFile,
															 componentName);
		menuItem.addActionListener(this);
		return menuItem;
    }
    
    /**
     * Dispatches by the identity of the clicked item to the panel's matching action.
     */
    public void actionPerformed(ActionEvent e) {
      Object source     = e.getSource();
      if (source == newMenuItem) {
         panel.createNewCobolAssignment();
      } else  if (source == deleteMenuItem) {
        panel.removeSelectedCobolAssignment();
      } else if (source == propertiesMenuItem) {
        panel.showProperties();
      }
    }

    /**
     * The New item is always enabled because the table's check returns true; Delete and Properties
     * need a selected row.
     */
    public void setStates() {
      newMenuItem.setEnabled(panel.isCreateNewCobolAssignmentEnabled());
      deleteMenuItem.setEnabled(panel.isDeleteEnabled());
      propertiesMenuItem.setEnabled(panel.isShowPropertiesDialogEnabled());
    }
  }

  /**
   * Popup menu listener.
   */
  static class PopupMenuListener extends MouseAdapter {

    private int pressedX;
    private int pressedY;
    final CobolAssignmentsPanel panel;

    private PopupMenuListener(CobolAssignmentsPanel panel) {
      this.panel = panel;
    }

    public void mousePressed(MouseEvent e) {
      final int x = e.getX();
      final int y = e.getY();

      // The press point is saved so mouseReleased can measure how far the pointer moved.
      pressedX = x;
      pressedY = y;
    }

    public void mouseReleased(MouseEvent e) {
      final int x = e.getX();
      final int y = e.getY();

      // Both offsets must be under 4 pixels: a press at (10,10) with a release at (13,12) shows
      // the menu, but a release at (14,10) does not.
      if (SwingUtilities.isRightMouseButton(e)
          && Math.abs(pressedX - x) < 4
          && Math.abs(pressedY - y) < 4) {
        // getPopupMenu creates the menu on first use and refreshes its item states every time.
        final TablePopupMenu popupMenu = panel.table.getPopupMenu();

        // A menu that is already showing is not shown again.
        if (! popupMenu.isVisible()) {

          // Show the menu later on the event thread.

          SwingUtilities.invokeLater(new Runnable() {
              public void run() {
                popupMenu.show(e.getComponent(), x, y);

                // Give the focus back to the table.

                panel.table.requestFocus();
              }
            });
        }
      }
    }
  }
  
  /**
   * Table of assignments that is both a drag source (one assignment row) and a drop target (data
   * item nodes or assignment rows); column 0 holds the data item and column 1 the value.
   */
  static class ValuesTable extends DNDTable {

    private CobolAssignmentsModel model;
    private TablePopupMenu popupMenu;
    private TableMouseListener tableMouseListener;
    private ArrayList transferData;
    final CobolAssignmentsPanel panel;

    public ValuesTable(CobolAssignmentsPanel panel, IOperationNode initialOperationNode) {
      // The model is built from the initial operation node and then read back from the table with
      // a cast, so that the typed reference and the table share one model.
      super(new CobolAssignmentsModel(initialOperationNode), true, true);
      this.panel = panel;
      model = (CobolAssignmentsModel) getModel();
      
      // With single selection, at most one row is ever selected, and later selection calls replace
      // earlier ones.
      getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      JTableHeader tableHeader = getTableHeader ();
      TableCellRenderer renderer = tableHeader.getDefaultRenderer();
      // The header text is left aligned only when the default header renderer is a JLabel.
      if (renderer instanceof JLabel) {
          JLabel label = (JLabel) renderer;
          label.setHorizontalAlignment(SwingConstants.LEFT);
      }

      // Reordering is turned off so that view column 0 always stays the data item column, which
      // showProperties relies on to choose the dialog's first focus.
      tableHeader.setReorderingAllowed(false);
      
      TableColumnModel tableColumnModel = getTableHeader().getColumnModel ();
      TableColumn fieldColumn = tableColumnModel.getColumn (0);
      DefaultTableCellRenderer fieldColumnRender = new DefaultTableCellRenderer();
      // The leaf field icon path is read from the resource bundle and resolved relative to
      // ImtkResources, whose Class object is cached in objectClass.
      fieldColumnRender.setIcon(new ImageIcon((objectClass == null ? (objectClass = loadClass("com.norberen.imtk.ImtkResources")) : objectClass)
    				      .getResource(BasicTitledPanel.getString("imtk.wizard.images.leafField"))));
      
      fieldColumn.setCellRenderer(fieldColumnRender);
      TableColumn valueColumn = tableColumnModel.getColumn (1);
      valueColumn.setHeaderRenderer(getTableHeader().getDefaultRenderer());

      // The value column may be resized between 0 and 500 pixels and starts at 160.
      valueColumn.setMinWidth (0);
      valueColumn.setMaxWidth (500);

      final int valueColumnWidth = 160;
      valueColumn.setPreferredWidth (valueColumnWidth);
      valueColumn.setWidth (valueColumnWidth);

      // Uses the tree background color so that the table looks like the tree views beside it.
      setBackground(UIManager.getColor("Tree.background"));

      setShowHorizontalLines(false);
      setShowVerticalLines(false);

      // TableMouseListener selects the pressed row and records it for dragging; the
      // PopupMenuListener is created here and also stored on the panel as a side effect.
      addMouseListener(tableMouseListener = new TableMouseListener(this));
      addMouseListener(panel.popupMenuListener = new PopupMenuListener(panel));
      addKeyListener(new TableKeyListener(this));
      // selectionModel is the JTable field behind getSelectionModel, and its changes drive the
      // mapping selection broadcast.
      selectionModel.addListSelectionListener(new TableSelectionListener());
    }

    public void clearTable() {
      model.clearModel();
    }

    /**
     * Returns the listener that the constructor stored on the panel.
     */
    public PopupMenuListener getPopupMenuListener() {
      return panel.popupMenuListener;
    }

    /**
     * ActiveOperationNodeChangedListener implementation.
     * <br><br>
     * Passes the change on to the model so that it holds the assignments
     * of the active operation node.
     */
    public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event) {
      model.activeOperationNodeChanged(event);
    }

    /**
     * An assignment without a subscript matches only when its name equals a selected name exactly;
     * a subscripted one matches when it starts with the selected name plus "(", so "REC.AMT(3)"
     * matches "REC.AMT". These comparisons are case sensitive.
     */
    public void dataItemSelected(DataItemSelectionEvent event) {
      // Broadcasting is paused so that mirroring a selection made elsewhere does not fire a
      // MappingSelectionEvent back at its source.
      panel.isMappingSelectionEventFiringEnabled = false;
      String[] selectedDataItems = event.getFullyQualifiedDataItems();
      int selectedDataItemCount = selectedDataItems.length;
      ListSelectionModel selectionModel = getSelectionModel();
      selectionModel.clearSelection();
      ICobolAssignment[] cobolAssignments = model.getCobolAssignments();
      // A null assignment array is treated as an empty table.
      int count = cobolAssignments == null ? 0 : cobolAssignments.length;
      for (int i = 0; i < count; i ++) {
        boolean rowAdded = false;
        String dataItem = cobolAssignments[i].getFullyQualifiedDataItemName();
        if (dataItem != null) {
          // rowAdded stops the scan of selected names once this row has matched.
          for (int j = 0; j < selectedDataItemCount && !rowAdded; j ++) {
            String currentDataItem = selectedDataItems[j];
            boolean match = false;        
            int subscriptStartIndex = dataItem.indexOf("(");
            if (subscriptStartIndex == -1) {
              if (dataItem.equals(currentDataItem)) {
                match = true;
              }
            } else {
              if (dataItem.startsWith(currentDataItem + "(")) {
                match = true;
              }
            }
            if (match) {
              // Under the single selection mode set in the constructor, a later matching row
              // replaces an earlier one.
              selectionModel.addSelectionInterval(i,i);
              rowAdded = true;
            }
          }
        }
      }
      panel.isMappingSelectionEventFiringEnabled = true; 
    }

    public boolean isCobolAssignmentSelected() {
      int row = getSelectedRow();
      return row >= 0;
    }
    
    /**
     * Always true; the check for a missing operation node is done when creating instead.
     */
    public boolean isCreateNewCobolAssignmentEnabled() {
      return true;
    }
    
    /**
     * Without an active operation node there is nothing to add to, so an error dialog is shown and
     * no dialog for a new assignment is opened.
     */
    public void createNewCobolAssignment() {
      IOperationNode operationNode = model.getOperationNode();
      if (operationNode == null) {
        ErrorPane.showDialog(this, 
            BasicTitledPanel.getString("imtk.wizard.errorMessages.operationNotSelectedBeforeCreatingNewCobolAssignment"));
      }
      else {
        createNewCobolAssignment(null, null);
      }
    }
    
    /**
     * Builds a new assignment from the given name and value (both null from the menu) and edits it
     * in a properties dialog that also receives the existing assignments and the records supported
     * for the operation node; the model gets it only when the dialog ends with OK, otherwise it is
     * dropped.
     */
    final void createNewCobolAssignment(String fullyQualifiedDataItemName, String value) {
      CobolAssignment newCobolAssignment = new CobolAssignment(fullyQualifiedDataItemName, value);
      
      CobolAssignmentPropertiesDialog dialog =
        new CobolAssignmentPropertiesDialog(panel.owner,
                                            panel.mappingFlavor,
                                            newCobolAssignment,
                                            model.getCobolAssignments(),
                                            panel.cobolProgram,
                                            panel.isCobolOccursMappingFeatureEnabled,
                                            DictionaryUtil.getSupportedRecords(model.getOperationNode(), 
                                                                               panel.cobolProgram),
                                            panel.undoManager,
                                            CobolAssignmentPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_VALUE);
      dialog.setVisible(true);
      if (dialog.isOkActionPerformed()) {
        model.append(newCobolAssignment);
      }
    }

    public boolean isDeleteSelectedCobolAssignmentEnabled() {
      return getSelectedRow() >= 0;
    }

    /**
     * The confirmation is asked first, and anything other than OK leaves the table unchanged. The
     * menu and the Delete key call this only when a row is selected.
     */
    public void removeSelectedCobolAssignment() {
      int answer = EditorUtilities.showFieldRemovalConfirmationDialog(panel.owner);
      if (answer != JOptionPane.OK_OPTION) {
        return;
      }
      int rowIndex = getSelectedRow();
      if (rowIndex >= 0) {
        model.removeRow(rowIndex);
        // Clearing the selection reaches TableSelectionListener, which broadcasts an empty
        // selection while rows remain.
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
     * Opens the properties dialog for the selected row; callers make sure a row is selected.
     * initialFullyQualifiedDataItem is null from the menu and a default item name when a data item
     * is dropped on a row.
     */
    final void showProperties(String initialFullyQualifiedDataItem) {
      // The dialog component to start on depends on the selected column.
      int columnIndex = getSelectedColumn();
      int componentEnum = CobolAssignmentPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_VALUE;
      // A click in the data item column starts the dialog on the data item field; any other column
      // starts it on the value.
      if (columnIndex == 0) {
        componentEnum = CobolAssignmentPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_DATA_ITEM;
      }
      
      int rowIndex = getSelectedRow();
      ICobolAssignment cobolAssignment = model.getCobolAssignment(rowIndex);
      CobolAssignmentPropertiesDialog dialog = 
        new CobolAssignmentPropertiesDialog(panel.owner,
                                            panel.mappingFlavor, 
                                            cobolAssignment,
                                            model.getCobolAssignments(),
                                            panel.cobolProgram,
                                            panel.isCobolOccursMappingFeatureEnabled,
                                            DictionaryUtil.getSupportedRecords(model.getOperationNode(), 
                                                                               panel.cobolProgram),
                                            panel.undoManager,
                                            initialFullyQualifiedDataItem,
                                            componentEnum);
      dialog.setVisible(true);
      // Only a modified dialog fires a row update, so that the table redraws that single row.
      if (dialog.isModified()) {
        model.fireTableRowsUpdated(rowIndex, rowIndex);
      }
    }

    /**
     * The menu is created on first use, and its items are re-enabled on every call so they match
     * the current selection.
     */
    public TablePopupMenu getPopupMenu() {
      if (popupMenu == null) {
        popupMenu = new TablePopupMenu(panel);
    }
      popupMenu.setStates();
      return popupMenu;
    }
    
    /**
     * Returns the row of the first assignment for the given data item node, or -1. The node's
     * ancestors are searched for an entry point whose name must equal the operation node's entry
     * point name, ignoring case; a null node finds no entry point and gives -1. Any subscript is
     * removed before comparing, so "REC.AMT(2)" matches the node "rec.amt".
     */
    private int getCobolAssignmentIndex(IDataItemNode dataItemNode) {
      IOperationNode operationNode = model.getOperationNode();
      if (operationNode == null) {
        return -1;
      }
      // The node must be a DefaultMutableTreeNode, since its parent chain is walked through that
      // class.
      DefaultMutableTreeNode node = (DefaultMutableTreeNode)dataItemNode;
      IEntryPointNode entryPointNode = null;
      
      for (DefaultMutableTreeNode currentNode = node; currentNode != null; currentNode = (DefaultMutableTreeNode) currentNode.getParent()) {
        if (currentNode instanceof IEntryPointNode) {
          entryPointNode = (IEntryPointNode) currentNode;
          break;
        }
      }
      
      if (entryPointNode == null) {
        return -1;
      }
      
      if (!operationNode.getEntryPointName().equalsIgnoreCase(entryPointNode.getEntryPoint().getName())) {
        return -1;
      }

      String fullyQualifiedDataItemName = (dataItemNode == null) ? null : dataItemNode.getFullyQualifiedName();
      if (fullyQualifiedDataItemName != null) {
        int rowCount = model.getRowCount();
        for (int i = 0; i < rowCount; i ++) {
          ICobolAssignment cobolAssignment = model.getCobolAssignment(i);
          String current = cobolAssignment.getFullyQualifiedDataItemName();
          int subscriptStartIndex = current.indexOf("(");
          if (subscriptStartIndex >= 0) {
            // It's a subscription of another COBOL element. Remove the subscript
            // part.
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
     * Selects the matching row, or clears the selection when the node has no assignment in this
     * table.
     */
    private void selectDataItem(IDataItemNode dataItemNode) {
      ListSelectionModel selectionModel = getSelectionModel();
      int index = getCobolAssignmentIndex(dataItemNode);
      if (index >= 0) {
        selectionModel.setSelectionInterval(index, index);
      }
      else {
        selectionModel.clearSelection();
      }
    }

    /*
     * ===============================================================
     * DNDDragSource implementation 
     * ===============================================================
     */
    public boolean dragGestureRecognized(Point locationOnDragSource) {
      int count = getSelectedRowCount();
      if (count != 1) {
    	  return false;
      }
      
      int row = tableMouseListener.getRowPressed();
      ICobolAssignment cobolAssignment = model.getCobolAssignment(row);

      // The transfer list holds this single assignment until the next recognized gesture replaces
      // it.
      transferData = new ArrayList(1);
      transferData.add(cobolAssignment);
      return true;
    } 
    
    public ArrayList getTransferData() {
      return transferData;
    }
    
    /*
     * ===============================================================
     * DNDDropTarget implementation
     * ===============================================================
     */
    public boolean dragOver (DNDDragSource dragSource,
                             Point         locationOnDropTarget) {
      // Decides whether the drop is allowed and highlights the target row as the pointer moves.
      // Broadcasting is paused so that hover highlighting does not send mapping selection events.
      boolean canDrop = false;      
      panel.isMappingSelectionEventFiringEnabled = false;
      boolean isRowCalculated = false;
      int row = -1;
      boolean acceptDragOver = false;
      ArrayList transferData = dragSource.getTransferData();
      // Only single-item transfers are considered; with any other size, data is null and the drop
      // is refused.
      Object data = (transferData.size() == 1) ? transferData.get(0) : null;
      if (data instanceof IDataItemNode) {
        acceptDragOver = isDragAllowed((IDataItemNode)data);
      } else if (data instanceof ICobolAssignment) {
        // A row is looked up only for drags from this same table; drags from elsewhere use -1,
        // which clears the highlight.
        row = (dragSource == this) ? rowAtPoint(locationOnDropTarget) : -1;
        isRowCalculated = true;
        // An assignment may not be dropped onto its own row, but dropping it between or after rows
        // is allowed.
        if ((row == -1) || (model.getCobolAssignment(row) != data)) {
          acceptDragOver = true;
        }
      }
      if (acceptDragOver) {
        if (!isRowCalculated) {
          row = (dragSource == this) ? rowAtPoint(locationOnDropTarget) : -1;
        }
        if (getSelectedRow() != row) {
          clearSelection();
          if (row >= 0) {
            getSelectionModel().setSelectionInterval(row, row);  
          }
        }
        canDrop = true;
      }
      else {
        if (getSelectedRow() != -1) {
          clearSelection();
        }
        canDrop = false;
      }
      panel.isMappingSelectionEventFiringEnabled = true;
      return canDrop;
    }

    /**
     * A dropped data item node either opens the properties of the row under the pointer, using the
     * default item of its first allowed leaf, or creates one new assignment per allowed leaf. Both
     * run later on the event thread, so the drop returns before any dialog opens.
     */
    public void drop(DNDDragSource dragSource,
                     Point         locationOnDropTarget) {
      ArrayList transferData = dragSource.getTransferData();
      if (transferData.size() == 1) {
        Object data = transferData.get(0);
        if (data instanceof IDataItemNode) {
          final IDataItemNode dataItemNode = (IDataItemNode) data;
          int row = rowAtPoint(locationOnDropTarget);
          if (row >= 0) {
            getSelectionModel().setSelectionInterval(row, row);  
          }
          else {
            getSelectionModel().clearSelection();
          }
          // Leaves are gathered depth first, and only those that pass isDragAllowed are kept.
          final ArrayList leafDataItemNodes = getLeafDataItemNodes(dataItemNode);
          if (row >= 0 && !leafDataItemNodes.isEmpty()) {
            IDataItemNode firstLeafNode = (IDataItemNode)leafDataItemNodes.get(0);
            final String defaultDataItemName = getDefaultItem(firstLeafNode);
            getSelectionModel().setSelectionInterval(row, row);
            SwingUtilities.invokeLater(
              new Runnable() {
                public void run() {
                  showProperties(defaultDataItemName);
                }
              });       
          } 
          else {
            SwingUtilities.invokeLater(
              new Runnable() {
                public void run() {
                  int leafNodeCount = leafDataItemNodes.size();
                  for (int i = 0; i < leafNodeCount; i ++) {
                    IDataItemNode leafNode = (IDataItemNode)leafDataItemNodes.get(i);
                    String defaultDataItemName = getDefaultItem(leafNode);
                    createNewCobolAssignment(defaultDataItemName, null);
                  }
                }
              });
          }
        }
        else if (data instanceof ICobolAssignment) {
          // The undo manager is told before the reorder so that it can record the state before the
          // change.
          panel.undoManager.editWillBePerformed();
          ICobolAssignment droppedCobolAssignment = (ICobolAssignment) data;
          int row = rowAtPoint(locationOnDropTarget);
          // A drop below the last row counts as a drop onto the last row.
          if (row == -1) {
            row = model.getRowCount() - 1;
          }
          ICobolAssignment targetCobolAssignment = model.getCobolAssignment(row);
          IOperationNode operationNode = model.getOperationNode();
          // Rebuilds the order by copying the node's assignments, skipping the dropped one and
          // inserting it right after the target. For [A,B,C,D], dropping A on C gives [B,C,A,D]
          // and dropping D on B gives [A,B,D,C]; dropping onto itself leaves the order unchanged.
          ICobolAssignment[] oldValues = operationNode.getCobolAssignments();
          int count = oldValues.length;
          ArrayList buffer = new ArrayList(count);
          for (int i = 0; i < count; i ++) {
            ICobolAssignment current = oldValues[i];
            if (current != droppedCobolAssignment) {
              buffer.add(current);
            }
            if (current == targetCobolAssignment) {
              buffer.add(droppedCobolAssignment);
            }
          }
          // The copy keeps the same length only because the dropped assignment is already one of
          // the node's assignments and the target is one of them too.
          ICobolAssignment[]newValues = new ICobolAssignment[count];
          for (int i = 0; i < count; i ++) {
            newValues[i] = (ICobolAssignment)buffer.get(i);
          }
          model.setPrestCobolValues(newValues);
          // The moved assignment is selected again at its new index.
          for (int i = 0; i < count; i ++) {
            if (newValues[i] == droppedCobolAssignment) {
              ListSelectionModel selectionModel = getSelectionModel();
              selectionModel.setSelectionInterval(i, i);
              break;
            }
          }
        }
      }
      // Any drop marks this panel as the selected one.
      panel.setSelected(true);
    }

    /**
     * A group item with children is always allowed, since its leaves are filtered later; a leaf
     * must pass DictionaryUtil.canBeCobolAssignment for this flavor's type mapper and the occurs
     * setting.
     */
    private boolean isDragAllowed(IDataItemNode node) {
      return node.getDataItemChildCount() > 0 ||
             com.norberen.imtk.wizard.mapping.DictionaryUtil.
               canBeCobolAssignment(panel.mappingFlavor.getTypeMapper(), 
                                    panel.isCobolOccursMappingFeatureEnabled, 
                                    node);
    }
    
    final String getDefaultItem(IDataItemNode dataItem) {
      // The default mapping name is used to prefill the dialog for a dropped item.
      return DataItemNodeUtilities.getDefaultMapping(dataItem);
    }

    private ArrayList getLeafDataItemNodes(IDataItemNode dataItemNode) {
      ArrayList buffer = new ArrayList();
      getLeafDataItemNodes(buffer, dataItemNode);
      return buffer;
    }
    
    /**
     * Recursion: a leaf is added only if it is allowed, and a group visits each child in order.
     * For a group G with an allowed leaf L1, a rejected leaf L2 and a subgroup H holding an
     * allowed leaf L3, the buffer becomes [L1, L3].
     */
    private void getLeafDataItemNodes(ArrayList buffer, IDataItemNode dataItemNode) {
      int childCount = dataItemNode.getDataItemChildCount();
      if (childCount == 0) {
        if (isDragAllowed(dataItemNode)) {
          buffer.add(dataItemNode);
        }
      }
      else {
        IDataItemNode[] children = dataItemNode.getDataItemChildren();
        for (int i = 0; i < childCount; i ++) {
          IDataItemNode child = children[i];
          getLeafDataItemNodes(buffer, child);
        }
      }
    }
    
    /**
     * A press makes the panel selected and focused, records the row for dragGestureRecognized, and
     * selects that row or clears the selection when the press is outside any row.
     */
    private static class TableMouseListener extends MouseAdapter {

      private int rowPressed;
      private final ValuesTable table;

      private TableMouseListener (ValuesTable table) {
        this.table = table;
      }

      public int getRowPressed() {
        return rowPressed;
      }
    
      public void mousePressed (MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
    
        if (! table.panel.isSelected ()) {
          table.panel.setSelected (true);
          table.requestFocus();
        }
    
        int row = table.rowAtPoint (new Point (x, y));
        rowPressed = row;
        if (row >= 0) {
          table.getSelectionModel().setSelectionInterval(row, row);  
        }
        else {
          table.getSelectionModel().clearSelection();
        }
      }

      /**
       * A left double click on a selected row opens its properties.
       */
      public void mouseClicked (MouseEvent e) {
        int count = e.getClickCount();
        if (SwingUtilities.isLeftMouseButton(e) &&
            count == 2 &&
            table.isShowPropertiesDialogEnabled ()) {
            table.showProperties();
        }
      }
    }
    
    private static class TableKeyListener extends KeyAdapter {
      private final ValuesTable table;

      private TableKeyListener(ValuesTable table) {
        this.table = table;
      }

      /**
       * Delete only acts when a row is selected, and removal still asks for confirmation.
       */
      public void keyPressed (KeyEvent e) {
        int keyCode = e.getKeyCode ();

        if (keyCode == KeyEvent.VK_DELETE &&
            table.panel.isDeleteEnabled ()) {
          table.removeSelectedCobolAssignment();
        }
      }
    }
    
    /**
     * While broadcasting is enabled and the table has rows, sends the data item names of the
     * selected rows (the shared empty array when none are selected) and then refreshes the field
     * menu; an empty table sends nothing.
     */
    private class TableSelectionListener implements ListSelectionListener {
      public void valueChanged(ListSelectionEvent e) {
        if (panel.isMappingSelectionEventFiringEnabled && (getRowCount() > 0)) {
          int[] rows = getSelectedRows();
          int count = (rows == null) ? 0 : rows.length;
          String[] fullyQualifiedDataItems=  null;
          if (count == 0) {
            fullyQualifiedDataItems = EMPTY_DATA_ITEM_SELECTION;
          }
          else {
            fullyQualifiedDataItems = new String[count];
            for (int i = 0; i < count; i ++) {
              fullyQualifiedDataItems[i] =
                model.getCobolAssignment(rows[i]).getFullyQualifiedDataItemName();
            }
	      }
          panel.fireMappingSelectionEvent(fullyQualifiedDataItems);
          panel.menuToolBarControls.setupFieldMenu(panel);
        }
      }
    }
  }

  
  /**
   * Class objects loaded by name on first use and cached for later calls.
   */
  static Class mappingSelectionListenerClass;
  static Class objectClass;

  /**
   * The checked ClassNotFoundException is turned into a NoClassDefFoundError, so that the
   * lazy-loading expressions can call this without handling a checked exception.
   */
  static Class loadClass(String className) {
  	try {
  	  return Class.forName(className);
  	} catch(ClassNotFoundException e) {
  	  throw new NoClassDefFoundError(e.getMessage());
  	}
  }
}
