package com.norberen.imtk.wizard.mapping;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * This class reads the text output of a running {@link Process} from its input stream (the
 * process's standard output), line by line.
 * <P>
 * Unlike {@link ProcessStreamReader}, it reads only the one stream, in the calling thread.
 * Subclasses override {@link #lineRead(String)} to see each line as it arrives.
 */
public class ProcessInputStreamReader {
	private Process process;

	/**
	 * Constructs the reader.
	 * 
	 * @param process the current process
	 */
	public ProcessInputStreamReader(Process process) {
		this.process = process;
	}

	/**
	 * Reads the process's input stream until it closes, announcing each line to
	 * {@link #lineRead(String)}.
	 * 
	 * @return the lines read, in order (empty if none or if reading failed)
	 */
	public String[] getInputMessages() {
		ArrayList messages = new ArrayList();
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		try {
			String line = null;
			while ((line = reader.readLine()) != null) {
				lineRead(line);
				messages.add(line);
			}
		} catch (IOException e) {
			// The stream closes this way when the process is destroyed; the lines read so far are
			// kept.
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				// nothing more to read
			}
		}
		return (String[]) messages.toArray(new String[messages.size()]);
	}

	/*----------------------------------------------------------
	 * Callback Methods
	---------------------------------------------------------- */

	/**
	 * Called every time a line is read from the input stream.
	 * 
	 * @param line the line just read from the stream.
	 */
	public void lineRead(String line) {
		// Does nothing by default.
	}
}
