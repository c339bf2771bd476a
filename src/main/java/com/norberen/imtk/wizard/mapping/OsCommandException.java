package com.norberen.imtk.wizard.mapping;

import java.util.ArrayList;

/**
 * Exception that holds the system command issued when this exception is thrown
 * and the error messages returned by the operating system to stderr.
 */
public class OsCommandException extends Exception
{
    /**
     * The cause is kept in parentException, not handed to Exception, so getCause returns null
     * unless set elsewhere.
     */
    private String osCommand;
    private String[] osCommanderrorMessages;
    private Exception parentException;

    /**
     * Constructor
     */
    public OsCommandException(String osCommand, String[] osCommanderrorMessages,
          String exceptionMessage, Exception parentException)
    {
        super(exceptionMessage);
        this.osCommand = osCommand;
        this.osCommanderrorMessages = osCommanderrorMessages;
        this.parentException = parentException;
    } // End of public OsCommandException(...

    /**
     * Constructor
     */
    public OsCommandException(String osCommand, ArrayList osCommanderrorMessages,
        String exceptionMessage, Exception parentException)
    {
        super(exceptionMessage);
        this.osCommand = osCommand;

        // A null list gives an empty array. Each element is converted with toString, so a null
        // element throws NullPointerException.
        int messageSize = osCommanderrorMessages == null ? 0 : osCommanderrorMessages.size();
        this.osCommanderrorMessages = new String[messageSize];

        for (int i = 0; i < messageSize; i++)
            this.osCommanderrorMessages[i] = osCommanderrorMessages.get(i).toString();

        this.parentException = parentException;
    } // End of public OsCommandException(...

    /**
     * Constructor
     */
    public OsCommandException(String osCommand, String exceptionMessage, Exception parentException)
    {
        // This form leaves the message array null, so readers must handle both null and empty.
        super(exceptionMessage);
        this.osCommand = osCommand;
        this.parentException = parentException;
    } // End of public OsCommandException(...

    /**
     * Return the system command.
     *
     * @return a String value of the command
     */
    public String getOsCommand()
    {
        return osCommand;
    } // End of public String getOsCommand()
    
    /**
     * Return an array of error messages.
     */
    public String[] getOsCommanderrorMessages()
    {
        // Returns the stored array itself, which is null when the three-argument constructor was
        // used.
        return osCommanderrorMessages;
    } // End of public String[] getOsCommanderrorMessages()
    
    /**
     * Returns the parent exception. Return null if there is no parent.
     *
     * @return an Exception object or null
     */
    public Exception getParentException()
    {
        return parentException;
    }
} // End of public class OsCommandException extends Exception
