/*
 * Checked IOException signalling that a JSP file could not be generated, keeping the file name and
 * the underlying exception for callers to inspect.
 */
package com.norberen.imtk.gen.jspglue;

import java.io.IOException;

public class CannotGenerateJspFileException extends IOException {
	private String filename;
	private Exception source;

public CannotGenerateJspFileException(String jspFileName, Exception sourceCause) {
	super("Cannot generate JSP file: " + jspFileName);
	filename = jspFileName;
	source = sourceCause;
}

public String getFilename() {
	return filename;
}

public Exception getSource() {
	return source;
}
}
