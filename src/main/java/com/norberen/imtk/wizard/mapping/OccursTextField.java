/*
 * A four-column text field that holds an occurs count, showing the given integer at first and
 * reading it back with getOccurs.
 */
package com.norberen.imtk.wizard.mapping;

import javax.swing.JTextField;

public class OccursTextField extends JTextField
{

    public OccursTextField(int initialOccursValue)
    {
        super((new StringBuffer()).append(initialOccursValue).append("").toString(), 4);
        setName("OccursTextField");
    }

    /**
     * Negative numbers are clamped to 0 and non-integer text gives -1: "-3" returns 0, "abc"
     * returns -1.
     */
    public int getOccurs()
    {
        int result = -1;
        String text = getText();
        try
        {
            result = Integer.parseInt(text);
            if(result < 0)
                result = 0;
        }
        catch(NumberFormatException e)
        {
            result = -1;
        }
        return result;
    }
}
