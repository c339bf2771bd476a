package com.norberen.imtk.ide;

import java.io.Serializable;

/**
 * A RuntimeConfigurationException is thrown when a runtime configuration (.rtc) file cannot be
 * read in.
 * 
 * @see RuntimeConfigurationFileReader
 */
public class RuntimeConfigurationException extends Exception implements Serializable
{

    public RuntimeConfigurationException(Throwable cause)
    {
        super(cause);
    }
}
