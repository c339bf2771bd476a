/*
 * Empty serializable class that declares nothing but a no-argument constructor.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

public class Screen_cols_TunableValueType implements Serializable {
    public Screen_cols_TunableValueType() {
        super();
    }
}
