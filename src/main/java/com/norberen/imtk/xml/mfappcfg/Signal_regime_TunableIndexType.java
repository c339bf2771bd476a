/*
 * Empty serializable class whose sole member is the no-argument constructor.
 */
package com.norberen.imtk.xml.mfappcfg;

import java.io.Serializable;

public class Signal_regime_TunableIndexType implements Serializable {
    public Signal_regime_TunableIndexType() {
        super();
    }
}
