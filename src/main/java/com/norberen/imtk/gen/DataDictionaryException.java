/*
 * Checked exception that carries only a caller-supplied message.
 */
package com.norberen.imtk.gen;

public class DataDictionaryException extends Exception
{
    public DataDictionaryException(String msg)
    {
        super(msg);
    }
}
