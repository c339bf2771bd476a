/*
 * Looks up OS command strings in a resource bundle supplied by a subclass, choosing the key
 * variant for the running platform and optionally substituting placeholders. Every public
 * getOsCommand overload appends .windows or .unix to the given key according to isWindowsPlatform.
 * It then goes through the private getString, which fetches the raw text and, when keys or values
 * are supplied, hands it to subsituteStrings. A missing bundle or key yields null instead of an
 * exception.
 */
package com.norberen.imtk.wizard.mapping;

import java.util.ArrayList;
import java.util.ResourceBundle;

/**
 * Fetches platform-specific OS commands from a resource bundle.
 */
public abstract class AbstractOsCommandLoader
{
  private static final String WIN_ID = "Windows";
  private static final String WINDOWS_KEY_EXTENSION = ".windows";
  private static final String UNIX_KEY_EXTENSION = ".unix";

  public static boolean isWindowsPlatform()
  {
    // Any os.name beginning with Windows counts as Windows; everything else, including an unset
    // property, takes the .unix keys.
    String os = System.getProperty("os.name");
    if (os != null && os.startsWith(WIN_ID))
    {
      return true;
    }
    return false;
  }

  public abstract ResourceBundle getResourceBundle();

  public String getOsCommand(String keyInResourceFile)
  {
    // The casts select the array overload, so the raw bundle text is returned with no
    // substitution.
    return getOsCommand(keyInResourceFile, (String[])null, (String[])null);
  }

  public String getOsCommand(String keyInResourceFile, String key, String value)
  {
    String result = null;
    String[] keys = null;
    String[] values = null;
    // A key without a value, or the reverse, builds lists of sizes 1 and 0, which makes
    // subsituteStrings throw IllegalArgumentException.
    if (key != null)
    {
      keys = new String[1];
      keys[0] = key;
    }
    if (value != null)
    {
      values = new String[1];
      values[0] = value;
    }

    if (isWindowsPlatform())
    {
      // For key copy.cmd this looks up copy.cmd.windows.
      result = getString(new StringBuffer().append(keyInResourceFile).
        append(WINDOWS_KEY_EXTENSION).toString(), keys, values);
    }
    else
    {
      result = getString(new StringBuffer().append(keyInResourceFile).
        append(UNIX_KEY_EXTENSION).toString(), keys, values);
    }
    return result;
  }

  public String getOsCommand(String keyInResourceFile, String[] keys, String[] values)
  {
    String result = null;
    if (isWindowsPlatform())
    {
      result = getString(new StringBuffer().append(keyInResourceFile).
        append(WINDOWS_KEY_EXTENSION).toString(), keys, values);
    }
    else
    {
      result = getString(new StringBuffer().append(keyInResourceFile).
        append(UNIX_KEY_EXTENSION).toString(), keys, values);
    }
    return result;
  }

  private String getString(String keyInResourceFile, String[] keys, String[] values)
  {
    String result = null;
    String message = getString(keyInResourceFile);
    if (message != null)
    {
      // With neither array given, the text is returned unchanged.
      if (keys == null && values == null)
      {
        result = message;
      }
      else
      {
        // Handle patterns in the strings being fetched.
        ArrayList keyList = new ArrayList(1);
        int keyCount = keys == null ? 0 : keys.length;
        for (int i = 0; i < keyCount; i++)
        {
          keyList.add(keys[i]);
        }
        ArrayList valueList = new ArrayList(1);
        int valueCount = values == null ? 0 : values.length;
        for (int i = 0; i < valueCount; i++)
        {
          valueList.add(values[i]);
        }
        result = subsituteStrings(message, keyList, valueList);
      }
    }
    return result;
  }

  private String getString(String keyInResourceFile)
  {
    String result = null;
    ResourceBundle resourceBundle = getResourceBundle();
    if (resourceBundle != null)
    {
      try
      {
        result = resourceBundle.getString(keyInResourceFile);
      } catch (Exception e)
      {
        // A missing key, or any other lookup failure, is reported as null rather than propagated.
        result = null;
      }
    }
    return result;
  }

  private String subsituteStrings(String message, ArrayList keys, ArrayList values)
  {
    // Keys and values pair up by position, so their counts must match.
    if (keys.size() != values.size())
    {
      throw new IllegalArgumentException("Internal Error: Different number of keys and values");
    }

    int count = keys.size();
    for (int i = 0; i < count; i++)
    {
      String key = (String)keys.get(i);
      String value = (String)values.get(i);

      int keyLength = key.length();
      int valueLength = value.length();

      int delimiterIndex = 0;
      while (true)
      {
        // Each pass replaces the next occurrence of key at or after delimiterIndex; message cp %f
        // %f.bak with key %f and value x becomes cp x %f.bak, then cp x x.bak.
        delimiterIndex = message.indexOf(key, delimiterIndex);
        if (delimiterIndex < 0)
        {
          break;
        }

        StringBuffer buffer = new StringBuffer();
        if (delimiterIndex > 0)
        {
          buffer.append(message.substring(0, delimiterIndex));
        }
        buffer.append(value);
        if (delimiterIndex + keyLength != message.length())
        {
          buffer.append(message.substring(delimiterIndex + keyLength));
        }
        message = buffer.toString();
        // Skipping past the inserted value keeps a value that contains the key from being replaced
        // again.
        delimiterIndex += valueLength;
      }
    }
    return message;
  }
}
