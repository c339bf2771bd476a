package com.norberen.imtk.wizard.mapping;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Logger used for errors that occured in the application.
 * This logger should log the error even if a user interface
 * is currently used (This means that we can't just log
 * an error by just logging it through a user interface)
 */
public class ErrorLogger {

    /** The error log file */
    private static final String FILENAME = "imtkerror.log";

    /** The singleton instance of the logger */
    private static ErrorLogger instance;

    /** The PrintWriter used to write the log file */
    private PrintWriter pw;

    /** The number of errors logged */
    private int count;

    /** True if a logging entry line is opened */
    private boolean entryStarted;

    /**
     * Return the relative error log filename used
     */
    public static String getLogFilename() {
        // The name is relative, so the file is created or appended in the process's working
        // directory.
        return FILENAME;
    }

    /**
     * Return the singleton instance of error logger
     */
    public static ErrorLogger getInstance() {
        // Created lazily on first use, and the same instance is returned for the life of the
        // process.
        if (instance == null) {
            instance = new ErrorLogger();
        }
        return instance;
    }

    /**
     * Private constructor
     */
    private ErrorLogger() {
        try {
            // The stream opens in append mode, so earlier runs' entries are kept. If it cannot be
            // opened, pw stays null and every write goes to System.err instead.
            pw = new PrintWriter(new FileOutputStream(FILENAME, true));
        }
        catch (FileNotFoundException ex) {
            System.err.println("Error: Cannot setup log file \"" + FILENAME + "\"");
        }
    }

    /**
     * Start an error entry
     */
    public void startEntry() {
        entryStarted = true;

        // Entries are numbered from 1 within this logger instance. The third entry is headed "###
        // Error 3: <date> ###".
        count++;
        Date date = new Date();
        String line =
            "### Error " + count + ": " + date + " ###";
        write(line);
    }

    /**
     * Write a line in the log
     * @param line the line to be logged
     */
    public void write(String line) {
        if (pw == null) {
            System.err.println(line);
        }
        else {
            pw.println(line);
            pw.flush();
        }
    }

    /**
     * Write a throwable stack trace
     * @param t the throwable to be logged
     */
    public void write(Throwable t) {
        if (pw == null) {
            t.printStackTrace(System.err);
        }
        else {
            // The stack trace is not flushed here. The flush in closeEntry pushes it to the file.
            t.printStackTrace(pw);
        }
    }

    /**
     * Close an error log entry
     */
    public void closeEntry() {
        if (pw != null) {
            pw.println();
            pw.flush();
        }

        entryStarted = false;
    }

    /**
     * Stop logging
     */
    public void closeLog() {
        if (entryStarted == true) {
            closeEntry();
            entryStarted = false;
        }

        // After this, pw is null, so later writes through the same instance fall back to
        // System.err.
        if (pw != null) {
            pw.close();
            pw = null;
        }
    }
}
