/*
 * Signals that a remote interface file could not be generated; it holds the file name and an
 * optional underlying exception, and the message always names the file.
 */
package com.norberen.imtk.gen.remoteglue;

import com.norberen.imtk.gen.JavaFileGenerationException;

public class CannotGenerateInterfaceFileException extends JavaFileGenerationException {
	private String filename;
	private Exception source;

/**
 * Used when there is no underlying exception; getSource then returns null.
 */
public CannotGenerateInterfaceFileException(String interfaceFileName) {
	super("Cannot generate remote interface file: " + interfaceFileName);
	filename = interfaceFileName;
}

public CannotGenerateInterfaceFileException(String interfaceFileName, Exception sourceCause) {
	super("Cannot generate remote interface file: " + interfaceFileName);
	filename = interfaceFileName;
	source = sourceCause;
}

public String getFilename() {
	return filename;
}

public Exception getSource() {
	return source;
}
}
