/*
 * Builds the mapping-customizing wizard page. It creates four titled panels, wires them to each
 * other as listeners, lays them out in nested split panes and attaches a menu bar, plus a toolbar
 * when the menu bar goes on the window. initialize (or mappingChanged from the program-selection
 * panel) loads a program and service into the panels. Menu and toolbar actions are routed to
 * whichever panel reports isSelected, testing the panels in a fixed order. getMapping walks the
 * panels' field and operation nodes back into a newly built Service, and TitledPanelListener
 * resets the menu enable states whenever selection moves to a different panel.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.DefaultField;
import com.norberen.imtk.xml.simplemfservice.DefaultHiddenParameter;
import com.norberen.imtk.xml.simplemfservice.DefaultMapping;
import com.norberen.imtk.xml.simplemfservice.DefaultOperation;
import com.norberen.imtk.xml.simplemfservice.DefaultParameter;
import com.norberen.imtk.xml.simplemfservice.DefaultService;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.HiddenParameter;
import com.norberen.imtk.xml.simplemfservice.Mapping;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

/**
 * Subclass of WizardPanelTemplate and implements CustomizingPanel.  A horizontal splitpane separates the
 * CobolProgramPanel from a vertical splitpane containing the OperationsPanel.  Below the OperationsPanel a
 * further vertical splitpane holds the ReusableMappingsPanel and the PresetCobolValuesPanel
 *
 */
public class DefaultCustomizingPanel extends WizardPanelTemplate implements CustomizingPanel, ProgramChangedListener {

	/**
	 * Shared zero margin for every toolbar button, so each button is sized by its icon rather than
	 * the default padding.
	 */
	private final static Insets EMPTY_INSETS = new Insets(0, 0, 0, 0);
	/**
	 * Compared with the class name of the current look and feel; installJavaBug4736093WorkAround
	 * adds its ALT binding only when they are equal.
	 */
	private final static String WINDOWS_CLASS_NAME =
		"com.sun.java.swing.plaf.windows.WindowsLookAndFeel";

	/**
	 * Owning JFrame
	 */
	private JFrame owner;

	/**
	 * Parent JDialog
	 */
	private JDialog dialog;

	/**
	 * Mapping flavor of the wizard
	 */
	private MappingFlavor mappingFlavor;

	/**
	 * Undo manager
	 */
	private AbstractUndoManager undoManager;

	/**
	 * Select Program panel.  Saved because we need to determine when the name
	 * of the DataDict file associated with the program has been changed
	 */
	private ProgramSelectionPanel selectProgramPanel;

	/**
	 * Flag used to indicate how the menubar and toolbar will be displayed
	 */
	private boolean attachMenuBarToWindow;

	/**
	 * The CobolProgramPanel
	 */
	private CobolProgramPanel cobolProgramPanel;

	/**
	 * The OperationsPanel
	 */
	private OperationsPanel operationsPanel;

	/**
	 * The ReusableMappingsPanel
	 */
	private ReusableMappingsPanel reusableMappingsPanel;

	/**
	 * the PresetCobolValuesPanel
	 */
	private PresetCobolValuesPanel presetCobolValuesPanel;

	/**
	 * Menu bar
	 */
	private MappingMenuBar menuBar;

	/**
	 * Listener for the toolbar
	 */
	private ToolBarListener toolBarListener;

	// Tool bar
	private JButton newOperationButton;
	private JButton newFieldButton;

	/**
	 * The five toolbar buttons stay null unless createToolBar ran, which happens only when
	 * attachMenuBarToWindow is true. For that reason the setCut/Copy/PasteActionEnabled methods
	 * check for null, and initializeStates tests the same flag before touching them.
	 */
	private JButton cutButton;
	private JButton copyButton;
	private JButton pasteButton;

	/**
	 * Flag used to test if the divider location has been placed
	 */
	private boolean dividerInitialized;

	/**
	 * Bottom split pane.
	 */
	private JSplitPane bottomVerticalSplit;

	/**
	 * Vertical Split pane
	 */
	private JSplitPane verticalSplit;

	/**
	 * The splitpane that contains the CobolProgramPanel
	 */
	private JSplitPane horizontalSplit;

	/**
	 * Input service
	 */
	private Service inputService;

	/**
	 * Cached class used to load the toolbar images
	 */
	static Class objectClass;

	/**
	 * Ctor.
	 * @param owner JFrame owner
	 * @param dialog The wizard dialog
	 * @param selectProgramPanel The select program panel, may be null
	 * @param attachMenuBarToWindow Ture if MenuBar and ToolBar are attached to the window
	 */
	public DefaultCustomizingPanel(
		JFrame owner,
		JDialog dialog,
		MappingFlavor mappingFlavor,
		ProgramSelectionPanel selectProgramPanel,
		boolean attachMenuBarToWindow) {

		// The page title is looked up by resource key rather than given as literal text.
		super(getString("imtk.wizard.customizingPanel.title"));

		this.owner = owner;
		this.dialog = dialog;
		this.mappingFlavor = mappingFlavor;

		// undoAction and redoAction delegate to whichever instance is current, so setUndoManager
		// can replace this default later.
		undoManager = new MappingUndoManager(this);
		
		this.selectProgramPanel = selectProgramPanel;

		this.attachMenuBarToWindow = attachMenuBarToWindow;

		setLayout(new BorderLayout());

		// Created first because each of the other three panels takes it as a constructor argument.
		cobolProgramPanel = new CobolProgramPanel(mappingFlavor, this);

		reusableMappingsPanel =
			new ReusableMappingsPanel(owner, mappingFlavor, this, cobolProgramPanel);
		operationsPanel =
			new OperationsPanel(owner, mappingFlavor, this, cobolProgramPanel, reusableMappingsPanel);
		presetCobolValuesPanel =
			new PresetCobolValuesPanel(owner, mappingFlavor, this, cobolProgramPanel);

		// The listener wiring forms the event paths between panels. The program panel feeds
		// data-item events to the reusable-mapping and preset panels and its node events to
		// operations. Reusable mappings feed top-level field changes to operations and leaf field
		// changes to the program panel. Operations feed active-operation changes to the program
		// and preset panels, and leaf-parameter events to the program and reusable panels. Preset
		// values feed the program panel.
		cobolProgramPanel.addDataItemNodeListener(reusableMappingsPanel);
		cobolProgramPanel.addDataItemNodeListener(presetCobolValuesPanel);
		cobolProgramPanel.addCobolProgramPanelNodeListener(operationsPanel);

		reusableMappingsPanel.addTopLevelFieldNodeistener(operationsPanel);
		reusableMappingsPanel.addLeafFieldNodeListener(cobolProgramPanel);

		operationsPanel.addActiveOperationNodeChangedListener(cobolProgramPanel);
		operationsPanel.addActiveOperationNodeChangedListener(presetCobolValuesPanel);
		operationsPanel.addOperationLeafParameterNodeListener(cobolProgramPanel);
		operationsPanel.addOperationLeafParameterNodeListener(reusableMappingsPanel);

		presetCobolValuesPanel.addPresetCobolValueListener(cobolProgramPanel);

		TitledPanelGroup group = new TitledPanelGroup();
		group.add(cobolProgramPanel);
		group.add(operationsPanel);
		group.add(reusableMappingsPanel);
		group.add(presetCobolValuesPanel);

		menuBar = new MappingMenuBar(mappingFlavor, this);
		// One listener instance is shared by three panels. The preset values panel is not
		// registered, so selecting it never triggers initializeStates through this listener.
		TitledPanelListener titledPanelListener = new TitledPanelListener(menuBar);
		cobolProgramPanel.addActionListener(titledPanelListener);
		operationsPanel.addActionListener(titledPanelListener);
		reusableMappingsPanel.addActionListener(titledPanelListener);

		// bottom vertical split
		bottomVerticalSplit =
			new JSplitPane(JSplitPane.VERTICAL_SPLIT, reusableMappingsPanel, presetCobolValuesPanel);
		// The inner split gets an empty border so that only the outer horizontal split draws a
		// frame.
		bottomVerticalSplit.setBorder(new EmptyBorder(0, 0, 0, 0));

		// vertical split
		verticalSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, operationsPanel, bottomVerticalSplit);

		// horizontal split
		horizontalSplit =
			new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, cobolProgramPanel, verticalSplit);
		// A 4-pixel gap on top, then a lowered etched line around the whole split area.
		CompoundBorder horizontalSplitBorder =
			new CompoundBorder(new EmptyBorder(4, 0, 0, 0), new EtchedBorder(EtchedBorder.LOWERED));
		horizontalSplit.setBorder(horizontalSplitBorder);

		// In window mode the menu bar goes on the dialog when one was given, otherwise on the
		// owner frame, and a toolbar takes the NORTH slot. Otherwise the menu bar itself occupies
		// NORTH and no toolbar buttons are created.
		if (attachMenuBarToWindow) {
			if (dialog == null) {
				owner.setJMenuBar(menuBar);
			} else {
				dialog.setJMenuBar(menuBar);
			}
			add(createToolBar(), BorderLayout.NORTH);
		} else {
			add(menuBar, BorderLayout.NORTH);
		}

		add(horizontalSplit, BorderLayout.CENTER);

		// Without a selection panel there is no registration. The panels are then loaded only by
		// direct initialize or setMapping calls, and getMapping keeps the input service's datadict
		// filename.
		if (selectProgramPanel != null) {
			selectProgramPanel.addProgramChangedListener(this);
		}

		// Starts with the program panel selected, so the selection-based action methods have a
		// target from the first click.
		cobolProgramPanel.setSelected(true);

		// Runs last because it reads the root pane of dialog or owner, which were assigned above.
		installJavaBug4736093WorkAround();
	}

	/**
	 * Implementation of ProgramChangedListener
	 * @see com.norberen.imtk.wizard.mapping.ProgramChangedListener#mappingChanged(com.norberen.imtk.wizard.mapping.ProgramChangedEvent)
	 */
	public void mappingChanged(ProgramChangedEvent e) {
		// The event carries both values that initialize needs.
		CobolProgram program = e.getProgram();
		Service service = e.getMapping();
		initialize(program, service);
	}

	/**
	 * Is called by the parent of this panel to initialize this panel
	 */
	public void initialize(CobolProgram program, Service service) {
		// Keeps the original service so that getMapping can copy its name, properties, program
		// name, implementation and datadict filename. The program panel receives only the program,
		// operations and reusable mappings receive both, and the preset table is emptied rather
		// than loaded.
		inputService = service;
		cobolProgramPanel.setProgram(program);
		reusableMappingsPanel.setProgram(program, service);
		operationsPanel.setProgram(program, service);
		presetCobolValuesPanel.clearTable();
	}

	/**
	 * Implementation of WizardPanel
	 * @see com.norberen.imtk.wizard.WizardPanel#onSetActive()
	 */
	public void onSetActive() {
		// Runs once: the first activation sizes the dividers from the parent's current size, and
		// later activations leave them wherever the user dragged them. Example: a 1000x600 parent
		// gives a horizontal divider at 300 and both vertical dividers at 210. The bottom split's
		// 210 is measured inside its own pane, which is itself only part of that height.
		if (!dividerInitialized) {
			Dimension size = getParent().getSize();

			// calculate new divider locations
			double width = size.getWidth();
			double height = size.getHeight();

			horizontalSplit.setDividerLocation((int) (width * 0.3));

			verticalSplit.setDividerLocation((int) (height * 0.35));
			bottomVerticalSplit.setDividerLocation((int) (height * 0.35));
			dividerInitialized = true;
		}
	}

	/**
	 * Implementation of WizardPanel
	 * @see com.norberen.imtk.wizard.WizardPanel#onWizardNext()
	 */
	public boolean onWizardNext() {
		// Advancing depends entirely on the validation dialog's answer.
		return isWizardValid();
	}

	/**
	 * Examines the wizard screen and returns true if it can be advanced
	 * to the next screen
	 */
	private boolean isWizardValid() {
		// Collects messages from the program, reusable-mapping and operations panels; the preset
		// panel is not asked. The boolean result comes from ValidationMessagePane.showDialog with
		// the full list.
		ArrayList messages = new ArrayList();

		cobolProgramPanel.buildMessages(messages);
		reusableMappingsPanel.buildMessages(messages);
		operationsPanel.buildMessages(messages);

		// Adds one warning for each reusable top-level field that no operation references. For
		// example, a field CUSTOMER used by no operation yields a warning whose single message
		// argument is "CUSTOMER".
		String[] topLevelFieldNames = reusableMappingsPanel.getTopLevelFieldNames();
		for (int i = 0, topLevelFieldCount = topLevelFieldNames.length; 
			i < topLevelFieldCount; i++) {
			String topLevelFieldName = topLevelFieldNames[i];
			if (!operationsPanel.isTopLevelFieldEverUsed(topLevelFieldName)) {
				ArrayList args = new ArrayList(1);
				args.add(topLevelFieldName);
				ValidationMessage message =
					new ValidationMessage(ValidationMessage.MESSAGE_TYPE_WARNING,
					getString("imtk.wizard.customizingPanel.warningMessages.fieldIsNotUsedAtAll",
				args));
				messages.add(message);

			}
		}

		return ValidationMessagePane.showDialog(this, messages);
	}

	public Component getComponent() {
		return this;
	}

	public Service getMapping() {
		// Always builds a new Service; inputService itself is not modified.
		Service service = new DefaultService();
		// Header attributes are copied only after initialize has supplied a service; before that,
		// the new service keeps whatever DefaultService starts with.
		if (inputService != null) {
			service.setName(inputService.getName());
			service.setProperties(inputService.getProperties());
			service.setProgramName(inputService.getProgramName());
			service.setImplementation(inputService.getImplementation());
			service.setDataDictFilename(inputService.getDataDictFilename());
		}

		// Always use the newly selected datadict file, not the original
		if (selectProgramPanel != null) {
			service.setDataDictFilename(selectProgramPanel.getDataDictFilename());
		}

		// Set the service parameters
		IFieldNode[] topLevelFieldNodes = reusableMappingsPanel.getTopLevelFieldNodes();
		Parameter parameterArray[] = new Parameter[topLevelFieldNodes.length];
		for (int i = 0, topLevelFieldNodesCount = topLevelFieldNodes.length;
			i < topLevelFieldNodesCount; i++) {
			IFieldNode currentNode = topLevelFieldNodes[i];
			Parameter currentParameter = new DefaultParameter();
			currentParameter.setDirection(Direction.IO);
			createField(currentParameter, currentNode);
			parameterArray[i] = currentParameter;
		}

		// Add the parameters to the mapping
		service.setParameterDefs(parameterArray);

		IOperationNode[] operationNodes = operationsPanel.getOperationNodes();

		// One operation is built per node, in the same order as getOperationNodes returns them.
		Operation operationArray[] = new DefaultOperation[operationNodes.length];
		for (int i = 0, operationCount = operationArray.length; i < operationCount; i++) {
			IOperationNode currentOperationNode = operationNodes[i];
			Operation currentOperation = new DefaultOperation();
			currentOperation.setName(currentOperationNode.getName());
			currentOperation.setEntryPoint(currentOperationNode.getEntryPointName());
			currentOperation.setExitePoints(currentOperationNode.getExitPoints());
			currentOperation.setProperties(currentOperationNode.getProperties());

			// parameter
			IOperationParameterNode[] parameterNodes = currentOperationNode.getParameters();
			// Operation parameters keep each node's own direction, unlike the service-level ones
			// that are fixed to IO. They are converted by the IOperationParameterNode overload of
			// createField.
			Parameter operationParameterArray[] = new Parameter[parameterNodes.length];
			for (int j = 0, parameterArrayCount = operationParameterArray.length;
				j < parameterArrayCount; j++) {

				IOperationParameterNode currentParameterNode = parameterNodes[j];
				Parameter currentParameter = new DefaultParameter();
				currentParameter.setDirection(currentParameterNode.getDirection());
				createField(currentParameter, currentParameterNode);
				operationParameterArray[j] = currentParameter;
			}

			currentOperation.setParameters(operationParameterArray);

			// preset values
			IPresetCobolValue[] presetCobolValues = currentOperationNode.getPresetCobolValues();
			// A null preset array becomes a zero-length hidden-parameter array, so every operation
			// receives a non-null array. Two preset values give two hidden parameters, each
			// holding the fully qualified data item name and the value.
			int hiddenParameterCount =
				(presetCobolValues == null ? 0 : presetCobolValues.length);
			HiddenParameter[] hiddenParameterArray =
				new HiddenParameter[hiddenParameterCount];
			for (int j = 0, hiddenParameterArrayCount = hiddenParameterCount;
				j < hiddenParameterArrayCount; j++) {

				IPresetCobolValue currentHiddenParameterNode = presetCobolValues[j];
				HiddenParameter hiddenParameter = new DefaultHiddenParameter();
				hiddenParameter.setItem(currentHiddenParameterNode.getFullyQualifiedDataItemName());
				hiddenParameter.setValue(currentHiddenParameterNode.getValue());
				hiddenParameterArray[j] = hiddenParameter;
			}

			currentOperation.setHiddenParameters(hiddenParameterArray);

			operationArray[i] = currentOperation;
		}

		service.setOperations(operationArray);

		return service;
	}

	public AbstractUndoManager getUndoManager() {
		return undoManager;
	}

	public void setUndoManager(AbstractUndoManager undoManager) {
		this.undoManager = undoManager;
	}

	/**
	 * Recursively converts an operation parameter tree. Name and occurs are set for every node. A
	 * leaf turns each FieldMapping into a Mapping with item and subscript (a null mappings array
	 * adds none), then sets data type and ref. A group recurses into its child nodes and sets them
	 * as nested fields in the same order. Any other node type throws IllegalArgumentException.
	 */
	private void createField(Field field, IOperationParameterNode operationParameterNode) {
		field.setName(operationParameterNode.getName());
		field.setOccurs(operationParameterNode.getOccurs());
		if (operationParameterNode instanceof IOperationLeafParameterNode) {
			IOperationLeafParameterNode currentLeafParameterNode =
				(IOperationLeafParameterNode) operationParameterNode;
			FieldMapping fieldMappings[] = currentLeafParameterNode.getFieldMappings();
			int fieldMappingCount = (fieldMappings == null ? 0 : fieldMappings.length);
			for (int i = 0; i < fieldMappingCount; i++) {
				FieldMapping fieldMapping = fieldMappings[i];
				Mapping mapping = new DefaultMapping();
				mapping.setItem(fieldMapping.getFullyQualifiedDataItemName());
				mapping.setSubscript(fieldMapping.getSubscript());
				field.addMapping(mapping);
			}
			field.setDataType(currentLeafParameterNode.getDataType());
			field.setRef(currentLeafParameterNode.getRef());
		} else if (operationParameterNode instanceof IOperationParameterGroupNode) {
			IOperationParameterGroupNode currentParameterGroupNode =
				(IOperationParameterGroupNode) operationParameterNode;
			IOperationParameterNode[] subFieldNodes =
				currentParameterGroupNode.getParameterNodes();
			int subFieldNodeCount = subFieldNodes.length;
			Field[] subFieldArray = new Field[subFieldNodeCount];
			for (int i = 0; i < subFieldNodeCount; i++) {
				Field newField = new DefaultField();
				// Child nodes are typed IOperationParameterNode, so this call resolves back to the
				// same overload.
				createField(newField, subFieldNodes[i]);
				subFieldArray[i] = newField;
			}
			field.setFields(subFieldArray);
		} else {
			throw new IllegalArgumentException("Internal Error");
		}
	}

	/**
	 * Same recursion for the reusable-field tree. The leaf branch here sets the data type but no
	 * ref, unlike the operation-parameter overload.
	 */
	private void createField(Field field, IFieldNode fieldNode) {
		field.setName(fieldNode.getName());
		field.setOccurs(fieldNode.getOccurs());
		if (fieldNode instanceof ILeafFieldNode) {
			ILeafFieldNode currentLeafFieldNode = (ILeafFieldNode) fieldNode;
			FieldMapping fieldMappings[] = currentLeafFieldNode.getFieldMappings();
			int fieldMappingCount = (fieldMappings == null ? 0 : fieldMappings.length);
			for (int i = 0; i < fieldMappingCount; i++) {
				FieldMapping fieldMapping = fieldMappings[i];
				Mapping mapping = new DefaultMapping();
				mapping.setItem(fieldMapping.getFullyQualifiedDataItemName());
				mapping.setSubscript(fieldMapping.getSubscript());
				field.addMapping(mapping);
			}
			field.setDataType(currentLeafFieldNode.getDataType());

		} else if (fieldNode instanceof IFieldGroupNode) {
			IFieldGroupNode typeNode = (IFieldGroupNode) fieldNode;
			IFieldNode[] subFieldNodes = typeNode.getFieldNodes();
			int subFieldNodeCount = subFieldNodes.length;
			Field[] subFieldArray = new Field[subFieldNodeCount];
			for (int i = 0; i < subFieldNodeCount; i++) {
				Field newField = new DefaultField();
				// Child nodes are typed IFieldNode, so the recursion stays in this overload.
				createField(newField, subFieldNodes[i]);
				subFieldArray[i] = newField;
			}
			field.setFields(subFieldArray);
		} else {
			throw new IllegalArgumentException("Internal Error");
		}
	}

	/**
	 * Reloads only the operations and reusable-mapping panels, using the program already shown.
	 * Unlike initialize, inputService is not replaced and the program panel is untouched, so
	 * getMapping still copies header attributes from the service given to initialize.
	 */
	public void setMapping(Service mapping) {
		CobolProgram program = cobolProgramPanel.getCobolProgram();

		operationsPanel.setProgram(program, mapping);
		reusableMappingsPanel.setProgram(program, mapping);

		presetCobolValuesPanel.clearTable();
	}

	public boolean isCobolOccursMappingFeatureEnabled() {
		return cobolProgramPanel.isCobolOccursMappingFeatureEnabled();
	}

	public void setCobolOccursMappingFeatureEnabled(boolean state) {
		cobolProgramPanel.setCobolOccursMappingFeatureEnabled(state);
	}

	public void selectOperation(String operationName) {
		operationsPanel.selectOperation(operationName);
	}

	/**
	 * Create the tool bar
	 */
	private JToolBar createToolBar() {
		// Two creation buttons, a separator, then three clipboard buttons. Assigning the fields
		// here is what lets ToolBarListener match event sources.
		JToolBar toolBar = new JToolBar();
		toolBar.setBorder(null);

		newOperationButton =
			addIconButtonToToolBar(toolBar, "imtk.wizard.customizingPanel.toolBar.newOperation");
		newFieldButton =
			addIconButtonToToolBar(toolBar, "imtk.wizard.customizingPanel.toolBar.newField");

		toolBar.addSeparator();

		cutButton = addIconButtonToToolBar(toolBar, "imtk.wizard.customizingPanel.toolBar.cut");
		copyButton = addIconButtonToToolBar(toolBar, "imtk.wizard.customizingPanel.toolBar.copy");
		pasteButton =
			addIconButtonToToolBar(toolBar, "imtk.wizard.customizingPanel.toolBar.paste");

		return toolBar;
	}

	/**
	 * Add a button to the toolbar
	 */
	private JButton addIconButtonToToolBar(JToolBar toolBar, String keyInResourceFile) {
		// Three lookups: key.label gives the tooltip, and key.image gives another resource key
		// whose own value is the image filename. For example, key K reads K.image, gets X, then
		// reads X for the filename.
		String toolTip = getString(keyInResourceFile + ".label");
		String imageKey = getString(keyInResourceFile + ".image");
		String imageFilename = getString(imageKey);
		// The image is resolved through ImtkResources, so a filename without a leading slash is
		// looked up under com/norberen/imtk rather than at the classpath root. The class is loaded
		// once and cached in objectClass.
		JButton button =
			new JButton(
				new ImageIcon(
					((objectClass == null)
						? (objectClass = classForName("com.norberen.imtk.ImtkResources"))
						: objectClass).getResource(
						imageFilename),
					null));
		// Applies the shared zero margin so the button hugs its icon.
		button.setMargin(EMPTY_INSETS);
		button.setToolTipText(toolTip);
		// Clicking a button then leaves keyboard focus where it was instead of moving it to the
		// toolbar.
		button.setRequestFocusEnabled(false);
		// A single listener is created lazily and shared by all buttons; it tells them apart by
		// source identity.
		if (toolBarListener == null) {
			toolBarListener = new ToolBarListener();
		}
		button.addActionListener(toolBarListener);
		toolBar.add(button);

		return button;
	}

	public TitledPanel getSelectedTitledPanel() {
		// Tests the program, operations and reusable panels in that order. It returns null when
		// none of them is selected, which includes when only the preset panel is.
		if (cobolProgramPanel.isSelected()) {
			return cobolProgramPanel;
		} else if (operationsPanel.isSelected()) {
			return operationsPanel;
		} else if (reusableMappingsPanel.isSelected()) {
			return reusableMappingsPanel;
		} else {
			return null;
		}
	}

	/**
	 * Sets the selected titled panel
	 */
	public void setSelectedTitledPanel(TitledPanel titledPanel) {
		// A null argument is ignored, so the current selection stays as it was.
		if (titledPanel != null) {
			titledPanel.setSelected(true);
		}
	}

	/**
	 * set Enable/Disable the new Operation action
	 */
	public void setNewOperationActionEnabled(boolean state) {
		menuBar.setNewOperationMenuItemEnabled(state);
	}

	/**
	 * Creates a new operation
	 */
	public void newOperationAction() {
		// An entry point is pre-filled only when the program panel is selected and has an
		// entry-point node selected; otherwise null is passed. The operations panel is selected
		// before the operation is created.
		CobolEntryPoint entryPoint = null;
		if (cobolProgramPanel.isSelected()) {
			IEntryPointNode entryPointNode = cobolProgramPanel.getSelectedEntryPointNode();
			if (entryPointNode != null) {
				entryPoint = entryPointNode.getEntryPoint();
			}
		}
		operationsPanel.setSelected(true);
		operationsPanel.createNewOperation(entryPoint);
	}

	/**
	 * setNewParameterActionEnabled
	 * Enables/Disables the new Parameter action
	 */
	public void setNewParameterActionEnabled(boolean state) {
		menuBar.setNewParameterMenuItemEnabled(state);
	}

	/**
	 * Creates a new parameter
	 */
	public void newParameterAction() {
		// Does nothing unless the operations panel is selected; the parameter-group action below
		// follows the same rule.
		if (operationsPanel.isSelected()) {
			operationsPanel.createNewOperationLeafParameter();
		}
	}

	/**
	 * Enables/Disables the new ParameterGroup action
	 */
	public void setNewParameterGroupActionEnabled(boolean state) {
		menuBar.setNewParameterGroupMenuItemEnabled(state);
	}

	/**
	 * Creates a new parameter group
	 */
	public void newParameterGroupAction() {
		if (operationsPanel.isSelected()) {
			operationsPanel.createNewOperationParameterGroup();
		}
	}

	/**
	 * Enables or disables the new ReusableField action
	 */
	public void setNewReusableFieldActionEnabled(boolean state) {
		menuBar.setNewReusableFieldMenuItemEnabled(state);
	}

	/**
	 * Creates a new ReusableField
	 */
	public void newReusableFieldAction() {
		// From the program panel, the selected data item seeds the new leaf field. From
		// operations, an unseeded field is created through a null argument. Within reusable
		// mappings, the no-argument overload is used. When the preset panel is selected, nothing
		// happens.
		if (cobolProgramPanel.isSelected()) {
			IDataItemNode dataItemNode = cobolProgramPanel.getSelectedDataItemNode();
			reusableMappingsPanel.setSelected(true);
			reusableMappingsPanel.createNewLeafField(dataItemNode);
		} else if (operationsPanel.isSelected()) {
			reusableMappingsPanel.setSelected(true);
			reusableMappingsPanel.createNewLeafField(null);
		} else if (reusableMappingsPanel.isSelected()) {
			reusableMappingsPanel.createNewLeafField();
		}
	}

	/**
	 * Enables or disables the new ReusableFieldGroup action
	 */
	public void setNewResuableFieldGroupActionEnabled(boolean state) {
		menuBar.setNewResuableFieldGroupMenuItemEnabled(state);
	}

	/**
	 * Creates a new ReusableFieldGroup
	 */
	public void newReuableFieldGroupAction() {
		// Mirrors newReusableFieldAction, but seeds the group from the selected record node
		// instead of a data item.
		if (cobolProgramPanel.isSelected()) {
			IRecordNode currentRecordNode = cobolProgramPanel.getSelectedRecordNode();
			reusableMappingsPanel.setSelected(true);
			reusableMappingsPanel.createNewFieldGroup(currentRecordNode);
			
		} else if (operationsPanel.isSelected()) {
			reusableMappingsPanel.setSelected(true);
			reusableMappingsPanel.createNewFieldGroup(null);
		} else if (reusableMappingsPanel.isSelected()) {
			reusableMappingsPanel.createNewFieldGroup();
		}
	}

	/**
	 * Enables or disables the new PresetCobolValue action
	 */
	public void setNewPresetCobolValueActionEnabled(boolean state) {
		menuBar.setNewPresetCobolValueMenuItemEnabled(state);
	}

	/**
	 * Creates a new preset cobol value
	 */
	public void newPresetCobolValueAction() {
		// Runs whichever panel is selected.
		presetCobolValuesPanel.createNewPresetCobolValue();
	}

	/**
	 * Creates a new field
	 */
	public void newFieldAction() {
		// Toolbar new-field routing: operations creates a leaf parameter and preset creates a
		// preset value. Anything else, the program panel included, creates a reusable leaf field
		// after selecting that panel.
		if (operationsPanel.isSelected()) {
			operationsPanel.createNewOperationLeafParameter();
			
		} else if (presetCobolValuesPanel.isSelected()) {
			presetCobolValuesPanel.createNewPresetCobolValue();
		} else {
			if (!reusableMappingsPanel.isSelected()) {
				reusableMappingsPanel.setSelected(true);
			}
			reusableMappingsPanel.createNewLeafField();
		}
	}

	/**
	 * Enables or disables the Undo action
	 */
	public void setUndoEnabled(boolean state) {
		menuBar.setUndoMenuItemEnabled(state);
	}

	/**
	 * Invokes the undo action
	 */
	public void undoAction() {
		undoManager.undo();
	}

	/**
	 * Enables or disables the Redo action
	 */
	public void setRedoEnabled(boolean state) {
		menuBar.setRedoMenuItemEnabled(state);
	}

	/**
	 * Invokes the redo action
	 */
	public void redoAction() {
		undoManager.redo();
	}

	/**
	 * Enables or disables cut
	 */
	public void setCutActionEnabled(boolean state) {
		// The menu item is always updated; the toolbar button only exists in window mode.
		menuBar.setCutMenuItemEnabled(state);
		if (cutButton != null) {
			cutButton.setEnabled(state);
		}
	}

	/**
	 * Execute the cut action
	 */
	public void cutAction() {
		// The clipboard actions act only on the operations or reusable-mapping panel; with any
		// other panel selected they do nothing.
		if (operationsPanel.isSelected()) {
			operationsPanel.cut();
		} else if (reusableMappingsPanel.isSelected()) {
			reusableMappingsPanel.cut();
		}
	}

	/**
	 * Enables or disables copy
	 */
	public void setCopyActionEnabled(boolean state) {
		menuBar.setCopyMenuItemEnabled(state);
		if (copyButton != null) {
			copyButton.setEnabled(state);
		}
	}

	/**
	 * Executes the copy action
	 */
	public void copyAction() {
		if (operationsPanel.isSelected()) {
			operationsPanel.copy();
		} else if (reusableMappingsPanel.isSelected()) {
			reusableMappingsPanel.copy();
		}
	}

	/**
	 * Enables or disables Paste action
	 */
	public void setPasteActionEnabled(boolean state) {
		menuBar.setPasteMenuItemEnabled(state);
		if (pasteButton != null) {
			pasteButton.setEnabled(state);
		}
	}

	/**
	 * Executes the paste actio
	 */
	public void pasteAction() {
		if (operationsPanel.isSelected()) {
			operationsPanel.paste();
		} else if (reusableMappingsPanel.isSelected()) {
			reusableMappingsPanel.paste();
		}
	}

	/**
	 * Enables or disables delete action
	 */
	public void setDeleteActionEnabled(boolean state) {
		menuBar.setDeleteMenuItemEnabled(state);
	}

	/**
	 * Deletes the selected item in the selected panel
	 */
	public void deleteAction() {
		// Unlike the clipboard actions, delete also reaches the preset values panel.
		if (operationsPanel.isSelected()) {
			operationsPanel.delete();
		} else if (reusableMappingsPanel.isSelected()) {
			reusableMappingsPanel.delete();
			
		} else if (presetCobolValuesPanel.isSelected()) {
			presetCobolValuesPanel.delete();
		}
	}

	/**
	 * Enables or disables rename
	 */
	public void setRenameActionEnabled(boolean state) {
		menuBar.setRenameMenuItemEnabled(state);
	}

	/**
	 * Executes the rename action
	 */
	public void renameAction() {
		if (operationsPanel.isSelected()) {
			operationsPanel.rename();
		} else if (reusableMappingsPanel.isSelected()) {
			reusableMappingsPanel.rename();
		}
	}

	/**
	 * Enables or disables the properties action
	 */
	public void setPropertiesActionEnabled(boolean state) {
		menuBar.setPropertiesMenuItemEnabled(state);
	}

	/**
	 * Executes the properties action
	 */
	public void propertiesAction() {
		// Properties, like delete, covers operations, reusable mappings and preset values.
		if (operationsPanel.isSelected()) {
			operationsPanel.showProperties();
		} else if (reusableMappingsPanel.isSelected()) {
			reusableMappingsPanel.showProperties();
		} else if (presetCobolValuesPanel.isSelected()) {
			presetCobolValuesPanel.showProperties();
		}
	}

	/**
	 * Initializes the states of the action and toolbar
	 */
	private void initializeStates() {
		// Baseline after a panel switch: creation actions are on, except the new-parameter and
		// new-parameter-group actions. Clipboard, delete, rename and properties start off. Undo
		// and redo are not touched here.
		menuBar.setNewOperationMenuItemEnabled(true);
		menuBar.setNewParameterMenuItemEnabled(false);
		menuBar.setNewParameterGroupMenuItemEnabled(false);
		menuBar.setNewPresetCobolValueMenuItemEnabled(true);
		menuBar.setNewReusableFieldMenuItemEnabled(true);
		menuBar.setNewResuableFieldGroupMenuItemEnabled(true);

		menuBar.setCutMenuItemEnabled(false);
		menuBar.setCopyMenuItemEnabled(false);
		menuBar.setPasteMenuItemEnabled(false);

		menuBar.setDeleteMenuItemEnabled(false);
		menuBar.setRenameMenuItemEnabled(false);
		menuBar.setPropertiesMenuItemEnabled(false);

		// The buttons exist only in window mode, so this flag check takes the place of null
		// checks.
		if (attachMenuBarToWindow) {
			cutButton.setEnabled(false);
			copyButton.setEnabled(false);
			pasteButton.setEnabled(false);
		}
	}

	/**
	 * Installs a workaround for Java bug 4736093 under the Windows look and feel
	 * by binding the ALT key to a repaint
	 */
	private void installJavaBug4736093WorkAround() {

		// The binding goes into the WHEN_IN_FOCUSED_WINDOW input map of the root pane, so pressing
		// ALT anywhere in the window maps to the action key "repaint". The dialog's root pane is
		// used when a dialog exists, otherwise the owner's, matching where the menu bar was
		// attached.
		if (UIManager.getLookAndFeel().getClass().getName().equals(WINDOWS_CLASS_NAME)) {
			JComponent component = null;
			if (dialog == null) {
				component = owner.getRootPane();
			} else {
				component = dialog.getRootPane();
			}

			component
				.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW)
				.put(KeyStroke.getKeyStroke(KeyEvent.VK_ALT, KeyEvent.ALT_MASK, false), "repaint");
		}
	}

	/* Loads a class by name, rethrowing a missing class as an error */
	static Class classForName(String className) {
		// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
		// same message, so the inline image lookup in addIconButtonToToolBar needs no try block.
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/* Listener for the toolbar */
	private class ToolBarListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			// Matches by reference against the button fields; any other source is ignored.
			Object source = e.getSource();
			if (source == newOperationButton) {
				newOperationAction();
			} else if (source == newFieldButton) {
				newFieldAction();
			} else if (source == cutButton) {
				cutAction();
			} else if (source == copyButton) {
				copyAction();
			} else if (source == pasteButton) {
				pasteAction();
			} 
		}
	}

	/* Listener for the titled panels */
	private class TitledPanelListener implements ActionListener {

		private MappingMenuBar mappingMenuBar;
		/**
		 * Remembers the last selected panel, so repeated SELECTED events from the same panel do
		 * not reset the menu states.
		 */
		private TitledPanel current;

		public TitledPanelListener(MappingMenuBar mappingMenuBar) {
			this.mappingMenuBar = mappingMenuBar;
		}

		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			String actionCommand = e.getActionCommand();
			// Only SELECTED commands from TitledPanel sources count; all other events are ignored.
			if (source instanceof TitledPanel && actionCommand.equals(TitledPanel.SELECTED)) {
				TitledPanel newCurrentPanel = (TitledPanel) source;
				// current starts as null, so the very first selection event also triggers a reset.
				if (newCurrentPanel != current) {
					initializeStates();
					current = newCurrentPanel;
				}
			}
		}
	}
}
