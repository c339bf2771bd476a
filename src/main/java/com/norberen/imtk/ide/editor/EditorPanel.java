package com.norberen.imtk.ide.editor;

import com.norberen.imtk.ide.BasicPanel;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.ValidationMessagePane;
import com.norberen.imtk.wizard.util.help.HelpWindowLauncher;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 *  Implements the panel of the editor.
 */

public class EditorPanel extends BasicPanel
{
   /**
    * Title mode values compared by equals() in setTitleMode. Any other string is stored as the
    * mode but leaves the dialog title unchanged.
    */
   public static final String TITLE_MODE_MAPPING_DIRTY = "TitleModeMappingDirty";
   public static final String TITLE_MODE_MAPPING_CLEAN = "TitleModeMappingClean";
   
   private DefaultMappingEditor dialog;
   private Service oldMapping;
   private Service newMapping;
   private EditorUndoManager undoManager;
   private CobolStructurePanel cobolStructurePanel;
   private OperationSelectionPanel operationSelectionPanel;
   private InterfaceFieldsPanel interfaceFieldsPanel;
   private ReusableMappingsPanel reusableMappingsPanel;
   private PresetCobolValuesPanel presetCobolValuesPanel;
   private MenuToolBarControls menuToolBarControls;
   private HelpWindowLauncher helpWindowLauncher;
   /**
    * Starts clean, so the first switch to dirty is what adds the asterisk.
    */
   private String titleMode = TITLE_MODE_MAPPING_CLEAN;
   private String baseTitle;
   
   /**
    * Constructor to create the editor panel.
    * 
    * @param owner the owner frame of the panel.
    * @param dialog the dialog of the editor.
    * @param mappingFlavor the mapping flavor.
    * @param program the Cobol program.
    * @param mapping the mapping definition.
    * @param mappingProperties the mapping properties.
    */
   public EditorPanel(JFrame owner, DefaultMappingEditor dialog, MappingFlavor mappingFlavor, 
                       CobolProgram program, Service mapping, Object mappingProperties)
   {
      super( new BorderLayout(0,0) );
      this.dialog = dialog;
      // Returned by getMapping while nothing is modified. It also supplies the name, properties,
      // program name, implementation and data dictionary file name when a new Service is built.
      this.oldMapping = mapping;
      
      // Must come after dialog is assigned: the undo manager's constructor reads the dialog title
      // through getDialogTitle().
      undoManager = new EditorUndoManager(this);
      // While disabled, restoreUndoableObject does nothing and new undo states record no mapping
      // and no selected panel.
      undoManager.setEnabled(false);
      helpWindowLauncher = new HelpWindowLauncher(owner,dialog);
      
      // Operation selection panel
      operationSelectionPanel = new OperationSelectionPanel(dialog, mappingFlavor, program, mapping, 
                                       mappingProperties, undoManager, helpWindowLauncher);
      
      // May be null when no operation is selected. The structure panel and the field panels then
      // receive a null operation or entry point.
      IOperationNode operationNode = operationSelectionPanel.getSelectedOperation();
      String initialActiveEntryPoint = operationNode == null ? null : operationNode.getEntryPointName();
      
      // COBOL structure panel
      cobolStructurePanel = new CobolStructurePanel( owner, mappingFlavor, program,
                                         initialActiveEntryPoint, helpWindowLauncher );
      cobolStructurePanel.addActionListener(new CobolStructurePanelListener());
      // Listeners run in registration order when the active operation changes: structure panel,
      // then interface fields, then preset values.
      operationSelectionPanel.addActiveOperationNodeChangedListener(cobolStructurePanel);
      
      // Reusable mappings panel
      reusableMappingsPanel = new ReusableMappingsPanel(dialog, mappingFlavor, program,
                                     mapping, operationSelectionPanel, undoManager, helpWindowLauncher);
      
      reusableMappingsPanel.addMappingSelectionListener(cobolStructurePanel);
      // Selection flows both ways: a mapping chosen in the reusable panel highlights structure
      // items, and a data item chosen in the structure panel is passed back.
      cobolStructurePanel.addDataItemSelectionListener(reusableMappingsPanel);
      
      // Interface fields panel
      interfaceFieldsPanel = new InterfaceFieldsPanel(dialog, mappingFlavor, operationNode, program,
                                    operationSelectionPanel, reusableMappingsPanel, undoManager, helpWindowLauncher);
      interfaceFieldsPanel.addMappingSelectionListener(cobolStructurePanel);
      operationSelectionPanel.addActiveOperationNodeChangedListener(interfaceFieldsPanel);
      cobolStructurePanel.addDataItemSelectionListener(interfaceFieldsPanel);
      // Set after construction because the interface fields panel itself takes
      // reusableMappingsPanel in its constructor.
      reusableMappingsPanel.setInterfaceFieldsPanel(interfaceFieldsPanel);
      
      // preset cobol values panel
      presetCobolValuesPanel = new PresetCobolValuesPanel(dialog,  mappingFlavor, program,
                                     operationNode, undoManager, helpWindowLauncher);
      presetCobolValuesPanel.addMappingSelectionListener(cobolStructurePanel);
      cobolStructurePanel.addDataItemSelectionListener(presetCobolValuesPanel);
      operationSelectionPanel.addActiveOperationNodeChangedListener(presetCobolValuesPanel);
      
      // -- define the arrangement of the panels --
      
      // vertical splitter in the middle
      int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
      // Upper divider at 22% of screen height, e.g. 0.22 * 1080 = 237 px.
      int divider1Location = (int)(screenHeight*.22);
      JSplitPane verticalSplitPane1 = new JSplitPane( JSplitPane.VERTICAL_SPLIT );
      verticalSplitPane1.setName("VerticalSplitPanel1");
      verticalSplitPane1.add( interfaceFieldsPanel, JSplitPane.TOP );
      verticalSplitPane1.add( reusableMappingsPanel, JSplitPane.BOTTOM );
      verticalSplitPane1.setBorder( new EmptyBorder(0,0,0,0) );
      verticalSplitPane1.setDividerLocation(divider1Location);
      
      JSplitPane verticalSplitPane2 = new JSplitPane( JSplitPane.VERTICAL_SPLIT );
      verticalSplitPane2.setName("VerticalSplitPanel2");
      verticalSplitPane2.add( verticalSplitPane1, JSplitPane.TOP );
      verticalSplitPane2.add( presetCobolValuesPanel, JSplitPane.BOTTOM );
      // Twice the first location plus one divider gives the interface fields and reusable mappings
      // panes equal height. For 1080 px and divider size d, the divider sits at 474 + d: 237 px,
      // divider, 237 px.
      int divider2Location = divider1Location*2 + verticalSplitPane2.getDividerSize();
      verticalSplitPane2.setDividerLocation(divider2Location);
      
      // put operation selection panel above the middle splitter
      JPanel rightPanel = new JPanel( new BorderLayout(0,0) );
      rightPanel.add( operationSelectionPanel, BorderLayout.NORTH );
      rightPanel.add( verticalSplitPane2, BorderLayout.CENTER );
      
      // put COBOL structure panel to the left
      JSplitPane horizontalSplitPane = new JSplitPane( JSplitPane.HORIZONTAL_SPLIT );
      horizontalSplitPane.setName("HorizontalSplitPanel");
      horizontalSplitPane.add( cobolStructurePanel, JSplitPane.LEFT );
      horizontalSplitPane.add( rightPanel, JSplitPane.RIGHT );
      // Fixed 250 px width for the COBOL structure panel, independent of screen size.
      horizontalSplitPane.setDividerLocation( 250 );
      
      add( horizontalSplitPane, BorderLayout.CENTER );
      
      // Menu bar and tool bar
      this.menuToolBarControls = new MenuToolBarControls( owner, dialog, cobolStructurePanel, operationSelectionPanel,
                                   interfaceFieldsPanel, reusableMappingsPanel, presetCobolValuesPanel );
      // The controls need every panel, so they are built last and then handed back. Until then the
      // undo manager skips updating the undo and redo buttons.
      undoManager.setMenuToolBarControls(menuToolBarControls);
      operationSelectionPanel.setMenuToolBarControls(menuToolBarControls);
      interfaceFieldsPanel.setMenuToolBarControls(menuToolBarControls);
      reusableMappingsPanel.setMenuToolBarControls(menuToolBarControls);
      presetCobolValuesPanel.setMenuToolBarControls(menuToolBarControls);
      
      // add tool bar
      JPanel toolBarPanel = new JPanel( new FlowLayout( FlowLayout.LEFT, 0, 0 ) );
      toolBarPanel.setBorder( new EmptyBorder( 5, 0, 5, 0 ) );
      toolBarPanel.add( menuToolBarControls.getToolBar() );
      add( toolBarPanel, BorderLayout.NORTH );
      
      registerF1Key();
      
      // Captured once after the panels exist; both title modes derive from this string, dirty as
      // baseTitle + "*".
      baseTitle = dialog.getTitle();
      
      // An empty mapping opens with a new operation. It is queued on the event thread so it runs
      // only after this constructor has returned and all panels are wired.
      if( mapping.getOperationCount() == 0 )
      {
         SwingUtilities.invokeLater( new Runnable()
         {
            public void run()
            {
               operationSelectionPanel.createNewOperation();
            }
         });
      }
   }
   
   /**
    * Selects an operation with the given name.
    * 
    * @param operationName the name of the operation to select.
    */
   public void selectOperation( String operationName )
   {
      operationSelectionPanel.selectOperation(operationName);
   }
   
   /**
    * @return the menu bar and tool bar controlling this panel.
    */
   public MenuToolBarControls getMenuToolBarControls()
   {
      return menuToolBarControls;
   }
   
   /**
    * @return Whether the mapping has been modified or not.
    */
   public boolean isModified()
   {
      // True exactly when the undo stack has something to undo, as set in
      // EditorUndoManager.undoStackChanged.
      return undoManager.isModified();
   }
   
   /**
    * Validates the mapping.
    * 
    * @return Whether the mapping is valid or not.
    */

   public boolean isMappingValid()
   {
      ArrayList messages = new ArrayList();
      // Messages from both panels go into one list, so a single dialog shows all problems; its
      // result is the return value.
      operationSelectionPanel.buildValidationMessages( messages );
      reusableMappingsPanel.buildValidationMessages( messages );
      return ValidationMessagePane.showDialog( this, messages );
   }
   
   /**
    * @return the mapping currently being edited. 
    * When <code>isModified()</code> is <code>false</code>, this method returns the mapping passed in 
    * when an instance of this class was constructed. Otherwise, it makes a copy of it from all
    * sub panels in UI and returns the copy.
    */

   public Service getMapping()
   {
      Service result = null;
      if( isModified() )
      {
         // Built again on every call, so edits made after an earlier save are included.
         ServiceFactory factory = new ServiceFactory();
         newMapping = factory.createService( oldMapping.getName(),
                                             oldMapping.getProperties(),
                                             oldMapping.getProgramName(),
                                             oldMapping.getImplementation(),
                                             oldMapping.getDataDictFilename(),
                                             operationSelectionPanel.getOperationNodes(),
                                             reusableMappingsPanel.getTopLevelFieldNodes() );
         result = newMapping;
      }
      else
      {
         result = oldMapping;
      }
      return result;
   }
   
   /**
    * Currently does nothing.
    * 
    * @param mapping the mapping with new contents.
    */

   public void setMapping( Service mapping )
   {
   }
   
   /**
    * @return the string representing the mode of the title in this dialog.
    */
   public String getTitleMode()
   {
      return titleMode;
   }
   
   /**
    * Sets the title mode to be either TITLE_MODE_MAPPING_DIRTY or TITLE_MODE_MAPPING_CLEAN.
    * 
    * @param titleMode Given as one of the following options. 
    *    TITLE_MODE_MAPPING_DIRTY causes the title of this dialog to append an asterisk to 
    *    the end of the base title string. 
    *    TITLE_MODE_MAPPING_CLEAN leaves the base title as is.
    */
   public void setTitleMode( String titleMode )
   {
      // Same mode twice makes no setTitle call; a null mode throws NullPointerException.
      if( !titleMode.equals( this.titleMode ) )
      {
         this.titleMode = titleMode;
         
         if( titleMode.equals(TITLE_MODE_MAPPING_DIRTY) )
         {
            dialog.setTitle(baseTitle + "*");
         }
         else if( titleMode.equals(TITLE_MODE_MAPPING_CLEAN) )
         {
            dialog.setTitle(baseTitle);
         }
      }
   }
   
   /**
    * @return the title string of this dialog. 
    *    That is, returns the value of the <code>title</code> property of this dialog.
    *
    */
   public String getDialogTitle()
   {
      return dialog.getTitle();
   }
   
   /**
    * Sets the title string of this dialog. That is, sets the value of the <code>title</code> 
    *    property of this dialog if the new title is different from the existing one.
    *    
    * @param title the new title of this dialog.
    */
   public void setDialogTitle(String title)
   {
      // A null title throws here only if the current title is non-null; equal titles skip the
      // setTitle call.
      if( !dialog.getTitle().equals(title) ) {
         dialog.setTitle(title);
      }
   }
      
   /**
    * Registers F1 key to provide help for current context.
    */
   private void registerF1Key() 
   {
      // WHEN_IN_FOCUSED_WINDOW fires for F1 anywhere in the window, not just when this panel has
      // focus.
      registerKeyboardAction(
         new ActionListener()
         {
            public void actionPerformed( ActionEvent ae )
            {
               MenuElement[] menuPath = MenuSelectionManager.defaultManager().getSelectedPath();
               boolean isMenuSelected = menuPath != null && menuPath.length > 0;
               // Help is skipped while a menu path is open.
               if( ! isMenuSelected )
               {
                  helpWindowLauncher.displayHelpWindow("imtk.editor.serviceMapping");
               }
            }
         }, 
         KeyStroke.getKeyStroke(KeyEvent.VK_F1,0),
         JComponent.WHEN_IN_FOCUSED_WINDOW);
   }
   
   /**
    * Turns structure panel menu commands into a new input or output interface field for the
    * currently selected data item.
    */
   private class CobolStructurePanelListener implements ActionListener 
   {
      public void actionPerformed(ActionEvent e) {
         String actionCommand = e.getActionCommand();
         if (actionCommand == CobolStructurePanel.NEW_INPUT_FIELD_MENU_ITEM_SELECTED) {
            interfaceFieldsPanel.createInputField(cobolStructurePanel.getSelectedDataItemNode());
         }
         else if (actionCommand == CobolStructurePanel.NEW_OUTPUT_FIELD_MENU_ITEM_SELECTED) {
            interfaceFieldsPanel.createOutputField(cobolStructurePanel.getSelectedDataItemNode());
         }
      }
   }
}
