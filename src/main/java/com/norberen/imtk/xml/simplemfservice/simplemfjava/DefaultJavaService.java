/*
 * Adapts any Service into a JavaService by holding one wrapped instance and forwarding every
 * Service method to it unchanged. The only Java-specific value, the package name, is not kept in a
 * field of its own: it is stored in the wrapped service's property mapping under a fixed key. The
 * no-argument constructor wraps a fresh DefaultService. The other constructor accepts an existing
 * service, and in that case changes made through either object are seen by both.
 */
package com.norberen.imtk.xml.simplemfservice.simplemfjava;

import com.norberen.imtk.xml.simplemfservice.DefaultService;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.util.HashMap;

/**
 * Default Java service implementation; decorates a service with the Java service interface.
 */
public class DefaultJavaService implements JavaService {

    /**
     * Property key under which the package name is kept; a custom property added through
     * addProperty with this same name reaches the same entry, so it is what getPackageName then
     * reads back.
     */
    static final private String JAVA_SERVICE_PACKAGE_NAME_PROPERTY      = "JavaServicePackageNameProperty";
    /**
     * Every read and write goes to this instance, which is never replaced after construction; the
     * class keeps no other state.
     */
    private Service service     = null;

    /**
     * Constructs a new default Java service object.
     */
    public DefaultJavaService() {
        this(new DefaultService());
    }

    /**
     * Constructs a Java service object.
     */
    public DefaultJavaService(Service service) {
        this.service = service;
    }

    /**
     * Returns the package name.
     * @return the package name.
     */
    public String getPackageName() {
        return service.getProperty(JAVA_SERVICE_PACKAGE_NAME_PROPERTY);
    }


    /**
     * Set method for the JavaService package name property.
     * @param packageName the new value of the package name.
     */
    public void setPackageName(String packageName) {
        // Goes through the generic addProperty, so setting the name again is handled however the
        // wrapped service treats a repeated property name.
        service.addProperty(JAVA_SERVICE_PACKAGE_NAME_PROPERTY, packageName);
    }

    /**
     * Method used to compare two java services.
     */
    public boolean equals(Object another) {
        // Uses Object's identity comparison, so two wrappers around the same service are not
        // equal, and a wrapper is never equal to the service it wraps.
        return super.equals(another);
    }

    public String getName() {
        return service.getName();
    }


    public void setName(String name) {
        service.setName(name);
    }


    public String getProgramName() {
        return service.getProgramName();
    }


    public void setProgramName(String programName) {
        service.setProgramName(programName);
    }


    public Implementation getImplementation() {
        return service.getImplementation();
    }


    public void setImplementation(Implementation implementation) {
        service.setImplementation(implementation);
    }


    public String getDataDictFilename() {
        return service.getDataDictFilename();
    }


    public void setDataDictFilename(String dataDictFilename) {
        service.setDataDictFilename(dataDictFilename);
    }


    public void addProperty(String name, String value) {
        service.addProperty(name, value);
    }


    public String getProperty(String name) {
        return service.getProperty(name);
    }


    public HashMap getProperties() {
        return service.getProperties();
    }


    public void setProperties(HashMap properties) {
        service.setProperties(properties);
    }


    public void addParameterDef(Parameter parameterDef) {
        service.addParameterDef(parameterDef);
    }


    public void setParameterDefs(Parameter[] parameterDefs) {
        service.setParameterDefs(parameterDefs);
    }


    public int getParameterDefCount() {
        return service.getParameterDefCount();
    }


    public Parameter getParameterDef(int index) {
        return service.getParameterDef(index);
    }


    public Parameter[] getParameterDefs() {
        return service.getParameterDefs();
    }


    public void addOperation(Operation operation) {
        service.addOperation(operation);
    }


    public void removeOperation(Operation operation) {
        service.removeOperation(operation);
    }


    public int getOperationCount() {
        return service.getOperationCount();
    }


    public Operation[] getOperations() {
        return service.getOperations();
    }


    public void setOperations(Operation[] operations) {
        service.setOperations(operations);
    }

}
