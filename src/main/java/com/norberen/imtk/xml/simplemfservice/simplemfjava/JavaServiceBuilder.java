/*
 * Turns a Java mapping document on disk into an in-memory JavaService. readMappingFile unmarshals
 * the XML with Castor into the generated mfjava20 object tree. buildService then copies its scalar
 * settings and properties onto a new DefaultJavaService and converts each parameter type
 * definition and operation. buildParameter and buildField build parameters, including the
 * recursive tree of nested fields below them, for both service-level definitions and per-operation
 * parameters, so both get the same conversion. An operation's transaction type is carried only as
 * a raw string property, for JavaOperation to interpret later.
 */
package com.norberen.imtk.xml.simplemfservice.simplemfjava;

import com.norberen.imtk.xml.mfjava20.FieldType;
import com.norberen.imtk.xml.mfjava20.HiddenParameter;
import com.norberen.imtk.xml.mfjava20.Mapping;
import com.norberen.imtk.xml.mfjava20.Mappings;
import com.norberen.imtk.xml.mfjava20.Operation;
import com.norberen.imtk.xml.mfjava20.OperationType;
import com.norberen.imtk.xml.mfjava20.Parameter;
import com.norberen.imtk.xml.mfjava20.Properties;
import com.norberen.imtk.xml.mfjava20.Property;
import com.norberen.imtk.xml.mfjava20.Service;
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
 * A java object used to build a Java service from a Java mapping file.
 */
public class JavaServiceBuilder {

    /**
     * Reads a mapping file and converts it into a Java service.
     * @param mappingFilename - the filename of the java mapping document.
     */
    public JavaService readMappingFile(String mappingFilename) throws FileNotFoundException, IOException, ServiceException {


        File f = new File(mappingFilename);
        FileInputStream fis = null;
        Service xmlService = null;

        // When the file does not exist nothing is read, and FileNotFoundException is thrown.
        if (f.exists()) { // Only unmarshal if the file exists.
            try {
                fis = new FileInputStream(mappingFilename);
                InputSource is = new InputSource(fis);
                // Tells the parser to decode the byte stream as UTF-8.
                is.setEncoding("UTF-8");
                // Castor maps the root element onto the generated Service class; validation and
                // marshalling failures are rethrown as ServiceException built from the original
                // exception.
                xmlService = (Service)Unmarshaller.unmarshal(Service.class, is);
            } catch (ValidationException e) {
                throw new ServiceException(e);
            } catch (MarshalException e) {
                throw new ServiceException(e);
            } finally {
                // Runs on both success and failure so the stream is closed; an IOException from
                // close itself replaces any exception already propagating.
                if ( fis != null )
                    fis.close();
            }
        } else {
            // The missing file's name becomes the exception message.
            throw new FileNotFoundException(mappingFilename);
        }

        // Reached only when the file existed and unmarshalling did not throw.
        return this.buildService(mappingFilename, xmlService);
    }

    // Build a java Service object given the xmlService and mappingFilename.
    private JavaService buildService(String mappingFilename, Service xmlService) throws ServiceException {

        // Create a new Java service.
        JavaService service = new DefaultJavaService();

        String name = xmlService.getName();

        service.setName(name);

        String programName = xmlService.getProgramName();

        service.setProgramName(programName);

        // The generated implementation value and the model's Implementation are separate types,
        // linked here by the string form of the XML value.
        Implementation implementation = Implementation.getInstance(xmlService.getImplementation().toString());

        service.setImplementation(implementation);

        String dataDictFilename = xmlService.getDataDictFilename();

        service.setDataDictFilename(dataDictFilename);

        // The model has no dedicated package field; setPackageName stores it as a service
        // property, and the property loop below runs afterwards, so a listed property with the
        // same key is added after it.
        String packageName = xmlService.getPackage();

        service.setPackageName(packageName);

        Properties propertiesContainer = xmlService.getProperties();

        // The properties block is optional; when present, its entries are added in document order.
        if ( propertiesContainer != null ) {
            Property properties[] = propertiesContainer.getProperty();
            int propertyCount = properties.length;
            for(int i=0;i < propertyCount;i++) {
                Property currentProperty = properties[i];
                service.addProperty(currentProperty.getName(), currentProperty.getValue());
            }
        }

        // Each type definition goes through the same buildParameter used for operation parameters,
        // so definitions and uses have the same shape.
        Parameter[] parameterDefs = xmlService.getParameterTypeDefs().getParameter();
        int defCount = parameterDefs.length;
        for(int i=0;i < defCount;i++) {
            service.addParameterDef(this.buildParameter(parameterDefs[i]));
        }

        Operation[] operations = xmlService.getOperations().getOperation();
        int operationCount = operations.length;
        for(int i=0;i < operationCount;i++) {
            service.addOperation(this.buildOperation(operations[i]));
        }

        return service;
    }

    // Build a parameter from a mapping document
    private com.norberen.imtk.xml.simplemfservice.Parameter buildParameter(Parameter xmlParameter) throws ServiceException {
        String name = xmlParameter.getName();

        // The XML direction, held in the byType attribute, is mapped to the model's Direction by
        // its string form.
        Direction direction = Direction.getInstance(xmlParameter.getByType().toString());

        com.norberen.imtk.xml.simplemfservice.Parameter parameter = new DefaultParameter();
        parameter.setName(name);
        parameter.setDirection(direction);

        // The model parameter is also a Field, so buildField fills in its mappings, reference,
        // occurrence count, data type and nested fields in place; its return value is not needed
        // here.
        this.buildField(parameter, xmlParameter);
        return parameter;
    }

    // Take an XML field and convert it into a default field object.
    private Field buildField(Field field, FieldType xmlField) {

        Mappings xmlMappingsContainer = xmlField.getMappings();

        // Mappings are optional; each one pairs an item with a subscript.
        if ( xmlMappingsContainer != null ) {
            Mapping [] xmlMappings = xmlMappingsContainer.getMapping();
            int mappingCount = xmlMappings.length;
            for (int i=0;i < mappingCount;i++) {
                Mapping xmlMapping = xmlMappings[i];

                com.norberen.imtk.xml.simplemfservice.Mapping mapping = new DefaultMapping(xmlMapping.getItem(), xmlMapping.getSubscript());

                field.addMapping(mapping);
            }
        }

        String ref = xmlField.getRef();

        field.setRef(ref);

        int occurs = xmlField.getOccurs();

        field.setOccurs(occurs);

        String dataType = xmlField.getDataType();

        field.setDataType(dataType);

        // Child fields recurse: each child is created, named and attached to its parent before its
        // own contents are filled, so the tree mirrors the XML nesting, with depth bounded only by
        // the call stack.
        com.norberen.imtk.xml.mfjava20.Field [] xmlFields = xmlField.getField();

        int fieldCount = xmlFields.length;
        for(int i=0;i < fieldCount;i++) {
            com.norberen.imtk.xml.mfjava20.Field xmlChildField = xmlFields[i];
            Field childField = new DefaultField();
            childField.setName(xmlChildField.getName());
            field.addField(childField);
            this.buildField(childField, xmlChildField);
        }

        // Returns the same object it was given.
        return field;
    }


    // Translate an XML operation into a default operation.
    private com.norberen.imtk.xml.simplemfservice.Operation buildOperation(OperationType xmlOperation) throws ServiceException {
        String name = xmlOperation.getName();
        String entryPoint = xmlOperation.getEntryPoint();

        com.norberen.imtk.xml.simplemfservice.Operation operation = new DefaultOperation(name, entryPoint);

        long exitPoints = xmlOperation.getExitPoints();
        operation.setExitePoints(exitPoints);

        // In Java only, a transaction type should be placed in the properties collection.
        String transactionType = xmlOperation.getTransactionType();

        // The raw string is stored unchecked, and only when the attribute is present;
        // JavaOperation.getTransactionType validates it later and falls back to NOT_SUPPORTED for
        // a value it does not recognise.
        if ( transactionType != null ) {
            operation.addProperty(JavaOperation.JAVA_SERVICE_OPERATION_TRANSACTION_PROPERTY, transactionType);
        }

        HiddenParameter [] xmlHiddenParameters = xmlOperation.getHiddenParameters().getHiddenParameter();
        int hiddenParameterCount = xmlHiddenParameters.length;
        for (int i=0;i < hiddenParameterCount;i++) {
            HiddenParameter currentXmlHiddenParameter = xmlHiddenParameters[i];
            // The constructor takes the hidden parameter's value first, then its item.
            com.norberen.imtk.xml.simplemfservice.HiddenParameter hiddenParameter = new DefaultHiddenParameter(currentXmlHiddenParameter.getValue(), currentXmlHiddenParameter.getItem());
            operation.addHiddenParameter(hiddenParameter);
        }

        Parameter [] xmlParameters = xmlOperation.getParameters().getParameter();
        int parameterCount = xmlParameters.length;
        for (int i=0;i < parameterCount;i++) {
            Parameter currentXmlParameter = xmlParameters[i];
            // Operation parameters get the same conversion as the service's type definitions,
            // nested fields included.
            com.norberen.imtk.xml.simplemfservice.Parameter parameter = this.buildParameter(currentXmlParameter);
            operation.addParameter(parameter);
        }
        return operation;
    }
}
