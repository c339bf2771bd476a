package com.norberen.imtk.xml.simplemfservice;

/**
 * Exception raised while a service description is built or read: an unsupported value, or a
 * mapping file that cannot be unmarshalled (the Castor exception is the cause).
 */
public class ServiceException extends Exception {

    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(Exception cause) {
        super(cause);
    }
}
