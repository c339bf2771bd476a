/*
 * Holds the layout attributes of one COBOL data item behind the CobolDataItem interface, with
 * plain getters and setters: type code, name, offset, length, occurrence bounds, ODO name,
 * redefines flag and source line. The parent link is what getRedefinedName() walks. It scans the
 * parent's children to find this item, then looks backward for the item it overlays, caching the
 * name it finds. getDescription() delegates to CobolRecordTreeBuilder. Equality compares names
 * without regard to case, while hashCode() uses only the name.
 */
package com.norberen.imtk.xml.simplemfcobol;

public class AbstractCobolDataItem
    implements CobolDataItem
{

    // Member variables

    private CobolDataItemGroup parent;
    private int type;
    private String name;
    private int offset;
    private int length;
    private int minOccurs;
    private int maxOccurs;
    private String odo;
    private boolean redefines;
    private int line;
    /**
     * Set on the first lookup that finds a target and left null otherwise. Being transient, a
     * deserialized item recomputes it on demand.
     */
    private transient String redefinedName; // Transient cache

    // Constructors

    public AbstractCobolDataItem(CobolDataItemGroup parent, int type, String name, int offset, int length, int minOccurs, int maxOccurs, String odo, boolean redefines, int line)
    {
        super();

        this.parent    = parent;
        this.type      = type;
        this.name      = name;
        this.offset    = offset;
        this.length    = length;
        this.minOccurs = minOccurs;
        this.maxOccurs = maxOccurs;
        this.odo       = odo;
        this.redefines = redefines;
        this.line      = line;
    }

    // Getters and setters

    public CobolDataItemGroup getParent()
    {
        return parent;
    }

    public void setParent(CobolDataItemGroup parent)
    {
        this.parent = parent;
    }

    public int getType()
    {
        return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public int getOffset()
    {
        return offset;
    }

    public void setOffset(int offset)
    {
        this.offset = offset;
    }

    public int getLength()
    {
        return length;
    }

    public void setLength(int length)
    {
        this.length = length;
    }

    public int getMinOccurs()
    {
        return minOccurs;
    }

    public void setMinOccurs(int minOccurs)
    {
        this.minOccurs = minOccurs;
    }

    public int getMaxOccurs()
    {
        return maxOccurs;
    }

    public void setMaxOccurs(int maxOccurs)
    {
        this.maxOccurs = maxOccurs;
    }

    public String getOdo()
    {
        return odo;
    }

    public void setOdo(String odo)
    {
        this.odo = odo;
    }

    public boolean getRedefines()
    {
        return redefines;
    }

    public void setRedefines(boolean redefines)
    {
        this.redefines = redefines;
    }

    /**
     * Returns the name of the nearest earlier sibling that does not itself redefine. For example,
     * with children A, B REDEFINES A, C REDEFINES A, C yields "A" because B is skipped. Returns
     * null when redefines is false, when this is the first child, when no such sibling exists, or
     * when this is a top-level record (no parent).
     */
    public String getRedefinedName()
    {
        // Only a redefining item has a target, a cached name is returned directly, and a top-level
        // record has no siblings to search. When nothing is found the cache stays null, so the
        // scan runs again on the next call.
        if (redefines && redefinedName == null && parent != null) {
            int thisIndex = -1;
            CobolDataItem[] siblings = parent.getChildren();
            int siblingCount = siblings.length;
            for (int i = 0; i < siblingCount; i++) {
                // Identity comparison, not equals(), so an earlier sibling that is equal by value
                // is not mistaken for this item.
                if (siblings[i] == this) {
                    thisIndex = i;
                    break;
                }
            }
            // thisIndex is 0 for the first child and -1 if the parent does not list this item;
            // both skip the backward scan and return null.
            if (thisIndex > 0) {
                // Stops at the first non-redefining sibling going backward. For children A, B
                // REDEFINES A, D, E REDEFINES D, the item E resolves to D, not A.
                for (int i = thisIndex - 1; i >= 0; i--) {
                    CobolDataItem sibling = siblings[i];
                    if (!sibling.getRedefines()) {
                        redefinedName = sibling.getName();
                        break;
                    }
                }
            }
        }
        return redefinedName;
    }

    public int getLine()
    {
        return line;
    }

    public void setLine(int line)
    {
        this.line = line;
    }

    // Utility methods

    public String getDescription()
    {
        // The description text comes from the static helper in CobolRecordTreeBuilder, which
        // receives this item.
        return CobolRecordTreeBuilder.getDescription(this);
    }

    // Object overrides

    public int hashCode()
    {
        // Folds each character to upper then lower case, matching equalsIgnoreCase() in equals()
        // so names differing only in case hash alike. E.g. "Ab" and "aB" both give 31*97+98 =
        // 3105. A null name throws NullPointerException here.
        int h = 0;
        for (int i = 0; i < name.length(); i++) {
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(name.charAt(i)));
        }
        return h; // No need to care about offset etc...
    }

    public boolean equals(Object another)
    {
        // Accepts any CobolDataItem implementation and compares through the interface getters; the
        // parent link is not part of equality.
        if (another instanceof CobolDataItem) {
            CobolDataItem anotherItem = (CobolDataItem)another;

            if (type != anotherItem.getType())              { return false; }
            // The name and the ODO name compare without regard to case; the numeric fields, the
            // redefines flag and the line must match exactly.
            if (!name.equalsIgnoreCase(anotherItem.getName())) { return false; }
            if (offset != anotherItem.getOffset())          { return false; }
            if (length != anotherItem.getLength())          { return false; }
            if (minOccurs != anotherItem.getMinOccurs())    { return false; }
            if (maxOccurs != anotherItem.getMaxOccurs())    { return false; }

            String anotherOdo = anotherItem.getOdo();
            // Two null ODO names count as equal; a null on only one side counts as different.
            if (odo == null && anotherOdo != null)             { return false; }
            if (odo != null && !odo.equalsIgnoreCase(anotherOdo)) { return false; }

            if (redefines != anotherItem.getRedefines())    { return false; }
            if (line != anotherItem.getLine())              { return false; }

            return true;
        } else {
            return false;
        }
    }

} // End class
