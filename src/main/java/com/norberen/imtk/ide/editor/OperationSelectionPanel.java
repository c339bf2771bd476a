/*
 * Shows a service's operations in a combo box inside a title bar and keeps, for each operation, an
 * in-memory tree of its parameters. The constructor turns the service's Operation, Parameter and
 * Field objects into OperationNode, OperationParameterGroupNode and OperationLeafParameterNode
 * trees, and each node keeps a reference back to the panel to reach its name mapper, type mapper
 * and COBOL program. Changing the combo selection refreshes the description label and notifies
 * ActiveOperationNodeChangedListeners, while clicks and focus make the panel "selected" and notify
 * ActionListeners. Creating, deleting and editing operations go through the properties dialog or
 * the popup menu, and setMenuToolBarControls must be called before any of them.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ide.BasicPanel;
import com.norberen.imtk.wizard.mapping.AbstractUndoManager;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedEvent;
import com.norberen.imtk.wizard.mapping.ICobolAssignment;
import com.norberen.imtk.wizard.mapping.ActiveOperationNodeChangedListener;
import com.norberen.imtk.wizard.mapping.DataItemNodeUtilities;
import com.norberen.imtk.wizard.mapping.DictionaryUtil;
import com.norberen.imtk.wizard.mapping.FieldMapping;
import com.norberen.imtk.wizard.mapping.IDataItemNode;
import com.norberen.imtk.wizard.mapping.IFieldNode;
import com.norberen.imtk.wizard.mapping.IOperationLeafParameterNode;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.IOperationParameterGroupNode;
import com.norberen.imtk.wizard.mapping.IOperationParameterNode;
import com.norberen.imtk.wizard.mapping.IPresetCobolValue;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.MappingPropertiesDialog;
import com.norberen.imtk.wizard.mapping.NameMapper;
import com.norberen.imtk.wizard.mapping.PresetCobolValue;
import com.norberen.imtk.wizard.mapping.TitledPanel;
import com.norberen.imtk.wizard.mapping.TypeMapper;
import com.norberen.imtk.wizard.mapping.ValidationMessage;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfcobol.LeafCobolDataItem;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.HiddenParameter;
import com.norberen.imtk.xml.simplemfservice.Mapping;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * A panel acting as a title bar; its selected state drives the colours and the
 * "selected"/"unSelected" action events, and its list of operations lives only in the combo box
 * model.
 */
public class OperationSelectionPanel
    extends BasicPanel
    implements TitledPanel
{
    private JPanel titleLabelBar;
    private JLabel titleLabel;
    private JLabel secondaryTitleLabel;
    /**
     * Holds the operation nodes in display order; it is the only store of operations, so
     * getOperationNodes, selectOperation and validation all read from it.
     */
    private DefaultComboBoxModel model;
    private JComboBox nameBox;
    
    /**
     * True while the panel is the active one; changed only through setSelected, which recolours
     * the bar and fires an action event on each real change.
     */
    private boolean isSelected;
    private Font titleLabelFont;
    /**
     * The title font and the four title colours are read from the look and feel once, in the
     * constructor, and reused by initColors for both states.
     */
    private Color activeTitleBackground;
    private Color inactiveTitleForeground;
    private Color inactiveTitleBackground;
    private Color activeTitleForeground;
    
    /**
     * Created on the first right click and reused afterwards; its item states are refreshed before
     * every display.
     */
    private PanelPopupMenu popupMenu;
    
    private JDialog owner;
    private CobolProgram cobolProgram;
    /**
     * Never read here, only handed on to the properties dialog and to the description label
     * lookup.
     */
    private Object mappingProperties;
    private MappingFlavor mappingFlavor;
    private TypeMapper typeMapper;
    private NameMapper nameMapper;
    /**
     * Told before a deletion via editWillBePerformed, and handed to the properties dialog.
     */
    private AbstractUndoManager undoManager;
    private HelpWindowLauncher helpWindowLauncher;
    private MenuToolBarControls menuToolBarControls;
    
    /**
     * The operation last announced to ActiveOperationNodeChangedListeners; compared by identity in
     * currentOperationChanged to suppress repeat notifications, and used for the description
     * label.
     */
    private IOperationNode currentSelectedOperation;
    
    
    /**
     * Builds one OperationNode per service operation, in the service's order, with its parameter
     * tree below it, then assembles the title bar. The mapping flavor must supply the type and
     * name mappers that are used later when default fields are generated.
     */
    public OperationSelectionPanel(JDialog owner,
            MappingFlavor mappingFlavor, 
            CobolProgram cobolProgram, 
            Service service, Object mappingProperties, 
            AbstractUndoManager undoManager, 
            HelpWindowLauncher helpWindowLauncher)
    {
        super(new BorderLayout(0, 0));
        
        this.owner = owner;
        this.cobolProgram = cobolProgram;
        this.mappingProperties = mappingProperties;
        this.mappingFlavor = mappingFlavor;
        // Cached so the nested node classes can reach them through their panel reference.
        this.typeMapper = mappingFlavor.getTypeMapper();
        this.nameMapper = mappingFlavor.getNameMapper();
        this.undoManager = undoManager;
        this.helpWindowLauncher = helpWindowLauncher;
        
        setBorder(new EmptyBorder(2, 2, 2, 2));
        
        Operation[] operations = service.getOperations();
        int count = operations.length;
        IOperationNode[] nodes = new IOperationNode[count];
        for (int i = 0; i < count; i++) {
            Operation operation = operations[i];
            // Hidden parameters do not become tree children; each becomes a preset COBOL value
            // made of its item and value, and the OperationNode constructor points every preset
            // back at its node.
            HiddenParameter[] hiddenParameters = operation.getHiddenParameters();
            int hiddenParameterCount = hiddenParameters.length;
            PresetCobolValue[] presetCobolValues = new PresetCobolValue[hiddenParameterCount];
            for (int j = 0; j < hiddenParameterCount; j++) {
                presetCobolValues[j] = new PresetCobolValue(hiddenParameters[j].getItem(), hiddenParameters[j].getValue());
            }
            OperationNode node = new OperationNode(this, operation.getName(), operation.getEntryPoint(), operation.getExitPoints(), operation.getProperties(), presetCobolValues);
            Parameter[] parameters = operation.getParameters();
            int parameterCount = parameters.length;
            // Each parameter becomes a leaf when it has no child fields and a group otherwise, see
            // buildTreeNode; the children keep the service's parameter order.
            for (int j = 0; j < parameterCount; j++) {
                node.add(buildTreeNode(parameters[j]));
            }
            nodes[i] = node;
        }
        
        // A DefaultComboBoxModel built from a non-empty array selects its first element, so the
        // current operation is set to match before any item event can arrive. With no operations
        // it stays null and the description label is empty.
        if (count > 0) {
            this.currentSelectedOperation = nodes[0];
        }
        
        nameBox = new JComboBox(model = new DefaultComboBoxModel(nodes));
        nameBox.
		setName("OperationSelectionPanelOperationNameComboBox");
        // Every item event, including the deselect and select pair of one change, goes through
        // currentOperationChanged, which ignores events that leave the selection unchanged.
        nameBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    currentOperationChanged();
                }
            });

        // Left-aligned bar with no gaps: title label, a 5 pixel strut, the combo box and the
        // description label.
        titleLabelBar = new JPanel(new FlowLayout(FlowLayout.LEFT, 0 , 0));
        titleLabelBar.add(titleLabel = new JLabel(getString("imtk.wizard.customizingPanel.operation")));
        titleLabel.setName("OperationSelectionPanelTitleLabel1");
        titleLabel.setBorder(new EmptyBorder(0, 2, 0, 2));
        titleLabelBar.add(Box.createHorizontalStrut(5));
        titleLabelBar.add(nameBox);
        titleLabelBar.add(secondaryTitleLabel = new JLabel());
        secondaryTitleLabel.setName("OperationSelectionPanelTitleLabel2");
        secondaryTitleLabel.setBorder(new EmptyBorder(0, 2, 0, 2));
        add(titleLabelBar, BorderLayout.CENTER);
        
        // The same listener goes on the panel, the bar and both labels, so pressing anywhere on
        // them except the combo box selects the panel and a right click there opens the popup.
        addListenerToPanel(new PanelMouseListener(this));
        // Focus arriving at the combo box also selects the panel.
        addFoucsListener();
        
        StandardDialog.setLabelRelationshipHelper(titleLabel, nameBox);
        
        // Colours must be loaded before initColors applies them; updateSecondaryLabel needs both
        // labels and the current operation to be set already.
        loadColorsForLookAndFeel();
        initColors();
        updateSecondaryLabel();
    }
    
    public void setMenuToolBarControls(MenuToolBarControls menuToolBarControls)
    {
        this.menuToolBarControls = menuToolBarControls;
    }
    
    /**
     * True when the combo exists and has a selection; the index is -1 when the model is empty.
     */
    public boolean isOperationSelected()
    {
        return nameBox != null && nameBox.getSelectedIndex() >= 0;
    }
    
    /**
     * Reads the node through the selected index from the model; returns null before the combo
     * exists or when nothing is selected.
     */
    public IOperationNode getSelectedOperation()
    {
        if (nameBox == null) {
            return null;
        }
        int index = nameBox.getSelectedIndex();
        if (index >= 0) {
            return (IOperationNode)model.getElementAt(index);
        }
        return null;
    }
    
    /**
     * Selects the first operation whose name equals the argument exactly, case-sensitively; an
     * unknown name leaves the selection as it is. A new selection goes through the item listener
     * and so notifies the active-operation listeners.
     */
    public void selectOperation(String operationName)
    {
        int count = model.getSize();
        for (int i = 0; i < count; i++) {
            IOperationNode node = (IOperationNode)model.getElementAt(i);
            if (node.getName().equals(operationName)) {
                nameBox.setSelectedIndex(i);
                break;
            }
        }
    }
    
    /**
     * Returns a fresh array of the model's nodes in display order; changing the array does not
     * change the model, but the nodes in it are the live ones.
     */
    public IOperationNode[] getOperationNodes()
    {
        int count = model.getSize();
        IOperationNode[] result = new IOperationNode[count];
        for (int i = 0; i < count; i++) {
            result[i] = (IOperationNode)model.getElementAt(i);
        }
        return result;
    }
    
    /**
     * Creates an operation with a null name, the program's first entry point (null if it has
     * none), exit points 0 and no properties or presets, and passes it to the properties dialog.
     * The node is added and selected only when the dialog ends with OK; otherwise it is dropped.
     * The existing nodes handed to the dialog do not include the new one.
     */
    public void createNewOperation()
    {
        String entryPointName = null;
        String[] entryPointNames = getAllEntryPoints();
        if (entryPointNames != null && entryPointNames.length > 0) {
            entryPointName = entryPointNames[0];
        }
    	OperationNode operationNode = new OperationNode(this, 
                                                        null, 
                                                        entryPointName, 
                                                        0L,
                                                        new HashMap(),
                                                        null);
        MappingPropertiesDialog propertiesDialog = mappingFlavor.getMappingWizardSettings().showOperationPropertiesDialog(
                                                                    owner, mappingFlavor, operationNode, getOperationNodes(), getAllEntryPoints(), undoManager, mappingProperties);
        // model.addElement() will cause a notification.	
          if (propertiesDialog.isOkActionPerformed()) {
            model.addElement(operationNode);
            // Selecting the appended last entry runs the item listener, which makes the new
            // operation current and notifies listeners; the operation menu is then rebuilt, which
            // needs setMenuToolBarControls to have been called.
            nameBox.setSelectedIndex(model.getSize() - 1);
            menuToolBarControls.setupOperationMenu();
        }
    }
    
    /**
     * Asks for confirmation first, and any answer other than 0 returns without change. After
     * removal the model picks a neighbouring operation as its selection, and
     * currentOperationChanged makes it current and notifies listeners, passing null when the last
     * operation was removed.
     */
    public void removeSelectedOperation()
    {
        int answer = ExtendedOptionPane.showQuestionDialog(this, getString("imtk.ide.questions.deleteOperation"));
        if (answer != 0) {
            return;
        }
        undoManager.editWillBePerformed();
        if (model.getSize() > 0) {
            model.removeElementAt(nameBox.getSelectedIndex());
            currentOperationChanged();
            menuToolBarControls.setupOperationMenu();
        }
    }
    
    /**
     * Opens the properties dialog for the selected operation and does nothing when none is
     * selected. The description label is refreshed afterwards whether or not OK was pressed.
     */
    public void showPropertiesDialog()
    {
        IOperationNode operationNode = getSelectedOperation();
        if (operationNode != null) {
            String oldName = operationNode.getName();
            String oldEntryPointName = operationNode.getEntryPointName();
            MappingPropertiesDialog propertiesDialog = mappingFlavor.getMappingWizardSettings().showOperationPropertiesDialog(
                    owner, mappingFlavor, operationNode, getOperationNodes(), getAllEntryPoints(), undoManager, mappingProperties);
            if (propertiesDialog.isOkActionPerformed()) {
                String newName = operationNode.getName();
                // The combo shows each node through its toString, so a renamed node is removed and
                // reinserted at the same index to redraw its text, then reselected. The node
                // object stays the same, so once it is reselected currentOperationChanged sees no
                // change.
                if (!newName.equals(oldName)) {
                    int index = nameBox.getSelectedIndex();
                    model.removeElementAt(index);
                    model.insertElementAt(operationNode, index);
                    nameBox.setSelectedIndex(index);
                }
                String newEntryPointName = operationNode.getEntryPointName();
                // Entry point names are compared ignoring case, and the change always counts when
                // the old one was null: "ABC" to "abc" fires nothing, while null to "ABC" or "ABC"
                // to null fires. Listeners receive the current operation, which is the edited
                // node.
                if (oldEntryPointName == null || !oldEntryPointName.equalsIgnoreCase(newEntryPointName)) {
                    fireActiveOperationNodeChanged(currentSelectedOperation);
                }
            }
            updateSecondaryLabel();
        }
    }
    
    /**
     * Entry point names in the program's order; an empty array when the program has none.
     */
    private String[] getAllEntryPoints()
    {
        CobolEntryPoint[] entryPoints = cobolProgram.getEntryPoints();
        int count = entryPoints.length;
        String[] result = new String[count];
        for (int i = 0; i < count; i++) {
            result[i] = entryPoints[i].getName();
        }
        return result;
    }
    
    /**
     * A blank leaf with direction IN and no reference, data type or mappings; its name and tree
     * label are empty strings.
     */
    public IOperationLeafParameterNode createDefaultOperationLeafParameterNode()
    {
        return new OperationLeafParameterNode(this, "", null, 0, Direction.IN, "");
    }
    
    /**
     * A blank group with an empty name, occurs 0, direction IN and no children.
     */
    public IOperationParameterGroupNode createDefaultOperationParameterGroupNode()
    {
        return new OperationParameterGroupNode(this, "", 0, Direction.IN);
    }
    
    /**
     * Builds default interface fields from a data item and its children, naming them uniquely
     * under parentNode. A plain elementary item, with no children and max occurs 0, is mapped
     * without subscripts and with index "1"; anything else uses subscripts with the wildcard index
     * "*". The chosen subscript settings apply to the whole generated subtree.
     */
    public IOperationParameterNode createDefaultInterfaceFields(IDataItemNode dataItemNode,
            DefaultMutableTreeNode parentNode,
            Direction direction,
            boolean isOccursSupported)
    {
        boolean isSubscriptSupported = true;
        String defaultIndex = "*";
        if (dataItemNode.getDataItemChildCount() == 0 && dataItemNode.getDataItem().getMaxOccurs() == 0) {
            isSubscriptSupported = false;
            defaultIndex = "1";
        }
        return createDefaultInterfaceFields(dataItemNode, parentNode, direction, isSubscriptSupported, defaultIndex, isOccursSupported);
    }
    
    /**
     * A data item with children becomes a group whose occurs is the item's max occurs. Each child
     * is built with the group as its parent, so names already added to the group are avoided, and
     * with a null direction, since nested nodes take their direction from the top group. Children
     * that cannot become fields are left out, so a group may end up with fewer children or none.
     * An elementary item becomes a leaf only when DictionaryUtil.canBeLeafField allows it;
     * otherwise null is returned.
     */
    private IOperationParameterNode createDefaultInterfaceFields(IDataItemNode dataItemNode,
                                                                 DefaultMutableTreeNode parentNode,
                                                                 Direction direction,
                                                                 boolean isSubscriptSupported,
                                                                 String defaultIndex,
                                                                 boolean isOccursSupported)
    {
        CobolDataItem dataItem = dataItemNode.getDataItem();
        String name = dataItem.getName();
        int occurs = dataItem.getMaxOccurs();
        int childCount = dataItemNode.getDataItemChildCount();
        if (childCount > 0) {
            IDataItemNode[] children = dataItemNode.getDataItemChildren();
            String nodeName = getNextUniqueOperationParameterName(parentNode, nameMapper.getDefaultFieldGroupName(name));
            OperationParameterGroupNode groupNode = new OperationParameterGroupNode(this, nodeName, occurs, direction);
            for (int i = 0; i < childCount; i++) {
                IOperationParameterNode leafNode = createDefaultInterfaceFields(children[i], groupNode, null, isSubscriptSupported, defaultIndex, isOccursSupported);
                if (leafNode != null) {
                    groupNode.add((DefaultMutableTreeNode)leafNode);
                }
            }
            return groupNode;
        }
        if (DictionaryUtil.canBeLeafField(typeMapper, isOccursSupported, dataItemNode)) {
            String nodeName = getNextUniqueOperationParameterName(parentNode, nameMapper.getDefaultLeafFieldName(name));
            FieldMapping[] fieldMappings = new FieldMapping[1];
            fieldMappings[0] = DataItemNodeUtilities.getDefaultFieldMapping(dataItemNode, isSubscriptSupported, defaultIndex);
            // One default mapping and the item's default data type; the same string serves as the
            // leaf's name and tree label.
            OperationLeafParameterNode leafNode = new OperationLeafParameterNode(this, nodeName, typeMapper.getDefaultDataType((LeafCobolDataItem)dataItem), occurs, fieldMappings, direction, nodeName);
            return leafNode;
        }
        return null;
    }

    /**
     * A leaf that refers to a reusable field by its name instead of mapping COBOL items; its own
     * name starts from that name and is made unique among parentNode's children, and occurs is 0,
     * data type and mappings null.
     */
    public IOperationParameterNode createDefaultReferenceField(IFieldNode reusableFieldNode, DefaultMutableTreeNode parentNode, Direction direction)
    {
        String nodeName = getNextUniqueOperationParameterName(parentNode, reusableFieldNode.getName());
        IOperationParameterNode leafNode = new OperationLeafParameterNode(this, nodeName, reusableFieldNode.getName(), 0, direction, nodeName);
        return leafNode;
    }

    /**
     * Collects all leaves under an operation, depth first in child order, skipping any leaf
     * already collected.
     */
    public ArrayList getAllOperationLeafParameterNodes(IOperationNode operationNode)
    {
        ArrayList result = new ArrayList();
        DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode)operationNode;
        int childCount = rootNode.getChildCount();
        for (int i = 0; i < childCount; i++) {
            getAllOperationLeafParameterNodes(result, (IOperationParameterNode)rootNode.getChildAt(i));
        }
        return result;
    }

    /**
     * Adds a leaf or descends into a group; nodes of any other kind are ignored. Returns the same
     * buffer it was given.
     */
    private ArrayList getAllOperationLeafParameterNodes(ArrayList buffer, IOperationParameterNode fieldNode)
    {
        if (fieldNode instanceof IOperationLeafParameterNode) {
            if (!buffer.contains(fieldNode)) {
	            buffer.add(fieldNode);
            }
        }
        else if (fieldNode instanceof IOperationParameterGroupNode) {
            IOperationParameterGroupNode groupNode = (IOperationParameterGroupNode)fieldNode;
            int childCount = groupNode.getParameterCount();
            for (int i = 0; i < childCount; i++) {
                getAllOperationLeafParameterNodes(buffer, groupNode.getParameterNode(i));
            }
        }
        return buffer;
    }
    
    /**
     * True when any leaf of the operation, at any depth, refers to the reusable field by exactly
     * its name; leaves without a reference never match.
     */
    public boolean isReusableMappingUsedByOperation(IFieldNode fieldNode, IOperationNode operationNode)
    {
        String fieldName = fieldNode.getName();
        ArrayList allOpeationLeafParameterNodes = getAllOperationLeafParameterNodes(operationNode);
        int leafCount = allOpeationLeafParameterNodes.size();
        for (int i = 0; i < leafCount; i++) {
            IOperationLeafParameterNode leafNode = (IOperationLeafParameterNode)allOpeationLeafParameterNodes.get(i);
            String ref = leafNode.getRef();
            if (ref != null && ref.equals(fieldName)) {
                return true;
            }
        }        
        return false;
    }
    
    /**
     * Rewrites every leaf reference equal to oldName, in all operations, to newName. Because the
     * new name differs, setRef also clears the data type and mappings of each rewritten leaf.
     */
    public void reusableMappingNameChanged(String oldName, String newName)
    {
        IOperationNode[] operationNodes = getOperationNodes();
        int count = operationNodes == null ? 0 : operationNodes.length;
        for (int i = 0; i < count; i++) {
            ArrayList leafNodes = getAllOperationLeafParameterNodes(operationNodes[i]);
            int leafCount = leafNodes.size();
            for (int j = 0; j < leafCount; j++) {
                IOperationLeafParameterNode leafNode = (IOperationLeafParameterNode)leafNodes.get(j);
                String ref = leafNode.getRef();
                if (ref != null && ref.equals(oldName)) {
                    leafNode.setRef(newName);
                }
            }
        }
    }

    /**
     * These listeners share the inherited listener list with the ActionListeners, kept apart by
     * their class key.
     */
    public synchronized void addActiveOperationNodeChangedListener(ActiveOperationNodeChangedListener l)
    {
        listenerList.add(ActiveOperationNodeChangedListener.class, l);
    }

    public synchronized void removeActiveOperationNodeChangedListener(ActiveOperationNodeChangedListener l)
    {
        listenerList.remove(ActiveOperationNodeChangedListener.class, l);
    }

    /**
     * The list holds class and listener in pairs, so the loop steps by two from the end and
     * notifies the newest listener first; all listeners share one event object.
     */
    private void fireActiveOperationNodeChanged(IOperationNode operationNode)
    {
        Object[] listeners = listenerList.getListenerList();
        ActiveOperationNodeChangedEvent e = new ActiveOperationNodeChangedEvent(operationNode, null);
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActiveOperationNodeChangedListener.class) {
                ((ActiveOperationNodeChangedListener)listeners[i + 1]).activeOperationNodeChanged(e);
            }
        }
    }
    
    public synchronized void addActionListener(ActionListener l)
    {
        listenerList.add(ActionListener.class, l);
    }

    public synchronized void removeActionListener(ActionListener l)
    {
        listenerList.remove(ActionListener.class, l);
    }

    /**
     * Same pair walk as above, with this panel as the source and the given command, "selected" or
     * "unSelected".
     */
    protected void fireActionPerformed(String actionCommand)
    {
        Object[] listeners = listenerList.getListenerList();
        ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, actionCommand);
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ActionListener.class) {
                ((ActionListener)listeners[i + 1]).actionPerformed(e);
            }
        }
    }

    /**
     * Registers the listener on the panel and its title parts, but not on the combo box.
     */
    public void addListenerToPanel(MouseListener l) 
    { 
        addMouseListener(l); 
        titleLabelBar.addMouseListener(l);
        titleLabel.addMouseListener(l);
        secondaryTitleLabel.addMouseListener(l);
    }
    
    public boolean isSelected()
    {
        return isSelected;
    }

    /**
     * Acts only on a real change: recolours, then when turning on requests focus for the combo box
     * and fires "selected", and when turning off fires "unSelected". The focus request comes back
     * into setSelected(true) through the focus listener, which is then a no-op because the state
     * already matches.
     */
    public void setSelected(boolean state)
    {
        if (isSelected != state) {
            isSelected = state;
            initColors();
            if (state) {
                nameBox.requestFocus();
                fireActionPerformed("selected");
            }
            else {
                fireActionPerformed("unSelected");
            }
        }
    }
    
    /**
     * Only gaining focus matters; losing focus leaves the panel selected, and only
     * setSelected(false) deselects it.
     */
    private void addFoucsListener()
    { 
        nameBox.addFocusListener(new FocusListener() {
                public void focusGained(FocusEvent e) {
                    setSelected(true);
                }
                public void focusLost(FocusEvent e) {
                }
            });
    }

    
    /**
     * Adds an error for each duplicate name among the direct parameters of one operation and among
     * the direct children of each group. Names are compared case-sensitively and only between
     * siblings, so the same name in two operations or at two levels passes. The inner loop stops
     * at the first later match, so a message comes for each occurrence with a later duplicate: for
     * names a, b, a, a, index 0 and index 2 each report a, giving two messages.
     */
    public void buildValidationMessages(ArrayList messages)
    {
        ArrayList groupNodes = new ArrayList();
        ArrayList leafNodes = new ArrayList();
        // Gathers every group of every operation, at any depth, for the per-group check below.
        collectOperationParameterNodes(groupNodes, leafNodes);
        
        IOperationNode[] operationNodes = getOperationNodes();
        int operationCount = operationNodes == null ? 0 : operationNodes.length;
        for (int i = 0; i < operationCount; i++) {
            IOperationNode operationNode = operationNodes[i];
            int parameterCount = operationNode.getParameterCount();
            for (int j = 0; j < parameterCount; j++) {
                IOperationParameterNode parameterNode = operationNode.getParameter(j);
                String parameterName = parameterNode.getName();
                for (int k = j + 1; k < parameterCount; k++) {
                    IOperationParameterNode comparedNode = operationNode.getParameter(k);
                    if (parameterName.equals(comparedNode.getName())) {
                        ValidationMessage message = new ValidationMessage(
                                ValidationMessage.MESSAGE_TYPE_ERROR,
                                getString("imtk.ide.errorMessages.notUniqueInterfaceFieldName", parameterName));
                        messages.add(message);
                        break;
                    }
                }
            }
        }

        int groupNodeCount = groupNodes.size();
        for (int i = 0; i < groupNodeCount; i++) {
            IOperationParameterGroupNode groupNode = (IOperationParameterGroupNode)groupNodes.get(i);
            int childCount = groupNode.getParameterCount();
            for (int j = 0; j < childCount; j++) {
                IOperationParameterNode childNode = groupNode.getParameterNode(j);
                String childName = childNode.getName();
                for (int k = j + 1; k < childCount; k++) {
                    IOperationParameterNode nodeCompared = groupNode.getParameterNode(k);
                    if (childName.equals(nodeCompared.getName())) {
                        ValidationMessage message = new ValidationMessage(
                                ValidationMessage.MESSAGE_TYPE_ERROR,
                                getString("imtk.ide.errorMessages.notUniqueInterfaceFieldName", childName));
                        messages.add(message);
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Walks each operation's parameter tree depth first, in child order.
     */
    private void collectOperationParameterNodes(ArrayList groupNodes, ArrayList leafNodes)
    {
        IOperationNode[] operationNodes = getOperationNodes();
        int operationCount = operationNodes == null ? 0 : operationNodes.length;
        for (int i = 0; i < operationCount; i++) {
            IOperationNode operationNode = operationNodes[i];
            int parameterCount = operationNode.getParameterCount();
            for (int j = 0; j < parameterCount; j++) {
                IOperationParameterNode parameterNode = operationNode.getParameter(j);
                collectOperationParameterNodes(parameterNode, groupNodes, leafNodes);
            }
        }
    }
    
    /**
     * Groups are added before their descendants; other node kinds are ignored.
     */
    private void collectOperationParameterNodes(IOperationParameterNode parameterNode, ArrayList groupNodes, ArrayList leafNodes)
    {
        if (parameterNode instanceof IOperationLeafParameterNode) {
            leafNodes.add(parameterNode);
        }
        else if (parameterNode instanceof IOperationParameterGroupNode) {
            IOperationParameterGroupNode groupNode = (IOperationParameterGroupNode)parameterNode;
            groupNodes.add(groupNode);
            int count = groupNode.getParameterCount();
            for (int i = 0; i < count; i++) {
                collectOperationParameterNodes(groupNode.getParameterNode(i), groupNodes, leafNodes);
            }
        }
    }
    
    /**
     * Keys of the internal frame title bar, so this bar follows the current look and feel; a key
     * the look and feel does not define yields null.
     */
    private void loadColorsForLookAndFeel()
    {
        titleLabelFont = UIManager.getFont("InternalFrame.titleFont");
        activeTitleForeground = UIManager.getColor("InternalFrame.activeTitleForeground");
        activeTitleBackground = UIManager.getColor("InternalFrame.activeTitleBackground");
        inactiveTitleForeground = UIManager.getColor("InternalFrame.inactiveTitleForeground");
        inactiveTitleBackground = UIManager.getColor("InternalFrame.inactiveTitleBackground");
    }
    
    /**
     * Applies the font to both labels and, depending on isSelected, the active or inactive colours
     * to the labels and the bar.
     */
    private void initColors()
    {
        titleLabel.setFont(titleLabelFont);
        secondaryTitleLabel.setFont(titleLabelFont);
        
        if (isSelected) {
            titleLabel.setForeground(activeTitleForeground);
            secondaryTitleLabel.setForeground(activeTitleForeground);
            titleLabelBar.setBackground(activeTitleBackground);
        }
        else {
            titleLabel.setForeground(inactiveTitleForeground);
            secondaryTitleLabel.setForeground(inactiveTitleForeground);                
            titleLabelBar.setBackground(inactiveTitleBackground);
        }
    }
    
    /**
     * The description comes from the mapping wizard settings for the current operation; no current
     * operation or a null description gives an empty label. The text is set only when it differs
     * from what is shown.
     */
    private void updateSecondaryLabel()
    {
        String newLabel = null;
        if (currentSelectedOperation != null) {
            newLabel = mappingFlavor.getMappingWizardSettings().getDescriptionLabel(currentSelectedOperation, mappingProperties);
        }
        if (newLabel == null) {
            newLabel = "";
        }
        if (!secondaryTitleLabel.getText().equals(newLabel)) {
            secondaryTitleLabel.setText(newLabel);
        }
    }
    /**
     * A parameter with null or empty fields becomes a leaf, otherwise a group; only these
     * top-level nodes get the parameter's direction.
     */
    private DefaultMutableTreeNode buildTreeNode(Parameter parameter)
    {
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
    
    /**
     * Builds the node from the field data, then sets the direction, which is kept because the node
     * has no parent yet and so passes setDirection's top-level check.
     */
    private OperationLeafParameterNode buildOperationLeafParameterNode(Parameter parameter)
    {
        OperationLeafParameterNode node = buildOperationLeafParameterNode((Field)parameter);
        node.setDirection(parameter.getDirection());
        return node;    
    }
    
    /**
     * A field with a reference becomes a reference leaf with no data type or mappings; one without
     * becomes a mapped leaf whose mappings copy each item and subscript, left null when there are
     * none. Direction is null here: nested leaves take theirs from the top group, and top-level
     * ones get it from the caller.
     */
    private OperationLeafParameterNode buildOperationLeafParameterNode(Field field)
    {
        String fieldName = field.getName();
        String ref = field.getRef();
        String dataType = field.getDataType();
        int occurs = field.getOccurs();
        String nodeLabel = fieldName;
        
        OperationLeafParameterNode node = null;
        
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
            node = new OperationLeafParameterNode(this, fieldName, dataType, occurs, fieldMappings, null, nodeLabel);
        }
        else {
            node = new OperationLeafParameterNode(this, fieldName, ref, occurs, null, nodeLabel);
        }
        return node;
    }
    
    /**
     * Same as for leaves: the direction is set while the group has no parent, so it is stored.
     */
    private OperationParameterGroupNode buildOperationParameterGroupNode(Parameter parameter)
    {
        OperationParameterGroupNode node = buildOperationParameterGroupNode((Field)parameter);
        node.setDirection(parameter.getDirection());
        return node;
    }
    
    /**
     * Called only for fields with at least one child field, so the child array is used without a
     * null check. The group starts with direction IN, which counts only if it sits at top level
     * without a later setDirection. Children become leaves or groups by the same rule as
     * buildTreeNode, recursing to any depth.
     */
    private OperationParameterGroupNode buildOperationParameterGroupNode(Field field)
    {
        String fieldName = field.getName();
        int occurs = field.getOccurs();
       
        OperationParameterGroupNode node = new OperationParameterGroupNode(this, fieldName, occurs, Direction.IN);
        
        Field[] childFields = field.getFields();
        int childCount = childFields.length;
        for (int i = 0; i < childCount; i++) {
            Field childField = childFields[i];
            Field[] grandChildFields = childField.getFields();
            int grandChildCount = grandChildFields == null ? 0 : grandChildFields.length;
            if (grandChildCount == 0) {
                OperationLeafParameterNode childNode = buildOperationLeafParameterNode(childField);
                node.add(childNode);
            }
            else {
                OperationParameterGroupNode childNode = buildOperationParameterGroupNode(childField);
                node.add(childNode);
            }
        }
        
        return node;
    }

    /**
     * Lazily creates the single popup and enables delete and properties only when an operation is
     * selected.
     */
    private JPopupMenu getPopupMenu(IOperationNode operationNode)
    {
        if (popupMenu == null) {
            popupMenu = new PanelPopupMenu(this);
        }
        popupMenu.setStates(operationNode);
        return popupMenu;
    }
    
    /**
     * Returns name if no child of parentNode already has it, otherwise name followed by the
     * smallest free positive number. With children named amount and amount1, amount is taken,
     * amount1 is taken, and amount2 is returned. The loop ends because there are only finitely
     * many children. Every child must be an IOperationParameterNode, and names are compared
     * case-sensitively.
     */
    private String getNextUniqueOperationParameterName(DefaultMutableTreeNode parentNode, String name)
    {
        String result = name;
        int childCount = parentNode.getChildCount();
        String baseName = name;
        for (int i = 0;; i++) {
            String currentName = i == 0 ? baseName : baseName + i;
            boolean isUnique = true;
            for (int j = 0; j < childCount; j++) {
                IOperationParameterNode parameterNode = (IOperationParameterNode)parentNode.getChildAt(j);
                if (parameterNode.getName().equals(currentName)) {
                    isUnique = false;
                    break;
                }
            }
            if (isUnique) {
                result = currentName;
                break;
            }
        }
        return result;
    }
    
    /**
     * Compares by identity and acts only on a real change: records the new current operation,
     * possibly null, refreshes the description and notifies the active-operation listeners.
     */
    private void currentOperationChanged()
    {
        IOperationNode newActiveSelectedOperation = getSelectedOperation();
        if (currentSelectedOperation != newActiveSelectedOperation) {
            currentSelectedOperation = newActiveSelectedOperation;
            updateSecondaryLabel();
            fireActiveOperationNodeChanged(currentSelectedOperation);
        }
    }

    /**
     * Popup with New, Delete and Properties items, each calling back into the panel.
     */
    private static class PanelPopupMenu
        extends JPopupMenu
        implements ActionListener
    {
        private JMenuItem newMenuItem;
        private JMenuItem removeMenuItem;
        private JMenuItem showPropertiesMenuItem;
        private final OperationSelectionPanel panel;
        
        public PanelPopupMenu(OperationSelectionPanel panel)
        {
            this.panel = panel;

            newMenuItem = addMenuItem("imtk.ide.editorMenu.newOperation", "imtk.popup.operation.new", "NewOperationPopupMenuItem");
            removeMenuItem = addMenuItem("imtk.ide.editorMenu.delete", "imtk.popup.operation.delete", "DeleteOperationPopupMenuItem");
            addSeparator();
            showPropertiesMenuItem = addMenuItem("imtk.ide.editorMenu.properties", "imtk.popup.operation.properties", "OperationPopertiesPopupMenuItem");
        }

        /**
         * Items without an icon get a blank one, so every item carries an icon; each item reports
         * to this menu, which dispatches by event source.
         */
        private JMenuItem addMenuItem(String keyInResourceFile, String helpKeyInResourceFile, String componentName)
        {
            JMenuItem menuItem = MenuToolBarControls.addMenuItem(this, keyInResourceFile, panel.helpWindowLauncher,
                                                                 helpKeyInResourceFile, componentName);
            if (menuItem.getIcon() == null) {
                menuItem.setIcon(MenuToolBarControls.BLANK_ICON);
            }
            menuItem.addActionListener(this);
            return menuItem;
        }
        
        /**
         * New always stays enabled; Delete and Properties need a selected operation.
         */
        public void setStates(IOperationNode operationNode)
        {
            boolean toBeEnabled = operationNode != null;
            removeMenuItem.setEnabled(toBeEnabled);
            showPropertiesMenuItem.setEnabled(toBeEnabled);
        }
        
        public void actionPerformed(ActionEvent e)
        {
            Object source = e.getSource();
            if (source == newMenuItem) {
                panel.createNewOperation();
            }
            else if (source == removeMenuItem) {
                panel.removeSelectedOperation();
            }
            else if (source == showPropertiesMenuItem) {
                panel.showPropertiesDialog();
            }
        }
    }
    
    /**
     * Selects the panel on any press and opens the popup on a right-button release near the press
     * point.
     */
    private static class PanelMouseListener
        extends MouseAdapter
    {
        private int pressedX;
        private int pressedY;
        private final OperationSelectionPanel panel;
        
        private PanelMouseListener(OperationSelectionPanel panel)
        {
            this.panel = panel;
        }
        
        /**
         * Records the press point for the distance check on release.
         */
        public void mousePressed(MouseEvent e) 
        {
            int x = e.getX();
            int y = e.getY();
            pressedX = x;
            pressedY = y;
            panel.setSelected(true);
        }

        public void mouseReleased(MouseEvent e) 
        {
            int x = e.getX();
            int y = e.getY();
            // Shows the popup only when the release is less than 4 pixels from the press on both
            // axes: a press at (10, 10) released at (13, 12) opens it, one released at (14, 10)
            // does not. The menu appears at the release point on the component that got the event,
            // and focus is then requested for the combo box.
            if (SwingUtilities.isRightMouseButton(e) && Math.abs(pressedX - x) < 4 && Math.abs(pressedY - y) < 4) {
                panel.setSelected(true);
                IOperationNode operationNode = panel.getSelectedOperation();
                JPopupMenu popupMenu = panel.getPopupMenu(operationNode);
                if (popupMenu != null && !popupMenu.isVisible()) {
                    popupMenu.show((Component)e.getSource(), x, y);
                    panel.nameBox.requestFocus();
                }
            }
        }
    }
    
    /**
     * Parameter group node; its children are the nested parameter nodes, and its tree label is its
     * name.
     */
    private static class OperationParameterGroupNode
        extends DefaultMutableTreeNode
        implements IOperationParameterGroupNode
    {
        private String name;
        private int occurs;

        private Direction direction;
        
        private final OperationSelectionPanel panel;
        
        public OperationParameterGroupNode(
            OperationSelectionPanel panel,
            String name, int occurs, Direction direction)
        {
            // The name is also the user object, which DefaultMutableTreeNode uses for toString.
            super(name);
            this.panel = panel;
            this.name = name;
            this.occurs = occurs;
            this.direction = direction;
        }
        
        public String getName()
        {
            return name;
        }
        
        /**
         * Keeps the user object in step with the name so that anything shown through toString
         * shows the new name; an unchanged name is skipped.
         */
        public void setName(String name)
        {
            if (this.name == null || !this.name.equals(name)) {
                this.name = name;
                setUserObject(name);
            }
        }
        
        public int getOccurs()
        {
            return occurs;
        }
        
        public void setOccurs(int occurs)
        {
            this.occurs = occurs;
        }
        
        /**
         * Only a top-level group's own direction counts. A nested group walks up its group parents
         * to the topmost one and returns that one's direction: for group A containing B containing
         * this node, the result is A's direction, whatever B or this node stored.
         */
        public Direction getDirection()
        {
            Direction result = null;
            IOperationParameterGroupNode parentOperationParameterGroupNode = getParentOperationParameterGroupNode();
            if (parentOperationParameterGroupNode != null) {
                IOperationParameterGroupNode current = parentOperationParameterGroupNode;
                for (;;) {
                    IOperationParameterGroupNode next = current.getParentOperationParameterGroupNode();
                    if (next == null) {
                        result = current.getDirection();
                        break;
                    }
                    current = next;
                }
            }
            else {
                result = direction;
            }
            return result;
        }
        
        /**
         * Stored only when the group has no group parent, so a direction given to a nested group
         * is dropped.
         */
        public void setDirection(Direction direction)
        {
            IOperationParameterGroupNode parentOperationParameterGroupNode = getParentOperationParameterGroupNode();
            if (parentOperationParameterGroupNode == null) {
                this.direction = direction;
            }
        }
        
        /**
         * Walks up until the parent is an OperationNode and returns it, or null when the chain
         * ends without one, as for a detached node.
         */
        public IOperationNode getOperationNode()
        {
            OperationNode result = null;
            DefaultMutableTreeNode current = this;
            DefaultMutableTreeNode parent;
            for (;;) {
                parent = (DefaultMutableTreeNode)current.getParent();
                if (parent == null || parent instanceof OperationNode) {
                    break;
                }
                current = parent;
            }
            result = (OperationNode)parent;
            return result;
        }
        
        /**
         * Null when the parent is an operation node or there is no parent.
         */
        public IOperationParameterGroupNode getParentOperationParameterGroupNode()
        {
            IOperationParameterGroupNode result = null;
            TreeNode parent = getParent();
            if (parent instanceof IOperationParameterGroupNode) {
                result = (IOperationParameterGroupNode)parent;
            }
            return result;
        }
        
        /**
         * All children of the parent, this node included, in order; an empty array when there is
         * no parent.
         */
        public IOperationParameterNode[] getSiblingOperationParameterNodes()
        {
            DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)getParent();
            int childCount = parentNode == null ? 0 : parentNode.getChildCount();
            IOperationParameterNode[] result = new IOperationParameterNode[childCount];
            for (int i = 0; i < childCount; i++) {
                result[i] = (IOperationParameterNode)parentNode.getChildAt(i);
            }
            return result;
        }
        
        public int getParameterCount()
        {
            return getChildCount();
        }
        
        public IOperationParameterNode getParameterNode(int index)
        {
            return (IOperationParameterNode)getChildAt(index);
        }
        
        public IOperationParameterNode[] getParameterNodes()
        {
            int count = getChildCount();
            IOperationParameterNode[] result = new IOperationParameterNode[count];
            for (int i = 0; i < count; i++) {
                result[i] = (IOperationParameterNode)getChildAt(i);
            }
            return result;
        }
    }
    
    /**
     * Leaf parameter node: either a reference to a reusable field, with ref set, or a mapped field
     * with a data type and COBOL field mappings.
     */
    private static class OperationLeafParameterNode
        extends DefaultMutableTreeNode
        implements IOperationLeafParameterNode
    {
        private String ref;
        private String name;
        private String dataType;
        private int occurs;
        private FieldMapping[] fieldMappings;
        
        private Direction direction;
        
        private final OperationSelectionPanel panel;

        /**
         * Reference constructor: data type and mappings stay null.
         */
        public OperationLeafParameterNode(OperationSelectionPanel panel,
                                          String name, String ref, int occurs,
                                          Direction direction, String nodeLabel)
        {
            super(nodeLabel);
            this.panel = panel;
            this.name = name;
            this.ref = ref;
            this.occurs = occurs;
            this.direction = direction;
        }

        /**
         * Mapped constructor: ref stays null.
         */
        public OperationLeafParameterNode(OperationSelectionPanel panel,
                                          String name, String dataType, int occurs,
                                          FieldMapping[] fieldMappings, Direction direction, String nodeLabel)
        {
            super(nodeLabel);
            this.panel = panel;
            this.name = name;
            this.dataType = dataType;
            this.occurs = occurs;
            this.fieldMappings = fieldMappings;
            this.direction = direction;
        }

        public String getName()
        {
            return name;
        }
        
        public void setName(String name)
        {
            if (this.name == null || !this.name.equals(name)) {
                this.name = name;
                setUserObject(name);
            }
        }
        
        public String getRef()
        {
            return ref;
        }
        
        /**
         * Changing the reference clears the data type and mappings; setting the same reference
         * again keeps them.
         */
        public void setRef(String ref)
        {
            if (this.ref == null || !this.ref.equals(ref)) {
                this.ref = ref;
                dataType = null;
                fieldMappings = null;
            }
        }
        
        public String getDataType()
        {
            return dataType;
        }
        
        public void setDataType(String dataType)
        {
            this.dataType = dataType;
        }
        
        public int getOccurs()
        {
            return occurs;
        }
        
        public void setOccurs(int occurs)
        {
            this.occurs = occurs;
        }
        
        public FieldMapping[] getFieldMappings()
        {
            return fieldMappings;
        }

        public void setFieldMappings(FieldMapping[] fieldMappings)
        {
            this.fieldMappings = fieldMappings;
        }
        
        /**
         * Appends a mapping by copying into an array one element longer. The first mapping on a
         * leaf without mappings also renames it: the part after the last dot of the item's
         * qualified name goes through the name mapper and is made unique among siblings, so a
         * first mapping to A.B.ZIP bases the name on ZIP, and the data type is taken from that
         * COBOL item. The leaf must have a parent for the name check.
         */
        public void addFieldMapping(FieldMapping fieldMapping)
        {
            FieldMapping[] oldMappings = fieldMappings;
            int oldCount = oldMappings == null ? 0 : oldMappings.length;
            int newCount = oldCount + 1;
            FieldMapping[] newMappings = new FieldMapping[newCount];
            for (int i = 0; i < oldCount; i++) {
                newMappings[i] = oldMappings[i];
            }
            newMappings[newCount - 1] = fieldMapping;
            fieldMappings = newMappings;
            if (oldCount == 0) {
                String fullyQualifiedDataItemName = fieldMapping.getFullyQualifiedDataItemName();
                int dotIndex = fullyQualifiedDataItemName.lastIndexOf('.');
                String lastToken = dotIndex >= 0 ? fullyQualifiedDataItemName.substring(dotIndex + 1, fullyQualifiedDataItemName.length()) : fullyQualifiedDataItemName;
                name = panel.getNextUniqueOperationParameterName((DefaultMutableTreeNode)getParent(), panel.nameMapper.getDefaultLeafFieldName(lastToken));
                // Null when the program has no such item.
                dataType = getDefaultDataType(fullyQualifiedDataItemName);
                setUserObject(name);
            }
        }
        
        /**
         * Same rule as for groups: a nested leaf returns its topmost group ancestor's direction, a
         * top-level leaf its own.
         */
        public Direction getDirection()
        {
            Direction result = null;
            IOperationParameterGroupNode parentOperationParameterGroupNode = getParentOperationParameterGroupNode();
            if (parentOperationParameterGroupNode != null) {
                IOperationParameterGroupNode current = parentOperationParameterGroupNode;
                for (;;) {
                    IOperationParameterGroupNode next = current.getParentOperationParameterGroupNode();
                    if (next == null) {
                        result = current.getDirection();
                        break;
                    }
                    current = next;
                }
            }
            else {
                result = direction;
            }
            return result;
        }
        
        /**
         * Ignored while the leaf sits inside a group.
         */
        public void setDirection(Direction direction)
        {
            IOperationParameterGroupNode parentOperationParameterGroupNode = getParentOperationParameterGroupNode();
            if (parentOperationParameterGroupNode == null) {
                this.direction = direction;
            }
        }
                
        /**
         * Reports whether the leaf holds a reference.
         */
        public boolean isFieldGroup()
        {
            return ref != null;
        }
        
        /**
         * Always null for these leaves.
         */
        public IDataItemNode[] getDataItemNodes()
        {
            return null;
        }
        
        public IOperationNode getOperationNode()
        {
            OperationNode result = null;
            DefaultMutableTreeNode current = this;
            DefaultMutableTreeNode parent;
            for (;;) {
                parent = (DefaultMutableTreeNode)current.getParent();
                if (parent == null || parent instanceof OperationNode) {
                    break;
                }
                current = parent;
            }
            result = (OperationNode)parent;
            return result;
        }
        
        public IOperationParameterGroupNode getParentOperationParameterGroupNode()
        {
            IOperationParameterGroupNode result = null;
            TreeNode parent = getParent();
            if (parent instanceof IOperationParameterGroupNode) {
                result = (IOperationParameterGroupNode)parent;
            }
            return result;
        }
        
        public IOperationParameterNode[] getSiblingOperationParameterNodes()
        {
            DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode)getParent();
            int childCount = parentNode == null ? 0 : parentNode.getChildCount();
            IOperationParameterNode[] result = new IOperationParameterNode[childCount];
            for (int i = 0; i < childCount; i++) {
                result[i] = (IOperationParameterNode)parentNode.getChildAt(i);
            }
            return result;
        }
        
        /**
         * Dimensions of the repeating parent groups, outermost first, plus this leaf's occurs when
         * it is non-zero. With a group of 3 around a group of 0 around a group of 5, and leaf
         * occurs 2, the parents give [3, 5] and the result is [3, 5, 2]; with leaf occurs 0 it is
         * just [3, 5]. Null when neither the leaf nor any group ancestor repeats.
         */
        public int[] getOccursDimensions()
        {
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
         * Climbs while the parent is a group, inserting each repeating group at the front so the
         * outermost ends up first; groups with occurs 0 add no dimension. Null rather than an
         * empty array when none repeat.
         */
        public int[] getParentOccursDimensions()
        {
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

        /**
         * Looks the item up in the panel's COBOL program and asks DictionaryUtil for its default
         * type under the panel's type mapper.
         */
        private String getDefaultDataType(String fullyQualifiedDataItemName)
        {
            CobolDataItem dataItem = panel.cobolProgram.getDataItem(fullyQualifiedDataItemName);
            if (dataItem == null) {
                return null;
            }
            return DictionaryUtil.getDefaultDataType(panel.typeMapper, dataItem);
        }
    }
    
    /**
     * Operation node: the top of a parameter tree and the element type of the combo model, shown
     * through its name as user object.
     */
    private static class OperationNode
        extends DefaultMutableTreeNode
        implements IOperationNode
    {
        private String name;
        private String entryPointName;
        private long exitPoints;
        private HashMap properties;
        private IPresetCobolValue[] presetCobolValues;
        private ICobolAssignment[] cobolAssignments;
        private final OperationSelectionPanel panel;

        public OperationNode(
            OperationSelectionPanel panel,
            String name, String entryPointName, long exitPoints,
            HashMap properties, IPresetCobolValue[] presetCobolValues)
        {
            super(name);
            this.panel = panel;
            this.name = name;
            this.entryPointName = entryPointName;
            this.exitPoints = exitPoints;
            // Copies the property map so later changes to the caller's map do not reach the node;
            // the copy is shallow.
            this.properties = properties == null ? new HashMap() : (HashMap)properties.clone();
            this.presetCobolValues = presetCobolValues;
            int presetCobolValueCount = presetCobolValues == null ? 0 : presetCobolValues.length;
            for (int i = 0; i < presetCobolValueCount; i++) {
                // Each preset value is pointed back at this node.
                presetCobolValues[i].setOperationNode(this);
            }
        }
        
        public String getName()
        {
            return name;
        }
        
        public void setName(String name)
        {
            if (this.name == null || !this.name.equals(name)) {
                setUserObject(name);
                this.name = name;
            }
        }
        
        public String getEntryPointName()
        {
            return entryPointName;
        }
        
        public void setEntryPointName(String entryPointName)
        {
            this.entryPointName = entryPointName;
        }
        
        public long getExitPoints()
        {
            return exitPoints;
        }
        
        public void setExitePoints(long exitPoints)
        {
            this.exitPoints = exitPoints;
        }
        
        /**
         * Property values are read as Strings.
         */
        public String getProperty(String key)
        {
            return (String)properties.get(key);
        }
        
        public void setProperty(String key, String value)
        {
            properties.put(key, value);
        }
        
        /**
         * Returns the node's own map, so changes made through it affect the node.
         */
        public HashMap getProperties()
        {
            return properties;
        }
        
        /**
         * Stores a copy of the given map.
         */
        public void setProperties(HashMap properties)
        {
            this.properties = (HashMap)properties.clone();
        }
        
        public int getParameterCount()
        {
            return getChildCount();
        }
        
        public IOperationParameterNode getParameter(int index)
        {
            return (IOperationParameterNode)getChildAt(index);
        }

        public IOperationParameterNode[] getParameters()
        {
            int count = getChildCount();
            IOperationParameterNode[] parameters = new IOperationParameterNode[count];
            for (int i = 0; i < count; i++) {
                parameters[i] = (IOperationParameterNode)getChildAt(i);
            }
            return parameters;
        }

        public IPresetCobolValue[] getPresetCobolValues()
        {
            return presetCobolValues;
        }
        
        /**
         * Replaces the presets and links each one to this node.
         */
        public void setPresetCobolValues(IPresetCobolValue[] presetCobolValues)
        {
            this.presetCobolValues = presetCobolValues;
            int presetCobolValueCount = presetCobolValues == null ? 0 : presetCobolValues.length;
            for (int i = 0; i < presetCobolValueCount; i++) {
                presetCobolValues[i].setOperationNode(this);
            }
        }

        public ICobolAssignment[] getCobolAssignments()
        {
            return cobolAssignments;
        }

        /**
         * Same linking for COBOL assignments; null clears them.
         */
        public void setCobolAssignments(ICobolAssignment[] cobolAssignments)
        {
            this.cobolAssignments = cobolAssignments;
            int count = cobolAssignments == null ? 0 : cobolAssignments.length;
            for (int i = 0; i < count; i++) {
                cobolAssignments[i].setOperationNode(this);
            }
        }
    }
}
