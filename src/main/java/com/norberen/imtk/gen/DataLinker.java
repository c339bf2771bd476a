package com.norberen.imtk.gen;

import com.norberen.imtk.xml.simplemfservice.Field;
import com.norberen.imtk.xml.simplemfservice.Operation;
import com.norberen.imtk.xml.simplemfservice.Parameter;
import com.norberen.imtk.xml.simplemfservice.Service;

import java.util.ArrayList;

/**
 * Walks a service's field tree. A field with a null data type is a group; any other field is a
 * leaf.
 */
public class DataLinker
{

    /**
     * Global parameter definitions come first, then inline operation parameters in operation
     * order. A parameter with a ref is skipped because it points to a global definition that is
     * already included.
     */
    public static Field[] getTopLevelFields(Service service)
    {
        ArrayList fieldBuffer = new ArrayList();

        //
        //  Append the global parameters to the buffer
        //
        Parameter[] defs     = service.getParameterDefs();
        int        defCount = defs.length;

        for(int i = 0; i < defCount; i++)
        {
            fieldBuffer.add(defs[i]);
        }

        //
        //  Append the operation parameters to the buffer
        //
        Operation[] operations     = service.getOperations();
        int        operationCount = operations.length;

        for(int i = 0; i < operationCount; i++)
        {
            Operation operation = operations[i];
            Parameter[]  parameters = operation.getParameters();
            int         parameterCount = parameters.length;

            for(int j = 0; j < parameterCount; j++)
            {
                Parameter parameter = parameters[j];

                if(parameter.getRef() == null)
                    fieldBuffer.add(parameter);
            }
        }

        int     bufferSize = fieldBuffer.size();
        Field[] result     = new Field[bufferSize];

        for(int i = 0; i < bufferSize; i++)
        {
            result[i] = (Field)fieldBuffer.get(i);
        }

        return result;
    }


    /**
     *  Search the global parameters for the field description that matches the ref.
     */
    public static Field getFieldDefinition(Service service, Parameter parameter)
    {
        // A null ref means the parameter carries its own definition. Otherwise the name match is
        // exact and case-sensitive, the first match wins, and null is returned when no definition
        // matches.
        String ref = parameter.getRef();

        if(ref == null)
            return parameter;

        Parameter[] defs     = service.getParameterDefs();
        int        defCount = defs.length;

        for(int i = 0; i < defCount; i++)
        {
            Parameter currentDef = defs[i];

            if(currentDef.getName().equals(ref))
                return currentDef;
        }

        return null;
    }


    /**
    *   Visits the fields hierarchy and returns an array containing all field groups.
    *   @param  service the service instance.
    *   @return     array containing all field groups available in the service instance.
    */
    public static Field[] getAllFieldGroups(Service service)
    {
        ArrayList fieldGroups = new ArrayList();

        //
        //  Visit all the fields for all the Operations
        //
        Field[] topLevelFields = getTopLevelFields(service);

        int topLevelFieldCount = topLevelFields.length;

        for(int i = 0; i < topLevelFieldCount; i++)
        {
            Field currentFieldType    = topLevelFields[i];

            // Only groups are walked, so a top-level leaf contributes nothing.
            if(currentFieldType.getDataType() == null)
            {
                addFieldGroup(fieldGroups, currentFieldType);
            }
        }

        //
        // Copy the array list contents to the result array
        //
        int     fieldGroupCount = fieldGroups.size();
        Field[] result         = new Field[fieldGroupCount];

        for(int i = 0; i < fieldGroupCount; i++)
        {
            result[i] = (Field)fieldGroups.get(i);
        }

        return result;
    }


    /**
     * Pre-order: each group is added before its descendant groups. Recursion stops at leaves,
     * which are never added.
     */
    private static void addFieldGroup(ArrayList buffer, Field field)
    {
        Field[] children      = field.getFields();
        boolean isFieldGroup = field.getDataType() == null;

        //
        // Only field groups are added, individual fields are skipped.
        //
        if(isFieldGroup)
        {
            buffer.add(field);

            int childCount = children.length;

            //
            //  Now check the current field kids.
            //
            for(int i = 0; i < childCount; i++)
            {
                addFieldGroup(buffer, children[i]);
            }
        }
    }



    /**
     * Returns leaves in depth-first order. If the argument is itself a leaf, the result is a
     * one-element array holding it.
     */
    public static Field[] getAllLeafFields(Field topLevelFieldType)
    {
        ArrayList fieldLeafs = new ArrayList();

        addLeafFields(fieldLeafs, topLevelFieldType);

        int     fieldLeafCount = fieldLeafs.size();
        Field[] result         = new Field[fieldLeafCount];

        for(int i = 0; i < fieldLeafCount; i++)
        {
            result[i] = (Field)fieldLeafs.get(i);
        }

        return result;
    }



    private static void addLeafFields(ArrayList buffer, Field field)
    {
        if(field.getDataType() == null)
        {
            Field[] children = field.getFields();

            int childCount = children.length;

            //
            //  Now check the current field kids.
            //
            for(int i = 0; i < childCount; i++)
            {
                addLeafFields(buffer, children[i]);
            }
        }
        else
        {
            buffer.add(field);
        }
    }
}
