package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPoint;
import com.norberen.imtk.xml.simplemfcobol.CobolEntryPointParameter;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;
import com.norberen.imtk.xml.simplemfcobol.LeafCobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.MfcobolConstants;

/**
 * Utility class to get property related to CobolDictionary
 */
public class DictionaryUtil {

    /**
     * Get the default data type class name corresponding
     * to this LeafCobolDataItem using the given TypeMapper
     *
     * @param typeMapper the TypeMapper to be used to get the default data type information
     * @param dataItem the CobolDataItem which default data type is going to be returned
     * @return the class name related to the default data type for the LeafCobolDataItem or null
     * if the information cannot be found for this CobolDataItem
     */
    public static String getDefaultDataType(
        TypeMapper typeMapper, CobolDataItem dataItem) {

        // Any CobolDataItem that is not a LeafCobolDataItem yields null, and typeMapper is not
        // consulted.
        if (dataItem instanceof LeafCobolDataItem) {
            return typeMapper.getDefaultDataType((LeafCobolDataItem)dataItem);
        }

        return null;
    }

    /**
     * Returns true if the CobolEntryPoint related to the given IEntryPointNode
     * can be a valid operation of the mapped web service.
     * @param entryPointNode The IEntryPointNode
     * @return true If the CobolEntryPoint related to the given IEntryPointNode
     * can be a valid operation false elsewhere
     * @see IOperationNode
     */
    public static boolean canBeAOperation(IEntryPointNode entryPointNode) {
        // A null node is never a valid operation.
        if (entryPointNode == null) {
            return false;
        }

        IRecordNode[] recordNodes = entryPointNode.getRecordNodes();
        int length = recordNodes.length;

        // A single record node whose getByType() is 1 disqualifies the entry point. An empty
        // record array gives true.
        for (int i = 0; i < length; i++) {
            if (recordNodes[i].getByType() == MfcobolConstants.BY_TYPE_VALUE) {
                return false;
            }
        }

        return true;
    }

    /**
     * Tests if this IDataItemNode is a pointer
     * @param dataItemNode The IDataItemNode that is to be tested
     * @return true if Usage is "Pointer", false elsewhere
     */
    public static boolean isUsagePointer(IDataItemNode dataItemNode) {
        // dataItemNode and its data item must be non-null. The usage is read straight from
        // getType().
        return (dataItemNode.getDataItem().getType() == MfcobolConstants.TYPE_POINTER);
    }

    /**
     * Tests if this IDataItemNode is an index
     * @param dataItemNode The IDataItemNode that is to be tested
     * @return true if Usage is "Index", false elsewhere
     */
    public static boolean isUsageIndex(IDataItemNode dataItemNode) {
        return (dataItemNode.getDataItem().getType() == MfcobolConstants.TYPE_INDEX);
    }

    /**
     * Returns true if the given IDataItemNode can be mapped to a single XML element.
     * Typically the given CobolDataItem should be a LeafCobolDataItem with a supported data type and
     * not a FILLER field and not inside any Cobol OCCURS construct
     *
     * @param typeMapper the TypeMapper to be used
     * @param isOccursSupported returns true if OCCURS construct are supported
     * @param dataItemNode the IDataItemNode to be tested
     * @return true if the given IDataItemNode can be mapped to a single XML Element,
     * false in the other case
     */
    public static boolean canBeLeafField(
        TypeMapper typeMapper,
        boolean isOccursSupported,
        IDataItemNode dataItemNode
    ) {
        return canBeLeafField(typeMapper, isOccursSupported, dataItemNode,
            false);
    }

    /**
     * Returns true if the given IDataItemNode can be mapped to a single XML element.
     * Typically the given CobolDataItem should be a LeafCobolDataItem with a supported data type and
     * not a FILLER field and not inside any Cobol OCCURS construct
     *
     * @param typeMapper the TypeMapper to be used
     * @param isOccursSupported returns true if OCCURS construct are supported
     * @param dataItemNode the IDataItemNode to be tested
     * @param isUsagePointerAllowed if true, accept Usage POINTER as valid LeafField
     * @return true if the given IDataItemNode can be mapped to a single XML Element,
     * false in the other case
     */
    public static boolean canBeLeafField(
        TypeMapper typeMapper,
        boolean isOccursSupported,
        IDataItemNode dataItemNode,
        boolean isUsagePointerAllowed
    ) {
        // The checks run in order and the first failing one returns false. A null node is rejected
        // here, before anything is dereferenced.
        if (dataItemNode == null) {
            return false;
        }

        CobolDataItem dataItem = dataItemNode.getDataItem();
        if (!(dataItem instanceof LeafCobolDataItem)) {
            return false;
        }

        // Pointer usage is rejected unless isUsagePointerAllowed is set. When it is allowed, the
        // pointer still has to pass the index, type, FILLER and OCCURS checks below.
        if (isUsagePointerAllowed == false &&
            DictionaryUtil.isUsagePointer(dataItemNode)) {
            return false;
        } else {
            if (DictionaryUtil.isUsageIndex(dataItemNode)) {
                return false;
            }
        }

        // check if the data type information can be found for this
        // CobolDataItem
        String defaultDataType = typeMapper.getDefaultDataType(
            (LeafCobolDataItem)dataItem);
        // A leaf whose data type typeMapper cannot resolve can never be a leaf field, whatever its
        // other properties.
        if (defaultDataType == null) {
            return false;
        }

        // check if this CobolDataItem does not represent a FILLER
        if (DictionaryUtil.isFiller(dataItemNode)) {
            return false;
        }

        // if occurs is not supported, check that this CobolDataItem
        // is not inside a Cobol OCCURS construct
        if (!isOccursSupported) {
            if (DictionaryUtil.isInsideAnyCobolOccurs(dataItemNode)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true if the given IDataItemNode can be mapped to a
     * SimpleCobolValue (including POINTER) or a single XML element.
     *
     * Typically the given CobolDataItem should be a LeafCobolDataItem with a supported data type and
     * not a FILLER field and not inside any Cobol OCCURS construct
     *
     * @param typeMapper the TypeMapper to be used
     * @param isOccursSupported returns true if OCCURS construct are supported
     * @param dataItemNode the IDataItemNode to be tested
     * @return true if the given IDataItemNode can be mapped to a SimpleCobolValue
     * or a single XML Element, false in the other case
     */
    public static boolean canBePresetCobolValue(
        TypeMapper typeMapper,
        boolean isOccursSupported,
        IDataItemNode dataItemNode
    ) {
        // Pointers are accepted at once, before any other check. Because of this, dataItemNode
        // must be non-null here even though canBeLeafField would handle null.
        if (isUsagePointer(dataItemNode) == true) {
            return true;
        }

        return DictionaryUtil.canBeLeafField(
            typeMapper, isOccursSupported, dataItemNode, true);
    }

    /**
     * Returns true if the given IDataItemNode can take a COBOL assignment; the same items as can
     * take a preset COBOL value.
     */
    public static boolean canBeCobolAssignment(
        TypeMapper typeMapper,
        boolean isOccursSupported,
        IDataItemNode dataItemNode
    ) {
        return canBePresetCobolValue(typeMapper, isOccursSupported, dataItemNode);
    }

    /**
     * Returns true, if the given field is inside a Cobol OCCURS construct
     * @param dataItemNode the IDataItemNode to be tested
     */
    public static boolean isInsideAnyCobolOccurs(IDataItemNode dataItemNode) {

        // The check walks up the parent chain to the root. For example, a leaf with maxOccurs 1
        // inside a group with maxOccurs 3 gives true.
        if (dataItemNode.getDataItem().getMaxOccurs() > 1) {
            return true;
        }

        IDataItemNode parent = dataItemNode.getParentDataItem();
        if (parent == null) {
            return false;
        }

        return isInsideAnyCobolOccurs(parent);
    }

    /**
     * Return true if the given CobolDataItem represents a FILLER field
     */
    private static boolean isFiller(IDataItemNode dataItemNode) {
        // The comparison ignores case, so "FILLER" and "Filler" both count. The item's name must
        // be non-null.
        return dataItemNode.getDataItem().getName().equalsIgnoreCase("filler");
    }

    /**
     * Get the list of supported CobolDataItem for the given IOperationNode
     * @param operationNode The IOperationNode for which the list of supported
     * CobolDataItem will be returned. If it has an entry point, the supported
     * CobolDataItem are the parameters of that entry point. If operation node is
     * null or has no entry point, the supported CobolDataItem are the records of
     * the CobolProgram itself.
     *
     * @param cobolProgram The CobolProgram
     */
    public static CobolDataItem[] getSupportedRecords(
        IOperationNode operationNode, CobolProgram cobolProgram) {

        // With an entry point, the result has one slot per parameter, in parameter order. That
        // entry point name must exist in cobolProgram, since the result of getEntyPoint is used
        // without a check.
        CobolDataItem[] dataItems = null;
        String entryPointName =
            (operationNode == null ? null : operationNode.getEntryPointName());

        if (entryPointName == null) {
            // there is no entry point defined so we read the records of the
            // CobolProgram itself
            dataItems = cobolProgram.getRecords();
        } else {
            // there is an entry point
            // then we get the CobolDataItem of its parameters
            CobolEntryPoint entryPoint = cobolProgram.getEntyPoint(
                entryPointName);

            CobolEntryPointParameter[] parameters = entryPoint.getParameters();
            int length = parameters.length;
            dataItems = new CobolDataItem[length];

            for (int i = 0; i < length; i++) {
                CobolEntryPointParameter parameter = parameters[i];
                dataItems[i] = parameter.getDataItem();
            }
        }

        return dataItems;
    }
}
