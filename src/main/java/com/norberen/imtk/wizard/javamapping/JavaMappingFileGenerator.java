/*
 * Turns the JavaService given at construction into a tree of mfjava20 objects and has Castor write
 * that tree to the mapping file. generate drives the work: buildService copies the service
 * attributes and properties, then hands each parameter definition to buildParameter and each
 * operation to buildOperation. buildOperation in turn uses buildParameter, which passes the
 * parameter to the recursive buildField. Both fields are set once and only read, so each call to
 * generate rebuilds the whole tree and writes the file again. Any exception along the way makes
 * generate return false.
 */
package com.norberen.imtk.wizard.javamapping;

import com.norberen.imtk.xml.mfjava20.HiddenParameters;
import com.norberen.imtk.xml.mfjava20.Mappings;
import com.norberen.imtk.xml.mfjava20.Operations;
import com.norberen.imtk.xml.mfjava20.ParameterTypeDefs;
import com.norberen.imtk.xml.mfjava20.Parameters;
import com.norberen.imtk.xml.mfjava20.Properties;
import com.norberen.imtk.xml.mfjava20.Property;
import com.norberen.imtk.xml.mfjava20.Service;
import com.norberen.imtk.xml.mfjava20.types.ImplementationEnum;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.HiddenParameter;
import com.norberen.imtk.xml.simplemfservice.Mapping;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaOperation;
import com.norberen.imtk.xml.simplemfservice.simplemfjava.JavaService;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.castor.xml.XMLProperties;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.XMLContext;

/**
 * Writes a Java service as an mfjava20 mapping file: the service attributes, its properties, the
 * reusable parameter definitions and the operations with their hidden parameters, parameters,
 * fields and mappings. JavaServiceBuilder reads the file back into the same service.
 */
public class JavaMappingFileGenerator {

    /**
     * Path of the output file; each successful open replaces what it held before.
     */
    private String mappingFilename;
    private JavaService service;

    public JavaMappingFileGenerator(String mappingFilename, JavaService service) {
        this.mappingFilename = mappingFilename;
        this.service = service;
    }

    /**
     * Writes the mapping file in UTF-8.
     * @return true when the file was written; false when the service cannot be expressed in the
     * mapping format or the file cannot be written.
     */
    public boolean generate() {
        // Stays null until the stream is open, so the finally block closes only a writer that
        // exists.
        Writer writer = null;
        try {
            // The object tree is built before the file is opened, so a failure while converting
            // the service returns false without creating or truncating the file.
            Service xmlService = buildService();
            // FileOutputStream truncates an existing file here; from this point a failure can
            // leave the file partly written.
            writer = new OutputStreamWriter(new FileOutputStream(mappingFilename), "UTF-8");
            XMLContext context = new XMLContext();
            // Castor's default serializer is the JDK's internal one, which Java 9 and later keep
            // closed; the Xerces serializer on the class path is used instead.
            context.setProperty(XMLProperties.SERIALIZER_FACTORY, "org.exolab.castor.xml.XercesXMLSerializerFactory");
            context.setProperty(XMLProperties.USE_INDENTATION, true);
            Marshaller marshaller = context.createMarshaller();
            marshaller.setWriter(writer);
            marshaller.marshal(xmlService);
            // Flushing inside the try lets a write failure reach the catch and return false; the
            // IOException from close in the finally block is swallowed.
            writer.flush();
            return true;
        } catch (Exception e) {
            // The cause is dropped: a marshalling error, an I/O error and an unknown
            // implementation value all give the same false.
            return false;
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    // The content was already flushed or the failure already reported.
                }
            }
        }
    }

    private Service buildService() {
        Service xmlService = new Service();
        xmlService.setName(service.getName());
        xmlService.setProgramName(service.getProgramName());
        if (service.getImplementation() != null) {
            // The implementation's toString must equal the name of an ImplementationEnum constant,
            // or valueOf throws IllegalArgumentException and generate returns false; when the
            // implementation is null the attribute is left unset.
            xmlService.setImplementation(ImplementationEnum.valueOf(service.getImplementation().toString()));
        }
        xmlService.setDataDictFilename(service.getDataDictFilename());
        xmlService.setPackage(service.getPackageName());

        // Sorted by name so that the same service always gives the same file.
        Properties properties = new Properties();
        // Copying into a TreeMap orders the entries by key, so properties {b=2, a=1} are written
        // as a then b; the keys must be comparable to each other, and a null key makes the TreeMap
        // throw.
        Iterator entries = new TreeMap(service.getProperties()).entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            Property property = new Property();
            property.setName((String) entry.getKey());
            property.setValue((String) entry.getValue());
            properties.addProperty(property);
        }
        xmlService.setProperties(properties);

        ParameterTypeDefs parameterTypeDefs = new ParameterTypeDefs();
        // Shared parameter definitions go through the same buildParameter as operation parameters,
        // so both come out in the same shape; an empty array still sets an empty ParameterTypeDefs
        // container.
        Parameter[] parameterDefs = service.getParameterDefs();
        for (int i = 0; i < parameterDefs.length; i++) {
            parameterTypeDefs.addParameter(buildParameter(parameterDefs[i]));
        }
        xmlService.setParameterTypeDefs(parameterTypeDefs);

        Operations operations = new Operations();
        Operation[] serviceOperations = service.getOperations();
        for (int i = 0; i < serviceOperations.length; i++) {
            operations.addOperation(buildOperation(serviceOperations[i]));
        }
        xmlService.setOperations(operations);
        return xmlService;
    }

    private com.norberen.imtk.xml.mfjava20.Operation buildOperation(Operation operation) {
        com.norberen.imtk.xml.mfjava20.Operation xmlOperation = new com.norberen.imtk.xml.mfjava20.Operation();
        xmlOperation.setName(operation.getName());
        xmlOperation.setEntryPoint(operation.getEntryPoint());
        xmlOperation.setExitPoints(operation.getExitPoints());
        // The transaction type is the one operation property the mapping format keeps.
        xmlOperation.setTransactionType(operation.getProperty(JavaOperation.JAVA_SERVICE_OPERATION_TRANSACTION_PROPERTY));

        // The container is set even when the operation has no hidden parameters.
        HiddenParameters hiddenParameters = new HiddenParameters();
        HiddenParameter[] operationHiddenParameters = operation.getHiddenParameters();
        for (int i = 0; i < operationHiddenParameters.length; i++) {
            com.norberen.imtk.xml.mfjava20.HiddenParameter xmlHiddenParameter = new com.norberen.imtk.xml.mfjava20.HiddenParameter();
            xmlHiddenParameter.setValue(operationHiddenParameters[i].getValue());
            xmlHiddenParameter.setItem(operationHiddenParameters[i].getItem());
            hiddenParameters.addHiddenParameter(xmlHiddenParameter);
        }
        xmlOperation.setHiddenParameters(hiddenParameters);

        Parameters parameters = new Parameters();
        Parameter[] operationParameters = operation.getParameters();
        for (int i = 0; i < operationParameters.length; i++) {
            parameters.addParameter(buildParameter(operationParameters[i]));
        }
        xmlOperation.setParameters(parameters);
        return xmlOperation;
    }

    private com.norberen.imtk.xml.mfjava20.Parameter buildParameter(Parameter parameter) {
        com.norberen.imtk.xml.mfjava20.Parameter xmlParameter = new com.norberen.imtk.xml.mfjava20.Parameter();
        // A null direction leaves byType unset; otherwise the direction's toString is written as
        // it stands.
        if (parameter.getDirection() != null) {
            xmlParameter.setByType(parameter.getDirection().toString());
        }
        // A service Parameter is handed to buildField as a Field, so its name, type, mappings and
        // nested fields are filled exactly as for any field.
        buildField(xmlParameter, parameter);
        return xmlParameter;
    }

    /**
     * Fills the given element from the field, children depth-first in their order.
     */
    private void buildField(com.norberen.imtk.xml.mfjava20.FieldType xmlField, Field field) {
        xmlField.setName(field.getName());
        xmlField.setRef(field.getRef());
        xmlField.setOccurs(field.getOccurs());
        xmlField.setDataType(field.getDataType());

        Mapping[] fieldMappings = field.getMappings();
        // A Mappings element is attached only when there is at least one mapping; a null or empty
        // array leaves it unset.
        if (fieldMappings != null && fieldMappings.length > 0) {
            Mappings mappings = new Mappings();
            for (int i = 0; i < fieldMappings.length; i++) {
                com.norberen.imtk.xml.mfjava20.Mapping xmlMapping = new com.norberen.imtk.xml.mfjava20.Mapping();
                xmlMapping.setItem(fieldMappings[i].getItem());
                xmlMapping.setSubscript(fieldMappings[i].getSubscript());
                mappings.addMapping(xmlMapping);
            }
            xmlField.setMappings(mappings);
        }

        // getFields must return an array, possibly empty; recursion goes as deep as the fields
        // nest, so A containing B containing C gives three levels.
        Field[] children = field.getFields();
        for (int i = 0; i < children.length; i++) {
            com.norberen.imtk.xml.mfjava20.Field xmlChild = new com.norberen.imtk.xml.mfjava20.Field();
            buildField(xmlChild, children[i]);
            xmlField.addField(xmlChild);
        }
    }
}
