package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.FieldGroupPropertiesDialog;
import com.norberen.imtk.wizard.mapping.FieldMapping;
import com.norberen.imtk.wizard.mapping.IDataItemNode;
import com.norberen.imtk.wizard.mapping.IFieldGroupNode;
import com.norberen.imtk.wizard.mapping.IFieldNode;
import com.norberen.imtk.wizard.mapping.ILeafFieldNode;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.LeafFieldPropertiesDialog;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.ObjectDataFlavor;
import com.norberen.imtk.wizard.mapping.ObjectTransferable;
import com.norberen.imtk.wizard.mapping.ValidationMessage;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;
import com.norberen.imtk.wizard.util.treetable.TreeTableModelAdapter;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.Component;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * This is the panel that shows the reusable mappings fields in
 * a tree. It also provides popup menu and menu bar/tool bar
 * actions that affect the service XMl document as well as 
 * the tree contents.
 * 
 */
public class ReusableMappingsPanel extends BasicTitleTablePanel implements DataItemSelectionListener { 
  /**
   * A shared zero-length array sent when the selection has no mappings, so listeners never receive
   * null.
   */
  private static final String[] EMPTY_DATA_ITEM_SELECTION = new String[0];
    
  private static final String CUT_ACTION_COMMAND = "CUT";
  private static final String PASTE_ACTION_COMMAND = "PASTE";
  
  private JDialog owner;
  private MappingFlavor mappingFlavor;
  private CobolProgram cobolProgram;
  private OperationSelectionPanel operationSelectionPanel; 
  private InterfaceFieldsPanel interfaceFieldsPanel;
  
  private AbstractUndoManager undoManager;
  
  private HelpWindowLauncher helpWindowLauncher;
  
  private FieldsTable treeTable;
  private ReusableMappingsModel model;
	
  private MenuToolBarControls menuToolBarControls;
  
  private boolean isCobolOccursMappingFeatureEnabled = true;
  /**
   * Cleared while this panel changes the selection itself, so those changes fire no mapping
   * selection events.
   */
  private boolean isMappingSelectionEventFiringEnabled = true;
	
  /**
   * Defines the panel.
   * 
   * @param owner the parent dialog on which to defined the 
   * dialogs opened by the panel.
   * @param mappingFlavor defines the flavor of mapping
   * @param cobolProgram the COBOL program model.
   * @param imsService the service model
   * @param operationSelectionPanel the user interface that shows the
   * operation-related objects
   * @param undoManager the undo manager to which edit events
   * are logged.
   * @param helpWindowLauncher the launcher used for help.
   */
  public ReusableMappingsPanel(JDialog owner, 
                               MappingFlavor mappingFlavor, 
                               CobolProgram cobolProgram,
                               Service imsService,
							   OperationSelectionPanel operationSelectionPanel,
							   AbstractUndoManager undoManager,
							   HelpWindowLauncher helpWindowLauncher) {
	  
    super(getString("imtk.wizard.customizingPanel.resuableMappings"));
	this.owner = owner;
    this.mappingFlavor = mappingFlavor;
    this.cobolProgram = cobolProgram;
    this.operationSelectionPanel = operationSelectionPanel;
	this.undoManager = undoManager;
	this.helpWindowLauncher = helpWindowLauncher;
	
	setTitleComponentName("ReusableMappingsPanelTitleLabel");
	setScrollPaneComponentName("ReusableMappingsPanelScrollPane");
	
    setComponent(treeTable = new FieldsTable(this, mappingFlavor, cobolProgram, imsService, new ReusableMappingsTreeCellRenderer(this)));
		
	treeTable.setName("ResuableMappingsPanelTreeTable");
	// The root is hidden, so the top-level fields are shown as the outermost rows.
	treeTable.getTree().setRootVisible(false);
    // This cast relies on FieldsTable creating a ReusableMappingsModel in its constructor.
    model = (ReusableMappingsModel) treeTable.getTreeTableModel();
  }
  
  /**
   * Returns the tree as a table.
   */
   
  public JTable getTable() {
    return treeTable;
  }
 
  /**
   * Sets up the menu/toolbar controls
   * 
   * @param menuToolBarControls the controls to be set up.
   */
   
  public void setMenuToolBarControls(MenuToolBarControls menuToolBarControls) {
    this.menuToolBarControls = menuToolBarControls;  
  }

  /**
   * Saves a reference to the interface fields panel.
   * 
   * @param interfaceFieldsPanel the interface fields panel
   * to save.
   */
   
  public void setInterfaceFieldsPanel(InterfaceFieldsPanel interfaceFieldsPanel) {
	this.interfaceFieldsPanel = interfaceFieldsPanel;
  }
  
  /**
   * Returns the top-level field names for all reusable mappings.
   * 
   * @return the top-level field names for all reusable mappings.
   * If there are no top-level fields a zero-length array is returned.
   */
   
  public String[] getTopLevelFieldNames() {
	IFieldNode[] fieldNodes = getTopLevelFieldNodes();
	int count = fieldNodes.length;
	String[] result = new String[count];
	
	for (int i = 0; i < count; i++)
	  result[i] = fieldNodes[i].getName();
	
	return result;
  }
/**
   * Returns the top-level nodes for all reusable mappings.
   * 
   * @return the top-level nodes for all reusable mappings.
   * If there are no top-level fields a zero-length array is returned.
   */
   
  public IFieldNode[] getTopLevelFieldNodes() {
	return treeTable.getTopLevelFieldNodes();
  }
 
  /**
   * Returns whether a cut action can be performed.
   *
   */   
  public boolean isCutEnabled() {
	return treeTable.isCutEnabled();
  }

  /**
   * Returns whether a paste action can be performed.
   *
   */
   
  public boolean isPasteEnabled() {
	return treeTable.isPasteEnabled();
  }

  /**
   * Returns whether delete is enabled.
   * 
   * @return <code>true</code> if delete is enabled.
   * <code>false</code> if not.
   */
   
  public boolean isDeleteEnabled() {
	int count = treeTable.getSelectedRowCount();
	return count > 0;
  }
  
  /**
   * Returns whether group is enabled.
   * 
   * @return <code>true</code> if group is enabled.
   * <code>false</code> if not.
   */
   
  public boolean isGroupEnabled() {
    return treeTable.getSelectedRowCount() > 0;
  }
  
  /**
   * Returns whether ungroup is enabled.
   * 
   * @return <code>true</code> if ungroup is enabled.
   * <code>false</code> if not.
   */
   
  public boolean isUngroupEnabled() {
	if (treeTable.getSelectedRowCount() == 0)
	  return false;
	
	// Check to see if there are any field groups included in the 
	// selection
	JTree tree = treeTable.getTree();
    int rowCount = tree.getRowCount();

	if (rowCount > 0) {
	  int[] rows = treeTable.getSelectedRows();
	  int count = rows.length;

	  for (int i = 0; i < count; i++) {
		Object obj = tree.getPathForRow(rows[i]).getLastPathComponent();
		
		// Ungroup is enabled by any selected group, or by any selected leaf with a group among its
		// ancestors. Top-level leaves alone leave it disabled.
		if (obj instanceof IFieldGroupNode)
		  return true;
		else if (obj instanceof ILeafFieldNode) {
		  // A leaf node can be ungrouped if any of its ancestors
		  // is a field group
		  
		  TreeNode parent = ((DefaultMutableTreeNode) obj).getParent();
		  
		  while (parent != null) {
			if (parent instanceof IFieldGroupNode)
			  return true;
			
			parent = parent.getParent();  
		  }
		}	
	  }
	}
	
	return false;
  }

  
  /**
   * Returns whether edit properties is enabled 
   * for a leaf node.
   * 
   * @return <code>true</code> if it is enabled.
   * <code>false</code> if not.
   */
  
  public boolean isMappingDialogEnabled() {
	// Requires exactly one selected row, and that row must be a leaf.
	return treeTable.getSelectedRowCount() == 1 && isLeafFieldSelected(); 
  }
  
   /**
   * Returns whether edit properties is enabled.
   * 
   * @return <code>true</code> if it is enabled.
   * <code>false</code> if not.
   */
  
  public boolean isPropertiesDialogEnabled() {
	return treeTable.getSelectedRowCount() == 1;
  }

  /**
   * Returns <code>true</code> if a leaf field is 
   * selected.
   * 
   * @return <code>true</code> if a leaf field is 
   * selected. Otherwise <code>false</code> is 
   * returned.
   */
   
  public boolean isLeafFieldSelected() {
	return treeTable.isLeafFieldSelected();  
  }
  
  /**
   * Returns <code>true</code> if a field group is 
   * selected.
   * 
   * @return <code>true</code> if a field group is 
   * selected. Otherwise <code>false</code> is 
   * returned.
   */
   
  public boolean isFieldGroupSelected() {
	return treeTable.isFieldGroupSelected();  
  }

  /**
   * Creates a leaf field reusable mapping from a data item node.
   * 
   * @param dataItemNode the data item node to create the leaf field
   * reusable mapping from.
   * 
   * @param destination the destination tree node at which to place 
   * the created mapping.
   * 
   * @return the node created.
   */
   
  public IFieldNode createDefaultReusableMappings(IDataItemNode dataItemNode,
                                                  DefaultMutableTreeNode destination) {
	return treeTable.createDefaultReusableMappings(dataItemNode, destination);
  }
 
  /**
   * Creates a leaf field reusable mapping.
   * 
   */
	
  public void createNewReusableMappingField() {
	JTree tree = treeTable.getTree();
	TreePath path = tree.getSelectionPath();
					
	DefaultMutableTreeNode node = (path == null) ? null : (DefaultMutableTreeNode) path.getLastPathComponent();
	DefaultMutableTreeNode parentNode = null;
			
	// Create a dialog box to edit properties of the new field to be created
			
	if (node instanceof IFieldGroupNode)
	  parentNode = node;
	else if (node instanceof ILeafFieldNode)
	  parentNode = (DefaultMutableTreeNode) node.getParent();
	else
	  parentNode = (DefaultMutableTreeNode) model.getRoot();
	
	ILeafFieldNode newLeafFieldNode = model.createDefaultLeafFieldNode();
	
    LeafFieldPropertiesDialog propertiesDialog = new LeafFieldPropertiesDialog(owner, mappingFlavor, newLeafFieldNode, getSiblings(newLeafFieldNode, parentNode), cobolProgram, isCobolOccursMappingFeatureEnabled, undoManager, LeafFieldPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);
		
	propertiesDialog.setVisible(true);	
		
	// The node is added to the tree only when the dialog ends with OK; otherwise it is discarded.
	if (propertiesDialog.isOkActionPerformed()) {
	  // The new field is appended at the end of its parent.
	  model.insertNodeInto((DefaultMutableTreeNode) newLeafFieldNode, parentNode, parentNode.getChildCount());
					
	  tree.expandPath(new TreePath(parentNode.getPath()));
	  TreePath leafPath = new TreePath(((DefaultMutableTreeNode) newLeafFieldNode).getPath());
    
	  tree.scrollPathToVisible(leafPath);
	  tree.setSelectionPath(leafPath);
	} 
  }
  
  /**
   * Creates a field group reusable mapping.
   * 
   */
  
  public void createNewReusableMappingFieldGroup() {
    JTree tree = treeTable.getTree();
    DefaultMutableTreeNode parentNode = null;    
    TreePath selectionPath = tree.getSelectionPath();
    DefaultMutableTreeNode node = (selectionPath == null) ? null : (DefaultMutableTreeNode) selectionPath.getLastPathComponent();
    
    if (node instanceof IFieldGroupNode)
      parentNode = node;
    else if (node instanceof ILeafFieldNode)
      parentNode = (DefaultMutableTreeNode) node.getParent();
    else
      parentNode = (DefaultMutableTreeNode) model.getRoot();
        
    IFieldGroupNode newFieldGroupNode = model.createDefaultFieldGroupNode();
    
    FieldGroupPropertiesDialog propertiesDialog = new FieldGroupPropertiesDialog(owner, mappingFlavor, newFieldGroupNode, getSiblings(newFieldGroupNode, parentNode), undoManager, FieldGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);

    propertiesDialog.setVisible(true);    
        
    if (propertiesDialog.isOkActionPerformed()) {
      // The new group is appended at the end of its parent; a cancelled dialog adds nothing.
      model.insertNodeInto((DefaultMutableTreeNode) newFieldGroupNode, parentNode, parentNode.getChildCount());
      
      TreePath path = new TreePath(((DefaultMutableTreeNode) newFieldGroupNode).getPath());

      tree.expandPath(path);
      tree.setSelectionPath(path);
      tree.scrollPathToVisible(path);
    }
  }
 
  /** 
   * Cuts the selected reusable mapping fields
   */

  public void cutFields() {
	treeTable.cutFields();
  }
  
  /** 
   * Pastes reusable mapping fields.
   */
   
  public void pasteFields() { 
	treeTable.pasteFields();
  }
  
 /**
   * Deletes the selected reusable mappings fields.
   */

  public void deleteFields() {
	// Make sure is isn't used in any mappings
	
	if (isSelectedReusableMappingUsedByAnyOperation()) 
	  return;
	
    // Ask user for confirmation
    
    int answer = EditorUtilities.showFieldRemovalConfirmationDialog(this);
    
    if (answer != JOptionPane.YES_OPTION)
      return;
	
    // The edit is logged only after the user confirms, so a cancelled delete leaves nothing in the
    // undo history.
    undoManager.editWillBePerformed();
    
    JTree tree = treeTable.getTree();
    TreePath[] paths = tree.getSelectionPaths();
    // With no selection, getSelectionPaths returns null, and this becomes zero iterations.
    int count = (paths == null) ? 0 : paths.length;
    
    for (int i = 0; i < count; i++) 
      model.removeNodeFromParent((DefaultMutableTreeNode) paths[i].getLastPathComponent());
  }
  
  /**
   * Groups the selected reusable mapping fields.
   */
   
  public void groupSelectedFields() {
	// Make sure is isn't used in any mappings
	
	if (isSelectedReusableMappingUsedByAnyOperation()) 
	  return;
	  
    JTree tree = treeTable.getTree();
    DefaultTreeModel treeModel = (DefaultTreeModel) tree.getModel();
    TreePath[] paths = tree.getSelectionPaths();
    // Needs at least one selected path; isGroupEnabled guarantees this before the menu item can be
    // used.
    DefaultMutableTreeNode firstParent = (DefaultMutableTreeNode) ((DefaultMutableTreeNode) paths[0].getLastPathComponent()).getParent();
    IFieldGroupNode newFieldGroupNode = model.createDefaultFieldGroupNode();
    FieldGroupPropertiesDialog propertiesDialog = new FieldGroupPropertiesDialog(owner, mappingFlavor, newFieldGroupNode, getSiblings(newFieldGroupNode, firstParent), undoManager, FieldGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);

    propertiesDialog.setVisible(true);
      
    if (propertiesDialog.isOkActionPerformed()) {
      DefaultMutableTreeNode newNode = (DefaultMutableTreeNode) newFieldGroupNode;
      int count = paths.length;
      
      for (int i = 0; i < count; i++) {
	    DefaultMutableTreeNode current = (DefaultMutableTreeNode) paths[i].getLastPathComponent();
              
        treeModel.removeNodeFromParent(current);
        // The selected nodes go into the new group at index i, in selection order, before the
        // group is attached to the tree.
        treeModel.insertNodeInto(current, newNode, i);
      }
        
      // The new group is appended at the end of the first selected node's parent, whatever parents
      // the other selected nodes had.
      treeModel.insertNodeInto(newNode, firstParent, firstParent.getChildCount());
        
      TreePath newPath = new TreePath(newNode.getPath());
        
      tree.expandPath(newPath);   
      tree.scrollPathToVisible(newPath);
      tree.setSelectionPath(newPath);
    }
  }
  
  /**
   * Ungroups the selected reusable mapping fields.
   */
   
  public void ungroupSelectedFields() {
	// Make sure is isn't used in any mappings
	
	if (isSelectedReusableMappingUsedByAnyOperation()) 
	  return;
  
    undoManager.editWillBePerformed();

    JTree tree = treeTable.getTree();
    DefaultTreeModel treeModel = (DefaultTreeModel) tree.getModel();
    DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) treeModel.getRoot();
    TreePath[] paths = tree.getSelectionPaths();
    int count = paths.length;

    for (int i = 0; i < count; i++) {
      Object node = paths[i].getLastPathComponent();
		
      if (node instanceof ILeafFieldNode) {
		  
	    // Move the leaf to the root level next to its top-level
	    // ancestor and remove any groups left empty
		  
	    DefaultMutableTreeNode current = (DefaultMutableTreeNode) node;
	    DefaultMutableTreeNode oldParent = (DefaultMutableTreeNode) current.getParent();
		// The index is taken before the leaf is removed. The leaf is then inserted at its
		// top-level ancestor's index, so it lands just before that ancestor. For example, an
		// ancestor at index 3 gets the leaf at 3 and moves to 4.
		int indexOfTopParent = getTopParentIndex(current);
						
		model.removeNodeFromParent(current);
		model.insertNodeInto(current, rootNode, indexOfTopParent);
						
        // Starting from the leaf's old parent, any groups the move left empty are removed up to
        // the root.
        removeEmptyGroupNode(treeModel, rootNode, oldParent);
	  } 
	  else if (node instanceof IFieldGroupNode) {
	    DefaultMutableTreeNode current = (DefaultMutableTreeNode) node;
	    DefaultMutableTreeNode parent = (DefaultMutableTreeNode) current.getParent();            
	    int currentIndex = treeModel.getIndexOfChild(parent, current);
	    int childCount = current.getChildCount();
	    DefaultMutableTreeNode[] children = new DefaultMutableTreeNode[childCount]; 
              
        // The children are copied into an array first, because removing them changes the child
        // indices of the group while they are being read.
        for (int j = 0; j < childCount; j++)
          children[j] = (DefaultMutableTreeNode) current.getChildAt(j);

        for (int j = childCount - 1; j >= 0; j--)
          treeModel.removeNodeFromParent(children[j]);
            
        // Each child is inserted at currentIndex + j so it takes the group's place in its original
        // order. For example, a group at index 2 with three children puts them at 2, 3 and 4, and
        // the group shifts to 5 before it is removed.
        for (int j = 0; j < childCount; j++)
          treeModel.insertNodeInto(children[j], parent, j + currentIndex);
						
        treeModel.removeNodeFromParent(current);
	  }
    }
  }

  /**
   * Returns <code>true</code> if the selected reusable mapping is 
   * used by any operation in the service. If the reusable mapping is used
   * by an operation, this method automatically displays a message to
   * the user saying which operation uses the reusable mapping and cancels
   * the attempted command
   * 
   * @return <code>true</code> if the selected reusable mapping is 
   * used by any operation in the service. Otherwise the method
   * returns <code>false</code>.
   */
   
  private boolean isSelectedReusableMappingUsedByAnyOperation() {
	TreePath[] paths = treeTable.getTree().getSelectionPaths();
	// Needs a selection; callers reach this only from actions enabled by a non-empty selection.
	int count = paths.length;
	
	for (int i = 0; i < count; i++) {
	  TreePath path = paths[i];
	  Object obj = path.getLastPathComponent();
	  IFieldNode fieldNode = (IFieldNode) obj;
	  
	  // Only top-level nodes are checked against operations. The search stops at the first using
	  // operation, and that field and operation are named in the error.
	  if (fieldNode.isTopLevelNode() && isReusableMappingUsedByAnyOperation(fieldNode))
	    return true;
	}
	
	return false;
  }
  
  /**
   * Returns <code>true</code> if a reusable mapping is used by any
   * operation in the service, and then tells the user which operation
   * uses it.
   * 
   * @param fieldNode the reusable mapping to check.
   * 
   * @return <code>true</code> if the reusable mapping is used by any
   * operation. Otherwise <code>false</code> is returned.
   */
   
  private boolean isReusableMappingUsedByAnyOperation(IFieldNode fieldNode) {
	IOperationNode[] operationNodes = operationSelectionPanel.getOperationNodes();
	int operationCount = (operationNodes == null) ? 0 : operationNodes.length;
	
	for (int j = 0; j < operationCount; j++) {
	  if (operationSelectionPanel.isReusableMappingUsedByOperation(fieldNode, operationNodes[j])) {
	    ArrayList args = new ArrayList(2);
	    
	    args.add(fieldNode.getName());
	    args.add(operationNodes[j].getName());
	    
	    ErrorPane.showDialog(this, getString("imtk.ide.errorMessages.commandTerminatedBecauseReusableMappingIsUsedInOperation", args));
	    return true;
	  }
	}
	
	return false;
  }
  
  /**
   * Returns the top-level tree index that a node resides
   * on.
   * 
   * @param node the node to get the top-level tree index for.
   * 
   * @return the top-level tree index.
   */
   
  private int getTopParentIndex(DefaultMutableTreeNode node) {
    DefaultTreeModel treeModel = (DefaultTreeModel) treeTable.getTree().getModel();
    DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) treeModel.getRoot();
    DefaultMutableTreeNode current = node;
    DefaultMutableTreeNode parent = null;
        
	// Walk up all the parents to get to the top
    // parent child node
      
    while ((parent = (DefaultMutableTreeNode) current.getParent()) != rootNode)
	  current = parent;
	
	return treeModel.getIndexOfChild(rootNode, current);
  }
  
  /**
   * Removes empty group nodes as fields are deleted or moved
   * to the root node.
   * 
   * @param treeModel the tree model from which nodes are removed.
   * 
   * @param root the root node.
   * 
   * @param node the node to begin at from which groups can be removed.
   */
   
  private void removeEmptyGroupNode(DefaultTreeModel treeModel, DefaultMutableTreeNode root, DefaultMutableTreeNode node) {
    DefaultMutableTreeNode current = node;
	DefaultMutableTreeNode parent;
              
    // The walk stops at the root, so the root itself is never removed. Each ancestor that has no
    // children left is removed on the way up.
    while (current != root) {
      parent = (DefaultMutableTreeNode) current.getParent();
                
      if (current.getChildCount() == 0)
        model.removeNodeFromParent(current);
                
      current = parent;
    } 
  }
  
  /**
   * Shows the field mappings dialog.
   */
	
  public void showMappingDialog() {
	JTree tree = treeTable.getTree();
	TreePath path = tree.getSelectionPath();
			
	DefaultMutableTreeNode node = (path == null) ? null : (DefaultMutableTreeNode) path.getLastPathComponent();
		
	if (node instanceof ILeafFieldNode) {
	  ILeafFieldNode leafNode = (ILeafFieldNode) node;
	  
	  // An invalid mapping only produces a warning; the mappings dialog still opens.
	  if (!ReusableMappingMappingsDialog.isMappingValid(leafNode, cobolProgram)) {
        ExtendedOptionPane.showWarningDialog(this, getString("imtk.ide.warningMessages.checkFieldSubscripts"));        
	  }
	  
	  ReusableMappingMappingsDialog dialog = new ReusableMappingMappingsDialog(owner, leafNode, mappingFlavor.getTypeMapper(), cobolProgram, isCobolOccursMappingFeatureEnabled, undoManager);	
	  dialog.setVisible(true);
	}
  }
 
  /**
   * Shows the field properties dialog.
   * 
   */

  public void showPropertiesDialog() {
	int columnIndex = treeTable.getSelectedColumn();
	boolean isModified = false;
	IFieldNode fieldNode = null;
	String oldName = null;
	
	JTree tree = treeTable.getTree();
    TreePath path = tree.getSelectionPath();
		
    DefaultMutableTreeNode node = (path == null) ? null : (DefaultMutableTreeNode) path.getLastPathComponent();
	
	if (node instanceof IFieldGroupNode) {
	  fieldNode = (IFieldGroupNode) node;  
	  oldName = fieldNode.getName();
	  
	  int componentEnum = FieldGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME;
	  
	  // For a group, column 2 selects component 1 and any other column selects 0.
	  if (columnIndex == 2)
		componentEnum = FieldGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_OCCURS;
		
	  IFieldGroupNode groupNode = (IFieldGroupNode) node;
	  FieldGroupPropertiesDialog propertiesDialog = new FieldGroupPropertiesDialog(owner, mappingFlavor, groupNode, getSiblings(groupNode, (DefaultMutableTreeNode) groupNode.getParentFieldGroupNode()), undoManager, componentEnum);
		
	  propertiesDialog.setVisible(true);
	  isModified = propertiesDialog.isModified();
     
    } else if (node instanceof ILeafFieldNode) {
	  fieldNode = (ILeafFieldNode) node;  
	  oldName = fieldNode.getName();
	  int componentEnum = LeafFieldPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME;
	  
	  // For a leaf, column 1 maps to component 1, column 2 to component 2, and any other column to
	  // 0.
	  if (columnIndex == 1)
		componentEnum = LeafFieldPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_TYPE;
	  else if (columnIndex == 2)
		componentEnum = LeafFieldPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_OCCURS;
		
	  ILeafFieldNode leafNode = (ILeafFieldNode) node;
	  LeafFieldPropertiesDialog propertiesDialog = new LeafFieldPropertiesDialog(owner, mappingFlavor, leafNode, getSiblings(leafNode, (DefaultMutableTreeNode) leafNode.getParentFieldGroupNode()), cobolProgram, isCobolOccursMappingFeatureEnabled, undoManager, componentEnum);
		
	  propertiesDialog.setVisible(true);
	  isModified = propertiesDialog.isModified();
	}
	
	// Refresh the node information to update its status after the
	// user has modified it
	
	if (isModified) {
	  int row = tree.getRowForPath(path);
	  DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
	
	  // Reloading the node refreshes the tree. The row update below repaints the table columns for
	  // that row.
	  model.reload(node);
	
	  TreeTableModelAdapter treeTableModelAdapter = treeTable.getTreeTableModelAdapter();
	  
	  treeTableModelAdapter.fireTableRowsUpdated(row, row);
	}
	
    // Only top-level name changes are passed on to the operation and interface panels. Nested
    // names are not sent to them.
    if (isModified && fieldNode.isTopLevelNode()) {
	  String newName = fieldNode.getName();
		  
	  if (!newName.equals(oldName)) {
	    operationSelectionPanel.reusableMappingNameChanged(oldName, newName);
		interfaceFieldsPanel.reusableMappingNameChanged(oldName, newName);
	  }
	}
  }
  
  // Define the events fired by the panel.
    
  /**
   * Adds a listener.
   * 
   * @param l the listener to add.
   */
   
  public synchronized void addMappingSelectionListener(MappingSelectionListener l) {
    // The listener Class object is resolved on first use and cached in a static field shared by
    // all panels.
    listenerList.add(mappingSelectionListenerClass == null ?
                       (mappingSelectionListenerClass = loadClass("com.norberen.imtk.ide.editor.MappingSelectionListener")) :
                       mappingSelectionListenerClass,
                       l);
  }
    
  /**
   * Remove a listener.
   * 
   * @param l the listener to remove.
   */
   
  public synchronized void removeMappingSelectionListener(MappingSelectionListener l) {
    listenerList.remove(mappingSelectionListenerClass == null ?
                          (mappingSelectionListenerClass = loadClass("com.norberen.imtk.ide.editor.MappingSelectionListener")) :
                          mappingSelectionListenerClass,
                          l);
  }
    
  /**
   * Fires a mapping selection event.
   * 
   * @param fullyQualifiedDataItems the fully qualifed data item 
   * of mappings that has been selected in the tree.
   */
   
  protected void fireMappingSelectionEvent(String[] fullyQualifiedDataItems) {
    Object listeners[] = listenerList.getListenerList();
    MappingSelectionEvent e = new MappingSelectionEvent(fullyQualifiedDataItems);
      

    // Process the listeners last to first, notifying those
    // that are interested in this event
    
    for (int i = listeners.length - 2; i >= 0; i -= 2) 
      if (listeners[i] == (mappingSelectionListenerClass == null ? (mappingSelectionListenerClass = loadClass("com.norberen.imtk.ide.editor.MappingSelectionListener")) : mappingSelectionListenerClass)) 
        ((MappingSelectionListener) listeners[i + 1]).mappingSelected(e);
  }
  
  /**
   * When the data item for a program data item changed in the data item 
   * panel, this method finds any leaf fields of this panel with mappings 
   * to this data item and highlights those items.
   * 
   * @param e contains the data item changed event.
   */
   
  public void dataItemSelected(DataItemSelectionEvent e) {
	// Turn off since this call originated from a data item selection
	// change, which has nothing to do with mapping selection
			
	isMappingSelectionEventFiringEnabled = false;
	  
	String[] selectedDataItems = e.getFullyQualifiedDataItems();
	int selectedDataItemCount = selectedDataItems.length;
	ArrayList nodesToBeSelected = new ArrayList();
	
	// Go through all leaf fields and search for those with 
	// mappings to the selected data items
	
	ArrayList leafNodes = getAllLeafNodes(); 
	int count = leafNodes.size();
	
	for (int i = 0; i < count; i++) {
	  boolean nodeAdded = false;
	  ILeafFieldNode leafNode = (ILeafFieldNode) leafNodes.get(i);
	  FieldMapping[] fieldMappings = leafNode.getFieldMappings();
	  int mappingCount = (fieldMappings == null) ? 0 : fieldMappings.length;
	  
	  for (int j = 0; j < mappingCount && !nodeAdded; j++) {
	    String mappingDataItem = fieldMappings[j].getFullyQualifiedDataItemName();
		
		if (mappingDataItem != null) {
	      for (int k = 0; k < selectedDataItemCount && !nodeAdded; k++) {
		    String currentDataItem = selectedDataItems[k];
			
			// Match if the entire program name matches or if
			// there is only a partial match up to a subscript
			
		    boolean match = false;
			// A mapping without a subscript must equal the selected item exactly. A subscripted
			// mapping matches when it begins with the selected name followed by "(". For example,
			// "A-B(3)" matches a selection of "A-B", but "A-BC(3)" does not, because the "(" is
			// part of the required prefix.
			int subscriptStartIndex = mappingDataItem.indexOf("(");
			
			if (subscriptStartIndex == -1) {
			  if (mappingDataItem.equals(currentDataItem))
			    match = true;
			} else {
			  if (mappingDataItem.startsWith(currentDataItem + "("))
			    match = true;
			}
			
		    if (match) {
		      nodesToBeSelected.add(leafNode);
	          nodeAdded = true;
			}
	      }
		}
	  }
	}

    // Now do the selection
    
    JTree tree = treeTable.getTree();
	int foundNodeCount = nodesToBeSelected.size();
	
	TreePath[] paths = new TreePath[foundNodeCount];
		
	// Get a path for each node, make it visible so all of its ancestors 
	// are expanded, and add to an array of tree paths
		
	for (int i = 0; i < foundNodeCount; i++) {
	  TreePath path = new TreePath(((DefaultMutableTreeNode) nodesToBeSelected.get(i)).getPath());
	      
      tree.makeVisible(path);
			
      paths[i] = path;
	}
		
	// Clear the selection and add ones back as necessary.
	
	ListSelectionModel selectionModel = treeTable.getSelectionModel();
		
	// The flag cleared at the start of this method stops this clear, and the adds below, from
	// firing mapping selection events back to the listeners. Without it, a data item selection
	// would echo back as a mapping selection.
	selectionModel.clearSelection();
		
	for (int i = 0; i < foundNodeCount; i++) {
	  // The row is valid only because makeVisible expanded every ancestor above. A path under a
	  // collapsed node has row -1.
	  int row = tree.getRowForPath(paths[i]);
			
	  selectionModel.addSelectionInterval(row, row);
	}
	
	// Restore back to true 
	
	isMappingSelectionEventFiringEnabled = true;
  }
  
  /**
   * Builds validation messages for the panel.  
   *  
   * @param messages the currently accumulated set of validation
   * messages to which new messages are added  
   */
   
  public void buildValidationMessages(ArrayList messages) {
	// 1. Make sure each reusable mapping field has a unique name.
	
	IFieldNode[] topLevelNodes = getTopLevelFieldNodes(); 
	int topLevelNodeCount = topLevelNodes.length;
	
	// Every pair is compared, so a name used three times produces three messages, one per pair:
	// (0,1), (0,2) and (1,2).
	for (int i = 0; i < topLevelNodeCount; i++) {
	  String name = topLevelNodes[i].getName();
	  
	  for (int j = i + 1; j < topLevelNodeCount; j++) {
	    if (name.equals(topLevelNodes[j].getName())) {
		  ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.ide.errorMessages.notUniqueReusableMappingFieldName", name));
		  
		  messages.add(message);
		}
	  }
	}
	
	// Now do the same thing for all of the children in a group
	
	ArrayList groupNodes = getAllGroupNodes(); 
	int groupNodeCount = groupNodes.size();
	
	// Duplicate names are checked only among the direct children of each group. The same name may
	// appear in different groups.
	for (int i = 0; i < groupNodeCount; i++) {
      IFieldGroupNode groupNode = (IFieldGroupNode) groupNodes.get(i);
	  int childCount = groupNode.getChildFieldCount();
	  
	  for (int j = 0; j < childCount; j++) {
		IFieldNode childNode = groupNode.getFieldNode(j);
	    String name = childNode.getName();
		  
	    for (int k = j + 1; k < childCount; k++) {
	      if (name.equals(groupNode.getFieldNode(k).getName())) {
		    ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.ide.errorMessages.notUniqueReusableMappingFieldName", name));
		  
		    messages.add(message);
		  }
	    }
	  }
	}
  }
  
  // Private methods
  
  /**
   * Returns a list of all group nodes
   * in the panel.
   * 
   * @return a list of all group nodes in the panel.
   */
   
  private ArrayList getAllGroupNodes() {
	ArrayList result = new ArrayList();
	DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) treeTable.getTree().getModel().getRoot();
	int childCount = rootNode.getChildCount();
	
	// Collects groups depth-first, parent before children, starting from the top-level groups.
	for (int i = 0; i < childCount; i++) {
	  Object child = rootNode.getChildAt(i);
	  
	  if (child instanceof IFieldGroupNode)
		getAllGroupNodes(result, (IFieldGroupNode) child);
	}
	
	return result;
  }

  private ArrayList getAllGroupNodes(ArrayList buffer, IFieldGroupNode groupNode) {
	buffer.add(groupNode);
		
	int childCount = groupNode.getChildFieldCount();
	
	for (int i = 0; i < childCount; i++) {
	  IFieldNode child = groupNode.getFieldNode(i);
			
	  if (child instanceof IFieldGroupNode)
	    getAllGroupNodes(buffer, (IFieldGroupNode) child);
	}
	
	return buffer;
  }
	
  /**
   * Returns a list of all leaf nodes
   * in the panel.
   * 
   * @return a list of all leaf nodes in the panel.
   */
  
  private ArrayList getAllLeafNodes() {
	ArrayList result = new ArrayList();
    DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) treeTable.getTree().getModel().getRoot();
	int childCount = rootNode.getChildCount();
	
	// Every root child must be an IFieldNode, or the cast fails.
	for (int i = 0; i < childCount; i++)
	  getAllLeafNodes(result, (IFieldNode) rootNode.getChildAt(i));
	
	return result;
  }
  
  private ArrayList getAllLeafNodes(ArrayList buffer, IFieldNode fieldNode) {
  	if (fieldNode instanceof ILeafFieldNode) {
	  if (!buffer.contains(fieldNode))
   	    buffer.add(fieldNode);
	} else if (fieldNode instanceof IFieldGroupNode) {
      IFieldGroupNode groupNode = (IFieldGroupNode) fieldNode;
	  IFieldNode[] children = groupNode.getFieldNodes();
	  int childCount = (children == null) ? 0 : children.length;
		
	  for (int i = 0; i < childCount; i++)
		getAllLeafNodes(buffer, children[i]);
	}
	
	return buffer;
  }

  /**
   * Returns an array of the siblings, if any, of a node
   * under a parent node.
   * 
   * @param node the node to get the siblings for.
   * @param parentNode the parent node to get the siblings from
   * 
   * @return the array of the siblings, if any, of the node.
   */
   
  private IFieldNode[] getSiblings(IFieldNode node, DefaultMutableTreeNode parentNode) {
	// A group parent supplies its own children as siblings. Any other parent, including null, is
	// treated as the root.
	if (parentNode instanceof IFieldGroupNode)
	  return ((IFieldGroupNode) parentNode).getFieldNodes();
	
	// The top-level fields act as the siblings of nodes placed under the root.
	return model.getTopLevelFieldNodes(); // Root
  }
  
  static Class mappingSelectionListenerClass;
  static Class objectClass;
  
  /**
   * A class that cannot be found is reported as a NoClassDefFoundError, an unchecked error, so
   * callers need no checked-exception handling.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  private class TreeTableAcceleratorListener implements ActionListener {
	public void actionPerformed(ActionEvent e) {
	  String actionCommand = e.getActionCommand();
	  
	  // Keystrokes skip menu enablement, so the enabled state is checked again before acting.
	  if (actionCommand.equals(CUT_ACTION_COMMAND)) {
		if (isCutEnabled())
		  cutFields();
	  } else if (actionCommand.equals(PASTE_ACTION_COMMAND)) {
	    if (isPasteEnabled())
		  pasteFields();
	  }
	}
  }
  
  /**
   * When a tree node i selected, the selection listener
   * notifies any listeners who have registered for the events
   */
   
  private class TreeTableSelectionListener implements ListSelectionListener {
    public void valueChanged(ListSelectionEvent e) {
	  // The flag is false while dataItemSelected and dragOver change the selection themselves, so
	  // only user-driven selection changes are broadcast.
	  if (isMappingSelectionEventFiringEnabled) {
        ArrayList buffer = null;
        JTree tree = treeTable.getTree();
        int rowCount = tree.getRowCount();
	
        if (rowCount > 0) {
          int[] rows = treeTable.getSelectedRows();
          int count = (rows == null) ? 0 : rows.length;

          for (int i = 0; i < count; i++) {
            Object obj = tree.getPathForRow(rows[i]).getLastPathComponent();
		
		    if (obj instanceof ILeafFieldNode) {
		      ILeafFieldNode leafNode = (ILeafFieldNode) obj;
			  FieldMapping[] fieldMappings = leafNode.getFieldMappings();
			  int fieldMappingCount = (fieldMappings == null) ? 0 : fieldMappings.length;
			  
			  for (int j = 0; j < fieldMappingCount; j++) {
			    if (buffer == null)
	              buffer = new ArrayList();
	            					  
			    buffer.add(fieldMappings[j].getFullyQualifiedDataItemName());
              }
            }
          }

		  int size = (buffer == null) ? 0 : buffer.size();
		  String[] fullyQualifiedDataItems = null;
		  
		  // Listeners get the shared empty array rather than null when no selected leaf has
		  // mappings.
		  if (size == 0)
		    fullyQualifiedDataItems = EMPTY_DATA_ITEM_SELECTION;
		  else {
            fullyQualifiedDataItems = new String[size];
            
            for (int i = 0; i < size; i++)
              fullyQualifiedDataItems[i] = (String) buffer.get(i);
		  }
		
		  // Fire the mapping selection so any listeners can be notified.
		
   	      fireMappingSelectionEvent(fullyQualifiedDataItems);
		  
		  // Menu and toolbar setup is deferred so it runs after the current selection event has
		  // finished processing.
		  SwingUtilities.invokeLater(new Runnable() {
		    public void run() {
              menuToolBarControls.setupFieldMenu(ReusableMappingsPanel.this);
		    }
		  });
                    		  
	    }
      }
    }
  }
  
  private static class TreeTableKeyListener extends KeyAdapter {
    private final ReusableMappingsPanel panel;
	
	private TreeTableKeyListener(ReusableMappingsPanel panel) {
	  this.panel = panel;
	}
	
	public void keyPressed(KeyEvent e) {
      int keyCode = e.getKeyCode();
	  
      // The Delete key follows the same enablement rule as the menu.
      if (keyCode == KeyEvent.VK_DELETE && panel.isDeleteEnabled())
        panel.deleteFields();
	}
  }
  
  private static class PanelPopupMenu extends JPopupMenu implements ActionListener {
    private JMenuItem newFieldMenuItem;
    private JMenuItem newFieldGroupMenuItem;
    private JMenuItem cutMenuItem;
    private JMenuItem pasteMenuItem;
    private JMenuItem removeMenuItem;
    private JMenuItem groupMenuItem;
    private JMenuItem ungroupMenuItem;
    private JMenuItem showMappingsMenuItem;
    private JMenuItem showPropertiesMenuItem;
    private final ReusableMappingsPanel panel;
    
    public PanelPopupMenu(ReusableMappingsPanel panel) {
      this.panel = panel;
        
      // New Mapping Field
        
      newFieldMenuItem = addMenuItem("imtk.ide.editorMenu.newReusableMapping", "imtk.popup.field.new", "NewReusableMappingFieldPopupMenuItem");

      // New Mapping Field Group
        
      newFieldGroupMenuItem = addMenuItem("imtk.ide.editorMenu.newReusableMappingGroup", "imtk.popup.field.newGroup", "NewResuableMappingFieldGroupPopupMenuItem");
        
      addSeparator();
        
      // Cut Reusable Mapping (may be multiple selection)
        
      cutMenuItem = addMenuItem("imtk.ide.editorMenu.cut", "imtk.popup.field.cut", "CutReusableMappingPopupMenuItem");
        
      // Paste Reusable Mappings (may be multiple selection)
      
      pasteMenuItem = addMenuItem("imtk.ide.editorMenu.paste", "imtk.popup.field.paste", "PasteReusableMappingPopupMenuItem");
        
      // Remove Mapping Field (may be multiple selection)
        
      removeMenuItem = addMenuItem("imtk.ide.editorMenu.delete", "imtk.popup.field.delete", "DeleteReusableMappingPopupMenuItem");
        
      addSeparator();
        
      // Group

      groupMenuItem = addMenuItem("imtk.ide.editorMenu.group", "imtk.popup.field.group", "GroupResuableMappingPopupMenuItem");
                
      // Ungroup
        
      ungroupMenuItem = addMenuItem("imtk.ide.editorMenu.unGroup", "imtk.popup.field.ungroup", "UngroupReusableMappingPopupMenuItem");
        
      addSeparator();
        
      // Show Reusable Mappings (only a single item selection)
        
      showMappingsMenuItem = addMenuItem("imtk.ide.editorMenu.mappings", "imtk.popup.field.mappings", "ShowReusableMappingsPopupMenuItem");
        
      addSeparator();
        
      // Show Properties (only a single item selection)
      
      showPropertiesMenuItem = addMenuItem("imtk.ide.editorMenu.properties", "imtk.popup.field.properties", "ShowReusableMappingPropertiesPopupMenuItem");
    }
      
    private JMenuItem addMenuItem(String keyInResourceFile, String helpKeyInResourceFile, String componentName) {
      JMenuItem menuItem = MenuToolBarControls.addMenuItem(this, keyInResourceFile, panel.helpWindowLauncher, helpKeyInResourceFile, componentName);

      // Items without an icon get a blank one so their text lines up with items that have icons.
      if (menuItem.getIcon() == null)
        menuItem.setIcon(MenuToolBarControls.BLANK_ICON);
            
      menuItem.addActionListener(this);
      
      return menuItem;
    }
      
    public void setStates(int[] rows) {
      cutMenuItem.setEnabled(panel.isCutEnabled());
      pasteMenuItem.setEnabled(panel.isPasteEnabled());
      removeMenuItem.setEnabled(panel.isDeleteEnabled());
      groupMenuItem.setEnabled(panel.isGroupEnabled());
      ungroupMenuItem.setEnabled(panel.isUngroupEnabled());
      showMappingsMenuItem.setEnabled(panel.isMappingDialogEnabled());
      showPropertiesMenuItem.setEnabled(panel.isPropertiesDialogEnabled());
    }
      
    public void actionPerformed(ActionEvent e) {
      Object source = e.getSource();
        
      if (source == newFieldMenuItem)
        panel.createNewReusableMappingField();
      else if (source == newFieldGroupMenuItem)
        panel.createNewReusableMappingFieldGroup();
      else if (source == cutMenuItem)
        panel.cutFields();
      else if (source == pasteMenuItem)
        panel.pasteFields();
      else if (source == removeMenuItem)
        panel.deleteFields();
      else if (source == groupMenuItem)
        panel.groupSelectedFields();
      else if (source == ungroupMenuItem)
	    panel.ungroupSelectedFields();
      else if (source == showMappingsMenuItem)
	    panel.showMappingDialog();
	  else if (source == showPropertiesMenuItem)
        panel.showPropertiesDialog();
    }
  }
  
  /**
   * Defines the renderer that shows the icons and text for the tree
   */
   
  private static class ReusableMappingsTreeCellRenderer extends DefaultTreeCellRenderer {
    private Icon leafFieldIcon;
    private Icon fieldGroupIcon;  

    private final ReusableMappingsPanel panel;

    public ReusableMappingsTreeCellRenderer(ReusableMappingsPanel panel) {
      this.panel = panel;
    }
  
    private Icon getImageIcon(String filename) {
      return new ImageIcon((objectClass == null ? (objectClass = loadClass("com.norberen.imtk.ImtkResources")) : objectClass).getResource(filename), null);
    }
    
    public Icon getFieldGroupIcon() {
      // Each icon is loaded on first use and then reused by this renderer.
      if (fieldGroupIcon == null)
        fieldGroupIcon = getImageIcon(BasicTitledPanel.getString("imtk.wizard.images.fieldGroup"));
  
      return fieldGroupIcon;
    }
  
    public Icon getLeafFieldIcon() {
      if (leafFieldIcon == null)
        leafFieldIcon = getImageIcon(BasicTitledPanel.getString("imtk.wizard.images.leafField"));
  
      return leafFieldIcon;
    }
    
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {   
      Icon openIcon = null;
      Icon closedIcon = null;
      Icon leafIcon = null;
	
      // Each node type uses one icon for open, closed and leaf, so its look does not change with
      // expansion. Other nodes fall back to the default icons.
      if (value instanceof IFieldGroupNode) {
        openIcon = getFieldGroupIcon();
        closedIcon = getFieldGroupIcon();
        leafIcon = getFieldGroupIcon();
      } else if (value instanceof ILeafFieldNode) {
        openIcon = getLeafFieldIcon();
        closedIcon = getLeafFieldIcon();
        leafIcon = getLeafFieldIcon();
      } else {
        openIcon = getDefaultOpenIcon();
        closedIcon = getDefaultClosedIcon();
        leafIcon = getDefaultClosedIcon();      
      }
      
      setOpenIcon(openIcon);
      setClosedIcon(closedIcon);
      setLeafIcon(leafIcon);
    
      return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    }  
  }
  
  /**
   * Defines a specialized tree table which is used
   * to display the reusable mapping fields.
   */
   
  private static class FieldsTable extends BasicTreeTable {
    private PanelPopupMenu popupMenu;
	private TreeNodeClipboard clipboard;
	private final ReusableMappingsPanel panel;
	
    public FieldsTable(ReusableMappingsPanel panel, 
	                   MappingFlavor mappingFlavor, 
					   CobolProgram cobolProgram, 
					   Service imsService, 
					   ReusableMappingsTreeCellRenderer treeCellRenderer) {
						
	  // The table builds its own model from the program, service and the flavor's type and name
	  // mappers.
	  super(panel, new ReusableMappingsModel(cobolProgram, imsService, mappingFlavor.getTypeMapper(), mappingFlavor.getNameMapper()), treeCellRenderer, true, true);
	  
	  this.panel = panel;
	  clipboard = new TreeNodeClipboard();
	  
      // Set up the rest of the information.
	            
      TableColumnModel tableColumnModel = super.getTableHeader().getColumnModel();

      // Only columns 1 and 2 get these widths: 80 preferred, between 0 and 500.
      for (int i = 1; i <= 2; i++) {
        TableColumn tableColumn = tableColumnModel.getColumn(i);
            
        tableColumn.setHeaderRenderer(getTableHeader().getDefaultRenderer());
        tableColumn.setMinWidth(0);
        tableColumn.setMaxWidth(500);
        tableColumn.setPreferredWidth(BasicTitledPanel.MINOR_TABLE_COLUMN_WIDTH);
        tableColumn.setWidth(BasicTitledPanel.MINOR_TABLE_COLUMN_WIDTH);
      }
            
      // Add the listeners
          
      addKeyListener(new TreeTableKeyListener(panel));
      getSelectionModel().addListSelectionListener(panel.new TreeTableSelectionListener());

      // Add the Accelerator keys
          
      TreeTableAcceleratorListener acceleratorListener = panel.new TreeTableAcceleratorListener();

      // The accelerator keystrokes come from resource strings and act only while the table has
      // focus.
      registerKeyboardAction(acceleratorListener, CUT_ACTION_COMMAND, KeyStroke.getKeyStroke(BasicTitledPanel.getString("imtk.ide.editorMenu.cut.accelerator")), JComponent.WHEN_FOCUSED);
      registerKeyboardAction(acceleratorListener, PASTE_ACTION_COMMAND, KeyStroke.getKeyStroke(BasicTitledPanel.getString("imtk.ide.editorMenu.paste.accelerator")), JComponent.WHEN_FOCUSED);
   }
	
   /**
    * Returns <code>true</code> if a specified selected row
	* is a group node.
	*
	* @param row the row to check if it is a group node.
	*
	* @return <code>true</code> if the specified row is a group node.
	* Otherwise <code>false</code> is returned.
	*/
   
   public boolean isGroup(int row) {
		
	TreePath path = tree.getPathForRow(row);
	Object node = (path == null) ? null : path.getLastPathComponent();
		
	if (node instanceof IFieldGroupNode)
      return true;
	
	return false;
  }
  
  /**
   * Returns <code>true</code> if a specified selected row
   * is a leaf field node.
   * 
   * @param row the row to check if it is a leaf node.
   * 
   * @return <code>true</code> if the specified row is a field node.
   * Otherwise <code>false</code> is returned.
   */
   
  public boolean isLeaf(int row) {
		
	TreePath path = tree.getPathForRow(row);
	Object node = (path == null) ? null : path.getLastPathComponent();
		
	if (node instanceof ILeafFieldNode)
      return true;
	
	return false;
  }
  
  /**
   * Retuns <code>true</code> if a single leaf field is
   * selected.
   *
   * @return <code>true</code> if a single leaf field is
   * selected.
   */
   
  public boolean isLeafFieldSelected() {
	// With no selection the row is -1, getPathForRow returns null, and the result is false.
	int row = getSelectedRow();
	
	return isLeaf(row);
  }

  /**
   * Retuns <code>true</code> if a field group is selected.
   *
   * @return <code>true</code> if a field group is selected.
   */
   
  public boolean isFieldGroupSelected() {
	int row = getSelectedRow();
	
	return isGroup(row);
  }
  
  /**
   * Returns whether a cut action can be performed.
   *
   */   
  public boolean isCutEnabled() {
	int[] rows = getSelectedRows();
	int count = (rows == null) ? 0 : rows.length;
	
	if (count == 0)
	  return false;
	  
	return true;
  }
  
  /**
   * Returns whether a paste action can be performed.
   *
   */
   
  public boolean isPasteEnabled() {
    if (!clipboard.isPasteEnabled())
	  return false;
	  
	int[] rows = getSelectedRows();
	int count = (rows == null) ? 0 : rows.length;
	
	// A paste needs one destination node, so more than one selected row disables it. No selection
	// means the root.
	if (count > 1)
	  return false;
	  
	return true;
  }
  
  /**
   * Returns the top-level nodes for all reusable mappings.
   * 
   * @return the top-level nodes for all reusable mappings.
   * If there are no top-level fields a zero-length array is returned.
   */
   
  public IFieldNode[] getTopLevelFieldNodes() {
	ReusableMappingsModel model = (ReusableMappingsModel) getTreeTableModel();
		
	return model.getTopLevelFieldNodes();
  }
  
  /**
   * Creates a leaf field reusable mapping from a data item node.
   * 
   * @param dataItemNode the data item node to create the leaf field
   * reusable mapping from.
   * 
   * @param destination the destination tree node at which to place 
   * the created mapping.
   * 
   * @return the node created.
   */
   
  public IFieldNode createDefaultReusableMappings(IDataItemNode dataItemNode,
                                                  DefaultMutableTreeNode destination) {
	ReusableMappingsModel model = (ReusableMappingsModel) getTreeTableModel();
  DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) model.getRoot();
  DefaultMutableTreeNode parentNode = null;
  
  // A null or root destination appends at the end of the root. A leaf destination appends at the
  // end of the leaf's parent, not directly after the leaf. A group destination inserts at index 0.
  if (destination == null || destination == rootNode) 
    parentNode = rootNode;
  else if (destination instanceof ILeafFieldNode)
    parentNode = (DefaultMutableTreeNode) destination.getParent();
  else
    parentNode = destination;
	  
  int newChildIndex = -1;
  
  if (destination == null || destination == rootNode) 
    newChildIndex = rootNode.getChildCount();
  else if (destination instanceof ILeafFieldNode)
    newChildIndex = parentNode.getChildCount(); 
  else
    newChildIndex = 0;

	IFieldNode newNode = model.createDefaultReusableMappings(dataItemNode, parentNode, panel.isCobolOccursMappingFeatureEnabled);
	
	// When the model returns null, nothing is inserted and no edit is logged.
	if (newNode != null) {
	  panel.undoManager.editWillBePerformed();
	  model.insertNodeInto((DefaultMutableTreeNode) newNode, parentNode, newChildIndex);
				
	  getTree().expandPath(new TreePath(parentNode.getPath()));
	}
  
	return newNode;
  }

  /** 
   * Cuts the selected reusable mapping fields
   */

  public void cutFields() {
	if (panel.isSelectedReusableMappingUsedByAnyOperation()) 
	  return;
	  
    panel.undoManager.editWillBePerformed();
	
	// The clipboard is emptied first, so it holds only the nodes removed by this cut.
	clipboard.clear();
	
	JTree tree = getTree();
	DefaultTreeModel treeMode = (DefaultTreeModel) tree.getModel();
	int[] rows = getSelectedRows();
	int count = (rows == null) ? 0 : rows.length;
	
	// Get all the nodes to be removed first because the selected rows
	// change when a row is removed from the tree
	
    ArrayList nodesToBeRemoved = new ArrayList();
	
	for (int i = 0; i < count; i++) 
	  nodesToBeRemoved.add(tree.getPathForRow(rows[i]).getLastPathComponent());
	
	for (int i = 0; i < count; i++) {
	  Object obj = nodesToBeRemoved.get(i);
	  
	  if (obj instanceof DefaultMutableTreeNode) {
	    DefaultMutableTreeNode node = (DefaultMutableTreeNode) obj;

	    treeMode.removeNodeFromParent(node);
		  
		clipboard.addContent(node);
	  }
	}
	
	// The removed rows no longer exist, so the selection is cleared rather than left pointing at
	// shifted rows.
	clearSelection();
  }
  
  /** 
   * Pastes reusable mapping fields.
   */
   
  public void pasteFields() { 
	panel.undoManager.editWillBePerformed();
		
	JTree tree = getTree();
	DefaultTreeModel treeModel = (DefaultTreeModel) tree.getModel();
	DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) treeModel.getRoot();
	boolean addToRootNode = getSelectedRowCount() == 0;
	DefaultMutableTreeNode destination = addToRootNode ? rootNode : (DefaultMutableTreeNode) tree.getSelectionPath().getLastPathComponent();
	DefaultMutableTreeNode parentNode = null;
	int indexOffset = -1;
	
	// With no selection, the contents are appended to the root. Pasting onto a group inserts them
	// as its first children.
	if (addToRootNode) {
	  parentNode = rootNode;
	  indexOffset = rootNode.getChildCount();
	} else if (destination instanceof IFieldGroupNode) {
	  parentNode = destination;
      indexOffset = 0;
	} else {
      parentNode = (DefaultMutableTreeNode) destination.getParent();
      // Pasting onto a leaf inserts right after it. For example, a leaf at index 2 with three
      // clipboard nodes places them at 3, 4 and 5.
      indexOffset = panel.model.getIndexOfChild(parentNode, destination) + 1;
	}
		
	ArrayList contents = clipboard.getContents();
	int count = contents.size();
	
	for (int i = 0; i < count; i++) {
	  DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode) contents.get(i);
	  
	  treeModel.insertNodeInto(currentNode, parentNode, indexOffset + i);
	}
	
	tree.expandPath(new TreePath(parentNode.getPath()));
		
	// The clipboard is non-empty here, because isPasteEnabled refuses an empty clipboard.
	DefaultMutableTreeNode firstContent = (DefaultMutableTreeNode) contents.get(0);
	TreePath pathToSelect = new TreePath(firstContent.getPath());
	
	tree.expandPath(pathToSelect);
	
	int row = tree.getRowForPath(pathToSelect);
	
	setRowSelectionInterval(row, row);
	
	// The clipboard is emptied after the paste, so each cut can be pasted only once.
	clipboard.clear();
  }

  /**
   * Shows the field properties dialog.
   * 
   */

  public void showPropertiesDialog() {
    panel.showPropertiesDialog();
  }
 
  /**
   * This method handles a drag gesture so it can
   * drag a reusable mapping field node from this tree.
   * 
   * @param event contains the current drag gesture information.
   */
   
  public void dragGestureRecognized(DragGestureEvent event) {
    int[] rows = getSelectedRows();
    int count = (rows == null) ? 0 : rows.length;
	
	if (count == 0)
	  return;
	
	Point dragOrigin = event.getDragOrigin();
    TreePath path = tree.getPathForLocation(dragOrigin.x, dragOrigin.y); 
		
    if (path != null) {
	  Object userObject = path.getLastPathComponent(); 
	  
	  if (userObject instanceof IFieldNode) { 
        ObjectTransferable transferable = ObjectTransferable.getInstance(userObject);
		
        getDragSource().startDrag(event, null, transferable, this);
	  }
	}
  }
  
  /**
   * This method accepts or rejects the drag and updates the
   * selection of the tree to the row under the cursor.
   * 
   * @param event contains the current drag over information.
   */
   
  public void dragOver(DropTargetDragEvent event) {
	// Row selection follows the cursor during a drag. Event firing is off so these temporary
	// selections do not reach mapping selection listeners. It is turned back on at the end of the
	// method.
	panel.isMappingSelectionEventFiringEnabled = false;
	  
	boolean acceptDragOver = false;
	boolean isRowCalculated = false;
	int row = -1;
	Object data = ObjectTransferable.getCurrentTransferrable().getTransferData();
	  
    if (data instanceof IDataItemNode)
	  acceptDragOver = true;
	else if (data instanceof IFieldNode) {
	  DefaultMutableTreeNode draggedNode = (DefaultMutableTreeNode) data;
	  Point location = event.getLocation();
	    
	  // A row is computed only when the drag is over this table. Otherwise -1 is used, meaning no
	  // target row.
	  row = (event.getDropTargetContext().getComponent() == this) ? rowAtPoint(location) : -1;
	  isRowCalculated = true;
	    
	  // Make sure the user isn't trying to move a node to
	  // one of its own child nodes
      
      DefaultMutableTreeNode targetNode = null;
      
      // With no row under the cursor, a field node is accepted; the drop then goes to the root.
      if (row == -1)
		acceptDragOver = true;
      else  {
	    targetNode = (DefaultMutableTreeNode) tree.getPathForRow(row).getLastPathComponent();
		
        if (!isDraggedToChild(draggedNode, targetNode))
		  acceptDragOver = true;
	  }
    }

    if (acceptDragOver) {
      if (!isRowCalculated) {
        Point location = event.getLocation();
        row = (event.getDropTargetContext().getComponent() == this) ? rowAtPoint(location) : -1;
	  }
	  
	  // The selection changes only when the row under the cursor differs, so repeated drag-over
	  // events do not keep resetting it.
	  if (getSelectedRow() != row) {
        clearSelection();
        if (row >= 0) 
          getSelectionModel().setSelectionInterval(row, row);
	  }
		
	  event.acceptDrag(DnDConstants.ACTION_MOVE);
	} else {
	  if (getSelectedRow() != -1) 
        clearSelection();
		
	  event.rejectDrag();
 	}
 	
 	panel.isMappingSelectionEventFiringEnabled = true;
  }

  /**
   * This method handles a drop event triggered when a transferable
   * is dropped. If it can handle this event, it performs move/insert.
   * 
   * @param event contains the current drop event information.
   */
   
  public void drop(DropTargetDropEvent event) {
    boolean isDropped = false;

    // Any exception raised before isDropped is set falls through to the rejecting branch below.
    try {
      Transferable transferable = event.getTransferable();
        
      if (transferable.isDataFlavorSupported(ObjectDataFlavor.instance)) {
        Point location = event.getLocation();
        TreePath path = (event.getDropTargetContext().getComponent() == this) ? tree.getPathForLocation(location.x, location.y) : null;
        Object data = transferable.getTransferData(ObjectDataFlavor.instance);

        TreeNode targetNode = (path == null) ? null : (TreeNode) path.getLastPathComponent();
      
        if (data instanceof IDataItemNode) { 
          isDropped = true;
          dataItemNodeDropped((IDataItemNode) data, (DefaultMutableTreeNode) targetNode);
        } else if (data instanceof IFieldNode) {
		  isDropped = true;
		  
		  // A drop outside any row, or from another component, goes to the root.
		  if (targetNode == null)
		    targetNode = (DefaultMutableTreeNode) tree.getModel().getRoot();
		    
		  // Dropping a node onto itself moves nothing, but it still counts as a completed drop.
		  if (data != targetNode)
		    fieldNodeDropped((DefaultMutableTreeNode) data, (DefaultMutableTreeNode) targetNode);
		}
      }
    } catch (Exception e) {
    }
      
    if (isDropped)
      event.getDropTargetContext().dropComplete(true);
    else {
      event.getDropTargetContext().dropComplete(false);
      event.rejectDrop();
    }
  }
  
  /**
   * Determines whether the current drag took place to or from
   * a dragged parent nodes child nodes.
   * 
   * @param draggedNode the source node.
   * @param targetNode the target node.
   * 
   * @return <code>true</code> if the current drag took place to or from
   * a dragged parent nodes child nodes.
   */
   
  private boolean isDraggedToChild(TreeNode draggedNode, TreeNode targetNode) {
    // Only the target's ancestors are walked, so a target equal to the dragged node is not treated
    // as its child. drop() handles that case itself.
    if (targetNode == null)
	  return false;
	
	boolean isDraggedToChild = false;
	TreeNode current = targetNode;
	  
	// Climbs from the target to the root. The move is refused when the dragged node is any
	// ancestor of the target, which would place it inside its own subtree.
	do {
	  TreeNode parent = current.getParent();
	  
	  if (parent == draggedNode) {
	    isDraggedToChild = true;
		break;  
	  }
	  
	  current = parent;
	} while (current != null);
			
	return isDraggedToChild;
  }

  /**
   * Returns the popup menu.
   * 
   * @param rows the selected rows
   */
    
  public JPopupMenu getPopupMenu(int[] rows) {
    // The popup is built once on first request. Its item states are recomputed every time it is
    // requested.
    if (popupMenu == null)
      popupMenu = new PanelPopupMenu(panel);

    popupMenu.setStates(rows);
    
    return popupMenu;
  }
  
  /**
   * When a data item node is dropped on the tree, a node
   * is created at the drop destination.
   * 
   * @param dataItemNode the node dropped.
   * 
   * @param destination the node on which it was dropped.
   */
   
  private void dataItemNodeDropped(IDataItemNode dataItemNode, DefaultMutableTreeNode destination) {
    createDefaultReusableMappings(dataItemNode, destination);
  }
  
  /**
   * When a field node is dragged and dropped onto another field node, it
   * causes the dragged field node to become a sibling 
   * of the target node (if it is a leaf) or and a child of the target node
   * (if it is a field group).
   * 
   * @param dataNode the node being dragged.
   * @param targetNode the target node.
   */
   
  private void fieldNodeDropped(DefaultMutableTreeNode dataNode, DefaultMutableTreeNode targetNode) {
	Object rootNode = getTree().getModel().getRoot();
	boolean staysTopLevel = targetNode == rootNode || (targetNode instanceof ILeafFieldNode && targetNode.getParent() == rootNode);
	
	// A top-level mapping used by an operation may not be moved into a group
	if (((IFieldNode) dataNode).isTopLevelNode() && !staysTopLevel && panel.isReusableMappingUsedByAnyOperation((IFieldNode) dataNode))
	  return;
	
	panel.undoManager.editWillBePerformed();
  
	JTree tree = getTree();
	DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
	
	// The dragged node is removed before the target index is taken, so the index is right when it
	// was an earlier sibling. For example, dragging A onto C among A, B, C leaves B, C; C is at
	// index 1, so A goes to 2, giving B, C, A.
	model.removeNodeFromParent(dataNode);
    
    boolean addToRootNode = targetNode == model.getRoot();
    
    if (addToRootNode)
      model.insertNodeInto(dataNode, targetNode, targetNode.getChildCount());
    else {  
      // Dropping on a leaf makes the dragged node that leaf's next sibling. Dropping on a group
      // makes it the group's first child.
      if (targetNode instanceof ILeafFieldNode) {
        DefaultMutableTreeNode newTargetNode = (DefaultMutableTreeNode) targetNode.getParent();
	  
        model.insertNodeInto(dataNode, newTargetNode, model.getIndexOfChild(newTargetNode, targetNode) + 1);
      } else if (targetNode instanceof IFieldGroupNode)
        model.insertNodeInto(dataNode, targetNode, 0);
    }
	
	TreePath path = new TreePath(dataNode.getPath());
	  
	tree.makeVisible(path);
	selectRow(tree.getRowForPath(path));
  }
}
}
