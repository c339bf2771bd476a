/*
 * Compiles a list of Java source files into an output directory with SimpleCompiler, using the
 * running program's class path. compile first creates the output directory, then checks that the
 * compiler exists, then compiles while the compiler's error output is captured in memory. On a
 * compile failure the captured text is written line by line to the error log, and the user is
 * shown the log file's path. Each step runs only if the previous one succeeded, and each kind of
 * failure produces its own message.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.wizard.mapping.ErrorHandler;
import com.norberen.imtk.wizard.mapping.ErrorLogger;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.ArrayList;

public class JavaCompiler
{
	private Component component;
	private String sourceDirectory;
	private String[] javaFilenames;
	private String outputDirectory;
	/**
	 * Captured error output of the last failed compile; reset to null at the start of each compile
	 * call.
	 */
	private String compilerError;

	public JavaCompiler(Component component, String sourceDirectory, String[] javaFilenames, String outputDirectory)
	{
		this.component = component;
		this.sourceDirectory = sourceDirectory;
		this.javaFilenames = javaFilenames;
		this.outputDirectory = outputDirectory;
	}

	public boolean compile()
	{
		boolean succeed = true;

		File outputDirectoryFile = new File(outputDirectory);
		if (!outputDirectoryFile.exists())
		{
			succeed = outputDirectoryFile.mkdirs();
			if (!succeed)
			{
				ArrayList args = new ArrayList(1);
				args.add(outputDirectory);
				ErrorHandler.execute(component, MappingResources.getString("imtk.wizard.errorMessages.cannotCreateDirectory"), args);
			}
		}

		// Records whether the directory step succeeded, so a later false can be traced to a
		// missing compiler, and only that case shows the compiler message.
		boolean directoryReady = succeed;
		compilerError = null;
		if (succeed)
			succeed = compilerExits();
		if (succeed)
		{
			succeed = compileJavaSourceFiles();
			if (!succeed)
			{
				writeCompilerErrorToLog();

				// The log path is shown in canonical form, falling back to the absolute path if
				// resolving it throws IOException.
				File file = new File(ErrorLogger.getLogFilename());
				String fullFilename = null;
				try
				{
					fullFilename = file.getCanonicalPath();
				}
				catch(IOException exception)
				{
					fullFilename = file.getAbsolutePath();
				}

				ArrayList args = new ArrayList(1);
				args.add(fullFilename);
				ErrorHandler.execute(component, MappingResources.getString("imtk.wizard.errorMessages.cannotCompileJavaSourceFiles"), args);
			}
		}
		else if (directoryReady)
		{
			ErrorHandler.execute(component, MappingResources.getString("imtk.wizard.errorMessages.cannotCreateJavaCompiler"));
		}

		return succeed;
	}

	private boolean compilerExits()
	{
		return SimpleCompiler.exists();
	}

	private boolean compileJavaSourceFiles()
	{
		int fileCount = javaFilenames.length;

		String[] absFilenames = new String[fileCount];

		for (int i = 0; i < fileCount; i++)
		{
			// With a null source directory the names are used as given; otherwise, for example,
			// "gen" and "A.java" give "gen" + File.separator + "A.java".
			if (sourceDirectory == null)
				absFilenames[i] = javaFilenames[i];
			else
				absFilenames[i] = new StringBuffer().append(sourceDirectory).append(File.separator).append(javaFilenames[i]).toString();
		}

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream ps = new PrintStream(out);
		// System.err is replaced by a stream into the buffer during the compile and restored
		// afterwards, so compiler messages land in out instead of the console.
		PrintStream oldErr = System.err;

		/* save the compiler's error-out */

		System.setErr(ps);
		String classpath = System.getProperty("java.class.path");

		SimpleCompiler compiler = new SimpleCompiler(outputDirectory, classpath, absFilenames);
		boolean result = compiler.compile();

		// Flushing before restoring ensures everything printed is in the buffer when it is read
		// below.
		ps.flush();
		System.setErr(oldErr);
		if (!result)
		{
			// Kept only when compilation fails; writeCompilerErrorToLog does nothing while this is
			// null.
			compilerError = out.toString();
		}

		ps.close();

		return result;
	}

	private void writeCompilerErrorToLog()
	{
		if (compilerError != null)
		{
			ArrayList lines = new ArrayList();
			// Splits the captured text into lines so ErrorHandler receives one array entry per
			// line.
			LineNumberReader reader = new LineNumberReader(new StringReader(compilerError));
			String line = null;
			try
			{
				while ((line = reader.readLine()) != null)
				{
					lines.add(line);
				}

				int size = lines.size();
				String[] array = new String[size];
				for (int i = 0; i < size; i++)
					array[i] = (String)lines.get(i);

				ErrorHandler.execute(array);
			}
			catch(IOException exception)
			{
				ErrorHandler.execute(exception);
			}
		}
	}
}
