/*
 * Shows a CobolProgram as a Swing tree and links it to the other wizard panels. setProgram
 * rebuilds the tree as EntryPointNode children of a hidden root, each holding RecordNode children
 * that hold nested DataItemNode children; until it is called, lookups return null. A mouse press
 * fires entry point and data item events to the listeners kept in listenerList. Selection events
 * from the other panels come back in as data item nodes, or as names that are cleaned by
 * removeIndices and matched by DataItemNode.find, and are then selected in the tree. While the
 * panel is selected, setupActionStates sets the shared CustomizingPanel's action enable flags.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItemGroup;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPointParameter;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.awt.Component;
import java.awt.dnd.DragGestureEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * A titled panel holding the tree of the selected COBOL program: entry points, below each the
 * records it takes, and below them the data items. Entry points and data items are dragged from
 * here onto the other panels. The panel follows the selection of the other panels by selecting the
 * data items their fields are mapped to.
 */
public class CobolProgramPanel extends TitledTreePanel implements ICobolProgramPanel {
  private MappingFlavor mappingFlavor;
  /**
   * Receives the action enable flags from setupActionStates.
   */
  private CustomizingPanel customizingPanel;
  /**
   * Null until setProgram is called, so getAllEntryPoints returns an empty array before then.
   */
  private CobolProgram program;
  private boolean isCobolOccursMappingFeatureEnabled;
  private CobolProgramTree tree;

  private static String getString(String keyInResourceFile) {
    return MappingResources.getString(keyInResourceFile);
  }

  private static String getString(String keyInResourceFile, ArrayList args) {
    return MappingResources.getString(keyInResourceFile, args);
  }

  public CobolProgramPanel(MappingFlavor mappingFlavor, CustomizingPanel customizingPanel) {
    super(getString("imtk.wizard.customizingPanel.cobolStructurePanelEmptyTitle"));
    this.mappingFlavor = mappingFlavor;
    this.customizingPanel = customizingPanel;
    // The tree keeps a reference back to this panel to fire its events and to read isSelected and
    // customizingPanel.
    this.tree = new CobolProgramTree(this);
    setTree(this.tree);
  }

  /**
   * Action states are refreshed only when the panel changes from unselected to selected.
   */
  public void setSelected(boolean state) {
    // The flags are set only when the panel changes from unselected to selected; after that the
    // tree's selection listener keeps them up to date.
    if (!isSelected() && state) {
      tree.setupActionStates();
    }
    super.setSelected(state);
  }

  public void setProgram(CobolProgram program) {
    // The tree rebuilds every node, so nodes taken from the earlier program no longer share its
    // root and selectNodes ignores them.
    this.program = program;
    tree.setProgram(program);
  }

  /**
   * The program tree is read only, so it adds no messages of its own.
   */
  public void buildMessages(ArrayList messages) {
  }

  public CobolProgram getCobolProgram() {
    return program;
  }

  public boolean isCobolOccursMappingFeatureEnabled() {
    return isCobolOccursMappingFeatureEnabled;
  }

  public void setCobolOccursMappingFeatureEnabled(boolean enabled) {
    isCobolOccursMappingFeatureEnabled = enabled;
  }

  // ======================= Event handling methods ===========================

  public synchronized void addEntryPointNodeListener(EntryPointNodeListener l) {
    listenerList.add(EntryPointNodeListener.class, l);
  }

  public synchronized void removeEntryPointNodeListener(EntryPointNodeListener l) {
    listenerList.remove(EntryPointNodeListener.class, l);
  }

  public synchronized void addDataItemNodeListener(DataItemNodeListener l) {
    listenerList.add(DataItemNodeListener.class, l);
  }

  public synchronized void removeDataItemNodeListener(DataItemNodeListener l) {
    listenerList.remove(DataItemNodeListener.class, l);
  }

  /**
   * A CobolProgramPanelNodeListener receives both kinds of node event.
   */
  public synchronized void addCobolProgramPanelNodeListener(CobolProgramPanelNodeListener l) {
    // One listener is stored under two keys, so removeCobolProgramPanelNodeListener is needed to
    // take out both entries.
    addEntryPointNodeListener(l);
    addDataItemNodeListener(l);
  }

  public synchronized void removeCobolProgramPanelNodeListener(CobolProgramPanelNodeListener l) {
    removeEntryPointNodeListener(l);
    removeDataItemNodeListener(l);
  }

  private void fireEntryPointNodeChanged(IEntryPointNode node, int type) {
    Object[] listeners = listenerList.getListenerList();
    // One event object is built and passed to every listener.
    EntryPointNodeEvent e = new EntryPointNodeEvent(node, type);
    // The list holds class and listener pairs side by side; walking back two at a time from length
    // minus two (length 4 visits 2, then 0) notifies the most recently added listener first.
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == EntryPointNodeListener.class) {
        ((EntryPointNodeListener)listeners[i + 1]).entryPointNodeChanged(e);
      }
    }
  }

  private void fireDataItemNodeChanged(IDataItemNode node, int type) {
    Object[] listeners = listenerList.getListenerList();
    DataItemNodeEvent e = new DataItemNodeEvent(node, type);
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == DataItemNodeListener.class) {
        ((DataItemNodeListener)listeners[i + 1]).dataItemNodeChanged(e);
      }
    }
  }

  // Events of the other panels: show the data items their selection is mapped to.

  public void leafFieldNodeChanged(LeafFieldNodeEvent e) {
    // Event types other than SELECTED are ignored; a null node gives a null array, which clears
    // the selection.
    if (e.getType() == LeafFieldNodeEvent.SELECTED) {
      ILeafFieldNode node = e.getNode();
      selectDataItemNodes(node == null ? null : node.getDataItemNodes());
    }
  }

  public void operationParameterNodeChanged(OperationLeafParameterNodeEvent e) {
    if (e.getType() == OperationLeafParameterNodeEvent.SELECTED) {
      IOperationLeafParameterNode node = e.getNode();
      selectDataItemNodes(node == null ? null : node.getDataItemNodes());
    }
  }

  public void presetCobolValueChanged(PresetCobolValueEvent e) {
    if (e.getType() == PresetCobolValueEvent.SELECTED) {
      IPresetCobolValue value = e.getNode();
      // A preset value with no operation clears the selection, because there is no entry point to
      // look up.
      if (value == null || value.getOperationNode() == null) {
        selectDataItemNodes(null);
      }
      else {
        // The name may carry subscripts, which getDataItemNode strips before the lookup.
        selectDataItemNode(value.getOperationNode().getEntryPointName(), value.getFullyQualifiedDataItemName());
      }
    }
  }

  public void operationNodeChanged(OperationNodeEvent e) {
  }

  /**
   * When the operation itself was pressed, its entry point is selected.
   */
  public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent e) {
    IOperationNode operationNode = e.getOperationNode();
    // Reacts only when the operation node itself triggered the change, not one of its parameters.
    if (operationNode != null && e.getTriggeredNode() == operationNode) {
      selectEntryPointNode(operationNode.getEntryPointName());
    }
  }

  // ======================= Node access ===========================

  public IEntryPointNode getSelectedEntryPointNode() {
    // With several nodes selected, only the first selection path is examined.
    Object node = tree.getSelectedNode();
    return node instanceof IEntryPointNode ? (IEntryPointNode)node : null;
  }

  public void selectEntryPointNode(String entryPointName) {
    // An unknown entry point name gives a null node, which selectNodes skips, so the selection is
    // cleared.
    tree.selectNodes(new Object[] { getEntryPointNode(entryPointName) });
  }

  public IEntryPointNode getEntryPointNode(String entryPointName) {
    return tree.getEntryPointNode(entryPointName);
  }

  public IRecordNode getSelectedRecordNode() {
    Object node = tree.getSelectedNode();
    return node instanceof IRecordNode ? (IRecordNode)node : null;
  }

  public IDataItemNode getSelectedDataItemNode() {
    // RecordNode extends DataItemNode, so a selected record is returned here as well as by
    // getSelectedRecordNode.
    Object node = tree.getSelectedNode();
    return node instanceof IDataItemNode ? (IDataItemNode)node : null;
  }

  /**
   * Subscripts in the name, such as "(1,*)", are ignored.
   */
  public IDataItemNode getDataItemNode(String entryPointName, String dataItemName) {
    EntryPointNode entryPointNode = tree.getEntryPointNode(entryPointName);
    // Gives null when no program is set, the entry point is not in the tree, or the name is null.
    if (entryPointNode == null || dataItemName == null) {
      return null;
    }
    // The search looks only under this entry point's records, ignores case, and enters only the
    // branches whose names prefix the name sought.
    return entryPointNode.findDataItemNode(removeIndices(dataItemName));
  }

  public void selectDataItemNode(String entryPointName, String dataItemName) {
    tree.selectNodes(new Object[] { getDataItemNode(entryPointName, dataItemName) });
  }

  /**
   * Null entries are skipped; null or no nodes clears the selection.
   */
  public void selectDataItemNodes(IDataItemNode[] childDataItemNodes) {
    tree.selectNodes(childDataItemNodes);
  }

  /**
   * True when the entry point takes the record the data item belongs to.
   */
  public boolean isUsedByEntryPoint(String entryPointName, String dataItemName) {
    // An item under a record of another entry point gives false.
    return getDataItemNode(entryPointName, dataItemName) != null;
  }

  public String[] getAllEntryPoints() {
    return program == null ? new String[0] : program.getEntryPointNames();
  }

  /**
   * "A(1).B(2,3).C" gives "A.B.C".
   */
  private static String removeIndices(String name) {
    StringBuffer sb = new StringBuffer();
    // Counts nested parentheses, so "X(I(2)).Y" gives "X.Y"; a ')' with no '(' before it makes the
    // depth negative, and the rest of the name is then dropped.
    int depth = 0;
    for (int i = 0; i < name.length(); i++) {
      char c = name.charAt(i);
      if (c == '(') {
        depth++;
      }
      else if (c == ')') {
        depth--;
      }
      else if (depth == 0) {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Root (the program, not shown) → entry points → records → data items. The tree is a drag
   * source only: an entry point or a data item is put into the shared ObjectTransferable.
   */
  private static class CobolProgramTree extends DNDTree {
    private final CobolProgramPanel panel;
    private DefaultMutableTreeNode root;

    public CobolProgramTree(CobolProgramPanel panel) {
      super(true, false);
      this.panel = panel;
      // With the root hidden, entry points are shown at the top level.
      setRootVisible(false);
      setShowsRootHandles(true);
      setCellRenderer(new CobolProgramTreeCellRenderer());
      // registers the tree with the ToolTipManager so that cells give their own tooltips
      setToolTipText("");
      // An empty model shows nothing before setProgram; root stays null, so getEntryPointNode and
      // selectNodes find nothing until then.
      setModel(new DefaultTreeModel(new DefaultMutableTreeNode()));

      addMouseListener(new MouseAdapter() {
        /**
         * A press selects the node under the pointer and tells the listeners; a press on an
         * empty area clears the selection and sends null events.
         */
        public void mousePressed(MouseEvent e) {
          // The path is null when the press falls outside every row.
          TreePath path = getPathForLocation(e.getX(), e.getY());
          // A null path clears the selection.
          setSelectionPath(path);
          Object node = path == null ? null : path.getLastPathComponent();
          // Both events are fired on every press, each with null when the node is of the other
          // kind; pressing a record sends its RecordNode in the data item event, because records
          // are data items.
          CobolProgramTree.this.panel.fireEntryPointNodeChanged(
              node instanceof IEntryPointNode ? (IEntryPointNode)node : null, EntryPointNodeEvent.SELECTED);
          CobolProgramTree.this.panel.fireDataItemNodeChanged(
              node instanceof IDataItemNode ? (IDataItemNode)node : null, DataItemNodeEvent.SELECTED);
        }
      });
      // The flags are touched only while this panel is selected, so another panel's action states
      // are not overwritten.
      addTreeSelectionListener(new TreeSelectionListener() {
        public void valueChanged(TreeSelectionEvent e) {
          if (CobolProgramTree.this.panel.isSelected()) {
            setupActionStates();
          }
        }
      });
    }

    public void setProgram(CobolProgram program) {
      // root is kept so that selectNodes can check a node's membership by comparing its root.
      root = new DefaultMutableTreeNode(program == null ? null : program.getName());
      if (program != null) {
        CobolEntryPoint[] entryPoints = program.getEntryPoints();
        // A null entry point array counts as no entry points.
        int count = entryPoints == null ? 0 : entryPoints.length;
        for (int i = 0; i < count; i++) {
          root.add(new EntryPointNode(entryPoints[i]));
        }
      }
      // Expanding has to follow setModel because the paths point to nodes of the new model.
      setModel(new DefaultTreeModel(root));
      // show the records of every entry point
      int count = root.getChildCount();
      for (int i = 0; i < count; i++) {
        // Each entry point is expanded so that its records show; the records stay collapsed.
        expandPath(new TreePath(((DefaultMutableTreeNode)root.getChildAt(i)).getPath()));
      }
    }

    public EntryPointNode getEntryPointNode(String entryPointName) {
      if (root == null || entryPointName == null) {
        return null;
      }
      int count = root.getChildCount();
      for (int i = 0; i < count; i++) {
        // The cast holds because setProgram adds only EntryPointNode children to root.
        EntryPointNode node = (EntryPointNode)root.getChildAt(i);
        // Entry point names match exactly and with case, unlike data item names; with duplicate
        // names the first one wins.
        if (entryPointName.equals(node.getEntryPoint().getName())) {
          return node;
        }
      }
      return null;
    }

    public Object getSelectedNode() {
      TreePath path = getSelectionPath();
      return path == null ? null : path.getLastPathComponent();
    }

    /**
     * Selects the given nodes, expanding their parents; the first one is scrolled into view.
     */
    public void selectNodes(Object[] nodes) {
      ArrayList paths = new ArrayList();
      int count = nodes == null ? 0 : nodes.length;
      for (int i = 0; i < count; i++) {
        if (nodes[i] instanceof DefaultMutableTreeNode) {
          DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes[i];
          // Nodes belonging to another tree, or to a previous program, are skipped.
          if (node.getRoot() == root) {
            TreePath path = new TreePath(node.getPath());
            // Expanding the parent makes the node visible; for an entry point the parent is the
            // hidden root.
            if (path.getParentPath() != null) {
              expandPath(path.getParentPath());
            }
            paths.add(path);
          }
        }
      }
      if (paths.isEmpty()) {
        clearSelection();
      }
      else {
        setSelectionPaths((TreePath[])paths.toArray(new TreePath[paths.size()]));
        // Only the first selected path is scrolled into view.
        scrollPathToVisible((TreePath)paths.get(0));
      }
    }

    /**
     * Operations come from entry points, interface fields from data items; the panel itself
     * edits nothing.
     */
    public void setupActionStates() {
      CustomizingPanel customizingPanel = panel.customizingPanel;
      customizingPanel.setNewOperationActionEnabled(true);
      customizingPanel.setNewParameterActionEnabled(false);
      customizingPanel.setNewParameterGroupActionEnabled(false);
      customizingPanel.setNewReusableFieldActionEnabled(true);
      customizingPanel.setNewResuableFieldGroupActionEnabled(true);
      customizingPanel.setCutActionEnabled(false);
      customizingPanel.setCopyActionEnabled(false);
      customizingPanel.setPasteActionEnabled(false);
      customizingPanel.setDeleteActionEnabled(false);
      customizingPanel.setRenameActionEnabled(false);
      customizingPanel.setPropertiesActionEnabled(false);
    }

    /**
     * Entry points and data items can be dragged onto the other panels.
     */
    public void dragGestureRecognized(DragGestureEvent event) {
      Object node = getSelectedNode();
      // Records pass this check as data items, so they can be dragged too.
      if (node instanceof IEntryPointNode || node instanceof IDataItemNode) {
        ObjectTransferable transferable = ObjectTransferable.getInstance(node);
        // A null cursor leaves the choice of drag cursor to DragSource, and the tree itself
        // receives the drag source events.
        getDragSource().startDrag(event, null, transferable, this);
      }
    }

    public String getToolTipText(MouseEvent e) {
      TreePath path = getPathForLocation(e.getX(), e.getY());
      Object node = path == null ? null : path.getLastPathComponent();
      // Only data items, records included, give a tooltip: the item's description.
      return node instanceof IDataItemNode ? ((IDataItemNode)node).getToolTipText() : null;
    }
  }

  private static class CobolProgramTreeCellRenderer extends DefaultTreeCellRenderer {
    private Icon recordIcon;
    private Icon dataItemIcon;

    private Icon getImageIcon(String filename) {
      return new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(filename), null);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
        boolean expanded, boolean leaf, int row, boolean hasFocus) {
      // The superclass sets the text and the default icon; only records and data items get their
      // own icon, so entry points keep the default.
      super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
      if (value instanceof IRecordNode) {
        // Each icon is loaded on first use and then reused by this renderer.
        if (recordIcon == null) {
          recordIcon = getImageIcon(getString("imtk.wizard.images.record"));
        }
        setIcon(recordIcon);
      }
      else if (value instanceof IDataItemNode) {
        if (dataItemIcon == null) {
          dataItemIcon = getImageIcon(getString("imtk.wizard.images.dataItem"));
        }
        setIcon(dataItemIcon);
      }
      return this;
    }
  }

  /**
   * An entry point; its children are the records of its parameters.
   */
  public static class EntryPointNode extends DefaultMutableTreeNode implements IEntryPointNode {
    private CobolEntryPoint entryPoint;

    public EntryPointNode(CobolEntryPoint entryPoint) {
      super(entryPoint.getName());
      this.entryPoint = entryPoint;
      CobolEntryPointParameter[] parameters = entryPoint.getParameters();
      // A null parameter array counts as none, and parameters with no data item are skipped, so
      // there can be fewer records than parameters.
      int count = parameters == null ? 0 : parameters.length;
      for (int i = 0; i < count; i++) {
        CobolDataItem record = parameters[i].getDataItem();
        if (record != null) {
          add(new RecordNode(record, parameters[i].getByType()));
        }
      }
    }

    public CobolEntryPoint getEntryPoint() {
      return entryPoint;
    }

    public IRecordNode[] getRecordNodes() {
      int count = getChildCount();
      IRecordNode[] result = new IRecordNode[count];
      for (int i = 0; i < count; i++) {
        // The cast holds because the constructor adds only RecordNode children.
        result[i] = (IRecordNode)getChildAt(i);
      }
      return result;
    }

    public IDataItemNode findDataItemNode(String fullyQualifiedName) {
      int count = getChildCount();
      for (int i = 0; i < count; i++) {
        // Records are searched in order, and the first match wins.
        IDataItemNode found = ((DataItemNode)getChildAt(i)).find(fullyQualifiedName);
        if (found != null) {
          return found;
        }
      }
      return null;
    }
  }

  /**
   * A data item; a group's children are its items.
   */
  static class DataItemNode extends DefaultMutableTreeNode implements IDataItemNode {
    private CobolDataItem dataItem;
    private String fullyQualifiedName;

    DataItemNode(CobolDataItem dataItem, DataItemNode parent) {
      super(dataItem.getName());
      this.dataItem = dataItem;
      // The qualified name is built from the record down, so record CUST with item NAME gives
      // "CUST.NAME".
      fullyQualifiedName = parent == null
          ? dataItem.getName()
          : parent.getFullyQualifiedName() + "." + dataItem.getName();
      // Only groups get children, built recursively with this node as the prefix for their names.
      if (dataItem instanceof CobolDataItemGroup) {
        CobolDataItem[] children = ((CobolDataItemGroup)dataItem).getChildren();
        int count = children == null ? 0 : children.length;
        for (int i = 0; i < count; i++) {
          add(new DataItemNode(children[i], this));
        }
      }
    }

    public CobolDataItem getDataItem() {
      return dataItem;
    }

    public IDataItemNode getParentDataItem() {
      return getParent() instanceof DataItemNode ? (IDataItemNode)getParent() : null;
    }

    public int getDataItemChildCount() {
      return getChildCount();
    }

    public IDataItemNode[] getDataItemChildren() {
      int count = getChildCount();
      IDataItemNode[] result = new IDataItemNode[count];
      for (int i = 0; i < count; i++) {
        result[i] = (IDataItemNode)getChildAt(i);
      }
      return result;
    }

    public String getFullyQualifiedName() {
      return fullyQualifiedName;
    }

    public String getToolTipText() {
      return dataItem.getDescription();
    }

    IDataItemNode find(String name) {
      // The comparison ignores case, so "cust.name" matches "CUST.NAME".
      if (fullyQualifiedName.equalsIgnoreCase(name)) {
        return this;
      }
      // A branch is pruned unless the name continues below this node: looking up "CUST.NAME.FIRST"
      // enters CUST.NAME but returns null from CUST.ADDR.
      if (!name.toUpperCase().startsWith(fullyQualifiedName.toUpperCase() + ".")) {
        return null;
      }
      int count = getChildCount();
      for (int i = 0; i < count; i++) {
        IDataItemNode found = ((DataItemNode)getChildAt(i)).find(name);
        if (found != null) {
          return found;
        }
      }
      return null;
    }
  }

  /**
   * A record passed to the entry point, with the parameter's passing mode.
   */
  static class RecordNode extends DataItemNode implements IRecordNode {
    private int byType;

    RecordNode(CobolDataItem record, int byType) {
      // A null parent makes the record's own name the start of every qualified name below it; its
      // tree parent is an EntryPointNode, so getParentDataItem also returns null for a record.
      super(record, null);
      // The passing mode is stored as the int taken from the entry point parameter.
      this.byType = byType;
    }

    public int getByType() {
      return byType;
    }
  }
}
