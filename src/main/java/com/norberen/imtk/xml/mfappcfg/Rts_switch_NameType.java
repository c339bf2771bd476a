/*
 * Empty serializable class holding no state beyond its no-argument constructor.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

public class Rts_switch_NameType implements Serializable {
    public Rts_switch_NameType() {
        super();
    }
}
