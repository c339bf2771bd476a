/*
 * Empty serializable class with only a no-argument constructor.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

public class Sort_memory_TunableValueType implements Serializable {
    public Sort_memory_TunableValueType() {
        super();
    }
}
