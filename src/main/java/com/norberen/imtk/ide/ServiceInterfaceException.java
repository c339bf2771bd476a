package com.norberen.imtk.ide;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

/**
 * A ServiceInterfaceException object is thrown when there is a problem reading in or writing out an IMTK XML Service
 * Interface description file.
 * 
 * @see ServiceInterfaceFileReader
 */
public class ServiceInterfaceException extends Exception implements Serializable
{ 
	/**
	 * The cause's trace is captured as text when the exception is constructed, then printed after
	 * this exception's own trace.
	 */
	private byte[] causeStackTrace = null;

	private String causeMessage = null;

	private Throwable causeOfException;

	private static final String causeBy = "Caused by:";

    public ServiceInterfaceException()
    {
        super();
    }

    public ServiceInterfaceException(String s)
    {
        super(s);
    }

    public ServiceInterfaceException(String s, Throwable cause) {
        super(s);
        this.causeOfException = cause;
		// Only the constructors that take a cause fill the captured trace. initCause sets the
		// cause but prints no "Caused by:" section.
		setupCauseStackTrace(cause);
    }

    public ServiceInterfaceException(Throwable cause) {
		this.causeOfException = cause;
		setupCauseStackTrace(cause);
    }
    private void setupCauseStackTrace(Throwable cause) {
		ByteArrayOutputStream stackStream = new ByteArrayOutputStream();
		PrintWriter writerStackStream = new PrintWriter(stackStream);
		// PrintWriter encodes with the platform default charset, and new String later decodes with
		// the same default.
		cause.printStackTrace(writerStackStream);
		// close flushes the writer. Without it the byte array could be missing buffered output.
		writerStackStream.close();
		this.causeStackTrace = stackStream.toByteArray();
		this.causeMessage = cause.getLocalizedMessage();
		// Falls back to getMessage, then to "", so the "Caused by:" line never prints "null".
		if (this.causeMessage == null) {
			this.causeMessage = cause.getMessage();
			if (this.causeMessage == null)
				this.causeMessage = "";
		}
    }

    /**
     * Replaces the cause on every call, unlike Throwable.initCause, which allows a single call.
     */
    public Throwable initCause(Throwable cause) {
		this.causeOfException = cause;
		return this;
    }

    public Throwable getCause() {
        return this.causeOfException;
    }

    /**
     * Each overload prints this trace, then the cause's message and its captured trace, when one
     * exists and the base trace printed no cause.
     */
    public void printStackTrace() {
		super.printStackTrace(System.err);
		if (causeStackTrace != null && getCause() == null) {
			System.err.println(causeBy + this.causeMessage);
			System.err.println(new String(causeStackTrace));
		}
    }

    public void printStackTrace(PrintStream s) {
		super.printStackTrace(s);
		if (causeStackTrace != null && getCause() == null) {
			s.println(causeBy + this.causeMessage);
			s.println(new String(causeStackTrace));
		}
    }

    public void printStackTrace(PrintWriter s) {
		super.printStackTrace(s);
		if (causeStackTrace != null && getCause() == null) {
			s.println(causeBy + this.causeMessage);
			s.println(new String(causeStackTrace));
		}
    }
}
