package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.ServiceException;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Provides access to mapping-related methods that vary for different
 * platforms.
 */
public interface MappingFlavor {
    /**
     * Returns a group of settings that determine how the mapping wizard
     * appears and behaves.
     * @return a group of settings that determine how the mapping wizard
     * appears and behaves.
     */
    public MappingWizardSettings getMappingWizardSettings();

    /**
     * Returns the name of the schema that determines the structure of the
     * XML data contained in a mapping file.
     */
    public String getMappingSchemaName();

    /**
     * Reads a mapping file and returns the Service object representing that
     * file.
     * @param mappingFilename the filename to read.
     * @throws FileNotFoundException if the file is not found.
     * @throws IOException if an IO error occurs.
     * @throws ServiceException if an invalid Service object results.
     */
    public Service readMappingFile(String mappingFilename)
        throws FileNotFoundException, IOException, ServiceException;

    /**
     * Returns the type mapper for the flavor.
     * @return the type mapper for the flavor.
     */
    public TypeMapper getTypeMapper();

    /**
     * Returns the name mapper for the flavor.
     * @return the name mapper for the flavor.
     */
    public NameMapper getNameMapper();
    
    /**
     * Returns the directions that are allowed for parameters on this flavor.
     *
     * @return The directions supported for operation parameters.
     */
    public Direction[] getSupportedOperationParameterDirections();

    /**
     * Indicates whether groups are allowed as parameters.
     *
     * @return true if groups as parameters are enabled, and false if groups
     * are prohibited as parameters.
     */
    public boolean isOperationParameterGroupEnabled();

}
