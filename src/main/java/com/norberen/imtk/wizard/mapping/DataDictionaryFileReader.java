/*
 * Loads one COBOL program description from an XML file that already exists, without running any
 * external command. getProgram unmarshals the file into a Program with Castor, reading it as
 * UTF-8, and then converts it to a CobolProgram with a CobolProgramBuilder. Any failure while
 * opening or parsing the file is shown as an invalid COBOL XML dialog on the given component, and
 * the method then returns null instead of throwing.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.xml.mfcobol.Program;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfcobol.CobolProgramBuilder;

import java.awt.Component;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.exolab.castor.xml.Unmarshaller;
import org.xml.sax.InputSource;

public class DataDictionaryFileReader
{
   private Component component;
   private String dataDictionaryFilename;

   public DataDictionaryFileReader(Component component, String dataDictionaryFilename)
   {
      this.component = component;
      this.dataDictionaryFilename = dataDictionaryFilename;
   }
   
   /**
    * Returns null after the dialog when the file is missing or cannot be parsed. The stream is
    * closed in the finally block whether or not parsing worked, and a close error is reported
    * separately without changing the result.
    */
   public CobolProgram getProgram()
   {   
      FileInputStream fis = null;
      Program program = null;
      
      try
      {
         fis = new FileInputStream(this.dataDictionaryFilename);
         InputSource is = new InputSource(fis);
         is.setEncoding("UTF-8");
         // The Program class is looked up once through loadClass and cached in the static
         // programClass field.
         program = (Program)Unmarshaller.unmarshal(programClass==null?programClass=loadClass("com.norberen.imtk.xml.mfcobol.Program"):programClass, is);
      }
      catch (Exception e)
      {
         showInvalidCobolXMLDialog(this.component, this.dataDictionaryFilename, e);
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
               ErrorHandler.execute(e);
            }
         }
      }
            
      CobolProgram cobolProgram = null;
      if (program != null)
      {
         CobolProgramBuilder builder = new CobolProgramBuilder();
         cobolProgram = builder.buildProgram(program);
      }

      return cobolProgram;
   }

   private String getString(String keyInResourceFile)
   {
      return MappingResources.getString(keyInResourceFile);
   }
   
   private void showInvalidCobolXMLDialog(Component component, String filename, Throwable t)
   {
      ArrayList args = new ArrayList(1);
      args.add(filename);
      ErrorHandler.execute(component, getString("imtk.wizard.errorMessages.CobolXMLfileIsNotValid"), args, t);
   }
   static Class programClass;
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
