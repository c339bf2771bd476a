/*
 * Immutable pair of strings giving the lower and upper bounds of an alphanumeric range; equality
 * and hashing depend only on the two bounds.
 */
package com.norberen.imtk.xml.simplemfcobol;

public class DefaultAlphanumericRangeConditionValue
    implements AlphanumericRangeConditionValue
{

    // Member variables

    private String from;
    private String to;

    // Constructor

    public DefaultAlphanumericRangeConditionValue(String from, String to)
    {
        super();

        this.from = from;
        this.to = to;
    }

    // Getters and setters

    public String getFrom()
    {
        return from;
    }

    public String getTo()
    {
        return to;
    }

    // Override Object

    public boolean equals(Object another)
    {
        // Any AlphanumericRangeConditionValue implementation can be equal; from and to are
        // compared as exact strings, so ("A","C") equals ("A","C") but not ("a","C").
        if (another instanceof AlphanumericRangeConditionValue) {
            AlphanumericRangeConditionValue anotherRange = (AlphanumericRangeConditionValue)another;
            return from.equals(anotherRange.getFrom()) && to.equals(anotherRange.getTo());
        } else {
            return false;
        }
    }

    public int hashCode()
    {
        // Equal ranges give equal hashes because both use the same two strings.
        return 31 * from.hashCode() + to.hashCode();
    }

} // End class
