/*
 * Static helpers that flatten a Service's field tree. Top-level fields are the service's parameter
 * definitions followed by operation parameters that have no ref. A field with a null data type is
 * a group whose children come from getFields, and any other field is a leaf. getFieldDefinition
 * resolves a ref by name against the definitions. The other methods walk depth-first to list
 * groups from the top level, or leaves under one field.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.util.ArrayList;

public class DataLinker {
    
    /**
     * Order is all definitions in array order, then each operation's unreferenced parameters in
     * operation order.
     */
    public static Field[] getTopLevelFields(Service service) {
        ArrayList fieldBuffer = new ArrayList();
        
        Parameter defs[] = service.getParameterDefs();
        for (int i = 0, l = defs.length; i < l; i++) {
            fieldBuffer.add(defs[i]);
        }
        
        Operation operations[] = service.getOperations();
        for (int i = 0, l = operations.length; i < l; i++) {
            Operation operation = operations[i];
            Parameter parameters[] = operation.getParameters();
            for (int j = 0, ll = parameters.length; j < ll; j++) {
                Parameter parameter = parameters[j];
                // A parameter with a ref points to a definition by name, so it is left out here.
                if (parameter.getRef() != null) continue;
                fieldBuffer.add(parameter);
            }
        }
        
        Field result[] = new Field[fieldBuffer.size()];
        for (int i = 0, l = result.length; i < l; i++) {
            result[i] = (Field) fieldBuffer.get(i);
        }
        
        return result;
    }
    
    /**
     * The parameter is returned itself when it has no ref; otherwise the first definition whose
     * name equals the ref is returned, or null when none matches.
     */
    public static Field getFieldDefinition(Service service, Parameter parameter) {
        String ref = parameter.getRef();
        if (ref == null) {
            return parameter;
        }
        
        Parameter defs[] = service.getParameterDefs();
        for (int i = 0, l = defs.length; i < l; i++) {
            Parameter def = defs[i];
            if (def.getName().equals(ref)) return def;
        }
        return null;
    }
    
    public static Field[] getAllFieldGroups(Service service) {
        ArrayList fieldGroups = new ArrayList();
        
        Field topLevelFieldTypes[] = getTopLevelFields(service);
        for (int i = 0, l = topLevelFieldTypes.length; i < l; i++) {
            Field topLevelFieldType = topLevelFieldTypes[i];
            // Top-level leaves are skipped; only group trees are walked.
            if (topLevelFieldType.getDataType() == null) {
                addFieldGroup(fieldGroups, topLevelFieldType);
            }
        }
        
        Field result[] = new Field[fieldGroups.size()];
        for (int i = 0, l = result.length; i < l; i++) {
            result[i] = (Field) fieldGroups.get(i);
        }
        
        return result;
    }
    
    /**
     * Pre-order walk: for group A with children leaf x and group B (child y), the buffer gets A
     * then B; leaves add nothing and their children are not visited.
     */
    private static void addFieldGroup(ArrayList buffer, Field field) {
        Field children[] = field.getFields();
        boolean isFieldGroup = field.getDataType() == null;
        
        if (isFieldGroup) {
            buffer.add(field);
            for (int i = 0, l = children.length; i < l; i++) {
                addFieldGroup(buffer, children[i]);
            }
        }
    }
    
    public static Field[] getAllLeafFields(Field topLevelFieldType) {
        ArrayList fieldLeafs = new ArrayList();
        
        addLeafFields(fieldLeafs, topLevelFieldType);
        
        Field result[] = new Field[fieldLeafs.size()];
        for (int i = 0, l = result.length; i < l; i++) {
            result[i] = (Field) fieldLeafs.get(i);
        }
        
        return result;
    }
    
    /**
     * For the same tree A this collects x then y; a leaf passed directly yields just itself.
     */
    private static void addLeafFields(ArrayList buffer, Field field) {
        boolean isFieldGroup = field.getDataType() == null;
        
        if (isFieldGroup) {
            Field children[] = field.getFields();
            for (int i = 0, l = children.length; i < l; i++) {
                addLeafFields(buffer, children[i]);
            }
        }
        else {
            buffer.add(field);
        }
    }
}
