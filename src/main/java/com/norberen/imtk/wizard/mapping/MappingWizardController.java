/*
 * Drives the mapping wizard. At construction it checks that the Xerces and Castor classes can be
 * loaded, then keeps the program selection, customizing and parameters panels and passes their
 * values on to callers. If a library is missing, the constructor reports the missing JAR names and
 * does not store the panels. finish runs parametersPanel.execute(this) behind a wait-cursor glass
 * pane and turns any Throwable into an unexpected-error dialog that names the log file. Static
 * helpers recognise COBOL sources by the .cbl and .cob extensions.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Image;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.ImageIcon;

public class MappingWizardController
{
    /**
     * Each class is only probed with Class.forName. Loading any class from a library shows that
     * its JAR is on the classpath.
     */
    private static final String ANY_CLASS_FROM_XERCES_JAR =
        "org.apache.xerces.parsers.DOMParser";
    private static final String ANY_CLASS_FROM_CASTOR_JAR =
        "org.exolab.castor.xml.CastorException";

    private static final String XERCES_JAR_FILENAME = "xerces.jar";
    private static final String CASTOR_JAR_FILENAME = "castor-0_9_4_1-xml.jar";

    /**
     * The two arrays are parallel and must keep the same length and order, because isSupported
     * indexes the dotted array with the length of the plain one.
     */
    private static final String[] SUPPORTED_FILE_EXTENSIONS = { "cbl", "cob" };
    private static final String[] SUPPORTED_FILE_DOT_EXTENSIONS = { ".cbl", ".cob" };

    public static String[] getSupportedFileExtensions()
    {
        return SUPPORTED_FILE_EXTENSIONS;
    }

    public static boolean isSupported(String filename)
    {
        // The match ignores case: "PAYROLL.CBL" becomes "payroll.cbl" and ends with ".cbl". A null
        // filename throws NullPointerException.
        String tempName = filename.toLowerCase();

        int count = SUPPORTED_FILE_EXTENSIONS.length;
        for (int i = 0; i < count; i++)
        {
            if (tempName.endsWith(SUPPORTED_FILE_DOT_EXTENSIONS[i]))
            {
                return true;
            }
        }

        return false;
    }

    public static FileFilter getCobolSourceFileFilter()
    {
        return new FileFilter()
        {
            public boolean accept(File pathname)
            {
                // Rejects directories even when their name matches, for example a folder named
                // "src.cob".
                return pathname.isFile() && isSupported(pathname.getName());
            }
        };
    }

    private static String getString(String keyInResourceFile)
    {
        return MappingResources.getString(keyInResourceFile);
    }

    private boolean isEnvironmentSetupCorrect;
    private Component component;
    private String sourceDirectory;
    private ProgramSelectionPanel selectProgramPanel;
    private CustomizingPanel customizingPanel;
    private ParametersPanel parametersPanel;
    private Component glassPane;
    /**
     * Becomes true once the wait cursor has been set, so later calls only toggle visibility.
     */
    private boolean isGlassPaneInitialized = false;

    public MappingWizardController()
    {
        this(null, null, null, null);
    }

    public MappingWizardController(Component component)
    {
        this(component, null, null, null);
    }

    public MappingWizardController(
        Component component,
        ProgramSelectionPanel selectProgramPanel,
        CustomizingPanel customizingPanel,
        ParametersPanel parametersPanel)
    {
        setComponent(component);

        // Computed once here; isEnvironmentSetupCorrect returns this cached value.
        isEnvironmentSetupCorrect = isEnvironmentSetupCorrectInternal();

        if (isEnvironmentSetupCorrect)
        {
            setPanels(selectProgramPanel, customizingPanel, parametersPanel);
        }
        else
        {
            // On this path the panels stay null, so the panel getters return null and the methods
            // that call a panel throw NullPointerException. finish turns that exception into the
            // unexpected-error dialog.
            showIncorrectEnvironmentSetupDialog();
        }
    }

    public Component getComponent()
    {
        return component;
    }

    public void setComponent(Component component)
    {
        this.component = component;
    }

    public void setPanels(
        ProgramSelectionPanel selectProgramPanel,
        CustomizingPanel customizingPanel,
        ParametersPanel parametersPanel)
    {
        this.selectProgramPanel = selectProgramPanel;
        this.customizingPanel = customizingPanel;
        this.parametersPanel = parametersPanel;
    }

    public ProgramSelectionPanel getProgramSelectionPanel()
    {
        return this.selectProgramPanel;
    }

    public CustomizingPanel getCustomizationPanel()
    {
        return this.customizingPanel;
    }

    public ParametersPanel getParametersPanel()
    {
        return parametersPanel;
    }

    public void setProgramSelectionPanelTitle(String title)
    {
        selectProgramPanel.setTitle(title);
    }

    public void setCustomizationPanelTitle(String title)
    {
        customizingPanel.setTitle(title);
    }

    public void setParametersPanelTitle(String title)
    {
        parametersPanel.setTitle(title);
    }

    public Image getDefaultIconImage()
    {
        // The logo path comes from the key "imtk.wizard.images.logo16" and is resolved relative to
        // ImtkResources. objectClass keeps that class after its first load.
        ImageIcon icon =
            new ImageIcon(
                (objectClass == null
                    ? (objectClass = classForName("com.norberen.imtk.ImtkResources")) : objectClass)
                        .getResource(getString("imtk.wizard.images.logo16")));
        return icon.getImage();
    }

    public CobolProgram getSelectedCobolProgram()
    {
        return selectProgramPanel.getSelectedCobolProgram();
    }

    protected Service getMapping()
    {
        return parametersPanel.getMapping();
    }

    public String getCobolFilename()
    {
        return selectProgramPanel.getCobolFilename();
    }

    public String getOutputDirectory()
    {
        return parametersPanel.getOutputDirectory();
    }

    public void setOutputDirectory(String outputDirectory)
    {
        parametersPanel.setOutputDirectory(outputDirectory);
    }

    public String getMappingFilename()
    {
        return parametersPanel.getMappingFilename();
    }

    public Component getGlassPane()
    {
        return glassPane;
    }

    public void setGlassPane(Component glassPane)
    {
        this.glassPane = glassPane;
    }

    public boolean isEnvironmentSetupCorrect()
    {
        return isEnvironmentSetupCorrect;
    }

    private boolean isEnvironmentSetupCorrectInternal()
    {
        // Catches Throwable because a failed load can surface as an Error, such as
        // NoClassDefFoundError, and not only as ClassNotFoundException.
        try
        {
            // Trial for Xerces JAR file
            Class.forName(ANY_CLASS_FROM_XERCES_JAR);

            // Trial for Castor JAR file
            Class.forName(ANY_CLASS_FROM_CASTOR_JAR);
        }
        catch (Throwable t)
        {
            return false;
        }

        return true;
    }

    /**
     * Probes each library on its own, so the message can list exactly the missing JARs; each
     * ClassNotFoundException is also passed to ErrorHandler. Returns false without a dialog when
     * nothing is missing, and true after showing the missing-JARs message.
     */
    protected boolean showIncorrectEnvironmentSetupDialog()
    {
        boolean hasXerces = false;
        try
        {
            Class.forName(ANY_CLASS_FROM_XERCES_JAR);
            hasXerces = true;
        }
        catch (ClassNotFoundException e)
        {
            hasXerces = false;
            ErrorHandler.execute(e);
        }

        ArrayList missingJars = new ArrayList();
        if (!hasXerces)
        {
            missingJars.add(XERCES_JAR_FILENAME);
        }

        boolean hasCastor = false;
        try
        {
            Class.forName(ANY_CLASS_FROM_CASTOR_JAR);
            hasCastor = true;
        }
        catch (ClassNotFoundException e)
        {
            hasCastor = false;
            ErrorHandler.execute(e);
        }
        if (!hasCastor)
        {
            missingJars.add(CASTOR_JAR_FILENAME);
        }

        int count = missingJars.size();
        if (count == 0)
        {
            return false;
        }

        // Joins the names with ", ". If both are missing, the text is "xerces.jar,
        // castor-0_9_4_1-xml.jar", which becomes the message's single argument.
        StringBuffer buffer = new StringBuffer();
        buffer.append((String)missingJars.get(0));
        for (int i = 1;i<count;i++)
        {
            buffer.append(", ");
            buffer.append((String)missingJars.get(i));
        }

        ArrayList args = new ArrayList(1);
        args.add(buffer.toString());

        ErrorHandler.execute(
            component, 
            getString("imtk.wizard.errorMessages.missingJars"), args);

        return true;
    }

    public boolean finish()
    {
        boolean succeed = false;

        try
        {
            // The glass pane is shown before execute so the wait cursor is displayed while the
            // work runs. The finally block hides it after success, failure or any Throwable.
            showGlassPane();

            succeed = parametersPanel.execute(this);
        }
        catch (Throwable t)
        {
            // Uncaught error
            showUnexpectedErrorDialog(t);

            // Returns false here, since succeed is still false when execute throws. The finally
            // block runs before the method returns.
            return succeed;
        }
        finally
        {
            hideGlassPane();
        }

        return succeed;
    }

    private void showGlassPane()
    {
        Component glassPane = getGlassPane();
        if (glassPane != null)
        {
            // The cursor is set only on the first show; isGlassPaneInitialized prevents setting it
            // again.
            if (!isGlassPaneInitialized)
            {
                glassPane.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                isGlassPaneInitialized = true;
            }

            glassPane.setVisible(true);
        }
    }

    private void hideGlassPane()
    {
        Component glassPane = getGlassPane();
        if (glassPane != null)
        {
            glassPane.setVisible(false);
        }
    }

    public boolean cancel()
    {
        return true;
    }

    public String getSourceDirectory()
    {
        // Falls back to the output directory until a source directory is set. Setting null brings
        // the fallback back.
        return sourceDirectory == null ? getOutputDirectory() : sourceDirectory;
    }

    public void setSourceDirectory(String sourceDirectory)
    {
        this.sourceDirectory = sourceDirectory;
    }

    public static void showUnexpectedErrorDialog(Component component, Throwable t)
    {
        // The log file's path is shown in the message. getCanonicalPath resolves parts such as
        // "..", and if it throws IOException, the absolute path is used instead.
        File file = new File(ErrorLogger.getLogFilename());

        String fullFilename = null;

        try
        {
            fullFilename = file.getCanonicalPath();
        }
        catch (IOException e)
        {
            fullFilename = file.getAbsolutePath();
        }

        ArrayList args = new ArrayList(1);
        args.add(fullFilename);

        ErrorHandler.execute(
            component,
            MappingResources.getString("imtk.wizard.errorMessages.unexpectedError"),
            args,
            t);
    }

    public void showUnexpectedErrorDialog(Throwable t)
    {
        showUnexpectedErrorDialog(component, t);
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError.
    static Class classForName(String className)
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

    static Class objectClass;
}
