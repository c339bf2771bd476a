/*
 * Signals that a remote implementation file could not be generated, keeping the file name and,
 * when given, the exception that caused it; the message always names the file.
 */
package com.norberen.imtk.gen.remoteglue;

import com.norberen.imtk.gen.JavaFileGenerationException;

public class CannotGenerateImplementationFileException extends JavaFileGenerationException {
	private String filename;
	private Exception source;

/**
 * Leaves source null, so getSource returns null for failures with no underlying exception.
 */
public CannotGenerateImplementationFileException(String implementationFileName) {
	super("Cannot generate remote implementation file: " + implementationFileName);
	filename = implementationFileName;
}

public CannotGenerateImplementationFileException(String implementationFileName, Exception sourceCause) {
	super("Cannot generate remote implementation file: " + implementationFileName);
	filename = implementationFileName;
	source = sourceCause;
}

public String getFilename() {
	return filename;
}

public Exception getSource() {
	return source;
}
}
