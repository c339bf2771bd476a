/*
 * Edits one leaf parameter of an operation: its name, either a simple data type or a reusable
 * complex type, an occurs count, its direction and its field mappings to data items of a COBOL
 * program. initDialog builds the rows, saves the node's current values in the old* fields and
 * selects the matching type and direction. The type box listener enables the occurs field and the
 * mapping feature only while a simple type is selected. okButtonAction validates the input, calls
 * the undo manager once if anything differs, and writes back only the properties that changed. The
 * nested mapping panel recomputes array dimensions and direction-dependent mapping choices each
 * time its editor is about to open.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.util.ErrorPane;
import com.norberen.imtk.wizard.util.StandardDialog;
import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Direction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class OperationLeafParameterPropertiesDialog extends MappingPropertiesDialog {

  /**
   * Values for the constructors' last argument; setInitialFocusComponent maps each one to a
   * component, and any other value focuses the name field.
   */
  public static final int INITIAL_FOCUS_COMPONENT_ENUM_NAME = 0;

  public static final int INITIAL_FOCUS_COMPONENT_ENUM_TYPE = 1;

  public static final int INITIAL_FOCUS_COMPONENT_ENUM_OCCURS = 2;

  public static final int INITIAL_FOCUS_COMPONENT_ENUM_DIRECTION = 3;

  /**
   * Only one of the two owner fields is set, depending on which constructor was used.
   */
  private JFrame frameOwner;
  private JDialog dialogOwner;
  private MappingFlavor mappingFlavor;
  private TypeMapper typeMapper;
  /**
   * Raw data type identifiers from the type mapper; their count splits the type box indices, with
   * simple types below it and complex type names from it upward.
   */
  private String[] simpleTypes;
  private IOperationLeafParameterNode operationLeafParameterNode;
  private IOperationParameterNode[] siblings;
  private CobolProgram cobolProgram;
  private boolean isOccursSupported;
  private String[] topLevelReusableFieldNames;
  private AbstractUndoManager undoManager;

  /**
   * Shared with the mapping panel, and given fresh dimensions before each validation because the
   * occurs value may have changed.
   */
  private LeafFieldMappingValidator fieldMappingValidator;

  private JRadioButton inButton;
  private JRadioButton outButton;
  private JRadioButton inOutButton;
  private JTextField nameField;

    /**
     * Holds the labels of the simple types followed by the reusable field names, in the order
     * built by getTypeChoices.
     */
    private JComboBox typeBox;

    private OccursTextField occursField;
    private DataItemMappingPanel dataItemMappingPanel;
    /**
     * True only for a node outside any parameter group; otherwise the direction buttons are shown
     * but disabled.
     */
    private boolean isDirectionEnabled;

    /**
     * Values saved while the dialog is built; okButtonAction compares them with the edited values
     * to decide which setters to call.
     */
    private Direction oldDirection;
    private String oldName;
    private String oldRef;
    private int oldOccurs;
    private String oldDataType;
    private FieldMapping[] oldFieldMappings;
    /**
     * Set only when okButtonAction gets past validation; stays false if the dialog is cancelled or
     * no value differs.
     */
    private boolean isModified;

    /**
     * Returns one description, or two when there are dimensions; for example dimensions {3, 5} add
     * a second entry with the dimension label from DataItemMappingEditor.
     */
    public static String[] getEditorDescriptions(String fieldName, int[] dimensions) {
      String[] result = null;
      String editorDescription = ImtkResources.getString("imtk.wizard.fieldPropertiesDialog.interfaceFieldMappingEditorDescription", fieldName);
      if (dimensions == null || dimensions.length == 0) {
          result = new String[1];
          result[0] = editorDescription;
        } else {
          result = new String[2];
          result[0] = editorDescription;
          result[1] = DataItemMappingEditor.getDimensionLabel(dimensions);
        }
      return result;
    }

    /**
     * Help keys that line up with getEditorDescriptions: one key, or two when dimensions is
     * non-empty.
     */
    public static String[] getEditorDescriptionHelpKeys(int[] dimensions) {
      String[] result = null;
      if (dimensions == null || dimensions.length == 0) {
          result = new String[1];
          result[0] = "imtk.editor.mappings.interfaceFieldName";
        } else {
          result = new String[2];
          result[0] = "imtk.editor.mappings.interfaceFieldName";
          result[1] = "imtk.editor.mappings.dimensions";
        }
      return result;
    }

  /**
   * Both constructors differ only in owner type; initDialog does all the setup.
   */
  public OperationLeafParameterPropertiesDialog(JFrame owner, MappingFlavor mappingFlavor, IOperationLeafParameterNode operationLeafParameterNode, IOperationParameterNode[] siblings, CobolProgram cobolProgram, boolean isOccursSupported, String[] topLevelReusableFieldNames, AbstractUndoManager undoManager, int initialFocusComponentEnum) {
    super(
        owner,
        getString("imtk.wizard.fieldPropertiesDialog.title"),
        "OperationLeafParameterPropertiesDialog");
    frameOwner = owner;
    initDialog(mappingFlavor, operationLeafParameterNode, siblings, cobolProgram, isOccursSupported, topLevelReusableFieldNames, undoManager, initialFocusComponentEnum);
  }

  public OperationLeafParameterPropertiesDialog(JDialog owner, MappingFlavor mappingFlavor, IOperationLeafParameterNode operationLeafParameterNode, IOperationParameterNode[] siblings, CobolProgram cobolProgram, boolean isOccursSupported, String[] topLevelReusableFieldNames, AbstractUndoManager undoManager, int initialFocusComponentEnum) {
    super(
        owner,
        getString("imtk.wizard.fieldPropertiesDialog.title"),
        "OperationLeafParameterPropertiesDialog");
    dialogOwner = owner;
    initDialog(mappingFlavor, operationLeafParameterNode, siblings, cobolProgram, isOccursSupported, topLevelReusableFieldNames, undoManager, initialFocusComponentEnum);
  }

  /**
   * Builds the three rows, the direction button group and the mapping panel, then sizes the labels
   * and fields. The old* fields are filled as a side effect, partly through getBoxLabel and inline
   * assignments.
   */
  private void initDialog(MappingFlavor mappingFlavor, IOperationLeafParameterNode operationLeafParameterNode, IOperationParameterNode[] siblings, CobolProgram cobolProgram, boolean isOccursSupported, String[] topLevelReusableFieldNames, AbstractUndoManager undoManager, int initialFocusComponentEnum) {
    this.mappingFlavor = mappingFlavor;
    this.typeMapper = mappingFlavor.getTypeMapper();
    simpleTypes = typeMapper.getAllDataTypes();
    this.operationLeafParameterNode = operationLeafParameterNode;
    this.siblings = siblings;
    this.cobolProgram = cobolProgram;
    this.isOccursSupported = isOccursSupported;
    this.topLevelReusableFieldNames = topLevelReusableFieldNames;
    this.undoManager = undoManager;

    oldName = operationLeafParameterNode.getName();
    oldDataType = operationLeafParameterNode.getDataType();

    JPanel panel = (JPanel)getContentPane();
    panel.setLayout( new BorderLayout(0,0) );

    JLabel nameLabel;
    JLabel typeLabel;
    JLabel occursLabel;
    JLabel directionLabel;

    JPanel top = new JPanel(new VerticalLayout());
    {
      JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT,0, 0));
      String nameLabelText = getString("imtk.wizard.fieldPropertiesDialog.name");
      row.add(nameLabel = new JLabel(nameLabelText));
      row.add(Box.createHorizontalStrut(5));
      // Starts with the node's current name.
      row.add(nameField = new JTextField(oldName));
      
      registerHelpControlComponent(nameField, 
                                   "imtk.editor.serviceMapping.fieldProperties.name", 
                                   nameLabelText, 
                                   "OperationLeafParameterNameTextField");
      setLabelRelationship( nameLabel, nameField );
      
      top.add(row);
    }
    {
      JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT,0, 0));
      String typeLabelText = getString("imtk.wizard.fieldPropertiesDialog.type");
      row.add(typeLabel = new JLabel(typeLabelText));
      row.add(Box.createHorizontalStrut(5));
      String[] typeChoices = getTypeChoices();
      typeBox = new JComboBox(typeChoices);
      
      registerHelpControlComponent(typeBox, 
                                   "imtk.editor.serviceMapping.fieldProperties.type", 
                                   typeLabelText, 
                                   "TypeComboBox");
      
      setLabelRelationship( typeLabel, typeBox );
      // The item is selected before the listener is added at the end of this block, so this
      // initial selection never renames the field.
      typeBox.setSelectedItem(getBoxLabel());
      row.add(typeBox);
      row.add(Box.createHorizontalStrut(10));
      row.add(occursLabel = new JLabel(getString("imtk.wizard.customizingPanel.occursWithColon")));
      row.add(Box.createHorizontalStrut(5));
      // The node's occurs value is saved as oldOccurs and shown in the field in one step.
      row.add(occursField = new OccursTextField(oldOccurs = operationLeafParameterNode.getOccurs()));
      
      registerHelpControlComponent(occursField, 
                                   "imtk.editor.serviceMapping.fieldProperties.occurs", 
                                   getString("imtk.wizard.customizingPanel.occurs"), 
                                   "OccursTextField");
      
       setLabelRelationship( occursLabel, occursField );
      top.add(row);
      typeBox.addItemListener(new TypeBoxListener());
    }
    {
      JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT,0, 0));
      row.add(directionLabel = new JLabel(getString("imtk.wizard.fieldPropertiesDialog.direction")));
      row.add(Box.createHorizontalStrut(5));

      // A node with a parent group takes its direction from that group, so the buttons are
      // disabled.
      isDirectionEnabled = (operationLeafParameterNode.getParentOperationParameterGroupNode() == null);

      {
        // The set of directions to present is determined by the flavor.
        Direction[] supportedDirections = mappingFlavor.getSupportedOperationParameterDirections();
        // Only buttons for the flavor's supported directions are created; the others stay null.
        int supportedDirectionCount = supportedDirections.length;
        for (int i = 0; i < supportedDirectionCount; i++) {
          Direction current = supportedDirections[i];
          if (current == Direction.IN) {
            row.add(inButton = new JRadioButton(getString("imtk.wizard.fieldPropertiesDialog.input")));
            
            registerHelpControlComponent(inButton, 
                    "imtk.editor.serviceMapping.fieldProperties.direction", 
                    null, 
                    "InputRadioButton");
            
            inButton.setEnabled(isDirectionEnabled);
          }
          if (current == Direction.OUT) {
            row.add(outButton = new JRadioButton(getString("imtk.wizard.fieldPropertiesDialog.output")));
            
            registerHelpControlComponent(outButton, 
                    "imtk.editor.serviceMapping.fieldProperties.direction", 
                    null, 
                    "OutputRadioButton");

            outButton.setEnabled(isDirectionEnabled);
          }
          if (current == Direction.IO) {
            row.add(inOutButton = new JRadioButton(getString("imtk.wizard.fieldPropertiesDialog.inputAndOutput")));
            
            registerHelpControlComponent(inOutButton, 
                                         "imtk.editor.serviceMapping.fieldProperties.direction", 
                                         null, 
                                         "InputAndOutputRadioButton");
            
            inOutButton.setEnabled(isDirectionEnabled);
          }
          // Puts a 5-pixel gap between buttons but not after the last one.
          if (i != supportedDirectionCount-1) {
            row.add(Box.createHorizontalStrut(5));
          }
        }
      }
      top.add(row);
    }

    panel.add(top, BorderLayout.NORTH);

    // The group makes the direction buttons mutually exclusive.
    ButtonGroup group = new ButtonGroup();
    group.add(inButton);
    group.add(outButton);
    group.add(inOutButton);
    setButtonGroupRelationship(group, directionLabel);

    // Selects the button matching the node's direction; any other direction value, null included,
    // ends in an IllegalArgumentException.
    Direction direction = operationLeafParameterNode.getDirection();
    oldDirection = direction;
    if( direction == Direction.IN )
    {
      inButton.setSelected(true);
    }
    else if( direction == Direction.OUT )
    {
      outButton.setSelected(true);
    }
    else if( direction == Direction.IO)
    {
      inOutButton.setSelected(true);
    }
    else
    {
      throw new IllegalArgumentException("Internal Error");
    }

    // The validator has to exist before the panel is built, because the panel's constructor passes
    // it to the superclass.
    fieldMappingValidator = new LeafFieldMappingValidator(cobolProgram, getArrayDimensions(), false);
    // The node's field mappings are saved as oldFieldMappings while being handed to the panel.
    dataItemMappingPanel =
      new ExtendedDataItemMappingPanel(this, this, this, oldFieldMappings = operationLeafParameterNode.getFieldMappings(), cobolProgram, isOccursSupported);

    // A node with a ref uses a complex type, so occurs and the mapping feature are disabled for
    // it, as the type box listener does later.
    boolean isSimpleType = (operationLeafParameterNode.getRef() == null);
    occursField.setEnabled(isSimpleType);
    dataItemMappingPanel.setMappingFeatureEnabled(isSimpleType);
    // The cast gives panel.add the Component that the interface-typed field does not.
    panel.add((DefaultDataItemMappingPanel)dataItemMappingPanel,BorderLayout.CENTER);

    // Line up the labels of the top panel by giving them the same width.
    Dimension namePreferredSize = nameLabel.getPreferredSize();
    Dimension typePreferredSize = typeLabel.getPreferredSize();
    Dimension directionPreferredSize = directionLabel.getPreferredSize();
    // For example, label widths 40, 35 and 60 all become 60, so the name, type and direction
    // controls start at the same x position.
    int maxWidth = Math.max(Math.max(namePreferredSize.width, typePreferredSize.width), directionPreferredSize.width);
    namePreferredSize.width = maxWidth;
    nameLabel.setPreferredSize(namePreferredSize);
    typePreferredSize.width = maxWidth;
    typeLabel.setPreferredSize(typePreferredSize);
    directionPreferredSize.width = maxWidth;
    directionLabel.setPreferredSize(directionPreferredSize);

    Dimension fieldPreferredSize = nameField.getPreferredSize();
    // Make the name field as wide as the type combo box, the occurs label
    // and the occurs field together, including the gaps between them.
    int comboPreferredWidth = typeBox.getPreferredSize().width;
    int occursFieldPreferredWidth = occursField.getPreferredSize().width;
    // The 10 and 5 match the struts placed after the type box and after the occurs label.
    fieldPreferredSize.width = comboPreferredWidth + 10 + occursLabel.getPreferredSize().width + 5 +occursFieldPreferredWidth;
    nameField.setPreferredSize(fieldPreferredSize);

    // Centering runs after the preferred sizes are set, so it uses the final size.
    centerDialog();
    setInitialFocusComponent(initialFocusComponentEnum);
  }

  /**
   * Chooses the component that gets focus when the dialog opens; text fields have their text
   * selected so that typing replaces it.
   */
  private void setInitialFocusComponent(int componentEnum) {
    Component focusComponent = nameField;

    switch (componentEnum) {
      case INITIAL_FOCUS_COMPONENT_ENUM_TYPE:
        focusComponent = typeBox;
        break;
      case INITIAL_FOCUS_COMPONENT_ENUM_OCCURS:
        occursField.selectAll();
        focusComponent = occursField;
        break;
      case INITIAL_FOCUS_COMPONENT_ENUM_DIRECTION:
        // Focuses the selected direction button; if none is selected, focus stays on the name
        // field.
        if (inButton.isSelected()) {
          focusComponent = inButton;
        } else if (outButton.isSelected()) {
          focusComponent = outButton;
        } else if (inOutButton != null && inOutButton.isSelected()) {
          focusComponent = inOutButton;
        }
        break;
      case INITIAL_FOCUS_COMPONENT_ENUM_NAME:
      default:
        nameField.selectAll();
        focusComponent = nameField;
        break;
    }

    final Component delayedFocusedComponent = focusComponent;
    // The nested invokeLater puts the focus request behind the events queued when the first
    // runnable runs, so it happens after the dialog's pending setup work.
    javax.swing.SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            delayedFocusedComponent.requestFocus();
          }
        });
      }
    });
  }

  /**
   * Checks in order: occurs value, direction, field mappings, empty name, duplicate name, name
   * validity. Each failure shows a message and returns false without touching the node; true means
   * the changes were applied.
   */
  public boolean okButtonAction() {
    if (!isArraySizeValid()) {
      return false;
    }

    Direction newDirection = null;
    if( inButton.isSelected() )
    {
      newDirection = Direction.IN;
    }
    else if( outButton.isSelected() )
    {
      newDirection = Direction.OUT;
    }
    else if(inOutButton.isSelected() )
    {
      newDirection = Direction.IO;
    }
    else
    {
      throw new IllegalArgumentException("Internal Error");
    }

    // The validator gets the current dimensions first, since the occurs field may differ from when
    // it was created.
    FieldMapping[] newFieldMappings = dataItemMappingPanel.getFieldMappings();
    int[] dimensions = getArrayDimensions();
    fieldMappingValidator.setDimensions(dimensions);
    ArrayList messages = new ArrayList();
    fieldMappingValidator.buildMessagesForFieldMappings(messages, newFieldMappings);
    // When ValidationMessagePane.showDialog returns false, the edit stops here.
    if (!ValidationMessagePane.showDialog(this, messages)) {
      return false;
    }

    // Surrounding spaces are dropped, so a name of only spaces counts as empty.
    String newName = nameField.getText().trim();
    
    if(newName.equals(""))
    {
      ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.emptyName"));
      return false;
    }
    if(!isUniqueFieldName(newName))
    {
      ErrorPane.showDialog(this, getString("imtk.wizard.errorMessages.fieldNameAlreadyExists"));
      return false;
    }
    // A name the flavor's name mapper rejects skips this block and is reported at the end of the
    // method.
    if (mappingFlavor.getNameMapper().isValidFieldName(newName))
    {

      // At this point the values have been validated and are valid so
      // the new values are currently set.
      String newRef = getRef();
      // Exactly one of newRef and newDataType is non-null: the ref for a complex type, the data
      // type for a simple one.
      String newDataType = getDataType();
      int newOccurs = occursField.getOccurs();

      boolean isDirectionChanged = false;
      boolean isNameChanged = false;
      boolean isRefChanged = false;
      boolean isOccursChanged = false;
      boolean isDataTypeChanged = false;
      boolean areFieldMappingsChanged = false;

      // oldDirection is not null here, because initDialog throws for an unmatched direction.
      if (!oldDirection.equals(newDirection)) {
        isDirectionChanged = true;
      }
      if (!oldName.equals(newName)) {
        isNameChanged = true;
      }
      // Null-aware comparison; for example old ref "ADDR" and new ref null, after switching to a
      // simple type, counts as a change.
      if ((oldRef == null && newRef != null) ||
          (oldRef != null && !oldRef.equals(newRef))) {
        isRefChanged = true;
      }
      if (oldOccurs != newOccurs) {
        isOccursChanged = true;
      }
      if ((oldDataType == null && newDataType != null) ||
          (oldDataType != null && !oldDataType.equals(newDataType))) {
        isDataTypeChanged = true;
      }
      if (!FieldMapping.equals(oldFieldMappings, newFieldMappings)) {
        areFieldMappingsChanged = true;
      }

      isModified = isDirectionChanged || isNameChanged || isRefChanged || isOccursChanged || isDataTypeChanged || areFieldMappingsChanged;

      // The undo manager is told before any setter runs, and not at all when nothing changed.
      if (isModified) {
        undoManager.editWillBePerformed();
      }

      // Set only those items that were changed.

      if (isDirectionChanged) {
        operationLeafParameterNode.setDirection(newDirection);
      }
      if (isNameChanged) {
        operationLeafParameterNode.setName(newName);
      }
      if (isRefChanged) {
        operationLeafParameterNode.setRef(newRef);
      }
      if (isOccursChanged) {
        operationLeafParameterNode.setOccurs(newOccurs);
      }
      if (isDataTypeChanged) {
        operationLeafParameterNode.setDataType(newDataType);
      }
      if (areFieldMappingsChanged) {
        operationLeafParameterNode.setFieldMappings(newFieldMappings);
      }

      return true;
    }

    // Non-valid name entered in the field name panel
    ArrayList args = new ArrayList(1);
    args.add(newName);
    ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.invalidName"), args);
    return false;
  }

  public boolean isModified() {
    return isModified;
  }

  /**
   * Appends this field's occurs to the parent's dimensions; for example parent {4} and occurs 3
   * give {4, 3}. With occurs 0 the parent array itself is returned, and it may be null.
   */
  private int[] getArrayDimensions() {
    int[] parentDimensions = operationLeafParameterNode.getParentOccursDimensions();
    int[] dimensions = null;
    int occurs = occursField.getOccurs();
    if (occurs == 0) {
      dimensions = parentDimensions;
    } else {
      int parentDimensionCount = parentDimensions == null ? 0 : parentDimensions.length;
      int dimensionCount = parentDimensionCount + 1;
      dimensions = new int[dimensionCount];
      for (int i = 0; i < parentDimensionCount; i++) {
        dimensions[i] = parentDimensions[i];
      }
      dimensions[dimensionCount-1] = occurs;
    }
    return dimensions;
  }

  /**
   * Example: 5 simple types and 2 reusable names give 7 choices, with the complex names at indices
   * 5 and 6; getRef, getDataType and the type box listener rely on this split.
   */
  private String[] getTypeChoices()
  {
    String[] complexTypeNames = topLevelReusableFieldNames;
    int complexTypeCount = complexTypeNames == null ? 0 : complexTypeNames.length;
    int simpleTypeCount = simpleTypes.length;
    int totalTypeChoiceCount = simpleTypeCount + complexTypeCount;
    String[] typeChoices = new String[totalTypeChoiceCount];
    for (int i = 0; i < simpleTypeCount; i++) {
      typeChoices[i] = typeMapper.getDataTypeLabel(simpleTypes[i]);
    }
    for (int i = simpleTypeCount; i < totalTypeChoiceCount; i++) {
      typeChoices[i] = complexTypeNames[i - simpleTypeCount];
    }
    return typeChoices;
  }

  /**
   * @param newName
   * @return whether no sibling other than this node already has the given name.
   */
  private boolean isUniqueFieldName(String newName) {
    int count = siblings == null ? 0 : siblings.length;
    for (int i = 0; i < count; i++) {
      IOperationParameterNode sibling = siblings[i];
      // The identity check skips this node, so keeping its unchanged name is not a conflict; names
      // are compared exactly, case included.
      if (sibling != operationLeafParameterNode && sibling.getName().equals(newName)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the selected complex type name, or null when a simple type is selected.
   */
  public String getRef() {
    String ref = null;
    int simpleTypeCount = simpleTypes.length;
    int index = typeBox.getSelectedIndex();
    if (index >= simpleTypeCount) {
      ref = (String)typeBox.getItemAt(index);
    }
    return ref;
  }

  /**
   * Turns the selected label back into a type identifier by a linear search, taking the first type
   * with that label; returns null when a complex type is selected.
   */
  public String getDataType() {
    String dataType = null;
    int simpleTypeCount = simpleTypes.length;
    int index = typeBox.getSelectedIndex();
    if (index < simpleTypeCount) {
      String item = typeBox.getSelectedItem().toString();
      for (int i = 0; i < simpleTypeCount; i++) {
        String currentSimpleType = simpleTypes[i];
        if (typeMapper.getDataTypeLabel(currentSimpleType).equals(item)) {
          dataType = currentSimpleType;
          break;
        }
      }
      if (dataType == null) {
        // No simple type has the selected label.
        throw new IllegalArgumentException("Internal Error");
      }
    }
    return dataType;
  }

  /**
   * Get the item to select in the type combo box: the node's ref, or else
   * the label of its data type. Also records the old ref and data type.
   * @return the label to select.
   */
  private String getBoxLabel() {
    String label = null;
    String ref = operationLeafParameterNode.getRef();
    oldRef = ref;
    if (ref == null) {
      String dataType = operationLeafParameterNode.getDataType();
      oldDataType = dataType;
      if (dataType == null) {
        // With no data type the default type's label is shown, while oldDataType stays null, so
        // confirming with a simple type selected counts as a data type change.
        label = typeMapper.getDataTypeLabel(typeMapper.getDefaultDataType());
      } else {
        label = typeMapper.getDataTypeLabel(dataType);
      }
      if (label == null) {
        // No label is known for the data type.
        throw new IllegalArgumentException("Internal Error");
      }
    } else {
      // A complex type is shown under its own name.
      label = ref;
    }
    return label;
  }

  /**
   * @return whether the occurs value is not negative; shows an error otherwise.
   */
  private boolean isArraySizeValid() {
    int occurs = occursField.getOccurs();
    if (occurs < 0) {
      ArrayList args = new ArrayList(1);
      args.add(occursField.getText());
      ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.invalidArraySize"), args);
      return false;
    }
    return true;
  }

  /**
   * Runs for both the deselection and the selection event of a change. Because it reads only the
   * current selection, repeating it has no further effect.
   */
  private class TypeBoxListener implements ItemListener {
    public void itemStateChanged(ItemEvent e) {
      int index = typeBox.getSelectedIndex();
      boolean isComplexTypeSelected = index >= simpleTypes.length;
      if (isComplexTypeSelected) {
        Object item = typeBox.getSelectedItem();
        // Choosing a complex type replaces the name, for example "CUSTOMER" becomes "customer".
        String newName = item.toString().toLowerCase();
        nameField.setText(newName);
      }
      boolean isSipleTypeSelected = !isComplexTypeSelected;
      occursField.setEnabled(isSipleTypeSelected);
      dataItemMappingPanel.setMappingFeatureEnabled(isSipleTypeSelected);
    }
  }

  /**
   * Static nested class with an explicit dialog reference, so it can reach the dialog's private
   * fields and methods.
   */
  private static class ExtendedDataItemMappingPanel extends DefaultDataItemMappingPanel {
    private final OperationLeafParameterPropertiesDialog dialog;

    public ExtendedDataItemMappingPanel(OperationLeafParameterPropertiesDialog dialog, JDialog owner, StandardDialog standardDialog, FieldMapping[] fieldMappings, CobolProgram cobolProgram, boolean isOccursSupported) {
      // The input-only flag comes from the node's saved direction when the panel is built, not
      // from the buttons.
      super(dialog, standardDialog, dialog.mappingFlavor, fieldMappings, cobolProgram, dialog.operationLeafParameterNode.getDirection() == Direction.IN, isOccursSupported, DictionaryUtil.getSupportedRecords(dialog.operationLeafParameterNode.getOperationNode(), cobolProgram), dialog.fieldMappingValidator);
      this.dialog = dialog;
    }

    /**
     * Refreshes the editor's descriptions, dimensions, validator settings and special mapping
     * items from the dialog's current values; it returns false, after the error is shown, when the
     * occurs value is negative.
     */
    public boolean dataItemEditorWillBeLaunched() {
      boolean isArraySizeValid = dialog.isArraySizeValid();
      if (isArraySizeValid) {
        int[] dimensions = dialog.getArrayDimensions();
        // Uses the untrimmed name text as it stands in the field.
        String[] descriptions = OperationLeafParameterPropertiesDialog.getEditorDescriptions(dialog.nameField.getText(), dimensions);
        
        String[] descriptionHelpKeys = OperationLeafParameterPropertiesDialog.getEditorDescriptionHelpKeys(dimensions);

        dialog.dataItemMappingPanel.setEditorDescriptions(descriptions, descriptionHelpKeys);
        dialog.dataItemMappingPanel.setDimensions(dimensions);
        dialog.fieldMappingValidator.setDimensions(dimensions);

        // Multiple mappings are enabled for input only.
        boolean isMultipleMappingsFeatureEnabled = dialog.inButton.isSelected();
        dialog.fieldMappingValidator.setMultipleMappingSupported(isMultipleMappingsFeatureEnabled);
        // Stays null when the input-and-output button is selected, and null is then passed to both
        // DataItemMappingEditor calls.
        Direction selectedDirection = null;
        if (dialog.inButton.isSelected()) {
          selectedDirection = Direction.IN;
        } else if (dialog.outButton.isSelected()) {
          selectedDirection = Direction.OUT;
        }

        String[] specialMappingItemLabels = DataItemMappingEditor.getSpecialMappingItemLabels(selectedDirection);
        String[] specialMappingItemValues = DataItemMappingEditor.getSpecialMappingItemValues(selectedDirection);

        setSpecialMappingItems(specialMappingItemLabels, specialMappingItemValues);
      }
      return isArraySizeValid;
    }
  }
}
