/*
 * Builds default mapping strings and FieldMapping objects for a data item node, works out an
 * item's array dimensions from the occurs counts along its parent chain, and checks a subscripted
 * data item name against those dimensions. The getDimensions overloads feed both the default
 * mapping builders and the subscript check. The checks report problems by appending
 * ValidationMessage objects to a caller-supplied list, with texts looked up through
 * MappingResources. The class keeps no state, so any method can be called on its own in any order.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class DataItemNodeUtilities {

    /**
     * Appends one "*" per dimension, comma-separated, to the fully qualified name; with dimensions
     * [5,3] the result is the name followed by "(*,*)", and an item with no occurs in its chain
     * gets the bare name.
     */
    public static String getDefaultMapping(IDataItemNode dataItemNode) {
        int[] dimensions = getDimensions(dataItemNode);
        String mapping  = dataItemNode.getFullyQualifiedName();
        String subscript = null;
        int dimensionLength = (dimensions == null) ? 0 : dimensions.length;
        if (dimensionLength > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < dimensionLength; i++) {
                sb.append("*");
                if (i != dimensionLength - 1) {
                    sb.append(",");
                }
            }
            subscript = sb.toString();
        }
        if (subscript != null) {
            mapping = mapping + "(" + subscript + ")";
        }
        return mapping;
    }

    public static FieldMapping getDefaultFieldMapping(IDataItemNode dataItemNode, boolean isMappingSubscriptSupported) {
        return getDefaultFieldMapping(dataItemNode, isMappingSubscriptSupported, "*");
    }
    
    	/**
    	 * Works like getDefaultMapping but fills each dimension with defaultIndex, so a
    	 * defaultIndex of "1" and dimensions [5,3] give the name plus "(1,1)"; the comma-joined
    	 * subscript, without parentheses, is also stored as the mapping subscript when
    	 * isMappingSubscriptSupported is set, and null is stored otherwise.
    	 */
    	public static FieldMapping getDefaultFieldMapping(
    			IDataItemNode dataItemNode, boolean isMappingSubscriptSupported, String defaultIndex) {
		int[] dimensions = getDimensions(dataItemNode);
		String fullyQualifiedDataItemName = dataItemNode
				.getFullyQualifiedName();
		String subscript = null;
		int dimensionLength = (dimensions == null) ? 0 : dimensions.length;
		if (dimensionLength > 0) {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < dimensionLength; i++) {
				sb.append(defaultIndex);
				if (i != dimensionLength - 1) {
					sb.append(",");
				}
			}
			subscript = sb.toString();
		}

		if (subscript != null) {
			fullyQualifiedDataItemName = fullyQualifiedDataItemName + "("
					+ subscript + ")";
		}

		String mappingSubscript = null;
		if (isMappingSubscriptSupported) {
			mappingSubscript = subscript;
		}

		FieldMapping fieldMapping = new FieldMapping(
				fullyQualifiedDataItemName, mappingSubscript);
		return fieldMapping;
	}


    /**
     * Walks from the node up to the root and keeps each level whose maxOccurs is positive; levels
     * with zero or negative maxOccurs are skipped. Returns null, not an empty array, when no level
     * repeats.
     */
    public static int[] getDimensions(IDataItemNode dataItemNode) {
        int dimensionCount = 0;
        for (IDataItemNode iter = dataItemNode; iter != null; iter = iter.getParentDataItem()) {
            if (iter.getDataItem().getMaxOccurs() > 0) {
                dimensionCount++;
            }
        }
        int[] dimensions = null;
        if (dimensionCount > 0) {
            dimensions = new int[dimensionCount];
            // The walk runs innermost to outermost, so the array is filled from its end; an item
            // occurring 3 times inside a non-repeating group inside a group occurring 5 times
            // counts 2 in the first pass and fills [5,3], outermost first.
            int index = dimensionCount - 1;
            for (IDataItemNode iter = dataItemNode; iter != null; iter = iter.getParentDataItem()) {
                int maxOccurs = iter.getDataItem().getMaxOccurs();
                if (maxOccurs > 0) {
                    dimensions[index] = maxOccurs;
                    index--;
                }
            }
        }
        return dimensions;
    }

    /**
     * Same two-pass count and reverse fill as the node overload, but walks CobolDataItem parents
     * directly.
     */
    public static int[] getDimensions(CobolDataItem dataItem) {
        int dimensionCount = 0;
        for (CobolDataItem iter = dataItem; iter != null; iter = iter.getParent()) {
            if (iter.getMaxOccurs() > 0) {
                dimensionCount++;
            }
        }
        int[] dimensions = null;
        if (dimensionCount > 0) {
            dimensions = new int[dimensionCount];
            int index = dimensionCount - 1;
            for (CobolDataItem iter = dataItem; iter != null; iter = iter.getParent()) {
                int maxOccurs = iter.getMaxOccurs();
                if (maxOccurs > 0) {
                    dimensions[index] = maxOccurs;
                    index--;
                }
            }
        }
        return dimensions;
    }

    /**
     * Looks the name up in the program; an unknown item yields a not-found error, otherwise the
     * subscript is checked against that item's dimensions and only the messages are kept, the
     * parsed indices being dropped.
     */
    public static void buildMessagesForFullyQualifiedDataItemName(ArrayList messages, CobolProgram cobolProgram,
                                                                        String fullyQualifiedDataItemName) {
        CobolDataItem dataItem = cobolProgram.getDataItem(fullyQualifiedDataItemName);
        if (dataItem == null) {
            ArrayList args = new ArrayList(1);
            args.add(fullyQualifiedDataItemName);
            ValidationMessage message = new ValidationMessage(
                ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.fieldMappingValidator.errorMessages.linkageSectionItemNotFound", args)
            );
            messages.add(message);
        }
        else {
            int[] dimensions = getDimensions(dataItem);
            getOccursSubscripts(messages, dimensions, fullyQualifiedDataItemName);
        }
    }

    /**
     * Returns the parsed subscripts as a list holding "*" strings and Integer values, outermost
     * dimension first, or null when the name has no "(" or the subscript fails any check. A name
     * without "(" adds no message whatever the dimensions are.
     */
    public static ArrayList getOccursSubscripts(ArrayList messages, int[] dimensions, String fullyQualifiedDataItemName) {
        ArrayList indices = null;

        int subscriptStartIndex = fullyQualifiedDataItemName.indexOf("(");

        if ((dimensions == null) && (subscriptStartIndex >= 0)) {
            ArrayList args = new ArrayList();
            args.add(fullyQualifiedDataItemName);
            ValidationMessage message = new ValidationMessage(
                ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.fieldMappingValidator.errorMessages.linkageSectionItemSubscriptNotSupported", args)
            );
            messages.add(message);
        }

        if ((dimensions != null) && (subscriptStartIndex >= 0)) {
            boolean isValid = true;
            String subscript = null;
            int fullyQualifiedDataItemNameLength = fullyQualifiedDataItemName.length();

            // A "(" as the last character leaves subscript null, so the later steps skip straight
            // to the format error.
            if (subscriptStartIndex == fullyQualifiedDataItemNameLength - 1) {
                isValid = false;
            }

            // subscript includes ( and )
            if (isValid) {
                subscript = fullyQualifiedDataItemName.substring(subscriptStartIndex, fullyQualifiedDataItemName.length());
                if (!subscript.endsWith(")")) {
                    isValid = false;
                }
            }
            // Rejects "()" and anything shorter, so at least one character must sit between the
            // parentheses.
            if (subscript != null && subscript.length() <= 2) {
                isValid = false;
            }
            if (isValid) {
                // From here subscript holds only the text inside the parentheses, and that inner
                // text is what the format error quotes.
                subscript = subscript.substring(1, subscript.length() - 1);
                // Empty tokens are rejected up front because StringTokenizer would silently skip
                // them, so "2,,3" would otherwise pass as two tokens.
                if (subscript.startsWith(",") || subscript.endsWith(",") || (subscript.indexOf(",,") >= 0)) {
                    isValid = false;
                }
            }
            if (isValid) {
                indices = new ArrayList();
                int index = 0;
                int dimensionLength = (dimensions == null) ? 0 : dimensions.length;
                for (StringTokenizer st = new StringTokenizer(subscript, ","); st.hasMoreTokens(); ) {
                    String token = st.nextToken();
                    if(token.equals("*")) {
                       indices.add(token);
                    }else{
                        try {
                            int occurs = Integer.parseInt(token);
                            // The index test stops surplus tokens before dimensions is read; each
                            // number must lie in 1..maxOccurs of its dimension, so with dimensions
                            // [5,3] "6" is refused in the first position while "3" is accepted in
                            // the second.
                            if ((occurs < 1) || (index >= dimensionLength) || (occurs > dimensions[index])) {
                               isValid = false;
                            }
                            else {
                               indices.add(new Integer(occurs));
                            }
                        }
                        catch (NumberFormatException e) {
                            isValid = false;
                        }
                    }
                    index++;
                }
                int indexCount = (indices == null) ? 0 : indices.size();
                // Catches too few subscripts: "(2)" against dimensions [5,3] yields one index for
                // two dimensions and fails.
                if (dimensionLength != indexCount) {
                    isValid = false;
                }
            }

            if (!isValid) {
                indices = null;
                // Builds the expected pattern from the dimensions, e.g. [5,3] gives
                // "(1-5|*,1-3|*)", and passes it with the rejected subscript text to the error
                // message.
                StringBuffer sb = new StringBuffer();
                sb.append("(");
                int dimensionCount = dimensions.length;
                for (int i = 0; i < dimensionCount; i++) {
                    sb.append("1-");
                    sb.append(dimensions[i]);
                    sb.append("|*");
                    if (i != dimensionCount - 1) {
                        sb.append(",");
                    }
                }
                sb.append(")");
                String format = sb.toString();

                ArrayList args = new ArrayList(2);
                args.add(subscript);
                args.add(format);
                ValidationMessage message = new ValidationMessage(
                    ValidationMessage.MESSAGE_TYPE_ERROR, getString("imtk.wizard.fieldMappingValidator.errorMessages.linkageSectionItemSubscriptFormatShouldBe", args)
                );
                messages.add(message);
            }
        }

        return indices;
    }


    private static String getString(String keyInResourceFile) {
        return MappingResources.getString(keyInResourceFile);
    }


    private static String getString(String keyInResourceFile, ArrayList args) {
        return MappingResources.getString(keyInResourceFile, args);
    }


}
