/*
 * Models a program as an ordered list of entry points, an ordered list of top-level records and
 * optional string properties. Lookups read from lazily built caches: the arrays returned by
 * getEntryPoints and getRecords, and a table that maps every dotted record path to its data item.
 * Each add method clears the caches it affects, so items added later show up on the next lookup.
 * The properties object is created on the first setProperty call, so getProperty returns null
 * until then.
 */
package com.norberen.imtk.xml.simplemfcobol;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

public class DefaultCobolProgram implements CobolProgram
{
	private String name;
	private ArrayList entryPoints;
	private ArrayList records;
	private Properties properties;

	/**
	 * Cached copies of the lists, where null means the copy must be rebuilt. Because the fields
	 * are transient they are also null after deserialization, and the next getter call rebuilds
	 * them.
	 */
	private transient CobolEntryPoint[] entryPointArray;
	private transient CobolDataItem[] recordArray;

	/**
	 * Maps dotted names such as REC.GROUP.FIELD to data items. It is built on the first
	 * getDataItem call and dropped by addRecord.
	 */
	private transient Hashtable cobolDataItemTable;

	public DefaultCobolProgram(String name)
	{
		this.name = name;
		entryPoints = new ArrayList();
		records = new ArrayList();
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getProperty(String name)
	{
		String value = null;
		if (properties != null)
		{
			value = properties.getProperty(name);
		}
		return value;
	}

	public void setProperty(String name, String value)
	{
		if (properties == null)
		{
			properties = new Properties();
		}
		properties.setProperty(name, value);
	}

	public void addEntryPoint(CobolEntryPoint entryPoint)
	{
		entryPoints.add(entryPoint);

		// Reset entry point array, it will be recreated when requested
		entryPointArray = null;
	}

	public String[] getEntryPointNames()
	{
		int count = entryPoints.size();
		String[] result = new String[count];

		for (int i = 0; i < count; i++)
		{
			result[i] = ((CobolEntryPoint)entryPoints.get(i)).getName();
		}

		return result;
	}

	/**
	 * Returns the same cached array on every call until addEntryPoint runs, so a caller that
	 * writes into the array changes what later callers see.
	 */
	public CobolEntryPoint[] getEntryPoints()
	{
		if (entryPointArray == null)
		{
			int count = entryPoints.size();

			entryPointArray = new CobolEntryPoint[count];

			for (int i = 0; i < count; i++)
			{
				entryPointArray[i] = (CobolEntryPoint)entryPoints.get(i);
			}
		}

		return entryPointArray;
	}

	/**
	 * Scans in insertion order and returns the first entry point whose name matches ignoring case,
	 * or null when none does.
	 */
	public CobolEntryPoint getEntyPoint(String entryPointName)
	{
		CobolEntryPoint entryPoint = null;
		int count = entryPoints.size();

		for (int i = 0; i < count; i++)
		{
			CobolEntryPoint current = (CobolEntryPoint)entryPoints.get(i);
			if (current.getName().equalsIgnoreCase(entryPointName))
			{
				entryPoint = current;
				break;
			}
		}

		return entryPoint;
	}

	public void addRecord(CobolDataItem record)
	{
		records.add(record);

		// Reset record array and name table, they will be recreated when requested
		recordArray = null;
		cobolDataItemTable = null;
	}

	public CobolDataItem[] getRecords()
	{
		if (recordArray == null)
		{
			int count = records.size();
			recordArray = new CobolDataItem[count];

			for (int i = 0; i < count; i++)
			{
				recordArray[i] = (CobolDataItem)records.get(i);
			}
		}

		return recordArray;
	}

	/**
	 * Strips subscripts before the lookup, so REC.ITEM(3).FIELD finds the item stored under
	 * REC.ITEM.FIELD. Unlike the entry point lookup, this match is case-sensitive, and an unknown
	 * name yields null.
	 */
	public CobolDataItem getDataItem(String fullyQualifiedDataItemName)
	{
		String noIndicesFullyQualifiedDataItemName = removeIndices(fullyQualifiedDataItemName);

		if (cobolDataItemTable == null)
		{
			initializeCobolDataItemTable();
		}

		return (CobolDataItem)cobolDataItemTable.get(noIndicesFullyQualifiedDataItemName);
	}

	/**
	 * Splits on dots and drops everything from the first '(' in each part. A part that starts with
	 * '(' is kept whole because the index must be at least 1. StringTokenizer skips empty parts,
	 * so A..B(1) becomes A.B. Names without any '(' are returned unchanged.
	 */
	private String removeIndices(String fullyQualifiedDataItemName)
	{
		boolean indexFound = fullyQualifiedDataItemName.indexOf("(") >= 0;

		if (indexFound)
		{
			boolean isFirstAdded = false;
			StringBuffer buffer = new StringBuffer();
			StringTokenizer tokenizer = new StringTokenizer(fullyQualifiedDataItemName, ".");

			while (tokenizer.hasMoreElements())
			{
				if (isFirstAdded)
				{
					buffer.append(".");
				}

				String token = tokenizer.nextToken();

				int parenthesisIndex = token.indexOf("(");

				if (parenthesisIndex >= 1)
				{
					buffer.append(token.substring(0, parenthesisIndex));
				}
				else
				{
					buffer.append(token);
				}

				isFirstAdded = true;
			}

			return buffer.toString();
		}
		else
		{
			return fullyQualifiedDataItemName;
		}
	}

	/**
	 * Stores each record under its own name, then every descendant under its dotted path. A later
	 * record whose path equals an earlier one replaces it in the table.
	 */
	private void initializeCobolDataItemTable()
	{
		cobolDataItemTable = new Hashtable();

		int recordCount = records.size();

		for (int i = 0; i < recordCount; i++)
		{
			CobolDataItem record = (CobolDataItem)records.get(i);
			String fullyQualifiedName = record.getName();
			cobolDataItemTable.put(fullyQualifiedName, record);

			if (record instanceof CobolDataItemGroup)
			{
				CobolDataItemGroup group = (CobolDataItemGroup)record;
				CobolDataItem[] children = group.getChildren();

				int childCount = children.length;

				for (int j = 0; j < childCount; j++)
				{
					addChildToTable(fullyQualifiedName, children[j]);
				}
			}
		}
	}

	/**
	 * Recurses depth-first and extends the path by one name per level. For record R, group G and
	 * field F, it stores R.G and then R.G.F.
	 */
	private void addChildToTable(String parentFullyQualifiedName, CobolDataItem child)
	{
		String fullyQualifiedName = new StringBuffer().append(parentFullyQualifiedName).append(".").append(child.getName()).toString();

		cobolDataItemTable.put(fullyQualifiedName, child);

		if (child instanceof CobolDataItemGroup)
		{
			CobolDataItemGroup group = (CobolDataItemGroup)child;
			CobolDataItem[] grandChildren = group.getChildren();

			int grandChildrenCount = grandChildren.length;

			for (int j = 0; j < grandChildrenCount; j++)
			{
				addChildToTable(fullyQualifiedName, grandChildren[j]);
			}
		}
	}
}
