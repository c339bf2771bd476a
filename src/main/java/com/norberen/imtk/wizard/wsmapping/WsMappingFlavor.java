/*
 * Serves as the single shared source of web-service mapping parts: wizard settings, a type mapper,
 * a name mapper, the schema name, the allowed parameter directions and a reader for mapping files.
 * getInstance creates the object on first call and returns that same object afterwards. Each
 * helper is built on the first call to its getter and cached in a field, so later calls return
 * that same object. The type mapper can be swapped for a class named in a system property, but the
 * property is read only once, when getTypeMapper first runs.
 */
package com.norberen.imtk.wizard.wsmapping;

import com.norberen.imtk.wizard.mapping.MappingFlavor;
import com.norberen.imtk.wizard.mapping.MappingWizardSettings;
import com.norberen.imtk.wizard.mapping.NameMapper;
import com.norberen.imtk.wizard.mapping.TypeMapper;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Service;
import com.norberen.imtk.xml.simplemfservice.ServiceException;
import com.norberen.imtk.xml.simplemfservice.simplemfws.WsServiceBuilder;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;

public class WsMappingFlavor implements MappingFlavor {
    private static final String MAPPING_SCHEMA_NAME = "mfws.xsd";

    /**
     * Names a class with a public no-argument constructor that implements TypeMapper; changing the
     * property after the first getTypeMapper call has no effect because the result is cached.
     */
    public static final String TYPE_MAPPER_CLASS_PROPERTY = "com.norberen.imtk.typeMapperClass";

    private static WsMappingFlavor instance;

    private MappingWizardSettings mappingWizardSettings;
    
    private TypeMapper typeMapper;
    
    private NameMapper nameMapper;

    /**
     * Only IN and OUT are offered; the getter hands out this same array, so any change a caller
     * makes to it is seen by every later caller.
     */
    private Direction[] supportedOperationParameterDirections = new Direction[] {Direction.IN, Direction.OUT};

    public static WsMappingFlavor getInstance() {
        if (instance == null) {
            instance = new WsMappingFlavor();
        }
        return instance;
    }

    private WsMappingFlavor() {
    }
    
    public MappingWizardSettings getMappingWizardSettings() {
        if (mappingWizardSettings == null) {
            mappingWizardSettings = new WsMappingWizardSettings();
        }
        return mappingWizardSettings;
    }

    public String getMappingSchemaName() {
        return MAPPING_SCHEMA_NAME;
    }

    public Service readMappingFile(String mappingFilename)
            throws FileNotFoundException, IOException, ServiceException {
        // A fresh builder is made for each read, so no parsing state carries over from one mapping
        // file to the next.
        WsServiceBuilder serviceBuilder = new WsServiceBuilder();
        return serviceBuilder.readMappingFile(mappingFilename);
    }

    public TypeMapper getTypeMapper() {
    	if (typeMapper == null) {
    		typeMapper = createTypeMapperObject(); 
    	}
        return typeMapper;
    }
    
	/**
	 * Loads the named class and calls its public no-argument constructor; if the property is
	 * unset, any step throws, or the object is not a TypeMapper, it falls back to WsTypeMapper, so
	 * it never returns null.
	 */
	private TypeMapper createTypeMapperObject() {
		TypeMapper result = null;
		
		String className = System.getProperty(TYPE_MAPPER_CLASS_PROPERTY);
		if (className != null) {
			try {
				Class typeMapperClass = Class.forName(className);
				Class[] parameterTypes = new Class[0];
				Object[] initArgs = new Object[0];
				Constructor constructor = typeMapperClass.getConstructor(parameterTypes);
				Object instance = constructor.newInstance(initArgs);
				
				// For example, a property naming java.lang.Object constructs without error but
				// fails this check, leaving result null so the default mapper is used.
				if (instance instanceof TypeMapper) {
					result = (TypeMapper)instance;
				}
			} catch (Exception e) {
				// Failures such as an unknown class or no public no-argument constructor are only
				// printed, and the default mapper takes over below.
				e.printStackTrace();
			}
		}
		
		if (result == null) {
			result = new WsTypeMapper();
		}
		
		return result;
	}

    public NameMapper getNameMapper() {
    	if (nameMapper == null) {
    		nameMapper = new WsNameMapper();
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
}
