package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.OsCommandLauncher;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Shared set-up of the deployment, properties and client generation tests: the IDE frame started
 * with a temporary home folder, and the stand-ins of stubs/bin run with a temporary stand-in home.
 * <p>
 * The stand-ins read their data folder from the environment variable IMTK_STUB_HOME, which a JVM
 * cannot set for itself. The commands run are those of osCommands.properties; a loader put in
 * front of the IDE's own loaders only turns "imtk-x ..." into
 * "/usr/bin/env IMTK_STUB_HOME=<temporary folder> <project>/stubs/bin/imtk-x ...", so neither the
 * PATH nor the user's ~/.imtk-stubs is needed or touched.
 */
class DeployTestSupport
{
    static final long TIMEOUT = 20000;

    /** Starts the IDE frame (no file open) with user.home, and so its repository, under home. */
    static IdeFrame startIde(File home) throws Exception
    {
        System.setProperty("user.home", home.getAbsolutePath());
        IdeFrame ideFrame = onEdt(() -> new IdeFrame(null));
        final File stubBin = new File("stubs/bin").getAbsoluteFile();
        OsCommandLauncher.getInstance().insertOsCommandLoader(new IdeOsCommandLoader()
        {
            public String getOsCommand(String keyInResourceFile)
            {
                String command = super.getOsCommand(keyInResourceFile);
                if (command != null && command.startsWith("imtk-"))
                {
                    command = "/usr/bin/env IMTK_STUB_HOME=" + stubHome.getAbsolutePath() + " "
                        + stubBin.getAbsolutePath() + File.separator + command;
                }
                return command;
            }
        });
        return ideFrame;
    }

    /** The stand-ins' data folder of the current test. */
    static File stubHome;

    /** Writes the stand-in server list: SERVER1 and SERVER2 on loopback addresses. */
    static void writeServers(File stubHome) throws Exception
    {
        DeployTestSupport.stubHome = stubHome;
        Files.write(new File(stubHome, "servers.properties").toPath(),
            "SERVER1=127.0.0.1:86\nSERVER2=localhost:9003\nSERVER2.deployer=DEP2\n".getBytes("UTF-8"));
    }

    /** Writes a mapping file <repos>/<name>.xml with the given operations. */
    static File writeMapping(IdeFrame ideFrame, String name, String... operations) throws Exception
    {
        StringBuilder sb = new StringBuilder("<service xmlns=\"http://xml.norberen.com/schema/ws/v1.0/mfws.xsd\" name=\""
            + name + "\"><operations>");
        for (String operation : operations)
        {
            sb.append("<operation name=\"").append(operation).append("\"/>");
        }
        sb.append("</operations></service>");
        File file = new File(ideFrame.getRepositoryDirectory(), name + ".xml");
        Files.write(file.toPath(), sb.toString().getBytes("UTF-8"));
        return file;
    }

    static void onEdt(Runnable r) throws Exception
    {
        SwingUtilities.invokeAndWait(r);
    }

    static <T> T onEdt(Callable<T> callable) throws Exception
    {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                result.set(callable.call());
            }
            catch (Exception e)
            {
                failure.set(e);
            }
        });
        if (failure.get() != null)
        {
            throw failure.get();
        }
        return result.get();
    }

    /** Runs r later on the event thread (for calls that open a modal dialog). */
    static void later(Runnable r)
    {
        SwingUtilities.invokeLater(r);
    }

    /** Waits until a showing window named name exists (a dialog's name is its dialogName). */
    static Window waitForWindow(String name) throws Exception
    {
        return waitFor(() -> {
            for (Window window : Window.getWindows())
            {
                if (window.isShowing() && name.equals(window.getName()))
                {
                    return window;
                }
            }
            return null;
        });
    }

    /** Waits until a showing window holds a label or text with the given text. */
    static Window waitForWindowShowing(String text) throws Exception
    {
        return waitFor(() -> {
            for (Window window : Window.getWindows())
            {
                if (window.isShowing() && containsText(window, text))
                {
                    return window;
                }
            }
            return null;
        });
    }

    /** Waits until a showing window owned by owner exists (e.g. an error pane of that dialog). */
    static Window waitForWindowOwnedBy(Window owner) throws Exception
    {
        return waitFor(() -> {
            for (Window window : Window.getWindows())
            {
                if (window.isShowing() && window.getOwner() == owner)
                {
                    return window;
                }
            }
            return null;
        });
    }

    static <T> T waitFor(Callable<T> condition) throws Exception
    {
        long end = System.currentTimeMillis() + TIMEOUT;
        while (System.currentTimeMillis() < end)
        {
            T value = onEdt(condition);
            if (value != null && !Boolean.FALSE.equals(value))
            {
                return value;
            }
            Thread.sleep(100);
        }
        StringBuilder shown = new StringBuilder("timed out; showing windows:");
        for (Window window : Window.getWindows())
        {
            if (window.isShowing())
            {
                shown.append(" [").append(window.getName()).append(": ");
                JOptionPane pane = find(window, JOptionPane.class);
                shown.append(pane == null ? "" : String.valueOf(pane.getMessage())).append("]");
            }
        }
        throw new AssertionError(shown.toString());
    }

    @SuppressWarnings("unchecked")
    static <T extends Component> T find(Container root, String name)
    {
        for (Component component : root.getComponents())
        {
            if (name.equals(component.getName()))
            {
                return (T) component;
            }
            if (component instanceof Container)
            {
                T found = find((Container) component, name);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends Component> T find(Container root, Class<T> type)
    {
        for (Component component : root.getComponents())
        {
            if (type.isInstance(component))
            {
                return (T) component;
            }
            if (component instanceof Container)
            {
                T found = find((Container) component, type);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean containsText(Container root, String text)
    {
        for (Component component : root.getComponents())
        {
            if (component instanceof JOptionPane && String.valueOf(((JOptionPane) component).getMessage()).contains(text))
            {
                return true;
            }
            if (component instanceof javax.swing.JLabel && String.valueOf(((javax.swing.JLabel) component).getText()).contains(text))
            {
                return true;
            }
            if (component instanceof JTextComponent && ((JTextComponent) component).getText().contains(text))
            {
                return true;
            }
            if (component instanceof Container && containsText((Container) component, text))
            {
                return true;
            }
        }
        return false;
    }

    /** Presses the first option button of the window's message pane (scroll bar arrows aside). */
    static void pressFirstButton(Window window) throws Exception
    {
        // The pane may still be rebuilding its options right after its message changed.
        AbstractButton button = waitFor(() -> {
            JOptionPane pane = find(window, JOptionPane.class);
            return optionButton(pane == null ? window : pane);
        });
        onEdt(() -> {
            button.doClick();
            return null;
        });
    }

    private static AbstractButton optionButton(Container root)
    {
        for (Component component : root.getComponents())
        {
            if (component instanceof AbstractButton)
            {
                return (AbstractButton) component;
            }
            if (component instanceof Container && !(component instanceof javax.swing.JScrollPane))
            {
                AbstractButton found = optionButton((Container) component);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
