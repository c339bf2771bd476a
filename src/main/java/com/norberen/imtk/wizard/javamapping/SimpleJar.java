/*
 * Packs every file found under one or more directory trees into a jar archive whose first entry is
 * a generated manifest. The constructors only store the jar path, the directory list and the
 * filter, and jar() does the work. It walks each directory through the recursive getAllFiles,
 * names each entry by its path relative to that directory, and copies the bytes through a shared
 * buffer. Failures are passed to ErrorHandler and reported as a false result rather than thrown.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.mapping.ErrorHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

public class SimpleJar
{
  /**
   * Size in bytes of the copy buffer and of each file's buffered input stream.
   */
  private static final int BUFFER = 2048;

  private String jarFilename;
  private String[] directories;
  private FileFilter fileFilter;

  /**
   * Wraps the single directory in a one-element array so that both constructors share init.
   */
  public SimpleJar(String jarFilename, String directory, FileFilter fileFilter)
  {
    String[] directories = new String[1];
    directories[0] = directory;
    init(jarFilename, directories, fileFilter);
  }

  public SimpleJar(String jarFilename, String[] directories, FileFilter fileFilter)
  {
    init(jarFilename, directories, fileFilter);
  }

  private void init(String jarFilename, String[] directories, FileFilter fileFilter)
  {
    this.jarFilename = jarFilename;
    this.directories = directories;
    this.fileFilter = fileFilter;
  }

  public boolean jar()
  {
    boolean succeed = true;
    FileOutputStream dest = null;
    JarOutputStream out = null;
    BufferedInputStream origin = null;
    try
    {
      dest = new FileOutputStream(this.jarFilename);
      out = new JarOutputStream(new BufferedOutputStream(dest));

      // The manifest is written before any file so that it becomes the archive's first entry.
      createManifestFile(out);

      byte[] data = new byte[BUFFER];
      int directoryCount = this.directories.length;
      for (int i = 0; i < directoryCount; i++)
      {
        // The absolute form makes the prefix length match the paths of the files found below it,
        // since those are built from this same File.
        String directory = new File(this.directories[i]).getAbsolutePath();
        int directoryLength = directory.length();
        File[] files = getAllFiles(new File(directory));
        for (int j = 0; j < files.length; j++)
        {
          FileInputStream fi = new FileInputStream(files[j]);
          origin = new BufferedInputStream(fi, BUFFER);

          String absName = files[j].toString();
          // Strips the directory and its separator to get a relative entry name; for directory
          // /a/b (length 4) and file /a/b/c/d.txt the name is c/d.txt.
          String name = absName.substring(directoryLength + 1, absName.length());
          // Jar entry names use forward slashes, so Windows backslashes are converted.
          name = name.replace('\\', '/');
          JarEntry entry = new JarEntry(name);
          out.putNextEntry(entry);
          int count;
          while ((count = origin.read(data, 0, BUFFER)) != -1)
          {
            out.write(data, 0, count);
          }
          origin.close();
          out.closeEntry();
        }
      }
      out.close();
    }
    catch (Exception e)
    {
      ErrorHandler.execute(e);
      succeed = false;
    }
    finally
    {
      try
      {
        if (origin != null)
        {
          origin.close();
        }
      }
      catch (IOException e)
      {
      }
      try
      {
        // Closing the jar stream also closes the file stream under it, so dest is closed directly
        // only when the jar stream was never created.
        if (out != null)
        {
          out.close();
        }
        else if (dest != null)
        {
          dest.close();
        }
      }
      catch (IOException e)
      {
      }
    }
    return succeed;
  }

  private void createManifestFile(JarOutputStream out)
    throws IOException
  {
    // The manifest is stored under the fixed entry name META-INF/MANIFEST.MF.
    String filename = new StringBuffer().append("META-INF").
      append("/").
      append("MANIFEST.MF").
      toString();

    String lineSeparator = System.getProperty("line.separator");
    StringBuffer buffer = new StringBuffer();

    buffer.append("Manifest-version: 1.0");
    buffer.append(lineSeparator);
    buffer.append("Created-By: Micro Focus");
    buffer.append(lineSeparator);
    // Each header line ends with the platform line separator, and one more separator closes the
    // section with a blank line.
    buffer.append(lineSeparator);

    String data = buffer.toString();
    // The text is encoded with the platform default charset.
    byte[] bytes = data.getBytes();

    JarEntry manifestEntry = new JarEntry(filename);
    out.putNextEntry(manifestEntry);
    out.write(bytes, 0, bytes.length);
    out.closeEntry();
  }

  /**
   * Copies the collected files from the untyped list into an array; an empty or unreadable
   * directory yields a zero-length array.
   */
  private File[] getAllFiles(File home)
  {
    ArrayList buffer = new ArrayList();
    getAllFiles(buffer, home);
    int count = buffer.size();
    File[] result = new File[count];
    for (int i = 0; i < count; i++)
    {
      result[i] = (File) buffer.get(i);
    }
    return result;
  }

  /**
   * Find all the files in home and its sub-directories; store the results into result;
   * Some files might be filtered by fileFilter.
   * @param result the results
   * @param home the directory to be searched
   */
  private void getAllFiles(ArrayList result, File home)
  {
    File[] files = home.listFiles();
    // listFiles returns null when home is not a readable directory, and that case is treated as
    // having no entries.
    int count = files == null ? 0 : files.length;
    for (int i = 0; i < count; i++)
    {
      File current = files[i];
      if (current.isDirectory())
      {
        // Subdirectories are always descended into, because the filter applies only to plain
        // files; a null filter accepts every file.
        getAllFiles(result, current);
      }
      else if (fileFilter == null || fileFilter.accept(current))
      {
        result.add(current);
      }
    }
  }
}
