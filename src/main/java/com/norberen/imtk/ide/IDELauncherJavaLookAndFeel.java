/*
 * Starts the IDE in the metal look and feel; any arguments passed in, including a file name, are
 * replaced by the single metal option.
 */
package com.norberen.imtk.ide;

public class IDELauncherJavaLookAndFeel {
    public static void main(String[] args) {
        args = new String[] { "-metal" };
        IDELauncher.main(args);
    }
}
