/*
 * Runs an external xmlgen command on a COBOL source file, then loads the XML files it writes into
 * Program objects with Castor and turns each into a CobolProgram. getPrograms drives the sequence:
 * it deletes an old .xll list file, launches the command through the shared OsCommandLauncher, and
 * takes the XML filenames from the new .xll file if one exists, or else assumes one .xml file
 * named after the source. It then unmarshals each of those files. A ProcessStreamReader gathers
 * the command's output lines into the log field, so a nonzero exit code can be reported together
 * with them. Errors are shown as dialogs on the given component, and any step that sets succeed to
 * false makes the result null.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.xml.mfcobol.Program;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfcobol.CobolProgramBuilder;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

public class CobolFileReader
{
   
   /**
    * Shared zero-length array assigned to xmlFilenames on every getPrograms call, so a run that
    * fails early leaves an empty list rather than the names from an earlier run.
    */
   private static final String[] EMPTY_XML_FILENAME_SET = new String[]{};
   
   private Component component;
   private File cobolFile;
   /**
    * Folder where xmlgen writes its output; the full constructor falls back to the COBOL file's
    * parent folder when it is given null.
    */
   private File outputDirectory;
   /**
    * Copybook search value handed to the command as COBCPY; when it is null, this class does not
    * set the variable.
    */
   private String cobcpy;
   /**
    * Directive text; when it is null, getProcess loads a default from the command resources and
    * stores it here for later runs.
    */
   private String directives;
   
   
   /**
    * Reset on every getPrograms call: empty when an earlier step failed, otherwise the lines of
    * the .xll file or the single derived .xml name.
    */
   private String[] xmlFilenames;
   /**
    * Command text of the last launch, kept for error messages; on Windows it is read back from the
    * launcher even when execute throws.
    */
   private String xmlgenCommand;
   
   /**
    * Output lines from the command, created lazily by addToLog; nothing in this class clears the
    * list, so repeated runs on one reader add to the same list.
    */
   private ArrayList log;
   
   public CobolFileReader(Component component, String cobolFilename)
   {
      // Output directory falls back to the file's folder, and cobcpy and directives stay null.
      this(component, new File(cobolFilename), null, null, null);
   }

   public CobolFileReader(Component component, File cobolFile, File outputDirectory, String cobcpy, String directives)
   {
      this.component = component;
      this.cobolFile = cobolFile;
      this.cobcpy = cobcpy;
      this.directives = directives;
      if (outputDirectory == null)
      {
         this.outputDirectory = cobolFile.getParentFile();
      }
      else
      {
         this.outputDirectory = outputDirectory;
      }
   }
   
   private String getString(String keyInResourceFile)
   {
      return MappingResources.getString(keyInResourceFile);
   }

   /**
    * Returns one Program per XML file, or null when a step failed and showed a dialog. When
    * showParsingError is false, a command or parse error is not shown and does not make the result
    * null, so the array entry for a file that could not be read stays null.
    */
   private Program[] getPrograms(boolean showParsingError)
   {
      Program[] programs = null;
      boolean succeed = true;

      //First Delete the xll file that may already exist.
      String xllFilename = new StringBuffer().append(outputDirectory.getAbsolutePath()).append(File.separator).append(cobolFile.getName().substring(0, cobolFile.getName().length() - 4)).append(".xll").toString();
      // The base name drops the last four characters, which assumes a dot and a three-letter
      // extension: /src/PROG.cbl with output folder /out gives /out/PROG.xll. A name shorter than
      // four characters makes substring throw.
      File xllFile = new File(xllFilename);
      if (xllFile.exists())
      {
         // Deleting first means that any .xll file found after the run was written by this run.
         boolean deleted = xllFile.delete();
         if (!deleted)
         {
            ArrayList args = new ArrayList(1);
            args.add(xllFilename);
            ErrorHandler.execute(component, getString("imtk.wizard.errorMessages.cannotDeleteFile"), args);
            succeed = false;
         }
      }
      
      if (succeed)
      {
         //Call xmlgen to generate XML.
         if (this.cobolFile.exists())
         {
            try
            {
               generateXML();
            }
            catch (OsCommandException e)
            {
               // With showParsingError false, the failure is ignored and the code goes on to read
               // whatever output files exist.
               if (showParsingError)
               {
                  showOsCommandExceptionDialog(e);
                  succeed = false;
               }
            }
         }
         else
         {
            showFileNotFoundDialog(this.component, this.cobolFile.getAbsolutePath());
            succeed = false;
         }
      }
      
      //Get the xml filename.
      xmlFilenames = EMPTY_XML_FILENAME_SET;
      if (succeed)
      {
         // The .xll file lists one XML path per line, and each line is used as written.
         if (xllFile.exists())
         {
            LineNumberReader reader = null;
            try
            {
               reader = new LineNumberReader(new FileReader(xllFile));
               ArrayList buffer = new ArrayList();
               String line = null;
               while ((line = reader.readLine()) != null)
               {
                  buffer.add(line);
               }
               int size = buffer.size();
               xmlFilenames = new String[size];
               for (int i = 0; i < size; i++)
               {
                  xmlFilenames[i] = (String)buffer.get(i);
               }
            }
            catch (IOException e)
            {
               // A read error shows a dialog but leaves succeed true; xmlFilenames stays empty, so
               // getPrograms returns a zero-length array.
               showUnexpectedErrorDialog(this.component, e);
            }
            finally
            {   
               if (reader != null)
               {
                  try
                  {
                     reader.close();
                  }
                  catch (Exception e)
                  {
                     showUnexpectedErrorDialog(this.component, e);
                  }
               }
            }
         }
         else
         {
            // Without an .xll file, a single XML file named after the source is assumed, for
            // example /out/PROG.xml.
            String xmlFilename = new StringBuffer().append(this.outputDirectory.getAbsolutePath()).append(File.separator).append(this.cobolFile.getName().substring(0, this.cobolFile.getName().length() - 4)).append(".xml").toString();
            xmlFilenames = new String[1];
            xmlFilenames[0] = xmlFilename;
         }
      }

      if (succeed)
      {
         //Get the XML.
         int xmlCount = xmlFilenames.length;
         programs = new Program[xmlCount];
         for (int i = 0; i < xmlCount; i++)
         {
            FileInputStream fis = null;            
            String xmlFilename = xmlFilenames[i];
            try
            {
               fis = new FileInputStream(xmlFilename);
               InputSource is = new InputSource(fis);
               is.setEncoding("UTF-8");
               // The Program class is looked up once through loadClass and cached in the static
               // programClass field.
               Program program = (Program)Unmarshaller.unmarshal(programClass==null?programClass=loadClass("com.norberen.imtk.xml.mfcobol.Program"):programClass, is);
               programs[i] = program;
            }
            catch (Exception e)
            {
               if (showParsingError)
               {
                  showInvalidCobolXMLDialog(this.component, xmlFilename, e);
                  succeed = false;
               }
            }
            finally
            {
               if (fis != null)
               {
                  try
                  {
                     fis.close();
                  }
                  catch (IOException e)
                  {
                     // A failure to close is reported but does not change succeed.
                     ErrorHandler.execute(e);
                  }
               }
            }
         }
      }
      
      if (succeed)
      {
         return programs;
      }
      else
      {
         return null;
      }
   }
   
   public CobolProgram[] getCobolPrograms()
   {
      return getCobolPrograms(true);
   }
   /**
    * Converts each Program with a new CobolProgramBuilder, and returns null exactly when
    * getPrograms does.
    */
   public CobolProgram[] getCobolPrograms(boolean showParsingError)
   {
      CobolProgram[] cobolPrograms = null;
      Program[] programs = getPrograms(showParsingError);
      if (programs != null)
      {
         int count = programs.length;
         cobolPrograms = new CobolProgram[count];
         for (int i = 0; i < count; i++)
         {
            CobolProgramBuilder builder = new CobolProgramBuilder();
            cobolPrograms[i] = builder.buildProgram(programs[i]);
         }
      }
      return cobolPrograms;
   }
   
   /**
    * Uses the shared launcher instance and appends a WizardOsCommandLoader only when none is
    * registered, so repeated calls add no duplicates.
    */
   private OsCommandLauncher getOsCommandLauncher()
   {
      OsCommandLauncher osCommandLauncher = OsCommandLauncher.getInstance();
      if (!osCommandLauncher.isLoaderAdded(wizardOsCommandLoaderClass==null?wizardOsCommandLoaderClass=loadClass("com.norberen.imtk.wizard.mapping.WizardOsCommandLoader"):wizardOsCommandLoaderClass))
      {
         osCommandLauncher.appendOsCommandLoader(new WizardOsCommandLoader());
      }
      
      return osCommandLauncher;
   }

   /**
    * Starts the command, drains its output into the log, then waits for the process to exit; a
    * nonzero exit code becomes an OsCommandException that carries the command, the logged lines
    * and the code.
    */
   private void generateXML() throws OsCommandException
   {
      OsCommandLauncher osCommandLauncher = getOsCommandLauncher();
      try
      {
         Process process = getProcess(osCommandLauncher, this.cobcpy);
         ProcessStreamReader reader = new ProcessStreamReader(this.component, process, true)
            {
               public void lineRead(String line)
               {
                  CobolFileReader.this.addToLog(line);
               }
            };
         // The streams are read before waitFor because a process whose output is not consumed can
         // block on a full pipe and never exit.
         reader.readStreams();
         int result = process.waitFor();
         if (result != 0)
         {
            String[] log = getLog();
            ArrayList args = new ArrayList(2);
            args.add(this.xmlgenCommand);
            // The exit code is added as text after the command, as the second substitution value
            // for the message.
            args.add(new StringBuffer().append(result).append("").toString());
            String exceptionMessage = MappingResources.subsituteStrings(getString("imtk.wizard.programSelectionPanel.errorMessages.commandReturningErrorCode"), args);
            throw new OsCommandException(this.xmlgenCommand, log, exceptionMessage, null);
         }
      }
      catch (OsCommandException e)
      {
         // Rethrown unchanged so that the general handler below does not wrap it a second time.
         throw e;
      }
      catch (Exception e)
      {
         e.printStackTrace();
         ArrayList args = new ArrayList(1);
         args.add(this.xmlgenCommand);
         String exceptionMessage = MappingResources.subsituteStrings(getString("imtk.wizard.programSelectionPanel.errorMessages.cannotRunCommand"), args);
         throw new OsCommandException(this.xmlgenCommand, exceptionMessage, e);
      }
   }  
   /**
    * Builds and starts the xmlgen command. On Windows it uses a command array with placeholders
    * replaced and directives spliced in; on other platforms it runs one string through sh -c.
    */
   private Process getProcess(OsCommandLauncher osCommandLauncher, String cobcpy) throws IOException
   {
      osCommandLauncher = getOsCommandLauncher();

      // The default directives are loaded once and stored in the field, so later calls reuse them.
      if (this.directives == null)
      {
         this.directives = osCommandLauncher.loadCommand("imtk.wizard.mapping.xmlgen.defaultDirectives", null, null);
      }

      Process process = null;
      if (AbstractOsCommandLoader.isWindowsPlatform())
      {
         String[] environmentVariables = null;
         // COBCPY goes through execute's environment argument only when it is set; otherwise that
         // argument stays null.
         if (cobcpy != null)
         {
            environmentVariables = new String[1];
            environmentVariables[0] = new StringBuffer().append("COBCPY=").append(cobcpy).toString();
         }
         
         String[] commandArgs = new String[2];
         commandArgs[0] = "%cobolFilename%";
         commandArgs[1] = "%outputDirectory%";
         String[] commandValues = new String[2];
         commandValues[0] = this.cobolFile.getAbsolutePath();
         commandValues[1] = this.outputDirectory.getAbsolutePath();
         String[] primitiveCommandArray = osCommandLauncher.loadCommandArray("imtk.wizard.mapping.xmlgen", commandArgs, commandValues);
         String[] commandArray = applyDirective(osCommandLauncher, primitiveCommandArray);
         
         try
         {
            process = osCommandLauncher.execute(commandArray, environmentVariables, null);
         }
         finally
         {
            this.xmlgenCommand = osCommandLauncher.getCommand();
         }
      }
      else
      {
         String directiveCommandString = null;
         // A null or empty directive value leaves the placeholder as an empty string instead of
         // loading the directiveCommandString template.
         if (this.directives == null || this.directives.length() == 0)
         {
            directiveCommandString = "";
         }
         else
         {
            String[] directiveCommandStringArgs = new String[1];
            directiveCommandStringArgs[0] = "%directives%";
            String[] directiveCommandStringValues = new String[1];
            directiveCommandStringValues[0] = this.directives;
            
            directiveCommandString = osCommandLauncher.loadCommand("imtk.wizard.mapping.xmlgen.directiveCommandString", directiveCommandStringArgs, directiveCommandStringValues);
         }
         
         String[] commandArgs = new String[3];
         commandArgs[0] = "%cobolFilename%";
         commandArgs[1] = "%outputDirectory%";
         commandArgs[2] = "%directiveCommandString%";
         String[] commandValues = new String[3];
         commandValues[0] = this.cobolFile.getAbsolutePath();
         commandValues[1] = this.outputDirectory.getAbsolutePath();
         commandValues[2] = directiveCommandString;
         this.xmlgenCommand = osCommandLauncher.loadCommand("imtk.wizard.mapping.xmlgen", commandArgs, commandValues);

         // The whole command goes to sh -c as one string, so the shell splits the words, and a
         // leading COBCPY= assignment sets the variable for that command only.
         String[] command = new String[3];
         command[0] = "sh";
         command[1] = "-c";
         
         if (cobcpy == null)
         {
            command[2] = this.xmlgenCommand;
         }
         else
         {
            // For example, cobcpy /usr/copy gives "COBCPY='/usr/copy' " followed by the command.
            command[2] = new StringBuffer().append("COBCPY=").append(shellQuote(cobcpy)).append(" ").append(this.xmlgenCommand).toString();
         }
         process = osCommandLauncher.execute(command, null, null);
      }

      return process;
   }
   
   /**
    * Wraps a value in single quotes so sh -c takes it as one literal word.
    */
   private static String shellQuote(String value)
   {
      StringBuffer sb = new StringBuffer("'");
      for (int i = 0; i < value.length(); i++)
      {
         char c = value.charAt(i);
         if (c == '\'')
         {
            // Each single quote ends the quoted run, adds an escaped quote and starts a new run,
            // so it's becomes 'it'\''s'.
            sb.append("'\\''");
         }
         else
         {
            sb.append(c);
         }
      }
      return sb.append("'").toString();
   }
   
   /**
    * Replaces the %directiveCommandString% entry with the words of the expanded directive string,
    * or drops that entry when there are none. The output size assumes exactly one such entry: with
    * four entries and an expanded string "A B", the result has 4 - 1 + 2 = 5 entries.
    */
   private String[] applyDirective(OsCommandLauncher osCommandLauncher, String[] primitiveCommandArray)
   {
      String[] directiveCommandStringArgs = new String[1];
      directiveCommandStringArgs[0] = "%directives%";
      String[] directiveCommandStringValues = new String[1];
      directiveCommandStringValues[0] = this.directives;
      
      String directiveString = osCommandLauncher.loadCommand("imtk.wizard.mapping.xmlgen.directiveCommandString", directiveCommandStringArgs, directiveCommandStringValues);
      // Splitting on single spaces means that a directive containing quoted spaces becomes several
      // arguments.
      StringTokenizer st = new StringTokenizer(directiveString, " ");
      int directiveCount = st.countTokens();
      
      String[] commandArray = null;
      int index = 0;
      int primitiveCommandArraySize = primitiveCommandArray.length;
      if (directiveCount == 0)
      {
         commandArray = new String[primitiveCommandArraySize - 1];

         for (int i = 0; i < primitiveCommandArraySize; i++)
         {
            String current = primitiveCommandArray[i];
            if (!current.equals("%directiveCommandString%"))
            {
               commandArray[index] = primitiveCommandArray[i];
               index++;
            }
         }
      }
      else
      {
         commandArray = new String[primitiveCommandArraySize - 1 + directiveCount];
         
         for (int i = 0; i < primitiveCommandArraySize; i++)
         {
            String current = primitiveCommandArray[i];
            if (current.equals("%directiveCommandString%"))
            {
               while ( st.hasMoreElements() )
               {
                  commandArray[index] = st.nextToken();
                  index++;
               }
            }
            else
            {
               commandArray[index] = primitiveCommandArray[i];
               index++;
            }
         }
      }      
      
      return commandArray;
   }
   

   /**
    * Names from the latest getPrograms call, or null before the first call.
    */
   public String[] getXmlFilenames()
   {
      return this.xmlFilenames;
   }

   private void showOsCommandExceptionDialog(OsCommandException e)
   {
      OsCommandExceptionHandler handler = new OsCommandExceptionHandler(e);
      handler.showDialog(this.component);
   }
   
   private void showFileNotFoundDialog(Component component, String filename)
   {
      ArrayList args = new ArrayList(1);
      args.add(filename);
      ErrorHandler.execute(component, getString("imtk.wizard.errorMessages.fileNotFound"), args);
   }
   private void showUnexpectedErrorDialog(Component component, Throwable t)
   {
      MappingWizardController.showUnexpectedErrorDialog(component, t);      
   }

   private void showInvalidCobolXMLDialog(Component component, String filename, Throwable t)
   {
      ArrayList args = new ArrayList(1);
      args.add(filename);
      ErrorHandler.execute(component, getString("imtk.wizard.errorMessages.CobolXMLfileIsNotValid"), args, t);
   }
   
   /**
    * Called by the stream reader for each line the command writes.
    */
   private void addToLog(String line)
   {
      if (this.log == null)
      {
         this.log = new ArrayList();
      }
      this.log.add(line);
   
   }
   
   private String[] getLog()
   {
      // The log is only created once the process has written a line.
      if (this.log == null)
      {
         return new String[0];
      }
      int size = this.log.size();
      String[] result = new String[size];
      for (int i = 0; i < size; i++)
      {
         result[i] = (String)this.log.get(i);
      }
      return result;
   }
   /**
    * Class objects cached on first use.
    */
   static Class programClass;
   static Class wizardOsCommandLoaderClass;
   /**
    * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so callers need
    * no catch block.
    */
   static Class loadClass(String className)
   {
      try
      {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e)
      {
         throw new NoClassDefFoundError(e.getMessage());
      }
  }

}
