package com.norberen.imtk.wizard.mapping;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * This class implements the mechanism for generically inspecting text stream output from a running
 * {@link Process}.
 * <P>
 * Reading on the input or error stream from a process is tricky business since if the system buffer
 * fills up, the process can block. This stream reader alleviates this by constantly reading lines
 * from both the input and error streams and, if requested, logging them.
 * <P>
 * This reader runs in two seperate threads - one for the input and one for the error stream. As
 * such, when you call {@link #readStreams()} it will wait for the two threads to complete.
 * 
 */
public class ProcessStreamReader {
	private Component component;
	private Process process;
	private boolean logMessages;
	private ArrayList loggedMessages;

	/*----------------------------------------------------------
	 * Constructors and Finalizers
	---------------------------------------------------------- */

	/**
	 * Constructs the stream reader.
	 * 
	 * @param component the parent component of this {@link ProcessStreamReader}
	 * @param process the current process
	 */
	public ProcessStreamReader(Component component, Process process) {
		this(component, process, false);
	}

	/**
	 * Constructs the stream reader.
	 * 
	 * @param component the parent component of this {@link ProcessStreamReader}
	 * @param process the current process
	 * @param logMessages true if the messages should be logged; otherwise they are not kept anywhere
	 *            after they are read
	 */
	public ProcessStreamReader(Component component, Process process, boolean logMessages) {
		this.component = component;
		this.process = process;
		// When false, lines still reach lineRead but the list stays empty.
		this.logMessages = logMessages;
		loggedMessages = new ArrayList();
	}

	/*----------------------------------------------------------
	 * Public Methods
	---------------------------------------------------------- */

	/**
	 * Reads the input from the input and error streams.
	 * <P>
	 * This method will not return until both streams have closed.
	 * 
	 * @throws InterruptedException in case of threading problems
	 */
	public void readStreams() throws InterruptedException {
		// Set up input and error streams
		InputStream is = process.getInputStream();
		InputStream es = process.getErrorStream();

		// InputStreamReader without a charset decodes with the platform default charset.
		BufferedReader bris = new BufferedReader(new InputStreamReader(is));
		BufferedReader bres = new BufferedReader(new InputStreamReader(es));

		// Each stream gets its own thread, so a full pipe on one stream cannot stall reading the
		// other.
		BufferedReaderThread t1 = new BufferedReaderThread(this, bris);
		BufferedReaderThread t2 = new BufferedReaderThread(this, bres);
		t1.start();
		t2.start();

		// Returns only after both threads reach end of stream or fail. If the wait is interrupted,
		// the threads keep running.
		t1.join();
		t2.join();
	}

	/*----------------------------------------------------------
	 * Callback Methods
	---------------------------------------------------------- */

	/**
	 * Called every time a line is read from the input or error stream.
	 * 
	 * @param line the line just read from the stream.
	 */
	public void lineRead(String line) {
		// Does nothing by default.
	}

	/*----------------------------------------------------------
	 * Getter Methods
	---------------------------------------------------------- */

	/**
	 * The list of logged messages (or empty if none).
	 * 
	 * @return the list of messages
	 */
	public ArrayList getLoggedMessages() {
		// The live list is returned, not a copy. Read it after readStreams returns, when both
		// writers have finished.
		return loggedMessages;
	}

	/*----------------------------------------------------------
	 * Private Methods
	---------------------------------------------------------- */

	private synchronized void logLine(String line) {
		loggedMessages.add(line);
	}

	/**
	 * This class implements a thread that simply reads from the given input stream, announces any
	 * messages read to its parent {@link ProcessStreamReader}, and logs them if appropriate.
	 * 
	 */
	private static class BufferedReaderThread extends Thread {
		private BufferedReader bufferedReader;
		private final ProcessStreamReader processStreamReader;

		public BufferedReaderThread(
				ProcessStreamReader processStreamReader, BufferedReader bufferedReader) {
			this.processStreamReader = processStreamReader;
			this.bufferedReader = bufferedReader;
		}

		public void run() {
			try {
				String line = null;
				while ((line = this.bufferedReader.readLine()) != null) {
					processStreamReader.lineRead(line);
					if (processStreamReader.logMessages) {
						processStreamReader.logLine(line);
					}
				}
			} catch (Exception e) {
				ErrorHandler.execute(processStreamReader.component, e);
			} finally {
				// Closing in finally releases the process stream on both normal end and failure.
				if (bufferedReader != null) {
					try {
						bufferedReader.close();
					} catch (Exception e) {
						ErrorHandler.execute(processStreamReader.component, e);
					}
				}
			}
		}
	}
}
