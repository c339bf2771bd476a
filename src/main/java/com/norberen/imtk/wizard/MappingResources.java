/*
 * Forwards each resource-string lookup and placeholder substitution unchanged to ImtkResources, so
 * code in the wizard package can fetch localized text, with zero, one or a list of substitution
 * arguments, without naming that class.
 */
package com.norberen.imtk.wizard;

import com.norberen.imtk.ImtkResources;

import java.util.AbstractList;

/**
 * Provides methods to access the resources.
 *
 *
 */
public class MappingResources
{
	public static String getString(String key)
	{
		return ImtkResources.getString(key);
	}

	public static String getString(String key, String subsitution)
	{
		return ImtkResources.getString(key, subsitution);
	}

	public static String getString(String key, AbstractList subsitutions)
	{
		return ImtkResources.getString(key, subsitutions);
	}

	public static String subsituteStrings(String message, AbstractList subsitutions)
	{
		return ImtkResources.subsituteStrings(message, subsitutions);
	}
}
