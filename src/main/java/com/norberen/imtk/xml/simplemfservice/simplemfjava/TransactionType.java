package com.norberen.imtk.xml.simplemfservice.simplemfjava;

import com.norberen.imtk.xml.simplemfservice.ServiceException;

import java.util.HashMap;

/**
 * A class used to define a specific transaction type supported by a java service operation.
 */
public class TransactionType {

    /**
     * Constants precede the map and the static block that registers them; each string is both its
     * toString and its lookup key.
     */
    static public final TransactionType NOT_SUPPORTED   = new TransactionType("notSupported");

    static public final TransactionType MANDATORY       = new TransactionType("mandatory");

    static public final TransactionType NEVER           = new TransactionType("never");

    static public final TransactionType REQUIRES        = new TransactionType("requires");

    static public final TransactionType REQUIRES_NEW    = new TransactionType("requiresNew");

    static public final TransactionType SUPPORTS        = new TransactionType("supports");

    /**
     * Matches the six constants; it only sizes the initial map.
     */
    static public int TRANSACTION_TYPE_COUNT = 6;

    static private HashMap transactionTypeMap = new HashMap(TRANSACTION_TYPE_COUNT);

    static {
        transactionTypeMap.put(NOT_SUPPORTED.toString(), NOT_SUPPORTED);
        transactionTypeMap.put(MANDATORY.toString(), MANDATORY);
        transactionTypeMap.put(NEVER.toString(), NEVER);
        transactionTypeMap.put(REQUIRES.toString(), REQUIRES);
        transactionTypeMap.put(REQUIRES_NEW.toString(), REQUIRES_NEW);
        transactionTypeMap.put(SUPPORTS.toString(), SUPPORTS);
    }

    // Return the transaction type for the specified value. Throw an exception if the type is not a known one.
    public static TransactionType getInstance(String value) throws ServiceException {

        // Exact, case-sensitive match: "requiresNew" finds REQUIRES_NEW, while "RequiresNew" and
        // null find nothing and throw.
        TransactionType result = (TransactionType)transactionTypeMap.get(value);

        if ( result == null ) {
            throw new ServiceException("Internal Error: Unsupported transaction type: " + value);
        }

        return result;
    }

    // The value of the transaction type.
    private String value = null;

    // The private constructor used to create only approved transaction types.
    private TransactionType(String v) {
        // Only the constants above are created, so == comparison between TransactionType values is
        // reliable.
        this.value = v;
    }

    /**
     * Retrieves the string representation of the transaction type.
     */
    public String toString() {
        return this.value;
    }
}
