/*
 * Reads a mapping file through the platform-specific MappingFlavor and turns read failures into
 * error dialogs shown over the given component. Callers construct it with the component, flavor
 * and filename, then call getService, which yields either the parsed Service or null after an
 * error has been reported.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.ServiceException;

import java.awt.Component;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class MappingFileReader {
    private Component component;
    private MappingFlavor mappingFlavor;
    private String mappingFilename;

    public MappingFileReader(Component component,
            MappingFlavor mappingFlavor, String mappingFilename) {
        this.component = component;
        this.mappingFlavor = mappingFlavor;
        this.mappingFilename = mappingFilename;
    }

    private String getString(String keyInResourceFile) {
        return MappingResources.getString(keyInResourceFile);
    }

    /**
     * Returns null when reading fails, after the user has been shown a message, so callers must
     * check for null instead of catching exceptions.
     */
    public Service getService() {
        Service service = null;

        try {
            service = mappingFlavor.readMappingFile(mappingFilename);
        } catch (FileNotFoundException e) {
            showFileNotFoundDialog(component, mappingFilename, e);
            service = null;
        } catch (IOException e) {
            showFileNotFoundDialog(component, mappingFilename, e);
            service = null;
        } catch (ServiceException e) {
            showInvalidMappingDialog(component,
                    mappingFilename, e);
            service = null;
        }

        return service;
    }

    private void showFileNotFoundDialog(Component component,
            String filename, Throwable t) {
        // The filename is the only message argument; the cause is passed along with it.
        ArrayList args = new ArrayList(1);
        args.add(filename);
        ErrorHandler.execute(component, getString("imtk.wizard.errorMessages.fileNotFound"), args, t);
    }

    private void showInvalidMappingDialog(Component component,
            String filename, Throwable t) {
        ArrayList args = new ArrayList(1);
        args.add(filename);
        ErrorHandler.execute(component, getString("imtk.wizard.errorMessages.mappingFileIsNotValid"), args, t);
    }
}
