/*
 * Empty serializable class with no fields, only a no-argument constructor.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

public class Shared_memory_segment_size_TunableValueType implements Serializable {
    public Shared_memory_segment_size_TunableValueType() {
        super();
    }
}
