/*
 * A data item of group type that keeps its children in insertion order and sets each added child's
 * parent to itself. getChildren() serves a cached array that addChild() invalidates, so callers
 * get the same array until the next add. equals() adds a child-by-child comparison on top of the
 * inherited field comparison.
 */
package com.norberen.imtk.xml.simplemfcobol;

import java.util.ArrayList;

public class DefaultCobolDataItemGroup
    extends AbstractCobolDataItem
    implements CobolDataItemGroup
{

    // Static member variables
    private static final CobolDataItem[] EMPTY_CHILDREN_LIST = new CobolDataItem[0];

    // Member variables
    private ArrayList children; // <CobolDataItem> with childList cache
    /**
     * Rebuilt lazily by getChildren() and reset to null by addChild(). The returned array is this
     * cache itself, so writing into it changes what later callers see.
     */
    private CobolDataItem[] childList; // Cache

    // Constructor

    public DefaultCobolDataItemGroup(CobolDataItemGroup parent, String name, int offset, int length, int minOccurs, int maxOccurs, String odo, boolean redefines, int line)
    {
        super(parent, MfcobolConstants.TYPE_GROUP, name, offset, length, minOccurs, maxOccurs, odo, redefines, line); // 0: group type

        children = new ArrayList();
    }

    // Children

    public int getChildCount()
    {
        return children == null ? 0 : children.size();
    }

    public CobolDataItem[] getChildren()
    {
        if (childList == null) {
            int childCount = getChildCount();
            if (childCount == 0) {
                // Empty groups share one static zero-length array instead of allocating their own.
                childList = EMPTY_CHILDREN_LIST;
            } else {
                childList = new CobolDataItem[childCount];
                for (int i = 0; i < childCount; i++) {
                    childList[i] = (CobolDataItem)children.get(i);
                }
            }
        }
        return childList;
    }

    public void addChild(CobolDataItem child)
    {
        children.add(child);
        // Re-parenting here is what lets getRedefinedName() find this group's children as
        // siblings.
        child.setParent(this);
        // Drops the cached array so the next getChildren() includes the new child.
        childList = null;
    }

    // Override Object

    public boolean equals(Object another)
    {
        if (another instanceof CobolDataItemGroup) {
            CobolDataItemGroup anotherItem = (CobolDataItemGroup)another;

            if (!super.equals(anotherItem)) {
                return false;
            }

            int thisChildCount = getChildCount();
            int anotherChildCount = anotherItem.getChildCount();
            // Children compare pairwise in order, each through its own equals(), so nested groups
            // recurse down the whole tree.
            if (thisChildCount != anotherChildCount) {
                return false;
            }

            CobolDataItem[] thisChildren = getChildren();
            CobolDataItem[] otherChildren = anotherItem.getChildren();
            for (int i = 0; i < thisChildCount; i++) {
                if (!thisChildren[i].equals( otherChildren[i] )) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

} // End class
