/*
 * Tracing hooks whose calls all do nothing; the trace flag is constant false.
 */
package com.norberen.imtk.gen;

public class Debug
{
    public final static boolean trace  = false;


    public static void TRACE(Object object, String msg)
    {
    }


    public static void TRACE(Object object)
    {
    }


    public static void TRACE(String msg)
    {
    }
}
