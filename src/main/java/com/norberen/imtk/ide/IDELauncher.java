package com.norberen.imtk.ide;

import com.norberen.imtk.ImtkResources;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.text.DefaultEditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.JTextComponent.KeyBinding;
import javax.swing.text.Keymap;

/**
 * This is the main class for launching the IDE.
 * 
 */
public class IDELauncher {
    /** Motif look and feel class name. */
    private static final String MOTIF_CLASS_NAME = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";

    /**
     * Metal look and feel class name. Can also be called java look and feel since
     * this is the default look and feel which ships with java.
     */
    private static final String METAL_CLASS_NAME = "javax.swing.plaf.metal.MetalLookAndFeel";

    /**
     * System property to allow display of execution of OS commands like phase
     * execution and utility executions.
     */
    private static final String SHOW_COMMANDS_PROPERTY = "com.norberen.imtk.ide.showCommands";

    /**
     * Property to specify the name of the resource file which overrides the
     * default properties.
     */
    private static final String CUSTOM_MAIN_PROPERTIES_FILE_NAME_PROPERTY = "com.norberen.imtk.ide.customMainPropertiesFilename";

    /**
     * Command line entry point; all work happens in launch.
     */
    public static void main(String args[]) {
        IDELauncher launcher = new IDELauncher();
        launcher.launch(args);
    }

    public void launch(String args[]) {
        boolean useMotifLookAndFeel = false;
        boolean useMetalLookAndFeel = false;
        String siFilename = null;
        boolean showCommands = false;
        String customMainPropertiesFilename = null;

        // See if the os commands need to be displayed before execution.
        if (System.getProperty(SHOW_COMMANDS_PROPERTY, "FALSE")
                .equalsIgnoreCase("TRUE")) {
            // Only "true", in any case, enables this; an absent property or any other value leaves
            // commands hidden.
            showCommands = true;
        }

        // See if the IMTK resources are overridden.
        customMainPropertiesFilename = System
                .getProperty(CUSTOM_MAIN_PROPERTIES_FILE_NAME_PROPERTY);

        // Setting the custom resource filename.
        if (customMainPropertiesFilename != null) {
            // Applied before the usage text and error messages below are looked up, so those
            // lookups can read the overriding file.
            ImtkResources.setCustomResourceFilename(customMainPropertiesFilename);
        }

        // get parameters or apply defaults
        int argCount = (args == null) ? 0 : args.length;

        // Arguments are matched exactly; anything unrecognised is taken as the file name, and the
        // last such argument wins.
        for (int i = 0; i < argCount; i++) {
            String arg = args[i];

            if (arg.equals("-help")) {
                // print usage and exit
                printUsage();
                // Exits at once, so arguments after -help are never examined.
                System.exit(0);
            } else if (arg.equals("-motif")) {
                // Use the motif look and feel rather than the platform look
                // and feel which is default
                useMotifLookAndFeel = true;
            } else if (arg.equals("-metal")) {
                // Use metal(java) look and feel.
                useMetalLookAndFeel = true;
            } else {
                siFilename = arg;
            }
        }

        if (siFilename != null) {
            // Parse the String for environment variables.
            File siFile = new File(DefaultEnvReader.parseString(siFilename));

            if (!siFile.exists()) {
                System.out.println(IdeResources.getString(
                        "imtk.ide.errorMessages.cannotOpenFile", siFilename));
                // An exit code of -1 is reported as 255 by POSIX shells.
                System.exit(-1);
            }
        }

        // When both -motif and -metal are given, Motif wins because it is tested first.
        try {
            if (useMotifLookAndFeel) {
                // If this throws, the catch below swallows it, the current look and feel stays,
                // and the shortcut setup is skipped.
                UIManager.setLookAndFeel(MOTIF_CLASS_NAME);
                setupTextFieldShortCuts();
            } else if (useMetalLookAndFeel) {
                UIManager.setLookAndFeel(METAL_CLASS_NAME);
            } else {
                // Default to underlying platform look and feeel.
                String systemLookAndFeelClassName = UIManager
                        .getSystemLookAndFeelClassName();
                UIManager.setLookAndFeel(systemLookAndFeelClassName);

                // Shortcuts are added whenever Motif is in use, whether it was asked for or is the
                // platform default.
                if (systemLookAndFeelClassName.equals(MOTIF_CLASS_NAME)) {
                    setupTextFieldShortCuts();
                }
            }
        } catch (Exception e) {
            // Ignore the exception.
        }

        // Built after the look and feel is set, so the frame's components pick it up.
        IdeFrame frame = new IdeFrame(siFilename);

        // Set after the frame is built but before it is shown.
        if (showCommands) {
            // Set the property in commandlauncher to indicate that it is in
            // debugging mode and showing of the OS commands executed by it is
            // required
            OsCommandLauncher.getInstance().setShowCommands(true);
        }

        frame.showIde();
    }

    /**
     * Prints the usage for the same.
     */
    private void printUsage() {
        System.out.println(IdeResources.getString("imtk.ide.messages.launcherUsage", getClass().getName()));
    }

    /**
     * Sets up the ctrl + X, ctrl + C and ctrl + V shortcuts for cut, copy and
     * paste in text components for the motif look and feel.
     */
    private void setupTextFieldShortCuts() {
        // This changes the shared default keymap, so every text component that uses it gains the
        // bindings.
        Keymap defaultKeyMap = JTextComponent.getKeymap(JTextComponent.DEFAULT_KEYMAP);
        KeyBinding[] extraBindings = new KeyBinding[] {
                new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_X,
                        InputEvent.CTRL_MASK), DefaultEditorKit.cutAction),
                new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_C,
                        InputEvent.CTRL_MASK), DefaultEditorKit.copyAction),
                new KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_V,
                        InputEvent.CTRL_MASK), DefaultEditorKit.pasteAction) };
        // The temporary field only supplies the standard text actions that the bindings refer to
        // by name.
        JTextComponent tempC = new JTextField();
        JTextComponent.loadKeymap(defaultKeyMap, extraBindings, tempC
                .getActions());
    }
}
