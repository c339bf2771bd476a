/*
 * Reads an XML service description from a file and converts it into a WsService object graph.
 * readMappingFile checks that the file exists, unmarshals it with Castor into the generated mfws10
 * classes, and passes the result to buildService. buildService copies the top-level attributes and
 * properties into a new DefaultWsService, then fills in parameter type definitions through
 * buildParameter and operations through buildOperation. buildOperation also calls buildParameter
 * for its own parameters, and buildParameter hands field details to the recursive buildField. The
 * builder keeps no state, so one instance can read any number of files.
 */
package com.norberen.imtk.xml.simplemfservice.simplemfws;

import com.norberen.imtk.xml.mfws10.FieldType;
import com.norberen.imtk.xml.mfws10.Mapping;
import com.norberen.imtk.xml.mfws10.Mappings;
import com.norberen.imtk.xml.mfws10.OperationType;
import com.norberen.imtk.xml.mfws10.Properties;
import com.norberen.imtk.xml.mfws10.Service;
import com.norberen.imtk.xml.mfws10.types.DataTypeEnum;
import com.norberen.imtk.xml.simplemfservice.DefaultField;
import com.norberen.imtk.xml.simplemfservice.DefaultHiddenParameter;
import com.norberen.imtk.xml.simplemfservice.DefaultMapping;
import com.norberen.imtk.xml.simplemfservice.DefaultOperation;
import com.norberen.imtk.xml.simplemfservice.DefaultParameter;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.ServiceException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

/**
 * This utility class constructs the object hierarchy that represents the
 * Mainframe Web Services. 
 */
public class WsServiceBuilder {
  
  /**
   * Constructor for WsServiceBuilder.
   */
  public WsServiceBuilder() {
    super();
  }

  /**
   * Method readMappingFile.
   * @param mappingFilename the file spec of the mapping file containing the mfws10 data. 
   */
  public WsService readMappingFile(String mappingFilename) throws FileNotFoundException, IOException, ServiceException {
    
    //Construct result. 
    File mappingFile = new File(mappingFilename);
    Service xmlService = null;
        
    // A missing file is reported as FileNotFoundException before any stream is opened, so the
    // unmarshalling code only runs when the path exists.
    if (mappingFile.exists()) {
      //The mapping file already exists. Read it and construct the map document.
      
      FileInputStream fis = null;
      try {
        fis = new FileInputStream(mappingFilename);
        InputSource is = new InputSource(fis);
        // The encoding is set on the InputSource, so the parser decodes the bytes as UTF-8
        // whatever the platform default charset is.
        is.setEncoding("UTF-8");
        //Unmarshal the mfws10 service description.
        xmlService = (Service)Unmarshaller.unmarshal(Service.class, is);
      }
      catch (ValidationException e) {
        // Castor's checked exceptions are wrapped in ServiceException so that callers handle only
        // I/O and service errors.
        throw new ServiceException(e);
      }
      catch (MarshalException e) {
        throw new ServiceException(e);
      }
      finally {
        // fis stays null if the FileInputStream constructor fails, so only a stream that was
        // actually opened is closed.
        if (fis != null)
          fis.close();
      }
    }
    else {
      throw new FileNotFoundException(mappingFilename);
    }
    
    //Having obtained the xml model, create an equivalent WsService object.
    return buildService(mappingFilename, xmlService);
  }

  /**
   * Builds the service in a fixed order: attributes, properties, parameter type definitions, then
   * operations. A ServiceException from the implementation or direction lookups stops the build,
   * and nothing is returned.
   */
  private WsService buildService(String mappingFilename, Service xmlService) throws ServiceException {
    
    //Get a WsService object..
    WsService service = new DefaultWsService();
    
    //Service/@name
    String name = xmlService.getName();
    service.setName(name);
    
    //Service/@programName
    String programName = xmlService.getProgramName();
    service.setProgramName(programName);
    
    //Service/@implementation
    Implementation implementation = Implementation.getInstance(xmlService.getImplementation().toString());
    // The enum value from the XML model is converted through its string form, so
    // Implementation.getInstance must accept every string the schema enum can produce.
    service.setImplementation(implementation);
    
    //Service/@dataDictFileName
    String dataDictFilename = xmlService.getDataDictFilename();
    service.setDataDictFilename(dataDictFilename);
    
    //Service/Properties
    Properties propertiesContainer = xmlService.getProperties();
    // Properties is the one optional container checked here; when it is absent, the service simply
    // gets no properties.
    if (propertiesContainer != null) {
      com.norberen.imtk.xml.mfws10.Property[] properties = propertiesContainer.getProperty();
      int propertyCount = properties.length;
      for (int i = 0; i < propertyCount; i++) {
        com.norberen.imtk.xml.mfws10.Property currentProperty = properties[i];
        // Each property is added through addProperty in document order, so a repeated name is
        // passed to addProperty once for each occurrence.
        service.addProperty(currentProperty.getName(), currentProperty.getValue());
      }
    }
    
    //Add the list of parameter type defs.
    com.norberen.imtk.xml.mfws10.Parameter[] parameterDefs = xmlService.getParameterTypeDefs().getParameter();
    int defCount = parameterDefs.length;
    for (int i = 0; i < defCount; i++) {
      service.addParameterDef(buildParameter(parameterDefs[i]));
    }
    
    //Next we can process the Operations.
    com.norberen.imtk.xml.mfws10.Operation[] operations = xmlService.getOperations().getOperation();
    int operationCount = operations.length;
    for (int i = 0; i < operationCount; i++) {
      service.addOperation(buildOperation(operations[i]));
    }
    
    //Return the constructed service.
    return service;
  }
  
  
  /**
   * Converts one XML parameter into a DefaultParameter with its name and direction, then copies
   * its field tree. It is used both for the service's type definitions and for the parameters of
   * each operation.
   */
  private com.norberen.imtk.xml.simplemfservice.Parameter buildParameter(com.norberen.imtk.xml.mfws10.Parameter xmlParameter) throws ServiceException {
    
    //Get a couple of attributes.
    String name = xmlParameter.getName();
    // The byType enum is mapped by its string form to a Direction; a string that Direction does
    // not know surfaces as a ServiceException.
    Direction direction = Direction.getInstance(xmlParameter.getByType().toString());
    
    //Get a parameter object.
    com.norberen.imtk.xml.simplemfservice.Parameter parameter = new DefaultParameter();
    parameter.setName(name);
    parameter.setDirection(direction);
    
    //Add attributes description (fields) to the parameter.
    buildField(parameter, xmlParameter);
    
    //Return built parameter object.
    return parameter;
  }
  
  
  /**
   * Copies the mappings, ref, occurs, data type and child fields of xmlField into field, recursing
   * once for each nested child. The name is never set here; callers set it first. For example, a
   * parameter with two children, each having one child, results in 1 + 2 + 2 = 5 calls.
   */
  private Field buildField(Field field, FieldType xmlField) {
    
    //Mapping
    Mappings xmlMappingsContainer = xmlField.getMappings();
    if (xmlMappingsContainer != null) {
      Mapping[] xmlMappings = xmlMappingsContainer.getMapping();
      int mappingCount = xmlMappings.length;
      for (int i = 0; i < mappingCount; i++) {
        Mapping xmlMapping = xmlMappings[i];
        // Each mapping keeps its item together with its subscript, preserving the order of the XML
        // mappings.
        com.norberen.imtk.xml.simplemfservice.Mapping mapping = new DefaultMapping(xmlMapping.getItem(), xmlMapping.getSubscript());
        field.addMapping(mapping);
      }
    }
    
    String ref = xmlField.getRef();
    field.setRef(ref);
    
    int occurs = xmlField.getOccurs();
    field.setOccurs(occurs);
    
    //DataType
    DataTypeEnum dataTypeEnum = xmlField.getDataType();
    // A missing data type stays null instead of failing on toString.
    String dataType = dataTypeEnum == null ? null : dataTypeEnum.toString();
    field.setDataType(dataType);
    
    //Child attributes.
    com.norberen.imtk.xml.mfws10.Field[] xmlFields = xmlField.getField();
    int fieldCount = xmlFields.length;
    for (int i = 0; i < fieldCount; i++) {
      com.norberen.imtk.xml.mfws10.Field xmlChildField = xmlFields[i];
      // The child is given its name and attached to its parent before its own subtree is filled,
      // so siblings keep document order.
      Field childField = new DefaultField();
      childField.setName(xmlChildField.getName());
      field.addField(childField);
      buildField(childField, xmlChildField);
    }
    
    //Return the built object.
    return field;
  }
  
  
  /**
   * Creates the operation from its name and entry point, then adds the exit points, hidden
   * parameters and parameters, in that order, keeping the XML order within each list.
   */
  private com.norberen.imtk.xml.simplemfservice.Operation buildOperation(OperationType xmlOperation) throws ServiceException {
    
    //Operation/@name
    String name = xmlOperation.getName();
    
    //Operation/@entryPoint - attribute
    String entryPoint = xmlOperation.getEntryPoint();
    
    //Create Operation object with name and entry point.
    com.norberen.imtk.xml.simplemfservice.Operation operation = new DefaultOperation(name, entryPoint);
    
    //Operation/@exitPoint
    long exitPoints = xmlOperation.getExitPoints();
    operation.setExitePoints(exitPoints);
    
    //Operation/Hidden Parameters
    com.norberen.imtk.xml.mfws10.HiddenParameter[] xmlHiddenParameters = xmlOperation.getHiddenParameters().getHiddenParameter();
    int hiddenParameterCount = xmlHiddenParameters.length;
    for (int i = 0; i < hiddenParameterCount; i++) {
     com.norberen.imtk.xml.mfws10.HiddenParameter currentXmlHiddenParameter = xmlHiddenParameters[i];
      // Hidden parameters hold only a value and an item; unlike regular parameters, they have no
      // field tree.
      com.norberen.imtk.xml.simplemfservice.HiddenParameter hiddenParameter = new DefaultHiddenParameter(currentXmlHiddenParameter.getValue(), currentXmlHiddenParameter.getItem());
      operation.addHiddenParameter(hiddenParameter);
    }
    
    //Operation/Parameters
    com.norberen.imtk.xml.mfws10.Parameter[] xmlParameters = xmlOperation.getParameters().getParameter();
    int parameterCount = xmlParameters.length;
    for (int i = 0; i < parameterCount; i++) {
      com.norberen.imtk.xml.mfws10.Parameter currentXmlParameter = xmlParameters[i];
      // Operation parameters are built the same way as the service-level parameter definitions, so
      // direction lookup errors propagate as ServiceException here too.
      com.norberen.imtk.xml.simplemfservice.Parameter parameter = buildParameter(currentXmlParameter);
      operation.addParameter(parameter);
    }
    
    //return built operation object
    return operation;
  }
}
