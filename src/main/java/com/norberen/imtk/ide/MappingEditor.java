/*
 * Contract for editors that edit a whole mapping or one named operation.
 */
package com.norberen.imtk.ide;

public interface MappingEditor
{
    void editMapping();
    void editOperation(String operationName);
}
