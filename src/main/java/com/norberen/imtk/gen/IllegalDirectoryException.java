package com.norberen.imtk.gen;

import java.io.IOException;

/**
 *  An exception occurred while generating subdirectories.
 */
public class IllegalDirectoryException extends IOException
{
    /**
     *  Exception generated during creation of directory.
     */
    public IllegalDirectoryException(String directory)
    {
        // Extends IOException, so handlers for I/O failures also catch it. Only the message is
        // kept.
        super( "An Exception occured creating a directory '" + directory + "'" ) ;
    }

    /**
    *  Exception generated during creation of directory.
    */
    public IllegalDirectoryException(String path, String dir)
    {
        // path and dir are only joined into the message and are never checked.
        super( "An Exception occured creating a directory '" + dir + "'under path '" + path + "'" ) ;
    }
}
