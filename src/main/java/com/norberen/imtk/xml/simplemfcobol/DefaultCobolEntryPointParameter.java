/*
 * Holds one entry-point parameter: the data item being passed and an int code for how it is
 * passed. Both can be replaced after construction, and nothing here checks the code against the
 * BY_TYPE_ constants.
 */
package com.norberen.imtk.xml.simplemfcobol;

public class DefaultCobolEntryPointParameter implements CobolEntryPointParameter
{
	private CobolDataItem dataItem;
	private int byType;

	public DefaultCobolEntryPointParameter(CobolDataItem dataItem, int byType)
	{
		this.dataItem = dataItem;
		this.byType = byType;
	}

	public CobolDataItem getDataItem()
	{
		return dataItem;
	}

	public void setDataItem(CobolDataItem dataItem)
	{
		this.dataItem = dataItem;
	}

	public int getByType()
	{
		return byType;
	}

	public void setByType(int byType)
	{
		this.byType = byType;
	}
}
