/*
 * Each test writes or names an .rtc file in a per-test folder, opens the editor on it, changes
 * named controls and checks what okButtonAction returns. It also checks what the file holds
 * afterwards. Changed values must be written and shown again when the editor is reopened, and
 * values left alone must be kept. An empty number must be refused while the file stays byte for
 * byte the same. A tab switch must be held back while a field on the current tab is invalid and
 * allowed once the field is fixed.
 */
package com.norberen.imtk.ide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Drives the runtime configuration editor without showing it: its controls are changed and OK is
 * pressed on the event thread. Error messages (modal) are answered by a watcher thread.
 */
public class EsRuntimeConfigurationDialogTest {

    /**
     * A per-test folder, so writeRtc's fixed name service.rtc is free in every test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * TemporaryFolder.newFile fails if the file already exists, so this may be called at most once
     * per test.
     */
    private File writeRtc(SimpleRuntimeConfiguration config) throws Exception {
        File rtc = folder.newFile("service.rtc");
        new RuntimeConfigurationFileWriter().generate(rtc, config);
        return rtc;
    }

    /**
     * Depth-first search by component name; the first match wins and null means no such control.
     */
    private static Component find(Container container, String name) {
        for (Component child : container.getComponents()) {
            if (name.equals(child.getName())) {
                return child;
            }
            if (child instanceof Container) {
                Component found = find((Container) child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first AbstractButton in depth-first order; on an error message that is the
     * button used to answer it.
     */
    private static Component findButton(Container container) {
        for (Component child : container.getComponents()) {
            if (child instanceof AbstractButton) {
                return child;
            }
            if (child instanceof Container) {
                Component found = findButton((Container) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * doClick fires the button's listeners as a user click would; callers run this inside
     * invokeAndWait.
     */
    private static void click(EsRuntimeConfigurationDialog dialog, String name) {
        ((AbstractButton) find(dialog.getRootPane(), name)).doClick();
    }

    /**
     * Writes raw text into the spinner's first child, cast to JTextField, so invalid text such as
     * "" or "x" can be entered.
     */
    private static void setSpinnerText(EsRuntimeConfigurationDialog dialog, String name, String text) {
        NumericSpinner spinner = (NumericSpinner) find(dialog.getRootPane(), name);
        ((JTextField) spinner.getComponent(0)).setText(text);
    }

    private static boolean pressOk(final EsRuntimeConfigurationDialog dialog) throws Exception {
        // A one-element array carries okButtonAction's result out of the anonymous Runnable.
        final boolean[] result = new boolean[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // If OK opens a modal error this call blocks until it is closed, so
                // closeErrorMessage must be started before pressOk.
                result[0] = dialog.okButtonAction();
            }
        });
        return result[0];
    }

    /** Answers the first other dialog that appears (the error message) and records it. */
    private static AtomicBoolean closeErrorMessage(final JDialog owner) {
        final AtomicBoolean shown = new AtomicBoolean();
        Thread watcher = new Thread() {
            public void run() {
                // Polls up to 200 times at 50 ms, about ten seconds, and stops once a dialog has
                // been seen.
                for (int i = 0; i < 200 && !shown.get(); i++) {
                    for (final Window window : Window.getWindows()) {
                        // Any showing JDialog other than the editor counts as the error message.
                        if (window instanceof JDialog && window != owner && window.isShowing()) {
                            shown.set(true);
                            // The click is posted to the event thread, which keeps dispatching
                            // events while the modal message is open.
                            SwingUtilities.invokeLater(new Runnable() {
                                public void run() {
                                    // its OK button answers the message as a user would
                                    ((AbstractButton) findButton((Container) window)).doClick();
                                }
                            });
                        }
                    }
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        // A daemon thread, so a watcher that never sees a dialog cannot keep the JVM running.
        watcher.setDaemon(true);
        watcher.start();
        return shown;
    }

    /**
     * The editor is built on the event thread with a null owner and is never made visible.
     */
    private static EsRuntimeConfigurationDialog open(final String rtcFilename, final SimpleRuntimeConfiguration config)
            throws Exception {
        final EsRuntimeConfigurationDialog[] dialog = new EsRuntimeConfigurationDialog[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                dialog[0] = new EsRuntimeConfigurationDialog(null, rtcFilename, config);
            }
        });
        return dialog[0];
    }

    @Test
    public void changedSwitchTunableAndDeploymentValueAreWrittenOnOk() throws Exception {
        SimpleRuntimeConfiguration initial = new SimpleRuntimeConfiguration();
        initial.getEnvironmentVariables().put("COBDIR", "/opt/cobol");
        File rtc = writeRtc(initial);
        // The dialog starts from what the reader produces from the file, with COBDIR already set.
        SimpleRuntimeConfiguration config = new RuntimeConfigurationFileReader().readRuntimeConfigurationFile(rtc);

        final EsRuntimeConfigurationDialog dialog = open(rtc.getPath(), config);
        SwingUtilities.invokeAndWait(new Runnable() {
            // Each click toggles or selects one control, and the two spinners receive text only
            // after their enabling control is clicked.
            public void run() {
                click(dialog, "CobolSwitch5CheckBox");
                click(dialog, "SortMemorySizeRadioButton");
                setSpinnerText(dialog, "SortMemorySpinner", "4096");
                click(dialog, "ReuseContainerCheckBox");
                click(dialog, "MaxSuccessCodeEnabledCheckBox");
                setSpinnerText(dialog, "MaxSuccessCodeSpinner", "8");
            }
        });
        assertTrue(pressOk(dialog));

        SimpleRuntimeConfiguration read = new RuntimeConfigurationFileReader().readRuntimeConfigurationFile(rtc);
        // Switch 5 must be set and switch 4 not, so only the clicked switch changed.
        assertTrue(read.getCobolSwitches()[5]);
        assertFalse(read.getCobolSwitches()[4]);
        assertEquals(4096, read.getSortMemory());
        assertFalse(read.getReuseContainer());
        assertTrue(read.getMaxSuccessCodeEnabled());
        assertEquals(8, read.getMaxSuccessCode());
        // values left alone are kept
        assertEquals("/opt/cobol", read.getEnvironmentVariables().get("COBDIR"));
        // This option's control was not touched, so it must still be true after the write.
        assertTrue(read.getReuseContainerAfterError());
        // The dynamic memory limit was not touched and must still read 0.
        assertEquals(0, read.getDynamicMemoryLimit());

        // opened again, the editor shows the new values
        final EsRuntimeConfigurationDialog reopened = open(rtc.getPath(), read);
        assertTrue(((AbstractButton) find(reopened.getRootPane(), "CobolSwitch5CheckBox")).isSelected());
        assertTrue(((AbstractButton) find(reopened.getRootPane(), "SortMemorySizeRadioButton")).isSelected());
        assertEquals("4096", ((NumericSpinner) find(reopened.getRootPane(), "SortMemorySpinner")).getTextValue());
        assertFalse(((AbstractButton) find(reopened.getRootPane(), "ReuseContainerCheckBox")).isSelected());
        dialog.dispose();
        reopened.dispose();
    }

    @Test
    public void emptyNumberIsRefusedAndNothingIsWritten() throws Exception {
        File rtc = writeRtc(new SimpleRuntimeConfiguration());
        byte[] before = Files.readAllBytes(rtc.toPath());

        final EsRuntimeConfigurationDialog dialog = open(rtc.getPath(), null);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                click(dialog, "DynamicMemoryLimitRadioButton");
                // The field is enabled through its radio button and then left empty.
                setSpinnerText(dialog, "DynamicMemoryLimitSpinner", "");
            }
        });
        // Started before pressOk because the modal error would otherwise block okButtonAction
        // forever.
        AtomicBoolean errorShown = closeErrorMessage(dialog);
        assertFalse(pressOk(dialog));
        assertTrue(errorShown.get());
        // Comparing as strings shows the difference in a failure message; equal content means OK
        // wrote nothing.
        assertEquals(new String(before, "UTF-8"), new String(Files.readAllBytes(rtc.toPath()), "UTF-8"));
        dialog.dispose();
    }

    @Test
    public void tabChangeIsVetoedWhileTheTabIsInvalid() throws Exception {
        // new.rtc is never created, and the editor is given no configuration.
        final EsRuntimeConfigurationDialog dialog = open(new File(folder.getRoot(), "new.rtc").getPath(), null);
        final int[] selected = new int[2];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // Moves to tab 4 before making MaxSuccessCodeSpinner invalid, so the later switch
                // starts from that tab.
                dialog.tabbedPane.setSelectedIndex(4);
                click(dialog, "MaxSuccessCodeEnabledCheckBox");
                setSpinnerText(dialog, "MaxSuccessCodeSpinner", "x");
            }
        });
        // The veto opens a modal error, so the watcher must be running before the tab change is
        // tried.
        AtomicBoolean errorShown = closeErrorMessage(dialog);
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                // With "x" in the spinner this switch is refused: selected[0] must stay 4 and the
                // error must have been shown.
                dialog.tabbedPane.setSelectedIndex(0);
                selected[0] = dialog.tabbedPane.getSelectedIndex();
                // With a valid value the same switch to tab 0 goes through, so selected[1] is 0.
                setSpinnerText(dialog, "MaxSuccessCodeSpinner", "3");
                dialog.tabbedPane.setSelectedIndex(0);
                selected[1] = dialog.tabbedPane.getSelectedIndex();
            }
        });
        assertTrue(errorShown.get());
        assertEquals(4, selected[0]);
        assertEquals(0, selected[1]);
        dialog.dispose();
    }
}
