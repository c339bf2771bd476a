/*
 * Empty serializable class; it declares only a no-argument constructor.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

public class Screen_attribute_TunableIndexType implements Serializable {
    public Screen_attribute_TunableIndexType() {
        super();
    }
}
