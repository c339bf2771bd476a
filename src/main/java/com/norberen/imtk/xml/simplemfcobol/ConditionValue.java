package com.norberen.imtk.xml.simplemfcobol;

/**
 * Marker interface for condition values.
 */

public interface ConditionValue
{
    // Does not declare anything, serves only for method signatures
}
