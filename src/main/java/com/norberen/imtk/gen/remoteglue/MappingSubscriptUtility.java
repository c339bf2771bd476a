package com.norberen.imtk.gen.remoteglue;

import java.util.ArrayList;
import java.util.StringTokenizer;

//=====================================================================
// class MappingSubscriptUtility
//	Usage:
//		MappingSubscriptUtility msu = new MappingSubscriptUtility(dimensions);
//		ArrayList javaIndicesTextList = msu.getJavaIndicesText("1,1,1");
//		ArrayList mappingSubscriptTextList = msu.getMappingSubscriptText("1,1,1");
//		A null list means the mapping subscript is invalid.
//=====================================================================

public class MappingSubscriptUtility {
	/**
	 * Size of each dimension, outermost first. The array is stored, not copied, and every call
	 * reads it.
	 */
	private int[] dimensions;
	
//=====================================================================
//constructor
//=====================================================================

public MappingSubscriptUtility(int[] someDimensions) {
	dimensions = someDimensions;
}

//=====================================================================
// getJavaIndices(String mappingSubscript)
//	The mapping subscript is converted to Java indices in the array.
//	In case the mapping subscript has one or more *, then each combination
//	of Java index will be returned as an individual int[] within ArrayList.
//	Returned value:
//		null		- subscript is invalid
//		ArrayList	- an ArrayList of int[], each element is the Java indices for one field
//=====================================================================

public ArrayList getJavaIndices(String mappingSubscript){
	// Gives null for a null or invalid subscript. A valid subscript always gives a list, which may
	// be empty.
	ArrayList javaIndices = null;
	
	if (mappingSubscript != null) {
		ArrayList mappingSubscriptIndices = parseSubscriptIndices(dimensions, mappingSubscript);
		if (mappingSubscriptIndices != null)
			javaIndices = expandWildCardIndices(dimensions, mappingSubscriptIndices);
		}
	return javaIndices;
	}

//=====================================================================
// getJavaIndicesText(String mappingSubscript)
//	The mapping subscript is converted to String text of Java indices in the array.
//	In case the mapping subscript has one or more *, then each combination
//	of Java index will be returned as an individual String within ArrayList.
//	Returned value:
//		null		- subscript is invalid
//		ArrayList	- an ArrayList of String, each element is the text representing
//							the Java indices, for example, "[1][1][3]"
//=====================================================================

public ArrayList getJavaIndicesText(String mappingSubscript){
	ArrayList result = null;
	
	if (mappingSubscript != null) {
		ArrayList javaIndices = getJavaIndices(mappingSubscript);
		if (javaIndices != null) {
			// Entries follow linear slot order, the same order getMappingSubscriptText uses, so
			// the two lists line up by position.
			int count = javaIndices.size();
			result = new ArrayList(count);
			for (int i = 0; i < count; i++) {
				int[] currentIndex = (int[]) javaIndices.get(i);
				int n = currentIndex.length;
				StringBuffer sb = new StringBuffer();
				for (int j = 0; j < n; j++)
					sb.append("[").append(currentIndex[j]).append("]");
				result.add(sb.toString());
				}
			}
		}
	return result;
	}

//=====================================================================
// getMappingSubscriptText(String mappingSubscript)
//	The mapping subscript is converted back to String text of mapping subscript.
//	In case the mapping subscript has one or more *, then each combination
//	of Java index will be returned as an individual String within ArrayList.
//	Returned value:
//		null		- subscript is invalid
//		ArrayList	- an ArrayList of String, each element is the text representing
//						the mapping subscript, for example, "1,1,1"
//=====================================================================

public ArrayList getMappingSubscriptText(String mappingSubscript){
	ArrayList result = null;
	
	if (mappingSubscript != null) {
		ArrayList javaIndices = getJavaIndices(mappingSubscript);
		if (javaIndices != null) {
			int count = javaIndices.size();
			result = new ArrayList(count);
			for (int i = 0; i < count; i++) {
				int[] currentIndex = (int[]) javaIndices.get(i);
				int n = currentIndex.length;
				StringBuffer sb = new StringBuffer();
				for (int j = 0; j < n; j++) {
					// Adding 1 turns the zero-based Java indices back into one-based subscript
					// numbers. Wildcards are expanded and leading zeros are dropped: "01,*" on
					// {2,2} gives "1,1" and "1,2".
					sb.append(currentIndex[j] + 1);
					if (j != n - 1)
						sb.append(",");
					}
				result.add(sb.toString());
				}
			}
		}
	return result;
	}

//=====================================================================
// parseSubscriptIndices(int [] dimensions, String subscript)
//	Each number must be between 1 and the corresponding dimension
//	The subscript must not start or end with ,
//	, can only be used once in between
//	Those legal subscript indices are returned as ArrayList
//	The numbers are converted to Integer, while * is kept as String *
//	Invalid subscript returns null
//=====================================================================

private ArrayList parseSubscriptIndices(int [] dimensions, String subscript) {
	ArrayList subscriptIndices = null;
	boolean isValid = true;
	
	// StringTokenizer skips empty tokens, so without these checks "1,,2" would be read as "1,2".
	// Empty positions are rejected here first.
	if (isValid && (subscript.startsWith(",") || subscript.endsWith(",")))
		isValid = false;
	if (isValid && subscript.indexOf(",,") >= 0)
		isValid = false;
		
	if (isValid) {
		subscriptIndices = new ArrayList();
		StringTokenizer st = new StringTokenizer(subscript, ",");
		String token = null;
		int index = 0;
		while (isValid && st.hasMoreTokens()) {
			token = st.nextToken();
			// Only extra tokens are rejected here. Fewer tokens than dimensions pass and are
			// handled when the slots are counted.
			if (index >= dimensions.length) {
				// more indices than dimensions
				isValid = false;
				}
			else if (token.equals("*")) {
				subscriptIndices.add("*");
				}
			else {
				try {
					int subscriptValue = Integer.parseInt(token);
					// Numbers are one-based and bounded by their own dimension. With {4,3,2} the
					// second number must be 1..3, and "0" or "x" makes the whole subscript
					// invalid.
					if (subscriptValue >= 1 && subscriptValue <= dimensions[index])
						subscriptIndices.add(new Integer(subscriptValue));
					else
						isValid = false;
					}
				catch (NumberFormatException nfe) {
					isValid = false;
					}
				}
			index++;
			}  // end while
		}  // end if (isValid)
		
	// Any partly filled list is discarded so callers see only null or a complete result.
	if (!isValid)
		subscriptIndices = null;
	return subscriptIndices;
	}

//=====================================================================
// expandWildCardIndices(int dimensions[], ArrayList subscriptIndices)
//	return an ArrayList of int[], each element is the Java indices for one field
//=====================================================================

private ArrayList expandWildCardIndices(int dimensions[], ArrayList subscriptIndices) {
	ArrayList javaIndices = new ArrayList();
	
	// Setup the dimension weight for repetition calculations
	int dimensionLength = dimensions.length;
	// Weights are row-major, so the last dimension varies fastest. {4,3,2} gives weights {6,2,1}.
	int currentWeigth = 1;
	int[] dimensionWeight = new int[dimensions.length];
	for (int i = dimensionLength - 1; i >= 0; i--) {
		dimensionWeight[i] = currentWeigth;
		currentWeigth = currentWeigth * dimensions[i];
		}

	// The subscript is resolved over a flat view of the array and then turned back into Java
	// indices.
	boolean[] linearSlots = getLinearSlots(dimensions, dimensionWeight, subscriptIndices);	
	
	// Convert each marked linear slot back to Java indices
	int slotCount = linearSlots.length;
	for (int i = 0; i < slotCount; i++)
		if (linearSlots[i]) {
			int[] currentJavaIndices = linearSlotIndexToJavaArrayIndices(i, dimensionWeight);
			javaIndices.add(currentJavaIndices);
			}
	return javaIndices;
	}

//=====================================================================
// getLinearSlots()
//	return a boolean array, each element is set to true if the corresponding
//	slot is needed
//=====================================================================

private boolean[] getLinearSlots(int[] dimensions, int[] dimensionWeight, ArrayList subscriptIndices) {
	// Calculate the linear size of the array
	int dimensionLength = dimensions.length;
	// Total slot count is the product of the dimensions: 24 for {4,3,2}.
	int slotCount = 1;
	for (int i = 0; i < dimensionLength; i++)
		slotCount = slotCount * dimensions[i];
	boolean [] slots = new boolean[slotCount];
	// Each slot counts how many subscript positions accept it.
	int [] checkSums = new int[slotCount];

	// Parse the subscriptIndices which is a list in ArrayList
	int indexCount = subscriptIndices.size();
	for (int i = 0; i < indexCount; i++) {
		Object currentIndex = subscriptIndices.get(i);
		if (currentIndex instanceof String) {
			String token = (String) currentIndex;
			if (token.equals("*")) {
				// * handling
				// every value of this dimension is counted, one after the other
				int max = dimensions[i];

				// The values 1..max cover disjoint runs, so "*" adds exactly one to every slot for
				// this dimension.
				for (int loop = 1; loop <= max; loop++) {
					//	the slots selected by one value of a dimension come in
					//	runs of the dimension's weight, repeated once per interval
					//
					//for a 4x3x2 array, representing an array of numbers 0->23
					//
					//for [,2,] search we want 2,3,8,9,14,15,20,21
					int checkSumStartIndex = dimensionWeight[i]*(loop-1);
					int checkSumRangeSize = dimensionWeight[i];
					int interval = dimensionWeight[i]*dimensions[i];
					int repeats = slotCount / interval;

					for (int j = 0; j < repeats; j++) {
						for (int k = 0; k < checkSumRangeSize; k++) {
							int checkSumIndex = j*(interval)+checkSumStartIndex+k;
							checkSums[checkSumIndex]++;
							}
						}  // end for j
					}  // end for loop
				}
				// * handling end
			}  // end String
		else if (currentIndex instanceof Integer) {
			int index = ((Integer) currentIndex).intValue();
			// repeatition handling
			// mark every slot whose index in this dimension equals the given
			// value: runs of the dimension's weight, repeated once per interval
			int checkSumStartIndex = dimensionWeight[i]*(index-1);
			int checkSumRangeSize = dimensionWeight[i];
			int interval = dimensionWeight[i]*dimensions[i];
			int repeats = slotCount / interval;

			// For value 2 of the middle dimension of {4,3,2}: start 2, run 2, interval 6, repeats
			// 24/6 = 4.
			for (int j = 0; j < repeats; j++) {
				for (int k = 0; k < checkSumRangeSize; k++) {
					int checkSumIndex = j*(interval)+checkSumStartIndex+k;
					checkSums[checkSumIndex]++;
					}
				}
			// repeatition handling end
			}  // end Integer
		else
			// Should never happen for other object class
			throw new IllegalArgumentException("Internal Error");
		}

	// A slot is needed only if every dimension selected it
	for (int i = 0; i < slotCount; i++) {
		// A slot reaches the dimension count only when every position accepted it. With fewer
		// indices than dimensions, such as "2" on {4,3,2}, no slot qualifies and the result is an
		// empty list, not null.
		boolean willBeMarked = (checkSums[i] == dimensionLength);
		if (willBeMarked)
			slots[i] = true;
		}

    return slots;
	}

//=====================================================================
// linearSlotIndexToJavaArrayIndices(int linearSlotIndex, int[] dimensionWeight)
//=====================================================================

private int[] linearSlotIndexToJavaArrayIndices(int linearSlotIndex, int[] dimensionWeight){
	int dimensionLength = dimensions.length;
	int quotient;
	int[] javaArrayIndices = new int[dimensionLength];
	int remainingValue = linearSlotIndex;
	// Dividing by each weight peels off one index. Slot 9 with weights {6,2,1} gives 9/6=1 rem 3,
	// 3/2=1 rem 1, 1/1=1, so [1][1][1], subscript "2,2,2".
	for (int j = 0; j < dimensionLength; j++) {
		quotient = remainingValue / dimensionWeight[j];
		javaArrayIndices[j] = quotient;
		remainingValue = remainingValue - (quotient * dimensionWeight[j]);
		}
	return javaArrayIndices;
	}

//=====================================================================
// MAIN
//=====================================================================

public static void main(String args[]){
	System.out.println("Mapping subscript testing utility");
	// Expects the dimensions and then the subscript, for example "4,3,2" "*,2,1". Every error path
	// exits with status 0.
	if (args.length != 2) {
		System.out.println("Error: The format should be: MappingSubscriptUtility dimension mappingSubscript");

		System.exit(0);
		}

	// Get parameters
	String dimensionText = args[0];
	String mappingSubscript = args[1];

	// Validate and setup dimensions
	int[] dimensions = parseDimensions(dimensionText);
	if (dimensions == null) {
		System.out.println("Error: The dimension format should be: ([0-9]+)(,([0-9]+))*");
		System.exit(0);
		}

	// Now feed the dimensions into the engine
	MappingSubscriptUtility msu = new MappingSubscriptUtility(dimensions);
	ArrayList javaIndicesTextList = msu.getJavaIndicesText(mappingSubscript);
	// Both lists are derived from the same subscript, so entry i of one matches entry i of the
	// other.
	ArrayList mappingSubscriptTextList = msu.getMappingSubscriptText(mappingSubscript);
	if (javaIndicesTextList == null) {
		System.out.println("Error: The mapping subscript format should be: ([0-9]+|\\*)(,([0-9]+|\\*))*");
		System.exit(0);
		}
	else{
		int count = javaIndicesTextList.size();
		// A count of 0 falls through to the loop and prints only "Count = 0".
		if (count == 1)
			System.out.println("Mapping subscript = " + (String) mappingSubscriptTextList.get(0) + " -> Java indices = " + (String) javaIndicesTextList.get(0));
		else {
			System.out.println("Count = " + count);
			for (int i = 0; i < count; i++)
				System.out.println("Mapping subscript [" + (i + 1) + "] = " + (String) mappingSubscriptTextList.get(i) + " -> Java indices = " + (String) javaIndicesTextList.get(i));
			}
		}
	}

//=====================================================================
// parseDimensions()
//=====================================================================

public static int[] parseDimensions(String dimensionText) {
	int[] dimensions = null;
	boolean isValid = true;

	// Start to check for validity
	// dimension must not start or end with ,
	// double , are not allowed
	if (isValid && (dimensionText.startsWith(",") || dimensionText.endsWith(",")))
		isValid = false;
	if (isValid && dimensionText.indexOf(",,") >= 0)
		isValid = false;

	// Validation
	if (isValid) {
		ArrayList buffer = new ArrayList();
		StringTokenizer st = new StringTokenizer(dimensionText, ",");
		String token = null;
		while (isValid && st.hasMoreTokens()) {
			token = st.nextToken();
			try {
				int dimension = Integer.parseInt(token);
				if (dimension >= 1)
					buffer.add(new Integer(dimension));
				else
					isValid = false;
				}
			catch (NumberFormatException nfe){
				isValid = false;
				}
			}

		if (isValid) {
			int size = buffer.size();
			// Text with no tokens, such as "", leaves dimensions null.
			if (size > 0) {
				dimensions = new int[size];
				for (int i = 0; i < size; i++) {
					Integer dimension = (Integer) buffer.get(i);
					dimensions[i] = dimension.intValue();
					}
				}  // end if (size > 0)
			}  // end if (valid)
		}  // end if (isValid)
	return dimensions;
	}

//=====================================================================
}
