/*
 * A Swing tree-table model of reusable field mappings: under a "Root" node it holds field group
 * nodes and leaf field nodes, built either from a service's parameter definitions or as defaults
 * derived from COBOL data item nodes. Three columns show a node's name, its type label and its
 * occurs count. Each node keeps a reference to the model, so it can compare its parent against the
 * model's root and reach the type mapper, the name mapper and the COBOL program. Sibling names are
 * kept distinct by getNextUniqueFieldName, which runs when default mappings are created and when a
 * leaf receives its first mapping.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.mapping.DataItemNodeUtilities;
import com.norberen.imtk.wizard.mapping.DictionaryUtil;
import com.norberen.imtk.wizard.mapping.FieldMapping;
import com.norberen.imtk.wizard.mapping.IDataItemNode;
import com.norberen.imtk.wizard.mapping.IFieldGroupNode;
import com.norberen.imtk.wizard.mapping.IFieldNode;
import com.norberen.imtk.wizard.mapping.ILeafFieldNode;
import com.norberen.imtk.wizard.mapping.NameMapper;
import com.norberen.imtk.wizard.mapping.TypeMapper;
import com.norberen.imtk.wizard.util.treetable.AbstractTreeTableModel;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItemGroup;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfcobol.LeafCobolDataItem;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.Mapping;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * buildTree fills the root with FieldGroupNode and LeafFieldNode instances; the node classes below
 * implement the field node interfaces the rest of the editor works with.
 */
public class ReusableMappingsModel extends AbstractTreeTableModel {
  /**
   * Read only by LeafFieldNode.getDefaultDataType, which looks up a data item by its fully
   * qualified name.
   */
  private CobolProgram cobolProgram;
  /**
   * Supplies the type labels shown in column 1 and the default data types for new leaf nodes.
   */
  private TypeMapper typeMapper;
  /**
   * Derives default field and group names from data item names.
   */
  private NameMapper nameMapper;

  /**
   * Builds the model from the parameter definitions of the given service.
   */
  public ReusableMappingsModel(CobolProgram cobolProgram, Service service,
      TypeMapper typeMapper, NameMapper nameMapper) {
    // The root's "Root" user object is only a label; getValueAt returns "" for the root because it
    // is neither node type.
    super(new DefaultMutableTreeNode("Root"));
    this.cobolProgram = cobolProgram;
    this.typeMapper = typeMapper;
    this.nameMapper = nameMapper;

    buildTree(service);
  }

  /**
   * Casts every root child to IFieldNode, so a child of any other type would cause a
   * ClassCastException; an empty root gives an empty array.
   */
  public IFieldNode[] getTopLevelFieldNodes() {
    DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) root;
    int childCount = rootNode.getChildCount();
    IFieldNode[] result = new IFieldNode[childCount];
    for (int i = 0; i < childCount; i++) {
      result[i] = (IFieldNode) rootNode.getChildAt(i);
    }
    return result;
  }
  /**
   * Adds one top-level node per parameter definition, in the order of the array.
   */
  private void buildTree(Service service) {
    DefaultMutableTreeNode rootNode = (DefaultMutableTreeNode) root;
    Parameter[] parameterDefs = service.getParameterDefs();
    int defCount = parameterDefs.length;
    for (int i = 0; i < defCount; i++) {
      buildNode(rootNode, parameterDefs[i]);
    }
  }
  /**
   * Recursive builder: a field with a null data type becomes a FieldGroupNode whose whole subtree
   * is built before the group is attached to the parent; a typed field becomes a LeafFieldNode.
   * For example, a group field with two typed children yields one group node holding two leaves.
   */
  private void buildNode(DefaultMutableTreeNode parent, Field field) {
    String fieldName = field.getName();
    String dataType = field.getDataType();

    int occurs = field.getOccurs();

    // a field without a data type is a group
    if (dataType == null) {
      FieldGroupNode fieldGroupNode = new FieldGroupNode(this, fieldName, occurs);
      Field[] children = field.getFields();
      int childCount = children.length;
      for (int i = 0; i < childCount; i++) {
        buildNode(fieldGroupNode, children[i]);
      }
      parent.add(fieldGroupNode);
    } else {
      Mapping[] mappings = field.getMappings();
      int mappingCount = mappings.length;
      // Converts each Mapping into a FieldMapping one to one, keeping the item name, the subscript
      // and their order.
      FieldMapping[] fieldMappings = new FieldMapping[mappingCount];
      for (int i = 0; i < mappingCount; i++) {
        Mapping currentMapping = mappings[i];
        String fullyQualifiedDataItemName = currentMapping.getItem();
        String subscript = currentMapping.getSubscript();
        fieldMappings[i] = new FieldMapping(fullyQualifiedDataItemName, subscript);
      }
      LeafFieldNode leafFieldNode = new LeafFieldNode(this, fieldName, dataType, occurs,
          fieldMappings);
      parent.add(leafFieldNode);
    }
  }
  /**
   * Column 0 is the tree column with the field name, column 1 the type label and column 2 the
   * occurs count.
   */
  public int getColumnCount() {
    return 3;
  }
  /**
   * Header labels come from resource keys; any column other than 0 to 2 throws
   * IllegalArgumentException.
   */
  public String getColumnName(int column) {

    if (column == 0) {
      return getString("imtk.wizard.customizingPanel.fieldName");
    } else if (column == 1) {
      return getString("imtk.wizard.customizingPanel.type");
    } else if (column == 2) {
      return getString("imtk.wizard.customizingPanel.occurs");
    } else {
      throw new IllegalArgumentException();
    }
  }
  /**
   * The Class objects are loaded by name once and cached in the static fields; columns 1 and 2
   * share the stringClass cache.
   */
  public Class getColumnClass(int column) {
    if (column == 0) {
      return treeTableModelClass == null ? (treeTableModelClass = loadClass(
          "com.norberen.imtk.wizard.util.treetable.TreeTableModel")) : treeTableModelClass;
    } else if (column == 1) {
      return stringClass == null ? (stringClass = loadClass("java.lang.String"))
          : stringClass;
    } else if (column == 2) {
      return stringClass == null ? (stringClass = loadClass("java.lang.String"))
          : stringClass;
    } else {
      throw new IllegalArgumentException();
    }
  }
  /**
   * An occurs value of 0 is shown as a blank cell, and any other value as its decimal text, so 5
   * becomes "5". Groups show a blank type cell. Nodes of any other kind, such as the root, give ""
   * without checking the column.
   */
  public Object getValueAt(Object node, int column) {
    if (node instanceof FieldGroupNode) {
      FieldGroupNode fieldGroup = (FieldGroupNode) node;
      if (column == 0) {
        return fieldGroup.getName();
      } else if (column == 1) {
        return "";
      } else if (column == 2) {
        int occurs = fieldGroup.getOccurs();
        if (occurs == 0) {
          return "";
        } else {
          return occurs + "";
        }
      } else {
        throw new IllegalArgumentException();
      }

    } else if (node instanceof LeafFieldNode) {
      LeafFieldNode leafNode = (LeafFieldNode) node;
      if (column == 0) {
        return leafNode.getName();
      } else if (column == 1) {
        return typeMapper.getDataTypeLabel(leafNode.getDataType());
      } else if (column == 2) {
        int occurs = leafNode.getOccurs();
        if (occurs == 0) {
          return "";
        } else {
          return occurs + "";
        }
      } else {
        throw new IllegalArgumentException();
      }
    } else {
      return "";
    }
  }
  /**
   * Edits made through the table are ignored; node properties change only through the node
   * setters.
   */
  public void setValueAt(Object aValue, Object node, int column) {
  }
  /**
   * Assumes that every tree node is a DefaultMutableTreeNode and delegates to it.
   */
  public Object getChild(Object parent, int index) {
    return ((DefaultMutableTreeNode) parent).getChildAt(index);
  }
  public int getChildCount(Object parent) {
    return ((DefaultMutableTreeNode) parent).getChildCount();
  }
  private String getString(String keyInResourceFile) {
    return MappingResources.getString(keyInResourceFile);
  }
  /**
   * Returns a detached leaf with an empty name, occurs 0 and null mappings; addFieldMapping treats
   * null as no mappings and derives the name and type on the first add.
   */
  public ILeafFieldNode createDefaultLeafFieldNode() {
    return new LeafFieldNode(this, "", typeMapper.getDefaultDataType(), 0, null);
  }
  /**
   * Returns a detached group with an empty name and occurs 0.
   */
  public IFieldGroupNode createDefaultFieldGroupNode() {
    return new FieldGroupNode(this, "", 0);
  }
  /**
   * An appropriate set of reusable mappings is created from the specified data item node.
   * 
   * @param dataItemNode
   *          data item node from whose descendants the reusable mappings will be obtained
   * @param parentNode
   *          node whose children the new node's name must be unique among
   * @return the created field node, or null if the leaf data item cannot be a leaf field
   */
  public IFieldNode createDefaultReusableMappings(IDataItemNode dataItemNode,
      DefaultMutableTreeNode parentNode, boolean isOccursSupported) {
    // The returned node is not added to parentNode, so the caller must attach it; names are
    // checked only against the children parentNode already has.
    CobolDataItem dataItem = dataItemNode.getDataItem();

    if (dataItem instanceof CobolDataItemGroup) {
      CobolDataItemGroup itemGroup = (CobolDataItemGroup) dataItem;

      // obtain a name that is unique with respect to the siblings,
      // if any

      String nodeName = getNextUniqueFieldName(parentNode, nameMapper
          .getDefaultFieldGroupName(itemGroup.getName()));

      // create a field group node to receive the reusable mappings.
      FieldGroupNode groupNode = new FieldGroupNode(this, nodeName, itemGroup
          .getMaxOccurs());

      // create the "openly" referenced leaf field children
      IDataItemNode[] childNodes = dataItemNode.getDataItemChildren();
      // Each child's name is made unique against groupNode, and each child is added before the
      // next one is named, so later siblings see it.
      int childCount = childNodes.length;
      for (int i = 0; i < childCount; i++) {
        IFieldNode leafNode = createDefaultReusableMappings(childNodes[i],
            groupNode, isOccursSupported);
        // Leaves rejected by canBeLeafField come back as null and are dropped, so a group can end
        // up with no children.
        if (leafNode != null) {
          groupNode.add((DefaultMutableTreeNode) leafNode);
        }
      }

      return groupNode;

    } else if (dataItem instanceof LeafCobolDataItem) {
      // Only leaf items that DictionaryUtil accepts become fields; the leaf gets exactly one
      // default mapping, and its occurs comes from the item's max occurs.
      if (DictionaryUtil.canBeLeafField(typeMapper,
          isOccursSupported, dataItemNode)) {
        // obtain default mappings for the data item
        FieldMapping[] fielMappings = new FieldMapping[] { DataItemNodeUtilities
            .getDefaultFieldMapping(dataItemNode, true) };
        // obtain the leaf field mapping creation info
        LeafCobolDataItem leafItem = (LeafCobolDataItem) dataItem;
        String nodeName = getNextUniqueFieldName(parentNode, nameMapper
            .getDefaultLeafFieldName(dataItem.getName()));

        LeafFieldNode leafNode = new LeafFieldNode(this, nodeName, typeMapper
            .getDefaultDataType(leafItem), dataItem.getMaxOccurs(), fielMappings);

        return leafNode;
      } else {
        return null;
      }

    } else {
      // A data item that is neither a group nor a leaf throws.
      throw new IllegalArgumentException("Internal Error");
    }
  }

  /**
   * "parentNode" is a parent node under which new reusable mappings will be created. "name" is the
   * name that the new field node must have. This method adjusts the name, if necessary, to
   * guarantee that the name is unique among parent's children FieldNodes.
   * 
   * @param parentNode the parent node
   * @param name the requested name
   * @return unique name among parent's children
   */
  private String getNextUniqueFieldName(DefaultMutableTreeNode parentNode, String name) {
    // Tries the name itself, then the name followed by 1, 2 and so on, and returns the first
    // candidate that no child's name equals. For example, with children "amount" and "amount1",
    // the request "amount" fails at i=0 and i=1 and yields "amount2". The loop always ends,
    // because childCount names can block at most childCount candidates.
    String result = name;
    // The child count is read once; the children do not change during the search.
    int childCount = parentNode.getChildCount();
    String baseName = name;
    for (int i = 0;; i++) {
      boolean isUnique = true;
      String currentName = (i == 0 ? baseName : baseName + i);
      for (int j = 0; j < childCount; j++) {
        // Every child must be an IFieldNode with a non-null name.
        IFieldNode fieldNode = (IFieldNode) parentNode.getChildAt(j);
        if (fieldNode.getName().equals(currentName)) {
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
   * Lazily filled caches for getColumnClass.
   */
  static Class treeTableModelClass;
  static Class stringClass;

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a failed lookup surfaces as an
   * error rather than a checked exception.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
  /**
   * A field group node whose name is also its user object, so the tree shows it; occurs 0 means
   * the group adds no repetition dimension.
   */
  private static class FieldGroupNode extends DefaultMutableTreeNode implements IFieldGroupNode {

    private String name;
    private int occurs;
    private final ReusableMappingsModel model;

    public FieldGroupNode(ReusableMappingsModel model, String name, int occurs) {
      super(name);
      this.model = model;
      this.name = name;
      this.occurs = occurs;
    }

    public String getName() {
      return name;
    }
    /**
     * Keeps the user object in step with the name.
     */
    public void setName(String name) {
      this.name = name;
      setUserObject(name);
    }
    public int getOccurs() {
      return occurs;
    }
    public void setOccurs(int occurs) {
      this.occurs = occurs;
    }
    /**
     * True only when the node sits directly under the model's root; a detached node has no parent
     * and returns false.
     */
    public boolean isTopLevelNode() {
      return getParent() == model.root;
    }
    /**
     * Reads the inherited parent field; a top-level node, whose parent is the root, gets null.
     */
    public IFieldGroupNode getParentFieldGroupNode() {
      if (parent instanceof IFieldGroupNode) {
        return (IFieldGroupNode) parent;
      } else {
        return null;
      }
    }
    /**
     * The result includes this node itself, and is empty when the node is detached.
     */
    public IFieldNode[] getSiblingFieldNodes() {
      DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) getParent();
      int childCount = (parentNode == null ? 0 : parentNode.getChildCount());
      IFieldNode[] result = new IFieldNode[childCount];
      for (int i = 0; i < childCount; i++) {
        result[i] = (IFieldNode) parentNode.getChildAt(i);
      }
      return result;
    }
    public int getChildFieldCount() {
      return getChildCount();
    }
    public IFieldNode getFieldNode(int index) {
      return (IFieldNode) getChildAt(index);
    }
    public IFieldNode[] getFieldNodes() {
      int count = getChildCount();
      IFieldNode[] fieldNodes = new IFieldNode[count];
      for (int index = 0; index < count; index++) {
        fieldNodes[index] = (IFieldNode) getChildAt(index);
      }
      return fieldNodes;
    }
  }
  /**
   * A leaf field node that holds its data type, occurs count and field mappings, and caches its
   * tool tip text until the name, data type or an added mapping invalidates it.
   */
  private static class LeafFieldNode extends DefaultMutableTreeNode implements ILeafFieldNode {
    private String name;
    private String dataType;
    private int occurs;
    private FieldMapping[] fieldMappings;
    private boolean isToolTipInitialized;
    private String toolTipText;

    private final ReusableMappingsModel model;

    public LeafFieldNode(ReusableMappingsModel model, String name, String dataType, int occurs,
        FieldMapping[] fieldMappings) {
      super(name);
      this.model = model;
      this.name = name;
      this.dataType = dataType;
      this.occurs = occurs;
      this.fieldMappings = fieldMappings;
    }
    public String getName() {
      return name;
    }
    /**
     * An unchanged name is ignored; any other name updates the user object and invalidates the
     * cached tool tip.
     */
    public void setName(String name) {
      if (this.name != null && this.name.equals(name)) {
        // do nothing
      } else {
        this.name = name;
        setUserObject(name);
        isToolTipInitialized = false;
      }
    }
    public int getOccurs() {
      return occurs;
    }
    public void setOccurs(int occurs) {
      this.occurs = occurs;
    }
    public boolean isTopLevelNode() {
      return getParent() == model.root;
    }
    public IFieldGroupNode getParentFieldGroupNode() {
      if (parent instanceof IFieldGroupNode) {
        return (IFieldGroupNode) parent;
      } else {
        return null;
      }
    }
    public IFieldNode[] getSiblingFieldNodes() {
      DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) getParent();
      int childCount = (parentNode == null ? 0 : parentNode.getChildCount());
      IFieldNode[] result = new IFieldNode[childCount];
      for (int i = 0; i < childCount; i++) {
        result[i] = (IFieldNode) parentNode.getChildAt(i);
      }
      return result;
    }
    public FieldMapping[] getFieldMappings() {
      return fieldMappings;
    }
    public void setFieldMappings(FieldMapping[] fieldMappings) {
      this.fieldMappings = fieldMappings;
    }
    /**
     * Copies the mappings into an array one element longer and appends the new one; a null array
     * counts as empty.
     */
    public void addFieldMapping(FieldMapping fieldMapping) {
      FieldMapping[] oldMappings = fieldMappings;
      int oldCount = (oldMappings == null ? 0 : oldMappings.length);
      int newCount = oldCount + 1;
      FieldMapping[] newMappings = new FieldMapping[newCount];
      for (int i = 0; i < oldCount; i++) {
        newMappings[i] = oldMappings[i];
      }
      newMappings[newCount - 1] = fieldMapping;
      fieldMappings = newMappings;

      // The node must already have a parent here, since the new name is made unique among the
      // parent's children. Its own current name is among those checked.
      if (oldCount == 0) {
        // first mapping: derive the data type and name from the mapped data item
        String fullyQualifiedDataItemName = fieldMapping.getFullyQualifiedDataItemName();

        // For "CUST.ACCT.BALANCE", the last dot gives the token "BALANCE"; a name with no dot is
        // used whole.
        int dotIndex = fullyQualifiedDataItemName.lastIndexOf('.');

        String lastToken = dotIndex >= 0 ? fullyQualifiedDataItemName.substring(dotIndex + 1,
            fullyQualifiedDataItemName.length()) : fullyQualifiedDataItemName;
        
        // The type is looked up from the full name and becomes null when the program has no such
        // item.
        dataType = getDefaultDataType(fullyQualifiedDataItemName);

        name = model.getNextUniqueFieldName((DefaultMutableTreeNode)(getParent()), model.nameMapper.getDefaultLeafFieldName(lastToken));

        setUserObject(name);
      }
      isToolTipInitialized = false;
    }
    public IDataItemNode[] getDataItemNodes() {
      return null;
    }
    public String getDataType() {
      return dataType;
    }
    /**
     * Compares by reference, so an equal but distinct string still resets the cached tool tip.
     */
    public void setDataType(String dataType) {
      if (this.dataType != dataType) {
        this.dataType = dataType;
        isToolTipInitialized = false;
      }
    }
    private String getDataTypeDisplay() {
      return model.typeMapper.getDataTypeLabel(dataType);
    }
    /**
     * Builds the tip as the name, " -> " and the type label, only while the data type is non-null;
     * it is then reused until something marks it stale.
     */
    public String getToolTipText() {

      // The tool tip text is cached; isToolTipInitialized is reset whenever
      // the name, data type or mappings change.

      if (!isToolTipInitialized) {
        if (dataType != null) {
          StringBuffer buffer = new StringBuffer(name);
          buffer.append(" -> ");
          buffer.append(getDataTypeDisplay());
          toolTipText = buffer.toString();
        }
        isToolTipInitialized = true;
      }
      return toolTipText;
    }

    /**
     * Appends this leaf's own occurs to its ancestors' dimensions. For example, a group with
     * occurs 3 holding a group with occurs 0 holding a leaf with occurs 4 gives [3, 4]. With
     * occurs 0 the parent dimensions are returned as they are, and that is null when no ancestor
     * repeats.
     */
    public int[] getOccursDimensions() {
      int[] parentDimensions = getParentOccursDimensions();
      int[] dimensions = null;
      int occurs = getOccurs();

      if (occurs == 0) {
        dimensions = parentDimensions;
      } else {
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
     * Climbs the parents while they are field groups, which stops at the root, and skips groups
     * whose occurs is 0.
     */
    public int[] getParentOccursDimensions() {      
      ArrayList ancestorNodes = new ArrayList();
      for (TreeNode currentNode = getParent(); currentNode instanceof IFieldGroupNode; currentNode = currentNode
          .getParent()) {
        IFieldGroupNode fieldGroupNode = (IFieldGroupNode) currentNode;
        if (fieldGroupNode.getOccurs() > 0) {
          // Inserting at index 0 puts the dimensions in order from outermost to innermost.
          ancestorNodes.add(0, fieldGroupNode);
        }
      }

      // Stays null instead of an empty array when no ancestor group repeats.
      int[] parentDimensions = null;

      int ancestorCount = ancestorNodes.size();
      if (ancestorCount > 0) {
        parentDimensions = new int[ancestorCount];
        for (int i = 0; i < ancestorCount; i++) {
          parentDimensions[i] = ((IFieldGroupNode) ancestorNodes.get(i)).getOccurs();
        }
      }

      return parentDimensions;
    }
    
    /**
     * Returns null when the program has no item of that name; otherwise DictionaryUtil picks the
     * type for the item.
     */
    private String getDefaultDataType(String fullyQualifiedDataItemName) {
      CobolDataItem dataItem =model.cobolProgram.getDataItem(fullyQualifiedDataItemName);
      if ( dataItem == null) {
      	return null;
      }
      
      return DictionaryUtil.getDefaultDataType(model.typeMapper, dataItem);
    }
  }
}
