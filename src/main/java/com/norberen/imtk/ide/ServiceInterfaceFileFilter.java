/*
 * A Swing file-chooser filter that shows directories plus files whose names end with the
 * service-interface extension from IdeResources; the match is case-sensitive and a null file is
 * rejected.
 */
package com.norberen.imtk.ide;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ServiceInterfaceFileFilter extends FileFilter
{
    private String defaultFileExtension = IdeResources.getString("imtk.ide.file.defaultServiceInterfaces.extension");
    private String description = IdeResources.getString("imtk.ide.file.defaultServiceInterfaces.description");

    public ServiceInterfaceFileFilter()
    {
    	super();
    }
    
    public boolean accept(File f)
    {
    	return (f != null && (f.isDirectory() || f.getName().endsWith(defaultFileExtension)));
    }
    
    public String getDescription()
    {
    	return description;
    }
}
