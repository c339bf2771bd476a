package com.norberen.imtk.ide;

/**
 * The shutdown thread.
 * 
 */
public class IdeShutDownHook extends Thread {
    /** IDEFrame reference. */
    private IdeFrame ideFrame;

    /**
     * Constructs the shutdownhook thread.
     * 
     * @param ideFrame
     *            the ideframe.
     */
    public IdeShutDownHook(IdeFrame ideFrame) {
        this.ideFrame = ideFrame;
    }

    /**
     * The run method runs upon shutdown.
     */
    public void run() {
        // If registered through Runtime.addShutdownHook, this runs on normal exit and on
        // System.exit, but not when the process is forcibly killed.
        writeConfigFile();
    }

    /**
     * Writes the properties into the config file.
     */
    private void writeConfigFile() {
        // Runs while the JVM is shutting down, so the save should finish quickly.
        ideFrame.saveIdeConfig();
    }
}
