/*
 * Shows the interface fields of one operation as an editable tree table and keeps that table in
 * step with the rest of the editor. The outer panel holds the shared references: dialog owner,
 * mapping flavor, COBOL program, sibling panels and undo manager. It also exposes the is...Enabled
 * checks and the edit commands that the popup menu, the keyboard accelerators and the Delete key
 * route through. The nested FieldsTable owns the tree model, the cut clipboard and drag-and-drop,
 * and reaches back into the panel's fields for everything else. Selection flows both ways:
 * selecting rows publishes a MappingSelectionEvent with the mapped data-item names, and an
 * incoming DataItemSelectionEvent selects the matching leaves with that publishing switched off.
 * Delete, ungroup, cut, paste and drops call undoManager.editWillBePerformed before they change
 * the tree model.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedEvent;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedListener;
import com.norberen.imtk.wizard.mapping.FieldMapping;
import com.norberen.imtk.wizard.mapping.IDataItemNode;
import com.norberen.imtk.wizard.mapping.IFieldNode;
import com.norberen.imtk.wizard.mapping.IOperationLeafParameterNode;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.IOperationParameterGroupNode;
import com.norberen.imtk.wizard.mapping.IOperationParameterNode;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.ObjectDataFlavor;
import com.norberen.imtk.wizard.mapping.ObjectTransferable;
import com.norberen.imtk.wizard.mapping.OperationLeafParameterPropertiesDialog;
import com.norberen.imtk.wizard.mapping.OperationParameterGroupPropertiesDialog;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;
import com.norberen.imtk.wizard.util.treetable.TreeTableModelAdapter;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Direction;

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
 * Listens for active-operation changes, which swap the model root, and for data-item selections
 * from another view, which it mirrors as row selections. It publishes its own selections through
 * the listenerList that JComponent provides.
 */
public class InterfaceFieldsPanel extends BasicTitleTablePanel
   implements ActiveOperationNodeChangedListener,
              DataItemSelectionListener {

   //=======================================================================
   // Constants
   //=======================================================================

   private final static String[] EMPTY_DATA_ITEM_SELECTION = new String[0] ;

   /**
    * Action commands bound to the cut and paste keystrokes in the FieldsTable constructor and
    * compared again in TreeTableAcceleratorListener, so the two uses must stay identical.
    */
   private final static String CUT_ACTION_COMMAND   = "CUT" ;
   private final static String PASTE_ACTION_COMMAND = "PASTE" ;

   //=======================================================================
   // Data members
   //=======================================================================

   private JDialog   owner ;
   /**
    * Decides whether field groups may be created and supplies the type mapper for the model and
    * the mapping dialog.
    */
   private MappingFlavor mappingFlavor ;
   /**
    * Passed to the leaf properties dialog and the mapping dialog, and used to validate a leaf's
    * mappings before the mapping dialog opens.
    */
   private CobolProgram cobolProgram ;

   /**
    * The operation panel provides the currently selected operation and the factory methods for
    * default leaves, groups and reference fields. The reusable-mappings panel provides the
    * top-level field names and builds reusable mappings for dropped data items.
    */
   private OperationSelectionPanel operationSelectionPanel ;
   private ReusableMappingsPanel reusableMappingsPanel ;

   /**
    * Shared with every properties and mapping dialog opened here; the tree edits in this class
    * call editWillBePerformed on it before they modify the model.
    */
   private AbstractUndoManager undoManager ;

   private HelpWindowLauncher helpWindowLauncher ;

   /**
    * The table is reached both directly from the panel and from FieldsTable through its panel
    * reference. The model field is the same InterfaceFieldsModel instance that this table
    * displays.
    */
   private FieldsTable treeTable ;
   private InterfaceFieldsModel model ;

   /**
    * Set after construction. The deferred runnable in TreeTableSelectionListener dereferences it,
    * so it has to be set before the first selection change reaches that runnable.
    */
   private MenuToolBarControls menuToolBarControls ;

   /**
    * Only initialised here and never reassigned in this class. It is forwarded to the leaf
    * properties dialog, the mapping dialog and createDefaultInterfaceFields.
    */
   private boolean isCobolOccursMappingFeatureEnabled = true ;

   /**
    * Gates fireMappingSelectionEvent in TreeTableSelectionListener. dataItemSelected and dragOver
    * clear it while they change the selection themselves, so those changes do not echo back to
    * listeners as mapping selections.
    */
   private boolean isMappingSelectionEventFiringEnabled = true ;

   //=======================================================================
   // Constructors
   //=======================================================================

   public InterfaceFieldsPanel(JDialog             owner,
                               MappingFlavor       mappingFlavor,
                               IOperationNode      initialOperationNode,
                               CobolProgram        cobolProgram,
                               OperationSelectionPanel operationSelectionPanel,
                               ReusableMappingsPanel reusableMappingsPanel,
                               AbstractUndoManager undoManager,
                               HelpWindowLauncher  helpWindowLauncher  ) {

      // The panel title comes from the resource bundle through the inherited getString helper.
      super(getString("imtk.wizard.customizingPanel.interfaceFields"));

      this.owner = owner ;
      this.mappingFlavor = mappingFlavor ;
      this.cobolProgram = cobolProgram ;
      this.operationSelectionPanel = operationSelectionPanel ;
      this.reusableMappingsPanel = reusableMappingsPanel ;
      this.undoManager = undoManager ;
      this.helpWindowLauncher = helpWindowLauncher ;

      setTitleComponentName("InterfaceFieldsPanelTitleLabel") ;
      setScrollPaneComponentName("InterfaceFieldsPanelScrollPane") ;

      // FieldsTable builds its own InterfaceFieldsModel from the flavor's type mapper and the
      // initial operation node. It registers the key, selection and accelerator listeners bound to
      // this panel, and is then installed as the panel's scrolled component.
      setComponent(treeTable = new FieldsTable(this,
                                               mappingFlavor,
                                               initialOperationNode,
                                               new OperationsTreeCellRenderer(this))) ;
      treeTable.setName("InterfaceFieldsPanelTreeTable") ;

      JTree tree = treeTable.getTree() ;

      // Hides the root operation node and shows root handles, so the operation's parameters appear
      // as the top-level rows.
      setupTree(tree) ;

      // The model can only be fetched once the table exists, because FieldsTable creates it. The
      // cast holds because FieldsTable always passes an InterfaceFieldsModel to its superclass.
      model = (InterfaceFieldsModel)(treeTable.getTreeTableModel()) ;

   }

   public JTable getTable() {
   
      return treeTable ;

   }

   //=======================================================================
   // Other methods
   //=======================================================================

   public void setMenuToolBarControls(MenuToolBarControls menuToolBarControls) {

      this.menuToolBarControls = menuToolBarControls ;

   }

   /**
    * Creating a field needs only a selected operation and not a selected row, because creation
    * falls back to the root when nothing is selected.
    */
   public boolean isNewFieldEnabled() {

      return operationSelectionPanel.getSelectedOperation() != null ;

   }

   /**
    * Group creation also requires the mapping flavor to allow operation parameter groups.
    */
   public boolean isNewGroupEnabled() {

      return operationSelectionPanel.getSelectedOperation() != null &&
             mappingFlavor.isOperationParameterGroupEnabled() ;

   }

   public boolean isCutEnabled() {

      return treeTable.isCutEnabled() ;

   }

   public boolean isPasteEnabled() {

      return treeTable.isPasteEnabled() ;

   }

   /**
    * Delete applies to the whole row selection, so any selected row is enough.
    */
   public boolean isDeleteEnabled() {

      return treeTable.getSelectedRowCount() > 0 ;

   }

   /**
    * Grouping is offered for any non-empty selection when the flavor allows groups;
    * groupSelectedFields moves every selected node into the new group.
    */
   public boolean isGroupEnabled() {

      return mappingFlavor.isOperationParameterGroupEnabled() &&
             treeTable.getSelectedRowCount() > 0 ;

   }

   /**
    * Returns true as soon as one selected row is a group, or is a leaf that has a group anywhere
    * above it. A selection made only of top-level leaves gives false. For example, selecting one
    * top-level leaf plus a leaf inside group G returns true when the second row is checked.
    */
   public boolean isUngroupEnabled() {

      if (!mappingFlavor.isOperationParameterGroupEnabled()) return false ;

      if (treeTable.getSelectedRowCount() == 0) return false ;

      JTree tree = treeTable.getTree() ;
      int[] selectedRows = treeTable.getSelectedRows() ;
      int count = selectedRows.length ;
      for (int i=0; i < count; i++) {
         // Each selected row index maps to a visible tree path, so getPathForRow is not null here.
         Object obj = tree.getPathForRow(selectedRows[i]).getLastPathComponent() ;
         if (obj instanceof IOperationParameterGroupNode) {
            return true ;
         } else if (obj instanceof IOperationLeafParameterNode) {
            // Climbs all the way to the root, so a leaf nested several groups deep still counts as
            // ungroupable.
            TreeNode parentTreeNode =
                  ((DefaultMutableTreeNode)obj).getParent() ;
            while (parentTreeNode != null) {
               if (parentTreeNode instanceof IOperationParameterGroupNode) {
                  return true ;
               }
               parentTreeNode = parentTreeNode.getParent() ;
            }
         }
      }

      return false ;

   }

   /**
    * Looks only at the first selected row, which is what JTable.getSelectedRow returns. It is true
    * only for a leaf whose ref is null, so groups and reference fields that point at reusable
    * mappings never enable the mapping dialog.
    */
   public boolean isMappingDialogEnabled() {

      int row = treeTable.getSelectedRow() ;
      if (row >= 0) {
         JTree tree = treeTable.getTree() ;
         Object obj = tree.getPathForRow(row).getLastPathComponent() ;
         if (obj instanceof IOperationLeafParameterNode) {
            IOperationLeafParameterNode operationLeafParameterNode =
                  (IOperationLeafParameterNode)obj ;
            if (operationLeafParameterNode.getRef() == null) {
               return true ;
            }
         }
      }
      return false ;

   }

   /**
    * The properties dialog edits exactly one node, so the action is enabled only for a single-row
    * selection.
    */
   public boolean isPropertiesDialogEnabled() {

      return treeTable.getSelectedRowCount() == 1 ;

   }

   public boolean isLeafFieldSelected() {

      return treeTable.isLeafFieldSelected() ;

   }

   public boolean isFieldGroupSelected() {

      return treeTable.isFieldGroupSelected() ;

   }

   /**
    * The new leaf's parent comes from the first selection path. A selected leaf gives its
    * enclosing group, a selected group is used as it is, and no selection gives the model root
    * cast to IOperationNode. The default node is edited in the properties dialog against its
    * future siblings. Only when OK is pressed is it appended as the parent's last child, with the
    * parent expanded and the new row selected; Cancel leaves the tree untouched.
    */
   public void createNewInterfaceField() {

      JTree                 tree = treeTable.getTree() ;
      IOperationNode        operationNode ;
      IOperationParameterGroupNode operationParameterGroupNode ;

      // JTree.getSelectionPath returns the first selected path, or null when nothing is selected,
      // and that null is turned into the no-selection case below.
      TreePath selectionPath = tree.getSelectionPath() ;
      DefaultMutableTreeNode defaultMutableTreeNode =
            selectionPath == null ?
                  null :
                  (DefaultMutableTreeNode)(selectionPath.getLastPathComponent()) ;
      if (defaultMutableTreeNode instanceof IOperationLeafParameterNode) {
         IOperationLeafParameterNode operationParameterNode =
               (IOperationLeafParameterNode)defaultMutableTreeNode ;
         operationNode = operationParameterNode.getOperationNode() ;
         operationParameterGroupNode =
               operationParameterNode.getParentOperationParameterGroupNode() ;
      } else if (defaultMutableTreeNode instanceof IOperationParameterGroupNode) {
         operationParameterGroupNode =
               (IOperationParameterGroupNode)defaultMutableTreeNode ;
         operationNode = operationParameterGroupNode.getOperationNode() ;
      } else {
         // The root of the tree model is the active operation node set through
         // InterfaceFieldsModel.
         operationNode =
               (IOperationNode)(treeTable.getTree().getModel().getRoot()) ;
         operationParameterGroupNode = null ;
      }

      // The node is created before the dialog so the dialog can edit it directly; if the dialog is
      // cancelled it is never inserted.
      IOperationLeafParameterNode newNode = operationSelectionPanel.createDefaultOperationLeafParameterNode() ;
      OperationLeafParameterPropertiesDialog propertiesDialog =
            new OperationLeafParameterPropertiesDialog(
                  owner,
                  mappingFlavor,
                  newNode,
                  getSiblings(newNode, (DefaultMutableTreeNode)operationParameterGroupNode),
                  cobolProgram,
                  isCobolOccursMappingFeatureEnabled,
                  reusableMappingsPanel.getTopLevelFieldNames(),
                  undoManager,
                  OperationLeafParameterPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME) ;
      propertiesDialog.setVisible(true) ;
      if (propertiesDialog.isOkActionPerformed()) {

         DefaultMutableTreeNode parentTreeNode =
               (DefaultMutableTreeNode)operationParameterGroupNode ;
         // A top-level leaf has no enclosing group, so getParentOperationParameterGroupNode gives
         // null and the operation node becomes the parent.
         if (parentTreeNode == null) {
            parentTreeNode = (DefaultMutableTreeNode)operationNode ;
         }
         DefaultTreeModel model = (DefaultTreeModel)(tree.getModel()) ;
         // Inserting at getChildCount appends after the existing siblings and fires the insertion
         // event the tree table needs.
         model.insertNodeInto((DefaultMutableTreeNode)newNode,
                              parentTreeNode,
                              parentTreeNode.getChildCount()) ;
         // Expanding first matters: getRowForPath returns -1 for a path hidden under a collapsed
         // node, and the row lookup below would then select nothing.
         tree.expandPath(new TreePath(parentTreeNode.getPath())) ;
         TreePath parameterPath = new TreePath(((DefaultMutableTreeNode)newNode).getPath()) ;
         tree.scrollPathToVisible(parameterPath) ;
         treeTable.selectRow(tree.getRowForPath(parameterPath)) ;

      }

   }

   /**
    * Uses the same parent rules as createNewInterfaceField: a leaf's enclosing group, a selected
    * group itself, or the root operation. Here the group properties dialog names the new group
    * before it is appended and selected.
    */
   public void createNewInterfaceFieldGroup() {

      JTree                 tree  = treeTable.getTree() ;
      DefaultTreeModel      model = (DefaultTreeModel)(tree.getModel()) ;
      IOperationNode        operationNode ;
      IOperationParameterGroupNode operationParameterGroupNode ;

      TreePath selectionPath = tree.getSelectionPath() ;
      DefaultMutableTreeNode defaultMutableTreeNode =
            selectionPath == null ?
                  null :
                  (DefaultMutableTreeNode)(selectionPath.getLastPathComponent()) ;
      if (defaultMutableTreeNode instanceof IOperationLeafParameterNode) {
         IOperationLeafParameterNode operationParameterNode =
               (IOperationLeafParameterNode)defaultMutableTreeNode ;
         operationNode = operationParameterNode.getOperationNode() ;
         operationParameterGroupNode =
               operationParameterNode.getParentOperationParameterGroupNode() ;
      } else if (defaultMutableTreeNode instanceof IOperationParameterGroupNode) {
         operationParameterGroupNode =
               (IOperationParameterGroupNode)defaultMutableTreeNode ;
         operationNode = operationParameterGroupNode.getOperationNode() ;
      } else {
         operationNode = (IOperationNode)(model.getRoot()) ;
         operationParameterGroupNode = null ;
      }

      IOperationParameterGroupNode newNode = operationSelectionPanel.createDefaultOperationParameterGroupNode() ;
      OperationParameterGroupPropertiesDialog propertiesDialog =
            new OperationParameterGroupPropertiesDialog(
                  owner,
                  mappingFlavor,
                  newNode,
                  getSiblings(newNode, (DefaultMutableTreeNode)operationParameterGroupNode),
                  undoManager,
                  OperationParameterGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME) ;
      propertiesDialog.setVisible(true) ;
      if (propertiesDialog.isOkActionPerformed()) {

         DefaultMutableTreeNode parentTreeNode =
               (DefaultMutableTreeNode)operationParameterGroupNode ;
         // Tests the group variable rather than parentTreeNode; the effect is the same, because
         // parentTreeNode is only a cast of that variable.
         if (operationParameterGroupNode == null) {
            parentTreeNode = (DefaultMutableTreeNode)operationNode ;
         }
         model.insertNodeInto((DefaultMutableTreeNode)newNode,
                              parentTreeNode,
                              parentTreeNode.getChildCount()) ;
         tree.expandPath(new TreePath(parentTreeNode.getPath())) ;
         TreePath parameterPath = new TreePath((((DefaultMutableTreeNode)newNode).getPath())) ;
         tree.scrollPathToVisible(parameterPath) ;
         treeTable.selectRow(tree.getRowForPath(parameterPath)) ;

      }

   }

   public void cutFields() {

      treeTable.cutFields() ;

   }

   public void pasteFields() {

      treeTable.pasteFields() ;

   }

   /**
    * Asks for confirmation first. Any answer other than OK returns before the undo manager or the
    * model is touched.
    */
   public void deleteFields() {

      int answer = EditorUtilities.showFieldRemovalConfirmationDialog(this) ;
      if (answer != JOptionPane.OK_OPTION) return ;

      undoManager.editWillBePerformed() ;

      JTree tree = treeTable.getTree() ;
      // getSelectionPaths returns null for an empty selection, which is counted as zero paths.
      TreePath[] treePaths = tree.getSelectionPaths() ;
      int count = treePaths == null ? 0 : treePaths.length ;
      for (int i=0; i < count; i++) {
         // The paths are all taken before the loop, so removing one node does not shift the
         // remaining targets the way row indices would.
         model.removeNodeFromParent((DefaultMutableTreeNode)(treePaths[i].getLastPathComponent())) ;
      }

   }

   /**
    * The new group is named in the dialog against the top-level siblings, because a null parent
    * makes getSiblings use the operation's parameters. On OK each selected node is moved, in
    * selection-path order, into the group at index i. The group is then appended to the former
    * parent of the first selected node. For example, selecting top-level b and d in [a, b, c, d]
    * yields [a, c, G(b, d)].
    */
   public void groupSelectedFields() {

      IOperationParameterGroupNode newFieldGroupNode = operationSelectionPanel.createDefaultOperationParameterGroupNode() ;
      OperationParameterGroupPropertiesDialog propertiesDialog =
            new OperationParameterGroupPropertiesDialog(
                  owner,
                  mappingFlavor,
                  newFieldGroupNode,
                  getSiblings(newFieldGroupNode, null),
                  undoManager,
                  OperationParameterGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME) ;
      propertiesDialog.setVisible(true) ;
      if (propertiesDialog.isOkActionPerformed()) {

         JTree tree = treeTable.getTree() ;
         DefaultTreeModel treeModel =
               (DefaultTreeModel)(tree.getModel()) ;
         TreePath[] treePaths = tree.getSelectionPaths() ;
         // The parent is read before any removal, because removeNodeFromParent clears a node's
         // parent. This needs at least one selected path, which isGroupEnabled requires before the
         // popup item is enabled.
         DefaultMutableTreeNode firstParent = (DefaultMutableTreeNode)
               (((DefaultMutableTreeNode)(treePaths[0].getLastPathComponent())).getParent()) ;
         DefaultMutableTreeNode newNode =
               (DefaultMutableTreeNode)newFieldGroupNode ;
         int count = treePaths.length ;
         for (int i=0; i < count; i++) {
            DefaultMutableTreeNode currentNode =
                  (DefaultMutableTreeNode)(treePaths[i].getLastPathComponent()) ;
            // Removal goes through the model so the old parent's removal event fires. newNode is
            // not yet in the tree, so inserting into it only builds the subtree.
            treeModel.removeNodeFromParent(currentNode) ;
            treeModel.insertNodeInto(currentNode,
                                     newNode,
                                     i) ;
         }
         // Attaching the finished subtree in one insertion makes the whole group appear with a
         // single model event.
         treeModel.insertNodeInto(newNode,
                                  firstParent,
                                  firstParent.getChildCount()) ;
         TreePath newPath = new TreePath(newNode.getPath()) ;
         // makeVisible expands the ancestors so getRowForPath returns a real row for the
         // selection.
         tree.makeVisible(newPath) ;
         treeTable.selectRow(tree.getRowForPath(newPath)) ;

      }

   }

   /**
    * Handles each selected path in turn. A leaf is lifted to the top level just before its
    * top-level ancestor and reset to direction IN, and any groups left empty above it are removed.
    * A group is dissolved one level: its children take its place in its parent, and the group is
    * then removed.
    */
   public void ungroupSelectedFields() {

      undoManager.editWillBePerformed() ;

      JTree tree = treeTable.getTree() ;
      DefaultTreeModel treeModel =
            (DefaultTreeModel)(tree.getModel()) ;
      DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)(treeModel.getRoot()) ;
      TreePath[] treePaths = tree.getSelectionPaths() ;
      int count = treePaths.length ;
      for (int i=0; i < count; i++) {
         Object obj = treePaths[i].getLastPathComponent() ;
         IOperationParameterNode parameterNode =
               (IOperationParameterNode)obj ;
         if (obj instanceof IOperationLeafParameterNode) {
            DefaultMutableTreeNode currentNode =
                  (DefaultMutableTreeNode)obj ;
            DefaultMutableTreeNode oldParent = (DefaultMutableTreeNode)
                  currentNode.getParent() ;
            // The index is taken while the leaf is still under its top-level ancestor. For
            // example, a leaf inside a group at root index 2 is reinserted at 2 and the group
            // moves to 3. A leaf that is already top-level gets its own index back and stays where
            // it was.
            int indexOfTopParent = getTopParentIndex(currentNode) ;
            model.removeNodeFromParent(currentNode) ;
            model.insertNodeInto(currentNode,
                                 rootNode,
                                 indexOfTopParent) ;

            // Set the direction of the field to "in".
            parameterNode.setDirection(Direction.IN) ;

            // oldParent was captured before the move, so the cleanup can start at the group the
            // leaf has just left.
            removeEmptyGroupNode(treeModel, rootNode, oldParent) ;
         } else if (obj instanceof IOperationParameterGroupNode) {
            DefaultMutableTreeNode currentNode =
                  (DefaultMutableTreeNode)obj ;
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)
                  currentNode.getParent() ;
            // The group's current position in its parent becomes the insertion point for its
            // children.
            int currentIndex = treeModel.getIndexOfChild(parent, currentNode) ;
            int childCount = currentNode.getChildCount() ;
            // The children are copied out first because each removal changes the group's child
            // indices.
            DefaultMutableTreeNode[] children = new DefaultMutableTreeNode[childCount] ;
            for (int j=0; j < childCount; j++) {
               children[j] = (DefaultMutableTreeNode)
                     (currentNode.getChildAt(j)) ;
            }
            // Removing from last to first leaves the indices of the children not yet removed
            // unchanged, so each removal event reports a valid index.
            for (int j=childCount-1; j >= 0; j--) {
               treeModel.removeNodeFromParent(children[j]) ;
            }
            // Each child is inserted at currentIndex + j, ahead of the group, which shifts right.
            // For example, a group at index 2 with three children puts them at 2, 3 and 4, leaving
            // the group at 5 until it is removed below.
            for (int j=0; j < childCount; j++) {
               treeModel.insertNodeInto(children[j],
                                        parent,
                                        j+currentIndex) ;
               // Directions are reset to IN only when the children land at the top level, not when
               // they move into an enclosing group.
               if (parent == rootNode) {
                  ((IOperationParameterNode)(children[j])).setDirection(Direction.IN) ;
               }
            }
            treeModel.removeNodeFromParent(currentNode) ;
         }
      }

   }

   /**
    * Climbs parents until the next parent is the root and returns that top-level ancestor's index
    * under the root. The node must be attached somewhere beneath the root; for a top-level node
    * the loop does not run and the node's own index is returned.
    */
   private int getTopParentIndex(DefaultMutableTreeNode operationLeafParameterNode) {

      DefaultTreeModel treeModel =
            (DefaultTreeModel)(treeTable.getTree().getModel()) ;
      DefaultMutableTreeNode rootNode =
            (DefaultMutableTreeNode)(treeModel.getRoot()) ;
      DefaultMutableTreeNode test = operationLeafParameterNode ;
      DefaultMutableTreeNode parentNode = null ;
      while ((parentNode = (DefaultMutableTreeNode)(test.getParent())) != rootNode) {
         test = parentNode ;
      }
      return treeModel.getIndexOfChild(rootNode, test) ;

   }

   /**
    * Climbs from the given node toward the root and removes every node on the way that has no
    * children left. Each parent is captured before the removal detaches the node. For example, if
    * G2 was the only child of G1 and lost its last leaf, G2 is removed and then G1, now empty, is
    * removed too. The root is never removed, and passing the root does nothing.
    */
   private void removeEmptyGroupNode(DefaultTreeModel      treeModel,
                                     DefaultMutableTreeNode rootNode,
                                     DefaultMutableTreeNode node) {

      DefaultMutableTreeNode test = node ;
      while (test != rootNode) {
         DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)(test.getParent()) ;
         if (test.getChildCount() == 0) {
            model.removeNodeFromParent(test) ;
         }
         test = parentNode ;
      }

   }

   /**
    * Opens the mapping dialog only when the first selected path ends in a leaf; other selections
    * do nothing.
    */
   public void showMappingDialog() {

      JTree tree = treeTable.getTree() ;
      TreePath selectionPath = tree.getSelectionPath() ;
      DefaultMutableTreeNode defaultMutableTreeNode =
            selectionPath == null ?
                  null :
                  (DefaultMutableTreeNode)(selectionPath.getLastPathComponent()) ;
      if (defaultMutableTreeNode instanceof IOperationLeafParameterNode) {

         IOperationLeafParameterNode leafParameterNode = (IOperationLeafParameterNode)
               defaultMutableTreeNode ;

         // A failed validity check only shows a warning; the mapping dialog still opens afterwards
         // so the mappings can be corrected.
         if (!InterfaceFieldMappingsDialog.isMappingValid(leafParameterNode, cobolProgram)) {
            ExtendedOptionPane.showWarningDialog(this,
                                                 getString("imtk.ide.warningMessages.checkFieldSubscripts")) ;
         }

         InterfaceFieldMappingsDialog dialog = new InterfaceFieldMappingsDialog(owner,
                                                                                leafParameterNode,
                                                                                mappingFlavor.getTypeMapper(),
                                                                                cobolProgram,
                                                                                isCobolOccursMappingFeatureEnabled,
                                                                                undoManager) ;
         dialog.setVisible(true) ;

      }

   }

   /**
    * The selected column picks the field that receives initial focus: 1 gives direction, 2 gives
    * type (leaves only), 3 gives occurs, and any other column gives name. Groups have no type
    * entry, so column 2 falls back to name for them. After the dialog closes, a modified node is
    * reloaded and its table row is refreshed.
    */
   public void showPropertiesDialog() {

      int                   columnIndex = treeTable.getSelectedColumn() ;
      int                   componentEnum ;
      boolean               isModified = false ;
      JTree                 tree = treeTable.getTree() ;

      TreePath selectionPath = tree.getSelectionPath() ;
      DefaultMutableTreeNode defaultMutableTreeNode =
            selectionPath == null ?
                  null :
                  (DefaultMutableTreeNode)(selectionPath.getLastPathComponent()) ;
      if (defaultMutableTreeNode instanceof IOperationLeafParameterNode) {
         componentEnum = OperationLeafParameterPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME ;
         // Columns 1 to 3 are the ones sized in FieldsTable.setDefaultColumnWidths; column 0 holds
         // the tree.
         if (columnIndex == 1) {
            componentEnum = OperationLeafParameterPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_DIRECTION ;
         } else if (columnIndex == 2) {
            componentEnum = OperationLeafParameterPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_TYPE ;
         } else if (columnIndex == 3) {
            componentEnum = OperationLeafParameterPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_OCCURS ;
         }

         IOperationLeafParameterNode operationParameterNode = (IOperationLeafParameterNode)
               defaultMutableTreeNode ;
         OperationLeafParameterPropertiesDialog propertiesDialog =
               new OperationLeafParameterPropertiesDialog(
                     owner,
                     mappingFlavor,
                     operationParameterNode,
                     getSiblings(operationParameterNode,
                                 (DefaultMutableTreeNode)(operationParameterNode.getParentOperationParameterGroupNode())),
                     cobolProgram,
                     isCobolOccursMappingFeatureEnabled,
                     reusableMappingsPanel.getTopLevelFieldNames(),
                     undoManager,
                     componentEnum) ;
         propertiesDialog.setVisible(true) ;
         isModified = propertiesDialog.isModified() ;
      } else if (defaultMutableTreeNode instanceof IOperationParameterGroupNode) {
         componentEnum = OperationParameterGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME ;
         if (columnIndex == 1) {
            componentEnum = OperationParameterGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_DIRECTION ;
         } else if (columnIndex == 3) {
            componentEnum = OperationParameterGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_OCCURS ;
         }

         IOperationParameterGroupNode operationParamterGroupNode = (IOperationParameterGroupNode)
               defaultMutableTreeNode ;
         OperationParameterGroupPropertiesDialog propertiesDialog =
               new OperationParameterGroupPropertiesDialog(
                     owner,
                     mappingFlavor,
                     operationParamterGroupNode,
                     getSiblings(operationParamterGroupNode,
                                 (DefaultMutableTreeNode)(operationParamterGroupNode.getParentOperationParameterGroupNode())),
                     undoManager,
                     componentEnum) ;
         propertiesDialog.setVisible(true) ;
         isModified = propertiesDialog.isModified() ;
      }

      if (isModified) {
         // The row is looked up before reload, while the path and its expansion state are known to
         // be current.
         int row = tree.getRowForPath(selectionPath) ;
         DefaultTreeModel model = (DefaultTreeModel)(tree.getModel()) ;
         // reload refreshes the tree's view of the node's subtree, and fireTableRowsUpdated
         // repaints the table cells for the row that the adapter maps to it.
         model.reload(defaultMutableTreeNode) ;
         TreeTableModelAdapter treeTableModelAdapter = treeTable.getTreeTableModelAdapter() ;
         treeTableModelAdapter.fireTableRowsUpdated(row, row) ;
      }

   }

   public void createInputField(IDataItemNode dataItemNode) {

      treeTable.createInputField(dataItemNode) ;

   }

   public void createOutputField(IDataItemNode dataItemNode) {

      treeTable.createOutputField(dataItemNode) ;

   }

   //=======================================================================
   // ActiveOperationNodeChangedListener Interface
   //=======================================================================

   public void activeOperationNodeChanged(ActiveOperationNodeChangedEvent event) {

      // The model root is switched to the new operation, and the root settings are applied again
      // so its parameters stay shown as top-level rows.
      IOperationNode operationNode = event.getOperationNode() ;
      model.setActiveOperationNode(operationNode) ;
      setupTree(treeTable.getTree()) ;

   }

   //=======================================================================
   // DataItemSelectionListener Interface
   //=======================================================================

   public void dataItemSelected(DataItemSelectionEvent e) {

      // Mirrors data items selected in another view by selecting the leaves mapped to them.
      // Mapping-selection publishing is switched off for the whole method so these selection
      // changes do not fire events back.
      isMappingSelectionEventFiringEnabled = false ;

      String[] selectedDataItems = e.getFullyQualifiedDataItems() ;
      int selectedDataItemCount = selectedDataItems.length ;

      ArrayList nodesToBeSelected = new ArrayList() ;

      boolean nodeAdded ;

      // Each leaf's mappings are checked against the selected items, and the inner loops stop at
      // the first match, so a leaf is added at most once.
      ArrayList leafNodes = getAllLeafNodes() ;
      int count = leafNodes.size() ;
      for (int i=0; i < count; i++) {
         nodeAdded = false ;
         IOperationLeafParameterNode leafNode = (IOperationLeafParameterNode)leafNodes.get(i) ;
         FieldMapping[] fieldMappings = leafNode.getFieldMappings() ;
         int mappingCount = fieldMappings == null ? 0 : fieldMappings.length ;
         for (int j=0; j < mappingCount && !nodeAdded; j++) {

            String mappingDataItem = fieldMappings[j].getFullyQualifiedDataItemName() ;
            if (mappingDataItem != null) {
               for (int k=0; k < selectedDataItemCount && !nodeAdded; k++) {
                  String currentDataItem = selectedDataItems[k] ;
                  boolean match = false ;
                  // A mapping name without a subscript must equal the selected item exactly. A
                  // subscripted name matches when it starts with the item followed by an opening
                  // parenthesis. For example, "A.B(1)" matches a selected "A.B" but not a selected
                  // "A.BC", and "A.BC(1)" does not match "A.B".
                  int subscriptStartIndex = mappingDataItem.indexOf("(") ;
                  if (subscriptStartIndex == -1) {
                     if (mappingDataItem.equals(currentDataItem)) {
                        match = true ;
                     }
                  } else {
                     if (mappingDataItem.startsWith(currentDataItem + "(")) {
                        match = true ;
                     }
                  }
                  if (match) {
                     nodesToBeSelected.add(leafNode) ;
                     nodeAdded = true ;
                  }
               }
            }

         }
      }

      // makeVisible expands each match's ancestors so its row exists before the selection is
      // applied.
      JTree tree = treeTable.getTree() ;
      int foundNodeCount = nodesToBeSelected.size() ;
      TreePath[] paths = new TreePath[foundNodeCount] ;
      for (int i=0; i < foundNodeCount; i++) {
         TreePath path = new TreePath(((DefaultMutableTreeNode)nodesToBeSelected.get(i)).getPath()) ;
         tree.makeVisible(path) ;
         paths[i] = path ;
      }
      ListSelectionModel selectionModel = treeTable.getSelectionModel() ;
      // The selection is cleared first, so leaves without matches end up unselected and an empty
      // incoming selection leaves no rows selected.
      selectionModel.clearSelection() ;
      for (int i=0; i < foundNodeCount; i++) {
         int row = tree.getRowForPath(paths[i]) ;
         selectionModel.addSelectionInterval(row, row) ;
      }

      isMappingSelectionEventFiringEnabled = true ;

   }

   //=======================================================================
   // General Private Methods
   //=======================================================================

   private void setupTree(JTree tree) {

      // Hiding the root and showing handles is applied both at construction and after every
      // operation change.
      tree.setRootVisible(false) ;
      tree.setShowsRootHandles(true) ;

   }

   /**
    * Collects leaves depth-first in child order, starting from the root's children; groups
    * contribute only their leaves.
    */
   private ArrayList getAllLeafNodes() {

      ArrayList result = new ArrayList() ;

      DefaultMutableTreeNode rootNode =
            (DefaultMutableTreeNode)(treeTable.getTree().getModel().getRoot()) ;
      int childCount = rootNode.getChildCount() ;
      for (int i=0; i < childCount; i++) {
         getAllLeafNodes(result, (IOperationParameterNode)(rootNode.getChildAt(i))) ;
      }

      return result ;

   }

   private ArrayList getAllLeafNodes(ArrayList buffer, IOperationParameterNode fieldNode) {

      if (fieldNode instanceof IOperationLeafParameterNode) {
         // The contains check keeps the list free of duplicates at a linear cost per leaf.
         if (!buffer.contains(fieldNode)) {
            buffer.add(fieldNode) ;
         }
      } else if (fieldNode instanceof IOperationParameterGroupNode) {
         IOperationParameterGroupNode groupNode = (IOperationParameterGroupNode)fieldNode ;
         // Walks the group through its parameter accessors rather than the tree children, and
         // recurses so nested groups are flattened.
         int childCount = groupNode.getParameterCount() ;
         for (int i=0; i < childCount; i++) {
            getAllLeafNodes(buffer, groupNode.getParameterNode(i)) ;
         }
      }

      return buffer ;

   }

   /**
    * Siblings are the parameters of the enclosing group when there is one; otherwise they are the
    * selected operation's top-level parameters. A null parent therefore means top level.
    */
   private IOperationParameterNode[] getSiblings(IOperationParameterNode operationParameterNode,
                                                 DefaultMutableTreeNode  parent) {

      if (parent instanceof IOperationParameterGroupNode) {
         return ((IOperationParameterGroupNode)parent).getParameterNodes() ;
      } else {
         return operationSelectionPanel.getSelectedOperation().getParameters() ;
      }

   }

   /**
    * Notifies the <code>InterfaceFieldsPanel</code> that the name of a reusable
    * mapping has changed.  Every <code>IOperationLeafParameterNode</code> that
    * references the reusable mapping will have its row refreshed.
    * @param oldName the old name of the reusable mapping.
    * @param newName the new name of the reusable mapping.
    */
   public void reusableMappingNameChanged(String oldName, String newName) {

      // Matches on newName only. Each matching leaf is made visible so it has a row, and then just
      // that row is refreshed through the table adapter.
      JTree   tree = treeTable.getTree() ;
      TreeNode treeNode ;
      TreePath path ;

      ArrayList leafNodes = getAllLeafNodes() ;
      int count = leafNodes.size() ;
      for (int i=0; i < count; i++) {
         IOperationLeafParameterNode leafNode = (IOperationLeafParameterNode)leafNodes.get(i) ;
         String ref = leafNode.getRef() ;
         if (ref != null && newName.equals(ref)) {
            treeNode = (TreeNode)leafNode ;
            path = new TreePath(((DefaultMutableTreeNode)treeNode).getPath()) ;
            tree.makeVisible(path) ;

            TreeTableModelAdapter treeTableModelAdapter = treeTable.getTreeTableModelAdapter() ;
            int row = tree.getRowForPath(path) ;
            treeTableModelAdapter.fireTableRowsUpdated(row, row) ;
         }
      }

   }

   /**
    * listenerList stores listeners by type, so mapping-selection listeners sit alongside any other
    * listener kinds registered on the component.
    */
   public synchronized void addMappingSelectionListener(MappingSelectionListener l) {

      listenerList.add(MappingSelectionListener.class, l) ;

   }

   public synchronized void removeMappingSelectionListener(MappingSelectionListener l) {

      listenerList.remove(MappingSelectionListener.class, l) ;

   }

   /**
    * The listener array alternates type and listener, so the loop steps by two from the end.
    * Entries of other types are skipped, and the listeners all share the same event object.
    */
   protected void fireMappingSelectionEvent(String[] fullyQualifiedDataItems) {

      Object[] listeners = listenerList.getListenerList() ;
      MappingSelectionEvent e = new MappingSelectionEvent(fullyQualifiedDataItems) ;
      for (int i = listeners.length-2; i >= 0; i -= 2) {
         if (listeners[i] == MappingSelectionListener.class) {
            ((MappingSelectionListener)listeners[i+1]).mappingSelected(e) ;
         }
      }

   }

   /**
    * Adds a reference field for a dragged reusable-mapping field. No target, or the root as
    * target, appends it to the root. A leaf target appends it to the end of that leaf's parent,
    * not after the leaf. A group target puts it first in the group. For example, dropping on a
    * leaf in a group with three children inserts at index 3.
    */
   private void reusableMappingFieldDropped(IFieldNode             fieldNode,
                                            DefaultMutableTreeNode targetNode) {

      undoManager.editWillBePerformed() ;

      DefaultMutableTreeNode rootNode =
            (DefaultMutableTreeNode)(model.getRoot()) ;
      DefaultMutableTreeNode parentNode ;
      if (targetNode != null && targetNode != rootNode) {
         if (targetNode instanceof IOperationLeafParameterNode) {
            parentNode = (DefaultMutableTreeNode)(targetNode.getParent()) ;
         } else {
            parentNode = targetNode ;
         }
      } else {
         parentNode = rootNode ;
      }

      int newNodeIndex = -1 ;
      if (parentNode == rootNode) {
         newNodeIndex = rootNode.getChildCount() ;
      } else if (targetNode instanceof IOperationLeafParameterNode) {
         newNodeIndex = parentNode.getChildCount() ;
      } else {
         newNodeIndex = 0 ;
      }

      // The reference field is always created with direction IN, whatever its position in the
      // tree.
      IOperationParameterNode operationParameterNode =
            operationSelectionPanel.createDefaultReferenceField(fieldNode, parentNode, Direction.IN) ;
      DefaultMutableTreeNode newNode =
            (DefaultMutableTreeNode)operationParameterNode ;
      model.insertNodeInto(newNode, parentNode, newNodeIndex) ;
      JTree tree = treeTable.getTree() ;
      TreePath path = new TreePath(newNode.getPath()) ;
      tree.makeVisible(path) ;
      treeTable.selectRow(tree.getRowForPath(path)) ;

   }

   //=======================================================================
   // Specialized Private Methods
   //=======================================================================

   private class TreeTableSelectionListener implements ListSelectionListener {

      /**
       * Gathers the data-item name of every mapping on every selected leaf, in row order and
       * keeping duplicates. Selected groups contribute nothing. The result is published, and the
       * menu state is refreshed afterwards.
       */
      public void valueChanged(ListSelectionEvent e) {

         if (isMappingSelectionEventFiringEnabled) {
            ArrayList buffer = null ;
            JTree tree = treeTable.getTree() ;
            int[] rows = treeTable.getSelectedRows() ;
            int rowCount = rows == null ? 0 : rows.length ;
            for (int i=0; i < rowCount; i++) {
               Object obj = tree.getPathForRow(rows[i]).getLastPathComponent() ;
               if (obj instanceof IOperationLeafParameterNode) {

                  IOperationLeafParameterNode leafNode = (IOperationLeafParameterNode)obj ;
                  FieldMapping[] fieldMappings = leafNode.getFieldMappings() ;
                  int fieldMappingCount = fieldMappings == null ? 0 : fieldMappings.length ;

                  for (int j=0; j < fieldMappingCount; j++) {
                     if (buffer == null) {
                        buffer = new ArrayList() ;
                     }
                     buffer.add(fieldMappings[j].getFullyQualifiedDataItemName()) ;
                  }
               }
            }
            // The buffer is created lazily, so no selected mappings leaves it null and the shared
            // empty array is sent instead.
            int size = buffer == null ? 0 : buffer.size() ;
            String[] fullyQualifiedDataItems = null ;
            if (size == 0) {
               fullyQualifiedDataItems = EMPTY_DATA_ITEM_SELECTION ;
            } else {
               fullyQualifiedDataItems = new String[size] ;
               for (int i=0; i < size; i++) {
                  fullyQualifiedDataItems[i] = (String)(buffer.get(i)) ;
               }
            }
            fireMappingSelectionEvent(fullyQualifiedDataItems) ;

            // The menu is set up once the current event has been processed.
            SwingUtilities.invokeLater(new Runnable() {
               public void run() {
                  // Runs later on the event thread and rebuilds the field menu from the panel's
                  // enabled checks; menuToolBarControls must be set by then.
                  menuToolBarControls.setupFieldMenu(InterfaceFieldsPanel.this) ;
               }
            }) ;
         }

      }

   }

   /**
    * One renderer instance paints every tree cell and picks the icon by node type; the icons are
    * loaded lazily from resource-bundle file names.
    */
   private static class OperationsTreeCellRenderer extends DefaultTreeCellRenderer {

      private Icon leafFieldIcon ;
      private Icon fieldGroupIcon ;

      //-------------------------------------------------------------

      private final InterfaceFieldsPanel panel;

      //-------------------------------------------------------------

      public OperationsTreeCellRenderer(InterfaceFieldsPanel panel) {
         super() ;
         this.panel = panel;
      }

      /**
       * Resolved through ImtkResources.class, so a name without a leading slash is looked up relative
       * to com/norberen/imtk.
       */
      private Icon getImageIcon(String filename) {
         return new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(filename),
                              null);
      }

      public Icon getLeafFieldIcon() {
         // Loaded on first use and cached, so the image is read at most once per renderer.
         if (leafFieldIcon == null) {
            leafFieldIcon =
                  getImageIcon(getString("imtk.wizard.images.leafField")) ;
         }

         return leafFieldIcon ;
      }

      public Icon getFieldGroupIcon() {
         if (fieldGroupIcon == null) {
            fieldGroupIcon =
                  getImageIcon(getString("imtk.wizard.images.fieldGroup")) ;
         }

         return fieldGroupIcon ;
      }

      public Component getTreeCellRendererComponent(JTree tree,
                                                    Object value,
                                                    boolean sel,
                                                    boolean expanded,
                                                    boolean leaf,
                                                    int row,
                                                    boolean hasFocus) {

         // The renderer is reused for every cell, so the icon is set on each call. The final
         // branch restores the default leaf icon so a field icon does not carry over to other node
         // types.
         if (value instanceof IOperationLeafParameterNode) {
            setLeafIcon(getLeafFieldIcon()) ;
         } else if (value instanceof IOperationParameterGroupNode) {
            // Group nodes use the same icon whether they are open, closed or empty.
            setOpenIcon(getFieldGroupIcon()) ;
            setClosedIcon(getFieldGroupIcon()) ;
            setLeafIcon(getFieldGroupIcon()) ;
         } else {
            setLeafIcon(getDefaultLeafIcon()) ;
         }

         return super.getTreeCellRendererComponent(tree,
                                                   value,
                                                   sel,
                                                   expanded,
                                                   leaf,
                                                   row,
                                                   hasFocus) ;

      }

   }

   /**
    * Tree table for the panel that holds its own cut clipboard and lazily built popup menu. Drag
    * and drop and structural edits are handled here, while shared state such as the model, the
    * undo manager and the sibling panels is reached through the panel reference.
    */
   private static class FieldsTable extends BasicTreeTable {

      private PanelPopupMenu         popupMenu ;
      private TreeNodeClipboard clipboard ;
      private final InterfaceFieldsPanel panel;

      public FieldsTable(InterfaceFieldsPanel             panel, 
                         MappingFlavor                    mappingFlavor,
                         IOperationNode                   initialOperationNode,
                         OperationsTreeCellRenderer       treeCellRenderer) {

         super(panel, new InterfaceFieldsModel(mappingFlavor.getTypeMapper(), initialOperationNode),
               treeCellRenderer, true, true) ;
         this.panel = panel;

         // Holds cut nodes until pasteFields inserts them and clears it.
         clipboard = new TreeNodeClipboard() ;

         setDefaultColumnWidths() ;

         addKeyListener(new TreeTableKeyListener(panel)) ;

         // panel.new creates the inner listener bound to this panel, so it can read the panel's
         // firing flag and menu controls.
         getSelectionModel().addListSelectionListener(panel.new TreeTableSelectionListener()) ;

         TreeTableAcceleratorListener acceleratorListener = panel.new TreeTableAcceleratorListener() ;
         // WHEN_FOCUSED means the cut and paste keystrokes act only while this table has keyboard
         // focus.
         registerKeyboardAction(acceleratorListener,
                                CUT_ACTION_COMMAND,
                                KeyStroke.getKeyStroke(getString("imtk.ide.editorMenu.cut.accelerator")),
                                JComponent.WHEN_FOCUSED) ;
         registerKeyboardAction(acceleratorListener,
                                PASTE_ACTION_COMMAND,
                                KeyStroke.getKeyStroke(getString("imtk.ide.editorMenu.paste.accelerator")),
                                JComponent.WHEN_FOCUSED) ;

      }

      /**
       * Gives columns 1 to 3 a shared minor width with a range from 0 to 500 and the default
       * header renderer, and leaves the tree column as it is. The model must therefore provide at
       * least four columns.
       */
      private void setDefaultColumnWidths() {

         TableColumnModel tableColumnModel = getTableHeader().getColumnModel() ;
         TableColumn tableColumn ;
         for (int i=1; i <= 3 ; i++) {
            tableColumn = tableColumnModel.getColumn(i) ;
            tableColumn.setHeaderRenderer(getTableHeader().getDefaultRenderer()) ;
            tableColumn.setMinWidth(0) ;
            tableColumn.setMaxWidth(500) ;
            tableColumn.setPreferredWidth(BasicTitledPanel.MINOR_TABLE_COLUMN_WIDTH) ;
            tableColumn.setWidth(BasicTitledPanel.MINOR_TABLE_COLUMN_WIDTH) ;
         }

      }

      /**
       * A row with no path, such as -1 for no selection, gives a null object and so false.
       */
      public boolean isGroup (int row) {

         JTree tree = this.getTree() ;
         TreePath path = tree.getPathForRow(row) ;
         Object obj = path == null ? null : path.getLastPathComponent() ;
         if (obj instanceof IOperationParameterGroupNode) return true ;
         return false ;

      }

      public boolean isLeaf (int row) {

         JTree tree = this.getTree() ;
         TreePath path = tree.getPathForRow(row) ;
         Object obj = path == null ? null : path.getLastPathComponent() ;
         if (obj instanceof IOperationLeafParameterNode) return true ;
         return false ;

      }

      /**
       * Checks only the first selected row, so a mixed selection reports on that row alone.
       */
      public boolean isLeafFieldSelected() {

         int row = getSelectedRow() ;
         return isLeaf (row) ;

      }

      public boolean isFieldGroupSelected() {

         int row = getSelectedRow() ;
         return isGroup (row) ;

      }

      /**
       * Cut needs at least one selected row and is refused as soon as any selected leaf is a
       * reference field.
       */
      public boolean isCutEnabled() {

         int[] rows = getSelectedRows() ;
         int count = rows == null ? 0 : rows.length ;
         if (count == 0) return false ;

         JTree tree = getTree() ;
         for (int i=0; i < count; i++) {
            Object obj = tree.getPathForRow(rows[i]).getLastPathComponent() ;
            if (obj instanceof IOperationLeafParameterNode) {
               IOperationLeafParameterNode leafNode = (IOperationLeafParameterNode)obj ;
               if (leafNode.getRef() != null) {
                  return false ;
               }
            }
         }
         return true ;

      }

      /**
       * Paste needs clipboard content and at most one selected row, because a single row, or none
       * for the root, defines the destination.
       */
      public boolean isPasteEnabled() {

         if (!clipboard.isPasteEnabled()) return false ;

         int[] rows = getSelectedRows() ;
         int count = rows == null ? 0 : rows.length ;
         if (count > 1) return false ;

         return true ;

      }

      public void createInputField(IDataItemNode dataItemNode) {
         createDefaultFields(dataItemNode, null, Direction.IN) ;
      }

      public void createInputField(IDataItemNode dataItemNode, TreeNode destination) {
         createDefaultFields(dataItemNode, destination, Direction.IN) ;
      }

      public void createOutputField(IDataItemNode dataItemNode) {
         createDefaultFields(dataItemNode, null, Direction.OUT) ;
      }

      /**
       * Takes an undo snapshot, replaces the clipboard's contents with the selected nodes detached
       * from the tree, and then clears the selection.
       */
      public void cutFields() {

         panel.undoManager.editWillBePerformed() ;

         clipboard.clear() ;

         JTree tree = getTree() ;
         DefaultTreeModel treeMode = (DefaultTreeModel)(tree.getModel()) ;
         int[] rows = getSelectedRows() ;
         int count = rows == null ? 0 : rows.length ;
         ArrayList nodesToBeRemoved = new ArrayList() ;
         for (int i=0; i < count; i++) {
            // Nodes are collected before any removal, because removing rows shifts the row indices
            // of the later ones.
            nodesToBeRemoved.add(tree.getPathForRow(rows[i]).getLastPathComponent()) ;
         }
         for (int i=0; i < count; i++) {
            Object obj = nodesToBeRemoved.get(i) ;
            if (obj instanceof DefaultMutableTreeNode) {
               DefaultMutableTreeNode node = (DefaultMutableTreeNode)obj ;
               treeMode.removeNodeFromParent(node) ;
               // The clipboard keeps the detached nodes in selection order; pasteFields reinserts
               // them in that order.
               clipboard.addContent(node) ;
            }
         }

         clearSelection() ;

      }

      /**
       * The destination is the root when no row is selected. A selected group receives the nodes
       * at its start, and a selected leaf receives them right after itself in its parent. For
       * example, with a leaf at index 3, two clipboard nodes go to indices 4 and 5.
       */
      public void pasteFields() {

         panel.undoManager.editWillBePerformed() ;

         JTree tree = getTree() ;
         DefaultTreeModel treeModel =
               (DefaultTreeModel)(tree.getModel()) ;
         DefaultMutableTreeNode rootNode =
               (DefaultMutableTreeNode)(treeModel.getRoot()) ;
         boolean addToRootNode = getSelectedRowCount() == 0 ;
         DefaultMutableTreeNode destination = addToRootNode ?
               rootNode :
               (DefaultMutableTreeNode)(tree.getSelectionPath().getLastPathComponent()) ;
         DefaultMutableTreeNode parentNode ;
         int indexOffset = -1 ;
         if (addToRootNode) {
            parentNode = rootNode ;
            indexOffset = rootNode.getChildCount() ;
         } else if (destination instanceof IOperationParameterGroupNode) {
            parentNode = destination ;
            indexOffset = 0 ;
         } else {
            parentNode = (DefaultMutableTreeNode)(destination.getParent()) ;
            indexOffset = panel.model.getIndexOfChild(parentNode, destination) + 1 ;
         }
         ArrayList contents = clipboard.getContents() ;
         int count = contents.size() ;
         for (int i=0; i < count; i++) {
            DefaultMutableTreeNode currentNode =
                  (DefaultMutableTreeNode)(contents.get(i)) ;
            // Only nodes pasted at the top level get a default direction; nodes pasted into groups
            // keep a null direction.
            if (addToRootNode) {
               IOperationParameterNode parameterNode =
                     (IOperationParameterNode)currentNode ;

               // Set the direction of the field if it's null.
               if (parameterNode.getDirection() == null) {
                  parameterNode.setDirection(Direction.IN) ;
               }
            }
            // Adding i to the start index keeps the clipboard order in the destination.
            treeModel.insertNodeInto(currentNode,
                                     parentNode,
                                     indexOffset + i) ;
         }
         tree.expandPath(new TreePath(parentNode.getPath())) ;
         // Reads the first clipboard node, so the clipboard must not be empty; isPasteEnabled
         // checks this through clipboard.isPasteEnabled.
         DefaultMutableTreeNode firstContent =
               (DefaultMutableTreeNode)(contents.get(0)) ;
         TreePath pathToSelect = new TreePath(firstContent.getPath()) ;
         tree.expandPath(pathToSelect) ;
         int row = tree.getRowForPath(pathToSelect) ;
         setRowSelectionInterval(row, row) ;

         // Clearing the clipboard after pasting means each cut can be pasted only once.
         clipboard.clear() ;

      }

      public void showPropertiesDialog() {

         panel.showPropertiesDialog() ;

      }

      //----------------------------------------------------------------------
      // DragGestureListener Interface
      //----------------------------------------------------------------------

      public void dragGestureRecognized(DragGestureEvent e) {

         // A drag starts only when rows are selected, and the node dragged is the one under the
         // drag origin rather than the selection.
         int[] rows = getSelectedRows() ;
         int count = rows == null ? 0 : rows.length ;
         if (count == 0) return ;

         Point dragOrigin = e.getDragOrigin() ;
         TreePath path = tree.getPathForLocation(dragOrigin.x, dragOrigin.y) ;
         if (path != null) {
            Object userObject = path.getLastPathComponent() ;
            // Only parameter nodes are draggable from this table; the root operation node is not.
            if (userObject instanceof IOperationParameterNode) {
               ObjectTransferable transferrable =
                     ObjectTransferable.getInstance(userObject) ;
               getDragSource().startDrag(e,
                                         null,
                                         transferrable,
                                         this) ;
            }
         }

      }

      //----------------------------------------------------------------------
      // DropTargetListener Interface
      //----------------------------------------------------------------------

      public void dragOver(DropTargetDragEvent e) {

         // While the cursor moves, the selection is used to show the drop target, so
         // mapping-selection publishing is off for the duration of this method.
         panel.isMappingSelectionEventFiringEnabled = false ;

         boolean acceptDragOver = false ;
         boolean isRowCalculated = false ;
         DefaultMutableTreeNode draggedNode ;
         DefaultMutableTreeNode targetNode ;
         int row = -1 ;

         // Data items are always accepted. Parameter nodes are accepted unless the row under the
         // cursor lies inside the dragged node. Reusable-mapping fields are accepted only when
         // they are top-level.
         Object data = ObjectTransferable.getCurrentTransferrable().getTransferData() ;
         if (data instanceof IDataItemNode) {
            acceptDragOver = true ;
         } else if (data instanceof IOperationParameterNode) {
            draggedNode = (DefaultMutableTreeNode)data ;
            Point location = e.getLocation() ;
            // The row is looked up only when the drag is over this table; anywhere else it is -1.
            row = e.getDropTargetContext().getComponent() == this ?
                  rowAtPoint(location) :
                  -1 ;
            isRowCalculated = true ;
            targetNode = null ;
            // Row -1 means the empty area, which drop treats as the root, so it is accepted.
            if (row == -1) {
               acceptDragOver = true ;
            } else {
               targetNode = (DefaultMutableTreeNode)(tree.getPathForRow(row).getLastPathComponent()) ;
               if (!isDraggedToChild(draggedNode, targetNode)) {
                  acceptDragOver = true ;
               }
            }
         } else if (data instanceof IFieldNode) {
            IFieldNode fieldNode = (IFieldNode)data ;
            if (fieldNode.isTopLevelNode()) {
               acceptDragOver = true ;
            }
         }

         if (acceptDragOver) {
            if (!isRowCalculated) {
               Point location = e.getLocation() ;
               row = e.getDropTargetContext().getComponent() == this ?
                     rowAtPoint(location) :
                     -1 ;
            }
            // Selecting the row under the cursor highlights the drop target; with row -1 the
            // selection is just cleared.
            if (getSelectedRow() != row) {
               clearSelection() ;
               if (row >= 0) {
                  getSelectionModel().setSelectionInterval(row, row) ;
               }
            }
            e.acceptDrag(DnDConstants.ACTION_MOVE) ;
         } else {
            if (getSelectedRow() != -1) {
               clearSelection() ;
            }
            e.rejectDrag() ;
         }

         panel.isMappingSelectionEventFiringEnabled = true ;

      }

      /**
       * Routes dropped data by type: a data item becomes a new input field, a parameter node is
       * moved, and a reusable-mapping field becomes a reference field. The drop is completed as
       * successful once a known type is recognised; otherwise it is completed as failed and
       * rejected.
       */
      public void drop(DropTargetDropEvent e) {

         boolean isDropped = false ;
         try {
            Transferable transferable = e.getTransferable() ;
            if (transferable.isDataFlavorSupported(ObjectDataFlavor.instance)) {
               Point location = e.getLocation() ;
               // A drop outside this table gets a null path, which each handler treats as the
               // root.
               TreePath path = e.getDropTargetContext().getComponent() == this ?
                     tree.getPathForLocation(location.x, location.y) :
                     null ;
               Object data = transferable.getTransferData(ObjectDataFlavor.instance) ;
               TreeNode targetNode = path == null ? null : (TreeNode)(path.getLastPathComponent()) ;
               if (data instanceof IDataItemNode ) {
                  isDropped = true ;
                  dataItemNodeDropped((IDataItemNode)data, targetNode) ;
               } else if (data instanceof IOperationParameterNode) {
                  isDropped = true ;
                  if (targetNode == null) {
                     // An empty target means the root, so moved nodes land at the top level.
                     targetNode = (DefaultMutableTreeNode)(tree.getModel().getRoot()) ;
                  }
                  // Dropping a node onto itself is recognised as a drop but moves nothing.
                  if (data != targetNode) {
                     parameterNodeDropped((DefaultMutableTreeNode)data, (DefaultMutableTreeNode)targetNode) ;
                  }
               } else if (data instanceof IFieldNode) {
                  isDropped = true ;
                  panel.reusableMappingFieldDropped((IFieldNode)data, (DefaultMutableTreeNode)targetNode) ;
               }
            }
         } catch (Exception ex) {
         }

         if (isDropped) {
            e.getDropTargetContext().dropComplete(true) ;
         } else {
            e.getDropTargetContext().dropComplete(false) ;
            e.rejectDrop() ;
         }

      }

      /**
       * Walks upward from the target and returns true if the dragged node is one of its ancestors.
       * For example, dragging group G over one of G's leaves is refused. The target itself is not
       * compared, so dropping G onto G passes here and is skipped in drop instead.
       */
      private boolean isDraggedToChild(TreeNode draggedNode,
                                       TreeNode targetNode) {

         if (targetNode == null) return false ;

         boolean isDraggedToChild = false ;
         TreeNode current = targetNode ;
         do {
            TreeNode parent = current.getParent() ;
            if (parent == draggedNode) {
               isDraggedToChild = true ;
               break ;
            }
            current = parent ;
         } while (current != null) ;

         return isDraggedToChild ;

      }

      //-------------------------------------------------------------------
      // Popup Menu Methods
      //-------------------------------------------------------------------

      public JPopupMenu getPopupMenu(int[] rows) {

         // The popup is built once and reused, and its item states are refreshed every time it is
         // requested.
         if (popupMenu == null) {
            popupMenu = new PanelPopupMenu(panel) ;
         }
         popupMenu.setStates(rows) ;
         return popupMenu ;

      }

      //-------------------------------------------------------------------
      // General Private Methods
      //-------------------------------------------------------------------

      private void createDefaultFields(IDataItemNode dataItemNode,
                                       TreeNode      destination,
                                       Direction     direction) {

         // Placement follows the same rules as reusableMappingFieldDropped: null appends to the
         // root, a leaf appends to the end of its parent, and a group gets the new node at index
         // 0.
         DefaultMutableTreeNode rootNode =
               (DefaultMutableTreeNode)(panel.model.getRoot()) ;
         DefaultMutableTreeNode parentNode ;
         if (destination == null) {
            parentNode = rootNode ;
         } else if (destination instanceof IOperationLeafParameterNode) {
            parentNode = (DefaultMutableTreeNode)(destination.getParent()) ;
         } else {
            parentNode = (DefaultMutableTreeNode)destination ;
         }

         int newNodeIndex = -1 ;
         if (destination == null) {
            newNodeIndex = rootNode.getChildCount() ;
         } else if (destination instanceof IOperationLeafParameterNode) {
            newNodeIndex = parentNode.getChildCount() ;
         } else {
            newNodeIndex = 0 ;
         }

         IOperationParameterNode operationParameterNode = null ;
         // A data item with children cannot become a group when the flavor disables groups. It is
         // turned into a reusable mapping instead, and a reference field to that mapping is
         // created.
         if (dataItemNode.getDataItemChildCount() > 0 &&
             !panel.mappingFlavor.isOperationParameterGroupEnabled()) {

            IFieldNode fieldNode =
                  panel.reusableMappingsPanel.createDefaultReusableMappings(dataItemNode, null) ;
            operationParameterNode =
                  panel.operationSelectionPanel.createDefaultReferenceField(fieldNode, parentNode, direction) ;

         } else {

            operationParameterNode =
                  panel.operationSelectionPanel.createDefaultInterfaceFields(dataItemNode,
                                                                             parentNode,
                                                                             direction,
                                                                             panel.isCobolOccursMappingFeatureEnabled) ;
            // createDefaultInterfaceFields may return null, in which case nothing is recorded or
            // inserted.
            if (operationParameterNode != null) {
               panel.undoManager.editWillBePerformed() ;
            }

         }

         // A new node is inserted, made visible and selected only when one was created.
         if (operationParameterNode != null) {

            DefaultMutableTreeNode newNode =
                  (DefaultMutableTreeNode)operationParameterNode ;
            panel.model.insertNodeInto(newNode, parentNode, newNodeIndex) ;
            JTree tree = getTree() ;
            TreePath path = new TreePath(newNode.getPath()) ;
            tree.makeVisible(path) ;
            selectRow(tree.getRowForPath(path)) ;

         }

      }

      private void dataItemNodeDropped(IDataItemNode dataItemNode,
                                       TreeNode      destination) {

         // Dropped data items always become input fields at the drop location.
         createInputField(dataItemNode, destination) ;

      }

      /**
       * Detaches the dragged node first and then inserts it at the target. A leaf target places it
       * right after that leaf, a group target places it first in the group, and the root appends
       * it. Because the index is taken after removal, dragging a onto b in [a, b, c] gives [b, a,
       * c].
       */
      private void parameterNodeDropped(DefaultMutableTreeNode dataNode,
                                        DefaultMutableTreeNode destination) {

         panel.undoManager.editWillBePerformed() ;

         DefaultMutableTreeNode targetNode = destination ;
         JTree tree = getTree() ;
         DefaultTreeModel model =
               (DefaultTreeModel)(tree.getModel()) ;
         // Removing first means a move within the same parent is computed from the post-removal
         // indices.
         model.removeNodeFromParent(dataNode) ;
         DefaultMutableTreeNode rootNode =
               (DefaultMutableTreeNode)(model.getRoot()) ;
         boolean addToRootNode = targetNode == rootNode ;
         IOperationParameterNode parameterNode =
               (IOperationParameterNode)dataNode ;
         if (addToRootNode) {

            // Set the direction of the field if it's null.
            if (parameterNode.getDirection() == null) {
               parameterNode.setDirection(Direction.IN) ;
            }
            model.insertNodeInto(dataNode,
                                 targetNode,
                                 targetNode.getChildCount()) ;

         } else if (targetNode instanceof IOperationLeafParameterNode) {

            DefaultMutableTreeNode newTargetNode =
                  (DefaultMutableTreeNode)(targetNode.getParent()) ;

            // Set the direction of the field to "in" if it's null and the target
            // node's parent is the root.
            if (parameterNode.getDirection() == null &&
                newTargetNode == rootNode) {
               parameterNode.setDirection(Direction.IN) ;
            }

            model.insertNodeInto(dataNode,
                                 newTargetNode,
                                 model.getIndexOfChild(newTargetNode, targetNode) + 1) ;
         } else if (targetNode instanceof IOperationParameterGroupNode) {

            // A group target receives the node as its first child, and the direction is left as it
            // is.
            model.insertNodeInto(dataNode, targetNode, 0) ;
         }
         TreePath path = new TreePath(dataNode.getPath()) ;
         tree.makeVisible(path) ;
         selectRow(tree.getRowForPath(path)) ;

      }

   }

   /**
    * Inner class so that the accelerator handlers call this panel's checks and commands; each
    * action runs only if its enabled check passes at key time.
    */
   private class TreeTableAcceleratorListener implements ActionListener {

      public void actionPerformed(ActionEvent e) {

         String actionCommand = e.getActionCommand() ;
         if (actionCommand.equals(CUT_ACTION_COMMAND)) {
            if (isCutEnabled()) {
               cutFields() ;
            }
         } else if (actionCommand.equals(PASTE_ACTION_COMMAND)) {
            if (isPasteEnabled()) {
               pasteFields() ;
            }
         }

      }

   }

   /**
    * Runs the confirmed delete when Delete is pressed on the table with at least one row selected.
    */
   private static class TreeTableKeyListener extends KeyAdapter {

      //----------------------------------------------------------------------
      // KeyListener Interface
      //----------------------------------------------------------------------

      private final InterfaceFieldsPanel panel;

      private TreeTableKeyListener(InterfaceFieldsPanel panel) {
         this.panel = panel;
      }

      public void keyPressed(KeyEvent e) {

         int keyCode = e.getKeyCode() ;
         if (keyCode == KeyEvent.VK_DELETE &&
             panel.isDeleteEnabled()) {
            panel.deleteFields() ;
         }

      }

   }

   /**
    * Context menu whose items mirror the panel's commands. Item states are recomputed from the
    * panel's checks each time the menu is fetched, and clicks are dispatched back to the panel.
    */
   private static class PanelPopupMenu extends JPopupMenu
                                       implements ActionListener {

      //==========================================================================
      // Data Members
      //==========================================================================

      private JMenuItem newFieldMenuItem ;
      private JMenuItem newFieldGroupMenuItem ;
      private JMenuItem cutMenuItem ;
      private JMenuItem pasteMenuItem ;
      private JMenuItem removeMenuItem ;
      private JMenuItem groupMenuItem ;
      private JMenuItem ungroupMenuItem ;
      private JMenuItem showMappingsMenuItem ;
      private JMenuItem showPropertiesMenuItem ;

      //-------------------------------------------------------------

      private final InterfaceFieldsPanel panel;

      //==========================================================================
      // Constructors
      //==========================================================================

      public PanelPopupMenu(InterfaceFieldsPanel panel) {

         super() ;
         this.panel = panel;

         newFieldMenuItem =
               addMenuItem("imtk.ide.editorMenu.newInterfaceField",
                           "imtk.popup.field.new",
                           "NewInterfaceFieldPopupMenuItem") ;
         newFieldGroupMenuItem =
               addMenuItem("imtk.ide.editorMenu.newInterfaceFieldGroup",
                           "imtk.popup.field.newGroup",
                           "NewInterfaceFieldGroupPopupMenuItem") ;
         addSeparator() ;
         cutMenuItem =
               addMenuItem("imtk.ide.editorMenu.cut",
                           "imtk.popup.field.cut",
                           "CutInterfaceFieldPopupMenuItem") ;

         pasteMenuItem =
               addMenuItem("imtk.ide.editorMenu.paste",
                           "imtk.popup.field.paste",
                           "PasteInterfaceFieldPopupMenuItem") ;
         removeMenuItem =
               addMenuItem("imtk.ide.editorMenu.delete",
                           "imtk.popup.field.delete",
                           "DeleteInterfaceFieldPopupMenuItem") ;
         addSeparator() ;
         groupMenuItem =
               addMenuItem("imtk.ide.editorMenu.group",
                           "imtk.popup.field.group",
                           "GroupInterfaceFieldPopupMenuItem") ;
         ungroupMenuItem =
               addMenuItem("imtk.ide.editorMenu.unGroup",
                           "imtk.popup.field.ungroup",
                           "UngroupInterfaceFieldPopupMenuItem") ;
         addSeparator() ;
         showMappingsMenuItem =
               addMenuItem("imtk.ide.editorMenu.mappings",
                           "imtk.popup.field.mappings",
                           "ShowInterfaceFieldMappingsPopupMenuItem") ;
         addSeparator() ;
         showPropertiesMenuItem =
               addMenuItem("imtk.ide.editorMenu.properties",
                           "imtk.popup.field.properties",
                           "ShowInterfaceFieldPropertiesPopupMenuItem") ;

      }

      private JMenuItem addMenuItem(String keyInResourceFile,
                                    String helpKeyInResourceFile,
                                    String componentName) {

         JMenuItem menuItem = MenuToolBarControls.addMenuItem(this,
                                                              keyInResourceFile,
                                                              panel.helpWindowLauncher,
                                                              helpKeyInResourceFile,
                                                              componentName) ;
         // Items without their own icon get a blank one, so all labels line up.
         if (menuItem.getIcon() == null) {
            menuItem.setIcon(MenuToolBarControls.BLANK_ICON) ;
         }
         menuItem.addActionListener(this) ;

         return menuItem ;

      }

      //==========================================================================
      // Other methods
      //==========================================================================

      public void setStates(int[] rows) {

         // Each item is enabled from the matching panel check, which reads the current table
         // selection rather than the rows argument.
         newFieldMenuItem.setEnabled(panel.isNewFieldEnabled()) ;
         newFieldGroupMenuItem.setEnabled(panel.isNewGroupEnabled()) ;
         cutMenuItem.setEnabled(panel.isCutEnabled()) ;
         pasteMenuItem.setEnabled(panel.isPasteEnabled()) ;
         removeMenuItem.setEnabled(panel.isDeleteEnabled()) ;
         groupMenuItem.setEnabled(panel.isGroupEnabled()) ;
         ungroupMenuItem.setEnabled(panel.isUngroupEnabled()) ;
         showMappingsMenuItem.setEnabled(panel.isMappingDialogEnabled()) ;
         showPropertiesMenuItem.setEnabled(panel.isPropertiesDialogEnabled()) ;

      }

      //==========================================================================
      // ActionListener Interface
      //==========================================================================

      public void actionPerformed(ActionEvent e) {

         // Dispatches by identity of the clicked item to the corresponding panel command.
         Object source = e.getSource() ;
         if (source == newFieldMenuItem) {
            panel.createNewInterfaceField() ;
         } else if (source == newFieldGroupMenuItem) {
            panel.createNewInterfaceFieldGroup() ;
         } else if (source == cutMenuItem) {
            panel.cutFields() ;
         } else if (source == pasteMenuItem) {
            panel.pasteFields() ;
         } else if (source == removeMenuItem) {
            panel.deleteFields() ;
         } else if (source == groupMenuItem) {
            panel.groupSelectedFields() ;
         } else if (source == ungroupMenuItem) {
            panel.ungroupSelectedFields() ;
         } else if (source == showMappingsMenuItem) {
            panel.showMappingDialog() ;
         } else if (source == showPropertiesMenuItem) {
            panel.showPropertiesDialog() ;
         }

      }

   }

}
