/*
 * Shows the COBOL data items of the active entry point as a tree table and keeps that view's
 * selection in step with the rest of the mapping editor. Row selections in the table are turned
 * into data item nodes, stored as the current selection and published to
 * DataItemSelectionListeners as fully qualified names. Incoming mapping selections go the other
 * way: they select the matching nodes while event firing is switched off, so they are not echoed
 * back. Dragging a permitted node starts a transfer and suspends mapping-driven selection until
 * the drop ends. The popup menu turns its two items into action commands for registered
 * ActionListeners.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedEvent;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedListener;
import com.norberen.imtk.wizard.mapping.DictionaryUtil;
import com.norberen.imtk.wizard.mapping.IDataItemNode;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.ObjectTransferable;
import com.norberen.imtk.wizard.mapping.TypeMapper;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItemGroup;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.awt.Component;
import java.awt.Point;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

/**
 * A panel that shows the COBOL data items belonging to the
 * current entry point in a tree structure.
 */
public class CobolStructurePanel extends BasicTitleTablePanel implements ActiveOperationNodeChangedListener,
    MappingSelectionListener {

  /**
   * Sent as the action command by fireActionPerformed; listeners should compare against these
   * constants, since the string value itself is what they receive.
   */
  public static final String NEW_INPUT_FIELD_MENU_ITEM_SELECTED = "newInputFieldMenuItemSelected";
  public static final String NEW_OUTPUT_FIELD_MENU_ITEM_SELECTED = "newOutputFidleMenuItemSelected";

  /**
   * Shared zero-length selection used when no selected row holds a data item node, so the current
   * selection is empty rather than null after any table selection change.
   */
  private static final IDataItemNode[] EMPTY_DATA_ITEM_NODE_SELECTION = new IDataItemNode[0];

  private CobolStructureTable treeTable;
  private CobolStructureModel model;
  private JFrame owner;
  private MappingFlavor mappingFlavor;
  private TypeMapper typeMapper;
  private CobolProgram program;
  private HelpWindowLauncher helpWindowLauncher;

  /**
   * While true, isDragAllowed accepts every data item node; when false, nodes inside a COBOL
   * OCCURS can be neither dragged nor used from the popup menu.
   */
  private boolean isCobolOccursMappingFeatureEnabled = true;
  /**
   * Last known selection, written both by the table selection listener and by
   * isSelectedDataItemNodeChanged; compared element by element by identity.
   */
  private IDataItemNode[] currentSelectedDataItemNodes;

  /**
   * Cleared for the duration of a drag started from this table, so mapping selections arriving
   * meanwhile leave the tree selection alone until dragDropEnd.
   */
  private boolean isCallbackSelectionEnabled = true;
  /**
   * Cleared while mappingSelected changes the table selection, so the resulting row selection
   * events update the current selection without firing DataItemSelection events.
   */
  private boolean isDataItemEventFiringEnabled = true;


  /**
   * Constructor.
   */
  public CobolStructurePanel(JFrame owner, 
      MappingFlavor mappingFlavor,
      CobolProgram program, 
      String initialActiveEntryPoint,
      HelpWindowLauncher helpWindowLauncher) {
    super("");
    this.owner = owner;
    this.mappingFlavor = mappingFlavor;
    typeMapper = mappingFlavor.getTypeMapper();
    this.program = program;
    this.helpWindowLauncher = helpWindowLauncher;
    setTitleComponentName("CobolStructurePanelTitleLabel");
    setScrollPaneComponentName("CobolStructurePanelScrollPane");
    // Needs program to be assigned first, because the full title includes the program name.
    setupTitle(initialActiveEntryPoint);
    // The table builds its own model from the program and entry point, and also registers the row
    // selection listener.
    setComponent(treeTable = new CobolStructureTable(this,
                                                     program, 
                                                     initialActiveEntryPoint,
                                                     new CobolStructureTreeCellRenderer(this)));
    treeTable.setName("CobolStructurePanelTreeTable");

    JTree tree = treeTable.getTree();
    setupTree(tree);
    // The model is taken from the table, so later entry point changes reach the same model the
    // table displays.
    model = (CobolStructureModel)treeTable.getTreeTableModel();
  }


  /**
   * Gets the table being used.
   */
  public JTable getTable() {
    return treeTable;
  }


  /**
   * Gets the selected data item node.
   */
  public IDataItemNode getSelectedDataItemNode() {
    // A selection must exist, since getSelectionPath returns null when nothing is selected; the
    // last component is cast to IDataItemNode.
    TreePath path = treeTable.getTree().getSelectionPath();
    return (IDataItemNode)path.getLastPathComponent();
  }


  /**
   * Notification that the active operation node has changed.
   */
  public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event) {
    IOperationNode operationNode = event.getOperationNode();
    // A null operation node gives a null entry point, which clears the model's active entry point
    // and selects the empty title.
    String entryPoint = operationNode == null ? null : operationNode.getEntryPointName();
    model.setActiveEntryPoint(entryPoint);
    setupTitle(entryPoint);
    setupTree(treeTable.getTree());
  }


  /**
   * Callback invoked when a mapping is selected.
   * This will select the target data items as well.
   */
  public void mappingSelected(MappingSelectionEvent e) {
    if (isCallbackSelectionEnabled) {
      isDataItemEventFiringEnabled = false;
      String[] fullyQualifiedDataItems = e.getFullyQualifiedDataItems();
      IDataItemNode[] nodes = model.getDataItemNodes(fullyQualifiedDataItems);
      // Besides comparing, this call stores nodes as the current selection when they differ, so an
      // unchanged mapping selection leaves the table untouched.
      if (isSelectedDataItemNodeChanged(nodes)) {
        treeTable.selectDataItemNodes(nodes);
      }
      // Restored only after selectDataItemNodes has run, since each selection change it makes
      // calls valueChanged synchronously.
      isDataItemEventFiringEnabled = true;
    }
  }


  /**
   * Allows ActionListeners to be registered.
   */
  public synchronized void addActionListener(ActionListener l) {
    // Kept in the inherited listenerList keyed by class, so action and data item listeners share
    // one list.
    listenerList.add(ActionListener.class, l);
  }


  /**
   * Allows ActionListeners to be unregistered.
   */
  public synchronized void removeActionListener(ActionListener l) {
    listenerList.remove(ActionListener.class, l);
  }


  /**
   * Create a new action event to be fired.
   */
  protected void fireActionPerformed(String actionCommand) {
    // The array holds class and listener pairs; stepping back by two from the last pair notifies
    // the most recently added listener first, and all of them get the same event.
    Object[] listeners = listenerList.getListenerList();
    ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand);
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == ActionListener.class) {
        ((ActionListener)listeners[i + 1]).actionPerformed(e);
      }
    }
  }


  /**
   * Allows DataItemSelectionListeners to be registered.
   */
  public synchronized void addDataItemSelectionListener(DataItemSelectionListener l) {
    listenerList.add(DataItemSelectionListener.class, l);
  }


  /**
   * Allows DataItemSelectionListeners to be unregistered.
   */
  public synchronized void removeDataItemSelectionListener(DataItemSelectionListener l) {
    listenerList.remove(DataItemSelectionListener.class, l);
  }


  /**
   * Create a new data item selection event to be fired.
   */
  protected void fireDataItemSelected(IDataItemNode[] nodes) {
    // A null array is treated as empty, so listeners still get an event, carrying zero names, when
    // the selection is cleared.
    int count = nodes == null ? 0 : nodes.length;
    String[] fullyQualifiedDataItemNames = new String[count];
    for (int i=0; i<count; i++) {
      fullyQualifiedDataItemNames[i] = nodes[i].getFullyQualifiedName();
    }

    Object[] listeners = listenerList.getListenerList();
    DataItemSelectionEvent e = new DataItemSelectionEvent(fullyQualifiedDataItemNames);
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == DataItemSelectionListener.class) {
        ((DataItemSelectionListener)listeners[i + 1]).dataItemSelected(e);
      }
    }
  }


  /**
   * Sets up the title of this panel.
   */
  private void setupTitle(String entryPointName) {
    // With no entry point, the title is the fixed empty-title text.
    if (entryPointName == null) {
      setTitle(getString("imtk.wizard.customizingPanel.cobolStructurePanelEmptyTitle"));
    }
    else {
      // The entry point name and program name fill the resource text's arguments in that order.
      ArrayList args = new ArrayList(2);
      args.add(entryPointName);
      args.add(program.getName());
      setTitle(getString("imtk.wizard.customizingPanel.cobolStructurePanelFullTitle", args));
    }
  }


  /**
   * Does any setup on the tree to be used.
   */
  private void setupTree(JTree tree) {
    // With the root hidden, its children become the top rows, and root handles let them still be
    // expanded.
    tree.setRootVisible(false);
    tree.setShowsRootHandles(true);
  }


  /**
   * Returns true if the new selected data item nodes are different
   * from the current ones, in which case they become the current ones.
   */
  private boolean isSelectedDataItemNodeChanged(IDataItemNode[] newSelectedDataItemNodes) {
    // Comparison is by count, then by identity at each position. For example old [A, B] and new
    // [B, A] counts as changed, while old null and new empty both count 0, so it is unchanged and
    // null stays current.
    boolean isChanged = false;

    int oldCount = currentSelectedDataItemNodes == null ? 0 : currentSelectedDataItemNodes.length;
    int newCount = newSelectedDataItemNodes == null ? 0 : newSelectedDataItemNodes.length;
    if (oldCount != newCount) {
      isChanged = true;
    }

    if (!isChanged) {
      for (int i=0; i<oldCount; i++) {
        if (currentSelectedDataItemNodes[i] != newSelectedDataItemNodes[i]) {
          isChanged = true;
          break;
        }
      }
    }

    if (isChanged) {
      currentSelectedDataItemNodes = newSelectedDataItemNodes;
    }

    return isChanged;
  }


  /**
   * Rebuilds the current selection from the table's selected rows each time the row selection
   * changes.
   */
  private class TreeTableSelectionListener implements ListSelectionListener {

    public void valueChanged(ListSelectionEvent e) { 
      ArrayList buffer = null;

      JTree tree = treeTable.getTree();
      int[] rows = treeTable.getSelectedRows();
      int rowCount = rows == null ? 0 : rows.length;
      for (int i=0; i<rowCount; i++) {
        // Rows without a tree path, and path ends that are not data item nodes, are skipped.
        TreePath path = tree.getPathForRow(rows[i]);
        if (path != null) {
          Object obj = path.getLastPathComponent();
          if (obj instanceof IDataItemNode) {
            if (buffer == null) {
              buffer = new ArrayList();
            }
            buffer.add(obj);
          }
        }
      }

      // A fresh array is built on every change; the shared empty constant is used when nothing
      // qualifies.
      int count = buffer == null ? 0 : buffer.size();
      if (count == 0) {
        currentSelectedDataItemNodes = EMPTY_DATA_ITEM_NODE_SELECTION;
      }
      else {
        currentSelectedDataItemNodes = new IDataItemNode[count];
        for (int i=0; i<count; i++) {
          currentSelectedDataItemNodes[i] = (IDataItemNode)buffer.get(i);
        }
      }

      // The current selection is always updated, but listeners hear of it only when
      // mappingSelected is not driving the change.
      if (isDataItemEventFiringEnabled) {
        fireDataItemSelected(currentSelectedDataItemNodes);
      }
    }
  }


  /**
   * Popup whose two items fire the panel's action commands; they are enabled only for a single
   * selected node that could also be dragged.
   */
  private static class CobolStructurePopupMenu extends JPopupMenu implements ActionListener {

    private JMenuItem newInputFieldMenuItem;
    private JMenuItem newOutputFieldMenuItem;
    private final CobolStructurePanel panel;

    public CobolStructurePopupMenu(CobolStructurePanel panel) {
      this.panel = panel;
      newInputFieldMenuItem = addMenuItem("imtk.ide.editorPopupMenu.newInputField",
                                          "imtk.popup.linkageSection.newInputField",
                                          "NewInputFieldPopupMenuItem");
      newOutputFieldMenuItem = addMenuItem("imtk.ide.editorPopupMenu.newOutputField",
                                           "imtk.popup.linkageSection.newOutputField",
                                           "NewOutputFieldPopupMenuItem");
    }


    private JMenuItem addMenuItem(String keyInResourceFile,
                                  String helpKeyInResourceFile,
                                  String componentName) {
      // Each item is created with its help key and routed to this menu's actionPerformed.
      JMenuItem menuItem = MenuToolBarControls.addMenuItem(this, keyInResourceFile, panel.helpWindowLauncher, helpKeyInResourceFile, componentName);
      menuItem.addActionListener(this);
      return menuItem;
    }


    public void setStates(int[] rows) {
      // Exactly one row, at a valid index, must be selected; rows itself must not be null.
      boolean isSelected = rows.length == 1 && rows[0] >= 0;
      boolean isDragEnabled = false;
      if (isSelected) {
        // The node is read from the tree's selection path rather than from rows[0].
        Object obj = panel.treeTable.getTree().getSelectionPath().getLastPathComponent();
        if (obj instanceof IDataItemNode) {
          // The drag rule also gates the menu, so new fields come only from nodes that could be
          // dragged.
          isDragEnabled = panel.treeTable.isDragAllowed((IDataItemNode)obj);
        }
      }

      boolean toBeEnabled = isSelected && isDragEnabled;
      newInputFieldMenuItem.setEnabled(toBeEnabled);
      newOutputFieldMenuItem.setEnabled(toBeEnabled);
    }


    public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();
      // Items are told apart by identity of the event source.
      if (source == newInputFieldMenuItem) {
        panel.fireActionPerformed(NEW_INPUT_FIELD_MENU_ITEM_SELECTED);
      }
      else if (source == newOutputFieldMenuItem) {
        panel.fireActionPerformed(NEW_OUTPUT_FIELD_MENU_ITEM_SELECTED);
      }
    }
  }


  /**
   * Tree cell renderer that shows record and data item icons.
   */
  private static class CobolStructureTreeCellRenderer extends DefaultTreeCellRenderer {

    private Icon recordIcon;
    private Icon dataItemIcon;
    private final CobolStructurePanel panel;

    public CobolStructureTreeCellRenderer(CobolStructurePanel panel) {
      this.panel = panel;
    }


    private Icon getImageIcon(String filename) {
      // Looked up through the class loader of ImtkResources. A name without a leading slash is
      // resolved under the com/norberen/imtk package.
      return new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(filename), null);
    }


    /**
     * Loaded on first use and then reused; the file name comes from the resource bundle.
     */
    private Icon getRecordIcon() {
      if (recordIcon == null) {
        recordIcon = getImageIcon(BasicTitledPanel.getString("imtk.wizard.images.record"));
      }

      return recordIcon;
    }


    private Icon getDataItemIcon() {
      if (dataItemIcon == null) {
        dataItemIcon = getImageIcon(BasicTitledPanel.getString("imtk.wizard.images.dataItem"));
      }
      return dataItemIcon;
    }


    public Component getTreeCellRendererComponent(JTree tree,
                                                  Object value, 
                                                  boolean sel, 
                                                  boolean expanded, 
                                                  boolean leaf, 
                                                  int row, 
                                                  boolean hasFocus) {
      // A DefaultTreeCellRenderer is one component reused for every cell, so the three icons are
      // reset on each call before super chooses among them by expanded and leaf state.
      Icon openIcon = null;
      Icon closedIcon = null;
      Icon leafIcon = null;
      // A CobolDataItemGroup gets the record icon in every state, while any other data item gets
      // the data item icon.
      if (value instanceof IDataItemNode) {
        CobolDataItem dataItem = ((IDataItemNode)value).getDataItem();
        if (dataItem instanceof CobolDataItemGroup) {
          openIcon = getRecordIcon();
          closedIcon = openIcon;
          leafIcon = openIcon;
        }
        else {
          openIcon = getDataItemIcon();
          closedIcon = openIcon;
          leafIcon = openIcon;
        }
      }
      else {
        // Other nodes fall back to the look and feel defaults, with the closed icon also serving
        // for leaves.
        openIcon = getDefaultOpenIcon();
        closedIcon = getDefaultClosedIcon();
        leafIcon = getDefaultClosedIcon();
      }

      // A null icon skips its setter, leaving whatever icon the previous cell set.
      if (openIcon != null) {
        setOpenIcon(openIcon);
      }

      if (closedIcon != null) {
        setClosedIcon(closedIcon);
      }

      if (leafIcon != null) {
        setLeafIcon(leafIcon);
      }

      return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    }
  }


  /**
   * Tree table over a CobolStructureModel that also acts as drag source and rejecting drop target,
   * and supplies the popup menu.
   */
  private static class CobolStructureTable extends BasicTreeTable {
    private CobolStructurePopupMenu popupMenu;
    private final CobolStructurePanel panel;

    public CobolStructureTable(CobolStructurePanel panel,
                               CobolProgram program, 
                               String initialActiveEntryPoint,
                               CobolStructureTreeCellRenderer treeCellRenderer) {
      super(panel, 
            new CobolStructureModel(program, initialActiveEntryPoint), 
            treeCellRenderer, 
            true,
            false);
      this.panel = panel;
      setDefaultColumnWidths();
      // The listener is an inner instance of the panel and reads its treeTable field, which is
      // only assigned after this constructor returns.
      getSelectionModel().addListSelectionListener(panel.new TreeTableSelectionListener());
    }

    private void setDefaultColumnWidths() {
      // Column 1 is the picture column: given the default header renderer, a 0 to 500 range and
      // the shared minor width.
      TableColumnModel tableColumnModel = super.getTableHeader().getColumnModel();
  
      // Set up the widths of the second column.
      TableColumn pictureColumn = tableColumnModel.getColumn(1);
      pictureColumn.setHeaderRenderer(getTableHeader().getDefaultRenderer()); 
      pictureColumn.setMinWidth(0);
      pictureColumn.setMaxWidth(500);
      pictureColumn.setPreferredWidth(BasicTitledPanel.MINOR_TABLE_COLUMN_WIDTH);
      pictureColumn.setWidth(BasicTitledPanel.MINOR_TABLE_COLUMN_WIDTH);
    }


    /**
     * Selects the given data item nodes, making them visible
     * and scrolling to the first one.
     */
    public void selectDataItemNodes(IDataItemNode[] nodes) {
      // nodes must be non-null, and each element must be a DefaultMutableTreeNode.
      JTree tree = getTree();
      int count = nodes.length;
      TreePath[] paths = new TreePath[count];
      for (int i=0; i<count; i++) {
        // getPath runs from the topmost ancestor down to the node; that ancestor is dropped, e.g.
        // [R, P, A, B] becomes [P, A, B], and the shortened path is what the tree expands and
        // looks up.
        Object[] objPath = ((DefaultMutableTreeNode)nodes[i]).getPath();
        // Exclude the first element
        int length = objPath.length;
        Object[] realObjPath = new Object[length - 1];
        System.arraycopy(objPath, 1, realObjPath, 0, length - 1);
        TreePath path = new TreePath(realObjPath);
        // Expanding the ancestors first gives each path a row for getRowForPath below.
        tree.makeVisible(path);
        paths[i] = path;
      }
      if (count > 0) {
        tree.scrollPathToVisible(paths[0]);
      }

      // Each clear and add fires valueChanged, which rebuilds the panel's current selection from
      // the rows.
      ListSelectionModel model = getSelectionModel();
      model.clearSelection();
      for (int i=0; i<count; i++) {
        int row = tree.getRowForPath(paths[i]);
        model.addSelectionInterval(row, row);
      }
    }

    /**
     * Invoked when a drag operation is going to start.
     * @param event the related DragGestureEvent
     */
    public void dragGestureRecognized(DragGestureEvent event) {
      // A selected row is required, but the dragged node is the one under the drag origin, not
      // necessarily a selected one.
      int[] rows = getSelectedRows();
      int count = rows == null ? 0 : rows.length;
      if (count == 0) {
        return;
      }

      Point dragOrigin = event.getDragOrigin();
      TreePath path = tree.getPathForLocation(dragOrigin.x, dragOrigin.y);
      if (path != null) {
        Object userObject = path.getLastPathComponent();
        if (userObject instanceof IDataItemNode &&
            isDragAllowed((IDataItemNode)userObject)) {
          // Disable the callback selection while dragging
          panel.isCallbackSelectionEnabled = false;
          // The node itself is wrapped for transfer, and this table listens as drag source, so
          // dragDropEnd restores callback selection.
          ObjectTransferable transferable = ObjectTransferable.getInstance(userObject);
          getDragSource().startDrag(event, null, transferable, this);
        }
      }
    }

    /**
     * Implements the <code>DropTargetListener</code> to reject all drags.
     * See the <code>DropTargetListener</code> interface for details.
     */
    //DropTargetListener:
    public void dragOver(DropTargetDragEvent event) {
      // Every drag-over clears the selection and rejects the drag, so nothing can be dropped here.
      clearSelection();
      event.rejectDrag();
    }

    /**
     * Called on the end of the dragging.
     * This allows the callback selection again.
     */
    //DragSourceListener
    public void dragDropEnd(DragSourceDropEvent event) {
      panel.isCallbackSelectionEnabled = true;
    }


    private boolean isDragAllowed(IDataItemNode node) {
      // For example, with the feature off, a node inside an OCCURS gives false || !true, so it is
      // refused; outside any OCCURS it is allowed.
      return panel.isCobolOccursMappingFeatureEnabled || !isInsideAnyCobolOccurs(node);
    }

    private boolean isInsideAnyCobolOccurs(IDataItemNode node) {
      return DictionaryUtil.isInsideAnyCobolOccurs(node);
    }


    /**
     * Overridden from BasicTreeTable.
     */
    public JPopupMenu getPopupMenu(int[] rows) {
      // Created once and reused; only the item states are refreshed for each request.
      if (popupMenu == null) {
        popupMenu = new CobolStructurePopupMenu(panel);
      }
      popupMenu.setStates(rows);
      return popupMenu;
    }
  }

}
