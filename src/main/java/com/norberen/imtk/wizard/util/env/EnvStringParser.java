package com.norberen.imtk.wizard.util.env;

import java.util.ArrayList;

/**
 * This class contains utilities for performing environment variable
 * substitution.
 */
public class EnvStringParser 
{
  private EnvReader envReader;

  /**
   * Constructor.
   * 
   * @param envReader
   */
  public EnvStringParser(EnvReader envReader)
  {
    this.envReader = envReader;
  }
  /**
   * This method parses the string specified for environment variables of the
   * form %envvar% and $envvar, where envvar is a environment variable. An
   * environment variable must only contain letters, numbers, and the "_"
   * character. (Windows's legacy %envvar% format applies to Linux too).
   * If an environment variable is detected,
   * the value of the environment variable will be inserted in the returned
   * string. The string specified to this method is not altered by this
   * method. If no environment variable can be detected in the string, this
   * method returns the specified string as is.
   */
  public String parseString(String source)
  {
    int sourceLength = source.length();
    if(sourceLength == 0)
    {
      return(source);
    }

    // Record the start and end index of each are where an environment
    // variable is used. Save the name of the environment variable in the
    // same object.
    ArrayList ranges = null;
    char[] chars = source.toCharArray();
    int i;


    // Handle %Env-variable% format used in mainly DOS and Windows environments.

    // Initialize the index of the start of an environment variable indicator.
    // If the index is -1, an environment variable start has not been
    // detected. If the index has a positive integer, then an environment
    // variable start has been detected.
    int indexStart = -1;

    for(i = 0; i < sourceLength; i++)
    {
      // Percent signs pair up from left to right, so "%A%%B%" gives ranges (A, 0, 3) and (B, 3,
      // 3). An unpaired last % stays literal. Names here are not checked for valid characters, so
      // "%a b%" looks up "a b".
      if(chars[i] == '%')
      {
        if(indexStart == -1)
        {
          indexStart = i;
        }
        else
        {
          String environmentVariableName = source.substring(indexStart + 1, i);
          int length = i - indexStart + 1;
          if(ranges == null)
          {
            ranges = new ArrayList();
          }
          ranges.add(new Range(environmentVariableName, indexStart, length));
          indexStart = -1;
        }
      }
    }


    // Handle the $BROKER format used in UNIX. No need to handle ${FILTER}
    // format.
    indexStart = -1;
    for(i = 0; i < sourceLength; i++)
    {
      char currentChar = chars[i];
      if(currentChar == '$')
      {
        // A new '$' restarts the name, so in "$$X" only "$X" is replaced.
        indexStart = i;
      }
      else if(indexStart >= 0)
      {
        // Check if the environment variable name ends here.
        if(isValidEnvironmentVariableNameCharacter(currentChar) == false)
        {
          String environmentVariableName = source.substring(indexStart + 1, i);
          int length = i - indexStart;
          if(ranges == null)
          {
            ranges = new ArrayList();
          }
          if(length > 1)
          {
            ranges.add(new Range(environmentVariableName, indexStart, length));
          }
          indexStart = -1;
        }
      }
    }

    // Environment variable name is until the end of the string.
    if(indexStart != -1)
    {
      String environmentVariableName = source.substring(indexStart + 1,
          sourceLength);
      int length = sourceLength - indexStart;
      if(ranges == null)
      {
        ranges = new ArrayList();
      }
      if(length > 1)
      {
        ranges.add(new Range(environmentVariableName, indexStart, length));
      }
    }

    if((ranges == null) || (ranges.size() == 0))
    {
      return(source);
    }
    else
    {
      return(replaceRanges(chars, ranges));
    }
  }



  private boolean isValidEnvironmentVariableNameCharacter(char c)
  {
    if(c == '_' || Character.isLetterOrDigit(c))
    {
      return(true);
    }
    return(false);
  }



  private String replaceRanges(char[] chars, ArrayList ranges)
  {
    StringBuffer buffer = new StringBuffer();
    int charCount = chars.length;
    for(int i = 0; i < charCount; i++)
    {
      // The percent ranges were added first, so they win where a '$' range overlaps them.
      Range rangeFound = FindRange(ranges, i);
      if(rangeFound == null)
      {
        buffer.append(chars[i]);
      }
      else
      {
        String envName = rangeFound.getEnvironmentVariableName();
        String envValue = envReader.getEnv(envName);
        // StringBuffer appends "null" if the reader returns null.
        buffer.append(envValue);
        // One less than the length because the loop increments i. For a range at 0 with length 5,
        // i becomes 4 and the next character read is at 5.
        i = i + rangeFound.length - 1;
      }
    }
    return(buffer.toString());
  }



  /**
   * This is a linear scan for every character, and the first matching range is returned.
   */
  private Range FindRange(ArrayList ranges, int charIndex)
  {
    int rangeCount = ranges.size();
    for(int i = 0; i < rangeCount; i++)
    {
      Range current = (Range)ranges.get(i);
      int index = current.getIndex();
      int length = current.getLength();
      if(index <= charIndex && charIndex < (index + length))
      {
        return(current);
      }
    }
    return(null);
  }



  private class Range
  {
    private String environmentVariableName;
    private int index, length;

    private Range(String environmentVariableName, int index, int length)
    {
      this.environmentVariableName = environmentVariableName;
      this.index = index;
      this.length = length;
    }



    private String getEnvironmentVariableName()
    {
      return(environmentVariableName);
    }



    private int getIndex()
    {
      return(index);
    }



    private int getLength()
    {
      return(length);
    }
  }
}
