/*
 * Accepts files whose resolved path lies under one of a set of directories. When the directories
 * are set, each is resolved to a path string ending in the platform separator. accept resolves
 * each candidate the same way and does a prefix check against every stored directory.
 * setIncludeDirectory or setIncludeDirectories must run before accept, since the no-argument
 * constructor leaves the list unset.
 */
package com.norberen.imtk.wizard.mapping;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;

public class IncludeDirectoryFilter implements FileFilter
{
  private String[] includeDirectoryNames;

  public IncludeDirectoryFilter()
  {
    super();
  }

  public IncludeDirectoryFilter(File includeDirectory)
  {
    this();
    setIncludeDirectory(includeDirectory);
  }

  public IncludeDirectoryFilter(File[] includeDirectories)
  {
    setIncludeDirectories(includeDirectories);
  }

  public void setIncludeDirectory(File includeDirectory)
  {
    File[] dirs = new File[1];
    dirs[0] = includeDirectory;
    setIncludeDirectories(dirs);
  }

  public void setIncludeDirectories(File[] includeDirectories)
  {
    int length = includeDirectories.length;
    includeDirectoryNames = new String[length];

    for (int i = 0; i < length; i++)
    {
      File includeDirectory = includeDirectories[i];
      try
      {
        // The trailing separator keeps a directory /src from matching a sibling path such as
        // /src2/a.cbl, since "/src2/a.cbl" does not start with "/src/".
        includeDirectoryNames[i] = new StringBuffer().append(
                        includeDirectory.getCanonicalPath()).append(
                        File.separator).toString();
      }
      catch (IOException exception)
      {
        // If canonical resolution fails, the absolute path is used instead, without resolving
        // links or dot segments.
        includeDirectoryNames[i] = new StringBuffer().append(
                        includeDirectory.getAbsolutePath()).append(
                        File.separator).toString();
      }
    }
  }

  public boolean accept(File pathname)
  {
    int length = includeDirectoryNames.length;
    for (int i = 0; i < length; i++)
    {
      String name = includeDirectoryNames[i];
      String canonicalPath = null;
      try
      {
        canonicalPath = pathname.getCanonicalPath();
      }
      catch (IOException exception)
      {
        canonicalPath = pathname.getAbsolutePath();
      }
      if (canonicalPath.startsWith(name)) return true;
    }

    return false;
  }

}
