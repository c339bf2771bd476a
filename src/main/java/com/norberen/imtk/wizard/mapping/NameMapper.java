/*
 * Declares the naming rules for fields, operations and services: boolean checks on a candidate
 * name, plus methods that derive a default field-group, leaf-field, operation or service name from
 * a given name.
 */
package com.norberen.imtk.wizard.mapping;

public interface NameMapper
{
    public abstract boolean isReservedWord(String name);

    public abstract boolean isValidFieldName(String name);

    public abstract boolean isValidOperationName(String name);

    public abstract boolean isValidServiceName(String name);

    public abstract String getDefaultFieldGroupName(String name);

    public abstract String getDefaultLeafFieldName(String name);

    public abstract String getDefaultOperationName(String name);

    public abstract String getDefaultServiceName(String name);
}
