package com.norberen.imtk.xml.mfappcfg;

/**
 * The cobol_switch element as it appears inside tunablesType; it carries the same number and value as
 * Cobol_switch.
 */
public class TunablesTypeCobolSwitch extends Cobol_switch {

    public TunablesTypeCobolSwitch() {
        super();
    }
}
