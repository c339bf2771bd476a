package com.norberen.imtk.xml.simplemfservice.simplemfws;

import com.norberen.imtk.xml.simplemfservice.DefaultService;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.util.HashMap;

/**
 * Adapter that gives a Service the WsService type. It keeps no state of its own: every accessor
 * forwards to the wrapped service, so behavior on null, duplicate or out-of-range input is
 * whatever that service does.
 */
public class DefaultWsService implements WsService {

  /**
   * Contained Service object. All calls are delegated to it.
   */
  private Service service;

  /**
   * Constructs an instance backed by a new DefaultService.
   */
  public DefaultWsService() {
    // The no-argument form wraps a fresh DefaultService, so a new instance starts from that
    // class's initial values.
    this(new DefaultService());
  }

  /**
   * Constructs an instance of this class using the specified Service object.
   */
  public DefaultWsService(Service service) {
    // The service is kept by reference, not copied, so changes made through either object show
    // through the other. No null check is made here; a null would only fail on the first delegated
    // call.
    this.service = service;
  }

  /**
   * Returns the name of this Service.
   */
  public String getName() {
    return service.getName();
  }

  public void setName(String name) {
    service.setName(name);
  }

  /**
   * Returns the name of the target program.
   */
  public String getProgramName() {
    return service.getProgramName();
  }

  public void setProgramName(String programName) {
    service.setProgramName(programName);
  }

  /**
   * Returns the implementation of this service.
   */
  public Implementation getImplementation() {
    return service.getImplementation();
  }

  public void setImplementation(Implementation implementation) {
    service.setImplementation(implementation);
  }

  /**
   * Returns the data dictionary file name.
   */
  public String getDataDictFilename() {
    return service.getDataDictFilename();
  }

  public void setDataDictFilename(String dataDictFilename) {
    service.setDataDictFilename(dataDictFilename);
  }

  /**
   * Adds a key/value pair to the property list for this service.
   * 
   * @param key
   * @param value
   */
  public void addProperty(String key, String value) {
    service.addProperty(key, value);
  }

  /**
   * Gets a property for the given key.
   * 
   * @param key
   */
  public String getProperty(String key) {
    return service.getProperty(key);
  }

  /**
   * Returns a reference to the properties collection.
   * 
   * @return HashMap where key and value are String
   */
  public HashMap getProperties() {
    // Whatever map the wrapped service returns is handed straight back, so changing it may change
    // this service's properties.
    return service.getProperties();
  }

  /**
   * Sets the properties collection.
   * 
   * @param properties
   */
  public void setProperties(HashMap properties) {
    service.setProperties(properties);
  }

  /**
   * Adds a parameter type definition.
   * 
   * @param parameterDef
   */
  public void addParameterDef(Parameter parameterDef) {
    service.addParameterDef(parameterDef);
  }

  /**
   * Sets the parameter type definitions collection.
   * 
   * @param parameterDefs
   */
  public void setParameterDefs(Parameter[] parameterDefs) {
    service.setParameterDefs(parameterDefs);
  }

  /**
   * Returns the number of parameter type definitions in this Service.
   * 
   * @return int
   */
  public int getParameterDefCount() {
    return service.getParameterDefCount();
  }

  /**
   * Returns the parameter type definition at a given index.
   * 
   * @param index
   * @return Parameter
   */
  public Parameter getParameterDef(int index) {
    return service.getParameterDef(index);
  }

  /**
   * Returns an array containing the parameter type definitions in this
   * Service.
   * 
   * @return Parameter[]
   */
  public Parameter[] getParameterDefs() {
    return service.getParameterDefs();
  }

  /**
   * Adds an Operation to this Service.
   * 
   * @param operation
   */
  public void addOperation(Operation operation) {
    service.addOperation(operation);
  }

  /**
   * Removes the given Operation.
   * 
   * @param operation
   */
  public void removeOperation(Operation operation) {
    service.removeOperation(operation);
  }

  /**
   * Returns the number of operations in this Service.
   */
  public int getOperationCount() {
    return service.getOperationCount();
  }

  /**
   * Returns an array containing the Operations in this Service.
   */
  public Operation[] getOperations() {
    return service.getOperations();
  }

  /**
   * Sets the operations collection.
   * 
   * @param operations
   */
  public void setOperations(Operation[] operations) {
    service.setOperations(operations);
  }

  /**
   * @see Object#equals(java.lang.Object)
   */
  public boolean equals(Object another) {
    // This is plain Object identity. Two wrappers around the same Service are not equal; an
    // instance is equal only to itself.
    return super.equals(another);
  }

}
