/*
 * Validates one leaf field's mappings against data items looked up in a COBOL program and against
 * the field's configured array dimensions. Each error is appended as a ValidationMessage to a list
 * the caller supplies, and nothing is thrown for bad input. buildMessagesForFieldMappings is the
 * entry point. It checks the mapping count and duplicates, then looks up each non-special
 * mapping's data item and parses its subscript with buildMessagesForSubscript. It then pairs the
 * wildcards with the COBOL occurs subscripts and finally checks that the collected subscripts
 * cover every array slot. The dimensions and the multiple-mapping flag are shared state read by
 * every step, so set them before a validation run.
 */
package com.norberen.imtk.wizard.mapping;

import com.norberen.imtk.wizard.MappingResources;
import com.norberen.imtk.xml.simplemfcobol.CobolDataItem;
import com.norberen.imtk.xml.simplemfcobol.CobolProgram;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.StringTokenizer;

public class LeafFieldMappingValidator implements FieldMappingValidator
{
    /**
     * Source of data items, looked up by the fully qualified name each mapping carries.
     */
    private CobolProgram cobolProgram;

    /**
     * Size of each dimension of the target field, in declaration order; null means the field is
     * not an array, and an empty array is never stored here.
     */
    private int[] dimensions;

    /**
     * When false, a non-array field accepts at most one mapping and each array slot at most one
     * covering mapping.
     */
    private boolean isMultipleMappingSupported;

    public LeafFieldMappingValidator(CobolProgram cobolProgram, int[] dimensions,
            boolean isMultipleMappingSupported)
    {
        this.cobolProgram = cobolProgram;
        // Goes through the setter so the empty-array normalization also applies at construction.
        setDimensions(dimensions);
        this.isMultipleMappingSupported = isMultipleMappingSupported;
    }

    public void setDimensions(int[] dimensions)
    {
        this.dimensions = dimensions;
        // An empty array is folded into null, so the null checks throughout treat it as a
        // non-array field.
        if (dimensions != null && dimensions.length == 0)
        {
            this.dimensions = null;
        }
    }

    public void setMultipleMappingSupported(boolean state)
    {
        this.isMultipleMappingSupported = state;
    }

    /**
     * Validation continues past every error so that one call reports them all. A null
     * fieldMappings array counts as empty, but the coverage check still runs, so an array field
     * with no mappings reports every slot as undefined.
     */
    public void buildMessagesForFieldMappings(ArrayList messages,
            FieldMapping[] fieldMappings)
    {
        // Detects repeats using FieldMapping's own equality; a duplicate is reported but still
        // validated below.
        HashSet mappingSet = new HashSet();
        // Holds only subscripts that parsed for mappings whose data item exists; a mapping left
        // out here leaves its slots to be reported as undefined.
        ArrayList subscriptIndicesBag = new ArrayList();

        int fieldMappingCount = fieldMappings == null ? 0 : fieldMappings.length;

        // The only count check for non-array fields; array fields get a per-slot check in
        // buildMessagesForArrayCoverage instead.
        if (!this.isMultipleMappingSupported && this.dimensions == null
                && fieldMappingCount > 1)
        {
            ValidationMessage message = new ValidationMessage(
                    ValidationMessage.MESSAGE_TYPE_ERROR,
                    getString("imtk.wizard.fieldMappingValidator.errorMessages.multipleMappingsAreNotSupported"));
            messages.add(message);
        }

        for (int i = 0; i < fieldMappingCount; i++)
        {
            FieldMapping fieldMapping = fieldMappings[i];
            if (mappingSet.contains(fieldMapping))
            {
                ArrayList args = new ArrayList(1);
                args.add(fieldMapping.toString());
                ValidationMessage message = new ValidationMessage(
                        ValidationMessage.MESSAGE_TYPE_ERROR,
                        getString(
                                "imtk.wizard.fieldMappingValidator.errorMessages.duplicateMapping",
                                args));
                messages.add(message);
            }
            else
            {
                mappingSet.add(fieldMapping);
            }
            // Special mapping items skip lookup, subscript parsing and coverage, and take part
            // only in the count and duplicate checks.
            if (!fieldMapping.isSpecialMappingItem())
            {
                String fullyQualifiedDataItemName = fieldMapping.getFullyQualifiedDataItemName();
                String subscript = fieldMapping.getSubscript();

                CobolDataItem dataItem = this.cobolProgram.getDataItem(fullyQualifiedDataItemName);
                // An unknown name ends the checks for this mapping; its subscript is not parsed,
                // so it contributes nothing to coverage.
                if (dataItem == null)
                {
                    ArrayList args = new ArrayList(1);
                    args.add(fullyQualifiedDataItemName);

                    ValidationMessage message = new ValidationMessage(
                            ValidationMessage.MESSAGE_TYPE_ERROR,
                            getString(
                                    "imtk.wizard.fieldMappingValidator.errorMessages.linkageSectionItemNotFound",
                                    args));
                    messages.add(message);
                }
                else
                {
                    // The COBOL item's occurs sizes and its per-dimension occurs subscript list
                    // come from DataItemNodeUtilities, which is handed the messages list as well.
                    int[] cobolOccursDimensions = DataItemNodeUtilities.getDimensions(dataItem);
                    ArrayList cobolDataItemIndices = DataItemNodeUtilities.getOccursSubscripts(
                            messages, cobolOccursDimensions,
                            fullyQualifiedDataItemName);

                    // Null on any subscript problem, in which case the wildcard check below sees
                    // zero mapping wildcards.
                    ArrayList mappingSubscriptIndices = buildMessagesForSubscript(messages,
                            fullyQualifiedDataItemName, subscript);

                    buildMessagesForWildCards(messages,
                            fullyQualifiedDataItemName, cobolDataItemIndices,
                            subscript, mappingSubscriptIndices,
                            this.isMultipleMappingSupported,
                            cobolOccursDimensions);

                    if (mappingSubscriptIndices != null)
                    {
                        subscriptIndicesBag.add(mappingSubscriptIndices);
                    }

                }
            }
        }
        // Runs once after all mappings, because coverage and double coverage depend on the whole
        // set of subscripts.
        buildMessagesForArrayCoverage(messages, subscriptIndicesBag,
                this.isMultipleMappingSupported);
    }

    /**
     * Pairs the n-th "*" among the COBOL occurs subscripts with the n-th "*" in the mapping
     * subscript. The wildcard counts must match, and each paired COBOL size must equal the field's
     * size in the paired dimension. Example: COBOL sizes {5,3} with occurs subscripts ["*", 2] and
     * field dimensions {5} with subscript "*" pair position 0 with position 0 and compare 5 with
     * 5, so no message is added.
     */
    private void buildMessagesForWildCards(ArrayList messages,
            String fullyQualifiedDataItemName, ArrayList cobolDataItemIndices,
            String mappingSubscript, ArrayList mappingSubscriptIndices,
            boolean isMultipleMappingSupported, int[] cobolOccursDimensions)
    {
        int cobolDataItemIndicesCount = cobolDataItemIndices == null ? 0
                : cobolDataItemIndices.size();
        // A COBOL item without occurs subscripts is not checked, whatever the mapping subscript
        // holds.
        if (cobolDataItemIndicesCount > 0)
        {
            ArrayList cobolDataItemWildCardIndices = new ArrayList();
            ArrayList mappingSubscriptWildCardIndices = new ArrayList();

            int cobolDataItemWildCardCount = 0;

            for (int i = 0; i < cobolDataItemIndicesCount; i++)
            {
                if (cobolDataItemIndices.get(i).equals("*"))
                {
                    cobolDataItemWildCardIndices.add(new Integer(i));
                    cobolDataItemWildCardCount++;
                }
            }

            int mappingSubscriptIndicesCount = mappingSubscriptIndices == null ? 0
                    : mappingSubscriptIndices.size();
            int mappingSubscriptWildCardCount = 0;

            for (int i = 0; i < mappingSubscriptIndicesCount; i++)
            {
                if (mappingSubscriptIndices.get(i).equals("*"))
                {
                    mappingSubscriptWildCardIndices.add(new Integer(i));
                    mappingSubscriptWildCardCount++;
                }
            }

            // A null mapping list counts as zero wildcards, so a COBOL item with wildcards and an
            // absent or unparsed subscript is reported here.
            if (cobolDataItemWildCardCount != mappingSubscriptWildCardCount)
            {
                ArrayList args = new ArrayList(2);
                args.add(fullyQualifiedDataItemName);
                args.add(mappingSubscript == null ? "" : mappingSubscript);
                ValidationMessage message = new ValidationMessage(
                        ValidationMessage.MESSAGE_TYPE_ERROR,
                        getString(
                                "imtk.wizard.fieldMappingValidator.errorMessages.sameNumberOfWildCards",
                                args));
                messages.add(message);
            }
            else
            {
                // The counts are equal here, and a non-zero count means the mapping subscript
                // parsed, which only happens when this.dimensions is non-null.
                for (int i = 0; i < cobolDataItemWildCardCount; i++)
                {
                    int cobolDimension = ((Integer) cobolDataItemWildCardIndices.get(i)).intValue();
                    int mappingSubscriptDimention = ((Integer) mappingSubscriptWildCardIndices.get(i)).intValue();
                    // One message per mismatching pair; each quotes both full dimension lists
                    // rather than only the pair.
                    if (cobolOccursDimensions[cobolDimension] != this.dimensions[mappingSubscriptDimention])
                    {
                        ArrayList args = new ArrayList(3);
                        args.add(fullyQualifiedDataItemName);
                        args.add(getDimensionText(cobolOccursDimensions));
                        args.add(getDimensionText(this.dimensions));
                        ValidationMessage message = new ValidationMessage(
                                ValidationMessage.MESSAGE_TYPE_ERROR,
                                getString(
                                        "imtk.wizard.fieldMappingValidator.errorMessages.cobolDataItemAndMappingArraySizeNotCompatible",
                                        args));
                        messages.add(message);
                    }
                }
            }
        }
    }

    /**
     * Formats sizes as a comma-separated list, e.g. {3,4} gives "3,4"; null or empty gives the
     * resource text for an undefined size.
     */
    private String getDimensionText(int[] dimensions)
    {
        String text = null;

        int dimensionLength = dimensions == null ? 0 : dimensions.length;
        if (dimensionLength == 0)
        {
            text = getString("imtk.wizard.fieldMappingValidator.errorMessages.notDefined");
        }
        else
        {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < dimensionLength; i++)
            {
                sb.append(dimensions[i]);
                if (i != dimensionLength - 1)
                {
                    sb.append(",");
                }
            }
            text = sb.toString();
        }

        return text;
    }

    /**
     * Checks that the collected subscripts together cover every element of the field's array and,
     * when multiple mapping is off, that no element is covered twice; it does nothing for a
     * non-array field. Elements are numbered as linear slots in row-major order, with 1-based
     * subscripts mapped to 0-based offsets.
     */
    private void buildMessagesForArrayCoverage(ArrayList messages,
            ArrayList subscriptIndicesBag, boolean isMultipleMappingSupported)
    {
        if (this.dimensions != null)
        {
            int dimensionLength = this.dimensions.length;
            // Product of all sizes; e.g. {2,3} gives 6.
            int slotCount = 1;
            for (int i = 0; i < dimensionLength; i++)
            {
                slotCount *= this.dimensions[i];
            }

            // Row-major weights: the last dimension has weight 1 and each earlier one the product
            // of the sizes after it, so {2,3} gives {3,1} and slot = sum of (subscript - 1) *
            // weight.
            int currentWeigth = 1;
            int[] dimensionWeight = new int[this.dimensions.length];
            for (int i = dimensionLength - 1; i >= 0; i--)
            {
                dimensionWeight[i] = currentWeigth;
                currentWeigth *= this.dimensions[i];
            }

            // True for every slot covered by any mapping processed so far.
            boolean[] slots = new boolean[slotCount];
            int mappingCount = subscriptIndicesBag.size();
            for (int i = 0; i < mappingCount; i++)
            {
                // a slot is covered by this mapping when every dimension's index selects it
                int[] checkSums = new int[slotCount];
                ArrayList subscriptIndices = (ArrayList) subscriptIndicesBag.get(i);
                int indexCount = subscriptIndices.size();
                // Each subscript position adds 1 to every slot it selects, and at most once per
                // slot, so a count equal to dimensionLength means every position matches.
                for (int j = 0; j < indexCount; j++)
                {
                    Object currentIndex = subscriptIndices.get(j);
                    if (currentIndex instanceof String)
                    {
                        String token = (String) currentIndex;
                        // A wildcard runs every index of its dimension through the same stepping
                        // as a fixed index, so it adds exactly 1 to every slot; a String other
                        // than "*" would add nothing, but buildMessagesForSubscript stores only
                        // "*".
                        if (token.equals("*"))
                        {
                            int max = this.dimensions[j];
                            for (int index = 1; index <= max; index++)
                            {
                                int checkSumStartIndex = dimensionWeight[j]
                                        * (index - 1);
                                int checkSumRangeSize = dimensionWeight[j];
                                int interval = dimensionWeight[j]
                                        * this.dimensions[j];
                                int repeats = slotCount / interval;
                                for (int k = 0; k < repeats; k++)
                                {
                                    for (int l = 0; l < checkSumRangeSize; l++)
                                    {
                                        int checkSumIndex = k * interval
                                                + checkSumStartIndex + l;
                                        checkSums[checkSumIndex]++;
                                    }

                                }
                            }
                        }
                    }
                    else if (currentIndex instanceof Integer)
                    {
                        int index = ((Integer) currentIndex).intValue();
                        // Selects the slots whose coordinate in dimension j equals index: runs of
                        // weight consecutive slots start at weight * (index - 1) and repeat every
                        // weight * size slots. Example with sizes {2,3}, weights {3,1} and
                        // subscript "2,*": for j = 0, index 2 gives start 3, run 3, interval 6 and
                        // one repeat, so slots 3, 4 and 5 get 1. The "*" then adds 1 to all six
                        // slots, so only 3, 4 and 5 reach 2.
                        int checkSumStartIndex = dimensionWeight[j]
                                * (index - 1);
                        int checkSumRangeSize = dimensionWeight[j];
                        int interval = dimensionWeight[j] * this.dimensions[j];
                        int repeats = slotCount / interval;
                        for (int k = 0; k < repeats; k++)
                        {
                            for (int l = 0; l < checkSumRangeSize; l++)
                            {
                                int checkSumIndex = k * interval
                                        + checkSumStartIndex + l;
                                checkSums[checkSumIndex]++;
                            }

                        }
                    }
                    else
                    {
                        // Lists from buildMessagesForSubscript hold only "*" Strings and Integers,
                        // so any other element type stops validation here.
                        throw new IllegalArgumentException("Internal Error");
                    }
                }
                for (int j = 0; j < slotCount; j++)
                {
                    // Only a full count marks the slot; a mapping that matches some coordinates
                    // but not all leaves it alone.
                    boolean willBeMarked = (checkSums[j] == dimensionLength);
                    if (willBeMarked)
                    {
                        // With multiple mapping off, a slot hit again by a later mapping yields
                        // one error per extra mapping, named by its subscript text.
                        if (!isMultipleMappingSupported)
                        {
                            boolean alreadyMarked = slots[j];
                            if (alreadyMarked)
                            {
                                String description = linearSlotIndexToArrayText(
                                        j, dimensionWeight);
                                ArrayList args = new ArrayList(1);
                                args.add(description);
                                ValidationMessage message = new ValidationMessage(
                                        ValidationMessage.MESSAGE_TYPE_ERROR,
                                        getString(
                                                "imtk.wizard.fieldMappingValidator.errorMessages.arrayDoesNotSupportMulitpleMapping",
                                                args));
                                messages.add(message);
                            }
                        }
                        slots[j] = true;
                    }

                }
            }

            // Every slot still unmarked gets its own message, so an array with no valid mappings
            // yields slotCount messages.
            for (int i = 0; i < slotCount; i++)
            {
                if (!slots[i])
                {
                    String description = linearSlotIndexToArrayText(i,
                            dimensionWeight);
                    ArrayList args = new ArrayList(1);
                    args.add(description);
                    ValidationMessage message = new ValidationMessage(
                            ValidationMessage.MESSAGE_TYPE_ERROR,
                            getString(
                                    "imtk.wizard.fieldMappingValidator.errorMessages.subscriptNotDedefined",
                                    args));
                    messages.add(message);
                }
            }
        }
    }

    /**
     * Turns a linear slot back into its 1-based subscript text by dividing by each weight from the
     * first dimension on. Example with weights {3,1}: slot 4 gives 4/3 = 1, so 2, remainder 1,
     * then 1/1 = 1, so 2, giving "2,2".
     */
    private String linearSlotIndexToArrayText(int linearSlotIndex,
            int[] dimensionWeight)
    {
        int dimensionLength = this.dimensions.length;
        int[] missingScriptIndices = new int[dimensionLength];
        int remainingValue = linearSlotIndex;

        for (int j = 0; j < dimensionLength; j++)
        {
            int quotient = remainingValue / dimensionWeight[j];
            missingScriptIndices[j] = quotient + 1;
            remainingValue -= quotient * dimensionWeight[j];
        }

        StringBuffer sb = new StringBuffer();
        for (int j = 0; j < dimensionLength; j++)
        {
            sb.append(missingScriptIndices[j]);
            if (j != dimensionLength - 1)
            {
                sb.append(",");
            }
        }
        String description = sb.toString();
        return description;
    }

    /**
     * Parses a subscript such as "2,*" into one entry per dimension, each an Integer from 1 to
     * that dimension's size or the String "*". It returns null when the subscript is absent, not
     * allowed or malformed, with one error for each of these cases. With no dimensions and no
     * subscript, it returns null without adding a message.
     */
    public ArrayList buildMessagesForSubscript(ArrayList messages,
            String fullyQualifiedDataItemName, String subscript)
    {
        if (this.dimensions == null && subscript != null)
        {
            ValidationMessage message = new ValidationMessage(
                    ValidationMessage.MESSAGE_TYPE_ERROR,
                    getString("imtk.wizard.fieldMappingValidator.errorMessages.subscriptNotSupported"));
            messages.add(message);
        }

        if (this.dimensions != null && subscript == null)
        {
            ArrayList args = new ArrayList(1);
            args.add(fullyQualifiedDataItemName);
            ValidationMessage message = new ValidationMessage(
                    ValidationMessage.MESSAGE_TYPE_ERROR,
                    getString(
                            "imtk.wizard.fieldMappingValidator.errorMessages.subscriptIsMissing",
                            args));
            messages.add(message);
        }

        ArrayList indices = null;
        if (this.dimensions != null && subscript != null)
        {
            boolean isValid = true;
            int dimensionLength = this.dimensions == null ? 0
                    : this.dimensions.length;
            // StringTokenizer skips empty tokens, so empty positions from a leading, trailing or
            // doubled comma must be rejected here, or "1,,2" would parse as "1,2".
            if (isValid && (subscript.startsWith(",") || subscript.endsWith(",")))
            {
                isValid = false;
            }
            if (isValid && (subscript.indexOf(",,") >= 0))
            {
                isValid = false;
            }
            if (isValid)
            {
                indices = new ArrayList();
                StringTokenizer st = new StringTokenizer(subscript, ",");
                String token = null;
                int index = 0;
                // Stops at the first bad token, leaving indices partly filled; the list is
                // discarded below.
                while (isValid && st.hasMoreTokens())
                {
                    token = st.nextToken();
                    if (token.equals("*"))
                    {
                        indices.add("*");
                    }
                    else
                    {
                        try
                        {
                            int arraySize = Integer.parseInt(token);
                            // Rejects a value outside 1..size and any number past the last
                            // dimension; non-numeric text, including text with spaces, fails
                            // parseInt. A "*" past the last dimension passes here but is caught by
                            // the count check.
                            if (arraySize < 1 || index >= dimensionLength
                                    || arraySize > this.dimensions[index])
                            {
                                isValid = false;
                            }
                            else
                            {
                                indices.add(new Integer(arraySize));
                            }
                        }
                        catch (NumberFormatException e)
                        {
                            isValid = false;
                        }
                    }
                    index++;
                }
            }
            int indexCount = indices == null ? 0 : indices.size();
            // Catches too few tokens, and too many when the extra ones are "*".
            if (dimensionLength != indexCount)
            {
                isValid = false;
            }
            if (!isValid)
            {
                indices = null;
                // Builds the expected format from the sizes, e.g. {5,3} gives "1-5|*,1-3|*".
                StringBuffer sb = new StringBuffer();
                int dimensionCount = this.dimensions.length;
                for (int i = 0; i < dimensionCount; i++)
                {
                    sb.append("1-");
                    sb.append(this.dimensions[i]);
                    sb.append("|*");
                    if (i != dimensionCount - 1)
                    {
                        sb.append(",");
                    }
                }
                String format = sb.toString();

                ArrayList args = new ArrayList(2);
                args.add(subscript);
                args.add(format);

                ValidationMessage message = new ValidationMessage(
                        ValidationMessage.MESSAGE_TYPE_ERROR,
                        getString(
                                "imtk.wizard.fieldMappingValidator.errorMessages.subscriptFormatShouldBe",
                                args));
                messages.add(message);
            }
        }
        return indices;
    }

    /**
     * Both forms delegate to MappingResources; the second passes args along with the key.
     */
    private String getString(String keyInResourceFile)
    {
        return MappingResources.getString(keyInResourceFile);
    }

    private String getString(String keyInResourceFile, ArrayList args)
    {
        return MappingResources.getString(keyInResourceFile, args);
    }
}
