package com.norberen.imtk.xml.simplemfcobol;

/**
 * Common type for constant and range values of alphanumeric conditions.
 */
public interface AlphanumericConditionValue
    extends ConditionValue
{
    // Does not declare anything
}
