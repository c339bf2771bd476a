/*
 * Holds one string constant, and compares by exact, case-sensitive match against any
 * AlphanumericConstantConditionValue.
 */
package com.norberen.imtk.xml.simplemfcobol;

public class DefaultAlphanumericConstantConditionValue
    implements AlphanumericConstantConditionValue
{

    // Member variables

    private String value;

    // Constructor

    public DefaultAlphanumericConstantConditionValue(String value)
    {
        super();

        this.value = value;
    }

    // Getters and setters

    public String getValue()
    {
        return value;
    }

    // Override Object

    public boolean equals(Object another)
    {
        if (another instanceof AlphanumericConstantConditionValue) {
            // A null value on this side throws NullPointerException; a null on the other side
            // gives false.
            return value.equals( ((AlphanumericConstantConditionValue)another).getValue() );
        } else {
            return false;
        }
    }

    public int hashCode()
    {
        return (value == null) ? 0 : value.hashCode();
    }

} // End class
