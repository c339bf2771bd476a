/*
 * Checked exception holding just a message, with no cause attached.
 */
package com.norberen.imtk.gen;

public class GenerationException extends Exception
{
    public GenerationException(String msg)
    {
        super(msg);
    }
}
