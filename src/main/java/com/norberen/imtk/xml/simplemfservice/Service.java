package com.norberen.imtk.xml.simplemfservice;

import java.util.HashMap;

/**
 * A structure used to describe a service. All services must inherit Service.
 */
public interface Service {

    /**
     * Returns the name of this service.
     */
    public String getName();

    /**
     * Sets the name of this service.
     * @param name the new name of the service.
     */
    public void setName(String name);

    /**
     * Returns the program name of the service.
     */
    public String getProgramName();

    /**
     * Sets the program name of the service.
     * @param programName the new program name.
     */
    public void setProgramName(String programName);

    /**
     * Returns the implementation of this service.
     */
    public Implementation getImplementation();

    /**
     * Sets the implementation of this service.
     * @param implementation the new service implementation.
     */
    public void setImplementation(Implementation implementation);

    /**
     * Returns the data dictionary filename for this service.
     */
    public String getDataDictFilename();

    /**
     * Sets the data dictionary filename for this service.
     * @param dataDict the name of the data dictionary file.
     */
    public void setDataDictFilename(String dataDict);

    /**
     * Adds a custom property to the service. Implementation specific properties are stored in this mapping.
     * @param name the name of the property. Implementation specific property names should be defined in the implementation interface type.
     * @param value the value of the property.
     */
    public void addProperty(String name, String value);

    /**
     * Returns a property.
     * @param name the name of the property.
     */
    public String getProperty(String name);

    /**
     * Returns the property Map.
     */
    public HashMap getProperties();

    /**
     * Sets the current property Map.
     */
    public void setProperties(HashMap properties);

    /**
     * This function will add a parameter type to the list of known types. Any types used in a parameter must have been added to the service via the
     * <code>addParameterDef</code> function
     * @param parameterDef the parameter definition containing the type details.
     */
    public void addParameterDef(Parameter parameterDef);

    /**
     * This function defines the list of parameter types as an array.
     * Users should normally use addParameterDef to add actual types.
     * @param parameterDefs an array of parameter definitions.
     */
    public void setParameterDefs(Parameter parameterDefs[]);

    /**
     * Returns the number of parameter types defined.
     */
    public int getParameterDefCount();

    /**
     * Retrieves a particular parameter type.
     * @param index the index of the type to retrieve.
     */
    public Parameter getParameterDef(int index);

    /**
     * Get the current set of parameter types as an array.
     */
    public Parameter[] getParameterDefs();

    /**
     * Adds an operation.
     * @param operation the operation to add.
     */
    public void addOperation(Operation operation);

    /**
     * Removes an operation.
     * @param operation the operation to remove.
     */
    public void removeOperation(Operation operation);

    /**
     * Returns the number of operations offered by this service.
     */
    public int getOperationCount();

    /**
     * Returns the operations offered by this service.
     */
    public Operation[] getOperations();

    /**
     * Sets the operations for this service.
     */
    public void setOperations(Operation[] operations);
}
