package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPointParameter;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.HiddenParameter;
import com.norberen.imtk.xml.simplemfservice.Mapping;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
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
import java.util.HashMap;
import java.util.HashSet;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Holds no operation data of its own: operations live only in the nodes of tree, so callers read
 * them through getOperationNodes and isTopLevelFieldEverUsed and validate them through
 * buildMessages, each of which walks the current model.
 */
public class OperationsPanel extends TitledTreePanel implements IOperationsPanel {
  private JFrame owner;
  private MappingFlavor mappingFlavor;
  private TypeMapper typeMapper;
  private NameMapper nameMapper;
  /**
   * Copied once from the flavor in the constructor; the popup menu and setupActionStates read this
   * copy, so a later change in the flavor does not add or remove the parameter group actions.
   */
  private boolean isOperationParameterGroupEnabled;
  private CustomizingPanel customizingPanel;
  private ICobolProgramPanel cobolProgramPanel;
  private IReusableMappingsPanel typesPanel;
  /**
   * Created last in the constructor and installed with setTree; every public edit and query of the
   * panel is forwarded to it.
   */
  private OperationsTree tree;

  private static String getString(String keyInResourceFile) {
    return MappingResources.getString(keyInResourceFile);
  }

  private static String getString(String keyInResourceFile, ArrayList args) {
    return MappingResources.getString(keyInResourceFile, args);
  }

  
  /**
   * Caches the type mapper, name mapper and group flag from the flavor so the tree reaches them as
   * plain fields; the flavor itself is kept for the dialogs that take it whole.
   */
  public OperationsPanel(JFrame owner, MappingFlavor mappingFlavor, CustomizingPanel customizingPanel, ICobolProgramPanel cobolProgramPanel, IReusableMappingsPanel typesPanel) {
    super(getString("imtk.wizard.customizingPanel.operations"));
    this.owner = owner;
    this.mappingFlavor = mappingFlavor;
    this.typeMapper = mappingFlavor.getTypeMapper();
    this.nameMapper = mappingFlavor.getNameMapper();
    this.isOperationParameterGroupEnabled = mappingFlavor.isOperationParameterGroupEnabled();
    this.customizingPanel = customizingPanel;
    this.cobolProgramPanel = cobolProgramPanel;
    this.typesPanel = typesPanel;
    this.tree = new OperationsTree(this);
    setTree(this.tree);
  }

  /**
   * Refreshes the customizing panel's action states only on the step from unselected to selected,
   * and before super.setSelected so that isSelected() still reports the old state in the test;
   * while the panel stays selected, OperationsTreeSelectionListener keeps them current instead.
   */
  public void setSelected(boolean state) {
    if (!isSelected() && state) {
      tree.setupActionStates();
    }
    super.setSelected(state);
  }

  /**
   * The three change notifications from the neighbouring panels are passed on unchanged; the tree
   * acts on SELECTED for entry points and data items, and on SELECTED, RENAMED and DELETED for
   * top-level fields.
   */
  public void entryPointNodeChanged(EntryPointNodeEvent e) {
    tree.entryPointNodeChanged(e);
  }

  public void dataItemNodeChanged(DataItemNodeEvent e) {
    tree.dataItemNodeChanged(e);
  }

  public void topLevelFieldNodeChanged(TopLevelFieldNodeEvent e) {
    tree.topLevelFieldNodeChanged(e);
  }

  /**
   * Selects the first operation whose name equals name exactly; an unknown name changes nothing
   * and fires no event.
   */
  public void selectOperation(String name) {
    tree.selectOperation(name);
  }

  /**
   * With a null entry point the operation properties dialog decides name and entry point;
   * otherwise the operation is derived from the entry point, reusing the parameters of an
   * operation with the same signature if one exists.
   */
  public void createNewOperation(CobolEntryPoint entryPoint) {
    tree.createNewOperation(entryPoint);
  }

  /**
   * Both creation actions place the new node relative to the current selection and show a
   * properties dialog; the node is only inserted when the dialog is confirmed.
   */
  public void createNewOperationLeafParameter() {
    tree.createNewOperationLeafParameter();
  }

  public void createNewOperationParameterGroup() {
    tree.createNewOperationParameterGroup();
  }  
  
  /**
   * The clipboard actions work on the tree's selection; cut, copy, paste and delete reach private
   * methods of the nested tree, which the enclosing class is allowed to call.
   */
  public void cut() {
    tree.cut();
  }

  public void copy() {
    tree.copy();
  }

  public void paste() {
    tree.paste();
  }

  public void delete() {
    tree.delete();
  }

  /**
   * Starts in-place editing of the selected node; the typed text is applied in
   * OperationsTreeModel.valueForPathChanged.
   */
  public void rename() {
    tree.rename();
  }

  public void showProperties() {
    tree.showProperties();
  }

  
  // ======================= Event handling methods ===========================
  //
  // Act as broadcaster for events
  

  // ActiveOperationNodeChanged
  public synchronized void addActiveOperationNodeChangedListener(ActiveOperationNodeChangedListener l) {
    // Listeners go into the inherited listenerList as pairs of class and listener, so the three
    // event kinds registered here share one list and are told apart by the class entry.
    listenerList.add(ActiveOperationNodeChangedListener.class, l);
  }

  public synchronized void removeActiveOperationNodeChangedListener(ActiveOperationNodeChangedListener l) {
    listenerList.remove(ActiveOperationNodeChangedListener.class, l);
  }

  /**
   * Walks the pair array from its end in steps of two and calls each listener whose class entry
   * matches, so the listener added last is told first. For [A.class, a1, B.class, b1, A.class, a2]
   * the loop starts at index 4 and calls a2, skips b1, then calls a1.
   */
  private void fireActiveOperationNodeChanged(IOperationNode operationNode, TreeNode triggeredNode) {
    Object[] listeners = listenerList.getListenerList();
    ActiveOperationNodeChangedEvent e = new ActiveOperationNodeChangedEvent(operationNode, triggeredNode);
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == ActiveOperationNodeChangedListener.class) {
        ((ActiveOperationNodeChangedListener)listeners[i + 1]).activeOperationNodeChanged(e);
      }
    }
  }  
  

  // OperationNodeChanged
  public synchronized void addOperationNodeListener(OperationNodeListener l) {
    listenerList.add(OperationNodeListener.class, l);
  }  
  
  public synchronized void removeOperationNodeListener(OperationNodeListener l) {
    listenerList.remove(OperationNodeListener.class, l);
  }  
    
  /**
   * Tells each OperationNodeListener first; a SELECTED event then also announces the same node as
   * the active operation and as the triggering node, so a SELECTED with null also broadcasts an
   * active operation of null.
   */
  private void fireOperationNodeChanged(IOperationNode operationNode, int type) {
    Object[] listeners = listenerList.getListenerList();
    OperationNodeEvent e = new OperationNodeEvent(operationNode, type);
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == OperationNodeListener.class) {
        ((OperationNodeListener)listeners[i + 1]).operationNodeChanged(e);
      }
    }
    if (type == OperationNodeEvent.SELECTED) {
      fireActiveOperationNodeChanged(operationNode, (TreeNode)operationNode);
    }
  }  


  // OperationLeafParameterNodeChanged
  public synchronized void addOperationLeafParameterNodeListener(OperationLeafParameterNodeListener l) {
    listenerList.add(OperationLeafParameterNodeListener.class, l);
  }

  public synchronized void removeOperationLeafParameterNodeListener(OperationLeafParameterNodeListener l) {
    listenerList.remove(OperationLeafParameterNodeListener.class, l);
  }
  
  /**
   * Fired with SELECTED from mouse presses and after the leaf parameter dialog closes; a null node
   * tells listeners that no leaf parameter is selected.
   */
  private void fireOperationParameterNodeChanged(IOperationLeafParameterNode operationParameterNode, int type) {
    Object[] listeners = listenerList.getListenerList();
    OperationLeafParameterNodeEvent e = new OperationLeafParameterNodeEvent(operationParameterNode, type);
    for (int i = listeners.length - 2; i >= 0; i -= 2) {
      if (listeners[i] == OperationLeafParameterNodeListener.class) {
        ((OperationLeafParameterNodeListener)listeners[i + 1]).operationParameterNodeChanged(e);
      }
    }
  }    
  
  
  
  
  /**
   * Rebuilds the tree only if program or service is a different object from the last call.
   */
  public void setProgram(CobolProgram program, Service service) {
    tree.setProgram(program, service);
  }
  
  /**
   * Appends to the caller's list in the order described in OperationsTree.buildMessages; nothing
   * already in the list is touched.
   */
  public void buildMessages(ArrayList messages) {
    tree.buildMessages(messages);
  }

  public IOperationNode[] getOperationNodes() {
    return tree.getOperationNodes();
  }

  /**
   * Only direct parameters of each operation are examined; a reference nested in a parameter group
   * is not found.
   */
  public boolean isTopLevelFieldEverUsed(String topLevelFieldName) {
    return tree.isTopLevelFieldEverUsed(topLevelFieldName);
  }
  
  /**
   * All undo points set in this file go to the customizing panel's undo manager, which is looked
   * up on each call.
   */
  private AbstractUndoManager getUndoManager() {
    return customizingPanel.getUndoManager();
  }

  /**
   * Callers invoke this before they change the model or a node, once per single-step change.
   */
  private void editWillBePerformed() {
    getUndoManager().editWillBePerformed();
  }
  
  /**
   * Opens a compound edit; each caller closes it with compoundEditFinished after the last change
   * of the group, as the operation creation, record drop and paste code do.
   */
  public void compoundEditWillBePerformed() {
    getUndoManager().compoundEditWillBePerformed();
  }

  public void compoundEditFinished() {
    getUndoManager().compoundEditFinished();
  }
    
  
  
  /**
   * Owns the tree model, the clipboard and the popup menu, and implements every operation the
   * panel forwards. It is static, so it reaches the panel's collaborators through operationsPanel,
   * and its own nested node and helper classes in turn reach it through their operationsTree
   * field.
   */
  private static class OperationsTree extends DNDTree implements TopLevelFieldNodeListener {
    /**
     * program and service are kept only to detect, by identity, whether setProgram must rebuild
     * the tree.
     */
    private CobolProgram program;
    private Service service;
    /**
     * Invisible root whose children are exactly the OperationNode objects; many methods cast
     * root's children to OperationNode, so nothing else may be inserted at this level. It stays
     * null until the first rebuild in setProgram.
     */
    private DefaultMutableTreeNode root;
    /**
     * Created on first use in getClipBoard; copy stores the selected node objects themselves, and
     * paste makes the actual copies.
     */
    private ObjectClipboard clipboard;
    /**
     * Built on first use and reused; its item states are reset from the node each time
     * getPopupMenu is called.
     */
    private OperationsTreePopupMenu popupMenu;
    private final OperationsPanel operationsPanel;
    
    
    public OperationsTree(OperationsPanel owner) {
      super(true, true);
      this.operationsPanel = owner;
      
      // the root node is not displayed
      setRootVisible(false);
      
      // cell render and cell editor
      OperationsTreeCellRenderer treeCellRenderer = new OperationsTreeCellRenderer(this);
      // The editor takes the renderer so that its editing icon and text offset match what the
      // renderer draws for the same node.
      OperationsTreeCellEditor treeCellEditor = new OperationsTreeCellEditor(this, owner.tree, treeCellRenderer);
      
      setCellRenderer(treeCellRenderer);
      setCellEditor(treeCellEditor);
      // A non-null tool tip text registers the tree with Swing's tool tip manager, which tree
      // cells need before they can show tool tips.
      setToolTipText("");
      // Editing starts enabled; mousePressed then turns it on or off depending on whether the
      // pressed node is an operation, parameter or group.
      setEditable(true);
      
      addMouseListener(new OperationsTreeMouseListener(this));
      addKeyListener(new OperationsTreeKeyListener(this));
      // we need to know when tree selection has changed
      addTreeSelectionListener(new OperationsTreeSelectionListener());
    }
    
    /**
     * Rebuilds the whole tree from the service: one OperationNode per Operation in service order,
     * each holding its parameters, its hidden parameters as preset COBOL values and a copy of its
     * properties. Nothing happens if both arguments are the same objects as before, so repeated
     * calls keep edits made since the last rebuild.
     */
    public void setProgram(CobolProgram program, Service service) {
      try {
        if (this.program != program || this.service != service) {
          this.program = program;
          this.service = service;
          
          // build a new root.
          
          this.root = new DefaultMutableTreeNode(getString("imtk.wizard.customizingPanel.operations"));
          
          // A fresh model for the fresh root; nodes go into it before setModel, so the tree shows
          // the complete result at once.
          DefaultTreeModel model = new OperationsTreeModel(this, root);
          
          Operation[] operationArray;
          
          // A null service leaves the root empty, which paint then shows as the drop hint.
          if (service != null) {
            operationArray = service.getOperations();
            
            int operationCount = operationArray.length;
            
            for (int i = 0; i < operationCount; i++) {
              Operation currentOperation = operationArray[i];
              
              String name = currentOperation.getName();
              String entryPointName = currentOperation.getEntryPoint();
              long exitPoints = currentOperation.getExitPoints();
              HashMap properties = currentOperation.getProperties();
              
              IEntryPointNode entryPointNode = operationsPanel.cobolProgramPanel.getEntryPointNode(entryPointName);
              // An entry point rejected by DictionaryUtil.canBeAOperation is kept as a null name,
              // so the operation still appears but is drawn in error colours by the renderer and
              // reported by buildMessages.
              if (!canBeAOperation(entryPointNode)) {
                // the entry point can not back an operation; still construct the operation,
                // but clear its entry point name so that it gets flagged
                entryPointName = null;
              }
              
              
              HiddenParameter[] hiddenParameters = currentOperation.getHiddenParameters();
              // A null hidden parameter array counts as none and gives an empty preset array
              // rather than null.
              int hiddenParameterCount = hiddenParameters == null ? 0 : hiddenParameters.length;
              PresetCobolValue[] presetCobolValues = new PresetCobolValue[hiddenParameterCount];
              for (int j = 0; j < hiddenParameterCount; j++) {
                presetCobolValues[j] = new PresetCobolValue(hiddenParameters[j].getItem(), hiddenParameters[j].getValue());
              }  
              
              // The constructor links each preset value back to this operation node and clones the
              // property map.
              OperationNode operationNode = new OperationNode(this, name, entryPointName, exitPoints, properties, presetCobolValues);
              
              
              // recursively rebuild the node
              Parameter[] parameterArray = currentOperation.getParameters();
              
              int parameterCount = parameterArray.length;
              
              for (int j = 0; j < parameterCount; j++) {
                Parameter currentParameter = parameterArray[j];
                DefaultMutableTreeNode node = buildTreeNode(currentParameter);
                
                // Index j keeps the service's parameter order; the operation is still detached
                // here, so these inserts only fill the new model.
                model.insertNodeInto(node, operationNode, j);
              }
              
              // Inserted at index i once its parameters are complete, so root's order matches the
              // service's operation order.
              model.insertNodeInto(operationNode, root, i);
            }
          }
          
          setModel(model);
          
          // expand all operation nodes
          if (service != null) {
            // Expanding needs the model installed, so this runs after setModel; only operation
            // paths are expanded here, nested groups are not.
            int count = root.getChildCount();
            for (int i = 0; i < count; i++) {
              DefaultMutableTreeNode node = (DefaultMutableTreeNode)root.getChildAt(i);
              TreePath path = new TreePath(node.getPath());
              expandPath(path);
            }
          }            

        }
      }
      catch (Throwable t) {
        // Any Throwable during the rebuild, runtime errors included, goes to the unexpected error
        // dialog instead of propagating to the caller.
        MappingWizardController.showUnexpectedErrorDialog(this, t);
      }
    }
    
    
    // parameter could be either leaf parameter or paramter group
    private DefaultMutableTreeNode buildTreeNode(Parameter parameter) {
      // A parameter with no child fields, or a null field array, becomes a leaf parameter; any
      // other becomes a group whose children are built recursively.
      DefaultMutableTreeNode childNode = null;
      Field[] childFields = parameter.getFields();
      int childCount = childFields == null ? 0 : childFields.length;
      if (childCount == 0) {
        childNode = buildOperationLeafParameterNode(parameter);
      }
      else {
        childNode = buildOperationParameterGroupNode(parameter);
      }
      return childNode;
    }
    
    private OperationLeafParameterNode buildOperationLeafParameterNode(Parameter parameter) {
      // Built as a plain field first, which gives it direction IN; the parameter's real direction
      // is then set while the node is still detached, so setDirection stores it instead of
      // ignoring it as it would for a node inside a group.
      OperationLeafParameterNode node = buildOperationLeafParameterNode((Field)parameter);
      node.setDirection(parameter.getDirection());
      return node;
    }
    
    /**
     * Builds leaf nodes for top-level parameters and for fields nested in groups alike; nested
     * ones keep IN, which their getDirection never reads because it takes the outermost group's
     * direction.
     */
    private OperationLeafParameterNode buildOperationLeafParameterNode(Field field) {
      // [note] here parameter could also be a field
      
      String fieldName = field.getName();
      String ref = field.getRef();
      String dataType = field.getDataType();
      int occurs = field.getOccurs();
      
      String nodeLabel = fieldName;
      
      OperationLeafParameterNode node = null;
      // Without a ref the leaf maps COBOL data items directly: each Mapping becomes a FieldMapping
      // of item and subscript, and no mappings leave fieldMappings null. With a ref the leaf
      // points at a top-level field group by name and has no data type or mappings.
      if (ref == null) {
        Mapping[] mappings = field.getMappings();
        int mappingCount = mappings == null ? 0 : mappings.length;
        FieldMapping[] fieldMappings = null;
        if (mappingCount > 0) {
          fieldMappings = new FieldMapping[mappingCount];
          for (int k = 0; k < mappingCount; k++) {
            Mapping currentMapping = mappings[k];
            fieldMappings[k] = new FieldMapping(currentMapping.getItem(), currentMapping.getSubscript());
          }
        }
        node = new OperationLeafParameterNode(this, fieldName, dataType, occurs, fieldMappings, Direction.IN, nodeLabel);
      }
      else {
        node = new OperationLeafParameterNode(this, fieldName, ref, occurs, Direction.IN, nodeLabel);
      }
      
      return node;
    }
    
    private OperationParameterGroupNode buildOperationParameterGroupNode(Parameter parameter) {
      // Same two-step construction as for leaf parameters: the group is built with IN, then the
      // parameter's direction replaces it while the group has no parent.
      OperationParameterGroupNode node = buildOperationParameterGroupNode((Field)parameter);
      node.setDirection(parameter.getDirection());
      return node;
    }
    
    private OperationParameterGroupNode buildOperationParameterGroupNode(Field field) {
      String fieldName    = field.getName();
      int occurs          = field.getOccurs();
      OperationParameterGroupNode node = new OperationParameterGroupNode(this, 
                                                                         fieldName, 
                                                                         occurs, 
                                                                         /*direction will be set somewhere else*/Direction.IN);
      
      // Only reached when the field has at least one child, as both callers check first, so
      // childFields is not null here.
      Field[] childFields = field.getFields();
      
      int childCount = childFields.length;
      
      for (int i = 0; i < childCount; i++) {
        Field childField = childFields[i];
        // Each child is again split into leaf or group by whether it has child fields, the same
        // rule as buildTreeNode.
        Field[] grandChildFields = childField.getFields();
        int grandChildCount = grandChildFields == null ? 0 : grandChildFields.length;
        if (grandChildCount == 0) {
          OperationLeafParameterNode childNode = buildOperationLeafParameterNode(childField);
          // Children are added with node.add, not through the model, because this group is not in
          // any model yet; the later insertNodeInto of the top-level parameter brings the whole
          // subtree in.
          node.add(childNode);
        }
        else {
          OperationParameterGroupNode childNode = buildOperationParameterGroupNode(childField);
          node.add(childNode);
        }
      }
      
      return node;
    }
      
    
    private boolean canBeAOperation(IEntryPointNode node) {
      return DictionaryUtil.canBeAOperation(node);
    }
    

    /**
     * Looks the data item up by fully qualified name in the program panel's current program and
     * asks the type mapper for its default type; null when the program has no such item.
     */
    private String getDefaultDataType(String fullyQualifiedDataItemName) {
      CobolDataItem dataItem = operationsPanel.cobolProgramPanel.getCobolProgram().getDataItem(fullyQualifiedDataItemName);
      if (dataItem == null) {
        return null;
      }
      return DictionaryUtil.getDefaultDataType(operationsPanel.typeMapper, dataItem);
    }

    
    public void selectOperation(String operationName) {
      OperationNode operationNode = null;
      
      int operationCount = root.getChildCount();
      for (int i = 0; i < operationCount; i++) {
        OperationNode current = (OperationNode)root.getChildAt(i);
        if (current.getName().equals(operationName)) {
          operationNode = current;
          break;
        }
      }
      
      if (operationNode != null) {
        TreePath path = new TreePath(operationNode.getPath());
        expandPath(path);
        // Selecting a path alone fires no OperationNodeEvent, because the selection listener only
        // refreshes action states, so the event is sent here explicitly.
        setSelectionPath(path);
        operationsPanel.fireOperationNodeChanged(operationNode, OperationNodeEvent.SELECTED);
      }
    }

    
    /**
     * Creates an operation either through the properties dialog (null entry point) or from the
     * entry point's name; either way the result is announced as SELECTED. When the dialog is
     * cancelled the result is null and listeners receive SELECTED with no node.
     */
    public OperationNode createNewOperation(CobolEntryPoint entryPoint) {
      OperationNode operationNode = null;
      
      if (entryPoint == null) {
        operationNode = createNewOperation();
      }
      else {      
        // The name mapper turns the entry point name into the preferred operation name; the
        // 5-argument overload then makes it unique among existing operations.
        String name = operationsPanel.nameMapper.getDefaultOperationName(entryPoint.getName());
        String entryPointName = entryPoint.getName();
        operationNode = createNewOperation(name, entryPointName, 0L, null, null);
      }
      
      operationsPanel.fireOperationNodeChanged(operationNode, OperationNodeEvent.SELECTED);
      
      return operationNode;
    }
      
    
    
    /**
     * Appends warnings and errors in three passes: a warning when there are no operations, then
     * checks of every leaf parameter anywhere in the tree, then per-operation checks of entry
     * point, name, preset values, parameter names and input/output counts. Messages are only
     * added, at the end or in front of their own details, and existing entries of the list are not
     * removed.
     */
    public void buildMessages(ArrayList messages) {
      // Holds the operation names seen so far, so the first occurrence of a name passes and each
      // later one is reported.
      HashSet operationNames = new HashSet();
      
      int operationCount = root.getChildCount();
      
      if (operationCount == 0) {
        ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_WARNING, getString("imtk.wizard.customizingPanel.warningMessages.atLeastOneOperationShouldBeDefined"));
        messages.add(message);
      }
      
      IFieldNode[] topLevelFieldNodes = operationsPanel.typesPanel.getTopLevelFieldNodes();
      int topLevelFieldCount = topLevelFieldNodes.length;
      
      // All leaf parameters of all operations, including those nested in groups, in depth-first
      // order.
      IOperationLeafParameterNode[] parameterNodes = getLeafParameterNodes();
      int parameterNodeCount = parameterNodes.length;
      
      for (int j = 0; j < parameterNodeCount; j++) {
        IOperationParameterNode parameterNode = parameterNodes[j];
        String parameterName = parameterNode.getName();
        
        if (parameterNode instanceof IOperationLeafParameterNode) {
          IOperationLeafParameterNode leafParameterNode = (IOperationLeafParameterNode)parameterNode;
        
          String    ref           = leafParameterNode.getRef();
          Direction direction     = parameterNode.getDirection();
          FieldMapping[] fieldMappings = leafParameterNode.getFieldMappings();
          
          // A ref makes the parameter stand for a top-level field group of the types panel; the
          // group's own leaf fields are then checked against this operation's entry point.
          if (ref != null) {
            
            // find the referenced top level field node
            
            IFieldNode refFieldNode = null;
            
            // Exact, case-sensitive name match against the top-level fields the types panel lists
            // now; the first match wins.
            for (int k = 0; k < topLevelFieldCount; k++) {
              if (topLevelFieldNodes[k].getName().equals(ref)) {
                refFieldNode = topLevelFieldNodes[k];
                break;
              }
            }
            
            
            if (refFieldNode == null) {
              ArrayList args = new ArrayList(1);
              args.add(parameterName);
              ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.customizingPanel.errorMessages.notAssociatedWithFieldGroup", args));
              messages.add(message);
            }
            else {
              // this is a field group
              // so lets check all leaf fields associated with referenced field group
             
              IOperationNode operationNode = parameterNode.getOperationNode();
              // The owning operation's entry point is what each mapped data item of the referenced
              // group must be used by.
              String entryPointName = operationNode.getEntryPointName();
              
              ILeafFieldNode[] propertyNodes = operationsPanel.typesPanel.getLeafFieldNodes(refFieldNode);
              
              int propertyNodeCount = propertyNodes.length;
              
              for (int l = 0; l < propertyNodeCount; l++) {
                ILeafFieldNode propertyNode = propertyNodes[l];
                String propertyName = propertyNode.getName();
                
                // The size before validation marks where this field's detail messages start.
                int oldMessageCount = messages.size();
                
                int[] occursDimensions = propertyNode.getOccursDimensions();
                // Only IN counts as input for the validator; IO and OUT parameters both pass
                // false. The occurs dimensions come from the field node of the types panel, not
                // from this parameter.
                FieldMappingValidator fieldMappingValidator = new LeafFieldMappingValidator(operationsPanel.cobolProgramPanel.getCobolProgram(), occursDimensions, direction == Direction.IN);
                
                fieldMappingValidator.buildMessagesForFieldMappings(messages, propertyNode.getFieldMappings());
                
                int newMessageCount = messages.size();
                // If the validator added anything, a summary error naming the field is inserted at
                // the old size, that is in front of its details. With 3 messages before and 2
                // added, the summary lands at index 3 and the details move to 4 and 5.
                if (newMessageCount > oldMessageCount) {
                  ArrayList args = new ArrayList(1);
                  args.add(propertyName);
                  ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.customizingPanel.errorMessages.fieldContainsInvaildCobolDataItemMappings", args));
                  messages.add(oldMessageCount, message);
                }
                
                IDataItemNode[] dataItemNodes = propertyNode.getDataItemNodes();
                // A null result from the field node counts as no mapped data items.
                int dataItemNodeCount = dataItemNodes == null ? 0 : dataItemNodes.length;
                for (int m = 0; m < dataItemNodeCount; m++) {
                  IDataItemNode dataItemNode = dataItemNodes[m];
                  String fullyQualifiedName = dataItemNode.getFullyQualifiedName();
                  // entry point, data item association
                  // only checked for data items with a fully qualified name
                  if (fullyQualifiedName != null) {
                    // An item not used by the owning operation's entry point is an error whose
                    // arguments are field, operation, data item name and entry point, in that
                    // order.
                    boolean isUsed = operationsPanel.cobolProgramPanel.isUsedByEntryPoint(entryPointName, fullyQualifiedName);
                    if (!isUsed) {
                      ArrayList args = new ArrayList(4);
                      args.add(propertyNode.getName());
                      args.add(operationNode.getName());
                      args.add(dataItemNode.getDataItem().getName());
                      args.add(entryPointName);
                      ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.customizingPanel.errorMessages.incompatiableField", args));
                      messages.add(message);
                    }
                  }
                }
              }
            }
          }
          else {
            // this is a field associated with some CobolDataItem(s)

            // scalar operation parameter checking
            int fieldMappingCount = fieldMappings == null ? 0 : fieldMappings.length;
            // A directly mapped leaf with no mappings is an error; the validator still runs below
            // on the empty or null array.
            if (fieldMappingCount == 0) {
              ArrayList args = new ArrayList(1);
              args.add(parameterName);
              ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.customizingPanel.errorMessages.operationParameterNoCobolDataItemAssociations", args));
              messages.add(message);
            }
            
            // Same summary-before-details pattern as for field groups, but the summary names the
            // parameter and the occurs dimensions come from this leaf and its enclosing groups.
            int oldMessageCount = messages.size();
            
            int[] occursDimensions = leafParameterNode.getOccursDimensions();
            // As above, only direction IN makes the validator treat the mappings as input.
            FieldMappingValidator fieldMappingValidator = new LeafFieldMappingValidator(operationsPanel.cobolProgramPanel.getCobolProgram(), occursDimensions, direction == Direction.IN);
            fieldMappingValidator.buildMessagesForFieldMappings(messages, fieldMappings);
            
            
            int newMessageCount = messages.size();
            if (newMessageCount > oldMessageCount) {
              ArrayList args = new ArrayList(1);
              args.add(parameterName);
              ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.customizingPanel.errorMessages.operationParameterContainsInvaildCobolDataItemMappings", args));
              messages.add(oldMessageCount, message);
            }
          }
        }
      }

      
      
      
      // Per-operation checks run in tree order; their messages follow all parameter messages from
      // the pass above.
      for (int i = 0; i < operationCount; i++) {
        OperationNode operationNode = (OperationNode)root.getChildAt(i);
        String operationName = operationNode.getName();
        String entryPointName = operationNode.getEntryPointName();
        
        // entry point check
        if (operationNode.getEntryPointName() == null) {
          ArrayList args = new ArrayList(1);
          args.add(operationName);
          ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.customizingPanel.errorMessages.notAssociatedWithCOBOLEntryPoint", args));
          messages.add(message);
        }
        
        // Validity of the name is the name mapper's rule for the flavor; an invalid name does not
        // stop the duplicate check that follows.
        if (!operationsPanel.nameMapper.isValidOperationName(operationName)) {
          ArrayList args = new ArrayList(1);
          args.add(operationName);
          ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.customizingPanel.errorMessages.notAValidOperationName", args));
          messages.add(message);
        }
        
        
        // A name used n times gives n - 1 duplicate errors, one for each occurrence after the
        // first.
        if (operationNames.contains(operationName)) {
          ArrayList args = new ArrayList(1);
          args.add(operationName);
          ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.customizingPanel.errorMessages.duplicateOperationName", args));
          messages.add(message);
        }
        else {
          operationNames.add(operationName);
        }
        
        int inputCount = 0;
        int outputCount = 0;
        
        
        
        // validating preset cobol value
        
        IPresetCobolValue[] presetCobolValues = operationNode.getPresetCobolValues();
        // Null preset values count as none.
        int presetCobolValueCount = presetCobolValues == null ? 0 : presetCobolValues.length;
        
        for (int j = 0; j < presetCobolValueCount; j++) {
          IPresetCobolValue presetCobolValue = presetCobolValues[j];
          
          String fullyQualifiedDataItemName = presetCobolValue.getFullyQualifiedDataItemName();
          
          // entry point, data item association          
          boolean isUsed = operationsPanel.cobolProgramPanel.isUsedByEntryPoint(entryPointName, fullyQualifiedDataItemName);
          // A preset value whose data item the operation's entry point does not use is an error
          // naming item, operation and entry point.
          if (!isUsed) {
            ArrayList args = new ArrayList(3);
            args.add(fullyQualifiedDataItemName);
            args.add(operationNode.getName());
            args.add(entryPointName);
            ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.customizingPanel.errorMessages.incompatiablePresetCobolValue", args));
            messages.add(message);
          }
        }

        
        // operationParameterNode name uniquness check
        HashSet uniqueParameterNames = new HashSet();
        // for duplicate name check
        ArrayList allFieldNames = new ArrayList();
        
        // Collects names of every parameter and group under the operation at any depth, so a group
        // member may clash with a top-level parameter. For names [a, b, a, a] the second and third
        // a each add an error.
        getAllFieldNames(allFieldNames, operationNode);
        int allFieldNameCount = allFieldNames.size();
        
        for (int j = 0; j < allFieldNameCount; j++) {
          String parameterName = (String)allFieldNames.get(j);
          if (uniqueParameterNames.contains(parameterName)) {
            ArrayList args = new ArrayList(1);
            args.add(parameterName);
            ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.customizingPanel.errorMessages.duplicateOperationParameterName", args));
            messages.add(message);
          }
          else {
            uniqueParameterNames.add(parameterName);
          }          
        }

        // Only direct children are counted; a group counts once with its own direction and its
        // members are not counted.
        int parameterCount = operationNode.getChildCount();
        
        // need to get inputCount, outputCount, parameterCount
        for (int j = 0; j < parameterCount; j++) {
          TreeNode treeNode = operationNode.getChildAt(j);
          
          if (treeNode instanceof IOperationParameterNode) {
            IOperationParameterNode parameterNode = (IOperationParameterNode)treeNode;
            Direction direction = parameterNode.getDirection();
            
            // IO counts as both input and output. With directions IN, IO and OUT the counts are 2
            // inputs and 2 outputs, which gives the more-than-one-output warning.
            if (direction == Direction.IN || direction == Direction.IO) {
              inputCount++;
            }
            if (direction == Direction.OUT || direction == Direction.IO) {
              outputCount++;
            }
          }
        }

        
        // These three checks give warnings, not errors: no input, no output, or more than one
        // output.
        if (inputCount == 0) {
          ArrayList args = new ArrayList(1);
          args.add(operationName);
          ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_WARNING, getString("imtk.wizard.customizingPanel.warningMessages.noInputParameters", args));
          messages.add(message);
        }
        
        if (outputCount == 0) {
          ArrayList args = new ArrayList(1);
          args.add(operationName);
          ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_WARNING, getString("imtk.wizard.customizingPanel.warningMessages.noOneOrMoreOutputParameters", args));
          messages.add(message);
        }
        else if (outputCount > 1) {
          ArrayList args = new ArrayList(1);
          args.add(operationName);
          ValidationMessage message = new ValidationMessage(ValidationMessage.MESSAGE_TYPE_WARNING, getString("imtk.wizard.customizingPanel.warningMessages.moreThanOneOutputParameter", args));
          messages.add(message);
        }
      }
    }
    
    /**
     * A snapshot of root's children in tree order; later edits of the tree do not change the
     * returned array.
     */
    public IOperationNode[] getOperationNodes() {
      int count = root.getChildCount();
      IOperationNode[] nodes = new IOperationNode[count];
      for (int i = 0; i < count; i++) {
        nodes[i] = (IOperationNode)root.getChildAt(i);
      }
      return nodes;
    }
    
    
    /**
     * Scans only the direct parameters of each operation for an exact ref match and stops at the
     * first one.
     */
    public boolean isTopLevelFieldEverUsed(String topLevelFieldName) {
      IOperationNode[] operationNodes = getOperationNodes();
      int operationNodeCount = operationNodes.length;
      for (int i = 0; i < operationNodeCount; i++) {
        IOperationParameterNode[] parameters = operationNodes[i].getParameters();
        int parameterCount = parameters.length;
        for (int j = 0; j < parameterCount; j++) {
          IOperationParameterNode currentParameter = parameters[j];
          if (currentParameter instanceof IOperationLeafParameterNode) {
            IOperationLeafParameterNode leafParameterNode = (IOperationLeafParameterNode)currentParameter;
    
            String ref = leafParameterNode.getRef();
            
            if (ref != null && ref.equals(topLevelFieldName)) {
              return true;
            }
          }
        }
      }
      return false;
    }    
    
    
    
    /**
     * Keeps parameters in step with the types panel: SELECTED highlights the direct parameters
     * referencing the selected top-level field, RENAMED rewrites matching refs to the new name,
     * DELETED removes parameters whose ref names the deleted field. Other event types are ignored,
     * and parameters nested in groups are touched by none of the three.
     */
    public void topLevelFieldNodeChanged(TopLevelFieldNodeEvent e) {
      IFieldNode topLevelFieldNode = e.getTopLevelFieldNode();
      int type = e.getType();
      
      if (type == TopLevelFieldNodeEvent.SELECTED) {
        // A null field clears the selection, and so does a field that no direct parameter
        // references.
        if (topLevelFieldNode == null) {
          setSelectionPath(null);
        }
        else {
          String typeName = topLevelFieldNode.getName();
          ArrayList buffer = new ArrayList();
          
          int operationCount = root.getChildCount();
          for (int i = 0; i < operationCount; i++) {
            IOperationNode operationNode = (IOperationNode)root.getChildAt(i);
            IOperationParameterNode[] parameterNodes = operationNode.getParameters();
            int parameterCount = parameterNodes.length;
            for (int j = 0; j < parameterCount; j++) {
              IOperationParameterNode parameterNode = parameterNodes[j];
              if (parameterNode instanceof IOperationLeafParameterNode) {
                IOperationLeafParameterNode leafParameterNode = (IOperationLeafParameterNode)parameterNode;
                String ref = leafParameterNode.getRef();
                if (ref != null && ref.equals(typeName)) {
                  buffer.add(parameterNode);
                }
              }
            }
          }
          
          int count = buffer.size();
          
          if (count == 0) {
            setSelectionPath(null);
          }
          else {
            TreePath[] paths = new TreePath[count];
            for (int i = 0; i < count; i++) {
              TreePath path = new TreePath(((DefaultMutableTreeNode)buffer.get(i)).getPath());
              paths[i] = path;
              // Each path is expanded before selection so the parameter is visible; only the first
              // path is scrolled into view.
              expandPath(path);
            }
            // setSelectionPaths provides multiple selection
            setSelectionPaths(paths);
            scrollPathToVisible(paths[0]);
          }
        }
      }
      else if (type == TopLevelFieldNodeEvent.RENAMED) {
        String oldName = e.getOldName();
        
        // Refs are matched against the old name; nothing here sets an undo point, and setRef to
        // the new name also clears the parameter's data type and mappings.
        String name = topLevelFieldNode.getName();
        
        int operationCount = root.getChildCount();
        
        for (int i = 0; i < operationCount; i++) {
          OperationNode operationNode = (OperationNode)root.getChildAt(i);
          
          int parameterCount = operationNode.getChildCount();
          
          for (int j = parameterCount - 1; j >= 0; j--) {
            TreeNode treeNode = operationNode.getChildAt(j);
            
            if (treeNode instanceof OperationLeafParameterNode) {
              OperationLeafParameterNode parameterNode = (OperationLeafParameterNode)treeNode;
              
              String parameterRef = parameterNode.getRef();
              if (parameterRef != null) {
                if (parameterRef.equals(oldName)) {
                  parameterNode.setRef(name);
                }
              }
            }
          }
        }
      }
      else if (type == TopLevelFieldNodeEvent.DELETED) {
        // Removals go through the model so the tree view is told of each one.
        DefaultTreeModel model = (DefaultTreeModel)getModel();
        String name = topLevelFieldNode.getName();

        int operationCount = root.getChildCount();
        
        for (int i = 0; i < operationCount; i++) {
          OperationNode operationNode = (OperationNode)root.getChildAt(i);
          
          int parameterCount = operationNode.getChildCount();
          
          // Walks children from the last index down, so removing one does not shift the indices
          // still to be visited. With refs [X, Y, X] and X deleted, index 2 and then index 0 are
          // removed and Y stays.
          for (int j = parameterCount - 1; j >= 0; j--) {
            TreeNode treeNode = operationNode.getChildAt(j);
            
            if (treeNode instanceof OperationLeafParameterNode) {
              OperationLeafParameterNode parameterNode = (OperationLeafParameterNode)treeNode;
              
              String parameterRef = parameterNode.getRef();
              if (parameterRef != null) {
                if (parameterRef.equals(name)) {
                  model.removeNodeFromParent(parameterNode);
                }
              }
            }
          }
        }
      }
    }
    
    /**
     * Created lazily and kept for the tree's lifetime, so the contents survive between copy and
     * paste.
     */
    public ObjectClipboard getClipBoard() {
      if (clipboard == null) {
        clipboard = new ObjectClipboard();
      }
      return clipboard;
    }
    
    /**
     * The same menu object is reused; setStates runs on every call so the item states match the
     * given node, which may be null when nothing is selected.
     */
    public OperationsTreePopupMenu getPopupMenu(DefaultMutableTreeNode node) {
      if (popupMenu == null) {
        popupMenu = new OperationsTreePopupMenu(this);
      }
      popupMenu.setStates(node);
      return popupMenu;
    }
    
    /**
     * False while the menu has never been built.
     */
    public boolean isPopupMenuVisible() {
      return popupMenu != null && popupMenu.isVisible();
    }
    
    /**
     * Names of all entry points of the program currently held by the program panel, in its order;
     * the operation dialogs offer these.
     */
    private String[] getAllEntryPoints() {
      CobolEntryPoint[] entryPoints = operationsPanel.cobolProgramPanel.getCobolProgram().getEntryPoints();
      int count = entryPoints.length;
      String[] result = new String[count];
      for (int i = 0; i < count; i++) {
        result[i] = entryPoints[i].getName();
      }
      return result;
    }
    
    /**
     * Opens the dialog that fits the node type; nodes of any other type, such as the root, do
     * nothing. Dialog edits go through the shared undo manager passed in.
     */
    public void showProperties(DefaultMutableTreeNode node) {
      if (node instanceof IOperationNode) {
        IOperationNode operationNode = (IOperationNode)node;
        // The dialog comes from the flavor's wizard settings and receives all operation nodes and
        // entry point names alongside the node being edited.
        operationsPanel.mappingFlavor.getMappingWizardSettings().showOperationPropertiesDialog(operationsPanel.owner, operationsPanel.mappingFlavor, operationNode, getOperationNodes(), getAllEntryPoints(), operationsPanel.getUndoManager(), null);
      }
      else if (node instanceof IOperationLeafParameterNode) {
        IOperationLeafParameterNode operationParameterNode = (IOperationLeafParameterNode)node;
        // Siblings, the program, the occurs feature flag and the top-level field names go to the
        // dialog, which edits the node in place.
        OperationLeafParameterPropertiesDialog propertiesDialog = new OperationLeafParameterPropertiesDialog(operationsPanel.owner, operationsPanel.mappingFlavor, operationParameterNode, operationParameterNode.getSiblingOperationParameterNodes(), operationsPanel.cobolProgramPanel.getCobolProgram(), operationsPanel.cobolProgramPanel.isCobolOccursMappingFeatureEnabled(), operationsPanel.typesPanel.getTopLevelFieldNames(), operationsPanel.getUndoManager(), OperationLeafParameterPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);
        propertiesDialog.setVisible(true);
        // Announced after setVisible returns, so listeners see the node as the dialog left it.
        operationsPanel.fireOperationParameterNodeChanged((OperationLeafParameterNode)node, OperationLeafParameterNodeEvent.SELECTED);
      }
      else if (node instanceof IOperationParameterGroupNode) {
        IOperationParameterGroupNode operationParamterGroupNode = (IOperationParameterGroupNode)node;
        OperationParameterGroupPropertiesDialog propertiesDialog = new OperationParameterGroupPropertiesDialog(operationsPanel.owner, operationsPanel.mappingFlavor, operationParamterGroupNode, operationParamterGroupNode.getSiblingOperationParameterNodes(), operationsPanel.getUndoManager(), OperationParameterGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);
        propertiesDialog.setVisible(true);
      }
    }
    
    /**
     * Reads each operation's user object, which setName keeps equal to the name, and returns
     * preferredName or its first free numbered variant.
     */
    private String getNextOperationName(String preferredName) {
      int count = root.getChildCount();
      ArrayList names = new ArrayList(count);
      for (int i = 0; i < count; i++) {
        names.add(((DefaultMutableTreeNode)root.getChildAt(i)).getUserObject().toString());
      }
      return getNextUniqueName(names, preferredName);
    }
    
    /**
     * Tries preferredName, then preferredName followed by 1, 2 and so on, restarting the scan
     * after each clash until no existing name equals the candidate; the comparison is exact and
     * case-sensitive. With existing [get, get1] and preferred get, the scan finds get, tries get1,
     * finds that too, and returns get2.
     */
    private String getNextUniqueName(ArrayList existingNames, String preferredName) {
      int count = existingNames.size();  
      
      boolean isUnique;   
      String result = preferredName;
      int attempt = 0;
      
      do {
        isUnique = true;
      
        for (int i = 0; i < count; i++) {
          if (result.equals((String)existingNames.get(i))) {
            isUnique = false;
            attempt++;
            result = preferredName + attempt;
            break;
          }
        }
        
      } while (isUnique == false);
      
      return result;
    }
    
    
    /**
     * Dialog-driven creation: a detached node with no name and the program's first entry point, if
     * any, goes to the operation properties dialog; only on OK is it appended under root and
     * selected, otherwise null is returned and the tree is unchanged.
     */
    private OperationNode createNewOperation() {
      String entryPointName = null;
      String[] entryPointNames = operationsPanel.cobolProgramPanel.getAllEntryPoints();
      if (entryPointNames != null && entryPointNames.length > 0) {
        entryPointName = entryPointNames[0];
      }
      
      // A fresh empty property map; the node stays detached while the dialog edits it, so setName
      // inside the dialog does not reload the model.
      OperationNode operationNode = new OperationNode(this, null, entryPointName, 0L, new HashMap(), null);
      MappingPropertiesDialog propertiesDialog = operationsPanel.mappingFlavor.getMappingWizardSettings().showOperationPropertiesDialog(operationsPanel.owner, operationsPanel.mappingFlavor, operationNode, getOperationNodes(), getAllEntryPoints(), operationsPanel.getUndoManager(), null);
      if (propertiesDialog.isOkActionPerformed()) {
        // passed validation
        // rebuild entry points tree by adding it to the root
        DefaultTreeModel model = (DefaultTreeModel)getModel();
        model.insertNodeInto(operationNode, root, root.getChildCount());
        TreePath path = new TreePath(operationNode.getPath());
        setSelectionPath(path); 
        scrollPathToVisible(path);
        return operationNode;
      }
      else {
        // dialog was not confirmed, nothing is added
        return null;
      }
    }
    
    /**
     * Creates an operation with no entry point through the 5-argument overload, which makes
     * preferredName unique.
     */
    public OperationNode createNewOperation(String preferredName) {
      return createNewOperation(preferredName, null, 0, null, null);
    }



    /**
     * Returns the short names of the data items passed to the entry point, in parameter order; an
     * entry point the program panel does not know gives an empty array.
     */
    private String[] getParameterDataItemNames(String entryPointName) {
      IEntryPointNode entryPointNode = operationsPanel.cobolProgramPanel.getEntryPointNode(entryPointName);
      if (entryPointNode == null) {
        return new String[0];
      }
      CobolEntryPointParameter[] parameters = entryPointNode.getEntryPoint().getParameters();
      int parameterCount = parameters.length;
      String[] parameterIdrefs = new String[parameterCount];
      for (int i = 0; i < parameterCount; i++) {
        parameterIdrefs[i] = parameters[i].getDataItem().getName();
      }      
      return parameterIdrefs;
    }
    
    /**
     * Finds the first operation whose entry point takes the same data items in the same order.
     * Target [A, B] matches an operation with [A, B] but not one with [B, A] or [A]. When both
     * lists are empty the inner loop does not run and that operation matches.
     */
    private OperationNode findOperationByEntryPointSignature(String entryPointName) {
      OperationNode foundNode = null;
      
      String[] targetNames = getParameterDataItemNames(entryPointName);
      int targetCount = targetNames.length;
      
      int childCount = root.getChildCount();
      for (int i = 0; i < childCount; i++) {
        OperationNode operationNode = (OperationNode)root.getChildAt(i);
        String currentEntryPointName = operationNode.getEntryPointName();
        String[] currentNames = getParameterDataItemNames(currentEntryPointName);
        int currentCount = currentNames.length;
        
        if (currentCount != targetCount) {
          continue;
        }
        
        boolean match = true;
        for (int j = 0; j < targetCount; j++) {
          if (!currentNames[j].equals(targetNames[j])) {
            match = false;
            break;
          }
        }
        if (match) {
          foundNode = operationNode;
          break;
        }
      }
      
      return foundNode;
    }
    
    
    /**
     * Builds and appends an operation named after preferredName, made unique. If an existing
     * operation has the same entry point signature its parameters and groups are copied; otherwise
     * each record passed to the entry point becomes a new top-level field group with a parameter
     * referencing it. The whole sequence is one compound edit, and the new operation is expanded,
     * selected and scrolled to.
     */
    private OperationNode createNewOperation(String preferredName, String entryPointName, long exitPoints, HashMap properties, PresetCobolValue[] presetCobolValues) {
      // set puesdo undo point
      operationsPanel.compoundEditWillBePerformed();
      
      OperationNode operationNode = null;
      
      OperationNode matchNode = findOperationByEntryPointSignature(entryPointName);
      
      if (matchNode == null) {
        String name = getNextOperationName(preferredName);
        operationNode = new OperationNode(this, name, entryPointName, exitPoints, properties, presetCobolValues);
        
        IEntryPointNode entryPointNode = operationsPanel.cobolProgramPanel.getEntryPointNode(entryPointName);
        if (entryPointNode != null) {
          CobolEntryPoint entryPoint = entryPointNode.getEntryPoint();
          CobolEntryPointParameter[] parameters = entryPoint.getParameters();
          int count = parameters.length;
          
          // The direction depends only on how many parameters the entry point has, not on how many
          // of them are records.
          Direction defaultDirection = getDefaultDirection(count);
          
          for (int i = 0; i < count; i++) {
            // Resolves the parameter's data item in the context of this operation's entry point;
            // only record nodes produce parameters, other items are skipped.
            IDataItemNode dataItemNode = operationsPanel.cobolProgramPanel.getDataItemNode(operationNode.getEntryPointName(), parameters[i].getDataItem().getName());
            if (dataItemNode instanceof IRecordNode) {
              IRecordNode recordNode = (IRecordNode)dataItemNode;
              // Records inside a COBOL OCCURS are skipped unless the program panel's occurs
              // mapping feature is on.
              if (operationsPanel.cobolProgramPanel.isCobolOccursMappingFeatureEnabled() || !DictionaryUtil.isInsideAnyCobolOccurs(recordNode)) {
                IFieldNode topLevelFieldNode = operationsPanel.typesPanel.createNewTopLevelFieldNode(recordNode, false);
                // The new top-level field's name becomes the ref and, lower-cased, the preferred
                // parameter name; the parameter goes into the still detached operation without
                // being selected.
                createNewOperationLeafParameter(operationNode, null, topLevelFieldNode.getName(), 0, defaultDirection, false);
              }
            }
          }
        }
      }
      else {
      
        String name = getNextOperationName(preferredName);
        operationNode = new OperationNode(this, name, entryPointName, exitPoints, properties, presetCobolValues);
        
        // [copy operation parameters]
        OperationNode source = matchNode;
        // Top-level leaf parameters and groups of the matching operation are copied in order;
        // names are made unique within the new operation and the source operation is left
        // unchanged.
        int childCount = source.getChildCount();
        for (int j = 0; j < childCount; j++) {
          TreeNode currentChild = source.getChildAt(j);
          if (currentChild instanceof OperationLeafParameterNode) {
            OperationLeafParameterNode currentOperationParameter = (OperationLeafParameterNode)currentChild;
            copyOperationLeafParameterNode(operationNode, null, currentOperationParameter);
          }
          else if (currentChild instanceof OperationParameterGroupNode) {
            addParameterGroupNodeCopy(operationNode, operationNode, (OperationParameterGroupNode)currentChild, false);
          }
        }
        
      }
      
      
      // rebuild entry points tree by adding it to the root
      DefaultTreeModel model = (DefaultTreeModel)getModel();
      // Appended last, after its parameters exist, so the model announces the finished operation
      // in one insertion.
      model.insertNodeInto(operationNode, root, root.getChildCount());
      
      // The compound edit closes before the view changes below, which need no undo point.
      operationsPanel.compoundEditFinished();    
      
      TreePath path = new TreePath(operationNode.getPath());
      expandPath(path);
      setSelectionPath(path);
      scrollPathToVisible(path);
      
      return operationNode;
    }

    /**
     * A single entry point parameter defaults to IO when the flavor supports IO and to IN
     * otherwise; any other count, zero included, gives IN. With supported directions [IN, OUT,
     * IO], one parameter yields IO and two yield IN.
     */
    private Direction getDefaultDirection(int parameterCount) {
      Direction defaultDirection = null;

      if (parameterCount == 1) {
        boolean hasIO = false;
        Direction[] supportedDirections = operationsPanel.mappingFlavor.getSupportedOperationParameterDirections();
        int count = supportedDirections.length;
        for (int i = 0; i < count; i++) {
          if (supportedDirections[i] == Direction.IO) {
            hasIO = true;
            break;
          }
        }
        defaultDirection = hasIO ? Direction.IO : Direction.IN;
      }
      else {
        defaultDirection = Direction.IN;
      }
      
      return defaultDirection;
    }

    /**
     * Collects names of all parameters and groups below the operation, but not the operation's own
     * name. child is typed DefaultMutableTreeNode, so the calls below pick the other overload, not
     * this one.
     */
    private void getAllFieldNames(ArrayList buffer, OperationNode operationNode) {
      int childCount = operationNode.getChildCount();
      for (int i = 0; i < childCount; i++) {
        DefaultMutableTreeNode child = (DefaultMutableTreeNode)operationNode.getChildAt(i);
        
        if (child instanceof IOperationLeafParameterNode) {
          getAllFieldNames(buffer, child);
        }
        else if (child instanceof IOperationParameterGroupNode) {
          getAllFieldNames(buffer, child);
        }
      }
    }
    
    
    /**
     * Adds the node's user object, which is its label, then recurses into parameter and group
     * children in pre-order.
     */
    private void getAllFieldNames(ArrayList buffer, DefaultMutableTreeNode node) {
      buffer.add(node.getUserObject());
      int childCount = node.getChildCount();
      for (int i = 0; i < childCount; i++) {
        DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(i);
        if (child instanceof IOperationLeafParameterNode) {
          getAllFieldNames(buffer, child);
        }
        else if (child instanceof IOperationParameterGroupNode) {
          getAllFieldNames(buffer, child);
        }
      }
    }
    
    
    /**
     * Unique across the whole operation, nested groups included, not only among the new node's
     * siblings.
     */
    private String getNextUniqueOperationParameterName(OperationNode operationNode, String name) {
      ArrayList allFieldNames = new ArrayList();
      getAllFieldNames(allFieldNames, operationNode);
      return getNextUniqueName(allFieldNames, name);
    }         
    
    
    /**
     * Same rule as for leaf parameters, so groups and leaves share one name space per operation.
     */
    private String getNextUniqueOperationParameterGroupName(OperationNode operationNode, String name) {
      ArrayList allFieldNames = new ArrayList();
      getAllFieldNames(allFieldNames, operationNode);
      return getNextUniqueName(allFieldNames, name);
    }
    
    
    /**
     * Public shortcut that creates a directly mapped leaf with no name, data type or mappings,
     * occurs 0 and direction IN, in the group if one is given and otherwise directly in the
     * operation.
     */
    public OperationLeafParameterNode createNewOperationLeafParameter(OperationNode operationNode, OperationParameterGroupNode operationParameterGroupNode, boolean selectParameterNode) {
      return createNewOperationLeafParameter(operationNode, operationParameterGroupNode, null, null, 0, null, Direction.IN, selectParameterNode);
    }
    
    
    /**
     * Creates a parameter that references the top-level field named ref. The name is the
     * lower-cased ref made unique within the operation: ref CUSTOMER gives customer, or customer1
     * if customer is taken.
     */
    private OperationLeafParameterNode createNewOperationLeafParameter(OperationNode operationNode, 
                                                                       OperationParameterGroupNode operationParameterGroupNode,
                                                                       String ref, 
                                                                       int occurs, 
                                                                       Direction direction,
                                                                       boolean selectParameterNode) {
      String preferredName = ref == null ? null : ref.toLowerCase();
      String name = getNextUniqueOperationParameterName(operationNode, preferredName);
      String nodeLabel = name;
                                                                         
      OperationLeafParameterNode newNode = new OperationLeafParameterNode(this, 
                                                                          name, 
                                                                          ref, 
                                                                          occurs, 
                                                                          direction,
                                                                          nodeLabel);
      
      DefaultMutableTreeNode parentNode = operationParameterGroupNode;
      if (parentNode == null) {
        parentNode = operationNode;
      }      
      
      // pseudo undo point
      operationsPanel.editWillBePerformed();
      
      DefaultTreeModel model = (DefaultTreeModel)getModel();
      // Appended as last child of the group or operation; the parent is expanded so the new node
      // can be scrolled to.
      model.insertNodeInto(newNode, parentNode, parentNode.getChildCount());
      expandPath(new TreePath(parentNode.getPath()));
      TreePath parameterPath = new TreePath(newNode.getPath());
      scrollPathToVisible(parameterPath);
      if (selectParameterNode) {
        setSelectionPath(parameterPath);
      }
      
      return newNode;
    }
    
    
    /**
     * Creates a directly mapped parameter; name is made unique within the operation first and also
     * becomes the label, and the caller's fieldMappings array is stored as passed.
     */
    private OperationLeafParameterNode createNewOperationLeafParameter(OperationNode operationNode, 
                                                                       OperationParameterGroupNode operationParameterGroupNode,
                                                                       String name, // not yet unique 
                                                                       String dataType, 
                                                                       int occurs, 
                                                                       FieldMapping[] fieldMappings, 
                                                                       Direction direction,
                                                                       boolean selectParameterNode) {
      // Uniqueness is computed before the node exists, so it is checked only against nodes already
      // under the operation.
      String nodeLabel = getNextUniqueOperationParameterName(operationNode, name);
      name = nodeLabel;
      
      OperationLeafParameterNode newNode = new OperationLeafParameterNode(this, 
                                                                          name, 
                                                                          dataType, 
                                                                          occurs, 
                                                                          fieldMappings, 
                                                                          direction,
                                                                          nodeLabel);
      
      
      
      
      DefaultMutableTreeNode parentNode = operationParameterGroupNode;
      if (parentNode == null) {
        parentNode = operationNode;
      }      
      
      // pseudo undo point
      operationsPanel.editWillBePerformed();
      
      DefaultTreeModel model = (DefaultTreeModel)getModel();
      model.insertNodeInto(newNode, parentNode, parentNode.getChildCount());
      expandPath(new TreePath(parentNode.getPath()));
      TreePath parameterPath = new TreePath(newNode.getPath());
      scrollPathToVisible(parameterPath);
      if (selectParameterNode) {
        setSelectionPath(parameterPath);
      }
      
      return newNode;
    }       
    
    
    public OperationParameterGroupNode createNewOperationParameterGroup(OperationNode operationNode, OperationParameterGroupNode operationParameterGroupNode, boolean selectNode) {
      return createNewOperationParameterGroup(operationNode, operationParameterGroupNode, null, 0, Direction.IN, selectNode);
    }
    
    
    
    /**
     * Creates a group with the given name made unique among the operation's parameters and groups,
     * appended in the given group or else directly in the operation.
     */
    private OperationParameterGroupNode createNewOperationParameterGroup(OperationNode operationNode, 
                                                                         OperationParameterGroupNode operationParameterGroupNode,
                                                                         String name, 
                                                                         int occurs, 
                                                                         Direction direction,
                                                                         boolean selectNode) {
      name = getNextUniqueOperationParameterGroupName(operationNode, name);
      OperationParameterGroupNode newNode = new OperationParameterGroupNode(this, 
                                                                          name, 
                                                                          occurs, 
                                                                          direction);
      
      DefaultMutableTreeNode parentNode = operationParameterGroupNode;
      if (operationParameterGroupNode == null) {
        parentNode = operationNode;
      }      
      
      // pseudo undo point
      operationsPanel.editWillBePerformed();
      
      DefaultTreeModel model = (DefaultTreeModel)getModel();
      model.insertNodeInto(newNode, parentNode, parentNode.getChildCount());
      expandPath(new TreePath(parentNode.getPath()));
      TreePath parameterPath = new TreePath(newNode.getPath());
      scrollPathToVisible(parameterPath);
      if (selectNode) {
        setSelectionPath(parameterPath);
      }
      
      return newNode;      
    }
    
    
    /**
     * On SELECTED, selects every operation bound to the entry point and expands each; a null node
     * clears the selection, and other event types are ignored.
     */
    public void entryPointNodeChanged(EntryPointNodeEvent event) {
      if (event.getType() == EntryPointNodeEvent.SELECTED) {
        IEntryPointNode entryPointNode = event.getNode();
        if (entryPointNode == null) {
          setSelectionPath(null);
        }
        else {
          IOperationNode[] operationNodes = getOperationNodes(entryPointNode);
          int count = operationNodes.length;
          TreePath[] paths = new TreePath[count];
          
          for (int i = 0; i < count; i++) {
            TreePath path = new TreePath(((DefaultMutableTreeNode)operationNodes[i]).getPath());
            paths[i] = path;
            expandPath(path);
          }
          // setSelectionPaths provides multiple selection
          setSelectionPaths(paths);
          // Only a multiple selection is scrolled to its first path.
          if (count > 1) {
            scrollPathToVisible(paths[0]);
          }
        }
      }
    }
    
    /**
     * Maps each operation's entry point name back to a node through the program panel and keeps
     * the operations whose node is the same object as entryPoint; operations without an entry
     * point name are skipped.
     */
    private IOperationNode[] getOperationNodes(IEntryPointNode entryPoint) { 
      ArrayList buffer = new ArrayList();
      
      int operationCount = root.getChildCount();
      for (int i = 0; i < operationCount; i++) {
        IOperationNode operationNode = (IOperationNode)root.getChildAt(i);
        String entryPointName = operationNode.getEntryPointName();
        if (entryPointName != null) {
          IEntryPointNode found = operationsPanel.cobolProgramPanel.getEntryPointNode(entryPointName);
          if (found == entryPoint) {
            buffer.add(operationNode);
          }
        }
      }
      
      int size = buffer.size();
      IOperationNode[] result = new IOperationNode[size];
      for (int i = 0; i < size; i++) {
        result[i] = (IOperationNode)buffer.get(i);
      }
      
      return result;
    }

    /**
     * On SELECTED, selects all leaf parameters with a mapping that resolves to this data item
     * node; their parents are expanded first so the paths can show.
     */
    public void dataItemNodeChanged(DataItemNodeEvent event) {
      if (event.getType() == DataItemNodeEvent.SELECTED) {
        IDataItemNode dataItemNode = event.getNode();
        if (dataItemNode == null) {
          setSelectionPath(null);
        }
        else {
          IOperationLeafParameterNode[] parameterNodes = getOperationParameterNodes(dataItemNode);
          int count = parameterNodes.length;
          
          for (int i = 0; i < count; i++) {
            DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)((DefaultMutableTreeNode)parameterNodes[i]).getParent();
            TreePath path = new TreePath(parentNode.getPath());
            expandPath(path);
          }
          
          TreePath[] paths = new TreePath[count];
          for (int i = 0; i < count; i++) {
            TreePath path = new TreePath(((DefaultMutableTreeNode)parameterNodes[i]).getPath());
            paths[i] = path;
          }
          
          // setSelectionPaths provides multiple selection
          setSelectionPaths(paths);
          if (count > 1) {
            scrollPathToVisible(paths[0]);
          }
        }
      }
    }
    
    /**
     * Depth-first, pre-order list of all leaf parameters under all operations.
     */
    private IOperationLeafParameterNode[] getLeafParameterNodes() {
      ArrayList buffer = new ArrayList();
      getLeafParameterNodes(buffer, root);
      int count = buffer.size();
      IOperationLeafParameterNode[] result = new IOperationLeafParameterNode[count];
      for (int i = 0; i < count; i++) {
        result[i] = (IOperationLeafParameterNode)buffer.get(i);
      }
      return result;
    }
    
    /**
     * Recurses into any child that has children, which covers operations and groups, so leaves are
     * collected at every depth.
     */
    private void getLeafParameterNodes(ArrayList buffer, DefaultMutableTreeNode node) {
      int childCount = node.getChildCount();
      
      for (int i = 0; i < childCount; i++) {
        DefaultMutableTreeNode child = (DefaultMutableTreeNode)node.getChildAt(i);
        if (child instanceof IOperationLeafParameterNode) {
          buffer.add(child);
        }
        int grandChildCount = child.getChildCount();
        if (grandChildCount > 0) {
          getLeafParameterNodes(buffer, child);
        }
      }
    }
    
    /**
     * Keeps leaf parameters with at least one mapping that resolves to exactly this node object;
     * break adds each parameter once even if several of its mappings resolve to it.
     */
    private IOperationLeafParameterNode[] getOperationParameterNodes(IDataItemNode dataItemNode) {
      ArrayList buffer = new ArrayList();
      
      IOperationLeafParameterNode[] allLeafParameterNodes = getLeafParameterNodes();
      int count = allLeafParameterNodes.length;
      for (int i = 0; i < count; i++) {
        IOperationLeafParameterNode current = allLeafParameterNodes[i];
        IDataItemNode[] dataItemNodes = current.getDataItemNodes();
        int dataItemNodeCount = dataItemNodes == null ? 0 : dataItemNodes.length;
        for (int j = 0; j < dataItemNodeCount; j++) {
          IDataItemNode currentDataItemNode = dataItemNodes[j];
          if (currentDataItemNode == dataItemNode) {
            buffer.add(current);
            break;
          }
        }
      }
      
      int size = buffer.size();
      IOperationLeafParameterNode[] result = new IOperationLeafParameterNode[size];
      for (int i = 0; i < size; i++) {
        result[i] = (IOperationLeafParameterNode)buffer.get(i);
      }
      
      return result;
    }    
    
    
    /**
     * Draws a centred hint over the empty tree when there is no operation, after super.paint so it
     * lies on top.
     */
    public void paint(Graphics g) {
      // for JTree
      super.paint(g);
      
      if (root.getChildCount() == 0) {
        FontMetrics fm = getFontMetrics(getFont());
        String message = getString("imtk.wizard.customizingPanel.dragAndDropACOBOLEntryPointToHere");
        int width = fm.stringWidth(message);
        int height = fm.getHeight();
        Dimension size = getSize();
        // With a 200 by 100 tree, text width 120 and line height 16: x = (200 - 120) / 2 = 40 and
        // the baseline y = (100 + 8) / 2 = 54.
        int x = (size.width - width) / 2;
        int y = (size.height + height/2) / 2;
        g.drawString(message, x, y);
      }
    }
    
    /**
     * Only parameters and groups can be dragged from this tree; a selected operation or no
     * selection starts no drag.
     */
    public void dragGestureRecognized(DragGestureEvent event) {
      TreePath path = getSelectionPath();
      if (path != null) {
        Object userObject = path.getLastPathComponent();
        if (userObject instanceof OperationLeafParameterNode ||
            userObject instanceof OperationParameterGroupNode) {
          ObjectTransferable transferable = ObjectTransferable.getInstance(userObject);
          getDragSource().startDrag(event, null, transferable, this);
        }
      }
    }
    
    
    /**
     * Decides per payload type and node under the pointer whether a drop would be accepted,
     * selecting the target path as feedback or clearing the selection when rejecting. The payload
     * is read from ObjectTransferable's current transfer rather than from the event.
     */
    public void dragOver(DropTargetDragEvent event) {
      Object data = ObjectTransferable.getCurrentTransferrable().getTransferData();
      
      Point location = event.getLocation();
      TreePath path = getPathForLocation(location.x, location.y);
      Object node = path == null ? null : path.getLastPathComponent();
      
      boolean acceptDrag = false;
      
      // Entry points: on empty space they create an operation, on an operation they rebind it.
      if (data instanceof IEntryPointNode) {
        // [target]
        //
        // 1. empty area of the operation tree
        // 2. operation node
        
        if (node == null || node instanceof OperationNode) {
          acceptDrag = true;
        }           
      }
      else if (data instanceof IDataItemNode) {
        // [target]
        //
        // 1. operation node
        // 2. operation parameter node
        // 3. operation parameter group node
        if (node instanceof OperationNode || node instanceof OperationLeafParameterNode || node instanceof OperationParameterGroupNode) {
          acceptDrag = true;
        } 
      }
      else if (data instanceof IFieldGroupNode) {
        // [source]
        //
        // 1. top field node
        
        // [target]
        //
        // 1. operation node 
        // 2. leaf operation parameter node (field)
        IFieldGroupNode typeNode = (IFieldGroupNode)data;
        // Field groups and leaf fields from the types panel are accepted only when they are
        // top-level nodes.
        if (typeNode.isTopLevelNode()) {
          if (node instanceof OperationNode || node instanceof OperationLeafParameterNode) {
            acceptDrag = true;
          }
        }
      }
      else if (data instanceof ILeafFieldNode) {
        // [source]
        //
        // 1. top field node
        
        // [target]
        //
        // 1. operation node
        // 2. leaf operation parameter node (field)
        ILeafFieldNode propertyNode = (ILeafFieldNode)data;
        if (propertyNode.isTopLevelNode()) {
          if (node instanceof OperationNode || node instanceof OperationLeafParameterNode) {
            acceptDrag = true;
          }
        }
      }
      else if (data instanceof OperationLeafParameterNode) {
        // [source]
        //
        // 1. leaf parameter node
        
        // [target]
        //
        // 1. operation 
        // 2. operation parameter group
        // 3. another leaf parameter (moved after it)
        
        if (data != node) {
          // The outer test rejects hovering over the dragged node itself; any operation, leaf or
          // group elsewhere is a target.
          if (node instanceof OperationNode || 
              node instanceof OperationLeafParameterNode ||
              node instanceof OperationParameterGroupNode) {
            acceptDrag = true;
          } 
        }
      }
      else if (data instanceof OperationParameterGroupNode) {
        // [source]
        //
        // 1. OperationParameterGroupNode
        
        // [target]
        //
        // 1. operation
        // 2. operation parameter group node, unless it is inside the dragged group
        if (data != node) {
          OperationParameterGroupNode draggedNode = (OperationParameterGroupNode)data;
          TreeNode targetNode = (TreeNode)node;
          
          if (targetNode instanceof OperationNode || targetNode instanceof OperationParameterGroupNode) {
            // A group may not go into any of its descendants, which would make it its own
            // ancestor.
            boolean isDraggedToChild = isDraggedToChild(draggedNode, targetNode);
            if (!isDraggedToChild) {
              acceptDrag = true;
            }
          }
        }
      }   

      // Move is the only action accepted, and the selection follows the pointer during the drag.
      if (acceptDrag) {
        setSelectionPath(path);
        event.acceptDrag(DnDConstants.ACTION_MOVE);
      }
      else {
        setSelectionPath(null);
        event.rejectDrag();
      }
    }      
      
    
    
    
    /**
     * Performs the drop by dispatching on payload type and target node; an unsupported flavor, a
     * missing target where one is needed, or an unsuitable combination ends with
     * dropComplete(false) and a rejected drop. Afterwards the panel is marked selected, which
     * refreshes the action states if it was not selected before.
     */
    public void drop(DropTargetDropEvent event) {
      try {
        Transferable transferable = event.getTransferable();
        
        // Only the object flavor used by these trees is accepted; any other transfer is rejected.
        if (transferable.isDataFlavorSupported(ObjectDataFlavor.instance)) {         
          Point location = event.getLocation();
          TreePath path = getPathForLocation((int)location.getX(), (int)location.getY());
          Object data = transferable.getTransferData(ObjectDataFlavor.instance);

          TreeNode node = (TreeNode)(path == null ? null : path.getLastPathComponent());

          // Entry points on empty space create an operation, on an operation they rebind it, and
          // anywhere else the drop is rejected.
          if (data instanceof IEntryPointNode) {
            IEntryPointNode entryPointNode = (IEntryPointNode)data;
            CobolEntryPoint entryPoint = entryPointNode.getEntryPoint();
            
            // createNewOperation(CobolEntryPoint) reuses the parameters of an operation with the
            // same entry point signature if there is one.
            if (path == null) {
              event.getDropTargetContext().dropComplete(true);
              OperationNode operationNode = createNewOperation(entryPoint);
              operationsPanel.fireOperationNodeChanged(operationNode, OperationNodeEvent.SELECTED);
            }
            else {
              if (node instanceof OperationNode) {
                event.getDropTargetContext().dropComplete(true);
                operationsPanel.editWillBePerformed();
                OperationNode operationNode = (OperationNode)node;
                // Rebinding renames the operation to the entry point's default name, made unique
                // against all operations including this one, so an operation already named getCust
                // receives getCust1. Existing parameters and presets are kept.
                String newName = getNextOperationName(operationsPanel.nameMapper.getDefaultOperationName(entryPoint.getName()));
                operationNode.setName(newName);
                operationNode.setEntryPointName(entryPoint.getName());
              }
              else {
                event.getDropTargetContext().dropComplete(false);
                event.rejectDrop();
              }
            }
          }
          else if (data instanceof IRecordNode) {
            // a record dropped on an operation becomes a new top level field group
            // referenced by a new operation parameter

            if (path == null) {
              event.getDropTargetContext().dropComplete(false);
              event.rejectDrop();
            }
            
            else {
              // Records are caught here before the general IDataItemNode branch below. Dropped on
              // an operation, one compound edit creates the top-level field group and a selected
              // parameter referencing it.
              IRecordNode recordNode = (IRecordNode)data;
              
              if (node instanceof OperationNode) {
                event.getDropTargetContext().dropComplete(true);
                
                OperationNode operationNode = (OperationNode)node;
                  
                operationsPanel.compoundEditWillBePerformed();
                
                IFieldNode topLevelFieldNode = operationsPanel.typesPanel.createNewTopLevelFieldNode(recordNode, true);
                OperationLeafParameterNode operationParameterNode = 
                  createNewOperationLeafParameter(operationNode, 
                                                  null,
                                                  topLevelFieldNode.getName(), 
                                                  0, 
                                                  Direction.IN,
                                                  true);
                                                                                    
                operationsPanel.compoundEditFinished();

                
                TreePath operationNodePath = new TreePath(operationNode.getPath());
                expandPath(operationNodePath);
                TreePath operationParameterNodePath = new TreePath(operationParameterNode.getPath());
                setSelectionPath(operationParameterNodePath);
                scrollPathToVisible(operationParameterNodePath);
              }
              else {
                event.getDropTargetContext().dropComplete(false);
                event.rejectDrop();
              }
            }
          }
          else if (data instanceof IDataItemNode) {
            // drag data items from working storage panel nodes into operation panel nodes
          
            IDataItemNode dataItemNode = (IDataItemNode)data;
            
            if (node instanceof OperationNode) {
              event.getDropTargetContext().dropComplete(true);

              FieldMapping[] fieldMappings = new FieldMapping[1];
              // The new parameter maps exactly the dropped item by its fully qualified name, takes
              // its short name made unique but not lower-cased, and the type mapper's default
              // type. The undo point is set inside createNewOperationLeafParameter.
              fieldMappings[0] = new FieldMapping(dataItemNode.getFullyQualifiedName());
              
              OperationNode operationNode = (OperationNode)node;
              OperationLeafParameterNode parameterNode = 
                createNewOperationLeafParameter(operationNode, 
                                                null, 
                                                dataItemNode.getDataItem().getName(), 
                                                DictionaryUtil.getDefaultDataType(operationsPanel.typeMapper, dataItemNode.getDataItem()), 
                                                0, 
                                                fieldMappings,
                                                Direction.IN,
                                                true);
              TreePath nodePath = new TreePath(parameterNode.getPath());
              expandPath(nodePath);
              scrollPathToVisible(nodePath);
            }
            else if (node instanceof IOperationLeafParameterNode) {
              event.getDropTargetContext().dropComplete(true);

              operationsPanel.editWillBePerformed();
              
              IOperationLeafParameterNode operationParameterNode = (IOperationLeafParameterNode)node;
              Direction direction = operationParameterNode.getDirection();
              // Adds a mapping to an existing leaf; on a leaf without mappings, addFieldMapping
              // also renames it and sets its data type from the item. The mapping is built as
              // input only when the parameter's direction is IN.
              operationParameterNode.addFieldMapping(DataItemNodeUtilities.getDefaultFieldMapping(dataItemNode, direction == Direction.IN));
            }
            else if (node instanceof IOperationParameterGroupNode) {
              // On a group the new mapped parameter is appended inside that group, and its
              // operation is found by walking up.
              event.getDropTargetContext().dropComplete(true);

              FieldMapping[] fieldMappings = new FieldMapping[1];
              fieldMappings[0] = new FieldMapping(dataItemNode.getFullyQualifiedName());
              
              OperationParameterGroupNode parameterGroupNode = (OperationParameterGroupNode)node;
              OperationNode operationNode = (OperationNode)parameterGroupNode.getOperationNode();
              OperationLeafParameterNode parameterNode = 
                createNewOperationLeafParameter(operationNode, 
                                                parameterGroupNode,
                                                dataItemNode.getDataItem().getName(), 
                                                DictionaryUtil.getDefaultDataType(operationsPanel.typeMapper, dataItemNode.getDataItem()), 
                                                0, 
                                                fieldMappings,
                                                Direction.IN,
                                                true);
              TreePath nodePath = new TreePath(parameterNode.getPath());
              expandPath(nodePath);
              scrollPathToVisible(nodePath);
            }
            else {
              event.getDropTargetContext().dropComplete(false);
              event.rejectDrop();
            }
          }
          else if (data instanceof IFieldNode) {
            if (path == null) {
              event.getDropTargetContext().dropComplete(false);
              event.rejectDrop();
            }
            else {
              // drop top level field nodes into operation nodes / operation parameter nodes
          
              IFieldNode fieldNode = (IFieldNode)data;
            
              if (node instanceof OperationNode) {
                event.getDropTargetContext().dropComplete(true);
                
                // A new parameter referencing the field, named from the field's lower-cased name.
                createNewOperationLeafParameter((OperationNode)node, null, fieldNode.getName(), 0, Direction.IN, true);
              }
              else if (node instanceof OperationLeafParameterNode) {
                event.getDropTargetContext().dropComplete(true);

                operationsPanel.editWillBePerformed();
                
                OperationLeafParameterNode operationParameterNode = (OperationLeafParameterNode)node;

                                
                String ref = fieldNode.getName();
                // Turns an existing leaf into a reference: the name comes from the lower-cased
                // field name, made unique against the operation including this parameter's current
                // name, then setRef drops its data type and mappings.
                String name = getNextUniqueOperationParameterName((OperationNode)operationParameterNode.getOperationNode(), ref.toLowerCase());
                
                operationParameterNode.setName(name);
                operationParameterNode.setRef(ref);
              }
              else {
                event.getDropTargetContext().dropComplete(false);
                event.rejectDrop();
              }
            }
          }
          else if (data instanceof OperationLeafParameterNode) {
            if (path == null) {
              event.getDropTargetContext().dropComplete(false);
              event.rejectDrop();
            }
            else {
              // Moves are remove-then-insert through the model, so the node keeps its data and
              // children and only its position changes.
              DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)data;
              
              if (data == node) {
                // dropped onto itself
                event.getDropTargetContext().dropComplete(false);
                event.rejectDrop();
              }
              else if (node instanceof OperationNode) {
                // insert to taget operation node
                event.getDropTargetContext().dropComplete(true);
                operationsPanel.editWillBePerformed();

                OperationNode operationNode = (OperationNode)node;
                DefaultTreeModel model = (DefaultTreeModel)getModel();
                model.removeNodeFromParent(childNode);
                
                // Appended after the operation's remaining children, counted after the removal.
                int newIndex = -1;
                if (data instanceof OperationLeafParameterNode) {
                  // father node will be operation node
                  newIndex = operationNode.getChildCount();
                }
                else {
                  throw new IllegalArgumentException("Internal Error");
                }
                
                model.insertNodeInto(childNode, operationNode, newIndex);
                expandPath(new TreePath(operationNode.getPath()));
                TreePath newPath = new TreePath(childNode.getPath());
                setSelectionPath(newPath);
                scrollPathToVisible(newPath);
              }
              else if (node instanceof OperationParameterGroupNode) {
                // insert to target operation parameter group node
                event.getDropTargetContext().dropComplete(true);
                operationsPanel.editWillBePerformed();

                OperationParameterGroupNode targetNode = (OperationParameterGroupNode)node;
                DefaultTreeModel model = (DefaultTreeModel)getModel();
                model.removeNodeFromParent(childNode);
                
                model.insertNodeInto(childNode, targetNode, targetNode.getChildCount());
                expandPath(new TreePath(targetNode.getPath()));
                TreePath newPath = new TreePath(childNode.getPath());
                setSelectionPath(newPath);
                scrollPathToVisible(newPath);
              }
              else if (node.getParent() instanceof OperationNode) {
                // insert to position after target operation standalone parameter node
                event.getDropTargetContext().dropComplete(true);
                operationsPanel.editWillBePerformed();

                OperationNode operationNode = (OperationNode)node.getParent();
                DefaultTreeModel model = (DefaultTreeModel)getModel();
                model.removeNodeFromParent(childNode);
                
                // The index is read after removal, so it stays correct when the dragged node sat
                // before the target. Children [a, b, c] with a dropped on c: after removal [b, c],
                // c is at 1, a goes to 2, giving [b, c, a].
                int newIndex = operationNode.getIndex(node) + 1;
                
                model.insertNodeInto(childNode, operationNode, newIndex);
                expandPath(new TreePath(operationNode.getPath()));
                TreePath newPath = new TreePath(childNode.getPath());
                setSelectionPath(newPath);
                scrollPathToVisible(newPath);
              }
              else {
                // A leaf inside a group is not a valid target for another leaf.
                event.getDropTargetContext().dropComplete(false);
                event.rejectDrop();
              }
            }
          }
          else if (data instanceof OperationParameterGroupNode) {
            if (path == null) {
              event.getDropTargetContext().dropComplete(false);
              event.rejectDrop();
            }
            else {
              DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)data;
              
              if (data == node) {
                // dropped onto itself
                event.getDropTargetContext().dropComplete(false);
                event.rejectDrop();
              }
              else if (node instanceof OperationNode) {
                // insert to taget operation node
                event.getDropTargetContext().dropComplete(true);
                operationsPanel.editWillBePerformed();

                OperationNode operationNode = (OperationNode)node;
                DefaultTreeModel model = (DefaultTreeModel)getModel();
                
                model.removeNodeFromParent(childNode);
                
                // Groups dropped on an operation go to its end, and on a group to the end of that
                // group.
                int newIndex = operationNode.getChildCount();
                
                model.insertNodeInto(childNode, operationNode, newIndex);
                expandPath(new TreePath(operationNode.getPath()));
                TreePath newPath = new TreePath(childNode.getPath());
                setSelectionPath(newPath);
                scrollPathToVisible(newPath);
              }
              else if (node instanceof OperationParameterGroupNode) {
                // insert to operation parameter group node
                event.getDropTargetContext().dropComplete(true);
                operationsPanel.editWillBePerformed();

                OperationParameterGroupNode targetNode = (OperationParameterGroupNode)node;
                DefaultTreeModel model = (DefaultTreeModel)getModel();
                model.removeNodeFromParent(childNode);
                
                model.insertNodeInto(childNode, targetNode, targetNode.getChildCount());
                expandPath(new TreePath(targetNode.getPath()));
                TreePath newPath = new TreePath(childNode.getPath());
                setSelectionPath(newPath);
                scrollPathToVisible(newPath);
              }
              else {
                event.getDropTargetContext().dropComplete(false);
                event.rejectDrop();
              }
            }
          }
          else {
            event.getDropTargetContext().dropComplete(false);
            event.rejectDrop();
          }
        }
        else {
          event.getDropTargetContext().dropComplete(false);
          event.rejectDrop();
        }
      }
      catch (IOException ex) {
        // Failures reading the payload are passed to ErrorHandler and end as a rejected drop.
        ErrorHandler.execute(ex);
        event.getDropTargetContext().dropComplete(false);
        event.rejectDrop();
      }
      catch (UnsupportedFlavorException ex) {
        ErrorHandler.execute(ex);
        event.getDropTargetContext().dropComplete(false);
        event.rejectDrop();
      }
      
      // Runs after every outcome that does not throw, rejected drops included.
      operationsPanel.setSelected(true);
    }
        

    /**
     * True when draggedNode is a proper ancestor of targetNode; a target equal to the dragged node
     * returns false here and callers exclude it separately. For dragged G and target path G/H/K,
     * K's parent H fails and H's parent G matches.
     */
    private boolean isDraggedToChild(TreeNode draggedNode, TreeNode targetNode) {
      if (targetNode == null) {
        return false;
      }

      boolean isDraggedToChild = false;
      TreeNode current = targetNode;
      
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
     * Removes the selected operations, parameters and groups through the model under one undo
     * point. The node list is collected first so removals do not disturb the selection paths still
     * being read.
     */
    private void deleteSelectedNodes() {
      TreePath[] paths = getSelectionPaths();
      if (paths != null) {
        boolean operationNodeEventWillBeFired = false;
        // Row of the first selected path; if an operation on that row is removed, listeners are
        // told that no operation is selected.
        int selectedRowIndex = getRowForPath(getSelectionPath());

        int count = paths.length;
        if (count > 0) {
          ArrayList nodesToBeDeleted = new ArrayList();
          DefaultTreeModel model = (DefaultTreeModel)getModel();
          
          for (int i = 0; i < count; i++) {
            TreePath path = paths[i];
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getPathComponent(path.getPathCount() - 1);
            
            if (node instanceof OperationNode ||
                node instanceof OperationParameterGroupNode ||
                node instanceof OperationLeafParameterNode) {
              nodesToBeDeleted.add(node);
            }
            
            if (node instanceof OperationNode) {
              if (getRowForPath(path) == selectedRowIndex) {
                operationNodeEventWillBeFired = true;
              }
            }
          }
          
          int nodeCount = nodesToBeDeleted.size();
          if (nodeCount > 0) {
            // The undo point is set only when something will actually be removed.
            operationsPanel.editWillBePerformed();
            for (int i = 0; i < nodeCount; i++) {
              DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodesToBeDeleted.get(i);
              model.removeNodeFromParent(node);
            }
          }
          if (operationNodeEventWillBeFired) {
            operationsPanel.fireOperationNodeChanged(null, OperationNodeEvent.SELECTED);
          }
        }
      }
    }
    
      
    /**
     * Paste is possible when the clipboard holds something and the target is an operation, a group
     * or nothing. For an operation or group target it is refused if any clipboard node is the
     * target or an ancestor of it, and if any parameter or group is on the clipboard the target
     * must be an operation.
     */
    private boolean isPasteEnabled(DefaultMutableTreeNode node) {
      boolean isPasteEnabled = !this.getClipBoard().isEmpty() && (node instanceof OperationNode || node instanceof OperationParameterGroupNode || node == null);
      
      if (isPasteEnabled) {
        // With no selection the root stands in as target.
        DefaultMutableTreeNode targetNode = node == null ? root : node;
        ArrayList contents = getClipBoard().getContents();
        int count = contents.size();
        for (int i = 0; i < count; i++) {
          Object current = contents.get(i);
          if (node instanceof OperationNode || node instanceof OperationParameterGroupNode) {
            // Pasting a node into itself or a descendant is refused, the same rule as for dragging
            // groups.
            if (current == targetNode || isDraggedToChild((TreeNode)current, targetNode)) {
              isPasteEnabled = false;
              break;
            }
          }
        }
      }

      // all operation parameter nodes can only be dropped/pasted on operation node
      if (isPasteEnabled) {
        boolean needOperationAsTarget = false;
        DefaultMutableTreeNode targetNode = node == null ? root : node;
        ArrayList contents = getClipBoard().getContents();
        int count = contents.size();
        for (int i = 0; i < count; i++) {
          Object current = contents.get(i);
          if (current instanceof OperationParameterGroupNode || current instanceof OperationLeafParameterNode) {
            needOperationAsTarget = true;
            break;
          }
        }
          
        if (needOperationAsTarget) {
          if (!(targetNode instanceof OperationNode)) {
            isPasteEnabled = false;
          }
        }
      }      
      
      return isPasteEnabled;
    } 
    

    
    /**
     * Sets the enabled state of the customizing panel's shared actions from the first selected
     * node. With no selection everything node-related is off, while paste stays on when the
     * clipboard holds only operations.
     */
    public void setupActionStates() {
      TreePath path = getSelectionPath();
      DefaultMutableTreeNode node = path == null ? 
                                    null : 
                                    (DefaultMutableTreeNode)path.getLastPathComponent();

      boolean isNode = node instanceof OperationNode ||
                       node instanceof OperationLeafParameterNode ||
                       node instanceof OperationParameterGroupNode;
      
      operationsPanel.customizingPanel.setNewParameterActionEnabled(isNode);
      // Without the group feature the group action is left in whatever state it had.
      if (operationsPanel.isOperationParameterGroupEnabled) {
        operationsPanel.customizingPanel.setNewParameterGroupActionEnabled(isNode);
      }
      operationsPanel.customizingPanel.setCutActionEnabled(isNode);
      operationsPanel.customizingPanel.setCopyActionEnabled(isNode);
      // Paste depends on both clipboard contents and target, unlike the other actions, which
      // depend only on the node type.
      operationsPanel.customizingPanel.setPasteActionEnabled(isPasteEnabled(node));
      operationsPanel.customizingPanel.setDeleteActionEnabled(isNode);
      operationsPanel.customizingPanel.setRenameActionEnabled(node instanceof OperationNode ||
                                                              node instanceof OperationLeafParameterNode ||
                                                              node instanceof OperationParameterGroupNode);
      operationsPanel.customizingPanel.setPropertiesActionEnabled(isNode);
    }    
    
    
    /**
     * Creates a directly mapped leaf through its properties dialog. Target: a selected operation
     * directly, a selected leaf's parent group or its operation, or a selected group; without such
     * a selection an error dialog is shown instead.
     */
    private void createNewOperationLeafParameter() {
      TreePath path = getSelectionPath();
      DefaultMutableTreeNode node = path == null ? 
                                    null : 
                                    (DefaultMutableTreeNode)path.getLastPathComponent();

      IOperationNode operationNode = null;
      IOperationParameterGroupNode operationParameterGroupNode = null;

      if (node instanceof OperationNode) {
        operationNode = (OperationNode)node;
      }
      else if (node instanceof OperationLeafParameterNode) {
        OperationLeafParameterNode operationParameterNode = 
          (OperationLeafParameterNode)node;
        operationNode = operationParameterNode.getOperationNode();
        // A new sibling of a selected leaf goes into the same group, or straight under the
        // operation when the leaf is top-level.
        operationParameterGroupNode = operationParameterNode.getParentOperationParameterGroupNode();
      }
      else if (node instanceof OperationParameterGroupNode) {
        operationParameterGroupNode = (OperationParameterGroupNode)node;
        operationNode = operationParameterGroupNode.getOperationNode();
      }
      else {
        ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.operationNotSelectedBeforeCreatingNewField"));
        return;
      }
      
      OperationLeafParameterNode newNode = new OperationLeafParameterNode(this, 
                                                                          "", 
                                                                          null, 
                                                                          0, 
                                                                          Direction.IN,
                                                                          "");
      
                                                                          
      // The dialog gets null siblings because the new node is not in the tree yet, and it edits
      // the detached node in place.
      OperationLeafParameterPropertiesDialog propertiesDialog = 
        new OperationLeafParameterPropertiesDialog(operationsPanel.owner, 
                                                   operationsPanel.mappingFlavor, 
                                                   newNode, 
                                                   null, 
                                                   operationsPanel.cobolProgramPanel.getCobolProgram(), 
                                                   operationsPanel.cobolProgramPanel.isCobolOccursMappingFeatureEnabled(), 
                                                   operationsPanel.typesPanel.getTopLevelFieldNames(), 
                                                   operationsPanel.getUndoManager(), 
                                                   OperationLeafParameterPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);

      propertiesDialog.setVisible(true);
      
      // Only a confirmed dialog inserts the node; on cancel the detached node is dropped and the
      // tree is unchanged.
      if (propertiesDialog.isOkActionPerformed()) {
        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)operationParameterGroupNode;
        if (parentNode == null) {
          parentNode = (DefaultMutableTreeNode)operationNode;
        }
        
        DefaultTreeModel model = (DefaultTreeModel)getModel();
        model.insertNodeInto(newNode, parentNode, parentNode.getChildCount());
        expandPath(new TreePath(parentNode.getPath()));
        TreePath parameterPath = new TreePath(newNode.getPath());
        scrollPathToVisible(parameterPath);
        setSelectionPath(parameterPath);
      }
    }
    
    
    /**
     * Same placement rules as for a new leaf, but without a suitable selection it throws; the menu
     * item and the shared action are only enabled when such a node is selected.
     */
    private void createNewOperationParameterGroup() {
      TreePath path = getSelectionPath();
      DefaultMutableTreeNode node = path == null ? 
                                    null : 
                                    (DefaultMutableTreeNode)path.getLastPathComponent();

      IOperationNode operationNode = null;
      IOperationParameterGroupNode operationParameterGroupNode = null;

      if (node instanceof OperationNode) {
        operationNode = (OperationNode)node;
      }
      else if (node instanceof OperationLeafParameterNode) {
        OperationLeafParameterNode operationParameterNode = 
          (OperationLeafParameterNode)node;
        operationNode = operationParameterNode.getOperationNode();
        operationParameterGroupNode = operationParameterNode.getParentOperationParameterGroupNode();
      }
      else if (node instanceof OperationParameterGroupNode) {
        operationParameterGroupNode = (OperationParameterGroupNode)node;
        operationNode = operationParameterGroupNode.getOperationNode();
      }
      else {
        throw new IllegalArgumentException("Internal Error");
      }
      
      OperationParameterGroupNode newNode = new OperationParameterGroupNode(this, 
                                                                            "", 
                                                                            0, 
                                                                            Direction.IN);
      
      OperationParameterGroupPropertiesDialog propertiesDialog = 
        new OperationParameterGroupPropertiesDialog(operationsPanel.owner, 
                                                    operationsPanel.mappingFlavor, 
                                                    newNode, 
                                                    null, 
                                                    operationsPanel.getUndoManager(), 
                                                    OperationParameterGroupPropertiesDialog.INITIAL_FOCUS_COMPONENT_ENUM_NAME);

      propertiesDialog.setVisible(true);
      
      if (propertiesDialog.isOkActionPerformed()) {
        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)operationParameterGroupNode;
        if (operationParameterGroupNode == null) {
          parentNode = (DefaultMutableTreeNode)operationNode;
        }
        
        DefaultTreeModel model = (DefaultTreeModel)getModel();
        model.insertNodeInto(newNode, parentNode, parentNode.getChildCount());
        expandPath(new TreePath(parentNode.getPath()));
        TreePath parameterPath = new TreePath(newNode.getPath());
        scrollPathToVisible(parameterPath);
        setSelectionPath(parameterPath);
      }
    }
    
    
    /**
     * Copies the selection to the clipboard and then deletes it, so the clipboard keeps the
     * removed node objects for a later paste.
     */
    private void cut() {
      // set clip board
      copy();
      // delete nodes
      delete();
    }

    
    /**
     * Replaces the clipboard contents with the selected nodes themselves, not copies; paste copies
     * them, so a node changed after copy is pasted as it is at paste time.
     */
    private void copy() {
      // clear clip board
      ObjectClipboard clipboard = getClipBoard();
      clipboard.clear();
      
      // put the selected nodes on the clip board
      TreePath[] paths = getSelectionPaths();
      int count = paths.length;

      for (int i = 0; i < count; i++) {
        clipboard.addContent(paths[i].getLastPathComponent());
      }
      
      setupActionStates();
    }
    
    /**
     * Deep-copies an operation: name made unique among operations, same entry point and exit
     * points, properties cloned by the constructor, preset values copied, then every top-level
     * parameter and group copied in order. The result is detached and the caller inserts it.
     */
    private OperationNode copyOperationNode(OperationNode source) {
      String preferredName = source.getName();
      String name = getNextOperationName(preferredName);

      String entryPoint = source.getEntryPointName();
      long exitPoints = source.getExitPoints();
      // The constructor clones this map, so copy and source can be edited independently.
      HashMap properties = source.getProperties();

      // Each preset value is copied, so the source keeps its own values. The constructor then
      // points each copy at the new operation.
      IPresetCobolValue[] sourceValues = source.getPresetCobolValues();
      int presetCobolValueCount = sourceValues == null ? 0 : sourceValues.length;
      PresetCobolValue[] presetCobolValues = new PresetCobolValue[presetCobolValueCount];
      for (int i = 0; i < presetCobolValueCount; i++) {
        presetCobolValues[i] = new PresetCobolValue(sourceValues[i].getFullyQualifiedDataItemName(), sourceValues[i].getValue());
      }
      OperationNode newOperationNode = new OperationNode(this, name, entryPoint, exitPoints, properties, presetCobolValues);
      
      int childCount = source.getChildCount();
      
      for (int j = 0; j < childCount; j++) {
        TreeNode currentChild = source.getChildAt(j);
        if (currentChild instanceof OperationLeafParameterNode) {
          OperationLeafParameterNode currentOperationParameter = (OperationLeafParameterNode)currentChild;
          copyOperationLeafParameterNode(newOperationNode, null, currentOperationParameter);
        }
        else if (currentChild instanceof OperationParameterGroupNode) {
          addParameterGroupNodeCopy(newOperationNode, newOperationNode, (OperationParameterGroupNode)currentChild, false);
        }
      }
      
      return newOperationNode;
    }
    
    
    
    private void copyOperationLeafParameterNode(OperationNode operationNode,
                                                OperationParameterGroupNode operationParameterGroupNode,
                                                OperationLeafParameterNode source) {
      String ref = source.getRef();
      
      // Directly mapped parameters get a fresh FieldMapping per source mapping, so source and copy
      // never share mapping objects; the name is the source name made unique.
      if (ref == null) {
        FieldMapping[] sourceMappings = source.getFieldMappings();
        int mappingCount = sourceMappings == null ? 0 : sourceMappings.length;
        
        FieldMapping[] copyMappings = new FieldMapping[mappingCount];
        for (int i = 0; i < mappingCount; i++) {
          copyMappings[i] = new FieldMapping(sourceMappings[i].getFullyQualifiedDataItemName(), sourceMappings[i].getSubscript());
        }
        
        createNewOperationLeafParameter(operationNode, 
                                        operationParameterGroupNode,
                                        source.getName(), 
                                        source.getDataType(), 
                                        source.getOccurs(), 
                                        copyMappings, 
                                        source.getDirection(),
                                        false);
      }
      else {
        // A referencing parameter is recreated from its ref, so its name becomes the lower-cased
        // ref made unique, not the source name: a source named input with ref CUSTOMER gives
        // customer.
        createNewOperationLeafParameter(operationNode, 
                                        null, 
                                        ref, 
                                        source.getOccurs(), 
                                        source.getDirection(),
                                        false);
      }
    }
    
    
    /**
     * Pastes every clipboard node inside one compound edit. Operations are appended under root
     * whatever is selected, leaf parameters go only onto a selected operation, and groups onto a
     * selected operation or group; any other combination is skipped without a message.
     */
    private void paste() {   
      TreePath path = getSelectionPath();
      DefaultMutableTreeNode node = path == null ? 
                                    null : 
                                    (DefaultMutableTreeNode)path.getLastPathComponent();
          

      ArrayList contents = getClipBoard().getContents();
      int count = contents.size();
      if (count > 0) {
        operationsPanel.compoundEditWillBePerformed();
        for (int i = 0; i < count; i++) {
          Object current = contents.get(i);
          
          if (current instanceof OperationNode) {
            // whether node is given or not, as long as it is operation node, 
            // add another operation node
            OperationNode currentOperation = (OperationNode)current;
            OperationNode newOperationNode = copyOperationNode(currentOperation);
            DefaultTreeModel model = (DefaultTreeModel)getModel();
            model.insertNodeInto(newOperationNode, root, root.getChildCount());
            
            TreePath newNodePath = new TreePath(newOperationNode.getPath());
            expandPath(newNodePath);
            setSelectionPath(newNodePath);
            scrollPathToVisible(newNodePath);
          }
          else if (current instanceof OperationLeafParameterNode && node instanceof OperationNode) {
            OperationNode operationNode = (OperationNode)node;
            OperationLeafParameterNode currentOperationParameter = (OperationLeafParameterNode)current;
            copyOperationLeafParameterNode(operationNode, null, currentOperationParameter);
          }
          else if (current instanceof OperationParameterGroupNode && node instanceof OperationNode) {
            OperationNode operationNode = (OperationNode)node;
            OperationParameterGroupNode currentOperationParameterGroupNode = (OperationParameterGroupNode)current;
            addParameterGroupNodeCopy(operationNode, operationNode, currentOperationParameterGroupNode, true);
          }
          else if (current instanceof OperationParameterGroupNode && node instanceof OperationParameterGroupNode) { 
            OperationParameterGroupNode targetNode = (OperationParameterGroupNode)node;
            OperationNode operationNode = (OperationNode)targetNode.getOperationNode();
            addParameterGroupNodeCopy(operationNode, targetNode, (OperationParameterGroupNode)current, true);
          }
        }
        operationsPanel.compoundEditFinished();
      }
      // Action states are refreshed even when the clipboard was empty.
      setupActionStates();
    }
    
    
    /**
     * Inserts a deep copy of source as the last child of parentNode and expands both so the copy
     * shows; names are made unique within operationNode.
     */
    private void addParameterGroupNodeCopy(OperationNode operationNode, DefaultMutableTreeNode parentNode, OperationParameterGroupNode source, boolean selectParameterNode) {
      DefaultMutableTreeNode newNode = copyParameterGoupNode(operationNode, source);
      DefaultTreeModel model = (DefaultTreeModel)getModel();
      model.insertNodeInto(newNode, parentNode, parentNode.getChildCount());
      expandPath(new TreePath(parentNode.getPath()));
      TreePath parameterPath = new TreePath(newNode.getPath());
      expandPath(parameterPath);
      scrollPathToVisible(parameterPath);
      if (selectParameterNode) {
        setSelectionPath(parameterPath);
      }
    }
    
    
    /**
     * Copies a group recursively, making every name unique against what operationNode holds at the
     * time of the call. The copy is not in the tree yet, so names inside it are checked against
     * the operation only, not against each other.
     */
    private OperationParameterGroupNode copyParameterGoupNode(OperationNode operationNode, OperationParameterGroupNode source) {
      String newName = getNextUniqueOperationParameterGroupName(operationNode, source.getName());
      OperationParameterGroupNode copy = new OperationParameterGroupNode(this, newName, source.getOccurs(), source.getDirection());
      
      int childCount = source.getChildCount();
      for (int i = 0; i < childCount; i++) {
        DefaultMutableTreeNode child = (DefaultMutableTreeNode)source.getChildAt(i);
        if (child instanceof OperationLeafParameterNode) {
          OperationLeafParameterNode leafChild = (OperationLeafParameterNode)child;

          // A source child named a becomes a1 when the operation already holds a.
          String newChildName = getNextUniqueOperationParameterName(operationNode, leafChild.getName());
          
          String ref = leafChild.getRef();
          if (ref == null) {
            FieldMapping[] sourceMappings = leafChild.getFieldMappings();
            int mappingCount = sourceMappings == null ? 0 : sourceMappings.length;
            
            FieldMapping[] copyMappings = new FieldMapping[mappingCount];
            for (int j = 0; j < mappingCount; j++) {
              FieldMapping sourceMapping = sourceMappings[j];
              copyMappings[j] = new FieldMapping(sourceMapping.getFullyQualifiedDataItemName(), sourceMapping.getSubscript());
            }
            
            OperationLeafParameterNode childCopy = new OperationLeafParameterNode(this, 
                                                                                  newChildName, 
                                                                                  leafChild.getDataType(), 
                                                                                  leafChild.getOccurs(), 
                                                                                  copyMappings,
                                                                                  leafChild.getDirection(),
                                                                                  newChildName);
            copy.add(childCopy);
          }
          else {
            OperationLeafParameterNode childCopy = new OperationLeafParameterNode(this, 
                                                                                  newChildName,
                                                                                  ref,
                                                                                  leafChild.getOccurs(), 
                                                                                  leafChild.getDirection(),
                                                                                  newChildName);
            copy.add(childCopy);
          }
        }
        else if (child instanceof OperationParameterGroupNode) {
          // Nested groups are copied by recursion, checking names against the same operation.
          OperationParameterGroupNode childCopy = copyParameterGoupNode(operationNode, (OperationParameterGroupNode)child);
          copy.add(childCopy);
        }
      }
      
      return copy;
    }
    
    
    private void delete() {
      deleteSelectedNodes();
    }
    
    /**
     * Starts in-place editing of the selected path; nothing happens without a selection.
     */
    public void rename() {
      TreePath path = getSelectionPath();
      if (path != null) {
        startEditingAtPath(path);
      } 
    }
    
    /**
     * Shows the properties of the first selected node, if there is one.
     */
    private void showProperties() {
      TreePath path = getSelectionPath();
      DefaultMutableTreeNode node = path == null ? null : (DefaultMutableTreeNode)path.getLastPathComponent();
      if (node != null) {
        showProperties(node);
      }
    }
    
    
    /**
     * Routes in-place edits to the node setters, so renaming an operation, leaf parameter or group
     * sets an undo point and keeps name and label in step; any other value falls back to the
     * default behaviour.
     */
    private static class OperationsTreeModel extends DefaultTreeModel {
      private final OperationsTree operationsTree;
      
      public OperationsTreeModel(OperationsTree operationsTree, TreeNode root) {
        super(root);
        this.operationsTree = operationsTree;
      }
      
      public void valueForPathChanged(TreePath path, Object newValue) {
        Object component = path == null ? null : path.getLastPathComponent();
        
        if (newValue instanceof String && component instanceof IOperationNode) {
          IOperationNode operationNode = (IOperationNode)component;
          String oldName = operationNode.getName();
          String newName = (String)newValue;
          // An unchanged name sets no undo point and changes nothing.
          if (!oldName.equals(newName)) {
            operationsTree.operationsPanel.editWillBePerformed();
            operationNode.setName(newName);
          }
        }
        else if (newValue instanceof String && component instanceof IOperationLeafParameterNode) {
          IOperationLeafParameterNode parameterNode = (IOperationLeafParameterNode)component;
          String oldName = parameterNode.getName();
          String newName = (String)newValue;
          if (!oldName.equals(newName)) {
            operationsTree.operationsPanel.editWillBePerformed();
            parameterNode.setName(newName);
          }
        }
        else if (newValue instanceof String && component instanceof IOperationParameterGroupNode) {
          IOperationParameterGroupNode parameterNode = (IOperationParameterGroupNode)component;
          String oldName = parameterNode.getName();
          String newName = (String)newValue;
          if (!oldName.equals(newName)) {
            operationsTree.operationsPanel.editWillBePerformed();
            parameterNode.setName(newName);
          }
        }
        else {
          super.valueForPathChanged(path, newValue);
        }
      }
    }      
    
    
    /**
     * An operation: name (also the user object shown as label), entry point name, exit points, a
     * property map and preset COBOL values, plus COBOL assignments that only setCobolAssignments
     * fills. Its children are the operation's top-level parameters and groups.
     */
    private static class OperationNode extends DefaultMutableTreeNode implements IOperationNode {
      private String        name;
      private String        entryPointName;
      private long          exitPoints;
      private HashMap       properties;
      private IPresetCobolValue[]  presetCobolValues;
      private ICobolAssignment[]   cobolAssignments;
      
      private final OperationsTree operationsTree;
      
      public OperationNode(OperationsTree operationsTree, String name, String entryPointName, long exitPoints, HashMap properties, IPresetCobolValue[] presetCobolValues) {
        super(name);
        
        this.operationsTree = operationsTree;
      
        this.name = name;
        this.entryPointName   = entryPointName;
        this.exitPoints       = exitPoints;
        // The map is cloned so the node does not share it with the caller; the clone is shallow,
        // so keys and values are shared.
        this.properties       = properties == null ? new HashMap() : (HashMap)properties.clone();
        this.presetCobolValues = presetCobolValues;
        
        int presetCobolValueCount = presetCobolValues == null ? 0 : presetCobolValues.length;
        // Each preset value is told which operation it belongs to; the array itself is kept as
        // passed.
        for (int i = 0; i < presetCobolValueCount; i++) {
          presetCobolValues[i].setOperationNode(this);
        }
      }
      
      public String getName() {
        return name;
      }
      
      /**
       * Updates name and user object together; the reload runs only while the node is attached, so
       * dialogs may rename detached nodes. An equal name does nothing.
       */
      public void setName(String name) {
        if (this.name == null || !this.name.equals(name)) {
          setUserObject(name);
          this.name = name;

          if (this.getParent() != null) {
            // the node is already part of the tree, so refresh its display
            DefaultTreeModel model = (DefaultTreeModel)operationsTree.getModel();
            model.reload(this);
          }
        }
      }
      
      public String getEntryPointName() {
        return entryPointName;
      }
      
      /**
       * No reload here; the renderer picks up a changed or cleared entry point the next time the
       * node is painted.
       */
      public void setEntryPointName(String entryPointName) {
        this.entryPointName = entryPointName;
      }
      
      public long getExitPoints() {
        return exitPoints;
      }
      
      public void setExitePoints(long exitPoints) {
        this.exitPoints = exitPoints;
      }
      
      public String getProperty(String key) {
        return (String)properties.get(key);
      }
      
      public void setProperty(String key, String value) {
        properties.put(key, value);
      }
      
      /**
       * Returns the live map, not a copy; copyOperationNode relies on the constructor to clone it.
       */
      public HashMap getProperties() {
        return properties;
      }
      
      /**
       * Stores a clone, so later changes to the argument do not reach the node.
       */
      public void setProperties(HashMap properties) {
        this.properties = (HashMap)properties.clone();
      }
      
      
      public int getParameterCount() {
        return this.getChildCount();
      }
      
      public IOperationParameterNode getParameter(int index) {
        return (IOperationParameterNode)this.getChildAt(index);
      }

      /**
       * Children in order; every child must be a parameter or group node or the cast fails.
       */
      public IOperationParameterNode[] getParameters() {
        int count = this.getChildCount();
        IOperationParameterNode[] parameters = new IOperationParameterNode[count];
        for (int i = 0; i < count; i++) {
          parameters[i] = (IOperationParameterNode)this.getChildAt(i);
        }
        return parameters;
      }      


      public IPresetCobolValue[] getPresetCobolValues() {
        return  presetCobolValues;
      }


      /**
       * Replaces the preset array and links each entry back to this operation.
       */
      public void setPresetCobolValues(IPresetCobolValue[] presetCobolValues) {
        this.presetCobolValues = presetCobolValues;
        
        int presetCobolValueCount = presetCobolValues == null ? 0 : presetCobolValues.length;
        for (int i = 0; i < presetCobolValueCount; i++) {
          presetCobolValues[i].setOperationNode(this);
        }
      }  

      public ICobolAssignment[] getCobolAssignments() {
        return cobolAssignments;
      }

      /**
       * Same back-linking as for preset values.
       */
      public void setCobolAssignments(ICobolAssignment[] cobolAssignments) {
        this.cobolAssignments = cobolAssignments;
        int count = cobolAssignments == null ? 0 : cobolAssignments.length;
        for (int i = 0; i < count; i++) {
          cobolAssignments[i].setOperationNode(this);
        }
      }
    }


    /**
     * A leaf parameter either references a top-level field group by ref or maps COBOL data items
     * with a data type and field mappings; isFieldGroup tells the two apart by whether ref is set.
     */
    private static class OperationLeafParameterNode extends DefaultMutableTreeNode implements IOperationLeafParameterNode {
      private String ref;
      private String name;
      private String dataType;
      private int occurs;  
      private FieldMapping[] fieldMappings;
      private Direction direction;
      private final OperationsTree operationsTree;
      
      // parameter referencing a top level field group
      public OperationLeafParameterNode(OperationsTree operationsTree, 
                                        String name, 
                                        String ref, 
                                        int occurs, 
                                        Direction direction,
                                        String nodeLabel) {
        // nodeLabel becomes the user object shown in the tree; callers in this file pass the same
        // string as name.
        super(nodeLabel);
        this.operationsTree = operationsTree;
        this.name = name;
        this.ref = ref; 
        this.occurs = occurs;
        this.direction = direction;
      }
      
      // parameter mapped to COBOL data items
      public OperationLeafParameterNode(OperationsTree operationsTree, 
                                        String name,
                                        String dataType, 
                                        int occurs, 
                                        FieldMapping[] fieldMappings, 
                                        Direction direction,
                                        String nodeLabel) {
        super(nodeLabel);
        this.operationsTree = operationsTree;
        this.name = name;
        this.dataType = dataType;
        this.occurs = occurs;
        this.fieldMappings = fieldMappings;
        this.direction = direction;
      }
      
      public String getName() {
        return name;
      }
      
      /**
       * Name and label change together; the reload rule is the same as in OperationNode.setName.
       */
      public void setName(String name) {
        if (this.name == null || !this.name.equals(name)) {
          this.name = name;
          setUserObject(name);
          
          if (this.getParent() != null) {
            // the node is already part of the tree, so refresh its display
            DefaultTreeModel model = (DefaultTreeModel)operationsTree.getModel();
            model.reload(this);
          }
        }
      }
      
      
      public String getRef() {
        return ref;
      }
      
      /**
       * Changing the ref clears data type and mappings, turning the node into a pure reference.
       * The block also runs whenever the current ref is null, whatever the argument.
       */
      public void setRef(String ref) {
        if (this.ref == null || !this.ref.equals(ref)) {
          this.ref = ref;
          // set dataType to null since it is a reference
          this.dataType = null;
          // set fieldMappings to null since it is a reference
          this.fieldMappings = null;
        }
      }
      
      public String getDataType() {
        return dataType;
      }
      
      public void setDataType(String dataType) {
        this.dataType = dataType;
      }
      
      public int getOccurs() {
        return occurs;
      }
      
      public void setOccurs(int occurs) {
        this.occurs = occurs;
      }
      
      public FieldMapping[] getFieldMappings() {
        return fieldMappings;
      }
      
      public void setFieldMappings(FieldMapping[] fieldMappings) {
        this.fieldMappings = fieldMappings;
      }
      
      /**
       * Appends to a new array one longer than the old one, so arrays handed out earlier are not
       * changed.
       */
      public void addFieldMapping(FieldMapping fieldMapping) {
        FieldMapping[] oldMappings = this.fieldMappings;
        int oldCount = oldMappings == null ? 0 : oldMappings.length;
        int newCount = oldCount + 1;
        FieldMapping[] newMappings = new FieldMapping[newCount];
        for (int i = 0; i < oldCount; i++) {
          newMappings[i] = oldMappings[i];
        }
        newMappings[newCount - 1] = fieldMapping;
        this.fieldMappings = newMappings;
        
        
        // on the first mapping, derive the name and data type from the mapped data item
        if (oldCount == 0) {
          String fullyQualifiedDataItemName = fieldMapping.getFullyQualifiedDataItemName();
          // The last dot-separated token of the item name is the base: REC.CUST-NAME gives
          // CUST-NAME, and a name without a dot is used whole. The name mapper turns it into a
          // field name, which is then made unique within the operation.
          int dotIndex = fullyQualifiedDataItemName.lastIndexOf('.');
          String lastToken = dotIndex >= 0 ? fullyQualifiedDataItemName.substring(dotIndex + 1, fullyQualifiedDataItemName.length()) : fullyQualifiedDataItemName;
          this.name = operationsTree.getNextUniqueOperationParameterName((OperationNode)getOperationNode(), operationsTree.operationsPanel.nameMapper.getDefaultLeafFieldName(lastToken));
          // The data type is null when the program has no item of that name.
          this.dataType = operationsTree.getDefaultDataType(fullyQualifiedDataItemName);
          setUserObject(this.name);
          
          if (this.getParent() != null) {
            // the node is already part of the tree, so refresh its display
            DefaultTreeModel model = (DefaultTreeModel)operationsTree.getModel();
            model.reload(this);
          }
        }
      }
      
      /**
       * A parameter inside a group takes the direction of the outermost group, found by walking
       * parent groups up to one without a parent group; only a top-level parameter uses its own
       * field. Under G2 under top-level G1 with OUT, the leaf reports OUT.
       */
      public Direction getDirection() {
        Direction result = null;
        
        IOperationParameterGroupNode parentOperationParameterGroupNode = getParentOperationParameterGroupNode();
        if (parentOperationParameterGroupNode != null) {
          IOperationParameterGroupNode current = parentOperationParameterGroupNode;
          while (true) {
            IOperationParameterGroupNode next = current.getParentOperationParameterGroupNode();
            if (next == null) {
              result = current.getDirection();
              break;
            }
            current = next;
          }
        }
        else {
          result = this.direction;
        }
        
        return result;
      }
      
      /**
       * Ignored while the node sits inside a group, since its direction is then the outermost
       * group's.
       */
      public void setDirection(Direction direction) {
        IOperationParameterGroupNode parentOperationParameterGroupNode = getParentOperationParameterGroupNode();
        if (parentOperationParameterGroupNode == null) {
          this.direction = direction;
        }
      }
      
      public boolean isFieldGroup() {
        return ref != null;
      }
      
      /**
       * Resolves each mapping through the program panel in the context of the owning operation's
       * entry point; the array has one slot per mapping.
       */
      public IDataItemNode[] getDataItemNodes() {
        int count = fieldMappings == null ? 0 : fieldMappings.length;
        
        IDataItemNode[] nodes = new IDataItemNode[count];
        for (int i = 0; i < count; i++) {
          nodes[i] = operationsTree.operationsPanel.cobolProgramPanel.getDataItemNode(getOperationNode().getEntryPointName(), fieldMappings[i].getFullyQualifiedDataItemName());
        }
        
        return nodes;
      }
      
      /**
       * Walks up past any groups to the nearest operation; returns null when the walk reaches the
       * root or a detached top.
       */
      public IOperationNode getOperationNode() {
        OperationNode result = null;
        
        DefaultMutableTreeNode current = this;
        
        while (true) {
          DefaultMutableTreeNode parent = (DefaultMutableTreeNode)current.getParent();
          if (parent == null || parent instanceof OperationNode) {
            result = (OperationNode)parent;
            break;
          }
          else {
            current = parent;
          }
        }
        
        return result;
      }

      /**
       * Only the direct parent counts; null when the parent is an operation or there is none.
       */
      public IOperationParameterGroupNode getParentOperationParameterGroupNode() {
        IOperationParameterGroupNode result = null;
        
        TreeNode parent = getParent();
        if (parent instanceof IOperationParameterGroupNode) {
          result = (IOperationParameterGroupNode)parent;
        }
          
        return result;
      }
      
      /**
       * Includes this node itself; empty when detached.
       */
      public IOperationParameterNode[] getSiblingOperationParameterNodes() {
        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)getParent();
        int childCount = parentNode == null ? 0 : parentNode.getChildCount();
        
        IOperationParameterNode[] result = new IOperationParameterNode[childCount];
        for (int i = 0; i < childCount; i++) {
          result[i] = (IOperationParameterNode)parentNode.getChildAt(i);
        }
        
        return result;
      }

      /**
       * Occurs dimensions from outermost to innermost: those of enclosing groups with occurs above
       * 0, then this node's own occurs if not 0. Groups with 3 and 0 around a leaf with 5 give [3,
       * 5]; a leaf with 0 gives [3], and no dimensions at all give null.
       */
      public int[] getOccursDimensions() {
        int[] parentDimensions = getParentOccursDimensions();
        int[] dimensions = null;
        int occurs = getOccurs();
        
        if (occurs == 0) {
          dimensions = parentDimensions;
        }
        else {
          int parentDimensionCount = parentDimensions == null ? 0 : parentDimensions.length;
          int dimensionCount = parentDimensionCount + 1;
          dimensions = new int[dimensionCount];
          for (int i = 0; i < parentDimensionCount; i++) {
            dimensions[i] = parentDimensions[i];
          }
          dimensions[dimensionCount - 1] = occurs;
        }
        
        return dimensions;
      }
      
      /**
       * Walks parent groups upward and inserts each with occurs above 0 at the front, so the
       * result is outermost first; null when there is none.
       */
      public int[] getParentOccursDimensions() {
        ArrayList ancestorNodes = new ArrayList();
        TreeNode currentNode = getParent();
        while (currentNode instanceof IOperationParameterGroupNode) {
          IOperationParameterGroupNode parameterGroupNode = (IOperationParameterGroupNode)currentNode;
          if (parameterGroupNode.getOccurs() > 0) {
            ancestorNodes.add(0, parameterGroupNode);
          }
          currentNode = currentNode.getParent();
        }
        
        int[] parentDimensions = null;
        
        int ancestorCount = ancestorNodes.size();
        if (ancestorCount > 0) {
          parentDimensions = new int[ancestorCount];
          for (int i = 0; i < ancestorCount; i++) {
            parentDimensions[i] = ((IOperationParameterGroupNode)ancestorNodes.get(i)).getOccurs();
          }
        }
        return parentDimensions;
      }
    }
    
    
    
    /**
     * A parameter group: name, occurs and direction, with leaf parameters and further groups as
     * children. Direction and owning operation follow the same rules as for leaf parameters.
     */
    private static class OperationParameterGroupNode extends DefaultMutableTreeNode implements IOperationParameterGroupNode {
      private String name;
      private int occurs;
      private Direction direction;
      private final OperationsTree operationsTree;
  
      
      public OperationParameterGroupNode(OperationsTree operationsTree, String name, int occurs, Direction direction) {
        super(name);
        this.operationsTree = operationsTree;
        this.name = name;
        this.occurs = occurs;
        this.direction = direction;
      }
      
      public String getName() {
        return name;
      }
      
      public void setName(String name) {
        if (this.name == null || !this.name.equals(name)) {
          this.name = name;
          setUserObject(name);
          
          if (this.getParent() != null) {
            // the node is already part of the tree, so refresh its display
            DefaultTreeModel model = (DefaultTreeModel)operationsTree.getModel();
            model.reload(this);
          }
        }
      }
      
      public int getOccurs() {
        return occurs;
      }
      
      public void setOccurs(int occurs) {
        this.occurs = occurs;
      }
      
      /**
       * Like a leaf, a nested group reports the outermost group's direction.
       */
      public Direction getDirection() {
        Direction result = null;
        
        IOperationParameterGroupNode parentOperationParameterGroupNode = getParentOperationParameterGroupNode();
        if (parentOperationParameterGroupNode != null) {
          IOperationParameterGroupNode current = parentOperationParameterGroupNode;
          while (true) {
            IOperationParameterGroupNode next = current.getParentOperationParameterGroupNode();
            if (next == null) {
              result = current.getDirection();
              break;
            }
            current = next;
          }
        }
        else {
          result = this.direction;
        }
        
        return result;
      }
      
      /**
       * Only a top-level group stores a new direction, and that direction then applies to all its
       * descendants.
       */
      public void setDirection(Direction direction) {
        IOperationParameterGroupNode parentOperationParameterGroupNode = getParentOperationParameterGroupNode();
        if (parentOperationParameterGroupNode == null) {
          this.direction = direction;
        }
      }
      
      public IOperationNode getOperationNode() {
        OperationNode result = null;
        
        DefaultMutableTreeNode current = this;
        
        while (true) {
          DefaultMutableTreeNode parent = (DefaultMutableTreeNode)current.getParent();
          if (parent == null || parent instanceof OperationNode) {
            result = (OperationNode)parent;
            break;
          }
          else {
            current = parent;
          }
        }
        
        return result;
      }

      public IOperationParameterGroupNode getParentOperationParameterGroupNode() {
        IOperationParameterGroupNode result = null;
        
        TreeNode parent = getParent();
        if (parent instanceof IOperationParameterGroupNode) {
          result = (IOperationParameterGroupNode)parent;
        }
          
        return result;
      }
      
      public IOperationParameterNode[] getSiblingOperationParameterNodes() {
        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)getParent();
        int childCount = parentNode == null ? 0 : parentNode.getChildCount();
        
        IOperationParameterNode[] result = new IOperationParameterNode[childCount];
        for (int i = 0; i < childCount; i++) {
          result[i] = (IOperationParameterNode)parentNode.getChildAt(i);
        }
        
        return result;
      }
      
      public int getParameterCount() {
        return this.getChildCount();
      }
      
      public IOperationParameterNode getParameterNode(int index) {
        return (IOperationParameterNode)this.getChildAt(index);
      }
      
      public IOperationParameterNode[] getParameterNodes() {
        int count = this.getChildCount();
        IOperationParameterNode[] result = new IOperationParameterNode[count];
        for (int i = 0; i < count; i++) {
          result[i] = (IOperationParameterNode)this.getChildAt(i);
        }
        return result;
      }
    }
    
    
    
    
    /**
     * Context menu of the tree; its items call the tree's actions directly and their enabled
     * states mirror setupActionStates.
     */
    private static class OperationsTreePopupMenu extends JPopupMenu implements ActionListener {
      private JMenuItem newOperationMenu;
      private JMenuItem newOperationParameterMenu;
      private JMenuItem newOperationParameterGroupMenu;
      private JMenuItem cutMenu;
      private JMenuItem copyMenu;
      private JMenuItem pasteMenu;
      private JMenuItem deleteMenu;
      private JMenuItem renameMenu;
      private JMenuItem propertyMenu;
      
      private final OperationsTree operationsTree;
      
      public OperationsTreePopupMenu(OperationsTree operationsTree) {
        this.operationsTree = operationsTree;
        
        JMenu newMenu = new JMenu(getString("imtk.wizard.common.new"));

        newMenu.add(newOperationMenu = new JMenuItem(getString("imtk.wizard.common.operation")));
        newMenu.add(newOperationParameterMenu = new JMenuItem(getString("imtk.wizard.common.interfaceField")));
        // The group item exists only with the feature on; otherwise the field stays null and never
        // matches an event source.
        if (operationsTree.operationsPanel.isOperationParameterGroupEnabled) {
          newMenu.add(newOperationParameterGroupMenu = new JMenuItem(getString("imtk.wizard.common.interfaceFieldGroup")));
        }
        add(newMenu);
        add(new JSeparator());
        add(cutMenu = new JMenuItem(getString("imtk.wizard.common.cut")));
        add(copyMenu = new JMenuItem(getString("imtk.wizard.common.copy")));
        add(pasteMenu = new JMenuItem(getString("imtk.wizard.common.paste")));
        add(new JSeparator());
        add(deleteMenu = new JMenuItem(getString("imtk.wizard.common.delete")));
        add(renameMenu = new JMenuItem(getString("imtk.wizard.common.rename")));
        add(new JSeparator());
        add(propertyMenu = new JMenuItem(getString("imtk.wizard.common.properties")));

        // listeners
        newOperationMenu.addActionListener(this);
        newOperationParameterMenu.addActionListener(this);
        if (operationsTree.operationsPanel.isOperationParameterGroupEnabled) {
          newOperationParameterGroupMenu.addActionListener(this);
        } 
        cutMenu.addActionListener(this);
        copyMenu.addActionListener(this);
        pasteMenu.addActionListener(this);
        deleteMenu.addActionListener(this);
        renameMenu.addActionListener(this);
        propertyMenu.addActionListener(this);
      }
      
      /**
       * New operation is always enabled; the other items follow the same rules as the shared
       * actions for node, which may be null.
       */
      public void setStates(DefaultMutableTreeNode node) {
        newOperationMenu.setEnabled(true);
        boolean isNode = node instanceof OperationNode ||
                         node instanceof OperationLeafParameterNode ||
                         node instanceof OperationParameterGroupNode;
        
        newOperationParameterMenu.setEnabled(isNode);
        if (operationsTree.operationsPanel.isOperationParameterGroupEnabled) {
          newOperationParameterGroupMenu.setEnabled(isNode);
        }
        cutMenu.setEnabled(isNode);
        copyMenu.setEnabled(isNode);
        pasteMenu.setEnabled(operationsTree.isPasteEnabled(node));
        deleteMenu.setEnabled(isNode);
        renameMenu.setEnabled(node instanceof OperationNode ||
                              node instanceof OperationLeafParameterNode ||
                              node instanceof OperationParameterGroupNode);
        propertyMenu.setEnabled(isNode);
      }
      
      /**
       * Dispatches on the clicked item; new operation goes through the properties dialog.
       */
      public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == newOperationMenu) {
          operationsTree.createNewOperation();
        }
        else if (source == newOperationParameterMenu) {
          operationsTree.createNewOperationLeafParameter();
        }
        else if (source == newOperationParameterGroupMenu) {
          operationsTree.createNewOperationParameterGroup();
        }
        else if (source == cutMenu) {
          operationsTree.cut();
        }
        else if (source == copyMenu) {
          operationsTree.copy();
        }
        else if (source == pasteMenu) {
          operationsTree.paste();
        }
        else if (source == deleteMenu) {
          operationsTree.delete();
        }
        else if (source == renameMenu) {
          operationsTree.rename();
        }
        else if (source == propertyMenu) {
          operationsTree.showProperties();
        }
      }
    }

    
    /**
     * Turns presses into selection and events, right-button releases into the popup menu, and
     * double clicks on childless nodes into the properties dialog. pressedX and pressedY hold the
     * last press point for the popup's movement check.
     */
    private static class OperationsTreeMouseListener extends MouseAdapter {
      private int pressedX;
      private int pressedY;
      private final OperationsTree operationsTree;
      
      private OperationsTreeMouseListener(OperationsTree operationsTree) {
        this.operationsTree = operationsTree;
      }
      
      
      public void mousePressed(MouseEvent e) {
        int x = e.getX();
        int y = e.getY();
        
        pressedX = x;
        pressedY = y;
        TreePath path = operationsTree.getPathForLocation(x, y);
      
        // Selects only the node under the pointer, replacing any multiple selection; pressing
        // empty space clears it.
        operationsTree.setSelectionPath(path);
        Object node = path == null ? null : path.getLastPathComponent();
        
        // Both events fire on every press, with null when the pressed node is not of the matching
        // kind, so listeners also learn about deselection.
        if (node instanceof OperationNode) {
          operationsTree.operationsPanel.fireOperationNodeChanged((OperationNode)node, OperationNodeEvent.SELECTED);
        }
        else {
          operationsTree.operationsPanel.fireOperationNodeChanged(null, OperationNodeEvent.SELECTED);
        }
        
        if (node instanceof OperationLeafParameterNode) {
          operationsTree.operationsPanel.fireOperationParameterNodeChanged((OperationLeafParameterNode)node, OperationLeafParameterNodeEvent.SELECTED);
        }
        else {
          operationsTree.operationsPanel.fireOperationParameterNodeChanged(null, OperationLeafParameterNodeEvent.SELECTED);
        }
        
        // The nearest operation at or above the pressed node is announced as active together with
        // the pressed node; pressing empty space announces nothing here.
        if (node instanceof DefaultMutableTreeNode) {
          IOperationNode operationNodeFound = null;
          DefaultMutableTreeNode current = (DefaultMutableTreeNode)node;
          while (true) {
            if (current == null) {
              break;
            }
            if (current instanceof IOperationNode) {
              operationNodeFound = (IOperationNode)current;
              break;
            }
            current = (DefaultMutableTreeNode)current.getParent();
          }
          if (operationNodeFound != null) {
            operationsTree.operationsPanel.fireActiveOperationNodeChanged(operationNodeFound, (TreeNode)node);
          }
        }
          
        // Editing is allowed only for operations, parameters and groups, so in-place editing
        // cannot start on any other node.
        boolean oldEitableState = operationsTree.isEditable();
        boolean newEditableState = node instanceof OperationNode ||
                                   node instanceof OperationLeafParameterNode ||
                                   node instanceof OperationParameterGroupNode;
        if (oldEitableState != newEditableState) {
          operationsTree.setEditable(newEditableState);
        }
      }
    
      public void mouseReleased(MouseEvent e) {
        DefaultMutableTreeNode node = null;
      
        TreePath path = operationsTree.getSelectionPath();
        node = path == null ? 
               null : 
               (DefaultMutableTreeNode)path.getPathComponent(path.getPathCount() - 1);
        
        int x = e.getX();
        int y = e.getY();
        
        if (SwingUtilities.isRightMouseButton(e)) { // right button
          // The popup opens only if the pointer moved less than 4 pixels on each axis since the
          // press: press at (10, 10) and release at (13, 12) opens it, release at (15, 10) does
          // not.
          if (Math.abs(pressedX - x) < 4 && Math.abs(pressedY - y) < 4) {
            OperationsTreePopupMenu popupMenu = operationsTree.getPopupMenu(node);
            if (!popupMenu.isVisible()) {
              popupMenu.show(operationsTree, x, y);
            }      
          }
        }

        // Action states are refreshed after every release, whichever button was used.
        operationsTree.setupActionStates();
      }
      
      public void mouseClicked(MouseEvent e) {
        int count = e.getClickCount();
        
        int x = e.getX();
        int y = e.getY();
        
        TreePath path = operationsTree.getSelectionPath(); 

        if (SwingUtilities.isLeftMouseButton(e)) {
          if (count == 2 && path != null) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getPathComponent(path.getPathCount() - 1);
            
            // Only nodes without children open their dialog on a double click; for the others the
            // double click is left to the tree, which by default toggles expansion.
            if (node.getChildCount() == 0) {
              operationsTree.showProperties(node);
            }
          }
        }
      }
    }

    
    private static class OperationsTreeKeyListener extends KeyAdapter {
      private final OperationsTree operationsTree;
      
      private OperationsTreeKeyListener(OperationsTree operationsTree) {
        this.operationsTree = operationsTree;
      }
      
      public void keyPressed(KeyEvent e) {
        int keyCode = e.getKeyCode();
        
        // The Delete key removes the selection directly, without consulting the enabled state of
        // the delete action.
        if (keyCode == KeyEvent.VK_DELETE) {
          operationsTree.deleteSelectedNodes();
        }
      }
    }
    
    
    /**
     * Non-static so it can call the enclosing tree's setupActionStates; it does so only while the
     * panel is selected, and setSelected covers the switch into selection.
     */
    private class OperationsTreeSelectionListener implements TreeSelectionListener {
      public void valueChanged(TreeSelectionEvent e) {
        if (operationsPanel.isSelected()) {
          setupActionStates();
        }
      }
    }
    
    
    /**
     * Colours nodes red when something is missing and picks icons by node type and direction.
     * DefaultTreeCellRenderer reuses one component for all cells, so every call sets both colours
     * and icons again.
     */
    private static class OperationsTreeCellRenderer extends DefaultTreeCellRenderer {
      private Color    defaultTextSelectionColor;
      private Color    defaultTextNonSelectionColor;
      private Color    errorTextSelectionColor;
      private Color    errorTextNonSelectionColor;
      
      private Icon operationIcon;
      private Icon iIcon;
      private Icon oIcon;
      private Icon ioIcon;
      private Icon leafFieldIcon;
      private Icon fieldGroupIcon;
      
      private final OperationsTree operationsTree;
      
      public OperationsTreeCellRenderer(OperationsTree operationsTree) { 
        this.operationsTree = operationsTree;
        // Normal colours come from the look and feel; error colours are red, a darker red when
        // selected.
        defaultTextSelectionColor     = UIManager.getColor("Tree.selectionForeground");
        defaultTextNonSelectionColor  = UIManager.getColor("Tree.textForeground");
          
        errorTextSelectionColor    = Color.red.darker();
        errorTextNonSelectionColor = Color.red;
      }
      
      /**
       * Loaded through ImtkResources.class, so a name without a leading slash would be resolved under
       * the com/norberen/imtk package. The image names from the resources must be absolute paths.
       */
      private Icon getImageIcon(String filename) {
        return new ImageIcon(com.norberen.imtk.ImtkResources.class.getResource(filename), null);
      }
      
      /**
       * Each icon is loaded once, on first use, from the image name in the resources.
       */
      public Icon getOperationIcon() {
        if (operationIcon == null) {
          operationIcon = getImageIcon(getString("imtk.wizard.images.operation"));
        }
        return operationIcon;
      }
      
      public Icon getIIcon() {
        if (iIcon == null) {
          iIcon = getImageIcon(getString("imtk.wizard.images.i"));
        }
        return iIcon;
      }
      
      public Icon getOIcon() {
        if (oIcon == null) {
          oIcon = getImageIcon(getString("imtk.wizard.images.o"));
        }
        return oIcon;
      }
      
      public Icon getIOIcon() {
        if (ioIcon == null) {
          ioIcon = getImageIcon(getString("imtk.wizard.images.io"));
        }
        return ioIcon;
      }
      
      public Icon getLeafFieldIcon() {
        if (leafFieldIcon == null) {
          leafFieldIcon = getImageIcon(getString("imtk.wizard.images.leafField"));
        }
        return leafFieldIcon;
      }
      
      public Icon getFieldGroupIcon() {
        if (fieldGroupIcon == null) {
          fieldGroupIcon = getImageIcon(getString("imtk.wizard.images.fieldGroup"));
        }
        return fieldGroupIcon;
      }
      
      private void setToDefaultTextColors() {
        setTextSelectionColor(defaultTextSelectionColor);
        setTextNonSelectionColor(defaultTextNonSelectionColor);
      }
      
      private void setToErrorTextColors() {
        setTextSelectionColor(errorTextSelectionColor);
        setTextNonSelectionColor(errorTextNonSelectionColor);
      }       
      
      public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        if (value instanceof OperationNode) {
          OperationNode operationNode = (OperationNode)value;
          
          // An operation without an entry point, for example one whose entry point setProgram
          // rejected, is drawn in error colours.
          if (operationNode.getEntryPointName() == null) {
            setToErrorTextColors();
          }
          else {
            setToDefaultTextColors();
          }
        }
        else if (value instanceof OperationLeafParameterNode) {
          OperationLeafParameterNode parameterNode = (OperationLeafParameterNode)value;
          boolean found = false;
          
          // A referencing parameter is in error when its ref matches no current top-level field
          // name; a mapped parameter is in error when it has no mappings.
          if (parameterNode.isFieldGroup()) {
            String ref = parameterNode.getRef();
            String[] topLevelFieldNames = operationsTree.operationsPanel.typesPanel.getTopLevelFieldNames();
            int count = topLevelFieldNames.length;
            for (int i = 0; i < count; i++) {
              if (topLevelFieldNames[i].equals(ref)) {
                found = true;
                break;
              }
            }
          }
          else {
            FieldMapping[] fieldMappings = parameterNode.getFieldMappings();
            int count = fieldMappings == null ? 0 : fieldMappings.length;
            found = count > 0;
          }

          if (found) {
            setToDefaultTextColors();
          }
          else {
            setToErrorTextColors();
          }
        }
        else if (value instanceof OperationParameterGroupNode) {
          setToDefaultTextColors();
        }
        else {
          setToDefaultTextColors();
        }
        
        
        if (value instanceof OperationNode) {
          setOpenIcon(getOperationIcon());
          setClosedIcon(getOperationIcon());
          setLeafIcon(getOperationIcon());
        }
        else if (value instanceof OperationLeafParameterNode) {
          OperationLeafParameterNode parameterNode = (OperationLeafParameterNode)value;
          // Top-level parameters show an icon for their direction; nested ones show the plain leaf
          // field icon, since their direction comes from the outermost group.
          boolean isTopLevel = parameterNode.getParentOperationParameterGroupNode() == null;
          
          if (isTopLevel) {
            Icon currentIcon = null;
            
            Direction direction = parameterNode.getDirection();
            if (direction == Direction.IN) {
              currentIcon = getIIcon();
            }
            else if (direction == Direction.OUT) {
              currentIcon = getOIcon();
            }
            else if ( direction == Direction.IO){
              currentIcon = getIOIcon();
            }
            else {
              // A top-level parameter whose direction is none of IN, OUT and IO, null included,
              // makes rendering throw.
              throw new IllegalArgumentException("Internal Error");
            }
            
            // because there is no open/close icon for leaf parameter node
            // so use leaf icon
            setLeafIcon(currentIcon);
          }
          else {
            setLeafIcon(getLeafFieldIcon());
          }
        }
        else if (value instanceof OperationParameterGroupNode) {
          OperationParameterGroupNode parameterGroupNode = (OperationParameterGroupNode)value;
          boolean isTopLevel = parameterGroupNode.getParentOperationParameterGroupNode() == null;
          
          if (isTopLevel) {
            Icon currentIcon = null;
            
            Direction direction = parameterGroupNode.getDirection();
            if (direction == Direction.IN) {
              currentIcon = getIIcon();
            }
            else if (direction == Direction.OUT) {
              currentIcon = getOIcon();
            }
            else if ( direction == Direction.IO){
              currentIcon = getIOIcon();
            }
            else {
              throw new IllegalArgumentException("Internal Error");
            }
              
            // Groups set open, closed and leaf icons, because an empty group is drawn as a leaf.
            setOpenIcon(currentIcon);
            setClosedIcon(currentIcon);
            setLeafIcon(currentIcon);
          }
          else {
            setOpenIcon(getFieldGroupIcon());
            setClosedIcon(getFieldGroupIcon());
            setLeafIcon(getFieldGroupIcon());
          }
        }
        else {
          // Any other node uses the look and feel's default leaf icon.
          setLeafIcon(getDefaultLeafIcon());
        }
        
        return super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
      }
    }
    
    
    /**
     * In-place editor whose icon and text offset match what the renderer draws, so the edit field
     * lines up with the label.
     */
    private static class OperationsTreeCellEditor extends DefaultTreeCellEditor {
      private OperationsTreeCellRenderer renderer;
      
      private final OperationsTree operationsTree;
      
      public OperationsTreeCellEditor(OperationsTree operationsTree, JTree tree, OperationsTreeCellRenderer renderer) {
        super(tree, renderer);
        this.operationsTree = operationsTree;
        this.renderer = renderer;
      }
      
      /**
       * Chooses the same icon as the renderer for the node type and direction and stores it in the
       * inherited editingIcon field, which the default editor draws beside the text field.
       */
      protected void determineOffset(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
        editingIcon = null;
        
        if (value instanceof OperationNode) {
          editingIcon = renderer.getOperationIcon();
        }
        else if (value instanceof OperationLeafParameterNode) {
          OperationLeafParameterNode parameterNode = (OperationLeafParameterNode)value;
          boolean isTopLevel = parameterNode.getParentOperationParameterGroupNode() == null;
          
          if (isTopLevel) {
            Direction direction = parameterNode.getDirection();
            if (direction == Direction.IN) {
              editingIcon = renderer.getIIcon();
            }
            else if (direction == Direction.OUT) {
              editingIcon = renderer.getOIcon();
            }
            else if ( direction == Direction.IO){
              editingIcon = renderer.getIOIcon();
            }
            else {
              throw new IllegalArgumentException("Internal Error");
            }
          }
          else {
            editingIcon = renderer.getLeafFieldIcon();
          }
        }
        else if (value instanceof OperationParameterGroupNode) {
          OperationParameterGroupNode parameterGroupNode = (OperationParameterGroupNode)value;
          boolean isTopLevel = parameterGroupNode.getParentOperationParameterGroupNode() == null;
          
          if (isTopLevel) {
            Direction direction = parameterGroupNode.getDirection();
            if (direction == Direction.IN) {
              editingIcon = renderer.getIIcon();
            }
            else if (direction == Direction.OUT) {
              editingIcon = renderer.getOIcon();
            }
            else if ( direction == Direction.IO){
              editingIcon = renderer.getIOIcon();
            }
            else {
              throw new IllegalArgumentException("Internal Error");
            }
          }
          else {
            editingIcon = renderer.getFieldGroupIcon();
          }
        }
        else {
          editingIcon = renderer.getDefaultLeafIcon();
        }
        
        // The text field starts after the icon and the renderer's gap: with a 16 pixel icon and a
        // 4 pixel gap the offset is 20.
        offset = (renderer.getIconTextGap() + editingIcon.getIconWidth());
      }
    }
  }
}
