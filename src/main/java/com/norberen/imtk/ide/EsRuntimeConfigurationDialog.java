/*
 * Edits a runtime configuration in a tabbed dialog and writes it to an .rtc file when OK is
 * pressed. The constructor builds five tab panels that all work on the one
 * SimpleRuntimeConfiguration held in config: each tab fills its controls from it in initialize and
 * copies them back in storeAttributes. okButtonAction first asks every tab to validate, then
 * stores every tab into config and hands it to RuntimeConfigurationFileWriter. Numeric fields are
 * checked by isNumberValid, which shows an error naming the field and its range. Radio buttons and
 * check boxes decide whether their spinner is enabled and whether its value is stored at all.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.util.ErrorPane;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

/**
 * The runtime configuration editor. It edits every value of a SimpleRuntimeConfiguration on its
 * tabs and, on OK, writes the runtime configuration (.rtc) file through
 * RuntimeConfigurationFileWriter. Without a configuration (no .rtc file yet) it starts from the
 * defaults of SimpleRuntimeConfiguration.
 */
public class EsRuntimeConfigurationDialog extends IdePropertiesDialog {

    /**
     * Handed to the IdePropertiesDialog constructor together with the title.
     */
    private static final String DIALOG_NAME = "EsRuntimeConfigurationDialog";

    /**
     * Prefix of every resource key of this dialog; KEY + "title" gives
     * "imtk.ide.dialogs.esRuntimeConfigurationDialog.title".
     */
    private static final String KEY = "imtk.ide.dialogs.esRuntimeConfigurationDialog.";

    /**
     * Path of the .rtc file written by okButtonAction; the dialog never reads it.
     */
    private String rtcFilename;

    /**
     * The one configuration object that every tab reads from and stores into. When the caller
     * passes one, that same object is changed in place by the tabs.
     */
    private SimpleRuntimeConfiguration config;

    /**
     * Tabs of the dialog; EsRuntimeConfigurationTabbedPane reads it to veto a tab change.
     */
    EsRuntimeConfigurationTabbedPane tabbedPane;

    public EsRuntimeConfigurationDialog(IdeFrame ideFrame, String rtcFilename, SimpleRuntimeConfiguration config) {
        super(ideFrame, getString(KEY + "title"), DIALOG_NAME);

        this.rtcFilename = rtcFilename;
        // A null configuration is replaced by a default one, so the tabs never see null.
        this.config = (config == null) ? new SimpleRuntimeConfiguration() : config;

        // The field is set before any tab is added, since adding the first tab selects it.
        this.tabbedPane = new EsRuntimeConfigurationTabbedPane(this);
        // The border is set to empty, so the tab pane carries no frame of its own.
        this.tabbedPane.setBorder(new EmptyBorder(0, 0, 0, 0));
        // The order of these calls fixes the order of the tabs; each panel is filled from config
        // by addTab before it is added.
        addTab(new EnvironmentVariablesPanel());
        addTab(new SwitchesPanel());
        addTab(new MemoryManagementPanel());
        addTab(new FileHandlingPanel());
        addTab(new DeploymentCharacteristicsPanel());

        // The tabbed pane fills the centre of a BorderLayout, so it takes the whole dialog content
        // area.
        JPanel contentPane = (JPanel) getContentPane();
        contentPane.setLayout(new BorderLayout());
        contentPane.add(this.tabbedPane);
    }

    /**
     * initialize runs before the tab is added, so the first tab, which is selected as it is added,
     * already shows the configuration's values.
     */
    private void addTab(TabPanel tabPanel) {
        tabPanel.initialize(this.config);
        this.tabbedPane.addTab(tabPanel.getTitle(), tabPanel);
    }

    /**
     * Copies the values of the given tab into the configuration; null (no tab selected yet) copies
     * nothing.
     */
    void synchronizeAttributes(TabPanel tabPanel) {
        if (tabPanel != null) {
            // The tab's values are written over the matching values of the shared configuration.
            tabPanel.storeAttributes(this.config);
        }
    }

    /**
     * Refuses while a tab holds an invalid value; otherwise stores every tab and writes the file.
     */
    public boolean okButtonAction() {
        // Two passes: every tab is validated before any tab is stored, so a refusal leaves config
        // untouched. Only the first invalid tab shows its error, since the loop returns at once.
        int tabPanelCount = this.tabbedPane.getTabCount();
        for (int i = 0; i < tabPanelCount; i++) {
            // The only components this class adds to tabbedPane are TabPanels, so the cast holds
            // for every index.
            TabPanel tabPanel = (TabPanel) this.tabbedPane.getComponentAt(i);
            if (!tabPanel.arePropertiesValid()) {
                return false;
            }
        }
        // Second pass, reached only when every tab is valid; each tab copies its controls into
        // config.
        for (int i = 0; i < tabPanelCount; i++) {
            synchronizeAttributes((TabPanel) this.tabbedPane.getComponentAt(i));
        }

        try {
            // The writer gets the same config object the tabs just stored into.
            new RuntimeConfigurationFileWriter().generate(new File(this.rtcFilename), this.config);
        } catch (FileNotFoundException e) {
            // On a write failure the error is shown and false is returned as for invalid input,
            // but config already holds the stored values.
            ErrorHandler.execute(this, e);
            return false;
        }
        return true;
    }

    /**
     * Shows an error and returns false unless the spinner holds a whole number in its range.
     */
    private boolean isNumberValid(NumericSpinner spinner, String labelKey) {
        // getNumericValue throws NumberFormatException when the text is not a whole number; that
        // case falls through to the same error as an out-of-range value.
        try {
            int value = spinner.getNumericValue();
            // Both bounds are inclusive: with a range of 1 to Integer.MAX_VALUE, 1 passes and 0
            // fails.
            if (value >= spinner.getMinValue() && value <= spinner.getMaxValue()) {
                return true;
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        // The message arguments are, in order, the field's label, its minimum and its maximum; for
        // a 0 to Integer.MAX_VALUE spinner they are the label, "0" and "2147483647".
        ArrayList arguments = new ArrayList(3);
        arguments.add(getString(labelKey));
        arguments.add(Integer.toString(spinner.getMinValue()));
        arguments.add(Integer.toString(spinner.getMaxValue()));
        ErrorPane.showDialog(this, getString(KEY + "errorMessages.invalidNumber", arguments));
        return false;
    }

    /**
     * Adds a left-aligned row with 5 px horizontal and 2 px vertical gaps to parent and returns
     * it, so a caller can create the row and add a control in one expression.
     */
    private static JPanel createRow(JPanel parent) {
        JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 2));
        parent.add(row);
        return row;
    }

    /**
     * One tab of the dialog.
     */
    abstract class TabPanel extends JPanel {
        /**
         * A 10 px margin and a vertical box layout stack every row the subclasses add from top to
         * bottom.
         */
        TabPanel() {
            setBorder(new EmptyBorder(10, 10, 10, 10));
            setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        }

        abstract String getTitle();

        /**
         * Fills the controls from the configuration; called once by addTab, before the tab is
         * shown.
         */
        abstract void initialize(SimpleRuntimeConfiguration configuration);

        /**
         * May show an error dialog itself; returning false stops okButtonAction before anything is
         * stored.
         */
        abstract boolean arePropertiesValid();

        /**
         * Copies the controls into the configuration; okButtonAction calls it only after every tab
         * has passed arePropertiesValid.
         */
        abstract void storeAttributes(SimpleRuntimeConfiguration configuration);
    }

    /**
     * The environment variables, one table row each.
     */
    class EnvironmentVariablesPanel extends TabPanel {
        /**
         * One row per variable, column 0 the name and column 1 the value.
         */
        private DefaultTableModel model;
        private JTable table;

        EnvironmentVariablesPanel() {
            // The model starts with the two column titles and no rows; initialize adds the rows.
            this.model = new DefaultTableModel(new Object[] {getString(KEY + "environmentVariables.name"),
                                                             getString(KEY + "environmentVariables.value")}, 0);
            this.table = new JTable(this.model);
            this.table.setName("EnvironmentVariablesTable");
            JScrollPane scrollPane = new JScrollPane(this.table);
            // The scroll pane's preferred size is 420 by 200 pixels.
            scrollPane.setPreferredSize(new java.awt.Dimension(420, 200));
            add(scrollPane);

            JPanel buttonRow = createRow(this);
            JButton addButton = new JButton(getString(KEY + "environmentVariables.add"));
            addButton.setName("AddEnvironmentVariableButton");
            JButton removeButton = new JButton(getString(KEY + "environmentVariables.remove"));
            removeButton.setName("RemoveEnvironmentVariableButton");
            buttonRow.add(addButton);
            buttonRow.add(removeButton);
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Commits a cell still being typed in before the rows change, so its text is
                    // not lost or written into the wrong row.
                    stopEditing();
                    // The new row is blank; it is selected and its name cell is put into editing
                    // so the user can type at once.
                    model.addRow(new Object[] {"", ""});
                    int row = model.getRowCount() - 1;
                    table.setRowSelectionInterval(row, row);
                    table.editCellAt(row, 0);
                }
            });
            // Removes every selected row. getSelectedRows returns indices in increasing order, so
            // the loop goes from the highest down: with rows 1 and 3 selected, removing 3 then 1
            // hits both, whereas removing 1 first would move the old row 3 to index 2.
            removeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    stopEditing();
                    int[] rows = table.getSelectedRows();
                    for (int i = rows.length - 1; i >= 0; i--) {
                        model.removeRow(rows[i]);
                    }
                }
            });
        }

        String getTitle() {
            return getString(KEY + "environmentVariables.title");
        }

        /**
         * Pushes the open editor's text into the model; without it getCell would miss the value
         * still being typed.
         */
        private void stopEditing() {
            if (this.table.isEditing()) {
                this.table.getCellEditor().stopCellEditing();
            }
        }

        /**
         * The HashMap has no fixed order, so its keys are sorted by natural order to list the
         * variables the same way each time. A null value is shown as an empty cell.
         */
        void initialize(SimpleRuntimeConfiguration configuration) {
            HashMap variables = configuration.getEnvironmentVariables();
            Object[] names = variables.keySet().toArray();
            Arrays.sort(names);
            for (int i = 0; i < names.length; i++) {
                Object value = variables.get(names[i]);
                this.model.addRow(new Object[] {names[i], value == null ? "" : value});
            }
        }

        /**
         * Only the name is checked: a name that is empty after trimming fails, while an empty
         * value is allowed. The editor is stopped first so the check sees the typed text.
         */
        boolean arePropertiesValid() {
            stopEditing();
            for (int i = 0; i < this.model.getRowCount(); i++) {
                if (getCell(i, 0).trim().length() == 0) {
                    ErrorPane.showDialog(this, getString(KEY + "errorMessages.emptyVariableName"));
                    return false;
                }
            }
            return true;
        }

        private String getCell(int row, int column) {
            Object value = this.model.getValueAt(row, column);
            return value == null ? "" : value.toString();
        }

        void storeAttributes(SimpleRuntimeConfiguration configuration) {
            stopEditing();
            // A new map replaces the configuration's map wholesale, so removed rows drop out of
            // it.
            HashMap variables = new HashMap();
            for (int i = 0; i < this.model.getRowCount(); i++) {
                // Names are trimmed and values are not; when two rows trim to the same name,
                // HashMap.put keeps the later row, so "PATH"/"a" followed by "PATH "/"b" stores
                // PATH=b.
                variables.put(getCell(i, 0).trim(), getCell(i, 1));
            }
            configuration.setEnvironmentVariables(variables);
        }
    }

    /**
     * The COBOL switches and the F0, O0 and S0 runtime switches.
     */
    class SwitchesPanel extends TabPanel {
        /**
         * One check box per COBOL switch, MAX_COBOL_SWITCH_COUNT in all; box i is labelled with
         * its index i.
         */
        private JCheckBox[] cobolSwitchCheckBoxes;
        private JCheckBox f0SwitchCheckBox;
        private JCheckBox o0SwitchCheckBox;
        private JCheckBox s0SwitchCheckBox;

        SwitchesPanel() {
            // Eight columns with as many rows as needed for the switch count.
            JPanel cobolSwitchPanel = new JPanel(new GridLayout(0, 8));
            cobolSwitchPanel.setBorder(new TitledBorder(getString(KEY + "switches.cobolSwitches")));
            this.cobolSwitchCheckBoxes = new JCheckBox[SimpleRuntimeConfiguration.MAX_COBOL_SWITCH_COUNT];
            for (int i = 0; i < this.cobolSwitchCheckBoxes.length; i++) {
                this.cobolSwitchCheckBoxes[i] = new JCheckBox(Integer.toString(i));
                this.cobolSwitchCheckBoxes[i].setName("CobolSwitch" + i + "CheckBox");
                cobolSwitchPanel.add(this.cobolSwitchCheckBoxes[i]);
            }
            add(cobolSwitchPanel);

            JPanel runtimeSwitchPanel = new JPanel();
            runtimeSwitchPanel.setLayout(new BoxLayout(runtimeSwitchPanel, BoxLayout.Y_AXIS));
            runtimeSwitchPanel.setBorder(new TitledBorder(getString(KEY + "switches.runtimeSwitches")));
            createRow(runtimeSwitchPanel).add(this.f0SwitchCheckBox = new JCheckBox(getString(KEY + "switches.f0")));
            this.f0SwitchCheckBox.setName("F0SwitchCheckBox");
            createRow(runtimeSwitchPanel).add(this.o0SwitchCheckBox = new JCheckBox(getString(KEY + "switches.o0")));
            this.o0SwitchCheckBox.setName("O0SwitchCheckBox");
            createRow(runtimeSwitchPanel).add(this.s0SwitchCheckBox = new JCheckBox(getString(KEY + "switches.s0")));
            this.s0SwitchCheckBox.setName("S0SwitchCheckBox");
            add(runtimeSwitchPanel);
        }

        String getTitle() {
            return getString(KEY + "switches.title");
        }

        void initialize(SimpleRuntimeConfiguration configuration) {
            boolean[] cobolSwitches = configuration.getCobolSwitches();
            // The loop stops at the shorter of the two arrays, so a configuration array of a
            // different length cannot overflow; boxes past its end keep their initial unselected
            // state.
            for (int i = 0; i < this.cobolSwitchCheckBoxes.length && i < cobolSwitches.length; i++) {
                this.cobolSwitchCheckBoxes[i].setSelected(cobolSwitches[i]);
            }
            this.f0SwitchCheckBox.setSelected(configuration.getF0Switch());
            this.o0SwitchCheckBox.setSelected(configuration.getO0Switch());
            this.s0SwitchCheckBox.setSelected(configuration.getS0Switch());
        }

        boolean arePropertiesValid() {
            // Check boxes cannot hold an invalid value.
            return true;
        }

        void storeAttributes(SimpleRuntimeConfiguration configuration) {
            // The stored array always has one entry per check box, whatever length initialize read
            // from the configuration.
            boolean[] cobolSwitches = new boolean[this.cobolSwitchCheckBoxes.length];
            for (int i = 0; i < cobolSwitches.length; i++) {
                cobolSwitches[i] = this.cobolSwitchCheckBoxes[i].isSelected();
            }
            configuration.setCobolSwitches(cobolSwitches);
            configuration.setF0Switch(this.f0SwitchCheckBox.isSelected());
            configuration.setO0Switch(this.o0SwitchCheckBox.isSelected());
            configuration.setS0Switch(this.s0SwitchCheckBox.isSelected());
        }
    }

    /**
     * Sort memory (0 is the default) and the dynamic memory limit (0 is no limit).
     */
    class MemoryManagementPanel extends TabPanel {
        /**
         * The first button of each pair stands for the value 0 (default sort memory, no dynamic
         * limit); the second enables a spinner for an explicit size.
         */
        private JRadioButton minMemoryFirstRadioButton;
        private JRadioButton minMemorySecondRadioButton;
        private NumericSpinner minMemorySpinner;
        private JRadioButton maxMemoryFirstRadioButton;
        private JRadioButton maxMemorySecondRadioButton;
        private NumericSpinner maxMemorySpinner;

        MemoryManagementPanel() {
            JPanel minMemoryPanel = new JPanel();
            minMemoryPanel.setLayout(new BoxLayout(minMemoryPanel, BoxLayout.Y_AXIS));
            minMemoryPanel.setBorder(new TitledBorder(getString(KEY + "memory.sortMemory")));
            createRow(minMemoryPanel).add(this.minMemoryFirstRadioButton = new JRadioButton(getString(KEY + "memory.sortMemoryDefault")));
            this.minMemoryFirstRadioButton.setName("SortMemoryDefaultRadioButton");
            JPanel row = createRow(minMemoryPanel);
            row.add(this.minMemorySecondRadioButton = new JRadioButton(getString(KEY + "memory.sortMemorySize")));
            this.minMemorySecondRadioButton.setName("SortMemorySizeRadioButton");
            row.add(this.minMemorySpinner = new NumericSpinner(1, 1024, 1, Integer.MAX_VALUE, 10));
            this.minMemorySpinner.setName("SortMemorySpinner");
            // The group makes the two buttons mutually exclusive.
            ButtonGroup minMemoryGroup = new ButtonGroup();
            minMemoryGroup.add(this.minMemoryFirstRadioButton);
            minMemoryGroup.add(this.minMemorySecondRadioButton);
            setButtonGroupRelationship(minMemoryGroup, minMemoryPanel);
            add(minMemoryPanel);

            JPanel maxMemoryPanel = new JPanel();
            maxMemoryPanel.setLayout(new BoxLayout(maxMemoryPanel, BoxLayout.Y_AXIS));
            maxMemoryPanel.setBorder(new TitledBorder(getString(KEY + "memory.dynamicMemoryLimit")));
            createRow(maxMemoryPanel).add(this.maxMemoryFirstRadioButton = new JRadioButton(getString(KEY + "memory.noLimit")));
            this.maxMemoryFirstRadioButton.setName("DynamicMemoryNoLimitRadioButton");
            row = createRow(maxMemoryPanel);
            row.add(this.maxMemorySecondRadioButton = new JRadioButton(getString(KEY + "memory.limit")));
            this.maxMemorySecondRadioButton.setName("DynamicMemoryLimitRadioButton");
            row.add(this.maxMemorySpinner = new NumericSpinner(1, 1024, 1, Integer.MAX_VALUE, 10));
            this.maxMemorySpinner.setName("DynamicMemoryLimitSpinner");
            ButtonGroup maxMemoryGroup = new ButtonGroup();
            maxMemoryGroup.add(this.maxMemoryFirstRadioButton);
            maxMemoryGroup.add(this.maxMemorySecondRadioButton);
            setButtonGroupRelationship(maxMemoryGroup, maxMemoryPanel);
            add(maxMemoryPanel);

            // The listeners receive the panel itself. They are added before initialize runs, and
            // initialize also calls both update methods, so the spinner states match the selection
            // either way.
            this.minMemoryFirstRadioButton.addItemListener(new MinMemoryFirstItemListener(this));
            this.minMemorySecondRadioButton.addItemListener(new MinMemorySecondItemListener(this));
            this.maxMemoryFirstRadioButton.addItemListener(new MaxMemoryFirstItemListener(this));
            this.maxMemorySecondRadioButton.addItemListener(new MaxMemorySecondItemListener(this));
        }

        String getTitle() {
            return getString(KEY + "memory.title");
        }

        /**
         * 0 selects the first button and leaves the spinner at its initial value; any other value
         * selects the second button and shows it, so 2048 yields the size button with 2048 in the
         * spinner.
         */
        void initialize(SimpleRuntimeConfiguration configuration) {
            int sortMemory = configuration.getSortMemory();
            if (sortMemory == 0) {
                this.minMemoryFirstRadioButton.setSelected(true);
            } else {
                this.minMemorySecondRadioButton.setSelected(true);
                this.minMemorySpinner.setNumericValue(sortMemory);
            }
            int dynamicMemoryLimit = configuration.getDynamicMemoryLimit();
            if (dynamicMemoryLimit == 0) {
                this.maxMemoryFirstRadioButton.setSelected(true);
            } else {
                this.maxMemorySecondRadioButton.setSelected(true);
                this.maxMemorySpinner.setNumericValue(dynamicMemoryLimit);
            }
            updateMinMemoryFieldStates();
            updateMaxMemoryFieldStates();
        }

        void updateMinMemoryFieldStates() {
            this.minMemorySpinner.setEnabled(this.minMemorySecondRadioButton.isSelected());
        }

        void updateMaxMemoryFieldStates() {
            this.maxMemorySpinner.setEnabled(this.maxMemorySecondRadioButton.isSelected());
        }

        /**
         * A spinner is validated only while its size button is selected, so a bad number in a
         * disabled spinner does not block OK.
         */
        boolean arePropertiesValid() {
            if (this.minMemorySecondRadioButton.isSelected()
                    && !isNumberValid(this.minMemorySpinner, KEY + "memory.sortMemory")) {
                return false;
            }
            if (this.maxMemorySecondRadioButton.isSelected()
                    && !isNumberValid(this.maxMemorySpinner, KEY + "memory.dynamicMemoryLimit")) {
                return false;
            }
            return true;
        }

        /**
         * With the first button selected 0 is stored and the spinner's number is dropped: default
         * sort memory with 512 in the spinner stores 0.
         */
        void storeAttributes(SimpleRuntimeConfiguration configuration) {
            configuration.setSortMemory(this.minMemorySecondRadioButton.isSelected()
                    ? this.minMemorySpinner.getNumericValue() : 0);
            configuration.setDynamicMemoryLimit(this.maxMemorySecondRadioButton.isSelected()
                    ? this.maxMemorySpinner.getNumericValue() : 0);
        }
    }

    /**
     * How programs are found, cancelled and called: the program search order (the default one or
     * a given one), the default cancel mode, command line accept and arguments are initial.
     */
    class FileHandlingPanel extends TabPanel {
        /**
         * The value a fresh SimpleRuntimeConfiguration holds counts as the default order. As a
         * field initializer it is set before the constructor body, which passes it to the search
         * order spinner.
         */
        private final int defaultProgramSearchOrder = new SimpleRuntimeConfiguration().getProgramSearchOrder();
        private JRadioButton firstRadioButton;
        private JRadioButton secondRadioButton;
        private NumericSpinner programSearchOrderSpinner;
        private NumericSpinner defaultCancelModeSpinner;
        private JCheckBox commandLineAcceptCheckBox;
        private JCheckBox argumentsAreInitialCheckBox;

        FileHandlingPanel() {
            JPanel searchOrderPanel = new JPanel();
            searchOrderPanel.setLayout(new BoxLayout(searchOrderPanel, BoxLayout.Y_AXIS));
            searchOrderPanel.setBorder(new TitledBorder(getString(KEY + "programs.programSearchOrder")));
            // The first button stands for the default order and the second for an order entered in
            // the spinner.
            createRow(searchOrderPanel).add(this.firstRadioButton = new JRadioButton(getString(KEY + "programs.defaultSearchOrder")));
            this.firstRadioButton.setName("DefaultProgramSearchOrderRadioButton");
            JPanel row = createRow(searchOrderPanel);
            row.add(this.secondRadioButton = new JRadioButton(getString(KEY + "programs.searchOrder")));
            this.secondRadioButton.setName("ProgramSearchOrderRadioButton");
            row.add(this.programSearchOrderSpinner = new NumericSpinner(this.defaultProgramSearchOrder, 1, 0, Integer.MAX_VALUE, 5));
            this.programSearchOrderSpinner.setName("ProgramSearchOrderSpinner");
            ButtonGroup group = new ButtonGroup();
            group.add(this.firstRadioButton);
            group.add(this.secondRadioButton);
            setButtonGroupRelationship(group, searchOrderPanel);
            add(searchOrderPanel);

            row = createRow(this);
            String cancelModeText = getString(KEY + "programs.defaultCancelMode");
            JLabel cancelModeLabel = new JLabel(cancelModeText);
            row.add(cancelModeLabel);
            // The cancel mode spinner is always enabled and has no radio button.
            row.add(this.defaultCancelModeSpinner = new NumericSpinner(0, 1, 0, Integer.MAX_VALUE, 5));
            this.defaultCancelModeSpinner.setName("DefaultCancelModeSpinner");
            cancelModeLabel.setLabelFor(this.defaultCancelModeSpinner);

            createRow(this).add(this.commandLineAcceptCheckBox = new JCheckBox(getString(KEY + "programs.commandLineAccept")));
            this.commandLineAcceptCheckBox.setName("CommandLineAcceptCheckBox");
            createRow(this).add(this.argumentsAreInitialCheckBox = new JCheckBox(getString(KEY + "programs.argumentsAreInitial")));
            this.argumentsAreInitialCheckBox.setName("ArgumentsAreInitialCheckBox");

            this.firstRadioButton.addItemListener(new FileHandlingFirstItemListener(this));
            this.secondRadioButton.addItemListener(new FileHandlingSecondItemListener(this));
        }

        String getTitle() {
            return getString(KEY + "programs.title");
        }

        void initialize(SimpleRuntimeConfiguration configuration) {
            int programSearchOrder = configuration.getProgramSearchOrder();
            // A configured order that equals the default shows as the default button, so it will
            // also be stored as the default value. The spinner receives the configured order
            // either way.
            if (programSearchOrder == this.defaultProgramSearchOrder) {
                this.firstRadioButton.setSelected(true);
            } else {
                this.secondRadioButton.setSelected(true);
            }
            this.programSearchOrderSpinner.setNumericValue(programSearchOrder);
            this.defaultCancelModeSpinner.setNumericValue(configuration.getDefaultCancelMode());
            this.commandLineAcceptCheckBox.setSelected(configuration.getCommandLineAccept());
            this.argumentsAreInitialCheckBox.setSelected(configuration.getArgumentsAreInitial());
            updateSearchOrderFieldStates();
        }

        /**
         * The search order field is usable only while a given order is chosen.
         */
        void updateSearchOrderFieldStates() {
            this.programSearchOrderSpinner.setEnabled(this.secondRadioButton.isSelected());
        }

        /**
         * The search order is checked only while a given order is chosen; the cancel mode is
         * checked every time.
         */
        boolean arePropertiesValid() {
            if (this.secondRadioButton.isSelected()
                    && !isNumberValid(this.programSearchOrderSpinner, KEY + "programs.programSearchOrder")) {
                return false;
            }
            return isNumberValid(this.defaultCancelModeSpinner, KEY + "programs.defaultCancelMode");
        }

        void storeAttributes(SimpleRuntimeConfiguration configuration) {
            // The first button stores the default order, whatever number the spinner holds.
            configuration.setProgramSearchOrder(this.secondRadioButton.isSelected()
                    ? this.programSearchOrderSpinner.getNumericValue() : this.defaultProgramSearchOrder);
            configuration.setDefaultCancelMode(this.defaultCancelModeSpinner.getNumericValue());
            configuration.setCommandLineAccept(this.commandLineAcceptCheckBox.isSelected());
            configuration.setArgumentsAreInitial(this.argumentsAreInitialCheckBox.isSelected());
        }
    }

    /**
     * The deployment characteristics: app always exits, the maximum success return code, and
     * container reuse.
     */
    class DeploymentCharacteristicsPanel extends TabPanel {
        private JCheckBox appAlwaysExitsCheckBox;
        private JCheckBox maxSuccessCodeEnabledCheckBox;
        private NumericSpinner maxSuccessCodeSpinner;
        private JCheckBox reuseContainerCheckBox;
        private JCheckBox reuseContainerAfterErrorCheckBox;

        DeploymentCharacteristicsPanel() {
            createRow(this).add(this.appAlwaysExitsCheckBox = new JCheckBox(getString(KEY + "deployment.appAlwaysExits")));
            this.appAlwaysExitsCheckBox.setName("AppAlwaysExitsCheckBox");
            JPanel row = createRow(this);
            row.add(this.maxSuccessCodeEnabledCheckBox = new JCheckBox(getString(KEY + "deployment.maxSuccessCode")));
            this.maxSuccessCodeEnabledCheckBox.setName("MaxSuccessCodeEnabledCheckBox");
            row.add(this.maxSuccessCodeSpinner = new NumericSpinner(0, 1, 0, Integer.MAX_VALUE, 5));
            this.maxSuccessCodeSpinner.setName("MaxSuccessCodeSpinner");
            createRow(this).add(this.reuseContainerCheckBox = new JCheckBox(getString(KEY + "deployment.reuseContainer")));
            this.reuseContainerCheckBox.setName("ReuseContainerCheckBox");
            createRow(this).add(this.reuseContainerAfterErrorCheckBox = new JCheckBox(getString(KEY + "deployment.reuseContainerAfterError")));
            this.reuseContainerAfterErrorCheckBox.setName("ReuseContainerAfterErrorCheckBox");

            this.maxSuccessCodeEnabledCheckBox.addItemListener(new MaxReturnCodeItemListener(this));
        }

        String getTitle() {
            return getString(KEY + "deployment.title");
        }

        /**
         * The spinner gets the stored code even when the check box is off, so turning the check
         * box on shows the previous number.
         */
        void initialize(SimpleRuntimeConfiguration configuration) {
            this.appAlwaysExitsCheckBox.setSelected(configuration.getAppAlwaysExits());
            this.maxSuccessCodeEnabledCheckBox.setSelected(configuration.getMaxSuccessCodeEnabled());
            this.maxSuccessCodeSpinner.setNumericValue(configuration.getMaxSuccessCode());
            this.reuseContainerCheckBox.setSelected(configuration.getReuseContainer());
            this.reuseContainerAfterErrorCheckBox.setSelected(configuration.getReuseContainerAfterError());
            updateMaxReturnCodeFieldStates();
        }

        /**
         * The return code field is usable only while the maximum success code is enabled.
         */
        void updateMaxReturnCodeFieldStates() {
            this.maxSuccessCodeSpinner.setEnabled(this.maxSuccessCodeEnabledCheckBox.isSelected());
        }

        /**
         * The code is checked only while the check box is on.
         */
        boolean arePropertiesValid() {
            if (this.maxSuccessCodeEnabledCheckBox.isSelected()) {
                return isNumberValid(this.maxSuccessCodeSpinner, KEY + "deployment.maxSuccessCode");
            }
            return true;
        }

        void storeAttributes(SimpleRuntimeConfiguration configuration) {
            configuration.setAppAlwaysExits(this.appAlwaysExitsCheckBox.isSelected());
            configuration.setMaxSuccessCodeEnabled(this.maxSuccessCodeEnabledCheckBox.isSelected());
            // With the check box off, the maximum success code is not written and the
            // configuration keeps its previous value.
            if (this.maxSuccessCodeEnabledCheckBox.isSelected()) {
                configuration.setMaxSuccessCode(this.maxSuccessCodeSpinner.getNumericValue());
            }
            configuration.setReuseContainer(this.reuseContainerCheckBox.isSelected());
            configuration.setReuseContainerAfterError(this.reuseContainerAfterErrorCheckBox.isSelected());
        }
    }
}
