package com.norberen.imtk.wizard.mapping;

/**
 * Signals a problem with a mapping.
 */
public class MappingException extends IllegalStateException {
    /**
     * Unchecked, since it extends IllegalStateException, so callers need not declare it.
     */
    public MappingException(String message) {
        super(message);
    }
}
