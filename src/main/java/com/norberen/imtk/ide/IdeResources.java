/*
 * Passes each IDE string lookup and substitution straight through to the shared resource class, so
 * IDE code and the rest of the toolkit read the same strings, including any custom override file.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.ImtkResources;

import java.util.AbstractList;

public class IdeResources {
    public static String getString(String key) {
        return ImtkResources.getString(key);
    }

    public static String getString(String key, String subsitution) {
        return ImtkResources.getString(key, subsitution);
    }

    public static String getString(String key, AbstractList subsitutions) {
        return ImtkResources.getString(key, subsitutions);
    }

    public static String subsituteStrings(String message, AbstractList subsitutions) {
        return ImtkResources.subsituteStrings(message, subsitutions);
    }
}
