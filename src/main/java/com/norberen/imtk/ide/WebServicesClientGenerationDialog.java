package com.norberen.imtk.ide;

import com.norberen.imtk.wizard.mapping.ErrorHandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Provides a generic base class dialog to generate Web Services client files.
 */
public abstract class WebServicesClientGenerationDialog extends GenerationDialog
{
    /**
     * Created on the first addTemporaryFile call. It stays null if no temporary file is ever
     * registered.
     */
    private ArrayList tempFileList;

    /**
     * Creates a new WebServicesClientGenerationDialog object.
     * 
     * @param ideFrame The IDE frame that instantiates this dialog.
     * @param title The title of the dialog.
     * @param dialogName The name of the dialog.
     */
    public WebServicesClientGenerationDialog(IdeFrame ideFrame, String title, String dialogName)
    {
        super(ideFrame, title, dialogName);
    }

    /**
     * Gets the title of the progress dialog which is displayed when the
     * generation of the client is running.
     * 
     * @return Gets the title of the progress dialog
     */
    public String getProgressDialogTitle()
    {
        return getString("imtk.ide.dialogs.webServiceClientGenerationDialog.inProgressDialogTitle");
    }

    /**
     * Copies a single file in a directory.
     * 
     * @param sourceFile the file to copy.
     * @param destinationDirectory the directory where to copy the file.
     * @return boolean True if the copy succeeds.
     */
    protected boolean copyFile(File sourceFile, File destinationDirectory)
    {
        // Starts true and turns false on any failure while copying or closing. Errors are reported
        // through ErrorHandler and never thrown to the caller.
        boolean succeed = true;

        if (succeed == true)
        {
            String destinationPath = destinationDirectory.getAbsolutePath();
            // The destination keeps the source's short name. FileOutputStream overwrites an
            // existing file of that name.
            File destinationFile = new File(destinationPath + File.separator + sourceFile.getName());

            BufferedInputStream in = null;
            BufferedOutputStream out = null;

            try
            {
                in = new BufferedInputStream(new FileInputStream(sourceFile));
                out = new BufferedOutputStream(new FileOutputStream(destinationFile));

                // Copies in 256-byte chunks. read returns -1 only at end of stream, and each chunk
                // is written with the count actually read. For example, a 600-byte file is written
                // as 256 + 256 + 88.
                byte[] buffer = new byte[256];
                int bytesread;
                while (true)
                {
                    bytesread = in.read(buffer);
                    if (bytesread == -1)
                    {
                        break;
                    }

                    out.write(buffer, 0, bytesread);
                }
            }
            catch (Exception e)
            {
                // Any failure while opening, reading or writing is reported against the
                // destination directory, and the method then returns false.
                ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.cannotCopyFileToDirectory"), destinationPath, e);
                succeed = false;
            }
            finally
            {
                // Input is closed first. Output is flushed before closing so that buffered bytes
                // reach the file. A failure here also makes the result false.
                try
                {
                    if (in != null)
                    {
                        in.close();
                    }
                    if (out != null)
                    {
                        out.flush();
                        out.close();
                    }
                }
                catch (IOException e)
                {
                    ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.cannotCopyFileToDirectory"), destinationPath, e);
                    succeed = false;
                }
            }
        }

        return succeed;
    }

    /**
     * Copies the content of a content stream to a file.
     * 
     * @param inputStream the input stream containing data to write to the output file.
     * @param shortOutputFilename the name of the output file (not a full path).
     * @param destinationDirectory the directory where to save the file. 
     * @return boolean True if the copy succeeds.
     */
    protected boolean copyInputStream(InputStream inputStream, String shortOutputFilename, File destinationDirectory)
    {
        boolean succeed = true;

        if (succeed == true)
        {
            String destinationPath = destinationDirectory.getAbsolutePath();
            // The file is created under the given short name inside the destination directory,
            // overwriting any file of that name.
            File destinationFile = new File(destinationPath + File.separator + shortOutputFilename);

            BufferedInputStream in = null;
            BufferedOutputStream out = null;

            try
            {
                in = new BufferedInputStream(inputStream);
                out = new BufferedOutputStream(new FileOutputStream(destinationFile));

                byte[] buffer = new byte[256];
                int bytesread;
                while (true)
                {
                    bytesread = in.read(buffer);
                    if (bytesread == -1)
                    {
                        break;
                    }

                    out.write(buffer, 0, bytesread);
                }
            }
            catch (Exception e)
            {
                ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.cannotCopyFileToDirectory"), destinationPath, e);
                succeed = false;
            }
            finally
            {
                try
                {
                    if (in != null)
                    {
                        in.close();
                    }
                    if (out != null)
                    {
                        out.flush();
                        out.close();
                    }
                }
                catch (IOException e)
                {
                    ErrorHandler.execute(this, getString("imtk.wizard.errorMessages.cannotCopyFileToDirectory"), destinationPath, e);
                    succeed = false;
                }
            }
        }

        return succeed;
    }

    /**
     * Adds a temporary file to an internal list. Files in the list are deleted by deleteTemporaryFiles().
     * 
     * @param file the temporary file to add to the list.
     */
    protected void addTemporaryFile(File file)
    {
        // The list is created only when it is first needed.
        if (tempFileList == null)
        {
            tempFileList = new ArrayList();
        }

        tempFileList.add(file);
    }

    /**
     * Deletes the temporary files added to the internal list by calls to addTemporaryFile().
     */
    protected void deleteTemporaryFiles()
    {
        // A null list means nothing was registered, so the loop runs zero times. Files that no
        // longer exist are skipped.
        int count = tempFileList == null ? 0 : tempFileList.size();
        for (int i = 0; i < count; i++)
        {
            File file = (File) tempFileList.get(i);
            if (file.exists())
            {
                file.delete();
            }
        }
    }
}
