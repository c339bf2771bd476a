/*
 * Converts the data-item description of a COBOL program, held in the mfcobol object model, into
 * trees of CobolDataItem nodes, and prints those trees as indented text. buildTrees walks each
 * top-level record, and buildTree recurses through nested groups. Every group becomes a
 * CobolDataItemGroup, and every other item becomes a leaf whose attributes are read by the static
 * accessor methods. Each accessor exists twice, once for top-level DataItemTypes and once for
 * nested GroupTypeChoiceItem, and both copies probe the item kinds in the same order, so a change
 * to one must be made to the other. getDescription and the dump methods read only finished trees,
 * never the mfcobol model. The class has no fields, so every method works only on its arguments.
 */
package com.norberen.imtk.xml.simplemfcobol;

import com.norberen.imtk.xml.mfcobol.Alphanumeric;
import com.norberen.imtk.xml.mfcobol.AlphanumericConditionTypeItem;
import com.norberen.imtk.xml.mfcobol.AlphanumericConstant;
import com.norberen.imtk.xml.mfcobol.AlphanumericEdited;
import com.norberen.imtk.xml.mfcobol.AlphanumericRange;
import com.norberen.imtk.xml.mfcobol.CobolObject;
import com.norberen.imtk.xml.mfcobol.DataItemTypes;
import com.norberen.imtk.xml.mfcobol.Group;
import com.norberen.imtk.xml.mfcobol.GroupTypeChoice;
import com.norberen.imtk.xml.mfcobol.GroupTypeChoiceItem;
import com.norberen.imtk.xml.mfcobol.Index;
import com.norberen.imtk.xml.mfcobol.National;
import com.norberen.imtk.xml.mfcobol.Numeric;
import com.norberen.imtk.xml.mfcobol.NumericConditionTypeItem;
import com.norberen.imtk.xml.mfcobol.NumericConstant;
import com.norberen.imtk.xml.mfcobol.NumericEdited;
import com.norberen.imtk.xml.mfcobol.NumericRange;
import com.norberen.imtk.xml.mfcobol.Pointer;
import com.norberen.imtk.xml.mfcobol.Program;
import com.norberen.imtk.xml.mfcobol.types.AlphanumericTypeJustifiedType;
import com.norberen.imtk.xml.mfcobol.types.NationalTypeUsageType;
import com.norberen.imtk.xml.mfcobol.types.NumericTypeSignType;
import com.norberen.imtk.xml.mfcobol.types.NumericTypeUsageType;

public class CobolRecordTreeBuilder {

	/**
	 * Returns one root per top-level record in the order the model lists them, so result[i] always
	 * corresponds to records[i]; an empty record list yields an empty array. A record without a
	 * group becomes a leaf root, otherwise a group root whose whole subtree is built before the
	 * next record is handled. Roots are created with a null parent.
	 */
	public CobolDataItem [] buildTrees(Program program) {
		DataItemTypes [] records = program.getDataItems().getDataItemTypes();
		int count = records.length;

		CobolDataItem [] result = new CobolDataItem [count];
		for (int i = 0 ; i < count ; i++) {
			DataItemTypes current = records [i];
			Group group = current.getGroup();
			CobolDataItem recordItem = null;
			// The group element decides the node kind. getType also tests getGroup first, so an
			// item that holds a group is never built as a leaf, whatever else it holds.
			if ( group == null) {
				recordItem = createLeafItem (null, current);
			} else {
				recordItem = createGroupItem (null, current);
				
				// Children sit two levels deep: each GroupTypeChoice holds its own array of items,
				// and the nested loops flatten them in order. A group whose choices hold [a, b]
				// and [c] gets children a, b, c.
				GroupTypeChoice [] children = group.getGroupTypeChoice();
				for( GroupTypeChoice child : children) {
					for( GroupTypeChoiceItem item : child.getGroupTypeChoiceItem()) {
					// The child is built with this group as its parent, then attached with
					// addChild only after its own subtree is complete, so children are appended in
					// model order.
					CobolDataItem itemTree = buildTree ((CobolDataItemGroup) recordItem, item);
					((CobolDataItemGroup)recordItem).addChild(itemTree);
					}
				}
			}
			result [i] = recordItem;
		}
		return result;
	}
	
 	/**
 	 * Recursive step for nested items: a leaf is returned as built, while a group is created and
 	 * its children are built depth-first before the group is returned. Each further level of group
 	 * nesting in the record layout adds one frame to the call stack.
 	 */
 	private CobolDataItem buildTree(CobolDataItemGroup parent, GroupTypeChoiceItem item) {
		CobolDataItem tree = null;
		Group group = null;
		// The assignment inside the test both checks for a group and keeps it, so its choices can
		// be read below without calling the getter again.
		if ((group = item.getGroup()) == null) {
			tree = createLeafItem (parent, item);
		} else {
			tree = createGroupItem(parent, item);
			// Same two-level flattening as in buildTrees: choices in order, then the items within
			// each choice in order.
			GroupTypeChoice [] children = group.getGroupTypeChoice();
			for( GroupTypeChoice child : children) {
				for( GroupTypeChoiceItem childItem : child.getGroupTypeChoiceItem()) {
				CobolDataItem itemTree = buildTree ((CobolDataItemGroup) tree, childItem);
				((CobolDataItemGroup)tree).addChild(itemTree);
				}
			}
		}
		
		return tree;
	}

	/**
	 * Reads every attribute of a top-level non-group item through the static accessors, then
	 * attaches its conditions. Attributes that do not apply to the item's kind come back as
	 * defaults: usage is -1 unless numeric or national, sign is -1 unless numeric, digits are 0
	 * unless numeric or numeric-edited, alignment is 0 unless numeric, justified is -1 unless
	 * alphanumeric, and blankWhenZero is -1 unless numeric-edited.
	 */
	private LeafCobolDataItem createLeafItem (CobolDataItemGroup parent, DataItemTypes item) {
		int type = getType (item);
		String name = getName(item);
		int offset = getOffset(item);
		int length = getLength(item);
		int minOccurs = getMinOccurs(item);
		int maxOccurs = getMaxOccurs(item);
		String odo = getOdo(item);
		boolean redefines = getRedefines(item);
		int line = getLine(item);
		int usage = getUsage (item);
		String picture = getPicture (item);
		int sign = getSign (item);
		int digits = getDigits (item);
		int alignment = getAlignment (item);
		int justified = getJustified (item);
		int blankWhenZero = getBlankWhenZero (item);
		// Argument order must match the DefaultLeafCobolDataItem constructor. usage, sign, digits,
		// alignment, justified and blankWhenZero are adjacent ints, so swapping two of them still
		// compiles and silently stores wrong values.
		DefaultLeafCobolDataItem leaf = new DefaultLeafCobolDataItem (parent, type, name, offset, length, minOccurs, maxOccurs, odo, redefines, line, 
							usage, picture, sign, digits, alignment, justified, blankWhenZero);
		// Conditions are added only after construction because setupConditions reads the type code
		// back from the leaf.
		setupConditions(leaf, item);
		return leaf;
	}

	/**
	 * Same steps as the DataItemTypes overload, for items nested inside a group. It is reached
	 * only from buildTree, so parent is always the enclosing group node and never null here.
	 */
	private LeafCobolDataItem createLeafItem (CobolDataItemGroup parent, GroupTypeChoiceItem item) {
		int type = getType (item);
		String name = getName(item);
		int offset = getOffset(item);
		int length = getLength(item);
		int minOccurs = getMinOccurs(item);
		int maxOccurs = getMaxOccurs(item);
		String odo = getOdo(item);
		boolean redefines = getRedefines(item);
		int line = getLine(item);
		int usage = getUsage (item);
		String picture = getPicture (item);
		int sign = getSign (item);
		int digits = getDigits (item);
		int alignment = getAlignment (item);
		int justified = getJustified (item);
		int blankWhenZero = getBlankWhenZero (item);
		DefaultLeafCobolDataItem leaf = new DefaultLeafCobolDataItem (parent, type, name, offset, length, minOccurs, maxOccurs, odo, redefines, line, 
							usage, picture, sign, digits, alignment, justified, blankWhenZero);
		// Must follow construction for the same reason as in the top-level overload: the condition
		// kind is chosen from the leaf's stored type.
		setupConditions(leaf, item);
		return leaf;
	}

	/**
	 * Chooses the condition array from the type code stored on the leaf. Numeric items supply
	 * numeric conditions, while alphanumeric, alphanumeric-edited and numeric-edited items supply
	 * alphanumeric conditions. Groups, pointers, national items, objects and indexes get none.
	 * When the chosen array is null, nothing is set on the leaf.
	 */
	private void setupConditions(LeafCobolDataItem leaf, DataItemTypes item) {
		com.norberen.imtk.xml.mfcobol.NumericCondition [] numericConditions = null;
		com.norberen.imtk.xml.mfcobol.AlphanumericCondition [] alphanumericConditions = null;

		// type codes as produced by getType
		int type = leaf.getType();
		if ( type == MfcobolConstants.TYPE_NUMERIC ) {
			// getType yields TYPE_NUMERIC only when getNumeric is non-null, so this getter cannot
			// return null here. The same pairing between type code and getter holds for each
			// branch below.
			numericConditions = item.getNumeric().getNumericCondition(); 			
		} else if ( type == MfcobolConstants.TYPE_ALPHANUMERIC ) {
			alphanumericConditions = item.getAlphanumeric().getAlphanumericCondition();
		} else if ( type == MfcobolConstants.TYPE_ALPHANUMERICEDITED ) {
			alphanumericConditions = item.getAlphanumericEdited().getAlphanumericCondition();
		} else if ( type == MfcobolConstants.TYPE_NUMERICEDITED ) {
			// Numeric-edited items are read through getAlphanumericCondition, so their conditions
			// flow into the alphanumeric overload below.
			alphanumericConditions = item.getNumericEdited().getAlphanumericCondition();
		}
		// Each type branch above fills at most one of the two arrays, so the else-if never skips a
		// set of conditions.
		if ( numericConditions != null ) {
			setupConditions (leaf, numericConditions);
		} else if ( alphanumericConditions != null ) {
			setupConditions (leaf, alphanumericConditions);
		}
	}

	/**
	 * Mirror of the DataItemTypes overload for nested items. Keep the type branches of both in
	 * step.
	 */
	private void setupConditions(LeafCobolDataItem leaf, GroupTypeChoiceItem item) {
		com.norberen.imtk.xml.mfcobol.NumericCondition [] numericConditions = null;
		com.norberen.imtk.xml.mfcobol.AlphanumericCondition [] alphanumericConditions = null;

		// type codes as produced by getType
		int type = leaf.getType();
		if ( type == MfcobolConstants.TYPE_NUMERIC ) {
			numericConditions = item.getNumeric().getNumericCondition(); 			
		} else if ( type == MfcobolConstants.TYPE_ALPHANUMERIC ) {
			alphanumericConditions = item.getAlphanumeric().getAlphanumericCondition();
		} else if ( type == MfcobolConstants.TYPE_ALPHANUMERICEDITED ) {
			alphanumericConditions = item.getAlphanumericEdited().getAlphanumericCondition();
		} else if ( type == MfcobolConstants.TYPE_NUMERICEDITED ) {
			alphanumericConditions = item.getNumericEdited().getAlphanumericCondition();
		}
		if ( numericConditions != null ) {
			setupConditions (leaf, numericConditions);
		} else if ( alphanumericConditions != null ) {
			setupConditions (leaf, alphanumericConditions);
		}
	}

	/**
	 * Converts each model condition into a DefaultNumericCondition that keeps the condition's name
	 * and one value per type item, in order. An item with a constant becomes a constant value, and
	 * an item with a range keeps its from and to. If an item holds both, the constant wins; if it
	 * holds neither, its slot stays null. Example: items [constant 1, range 5 to 9] yield values
	 * [constant 1, range 5..9]. An empty conditions array still sets an empty array on the leaf.
	 */
	private void setupConditions(LeafCobolDataItem leaf, com.norberen.imtk.xml.mfcobol.NumericCondition [] conditions) {
		int count = conditions.length;
		NumericCondition [] numericConditions = new NumericCondition[count];
		for(int i = 0; i < count; i++) {
			NumericConditionTypeItem [] numericValues = conditions [i].getNumericConditionTypeItem();
			int numValueCount = numericValues.length;
			// The value array is sized up front with one slot per type item, so slot j always
			// matches item j, even when a slot is left null.
			NumericConditionValue [] numericValuess = new NumericConditionValue [numValueCount];
			for(int j = 0; j < numValueCount; j++) {
				NumericConditionTypeItem current = numericValues [j];
				NumericConstant numericConstant = current.getNumericConstant();
				NumericRange numericRange = current.getNumericRange();
				if ( numericConstant != null ) {
					numericValuess[j] = new DefaultNumericConstantConditionValue (numericConstant.getValue());
				} else if ( numericRange != null ) {
					numericValuess[j] = new DefaultNumericRangeConditionValue (numericRange.getFrom(), numericRange.getTo());
				}
			}
			// Condition i of the result always comes from condition i of the model, so order and
			// count are preserved.
			numericConditions[i] = new DefaultNumericCondition (conditions [i].getName(), numericValuess);
		}
		leaf.setNumericConditions(numericConditions);
	}

	/**
	 * Alphanumeric counterpart of the numeric overload, with the same rules: a constant takes
	 * precedence over a range, a slot stays null when an item has neither, and order is preserved.
	 * Values pass straight through from getValue, getFrom and getTo.
	 */
	private void setupConditions(LeafCobolDataItem leaf, com.norberen.imtk.xml.mfcobol.AlphanumericCondition [] conditions) {
		int count = conditions.length;
		AlphanumericCondition [] alphanumericConditions = new AlphanumericCondition [count];
		for(int i = 0; i < count; i++) {
			AlphanumericConditionTypeItem [] stringValues = conditions [i].getAlphanumericConditionTypeItem();
			int stringValuesCount = stringValues.length;
			AlphanumericConditionValue [] alphanumericValues = new AlphanumericConditionValue [stringValuesCount];
			for(int j = 0; j < stringValuesCount; j++) {
				AlphanumericConditionTypeItem current = stringValues [j];
				AlphanumericConstant alphanumericConstant = current.getAlphanumericConstant();
				AlphanumericRange alphanumericRange = current.getAlphanumericRange();
				if ( alphanumericConstant != null ) {
					alphanumericValues[j] = new DefaultAlphanumericConstantConditionValue (alphanumericConstant.getValue());
				} else if ( alphanumericRange != null ) {
					alphanumericValues[j] = new DefaultAlphanumericRangeConditionValue (alphanumericRange.getFrom(), alphanumericRange.getTo());
				}
			}
			// The condition name comes from the model condition, and the value array keeps the
			// same length as its type items.
			alphanumericConditions[i] = new DefaultAlphanumericCondition (conditions [i].getName(), alphanumericValues);
		}
		leaf.setAlphanumericConditions(alphanumericConditions);
	}

	/**
	 * Group nodes receive only the layout attributes common to every kind: name, offset, length,
	 * occurrence bounds, odo, redefines flag and source line. Usage, picture and conditions are
	 * never read for groups. The caller adds the children afterwards.
	 */
	private CobolDataItemGroup createGroupItem (CobolDataItemGroup parent, DataItemTypes item) {
		String name = getName(item);
		int offset = getOffset(item);
		int length = getLength(item);
		int minOccurs = getMinOccurs(item);
		int maxOccurs = getMaxOccurs(item);
		String odo = getOdo(item);
		boolean redefines = getRedefines(item);
		int line = getLine(item);
		return new DefaultCobolDataItemGroup (parent, name, offset, length, minOccurs, maxOccurs, odo, redefines, line);
	}

	/**
	 * Mirror for groups nested inside another group; parent is the enclosing group node.
	 */
	private CobolDataItemGroup createGroupItem (CobolDataItemGroup parent, GroupTypeChoiceItem item) {
		String name = getName(item);
		int offset = getOffset(item);
		int length = getLength(item);
		int minOccurs = getMinOccurs(item);
		int maxOccurs = getMaxOccurs(item);
		String odo = getOdo(item);
		boolean redefines = getRedefines(item);
		int line = getLine(item);
		return new DefaultCobolDataItemGroup (parent, name, offset, length, minOccurs, maxOccurs, odo, redefines, line);
	}

	/**
	 * Finds which kind the item holds by testing the getters in a fixed order: group, numeric,
	 * alphanumeric, alphanumeric-edited, numeric-edited, pointer, national, object, index. It
	 * returns the name of the first non-null one. An item that holds none of them throws
	 * IllegalArgumentException. Every multi-kind accessor below probes in this same order, so all
	 * attributes of one node come from the same underlying element.
	 */
	public static String getName(DataItemTypes item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		// Each branch returns at once, so a later kind is never consulted once an earlier one is
		// found; the locals only hold the result of each probe.
		if ((group = item.getGroup()) != null) {
			return group.getName();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getName();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getName();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getName();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getName();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getName();			
		} else if ((national = item.getNational()) != null) {
			return national.getName();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getName();
		} else if ((index = item.getIndex()) != null) {
			return index.getName();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Nested-item mirror of the name lookup, using the same probe order and the same exception
	 * when no kind is present.
	 */
	public static String getName(GroupTypeChoiceItem item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getName();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getName();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getName();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getName();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getName();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getName();			
		} else if ((national = item.getNational()) != null) {
			return national.getName();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getName();
		} else if ((index = item.getIndex()) != null) {
			return index.getName();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Offset exactly as recorded on whichever element the item holds. Nothing is recomputed from
	 * sibling lengths here.
	 */
	public static int getOffset(DataItemTypes item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getOffset();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getOffset();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getOffset();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getOffset();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getOffset();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getOffset();			
		} else if ((national = item.getNational()) != null) {
			return national.getOffset();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getOffset();
		} else if ((index = item.getIndex()) != null) {
			return index.getOffset();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Nested-item mirror of the offset lookup.
	 */
	public static int getOffset(GroupTypeChoiceItem item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getOffset();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getOffset();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getOffset();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getOffset();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getOffset();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getOffset();			
		} else if ((national = item.getNational()) != null) {
			return national.getOffset();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getOffset();
		} else if ((index = item.getIndex()) != null) {
			return index.getOffset();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Length as recorded on the element. For a group this is the model's value and is not summed
	 * from its children here.
	 */
	public static int getLength(DataItemTypes item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getLength();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getLength();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getLength();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getLength();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getLength();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getLength();			
		} else if ((national = item.getNational()) != null) {
			return national.getLength();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getLength();
		} else if ((index = item.getIndex()) != null) {
			return index.getLength();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Nested-item mirror of the length lookup.
	 */
	public static int getLength(GroupTypeChoiceItem item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getLength();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getLength();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getLength();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getLength();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getLength();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getLength();			
		} else if ((national = item.getNational()) != null) {
			return national.getLength();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getLength();
		} else if ((index = item.getIndex()) != null) {
			return index.getLength();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Lower occurrence bound as recorded. getDescription prints a lower bound only when this is
	 * non-zero.
	 */
	public static int getMinOccurs(DataItemTypes item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getMinOccurs();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getMinOccurs();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getMinOccurs();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getMinOccurs();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getMinOccurs();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getMinOccurs();			
		} else if ((national = item.getNational()) != null) {
			return national.getMinOccurs();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getMinOccurs();
		} else if ((index = item.getIndex()) != null) {
			return index.getMinOccurs();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Nested-item mirror of the lower-bound lookup.
	 */
	public static int getMinOccurs(GroupTypeChoiceItem item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getMinOccurs();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getMinOccurs();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getMinOccurs();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getMinOccurs();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getMinOccurs();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getMinOccurs();			
		} else if ((national = item.getNational()) != null) {
			return national.getMinOccurs();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getMinOccurs();
		} else if ((index = item.getIndex()) != null) {
			return index.getMinOccurs();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Upper occurrence bound as recorded. getDescription treats 0 as having no occurs clause.
	 */
	public static int getMaxOccurs(DataItemTypes item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getMaxOccurs();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getMaxOccurs();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getMaxOccurs();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getMaxOccurs();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getMaxOccurs();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getMaxOccurs();			
		} else if ((national = item.getNational()) != null) {
			return national.getMaxOccurs();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getMaxOccurs();
		} else if ((index = item.getIndex()) != null) {
			return index.getMaxOccurs();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Nested-item mirror of the upper-bound lookup.
	 */
	public static int getMaxOccurs(GroupTypeChoiceItem item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getMaxOccurs();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getMaxOccurs();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getMaxOccurs();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getMaxOccurs();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getMaxOccurs();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getMaxOccurs();			
		} else if ((national = item.getNational()) != null) {
			return national.getMaxOccurs();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getMaxOccurs();
		} else if ((index = item.getIndex()) != null) {
			return index.getMaxOccurs();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Maps the item's kind to its MfcobolConstants type code using the shared probe order. The
	 * initial -1 is never returned because the final else throws. Only createLeafItem calls this,
	 * and only for items without a group, so on the build path a leaf never receives TYPE_GROUP.
	 * The stored code later drives setupConditions.
	 */
	public static int getType(DataItemTypes item) {
		int type = -1;

		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		// 0 group, 1 numeric, 2 alphanumeric, 3 alphanumeric edited, 4 numeric edited,
		// 5 pointer, 6 national, 7 object, 8 index
		if ((group = item.getGroup()) != null) {
			type = MfcobolConstants.TYPE_GROUP;
		} else if ((numeric = item.getNumeric()) != null) {
			type = MfcobolConstants.TYPE_NUMERIC;
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			type = MfcobolConstants.TYPE_ALPHANUMERIC;
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			type = MfcobolConstants.TYPE_ALPHANUMERICEDITED;
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			type = MfcobolConstants.TYPE_NUMERICEDITED;
		} else if ((pointer = item.getPointer()) != null) {
			type = MfcobolConstants.TYPE_POINTER;
		} else if ((national = item.getNational()) != null) {
			type = MfcobolConstants.TYPE_NATIONAL;
		} else if ((cobolObject = item.getCobolObject()) != null) {
			type = MfcobolConstants.TYPE_COBOLOBJECT;
		} else if ((index = item.getIndex()) != null) {
			type = MfcobolConstants.TYPE_INDEX;
		}
		else { 
			throw new IllegalArgumentException ("Internal Error");
		}
		
		return type;	
	}

	/**
	 * Nested-item mirror of the type mapping. The two overloads must assign identical codes,
	 * because setupConditions compares against the same constants for both.
	 */
	public static int getType(GroupTypeChoiceItem item) {
		int type = -1;

		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		// 0 group, 1 numeric, 2 alphanumeric, 3 alphanumeric edited, 4 numeric edited,
		// 5 pointer, 6 national, 7 object, 8 index
		if ((group = item.getGroup()) != null) {
			type = MfcobolConstants.TYPE_GROUP;
		} else if ((numeric = item.getNumeric()) != null) {
			type = MfcobolConstants.TYPE_NUMERIC;
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			type = MfcobolConstants.TYPE_ALPHANUMERIC;
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			type = MfcobolConstants.TYPE_ALPHANUMERICEDITED;
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			type = MfcobolConstants.TYPE_NUMERICEDITED;
		} else if ((pointer = item.getPointer()) != null) {
			type = MfcobolConstants.TYPE_POINTER;
		} else if ((national = item.getNational()) != null) {
			type = MfcobolConstants.TYPE_NATIONAL;
		} else if ((cobolObject = item.getCobolObject()) != null) {
			type = MfcobolConstants.TYPE_COBOLOBJECT;
		} else if ((index = item.getIndex()) != null) {
			type = MfcobolConstants.TYPE_INDEX;
		}
		else { 
			throw new IllegalArgumentException ("Internal Error");
		}
		
		return type;	
	}

	/**
	 * Gives a usage code only for numeric and national items; every other kind, groups included,
	 * returns -1. Each of the ten numeric usages maps to its own constant, and any other numeric
	 * usage throws. Matching uses ==, so it depends on valueOf returning the same instance that
	 * numeric.getUsage returns for that usage.
	 */
	public static int getUsage(DataItemTypes item) {
		int usage = -1;
		NumericTypeUsageType cobolUsage;
		
		Numeric numeric = null;
		National national = null;

		// Numeric is tested before national. An item is expected to hold only one kind, and the
		// first match decides the result.
		if ((numeric = item.getNumeric()) != null) {
			cobolUsage = numeric.getUsage();
			if (cobolUsage == NumericTypeUsageType.valueOf ("comp")) {
				usage = MfcobolConstants.USAGE_COMP;				
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-1")) {
				usage = MfcobolConstants.USAGE_COMP_1;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-2")) { 
				usage = MfcobolConstants.USAGE_COMP_2;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-3")) { 
				usage = MfcobolConstants.USAGE_COMP_3;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-4")) { 
				usage = MfcobolConstants.USAGE_COMP_4;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-5")) { 
				usage = MfcobolConstants.USAGE_COMP_5;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-6")) { 
				usage = MfcobolConstants.USAGE_COMP_6;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-x")) { 
				usage = MfcobolConstants.USAGE_COMP_X;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("display")) { 
				usage = MfcobolConstants.USAGE_DISPLAY;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("externalFloat")) { 
				usage = MfcobolConstants.USAGE_EXTERNALFLOAT;
			} else { 
				throw new IllegalArgumentException ("Internal Error");
			}
		} else if ((national = item.getNational()) != null) {
			// For national items, dbcs stores the plain code 8, unicode stores USAGE_NATIONAL, and
			// any other national usage throws.
			NationalTypeUsageType cobolNationalUsage = national.getUsage();
			if ( cobolNationalUsage == NationalTypeUsageType.valueOf("dbcs") ) {
				usage = 8;
			} else if ( cobolNationalUsage == NationalTypeUsageType.valueOf("unicode") ) {
				// getDescription prints this 100 as "national".
				usage = MfcobolConstants.USAGE_NATIONAL;
			} else { 
				throw new IllegalArgumentException ("Internal Error");
			}
		}

		return usage;	
	}

	/**
	 * Same codes as the DataItemTypes overload.
	 */
	public static int getUsage(GroupTypeChoiceItem item) {
		int usage = -1;
		NumericTypeUsageType cobolUsage;
		
		Numeric numeric = null;
		National national = null;

		if ((numeric = item.getNumeric()) != null) {
			cobolUsage = numeric.getUsage();
			if (cobolUsage == NumericTypeUsageType.valueOf ("comp")) {
				usage = MfcobolConstants.USAGE_COMP;				
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-1")) {
				usage = MfcobolConstants.USAGE_COMP_1;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-2")) { 
				usage = MfcobolConstants.USAGE_COMP_2;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-3")) { 
				usage = MfcobolConstants.USAGE_COMP_3;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-4")) { 
				usage = MfcobolConstants.USAGE_COMP_4;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-5")) { 
				usage = MfcobolConstants.USAGE_COMP_5;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-6")) { 
				usage = MfcobolConstants.USAGE_COMP_6;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("comp-x")) { 
				usage = MfcobolConstants.USAGE_COMP_X;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("display")) { 
				usage = MfcobolConstants.USAGE_DISPLAY;
			} else if (cobolUsage == NumericTypeUsageType.valueOf ("externalFloat")) { 
				usage = MfcobolConstants.USAGE_EXTERNALFLOAT;
			} else { 
				throw new IllegalArgumentException ("Internal Error");
			}
		} else if ((national = item.getNational()) != null) {
			NationalTypeUsageType cobolNationalUsage = national.getUsage();
			if ( cobolNationalUsage == NationalTypeUsageType.valueOf("dbcs") ) {
				usage = 8;
			} else if ( cobolNationalUsage == NationalTypeUsageType.valueOf("unicode") ) {
				usage = MfcobolConstants.USAGE_NATIONAL;
			} else { 
				throw new IllegalArgumentException ("Internal Error");
			}
		}

		return usage;	
	}

	/**
	 * Picture string from whichever element the item holds. When it is null, getDescription omits
	 * the pic clause.
	 */
	public static String getPicture(DataItemTypes item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getPicture();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getPicture();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getPicture();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getPicture();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getPicture();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getPicture();			
		} else if ((national = item.getNational()) != null) {
			return national.getPicture();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getPicture();
		} else if ((index = item.getIndex()) != null) {
			return index.getPicture();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Nested-item mirror of the picture lookup.
	 */
	public static String getPicture(GroupTypeChoiceItem item) {
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			return group.getPicture();
		} else if ((numeric = item.getNumeric()) != null) {
			return numeric.getPicture();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			return alphanumeric.getPicture();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			return alphanumericEdited.getPicture();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			return numericEdited.getPicture();			
		} else if ((pointer = item.getPointer()) != null) {
			return pointer.getPicture();			
		} else if ((national = item.getNational()) != null) {
			return national.getPicture();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			return cobolObject.getPicture();
		} else if ((index = item.getIndex()) != null) {
			return index.getPicture();			
		} 
		throw new IllegalArgumentException ("Internal Error");
	}

	/**
	 * Redefines flag from the element. The initial false is overwritten on every path that
	 * returns, since the final else throws.
	 */
	private static boolean getRedefines(DataItemTypes item) {
		boolean redefines = false;
		
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			redefines = group.getRedefines();
		} else if ((numeric = item.getNumeric()) != null) {
			redefines = numeric.getRedefines();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			redefines = alphanumeric.getRedefines();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			redefines = alphanumericEdited.getRedefines();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			redefines = numericEdited.getRedefines();			
		} else if ((pointer = item.getPointer()) != null) {
			redefines = pointer.getRedefines();			
		} else if ((national = item.getNational()) != null) {
			redefines = national.getRedefines();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			redefines = cobolObject.getRedefines();
		} else if ((index = item.getIndex()) != null) {
			redefines = index.getRedefines();			
		} else {
			throw new IllegalArgumentException ("Internal Error");
		}
		return redefines;
	}

	/**
	 * Nested-item mirror of the redefines lookup.
	 */
	private static boolean getRedefines(GroupTypeChoiceItem item) {
		boolean redefines = false;
		
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			redefines = group.getRedefines();
		} else if ((numeric = item.getNumeric()) != null) {
			redefines = numeric.getRedefines();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			redefines = alphanumeric.getRedefines();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			redefines = alphanumericEdited.getRedefines();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			redefines = numericEdited.getRedefines();			
		} else if ((pointer = item.getPointer()) != null) {
			redefines = pointer.getRedefines();			
		} else if ((national = item.getNational()) != null) {
			redefines = national.getRedefines();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			redefines = cobolObject.getRedefines();
		} else if ((index = item.getIndex()) != null) {
			redefines = index.getRedefines();			
		} else {
			throw new IllegalArgumentException ("Internal Error");
		}
		return redefines;
	}
	
	/**
	 * Source line recorded on the element. The initial 0 is overwritten on every path that
	 * returns, since the final else throws.
	 */
	private static int getLine(DataItemTypes item) {
		int lineNumber = 0;
		
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			lineNumber = group.getLine();
		} else if ((numeric = item.getNumeric()) != null) {
			lineNumber = numeric.getLine();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			lineNumber = alphanumeric.getLine();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			lineNumber = alphanumericEdited.getLine();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			lineNumber = numericEdited.getLine();			
		} else if ((pointer = item.getPointer()) != null) {
			lineNumber = pointer.getLine();			
		} else if ((national = item.getNational()) != null) {
			lineNumber = national.getLine();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			lineNumber = cobolObject.getLine();
		} else if ((index = item.getIndex()) != null) {
			lineNumber = index.getLine();			
		} else {
			throw new IllegalArgumentException ("Internal Error");
		}
		return lineNumber;
	}

	/**
	 * Nested-item mirror of the line lookup.
	 */
	private static int getLine(GroupTypeChoiceItem item) {
		int lineNumber = 0;
		
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			lineNumber = group.getLine();
		} else if ((numeric = item.getNumeric()) != null) {
			lineNumber = numeric.getLine();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			lineNumber = alphanumeric.getLine();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			lineNumber = alphanumericEdited.getLine();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			lineNumber = numericEdited.getLine();			
		} else if ((pointer = item.getPointer()) != null) {
			lineNumber = pointer.getLine();			
		} else if ((national = item.getNational()) != null) {
			lineNumber = national.getLine();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			lineNumber = cobolObject.getLine();
		} else if ((index = item.getIndex()) != null) {
			lineNumber = index.getLine();			
		} else {
			throw new IllegalArgumentException ("Internal Error");
		}
		return lineNumber;
	}

	/**
	 * Name of the depending-on item, as recorded. getDescription prints only the text after its
	 * last dot.
	 */
	private static String getOdo(DataItemTypes item) {
		String odo = null;
		
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			odo = group.getOdo();
		} else if ((numeric = item.getNumeric()) != null) {
			odo = numeric.getOdo();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			odo = alphanumeric.getOdo();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			odo = alphanumericEdited.getOdo();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			odo = numericEdited.getOdo();			
		} else if ((pointer = item.getPointer()) != null) {
			odo = pointer.getOdo();			
		} else if ((national = item.getNational()) != null) {
			odo = national.getOdo();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			odo = cobolObject.getOdo();
		} else if ((index = item.getIndex()) != null) {
			odo = index.getOdo();			
		} else {
			throw new IllegalArgumentException ("Internal Error");
		}
		return odo;
	}

	/**
	 * Nested-item mirror of the depending-on lookup.
	 */
	private static String getOdo(GroupTypeChoiceItem item) {
		String odo = null;
		
		Group group = null;
		Numeric numeric = null;
		Alphanumeric alphanumeric = null;
		AlphanumericEdited alphanumericEdited = null;
		NumericEdited numericEdited = null;
		Pointer pointer = null;
		National national = null;
		CobolObject cobolObject = null;
		Index index = null;
		if ((group = item.getGroup()) != null) {
			odo = group.getOdo();
		} else if ((numeric = item.getNumeric()) != null) {
			odo = numeric.getOdo();
		} else if ((alphanumeric = item.getAlphanumeric()) != null) {
			odo = alphanumeric.getOdo();
		} else if ((alphanumericEdited = item.getAlphanumericEdited()) != null) {
			odo = alphanumericEdited.getOdo();		
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			odo = numericEdited.getOdo();			
		} else if ((pointer = item.getPointer()) != null) {
			odo = pointer.getOdo();			
		} else if ((national = item.getNational()) != null) {
			odo = national.getOdo();			
		} else if ((cobolObject = item.getCobolObject()) != null) {
			odo = cobolObject.getOdo();
		} else if ((index = item.getIndex()) != null) {
			odo = index.getOdo();			
		} else {
			throw new IllegalArgumentException ("Internal Error");
		}
		return odo;
	}

	/**
	 * Sign code for numeric items only. Other kinds, and any numeric sign other than the five
	 * listed, such as a null sign, leave -1 without throwing, whereas an unknown usage does throw.
	 */
	private static int getSign(DataItemTypes item) {
		int sign = -1;
		Numeric numeric = null;
		if ((numeric = item.getNumeric()) != null) {
			NumericTypeSignType orgSign = numeric.getSign();
			if ( orgSign == NumericTypeSignType.TRUE ) {
				sign = MfcobolConstants.SIGN_TRUE;
			} else if ( orgSign == NumericTypeSignType.LI ) {
				sign = MfcobolConstants.SIGN_LI;				
			} else if ( orgSign == NumericTypeSignType.LS ) {
				sign = MfcobolConstants.SIGN_LS;				
			} else if ( orgSign == NumericTypeSignType.TI ) {
				sign = MfcobolConstants.SIGN_TI;				
			} else if ( orgSign == NumericTypeSignType.TS ) {
				sign = MfcobolConstants.SIGN_TS;				
			}
		} 			
		return sign;
	}

	/**
	 * Nested-item mirror of the sign mapping, with the same silent -1 fallback.
	 */
	private static int getSign(GroupTypeChoiceItem item) {
		int sign = -1;
		Numeric numeric = null;
		if ((numeric = item.getNumeric()) != null) {
			NumericTypeSignType orgSign = numeric.getSign();
			if ( orgSign == NumericTypeSignType.TRUE ) {
				sign = MfcobolConstants.SIGN_TRUE;
			} else if ( orgSign == NumericTypeSignType.LI ) {
				sign = MfcobolConstants.SIGN_LI;				
			} else if ( orgSign == NumericTypeSignType.LS ) {
				sign = MfcobolConstants.SIGN_LS;				
			} else if ( orgSign == NumericTypeSignType.TI ) {
				sign = MfcobolConstants.SIGN_TI;				
			} else if ( orgSign == NumericTypeSignType.TS ) {
				sign = MfcobolConstants.SIGN_TS;				
			}
		} 			
		return sign;
	}
	
	/**
	 * Digit count from a numeric or numeric-edited element, with numeric tested first. Every other
	 * kind yields 0.
	 */
	private static int getDigits(DataItemTypes item) {
		int digits = 0;
		Numeric numeric = null;
		NumericEdited numericEdited = null;
		if ((numeric = item.getNumeric()) != null) {
			digits = numeric.getDigits();
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			digits = numericEdited.getDigits();
		} 			
		return digits;
	}

	/**
	 * Nested-item mirror of the digit lookup.
	 */
	private static int getDigits(GroupTypeChoiceItem item) {
		int digits = 0;
		Numeric numeric = null;
		NumericEdited numericEdited = null;
		if ((numeric = item.getNumeric()) != null) {
			digits = numeric.getDigits();
		} else if ((numericEdited = item.getNumericEdited()) != null) {
			digits = numericEdited.getDigits();
		} 			
		return digits;
	}
	
	/**
	 * Alignment is read only from numeric elements; any other kind yields 0.
	 */
	private static int getAlignment(DataItemTypes item) {
		int alignment = 0;
		Numeric numeric = null;
		if ((numeric = item.getNumeric()) != null) {
			alignment = numeric.getAlignment();
		} 			
		return alignment;
	}

	/**
	 * Nested-item mirror of the alignment lookup.
	 */
	private static int getAlignment(GroupTypeChoiceItem item) {
		int alignment = 0;
		Numeric numeric = null;
		if ((numeric = item.getNumeric()) != null) {
			alignment = numeric.getAlignment();
		} 			
		return alignment;
	}
	
	/**
	 * Justification for alphanumeric items only; other kinds return -1. An alphanumeric item whose
	 * value is neither LEFT nor RIGHT, including a null value, throws rather than falling back to
	 * -1.
	 */
	public static int getJustified(DataItemTypes item) {
		int justified = -1;
		Alphanumeric alphanumeric = null;
		if ((alphanumeric = item.getAlphanumeric()) != null) {
			AlphanumericTypeJustifiedType orgJustified = alphanumeric.getJustified();
			if ( orgJustified == AlphanumericTypeJustifiedType.LEFT ) {
				justified = MfcobolConstants.JUSTIFIED_LEFT;
			} else if ( orgJustified == AlphanumericTypeJustifiedType.RIGHT ) {
				justified = MfcobolConstants.JUSTIFIED_RIGHT;				
			} else { 
				throw new IllegalArgumentException ("Internal Error");
			} 
		} 			
		return justified;
	}

	/**
	 * Nested-item mirror of the justification mapping, with the same exception for unmatched
	 * values.
	 */
	public static int getJustified(GroupTypeChoiceItem item) {
		int justified = -1;
		Alphanumeric alphanumeric = null;
		if ((alphanumeric = item.getAlphanumeric()) != null) {
			AlphanumericTypeJustifiedType orgJustified = alphanumeric.getJustified();
			if ( orgJustified == AlphanumericTypeJustifiedType.LEFT ) {
				justified = MfcobolConstants.JUSTIFIED_LEFT;
			} else if ( orgJustified == AlphanumericTypeJustifiedType.RIGHT ) {
				justified = MfcobolConstants.JUSTIFIED_RIGHT;				
			} else { 
				throw new IllegalArgumentException ("Internal Error");
			} 
		} 			
		return justified;
	}

	/**
	 * Three-state result: -1 when the item is not numeric-edited, otherwise the TRUE or FALSE
	 * constant chosen from the boolean.
	 */
	public static int getBlankWhenZero(DataItemTypes item) {
		int blankWhenZero = -1;
		NumericEdited numericEdited = null;
		if ((numericEdited = item.getNumericEdited()) != null) {
			boolean orgBlankWhenZero = numericEdited.getBlankWhenZero();
			blankWhenZero = orgBlankWhenZero ? MfcobolConstants.BLANK_WHEN_ZERO_TRUE : MfcobolConstants.BLANK_WHEN_ZERO_FALSE;
		} 			
		return blankWhenZero;
	}

	/**
	 * Nested-item mirror of the blank-when-zero mapping.
	 */
	public static int getBlankWhenZero(GroupTypeChoiceItem item) {
		int blankWhenZero = -1;
		NumericEdited numericEdited = null;
		if ((numericEdited = item.getNumericEdited()) != null) {
			boolean orgBlankWhenZero = numericEdited.getBlankWhenZero();
			blankWhenZero = orgBlankWhenZero ? MfcobolConstants.BLANK_WHEN_ZERO_TRUE : MfcobolConstants.BLANK_WHEN_ZERO_FALSE;
		} 			
		return blankWhenZero;
	}

	/**
	 * Builds a one-line, COBOL-like description in a fixed clause order: name, pic, occurs, usage,
	 * redefines. Example: a leaf AMOUNT with picture 9(5), bounds 1 and 10, odo REC.COUNT, display
	 * usage and redefined name OLD-AMOUNT prints as "AMOUNT pic 9(5) occurs 1 to 10 times
	 * depending on COUNT usage display redefines OLD-AMOUNT".
	 */
	public static String getDescription(CobolDataItem item) {
		// For groups leafItem stays null, which skips the picture and usage clauses below.
		LeafCobolDataItem leafItem = item instanceof LeafCobolDataItem ? (LeafCobolDataItem)item : null; 		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append (item.getName());
		String picture = leafItem == null ? null : leafItem.getPicture();
		if ( picture != null ) {
			buffer.append (" pic ");
			buffer.append(picture);
		}
		
		int maxOccurs = item.getMaxOccurs();
		// A maxOccurs of 0 prints no occurs clause at all. With bounds 0 and 10 the clause is
		// "occurs 10 times"; with 1 and 10 it is "occurs 1 to 10 times".
		if ( maxOccurs != 0 ) {
			buffer.append (" occurs ");
			int minOccurs = item.getMinOccurs();
			if ( minOccurs != 0) {					
				buffer.append (minOccurs);
				buffer.append (" to ");
			}
			buffer.append (maxOccurs);
			buffer.append (" times");
			String odo = item.getOdo();
			if ( odo != null) {
				buffer.append(" depending on ");
				String shortOdoName = odo;
				// Keeps only the text after the last dot. For "REC.COUNT" the last dot is at index
				// 3, so the token starts at 4 and the result is "COUNT". For "A." the start index
				// 2 equals the length, so the name stays "A.". A name without a dot is printed
				// whole.
				int lastDotIndex = shortOdoName.lastIndexOf(".");
				if ( lastDotIndex >= 0 ) {
					int tokenStartIndex = lastDotIndex + 1;
					int length = shortOdoName.length();
					if ( tokenStartIndex < length ) {
						shortOdoName = shortOdoName.substring (tokenStartIndex, length);
					} 
				} 
				buffer.append (shortOdoName);
			}
		}
		// Usage is printed only for leaves; groups carry no usage in this tree.
		if ( leafItem != null) {
			int usage = leafItem.getUsage();	
			// A usage of -1 means none, so nothing is printed. Codes outside 0 to 9 and 100 throw
			// below.
			if ( usage != MfcobolConstants.USAGE_UNDEFINED ) {
				String text = null;
				if (usage == MfcobolConstants.USAGE_COMP) {
					text = "comp";			
				} else if (usage == MfcobolConstants.USAGE_COMP_1) {
					text = "comp-1";
				} else if (usage == MfcobolConstants.USAGE_COMP_2) { 
					text = "comp-2";
				} else if (usage == MfcobolConstants.USAGE_COMP_3) { 
					text = "comp-3";
				} else if (usage == MfcobolConstants.USAGE_COMP_4) { 
					text = "comp-4";
				} else if (usage == MfcobolConstants.USAGE_COMP_5) { 
					text = "comp-5";
				} else if (usage == MfcobolConstants.USAGE_COMP_6) { 
					text = "comp-6";
				} else if (usage == MfcobolConstants.USAGE_COMP_X) { 
					text = "comp-x";
				} else if (usage == MfcobolConstants.USAGE_DISPLAY) { 
					text = "display";
				} else if (usage == MfcobolConstants.USAGE_EXTERNALFLOAT) { 
					text = "externalFloat";
				} else if (usage == MfcobolConstants.USAGE_NATIONAL) { 
					text = "national";
				} else { 
					throw new IllegalArgumentException ("Internal Error");
				}
				buffer.append(" usage ");
				buffer.append (text);
			}

		}
		// The redefined name comes from the node itself, not from the boolean flag the builder
		// passes in, and the clause is printed only when that name is non-null.
		String redefinedName = item.getRedefinedName();
		if ( redefinedName != null) {
			buffer.append(" redefines ");
			buffer.append(redefinedName);
		}
		
		return buffer.toString ();
	}

	/**
	 * Prints every root at level 0, in array order, through dumpItem. An empty array prints
	 * nothing.
	 */
	public void dumpItems (CobolDataItem [] items) {
		int itemCount = items.length;
		for(int i=0; i < itemCount; i++) {
			dumpItem (0, items[i]);
		}
	}

	/**
	 * Writes one line per node to System.out: four spaces per level, so level 2 is indented eight
	 * spaces, then the description and a period. It then recurses into a group's children at level
	 * + 1, depth-first, so each child's whole subtree appears under it before its parent's next
	 * sibling.
	 */
	private void dumpItem (int level, CobolDataItem item) {
		for(int i=0; i < level; i++) {
			System.out.print("    ");
		}
		String description = getDescription(item);
		System.out.print(description);
		System.out.println(".");
		// Only groups have children. Leaves end the recursion after their own line.
		if ( item instanceof CobolDataItemGroup ) {
			CobolDataItemGroup group = (CobolDataItemGroup)item;
			CobolDataItem [] children = group.getChildren();
			int childCount = children.length;
			// The count check merely skips the loop; getChildren must return a non-null array,
			// since its length is read first.
			if ( childCount > 0 ) {
				int nextLevel = level + 1;
				for (int i = 0; i < childCount; i++) {
					dumpItem(nextLevel,children[i]);
				}
			}
		}
	}
}
