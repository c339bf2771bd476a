package com.norberen.imtk.gen;

import java.io.IOException;

/**
 *  Exception raised while generating a Java file.
 */
public class JavaFileGenerationException extends IOException
{
    /**
     * As an IOException, it passes through the same throws clauses as file write errors.
     */
    public JavaFileGenerationException(String msg)
    {
        super(msg);
    }
}
