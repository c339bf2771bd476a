/*
 * Empty serializable class whose only member is the no-argument constructor.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

public class Routine_table_size_TunableValueType implements Serializable {
    public Routine_table_size_TunableValueType() {
        super();
    }
}
