/*
 * Stores a condition name and its array of alphanumeric values as given, without copying. equals()
 * matches any AlphanumericCondition with the same case-sensitive name and the same values in the
 * same order. Each value comparison is delegated to that value's own equals(). hashCode() uses
 * only the name, which keeps equal objects hashing alike.
 */
package com.norberen.imtk.xml.simplemfcobol;

public class DefaultAlphanumericCondition
    implements AlphanumericCondition
{

    // Static member variables
    private static AlphanumericConditionValue[] EMPTY_CONDITION_VALUES = new AlphanumericConditionValue[0];

    // Member variables
    private String name;
    /**
     * The constructor always overwrites this default, so a null passed in is stored as null.
     */
    private AlphanumericConditionValue[] values = EMPTY_CONDITION_VALUES;

    // Constructors

    public DefaultAlphanumericCondition(String name, AlphanumericConditionValue[] values)
    {
        super();

        this.name   = name;
        this.values = values;
    }

    // Getters and setters

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public AlphanumericConditionValue[] getValues()
    {
        return values;
    }

    public void setValues(AlphanumericConditionValue[] values)
    {
        this.values = values;
    }

    // Object overrides

    public boolean equals(Object another)
    {
        if (another instanceof AlphanumericCondition) {
            AlphanumericCondition anotherCondition = (AlphanumericCondition)another;

            // Case-sensitive, unlike data item names; a null name on this side throws
            // NullPointerException.
            if (!name.equals(anotherCondition.getName())) {
                return false;
            }

            AlphanumericConditionValue[] anotherValues = anotherCondition.getValues();
            int anotherValueCount = anotherValues.length;
            int valueCount = values.length;
            // Order matters: values {A, B} and {B, A} are not equal.
            if (anotherValueCount != valueCount) {
                return false;
            }
            for (int i = 0; i < valueCount; i++) {
                if (!values[i].equals(anotherValues[i])) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public int hashCode()
    {
        return (name == null) ? 0 : name.hashCode();
    }

} // End class
