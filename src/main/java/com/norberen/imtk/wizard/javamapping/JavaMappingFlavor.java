/*
 * Describes the Java side of a mapping wizard: it keeps the given settings, reads mapping files
 * with a JavaServiceBuilder, and hands out type and name mappers. Each mapper is built on its
 * first request and then reused. A system property can name the type mapper class, with
 * JavaTypeMapper as the fallback.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.MappingWizardSettings;
import com.norberen.imtk.wizard.mapping.NameMapper;
import com.norberen.imtk.wizard.mapping.TypeMapper;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaServiceBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;

/**
 * Mapping flavor for Java.
 */
public class JavaMappingFlavor implements MappingFlavor {

    private MappingWizardSettings mappingWizardSettings;

    private TypeMapper typeMapper;
    private NameMapper nameMapper;

    /**
     * Returned by reference from getSupportedOperationParameterDirections.
     */
    private Direction[] supportedOperationParameterDirections = new Direction[] {Direction.IN, Direction.OUT, Direction.IO};

    private static final String MAPPING_SCHEMA_NAME = "mfjava.xsd";

    public JavaMappingFlavor(MappingWizardSettings mappingWizardSettings) {
        this.mappingWizardSettings = mappingWizardSettings;
    }

    public MappingWizardSettings getMappingWizardSettings() {
        return mappingWizardSettings;
    }

    /*
     * Get the mapping schema name
     */
    public String getMappingSchemaName() {
        return MAPPING_SCHEMA_NAME;
    }

    /**
     * A new builder is made on each call; the file name is passed straight through and the
     * builder's exceptions propagate to the caller.
     */
    public Service readMappingFile(String mappingFilename) throws FileNotFoundException, IOException, ServiceException {

        JavaServiceBuilder serviceBuilder = new JavaServiceBuilder();
        return serviceBuilder.readMappingFile((mappingFilename));
    }



    public TypeMapper getTypeMapper() {
        if (typeMapper == null) {
            typeMapper = createTypeMapperObject();
        }
        return typeMapper;
    }

    private TypeMapper createTypeMapperObject() {

        TypeMapper result = null;

        // The class named by this property must have a public no-argument constructor and
        // implement TypeMapper.
        String className = System.getProperty(TYPE_MAPPER_CLASS_PROPERTY);
        if (className != null) {
            try {
                Class typeMapperClass = Class.forName(className);
                Class[] parameterTypes = {};
                Object[] initArgs = {};
                Constructor constructor = typeMapperClass.getConstructor(parameterTypes);
                Object instance = constructor.newInstance(initArgs);
                // An instance of any other type is dropped silently, leaving result null.
                if (instance instanceof TypeMapper) {
                    result = (TypeMapper) instance;
                }
            } catch (Exception e) {
                // Any load or construction failure is printed, not rethrown, so the fallback below
                // applies.
                e.printStackTrace();
            }
        }
        // Reached when the property is unset, or the class failed to load, build or match
        // TypeMapper.
        if (result == null) {
            result = new JavaTypeMapper();
        }
        return result;
    }

    public NameMapper getNameMapper() {
        if (nameMapper == null) {
            nameMapper = new JavaNameMapper();
        }
        return nameMapper;
    }

    public Direction[] getSupportedOperationParameterDirections() {
        return supportedOperationParameterDirections;
    }

    /**
     * Groups of fields may stand as operation parameters.
     */
    public boolean isOperationParameterGroupEnabled() {
        return true;
    }

    /**
     * Read only on the first getTypeMapper call; later changes to the property do not affect this
     * flavor.
     */
    public static final String TYPE_MAPPER_CLASS_PROPERTY = "com.norberen.imtk.typeMapperClass";

}
