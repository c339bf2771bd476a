/*
 * Packs the files accepted by a filter from one or more directories into a jar through SimpleJar,
 * creating the jar's parent directory first if it is missing. Each failure is reported through
 * ErrorHandler. If the jar step fails, the user is also asked to create the jar themselves, and
 * success then depends on whether the file exists once that prompt returns.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.util.ExtendedOptionPane;

import java.awt.Component;
import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;

public class JarCreator
{
	private Component component;
	private String jarFilename;
	private String[] directories;
	private FileFilter fileFilter;

	/**
	 * Wraps the single directory in a one-element array so both constructors share init.
	 */
	public JarCreator(Component component, String jarFilename, String directory, FileFilter fileFilter)
	{
		String[] directories = new String[1];
		directories[0] = directory;
		init(component, jarFilename, directories, fileFilter);
	}

	public JarCreator(Component component, String jarFilename, String[] directories, FileFilter fileFilter)
	{
		init(component, jarFilename, directories, fileFilter);
	}

	private void init(Component component, String jarFilename, String[] directories, FileFilter fileFilter)
	{
		this.component = component;
		this.jarFilename = jarFilename;
		this.directories = directories;
		this.fileFilter = fileFilter;
	}

	public boolean create()
	{
		boolean succeed = true;

		// A bare name such as "app.jar" has no parent, so no directory is created; for
		// "out/lib/app.jar" both out and lib are made if missing.
		File jarFileDirectory = (new File(jarFilename)).getParentFile();
		if (jarFileDirectory != null && !jarFileDirectory.exists())
		{
			succeed = jarFileDirectory.mkdirs();
			if (!succeed)
			{
				ArrayList args = new ArrayList(1);
				args.add(jarFileDirectory.getAbsolutePath());
				ErrorHandler.execute(component, getString("imtk.wizard.errorMessages.cannotCreateDirectory"), args);
			}
		}

		if (succeed)
		{
			// Skipped when the parent directory could not be created, so the directory error is
			// then the only message.
			SimpleJar simpleJar = new SimpleJar(jarFilename, directories, fileFilter);
			succeed = simpleJar.jar();

			if (!succeed)
			{
				ErrorHandler.execute(component, getString("imtk.wizard.errorMessages.cannotJarJavaClassFiles"));
				ArrayList args = new ArrayList(1);
				args.add(jarFilename);
				ExtendedOptionPane.showOKDialog(component, getString("imtk.wizard.info.pleaseCreateJarFile"), args);
				// Success now depends only on whether a file exists at the jar path after the
				// prompt, for example one the user built by hand.
				File file = new File(jarFilename);
				succeed = file.exists();
			}
		}

		return succeed;
	}

	private String getString(String keyInResourceFile)
	{
		return MappingResources.getString(keyInResourceFile);
	}
}
