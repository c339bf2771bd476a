package com.norberen.imtk.ide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers shared by the IDE: deleting a folder with its contents and copying a file into a
 * directory.
 */
public class FileUtilities
{
	/**
	 * Deletes the folder with everything in it. Returns true if the folder is gone afterwards.
	 */
	public static boolean deleteFolder(File folder)
	{
		File[] files = folder.listFiles();
		if (files != null)
		{
			for (int i = 0; i < files.length; i++)
			{
				if (files[i].isDirectory())
				{
					deleteFolder(files[i]);
				}
				else
				{
					files[i].delete();
				}
			}
		}
		folder.delete();
		return !folder.exists();
	}

	/**
	 * Copies the file into the directory under the same name, replacing a file of that name.
	 * The buffer is used for the copy.
	 */
	public static void copyFileToDirectory(File file, File directory, byte[] buffer) throws IOException
	{
		FileInputStream in = new FileInputStream(file);
		try
		{
			FileOutputStream out = new FileOutputStream(new File(directory, file.getName()));
			try
			{
				int count;
				while ((count = in.read(buffer)) > 0)
				{
					out.write(buffer, 0, count);
				}
			}
			finally
			{
				out.close();
			}
		}
		finally
		{
			in.close();
		}
	}
}
