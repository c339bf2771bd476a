package com.norberen.imtk.ide;

import com.norberen.imtk.xml.mfimtksi.ImtkSi;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

/**
 * Use an ServiceInterfaceFileReader object to populate MUI Service Interface objects that represent a XML Service
 * Interface description file.
 */
//---------------------------------------------------------------------------------------------------------------------
public class ServiceInterfaceFileReader
{
    /**
     * The ImtkSi class is loaded by name on first use and cached. The cache is unsynchronized, so
     * concurrent first calls may each load it, and each stores the same Class.
     */
    static Class imtkSiClass;

    public ServiceInterfaceFileReader()
    {
    }

    //-----------------------------------------------------------------------------------------------------------------
    // Public methods
    //-----------------------------------------------------------------------------------------------------------------

    /**
     * Read the given file and create an ImtkSi object to represent it.
     * 
     * @param serviceInterfaceFile the file to read
     * @return an ImtkSi object representing this file, or null if the file does not exist
     * @throws FileNotFoundException
     * @throws IOException
     * @throws ServiceInterfaceException
     * @see com.norberen.imtk.xml.mfimtksi.ImtkSi
     */
    public ImtkSi readServiceInterfaceFile(File serviceInterfaceFile) throws FileNotFoundException, IOException, ServiceInterfaceException
    {
        FileInputStream fis = null;
        ImtkSi muiSi = null;
        // A missing file gives null rather than an exception.
        if (serviceInterfaceFile.exists())
        {
            fis = new FileInputStream(serviceInterfaceFile);
            InputSource is = new InputSource(fis);
            // The file bytes are decoded as UTF-8.
            is.setEncoding("UTF-8");
            try
            {
                // Castor validation and marshalling errors are wrapped in
                // ServiceInterfaceException. IOException passes through unchanged.
                muiSi = (ImtkSi) Unmarshaller.unmarshal((imtkSiClass == null) ? imtkSiClass = loadClass("com.norberen.imtk.xml.mfimtksi.ImtkSi") : imtkSiClass,is);
            }
            catch (ValidationException e)
            {
                throw new ServiceInterfaceException(e);
            }
            catch (MarshalException e)
            {
                throw new ServiceInterfaceException(e);
            }
            finally
            {
                // Closes the stream on both success and failure. fis is always set by this point.
                if (fis != null)
                {
                    fis.close();
                }
            }
        }
        return muiSi;
    }

    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Turns the checked ClassNotFoundException into an Error, so callers need not declare
            // it. Only the message is kept, not the original exception.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
