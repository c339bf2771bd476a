package com.norberen.imtk.wizard.mapping;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * This class is front-end to the Java Runtime OS-command-issuing API.  It
 * adds logic for loading an operating system command through loaders, substituting
 * values for the keys in the loaded command string and displaying this command
 * to a console.
 */
public class OsCommandLauncher
{
  /**
   * One shared instance holds the loader list, the last command and the show flag for every
   * caller.
   */
  private static OsCommandLauncher instance;
  /**
   * Loaders are tried in list order and the first non-null command wins. insertOsCommandLoader
   * therefore gives a loader priority over those already added.
   */
  private ArrayList loaders = new ArrayList();
  /**
   * Last command array loaded or executed; getCommand formats it.
   */
  private String[] commandArray;
  private boolean showCommands;

  /**
   * Returns the singleton of this class.  Note that this method is not synchronized.
   *
   * @return an OsCommandLauncher singleton.
   */
  public static OsCommandLauncher getInstance()
  {
    if (instance == null)
      instance = new OsCommandLauncher();

    return instance;
  } // End of public static OsCommandLauncher getInstance()

  private OsCommandLauncher()
  {
  } // End of private OsCommandLauncher()

  /**
   * Return the last command executed as a <code>String</code>. Each <code>String</code>
   * array element separated by a <code>space</code> character. 
   *
   * @return a <code>String</code> representation of the command
   */
  public String getCommand()
  {
    // Returns an empty string when no command has been loaded yet.
    int commandArraySize = commandArray == null ? 0 : commandArray.length;

    if (commandArraySize == 0)
      return "";

    boolean containsWhiteSpaces;
    StringBuffer sb = new StringBuffer();
    // A token whose first space is past index 0 is wrapped in double quotes. For example, {"my
    // tool", "-v"} prints as "my tool" -v. The result is for display only; exec receives the array
    // itself.
    containsWhiteSpaces = commandArray[0].indexOf(" ") > 0;

    if (containsWhiteSpaces)
      sb.append("\"");

    sb.append(commandArray[0]);

    if (containsWhiteSpaces)
      sb.append("\"");

    // Tokens after the first are joined with single spaces.
    for (int i = 1; i < commandArraySize; i++)
    {
      containsWhiteSpaces = commandArray[i].indexOf(" ") > 0;
      sb.append(" ");

      if (containsWhiteSpaces)
        sb.append("\"");

      sb.append(commandArray[i]);

      if (containsWhiteSpaces)
        sb.append("\"");
    } // End of for (int i = 1; i < commandArraySize; i++)

    return sb.toString();
  } // End of public String getCommand()
  
  /**
   * Indicates whether or not the command executed is being shown. The default value
   * for this property is <code>false</code>.
   *
   * @return whether or not the ommand executed is being shown
   * @see setShowCommands
   */
  public boolean getShowCommands()
  {
    return showCommands;
  } // End of public boolean getShowCommands()
  
  /**
   * Sets whether or not the command executed is being shown in a console session.
   * 
   * @param state a <code>boolean</code> value.
   * @see getShowCommands.
   */
  public void setShowCommands(boolean state)
  {
    showCommands = state;
  } // End of public void setShowCommands(boolean state)

  /**
   * Insert an Abstract Os Command Loader at the head of the loader 
   * collection. 
   * 
   * @param loader an AbstractOsCommandLoader object
   * @see appendOsCommandLoader
   * @see isLoaderAdded
   */
  public void insertOsCommandLoader(AbstractOsCommandLoader loader)
  {
    loaders.add(0, loader);
  } // End of public void insertOsCommandLoader(...
  
  /**
   * Append an Abstract Os Command Loader to the end of the loader collection. 
   * 
   * @param loader an AbstractOsCommandLoader object
   * @see insertOsCommandLoader
   * @see isLoaderAdded
   */
  public void appendOsCommandLoader(AbstractOsCommandLoader loader)
  {
    loaders.add(loader);
  } // End of public void appendOsCommandLoader(...
  
  /**
   * Searches for a loader of the specified class nd returns true if 
   * one is found.
   *  
   * @param abstractOsCommandLoaderClass a loader's class
   * @see insertOsCommandLoader
   * @see appendOsCommandLoader
   */
  public boolean isLoaderAdded(Class abstractOsCommandLoaderClass)
  {
     boolean found = false;
     int count = loaders.size();
  
     for (int i = 0; i < count; i++)
        if (loaders.get(i).getClass().equals(abstractOsCommandLoaderClass))
        {
           found = true;
           break;
        } // End of if (loaders.get(i).getClass().equals(...

     return found;
  } // End of public boolean isLoaderAdded(...

   /**
    * Execute an OS-command with no substitutions. The command string is loaded from the
    * command repository.
    * The <code>keyInResourceFile</code> parameter is the
    * key.
    * This method is a convenience method for
    *
    * <code>execute(keyInResourceFile, null, null, null, null)</code>.
    *
    * @param keyInResourceFile String value of the key in the resource file
    * @return a <code>Process</code> object which is the process handle of
    * the command.
    * @exception java.io.IOException
    * @see #execute(String, String, String)
    * @see #execute(String, String[], String[])
    */
   public Process execute(String keyInResourceFile) throws IOException
   {
     // Delegates with null environment and directory, so per Runtime.exec the child inherits this
     // process's environment and working directory.
     return execute(keyInResourceFile, (String[]) null, (String[]) null, null);
   } // End of public Process execute(String keyInResourceFile) throws IOException

  /**
   * Execute an OS-command with a single substitution. Every occurrence of
   * <code>key</code> in the OS command loaded for the given key of the
   * resource file is replaced by the substitution <code>value</code>.
   *
   * @param keyInResourceFile String value of the key in resource file
   * @param key String value of the token to replace inside the resource file
   * @param value String value to be substituted inside the resource file
   * @return a <code>Process</code> object which is the process handle of
   * the command.
   * @exception java.io.IOException
   * @see #getCommand
   */
  public Process execute(String keyInResourceFile, String key, String value)
    throws IOException
  {
    Process result = null;

    String[] keys = null;
    String[] values = null;

    // Each single argument becomes a one-element array only when it is non-null.
    if (key != null)
    {
      keys = new String[1];
      keys[0] = key;
    } // End of if (key != null)

    if (value != null)
    {
      values = new String[1];
      values[0] = value;
    } // End of if (value != null)

    // This overload calls Runtime.exec itself rather than the array form of execute, so
    // showCommands prints nothing for it.
    commandArray = loadCommandArray(keyInResourceFile, keys, values);
    result = Runtime.getRuntime().exec(commandArray);
    return result;
  } // End of public Process execute(String keyInResourceFile, String key, String value) throws IOException

  /**
   * Execute an OS-command with substitutions.
   * This method is a convenience method for
   *
   * <code>execute(keyInResourceFile, keys, values, null, (File) null)</code>.
   *
   * @param keyInResourceFile String value of the key in the resource file
   * @param keys String array of keys to be substituted in command
   * @param values String array of values to be substituted for the keys in command
   * @return a <code>Process</code> object which is the process handle of
   * the command.
   * @exception java.io.IOException
   * @see #getCommand
   * @see #setShowCommands
   */
  public Process execute(String keyInResourceFile, String[] keys, String[] values)
    throws IOException
  {
    return execute(keyInResourceFile, keys, values, null, null);
  } // End of public Process execute(String keyInResourceFile, String[] keys, String[] values) throws IOException

  /**
   * Execute an OS-command with substitutions.
   * This method is a convenience method for
   *
   * <code>execute(keyInResourceFile, keys, values, environmentVariables, null)</code>.
   *
   * @param keyInResourceFile String value of the key in the resource file
   * @param keys String array of keys to be substituted in command
   * @param values String array of values to be substituted for the keys in command
   * @return a <code>Process</code> object which is the process handle of
   * the command.
   * @exception java.io.IOException
   * @see #getCommand
   * @see #setShowCommands
   */
  public Process execute(String keyInResourceFile, String[] keys, String[] values,
    String[] environmentVariables) throws IOException
  {
    return execute(keyInResourceFile, keys, values, environmentVariables, null);
  } // End of public Process execute(String keyInResourceFile, String[] keys, String[] values)

  /**
   * Execute an OS-command with substitutions in a current
   * <code>directory</code>.
   *
   * @param keyInResourceFile String value of the key in the resource file
   * @param keys String array of keys to be substituted in command
   * @param values String array of values to be substituted for the keys in command
   * @return a <code>Process</code> object which is the process handle of
   * the command.
   * @exception java.io.IOException
   * @see #getCommand
   * @see #setShowCommands
   */
  public Process execute(String keyInResourceFile, String[] keys, String[] values,
    String[] environmentVariables, File currentDirectory) throws IOException
  {
    return execute(loadCommandArray(keyInResourceFile, keys, values),
       environmentVariables, currentDirectory);
  } // End of public Process execute(String keyInResourceFile, String[] keys, String[] values)

  /**
   * Execute an OS-command and populate the <code>Process</code> object returned.
   *
   * @param commandArray String array where each element is a single command
   * @param environmentVariables String array of environment variables to be evaluated
   * @param currentDirectory a File object representing the current directory
   * @return a <code>Process</code> object which is the process handle of
   * the command
   * @exception java.io.IOException
   * @see #getCommand
   * @see #setShowCommands
   * @see java.lang.Runtime#exec
   */
  public Process execute(String[] commandArray, String[] environmentVariables,
    File currentDirectory) throws IOException
  {
    Process result = null;
    // The array is recorded before exec, so getCommand reports it even if exec throws.
    this.commandArray = commandArray;

    if (showCommands)
    {
      // With a null directory the child runs in the current working directory, reported here from
      // user.dir.
      String currentDirectoryPath = currentDirectory == null ?
        System.getProperty("user.dir") : currentDirectory.getAbsolutePath();
      System.out.println("Current directory = " + currentDirectoryPath);
      System.out.println("Command = " + getCommand());
    } // End of if (showCommands)

    result = Runtime.getRuntime().exec(commandArray, environmentVariables, currentDirectory);
    return result;
  } // End of public Process execute(String[] commandArray, ...

  /**
   * Load OS-command calls the OsCommand loader and returns the value without mutation.
   *
   * @param keyInResourceFile String value of the key in the resource file
   * @param keys String array of keys to be substituted in command
   * @param values String array of values to be substituted for the keys in command
   * @return a <code>String</code> containing the command returned by the
   * first loader that knows the <code>keyInResourceFile</code> parameter, null if
   * no loader does.
   * @see com.norberen.imtk.wizard.mapping.AbstractOsCommandLoader
   */
  public String loadCommand(String keyInResourceFile, String[] keys, String[] values)
  {
    // Unlike loadCommandArray, this passes keys and values to the loader and returns its string
    // untouched. It returns null when no loader knows the key.
    String result = null;
    AbstractOsCommandLoader loader;
    int loaderCount = loaders.size();

    for (int i = 0; i < loaderCount; i++)
    {
      loader = (AbstractOsCommandLoader) loaders.get(i);
      result = loader.getOsCommand(keyInResourceFile, keys, values);

      if (result != null)
        break;
    } // End of for (int i = 0; i < loaderCount; i++)

    return result;
  } // End of public String loadCommand(String keyInResourceFile, String[] keys, String[] values)

  /**
   * Load OS-command calls the OsCommand loader, substitutes the values
   * in the command, and returns the command split into its tokens.
   *
   * @param keyInResourceFile String value of the key in the resource file
   * @param keys String array of keys to be substituted in command
   * @param values String array of values to be substituted for the keys in command
   * @return a <code>String</code> array containing the tokens of the command
   * identified by the <code>keyInResourceFile</code> parameter.
   * @see com.norberen.imtk.wizard.mapping.AbstractOsCommandLoader
   */
  public String[] loadCommandArray(String keyInResourceFile, String[] keys, String[] values)
  {
    String command = null;

    AbstractOsCommandLoader loader;
    int loaderCount = loaders.size();

    for (int i = 0; i < loaderCount; i++)
    {
      loader = (AbstractOsCommandLoader) loaders.get(i);
      // Uses the one-argument loader call; substitution happens afterwards in getCommandArray.
      command = loader.getOsCommand(keyInResourceFile);

      if (command != null)
        break;
    } // End of for (int i = 0; i < loaderCount; i++)

    // The result is also stored as the last command for getCommand.
    commandArray = getCommandArray(command, keys, values);
    return commandArray;
  } // End of public String[] loadCommandArray(String keyInResourceFile, String[] keys, String[] values)

    /**
     * Return a <code>String</code> array where each element is a
     * single <code>String</code> based on the command passed to
     * this method.
     * Substitutes values for the keys in each token of the command.
     *
     * @param command the command to be tokenized
     * @param keys String array of keys to be substituted in command
     * @param values String array of values to be substituted for the keys in command
     * @return a <code>String</code> array where each element is a
     * single <code>String</code>
     * @see java.util.StringTokenizer#nextToken
     */
    public static String[] getCommandArray(String command, String[] keys, String[] values)
    {
      // Splits on spaces only and ignores quotes, so runs of spaces give no empty tokens. For
      // example, "cc  -o KEY" gives {"cc", "-o", "KEY"}. Substitution runs after splitting, so a
      // value containing spaces stays one argument.
      StringTokenizer st = new StringTokenizer(command, " ");
      int tokenCount = st.countTokens();
      String[] commandArray = new String[tokenCount];

      String token;
      int index = 0;

      // First, form the commandArray.
      while (st.hasMoreTokens())
      {
        token = st.nextToken();
        commandArray[index++] = token;
      } // End of while (st.hasMoreTokens())

      // Keys and values pair by index, so values must hold at least as many entries as keys.
      int keyCount = keys == null ? 0 : keys.length;

      if (keyCount > 0)
      {
        ArrayList keyArray = new ArrayList();
        ArrayList valueArray = new ArrayList();

        // Now load up the dictionaries.
        for (int i = 0; i < keyCount; i++)
        {
          keyArray.add(keys[i]);
          valueArray.add(values[i]);
        } // End of for (int i = 0; i < keyCount; i++)

        // Finally, substitute the values in command token.
        for (int i = 0; i < tokenCount; i++)
          commandArray[i] = subsituteStrings(commandArray[i], keyArray, valueArray);
      } // End of if (keyCount > 0)

      return commandArray;
    } // End of public static String[] getCommandArray(String command, String[] keys, String[] values)

  /**
   * Returns a <code>String</code> message with every key replaced by its value.
   *
   * @param message the message to be modified
   * @param keys the keys to be replaced
   * @param values the values to be substituted for the keys
   * @return the <code>message</code> with the values substituted for the keys
   */
  private static String subsituteStrings(String message, ArrayList keys, ArrayList values)
  {
    // The only caller builds both lists to the same length.
    if (keys.size() != values.size())
      throw new IllegalArgumentException("Internal Error: Different number of keys and values");

    int count = keys.size();

    // Keys are applied in order, so a later key also matches text inserted by an earlier value.
    for (int i = 0; i < count; i++)
    {
      int delimiterIndex = 0;
      int fromIndex = 0;

      // Check for a message mutation.
      String key = (String) keys.get(i);
      String value = (String) values.get(i);
      int keyLength = key.length();
      int replacementLength = value.length();
      StringBuffer buffer;

      // In case there is another key in the buffer,
      // keep looping until none is left.
      while ((delimiterIndex = message.indexOf(key, fromIndex)) >= 0)
      {
        buffer = new StringBuffer();

        // A match at index 0 has no prefix to copy.
        if (delimiterIndex > 0)
          buffer.append(message.substring(0, delimiterIndex)); // Prefix

        // Substitute the value in the buffer.
        buffer.append(value);

        // Get the trailer, only if needed.
        if (delimiterIndex + keyLength != message.length())
          buffer.append(message.substring(delimiterIndex + keyLength));

        message = buffer.toString();
        fromIndex = delimiterIndex + replacementLength;
      } // End of while ((delimiterIndex = message.indexOf(key, fromIndex)) >= 0)
    } // End of for (int i = 0; i < count; i++)

    return message;
  } // End of private static String subsituteStrings(String message, ...)
} // End of public class OsCommandLauncher
