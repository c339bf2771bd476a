package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.AbstractOsCommandLoader;
import com.norberen.imtk.wizard.mapping.OsCommandLauncher;
import com.norberen.imtk.wizard.mapping.ProcessStreamReader;
import com.norberen.imtk.wizard.mapping.WizardOsCommandLoader;
import com.norberen.imtk.wizard.util.env.EnvReader;
import com.norberen.imtk.wizard.util.env.EnvStringParser;

import java.awt.Component;
import java.io.IOException;
import java.util.HashMap;

/**
 * Resolves environment variable names by running an OS command once and caching its name=value
 * output lines. Names it cannot resolve come back unchanged.
 */
public class DefaultEnvReader
	implements EnvReader
{
//****************************************************************************
// Private Constants
//****************************************************************************

	private static final String			KEY_IN_RESOURCE_FILE	=
		"imtk.ide.getEnvironmentVariables";

//****************************************************************************
// Private Static Data Members
//****************************************************************************

	private static DefaultEnvReader		staticInstance			= null;
	private static EnvStringParser		staticEnvStringParser	= null;
	
//****************************************************************************
// Public Static Methods
//****************************************************************************

	/**	Given a string value, returns the string with the values of any
	 *	environment variables it names substituted in.
	 *	<p>
	 *  Call this method in situations where you're not inside a wizard and 
	 *  hence do not have a proper instance of a DefaultEnvReader to pass to a 
	 *  StringParser constructor.
	 */
	public static String	parseString		(String					source)
	{
		// Created on first call and reused afterwards; this shared reader has no component.
		if (staticInstance == null)
		{
			staticInstance		= new DefaultEnvReader(null);
			staticEnvStringParser	= new EnvStringParser(staticInstance);
		}
		
		return staticEnvStringParser.parseString(source);
	}

//****************************************************************************
// Private Data Members
//****************************************************************************

	private Component	component;
	private HashMap		cachedEnvironmentVariables;
	/**
	 * Set by getProcess before any output is parsed, and stays true until then.
	 */
	private boolean		isEnvNameCaseSensitive			= true;

	/**
	 * Caches the WizardOsCommandLoader class so that classForName() is only
	 * called once.
	 */
	static Class wizardOsCommandLoaderClass;

//****************************************************************************
// Public Methods
//****************************************************************************

	/**	Constructor.
	 */
	public					DefaultEnvReader		(Component			component)
	{
		this.component		= component;
	}

	/**	Interface method for EnvReader.
	 */
	public String			getEnv					(String				envName)
	{
		// The command runs again on later calls only if no map was obtained. An empty map from a
		// failed or non-zero run is cached and not retried.
		if (cachedEnvironmentVariables == null)
		{
			try
			{
				// Issue the env command.
				Process						process			= getProcess();							// $JL-EXC$

				// Read the output and contruct a map from it.
				EnvReaderProcessStreamReader	reader
					= new EnvReaderProcessStreamReader(
											process);

				cachedEnvironmentVariables = reader.getEnvironmentVariables();
			}
			catch (Exception e)
			{
				e.printStackTrace();
				cachedEnvironmentVariables = null;
			}
		}

		String					envValue			= null;
		if (cachedEnvironmentVariables != null)
		{
			String				keyToFind	= envName;
			if (!isEnvNameCaseSensitive)
			{
				// On Windows names are stored upper-cased, so lookups are upper-cased too: "Path"
				// finds "PATH".
				keyToFind = envName.toUpperCase();
			}

			envValue = (String)cachedEnvironmentVariables.get(keyToFind);
		}
		
		// Fall back to the name itself if no value was found.
		if (envValue == null)
		{
			// An unknown name yields the name itself, never null: getEnv("FOO") returns "FOO" when
			// FOO is unset.
			envValue = envName;
		}

		return envValue;
	}

	/**	Returns an OsCommandLauncher.
	 */
	private OsCommandLauncher	getOsCommandLauncher()
	{
		OsCommandLauncher		osCommandLauncher	= OsCommandLauncher.getInstance();
		// The Class is looked up once and kept in a static field. The wizard loader is appended to
		// the shared launcher only if it is not already there.
		if (!osCommandLauncher.isLoaderAdded(
											wizardOsCommandLoaderClass == null ?
													(wizardOsCommandLoaderClass =
														classForName("com.norberen.imtk"			// $JL-CAST_AS_FOR_JET$
	 															 + ".wizard.mapping.WizardOsCommandLoader"))
													: wizardOsCommandLoaderClass))
		{
			osCommandLauncher.appendOsCommandLoader(
									new WizardOsCommandLoader());
		}

		return osCommandLauncher;
	}

	/**	Returns a process to get the environment variables.
	 */
	private Process				getProcess				()
		throws IOException
	{
		// Issue the env command.
		OsCommandLauncher		osCommandLauncher
			= getOsCommandLauncher();
		String					envCommand				=
			osCommandLauncher.loadCommand(KEY_IN_RESOURCE_FILE, null, null);
		Process					process					= null;
		
		if (AbstractOsCommandLoader.isWindowsPlatform())
		{
			// Must be set before the output is read, because lineRead checks it to decide whether
			// to upper-case names.
			isEnvNameCaseSensitive = false;
			// The string form of exec splits the command on whitespace. Elsewhere "sh -c" hands
			// the whole command to the shell.
			process			= Runtime.getRuntime().exec(envCommand);			// $JL-EXEC$
		}
		else
		{
			isEnvNameCaseSensitive = true;
			process			= Runtime.getRuntime().exec(
								new String[]
								{
									"sh", "-c", envCommand					// $JL-R_RESOURCE$
								});
		}
						
		return process;
	}

//****************************************************************************
// Static Methods
//****************************************************************************

	/**	Performs the forName call and returns the result as a Class.
	 */
	static Class			classForName			(String		name)
	{
		try
		{
			return Class.forName(name);											// $JL-CAST_AS_FOR_JET$
		}
		catch (ClassNotFoundException e)
		{
			// A missing class is turned into an Error, so callers get no checked exception.
			throw new NoClassDefFoundError(e.getMessage());						// $JL-NO_STACKTRACE$
		}
	}

//****************************************************************************
// Private Nested Classes
//****************************************************************************

private class EnvReaderProcessStreamReader		extends		ProcessStreamReader
{
//****************************************************************************
// Private Data Members
//****************************************************************************

	private Process					process;
	private HashMap					envVarMap;

//****************************************************************************
// Public Methods
//****************************************************************************

	/**	Constructor.
	 */
	private				EnvReaderProcessStreamReader	(Process				process)
	{
		super(DefaultEnvReader.this.component, process, true);

		this.process		= process;
		this.envVarMap		= new HashMap();
	}

	/**	Processes a single line of output.
	 */
	public void			lineRead					(String					line)
	{
		// Sift out the environment name/value pairs.
		int					equalIndex	= line.indexOf("=");
		// Only lines with a non-empty name before the first "=" are kept. "A=b=c" gives name "A"
		// and value "b=c", and a repeated name overwrites the earlier value.
		if (equalIndex > 0)
		{
			String			envName		= line.substring(0, equalIndex);
			String			envValue	= null;

			// "A=" maps A to an empty string.
			if (equalIndex == line.length()-1)
			{
				envValue = "";
			}
			else
			{
				envValue = line.substring(equalIndex + 1, line.length());
			}
			
		    if (!DefaultEnvReader.this.isEnvNameCaseSensitive)
		    {
			    envName = envName.toUpperCase();
		    }

			envVarMap.put(envName,
						  envValue);
		}
	}

	/**	Returns the set of new variables read.
	 */
	private HashMap		getEnvironmentVariables		()
	{
		try
		{
			// Read the output from the process.
			super.readStreams();

			// Be sure that the process is complete.
			int					result		= process.waitFor();					// $JL-EXC$
			// A non-zero exit code discards everything read and returns an empty map.
			if (result != 0)
			{
				envVarMap			= new HashMap();
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Returns an empty map rather than null on failure, so getEnv caches it.
			envVarMap			= new HashMap();					// $JL-EXC$
		}

		return envVarMap;
	}
}
}
