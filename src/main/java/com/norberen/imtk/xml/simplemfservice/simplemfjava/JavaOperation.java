package com.norberen.imtk.xml.simplemfservice.simplemfjava;

import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.ServiceException;

/**
 * A class used to hold java operation specific properties that are not available in the default operation implementation.
 */
public class JavaOperation {

    static public final String JAVA_SERVICE_OPERATION_TRANSACTION_PROPERTY = "JavaServiceOperationTransactionProperty";

    static public TransactionType getTransactionType(Operation operation) {

        // An absent property yields null here, which getInstance rejects like any unknown string,
        // so both cases fall through to NOT_SUPPORTED below.
        String value = operation.getProperty(JAVA_SERVICE_OPERATION_TRANSACTION_PROPERTY);

        TransactionType result = null;

        try {
            result = TransactionType.getInstance(value);
        } catch (ServiceException se) {
            // When the value is not a known transaction type, default to NOT_SUPPORTED.
            result = TransactionType.NOT_SUPPORTED;
        }

        return result;
    }

    public void setTransactionType(Operation operation, TransactionType transactionType) {
        // Stores toString, the same string getInstance looks up, so the value reads back as the
        // same constant.
        operation.addProperty(JAVA_SERVICE_OPERATION_TRANSACTION_PROPERTY, transactionType.toString());
    }
}
