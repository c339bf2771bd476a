package com.norberen.imtk.ide;

/**
 * A ConfigException is thrown when the IDE configuration file (MfImtkIde.cfg) cannot be read.
 * 
 * @see ConfigFileReader
 */
public class ConfigException extends Exception
{
    public ConfigException(Exception cause)
    {
        super(cause.getMessage(), cause);
    }
}
