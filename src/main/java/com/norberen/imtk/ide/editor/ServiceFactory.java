/*
 * Builds a Service object model from mapping-wizard nodes: createService fills the service-level
 * settings, turns each top-level field node into a parameter definition, and turns each operation
 * node into an operation with its own parameters and hidden parameters. Both private createField
 * overloads copy a node's name and occurs count. They then either attach a leaf's item mappings
 * and data type, or recurse into a group's children to build nested fields. The overload is chosen
 * by the node's static type, so field nodes and operation parameter nodes are walked by separate
 * but parallel methods, and each call builds a fresh object graph.
 */
package com.norberen.imtk.ide.editor;

import com.norberen.imtk.wizard.mapping.FieldMapping;
import com.norberen.imtk.wizard.mapping.IFieldGroupNode;
import com.norberen.imtk.wizard.mapping.IFieldNode;
import com.norberen.imtk.wizard.mapping.ILeafFieldNode;
import com.norberen.imtk.wizard.mapping.IOperationLeafParameterNode;
import com.norberen.imtk.wizard.mapping.IOperationNode;
import com.norberen.imtk.wizard.mapping.IOperationParameterGroupNode;
import com.norberen.imtk.wizard.mapping.IOperationParameterNode;
import com.norberen.imtk.wizard.mapping.IPresetCobolValue;
import com.norberen.imtk.xml.simplemfservice.DefaultField;
import com.norberen.imtk.xml.simplemfservice.DefaultHiddenParameter;
import com.norberen.imtk.xml.simplemfservice.DefaultMapping;
import com.norberen.imtk.xml.simplemfservice.DefaultOperation;
import com.norberen.imtk.xml.simplemfservice.DefaultParameter;
import com.norberen.imtk.xml.simplemfservice.DefaultService;
import com.norberen.imtk.xml.simplemfservice.Direction;
import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.HiddenParameter;
import com.norberen.imtk.xml.simplemfservice.Implementation;
import com.norberen.imtk.xml.simplemfservice.Mapping;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.util.HashMap;

public class ServiceFactory {

  /**
   * Both node arrays must be non-null because their lengths are read directly; an empty array
   * gives an empty parameter or operation array. For example, two top-level field nodes and three
   * operation nodes yield two parameter definitions and three operations, each with as many
   * parameters as its node reports.
   */
  public Service createService(String name,
                               HashMap properties,
                               String programName,
                               Implementation implementation,
                               String dataDictFilename,
                               IOperationNode[] operationNodes,
                               IFieldNode[] topLevelFieldNodes) {

    Service service = new DefaultService();
    service.setName(name);
    service.setProperties(properties);
    service.setProgramName(programName);
    service.setImplementation(implementation);
    service.setDataDictFilename(dataDictFilename);

    int topLevelFieldNodeCount = topLevelFieldNodes.length;
    Parameter[] parameterArray = new Parameter[topLevelFieldNodeCount];
    for (int i = 0; i < topLevelFieldNodeCount; i++) {
      IFieldNode currentNode = topLevelFieldNodes[i];
      Parameter currentParameter = new DefaultParameter();
      // Top-level field nodes carry no direction of their own, so every service-level parameter
      // definition is fixed to IO, while operation parameters below take the direction from their
      // node.
      currentParameter.setDirection(Direction.IO);
      // The Parameter is filled through the Field interface; because currentNode is typed
      // IFieldNode, the field-node overload builds its name, occurs, mappings and nested fields.
      createField(currentParameter, currentNode);
      parameterArray[i] = currentParameter;
    }
    service.setParameterDefs(parameterArray);

    int serviceCount = operationNodes.length;
    Operation[] operationArray = new DefaultOperation[serviceCount];
    for (int i = 0; i < serviceCount; i++) {
      IOperationNode currentOperationNode = operationNodes[i];
      Operation currentOperation = new DefaultOperation();
      currentOperation.setName(currentOperationNode.getName());
      currentOperation.setEntryPoint(currentOperationNode.getEntryPointName());
      currentOperation.setExitePoints(currentOperationNode.getExitPoints());
      currentOperation.setProperties(currentOperationNode.getProperties());
      //add paramater to operation
      IOperationParameterNode[] parameterNodes = currentOperationNode.getParameters();
      // The parameter array from the operation node is read without a null check, unlike the
      // preset values below, so it must be non-null.
      int parameterCount = parameterNodes.length;
      Parameter[] operationParameterArray = new Parameter[parameterCount];
      for (int j = 0; j < parameterCount; j++) {
        IOperationParameterNode currentParameterNode = parameterNodes[j];
        Parameter currentParameter = new DefaultParameter();
        currentParameter.setDirection(currentParameterNode.getDirection());
        // The static type IOperationParameterNode selects the operation-parameter overload, which
        // also copies a leaf's ref.
        createField(currentParameter, currentParameterNode);
        operationParameterArray[j] = currentParameter;
      }
      currentOperation.setParameters(operationParameterArray);

      //add the hidden parameters
      IPresetCobolValue[] presetCobolValues = currentOperationNode.getPresetCobolValues();
      // A null preset array counts as zero hidden parameters, so the operation still receives an
      // empty, non-null array.
      int hiddenParameterCount = presetCobolValues == null ? 0 : presetCobolValues.length;
      HiddenParameter[] hiddenParameterArray = new HiddenParameter[hiddenParameterCount];
      for (int j = 0; j < hiddenParameterCount; j++) {
        IPresetCobolValue currentHiddenParameterNode = presetCobolValues[j];
        HiddenParameter hiddenParameter = new DefaultHiddenParameter();
        // Each hidden parameter pairs a fully qualified data item name with the preset value for
        // that item.
        hiddenParameter.setItem(currentHiddenParameterNode.getFullyQualifiedDataItemName());
        hiddenParameter.setValue(currentHiddenParameterNode.getValue());
        hiddenParameterArray[j] = hiddenParameter;
      }
      currentOperation.setHiddenParameters(hiddenParameterArray);

      operationArray[i] = currentOperation;
    }
    service.setOperations(operationArray);
    return service;
  }

  /**
   * Leaves get one Mapping per FieldMapping, in array order, plus data type and ref, while groups
   * recurse so the nesting of the built fields matches the node tree. A node that is neither leaf
   * nor group throws IllegalArgumentException after name and occurs were already set on field.
   */
  private void createField(Field field, IOperationParameterNode operationParameterNode) {
    field.setName(operationParameterNode.getName());
    field.setOccurs(operationParameterNode.getOccurs());

    //is a leaf node
    if (operationParameterNode instanceof IOperationLeafParameterNode) {
      IOperationLeafParameterNode currentLeafParameterNode = (IOperationLeafParameterNode) operationParameterNode;
      FieldMapping[] fieldMappings = currentLeafParameterNode.getFieldMappings();
      // Null mappings are treated as none, so such a leaf ends with a data type and ref but no
      // mappings.
      int fieldMappingCount = fieldMappings == null ? 0 : fieldMappings.length;
      for (int i = 0; i < fieldMappingCount; i++) {
        FieldMapping fieldMapping = fieldMappings[i];
        Mapping mapping = new DefaultMapping();
        mapping.setItem(fieldMapping.getFullyQualifiedDataItemName());
        mapping.setSubscript(fieldMapping.getSubscript());
        field.addMapping(mapping);
      }
      field.setDataType(currentLeafParameterNode.getDataType());
      field.setRef(currentLeafParameterNode.getRef());
    }
    //is a group node
    else if (operationParameterNode instanceof IOperationParameterGroupNode) {
      IOperationParameterGroupNode currentParameterGroupNode = (IOperationParameterGroupNode) operationParameterNode;
      // Children are built in array order into new DefaultField objects; the child array must be
      // non-null, and an empty one yields an empty field array.
      IOperationParameterNode[] subFieldNodes = currentParameterGroupNode.getParameterNodes();
      int subFieldNodeCount = subFieldNodes.length;
      Field[] subFieldArray = new Field[subFieldNodeCount];
      for (int i = 0; i < subFieldNodeCount; i++) {
        Field newField = new DefaultField();
        createField(newField, subFieldNodes[i]);
        subFieldArray[i] = newField;
      }
      field.setFields(subFieldArray);
    } else {
      throw new IllegalArgumentException("Internal Error");
    }
  }

  /**
   * Mirrors the operation-parameter overload for field nodes, but copies no ref from leaves; it
   * serves the top-level service parameters and everything nested under them.
   */
  private void createField(Field field, IFieldNode fieldNode) {
    field.setName(fieldNode.getName());
    field.setOccurs(fieldNode.getOccurs());
    if (fieldNode instanceof ILeafFieldNode) {
      ILeafFieldNode currentLeafFieldNode = (ILeafFieldNode) fieldNode;
      FieldMapping[] fieldMappings = currentLeafFieldNode.getFieldMappings();
      int fieldMappingCount = fieldMappings == null ? 0 : fieldMappings.length;
      for (int i = 0; i < fieldMappingCount; i++) {
        FieldMapping fieldMapping = fieldMappings[i];
        Mapping mapping = new DefaultMapping();
        mapping.setItem(fieldMapping.getFullyQualifiedDataItemName());
        mapping.setSubscript(fieldMapping.getSubscript());
        field.addMapping(mapping);
      }
      field.setDataType(currentLeafFieldNode.getDataType());
    } else if (fieldNode instanceof IFieldGroupNode) {
      IFieldGroupNode typeNode = (IFieldGroupNode) fieldNode;
      IFieldNode[] subFieldNodes = typeNode.getFieldNodes();
      int subFieldNodeCount = subFieldNodes.length;
      Field[] subFieldArray = new Field[subFieldNodeCount];
      for (int i = 0; i < subFieldNodeCount; i++) {
        Field newField = new DefaultField();
        // Recursion stays in this overload because subFieldNodes is typed IFieldNode[].
        createField(newField, subFieldNodes[i]);
        subFieldArray[i] = newField;
      }
      field.setFields(subFieldArray);
    } else {
      throw new IllegalArgumentException("Internal Error");
    }
  }
}
