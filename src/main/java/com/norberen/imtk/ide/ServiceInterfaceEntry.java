/*
 * Holds one service interface: the file name as given, a File built from that name after
 * DefaultEnvReader.parseString, the ImtkSi model and a dirty flag that callers set themselves.
 */
package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfimtksi.ImtkSi;

import java.io.File;

public class ServiceInterfaceEntry
{
	private String fileName;
	private File file;
	private ImtkSi muiSi;
	private boolean isDirty;
	
	public ServiceInterfaceEntry(String fileName,ImtkSi muiSi)
	{
		this.fileName = fileName;
		this.file = new File(DefaultEnvReader.parseString(fileName));
		this.muiSi = muiSi;
	}
	
	/**
	 * Cuts the file name at its first dot, so "orders.v2.xml" gives "orders", while a name
	 * starting with a dot, such as ".si", is kept whole.
	 */
	public String getName()
	{
		String name;
		String fileName = this.file.getName();
		int index = fileName.indexOf(".");
		if (index > 0)
			name = fileName.substring(0,index);
		else
			name = fileName;
		return name;
	}
	
	public String getFileName()
	{
		return this.fileName;
	}
	
	/**
	 * Rebuilds the File as well, so the name and the File stay in step.
	 */
	public void setFileName(String fileName)
	{
		this.fileName = fileName;
		this.file = new File(DefaultEnvReader.parseString(fileName));
	}
	
	public File getFile()
	{
		return this.file;
	}
	
	public ImtkSi getImtkSi()
	{
		return this.muiSi;
	}
	
	public void setImtkSi(ImtkSi muiSi)
	{
		this.muiSi = muiSi;
	}

    public boolean isDirty()
    {
    	return isDirty;
    }
    
	public void setDirty(boolean state)
	{
		this.isDirty = state;
	}
}
