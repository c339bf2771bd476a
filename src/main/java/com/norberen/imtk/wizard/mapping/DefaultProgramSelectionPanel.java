/*
 * A wizard page where the user picks a COBOL source file, optionally an existing mapping file, and
 * one program from that source. Typing a name and pressing Enter, or using a Browse button, sends
 * the file name to parseSourceField or parseMappingField; each reads its file, caches the result
 * and remembers the accepted name so the same name is not read twice. onWizardNext runs
 * isWizardValid, then buildMessages, then commits the selected program and the parsed service. It
 * notifies ProgramChangedListeners only when either of them has changed. The two Browse buttons
 * are nested classes that read and write the panel's private fields directly.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.util.layout.VerticalLayout;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class DefaultProgramSelectionPanel extends WizardPanelTemplate implements ProgramSelectionPanel {

    /**
     * Passed to MappingFileReader, and supplies the schema name that the mapping file filter looks
     * for in file contents.
     */
    private MappingFlavor mappingFlavor;

    private String homeDirectory;

    /**
     * Kept index-aligned with dataDictFilenames and with the rows of programList; all three are
     * replaced together in parseSourceField.
     */
    private CobolProgram programs[];

    /**
     * XML file names from the same CobolFileReader as programs; onWizardNext keeps only the name
     * part of the entry at the selected index.
     */
    private String dataDictFilenames[];

    private JTextField sourceField;

    private JTextField mappingField;

    private JList programList;

    /**
     * Last source file that the reader accepted; stays null until one is read, and is used to skip
     * re-reading the same name.
     */
    private String currentFilename;

    private String currentDataDictFilename;

    /**
     * Program committed by onWizardNext; compared by reference, so a different object at the
     * selected index counts as a change.
     */
    private CobolProgram currentProgram;

    /**
     * Last mapping file name accepted by parseMappingField (may be ""); set back to null when
     * isWizardValid finds the field empty.
     */
    private String currentMappingFilename;

    /**
     * Service last reported to listeners, compared against newService by reference in
     * onWizardNext.
     */
    private Service currentService;

    /**
     * Service parsed from the mapping field and pending until onWizardNext; null means no mapping
     * file is in use.
     */
    private Service newService;

    public DefaultProgramSelectionPanel(MappingFlavor mappingFlavor, String cobolFilename, String mappingFilename) {
        // With a null home directory, the Browse dialogs start in the user.home system property
        // directory when their field is empty.
        this(mappingFlavor, cobolFilename, mappingFilename, null);
    }

    public DefaultProgramSelectionPanel(MappingFlavor mappingFlavor,
                                        String cobolFilename,
                                        String mappingFilename,
                                        String homeDirectory) {
        super(getString("imtk.wizard.programSelectionPanel.title"));
        this.mappingFlavor = mappingFlavor;
        setHomeDirectory(homeDirectory);

        sourceField = new JTextField();
        // Pressing Enter parses the typed name at once; on failure parseSourceField restores the
        // previous text, so the boolean result is not needed here.
        sourceField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                parseSourceField(sourceField.getText());
            }
        });
        // The preset mapping name is not read here; because currentMappingFilename is still null,
        // isWizardValid reads it on the first Next.
        mappingField = new JTextField(mappingFilename);
        programList = new JList();

        JPanel north = new JPanel(new VerticalLayout());

        BorderLayout layout1 = new BorderLayout();
        JPanel section1 = new JPanel(layout1);
        layout1.setHgap(5);
        section1.add(new JLabel(getString("imtk.wizard.programSelectionPanel.cobolSourceFile")), BorderLayout.NORTH);
        section1.add(sourceField, BorderLayout.CENTER);
        section1.add(new BrowseCobolFileButton(this, getString("imtk.wizard.common.browse")), BorderLayout.EAST);
        section1.add(new JLabel(" "), BorderLayout.SOUTH);
        north.add(section1);

        BorderLayout layout2 = new BorderLayout();
        JPanel section2 = new JPanel(layout2);
        layout2.setHgap(5);
        section2.add(new JLabel(getString("imtk.wizard.programSelectionPanel.existingMappingFile")), BorderLayout.NORTH);
        section2.add(mappingField, BorderLayout.CENTER);
        section2.add(new BrowseMappingFileButton(this, getString("imtk.wizard.common.browse")), BorderLayout.EAST);
        section2.add(new JLabel(" "), BorderLayout.SOUTH);
        north.add(section2);

        JPanel center = new JPanel(new BorderLayout());
        center.add(new JLabel(getString("imtk.wizard.programSelectionPanel.selectCobolProgram")), BorderLayout.NORTH);
        JScrollPane scrollPane = new JScrollPane(programList);
        center.add(scrollPane, BorderLayout.CENTER);

        setLayout(new BorderLayout());
        add(north, BorderLayout.NORTH);
        add(center, BorderLayout.CENTER);

        // Runs after programList exists because it fills the list; a null name returns false and
        // leaves the list empty.
        parseSourceField(cobolFilename);
    }

    public synchronized void addProgramChangedListener(ProgramChangedListener l) {
        listenerList.add(ProgramChangedListener.class, l);
    }

    public synchronized void removeProgramChangedListener(ProgramChangedListener l) {
        listenerList.remove(ProgramChangedListener.class, l);
    }

    /**
     * Walks the listener array from the end in steps of two, since it holds class and listener
     * pairs, and calls mappingChanged on each ProgramChangedListener entry.
     */
    private void fireProgramChanged(CobolProgram program, Service service) {
        Object[] listeners = listenerList.getListenerList();
        ProgramChangedEvent e = new ProgramChangedEvent(program, service);
                
        for (int i = listeners.length - 2; i >= 0; i -= 2) {
            if (listeners[i] == ProgramChangedListener.class) {
                ((ProgramChangedListener)listeners[i+1]).mappingChanged(e);
            }
        }
    }

    public String getHomeDirectory() {
        return homeDirectory;
    }

    public void setHomeDirectory(String homeDirectory) {
        this.homeDirectory = homeDirectory;
    }

    /**
     * Order matters: validation may re-parse both files and fix programs and newService, so the
     * committed values are read only after it succeeds. Example: the committed program is A and
     * the user selects B at index 1. currentProgram becomes B, the name of dataDictFilenames[1] is
     * stored, and listeners receive (B, currentService).
     */
    public boolean onWizardNext() {
        boolean result = isWizardValid();
        if (result) {
            result = buildMessages(currentFilename);
        }
        if (result) {
            boolean isChanged = false;

            int index = programList.getSelectedIndex();
            if (index >= 0) {
                CobolProgram newProgram = programs[index];
                if (currentProgram != newProgram) {
                    currentProgram = newProgram;

                    // Assumes the reader returned at least as many XML file names as programs,
                    // because the same index is used for both arrays.
                    File dataDictFile = new File(dataDictFilenames[index]);
                    currentDataDictFilename = dataDictFile.getName();

                    isChanged = true;
                }
            }

            // A service change alone also fires. Clearing the mapping field makes newService null,
            // which reports a null service after a non-null one.
            if (currentService != newService) {
                currentService = newService;
                isChanged = true;
            }

            if (isChanged) {
                fireProgramChanged(currentProgram, currentService);
            }
        }
        return result;
    }

    /**
     * Reads the whole file into a buffer sized by available(). Any IOException while opening,
     * reading or closing shows the unexpected-error dialog and returns false. Otherwise the result
     * is whatever ValidationMessagePane.showDialog returns for the messages list.
     */
    private boolean buildMessages(String filename) {
        ArrayList messages = new ArrayList();
        boolean hasError = false;

        // get COBOL file contents
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filename);
            int size = fis.available();
            byte temp[] = new byte[size];
            fis.read(temp, 0, size);
        }
        catch(IOException e) {
            MappingWizardController.showUnexpectedErrorDialog(this, e);
            hasError = true;
        }
        finally {    
            try { 
                if (fis != null) fis.close();
            }
            catch(IOException e) {
                MappingWizardController.showUnexpectedErrorDialog(this, e);
                hasError = true;   
            }
        }
    
        if (hasError) {
            return false;
        }
        
        return ValidationMessagePane.showDialog(this, messages);
    }

    public Component getComponent() {
        return this;
    }

    public String getCobolFilename() {
        return sourceField.getText().trim();
    }

    public String getDataDictFilename() {
        return currentDataDictFilename;
    }

    public String getMappingFilename() {
        return mappingField.getText().trim();
    }

    public CobolProgram getSelectedCobolProgram() {
        return currentProgram;
    }

    /**
     * Parses the source file before reading the selection, so the index refers to the current
     * program list. The mapping file is parsed after that, so its program name can be checked
     * against the selected program.
     */
    private boolean isWizardValid() {
        
        String filename = sourceField.getText().trim();
        if (filename.length() == 0) {
            ErrorHandler.execute(this, getString("imtk.wizard.programSelectionPanel.errorMessages.pleaseSelectSourceFile"));
            return false;
        }

        // Covers a name that was typed without pressing Enter; the file is re-read only when the
        // text differs from the last accepted name.
        if (!filename.equals(currentFilename)) {
            boolean canParse = parseSourceField(filename);
            if (!canParse) {
                return false;
            }
        }

        int index = programList.getSelectedIndex();
        // No selection fails silently; this happens after a source file that yielded no programs.
        if (index < 0) {
            return false;
        }

        String mappingFilename = mappingField.getText().trim();
        if (mappingFilename.length() == 0) {
            newService = null;
            currentMappingFilename = null;
        }
        else {
            // A null current name counts as changed, so the first non-empty mapping name is always
            // read here.
            if (currentMappingFilename == null || !currentMappingFilename.equals(mappingFilename)) {
                boolean canParse = parseMappingField(mappingFilename);
                if (!canParse) {
                    return false;
                }
            }

            // newService is non-null here, because a non-empty name gets past the step above only
            // after parseMappingField stored a service for it. Example: the mapping is for
            // "PAYROLL" but "BILLING" is selected, so the differentProgram error is shown.
            if (!newService.getProgramName().equals(programs[index].getName())) {
                ErrorHandler.execute(this, getString("imtk.wizard.programSelectionPanel.errorMessages.differentProgram"));
                return false;
            }
        }

        return true;
    }

    private void showInvalidCobolSourceDialog(String filename) {
        ArrayList args = new ArrayList(1);
        args.add(filename);
        // The file name is passed as the single argument for the localized message.
        ErrorHandler.execute(this, getString("imtk.wizard.programSelectionPanel.errorMessages.notAValidCobolSource"), args);
    }

    /**
     * Returns true only when a new name yields at least one program, or when the name matches an
     * already accepted file, whatever its program count. Failures leave programs, the list and
     * currentFilename untouched.
     */
    private boolean parseSourceField(String cobolFilename) {
        
        // trim
        if (cobolFilename != null) {
            cobolFilename = cobolFilename.trim();
        }

        // validate
        if (cobolFilename != null && !MappingWizardController.isSupported(cobolFilename)) {
            showInvalidCobolSourceDialog(cobolFilename);
            return false;
        }

        // already parsed?
        if ((currentFilename == null && cobolFilename == null) || (currentFilename != null && currentFilename.equals(cobolFilename))) {
            return (currentFilename != null);
        }
        
        // create Cobol programs from file
        if (cobolFilename != null) {
            CobolFileReader cobolFileReader = new CobolFileReader(this, cobolFilename);
            CobolProgram tempPrograms[] = cobolFileReader.getCobolPrograms();
            
            // A null array means the reader could not produce programs; the field text is put back
            // to the last accepted file.
            if (tempPrograms == null) {
                sourceField.setText(currentFilename);
                return false;
            }
            else {
                programs = tempPrograms;
                currentFilename = cobolFilename;
                // Stored together with programs so that the indexes stay aligned.
                dataDictFilenames = cobolFileReader.getXmlFilenames();
            }

            // update filename and program list
            sourceField.setText(cobolFilename);
            
            int count = programs.length;
            Object data[] = new Object[count];
            for (int i = 0; i < count; i++) {
                data[i] = programs[i].getName();
            }
            
            // With zero programs the list is emptied and false is returned, yet currentFilename is
            // already set, so a later call with the same name returns true.
            programList.setListData(data);
            if (count > 0) {
                // Preselecting the first program lets Next work without an explicit choice.
                programList.setSelectedIndex(0);
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true without reading when the name equals the last accepted one. An empty name is
     * accepted with a null service, so the mapping is dropped.
     */
    private boolean parseMappingField(String mappingFilename) {
        if ((currentMappingFilename == null && mappingFilename == null) || (currentMappingFilename != null && currentMappingFilename.equals(mappingFilename))) {
            return true;
        }
        
        // validate
        Service service = null;
        if (mappingFilename.length() > 0) {
            MappingFileReader mappingFileReader = new MappingFileReader(this, mappingFlavor, mappingFilename);
            service = mappingFileReader.getService();
            if (service == null) {
                // On a read failure the field shows the last accepted name again, and newService
                // keeps its previous value.
                mappingField.setText(currentMappingFilename);
                return false;
            }
        }

        // Written back because Browse calls this method directly with the chosen path.
        mappingField.setText(mappingFilename);
        newService = service;
        currentMappingFilename = mappingFilename;

        return true;
    }

    /**
     * Opens a file chooser for mapping files. The chosen file is parsed immediately through
     * parseMappingField, whereas a typed name is read only on Next.
     */
    static class BrowseMappingFileButton extends JButton {

        private final DefaultProgramSelectionPanel panel;

        public BrowseMappingFileButton(DefaultProgramSelectionPanel panel, String label) {
            super(label);
            this.panel = panel;
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    showDialog();
                }
            });
        }

        final void showDialog() {
            String filename = panel.mappingField.getText().trim();
            boolean isFilenameDefined = filename.length() != 0; 
            
            File file = null;
            String directory = null;
            
            if (isFilenameDefined) {
                try {
                    // Canonical resolution can throw an IOException, so the absolute path is used
                    // as a fallback.
                    file = new File(filename).getCanonicalFile();
                }
                catch(Exception e) {
                    file = new File(filename).getAbsoluteFile();
                }
                directory = file.getParentFile().toString();
            }
            else {
                // With an empty field the dialog opens in the panel's home directory, or in
                // user.home when none is set.
                directory = panel.homeDirectory;
                if (directory == null) {
                    directory = System.getProperty("user.home");
                }
            }

            JFileChooser fileChooser = new JFileChooser(directory);
            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            fileChooser.setFileFilter(new MappingFileFilter(this));
            
            if (isFilenameDefined) {
                try {
                    // Preselects the current file so the dialog opens on it.
                    fileChooser.setSelectedFile(file);
                }
                catch (Exception e) {
                    ErrorHandler.execute(e);
                }
            }

            if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                File selectedFile = fileChooser.getSelectedFile();
                // isFile restricts the result to an existing regular file; anything else leaves
                // the panel unchanged.
                if (selectedFile != null && selectedFile.isFile()) {
                    panel.parseMappingField(selectedFile.toString());
                }
            }
        }

        private static class MappingFileFilter extends javax.swing.filechooser.FileFilter {

            private final BrowseMappingFileButton button;

            private MappingFileFilter(BrowseMappingFileButton button) {
                this.button = button;
            }

            /**
             * Shows directories so the user can navigate. An .xml file is shown only if its text
             * contains the flavor's schema name and, when a program is selected, that program name
             * in double quotes; for example "PAYROLL" needs the substring "\"PAYROLL\"".
             */
            public boolean accept(File f) {
                if (f.isDirectory()) {
                    return true;
                }

                boolean hasError = false;
                String data = null;

                // Every other extension falls through to false, so the chooser lists only matching
                // XML files.
                if (f.toString().toLowerCase().endsWith(".xml")) {
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(f);
                        int size = fis.available();
                        byte temp[] = new byte[size];
                        fis.read(temp, 0, size);
                        // Decoded with the platform default charset, which is enough for the
                        // substring checks below.
                        data = new String(temp);
                    }
                    catch(IOException e) {
                        // A file that cannot be read is reported and hidden rather than listed.
                        ErrorHandler.execute(e);
                        hasError = true;
                    }
                    finally {
                        try {
                            if (fis != null) fis.close();
                        }
                        catch(IOException e) {
                            ErrorHandler.execute(e);
                            hasError = true;
                        }
                    }

                    if (hasError) {
                        return false;
                    }
                    else {
                        String mappingSchemaName = button.panel.mappingFlavor.getMappingSchemaName();
                        if (data.indexOf(mappingSchemaName) >= 0) {
                            int index = button.panel.programList.getSelectedIndex();
                            if (index >= 0) {
                                String programName = (String)button.panel.programList.getSelectedValue();
                                return data.indexOf("\"" + programName + "\"") >= 0;
                            }
                            else {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }    

            public String getDescription() {
                return WizardPanelTemplate.getString("imtk.wizard.programSelectionPanel.mappingFiles");
            }
        }
    }

    /**
     * Same dialog logic as the mapping button, but the chosen file goes to parseSourceField, which
     * replaces the program list when the file reads successfully.
     */
    static class BrowseCobolFileButton extends JButton {

        private final DefaultProgramSelectionPanel panel;

        public BrowseCobolFileButton(DefaultProgramSelectionPanel panel, String label) {
            super(label);
            this.panel = panel;
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    showDialog();
                }
            });
        }

        final void showDialog() {
            String filename = panel.sourceField.getText().trim();
            boolean isFilenameDefined = filename.length() != 0; 
            
            File file = null;
            String directory = null;
            
            if (isFilenameDefined) {
                try {
                    file = new File(filename).getCanonicalFile();
                }
                catch(Exception e) {
                    file = new File(filename).getAbsoluteFile();
                }
                directory = file.getParentFile().toString();
            }
            else {
                directory = panel.homeDirectory;
                if (directory == null) {
                    directory = System.getProperty("user.home");
                }
            }

            JFileChooser fileChooser = new JFileChooser(directory);
            fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
            fileChooser.setFileFilter(new CobolFileFilter(this));
            
            if (isFilenameDefined) {
                try {
                    fileChooser.setSelectedFile(file);
                }
                catch (Exception e) {
                    ErrorHandler.execute(e);
                }
            }

            if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
                File selectedFile = fileChooser.getSelectedFile();
                if (selectedFile != null && selectedFile.isFile()) {
                    panel.parseSourceField(selectedFile.toString());
                }
            }
        }

        private static class CobolFileFilter extends javax.swing.filechooser.FileFilter {

            private final BrowseCobolFileButton button;

            private CobolFileFilter(BrowseCobolFileButton button) {
                this.button = button;
            }

            public boolean accept(File f) {
                // Lists directories plus the names accepted by
                // MappingWizardController.isSupported, the same check that parseSourceField
                // applies.
                return f.isDirectory() || MappingWizardController.isSupported(f.toString());
            }

            public String getDescription() {
                return WizardPanelTemplate.getString("imtk.wizard.programSelectionPanel.cobolFiles");
            }
        }
    }
}
